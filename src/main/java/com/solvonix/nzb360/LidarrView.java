/*
 * Runs the main Lidarr screen, a three-page pager of artists, missing albums and history whose
 * lists are filled by asynchronous LidarrAPI requests and redrawn by the Update* methods once each
 * callback arrives. onCreate either forwards to Lidarr2View or builds the pager, tabs, bottom
 * navigation, pull-to-refresh, sliding search layer and floating action menu, then starts
 * LoadArtistList, whose success path chains into LoadMissingList. After a successful load,
 * artistList is the visible, filtered and sorted copy of totalArtistList, and both begin with a
 * placeholder row flagged isSearchField that the smart filter skips and every comparator treats as
 * equal. While the screen is resumed, a Handler polls the queue status every four seconds to badge
 * the bottom navigation, and server jobs such as RSS sync, library refresh and missing search are
 * posted as JSON command bodies.
 */
package com.solvonix.nzb360;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.SnackbarBuilder;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.lidarr2.Lidarr2View;
import com.solvonix.nzb360.lidarrapi.Artist;
import com.solvonix.nzb360.lidarrapi.HistoryRecord;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.lidarrapi.Record;
import com.solvonix.nzb360.lidarrlistadapters.LidarrHistoryListAdapter;
import com.solvonix.nzb360.lidarrlistadapters.LidarrStandardListAdapter;
import com.solvonix.nzb360.lidarrlistadapters.LidarrStandardMissingListAdapter;
import com.solvonix.nzb360.lidarrviews.LidarrAddShowView;
import com.solvonix.nzb360.lidarrviews.LidarrAlbumDetailView;
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Release;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.BadgeHelper;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.widget.PopupMenu;
import unnamed.ApiResponseHandler;
import me.saket.cascade.CascadePopupMenu;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FabMenuToggleListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.PageChangeListener;
import unnamed.PagerViewAdapter;
import android.view.SubMenu;
import androidx.core.view.ViewCompat;
import unnamed.RefreshListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import unnamed.StateLayouts;
import com.google.android.material.tabs.TabLayout;
import unnamed.TopMessage;

