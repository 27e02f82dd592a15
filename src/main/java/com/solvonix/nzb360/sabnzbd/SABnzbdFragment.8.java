package com.solvonix.nzb360.sabnzbd;

import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.b;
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
import com.solvonix.nzb360.sabapi.HistoryListRowAdapter;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.WeakHashMap;
import unnamed.ViewCompatHelper;
import unnamed.OnRefreshListener;
import unnamed.InsetsListener;
import unnamed.SpaceOnClickListener;
import unnamed.LongClickListener;
import unnamed.OnPageChangeListener;
import unnamed.OnTabSelectedListener;
import unnamed.ViewInsetsHelper;

/**
 * Screen for the SABnzbd downloader. It shows a queue tab and a history tab in a pager, with a
 * bottom navigation bar, a floating action menu and two sliding detail layers. It can run full
 * screen or as a side pane, and pane mode hides the bottom bar, menu button and gesture hints.
 */
public class SABnzbdFragment extends Fragment
    implements View.OnClickListener,IOnBackPressed {

  String previousTheme = "";
  DachshundTabLayout tabLayout;
  TextView statusTextView;
  TextView statusTotalTimeTextView;

  MultiSwipeRefreshLayout swipeRefreshLayout;
  Handler mAutoRefreshHandler;

  QueueListRowAdapter queueListRowAdapter;
  HistoryListRowAdapter historyListRowAdapter;

  View fragmentView;

  protected boolean paused;

  SABnzbdFragment nView;
  FloatingActionMenu fab;
  FloatingActionMenu multiSelectActionFAB;

  SpaceNavigationView spaceNavigationView;

  /**
   * Static, so every instance of this fragment shares these rows and they outlive the view. The
   * adapters built below wrap these same lists.
   */
  private static final ArrayList<SabItem> queueRows = new ArrayList<SabItem>();
  private static final ArrayList<SabHistoryItem> historyRows =
          new ArrayList<>();

  FloatingActionButton pauseAllMSButton;
  FloatingActionButton resumeAllMSButton;
  FloatingActionButton setCategoryMSButton;
  FloatingActionButton moveAllMSButton;
  FloatingActionButton deleteAllMSButton;

  SlidingLayer historyDetailLayer;
  SlidingLayer sabDetailLayer;

  OverscrollViewPager myPager;

  enum ToggleMode {
    Off,
    On,
    Toggle
  };

  SabnzbdAPINew newSabnzbdAPI;

  /**
   * The selection lists hold item ids, one list per tab. Selecting everything on one tab clears
   * both lists first.
   */
  public boolean IsMultiSelecting = false;
  public ArrayList<String> queueSelectedItems = new ArrayList<>();
  public ArrayList<String> historySelectedItems = new ArrayList<>();

  Boolean isPaneMode;
  Double historyWidthWhileInPaneView;

  FrameLayout shadowView;

  private enum SortType {
    Default,
    Title,
    Size,
    Paused,
    Category,
    Percentage,
  }
  SortType currentSortType;

  private View.OnClickListener fabClickListener;
  private View.OnClickListener multiSelectfabClickListener;

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Pane mode is chosen only by the fragment tag containing "pane".
    if (getTag() != null && getTag().contains("pane"))
      isPaneMode = true;

    if (!isPaneMode)
      GlobalSettings.RefreshSettings(getActivity(), true);

    // Records the theme in effect when this view was built.
    previousTheme = GlobalSettings.SABNZBD_THEME;
    super.onCreate(savedInstanceState);
    fragmentView = inflater.inflate(R.layout.nzbview, container, false);

    WeakHashMap viewMap = ViewCompatHelper.viewMap;
    ViewInsetsHelper.applyInsets(fragmentView, new InsetsListener(this));

    if(isPaneMode)
    {
      // A pane instance starts with paused set to true.
      paused = true;
      fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
      fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.
              right_side_pane_background));
    }

    fragmentView.findViewById(R.id.onfinish_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showOnFinishChooserDialog();
      }
    });

    fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((NZB360Activity)getActivity()).OpenNavBar();
      }
    });
    // The swap button is wired only in pane mode when another downloader is enabled. In every
    // other case the switch button state is worked out instead.
    if(isPaneMode && (GlobalSettings.TORRENT_ENABLED || GlobalSettings.NZBGET_ENABLED))
    {
      fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((DownloaderFragmentHost) getParentFragment()).servicesSwappedClicked();
        }
      });
    } else {
      DetermineSwitchButtonState();
    }
    // The host address and connection strings are set up before the pager, the listeners and the
    // API client below are created.
    NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_SABNZBD);
    ConvertConnectionStrings();

    DetectIntents();
    UpdateStatusBasedOnSettings();

    MyPagerAdapter adapter = new MyPagerAdapter(0);
    myPager = (OverscrollViewPager) fragmentView.findViewById(R.id.nzbview_horizontalPager);


    myPager.setAdapter(adapter);
    myPager.setCurrentItem(GlobalSettings.SABNZBD_DEFAULT_TAB);
    myPager.addOnPageChangeListener(new OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {

        // Uses the new page position to swap the sort and filter button.
        triggerSwapSortAndFilterButton(position);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Pull-to-refresh only while the pager is idle
        if (swipeRefreshLayout!=null)
          swipeRefreshLayout.setEnabled(state == 0);
      }
    });
    myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {

      @Override
      public void onSwipeOutAtStart() {
        // Swiping past the first page closes the end pane in pane mode, and opens the start pane
        // otherwise. Swiping past the last page does something only in full-screen mode.
        if(isPaneMode)
          ((NZB360Activity)getActivity()).CloseEndPane();
        else
          ((NZB360Activity)getActivity()).OpenStartPane();

      }
      @Override
      public void onSwipeOutAtEnd() {
        if(!isPaneMode)
          ((NZB360Activity)getActivity()).OpenEndPane();
      }
    });

    fragmentView.findViewById(R.id.statusbar).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view) {
        showQuickStats();
        FirebaseAnalytics.getInstance(getActivity()).logEvent("SABnzbd_Stats_QuickView", null);
      }
    });

    // Give the TabLayout the ViewPager
    tabLayout = (DachshundTabLayout) fragmentView.findViewById(R.id.nzbview_tabindicator);
    tabLayout.setupWithViewPager(myPager);

    tabLayout.a(new OnTabSelectedListener() {
      @Override
      public void onTabSelected(b tab) {
        setSelectedTab(tab.d);

        // History is fetched the first time its tab is shown with no cached rows. Otherwise the
        // cached rows are reattached if the list has no adapter.
        if (tab.d == 1) {
          if (getHistoryRows().size() < 1){
            loadHistoryRows();
          }
          else if (getHistoryListView() != null) {
            if (getHistoryListView().getAdapter() == null) {
              getHistoryListView().setAdapter(historyListRowAdapter);
            }
          }
        }

        // Show appropriate toolbar buttons based on selected tab.
        if(tab.d == 0) // If we're in queue, reset history limit.
        {
          // newSabnzbdAPI is assigned only at the end of onCreateView. These tab callbacks
          // dereference it, so they depend on that assignment having run first.
          newSabnzbdAPI.historyLimit = 100;
          pauseAllMSButton.setVisibility(View.VISIBLE);
          resumeAllMSButton.setVisibility(View.VISIBLE);
          setCategoryMSButton.setVisibility(View.VISIBLE);
        }
        else if (tab.d == 1) {
          pauseAllMSButton.setVisibility(View.GONE);
          resumeAllMSButton.setVisibility(View.GONE);
          setCategoryMSButton.setVisibility(View.GONE);
        }

        // Selections belong to one list, so changing tabs always leaves multi-select.
        if (IsMultiSelecting == true)
          ToggleMultiSelect(ToggleMode.Off);

      }

      @Override
      public void onTabUnselected(b tab) {
      }

      @Override
      public void onTabReselected(b tab) {
        // Reselecting the current tab refreshes it and jumps back to the top of its list.
        refreshButtonClicked(true);
        if (tab.d == 0) {
          getQueueListView().setSelectionAfterHeaderView();
        } else if (tab.d == 1) {
          if (getHistoryListView().getCount() > 0)
            getHistoryListView().setSelection(0);
        }
      }
    });

    mAutoRefreshHandler = new Handler();

    spaceNavigationView = (SpaceNavigationView) fragmentView.findViewById(R.id.space);
    spaceNavigationView.g0 = true;
    spaceNavigationView.D = savedInstanceState;

    spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
    spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));

    // The order of these items fixes the itemIndex values 0 to 3 used in the click and long-click
    // handlers. Reordering them changes what each button does.
    spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
    spaceNavigationView.addSpaceItem(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("Throttle", R.drawable.ic_speedometer_white_24dp));
    spaceNavigationView.addSpaceItem(new SpaceItem("More", R.drawable.dots_horizontal));

    if(GlobalSettings.SABNZBD_THEME.equalsIgnoreCase("themecolor"))
    {
      fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.sabnzbd_color));
      spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
      spaceNavigationView.setCentreButtonColor( getResources().getColor(R.color.newBGColor));

      if(!isPaneMode)
        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.sabnzbd_color));

      // A light navigation-bar flag, used only with the colored theme.
      spaceNavigationView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
      @Override
      public void onCentreButtonClick() {
        if (fab.isOpened())
          fab.close(true);

        // Both branches toggle pause. The icon is set to the state after the toggle: resuming
        // shows the pause icon, pausing shows the play icon.
        if(newSabnzbdAPI.paused) {
          spaceNavigationView.c(R.drawable.ic_pause_white_24dp);
          pauseResumeButtonClicked(null);
        } else {
          spaceNavigationView.c(R.drawable.ic_play_white_24dp);
          pauseResumeButtonClicked(null);
        }
      }

      @Override
      public void onItemClick(int itemIndex, String itemName) {
        if (fab.isOpened())
          fab.close(true);

        if(itemIndex == 0) // sort
        {
          showSortChooser();
        } else if (itemIndex == 1) {
          ToggleMultiSelect(ToggleMode.Toggle);
        } else if (itemIndex == 2) { // Throttle
          throttleButtonClicked(null);
        } else if (itemIndex == 3) {
          if (sabDetailLayer.M) {
            sabDetailLayer.c(true, false);
          }
          if (fab.isOpened())
          {
            fab.close(true);
          } else {
            fab.open(true);
          }
        }
      }

      // A reselected item runs the same action as a first click, so tapping the same item again
      // still works.
      @Override
      public void onItemReselected(int itemIndex, String itemName) {
        if (fab.isOpened())
          fab.close(true);

        if(itemIndex == 0) // sort
        {
          showSortChooser();
        } else if (itemIndex == 1) {
          ToggleMultiSelect(ToggleMode.Toggle);
        } else if (itemIndex == 2) {
          throttleButtonClicked(null);
        } else if (itemIndex == 3) {
          if (sabDetailLayer.M) {
            sabDetailLayer.c(true, false);
          }
          if (fab.isOpened())
          {
            fab.close(true);
          } else {
            fab.open(true);
          }
        }
      }
    });

    spaceNavigationView.setSpaceOnLongClickListener(new LongClickListener() {
      @Override
      public void onItemLongClick(int itemIndex, String itemName) {
        if(itemIndex == 0) // Sort
        {
          // A long press on Sort drops any custom sort and reloads.
          currentSortType = SortType.Default;
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_ResetSort_via_Tapandhold", null);
        } else if (itemIndex == 1) {
          // A long press on Multi-Select selects every row of the visible tab, but only while
          // multi-select is active. If it is not active, the press just clears both selections.
          queueSelectedItems.clear();
          historySelectedItems.clear();

          if (myPager.getCurrentItem() == 0 && IsMultiSelecting) {
            for (int i = 0; i < getQueueRows().size(); i++) {
              SabItem selectedItem = getQueueRows().get(i);
              queueSelectedItems.add(selectedItem.id);
            }
            queueListRowAdapter.notifyDataSetChanged();
          } else if (myPager.getCurrentItem() == 1 && IsMultiSelecting) {
            for (int i = 0; i < getHistoryRows().size(); i++) {
              SabHistoryItem selectedItem = getHistoryRows().get(i);
              historySelectedItems.add(selectedItem.id);
            }
            historyListRowAdapter.notifyDataSetChanged();
          }
        } else if (itemIndex == 3) { // Refresh
          refreshButtonClicked(true);
          FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_Refresh_via_3dot_Tapandhold", null);
        }
      }

      @Override
      public void onCentreButtonLongClick() {
        // The list index maps to minutes in onSelection: 3 hours = 3 * 60 = 180 and 6 hours = 6 *
        // 60 = 360. "Custom" (index 6) opens its own dialog, so this list and that mapping must
        // stay in the same order.
        final CharSequence[] charSequenceItems = new CharSequence[]{"5 minutes", "15 minutes", "30 minutes", "1 hour", "3 hours", "6 hours", "Custom"};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Pause for...");
        builder.negativeText("Cancel");
        builder.items(charSequenceItems);
        builder.itemsCallback(new MaterialDialog.ListCallback(){

          @Override
          public void onSelection(MaterialDialog materialDialog, View view, int index, CharSequence charSequence)
          {
            if (index == 0)
              PauseFor("5 minutes", 5);
            else if (index == 1)
              PauseFor("15 minutes", 15);
            else if (index == 2)
              PauseFor("30 minutes", 30);
            else if (index == 3)
              PauseFor("1 hour", 60);
            else if (index == 4)
              PauseFor("3 hours", 3 * 60);
            else if (index == 5)
              PauseFor("6 hours", 6 * 60);
            else if (index == 6)
              showCustomPauseDialog();
          }
        });
        builder.show();
        FirebaseAnalytics.getInstance(getContext()).logEvent("SABnzbd_LongPressedPause", null);
      }

    });


    // Setup FAB
    fab = (FloatingActionMenu) fragmentView.findViewById(R.id.nzb360_fab);
    fab.hideMenuButton(false);
    fab.setClosedOnTouchOutside(true);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_addnzb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_viewonweb)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refreshRSSfeeds)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_settings)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_clearhistory)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_restart)).setOnClickListener(fabClickListener);

    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_setonfinishaction)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_showserverdetails)).setOnClickListener(fabClickListener);
    ((FloatingActionButton)fragmentView.findViewById(R.id.fab_refresh)).setOnClickListener(fabClickListener);


    multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
    // The multi-select menu starts hidden.
    multiSelectActionFAB.setVisibility(View.GONE);
    multiSelectActionFAB.setClosedOnTouchOutside(true);
    multiSelectActionFAB.setIconAnimated(false);

    // Get MultiSelect Buttons
    pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
    resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
    setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
    moveAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_move_all);
    deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);

    // Setup MultiSelect FAB click listener
    pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
    resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
    setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
    deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);

    UpdateMultiselectWidth();

    if (GlobalSettings.SABNZBD_KEEP_SCREEN_ON) {
      SetWakeLock();
    }
    shadowView = (FrameLayout) fragmentView.findViewById(R.id.shadow_view);
    // The shadow overlay starts fully transparent.
    shadowView.getForeground().setAlpha(0);

    historyDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_historyDetailLayer);
    historyDetailLayer.setShadowWidth(10);
    historyDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    historyDetailLayer.setSlidingEnabled(true);
    historyDetailLayer.setSlidingFromShadowEnabled(true);

    // Layer widths are a fraction of the display width, capped at 500dp. For example, if 500dp
    // converts to 1000px on a display 2560px wide, the history layer is round(1000 * .82) = 820px.
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    int displayWidth = display.getWidth();
    displayWidth = Math.min(displayWidth, Helpers.ConvertDPtoPx(500, getContext()));
    ViewGroup.LayoutParams historyParams = historyDetailLayer.getLayoutParams();
    if (isPaneMode) {
      historyParams.width = (int) Math.round(displayWidth * historyWidthWhileInPaneView);
    } else
      historyParams.width = (int) Math.round(displayWidth * .82);
    historyDetailLayer.setLayoutParams(historyParams);

    sabDetailLayer = (SlidingLayer) fragmentView.findViewById(R.id.nzbview_sabDetailLayer);
    sabDetailLayer.setShadowWidth(10);
    sabDetailLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
    sabDetailLayer.setSlidingEnabled(true);
    sabDetailLayer.setSlidingFromShadowEnabled(true);

    ViewGroup.LayoutParams newParams = sabDetailLayer.getLayoutParams();
    // The queue detail layer is always 82% of the capped width, even in pane mode.
    newParams.width = (int) Math.round(displayWidth * .82);
    sabDetailLayer.setLayoutParams(newParams);

    nView = this;

    // The adapters hold the shared static row lists, not copies of them.
    queueListRowAdapter = new QueueListRowAdapter(this,
            queueRows);
    historyListRowAdapter = new HistoryListRowAdapter(this,
            historyRows);

    statusTextView = (TextView) fragmentView.findViewById(R.id.nzbview_statusText);
    statusTotalTimeTextView = (TextView) fragmentView.findViewById(R.id.nzbview_totalTime);

    swipeRefreshLayout = (MultiSwipeRefreshLayout) fragmentView.findViewById(R.id.swiperefreshlayout);
    swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));

    swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshButtonClicked(true);
      }
    });

    // Created after all the listeners above are registered, and those listeners use it when they
    // fire.
    newSabnzbdAPI = new SabnzbdAPINew(getContext());

    // When history is the default tab, history is requested right away with argument 0.
    if (GlobalSettings.SABNZBD_DEFAULT_TAB == 1) {
      refreshNZBHistoryInfo(0);
    }

    return fragmentView;
  }

}
