/*
 * Runs the "pause all torrents" request off the UI thread and reports the result back on it.
 * TorrentFragment$27 starts a new instance each time its positive button is pressed.
 */
package com.solvonix.nzb360.torrents;

import android.os.AsyncTask;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;

import unnamed.AnalyticsTracker;
import unnamed.CroutonBuilder;

class TorrentFragment$27$1 extends AsyncTask<Integer, Void, Object>
{
    final TorrentFragment$27 callback;

    public TorrentFragment$27$1(TorrentFragment$27 callback)
    {
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Integer[] params)
    {
        try
        {
            // This is a network call on the server adapter, which is why it runs in
            // doInBackground. An exception becomes false, so the failure message is shown.
            return callback.fragment.torrentAPI.pauseAllTorrents();
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public void onPostExecute(Object status)
    {
        // The result is unboxed as a Boolean. true shows a success notice and refreshes the list,
        // and anything else shows the error message.
        if ((Boolean)status) {
            // The fragment may have been detached while the request was running. The notice is
            // skipped then, but the refresh still runs.
            if (callback.fragment.getActivity() != null)
            {
                CroutonBuilder.makeText(callback.fragment.getActivity(), "All torrents paused.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }
            callback.fragment.refreshTorrents();
        }
        else
            AnalyticsTracker.showMessage(0, callback.fragment, "Error pausing all torrents");
        // The event is logged after both success and failure.
        AnalyticsTracker.logEvent(callback.fragment, "Torrents_PausedAll", null);
    }

    @Override
    public void onPreExecute() {}
}