public class LidarrView extends NZB360Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * True while the smart filter hides unmonitored or ended artists; restored from the
     * LidarrSmartFilterEnabled preference in onCreate, and read by LoadArtistList and
     * ReloadSeriesListFromSearch to choose between filtering and plain sorting after the rows are
     * rebuilt.
     */
    public boolean mSmartFilterEnabled = false;
    /**
     * Cleared, together with the matching preference, once ToggleSmartFilter has shown its
     * explanatory dialog, so the dialog appears only on the first toggle for the current server's
     * preferences.
     */
    boolean firstTimeSmartFilter = true;
    TextView emptySearchResultsTV;
    StatefulLayout showStateLayout;
    StatefulLayout missingStateLayout;
    StatefulLayout historyStateLayout;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by UpdateAllConnectedMessages; it gates the lazy loads triggered by selecting a tab and
     * decides whether the floating menu may reappear after a tab change or after the search layer
     * closes.
     */
    boolean didConnect = false;
    SpaceNavigationView spaceNavigationView;
    DachshundTabLayout tabLayout;
    /**
     * Theme captured in onCreate; onResume compares it with the current LIDARR_THEME and
     * relaunches the activity when the two differ.
     */
    String previousTheme = "";
    MenuItem smartFilterMenuItem;
    /**
     * Comes from the dashboardBack extra; when true, the back key finishes the activity once the
     * search layer, floating menu and search text have nothing left to close.
     */
    Boolean dashboardBack = false;
    /**
     * Rows the artists page shows: totalArtistList, possibly minus smart-filtered entries, in the
     * current sort order. After a load, index 0 is the search-field placeholder, and the
     * long-press handler indexes this list directly by row position.
     */
    ArrayList<Artist> artistList;
    /**
     * Missing albums parsed from wanted/missing; it backs the second page and is edited in place
     * when an album's monitoring changes.
     */
    ArrayList<Record> justAiredList;
    ArrayList<HistoryRecord> historyList;
    ArrayList<Series> queueList;
    /**
     * Sort applied to artistList; initialised from LIDARR_DEFAULT_SORT by setSortFromDefault and
     * replaced by every SortItems call, even one made before any data has loaded.
     */
    SortType currentSortType = SortType.Title;
    /**
     * Unfiltered artist rows, including the placeholder; it is refilled on each successful load
     * and used to rebuild artistList when the smart filter is switched off or a search is cleared.
     */
    ArrayList<Artist> totalArtistList;
    /**
     * Sliding side panel for release search, sized in onCreate to 82% of the smaller of the screen
     * width and 500dp; the back key closes it before anything else.
     */
    SlidingLayer episodeSearchLayer;
    FloatingActionMenu fab;
    OverscrollViewPager myPager;
    RelativeLayout shadowView;
    ListView showsListView;
    ListView justAiredListView;
    ListView historyListView;
    ListView showStandardListView;
    ListView episodeSearchList;
    /**
     * Main-thread handler that carries queueRunnable's repeating queue poll.
     */
    final Handler queueHandler = new Handler();
    /**
     * Dispatches the floating menu's sub-buttons by view id, and each branch closes the menu after
     * acting. Search-all-missing first asks for confirmation, because it triggers a search for
     * every missing album across the indexers, while the other buttons act at once.
     */
    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.fab_runrssscan) {
                RunRssSync();
                fab.close(true);
            } else if (id == R.id.fab_updatelibrary) {
                UpdateLibrary();
                fab.close(true);
            } else if (id == R.id.fab_searchallmissing) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(LidarrView.this); //SEARCH ALL MISSING
                builder.title("Just checking...");
                builder.content("Are you sure you want to search for all missing albums/tracks?  This may take awhile and use a lot of API hits to your indexers.");
                builder.positiveColorRes(R.color.lidarr_color_accent);
                builder.positiveText("YES, SEARCH");
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        SearchAllMissing();
                    }
                });
                builder.cancelable(true);
                builder.show();
                fab.close(true);
            } else if (id == R.id.fab_settings) {
                Intent intent = new Intent(LidarrView.this, PreferencesLidarrView.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                fab.close(true);
            } else if (id == R.id.fab_viewonweb) {
                String browse = LidarrAPI.GetURL(false);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(browse));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(LidarrView.this, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show();
                }
                fab.close(true);
            } else if (id == R.id.fab_refresh){
                Refresh();
                fab.close(true);
            }
        }
    };
    /**
     * Flipped by SortItems when the same sort type is chosen twice in a row, and used to pick the
     * reversed comparator of that type.
     */
    boolean flipSort = false;
    /**
     * Becomes true only when UpdateTVShowsList shows artist content, and false when it falls back
     * to the No Artists state.
     */
    boolean isShowingArtists = false;
    boolean isManuallyFetchingEpisodes = false;
    /**
     * Sort type of the last SortItems call; callers reset it to null before re-sorting after a
     * reload or filter change, so the re-sort keeps the current direction instead of reversing it.
     */
    SortType prevSortType = null;

    /**
     * Fetches queue/status and passes its totalCount to the navigation badge. A body without
     * totalCount leaves the badge unchanged, parse errors are logged together with the raw
     * response, and request failures are ignored, so the next poll simply tries again.
     */
    private void GetQueue() {
        LidarrAPI.get("queue/status", null, new ApiResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.has("totalCount")) {
                        UpdateQueueSpaceNavBadge(result.getInt("totalCount"));
                    }
                } catch (Exception e) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, "Queue parse failed: " + e + " | " + response, UniversalLoggingItem.Severity.Error);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Badge index 1 is the Activity Queue item, the second one added to the bottom navigation in
     * onCreate. A positive count updates an existing badge or creates one in the accent colour,
     * while zero or less hides it; for example, 3 shows a badge of 3 and a later 0 removes it.
     */
    private void UpdateQueueSpaceNavBadge(int count) {
        if (count > 0) {
            if (spaceNavigationView.isBadgeShownAtIndex(1)) {
                spaceNavigationView.changeBadgeTextAtIndex(1, count, BadgeHelper.BadgePosition.LEFT);
            } else {
                spaceNavigationView.showBadgeAtIndex(1, count, getColor(R.color.lidarr_color_accent), BadgeHelper.BadgePosition.LEFT);
            }
        } else {
            if (spaceNavigationView.isBadgeShownAtIndex(1)) {
                spaceNavigationView.hideBadgeAtIndex(1);
            }
        }
    }

    /**
     * Self-rescheduling poll: each run requests the queue and posts itself again 4000 ms later.
     * Once onPause sets isPaused, the next run returns without re-posting, which ends the chain
     * until onResume starts it again.
     */
    Runnable queueRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPaused)
                return;
            GetQueue();
            queueHandler.postDelayed(this, 4000);
        }
    };

    /**
     * Removes missing-album rows whose id equals the episode id of a queued entry, and redraws the
     * list after each removal. Nothing happens until queueList, justAiredList and
     * justAiredListView all exist.
     */
    private void FilterJustAiredListFromQueue() {
        if (queueList == null || justAiredList == null || justAiredListView == null)
            return;

        for (int i = 0; i < queueList.size(); i++) {
            for (int j = 0; j < justAiredList.size(); j++) {
                if (queueList.get(i).getEpisode().getId().equals(justAiredList.get(j).getId())) {
                    justAiredList.remove(j);
                    UpdateJustAiredList();
                }
            }
        }
    }

    boolean isPaused = false;

    /**
     * Reloads the settings, restarts queue polling, and then reacts to flags that other screens
     * leave in ActivitiesBridge.
     */
    @Override
    public void onResume() {
        super.onResume();
        GlobalSettings.RefreshSettings(this);
        isPaused = false;
        // A pending run is removed before posting, so resuming several times never leaves two
        // polling chains running.
        queueHandler.removeCallbacks(queueRunnable);
        queueHandler.post(queueRunnable);

        // A theme changed in settings needs a freshly built activity, so this instance finishes
        // and starts a new LidarrView.
        if (!GlobalSettings.LIDARR_THEME.equalsIgnoreCase(previousTheme)) {
            finish();
            startActivity(new Intent(this, LidarrView.class));
        }

        // When Lidarr is no longer enabled, ServerManager opens the startup service and the rest
        // of the resume work is skipped.
        if (!SettingsLauncherView.IsLidarrEnabled(this, false)) {
            ServerManager.LoadStartupService(this, "lidarr");
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            return;
        } else {
            if (GlobalSettings.GENERAL_AUTO_CLEAR_ARR_SEARCHES)
                ClearSearchField();
            // reloadNavBar also re-resolves the host address, because the navigation reload
            // follows a server or settings change.
            if (ActivitiesBridge.reloadNavBar) {
                ReloadNavBar();
                NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR);
            }
            // needsUpdate is reset before the reload, so one request from another screen triggers
            // exactly one artist fetch.
            if (ActivitiesBridge.needsUpdate) {
                ActivitiesBridge.needsUpdate = false;
                LoadArtistList();
            }
            // Prefers the artists list, then the history list, as the anchor for a pending
            // notification; any failure while showing it is swallowed so the resume can continue.
            ListView activeList = showStandardListView != null ? showStandardListView : (historyListView != null ? historyListView : null);
            try {
                ActivitiesBridge.showNotification((activeList));
            } catch (Exception ignored) {
            }
            // showGoTo means an artist was just added elsewhere. The Artist is taken off the
            // bridge and the bridge is cleared at once, so a later resume cannot show the same
            // snackbar twice, and a null artist or name shows nothing.
            if (ActivitiesBridge.showGoTo) {
                ActivitiesBridge.showGoTo = false;
                final Artist sr = (Artist) ActivitiesBridge.getObject();
                ActivitiesBridge.setObject(null);
                if (sr == null)
                    return;
                if (sr.getArtistName() == null)
                    return;
                new SnackbarBuilder(this)
                        .setBackgroundColor(getResources().getColor(R.color.lidarr_color))
                        .setActionText("VIEW")
                        .setActionTextColor(Color.WHITE)
                        .setActionClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_VisitedArtistFromSnackbar", null);
                                // The artist is put back on the bridge right before
                                // LidarrArtistDetailView starts, since the bridge was cleared when
                                // the snackbar was built.
                                ActivitiesBridge.setObject(sr);
                                Intent intent = new Intent(getApplicationContext(), LidarrArtistDetailView.class);
                                startActivity(intent);
                            }
                        })
                        .setText(sr.getArtistName() + " Added.")
                        .setDuration(5000)
                        .build()
                        .show();
            }
        }
    }

    /**
     * A long press on an artist row opens a cascade popup with Monitor or Unmonitor plus a Remove
     * submenu. The placeholder search row is ignored. The position indexes artistList directly, so
     * the adapter's rows must stay aligned with that list.
     */
    AdapterView.OnItemLongClickListener showsLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
            final Artist seriesItem = (Artist) artistList.get(position);
            if (seriesItem != null && seriesItem.isSearchField)
                return true;

            // The popup is anchored to the row's menu button when the pressed view contains one,
            // and to the row itself otherwise.
            View viewToLoadOn = (view.getId() != R.id.sickbeard_showstandard_listitem_menubutton && view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton) != null) ? view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton) : view;
            // The popup sizes are given in dp and converted to pixels for the device; the first
            // one is 180 + 16 = 196dp.
            CascadePopupMenu popupMenu = new CascadePopupMenu(LidarrView.this, viewToLoadOn, KotlineHelpersKt.cascadeMenuStyler(LidarrView.this), Helpers.ConvertDPtoPx(180 + 16, LidarrView.this), Helpers.ConvertDPtoPx(160, LidarrView.this));
            Boolean monitored = seriesItem.getMonitored();
            if (monitored) {
                popupMenu.menu.add(0, 0, 0, "Unmonitor").setIcon(R.drawable.bookmark_outline);
            } else {
                popupMenu.menu.add(0, 0, 0, "Monitor").setIcon(R.drawable.bookmark);
            }

            SubMenu deleteMenu = popupMenu.menu.addSubMenu(0, 0, 0, "Remove");
            deleteMenu.getItem().setIcon(R.drawable.delete_sweep_outline);
            deleteMenu.setHeaderTitle("Remove Options");
            deleteMenu.add(0, 0, 0, "Remove only").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    RemoveArtist(seriesItem, false);
                    return false;
                }
            });
            deleteMenu.add(0, 0, 0, "Remove + delete files").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    RemoveArtist(seriesItem, true);
                    return false;
                }
            });

            // The top-level listener matches on title text, so the labels added above must stay
            // identical to these strings; the two Remove entries carry their own listeners
            // instead.
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getTitle().equals("Monitor")) {
                        ToggleArtistMonitoring(seriesItem, true);
                    } else if (item.getTitle().equals("Unmonitor")) {
                        ToggleArtistMonitoring(seriesItem, false);
                    }
                    return true;
                }
            });
            popupMenu.show(true);
            return true;
        }
    };
    /**
     * Same popup pattern for missing albums: it toggles the album's monitoring or starts an
     * AlbumSearch command. The row position is kept so SetAlbumMonitoringStatus can update the
     * matching row once the server confirms.
     */
    AdapterView.OnItemLongClickListener justAiredLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
            final Record item = (Record) justAiredList.get(position);
            if (item == null)
                return true;

            View viewToLoadOn = (view.getId() != R.id.sickbeard_showstandard_listitem_menubutton && view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton) != null) ? view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton) : view;
            CascadePopupMenu popupMenu = new CascadePopupMenu(LidarrView.this, viewToLoadOn, KotlineHelpersKt.cascadeMenuStyler(LidarrView.this), Helpers.ConvertDPtoPx(180 + 16, LidarrView.this), Helpers.ConvertDPtoPx(160, LidarrView.this));
            Boolean monitored = item.getMonitored();
            if (monitored) {
                popupMenu.menu.add(0, 0, 0, "Unmonitor album").setIcon(R.drawable.bookmark_outline);
            } else {
                popupMenu.menu.add(0, 0, 0, "Monitor album").setIcon(R.drawable.bookmark);
            }

            popupMenu.menu.add(0, 0, 0, "Search all tracks").setIcon(R.drawable.ic_search);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item2) {
                    if (item2.getTitle().equals("Unmonitor album")) {
                        SetAlbumMonitoringStatus(position, item.getId(), false);
                    } else if (item2.getTitle().equals("Monitor album")) {
                        SetAlbumMonitoringStatus(position, item.getId(), true);
                    } else if (item2.getTitle().equals("Search all tracks")) {
                        AlbumSearch(item.getId());
                    }
                    return true;
                }
            });
            popupMenu.show(true);
            return true;
        }
    };

    /**
     * Shows an indeterminate progress dialog while DELETE artist/{id} runs, with deleteFiles=true
     * or deleteFiles=false in the query. On success the same Artist object is removed from both
     * lists, keeping the filtered and unfiltered views consistent. On failure the lists are
     * untouched and only an error message appears.
     */
    private void RemoveArtist(final Artist series, final Boolean deleteFiles) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content("Removing " + series.getArtistName());
        builder.progress(true, 0);
        final MaterialDialog progressDialog = builder.show();
        LidarrAPI.delete("artist/" + series.getId() + "?deleteFiles=" + deleteFiles.toString(), new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                progressDialog.dismiss();
                artistList.remove(series);
                totalArtistList.remove(series);
                UpdateTVShowsList();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressDialog.dismiss();
                TopMessage.make(LidarrView.this, "Couldn't remove artist. Try again. Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Read-modify-write: it fetches the artist's current JSON, lets
     * LidarrAPI.updateSeriesMonitoring set the monitored flag in it, and PUTs the whole document
     * back. The local Artist flag changes only after the PUT succeeds, so a failure at any step
     * leaves the screen matching the server.
     */
    private void ToggleArtistMonitoring(final Artist series, final Boolean isMonitoring) {
        LidarrAPI.get("artist/" + series.getId(), null, new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                StringEntity entity = null;
                try {
                    response = LidarrAPI.updateSeriesMonitoring(response, isMonitoring);
                    entity = new StringEntity(response);
                } catch (UnsupportedEncodingException e) {
                    TopMessage.make(LidarrView.this, "Couldn't change monitoring status. Try again. Error: " + response, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    e.printStackTrace();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    TopMessage.make(LidarrView.this, "Couldn't change monitoring status. Try again. Error: " + response, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    return;
                }
                LidarrAPI.put(LidarrView.this, "artist/" + series.getId(), entity, "application/json", new ApiResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        if (isMonitoring) {
                            TopMessage.make(LidarrView.this, "Artist is now being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        } else {
                            TopMessage.make(LidarrView.this, "Artist is no longer being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                        }
                        series.setMonitored(isMonitoring);
                        UpdateTVShowsList();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        TopMessage.make(LidarrView.this, "Couldn't change monitoring status.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(LidarrView.this, "Couldn't retrieve artist details: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Builds the album/monitor body by string concatenation; for example, album 42 with true gives
     * {"monitored":true,"albumIds":[42]}. On success the row at position in justAiredList is
     * updated in place and the adapter is notified, instead of reloading the whole list.
     */
    private void SetAlbumMonitoringStatus(final int position, int albumId, final Boolean isMonitoring) {
        String jsonData = "{\"monitored\":" + isMonitoring.toString() + ",\"albumIds\":[" + albumId + "]}";
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonData);
        } catch (UnsupportedEncodingException e) {
            AppMsg.Show(LidarrView.this, "ERROR: couldn't change monitoring status.  Try again.  Error: " + e.getMessage(), com.devspark.appmsg.AppMsg.STYLE_ALERT);
            e.printStackTrace();
        }

        LidarrAPI.put(this, "album/monitor", entity, "application/json", new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (isMonitoring) {
                    AppMsg.Show(LidarrView.this, "Album is now being monitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
                } else {
                    AppMsg.Show(LidarrView.this, "Album is no longer being monitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
                }
                justAiredList.get(position).setMonitored(isMonitoring);
                ((BaseAdapter) justAiredListView.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AppMsg.Show(LidarrView.this, "ERROR: couldn't change monitoring status.  Try again.  Error: " + responseString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
            }
        });
    }

    /**
     * Posts an AlbumSearch command for a single album; for example, id 7 gives
     * {"name":"AlbumSearch","albumIds":[7]}. The response body is not read, and only success or
     * failure is reported.
     */
    private void AlbumSearch(int albumId) {
        String jsonData = "{\"name\":\"AlbumSearch\",\"albumIds\":[" + albumId + "]}";
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LidarrAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                AppMsg.Show(LidarrView.this, "Searching for all tracks in this album...", new com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AppMsg.Show(LidarrView.this, "ERROR: Couldn't force an album search.  Try again.  Error: " + responseString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
            }
        });
    }

    /**
     * Rewrites the episode's stored raw JSON with the new monitored flag through NzbDroneAPI and
     * PUTs it to episode/{id}. Any exception while building or sending the request shows a generic
     * alert instead.
     */
    private void SetEpisodeMonitoringStatus(Episode episode, final Boolean isMonitoring) {
        try {
            StringEntity entity = new StringEntity(NzbDroneAPI.updateEpisodeMonitoring(episode.rawJsonString, isMonitoring));
            NzbDroneAPI.put(this, "episode/" + episode.getId(), entity, "application/json", new ApiResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    if (isMonitoring) {
                        AppMsg.Show(LidarrView.this, "Episode is now being monitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
                    } else {
                        AppMsg.Show(LidarrView.this, "Episode is no longer being monitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    AppMsg.Show(LidarrView.this, "ERROR: couldn't change monitoring status.  Try again.  Error: " + responseString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
            });
        } catch (Exception e) {
            AppMsg.Show(this, "There was a problem attempting to change monitoring status", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
    }

    /**
     * Runs on the main thread when the active server changes: it re-resolves the Lidarr host
     * address and reloads artists, with missing albums following through that chain, and history.
     * It is ignored when Lidarr is not enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServerSwitchedEvent event) {
        if (!SettingsLauncherView.IsLidarrEnabled(getApplicationContext(), false))
            return;

        NetworkSwitcher.SmartSetHostAddress(LidarrView.this, GlobalSettings.NAME_LIDARR);
        LoadArtistList();
        LoadHistoryList();
    }

    /**
     * Bus registration is tied to onStart and onStop, so server-switch events reach this activity
     * only while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        Helpers.getBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Helpers.getBus().unregister(this);
    }

    /**
     * Records the connection state. On a connection the floating menu is shown again if it was
     * hidden, and any error raised by the menu is ignored.
     */
    public void UpdateAllConnectedMessages(boolean showDisconnected) {
        didConnect = !showDisconnected;
        if (!showDisconnected) {
            try {
                if (fab.isMenuButtonHidden())
                    fab.showMenuButton(true);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rebuilds artistList from totalArtistList when a search is cleared, then reapplies the smart
     * filter or, without it, the current sort. prevSortType is reset first, so the re-sort keeps
     * the current direction instead of reversing it.
     */
    public void ReloadSeriesListFromSearch() {
        prevSortType = null;
        if (mSmartFilterEnabled) {
            artistList.clear();
            artistList.addAll(totalArtistList);
            PerformSmartFilter();
        } else {
            artistList.clear();
            artistList.addAll(totalArtistList);
            SortItems(currentSortType, false, false);
        }
        UpdateTVShowsList();
        ShowHideEmptySearchResult(false);
    }

    /**
     * Does nothing until the artists page has been inflated and its empty-results view found in
     * instantiateItem.
     */
    public void ShowHideEmptySearchResult(boolean show) {
        if (emptySearchResultsTV == null)
            return;
        if (show) {
            emptySearchResultsTV.setVisibility(View.VISIBLE);
        } else {
            emptySearchResultsTV.setVisibility(View.GONE);
        }
    }

    /**
     * Requests up to 200 monitored missing albums, newest release first and without artist data,
     * and installs a fresh adapter over the parsed list. The adapter also receives
     * totalArtistList, so this runs from LoadArtistList's success path. On failure the page shows
     * a retry error, the refresh spinner stops and the floating menu is hidden.
     */
    public void LoadMissingList() {
        if (missingStateLayout != null)
            missingStateLayout.showContent();
        LidarrAPI.get("wanted/missing?page=1&pageSize=200&sortDirection=descending&sortKey=releaseDate&monitored=true&includeArtist=false", null, new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                justAiredList = LidarrAPI.getMissing(response);
                if (missingStateLayout != null)
                    missingStateLayout.showContent();
                // A null parse result, or a page not yet inflated, skips the adapter;
                // UpdateJustAiredList still runs and returns early when no list view exists.
                if (justAiredList != null && justAiredListView != null) {
                    justAiredListView.setAdapter(new LidarrStandardMissingListAdapter(getApplicationContext(), R.id.nzbdrone_main_pager_justaired_list, justAiredList, totalArtistList, LidarrView.this));
                    UpdateJustAiredList();
                    return;
                }
                UpdateJustAiredList();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (missingStateLayout != null)
                    missingStateLayout.showError("Could not connect to Lidarr.", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Refresh();
                        }
                    });
                swipeRefreshLayout.setRefreshing(false);
                fab.hideMenuButton(true);
                if (responseString != null)
                    TopMessage.make(LidarrView.this, "Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Main load path: GET artist, parse, prepend the placeholder, copy into totalArtistList, apply
     * the filter or sort, install the adapter, then chain into LoadMissingList. A null parse
     * result skips the adapter and the chain but still redraws the page into its empty or error
     * state.
     */
    public void LoadArtistList() {
        if (showStateLayout != null)
            showStateLayout.showContent();
        LidarrAPI.get("artist", null, new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                artistList = LidarrAPI.getAllArtists(response);
                // Cleared even when parsing fails, so an unreadable response empties the
                // unfiltered list as well.
                totalArtistList.clear();
                if (artistList != null) {
                    // Placeholder row at the top of the list that holds the search field
                    Artist sr = new Artist();
                    sr.isSearchField = true;
                    sr.setArtistName("");
                    sr.setStatus("");
                    artistList.add(0, sr);
                    ShowHideEmptySearchResult(false);
                    // totalArtistList is copied only after the placeholder is added, so both lists
                    // start with the same search row.
                    totalArtistList.addAll(artistList);
                }
                swipeRefreshLayout.setRefreshing(false);
                // Once the spinner stops, the swipe target is recomputed for the current page,
                // because an empty list hands pull-to-refresh over to the state layout.
                UpdateSwipeRefreshLayout(myPager.getCurrentItem());
                if (artistList != null) {
                    if (mSmartFilterEnabled) {
                        PerformSmartFilter();
                    } else {
                        // prevSortType is reset so this sort keeps the chosen direction rather
                        // than reversing because the type repeats.
                        prevSortType = null;
                        SortItems(currentSortType, false, false);
                    }
                    // Installs the adapter over the freshly sorted artistList and marks the
                    // connection as live, which lets the floating menu reappear.
                    UpdateSeriesListStates();
                    LoadMissingList();
                }

                // Errors while redrawing are logged and shown in the top message area instead of
                // escaping the callback.
                try {
                    UpdateTVShowsList();
                } catch (Exception e) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, "Error parsing artists: " + e.getMessage(), UniversalLoggingItem.Severity.Error);
                    TopMessage.make(LidarrView.this, "A critical error has occured: " + e.getMessage() + ".  Please update to the latest " + GlobalSettings.NAME_LIDARR + " and contact me via the submit feedback feature.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                // Status 0 is logged as an unreachable host together with the configured address;
                // any other code is logged with the server's response text.
                if (statusCode == 0) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, "Couldn't reach Lidarr at: " + GlobalSettings.LIDARR_IP_ADDRESS, UniversalLoggingItem.Severity.Error);
                } else {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, "Couldn't load artists.  Status code: " + statusCode + " | " + responseString, UniversalLoggingItem.Severity.Error);
                }
                if (showStateLayout != null)
                    showStateLayout.showError("Could not connect to Lidarr.", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Refresh();
                        }
                    });
                fab.hideMenuButton(true);
                UpdateAllConnectedMessages(true);
            }
        });
    }

    /**
     * Requests the 100 most recent history records, newest first, and installs a new adapter over
     * them. A null parse result or a missing list view leaves the page as it was.
     */
    public void LoadHistoryList() {
        if (historyStateLayout != null)
            historyStateLayout.showContent();

        LidarrAPI.get("history?page=1&pageSize=100&sortKey=date&sortDirection=descending", null, new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                historyList = LidarrAPI.getAllHistory(response);
                if (historyList != null && historyListView != null) {
                    historyListView.setAdapter(new LidarrHistoryListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_history_list, historyList));
                    UpdateHistoryList();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure stops the refresh spinner and shows a retry error that calls Refresh,
                // which reloads every page.
                swipeRefreshLayout.setRefreshing(false);
                if (historyStateLayout != null)
                    historyStateLayout.showError("Could not connect to Lidarr.", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Refresh();
                        }
                    });
                fab.hideMenuButton(true);
                if (responseString != null)
                    TopMessage.make(LidarrView.this, "Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Notifies the adapter, then chooses between the No history state for zero rows and the
     * content view. Nothing changes until an adapter has been installed.
     */
    public void UpdateHistoryList() {
        if (historyListView == null)
            return;
        if (historyListView.getAdapter() != null)
            ((BaseAdapter) historyListView.getAdapter()).notifyDataSetChanged();
        if (historyListView.getAdapter() != null) {
            if (historyListView.getAdapter().getCount() < 1 && historyStateLayout != null) {
                StateLayouts.showCustom(new CustomStateOptions(), R.drawable.sb_history, "No history.", historyStateLayout);
                return;
            }
            historyStateLayout.showContent();
        }
    }

    public void TestCall() {
        NzbDroneAPI.get("release?episodeid=214", null, new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                NzbDroneAPI.getAllReleases(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * Download button in the release search layer. A locked licence opens GoProView instead.
     * Otherwise the tagged release is marked downloading so its row redraws in that state, its raw
     * JSON is posted back to release, and the flag is cleared on either outcome; success also
     * closes the search layer.
     */
    public void episodeDownloadButtonClicked(View v) {
        if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            Intent i = new Intent(getApplicationContext(), GoProView.class);
            i.putExtra("service", NZB360LicenseHelper.Service.Lidarr.name());
            startActivity(i);
            return;
        }
        final Release release = (Release) v.getTag();
        release.isDownloading = true;

        ((BaseAdapter) episodeSearchList.getAdapter()).notifyDataSetChanged();
        final LidarrView nzbdView = this;
        StringEntity entity = null;
        try {
            entity = new StringEntity(release.rawJsonString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        entity.setContentType("application/json");
        NzbDroneAPI.post(this, "release", entity, "application/json", new ApiResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbdView, "Downloading release", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                episodeSearchLayer.closeLayer(true);
                release.isDownloading = false;
                ((BaseAdapter) episodeSearchList.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbdView, "Couldn't download release.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                release.isDownloading = false;
                ((BaseAdapter) episodeSearchList.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the Episode tagged on the pressed button; a button with no tag only shows a short
     * toast.
     */
    public void missedSearchButtonClicked(View v) {
        ImageView button = (ImageView) v;
        Episode episode = (Episode) button.getTag();
        if (episode != null)
            ForceManualEpisodeSearch(episode.getId(), button);
        else
            Toast.makeText(getApplicationContext(), "This shouldn't happen.  Try refreshing.",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds {"name":"EpisodeSearch","episodeIds":[id]} with JSONObject and posts it to command
     * through NzbDroneAPI; for example, id 12 gives episodeIds [12].
     */
    public void ForceManualEpisodeSearch(int episodeId, ImageView imageButton) {
        JSONObject jsonObjSend = new JSONObject();
        try {
            jsonObjSend.put("name", "EpisodeSearch");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(episodeId);
        try {
            jsonObjSend.put("episodeIds", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonObjSend.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final LidarrView nzbDroneView = this;

        NzbDroneAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbDroneView, "Searching for episode...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbDroneView, "Couldn't search for episode.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Handles deep links that arrive while the activity is already running, then stores the intent
     * so that later getIntent calls see it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HandleIntent(intent);
        setIntent(intent);
    }

    /**
     * Pulls parameters from the intent's data URI with handleCommonParams, and only an artistId
     * parameter acts. The value is parsed as an integer and handed to the artist detail screen
     * through ActivitiesBridge; a non-numeric value is logged and nothing opens.
     */
    private void HandleIntent(Intent intent) {
        if (intent == null)
            return;

        Uri data = intent.getData();
        if (data == null)
            return;

        HashMap<String, String> params = KotlineHelpersKt.handleCommonParams(this, data);
        if (!params.containsKey("artistId"))
            return;

        try {
            Integer id = Integer.parseInt(params.get("artistId"));
            ActivitiesBridge.setObject(id);
            Intent intentArtist = new Intent(this, LidarrArtistDetailView.class);
            startActivity(intentArtist);
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, e.toString(), UniversalLoggingItem.Severity.Error);
        }
    }

    /**
     * Drops queued albums from the missing list, notifies the adapter, then shows either the No
     * missing albums state for an empty list or the content view.
     */
    public void UpdateJustAiredList() {
        FilterJustAiredListFromQueue();

        if (justAiredListView == null)
            return;

        if (justAiredListView.getAdapter() != null) {
            ((BaseAdapter) justAiredListView.getAdapter()).notifyDataSetChanged();
        }

        if (justAiredListView.getAdapter() == null)
            return;

        if (justAiredListView.getAdapter().getCount() < 1 && missingStateLayout != null) {
            StateLayouts.showCustom(new CustomStateOptions(), R.drawable.nomissedepisodes_icon, "No missing albums.", missingStateLayout);
            return;
        }
        missingStateLayout.showContent();
    }

    /**
     * Redraws the artists page and chooses its state: with no list view yet, a retry error; with
     * no adapter or zero rows, No Artists; otherwise the content. After each data change the
     * adapter's scroll indexes are rebuilt, and isShowingArtists records which outcome was shown.
     */
    public void UpdateTVShowsList() {
        if (showStandardListView != null) {
            if (showStandardListView.getAdapter() != null) {
                LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) showStandardListView.getAdapter();
                adapter.notifyDataSetChanged();
                adapter.UpdateScrollIndexes();
            } else {
                if (showStateLayout != null) {
                    StateLayouts.showCustom(new CustomStateOptions(), R.drawable.no_tvshows_icon, "No Artists.", showStateLayout);
                    isShowingArtists = false;
                    return;
                }
            }
            if (showStandardListView.getAdapter() == null)
                return;

            if (showStandardListView.getAdapter().getCount() < 1 && showStateLayout != null) {
                StateLayouts.showCustom(new CustomStateOptions(), R.drawable.no_tvshows_icon, "No Artists.", showStateLayout);
                isShowingArtists = false;
                return;
            }
            if (showStateLayout != null) {
                showStateLayout.showContent();
                isShowingArtists = true;
            }
        } else if (showStateLayout != null) {
            showStateLayout.showError("Could not connect to Lidarr.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Refresh();
                }
            });
        }
    }

    /**
     * Items are identified later by their title rather than an id, and the Smart Filter icon
     * reflects the filter state at the moment the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Refresh").setIcon(R.drawable.ic_refresh_material).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (mSmartFilterEnabled) {
            menu.add("Smart Filter").setIcon(R.drawable.eye_off).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add("Smart Filter").setIcon(R.drawable.eye).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        menu.add("View Lidarr on Web").setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add("Lidarr Settings").setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    /**
     * Dispatches on item title. Refresh returns straight away; the other matches act and then fall
     * through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getTitle().equals("Lidarr Settings")) {
            Intent intent = new Intent(this, PreferencesLidarrView.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }

        if (item.getTitle().equals("View Lidarr on Web")) {
            String browse = LidarrAPI.GetURL(false);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(browse));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show();
            }
        }

        if (item.getTitle().equals("Refresh")) {
            Refresh();
            return true;
        }

        if (item.getTitle().equals("Update Series Cover Art")) {
            LoadArtistList();
        } else if (item.getTitle().equals("Clear History...")
                || item.getTitle().equals("Restart " + GlobalSettings.NAME_LIDARR)) {
        } else if (item.getTitle().equals("Rescan " + GlobalSettings.NAME_LIDARR
                + " Factory Folder")) {
            RescanDroneFactoryFolder();
        } else if (item.getTitle().equals("Run RSS Sync")) {
            RunRssSync();
        } else if (item.getTitle().equals("Add")) {
            AddShow();
        } else if (item.getTitle().equals("Smart Filter")) {
            // The Smart Filter item is remembered so ToggleSmartFilter can swap its eye icon
            // whenever the state changes.
            if (smartFilterMenuItem == null)
                smartFilterMenuItem = item;

            ToggleSmartFilter(false);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key is consumed in priority order: close the search layer, close the floating menu,
     * clear the artist search text, then finish when the screen was opened from the dashboard.
     * Anything else falls back to the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (episodeSearchLayer.isOpened()) {
                episodeSearchLayer.closeLayer(true);
                return true;
            } else if (fab != null && fab.isOpened()) {
                fab.close(true);
                return true;
            } else {
                LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) showStandardListView.getAdapter();
                if (adapter != null && adapter.DoesSearchFieldHaveText()) {
                    adapter.ClearSearchField();
                    return true;
                }
                if (dashboardBack) {
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Flips the smart filter. Enabling it filters artistList in place; disabling it restores the
     * list from totalArtistList. When silent, as when SortItems turns the filter off itself, the
     * re-sort and the saved preference are skipped, because that caller sorts straight afterwards.
     */
    private void ToggleSmartFilter(boolean silent) {
        SharedPreferences prefs = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_SmartFilterToggled", null);
        // The explanatory dialog and the stored first-time flag are handled before the data check,
        // so they happen even when no artists have loaded yet.
        if (firstTimeSmartFilter) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("Smart Filter");
            builder.content("Smart Filter auto-hides Artists that are either paused or have ended within the ALL tab to make managing your ongoing artists easier.");
            builder.positiveText("DISMISS");
            builder.positiveColorRes(R.color.lidarr_color_accent);
            builder.cancelable(false);
            builder.iconRes(R.drawable.eye_off);
            builder.show();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTimeSmartFilter", false);
            editor.commit();
            firstTimeSmartFilter = false;
        }
        // Before the first load there is nothing to filter, so the flag is left unchanged and the
        // menu icon keeps its old state.
        if (artistList == null || totalArtistList == null)
            return;

        if (!mSmartFilterEnabled) {
            PerformSmartFilter();
            mSmartFilterEnabled = true;
            if (smartFilterMenuItem != null)
                smartFilterMenuItem.setIcon(R.drawable.eye_off);
        } else {
            artistList.clear();
            artistList.addAll(totalArtistList);
            if (!silent) {
                prevSortType = null;
                SortItems(currentSortType, false, false);
            }
            mSmartFilterEnabled = false;
            if (smartFilterMenuItem != null)
                smartFilterMenuItem.setIcon(R.drawable.eye);
        }

        if (!silent) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("LidarrSmartFilterEnabled", mSmartFilterEnabled);
            editor.commit();
        }
        UpdateTVShowsList();
        // Redraws and clears any search text, since the earlier search results were based on the
        // previous set of rows.
        ClearSearchField();
    }

    /**
     * Removes, in place, each artist that is unmonitored or whose status equals ended ignoring
     * case, skipping the placeholder. The index steps back after each removal so the next element
     * is not skipped; for example, [placeholder, A ended, B monitored] becomes [placeholder, B].
     * It then re-sorts with the direction reset.
     */
    private void PerformSmartFilter() {
        if (artistList == null) return;
        for (int i = 0; i < artistList.size(); i++) {
            if (artistList.get(i).isSearchField) continue;
            if (!artistList.get(i).getMonitored() || artistList.get(i).getStatus().equalsIgnoreCase("ended")) {
                artistList.remove(i);
                i--;
            }
        }
        prevSortType = null;
        SortItems(currentSortType, false, false);
    }

    /**
     * Sort choices: the sort popup maps its four titles to these, and setSortFromDefault maps the
     * stored string keys to them.
     */
    private enum SortType {
        Title,
        Monitored,
        Added,
        SizeOnDisk
    }

    /** The sort popup of the library list, as the bottom navigation's listener opens it. */
    public static void showSortPopup(LidarrView view) {
        view.ShowSortPopup();
    }

    /**
     * Anchored to the bottom navigation's first child. Item 0 toggles the smart filter; group 1
     * holds the four sorts as a single-choice group, so getItem(1) to getItem(4) are Title,
     * Monitored, Date Added and Size on Disk, and the current one is checked. Picking a sort
     * passes true for both flags, which moves the pager to the artists page and turns the smart
     * filter off.
     */
    private void ShowSortPopup() {
        PopupMenu popupMenu = new PopupMenu(this, spaceNavigationView.getChildAt(0), 3);
        Menu menu = popupMenu.getMenu();
        if (mSmartFilterEnabled) {
            menu.add(0, 0, 0, "Disable Smart Filter").setIcon(R.drawable.eye);
        } else {
            menu.add(0, 0, 0, "Enable Smart Filter").setIcon(R.drawable.eye);
        }
        menu.add(1, 1, 0, "Title");
        menu.add(1, 2, 0, "Monitored");
        menu.add(1, 3, 0, "Date Added");
        menu.add(1, 4, 0, "Size on Disk");
        menu.setGroupCheckable(1, true, true);
        if (currentSortType == SortType.Title) {
            menu.getItem(1).setChecked(true);
        } else if (currentSortType == SortType.Monitored) {
            menu.getItem(2).setChecked(true);
        } else if (currentSortType == SortType.Added) {
            menu.getItem(3).setChecked(true);
        } else if (currentSortType == SortType.SizeOnDisk) {
            menu.getItem(4).setChecked(true);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Title")) {
                    SortItems(SortType.Title, true, true);
                } else if (item.getTitle().equals("Monitored")) {
                    SortItems(SortType.Monitored, true, true);
                } else if (item.getTitle().equals("Date Added")) {
                    SortItems(SortType.Added, true, true);
                } else if (item.getTitle().equals("Size on Disk")) {
                    SortItems(SortType.SizeOnDisk, true, true);
                } else if (item.getTitle().toString().contains("Filter")) {
                    ToggleSmartFilter(false);
                }

                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_SortedList", null);
                return true;
            }
        });
        // Dismissing the popup fades the dim overlay from alpha 200 back to 0 over 250 ms, the
        // reverse of the fade started after show.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu dismissedMenu) {
                ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0).setDuration(250L).start();
            }
        });
        popupMenu.show();
        // Dim the content behind the popup
        ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200).setDuration(250L).start();
    }

    /**
     * Maps the stored default key to a sort type; an unrecognised key keeps whatever sort is
     * current.
     */
    private void setSortFromDefault() {
        switch (GlobalSettings.LIDARR_DEFAULT_SORT) {
            case "monitored":
                currentSortType = SortType.Monitored;
                break;
            case "size_on_disk":
                currentSortType = SortType.SizeOnDisk;
                break;
            case "title":
                currentSortType = SortType.Title;
                break;
            case "date_added":
                currentSortType = SortType.Added;
                break;
        }
    }

    /**
     * Sorts artistList in place and redraws the page. Every comparator returns 0 when either side
     * is the placeholder. Choosing the same type as the previous call reverses the direction; for
     * example, Title then Title sorts A to Z and then Z to A, and a third Title returns to A to Z.
     */
    private void SortItems(final SortType sortType, boolean switchToArtists, boolean manualSort) {
        // A manual sort from the popup first moves the pager to the artists page so the result is
        // visible.
        if (myPager.getCurrentItem() != 0)
            if (manualSort)
                myPager.setCurrentItem(0, true);

        currentSortType = sortType;
        // The type is stored before the null check, so a choice made before data arrives still
        // applies to the first load.
        if (artistList == null) return;

        // Picking the same sort again reverses the order
        if (prevSortType != null && currentSortType == prevSortType) flipSort = !flipSort;
        else flipSort = false;

        // A popup sort silently switches the smart filter off first, which refills artistList from
        // totalArtistList before the sort runs.
        if (mSmartFilterEnabled && switchToArtists) {
            ToggleSmartFilter(true);
            TopMessage.make(LidarrView.this, "Auto-toggled Smart Filter (eye) off", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
        }

        switch (currentSortType) {
            // Title order compares the Helpers.titleSortKey of both names; the unflipped order is
            // ascending.
            case Title:
                if (flipSort) {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            String x1 = Helpers.titleSortKey(a1.getArtistName());
                            String x2 = Helpers.titleSortKey(a2.getArtistName());
                            return x2.compareTo(x1);
                        }
                    });
                } else {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            String x1 = Helpers.titleSortKey(a1.getArtistName());
                            String x2 = Helpers.titleSortKey(a2.getArtistName());
                            return x1.compareTo(x2);
                        }
                    });
                }
                break;

            // Boolean order puts false before true, so the unflipped order lists unmonitored
            // artists first.
            case Monitored:
                if (flipSort) {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            Boolean x1 = a1.getMonitored();
                            Boolean x2 = a2.getMonitored();
                            return x2.compareTo(x1);
                        }
                    });
                } else {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            Boolean x1 = a1.getMonitored();
                            Boolean x2 = a2.getMonitored();
                            return x1.compareTo(x2);
                        }
                    });
                }
                break;
            // For dates the unflipped comparator is x2 against x1, giving newest first, the
            // opposite sense of the other types.
            case Added:
                if (flipSort) {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            DateTime x1 = new DateTime(a1.getAdded());
                            DateTime x2 = new DateTime(a2.getAdded());
                            return x1.compareTo(x2);
                        }
                    });
                } else {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            DateTime x1 = new DateTime(a1.getAdded());
                            DateTime x2 = new DateTime(a2.getAdded());
                            return x2.compareTo(x1);
                        }
                    });
                }
                break;
            // Artists with a null or zero size sort after those with a size in both directions,
            // and pairs missing statistics compare equal. Unflipped is largest first and flipped
            // smallest first; for example, sizes 5, 0, 9 give 9, 5, 0 and then 5, 9, 0.
            case SizeOnDisk:
                if (flipSort) {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            if (a1.getStatistics() == null || a2.getStatistics() == null) return 0;
                            if (a1.getStatistics().getSizeOnDisk() == null || a1.getStatistics().getSizeOnDisk() == 0)
                                if (a2.getStatistics().getSizeOnDisk() == null || a2.getStatistics().getSizeOnDisk() == 0)
                                    return 0;
                                else
                                    return 1;
                            else if (a2.getStatistics().getSizeOnDisk() == null || a2.getStatistics().getSizeOnDisk() == 0)
                                return -1;
                            return a1.getStatistics().getSizeOnDisk().compareTo(a2.getStatistics().getSizeOnDisk());
                        }
                    });
                } else {
                    Collections.sort(artistList, new Comparator<Artist>() {
                        public int compare(Artist a1, Artist a2) {
                            if (a1.isSearchField || a2.isSearchField) return 0;
                            // Returns 0 when statistics are missing.
                            if (a1.getStatistics() == null || a2.getStatistics() == null) return 0;
                            if (a1.getStatistics().getSizeOnDisk() == null || a1.getStatistics().getSizeOnDisk() == 0)
                                if (a2.getStatistics().getSizeOnDisk() == null || a2.getStatistics().getSizeOnDisk() == 0)
                                    return 0;
                                else
                                    return 1;
                            else if (a2.getStatistics().getSizeOnDisk() == null || a2.getStatistics().getSizeOnDisk() == 0)
                                return -1;

                            return a2.getStatistics().getSizeOnDisk().compareTo(a1.getStatistics().getSizeOnDisk());
                        }
                    });
                }
                break;
            default:
                break;
        }
        // prevSortType is updated only after the sort, so the next call can tell whether the same
        // type was chosen again.
        UpdateTVShowsList();
        prevSortType = currentSortType;
    }

    /**
     * Fills the search layer's header before any results arrive: the width is recomputed as in
     * onCreate, the poster comes from the episode's series, and the label zero-pads episode
     * numbers below 10, so season 2 episode 5 reads 2x05: followed by the title. Size shows -- and
     * quality shows a MISSING badge.
     */
    private void PopulateInitialInfoEpisodeSearchLayer(Episode episode) {
        int min = Math.min(getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(500, this));
        ViewGroup.LayoutParams params = episodeSearchLayer.getLayoutParams();
        params.width = (int) Math.round(min * 0.82);
        episodeSearchLayer.setLayoutParams(params);

        ImageView poster = (ImageView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_icon);
        if (poster != null) {
            URI posterUri = null;
            try {
                // Any failure while building the poster URI leaves it null, and the placeholder
                // poster is shown instead.
                posterUri = URI.create(NzbDroneAPI.GetImageTypeFromSeries(episode.getSeries(), NzbDroneAPI.ImageType.poster));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (posterUri != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).load(posterUri.toString()).centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.sonarr_bg_poster)).into(poster);
            } else {
                poster.setImageResource(R.drawable.sonarr_bg_poster);
            }
        }

        TextView episodeTitle = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodetitle);
        if (episodeTitle != null) {
            String seasonPrefix = episode.getSeasonNumber() + "x";
            String episodeNumber = episode.getEpisodeNumber() < 10
                    ? seasonPrefix + "0" + episode.getEpisodeNumber()
                    : seasonPrefix + episode.getEpisodeNumber();
            episodeTitle.setText(episodeNumber + ": " + episode.getTitle());
            FontHelper.SetFont(getApplicationContext(), episodeTitle, FontHelper.FontStyle.Light);
            // Selecting the title view lets a long title marquee if its layout allows it.
            episodeTitle.setSelected(true);
        }

        TextView size = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_size);
        if (size != null) {
            size.setText("--");
            size.setTextColor(getResources().getColor(R.color.ics_gray));
            FontHelper.SetFont(getApplicationContext(), size, FontHelper.FontStyle.Light);
        }

        TextView quality = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_quality);
        if (quality != null) {
            quality.setTextColor(getResources().getColor(R.color.sickbeard_wanted_color));
            quality.setBackgroundDrawable(null);
            quality.setText("MISSING");
            FontHelper.SetFont(getApplicationContext(), quality, FontHelper.FontStyle.Condensed);
        }
    }

    /**
     * Posts {"name":"MissingAlbumSearch"} to the command endpoint and reports the result in the
     * top message area; the floating menu calls it only after its confirmation dialog.
     */
    private void SearchAllMissing() {
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_SearchAllMissingFromFAB", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", "MissingAlbumSearch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(obj.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final LidarrView nzbDroneView = this;

        LidarrAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbDroneView, "Searching all missing albums/tracks...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbDroneView, "Couldn't perform search.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Posts the RssSync command through LidarrAPI, with the same JSON command pattern as the
     * search and library methods.
     */
    private void RunRssSync() {
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_RSSSync", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", "RssSync");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(obj.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final LidarrView nzbDroneView = this;

        LidarrAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbDroneView, "Running RSS Sync..", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbDroneView, "Couldn't run RSS sync.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Posts a RefreshArtist command with no artist ids listed; it is reached from the floating
     * menu's update-library button.
     */
    private void UpdateLibrary() {
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_UpdateLibraryFromFAB", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", "RefreshArtist");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(obj.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final LidarrView nzbDroneView = this;

        LidarrAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbDroneView, "Updating library...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbDroneView, "Couldn't update library.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
            }
        });
    }

    /**
     * Opens the add-artist screen, and any text typed in the artists search field is first placed
     * on ActivitiesBridge for it.
     */
    public void AddShow() {
        Intent showAddIntent = new Intent(this, LidarrAddShowView.class);
        LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) showStandardListView.getAdapter();
        if (adapter != null && adapter.DoesSearchFieldHaveText()) {
            ActivitiesBridge.setObject(adapter.searchEditText.getText().toString());
        }
        startActivity(showAddIntent);
    }

    /**
     * Posts a downloadedepisodesscan command through NzbDroneAPI and labels its messages with
     * NAME_NZBDRONE.
     */
    private void RescanDroneFactoryFolder() {
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_RescanFactoryFolder", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", "downloadedepisodesscan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(obj.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final LidarrView nzbDroneView = this;

        NzbDroneAPI.post(this, "command", entity, "application/json", new ApiResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                TopMessage.make(nzbDroneView, "Rescanning " + GlobalSettings.NAME_NZBDRONE + " Factory Folder...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                TopMessage.make(nzbDroneView, "couldn't rescan " + GlobalSettings.NAME_NZBDRONE + " factory folder.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();

            }
        });
    }

    /**
     * Supplies the three pages: artists, missing and history. Each page is inflated on demand, its
     * list and state layout are stored in the activity's fields and its listeners are attached
     * there, so those fields stay null until the page exists.
     */
    private class MySBPagerAdapter extends PagerViewAdapter {
        private Context context;

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Chooses the layout by position and wires the page only when the expected list id exists
         * in the inflated view. Each branch assigns that page's list view and state layout fields,
         * which the load callbacks check before drawing.
         */
        @Override
        public Object instantiateItem(View collection, final int position) {
            LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Kept for the soft keyboard toggle in the artists click handler.
            context = collection.getContext();

            int resId = 0;
            switch (position) {
                case 0:
                    resId = R.layout.lidarr_main_pager_artists;
                    break;
                case 1:
                    resId = R.layout.nzbdrone_main_pager_justaired;
                    break;
                case 2:
                    resId = R.layout.nzbdrone_main_pager_history;
                    break;
            }

            View view = inflater.inflate(resId, null);

            if (view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 0) {

                emptySearchResultsTV = (TextView) view.findViewById(R.id.empty_search_results);
                emptySearchResultsTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddShow();
                    }
                });

                showStandardListView = (ListView) view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list);
                showStandardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Reads the row from the adapter and hands the Artist to the detail screen
                        // through ActivitiesBridge; when a search is active the soft keyboard is
                        // toggled as well.
                        Artist item = (Artist) showStandardListView.getAdapter().getItem(position);
                        Intent intent = new Intent(getApplicationContext(),
                                LidarrArtistDetailView.class);
                        ActivitiesBridge.setObject(item);
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                        if (IsSearching())
                            ((InputMethodManager) context
                                    .getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
                                    InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                });

                // Hides the floating menu while scrolling down and shows it while scrolling up, by
                // comparing the first visible position with the one seen on the previous callback.
                showStandardListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem) {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem) {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });

                showStandardListView.setOnItemLongClickListener(showsLongClickListener);
                showStateLayout = view.findViewById(R.id.stateful);
                showStateLayout.showContent();

                // When the artists arrived before this page existed, the adapter is installed now;
                // an existing adapter is left alone.
                if (artistList != null && totalArtistList != null)
                    if (showStandardListView.getAdapter() == null) {
                        UpdateSeriesListStates();
                        UpdateTVShowsList();
                    }
            } else if (view.findViewById(R.id.nzbdrone_main_pager_justaired_list) != null && position == 1) {
                justAiredListView = (ListView) view.findViewById(R.id.nzbdrone_main_pager_justaired_list);

                justAiredListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The album detail screen receives a two-element array over
                        // ActivitiesBridge: the album's images first and its id second.
                        Record item = (Record) justAiredListView.getAdapter().getItem(position);
                        Intent intent = new Intent(getApplicationContext(),
                                LidarrAlbumDetailView.class);
                        Object[] items = new Object[2];
                        items[0] = item.getImages();
                        items[1] = item.getId();
                        ActivitiesBridge.setObject(items);
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });
                // Same scroll-direction rule for the floating menu as on the artists page.
                justAiredListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem) {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem) {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
                justAiredListView.setOnItemLongClickListener(justAiredLongClickListener);
                missingStateLayout = view.findViewById(R.id.stateful);
                missingStateLayout.showContent();
            } else if (view.findViewById(R.id.nzbdrone_main_pager_history_list) != null && position == 2) {
                historyListView = (ListView) view.findViewById(R.id.nzbdrone_main_pager_history_list);

                historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // History rows open the artist detail through the record's artist id
                        // instead of an Artist object.
                        HistoryRecord item = (HistoryRecord) historyListView.getAdapter().getItem(position);
                        Intent intent = new Intent(getApplicationContext(),
                                LidarrArtistDetailView.class);
                        ActivitiesBridge.setObject(item.getArtistId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });
                // Same scroll-direction rule for the floating menu as on the other two pages.
                historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem) {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem) {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
                historyStateLayout = view.findViewById(R.id.stateful);
            }

            ((ViewPager) collection).addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView((View) arg2);

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == ((View) arg1);
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every page is treated as changed and recreated
            // whenever the pager's data set is notified.
            return -2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels in page order, used by the tab layout bound to this pager; positions past
            // 2 have no title.
            switch (position) {
                case 0:
                    return "All";
                case 1:
                    return "Missing";
                case 2:
                    return "History";
                default:
                    return null;
            }
        }
    }

    /**
     * Only sets the flag; queueRunnable reads it and stops re-posting itself.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * Points pull-to-refresh at whatever the page shows: its state layout when the list has an
     * adapter with no rows, otherwise the list itself. For example, an empty history page makes
     * historyStateLayout the swipeable child, so its empty message can still be pulled down.
     */
    private void UpdateSwipeRefreshLayout(int pagerPosition) {
        if (pagerPosition == 0) {
            if (showStandardListView != null && showStandardListView.getAdapter() != null && showStandardListView.getAdapter().getCount() < 1) {
                if (showStateLayout != null) {
                    swipeRefreshLayout.setSwipeableChildren(showStateLayout);
                    return;
                }
            }
            swipeRefreshLayout.setSwipeableChildren(showStandardListView);
        } else if (pagerPosition == 1) { //missing tab
            if (justAiredListView != null && justAiredListView.getAdapter() != null && justAiredListView.getAdapter().getCount() < 1) {
                if (missingStateLayout != null) {
                    swipeRefreshLayout.setSwipeableChildren(missingStateLayout);
                    return;
                }
            }
            swipeRefreshLayout.setSwipeableChildren(justAiredListView);
        } else if (pagerPosition == 2) { //history tab
            if (historyListView != null && historyListView.getAdapter() != null && historyListView.getAdapter().getCount() < 1) {
                if (historyStateLayout != null) {
                    swipeRefreshLayout.setSwipeableChildren(historyStateLayout);
                    return;
                }
            }
            swipeRefreshLayout.setSwipeableChildren(historyListView);
        }
    }

    /**
     * Marks the connection as live and installs a new artist adapter over artistList and
     * totalArtistList; the older list view is hidden if present.
     */
    private void UpdateSeriesListStates() {
        UpdateAllConnectedMessages(false);
        if (showsListView != null) showsListView.setVisibility(View.GONE);
        if (showStandardListView != null) {
            showStandardListView.setVisibility(View.VISIBLE);
            showStandardListView.setAdapter(new LidarrStandardListAdapter(getApplicationContext(),
                    R.id.sickbeard_main_pager_showsstandard_list,
                    artistList, totalArtistList, LidarrView.this));
        }
    }

    /**
     * Uses the visibility of the adapter's search close button as the signal that a search is
     * active.
     */
    public boolean IsSearching() {
        if (showStandardListView == null)
            return false;
        LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) showStandardListView.getAdapter();
        if (adapter == null)
            return false;
        return adapter.searchCloseButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears the adapter's search text only when there is some, and does nothing before the
     * adapter exists.
     */
    public void ClearSearchField() {
        if (showStandardListView == null)
            return;
        LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) showStandardListView.getAdapter();
        if (adapter == null)
            return;
        if (adapter.DoesSearchFieldHaveText())
            adapter.ClearSearchField();
    }

    /**
     * When LIDARR2_ENABLED is set, the launch intent's extras and data are copied to Lidarr2View
     * in a new cleared task and this activity finishes without building its UI. Otherwise it
     * builds the pager, tabs, bottom navigation, refresh, search layer and floating menu, and
     * starts the first artist load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        BackButtonMenuEnabled = true;
        super.onCreate(savedInstanceState);
        if (GlobalSettings.LIDARR2_ENABLED) {
            Intent redirect = new Intent(this, Lidarr2View.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (getIntent() != null) {
                if (getIntent().getExtras() != null)
                    redirect.putExtras(getIntent().getExtras());
                if (getIntent().getData() != null)
                    redirect.setData(getIntent().getData());
            }
            startActivity(redirect);
            finish();
            return;
        }
        setContentView(R.layout.lidarr_view);
        // Remembered so onResume can detect a theme change and relaunch.
        previousTheme = GlobalSettings.LIDARR_THEME;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        final View topLayout = findViewById(android.R.id.content);

        // Size the bottom nav color strip to the bottom window inset
        ViewCompat.setOnApplyWindowInsetsListener(topLayout, (v, insets) -> {
            findViewById(R.id.bottomNavColor).getLayoutParams().height = insets.getInsets(519).bottom;
            return insets;
        });

        // Assigned before the pager's swipe-out listener below, which opens these side panels.
        overlapping_panels = findViewById(R.id.overlapping_panels);
        EnableGestureSafeArea();
        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenNavBar();
            }
        });

        // Deep links are handled before extras, and either path can open the artist detail screen.
        HandleIntent(getIntent());
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Extras are skipped when the flags include FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY.
            // When not skipped, an artistId of 0 or more opens its detail screen.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                int artistId = getIntent().getExtras().getInt("artistId", -1);
                if (artistId > -1) {
                    Intent intent = new Intent(this, LidarrArtistDetailView.class);
                    ActivitiesBridge.setObject(artistId);
                    startActivity(intent);
                }
                // dashboardBack is read only under the same launch-flag condition, so a launch
                // from history leaves it false.
                dashboardBack = getIntent().getExtras().getBoolean("dashboardBack", false);
            }
        }

        // Settings are refreshed and the host address resolved before the first request is issued
        // further down.
        GlobalSettings.RefreshSettings(this, true);
        NetworkSwitcher.SmartSetHostAddress(LidarrView.this, GlobalSettings.NAME_LIDARR);

        // The smart filter state and the first-time flag come from the current server's
        // preferences.
        SharedPreferences prefs = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
        mSmartFilterEnabled = prefs.getBoolean("LidarrSmartFilterEnabled", false);
        firstTimeSmartFilter = prefs.getBoolean("firstTimeSmartFilter", true);
        setSortFromDefault();
        final int totalParts = 3;
        int defaultPosition = GlobalSettings.LIDARR_DEFAULT_TAB;

        MySBPagerAdapter adapter = new MySBPagerAdapter();

        myPager = (OverscrollViewPager) findViewById(R.id.nzbdroneview_horizontalPager);
        myPager.setAdapter(adapter);
        // An offscreen limit of 3 keeps all three pages alive, so the view fields set in
        // instantiateItem stay usable while switching tabs.
        myPager.setOffscreenPageLimit(totalParts);
        myPager.setCurrentItem(defaultPosition);
        myPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the pager is idle (scroll state 0), so
                // horizontal page swipes cannot trigger it.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(state == 0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }
        });
        // Overscrolling past the first page opens the start panel, and past the last page the end
        // panel.
        myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {
                overlapping_panels.openStartPanel(false);
            }

            @Override
            public void onSwipeOutAtEnd() {
                overlapping_panels.openEndPanel(false);
            }
        });

        tabLayout = (DachshundTabLayout) findViewById(R.id.nzbdroneview_tabindicator);
        tabLayout.setupWithViewPager(myPager);
        // Loads a page lazily when its list exists but its data is still null, and only after a
        // successful connection. The missing page reloads through LoadArtistList, because that
        // chain ends in LoadMissingList.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (didConnect) {
                    if (tab.getPosition() == 0 && (showsListView != null || showStandardListView != null) && artistList == null) {
                        LoadArtistList();
                    } else if (tab.getPosition() == 1 && justAiredListView != null && justAiredList == null) {
                        LoadArtistList();
                    } else if (tab.getPosition() == 2 && historyListView != null && historyList == null) {
                        LoadHistoryList();
                    }
                }
                UpdateSwipeRefreshLayout(tab.getPosition());
                if (fab.isMenuButtonHidden() && didConnect)
                    fab.showMenuButton(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again refreshes every page and scrolls that page's list back
            // to the top.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Refresh();
                if (tab.getPosition() == 0)
                    showStandardListView.setSelectionAfterHeaderView();
                else if (tab.getPosition() == 1)
                    justAiredListView.setSelectionAfterHeaderView();
                else if (tab.getPosition() == 2)
                    historyListView.setSelectionAfterHeaderView();
            }
        });

        // Item order matters: index 0 is Sort, 1 is Activity Queue, whose badge the queue poll
        // updates, 2 is Search and 3 is Menu, matching the long-press handler below.
        spaceNavigationView = (SpaceNavigationView) findViewById(R.id.space);
        spaceNavigationView.showIconOnly();
        spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        SpaceItem item = new SpaceItem("Sort", R.drawable.ic_sort);
        spaceNavigationView.addSpaceItem(item);
        item = new SpaceItem("Activity Queue", R.drawable.clock_outline);
        spaceNavigationView.addSpaceItem(item);
        item = new SpaceItem("Search", R.drawable.ic_search);
        spaceNavigationView.addSpaceItem(item);
        item = new SpaceItem("Menu", R.drawable.dots_horizontal);
        spaceNavigationView.addSpaceItem(item);

        // The themecolor theme paints the bottom strip, the navigation view and the system
        // navigation bar in the Lidarr colour, with white items.
        if (GlobalSettings.LIDARR_THEME.equalsIgnoreCase("themecolor")) {
            findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.lidarr_color));
            spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.lidarr_color));
            spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.lidarr_color));
        }

        // Taps go to LidarrNavigationListener. A long press on index 0 resets the sort to the
        // default and refreshes; on index 3 it only refreshes.
        spaceNavigationView.setSpaceOnClickListener(new LidarrNavigationListener(this));
        spaceNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
            @Override
            public void onCentreButtonLongClick() {
            }

            @Override
            public void onItemLongClick(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    setSortFromDefault();
                    Refresh();
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_ResetSort_via_Tapandhold", null);
                } else if (itemIndex == 3) {
                    Refresh();
                    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Lidarr_Refresh_via_3dot_Tapandhold", null);
                }
            }
        });

        ImageHelper.setSonarrGlide(getApplicationContext());
        LoadArtistList();
        swipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
        // Pulling down reloads artists, which chains into missing albums, and history.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                LoadArtistList();
                LoadHistoryList();
            }
        });

        episodeSearchLayer = (SlidingLayer) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodesearchlayer);
        episodeSearchLayer.setShadowWidth(10);
        episodeSearchLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
        episodeSearchLayer.setSlidingEnabled(true);
        episodeSearchLayer.setSlidingFromShadowEnabled(true);
        episodeSearchLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                fab.hideMenuButton(true);
            }

            @Override
            public void onClose() {
                if (didConnect)
                    fab.showMenuButton(true);
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        });

        // The layer is 82% of the smaller of the screen width and 500dp; for example, a 1080px
        // screen at density 3 gives min(1080, 1500) = 1080 and a width of 886px.
        int min = Math.min(getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(500, this));
        ViewGroup.LayoutParams params = episodeSearchLayer.getLayoutParams();
        params.width = (int) Math.round(min * 0.82);
        episodeSearchLayer.setLayoutParams(params);

        totalArtistList = new ArrayList<Artist>();

        fab = (FloatingActionMenu) findViewById(R.id.nzb360_fab);
        // The menu starts hidden and is shown once a load succeeds through
        // UpdateAllConnectedMessages or the scroll and tab handlers.
        fab.hideMenuButton(false);
        fab.setClosedOnTouchOutside(true);
        fab.setOnMenuToggleListener(new FabMenuToggleListener() {
            @Override
            public void onMenuToggle(final boolean opened) {
                // The main button's icon shows a close symbol while the menu is open and an add
                // symbol while it is closed.
                if (opened)
                    fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_window_close_white));
                else
                    fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_playlist_add_white_24dp));
            }
        });
        // The first press opens the menu; pressing the main button again while it is open adds an
        // artist and closes the menu.
        fab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fab.isOpened()) {
                    AddShow();
                    fab.close(true);
                } else
                    fab.open(true);
            }
        });
        FloatingActionButton runrssscan = (FloatingActionButton) findViewById(R.id.fab_runrssscan);
        runrssscan.setOnClickListener(fabClickListener);

        FloatingActionButton updatelibrary = (FloatingActionButton) findViewById(R.id.fab_updatelibrary);
        updatelibrary.setOnClickListener(fabClickListener);

        FloatingActionButton searchallmissing = (FloatingActionButton) findViewById(R.id.fab_searchallmissing);
        searchallmissing.setOnClickListener(fabClickListener);

        FloatingActionButton viewonweb = (FloatingActionButton) findViewById(R.id.fab_viewonweb);
        viewonweb.setOnClickListener(fabClickListener);

        FloatingActionButton settings = (FloatingActionButton) findViewById(R.id.fab_settings);
        settings.setOnClickListener(fabClickListener);

        FloatingActionButton refresh = (FloatingActionButton) findViewById(R.id.fab_refresh);
        refresh.setOnClickListener(fabClickListener);

        // The overlay's foreground starts fully transparent; ShowSortPopup fades its alpha up to
        // 200 while the popup is open.
        shadowView = (RelativeLayout) findViewById(R.id.shadow_view);
        shadowView.getForeground().setAlpha(0);

        // History otherwise loads only when its tab is selected, so it is requested here when it
        // is the default tab.
        if (defaultPosition == 2)
            LoadHistoryList();

        ShowNavBarGestureHintIfFirstTime();
    }

    /**
     * Shows the refresh spinner and reloads artists, missing albums through the artist chain, and
     * history; each load's callbacks update their own page.
     */
    private void Refresh() {
        swipeRefreshLayout.setRefreshing(true);
        LoadArtistList();
        LoadHistoryList();
    }

    /**
     * Consumes long presses on the row search buttons by returning true; any other view returns
     * false so the default handling runs.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v instanceof ImageButton && (v.getId() == R.id.sickbeard_showstandard_listitem_searchbutton
                || v.getId() == R.id.sickbeard_airingsoon_listitem_searchbutton)) {
            ImageButton imgBtnAux = (ImageButton) v;
            Episode episode = (Episode) imgBtnAux.getTag();
            return true;
        }
        if (v instanceof ImageView && v.getId() == R.id.sickbeard_showstandard_listitem_searchbutton) {
            ImageView imvAux = (ImageView) v;
            Episode episode = (Episode) imvAux.getTag();
            return true;
        }
        return false;
    }

    /**
     * Shared click handler for row views that use this activity as their listener. A row menu
     * button asks the list views to show a context menu for it. A release row with rejections
     * opens a dialog that joins the reasons with and; for example, [A, B] gives A and B under the
     * plural title Rejection Reasons.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sickbeard_showstandard_listitem_menubutton) {
            showStandardListView.showContextMenuForChild(v);
            justAiredListView.showContextMenuForChild(v);
        } else if (v.getId() == R.id.sickbeard_justaired_listitem_menubutton) {
            justAiredListView.showContextMenuForChild(v);
        }
        if (v.getId() == R.id.nzbdrone_episode_release_listitem_totalmain) {
            Release release = (Release) v.getTag();
            if (release != null && release.getRejections() != null && release.getRejections().size() > 0) {

                String rejectionMessage = "";
                // A single rejection uses the singular title, and more than one uses the plural.
                String title = release.getRejections().size() > 1 ? "Rejection Reasons" : "Rejection Reason";
                for (int i = 0;i < release.getRejections().size(); i++) {
                    if (i > 0)
                        rejectionMessage += " and ";
                    rejectionMessage += (String) release.getRejections().get(i);
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title(title);
                builder.content(rejectionMessage);
                builder.positiveText("OK");
                builder.positiveColorRes(R.color.sonarr_color);
                builder.show();
            }
        }
    }
}
