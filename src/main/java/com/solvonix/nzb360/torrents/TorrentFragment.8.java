package com.solvonix.nzb360.torrents;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.b;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BottomSheetCallback;
import unnamed.FragmentInsetsListener;
import unnamed.OnButtonCheckedListener;
import unnamed.OnRefreshListener;
import unnamed.OnMenuToggleListener;
import unnamed.SpaceOnClickListener;
import unnamed.LongClickListener;
import unnamed.OnPageChangeListener;
import unnamed.OnTabSelectedListener;
import unnamed.ViewInsetsHelper;

/**
 * Torrent screen with five pager tabs (all, active, downloading, finished, error). It runs either
 * full screen or as a side pane; a fragment tag containing "pane" selects the pane layout.
 */
public class TorrentFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

	MultiSwipeRefreshLayout swipeRefreshLayout;
	protected boolean paused;

	public boolean IsMultiSelecting = false;
	/**
	 * Holds the getUniqueID() values of the chosen torrents rather than the Torrent objects, so a
	 * selection can outlive a reload of the lists.
	 */
	public ArrayList<String> multiSelectedItems = new ArrayList<>();

	/**
	 * These lists are static, so every instance and all of its adapters share the same list
	 * objects. A refresh from one instance changes what the other shows.
	 */
	private static ArrayList<Torrent> torrentList = new ArrayList<>();
	private static ArrayList<Torrent> activeList = new ArrayList<>();
	private static ArrayList<Torrent> downloadingList = new ArrayList<>();
	private static ArrayList<Torrent> finishedList = new ArrayList<>();
	private static ArrayList<Torrent> errorList = new ArrayList<>();
	String previousTheme = "";

	Boolean isPaneMode;
	OverscrollViewPager myPager;
	View fragmentView;
	TorrentListItemAdapter allListRowAdapter;
	TorrentListItemAdapter activeListRowAdapter;
	TorrentListItemAdapter downloadingListRowAdapter;
	TorrentListItemAdapter finishedListRowAdapter;
	TorrentListItemAdapter errorListRowAdapter;

	FloatingActionMenu fab;
	private View.OnClickListener fabClickListener;
	FloatingActionButton fabToggleAltSpeed;
	TextView altSpeedLimitBanner;

	FloatingActionMenu multiSelectActionFAB;
	private View.OnClickListener multiSelectfabClickListener;

	FloatingActionButton pauseAllMSButton;
	FloatingActionButton resumeAllMSButton;
	FloatingActionButton setCategoryMSButton;
	FloatingActionButton deleteAllMSButton;

	DachshundTabLayout tabLayout;
	private Runnable autoRefreshDelayed;
	Handler mAutoRefreshHandler;

	SpaceNavigationView spaceNavigationView;
	BottomSheetBehavior sheetBehavior;

	FrameLayout shadowView;
	LinearLayout downloadStatusContainer;
	LinearLayout uploadStatusContainer;
	TextView currentDownloadRate;
	TextView currentUploadRate;
	View bottomInfoBarBg;

	boolean filteringByName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Records the theme this view was built with before any theme-dependent colours are
		// applied.
		previousTheme = GlobalSettings.TORRENT_THEME;
		super.onCreate(savedInstanceState);
		fragmentView = inflater.inflate(R.layout.torrentview, container, false);
		ViewInsetsHelper.setOnApplyWindowInsetsListener(fragmentView, new FragmentInsetsListener(this));

		// getTag() may be null, so it is checked before contains() is called.
		if (this.getTag() != null) if (this.getTag().contains("pane")) isPaneMode = true;

		if (isPaneMode) {
			paused = true;
			fragmentView.findViewById(R.id.bottomNavColor).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.menu_button).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.drawer_layout).setBackground(getResources().getDrawable(R.drawable.right_side_pane_background));
		}
		// Only the full-screen instance reloads settings; a pane instance uses whatever is already
		// loaded.
		if (!isPaneMode)
			GlobalSettings.RefreshSettings(getActivity(), true);
		//<editor-fold desc="Toggle Switcher Button">
		if (isPaneMode && (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED)) {
			// The cast assumes the parent fragment is a DownloaderFragmentHost; any other parent
			// throws ClassCastException on click.
			fragmentView.findViewById(R.id.swapDownloadServicesButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((DownloaderFragmentHost) TorrentFragment.this.getParentFragment()).servicesSwappedClicked();
				}
			});
		}
		else {
			DetermineSwitchButtonState();
		}
		//</editor-fold>

		fragmentView.findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
			// The host activity must be an NZB360Activity, or this cast throws when the menu
			// button is tapped.
			@Override
			public void onClick(View v) {
				((NZB360Activity)getActivity()).OpenNavBar();
			}
		});

		StrictMode.ThreadPolicy app = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(app);

		NetworkSwitcher.SmartSetHostAddress(getActivity(), GlobalSettings.NAME_TORRENT);
		DetectIntents();
		MyPagerAdapter adapter = new MyPagerAdapter();
		myPager = fragmentView.findViewById(R.id.nzbview_horizontalPager);
		myPager.setAdapter(adapter);
		myPager.setCurrentItem(GlobalSettings.TORRENT_DEFAULT_TAB);
		// With a limit of 4 around the current page, all five pages (0 to 4) stay alive, so each
		// list view still exists when a tab is reselected.
		myPager.setOffscreenPageLimit(4);
		myPager.addOnPageChangeListener(new OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {
				// only allow pull-to-refresh while the pager is idle
				if (swipeRefreshLayout != null)
					swipeRefreshLayout.setEnabled((state == 0));
			}

			public void onPageScrolled(int position, float arg1, int arg2) {
			}

			public void onPageSelected(int position) {
			}
		});
		myPager.setOnSwipeOutListener(new OverscrollViewPager.OnSwipeOutListener() {
			// In pane mode, overscrolling past the last page does nothing.
			public void onSwipeOutAtEnd() {
				if (isPaneMode)
					return;
				((NZB360Activity)getActivity()).OpenEndPane();
			}

			// At the first page, a pane closes itself, while the full-screen view opens the start
			// pane.
			public void onSwipeOutAtStart() {
				if (isPaneMode)
					((NZB360Activity)getActivity()).CloseEndPane();
				else
					((NZB360Activity)getActivity()).OpenStartPane();
			}
		});

		// Link BottomSheetBehavior to its bottom sheet
		sheetBehavior = BottomSheetBehavior.F(fragmentView.findViewById(R.id.bottom_sheet));
		//hidden by default
		sheetBehavior.V(BottomSheetBehavior.STATE_HIDDEN);
		sheetBehavior.R(true);
		sheetBehavior.D = KotlineHelpersKt.getDp(172);
		sheetBehavior.P(new BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_EXPANDED) {
					getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.newCardColor));
				}

				// The navigation bar colour is restored on hide. Under "themecolor" only the
				// full-screen instance recolours it; with any other theme both instances do.
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					if (GlobalSettings.TORRENT_THEME.equalsIgnoreCase("themecolor")) {
						if (!isPaneMode)
							getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.torrent_color));
					}
					else
						getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.newBGColor));

					if (GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED)
						fragmentView.findViewById(R.id.gesture_arrow_hints).setVisibility(View.VISIBLE);

					//hide keyboard if it was opened
					KotlineHelpersKt.hideKeyboard(getContext());
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {
			}
		});

		fragmentView.findViewById(R.id.radarr_moviedetail_releases_closebutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideSearchBottomSheet();
			}
		});

		MaterialButtonToggleGroup filterGroup = fragmentView.findViewById(R.id.filterButtonGroup);
		filterGroup.L.add(new OnButtonCheckedListener() {
			@Override
			public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
				// filteringByName changes only when a button becomes checked, but every check or
				// uncheck event triggers a refresh.
				if (checkedId == R.id.filter_by_name && isChecked) {
					filteringByName = true;
				} else if (checkedId == R.id.filter_by_label && isChecked) {
					filteringByName = false;
				}
				refreshTorrents();
			}
		});

		/// INIT TABS
		tabLayout = fragmentView.findViewById(R.id.tabindicator);
		tabLayout.setupWithViewPager(myPager);
		tabLayout.a(new OnTabSelectedListener() {
			public void onTabReselected(b tab) {
				refreshTorrents();
				// Positions 0 to 4 follow the pager order. The all-list scrolls to the first row
				// after its header, and the other lists scroll to row 0.
				int position = tab.d;
				if (position == 0)
					getAllListView(TorrentFragment.this).setSelectionAfterHeaderView();
				else if (position == 1)
					getActiveListView(TorrentFragment.this).setSelection(0);
				else if (position == 2)
					getDownloadingListView(TorrentFragment.this).setSelection(0);
				else if (position == 3)
					getFinishedListView(TorrentFragment.this).setSelection(0);
				else if (position == 4)
					getErrorListView(TorrentFragment.this).setSelection(0);
			}

			public void onTabSelected(b tab) {
				// Passes the new page position so the refresh layout matches the list now shown.
				runUpdateSwipeRefreshLayout(TorrentFragment.this, tab.d);
			}

			public void onTabUnselected(b tab) {
			}
		});
		// INIT TABS

		mAutoRefreshHandler = new Handler();
		mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
		// The refresh rate is in seconds and postDelayed takes milliseconds; a rate of 5 gives
		// 5000 ms.
		mAutoRefreshHandler.postDelayed(autoRefreshDelayed, GlobalSettings.TORRENT_REFRESH_RATE * 1000);

		// Each adapter wraps one of the shared static lists rather than a copy of it.
		allListRowAdapter = new TorrentListItemAdapter(this, torrentList, isPaneMode);

		activeListRowAdapter = new TorrentListItemAdapter(this, activeList, isPaneMode);
		downloadingListRowAdapter = new TorrentListItemAdapter(this, downloadingList, isPaneMode);
		errorListRowAdapter = new TorrentListItemAdapter(this, errorList, isPaneMode);
		finishedListRowAdapter = new TorrentListItemAdapter(this, finishedList, isPaneMode);

		////////EXPANDING KONSOLIDATED FAB ACTIONS TORRENTS////////////////////////////////////
		spaceNavigationView = fragmentView.findViewById(R.id.space);
		spaceNavigationView.g0 = true;
		spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		spaceNavigationView.D = savedInstanceState;
		// The click handlers below depend on this order: 0 Sort, 1 Multi-Select, 2 Search, 3 More.
		spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
		spaceNavigationView.addSpaceItem(new SpaceItem("Multi-Select", R.drawable.ic_checkbox_multiple_blank_outline_white_24dp));
		spaceNavigationView.addSpaceItem(new SpaceItem("Search", R.drawable.magnify));
		spaceNavigationView.addSpaceItem(new SpaceItem("More", R.drawable.dots_horizontal));
		if (GlobalSettings.TORRENT_THEME.equalsIgnoreCase("themecolor")) {
			fragmentView.findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.torrent_color));
			spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.torrent_color));
			spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
			spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
			spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));

			if (!isPaneMode)
				getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.torrent_color));
		}

		spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
			@Override
			public void onCentreButtonClick() {
				// Tapping the centre button pauses every torrent.
				PauseAllTorrentsOf(TorrentFragment.this);
			}

			@Override
			public void onItemClick(int itemIndex, String itemName) {
				if (itemIndex == 0) {
					runShowSortPopup(TorrentFragment.this);
				} else if (itemIndex == 1)
					ToggleMultiSelect(ToggleMode.Toggle);
				else if (itemIndex == 2)
					openSearchBottomSheet(TorrentFragment.this);
				else if (itemIndex == 3) {
					if (fab.isOpened()) {
						fab.close(true);
					} else {
						fab.open(true);
					}
				}
			}

			@Override
			public void onItemReselected(int itemIndex, String itemName) {
				// A repeated tap on the same item repeats the action instead of being ignored.
				if (itemIndex == 0) {
					runShowSortPopup(TorrentFragment.this);
				} else if (itemIndex == 1)
					ToggleMultiSelect(ToggleMode.Toggle);
				else if (itemIndex == 2)
					openSearchBottomSheet(TorrentFragment.this);
				else if (itemIndex == 3) {
					if (fab.isOpened()) {
						fab.close(true);
					} else {
						fab.open(true);
					}
				}
			}
		});

		spaceNavigationView.setSpaceOnLongClickListener(new LongClickListener() {
			@Override
			public void onCentreButtonLongClick() {

			}

			@Override
			public void onItemLongClick(int itemIndex, String itemName) {
				if (itemIndex == 0) {
					// A long press on Sort drops any custom sort, reloads the lists in the default
					// order and logs the event.
					applyDefaultSort(TorrentFragment.this);
					refreshTorrents();
					AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_ResetSort_via_Tapandhold", null);
				}
				else if (itemIndex == 1) {
					// The selection is cleared first so a select-all never duplicates IDs. Outside
					// multi-select mode the long press only clears it.
					multiSelectedItems.clear();
					if (IsMultiSelecting) {
						// Only the rows of the page on screen are selected; rows that appear only
						// on other tabs stay unselected.
						if (myPager.getCurrentItem() == 0)
							for (int i = 0; i < allListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) allListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 1)
							for (int i = 0; i < activeListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) activeListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 2)
							for (int i = 0; i < downloadingListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) downloadingListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 3)
							for (int i = 0; i < finishedListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) finishedListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}
						else if (myPager.getCurrentItem() == 4)
							for (int i = 0; i < errorListRowAdapter.getCount(); i++) {
								Torrent queueItem = (Torrent) errorListRowAdapter.getItem(i);
								multiSelectedItems.add(queueItem.getUniqueID());
							}

						// All five adapters are notified because one torrent can appear in several
						// lists at once.
						allListRowAdapter.notifyDataSetChanged();
						activeListRowAdapter.notifyDataSetChanged();
						downloadingListRowAdapter.notifyDataSetChanged();
						finishedListRowAdapter.notifyDataSetChanged();
						errorListRowAdapter.notifyDataSetChanged();
					}
				}
				else if (itemIndex == 3) {
					// A long press on More refreshes the lists. A long press on Search does
					// nothing.
					refreshTorrents();
					AnalyticsTracker.logEvent(TorrentFragment.this, "Torrents_Refresh_via_3dot_Tapandhold", null);
				}
			}
		});

		fab = fragmentView.findViewById(R.id.nzb360_fab);
		fab.hideMenuButton(false);
		fab.setClosedOnTouchOutside(true);
		fab.setOnMenuToggleListener(new OnMenuToggleListener() {
			@Override
			public void onMenuToggle(boolean opened) {
				// The menu icon shows a close glyph while open and the add glyph while closed.
				if (opened)
					fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_window_close_white));
				else
					fab.getMenuIconView().setImageDrawable(getResources().getDrawable(R.drawable.ic_playlist_add_white_24dp));
			}
		});
		fab.setOnMenuButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fab.isOpened()) {
					fab.close(true);
				} else {
					fab.open(true);
				}
			}
		});

		// Capture button clicks
		FloatingActionButton fabAddTorrentButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_addtorrent);
		// Every action button shares fabClickListener, so that listener has to tell them apart by
		// the view it receives.
		fabAddTorrentButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabViewOnWebButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_viewonweb);
		fabViewOnWebButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabThrottleButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_throttle);
		fabThrottleButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabSettingsButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_settings);
		fabSettingsButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabRefreshButton = (FloatingActionButton) fragmentView.findViewById(R.id.fab_refresh);
		fabRefreshButton.setOnClickListener(fabClickListener);

		FloatingActionButton fabRemoveAllFinished = (FloatingActionButton) fragmentView.findViewById(R.id.fab_remove_all_finished_torrents);
		fabRemoveAllFinished.setOnClickListener(fabClickListener);

		fabToggleAltSpeed = (FloatingActionButton) fragmentView.findViewById(R.id.fab_toggle_alt_speed);
		fabToggleAltSpeed.setOnClickListener(fabClickListener);

		altSpeedLimitBanner = fragmentView.findViewById(R.id.altSpeedLimitBanner);
		if (isPaneMode && (GlobalSettings.NZBGET_ENABLED || GlobalSettings.SABNZBD_ENABLED))
			altSpeedLimitBanner.setText("ALT. SPEED                                                       LIMITS ON   ");

		////////EXPANDING KONSOLIDATED FAB MULTI-SELECT BUTTONS//////////////////////////////////////////////
		multiSelectActionFAB = (FloatingActionMenu) fragmentView.findViewById(R.id.nzbview_multiselect_actions_fab);
		// The multi-select menu starts hidden and its icon does not animate.
		multiSelectActionFAB.setVisibility(View.GONE);
		multiSelectActionFAB.setClosedOnTouchOutside(true);
		multiSelectActionFAB.setIconAnimated(false);

		pauseAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_pause_all);
		resumeAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_resume_all);
		setCategoryMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_set_category);
		deleteAllMSButton = (FloatingActionButton) fragmentView.findViewById(R.id.nzbview_fab_multiselect_delete_all);
		pauseAllMSButton.setOnClickListener(multiSelectfabClickListener);
		resumeAllMSButton.setOnClickListener(multiSelectfabClickListener);
		setCategoryMSButton.setOnClickListener(multiSelectfabClickListener);
		deleteAllMSButton.setOnClickListener(multiSelectfabClickListener);
		/////////////////////////////////////////END OF MULTISELECT BUTTONS/////////////////////////////////////////////////////

		currentDownloadRate = (TextView) fragmentView.findViewById(R.id.currentDownloadRate);
		currentUploadRate = (TextView) fragmentView.findViewById(R.id.currentUploadRate);

		shadowView = (FrameLayout) fragmentView.findViewById(R.id.shadow_view);
		// Alpha 0 makes the shadow foreground fully transparent until something raises it.
		shadowView.getForeground().setAlpha(0);
		bottomInfoBarBg = fragmentView.findViewById(R.id.bottomBarInfoBg);

		downloadStatusContainer = (LinearLayout) fragmentView.findViewById(R.id.downloadStatusContainer);
		uploadStatusContainer = (LinearLayout) fragmentView.findViewById(R.id.uploadStatusContainer);

		setSortFromDefault();
		UpdateMSButtonWidth();

		swipeRefreshLayout = (MultiSwipeRefreshLayout) fragmentView.findViewById(R.id.swiperefreshlayout);
		swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));

		swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-to-refresh goes through the same path as the refresh button.
				refreshButtonClicked(true);
			}
		});

		// The transfer-rate indicator starts hidden.
		hideRateStatusIndicator(true);

		return fragmentView;
	}

	/**
	 * The Multi-Select item passes Toggle.
	 */
	enum ToggleMode {Off, On, Toggle}
}
