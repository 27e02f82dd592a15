package com.solvonix.nzb360.torrents;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.adapters.qBittorentAdapter;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BackgroundKt;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    /**
     * Static, so every instance of this fragment shares one list and it outlives the view.
     * Refreshes replace its contents in place, and bottom sheets always get a copy rather than
     * this list.
     */
    private static ArrayList<Torrent> torrentList = new ArrayList<>();
    ITorrentServerAdapter torrentAPI;

    TorrentDetailBottomSheetFragment bottomSheetFragment;
    private Torrent currentlyDisplayedTorrent;

    LinearLayout notConnectedMessageView, nothingInQueueView;
    View fragmentView;
    View bottomInfoBarBg;
    LinearLayout downloadStatusContainer;
    LinearLayout uploadStatusContainer;

    StatefulLayout allStateLayout, activeStateLayout, downloadingStateLayout, finishedStateLayout, errorStateLayout;
    TorrentListItemAdapter allListRowAdapter, activeListRowAdapter, downloadingListRowAdapter, errorListRowAdapter, finishedListRowAdapter;
    private DragSortListView allListView = null;
    private DragSortListView activeListView = null;
    private DragSortListView downloadingListView = null;
    private DragSortListView errorListView = null;
    private DragSortListView finishedListView = null;

    private boolean isSendingCommand = false;
    public String expandedQueueItem = "";
    String filterText;
    boolean isShowingRateStausIndicator;

    View centerViewHelper;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    Boolean isPaneMode;

    FloatingActionMenu multiSelectActionFAB;
    FloatingActionButton fabToggleAltSpeed;

    TextView altSpeedLimitBanner;
    boolean pendingAltSpeedLimitBannerVisible = false;

    private enum SortType {
        Name,
        Status,
        DownloadPerc,
        DateAdded,
        Size,
        Ratio,
        Label,
        DownloadSpeed,
        UploadSpeed,
        ETA;
    }

    /**
     * isSendingCommand stays true until the result comes back. A thrown exception is turned into
     * false, so it shows the failure message instead of a crash.
     */
    private void StopItem(final Torrent nzbItem)
    {
        AnalyticsTracker.logEvent(this, "Torrents_StoppedTorrent", null);
        isSendingCommand = true;
        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return torrentAPI.stopTorrent(nzbItem);
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                isSendingCommand = false;
                boolean result = (boolean) response;
                if(result) {
                    Crouton.makeText(getActivity(), "Item has been stopped", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    // Refreshes only after a successful stop. On failure the list is left as it
                    // was.
                    refreshTorrents();
                }
                else {
                    Crouton.makeText(getActivity(), "Failed to stop item", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.execute();
    }

    /**
     * Matches by unique ID rather than by reference, because a refresh fills torrentList with new
     * Torrent objects. If the torrent is no longer listed, the sheet keeps its old data.
     */
    private void UpdateBottomSheetWithNewTorrentInfo(){
        if(currentlyDisplayedTorrent != null) {
            int indexToReplace = -1;
            for (int step = 0; step < torrentList.size(); step++) {
                if (torrentList.get(step).getUniqueID().equals(currentlyDisplayedTorrent.getUniqueID())) {
                    indexToReplace = step;
                    break;
                }
            }
            if (indexToReplace != -1) {
                bottomSheetFragment.updateTorrent(torrentList.get(indexToReplace));
            }
        }
    }


    /**
     * Right padding puts the menu near the horizontal centre. Outside pane mode it is half the
     * screen width minus 33dp. For example, 1080px at density 3 gives 540 - 99 = 441px right and
     * 45px bottom.
     */
    private void UpdateMSButtonWidth()
    {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        if(isPaneMode) {
            centerViewHelper = fragmentView.findViewById(R.id.center_screen_helper);
            // In pane mode the helper view's position is only known after layout. The listener
            // removes itself so the padding is applied once, on the first layout pass.
            centerViewHelper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    centerViewHelper.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    multiSelectActionFAB.setPadding(0, 0, centerViewHelper.getRight() - Helpers.ConvertDPtoPx(33,getActivity()), Helpers.ConvertDPtoPx(15, getActivity()));
                }
            });
        }
        else
            multiSelectActionFAB.setPadding(0, 0, width / 2 - Helpers.ConvertDPtoPx(33, getContext()), Helpers.ConvertDPtoPx(15, getContext()));
    }

    /**
     * Positions 0 to 4 map to the all, active, downloading, finished and error lists. Any other
     * value leaves the swipe target unchanged.
     */
    private void UpdateSwipeRefreshLayout(int currentListPosition)
    {
        if(currentListPosition==0)
        {
            // When the list has no rows, the state layout becomes the swipeable child so
            // pull-to-refresh still works on the empty view.
            if(allListView != null && allListRowAdapter!=null && allListRowAdapter.getCount() < 1 && allStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(allStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(allListView);
        }
        else if(currentListPosition==1)
        {
            if(activeListView != null && activeListRowAdapter!=null && activeListRowAdapter.getCount() < 1 && activeStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(activeStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(activeListView);
        }
        else if(currentListPosition==2)
        {
            if(downloadingListView != null && downloadingListRowAdapter != null && downloadingListRowAdapter.getCount() < 1 && downloadingStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(downloadingStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(downloadingListView);
        }
        else if(currentListPosition==3)
        {
            if(finishedListView != null && finishedListRowAdapter != null && finishedListRowAdapter.getCount() < 1 && finishedStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(finishedStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(finishedListView);
        }
        else if(currentListPosition==4)
        {
            if(errorListView != null && errorListRowAdapter != null && errorListRowAdapter.getCount() < 1 && errorStateLayout!=null)
                swipeRefreshLayout.setSwipeableChildren(errorStateLayout);
            else
                swipeRefreshLayout.setSwipeableChildren(errorListView);
        }
    }

    private void UploadNZBFile(final File file){

        // A locked service opens the upgrade screen and returns before any network work starts.
        NZB360LicenseHelper licenseHelper = NZB360LicenseHelper.INSTANCE;
        if(licenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            Intent i = new Intent(getActivity(), GoProView.class);
            i.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(i);
            return;
        }

        new AsyncTask<Integer, Void, Object>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    // Waits one second, then fetches the current list before uploading. The sheet
                    // therefore opens with up-to-date items.
                    Thread.sleep(1000);
                    ArrayList<Torrent> items = torrentAPI.retrieveTorrents();
                    torrentList.clear();
                    torrentList.addAll(items);
                    TorrentFragment currentFrag = TorrentFragment.this;
                    // The sheet is built from a snapshot of the freshly fetched list, so later
                    // changes to torrentList do not reach it.
                    bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(currentFrag, null, new ArrayList<Torrent>(torrentList), torrentAPI);
                    bottomSheetFragment.show(getParentFragmentManager(),"");
                    return torrentAPI.uploadTorrentFile(file);
                } catch (Exception e) {
                    final String message = "Upload torrent error: "+e.getMessage();
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, message, UniversalLoggingItem.Severity.Error);
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                Boolean result = (Boolean) response;
                // A null result counts as failure, the same as false.
                if(result != null && result) {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(),
                                  "Torrent added successfully",
                                  CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }
                else {
                    if(getActivity() != null)
                        Crouton.makeText(getActivity(),
                                  "Error adding Torrent",
                                  CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        }.execute();
    }

    private void addMagnetLink(final String magnetLink, String categoryTitle) {
        // Bails out when the fragment is detached or its activity is finishing.
        // getParentFragmentManager and the message display below need an attached fragment.
        if(getActivity() == null || getActivity().isFinishing() || !isAdded()) return;

        this.bottomSheetFragment = TorrentDetailBottomSheetFragment.newInstance(this, null, new ArrayList<>(TorrentFragment.torrentList), this.torrentAPI);

        // Showing the sheet is posted to the main looper, so it runs on the UI thread after the
        // current work finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                bottomSheetFragment.show(getParentFragmentManager(),"");
            }
        });

        new AsyncTask<Integer, Void, Object>() {

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return torrentAPI.addMagnetLink(magnetLink);
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Object response) {
                boolean result = (boolean) response;
                if (result) {
                    if (getActivity() != null)
                        Crouton.makeText(getActivity(),
                                "Magnet link added",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    // Refreshes only on success. Failures show a message and leave the list
                    // untouched.
                    refreshTorrents();
                }
                else {
                    if(getActivity() != null)
                        AnalyticsTracker.showMessage(0, TorrentFragment.this,
                                   "Error adding magnet link");
                }


            }

            @Override
            protected void onPreExecute() {
            }
        }.execute();
    }

    private void applyAltSpeedLimitBannerVisibility() {
        if (altSpeedLimitBanner == null) return;
        // Hiding cancels any running fade first, so it cannot raise the alpha again after the
        // banner is gone.
        if (!pendingAltSpeedLimitBannerVisible) {
            altSpeedLimitBanner.animate().cancel();
            altSpeedLimitBanner.setAlpha(0f);
            altSpeedLimitBanner.setVisibility(View.GONE);
            return;
        }
        // Fades in only on the change from hidden to visible. Repeated calls while the banner is
        // shown do not restart the animation.
        if (altSpeedLimitBanner.getVisibility() != View.VISIBLE) {
            altSpeedLimitBanner.setAlpha(0f);
            altSpeedLimitBanner.setVisibility(View.VISIBLE);
            altSpeedLimitBanner.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setStartDelay(0)
                    .start();
        }
    }

    private void goToSettingsView() {
        startActivity(new Intent(getActivity(), SettingsLauncherView.class));
    }

    private void handleAutoCollapseIfNecessary() {
        // Collapses the expanded row only when the auto-collapse setting is on. Otherwise the row
        // stays open after an action.
        if (GlobalSettings.TORRENT_AUTO_COLLAPSE_AFTER_ACTION) {
            expandedQueueItem = "";
            notifyDataChangedALLAdapters();
        }
    }

    private void handleUploadingOfIntentedNzb(Intent intent) {
        FirebaseAnalytics.getInstance(getActivity()).logEvent("Torrents_UploadedFromSharingIntent", null);
        Uri data = intent.getData();
        new File(String.valueOf(data));
        File file = null;
        boolean failed;
        try {
            InputStream stream = getActivity().getContentResolver().openInputStream(data);
            // Copy the shared content into a temporary .torrent file before uploading it
            file = File.createTempFile("temptorrent", ".torrent");
            // The temp file is only deleted when the VM exits, not after the upload.
            file.deleteOnExit();
            BackgroundKt.copyStream(stream, new FileOutputStream(file));
            failed = false;
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        // The activity's intent is cleared whether or not the copy worked. Later reads of it no
        // longer see the shared content.
        getActivity().setIntent(null);
        if (failed) {
            return;
        }
        UploadNZBFile(file);
    }

    private void hideNothingInQueueMessage() {
        nothingInQueueView.setVisibility(View.GONE);
        notConnectedMessageView.setVisibility(View.GONE);
    }

    /**
     * force shows the bar even when the flag says it is already hidden.
     */
    private void hideRateStatusIndicator(boolean force) {
        if (!isShowingRateStausIndicator && !force) {
            return;
        }
        // translationYBy is relative, with zero duration. Each call moves the bar down another
        // 100px, so two calls shift it 200px.
        bottomInfoBarBg.animate().setDuration(0).translationYBy(100f);
        downloadStatusContainer.animate().setDuration(0).translationYBy(100f);
        uploadStatusContainer.animate().setDuration(0).translationYBy(100f)
                .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {
                // The flag is cleared when the animation starts, not when it ends.
                isShowingRateStausIndicator = false;
            }
        });
    }

    private void initializeTorrentAPI() {
        // Rebuilt on each call. The FAB and banner visibility below follow the adapter type.
        torrentAPI = new TorrentAPIHelper().getTorrentAPI(getActivity(), true);
        // Alternative speed limits are only offered for qBittorrent
        boolean isQBittorrent = torrentAPI instanceof qBittorentAdapter;
        if (fabToggleAltSpeed != null) {
            fabToggleAltSpeed.setVisibility(isQBittorrent ? View.VISIBLE : View.GONE);
        }
        // For any other client the banner is hidden immediately, even if it was left visible.
        if (!isQBittorrent) {
            if (altSpeedLimitBanner != null) {
                altSpeedLimitBanner.setVisibility(View.GONE);
            }
        }
    }
}
