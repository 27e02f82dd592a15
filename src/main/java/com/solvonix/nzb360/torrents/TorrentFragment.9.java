package com.solvonix.nzb360.torrents;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.adapters.qBittorentAdapter;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsTracker;
import unnamed.HashCombiner;
import org.greenrobot.eventbus.Subscribe;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class TorrentFragment extends Fragment
        implements View.OnClickListener, IOnBackPressed {

    Boolean isPaneMode;

    /**
     * Static, so every instance of this fragment shares one list. A refresh clears and refills it
     * on a background thread, and a server switch clears it on the main thread.
     */
    private static ArrayList<Torrent> torrentList = new ArrayList<Torrent>();

    ITorrentServerAdapter torrentAPI;

    MultiSwipeRefreshLayout swipeRefreshLayout;
    protected boolean paused;
    Handler mAutoRefreshHandler;
    private Runnable autoRefreshDelayed;
    TorrentDetailBottomSheetFragment bottomSheetFragment;
    OverscrollViewPager myPager;
    String previousTheme = "";

    StatefulLayout allStateLayout;
    StatefulLayout activeStateLayout;
    StatefulLayout downloadingStateLayout;
    StatefulLayout finishedStateLayout;
    StatefulLayout errorStateLayout;

    private Torrent currentlyDisplayedTorrent;
    /**
     * A null argument is ignored, so the last torrent shown stays selected rather than being
     * cleared.
     */
    public void setCurrentlyDisplayedTorrent(Torrent currentlyDisplayedTorrent) {
        if(currentlyDisplayedTorrent != null)
            this.currentlyDisplayedTorrent = currentlyDisplayedTorrent;
    }

    ArrayList<SpeedLimitThreshold> speedLimitThresholds;

    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items matched by id return true and stop here. Items matched by title fall through to
        // super, so those title strings must match the menu titles exactly.
        if(item.getItemId() == R.id.home_menu_settings) {
            goToSettingsView();
            return true;
        } else if (item.getItemId() == R.id.home_menu_addbyurl) {
            return true;
        } else if(item.getItemId() == R.id.home_menu_serverinfo_nzbget) {
            ShowServerInfoLayer(false);
            return true;
        }  else if(item.getItemId() == R.id.home_menu_clearhistory) {
            return true;
        } else if (item.getItemId() == R.id.home_menu_sendfeedback) {
            startActivity(new Intent(getActivity(), SendFeedback.class));
            return true;
        } else if (item.getItemId() == R.id.home_menu_about) {
            startActivity(new Intent(getActivity(), AboutView.class));
            return true;
        }
        if(item.getTitle().equals("Add Torrent...")) {
            AnalyticsTracker.logEvent(this, "Torrents_AddTorrent", null);
            ShowAddTorrentPopup();
        }
        if(item.getTitle().equals("Torrents Settings")) {
            FirebaseAnalytics.getInstance(getActivity()).a("Torrents_HeadToSettings", null);
            startActivity(new Intent(getActivity(), PreferencesTorrentView.class));
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
        if(item.getTitle().equals("View Torrents on Web")) {
            AnalyticsTracker.logEvent(this, "Torrents_ViewTorrentsOnWeb", null);
            String torrentsURL = this.torrentAPI.getWebUrl();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(torrentsURL));
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);

    }

    protected PowerManager.WakeLock mWakeLock;
    private boolean isDragging = false;
    private boolean isSendingCommand = false;
    @Override
    public void onPause() {
        super.onPause();
        if(mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // isPaneMode is a Boolean, so it must be assigned before the first resume, or unboxing it
        // throws.
        if (!isPaneMode){
            GlobalSettings.RefreshSettings(getActivity());
            paused = false;
        }

        // Settings are reloaded before this check, so a theme changed in preferences is seen here.
        // The activity is then restarted instead of restyled in place.
        if(!GlobalSettings.TORRENT_THEME.equalsIgnoreCase(previousTheme))
        {
            getActivity().finish();
            startActivity(new Intent(getActivity(), TorrentFragmentView.class));
        }

        // The host address is chosen before the API is built, so initializeTorrentAPI connects to
        // the current network's address.
        NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);

        if (!isPaneMode){
            initializeTorrentAPI();
        }

        if (!isPaneMode){
            refreshTorrents();
            if(GlobalSettings.TORRENT_KEEP_SCREEN_ON)
                SetWakeLock();
        }else{
            // In pane mode, refreshing only happens while the END panel is showing. In any other
            // panel, paused stays true, but the API is still created so later calls have a target.
            if(((NZB360Activity) getActivity()).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END){
                paused = false;
                if(torrentAPI == null)
                    initializeTorrentAPI();

                refreshButtonClicked(false);

                // The delay is in seconds scaled to milliseconds, for example a rate of 5 gives
                // 5000 ms.
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);
            }else{
                if(torrentAPI == null)
                    initializeTorrentAPI();

                paused = true;
            }
        }

        // removeCallbacks first leaves at most one pending auto-refresh, even after the END branch
        // has already posted one.
        mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
        mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so server-switch events arrive only
        // while the fragment is started.
        Helpers.getBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Helpers.getBus().unregister(this);
    }

    /**
     * This runs on the main thread because it touches the list adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServerSwitchedEvent event) {
        // The switch button is updated even when torrents are disabled and the rest is skipped.
        DetermineSwitchButtonState();

        if(!SettingsLauncherView.IsTorrentEnabled(getActivity(), false))
            return;

        NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);

        if (!isPaneMode){
            initializeTorrentAPI();
        }
        // The old server's torrents are cleared and redrawn before the refresh, so they are never
        // shown against the new server.
        torrentList.clear();

        allListRowAdapter.notifyDataSetChanged();

        refreshTorrents();
    }

    public void refreshButtonClicked(boolean animate) {
        if(swipeRefreshLayout != null && animate)
            swipeRefreshLayout.setRefreshing(true);

        refreshTorrents();
    }

    TorrentListItemAdapter allListRowAdapter;
    TorrentListItemAdapter activeListRowAdapter;
    TorrentListItemAdapter downloadingListRowAdapter;
    TorrentListItemAdapter finishedListRowAdapter;
    TorrentListItemAdapter errorListRowAdapter;

    boolean isRefreshingQueue;
    boolean isRefreshingTorrents;
    boolean lastKnownAltSpeedLimitsEnabled = false;

    Boolean isScrollingList;

    public void refreshTorrents() {
        // Skip while the user is interacting, a command is in flight, or a refresh is already running
        if(isDragging || isSendingCommand || paused)
            return;
        // This flag is set in onPreExecute, which runs on the calling thread before the background
        // work starts, and cleared in onPostExecute. So only one refresh is in flight at a time.
        if(isRefreshingTorrents == true)
            return;

        // The thread pool lets this run alongside other tasks. The throttle task uses execute(),
        // which would queue it behind them.
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    // Network fetch off the UI thread. Any exception from here through the
                    // rebuilds yields 0 and the not-connected display.
                    ArrayList<Torrent> localTorrentList = torrentAPI.retrieveTorrents();
                    TorrentFragment.getTorrentList().clear();
                    TorrentFragment.getTorrentList().addAll(localTorrentList);
                    TorrentFragment.applyFilter(TorrentFragment.this, false);
                    TorrentFragment.runSortListsDefault(TorrentFragment.this);
                    TorrentFragment.rebuildActiveList(TorrentFragment.this);
                    TorrentFragment.rebuildDownloadingList(TorrentFragment.this);
                    TorrentFragment.rebuildFinishedList(TorrentFragment.this);
                    TorrentFragment.rebuildErrorList(TorrentFragment.this);

                    if(torrentAPI instanceof qBittorentAdapter) {
                        // Read here and only applied to the UI in onPostExecute.
                        lastKnownAltSpeedLimitsEnabled = ((qBittorentAdapter) torrentAPI).getAlternativeSpeedLimitsEnabled();
                    }

                    return 1;
                } catch (Exception e) {
                    e.toString();
                }
                return 0;
            }

            @Override
            protected void onPostExecute(Object result) {
                // The flag is cleared before any UI work, so a later refresh is not blocked by
                // what follows.
                isRefreshingTorrents = false;
                if(torrentAPI instanceof qBittorentAdapter) {
                    TorrentFragment.refreshAltSpeedLimitsUI(TorrentFragment.this, lastKnownAltSpeedLimitsEnabled);
                }
                TorrentFragment.refreshLabels(TorrentFragment.this);

                swipeRefreshLayout.setRefreshing(false);
                TorrentFragment.runUpdateSwipeRefreshLayout(TorrentFragment.this, myPager.getCurrentItem());
                if(bottomSheetFragment != null && bottomSheetFragment.isVisible())
                    TorrentFragment.runUpdateBottomSheetWithNewTorrentInfo(TorrentFragment.this);

                // The result is always the Integer 1 or 0 returned above.
                if ((Integer) result == 1) {
                    TorrentFragment.setDidConnect(TorrentFragment.this);
                    // Tabs are left untouched while the list is scrolling. The adapter is attached
                    // on the first successful refresh. isScrollingList must be non-null here.
                    if (TorrentFragment.getAllListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getAllListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getAllListView(TorrentFragment.this).setAdapter(allListRowAdapter);

                        if (TorrentFragment.getAllListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            allStateLayout.showLoading();
                        } else {
                            // The empty state appears only once a connection has succeeded.
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                HashCombiner.showEmptyState(new CustomStateOptions(), R.drawable.empty_queue, "No torrents.", allStateLayout);
                            }
                        }
                        allListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getActiveListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getActiveListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getActiveListView(TorrentFragment.this).setAdapter(activeListRowAdapter);

                        if (TorrentFragment.getActiveListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            activeStateLayout.showLoading();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                HashCombiner.showEmptyState(new CustomStateOptions(), R.drawable.empty_queue, "No active torrents.", activeStateLayout);
                            }
                        }
                        activeListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getDownloadingListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getDownloadingListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getDownloadingListView(TorrentFragment.this).setAdapter(downloadingListRowAdapter);

                        if (TorrentFragment.getDownloadingListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            downloadingStateLayout.showLoading();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                HashCombiner.showEmptyState(new CustomStateOptions(), R.drawable.empty_queue, "No downloading torrents.", downloadingStateLayout);
                            }
                        }
                        downloadingListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getFinishedListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getFinishedListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getFinishedListView(TorrentFragment.this).setAdapter(finishedListRowAdapter);

                        if (TorrentFragment.getFinishedListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            finishedStateLayout.showLoading();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                HashCombiner.showEmptyState(new CustomStateOptions(), R.drawable.empty_queue, "No finished/seeding torrents.", finishedStateLayout);
                            }
                        }
                        finishedListRowAdapter.notifyDataSetChanged();
                    }

                    if (TorrentFragment.getErrorListView(TorrentFragment.this) != null && !isScrollingList) {
                        if (TorrentFragment.getErrorListView(TorrentFragment.this).getAdapter() == null)
                            TorrentFragment.getErrorListView(TorrentFragment.this).setAdapter(errorListRowAdapter);

                        if (TorrentFragment.getErrorListView(TorrentFragment.this).getAdapter().getCount() > 0) {
                            errorStateLayout.showLoading();
                        } else {
                            if (TorrentFragment.getDidConnect(TorrentFragment.this)) {
                                HashCombiner.showEmptyState(new CustomStateOptions(), R.drawable.empty_queue, "No torrents with errors.", errorStateLayout);
                            }
                        }
                        errorListRowAdapter.notifyDataSetChanged();
                    }

                    TorrentFragment.refreshTabTitles(TorrentFragment.this);
                } else {
                    TorrentFragment.displayNotConnected(TorrentFragment.this);
                }
            }

            @Override
            protected void onPreExecute() {
                isRefreshingQueue = true;
                isRefreshingTorrents = true;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * With isRawRate false, limit is an index. Entries 0–5 pick a speedLimitThresholds rate, 6
     * opens the custom dialog, and anything else returns false. With isRawRate true, limit is sent
     * as the rate itself.
     */
    public void setThrottleSpeed(final int limit, final Boolean isRawRate) {
        // A locked service opens GoProView and never contacts the server.
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents))
        {
            Intent myIntent = new Intent(getActivity(), GoProView.class);
            myIntent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            startActivity(myIntent);
            return;
        }
        FirebaseAnalytics.getInstance(getActivity()).a("Torrents_SetDownloadThrottle", null);
        // execute() passes limit as params[0] and runs on the serial executor.
        new AsyncTask<Integer, Void, Object>() {
            MaterialDialog progressDialog;

            @Override
            protected Object doInBackground(Integer... params) {
                // Indices 0–5 require speedLimitThresholds to hold at least six entries.
                if(!isRawRate) {
                    if (params[0] == 0)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(0).ThresholdRate);
                    if (params[0] == 1)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(1).ThresholdRate);
                    if (params[0] == 2)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(2).ThresholdRate);
                    if (params[0] == 3)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(3).ThresholdRate);
                    if (params[0] == 4)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(4).ThresholdRate);
                    if (params[0] == 5)
                        return torrentAPI.setDownloadThrottle(speedLimitThresholds.get(5).ThresholdRate);
                    // The custom entry is handled by a dialog instead of a server call
                    if (params[0] == 6)
                        return "Custom";

                    return false;
                }else{
                    return torrentAPI.setDownloadThrottle(limit);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // The result type tells the outcome apart: a Boolean is the server's answer, and a
                // String means the custom entry was chosen.
                if(result instanceof Boolean)
                {
                    if ((Boolean)result == true)
                    {
                        Crouton.makeText(TorrentFragment.this.getActivity(),
                                "Throttle set",
                                CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        // Refreshing only on success makes the new limit visible in the lists.
                        refreshTorrents();
                    }else {
                        Crouton.makeText(TorrentFragment.this.getActivity(),
                                "Failed to set throttle",
                                CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }else if(result instanceof String){
                    showCustomThresholdDialog();
                }
                // The dialog is dismissed on every completed outcome. If the task is cancelled,
                // onPostExecute does not run, and the cancel came from this dialog anyway.
                progressDialog.dismiss();
            }
            @Override
            protected void onPreExecute() {
                // The task is captured here because `this` inside the listener refers to the
                // listener.
                AsyncTask myTask = this;
                progressDialog = new MaterialDialog.Builder(getActivity())
                        .content("Throttling...")
                        .progress(0, true)
                        .show();
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // cancel(true) may interrupt the background call, and no success or
                        // failure message is shown.
                        myTask.cancel(true);
                    }
                });
            }
        }.execute(limit);
    }

}
