/*
 * Shows one Sick Beard server's data in a four-page ViewPager: upcoming episodes, the show
 * library, missed episodes and history. Each loader runs a server call through the SickBeard
 * client on a background thread. It then puts the result into a list adapter on the main thread.
 * The pager creates the list views lazily and stores them in activity fields, so loaders and
 * update methods null-check those fields. showList holds the shows being displayed, which may be
 * filtered, and totalShowList keeps the full set that Smart Filter restores from.
 */
package com.solvonix.nzb360;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sickbeard.SickbeardAddShowView;
import com.solvonix.nzb360.sickbeard.SickbeardShowDetailView;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardAiringSoonListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardHistoryListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardJustAiredListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowBannerListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowBannerNoTitleListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowStandardListAdapter;
import com.solvonix.nzb360.sickbeardlistadapters.Sickbeard_ShowGridListAdapter;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.sickbeard.FutureEpisode;
import org.sickbeard.FutureEpisodes;
import org.sickbeard.History;
import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import unnamed.CroutonBuilder;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuToggleListener;
import unnamed.PageChangeListener;
import unnamed.PagerAdapterBase;
import unnamed.RefreshListener;
import com.luseen.spacenavigation.SpaceOnClickListener;
import org.greenrobot.eventbus.Subscribe;
import com.google.android.material.tabs.TabLayout;
import com.afollestad.materialdialogs.internal.MDButton;

/**
 * Implements View.OnClickListener so that list-row buttons can route their clicks through onClick
 * at the bottom of the class. It also holds the event-bus subscriber for server switches, which is
 * registered only between onStart and onStop.
 */
public class SickbeardView extends NZB360Activity implements View.OnClickListener {

