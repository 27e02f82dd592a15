package com.solvonix.nzb360.torrents;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.Adapter;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.mobeta.android.dslv.DragSortListView;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.TorrentFilterPredicate;
import unnamed.ComposerHelpers;
import unnamed.CroutonNotice;

/**
 * Holds one torrent list per pager page. Page 0 shows torrentList and pages 1 to 4 show the
 * active, downloading, finished and error lists, the same order GetTorrentBasedOnPosition uses.
 */
public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    View fragmentView;
    ITorrentServerAdapter torrentAPI;

    OverscrollViewPager myPager;

    enum ToggleMode {Off,On,Toggle};

    public static ArrayList<Torrent> getTorrentList() {
        return torrentList;
    }
    /**
     * These lists are static, so every instance of this fragment shares them. The tab lists are
     * rebuilt from torrentList by the Fill methods and hold the same Torrent objects, not copies.
     */
    private static ArrayList<Torrent> torrentList = new ArrayList<>();
    private static ArrayList<Torrent> activeList = new ArrayList<>();
    private static ArrayList<Torrent> downloadingList = new ArrayList<>();
    private static ArrayList<Torrent> finishedList = new ArrayList<>();
    private static ArrayList<Torrent> errorList = new ArrayList<>();

    TorrentListItemAdapter allListRowAdapter;
    TorrentListItemAdapter activeListRowAdapter;
    TorrentListItemAdapter downloadingListRowAdapter;
    TorrentListItemAdapter finishedListRowAdapter;
    TorrentListItemAdapter errorListRowAdapter;

    private DragSortListView allListView = null;

    /**
     * Single-item and multi-pause commands set this before starting their task. Each one clears it
     * at the start of onPostExecute, on success and on failure alike.
     */
    private boolean isSendingCommand = false;

    /**
     * Holds unique IDs, not positions. GetCheckedItems matches them against allListRowAdapter.
     */
    public ArrayList<String> multiSelectedItems = new ArrayList<>();
    String filterText;
    boolean filteringByName;

    /**
     * A null or empty array is reported and returns before any dialog is shown. The first
     * torrent's name is passed as the singular form of the progress message.
     */
    private void DeleteItem(final ITorrentServerAdapter.RemoveType removeType, final Torrent... item) {
        AnalyticsTracker.logEvent(this, "Torrents_DeletedTorrent", null);

        if (item == null ||  item.length==0) {
            AnalyticsTracker.showMessage(0, this,"No torrent to delete");
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.content("Deleting " + Helpers.pluralize(item.length, item[0].getName(), "items") + "...");
        builder.progress(0, true);

        final MaterialDialog progressDialog = builder.show();

        // Cancelling the progress dialog cancels the task with interruption. AsyncTask then skips
        // onPostExecute, so the dismiss, crouton and refresh there do not run.
        new AsyncTask<Torrent, Void, Object>() {
            @Override
            protected void onPreExecute() {
                final AsyncTask<Torrent, Void, Object> myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }

            @Override
            protected Object doInBackground(Torrent... item) {
                // Stops at the first exception. Torrents removed before it stay removed, yet the
                // whole batch is reported as failed.
                try {
                    for(int i=0;i<item.length;i++)
                        torrentAPI.removeTorrent(item[i], removeType);
                }
                catch(Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object result) {
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    if(getActivity()!= null)
                        CroutonNotice.make(getActivity(), Helpers.pluralize(item.length,"Item","Items") + " " +
                                Helpers.pluralize(item.length,"has","have") + " been deleted", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    // Multi-select is turned off only for batch deletes. A single delete leaves
                    // the selection mode as it was.
                    if(item.length > 1)
                        ToggleMultiSelect(ToggleMode.Off);
                    refreshTorrents();
                }
                else
                    CroutonNotice.make(getActivity(), "Error deleting " + Helpers.pluralize(item.length,"item","items"), CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
                // Runs on both outcomes, so the dialog closes whether or not the delete succeeded.
                progressDialog.dismiss();
            }
        }.execute(item);

    }

    private void DetectIntents() {
        Intent intent = getActivity().getIntent();
        if(intent == null)
            return;

        // Runs for any intent that carries data, before the action is checked.
        HandleIntent(intent);
        String action = intent.getAction();
        // The license state is refreshed here so the isLocked check below sees current account
        // data. Every VIEW intent reaches handleUploadingOfIntentedNzb, including magnet links,
        // unless the Torrents service is locked.
        if(action != null && action.equals("android.intent.action.VIEW"))
        {
            final String data = intent.getDataString();
            NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
            helper.hydrateUserId(requireContext());
            helper.fetchAccountStatus(requireContext(), false, null);
            helper.checkAllAccessSubscription(requireContext(), false, null);

            if(data != null && data.startsWith("magnet"))
            {
                AnalyticsTracker.logEvent(this, "Torrents_UploadedMagnet", null);
                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Torrents;
                // A locked service opens the upgrade screen and returns. The magnet is not queued
                // and the upload handler is not called.
                if(helper.isLocked(service))
                {
                    Intent goProIntent = new Intent(getActivity(), GoProView.class);
                    goProIntent.putExtra("service", service.name());
                    startActivity(goProIntent);
                    return;
                }

                // Give the fragment a moment before adding the magnet link
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadTorrentLink(TorrentFragment.this, data, "");
                    }
                }, 1000L);
            }
            handleUploadingOfIntentedNzb(intent);
        }
    }

    private void DetermineSwitchButtonState() {
        // The right-arrow hint stays visible if either NZBGet or SABnzbd is enabled.
        if(!GlobalSettings.NZBGET_ENABLED && !GlobalSettings.SABNZBD_ENABLED)
            fragmentView.findViewById(R.id.gesture_arrow_hints_right_arrow).setVisibility(View.INVISIBLE);

        // The swap controls are hidden every time, whatever services are enabled.
        fragmentView.findViewById(R.id.swapDownloadServicesButton).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.swapDownloadServicesText).setVisibility(View.GONE);

    }

    public static void clearSendingCommand(TorrentFragment t) {
        t.isSendingCommand = false;
    }

    /**
     * Clears and refills activeList from torrentList. If torrentList is null, the list keeps its
     * previous contents.
     */
    private void FillActiveTab()
    {
        if(torrentList == null)
            return;

        if(activeList==null)
            activeList = new ArrayList<>();
        activeList.clear();

        for(int i=0;i<torrentList.size();i++) {
            // A torrent counts as active when it is downloading or seeding, each tested with true.
            if(torrentList.get(i).isDownloading(true) || torrentList.get(i).isSeeding(true))
                activeList.add(torrentList.get(i));
        }
    }
    private void FillDownloadingTab()
    {
        if(torrentList == null)
            return;

        if(downloadingList==null)
            downloadingList = new ArrayList<>();
        downloadingList.clear();

        for(int i=0;i<torrentList.size();i++) {
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Downloading)
                downloadingList.add(torrentList.get(i));
        }
    }

    private void FillErrorTab()
    {
        if(torrentList == null)
            return;

        if(errorList==null)
            errorList = new ArrayList<>();
        errorList.clear();

        for(int i=0;i<torrentList.size();i++) {
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Error)
                errorList.add(torrentList.get(i));
        }
    }

    private void FillFinishedTab()
    {
        if(torrentList == null)
            return;

        if(finishedList==null)
            finishedList = new ArrayList<>();
        finishedList.clear();

        for(int i=0;i<torrentList.size();i++)
        {
            // Seeding is counted as finished, so a seeding torrent can appear on both the active
            // tab and the finished tab.
            if(torrentList.get(i).getStatusCode() == TorrentStatus.Seeding || torrentList.get(i).getStatusCode() == TorrentStatus.Finished)
                finishedList.add(torrentList.get(i));
        }
    }

    private void FilterTorrents(boolean finished) {
        // Removes non-matching torrents from the shared torrentList in place. They stay gone until
        // the list is filled again. Tab lists already built from it still hold the removed items.
        if(!filterText.isEmpty())
        {
            if(filteringByName)
                torrentList.removeIf(new TorrentFilterPredicate(this, (byte) 0));
            else
                torrentList.removeIf(new TorrentFilterPredicate(this, (byte) 1));
        }
        // The adapters and tab titles are refreshed only when the flag is set. A caller passing
        // false must notify them itself.
        if(finished)
        {
            allListRowAdapter.notifyDataSetChanged();
            activeListRowAdapter.notifyDataSetChanged();
            downloadingListRowAdapter.notifyDataSetChanged();
            finishedListRowAdapter.notifyDataSetChanged();
            errorListRowAdapter.notifyDataSetChanged();
            updateTabTitles();
        }
    }

    private void ForceRecheckItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_ForcedRecheckTorrent", null);

        // Set before the request so the flag covers the whole round trip to the server.
        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.forceRecheckTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    CroutonNotice.make(getActivity(), "Item is re-checking", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    CroutonNotice.make(getActivity(), "Failed to re-check item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();

    }

    private void ForceStartItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_ForceStartedTorrent", null);

        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.forceStartTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    CroutonNotice.make(getActivity(), "Item has been started", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    CroutonNotice.make(getActivity(), "Failed to start item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();
    }

    /**
     * Output order follows multiSelectedItems, not list order. IDs missing from the adapter are
     * skipped, and a duplicate ID yields the same torrent twice. The nested loop costs selected
     * count times adapter count.
     */
    private Torrent[] GetCheckedItems() {
        ArrayList<Torrent> list = new ArrayList<>();
        for(int i=0;i<multiSelectedItems.size();i++) {
            for(int j=0;j<allListRowAdapter.getCount();j++) {
                if(multiSelectedItems.get(i).equals(((Torrent)allListRowAdapter.getItem(j)).getUniqueID()))
                    list.add((Torrent)allListRowAdapter.getItem(j));
            }
        }
        return list.toArray(new Torrent[list.size()]);
    }

    /**
     * The position indexes the list of the page currently shown. A page index outside 0 to 4
     * returns null. A position past that list's end throws.
     */
    private Torrent GetTorrentBasedOnPosition(int position) {
        int currentItem = myPager.getCurrentItem();
        if(currentItem == 0)
            return torrentList.get(position);
        if(currentItem == 1)
            return activeList.get(position);
        if(currentItem == 2)
            return downloadingList.get(position);
        if(currentItem == 3)
            return finishedList.get(position);
        if(currentItem == 4)
            return errorList.get(position);
        return null;
    }

    private void HandleIntent(Intent handledIntent) {
        if(handledIntent != null && handledIntent.getData() != null)
            KotlineHelpersKt.handleCommonParams(getContext(), handledIntent.getData());
    }

    private void MoveNZBItem(int from, int to) {
        Adapter adapter = allListView.getAdapter();
        adapter.getCount();
        final HashMap item = (HashMap) adapter.getItem(from);
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                ((Long) item.get("LastID")).intValue();
                return 0;
            }

            @Override
            protected void onPostExecute(Object result) {
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    CroutonNotice.make(getActivity(), "Item has been moved", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else
                    CroutonNotice.make(getActivity(), "Error moving item", CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }

            @Override
            protected void onPreExecute() {}
        }.execute();
    }

    /**
     * Positive pauses everything and negative resumes everything. Neutral has no handler, so it
     * only closes the dialog.
     */
    private void PauseAllTorrents() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("Pause/Resume All Torrents?");
        builder.content("Would you like to pause or resume all downloading/seeding torrents?");
        builder.positiveText("PAUSE ALL");
        builder.negativeText("RESUME ALL");
        builder.neutralText("Cancel");
        builder.positiveColor(R.color.torrent_color_light);
        builder.negativeColor(R.color.nzb_paused_color);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                new AsyncTask<Integer, Void, Object>() {
                    @Override
                    protected Object doInBackground(Integer... param) {
                        try {
                            return torrentAPI.resumeAllTorrents();
                        } catch(Exception e) {
                            return false;
                        }
                    }

                    @Override
                    protected void onPostExecute(Object result) {
                        if((boolean)result)
                        {
                            if(getActivity() != null)
                                CroutonNotice.make(getActivity(), "All torrents resumed.", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                            refreshTorrents();
                        }
                        else
                            AnalyticsTracker.showMessage(0, TorrentFragment.this, "Error resuming all torrents");
                        // Logged after either outcome, unlike the single-item commands, which log
                        // before sending.
                        AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_ResumedAll", null);
                    }

                    @Override
                    protected void onPreExecute() {}
                }.execute();
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                new AsyncTask<Integer, Void, Object>() {
                    @Override
                    protected Object doInBackground(Integer... param) {
                        try {
                            return torrentAPI.pauseAllTorrents();
                        } catch(Exception e) {
                            return false;
                        }
                    }

                    @Override
                    protected void onPostExecute(Object result) {
                        if((boolean)result)
                        {
                            if(getActivity() != null)
                                CroutonNotice.make(getActivity(), "All torrents paused.", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                            refreshTorrents();
                        }
                        else
                            AnalyticsTracker.showMessage(0, TorrentFragment.this, "Error pausing all torrents");
                        AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_PausedAll", null);
                    }

                    @Override
                    protected void onPreExecute() {}
                }.execute();
            }
        });
        builder.show();
    }

    private void PauseItem(final Torrent nzbItem) {
        AnalyticsTracker.logEvent(this, "Torrents_PausedTorrent", null);

        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... param) {
                try {
                    return torrentAPI.pauseTorrent(nzbItem);
                } catch(Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                // The wording follows the server's capability. When it can stop torrents the
                // messages read "Item has been stopped" or "Failed to stop item", otherwise
                // "paused" and "pause".
                String verb = torrentAPI.canStopTorrents() ? "stop" : "pause";
                String pastVerb = torrentAPI.canStopTorrents() ? "stopped" : "paused";
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    // Without an activity the crouton is skipped, but the list is still refreshed.
                    if(getActivity() != null)
                        CroutonNotice.make(getActivity(), "Item has been ".concat(pastVerb), CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    refreshTorrents();
                }
                else if(getActivity() != null)
                    CroutonNotice.make(getActivity(), ComposerHelpers.concat("Failed to ", verb, " item"), CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute();
    }

    /**
     * Stops at the first failing torrent, and earlier torrents stay paused. On success
     * multi-select is always turned off, even for one item.
     */
    private void PauseItems(final Torrent... tItems) {
        AnalyticsTracker.logEvent(this, "Torrents_MS_Paused_Torrents", null);

        isSendingCommand = true;
        new AsyncTask<Torrent, Void, Object>() {
            @Override
            protected Object doInBackground(Torrent... items) {
                try {
                    for(int i=0;i<items.length;i++)
                        torrentAPI.pauseTorrent(items[i]);
                }
                catch(Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object result) {
                clearSendingCommand(TorrentFragment.this);
                boolean resultBool = (boolean)result;
                if(resultBool)
                {
                    CroutonNotice.make(getActivity(), Helpers.pluralize(tItems.length,"Item","Items") + " " +
                            Helpers.pluralize(tItems.length,"has","have") + " been paused", CroutonHelper.SABnzbd_SUCCESS,R.id.topportion).show();
                    ToggleMultiSelect(ToggleMode.Off);
                    refreshTorrents();
                }
                else
                    CroutonNotice.make(getActivity(), "Failed to pause " + Helpers.pluralize(tItems.length,"item","items"), CroutonHelper.SABnzbd_FAILURE,R.id.topportion).show();
            }
        }.execute(tItems);
    }

    // Static accessors to private members, used by listeners and background tasks
    public static void rebuildActiveList(TorrentFragment instance) {
        instance.FillActiveTab();
    }
    public static void rebuildDownloadingList(TorrentFragment instance) {
        instance.FillDownloadingTab();
    }
    public static void rebuildErrorList(TorrentFragment instance) {
        instance.FillErrorTab();
    }
    public static void rebuildFinishedList(TorrentFragment instance) {
        instance.FillFinishedTab();
    }
    /**
     * The calledFromRefresh argument becomes FilterTorrents' finished flag, which decides whether
     * the adapters are notified.
     */
    public static void applyFilter(TorrentFragment instance, boolean calledFromRefresh) {
        instance.FilterTorrents(calledFromRefresh);
    }
    public static void recheckTorrent(TorrentFragment instance, Torrent nzbItem) {
        instance.ForceRecheckItem(nzbItem);
    }
    public static void startTorrent(TorrentFragment instance, Torrent nzbItem) {
        instance.ForceStartItem(nzbItem);
    }
    public static void deleteTorrents(TorrentFragment instance, ITorrentServerAdapter.RemoveType removeType, Torrent[] items) {
        instance.DeleteItem(removeType, items);
    }
    public static Torrent[] checkedItems(TorrentFragment instance) {
        return instance.GetCheckedItems();
    }
    public static Torrent torrentAtPosition(TorrentFragment instance, int position) {
        return instance.GetTorrentBasedOnPosition(position);
    }
    public static void moveItem(TorrentFragment instance, int from, int to) {
        instance.MoveNZBItem(from, to);
    }

}
