package com.solvonix.nzb360.nzbget;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.InsetsListener;
import unnamed.OnRefreshListener;
import unnamed.OnMenuToggleListener;
import unnamed.SpaceOnClickListener;
import unnamed.LongClickListener;
import unnamed.OnPageChangeListener;
import unnamed.OnTabSelectedListener;
import unnamed.SlidingLayerListener;
import unnamed.ViewInsetsHelper;

/**
 * Shows the NZBGet queue and history as two pager tabs, either as a full screen or as a side pane
 * when its tag contains "pane".
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
  Handler mAutoRefreshHandler;
  /**
   * Select-all from a long press on the Multi-Select item only fills the selection while this is
   * true.
   */
  public boolean IsMultiSelecting;

  DachshundTabLayout tabLayout;
  OverscrollViewPager myPager;
  MultiSwipeRefreshLayout swipeRefreshLayout;
  Boolean isPaneMode;
  /**
   * Selections hold ids as strings: queue rows by their "LastID" value, history rows by their "ID"
   * value.
   */
  public ArrayList<String> queueSelectedItems;
  public ArrayList<String> historySelectedItems;
  /**
   * Static, so the row lists are shared by every instance of this fragment and outlive a rebuilt
   * view; the adapters below are built over these same lists.
   */
  private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<>();
  private static final ArrayList<HashMap<String, Object>> historyRows = new ArrayList<>();
  NZBGetQueueListRowAdapter queueListRowAdapter;
  NZBGetHistoryListRowAdapter historyListRowAdapter;
  TextView statusTextView;
  TextView statusTotalTimeTextView;
  NZBGetAPINew nzbGetAPINew;
  protected boolean paused;
  View fragmentView;
  FloatingActionMenu multiSelectActionFAB;
  FloatingActionButton pauseAllMSButton;
  FloatingActionButton resumeAllMSButton;
  FloatingActionButton moveAllMSButton;
  FloatingActionButton deleteAllMSButton;
  FloatingActionButton setCategoryMSButton;
  FloatingActionButton setPriorityMSButton;

  SlidingLayer historyDetailLayer;
  SlidingLayer nzbgetDetailLayer;
  SpaceNavigationView spaceNavigationView;

  FrameLayout shadowView;

  FloatingActionMenu fab;

  /**
   * Toggle flips the current multi-select state, while Off and On force it.
   */
  enum ToggleMode {Off,On,Toggle}

  private enum SortType {Default, Title,Size,Paused,Category,Percentage}
  /**
   * A long press on the Sort item sets this back to Default.
   */
  SortType currentSortType;

  private View.OnClickListener fabClickListener;

  private View.OnClickListener multiSelectfabClickListener;

  private Runnable autoRefreshDelayed;
  FloatingActionMenu pauseButton;
  FloatingActionButton pauseAllButton;
  FloatingActionButton pauseDownloadButon;
  FloatingActionButton pausePPButton;
  FloatingActionButton pauseNZBScanButton;
  FloatingActionButton pauseForButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {


    // Pane mode is decided only by the fragment tag, so a host must put "pane" in the tag to get
    // the side-pane layout.
    if(getTag() != null && getTag().contains("pane"))
      isPaneMode = true;

    // Only the standalone view reloads the global settings here.
    if(!isPaneMode)
      GlobalSettings.RefreshSettings(getActivity(), true);

    // Records the theme this view was inflated with.
    previousTheme = GlobalSettings.NZBGET_THEME;
    fragmentView = inflater.inflate(R.layout.nzbgetview, container, false);

    InsetsListener inse = new InsetsListener(this);
    ViewInsetsHelper.setOnApplyWindowInsetsListener(fragmentView, inse);

    // A pane starts paused and hides the bottom colour bar, the menu button and the gesture hints;
    // the hints view is tagged so other code can tell it belongs to a pane.
    if(isPaneMode) {
      paused = true;
      fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setTag("isPaneMode");
      fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.right_side_pane_background));
    }

    // The swap button is wired only in a pane with another downloader enabled; in every other case
    // DetermineSwitchButtonState decides the button.
    if(isPaneMode && (GlobalSettings.TORRENT_ENABLED || GlobalSettings.SABNZBD_ENABLED))
      fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((DownloaderFragmentHost)getParentFragment()).servicesSwappedClicked();
        }
      });
    else
      DetermineSwitchButtonState();

    fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((NZB360Activity) getActivity()).OpenNavBar();
      }
    });

    // The host address is chosen before the API instance is fetched and its connection engine
    // initialized.
    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_NZBGET);
    nzbGetAPINew = NZBGetAPINew.getInstance(getActivity());
    nzbGetAPINew.initializeConnectionEngine(getActivity());
    DetectIntents();


    MyPagerAdapter adapter = new MyPagerAdapter(0);
    myPager = (OverscrollViewPager) fragmentView.findViewById(R.id.nzbview_horizontalPager);
    myPager.setAdapter(adapter);
    // Tab index 0 is the queue and 1 is the history, as the reselect handler below assumes.
    myPager.setCurrentItem(GlobalSettings.NZBGET_DEFAULT_TAB);
    myPager.addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // pull-to-refresh only while the pager is idle
        if (swipeRefreshLayout != null)
          swipeRefreshLayout.setEnabled(state == 0);
      }
    });

    // Swiping past the first page closes this view when it is a pane, and otherwise opens the
    // start pane; swiping past the last page does nothing in a pane.
    myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {
      @Override
      public void onSwipeOutAtStart() {
        if(isPaneMode)
           ((NZB360Activity) getActivity()).CloseEndPane();
        else
           ((NZB360Activity)getActivity()).OpenStartPane();
      }
      @Override
      public void onSwipeOutAtEnd() {
        if(isPaneMode)
          return;
        ((NZB360Activity) getActivity()).OpenEndPane();
      }
    });

    fragmentView.findViewById(R.id.statusbar).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openServerInfoLayer(NZBgetFragment.this);
        FirebaseAnalytics.getInstance(getActivity()).a("NZBget_Stats_QuickView", null);
      }
    });

    tabLayout = (DachshundTabLayout) fragmentView.findViewById(R.id.nzbview_tabindicator);
    tabLayout.setupWithViewPager(myPager);
    tabLayout.a(new OnTabSelectedListener() {
      @Override
      public void onTabSelected(Tab tab) {
        updateSwipeRefresh(NZBgetFragment.this,tab.getPosition());
      }

      @Override
      public void onTabUnselected(Tab tab) {
      }

      // Tapping the current tab again refreshes and scrolls to the top; the history list is
      // scrolled only when it has rows.
      @Override
      public void onTabReselected(Tab tab) {
        refreshButtonClicked(true);
        if(tab.getPosition() == 0)
          getQueueListView(NZBgetFragment.this).setSelectionAfterHeaderView();
        else if(tab.getPosition() ==1)
          if(getHistoryListView(NZBgetFragment.this).getCount()>0)
            getHistoryListView(NZBgetFragment.this).setSelection(0);
      }
    });

    mAutoRefreshHandler = new Handler();
    mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
    // The refresh rate setting is in seconds, e.g. 5 becomes a 5000 ms delay.
    mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.NZBGET_REFRESH_RATE*1000);

    pauseButton = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_pausebutton);
    pauseButton.setLongClickable(true);
    pauseButton.setClosedOnTouchOutside(true);

    pauseButton.setOnMenuButtonLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        pauseButton.open(true);
        return true;
      }
    });
    // A tap on the menu button toggles the download pause instead of opening the menu; a long
    // press opens the menu.
    pauseButton.setOnMenuButtonClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(pauseButton.isOpened())
          pauseButton.close(false);
        if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this))
          NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, false);
        else
          NZBgetFragment.setDownloadPauseFor(NZBgetFragment.this, true);

        SharedPreferences pref = ServerManager.GetGlobalSharedPreferences(getActivity());
        // The preference defaults to true, so the pause info dialog shows on the first press and
        // never again once the flag is committed as false.
        if(pref.getBoolean("isFirstTimePauseButtonPressedForNZBget",true))
        {
          showPauseInfoDialog();
          SharedPreferences.Editor editor = pref.edit();
          editor.putBoolean("isFirstTimePauseButtonPressedForNZBget", false);
          editor.commit();
        }
      }
    });
    // On close, the centre icon is set to match the pause state: play while paused, pause while
    // running.
    pauseButton.setOnMenuToggleListener(new OnMenuToggleListener() {
      @Override
      public void onMenuToggle(boolean opened) {
        if(!opened)
        {
          if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this))
            spaceNavigationView.c(R.drawable.ic_play_white_24dp);
          else
            spaceNavigationView.c(R.drawable.ic_pause_white_24dp);
        }
      }
    });
    pauseButton.setIconAnimated(false);

    pauseAllButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pauseall);
    pauseDownloadButon = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausedownload);
    pausePPButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausepostprocessing);
    pauseNZBScanButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausenzbscan);
    pauseForButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_pausefor);

    pauseAllButton.setOnClickListener(fabClickListener);
    pauseDownloadButon.setOnClickListener(fabClickListener);
    pausePPButton.setOnClickListener(fabClickListener);
    pauseNZBScanButton.setOnClickListener(fabClickListener);
    pauseForButton.setOnClickListener(fabClickListener);

    multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
    multiSelectActionFAB.setVisibility(View.GONE);
    multiSelectActionFAB.setClosedOnTouchOutside(true);

    multiSelectActionFAB.setIconAnimated(false);

    // Opening the multi-select menu closes the pause menu, so the two are never open together.
    multiSelectActionFAB.setOnMenuToggleListener(new OnMenuToggleListener() {
      @Override
      public void onMenuToggle(boolean opened) {
        if(opened)
          if(pauseButton.isOpened())
            pauseButton.close(true);
      }
    });

    pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
    resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
    setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
    moveAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_move_all);
    deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);
    setPriorityMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_priority);

    pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
    resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
    moveAllMSButton.setOnClickListener(multiSelectfabClickListener);
    deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setPriorityMSButton.setOnClickListener(multiSelectfabClickListener);

    historyDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_historyDetailLayer);
    historyDetailLayer.setShadowWidth(10);
    historyDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    historyDetailLayer.setSlidingEnabled(true);
    historyDetailLayer.setSlidingFromShadowEnabled(true);
    historyDetailLayer.setOnInteractListener(new SlidingLayerListener() {
      @Override
      public void onOpen(){
        pauseButton.hideMenuButton(true);
      }
      @Override
      public void onClose(){
        pauseButton.showMenuButton(true);
      }
      @Override
      public void onOpened(){}
      @Override
      public void onClosed() {}
    });

    // The detail layers are sized from the screen width capped at 500dp; e.g. a 1080 px screen at
    // density 3 caps at 1500 px, keeps 1080, and a standalone layer gets round(1080 * 0.82) = 886
    // px.
    int deviceWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
    int width = Math.min(deviceWidth, Helpers.ConvertDPtoPx(500, getActivity()));
    ViewGroup.LayoutParams lp = historyDetailLayer.getLayoutParams();
    // In a pane the history layer uses historyWidthWhileInPaneView as its ratio instead of 0.82.
    if(isPaneMode)
      lp.width = (int) Math.round(width*historyWidthWhileInPaneView);
    else
      lp.width = (int) Math.round(width*0.82);
    historyDetailLayer.setLayoutParams(lp);

    nzbgetDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbgetview_sabDetailLayer);
    nzbgetDetailLayer.setShadowWidth(10);
    nzbgetDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    nzbgetDetailLayer.setSlidingEnabled(true);
    nzbgetDetailLayer.setSlidingFromShadowEnabled(true);
    nzbgetDetailLayer.setOnInteractListener(new SlidingLayerListener() {
      @Override
      public void onOpen(){
        pauseButton.hideMenuButton(true);
      }
      @Override
      public void onClose(){
        pauseButton.showMenuButton(true);
      }
      @Override
      public void onOpened(){}
      @Override
      public void onClosed() {}
    });

    // This layer keeps the 0.82 ratio even in pane mode.
    lp = nzbgetDetailLayer.getLayoutParams();
    lp.width = (int)Math.round(width*0.82);
    nzbgetDetailLayer.setLayoutParams(lp);

    queueListRowAdapter = new NZBGetQueueListRowAdapter(this,queueRows, isPaneMode);
    historyListRowAdapter = new NZBGetHistoryListRowAdapter(this, historyRows);

    UpdatePauseButtonWidth();

    shadowView = (FrameLayout)fragmentView.findViewById(R.id.shadow_view);
    // The shadow overlay starts fully transparent.
    shadowView.getForeground().setAlpha(0);

    fab = (FloatingActionMenu)fragmentView.findViewById(R.id.nzb360_fab);
    fab.hideMenuButton(false);
    fab.setClosedOnTouchOutside(true);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_addnzb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_viewonweb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_settings)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refresh)).setOnClickListener(fabClickListener);

    spaceNavigationView =  (SpaceNavigationView)fragmentView.findViewById(R.id.space);
    // centre button selectable, restore from the saved state
    spaceNavigationView.g0 = true;
    spaceNavigationView.D = savedInstanceState;

    // The order these items are added fixes the itemIndex seen by the click handlers: 0 Sort, 1
    // Multi-Select, 2 Throttle, 3 more.
    spaceNavigationView.a(new SpaceItem("Sort", R.drawable.ic_sort));
    spaceNavigationView.a(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
    spaceNavigationView.a(new SpaceItem("Throttle", R.drawable.ic_speedometer_white_24dp));
    spaceNavigationView.a(new SpaceItem("more", R.drawable.dots_horizontal));

    // With the theme-colour theme the window navigation bar is recoloured only when standalone; a
    // pane leaves the window colour alone.
    if(GlobalSettings.NZBGET_THEME.equalsIgnoreCase("themecolor")) {
      fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
      if (!isPaneMode)
        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    spaceNavigationView.setSpaceOnLongClickListener(new LongClickListener() {
      @Override
      public void onCentreButtonLongClick() {
        pauseButton.open(true);
        spaceNavigationView.c(R.drawable.ic_window_close_white);
        if(fab.isOpened())
          fab.close(true);
        return;
      }

      @Override
      public void onItemLongClick(int itemIndex, String itemName) {
        if(itemIndex == 0)
        {
          currentSortType = SortType.Default;
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getActivity()).a("NZBget_ResetSort_via_Tapandhold", null);
        }
        else if(itemIndex == 1)
        {
          // Both selections are cleared first, so when multi-select is off a long press leaves
          // them empty; when it is on, every row of the visible tab is selected.
          queueSelectedItems.clear();
          historySelectedItems.clear();
          if(myPager.getCurrentItem() == 0  && IsMultiSelecting)
          {
            for(int i = 0; i< queueListRowAdapter.getCount(); i++)
            {
              HashMap<String,Object> item = (HashMap<String,Object>)queueListRowAdapter.getItem(i);
              // The "LastID" value must be a Long, otherwise this cast throws.
              queueSelectedItems.add((Long.valueOf((Long) item.get("LastID"))).toString());
            }
            queueListRowAdapter.notifyDataSetChanged();
          }
          else if(myPager.getCurrentItem() == 1  && IsMultiSelecting)
          {
            for(int i = 0; i< historyListRowAdapter.getCount(); i++)
            {
              HashMap<String,Object> item = (HashMap<String,Object>)historyListRowAdapter.getItem(i);
              // History rows are keyed by "ID" rather than "LastID".
              historySelectedItems.add((Long.valueOf((Long) item.get("ID"))).toString());
            }
            historyListRowAdapter.notifyDataSetChanged();
          }
        }
        else if(itemIndex == 3)
        {
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getActivity()).a("NZBget_Refresh_via_3dot_Tapandhold", null);
        }
      }
    });
    // A centre tap only closes the pause menu when it is open; otherwise it flips the pause state
    // and sets the icon to play while paused and pause while running.
    spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
      @Override
      public void onCentreButtonClick() {
        if(fab.isOpened())
          fab.close(true);
        if(pauseButton.isOpened()) {
          pauseButton.close(true);
          return;
        }

        if(NZBgetFragment.isNZBDownloadPaused(NZBgetFragment.this)) {
          spaceNavigationView.c(R.drawable.ic_pause_white_24dp);
          setDownloadPauseFor(NZBgetFragment.this, false);
        }
        else {
          spaceNavigationView.c(R.drawable.ic_play_white_24dp);
          setDownloadPauseFor(NZBgetFragment.this, true);
        }

        SharedPreferences pref = ServerManager.GetGlobalSharedPreferences(getActivity());
        if(pref.getBoolean("isFirstTimePauseButtonPressedForNZBget",true))
        {
          showPauseInfoDialog();
          SharedPreferences.Editor editor = pref.edit();
          editor.putBoolean("isFirstTimePauseButtonPressedForNZBget", false);
          editor.commit();
        }
      }


      // Click and reselect run the same actions, so tapping an already selected item acts again
      // instead of doing nothing.
      @Override
      public void onItemClick(int itemIndex, String itemName) {
        if(fab.isOpened())
          fab.close(true);
        switch (itemIndex) {
          case 0:
            openSortPopup(NZBgetFragment.this);
            return;
          case 1:
            ToggleMultiSelect(ToggleMode.Toggle);
            return;
          case 2:
            populateThresholdLimitsFor(NZBgetFragment.this);
            showThrottleDialog("");
            return;
          // "more" first closes the detail layer and the pause menu, then opens or closes the main
          // action menu.
          case 3:
            if(nzbgetDetailLayer.M)
              nzbgetDetailLayer.c(true, false);
            if(pauseButton.isOpened())
              pauseButton.close(true);
            if(fab.isOpened())
              fab.close(true);
            else
              fab.open(true);
            return;
        }
      }

      @Override
      public void onItemReselected(int itemIndex, String itemName) {
        if(fab.isOpened())
          fab.close(true);
        switch (itemIndex) {
          case 0:
            openSortPopup(NZBgetFragment.this);
            return;
          case 1:
            ToggleMultiSelect(ToggleMode.Toggle);
            return;
          case 2:
            populateThresholdLimitsFor(NZBgetFragment.this);
            showThrottleDialog("");
            return;
          case 3:
            if(nzbgetDetailLayer.M)
              nzbgetDetailLayer.c(true, false);
            if(pauseButton.isOpened())
              pauseButton.close(true);
            if(fab.isOpened())
              fab.close(true);
            else
              fab.open(true);
            return;
        }
      }
    });

    swipeRefreshLayout = (MultiSwipeRefreshLayout)fragmentView.findViewById(R.id.swiperefreshlayout);
    swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
    swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener()
    {
      @Override
      public void onRefresh()
      {
        // Pull-to-refresh takes the same forced refresh path as the refresh actions.
        refreshButtonClicked(true);
      }
    });

    statusTextView = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
    statusTotalTimeTextView = (TextView) fragmentView.findViewById(R.id.nzbview_totalTime);

    return fragmentView;
  }

  String previousTheme;

  /**
   * Ratio of the capped width given to the history layer in pane mode.
   */
  Double historyWidthWhileInPaneView;
}