    ViewPager myPager;
    DachshundTabLayout tabLayout;
    ListView airingSoonListView;
    GridView showGridView;
    ListView showStandardListView;
    ListView justAiredListView;
    ListView showsListView;
    ListView historyListView;
    /**
     * The empty-list and not-connected panels are looked up only when the inflated page contains
     * them, so any of these fields can stay null. Every use except those in UpdateTVShowsList and
     * CacheLoadShowsList checks them first.
     */
    LinearLayout noTVShowsMessage,noAiringSoonMessage,notConnectedMessageHistory,
            notConnectedMessageTVShows,notConnectedMessageAiringSoon,notConnectedMessageJustAired,noHistoryMessage,noJustAiredMessage;
    MultiSwipeRefreshLayout swipeRefreshLayout;
    /**
     * totalShowList is the unfiltered copy that ToggleSmartFilter restores showList from. showList
     * is what the adapters display, and the long-click listener indexes it by row position.
     * totalShowList is created in onCreate, while showList stays null until a cache or server load
     * assigns it.
     */
    ArrayList<Show> showList, totalShowList;
    SpaceNavigationView spaceNavigationView;
    /**
     * Built from the global address and API key in onCreate, and rebuilt in onResume when
     * ActivitiesBridge.reloadNavBar is set. Every background task reads this field when it runs,
     * not when it was queued.
     */
    SickBeard sickbeardApi;
    /**
     * onPause cancels and empties this list. ClearHistory and TogglePauseResumeShow never add
     * their tasks here, so those keep running after the activity pauses.
     */
    List<AsyncTask> asyncTasks = new ArrayList<AsyncTask>();
    /**
     * Holds the theme that was in force when onCreate ran. onResume compares it with the current
     * setting and restarts the activity if the theme has changed since then.
     */
    String previousTheme = "";
    FloatingActionMenu fab;
    /**
     * Shared by the three child buttons of the floating menu and dispatched by view id. Every
     * branch closes the menu afterwards so that it does not stay expanded over the pages.
     */
    private View.OnClickListener fabClickListener = new View.OnClickListener()  {
        @Override
        public void onClick(View v)  {
            if (v.getId() == R.id.fab_restartsickbeard)
            {
                invokeRestartSickbeard(SickbeardView.this);
                fab.close(true);
            }
            else if (v.getId() == R.id.fab_settings)
            {
                Intent intent = new Intent(SickbeardView.this, PreferencesSickbeardView.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                fab.close(true);
            }
            else if (v.getId() == R.id.fab_viewonweb)
            {
                String url = null;
                try
                {
                    // If the stored address cannot form a URI, the exception is only printed and
                    // url stays null. That leads to the "settings are invalid" toast below instead
                    // of an attempt to launch a browser.
                    url = sickbeardApi.getBaseServerUri().toString();
                }
                catch (URISyntaxException e)
                {
                    e.printStackTrace();
                }
                if (url != null)
                {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse(url));
                    try
                    {
                        startActivity(intent2);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        Toast.makeText(SickbeardView.this, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                    Toast.makeText(SickbeardView.this, "Your SickBeard settings are invalid", Toast.LENGTH_LONG).show();
                fab.close(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Settings are refreshed and the Smart Filter flags are read before super.onCreate and
        // before the layout is inflated. Both the navigation item icon and onCreateOptionsMenu
        // pick their eye icon from mSmartFilterEnabled, so it must already hold the persisted
        // value.
        BackButtonMenuEnabled = true;
        GlobalSettings.RefreshSettings(SickbeardView.this, true);

        ImageHelper.setSickBeardGlide(getApplicationContext());

        SharedPreferences sharedPref = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
        mSmartFilterEnabled = sharedPref.getBoolean("SickBeardSmartFilterEnabled",false);
        firstTimeSmartFilter = sharedPref.getBoolean("firstTimeSmartFilter", true);

        // Snapshot of the theme at creation time, used by onResume to detect a theme change made
        // in the settings screen.
        previousTheme = GlobalSettings.SICKBEARD_THEME;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sickbeard_view);

        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        if (t != null) { setSupportActionBar(t); }
        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenNavBarDeprecated();
            }
        });

        SetUpNavBar(t);

        totalShowList = new ArrayList<Show>();
        // The order matters: the host address is chosen first, then legacy connection settings are
        // converted (which may refresh the globals again), and only then is the client built from
        // GlobalSettings. Building it earlier would capture a stale address or key.
        NetworkSwitcher.SmartSetHostAddress(SickbeardView.this, GlobalSettings.NAME_SICKBEARD);
        ConvertConnectionStrings();
        sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
        int defaultTab = GlobalSettings.SICKBEARD_DEFAULT_TAB;
        myPager = (ViewPager)findViewById(R.id.horizontalPager);

        MySBPagerAdapter mySBPagerAdapter = new MySBPagerAdapter();

        myPager.setAdapter(mySBPagerAdapter);
        // With four pages and a limit of four, every page stays attached once it has been created.
        // That keeps fields such as historyListView and showGridView pointing at live views while
        // the user switches tabs.
        myPager.setOffscreenPageLimit(4);
        // GlobalSettings.SICKBEARD_DEFAULT_TAB is an index into the four pages (0 Upcoming, 1
        // Shows, 2 Missed, 3 History). Values outside 0–3 are passed to ViewPager, which clamps
        // them.
        myPager.setCurrentItem(defaultTab);

        myPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                //Do nothing
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the pager is idle. A vertical pull
                // therefore cannot start a refresh while a horizontal page drag is still in
                // progress.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        tabLayout = (DachshundTabLayout)findViewById(R.id.nzbdroneview_tabindicator);
        tabLayout.setupWithViewPager(myPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected scrolls that page's list back to the
                // top. For the Shows tab this always uses showStandardListView, whichever visual
                // layout is active.
                if (tab.getPosition() == 0) {
                    airingSoonListView.setSelectionAfterHeaderView();
                }
                else if (tab.getPosition() == 1) {
                    showStandardListView.setSelectionAfterHeaderView();
                }
                else if (tab.getPosition() == 2) {
                    justAiredListView.setSelectionAfterHeaderView();
                }
                else if (tab.getPosition() == 3) {
                    historyListView.setSelectionAfterHeaderView();
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting Upcoming or Missed only re-notifies the existing adapters and toggles
                // the empty panels; it does not query the server. UpdateSwipeRefreshLayout then
                // points pull-to-refresh at the list that is now in front.
                if (tab.getPosition() == 0) {
                    UpdateAiringSoonList();
                }
                else if (tab.getPosition() == 2) {
                    UpdateJustAiredList();
                }
                UpdateSwipeRefreshLayout(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {
            }
        });

        swipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // The just-aired page has no loader of its own, because LoadAiringSoonList fills
                // both the upcoming and missed lists from one future-episodes call.
                LoadShowsList();
                LoadAiringSoonList();
                LoadHistoryList();
            }
        });

        fab = (FloatingActionMenu)findViewById(R.id.nzb360_fab);
        // The menu button starts hidden without animation. UpdateAllConnectedMessages(false)
        // reveals it once a future-episodes load succeeds, and the list scroll listeners hide and
        // show it afterwards.
        fab.hideMenuButton(false);
        fab.setClosedOnTouchOutside(true);
        fab.setOnMenuToggleListener(new MenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened)
                    fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_window_close_white));
                else
                    fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_playlist_add_white_24dp));
            }
        });

        fab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main button has two roles: while the menu is open, tapping it starts the
                // add-show screen and closes the menu; while it is closed, the same tap only opens
                // it.
                if (fab.isOpened()) {
                    AddShow();
                    fab.close(true);
                }
                else
                    fab.open(true);
            }
        });

        FloatingActionButton programFab1 = (FloatingActionButton) findViewById(R.id.fab_restartsickbeard);
        programFab1.setOnClickListener(fabClickListener);
        FloatingActionButton programFab2 = (FloatingActionButton) findViewById(R.id.fab_viewonweb);
        programFab2.setOnClickListener(fabClickListener);
        FloatingActionButton programFab3 = (FloatingActionButton) findViewById(R.id.fab_settings);
        programFab3.setOnClickListener(fabClickListener);

        spaceNavigationView = (SpaceNavigationView) findViewById(R.id.space);
        spaceNavigationView.showIconOnly();
        spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        // The order in which items are added fixes their indexes: 0 Refresh, 1 Smart Filter, 2
        // Clear History, 3 the floating-menu toggle. onItemClick, onItemReselected and
        // ToggleSmartFilter's changeItemIconAtPosition(1, …) rely on these positions.
        spaceNavigationView.addSpaceItem(new SpaceItem("Refresh", R.drawable.ic_refresh_material));
        spaceNavigationView.addSpaceItem(new SpaceItem("Smart Filter", mSmartFilterEnabled ? R.drawable.eye_off : R.drawable.eye ));
        spaceNavigationView.addSpaceItem(new SpaceItem("Clear History", R.drawable.ic_clear_all_white_24dp));
        spaceNavigationView.addSpaceItem(new SpaceItem("Add", R.drawable.dots_horizontal));

        // The "themecolor" theme repaints the bottom bar, its items and the system navigation bar.
        // onResume restarts the activity when the theme changes, so these colours are applied only
        // here.
        if (GlobalSettings.SICKBEARD_THEME.equalsIgnoreCase("themecolor")) {
            spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.sickbeard_color));
            spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.sickbeard_color));
        }
        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                AddShow();
            }
            @Override
            public void onItemClick(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    LoadShowsList();
                    LoadAiringSoonList();
                    LoadHistoryList();
                }
                else if (itemIndex == 1) {
                    invokeToggleSmartFilter(SickbeardView.this);
                }
                else if (itemIndex == 2) {
                    invokeShowClearHistoryDialog(SickbeardView.this);
                }
                else if (itemIndex == 3) {
                    if (fab.isOpened())
                        fab.close(true);
                    else
                        fab.open(true);
                }

            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    LoadShowsList();
                    LoadAiringSoonList();
                    LoadHistoryList();
                }
                else if (itemIndex == 1) {
                    invokeToggleSmartFilter(SickbeardView.this);
                }
                else if (itemIndex == 2) {
                    invokeShowClearHistoryDialog(SickbeardView.this);
                }
                else if (itemIndex == 3) {
                    if (fab.isOpened())
                        fab.close(true);
                    else
                        fab.open(true);
                }

            }
        });
    }

    /**
     * Captured the first time the Smart Filter menu entry is selected, because onCreateOptionsMenu
     * does not keep its items. Until then ToggleSmartFilter can update only the bottom-bar icon.
     */
    MenuItem smartFilterMenuItem;
    boolean mSmartFilterEnabled = false;
    boolean firstTimeSmartFilter = true;

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Menu items carry no ids. onOptionsItemSelected matches them by exact title text, so
        // renaming a title here means changing the matching string there too.
        menu.add("Refresh").setIcon(R.drawable.ic_refresh_material).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (mSmartFilterEnabled) {
            menu.add("Smart Filter").setIcon(R.drawable.eye_off).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        else {
            menu.add("Smart Filter").setIcon(R.drawable.eye).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        menu.add("View SickBeard on Web").setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add("SickBeard Settings").setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServerSwitchedEvent event) {
        // Switch events are ignored while Sick Beard is disabled. Otherwise the host address is
        // re-selected and all three server-backed lists reload on the main thread that the
        // subscription asks for.
        if (!SettingsLauncherView.IsSickBeardEnabled(getApplicationContext(), false))
            return;

        NetworkSwitcher.SmartSetHostAddress(SickbeardView.this, GlobalSettings.NAME_SICKBEARD);
        LoadShowsList();
        LoadAiringSoonList();
        LoadHistoryList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The title checks are separate ifs. "Refresh" returns true at once, while every other
        // handled title still falls through to super.onOptionsItemSelected at the end.
        if (item.getTitle().equals("SickBeard Settings"))
        {
            Intent intent = new Intent(this, PreferencesSickbeardView.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
        if (item.getTitle().equals("View SickBeard on Web"))
        {
            String url = null;
            try {
                url = sickbeardApi.getBaseServerUri().toString();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (url != null)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show();
                }
            }
            else
                Toast.makeText(this, "Your SickBeard settings are invalid", Toast.LENGTH_LONG).show();
        }
        if (item.getTitle().equals("Refresh"))
        {
            LoadShowsList();
            LoadAiringSoonList();
            LoadHistoryList();
            return true;
        }
        if (item.getTitle().equals("Update Show Cover Art"))
        {
            LoadShowsList();
            LoadAiringSoonList();
        }
        else if (item.getTitle().equals("Clear History..."))
        {
            ShowClearHistoryDialog();
        }
        else if (item.getTitle().equals("Restart Sick Beard"))
        {
            RestartSickbeard();
        }
        else if (item.getTitle().equals("Add")) {
            AddShow();
        }
        else if (item.getTitle().equals("Smart Filter")) {
            // The MenuItem is kept here so that later toggles can swap its eye icon.
            if (smartFilterMenuItem == null)
                smartFilterMenuItem = item;
            ToggleSmartFilter();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves a fixed four pages. Each page's layout is inflated on demand, and its views are
     * stored in the activity's fields, which the loaders depend on. Page creation also starts the
     * loads for that page's data when they are needed, so data arrives even when the default tab
     * is not the first one.
     */
    private class MySBPagerAdapter extends PagerAdapterBase {
        private Context context;

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Inflates the page for the given position, wires up its views and adds it to the pager.
         */
        @Override
        public Object instantiateItem(View collection, int position) {

            LayoutInflater inflater = (LayoutInflater)collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Positions outside 0–3 never reach here because getCount returns 4, so resId is
            // always replaced before the layout is inflated.
            int resId = 0;
            this.context = collection.getContext();

            switch (position) {
                case 0:
                    resId = R.layout.sickbeard_main_pager_airingsoon;
                    break;
                case 1:
                    resId = R.layout.sickbeard_main_pager_shows;
                    break;
                case 2:
                    resId = R.layout.sickbeard_main_pager_justaired;
                    break;
                case 3:
                    resId = R.layout.sickbeard_main_pager_history;
                    break;
            }

            View view = inflater.inflate(resId, null);

            // The page is recognised both by the id of a view it contains and by its position. The
            // checks run in the order 1, 0, 2, 3 and the first match wins.
            if (view.findViewById(R.id.sickbeard_main_pager_showsstandard_list) != null && position == 1)
            {
                showGridView = (GridView) view.findViewById(R.id.sickbeard_main_pager_shows_grid);
                showGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        Intent intent = new Intent(getApplicationContext(), SickbeardShowDetailView.class);
                        // The selected Show is handed to SickbeardShowDetailView through
                        // ActivitiesBridge.setObject instead of Intent extras, so the detail
                        // screen reads it from there after it starts.
                        ActivitiesBridge.setObject(showGridView.getAdapter().getItem(position));
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });

                // showsListView and showStandardListView are both looked up by
                // sickbeard_main_pager_showsstandard_list, so they refer to the same ListView. The
                // click listener set next on showStandardListView replaces this one. Any
                // visibility change made through either field applies to both.
                showsListView = (ListView) view.findViewById(R.id.sickbeard_main_pager_showsstandard_list);
                showsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        Intent intent = new Intent(getApplicationContext(), SickbeardShowDetailView.class);
                        ActivitiesBridge.setObject(showsListView.getAdapter().getItem(position));
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });

                showStandardListView = (ListView) view.findViewById(R.id.sickbeard_main_pager_showsstandard_list);
                showStandardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        Intent intent = new Intent(getApplicationContext(), SickbeardShowDetailView.class);
                        ActivitiesBridge.setObject(showStandardListView.getAdapter().getItem(position));
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });

                if (view.findViewById(R.id.sickbeard_main_pager_shows_noitems) != null) {
                    noTVShowsMessage = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_shows_noitems);
                }
                if (view.findViewById(R.id.sickbeard_main_pager_shows_connecting) != null) {
                    notConnectedMessageTVShows = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_shows_connecting);
                }

                // One long-click listener serves all three show views. It indexes showList by the
                // clicked position, which relies on each adapter listing showList in its own
                // order.
                showStandardListView.setOnItemLongClickListener(showsLongClickListener);
                showGridView.setOnItemLongClickListener(showsLongClickListener);
                showsListView.setOnItemLongClickListener(showsLongClickListener);

                // Hides the floating menu button while the first visible row index grows and shows
                // it again when it shrinks. For example, going from 3 to 5 hides it, 5 to 2 shows
                // it, and an unchanged index does nothing. Each list keeps its own last-seen index
                // in its listener.
                showGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
                showsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });

                showStandardListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
            }
            else if (view.findViewById(R.id.sickbeard_main_pager_airingsoon_list) != null && position == 0)
            {
                airingSoonListView = (ListView) view.findViewById(R.id.sickbeard_main_pager_airingsoon_list);
                airingSoonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        FutureEpisode episode = (FutureEpisode)airingSoonListView.getAdapter().getItem(position);

                        Intent intent = new Intent(getApplicationContext(), SickbeardShowDetailView.class);
                        // Upcoming and missed rows pass only the episode's tvdbid to the detail
                        // screen, whereas the Shows tab passes a whole Show object.
                        ActivitiesBridge.setObject(episode.tvdbid);
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });

                if (view.findViewById(R.id.sickbeard_main_pager_airingsoon_noitems) != null) {
                    noAiringSoonMessage = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_airingsoon_noitems);
                }
                if (view.findViewById(R.id.sickbeard_main_pager_airingsoon_connecting) != null) {
                    notConnectedMessageAiringSoon = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_airingsoon_connecting);
                }

                // The future-episodes call is started when this page is built only if no show list
                // has been loaded yet.
                if (showList == null || showList.size() == 0) {
                    LoadAiringSoonList();
                }

                airingSoonListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
            }
            else if (view.findViewById(R.id.sickbeard_main_pager_justaired_list) != null && position == 2)
            {
                justAiredListView = (ListView) view.findViewById(R.id.sickbeard_main_pager_justaired_list);

                justAiredListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        FutureEpisode episode = (FutureEpisode)justAiredListView.getAdapter().getItem(position);

                        Intent intent = new Intent(getApplicationContext(), SickbeardShowDetailView.class);
                        ActivitiesBridge.setObject(episode.tvdbid);
                        startActivity(intent);
                        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
                    }
                });

                if (view.findViewById(R.id.sickbeard_main_pager_justaired_noitems) != null) {
                    noJustAiredMessage = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_justaired_noitems);
                }
                if (view.findViewById(R.id.sickbeard_main_pager_justaired_connecting) != null) {
                    notConnectedMessageJustAired = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_justaired_connecting);
                }

                // The missed list is filled by LoadAiringSoonList, so the future call is repeated
                // only when this page's adapter is still missing. When no shows are loaded at all,
                // both the show list and the future list are fetched.
                if (showList == null || showList.size() == 0) {
                    LoadShowsList();
                    LoadAiringSoonList();
                }
                else {
                    if (justAiredListView != null && justAiredListView.getAdapter() == null)
                        LoadAiringSoonList();
                }

                justAiredListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
            }
            else if (view.findViewById(R.id.sickbeard_main_pager_history_list) != null && position == 3)
            {
                historyListView = (ListView) view.findViewById(R.id.sickbeard_main_pager_history_list);

                if (view.findViewById(R.id.sickbeard_main_pager_history_noitems) != null) {
                    noHistoryMessage = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_history_noitems);
                }
                if (view.findViewById(R.id.sickbeard_main_pager_history_connecting) != null) {
                    notConnectedMessageHistory = (LinearLayout) view.findViewById(R.id.sickbeard_main_pager_history_connecting);
                }

                historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    private int mLastFirstVisibleItem;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mLastFirstVisibleItem < firstVisibleItem)
                        {
                            fab.hideMenuButton(true);
                        }
                        if (mLastFirstVisibleItem > firstVisibleItem)
                        {
                            fab.showMenuButton(true);
                        }
                        mLastFirstVisibleItem = firstVisibleItem;
                    }
                });
                // History has no other loader on startup, so it is fetched every time its page is
                // created.
                LoadHistoryList();
            }

            ((ViewPager) collection).addView(view, 0);

            // The returned view is the key object. isViewFromObject matches it by identity, and
            // destroyItem removes it from the pager.
            return view;
        }

        /**
         * Return the title of the tab at <var>position</var>.
         *
         * @param position the position of the title requested
         * @return A title for the requested page
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
            {
                return "Upcoming";
            }
            else if (position == 1)
            {
                return "Shows";
            }
            else if (position == 2)
            {
                // The "Missed" page is backed by the future-episodes call's missed list in
                // LoadAiringSoonList.
                return "Missed";
            }
            else if (position == 3)
            {
                return "History";
            }
            return null;
        }

        /**
         * Always reports the item as no longer present so that pages get recreated.
         */
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE. Any notifyDataSetChanged on this adapter therefore
            // makes the pager destroy each page and call instantiateItem again, which reassigns
            // the activity's view fields.
            return -2;
        }

        /**
         * Remove the page view from the pager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View)object);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager does not keep adapter state across configuration
            // changes, so pages are rebuilt from scratch.
            return null;
        }
    }

    /**
     * Update a SwipeRefreshLayout's children based on which view is currently in the foreground
     * @param position
     */
    private void UpdateSwipeRefreshLayout(int position)
    {
        // Picks the swipeable child from the same layout setting LoadShowsList uses to choose the
        // visible show view. Banner layouts point at showsListView, posters_new at showGridView,
        // and every other value at showStandardListView.
        if (position == 0)
        {
            swipeRefreshLayout.setSwipeableChildren(airingSoonListView);
        }
        else if (position == 1)
        {
            if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_new") ||
                    GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_notitle_new"))
            {
                swipeRefreshLayout.setSwipeableChildren(showsListView);
            }
            else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("posters_new"))
            {
                swipeRefreshLayout.setSwipeableChildren(showGridView);
            }
            else
            {
                swipeRefreshLayout.setSwipeableChildren(showStandardListView);
            }
        }
        else if (position == 2)
        {
            swipeRefreshLayout.setSwipeableChildren(justAiredListView);
        }
        else if (position == 3)
        {
            swipeRefreshLayout.setSwipeableChildren(historyListView);
        }
    }

	/**
	 * false hides all four not-connected panels and brings back the floating menu button if it is
	 * hidden; true shows the panels. Panels whose pages do not exist yet are skipped, and any
	 * exception thrown in here is swallowed.
	 */
	public void UpdateAllConnectedMessages(boolean firstRun)
	{
        try {
            if (!firstRun) {
                if (notConnectedMessageJustAired != null)
                    notConnectedMessageJustAired.setVisibility(View.GONE);

                if (notConnectedMessageAiringSoon != null)
                    notConnectedMessageAiringSoon.setVisibility(View.GONE);

                if (notConnectedMessageTVShows != null)
                    notConnectedMessageTVShows.setVisibility(View.GONE);

                if (notConnectedMessageHistory != null)
                    notConnectedMessageHistory.setVisibility(View.GONE);

                if (fab.isMenuButtonHidden())
                    fab.showMenuButton(true);
            } else {
                if (notConnectedMessageJustAired != null)
                    notConnectedMessageJustAired.setVisibility(View.VISIBLE);

                if (notConnectedMessageAiringSoon != null)
                    notConnectedMessageAiringSoon.setVisibility(View.VISIBLE);

                if (notConnectedMessageTVShows != null)
                    notConnectedMessageTVShows.setVisibility(View.VISIBLE);

                if (notConnectedMessageHistory != null)
                    notConnectedMessageHistory.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex)
        {

        }
	}

	@Override
	public void onResume()
	{
	    super.onResume();
	    // When Sick Beard is disabled, the startup service chooser is launched and the rest of
	    // onResume is skipped, so no loads start against an unconfigured server.
	    if (!SettingsLauncherView.IsSickBeardEnabled(SickbeardView.this, true))
	    {
            ServerManager.LoadStartupService(SickbeardView.this, "sickbeard");
	        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
	        return;
	    }
	    // A set reloadNavBar flag means settings may have changed, so the host is re-selected and
	    // the client rebuilt with the current address and key. The flag is not cleared here.
	    if (ActivitiesBridge.reloadNavBar) {
	        ReloadNavBar();
	        NetworkSwitcher.SmartSetHostAddress(SickbeardView.this, GlobalSettings.NAME_SICKBEARD);
	        sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
	    }

	    // The flag is cleared before the reload starts, so one request from another screen
	    // produces exactly one show reload.
	    if (ActivitiesBridge.needsUpdate) {
	        ActivitiesBridge.needsUpdate = false;
	        LoadShowsList();
	    }

	    // A changed theme restarts the activity so that onCreate can apply the new colours and
	    // record the new previousTheme. The remaining steps of this onResume still run on the
	    // finishing instance.
	    if (!GlobalSettings.SICKBEARD_THEME.equalsIgnoreCase(previousTheme))
	    {
	        this.finish();
	        startActivity(new Intent(this, this.getClass()));
	    }

	    // Reloads the shows when the view for the current layout setting is hidden, which happens
	    // after the layout is changed in settings. For example, switching to posters_new while
	    // showGridView is GONE triggers LoadShowsList, which makes the grid visible with a new
	    // adapter.
	    if (showsListView != null && showGridView != null)
	    {
	        if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_new") && showsListView.getVisibility() == View.GONE)
	        {
	            LoadShowsList();
	        }
            else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_notitle_new") && showsListView.getVisibility() == View.GONE)
	        {
	            LoadShowsList();
	        }
	        else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("posters_new") && showGridView.getVisibility() == View.GONE)
	        {
	            LoadShowsList();
	        }
	        else if (showStandardListView.getVisibility() == View.GONE)
            {
                LoadShowsList();
            }
	    }
        // The future-episodes list is reloaded on every resume, so upcoming and missed data are
        // refreshed whenever the screen comes back.
        LoadAiringSoonList();
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // Registering in onStart and unregistering in onStop limits onEvent(ServerSwitchedEvent)
	    // to the time the activity is visible.
	    Helpers.getBus().register(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    Helpers.getBus().unregister(this);
	}

	/**
	 * Offers actions for the long-pressed show. Ended shows get only Remove, paused shows get
	 * Resume and Remove, and others get Pause and Remove. showList is indexed again when an option
	 * is chosen, not when the dialog opens.
	 */
	AdapterView.OnItemLongClickListener showsLongClickListener = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> l, View v, final int position,
				long id) {
            final Show removeShow = showList.get(position);
            Context c = l.getContext();

		    CharSequence[] options;
		    // The comparison is case-sensitive and matches only "Ended" exactly, whereas
		    // PerformSmartFilter ignores case when it checks for ended shows.
		    if (removeShow.status.equals("Ended"))
		        options = new CharSequence[] {"Remove"};
		    else if (showList.get(position).paused)
		        options = new CharSequence[] {"Resume", "Remove"};
		    else
		        options = new CharSequence[] {"Pause", "Remove"};

            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(c);
            dialogBuilder.title(removeShow.showName);
            dialogBuilder.negativeText("Cancel");
            dialogBuilder.items(options);
            dialogBuilder.titleColorRes(android.R.color.white);
            dialogBuilder.itemsColorRes(R.color.nzbdrone_lightgray_color);
            dialogBuilder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View itemView, int position1, CharSequence text) {
                    // The chosen option is identified by its text, ignoring case. Pause passes
                    // true and Resume passes false, and these values become the pause argument of
                    // the server call.
                    if (text.toString().equalsIgnoreCase("Pause")) {
                        invokeTogglePauseResumeShow(SickbeardView.this, showList.get(position), true);
                    }
                    else if (text.toString().equalsIgnoreCase("Resume")) {
                        invokeTogglePauseResumeShow(SickbeardView.this, showList.get(position), false);
                    }
                    else if (text.toString().equalsIgnoreCase("Remove")) {
                        Context c = itemView.getContext();
                        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(c);
                        // Removal asks for a second confirmation, and only the positive button
                        // calls invokeRemoveShow.
                        dialogBuilder.title("Remove " + showList.get(position).showName);
                        dialogBuilder.content("Are you sure you want to remove this show?");
                        // positiveColor(int) builds the button's colour states and marks the colour as set.
                        dialogBuilder.positiveColor(getResources().getColor(R.color.sickbeard_color_bright));
                        dialogBuilder.positiveText("Remove");
                        dialogBuilder.negativeText("Cancel");
                        dialogBuilder.callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                                invokeRemoveShow(SickbeardView.this, showList.get(position));
                            }
                        });
                        dialogBuilder.show();

                    }
                }
            });
            dialogBuilder.show();
			return true;
		}
	};

    @Override
	public void onPause() {
		super.onPause();
		// cancel(true) also interrupts the background thread of a task that is still running.
		// Clearing the list afterwards stops a later pause from cancelling the same tasks again.
		for (int i = 0; i < asyncTasks.size(); i++)
        {
			if (!asyncTasks.get(i).isCancelled()) {
                asyncTasks.get(i).cancel(true);
            }
        }
		asyncTasks.clear();
	}
	
	/**
	 * Fetches future episodes sorted by date. Upcoming is today plus soon, with later added only
	 * when that setting is on; missed goes to the just-aired list. For example, with 2 today, 3
	 * soon and 4 later and the setting off, Upcoming shows 5 rows.
	 */
	public void LoadAiringSoonList()
	{
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Object doInBackground(Integer... params) {
                FutureEpisodes future = null;
                try {
                    future = sickbeardApi.future(FutureEpisodes.SortEnum.DATE);
                } catch (Exception e) {
                    // A failed request leaves future null, and onPostExecute ignores null. The
                    // String branch is reached only if printing the stack trace itself throws.
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        future = null;
                        return e2.getMessage();
                    }
                }
                return future;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Only a FutureEpisodes result updates anything. On failure the panels keep
                // whatever state they had and no error message is shown.
                if (result != null && result instanceof FutureEpisodes) {
                    FutureEpisodes future = (FutureEpisodes) result;

                    ArrayList<FutureEpisode> upcomingList = new ArrayList<FutureEpisode>();
                    upcomingList.addAll(future.today);
                    upcomingList.addAll(future.soon);

                    if (GlobalSettings.SICKBEARD_SHOW_LATER_IN_AIRING_SOON)
                        upcomingList.addAll(future.later);

                    // A successful future call is what hides the not-connected panels and reveals
                    // the floating menu button.
                    UpdateAllConnectedMessages(false);

                    if (airingSoonListView != null) {
                        airingSoonListView.setAdapter(new SickbeardAiringSoonListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_airingsoon_list, upcomingList, sickbeardApi, SickbeardView.this));
                        UpdateAiringSoonList();
                    }
                    if (justAiredListView != null) {
                        // Each load builds a new adapter instead of updating the old one, and the
                        // Update method that follows sets the empty panel from the new row count.
                        justAiredListView.setAdapter(new SickbeardJustAiredListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_justaired_list, (ArrayList<FutureEpisode>) future.missed, sickbeardApi, SickbeardView.this));
                        UpdateJustAiredList();
                    }
                }
            }

        };
		task.execute();
		// The task is recorded after execute so that onPause can cancel it if it is still running.
		asyncTasks.add(task);
	}
	
	/**
	 * Fetches the server history into the history page. Unlike the future loader, a String result
	 * is shown as an error message, although that branch is reached only if printing the stack
	 * trace throws.
	 */
	public void LoadHistoryList()
	{
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Object doInBackground(Integer... params) {
                History history = null;
                try {
                    history = sickbeardApi.history();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        return e2.getMessage();
                    }
                    history = null;
                }
                return history;
            }

            @Override
            protected void onPostExecute(Object result) {
                // A null result, meaning the request failed, leaves the history page unchanged.
                if (result != null) {
                    if (result instanceof History) {
                        History history = (History) result;
                        if (historyListView != null) {
                            historyListView.setAdapter(new SickbeardHistoryListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_history_list, history.items));
                            UpdateHistoryList();
                        }
                    } else if (result instanceof String) {
                        AppMsg.Show(SickbeardView.this, "ERROR: " + (String) result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                    }
                }
            }

        };
		task.execute();
		asyncTasks.add(task);
	}

	/**
	 * Re-notifies the adapter and then sets the empty panel. It is shown only when an adapter
	 * exists with fewer than one row; with no adapter yet, the panel is hidden.
	 */
	public void UpdateAiringSoonList() {
        if (airingSoonListView != null) {
            if (airingSoonListView.getAdapter() != null)
                ((BaseAdapter) airingSoonListView.getAdapter()).notifyDataSetChanged();

            if (airingSoonListView.getAdapter() != null && airingSoonListView.getAdapter().getCount() < 1) {
                if (noAiringSoonMessage != null)
                    noAiringSoonMessage.setVisibility(View.VISIBLE);
            } else
            {
                if (noAiringSoonMessage != null)
                    noAiringSoonMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * History updates also hide the not-connected panels, so a successful history load counts as
     * being connected.
     */
    public void UpdateHistoryList() {
        if (historyListView != null) {
            UpdateAllConnectedMessages(false);

            if (historyListView.getAdapter() != null)
                ((BaseAdapter) historyListView.getAdapter()).notifyDataSetChanged();

            if (historyListView.getAdapter() != null && historyListView.getAdapter().getCount() < 1) {
                if (noHistoryMessage != null)
                    noHistoryMessage.setVisibility(View.VISIBLE);
            } else {
                if (noHistoryMessage != null)
                    noHistoryMessage.setVisibility(View.GONE);
            }
        }
    }
	
	public void UpdateJustAiredList() {
        if (justAiredListView != null) {
            if (justAiredListView.getAdapter() != null)
                ((BaseAdapter) justAiredListView.getAdapter()).notifyDataSetChanged();

            if (justAiredListView.getAdapter() != null && justAiredListView.getAdapter().getCount() < 1) {
                if (noJustAiredMessage != null)
                    noJustAiredMessage.setVisibility(View.VISIBLE);
            } else {
                if (noJustAiredMessage != null)
                    noJustAiredMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only after the Shows page exists, and branches on the same layout setting that picks
     * the visible view. When that view has no adapter yet, the empty panel is shown and the method
     * returns without null-checking noTVShowsMessage.
     */
    public void UpdateTVShowsList() {
        if (showsListView != null) {
            if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_new") ||
                    GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_notitle_new")) {
                if (showsListView.getAdapter() == null) {
                    noTVShowsMessage.setVisibility(View.VISIBLE);
                    return;
                }

                ((BaseAdapter) showsListView.getAdapter()).notifyDataSetChanged();

                if (showsListView.getAdapter() != null && showsListView.getAdapter().getCount() < 1) {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.VISIBLE);
                } else {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.GONE);
                }
            } else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("posters_new")) {
                if (showGridView.getAdapter() == null) {
                    noTVShowsMessage.setVisibility(View.VISIBLE);
                    return;
                }

                ((BaseAdapter) showGridView.getAdapter()).notifyDataSetChanged();

                if (showGridView.getAdapter() != null && showGridView.getAdapter().getCount() < 1) {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.VISIBLE);
                } else {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.GONE);
                }
            } else {
                if (showStandardListView.getAdapter() == null) {
                    noTVShowsMessage.setVisibility(View.VISIBLE);
                    return;
                }

                // The standard layout requires a SickbeardShowStandardListAdapter, which is the
                // adapter LoadShowsList and CacheLoadShowsList set for that layout. The cast fails
                // if that adapter type changes.
                SickbeardShowStandardListAdapter adapter = ((SickbeardShowStandardListAdapter) showStandardListView.getAdapter());
                adapter.notifyDataSetChanged();

                // UpdateScrollIndexes is called after the data change notification, so it sees the
                // adapter's current items.
                adapter.UpdateScrollIndexes();

                if (showStandardListView.getAdapter() != null && showStandardListView.getAdapter().getCount() < 1) {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.VISIBLE);
                } else {
                    if (noTVShowsMessage != null)
                        noTVShowsMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows an indeterminate progress dialog while the server deletes the show. A String result
     * means an exception message and TRUE means success; any other value, including null, is
     * reported as a failure.
     */
    private void RemoveShow(final Show show)
    {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.content("Removing " + show.showName);
        dialogBuilder.progress(true, 0);
        final com.afollestad.materialdialogs.MaterialDialog progressDialog = dialogBuilder.show();
        final SickbeardView sbView = this;
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
                // The task is kept in a final local variable so that the dialog's cancel listener,
                // registered on the main thread before the background work starts, can cancel this
                // same task.
                final AsyncTask myTask = this;
                // cancelling the progress dialog cancels the removal
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return sickbeardApi.showDelete(show.id);
                } catch (Exception e) {
                    e.getMessage();
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof String) {
                    progressDialog.dismiss();
                    AppMsg.Show(sbView, (String) result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
                else if (Boolean.TRUE.equals(result))
                {
                    progressDialog.dismiss();
                    CroutonBuilder.makeText(sbView, "Removed " + show.showName, CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    // The show is dropped from both lists so that turning Smart Filter off later
                    // cannot bring it back from totalShowList.
                    showList.remove(show);
                    totalShowList.remove(show);
                    UpdateTVShowsList();
                }
                else
                {
                    progressDialog.dismiss();
                    CroutonBuilder.makeText(sbView, "Couldn't remove " + show.showName, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }
        };
        task.execute();
        asyncTasks.add(task);
    }

    /**
     * true trims old history entries and false clears all of it. On success, history is reloaded
     * from the server instead of being emptied locally.
     */
    private void ClearHistory(final boolean greaterThan30)
    {
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    if (!greaterThan30)
                        return sickbeardApi.historyClear();
                    else
                        return sickbeardApi.historyTrim();
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // The background step returns either an exception message or the Boolean from the
                // API call, so these branches cover every result.
                if (result instanceof String) {
                    AppMsg.Show(SickbeardView.this, (String) result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
                else if ((Boolean)result)
                {
                    LoadHistoryList();
                    if (!greaterThan30)
                        AppMsg.Show(SickbeardView.this, "Sick Beard's history has been cleared.", new com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue));
                    else
                        AppMsg.Show(SickbeardView.this, "Sick Beard's history has been trimmed.", new com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue));
                }
                else
                {
                    if (!greaterThan30)
                        AppMsg.Show(SickbeardView.this, "ERROR: couldn't clear Sick Beard's history.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                    else
                        AppMsg.Show(SickbeardView.this, "ERROR: couldn't trim Sick Beard's history.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
            }

        };
        task.execute();
    }

	/**
	 * The button's tag carries its FutureEpisode. Its status is set to "Searching" before the
	 * search starts, so the list refresh in onPreExecute already shows that state.
	 */
	public void missedSearchButtonClicked(View v) {
		ImageButton btn = (ImageButton)v;
		FutureEpisode fe = (FutureEpisode)btn.getTag();
		fe.show_status = "Searching";
		ForceManualEpisodeSearch(fe.tvdbid, fe.season, fe.episode, btn);
	}

    /**
     * The first use shows an explanation dialog and saves that it has been seen, even if no shows
     * are loaded yet. After that, enabling filters showList in place, while disabling refills it
     * from totalShowList. Either way the list is re-sorted, the flag is saved and the Shows view
     * is refreshed.
     */
    private void ToggleSmartFilter() {
        SharedPreferences sharedPref = ServerManager.GetCurrentSharedPreferences(getApplicationContext());

        if (firstTimeSmartFilter)
        {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(SickbeardView.this);
            dialogBuilder.title("Smart Filter");
            dialogBuilder.content("Smart Filter auto-hides TV Shows that are either paused or have ended within the SHOWS tab to make managing your ongoing shows easier.");
            dialogBuilder.positiveText("DISMISS");
            dialogBuilder.positiveColorRes(R.color.sickbeard_color_bright);
            dialogBuilder.iconRes(R.drawable.eye_off);
            dialogBuilder.show();

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("firstTimeSmartFilter", false);
            editor.commit();
            firstTimeSmartFilter = false;
        }

        // Without loaded lists there is nothing to filter, so the flag, the icons and the stored
        // preference all stay as they were.
        if (showList == null || totalShowList == null)
            return;
        if (!mSmartFilterEnabled) {
            PerformSmartFilter();
            mSmartFilterEnabled = true;
            if (smartFilterMenuItem != null)
            {
                smartFilterMenuItem.setIcon(R.drawable.eye_off);
            }
            // Index 1 is the Smart Filter item, set by the order of addSpaceItem calls in
            // onCreate.
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.eye_off);
        }
        else
        {
            // showList is refilled in place instead of being replaced, so adapters that hold this
            // same list object see the restored shows after notifyDataSetChanged.
            showList.clear();
            showList.addAll(totalShowList);
            mSmartFilterEnabled = false;

            if (smartFilterMenuItem != null)
            {
                smartFilterMenuItem.setIcon(R.drawable.eye);
            }
            spaceNavigationView.changeItemIconAtPosition(1, R.drawable.eye);
        }

        // Sorts by Helpers.titleSortKey of each show name. This comparator has no null check on
        // names, unlike the one in LoadShowsList.
        Collections.sort(showList, new Comparator<Show>() {
            @Override
            public int compare(Show lhs, Show rhs) {
                return Helpers.titleSortKey(lhs.showName).compareTo(
                        Helpers.titleSortKey(rhs.showName));
            }
        });

        // commit writes the preference synchronously, so the next onCreate reads the new filter
        // state.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("SickBeardSmartFilterEnabled", mSmartFilterEnabled);
        editor.commit();

        UpdateTVShowsList();
    }
    /**
     * Removes paused shows, and shows whose status is "ended" in any case, from showList in place
     * and then sorts it. totalShowList is left untouched, so the removed shows can be restored.
     */
    private void PerformSmartFilter() {
        if (showList == null)
            return;

        for (int i = 0; i < showList.size(); i++)
        {
            if (showList.get(i).paused ||
                    (showList.get(i).status != null && showList.get(i).status.equalsIgnoreCase("ended")))
            {
                showList.remove(i);
                // Stepping back after a removal re-checks the element that has shifted into slot
                // i. For [A paused, B paused, C], removing A at i=0 sets i to -1, the loop moves
                // to 0, and B is removed too.
                i--;
            }
        }

        Collections.sort(showList, new Comparator<Show>() {
            @Override
            public int compare(Show lhs, Show rhs) {
                return Helpers.titleSortKey(lhs.showName).compareTo(
                        Helpers.titleSortKey(rhs.showName));
            }
        });
    }


    public void AddShow() {
	    startActivity(new Intent(this, SickbeardAddShowView.class));
    }
	
	/**
	 * Asks the server to pause (true) or resume (false) the show. This task is not added to
	 * asyncTasks, so onPause does not cancel it.
	 */
	private void TogglePauseResumeShow(final Show show, final Boolean pause)
	{
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    return sickbeardApi.showPause(show.id, pause);
                } catch (Exception e) {
                    e.getMessage();
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof String) {
                    AppMsg.Show(SickbeardView.this, (String) result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
                else if ((Boolean)result)
                { 
                    if (pause) {
                        CroutonBuilder.makeText(SickbeardView.this, "Show has been paused", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    } else {
                        CroutonBuilder.makeText(SickbeardView.this, "Show has been resumed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    }
                    // Updating the local flag changes the next long-press menu to offer the
                    // opposite action. Smart Filter is not re-applied, so a newly paused show
                    // stays in the filtered list until the filter is toggled or the shows reload.
                    show.paused = pause;
                    UpdateTVShowsList();
                }
                else
                { 
                    if (pause)
                        CroutonBuilder.makeText(SickbeardView.this, "Couldn't pause show.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    else 
                        CroutonBuilder.makeText(SickbeardView.this, "Couldn't resume show.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                }
            }

        };
        task.execute();
	}

	/**
	 * Sets the status of the button's FutureEpisode to "Error", "Found" or "NotFound" according to
	 * the result and refreshes both episode lists. A found episode also triggers a full future
	 * reload, so the lists show current server data.
	 */
	public void ForceManualEpisodeSearch(final int tvbid, final int season, final int episode, final ImageButton searchButton)
	{
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
                // Refreshes the lists so that the "Searching" status set by the caller is visible
                // while the request runs.
                UpdateJustAiredList();
                UpdateAiringSoonList();
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try 
                {
                    // The ids are sent as decimal strings; for example tvdbid 81189, season 5,
                    // episode 16 become "81189", "5" and "16".
                    return sickbeardApi.episodeSearch(String.valueOf(tvbid), String.valueOf(season), String.valueOf(episode));
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof  String) {
                    AppMsg.Show(SickbeardView.this, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                    ((FutureEpisode)searchButton.getTag()).show_status = "Error";
                    UpdateJustAiredList();
                    UpdateAiringSoonList();
                } else {
                    if ((Boolean) result) {
                        Toast.makeText(getApplicationContext(), "Found episode!", Toast.LENGTH_SHORT).show();
                        ((FutureEpisode) searchButton.getTag()).show_status = "Found";
                        UpdateJustAiredList();
                        LoadAiringSoonList();
                    } else {
                        Toast.makeText(getApplicationContext(), "Could not find episode!", Toast.LENGTH_SHORT).show();
                        ((FutureEpisode) searchButton.getTag()).show_status = "NotFound";
                        UpdateJustAiredList();
                        UpdateAiringSoonList();
                    }
                }
            }
        };
        task.execute();
	 	asyncTasks.add(task);
	}
	
	/**
	 * Serialises the full, unfiltered show list into the app-private file showscache.bin, and
	 * skips writing when the list is missing or empty. The Show objects must be Java-serialisable
	 * for writeObject to succeed.
	 */
	public void SaveShowsToFile()
	{
		if (totalShowList != null && totalShowList.size() > 0)
		{
			FileOutputStream outputStream = null;
			try {		  
			  outputStream = openFileOutput("showscache.bin", Context.MODE_PRIVATE);
              ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
              objectOutputStream.writeObject(totalShowList);
              objectOutputStream.close();
		    }
		    catch (FileNotFoundException e)
		    {
		      e.printStackTrace();
		    }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                // Closing here also covers the path where writeObject throws before the object
                // stream is closed. When the object stream was already closed, closing the file
                // stream again does nothing.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
		}
	}

	private void ConvertConnectionStrings()
	{
		// Converts the connection settings only when an address exists in the older setting and no
		// primary connection string is set yet. After converting, settings are reloaded and the
		// host is re-selected from the new values.
		if (GlobalSettings.SICKBEARD_IP_ADDRESS_SETTINGS != null && GlobalSettings.SICKBEARD_IP_ADDRESS_SETTINGS.length() > 0 &&
			(GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING == null || GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING.length() == 0))
		{
            Helpers.ConvertConnectionStrings(SickbeardView.this, GlobalSettings.NAME_SICKBEARD);
			GlobalSettings.RefreshSettings(SickbeardView.this, true);
			NetworkSwitcher.SmartSetHostAddress(SickbeardView.this, GlobalSettings.NAME_SICKBEARD);
		}
	}
	
	/**
	 * Returns the cached list, or null when the file is missing, unreadable or holds an unknown
	 * class. The cast is unchecked, so the file's contents are trusted to be a list of Show.
	 */
	public ArrayList<Show> GetShowsFromFile()
	{
        ArrayList<Show> showsFromFile = null;
        FileInputStream fis = null;
        try {
            fis = openFileInput("showscache.bin");
            ObjectInputStream is = new ObjectInputStream(fis);
            showsFromFile = (ArrayList<Show>) is.readObject();
            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
		return showsFromFile;
	}
	
	/**
	 * Shows the cached list immediately and then starts the server loads. It uses the show views
	 * and notConnectedMessageTVShows without null checks, so the Shows page must already exist.
	 * totalShowList is copied after filtering, so until LoadShowsList replaces it, it holds the
	 * cached list minus the filtered shows.
	 */
	public void CacheLoadShowsList() {
        ArrayList<Show> cachedList = GetShowsFromFile();
        showList = cachedList;
        if (cachedList != null)
        {
            if (mSmartFilterEnabled) {
                PerformSmartFilter();
            } else {
                Collections.sort(showList, new Comparator<Show>() {
                    @Override
                    public int compare(Show lhs, Show rhs) {
                        return Helpers.titleSortKey(lhs.showName).compareTo(
                                Helpers.titleSortKey(rhs.showName));
                    }
                });
            }

            totalShowList.clear();
            totalShowList.addAll(showList);

            // Hiding the not-connected panel here lets cached data be shown before the server has
            // answered.
            notConnectedMessageTVShows.setVisibility(View.GONE);
            if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("posters_new"))
            {
                showsListView.setVisibility(View.GONE);
                showStandardListView.setVisibility(View.GONE);
                showGridView.setVisibility(View.VISIBLE);
                showGridView.setAdapter(new Sickbeard_ShowGridListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_shows_grid, showList, sickbeardApi));
            }
            else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_new"))
            {
                showGridView.setVisibility(View.GONE);
                showStandardListView.setVisibility(View.GONE);
                showsListView.setVisibility(View.VISIBLE);
                showsListView.setAdapter(new SickbeardShowBannerListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, sickbeardApi));
            }
            else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_notitle_new"))
            {
                showGridView.setVisibility(View.GONE);
                showStandardListView.setVisibility(View.GONE);
                showsListView.setVisibility(View.VISIBLE);
                showsListView.setAdapter(new SickbeardShowBannerNoTitleListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, sickbeardApi));
            }
            else
            {
                showGridView.setVisibility(View.GONE);
                showsListView.setVisibility(View.GONE);
                showStandardListView.setVisibility(View.VISIBLE);
                showStandardListView.setAdapter(new SickbeardShowStandardListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list,showList, false, sickbeardApi, this));
            }
            UpdateTVShowsList();
            LoadAiringSoonList();
            LoadShowsList();
        }
        else
        {
            LoadShowsList();
            LoadAiringSoonList();
        }
	}
	
	/**
	 * Fetches every show and then requests a poster URL for each one, so N shows cost N+1 calls.
	 * If a poster request throws partway through, the list is still returned, with posterUrl set
	 * only on the shows before the failure.
	 */
	public void LoadShowsList() {
        final SickbeardView sbView = this;

        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Object doInBackground(Integer... params) {
                ArrayList<Show> shows = null;
                try {
                    shows = sickbeardApi.shows();

                    for (int i = 0; i < shows.size(); i++) {
                        shows.get(i).posterUrl = sickbeardApi.showGetPoster(shows.get(i).id).toString();
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        return e2.getMessage();
                    }
                }

                // If the fetch failed, shows is still null. onPostExecute ignores a null or String
                // result apart from stopping the spinner.
                try {
                    // The returned value is either the show list or null when shows() itself
                    // failed. onPostExecute treats any non-ArrayList result as nothing to display.
                    return shows;
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void onPostExecute(Object result) {
                // The refresh spinner stops and the swipe target is updated on every completion,
                // including failures, so a failed pull does not leave the spinner running.
                swipeRefreshLayout.setRefreshing(false);
                UpdateSwipeRefreshLayout(myPager.getCurrentItem());

                if (result != null && result instanceof ArrayList) {
                    // totalShowList is copied before filtering, so it always holds the complete
                    // server list.
                    showList = (ArrayList<Show>) result;
                    totalShowList.clear();
                    totalShowList.addAll(showList);
                    if (mSmartFilterEnabled) {
                        PerformSmartFilter();
                    } else {
                        Collections.sort(showList, new Comparator<Show>() {
                            @Override
                            public int compare(Show lhs, Show rhs) {
                                // Shows with a null name, or null entries, compare as equal to
                                // anything, which avoids an exception while sorting.
                                if (lhs == null || lhs.showName == null || rhs == null || rhs.showName == null)
                                    return 0;

                                return Helpers.titleSortKey(lhs.showName).compareTo(
                                        Helpers.titleSortKey(rhs.showName));
                            }
                        });
                    }

                    // Only one of the three show views is made visible, and it gets a new adapter
                    // built over showList. Because showsListView and showStandardListView are the
                    // same ListView, the banner branches end up with it visible.
                    if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("posters_new")) {
                        if (showsListView != null)
                            showsListView.setVisibility(View.GONE);
                        if (showStandardListView != null)
                            showStandardListView.setVisibility(View.GONE);
                        if (showGridView != null) {
                            showGridView.setVisibility(View.VISIBLE);
                            showGridView.setAdapter(new Sickbeard_ShowGridListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_shows_grid, showList, sickbeardApi));
                        }
                    } else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_new")) {
                        if (showGridView != null)
                            showGridView.setVisibility(View.GONE);
                        if (showStandardListView != null)
                            showStandardListView.setVisibility(View.GONE);
                        if (showsListView != null) {
                            showsListView.setVisibility(View.VISIBLE);
                            showsListView.setAdapter(new SickbeardShowBannerListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, sickbeardApi));
                        }
                    } else if (GlobalSettings.SICKBEARD_SHOWS_VISUAL_LAYOUT.equals("banners_notitle_new")) {
                        if (showGridView != null)
                            showGridView.setVisibility(View.GONE);
                        if (showStandardListView != null)
                            showStandardListView.setVisibility(View.GONE);
                        if (showsListView != null) {
                            showsListView.setVisibility(View.VISIBLE);
                            showsListView.setAdapter(new SickbeardShowBannerNoTitleListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, sickbeardApi));
                        }
                    } else {
                        if (showGridView != null)
                            showGridView.setVisibility(View.GONE);
                        if (showsListView != null)
                            showsListView.setVisibility(View.GONE);
                        if (showStandardListView != null) {
                            showStandardListView.setVisibility(View.VISIBLE);
                            showStandardListView.setAdapter(new SickbeardShowStandardListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, false, sickbeardApi, sbView));
                        }
                    }
                }

                // Any exception thrown while refreshing the Shows view is shown as an alert
                // message instead of crashing the activity.
                try {
                    UpdateTVShowsList();
                } catch (Exception e) {
                    AppMsg.Show(sbView, "A critical error has occured: " + e.getMessage() + ".  Please update to the latest Sick Beard and contact me via the submit feedback feature.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
            }
        };
        task.execute();
        asyncTasks.add(task);
    }

    private void ShowClearHistoryDialog()  {
        // Item 0 clears all history and item 1 trims it. The callback maps these indexes to the
        // false and true arguments of ClearHistory.
        CharSequence[] options = {"Clear all history", "Clear entries > 30 days old"};
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(SickbeardView.this);
        dialogBuilder.title("Clear options...");
        dialogBuilder.negativeText("Cancel");
        dialogBuilder.items(options);
        dialogBuilder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View itemView, int position, CharSequence text) {
                if (position == 0) {
                    invokeClearHistory(SickbeardView.this, false);
                } else if (position == 1) {
                    invokeClearHistory(SickbeardView.this, true);
                }
            }
        });
        dialogBuilder.show();
    }

    private void RestartSickbeard() {
        AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Object doInBackground(Integer... params) {
                try {
                    // The background step returns the Boolean from sbRestart or an exception
                    // message, so onPostExecute can tell a server refusal apart from a connection
                    // error.
                    return sickbeardApi.sbRestart();
                } catch (Exception e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof String) {
                    AppMsg.Show(SickbeardView.this, (String) result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
                } else if ((Boolean) result) {
                    AppMsg.Show(SickbeardView.this, "Restarting Sick Beard...", new com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue));
                } else {
                    AppMsg.Show(SickbeardView.this, "ERROR: couldn't restart Sick Beard.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
                }
            }

        };
        task.execute();
        asyncTasks.add(task);
    }

    /**
     * These static helpers give code that holds a SickbeardView, such as the anonymous listeners
     * in this class, access to its private operations.
     */
    public static void invokeRestartSickbeard(SickbeardView sbView)
    {
        sbView.RestartSickbeard();
    }

    public static void invokeClearHistory(SickbeardView sbView, boolean greaterThan30)
    {
        sbView.ClearHistory(greaterThan30);
    }

    public static void invokeShowClearHistoryDialog(SickbeardView sbView) { sbView.ShowClearHistoryDialog(); }

    public static void invokeRemoveShow(SickbeardView sbView, Show show)
    {
        sbView.RemoveShow(show);
    }

    public static void invokeTogglePauseResumeShow(SickbeardView sbView, Show sickbeardShow, Boolean pause) {
        sbView.TogglePauseResumeShow(sickbeardShow, pause);
    }

    public static void invokeToggleSmartFilter(SickbeardView sbView) { sbView.ToggleSmartFilter(); }

    public static void invokePerformSmartFilter(SickbeardView sbView) { sbView.PerformSmartFilter(); }

    public static void invokeUpdateSwipeRefreshLayout(SickbeardView sbView, int currentSBPage) { sbView.UpdateSwipeRefreshLayout(currentSBPage); }

    @Override
    public void onClick(View arg0) {
        // The search buttons on both the missed and upcoming rows run the same manual episode
        // search, based on the FutureEpisode stored in the button's tag.
        if (arg0.getId() == R.id.sickbeard_justaired_listitem_searchbutton) {
            missedSearchButtonClicked(arg0);
        } else if (arg0.getId() == R.id.sickbeard_airingsoon_listitem_searchbutton) {
            missedSearchButtonClicked(arg0);
        } else if (arg0.getId() == R.id.sickbeard_showstandard_listitem_menubutton) {
            // The menu button on a standard-layout row opens the context menu for that row of
            // showStandardListView.
            showStandardListView.showContextMenuForChild(arg0);
        }
    }
}
