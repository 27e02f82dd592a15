/*
 * Turns clicks on the torrent screen's floating action menu into actions on the owning
 * TorrentFragment. onClick compares the clicked view's id against each menu id: settings, open the
 * web UI, add a torrent, throttle, toggle alternate speed, refresh, or remove finished torrents.
 * The matching branch runs and then closes the menu. The remove branch only shows a confirmation
 * dialog. The two static helpers route that dialog's answers to
 * TorrentFragment.removeFinishedTorrents, with a remove type that either keeps or deletes the
 * downloaded data.
 */
package com.solvonix.nzb360.torrents;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.R;

import unnamed.AnalyticsTracker;

class TorrentFragment$22 implements View.OnClickListener {
    /**
     * Set once in the constructor. Every action below reads the activity, the server adapter and
     * the action menu through this fragment.
     */
    final TorrentFragment fragment;

    public TorrentFragment$22(TorrentFragment torrentFragment)
    {
        super();
        this.fragment = torrentFragment;
    }

    /**
     * Static entry points for dialog callbacks. Each forwards to a private method that picks the
     * remove type: Remove keeps the files on disk, Remove_data deletes them too.
     */
    public static void onRemoveTorrentsKeepData(TorrentFragment$22 listener, MaterialDialog dialog, DialogAction action)
    {
        listener.removeTorrentsKeepData(dialog, action);
    }

    public static void onRemoveTorrentsWithData(TorrentFragment$22 listener, MaterialDialog dialog, DialogAction action)
    {
        listener.removeTorrentsWithData(dialog, action);
    }

    private void removeTorrentsKeepData(MaterialDialog dialog, DialogAction action)
    {
        TorrentFragment.removeFinishedTorrents(fragment, ITorrentServerAdapter.RemoveType.Remove);
    }

    private void removeTorrentsWithData(MaterialDialog dialog, DialogAction action)
    {
        TorrentFragment.removeFinishedTorrents(fragment, ITorrentServerAdapter.RemoveType.Remove_data);
    }

    @Override
    public void onClick(View view)
    {
        // These checks are independent ifs rather than else-ifs, but a view has a single id, so at
        // most one branch runs per click.
        if (view.getId() == R.id.fab_settings)
        {
            // This branch logs through FirebaseAnalytics directly, while the others go through
            // AnalyticsTracker.
            FirebaseAnalytics.getInstance(fragment.getActivity()).logEvent("Torrents_HeadToSettings", null);
            Intent intent = new Intent(fragment.getActivity(), PreferencesTorrentView.class);
            fragment.startActivity(intent);
            // Must follow startActivity so the transition applies to the activity just launched:
            // it slides in from the left and this screen fades out.
            fragment.getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            fragment.fab.close(true);
        }

        if (view.getId() == R.id.fab_viewonweb)
        {
            AnalyticsTracker.logEvent(fragment, "Torrents_ViewTorrentsOnWeb", null);
            // The address comes from the current server adapter. It is handed to whatever app
            // handles ACTION_VIEW for that URI, usually a browser.
            String urlPath = fragment.torrentAPI.getWebUrl();
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlPath));
            fragment.startActivity(intent);
            fragment.fab.close(true);
        }

        if (view.getId() == R.id.fab_addtorrent)
        {
            AnalyticsTracker.logEvent(fragment, "Torrents_AddTorrent", null);
            TorrentFragment.showAddTorrentMenu(fragment);
            fragment.fab.close(true);
        }
        if (view.getId() == R.id.fab_throttle)
        {
            TorrentFragment.showThrottleDialog(fragment);
            fragment.fab.close(true);
        }
        if (view.getId() == R.id.fab_toggle_alt_speed)
        {
            TorrentFragment.toggleAltSpeed(fragment);
            fragment.fab.close(true);
        }
        if (view.getId() == R.id.fab_refresh)
        {
            fragment.refreshTorrents();
            fragment.fab.close(true);
        }
        // Removal is never immediate. The user must pick one of two destructive buttons, and the
        // neutral button cancels.
        if (view.getId() == R.id.fab_remove_all_finished_torrents)
        {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(fragment.getActivity());

            dialogBuilder.title("Just checking...");
            dialogBuilder.content("Are you sure you want to remove all seeding/finished torrents?");
            dialogBuilder.positiveColorRes(R.color.torrent_color_light);
            dialogBuilder.negativeColorRes(R.color.torrent_color_light);
            dialogBuilder.positiveText("REMOVE TORRENTS");
            dialogBuilder.neutralText("CANCEL");
            dialogBuilder.negativeText("REMOVE TORRENTS + DATA");
            // Both remove buttons use the same TorrentDialogClickListener type and are told apart
            // only by the byte argument: 0 on positive, 1 on negative.
            dialogBuilder.onPositive(new TorrentDialogClickListener(this, (byte) 0));
            dialogBuilder.onNegative(new TorrentDialogClickListener(this, (byte) 1));
            // ALWAYS stacks the three buttons vertically so the long labels are not cut off side
            // by side.
            dialogBuilder.stackingBehavior(com.afollestad.materialdialogs.StackingBehavior.ALWAYS);
            dialogBuilder.show();

            // The action menu closes as soon as the dialog is shown, without waiting for the
            // user's answer.
            fragment.fab.close(true);
        }
    }
}
