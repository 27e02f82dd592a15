/*
 * Runs the "resume all torrents" request off the UI thread and reports the result back on it. It
 * mirrors TorrentFragment$27$1 and is started by the negative button of TorrentFragment$27.
 */
package com.solvonix.nzb360.torrents;

import android.os.AsyncTask;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;

import unnamed.AnalyticsTracker;
import unnamed.CroutonBuilder;

class TorrentFragment$27$2 extends AsyncTask<Integer, Void, Object>
{
    final TorrentFragment$27 callback;

    public TorrentFragment$27$2(TorrentFragment$27 callback)
    {
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Integer[] params)
    {
        try
        {
            // This is a network call on the server adapter. Both an exception and a false result
            // end as false in onPostExecute.
            return callback.fragment.torrentAPI.resumeAllTorrents();
        }
        catch (Exception e)
        {
        }
        return false;
    }

    @Override
    public void onPostExecute(Object status)
    {
        // true shows a success notice and refreshes the list, and false shows the error message.
        if ((Boolean)status) {
            // The success notice needs a live activity, so it is skipped when the fragment is
            // detached. The refresh still runs.
            if (callback.fragment.getActivity() != null)
            {
                CroutonBuilder.makeText(callback.fragment.getActivity(), "All torrents resumed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }
            callback.fragment.refreshTorrents();
        }
        else
            AnalyticsTracker.showMessage(0, callback.fragment, "Error resuming all torrents");
        // The event is logged whether the request succeeded or failed.
        AnalyticsTracker.logEvent(callback.fragment, "Torrents_ResumedAll", null);
    }

    @Override
    public void onPreExecute() {}
}
