/*
 * Runs the Radarr section of the app as one activity: a four-page pager (All, Missing, Cinemas,
 * History) of movies read from the server's v3 API, plus a floating action menu and a bottom bar
 * that sort, filter, add and send server commands. LoadShowsList fetches the whole library off the
 * UI thread, puts a search-field placeholder at index 0, keeps an unfiltered copy in totalShowList
 * and a displayed copy in showList, then sorts, filters and derives the Missing and Cinemas lists
 * before binding adapters to the list views the pager has created. Sorting, the smart filter and
 * search all rebuild showList in place from totalShowList and then call the Update* methods to
 * redraw lists and empty states. While the screen is resumed, a Handler loop polls the queue every
 * four seconds and drives the badge on the bottom bar. Monitoring changes read the movie, edit it
 * and write it back; a batch of them shares a counter that closes the progress dialog when the
 * last reply arrives.
 */
package com.solvonix.nzb360;

import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bluelinelabs.logansquare.LoganSquare;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache;
import com.solvonix.nzb360.helpers.ArrService;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.radarr.RadarrHistoryListAdapter;
import com.solvonix.nzb360.radarr.RadarrMovieSearchDetailListAdapter;
import com.solvonix.nzb360.radarr.RadarrMovieStandardWithFanartListAdapter;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.radarrapi.Episode;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.Quality;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrapi.Record;
import com.solvonix.nzb360.radarrapi.Release;
import com.solvonix.nzb360.radarrviews.RadarrAddShowView;
import com.solvonix.nzb360.radarrviews.RadarrCollectionView;
import com.solvonix.nzb360.radarrviews.RadarrDiscoverNewMovies;
import com.solvonix.nzb360.radarrviews.RadarrManualImportView;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.luseen.spacenavigation.BadgeHelper;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorMessages;
import unnamed.StateHelper;
import unnamed.PagerAdapterBase;
import me.saket.cascade.CascadePopupMenu;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.widget.PopupMenu;
import unnamed.RefreshListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MenuToggleListener;
import android.view.Menu;
import com.loopj.android.http.TextHttpResponseHandler;
import com.luseen.spacenavigation.SpaceOnClickListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import unnamed.PageChangeListener;
import com.google.android.material.tabs.TabLayout;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import androidx.core.view.ViewCompat;
import unnamed.ExceptionMessages;

/**
 * Implements click and long-click so list rows can route their search and menu buttons back here
 * through onClick and onLongClick.
 */
public class RadarrView extends NZB360Activity implements View.OnClickListener, View.OnLongClickListener{
	
	/**
	 * Does nothing unless an IP address setting is stored, and converts only while the primary
	 * connection string is still empty, so a setup that was already converted is left alone on
	 * later launches.
	 */
	private void ConvertConnectionStrings() {
		if (GlobalSettings.RADARR_IP_ADDRESS_SETTINGS == null || GlobalSettings.RADARR_IP_ADDRESS_SETTINGS.length() <= 0)
			return;
		if (GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING ==  null || GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING.length() == 0) {
			Helpers.ConvertConnectionStrings(this, GlobalSettings.NAME_RADARR);
			// Settings are reloaded right after the conversion so that the host choice on the next
			// line works from the converted values, not from those loaded before it.
			GlobalSettings.RefreshSettings(this, true);
			NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR);
		}
	}

	/**
	 * Asks the server for queue status and hands totalCount to the bottom-bar badge. A parse error
	 * is logged together with the raw response, and a failed request is ignored, so a missed poll
	 * leaves the badge as it was. queueRunnable calls this every four seconds, and it also runs
	 * right after a release is sent for download.
	 */
	private void GetQueue() {
		RadarrAPI.get("v3/queue/status", null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				try {
					JSONObject status = new JSONObject(response);
					// A reply without totalCount leaves the badge as it is rather than clearing
					// it.
					if (status.has("totalCount"))
						updateQueueBadge(RadarrView.this, status.getInt("totalCount"));
				} catch (Exception e) {
					ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr,
							"Queue parse failed: " + e + " | " + response,
							UniversalLoggingItem.Severity.Error);
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {}
		});
	}
	
	/**
	 * Reads deep-link parameters from the intent's data URI. With a movieId it opens the detail
	 * screen for that id. Intents without data, such as a plain launch, return at once.
	 */
	private void HandleIntent(Intent i) {
		if(i == null || i.getData() == null)
			return;
		
		HashMap<String, String> paramaters = KotlineHelpersKt.handleCommonParams(this, i.getData());
		
		if(paramaters.containsKey("movieId")) {
			try {
				// The id reaches the detail screen through ActivitiesBridge, not as an intent
				// extra, so it is stored before startActivity. A non-numeric movieId makes
				// parseInt throw; that is only logged and no screen opens.
				ActivitiesBridge.setObject(Integer.parseInt(paramaters.get("movieId")));
				startActivity(new Intent(this, RadarrMovieDetailView.class));
			} catch (Exception e) {
				ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, e.toString(), UniversalLoggingItem.Severity.Error);
			}
		}
	}
	
	/**
	 * Set only by UpdateAllConnectedMessages: true after it is called with false (a successful
	 * library load), false after it is called with true.
	 */
	boolean didConnect = false;
	
	/**
	 * Set in onPause and cleared in onResume. queueRunnable checks it, so the poll chain stops
	 * rescheduling itself once the screen is paused.
	 */
	boolean isPaused = false;
	/**
	 * Created while the activity is built on the UI thread, so the polls it runs can touch the
	 * badge views directly.
	 */
	final Handler queueHandler = new Handler();
	// polls the activity queue every 4 seconds while the screen is not paused
	Runnable queueRunnable = new Runnable() {
		@Override
		public void run() {
			// When paused, the runnable neither fetches nor reposts, which ends the chain.
			// onResume restarts it after removing any pending copy, so only one loop runs at a
			// time.
			if (!isPaused) {
				fetchQueue(RadarrView.this);
				queueHandler.postDelayed(this, 4000);
			}
		}
	};
	
	/**
	 * Side panel that lists releases for a manual search. onCreate and
	 * PopulateInitialInfoEpisodeSearchLayer both size it to 82 percent of the smaller of the
	 * screen width and 500dp.
	 */
	SlidingLayer episodeSearchLayer;
	StatefulLayout inCinemasStateLayout;
	ListView justAiredListView;
	ListView wantedListView;
	ListView downloadedListView;
	StatefulLayout downloadedStateLayout;
	ListView airingSoonListView;
	/**
	 * When true, showList leaves out unmonitored and ended movies. The value is stored per server
	 * under RadarrSmartFilterEnabled, but only for toggles the user makes.
	 */
	public boolean mSmartFilterEnabled = false;
	/**
	 * Stays true until the filter is toggled once. That first toggle shows an explanatory dialog
	 * and saves false.
	 */
	boolean firstTimeSmartFilter = true;
	TextView emptySearchResultsTV;
	
	FloatingActionMenu fab;
	OverscrollViewPager myPager;
	DachshundTabLayout tabLayout;
	LinearLayout notConnectedMessageTVShows;
	ListView showStandardListView;
	ListView historyListView;
	StatefulLayout historyStateLayout;
	/**
	 * The list the All page shows. Element 0 is a placeholder Movie flagged isSearchField with an
	 * empty title and status, and the filter, the sort comparators and the long-press handler all
	 * skip it. Filtering and searching change its contents in place, so an adapter holding this
	 * list sees the change after notifyDataSetChanged.
	 */
	List<Movie> showList;
	RadarrMovieStandardWithFanartListAdapter movieListAdapter;
	MultiSwipeRefreshLayout swipeRefreshLayout;
	StatefulLayout wantedStateLayout;
	StatefulLayout allMoviesStateLayout;
	SpaceNavigationView spaceNavigationView;
	/**
	 * Its foreground drawable fades between alpha 0 and 200 over 250 ms to dim the screen while
	 * the sort popup is open. onCreate starts it at 0.
	 */
	RelativeLayout shadowView;

	MenuItem smartFilterMenuItem;
	
	ListView episodeSearchList;
	
	/**
	 * Quality profiles from v3/qualityprofile. They are fetched again on every refresh, and the
	 * All list is redrawn once they arrive.
	 */
	public ArrayList<Quality> qualities;
	/**
	 * The newest 100 history records, as the request asks for date descending. It stays null until
	 * the first load, and the tab listener uses that null to load history lazily on the first
	 * visit.
	 */
	ArrayList<Record> historyList;
	
	/**
	 * One handler serves every mini-button in the floating menu and picks its branch by view id.
	 * Each branch closes the menu with animation afterwards. The two bulk server actions,
	 * searching all missing and unmonitoring downloaded movies, run only from the positive button
	 * of a confirmation dialog.
	 */
	private View.OnClickListener fabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int i = v.getId();

            if (i == R.id.fab_settings) {
                Intent intent = new Intent(RadarrView.this, PreferencesRadarrView.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                fab.close(true);

            } else if (i == R.id.fab_viewonweb) {
                // GetURL(false) supplies the server's web address. If no installed app can handle
                // ACTION_VIEW, a long toast replaces the crash that startActivity would otherwise
                // cause.
                String url = RadarrAPI.GetURL(false);
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse(url));
                try {
                    startActivity(i1);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(RadarrView.this, "Could not launch browser with your current settings.", Toast.LENGTH_LONG).show();
                }
                fab.close(true);
            } else if (i == R.id.fab_runrssscan) {
                runRssSync(RadarrView.this);
                fab.close(true);

            } else if (i == R.id.fab_updatelibrary) {
                updateLibrary(RadarrView.this);
                fab.close(true);

            } else if (i == R.id.fab_searchallmissing) {
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(RadarrView.this);
                dialog.title("Just checking...");
                dialog.content("Are you sure you want to search for all missing movies?  This may take awhile and use a lot of API hits to your indexers.");
                dialog.positiveColorRes(R.color.radarr_color);
                dialog.positiveText("YES, SEARCH");
                // Only the positive button starts the search. Dismissing the dialog sends nothing
                // to the server.
                dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        searchAllMissing(RadarrView.this);
                    }
                });
                dialog.autoDismiss(true);
                dialog.show();
                fab.close(true);
            } else if (i == R.id.fab_unmonitordownloadedmovies) {
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(RadarrView.this);
                dialog.title("Just checking...");
                dialog.content("This action will mark all downloaded movies as unmonitored.  Are you sure you want to do this?");
                dialog.positiveColorRes(R.color.radarr_color);
                dialog.positiveText("YES, UNMONITOR");
                dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        unmonitorDownloadedMovies(RadarrView.this);
                    }
                });
                dialog.autoDismiss(true);
                dialog.show();
                fab.close(true);

            } else if (i == R.id.fab_discovernewmovies) {
                Intent intent = new Intent(RadarrView.this, RadarrDiscoverNewMovies.class);
                startActivity(intent);
                fab.close(true);

            } else if (i == R.id.fab_manualimport) {
                // Logs an analytics event before opening the manual import screen. The screen
                // itself gets no extras from here.
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_ManualImportSelected", null);
                Intent intent = new Intent(RadarrView.this, RadarrManualImportView.class);
                startActivity(intent);
                fab.close(true);

            } else if (i == R.id.fab_viewcollections) {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_ViewCollectionsSelected", null);
                // The full unfiltered library, placeholder included, is handed to the collections
                // screen through ActivitiesBridge before it starts.
                ActivitiesBridge.setRadarrLibraryList(totalShowList);
                Intent intent = new Intent(RadarrView.this, RadarrCollectionView.class);
                startActivity(intent);
                fab.close(true);

            } else if (i == R.id.fab_refresh) {
                // Same path as the reselect gesture: shows the spinner, then reloads profiles,
                // library and history.
                refreshAll(RadarrView.this);
                fab.close(true);

            }
        }
	};

	/**
	 * Flips when the same sort type is chosen twice in a row, as tracked by prevSortType, so a
	 * repeat tap reverses the order. Any other type sets it back to false.
	 */
	boolean flipSort = false;
	/**
	 * Filled only by FillDownloadedList: movies RadarrAPI.IsMovieDownloaded accepts, newest file
	 * first.
	 */
	ArrayList<Movie> downloadedMovieList;
	/**
	 * Rebuilt from showList by FillWantedList, so while the smart filter is on it also lacks
	 * unmonitored and ended movies.
	 */
	ArrayList<Movie> wantedMovieList;
	/**
	 * Movies in cinemas that IsMovieAvailableSoon does not accept for the same arguments
	 * FillSoonList uses. Sorted by title key.
	 */
	ArrayList<Movie> inCinemaMovieList;
	ArrayList<Movie> soonMovieList;
	/**
	 * The unfiltered library, placeholder included. It is assigned only in onCreate and afterwards
	 * only cleared and refilled, so adapters and screens handed this object keep seeing current
	 * data.
	 */
	ArrayList<Movie> totalShowList;
	
	/**
	 * Number of monitoring requests still outstanding in a batch unmonitor. Every outcome of each
	 * request decrements it, and the callback that brings it to zero closes the progress dialog.
	 * Example: three monitored movies with files give 3, and the third reply brings it to 0.
	 */
	int batchSize = 0;
	boolean isBatchingUnmonitorStatus = false;
	/**
	 * Built in UnmonitorDownloadedMovies and dismissed by whichever batch callback drains
	 * batchSize.
	 */
	MaterialDialog batchingProgressDialog;
	
	/**
	 * These static wrappers forward to the instance methods, so anonymous listeners can reach
	 * private members by passing RadarrView.this.
	 */
	public static void refreshAll(RadarrView nzbDroneView) {
		nzbDroneView.Refresh();
	}

	public static void updateQueueBadge(RadarrView radarrView, int totalCount) {
		radarrView.UpdateQueueSpaceNavBadge(totalCount);
	}

	/**
	 * Starts at Title and is overwritten from settings by setSortFromDefault in onCreate.
	 * SortItems sets it even when no data has loaded yet, so the next load sorts by it.
	 */
	SortType currentSortType = SortType.Title;
	/**
	 * Null means the next SortItems call counts as a new type, so flipSort resets to false.
	 * Loaders clear it to keep the default direction instead of flipping.
	 */
	SortType prevSortType = null;
	/**
	 * Read from the launch extras. When true, Back finishes this activity instead of falling
	 * through to the default handling.
	 */
	Boolean dashboardBack = false;
	
	public static void runRssSync(RadarrView context) {
		context.RunRssSync();
	}

	public static void searchAllMissing(RadarrView context) {
		context.SearchAllMissing();
	}

	public static void unmonitorDownloadedMovies(RadarrView context) {
		context.UnmonitorDownloadedMovies();
	}

	public static void updateLibrary(RadarrView context) {
		context.UpdateLibrary();
	}

	public static void searchForMovie(RadarrView context, Movie series) {
		context.SearchForMovie(series);
	}

	public static void applySmartFilter(RadarrView context) {
		context.PerformSmartFilter();
	}

	public static void showSortPopup(RadarrView context) {
		context.ShowSortPopup();
	}

	public static void sortItems(RadarrView context, SortType type, boolean update, boolean directionAware) {
		context.SortItems(type, update, directionAware);
	}

	public static void removeShow(RadarrView context, Movie series, Boolean deleteFiles, Boolean addExclusion) {
		context.RemoveShow(series, deleteFiles, addExclusion);
	}

	public static void toggleSeriesMonitoring(RadarrView context, Movie series, Boolean monitoringStatus) {
		context.ToggleSeriesMonitoring(series, monitoringStatus);
	}

	public static void toggleSmartFilter(RadarrView context) {
		context.ToggleSmartFilter(false);
	}
	
	/**
	 * The declared order differs from the sort popup. ShowSortPopup maps each type to a menu index
	 * by hand, so adding a type means editing that mapping, the click handler and the switch in
	 * SortItems.
	 */
	private enum SortType { Title, Monitored, Added, RecentlyDownloaded, Rating, Year, SizeOnDisk }
	
	/**
	 * Sets the bottomNavColor strip to the height of the bottom inset and returns the insets
	 * unchanged, so views further down the hierarchy still receive them.
	 */
	private WindowInsetsCompat applyBottomInsets(View v, WindowInsetsCompat i) {
		View bottomNavColor = findViewById(R.id.bottomNavColor);
		bottomNavColor.getLayoutParams().height = i.getInsets(519).bottom;
		return i;
	}

	public static WindowInsetsCompat handleInsets(RadarrView view, View v, WindowInsetsCompat i) {
		return view.applyBottomInsets(v, i);
	}

	public static void fetchQueue(RadarrView context) {
		context.GetQueue();
	}

	/**
	 * Index 1 is the Activity Queue item, the second one added in onCreate. A positive count
	 * updates the badge text if a badge is showing, or else shows one in the Radarr colour. Zero
	 * hides the badge only when one is visible. Example: 3 shows "3", and a later 0 hides it.
	 */
	private void UpdateQueueSpaceNavBadge(int count) {
		if (count > 0) {
			if (spaceNavigationView.isBadgeShownAtIndex(1))
				spaceNavigationView.changeBadgeTextAtIndex(1, count, BadgeHelper.BadgePosition.LEFT);
			else
				spaceNavigationView.showBadgeAtIndex(1, count, getColor(R.color.radarr_color), BadgeHelper.BadgePosition.LEFT);
		} else if (spaceNavigationView.isBadgeShownAtIndex(1))
			spaceNavigationView.hideBadgeAtIndex(1);
	}

	/**
	 * Sets up the whole screen in order: theme capture, possible redirect, layout and insets, deep
	 * links, settings, pager and tabs, first library load, refresh, side panel, floating menu,
	 * bottom bar, quality profiles, and history when History is the default tab.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		BackButtonMenuEnabled = true;

		// Captured before super.onCreate so that onResume can compare it with the current theme
		// and recreate the activity after a theme change.
		previousTheme = GlobalSettings.RADARR_THEME;
		
		super.onCreate(savedInstanceState);
		// When the newer Radarr view is enabled, the launch extras are copied to that screen in a
		// fresh task and this activity finishes. The return skips every step below.
		if (GlobalSettings.RADARR2_ENABLED) {
			Intent i = new Intent(this, Radarr2View.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			Intent extras = getIntent();
			if(extras != null && extras.getExtras() != null) {
				i.putExtras(extras.getExtras());
			}
			startActivity(i);
			finish();
			return;
		}
		setContentView(R.layout.radarr_view);
		Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar is optional in the layout. When present, it becomes the action bar with its
		// title hidden.
		if(toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		final View content = findViewById(android.R.id.content);
		// The bottom bar's colour strip takes the height of the navigation bar inset.
		ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> handleInsets(RadarrView.this, v, insets));

		// Deep links are handled before the pager exists. The detail screen simply opens on top,
		// and setup here carries on.
		HandleIntent(getIntent());

		// The overscroll callbacks below open this container's side panels.
		overlapping_panels = findViewById(R.id.overlapping_panels);
		EnableGestureSafeArea();
		findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenNavBar();
			}
		});

		// A movieId extra of -1 or missing opens nothing. Any id of 0 or more opens the detail
		// screen through ActivitiesBridge.
		if(getIntent() != null && getIntent().getExtras() != null) {
			int id = getIntent().getExtras().getInt("movieId", -1);
			if (id > -1) {
				Intent intent = new Intent(this, RadarrMovieDetailView.class);
				ActivitiesBridge.setObject(id);
				startActivity(intent);
			}
			Bundle extras = getIntent().getExtras();
			dashboardBack = extras.getBoolean("dashboardBack", false);
		}
				
		// Settings are refreshed and the host address chosen before any request is made.
		// ConvertConnectionStrings runs after this and reloads only if it converts something.
		GlobalSettings.RefreshSettings(this, true);
		NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR);
		ConvertConnectionStrings();
		// The smart-filter flags come from the current server's preferences, so each server keeps
		// its own choice.
		SharedPreferences SP = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
		mSmartFilterEnabled = SP.getBoolean("RadarrSmartFilterEnabled", false);
		firstTimeSmartFilter = SP.getBoolean("radarrFirstTimeSmartFilter", true);

		// The default sort is set before the first load so that the first sort already uses it.
		setSortFromDefault();
		
		int current_tab = GlobalSettings.RADARR_DEFAULT_TAB;
		
		// With four pages and an offscreen limit of 4, every page stays alive once created, so the
		// list-view fields assigned in instantiateItem remain valid.
		MySBPagerAdapter MyAdapter = new MySBPagerAdapter();
		myPager = (OverscrollViewPager) findViewById(R.id.nzbdroneview_horizontalPager);
		myPager.setAdapter(MyAdapter);
		myPager.setOffscreenPageLimit(4);
		myPager.setCurrentItem(current_tab);

		// Dragging past the first page opens the start panel, and past the last page the end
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
		myPager.addOnPageChangeListener(new PageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{}

			@Override
			public void onPageSelected(int position)
			{}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Pull-to-refresh is enabled only while the pager is idle, so a sideways swipe
				// between pages cannot start a vertical refresh.
				if (swipeRefreshLayout != null)
					swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
			}
		});

		tabLayout = (DachshundTabLayout)findViewById(R.id.nzbdroneview_tabindicator);
		tabLayout.setupWithViewPager(myPager);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Loads the library when the All tab is selected and nothing has loaded yet, or
				// history on the first visit to tab 3.
				if(tab.getPosition() == 0 && showStandardListView != null) {
					if(showList == null)
						LoadShowsList();
				}
				if(tab.getPosition() == 3 && historyListView != null){
					if(historyList == null)
						LoadHistoryList();
				}
				// Points the refresh gesture at the new page's scrolling view, then brings back a
				// floating menu hidden by scrolling, but only if the not-connected message view
				// exists and is gone.
				updateSwipeRefreshLayout(RadarrView.this, tab.getPosition());
				if(fab.isMenuButtonHidden()) {
					if (notConnectedMessageTVShows != null && (notConnectedMessageTVShows.getVisibility() == View.GONE))
						fab.showMenuButton(true);
				}
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// Reselecting a tab refreshes everything and scrolls that page's list back to its
				// first item.
				refreshAll(RadarrView.this);
				if(tab.getPosition() == 0)
					showStandardListView.setSelectionAfterHeaderView();
				else if(tab.getPosition() == 1)
					wantedListView.setSelectionAfterHeaderView();
				else if(tab.getPosition() == 2)
					justAiredListView.setSelectionAfterHeaderView();
				else if(tab.getPosition() == 3)
					historyListView.setSelectionAfterHeaderView();
			}
		});
		// Starts the first library load before swipeRefreshLayout is assigned. onPostExecute runs
		// on the UI thread only after onCreate returns, so by then the field is set.
		LoadShowsList();

		//set up the swipe to refresh layout
		swipeRefreshLayout = (MultiSwipeRefreshLayout)findViewById(R.id.swiperefreshlayout);
		swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
		// Pull-to-refresh reloads profiles, library and history. Unlike Refresh it does not switch
		// the spinner on, because the gesture already shows it. LoadShowsList switches it off.
		swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
			@Override
			public void onRefresh() {
				GetQualityProfiles();
				LoadShowsList();
				LoadHistoryList();
			}
		});
		//setup the fly-out episode search layout
		episodeSearchLayer = (SlidingLayer) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodesearchlayer);
		episodeSearchLayer.setShadowWidth(10);
		episodeSearchLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
		episodeSearchLayer.setSlidingEnabled(true);
		episodeSearchLayer.setSlidingFromShadowEnabled(true);

		// Example: a 1080-pixel-wide screen where 500dp is 1313 pixels gives min 1080, and 1080 ×
		// 0.82 = 885.6 rounds to 886.
		int maxWidth = Math.min(getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(500, this));
		ViewGroup.LayoutParams params = episodeSearchLayer.getLayoutParams();
		params.width = (int) Math.round(maxWidth * 0.82);
		episodeSearchLayer.setLayoutParams(params);
		
		// Created after LoadShowsList was started. That is fine because the load's onPostExecute,
		// which fills the list, runs only after onCreate ends.
		totalShowList = new ArrayList<Movie>();

		
		// Hidden until UpdateAllConnectedMessages(false) reveals it after a successful load. A tap
		// outside closes it.
		fab = (FloatingActionMenu)findViewById(R.id.nzb360_fab);
		fab.hideMenuButton(false);
		fab.setClosedOnTouchOutside(true);

		// Swaps the main icon to a close mark while open and back to the add icon while closed.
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
			public void onClick(View v) {
				// The first tap opens the menu. A tap while it is open means Add: it opens the add
				// screen and closes the menu.
				if(fab.isOpened())
				{
					AddShow();
					fab.close(true);
				}
				else
					fab.open(true);
			}
		});

		((FloatingActionButton) findViewById(R.id.fab_updatelibrary)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_searchallmissing)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_unmonitordownloadedmovies)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_manualimport)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_discovernewmovies)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_viewcollections)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_viewonweb)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_settings)).setOnClickListener(fabClickListener);
		((FloatingActionButton) findViewById(R.id.fab_refresh)).setOnClickListener(fabClickListener);
		// The items are added in order: 0 Sort, 1 Activity Queue, 2 Search, 3 Menu. The badge and
		// long-press code depend on these indexes.
		spaceNavigationView = findViewById(R.id.space);
		spaceNavigationView.showIconOnly();
		spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
		spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
		spaceNavigationView.addSpaceItem(new SpaceItem("Activity Queue", R.drawable.clock_outline));
		spaceNavigationView.addSpaceItem(new SpaceItem("Search", R.drawable.ic_search));
		spaceNavigationView.addSpaceItem(new SpaceItem("Menu", R.drawable.dots_horizontal));


		// The themecolor theme paints the bar, the inset strip and the system navigation bar in
		// the Radarr colour, with items in newBGColor and light navigation-bar icons for contrast.
		if(GlobalSettings.RADARR_THEME.equalsIgnoreCase("themecolor")){
			((View)(findViewById(R.id.bottomNavColor))).setBackgroundColor(getResources().getColor(R.color.radarr_color));
			spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.radarr_color));

			spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
			spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.newBGColor));
			spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));

			getWindow().setNavigationBarColor(getResources().getColor(R.color.radarr_color));
			spaceNavigationView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);


		}

		spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
			@Override
			public void onCentreButtonClick() {
				AddShow();
			}

			@Override
			public void onItemClick(int itemIndex, String itemName) {
				if(itemIndex == 0)
					showSortPopup(RadarrView.this);
			}
		});
		// the listener the bar runs is RadarrView$9, the fuller form of the one above (sort, activity queue, search, actions; add)
		spaceNavigationView.setSpaceOnClickListener(new RadarrView$9(this));
		spaceNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
			@Override
			public void onItemLongClick(int itemIndex, String itemName) {
				// Long-pressing Sort puts back the default sort from settings and refreshes.
				// Long-pressing the three-dot item only refreshes.
				if(itemIndex == 0){
					resetSortFromDefault(RadarrView.this);
					refreshAll(RadarrView.this);
					FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_ResetSort_via_Tapandhold", null);
				}
				else if(itemIndex == 3){
					refreshAll(RadarrView.this);
					FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_Refresh_via_3dot_Tapandhold", null);
				}
			}


			@Override
			public void onCentreButtonLongClick() {
			}
		});
		// Quality profiles load now. History loads now only when History is the default tab;
		// otherwise the tab listener loads it on the first visit.
		GetQualityProfiles();

		if (current_tab == 3)
			LoadHistoryList();
		
		shadowView = findViewById(R.id.shadow_view);
		Drawable mDrawable = shadowView.getForeground();
        // Starts the dimming overlay fully clear. ShowSortPopup fades it in and out.
        mDrawable.setAlpha(0);
		ShowNavBarGestureHintIfFirstTime();
    }
	
	/**
	 * Builds the sort popup on the bar's first child. Item 0 toggles the filter and carries a
	 * label that reflects its current state. Items 1 to 7 form one exclusive checkable group, and
	 * the current sort type is checked. The overlay dims while the popup is open.
	 */
	private void ShowSortPopup(){
		
		PopupMenu popup = new PopupMenu(RadarrView.this, (View)spaceNavigationView.getChildAt(0), 3);
		Menu menu = popup.getMenu();
		if (mSmartFilterEnabled)
			menu.add(0,0,0, "Disable Smart Filter").setIcon(R.drawable.eye);
		else
			menu.add(0,0,0, "Enable Smart Filter").setIcon(R.drawable.eye);
		// getItem indexes follow this add order: 0 is the filter, 1 Title, 2 Monitored, 3 Download
		// Date, 4 Rating, 5 Year, 6 Date Added, 7 Size on Disk. The checking block below relies on
		// this order.
		menu.add(1,1,0, "Title");
		menu.add(1,2,0, "Monitored");
		menu.add(1,3,0, "Download Date");
		menu.add(1,4,0, "Rating");
		menu.add(1,5,0, "Year");
		menu.add(1,6,0, "Date Added");
		menu.add(1,7,0, "Size on Disk");
		menu.setGroupCheckable(1, true, true);

		if (currentSortType == SortType.Title)
			menu.getItem(1).setChecked(true);
		else if(currentSortType == SortType.Monitored)
			menu.getItem(2).setChecked(true);
		else if(currentSortType == SortType.RecentlyDownloaded)
			menu.getItem(3).setChecked(true);
		else if(currentSortType == SortType.Rating)
			menu.getItem(4).setChecked(true);
		else if(currentSortType == SortType.Year)
			menu.getItem(5).setChecked(true);
		else if(currentSortType == SortType.Added)
			menu.getItem(6).setChecked(true);
		else if(currentSortType == SortType.SizeOnDisk)
			menu.getItem(7).setChecked(true);
		
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				
				// Clicks are matched by title text, so renaming a label here means changing it in
				// the list above too. Passing true, true switches to the All page and turns off an
				// active filter.
				if(item.getTitle().equals("Title"))
					sortItems(RadarrView.this, SortType.Title, true, true);
				else if(item.getTitle().equals("Monitored"))
					sortItems(RadarrView.this, SortType.Monitored, true, true);
				else if(item.getTitle().equals("Download Date"))
					sortItems(RadarrView.this, SortType.RecentlyDownloaded, true, true);
				else if(item.getTitle().equals("Rating"))
					sortItems(RadarrView.this, SortType.Rating, true, true);
				else if(item.getTitle().equals("Date Added"))
					sortItems(RadarrView.this, SortType.Added, true, true);
				else if(item.getTitle().equals("Size on Disk"))
					sortItems(RadarrView.this, SortType.SizeOnDisk, true, true);
				else if(item.getTitle().equals("Year"))
					sortItems(RadarrView.this, SortType.Year, true, true);
				else if(item.getTitle().toString().contains("Filter"))
					toggleSmartFilter(RadarrView.this);
				FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_SortedList", null);
				return true;
			}
		});
		popup.setOnDismissListener(new PopupMenu.OnDismissListener() {

			@Override
			public void onDismiss(PopupMenu popup) {
				ExceptionMessages.animateWithDuration(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250L);

			}
		});

		popup.show();
		// Started after show(). The dismiss listener fades the overlay back from 200 to 0.
		ExceptionMessages.animateWithDuration(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250L);
	}
	/**
	 * Called on the UI thread after a server switch, and only between onStart and onStop while
	 * registered. When Radarr is disabled for the new server nothing happens; otherwise the host
	 * is chosen again and library and history reload.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ServerSwitchedEvent event)
	{
	    if(!SettingsLauncherView.IsRadarrEnabled(getApplicationContext(), false))
	        return;
		NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR);
		LoadShowsList();
		LoadHistoryList();
	}
	
	@Override
	public void onStart()
	{
	    super.onStart();
	    // Registration here matches the unregister in onStop, so events reach the screen only
	    // while it is visible.
	    Helpers.getBus().register(this);
	}
	
	@Override
	public void onStop()
	{
	    super.onStop();
	    Helpers.getBus().unregister(this);
	}

	/**
	 * Maps the default-sort setting to a SortType. A value not listed leaves currentSortType as it
	 * is.
	 */
	private void setSortFromDefault() {
		switch(GlobalSettings.RADARR_DEFAULT_SORT){
			case "download_date":
				currentSortType = SortType.RecentlyDownloaded;
				break;
			case "title":
				currentSortType = SortType.Title;
				break;
			case "monitored":
				currentSortType = SortType.Monitored;
				break;
			case "date_added":
				currentSortType = SortType.Added;
				break;
			case "rating":
				currentSortType = SortType.Rating;
				break;
			case "size_on_disk":
				currentSortType = SortType.SizeOnDisk;
				break;
			case "year":
				currentSortType = SortType.Year;
				break;
		}
	}

	public static void resetSortFromDefault(RadarrView view) {
		view.setSortFromDefault();
	}

	/**
	 * Sorts showList in place by the given type, then redraws. Example: choosing Title three times
	 * in a row gives ascending, then descending, then ascending, because prevSortType is recorded
	 * at the end and a repeat type flips direction. With setCurrentPageToTitle the pager first
	 * jumps to All. With forceUpdate and the filter on, ToggleSmartFilter(true) refills showList
	 * unfiltered without sorting or saving the preference, and a notice says so.
	 */
	private void SortItems(SortType sort, boolean forceUpdate, boolean setCurrentPageToTitle){
		if(myPager.getCurrentItem() != 0 && setCurrentPageToTitle)
			myPager.setCurrentItem(0, true);
		currentSortType = sort;
		// The type is recorded even before data exists, so the first load sorts by it.
		if(showList == null) return;
		if(prevSortType != null && (currentSortType == prevSortType))
			flipSort = !flipSort;
		else
			flipSort = false;
		if(mSmartFilterEnabled && forceUpdate){
			ToggleSmartFilter(true);
			Crouton.makeText(this, "Auto-toggled Smart Filter (eye) off", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
		}
		switch (currentSortType){
			case Title:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							// A comparison whose right-hand item is the placeholder returns 0, so
							// the placeholder counts as equal to everything.
							if(rhs.isSearchField)
								return 0;
							return Helpers.titleSortKey(lhs.getTitle())
									.compareTo(Helpers.titleSortKey(rhs.getTitle()));
						}
					});

				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;
							return Helpers.titleSortKey(rhs.getTitle())
									.compareTo(Helpers.titleSortKey(lhs.getTitle()));
						}
					});
				break;
			case Monitored:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;
							// Boolean ordering puts false before true, so unmonitored movies come
							// first unless the order is flipped.
							return lhs.getMonitored().compareTo(rhs.getMonitored());
						}
					});

				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;
							return rhs.getMonitored().compareTo(lhs.getMonitored());
						}
					});
				break;

			case RecentlyDownloaded:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							// Movies without a file go last in both directions. Only movies that
							// have a file are compared by date.
							if(lhs.getMovieFile() == null) {
								if(rhs.getMovieFile() == null)
									return 0;
								else
									return 1;
							}
							if(rhs.getMovieFile() == null)
								return -1;

							DateTime currentDate = new DateTime(lhs.getMovieFile().getDateAdded());
							DateTime p2Date = new DateTime(rhs.getMovieFile().getDateAdded());

							// The dates are compared in reverse, so the most recently added file
							// comes first. A file added later than another sorts ahead of it.
							return p2Date.compareTo(currentDate);
						}
					});

				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							if(lhs.getMovieFile() == null) {
								if(rhs.getMovieFile() == null)
									return 0;
								else
									return 1;
							}
							if(rhs.getMovieFile() == null)
								return -1;

							DateTime currentDate = new DateTime(lhs.getMovieFile().getDateAdded());
							DateTime p2Date = new DateTime(rhs.getMovieFile().getDateAdded());

							return currentDate.compareTo(p2Date);
						}
					});
				break;
			case Rating:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							// Missing ratings go last in both directions. In the default order the
							// higher rating comes first, so 8.1 sorts before 6.4.
							if(lhs.getRatings() == null || lhs.getRatings().getValue() == null) {
								if(rhs.getRatings() == null || rhs.getRatings().getValue() == null)
									return 0;
								else
									return 1;
							}
							if(rhs.getRatings() == null || rhs.getRatings().getValue() == null)
								return -1;
							return rhs.getRatings().getValue().compareTo(lhs.getRatings().getValue());
						}
					});

				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							if(lhs.getRatings() == null || lhs.getRatings().getValue() == null) {
								if(rhs.getRatings() == null || rhs.getRatings().getValue() == null)
									return 0;
								else
									return 1;
							}
							if(rhs.getRatings() == null || rhs.getRatings().getValue() == null)
								return -1;
							return lhs.getRatings().getValue().compareTo(rhs.getRatings().getValue());
						}
					});
				break;
			case Added:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;
							// The default order compares in reverse, so the most recently added
							// movie comes first, and the flipped order gives oldest first.
							DateTime dt1 = new DateTime( lhs.getAdded() );
							DateTime dt2 = new DateTime( rhs.getAdded() );

							return dt2.compareTo(dt1);
						}
					});
				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;
							DateTime dt1 = new DateTime( lhs.getAdded() );
							DateTime dt2 = new DateTime( rhs.getAdded() );

							return dt1.compareTo(dt2);
						}
					});
				break;
			case SizeOnDisk:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							// Sizes that are null or 0 count as not downloaded and go last. In the
							// default order the larger size comes first, so 4 GB sorts before 2
							// GB.
							if(lhs.getSizeOnDisk() == null || lhs.getSizeOnDisk() == 0) {
								if(rhs.getSizeOnDisk() == null || rhs.getSizeOnDisk() == 0)
									return 0;
								else
									return 1;
							}
							if(rhs.getSizeOnDisk() == null || rhs.getSizeOnDisk() == 0)
								return -1;
							Long c = lhs.getSizeOnDisk();
							Long d = rhs.getSizeOnDisk();
							return d.compareTo(c);
						}
					});
				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							if(lhs.getSizeOnDisk() == null || lhs.getSizeOnDisk() == 0) {
								if(rhs.getSizeOnDisk() == null || rhs.getSizeOnDisk() == 0)
									return 0;
								else
									return 1;
							}
							if(rhs.getSizeOnDisk() == null || rhs.getSizeOnDisk() == 0)
								return -1;

							Long c = lhs.getSizeOnDisk();
							Long d = rhs.getSizeOnDisk();
							return c.compareTo(d);
						}
					});
				break;
			case Year:
				if(!flipSort)
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							// A year that is null or 0 goes last. The default order puts the later
							// year first, and the flipped order the earlier.
							if(lhs.getYear() == null || lhs.getYear() == 0) {
								if(rhs.getYear() == null || rhs.getYear() == 0)
									return 0;
								else
									return 1;
							}
							if(rhs.getYear() == null || rhs.getYear() == 0)
								return -1;

							Integer c = lhs.getYear();
							Integer d = rhs.getYear();
							return d.compareTo(c);
						}
					});
				else
					showList.sort(new Comparator<Movie>() {
						@Override
						public int compare(Movie lhs, Movie rhs) {
							if(rhs.isSearchField)
								return 0;

							if(lhs.getYear() == null || lhs.getYear() == 0) {
								if(rhs.getYear() == null || rhs.getYear() == 0)
									return 0;
								else
									return 1;
							}

							if(rhs.getYear() == null || rhs.getYear() == 0)
								return -1;
							Integer c = lhs.getYear();
							Integer d = rhs.getYear();
							return c.compareTo(d);
						}
					});
				break;
		}

		// Redraws the All list. Recording prevSortType after sorting is what lets the next choice
		// of the same type flip the order.
		UpdateMoviesList();
		prevSortType = currentSortType;
	}
	
	/**
	 * Reads the Java-serialized list that SaveShowsToFile wrote to the same private file. A
	 * missing or unreadable file prints the exception and returns null, which CacheLoadShowsList
	 * treats as no cache.
	 */
	public ArrayList<Movie> GetShowsFromFile(){
		
		ArrayList<Movie> list = null;
		try
		{
	         FileInputStream fln = openFileInput("nzbdroneshowscache.bin");
	         ObjectInputStream inn = new ObjectInputStream(fln);
	        list = (ArrayList<Movie>) inn.readObject();
	         inn.close();
	         return list;
	     }
	        catch(Exception ex)
	        {
	        	ex.printStackTrace();
	        	return list;
	        }
	}

	/**
	 * Fetches and parses the whole library on a background thread and throws the result away.
	 * Nothing reaches the UI.
	 */
	private void TestLoganSquareCall(){
		new AsyncTask<Boolean, Integer, String>()
		{
			@Override
			protected String doInBackground(Boolean... params) {
				try {
					// execute() is a blocking call, so it has to stay inside doInBackground, off
					// the UI thread.
					InputStream inputStream = RadarrAPI.getTrustAllClient().newCall(RadarrAPI.getAllMoviesRequest()).execute().body().byteStream();
					if (inputStream == null)
						return null;
					LoganSquare.parseList(inputStream, Movie.class);

				} catch (IOException e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected void onPostExecute(String result) {
			}
		}.execute();
	}

	/**
	 * Reloads the library. The content view is shown first, clearing any earlier error. In the
	 * background the list is streamed, parsed, given its placeholder and cached. On the UI thread
	 * the result replaces showList, refills totalShowList, is sorted in the default direction, is
	 * filtered if the filter is on, feeds the Missing and Cinemas lists and gets fresh adapters.
	 * Failure shows an error view with a retry button.
	 */
	public void LoadShowsList() {
		if(allMoviesStateLayout != null)
			allMoviesStateLayout.showContent();
		prevSortType = null;
		final RadarrView nzbDroneView = this;
		new AsyncTask<Boolean, Integer, Boolean>()
		{
			List<Movie> loadedList;

			@Override
			protected Boolean doInBackground(Boolean... params) {
				// try-with-resources closes the stream on every path. Any exception, including a
				// failed request, is logged and turns into false.
				try (InputStream inputStream = RadarrAPI.getTrustAllClient().newCall(RadarrAPI.getAllMoviesRequest()).execute().body().byteStream()) {
					if (inputStream == null)
						return false;
					List<Movie> parsed = LoganSquare.parseList(inputStream, Movie.class);
					if (parsed != null) {
						// The placeholder is inserted before the list reaches the mapping cache,
						// so the cache receives it too.
						Movie current = new Movie();
						current.isSearchField = true;
						current.setTitle("");
						current.setStatus("");
						parsed.add(0, current);
						ArrLibraryMappingCache.Companion.getInstance(getBaseContext()).cacheRadarrLibrary(parsed);
						loadedList = parsed;
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, e.toString(), UniversalLoggingItem.Severity.Error);
				}
				return false;
			}

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected void onPostExecute(Boolean success) {
				// The spinner stops and the empty-search notice is hidden on success and on
				// failure alike.
				ShowHideEmptySearchResult(false);

				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefreshLayout(RadarrView.this, myPager.getCurrentItem());

				if (success) {
					showList = loadedList;
					totalShowList.clear();
					totalShowList.addAll(showList);
					if (showList != null) {
						// Cleared so that sorting by the type already in use does not count as a
						// repeat and reverse the list.
						prevSortType = null;
						// Sorts before filtering without changing page or touching the filter.
						// PerformSmartFilter then sorts once more after removing items.
						sortItems(RadarrView.this, currentSortType, false, false);
						if (mSmartFilterEnabled)
							applySmartFilter(RadarrView.this);
						FillWantedList();
						FillInCinemasList();
						UpdateAllConnectedMessages(false);
						// The All adapter gets both the displayed list and the full list. Each
						// list view still null at this point is skipped.
						if (showStandardListView != null)
							showStandardListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, totalShowList, GlobalSettings.RADARR_SHOWBACKDROP_FANART, nzbDroneView));
						if (airingSoonListView != null)
							airingSoonListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, soonMovieList, GlobalSettings.RADARR_SHOWBACKDROP_FANART, nzbDroneView));
						if (wantedListView != null)
							wantedListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, wantedMovieList, GlobalSettings.RADARR_SHOWBACKDROP_FANART, nzbDroneView));
						if (downloadedListView != null)
							downloadedListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, downloadedMovieList, GlobalSettings.RADARR_SHOWBACKDROP_FANART, nzbDroneView));
						if (justAiredListView != null)
							justAiredListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, inCinemaMovieList, GlobalSettings.RADARR_SHOWBACKDROP_FANART, nzbDroneView));
					}
					// Refreshes adapters and empty-state views. Any exception becomes an on-screen
					// message instead of a crash.
					try {
						UpdateMoviesList();
						UpdateJustAiredList();
						UpdateWantedList(true);
						UpdateDownloadedList(true);
					} catch (Exception ex) {
						Crouton.makeText(nzbDroneView, "A critical error has occured: " + ex.getMessage() + ".  Please update to the latest " + GlobalSettings.NAME_RADARR + " and contact me via the submit feedback feature.", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
					}
				} else {
					// The retry button runs the full Refresh, not only this load.
					if (allMoviesStateLayout != null)
						allMoviesStateLayout.showError("Could not connect to Radarr.", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								refreshAll(RadarrView.this);
							}
						});
				}
			}
		}.execute();
	}
	/**
	 * The same flow as LoadShowsList, but through the text HTTP client with a sorted query of up
	 * to 20000 items and RadarrAPI.getAllMovies for parsing. It skips the mapping cache, and it
	 * passes the fanart flag as false for All and true for the other pages instead of reading the
	 * setting.
	 */
	public void LoadShowsListOld(){
		if(allMoviesStateLayout != null)
			allMoviesStateLayout.showContent();
		prevSortType = null;
		final RadarrView nzbDroneView = this;
		RadarrAPI.get("v3/movie?page=1&pageSize=20000&sortKey=sortTitle&sortDir=asc", null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				showList = RadarrAPI.getAllMovies(response);
				totalShowList.clear();
				if (showList != null) {
					Movie current = new Movie();
					current.isSearchField = true;
					current.setTitle("");
					current.setStatus("");
					showList.add(0, current);
					ShowHideEmptySearchResult(false);
					totalShowList.addAll(showList);
				}
				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefreshLayout(RadarrView.this, myPager.getCurrentItem());

				if(showList != null){
					sortItems(RadarrView.this, currentSortType, false, false);
					if(mSmartFilterEnabled)
						applySmartFilter(RadarrView.this);
					FillWantedList();
					FillInCinemasList();
					UpdateAllConnectedMessages(false);
					if(showStandardListView != null)
						showStandardListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, totalShowList, false, nzbDroneView));
					if(airingSoonListView != null)
						airingSoonListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, soonMovieList, true, nzbDroneView));
					if(wantedListView != null)
						wantedListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, wantedMovieList, true, nzbDroneView));
					if(downloadedListView != null)
						downloadedListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, downloadedMovieList, true, nzbDroneView));
					if(justAiredListView != null)
						justAiredListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, inCinemaMovieList, true, nzbDroneView));
				}
				try {
					UpdateMoviesList();
					UpdateJustAiredList();
					UpdateWantedList(true);
					UpdateDownloadedList(true);
				} catch (Exception ex) {
					Crouton.makeText(nzbDroneView, "A critical error has occured: " + ex.getMessage() + ".  Please update to the latest " + GlobalSettings.NAME_RADARR + " and contact me via the submit feedback feature.", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
				}
				return;
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				if(allMoviesStateLayout != null)
					allMoviesStateLayout.showError("Could not connect to Radarr.", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							refreshAll(RadarrView.this);
						}
					});
			}
		});
	}
	
	/**
	 * Loads the newest 100 history records. The adapter is set only when the History page exists.
	 * A failure shows an error view with retry, plus the server's text when there is any.
	 */
	public void LoadHistoryList() {

		if(historyStateLayout != null) 
			historyStateLayout.showContent();
		
		final RadarrView nzbDroneView = this;
		RadarrAPI.get("v3/history?page=1&pageSize=100&sortKey=date&sortDirection=descending", null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				historyList = RadarrAPI.getAllHistory(response);
				if(historyList != null){
					if(historyListView != null){
						// A fresh adapter is made per load, and UpdateHistoryList then shows
						// either the list or the "No history." state.
						historyListView.setAdapter(new RadarrHistoryListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_history_list, historyList));
						UpdateHistoryList();
					}
				}
				return;
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				if(historyStateLayout != null)
					historyStateLayout.showError("Could not connect to Radarr.", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							refreshAll(RadarrView.this);
						}
					});
				// The server text is shown only when the failure carried a body.
				if(responseString != null)
					Crouton.makeText(nzbDroneView, "Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}

	/**
	 * Rebuilds showList from the full library, then filters (PerformSmartFilter sorts as well) or
	 * sorts, redraws and hides the empty-search notice. prevSortType is cleared so that the
	 * rebuild keeps the current direction.
	 */
	public void ReloadMovieListFromSearch() {
		prevSortType = null;
		if (mSmartFilterEnabled) {
			showList.clear();
			showList.addAll(totalShowList);
			PerformSmartFilter();
		} else {
			showList.clear();
			showList.addAll(totalShowList);
			SortItems(currentSortType, false, false);
		}
		UpdateMoviesList();
		ShowHideEmptySearchResult(false);
	}
	
	/**
	 * Chooses the view the pull gesture tracks on each page. On All, an adapter count under 2
	 * means only the placeholder is there, so the state layout (empty or error view) becomes
	 * swipeable. The other pages have no placeholder and use a count under 1. Example: All with
	 * count 1 uses allMoviesStateLayout.
	 */
	private void UpdateSwipeRefreshLayout(int currentItem){
		if(currentItem == 0)
		{
			if(showStandardListView != null && showStandardListView.getAdapter() != null && showStandardListView.getAdapter().getCount() < 2)
				if(allMoviesStateLayout != null)
					swipeRefreshLayout.setSwipeableChildren(allMoviesStateLayout);
				else
					swipeRefreshLayout.setSwipeableChildren(showStandardListView);
			else
				swipeRefreshLayout.setSwipeableChildren(showStandardListView);
		}
		else if(currentItem == 1){
			if(wantedListView != null && wantedListView.getAdapter() != null && wantedListView.getAdapter().getCount() < 1)
				if(wantedStateLayout != null)
					swipeRefreshLayout.setSwipeableChildren(wantedStateLayout);
				else
					swipeRefreshLayout.setSwipeableChildren(wantedListView);
			else
				swipeRefreshLayout.setSwipeableChildren(wantedListView);
		}
		else if(currentItem == 2){
			if(justAiredListView != null && justAiredListView.getAdapter() != null && justAiredListView.getAdapter().getCount() < 1)
				if(inCinemasStateLayout != null)
					swipeRefreshLayout.setSwipeableChildren(inCinemasStateLayout);
				else
					swipeRefreshLayout.setSwipeableChildren(justAiredListView);
			else
				swipeRefreshLayout.setSwipeableChildren(justAiredListView);
		}
		else if(currentItem == 3){
			if(historyListView != null && historyListView.getAdapter() != null && historyListView.getAdapter().getCount() < 1)
				if(historyStateLayout != null)
					swipeRefreshLayout.setSwipeableChildren(historyStateLayout);
				else
					swipeRefreshLayout.setSwipeableChildren(historyListView);
			else
				swipeRefreshLayout.setSwipeableChildren(historyListView);
		}
		
	}
	public static void updateSwipeRefreshLayout(RadarrView nzbDroneView, int currentItem) {
		nzbDroneView.UpdateSwipeRefreshLayout(currentItem);
	}

	/**
	 * Used by buttons and gestures rather than a pull, so the spinner is switched on here.
	 * LoadShowsList switches it off when the load finishes.
	 */
	private void Refresh() {
		swipeRefreshLayout.setRefreshing(true);
		GetQualityProfiles();
		LoadShowsList();
		LoadHistoryList();
	}
	
	/**
	 * Opens the add screen with the full library through ActivitiesBridge. Typed search text is
	 * passed along only when the search field has some.
	 */
	public void AddShow(){
		ActivitiesBridge.setObjectTwo(totalShowList);
		Intent i = new Intent(this, RadarrAddShowView.class);
		
		// The All adapter's type is assumed. A null adapter simply skips the search text.
		RadarrMovieStandardWithFanartListAdapter listView = (RadarrMovieStandardWithFanartListAdapter)showStandardListView.getAdapter();
		if(listView != null && listView.DoesSearchFieldHaveText())
			ActivitiesBridge.setObject(listView.searchEditText.getText().toString());
		
		startActivity(i);
	}

	public void GetQualityProfiles() {
		RadarrAPI.get("v3/qualityprofile", null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// Profiles are stored and the All list is redrawn. On failure the previous
				// profiles are kept and nothing is shown.
				qualities = RadarrAPI.getAllQualityProfiles(response);
				UpdateMoviesList();
				return;
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
			}
		});
	}

	/**
	 * Writes the full library to a private file with Java serialization. An empty list is skipped
	 * so that an earlier cache is not overwritten with nothing. Write errors are only printed.
	 */
	public void SaveShowsToFile() {
		if (totalShowList != null && totalShowList.size() > 0)
		{
			try
			{
		         FileOutputStream flout = openFileOutput("nzbdroneshowscache.bin",MODE_PRIVATE);
		         ObjectOutputStream outt = new ObjectOutputStream(flout);
		         outt.writeObject(totalShowList);
		         outt.close();
		     }
		        catch(Exception ex)
		        {
		        	ex.printStackTrace();
		        }
		}
	}

	/**
	 * Shows the cached library without a network call. It filters (which also sorts) or sorts by
	 * title, hides the not-connected message and binds an adapter that gets no full list. With no
	 * cache it falls back to LoadShowsList.
	 */
	public void CacheLoadShowsList() {
		showList = GetShowsFromFile();
		if (showList != null) {
			if (mSmartFilterEnabled)
				PerformSmartFilter();
			else
				showList.sort(new Comparator<Movie>() {
					@Override
					public int compare(Movie lhs, Movie rhs) {
						return Helpers.titleSortKey(lhs.getTitle())
								.compareTo(Helpers.titleSortKey(rhs.getTitle()));
					}
				});
			notConnectedMessageTVShows.setVisibility(View.GONE);
			showStandardListView.setVisibility(View.VISIBLE);
			showStandardListView.setAdapter(new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(), R.id.sickbeard_main_pager_showsstandard_list, showList, false, RadarrView.this));
			UpdateMoviesList();
		} else
			LoadShowsList();
	}

	/**
	 * Reports searching when the All adapter's search close button is visible. It is false before
	 * the All page or its adapter exists.
	 */
	public boolean IsSearching()
	{
		if(showStandardListView == null)
			return false;
		
		RadarrMovieStandardWithFanartListAdapter listView = (RadarrMovieStandardWithFanartListAdapter)showStandardListView.getAdapter();
		if(listView != null && listView.searchCloseButton != null)
		{
			View searchButton = listView.searchCloseButton;
			return (searchButton.getVisibility() == View.VISIBLE);
		}
		return false;
	}

	/**
	 * Clears only when the field holds text, so an empty field causes no extra refresh.
	 */
	public void ClearSearchField()
	{
		if(showStandardListView != null)
		{
			RadarrMovieStandardWithFanartListAdapter listView = (RadarrMovieStandardWithFanartListAdapter)showStandardListView.getAdapter();
			if(listView != null && listView.DoesSearchFieldHaveText())
			{
				listView.ClearSearchField();
			}
		}
	}
	/**
	 * True when the All list holds more than the placeholder. Set by UpdateMoviesList.
	 */
	boolean isShowingMovies = false;
	/**
	 * True while a manual release request is outstanding. Both outcomes of ManuallyFetchEpisodes
	 * clear it.
	 */
	boolean isManuallyFetchingEpisodes = false;
	
	/**
	 * Collects movies RadarrAPI.IsMovieAvailableSoon accepts for the arguments shown, then sorts
	 * them by title key. With no data loaded it leaves the list as it is.
	 */
	public void FillSoonList() {
		if (showList == null)
			return;
		
		if(soonMovieList == null)
			soonMovieList = new ArrayList<Movie>();
		else
			soonMovieList.clear();
		for (int i = 0; i < showList.size(); i++) {
			if (RadarrAPI.IsMovieAvailableSoon(showList.get(i), false, -30))
				soonMovieList.add(showList.get(i));
		}
		soonMovieList.sort(new Comparator<Movie>() {
			@Override
			public int compare(Movie lhs, Movie rhs) {
				return Helpers.titleSortKey(lhs.getTitle())
						.compareTo(Helpers.titleSortKey(rhs.getTitle()));
			}
		});
	}

	/**
	 * Rebuilds the Missing list from showList, reusing the same ArrayList so that an adapter bound
	 * to it stays valid. The order depends on a setting: earliest digital release first with
	 * missing dates last, or title order.
	 */
	public void FillWantedList() {
		if(showList == null)
			return;
		
		if(wantedMovieList == null)
			wantedMovieList = new ArrayList<Movie>();
		else
			wantedMovieList.clear();
		for(int i=0; i<showList.size(); i++)
			if(RadarrAPI.IsMovieWanted(showList.get(i)))
				wantedMovieList.add(showList.get(i));
		if(GlobalSettings.RADARR_SORTWANTEDLIST_BYRELEASEDATE)
		wantedMovieList.sort(new Comparator<Movie>() {
			@Override
			public int compare(Movie lhs, Movie rhs) {
				DateTime currentDate = null;
				DateTime p2Date = null;
					
				if(lhs.getDigitalRelease() != null) 	currentDate = new DateTime(lhs.getDigitalRelease());
				if(rhs.getDigitalRelease() != null) p2Date = new DateTime(rhs.getDigitalRelease());
					
				
				// Example: with A released earlier than B, A comes first. A movie without a
				// digital release date goes after both.
				if(currentDate == null)
					if(p2Date == null)
						return 0;
					else
						return 1;
				if(p2Date == null)
					return -1;
				
				return currentDate.compareTo(p2Date);
			}
		});
		else
		wantedMovieList.sort(new Comparator<Movie>() {
			@Override
			public int compare(Movie lhs, Movie rhs) {
				return Helpers.titleSortKey(lhs.getTitle())
						.compareTo(Helpers.titleSortKey(rhs.getTitle()));

			}
		});
	}

	/**
	 * Rebuilds the downloaded list from the movies RadarrAPI.IsMovieDownloaded accepts, in the
	 * same reuse-the-list way, and orders them by file date added, newest first.
	 */
	public void FillDownloadedList() {
		if (showList == null)
			return;

		if (downloadedMovieList == null)
			downloadedMovieList = new ArrayList<Movie>();
		else
			downloadedMovieList.clear();

		for (int i = 0; i < showList.size(); i++) {
			if (RadarrAPI.IsMovieDownloaded(showList.get(i)))
				downloadedMovieList.add(showList.get(i));
		}
		downloadedMovieList.sort(new Comparator<Movie>() {
			@Override
			public int compare(Movie lhs, Movie rhs) {
				if(lhs.getMovieFile().getDateAdded() == null
						&& lhs.getMovieFile().getDateAdded() == null)
					return 0;
				if (lhs.getMovieFile().getDateAdded() == null)
					return 1;
				if (rhs.getMovieFile().getDateAdded() == null)
					return 1;
				return rhs.getMovieFile().getDateAdded().compareTo(lhs.getMovieFile().getDateAdded());
			}
		});
	}

	/**
	 * Keeps movies that are in cinemas but not accepted as available soon, sorted by title, in a
	 * reused list.
	 */
	public void FillInCinemasList() {
		if (showList == null)
			return;

		if (inCinemaMovieList == null)
			inCinemaMovieList = new ArrayList<Movie>();
		else
			inCinemaMovieList.clear();

		for (int i = 0; i < showList.size(); i++) {
			if (RadarrAPI.IsMovieInCinemas(showList.get(i)) && !RadarrAPI.IsMovieAvailableSoon(showList.get(i), false, -30))
				inCinemaMovieList.add(showList.get(i));
		}
		inCinemaMovieList.sort(new Comparator<Movie>() {
			@Override
			public int compare(Movie lhs, Movie rhs) {
				return Helpers.titleSortKey(lhs.getTitle())
						.compareTo(Helpers.titleSortKey(rhs.getTitle()));
			}
		});
	}
	
	/**
	 * Long-press on any movie row. The item is looked up by page: 0 uses showList, 1 the Missing
	 * list, 2 the Cinemas list and 3 the downloaded list, with the row position as the index. The
	 * placeholder row consumes the press and does nothing. Otherwise a cascade menu offers search,
	 * a monitoring toggle whose label matches the current state, and removal.
	 */
	AdapterView.OnItemLongClickListener showsLongClickListener = new AdapterView.OnItemLongClickListener(){
        @Override
        public boolean onItemLongClick(AdapterView<?> a, final View clickedView, int position, long id) {
        	Movie seriesItem = null;
        	if (myPager.getCurrentItem() == 0)
        		seriesItem = showList.get(position);
        	else if (myPager.getCurrentItem() == 1)
        		seriesItem = wantedMovieList.get(position);
        	else if (myPager.getCurrentItem() == 2)
        		seriesItem = inCinemaMovieList.get(position);
        	else if (myPager.getCurrentItem() == 3)
        		seriesItem = downloadedMovieList.get(position);
            // Consuming the press on the placeholder keeps the search row from opening a menu.
            if (seriesItem != null && seriesItem.isSearchField) return true;

            final Movie finalSeriesItem = seriesItem;
            CharSequence[] overflowMenu;
            if(seriesItem.getMonitored()) {
                overflowMenu = new CharSequence[]{
                        "Search for movie",
                        "Stop Monitoring",
                        "Remove",
                };
            } else {
                overflowMenu = new CharSequence[]{
                        "Search for movie",
                        "Start Monitoring",
                        "Remove",
                };
            }

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(a.getContext());
            dialog.title(seriesItem.getTitle());
            dialog.negativeText("Cancel");
            dialog.items(overflowMenu);
            dialog.itemsColorRes(android.R.color.white);
            dialog.negativeColorRes(R.color.nzbdrone_lightgray_color);
            // One-element arrays let the button callbacks, created first, read checkboxes that are
            // found only after the dialog is built.
            CheckBox[] cbDeleteAllFiles = {null};
			CheckBox[] cbExclude = {null};
            dialog.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                    if (charSequence.toString().equalsIgnoreCase("Stop Monitoring")) {
                        toggleSeriesMonitoring(RadarrView.this, finalSeriesItem, false);
                    } else if (charSequence.toString().equalsIgnoreCase("Start Monitoring")) {
                        toggleSeriesMonitoring(RadarrView.this, finalSeriesItem, true);
                    } else if (charSequence.toString().equalsIgnoreCase("Search for movie")) {
                        searchForMovie(RadarrView.this, finalSeriesItem);
                    } else if (charSequence.toString().equalsIgnoreCase("Remove")) {
                        MaterialDialog.Builder removeDialog = new MaterialDialog.Builder(view.getContext());
                        removeDialog.title("Remove " + finalSeriesItem.getTitle());
                        removeDialog.customView(R.layout.radarr_remove_dialog, true);
                        removeDialog.positiveText("Remove");
                        removeDialog.negativeText("cancel");
                        removeDialog.negativeColorRes(R.color.nzbdrone_lightgray_color);
                        removeDialog.positiveColorRes(R.color.radarr_color);

                        removeDialog.callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog removeDialog) {
                                removeShow(RadarrView.this, finalSeriesItem, cbDeleteAllFiles[0].isChecked(), cbExclude[0].isChecked());
                            }
                        });


                        MaterialDialog removeMaterialDialog = removeDialog.build();
                        SharedPreferences prefs = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
                        // The checkboxes start from the choices saved by the last successful
                        // removal.
                        boolean alreadyCheckedDeleteAll = prefs.getBoolean("radarrRemoveShow_DeleteFilesPref", false);
                        boolean alreadyCheckedExclude = prefs.getBoolean("radarrRemoveShow_excludeMovie", false);
                        cbDeleteAllFiles[0] = removeMaterialDialog.getCustomView().findViewById(R.id.radarr_removedialog_deleteallfiles_cb);
						cbExclude[0] = removeMaterialDialog.getCustomView().findViewById(R.id.radarr_removedialog_exclude_cb);
                        cbDeleteAllFiles[0].setChecked(alreadyCheckedDeleteAll);
                        cbExclude[0].setChecked(alreadyCheckedExclude);

                        removeMaterialDialog.show();
                    }
                }
            });
			// Long-pressing the row's menu button anchors to that button itself; otherwise the
			// button is found inside the row.
			@SuppressWarnings("ConstantConditions")
			View anchor = clickedView.getId() == R.id.sickbeard_showstandard_listitem_menubutton ? clickedView : clickedView.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            // The popup is sized in dp converted to pixels for the current screen.
            CascadePopupMenu menu = new CascadePopupMenu(RadarrView.this, anchor,
					KotlineHelpersKt.cascadeMenuStyler(RadarrView.this),
					Helpers.ConvertDPtoPx(192, RadarrView.this), Helpers.ConvertDPtoPx(155, RadarrView.this));
            Menu m = menu.menu;
            m.add(0, 0, 0, "Search movie").setIcon(R.drawable.ic_search);
            if (seriesItem.getMonitored())
                m.add(0, 0, 0, "Stop Monitoring").setIcon(R.drawable.bookmark_outline);
            else
                m.add(0, 0, 0, "Start Monitoring").setIcon(R.drawable.bookmark);
            m.add(0, 0, 0, "Remove").setIcon(R.drawable.delete_sweep_outline);
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Items are matched by title, so renaming a label means changing the matching
                    // string here too.
                    if (item.getTitle().equals("Search movie"))
                        searchForMovie(RadarrView.this, finalSeriesItem);
                    else if (item.getTitle().equals("Start Monitoring"))
						toggleSeriesMonitoring(RadarrView.this, finalSeriesItem, true);
                    else if (item.getTitle().equals("Stop Monitoring"))
						toggleSeriesMonitoring(RadarrView.this, finalSeriesItem, false);
                    else if (item.getTitle().equals("Remove")) {
                        MaterialDialog.Builder removeDialog = new MaterialDialog.Builder(RadarrView.this);
                        removeDialog.title("Remove " + finalSeriesItem.getTitle());
                        removeDialog.customView(R.layout.radarr_remove_dialog, true);
                        removeDialog.positiveText("Remove");
                        removeDialog.negativeText("cancel");
                        removeDialog.negativeColorRes(R.color.nzbdrone_lightgray_color);
                        removeDialog.positiveColorRes(R.color.radarr_color);

                        removeDialog.callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog removeDialog) {
                                // The checkbox states are read only when Remove is pressed, so
                                // what is sent is the user's final choice.
                                removeShow(RadarrView.this, finalSeriesItem, cbDeleteAllFiles[0].isChecked(), cbExclude[0].isChecked());
                            }
                        });


                        MaterialDialog removeMaterialDialog = removeDialog.build();
                        SharedPreferences prefs = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
                        boolean alreadyCheckedDeleteAll = prefs.getBoolean("radarrRemoveShow_DeleteFilesPref", false);
                        boolean alreadyCheckedExclude = prefs.getBoolean("radarrRemoveShow_excludeMovie", false);
                        cbDeleteAllFiles[0] = removeMaterialDialog.getCustomView().findViewById(R.id.radarr_removedialog_deleteallfiles_cb);
						cbExclude[0] = removeMaterialDialog.getCustomView().findViewById(R.id.radarr_removedialog_exclude_cb);
                        cbDeleteAllFiles[0].setChecked(alreadyCheckedDeleteAll);
                        cbExclude[0].setChecked(alreadyCheckedExclude);

                        removeMaterialDialog.show();
                    }
                    return true;
                }
            });
            menu.show(true);
            return true;
        }
    };
	
	/**
	 * Notifies the All adapter and recomputes its scroll indexes. A count under 2 means only the
	 * placeholder, so the "No movies." state is shown and isShowingMovies is cleared; otherwise
	 * the content view is shown.
	 */
	public void UpdateMoviesList() {
		if(showStandardListView != null) {
			if (showStandardListView.getAdapter() != null) {
				RadarrMovieStandardWithFanartListAdapter adapter = (RadarrMovieStandardWithFanartListAdapter) showStandardListView.getAdapter();
				adapter.notifyDataSetChanged();
				adapter.UpdateScrollIndexes();
			}

			if(showStandardListView.getAdapter() != null) {
				if(showStandardListView.getAdapter().getCount() < 2) {
					if (allMoviesStateLayout != null) {
						StateHelper.showState(new CustomStateOptions(), R.drawable.no_movies, "No movies.", allMoviesStateLayout);
						isShowingMovies = false;
						return;
					}
				}
				allMoviesStateLayout.showContent();
				isShowingMovies = true;
			}
		}
	}
	
	/**
	 * With the flag, the Missing adapter is notified and reindexed. An empty adapter shows "No
	 * missing movies."; otherwise the content view is shown.
	 */
	public void UpdateWantedList(boolean notifyDatasetChanged)
	{
		if(wantedListView != null){
			if(notifyDatasetChanged)
				if(wantedListView.getAdapter() != null) {
					RadarrMovieStandardWithFanartListAdapter adapter = (RadarrMovieStandardWithFanartListAdapter) wantedListView.getAdapter();
					adapter.notifyDataSetChanged();
					adapter.UpdateScrollIndexes();
				}

			if(wantedListView.getAdapter() != null){
				if(wantedListView.getAdapter().getCount() < 1){
					if(wantedStateLayout != null) 
					{
						StateHelper.showState(new CustomStateOptions(), R.drawable.no_movies, "No missing movies.", wantedStateLayout);
						return;
					}
				}
				wantedStateLayout.showContent();
			}
		}
	}
	
	/**
	 * Works like UpdateWantedList for the downloaded list and its state layout, with its own empty
	 * message.
	 */
	public void UpdateDownloadedList(boolean notifyDatasetChanged){
		if(downloadedListView != null){
			if(notifyDatasetChanged)
				if(downloadedListView.getAdapter() != null) {
					RadarrMovieStandardWithFanartListAdapter adapter = (RadarrMovieStandardWithFanartListAdapter) downloadedListView.getAdapter();
					adapter.notifyDataSetChanged();
					adapter.UpdateScrollIndexes();
				}

			if(downloadedListView.getAdapter() != null){
				if(downloadedListView.getAdapter().getCount() < 1){
					if(downloadedStateLayout != null) 
					{
						StateHelper.showState(new CustomStateOptions(), R.drawable.no_movies, "No downloaded movies.", downloadedStateLayout);
						return;
					}
				}
				downloadedStateLayout.showContent();
			}
		}
			
	}
	
	/**
	 * Always notifies the history adapter, then shows "No history." when it is empty or the
	 * content view otherwise.
	 */
	public void UpdateHistoryList()
	{
		if(historyListView != null){
			if(historyListView.getAdapter() != null)
				((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
			
			if(historyListView.getAdapter() != null){
				if(historyListView.getAdapter().getCount() < 1){
					if(historyStateLayout != null) 
					{
						StateHelper.showState(new CustomStateOptions(), R.drawable.sb_history, "No history.", historyStateLayout);
						return;
					}
				}
				historyStateLayout.showContent();
			}
		}
	}
	/**
	 * Notifies the Cinemas adapter, then shows the theater empty state when nothing is in cinemas
	 * or the content view otherwise.
	 */
	public void UpdateJustAiredList()//UpdateInCinemasList
	{
		if(justAiredListView != null){
			if(justAiredListView.getAdapter() != null)
				((BaseAdapter)justAiredListView.getAdapter()).notifyDataSetChanged();
			
			if(justAiredListView.getAdapter() != null){
				if(justAiredListView.getAdapter().getCount() < 1){
					if(inCinemasStateLayout != null) 
					{
						StateHelper.showState(new CustomStateOptions(), R.drawable.theater, "No movies are currently in cinemas.", inCinemasStateLayout);
						return;
					}
				}
				inCinemasStateLayout.showContent();
			}
		}
	}
	
	/**
	 * Works like UpdateWantedList for airingSoonListView, but reports emptiness through
	 * inCinemasStateLayout.
	 */
	public void UpdateAiringSoonList(boolean notifyDatasetChanged)
	{
		if(airingSoonListView != null){
			if(notifyDatasetChanged)
				if(airingSoonListView.getAdapter() != null) {
					RadarrMovieStandardWithFanartListAdapter adapter = (RadarrMovieStandardWithFanartListAdapter) airingSoonListView.getAdapter();
					adapter.notifyDataSetChanged();
					adapter.UpdateScrollIndexes();
				}
			
			if(airingSoonListView.getAdapter() != null){
				if(airingSoonListView.getAdapter().getCount() < 1){
					if(inCinemasStateLayout != null) 
					{
						StateHelper.showState(new CustomStateOptions(), R.drawable.theater, "No movies are currently in cinemas.", inCinemasStateLayout);
						return;
					}
				}
				inCinemasStateLayout.showContent();
			}
		}
	}
	
	/**
	 * A true argument means not connected. Only the false path, after a successful load, brings
	 * back a hidden floating menu, and any error from it is swallowed.
	 */
	public void UpdateAllConnectedMessages(boolean show)
	{
		didConnect = !show;
		if(!show)
		{
			try {
				if (fab.isMenuButtonHidden())
					fab.showMenuButton(true);
			}catch(Exception ex)
			{}
		}
	}
	
	/**
	 * Back is handled in steps, each consuming the press: clear search text first, then close an
	 * open floating menu, then finish when opened from the dashboard. Anything else falls through
	 * to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
			RadarrMovieStandardWithFanartListAdapter listView = (RadarrMovieStandardWithFanartListAdapter)showStandardListView.getAdapter();
			if(listView != null && listView.DoesSearchFieldHaveText())
			{
				listView.ClearSearchField();
				return true;
			}

			if(fab != null && fab.isOpened())
			{
				fab.close(true);
				return true;
			}
			if(dashboardBack) {
				this.finish();
				return true;
			}
	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Pager adapter with four fixed pages. instantiateItem inflates each page's layout, assigns
	 * the activity's list and state fields and wires their listeners. The returned view doubles as
	 * the page key, which isViewFromObject checks by identity.
	 */
	private class MySBPagerAdapter extends PagerAdapterBase
	{
		/**
		 * Set on each instantiateItem and used later by the item click listener to hide the
		 * keyboard.
		 */
		private Context context;
		
		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}
		
		@Override
		public int getCount() {
			return 4;
		}

		@Override
		public int getItemPosition(Object object) {
			return -2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			
			if(position == 0)
				return "All";
			else if(position == 1)
				return "Missing";
			else if(position == 2)
				return "Cinemas";
			else if(position == 3)
				return "History";
			return null;
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			
			LayoutInflater inflater = (LayoutInflater) collection.getContext()
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Positions outside 0 to 3 would leave resId at 0, but getCount limits the pager to
			// those four.
			int resId = 0;
			context = collection.getContext();

			switch (position) {
			case 0:
				resId = R.layout.radarr_main_pager_movies;
				break;
			case 1:
				resId = R.layout.radarr_main_pager_wanted;
				break;
			case 2:
				resId = R.layout.radarr_main_pager_incinemas;
				break;
			case 3:
				resId = R.layout.radarr_main_pager_history;
				break;
			}
			final View view = inflater.inflate(resId, null);
			// Each branch checks both the list id expected in the layout and the position, so a
			// page binds its fields only when its layout matches.
			if(view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 0)
			{
					emptySearchResultsTV = (TextView)view.findViewById(R.id.empty_search_results);
					emptySearchResultsTV.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AddShow();
						}
					});
					showStandardListView = (ListView)view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list);
					// Hands the tapped adapter item to the detail screen and animates the row's
					// poster as a shared element. Position 0 is the placeholder, which the adapter
					// returns like any other item.
					showStandardListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
				         public void onItemClick(AdapterView<?> av, View v, int pos, long id) {  
				             
				             Intent intent = new Intent(getApplicationContext(), RadarrMovieDetailView.class);
				             ActivitiesBridge.setObject(showStandardListView.getAdapter().getItem(pos));
								View backdropView = v.findViewById(R.id.couchpotato_wantedtandard_listitem_icon);
								ActivityOptions options =
										ActivityOptions.makeSceneTransitionAnimation(RadarrView.this, backdropView,
												"moviePosterTransition");
								startActivity(intent, options.toBundle());
								// With the auto-clear setting on, the search text is cleared one
								// second after the detail screen opens.
								if (GlobalSettings.GENERAL_AUTO_CLEAR_ARR_SEARCHES)
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											ClearSearchField();
										}
									}, 1000);
								// The soft keyboard is toggled only while a search is active.
								if(IsSearching())
										((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1,0); //hide keyboard
				         }  
				     }); 
					showStandardListView.setOnItemLongClickListener(showsLongClickListener);
					
					// Hides the floating menu when the first visible row moves down the list and
					// shows it when it moves back up. Example: 0 to 3 hides it, and 3 to 1 shows
					// it. The same listener is repeated on each page.
					showStandardListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				        private int mLastFirstVisibleItem;

				        @Override 
				        public void onScrollStateChanged(AbsListView view, int scrollState) {}

				        @Override
				        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				            if (mLastFirstVisibleItem < firstVisibleItem) {
				                fab.hideMenuButton(true);//hide
				            }
				            if (mLastFirstVisibleItem > firstVisibleItem) {
				            	fab.showMenuButton(true);
				            }
				            mLastFirstVisibleItem = firstVisibleItem;
				        }
				    }); 
					// Each page layout has its own state view under the same id, so lookups stay
					// within this page's view.
					allMoviesStateLayout = view.findViewById(R.id.stateful);
					allMoviesStateLayout.showContent();
			}
			else if(view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 1)
			{
					wantedListView = (ListView)view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list);
					wantedListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
				         public void onItemClick(AdapterView<?> av, View v, int pos, long id) {  
				             
				             // The tapped Movie comes from the adapter, so the index matches what
				             // is on screen, not showList.
				             Movie movie = (Movie) wantedListView.getAdapter().getItem(pos);
				             Intent intent = new Intent(getApplicationContext(), RadarrMovieDetailView.class);
				             ActivitiesBridge.setObject(movie);
								View backdropView = v.findViewById(R.id.couchpotato_wantedtandard_listitem_icon);
								ActivityOptions options =
										ActivityOptions.makeSceneTransitionAnimation(RadarrView.this, backdropView,
												"moviePosterTransition");
								startActivity(intent, options.toBundle());
				         }  
				     }); 
					// Missing and Cinemas rows share the long-press handler, which picks its
					// source list by the current page.
					wantedListView.setOnItemLongClickListener(showsLongClickListener);
					wantedListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				        private int mLastFirstVisibleItem;

				        @Override 
				        public void onScrollStateChanged(AbsListView view, int scrollState) {}

				        @Override
				        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				            if (mLastFirstVisibleItem < firstVisibleItem) {
				                fab.hideMenuButton(true);//hide
				            }
				            if (mLastFirstVisibleItem > firstVisibleItem) {
				            	fab.showMenuButton(true);
				            }
				            mLastFirstVisibleItem = firstVisibleItem;
				        }
				    });
					wantedStateLayout = view.findViewById(R.id.stateful);
					wantedStateLayout.showContent();
			}
			else if(view.findViewById(R.id.nzbdrone_main_pager_justaired_list) != null && position == 2)
			{
					justAiredListView = (ListView)view.findViewById(R.id.nzbdrone_main_pager_justaired_list);
					justAiredListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
				         public void onItemClick(AdapterView<?> av, View v, int pos, long id) {  
				             
				             Movie movie = (Movie) justAiredListView.getAdapter().getItem(pos);
				             Intent intent = new Intent(getApplicationContext(), RadarrMovieDetailView.class);
				             ActivitiesBridge.setObject(movie);
								View backdropView = v.findViewById(R.id.couchpotato_wantedtandard_listitem_icon);
								ActivityOptions options = 
										ActivityOptions.makeSceneTransitionAnimation(RadarrView.this, backdropView, 
												"moviePosterTransition");
								startActivity(intent, options.toBundle());
				         }  
				     });
					justAiredListView.setOnItemLongClickListener(showsLongClickListener);
					justAiredListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				        private int mLastFirstVisibleItem;

				        @Override 
				        public void onScrollStateChanged(AbsListView view, int scrollState) {}

				        @Override
				        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				            if (mLastFirstVisibleItem < firstVisibleItem) {
				                fab.hideMenuButton(true);//hide
				            }
				            if (mLastFirstVisibleItem > firstVisibleItem) {
				            	fab.showMenuButton(true);
				            }
				            mLastFirstVisibleItem = firstVisibleItem;
				        }
				    });
					inCinemasStateLayout = view.findViewById(R.id.stateful);
					inCinemasStateLayout.showContent();
			}
			else if(view.findViewById(R.id.nzbdrone_main_pager_history_list) != null && position == 3)
			{
					historyListView = (ListView)view.findViewById(R.id.nzbdrone_main_pager_history_list);
					historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
				         public void onItemClick(AdapterView<?> av, View v, int pos, long id) {  
				             
				             Record historyItem = (Record)historyListView.getAdapter().getItem(pos); 
				             Intent intent = new Intent(getApplicationContext(), RadarrMovieDetailView.class);
				             // History rows pass only the movie id, which the detail screen also
				             // accepts through ActivitiesBridge, as deep links do.
				             ActivitiesBridge.setObject(historyItem.getMovieId());
				             startActivity(intent);
				             overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
				         }  
				     }); 
					historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				        private int mLastFirstVisibleItem;

				        @Override 
				        public void onScrollStateChanged(AbsListView view, int scrollState) {}

				        @Override
				        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				            if (mLastFirstVisibleItem < firstVisibleItem) {
				                fab.hideMenuButton(true);//hide
				            }
				            if (mLastFirstVisibleItem > firstVisibleItem) {
				            	fab.showMenuButton(true);
				            }
				            mLastFirstVisibleItem = firstVisibleItem;
				        }
				    });
					// Unlike the other pages, the history state view is not reset to content here.
					// LoadHistoryList does that when it runs.
					historyStateLayout = (StatefulLayout) view.findViewById(R.id.stateful);
			}

			((ViewPager) collection).addView(view, 0);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((View) object);
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}
	
	/**
	 * Flips the smart filter. The first ever toggle explains the feature and saves that it has
	 * been seen, even when no data has loaded. With data present, showList is refilled from the
	 * full library and filtered (which also sorts) or sorted, then the Missing and Cinemas lists
	 * are rebuilt and every list is redrawn. When SortItems calls this, sorting and saving are
	 * left out because SortItems sorts itself and the change is not saved.
	 */
	private void ToggleSmartFilter(boolean calledFromSortItems)
	{
		SharedPreferences SP = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
		SharedPreferences.Editor e = SP.edit();

		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_SmartFilterToggled", null);

        if (firstTimeSmartFilter) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
            dialog.title("Show Unmonitored Movies");
            dialog.content("You can toggle between showing/hiding unmonitored movies with this toggle.");
            dialog.positiveText("DISMISS");
            dialog.autoDismiss(true);
            dialog.positiveColorRes(R.color.sonarr_color);
			dialog.iconRes(R.drawable.eye_off);
            dialog.show();

			e.putBoolean("radarrFirstTimeSmartFilter", false);
			// commit writes synchronously, so the first-time flag is stored before the dialog can
			// be dismissed.
			e.commit();
			firstTimeSmartFilter = false;
        }

        // Without data, only the first-time dialog runs. The filter state stays as it is.
        if (showList == null || totalShowList == null)
            return;

		if (!mSmartFilterEnabled) {
			showList.clear();
			showList.addAll(totalShowList);

			PerformSmartFilter();

			FillWantedList();
			FillInCinemasList();

			mSmartFilterEnabled = true;
			if(smartFilterMenuItem != null)
				smartFilterMenuItem.setIcon(R.drawable.eye_off);
		} else
		{
			showList.clear();
			showList.addAll(totalShowList);
			// When called from SortItems, sorting is skipped because SortItems sorts right after
			// this returns.
			if(!calledFromSortItems) {
				prevSortType = null;
				SortItems(currentSortType, false, false);
			}

			FillWantedList();
			FillInCinemasList();

			mSmartFilterEnabled = false;
			if(smartFilterMenuItem != null)
				smartFilterMenuItem.setIcon(R.drawable.eye);
		}
		
		// Only user toggles are saved. An automatic switch-off during sorting lasts until the
		// screen reloads its settings.
		if(!calledFromSortItems) {
			SP = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
			SharedPreferences.Editor SPE = SP.edit();
			SPE.putBoolean("RadarrSmartFilterEnabled", mSmartFilterEnabled);
			SPE.commit();
		}
		
		UpdateMoviesList();
		UpdateWantedList(true);
		UpdateJustAiredList();
		UpdateDownloadedList(true);
		ClearSearchField();
	}

	/**
	 * Removes every movie that is unmonitored or whose status is "ended" in any letter case,
	 * leaving the placeholder, then sorts again in the default direction.
	 */
	private void PerformSmartFilter() {
		if (showList == null)
			return;
		// Example: with P, A (unmonitored) and B, i reaches 1 and removes A. B shifts to index 1,
		// and the decrement makes the next pass check B there.
		for (int i = 0; i < showList.size(); i++) {
			if (!showList.get(i).isSearchField) {
				if (!showList.get(i).getMonitored() || showList.get(i).getStatus().equalsIgnoreCase("ended")) {
					showList.remove(i);
					i--;// must decrement this because we just got rid of an
						// item in the list
				}
			}
		}

		prevSortType = null;
		SortItems(currentSortType, false, false);
	}
	
	/**
	 * Returns early when the All page has not been created yet.
	 */
	public void ShowHideEmptySearchResult(boolean show)
	{
		if(emptySearchResultsTV == null)
			return;
		
		if(show)
			emptySearchResultsTV.setVisibility(View.VISIBLE);
		else
			emptySearchResultsTV.setVisibility(View.GONE);
	}

	/**
	 * Sends the server command moviesSearch for one movie id to v3/command and reports the outcome
	 * on screen. Errors while building the body are only printed.
	 */
	private void SearchForMovie(Movie movie)
	{
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "moviesSearch");
	    		
	    	 	List<Integer> movies = new ArrayList<Integer>();
	    	 	movies.add(movie.getId());
				parent.put("movieIds", new JSONArray(movies));	    	 	
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Searching for movie...", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't search for movie.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
		
		 
	}
	
	/**
	 * Unmonitors every movie that has a file and is monitored, skipping the placeholder. The first
	 * pass counts them so that batchSize holds its final value before any request goes out. If
	 * none qualify, a message is shown and the dialog closed.
	 */
	private void UnmonitorDownloadedMovies(){
		isBatchingUnmonitorStatus = true;
		
		MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
		dialog.content("Unmonitoring downloaded movies...");
		dialog.progress(true, 0);
		batchingProgressDialog = dialog.build();
		
		// each monitoring request decrements batchSize; the last one closes the progress dialog
		batchSize = 0;
		for(int i=0; i<totalShowList.size(); i++)
    	{
    		if(totalShowList.get(i).isSearchField) continue;
    		if(totalShowList.get(i).getHasFile() && totalShowList.get(i).getMonitored())
    			batchSize++;
    	}
		if(batchSize == 0){
			AppMsg.Show(findViewById(R.id.shadow_view), "No movies have been downloaded that are still monitored.", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
			batchingProgressDialog.dismiss();
			return;
		}
		// The second pass sends the requests. Replies arrive later on the UI thread and count
		// batchSize down.
		for(int i=0; i<totalShowList.size(); i++)
    	{
    		if(totalShowList.get(i).isSearchField) continue;
    		if(totalShowList.get(i).getHasFile() && totalShowList.get(i).getMonitored())
    			ToggleSeriesMonitoring(totalShowList.get(i), false, true);
    	}
	}

	/**
	 * A single user-driven change: shows its own messages and redraws lists after success.
	 */
	private void ToggleSeriesMonitoring(Movie movie, Boolean desiredStatus)
	{
		ToggleSeriesMonitoring(movie, desiredStatus, false);
	}
	/**
	 * Reads the movie, edits it and writes it back: GET the movie, flip its monitored field with
	 * updateSeriesMonitoring, then PUT the whole object. The local Movie changes only after the
	 * PUT succeeds. In batch mode, per-item messages and redraws are suppressed, and every outcome
	 * (PUT success, PUT failure, GET failure) decrements batchSize, so the dialog closes even when
	 * some movies fail. Example: with a batch of 2, one GET failure and one success bring the
	 * count to 0 and trigger a single redraw.
	 */
	private void ToggleSeriesMonitoring(final Movie movie, final Boolean isMonitoring, final boolean isBatchingStatus)
	{
		final RadarrView context = this;
		
		RadarrAPI.get("v3/movie/" + movie.getId(), null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				StringEntity e = null;
				try { 
					response = RadarrAPI.updateSeriesMonitoring(response, isMonitoring);
		            e = new StringEntity(response, "UTF-8");
		            e.setContentType("application/json");
				} catch (Exception exc) {exc.printStackTrace();
				if(!isBatchingStatus){
					Crouton.makeText(context, "Couldn't change monitoring status. Try again. Error: " + response, CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();}
				}
				final RadarrView cntxt = context;
				RadarrAPI.put(context, "v3/movie/" + movie.getId(), e, "application/json", new TextHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, String response) {
						
						if(!isBatchingStatus){
							if(isMonitoring)
								Crouton.makeText(cntxt, "Movie is now being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
							else
								Crouton.makeText(cntxt, "Movie is no longer being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
						}
						// Updating the shared Movie object changes it in every list that holds it,
						// so the redraws that follow show the new state.
						movie.setMonitored(isMonitoring);
						if(!isBatchingStatus){
							UpdateMoviesList();
							UpdateWantedList(true);
							UpdateJustAiredList();
							UpdateDownloadedList(true);
						}
						
						// The reply that brings the counter to zero dismisses the dialog and
						// redraws every list once for the whole batch.
						if(isBatchingStatus){
							batchSize--;
							if(batchSize == 0){
								batchingProgressDialog.dismiss();
								AppMsg.Show(findViewById(R.id.shadow_view), "All downloaded movies have been unmonitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
								UpdateMoviesList();
								UpdateWantedList(true);
								UpdateJustAiredList();
								UpdateDownloadedList(true);
							}
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
						if(!isBatchingStatus)
							Crouton.makeText(cntxt, ErrorMessages.format("Couldn't change monitoring status.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
						
						if(isBatchingStatus){
							batchSize--;
							if(batchSize == 0){
								batchingProgressDialog.dismiss();
								AppMsg.Show(findViewById(R.id.shadow_view), "All downloaded movies have been unmonitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
								UpdateMoviesList();
								UpdateWantedList(true);
								UpdateJustAiredList();
								UpdateDownloadedList(true);
							}
						}
					}
				});
				return;
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				if(!isBatchingStatus)
					Crouton.makeText(context, ErrorMessages.format("Couldn't retrieve movie details: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
				
				// A failed read still counts as finished, or the batch would never reach zero.
				if(isBatchingStatus){
					batchSize--;
					if(batchSize == 0){
						batchingProgressDialog.dismiss();
						AppMsg.Show(context, "All downloaded movies have been unmonitored.", com.devspark.appmsg.AppMsg.STYLE_INFO);
						UpdateMoviesList();
						UpdateWantedList(true);
						UpdateJustAiredList();
						UpdateDownloadedList(true);
					}
				}
			}
		});
	}
	
	/**
	 * Sends the rsssync command to v3/command and reports the outcome.
	 */
	private void RunRssSync() {
		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_RSSSyncFromFAB", null);
		
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "rsssync");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Running RSS Sync..", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't run RSS sync.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}

	/**
	 * Sends missingMoviesSearch with a monitored filter set to true, which the confirmation dialog
	 * guards.
	 */
	private void SearchAllMissing() {
		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_SearchAllMissingFAB", null);
		
		JSONObject parent = new JSONObject();
		try {
			parent.put("filterKey", "monitored");
			parent.put("filterValue", "true");
			parent.put("name", "missingMoviesSearch");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		StringEntity s = null;
		try {
			s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}

		final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Searching all movies..", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't run search.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}

	/**
	 * Deletes the movie on the server with both flags in the query string. Example: id 42 with
	 * files deleted and no exclusion gives v3/movie/42?deleteFiles=true&addImportExclusion=false.
	 * On success the choices are saved as the next defaults, the cached mapping is dropped, the
	 * movie leaves both lists, and the derived lists and views are rebuilt.
	 */
	private void RemoveShow(final Movie movie, final Boolean deleteFiles, final Boolean excludeSeries) {
		MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
		dialog.content("Removing " + movie.getTitle());
		dialog.progress(true, 0);
		final MaterialDialog progressDialog = dialog.build();

		final RadarrView nzbDroneView = this;
		RadarrAPI.delete("v3/movie/" + movie.getId() + "?deleteFiles=" + deleteFiles.toString() + "&addImportExclusion=" + excludeSeries.toString(), new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				progressDialog.dismiss();

	               SharedPreferences sp = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
	               SharedPreferences.Editor e = sp.edit();
	               e.putBoolean("radarrRemoveShow_DeleteFilesPref", deleteFiles);
	               e.putBoolean("radarrRemoveShow_excludeMovie", excludeSeries);
	               e.commit();

				   // The library mapping cache must drop this id, or it would still map to a movie
				   // that no longer exists.
				   ArrLibraryMappingCache.Companion.getInstance(getBaseContext()).removeMappingsForArrId(ArrService.RADARR, movie.getId().toString());
				   
	               // The movie is removed from both the shown list and the full list so that a
	               // later filter or search rebuild does not bring it back.
	               showList.remove(movie);
	               totalShowList.remove(movie);

	             FillInCinemasList();
	             FillWantedList();
	             
	             UpdateMoviesList();
	             UpdateWantedList(true);
	             UpdateJustAiredList();
	             UpdateDownloadedList(true);
				Crouton.makeText(nzbDroneView, "Movie has been deleted", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				progressDialog.dismiss();
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't remove movie. Try again. Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}
	
	/**
	 * Sends the refreshmovie command without movie ids and reports the outcome.
	 */
	private void UpdateLibrary()
	{
		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_UpdateLibraryFromFAB", null);
		
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "refreshmovie");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Updating library...", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't update library.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}

	/**
	 * Sends the downloadedmoviescan command and reports the outcome, adding the server's text to
	 * the failure message.
	 */
	private void RescanDroneFactoryFolder()
	{
		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_RescanFactoryFolder", null);
		
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "downloadedmoviescan");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Rescanning " + GlobalSettings.NAME_RADARR + " Factory Folder...", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, "couldn't rescan " + GlobalSettings.NAME_RADARR + " factory folder.  Try again.  Error: " + responseString, CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}
	
	/**
	 * Sends the predbsync command and reports the outcome.
	 */
	private void RunPreDBSync()
	{
		FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Radarr_PreDBSyncFromFAB", null);
		
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "predbsync");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Running PreDB Sync..", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't run PreDB sync.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}
	
	/**
	 * onCreate sets this from the theme setting and onResume compares against it.
	 */
	String previousTheme = "";
	/**
	 * Refreshes settings and restarts queue polling on every resume. A theme change recreates the
	 * screen. When Radarr is disabled for the current server, the startup service loads and the
	 * rest is skipped, although polling has already restarted. Otherwise it reloads the nav bar
	 * when flagged, offers a refresh when the library changed elsewhere, and shows any pending
	 * notification.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		GlobalSettings.RefreshSettings(this);

		isPaused = false;
		// Removing first means a resume never starts a second poll chain beside one already
		// queued.
		queueHandler.removeCallbacks(queueRunnable);
		queueHandler.post(queueRunnable);

		// Finishing and starting the same class rebuilds the layout in the new theme.
		if(!GlobalSettings.RADARR_THEME.equalsIgnoreCase(previousTheme)){
			finish();
			startActivity(new Intent(this, this.getClass()));
		}

		
		if(!SettingsLauncherView.IsRadarrEnabled(this, false)){
		    ServerManager.LoadStartupService(this, "radarr");
		    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
		    return;
		}

		if (ActivitiesBridge.reloadNavBar) {
			ReloadNavBar();
			NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR);
		}

		if(ActivitiesBridge.needsUpdate) {
			Helpers.showElevatedSnackbar(this, "Library was updated (tap to dismiss)", "Refresh", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LoadShowsList();
				}
			}, 60, -2);
			// The flag is cleared so the snackbar appears once per change.
			ActivitiesBridge.needsUpdate = false;
		}	
		
		if (showStandardListView != null && showStandardListView.getContext() != null)
		ActivitiesBridge.showNotification(showStandardListView);
	}
	
	/**
	 * A poll already queued still runs once, sees the flag and stops without rescheduling.
	 */
	@Override
	public void onPause() {
		super.onPause();
		isPaused = true;
	}
	
	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		HandleIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that first
		// launched the screen.
		setIntent(intent);
	}

	/**
	 * Row search buttons start a search for the Episode in their tag. A row menu button asks all
	 * three movie lists to show a context menu for it.
	 */
	@Override
	public void onClick(View v) {
		if (v
        .getId() == R.id.sickbeard_justaired_listitem_searchbutton) {
			this.missedSearchButtonClicked(v);
		}
		else if (v
        .getId() == R.id.sickbeard_airingsoon_listitem_searchbutton) {
			this.missedSearchButtonClicked(v);
		}
		else if (v
        .getId() == R.id.sickbeard_showstandard_listitem_menubutton) {
			showStandardListView.showContextMenuForChild(v);
			justAiredListView.showContextMenuForChild(v);
			wantedListView.showContextMenuForChild(v);
		}
	}
	
	/**
	 * Sends a chosen release to the server for download. A locked license sends the user to the
	 * upgrade screen first. The release is marked as downloading so its row redraws, and its raw
	 * JSON is posted to v3/release. On success the panel closes and the queue is fetched at once,
	 * so the badge updates without waiting for the next poll.
	 */
	public void episodeDownloadButtonClicked(View view)
	{
		NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Radarr;
		if (NZB360LicenseHelper.INSTANCE.isLocked(service)) {
		    Intent c = new Intent(getApplicationContext(), GoProView.class);
		    c.putExtra("service", service.name());
		    startActivity(c);
		    return;
        }

		final Release release = (Release)view.getTag();
		release.isDownloading = true;
		((BaseAdapter)episodeSearchList.getAdapter()).notifyDataSetChanged();
		StringEntity e = null;
		try { 
			e = new StringEntity(release.rawJsonString, "UTF-8");
			e.setContentType("application/json");
		}catch (Exception exc) {
			exc.printStackTrace();
		}

		final RadarrView nzbdView = this;
		RadarrAPI.post(this, "v3/release", e, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbdView, "Downloading release", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();

				episodeSearchLayer.closeLayer(true);
				
				release.isDownloading = false;
				((BaseAdapter)episodeSearchList.getAdapter()).notifyDataSetChanged();

				fetchQueue(RadarrView.this);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbdView, ErrorMessages.format("Couldn't download release.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
				// The flag is cleared on failure too, so the row stops showing progress and can be
				// tried again.
				release.isDownloading = false;
				((BaseAdapter)episodeSearchList.getAdapter()).notifyDataSetChanged();
				return;
			}
		});
			
	}
	
	/**
	 * The button's tag must hold an Episode. Without one, a toast suggests refreshing.
	 */
	public void missedSearchButtonClicked(View v) {
			ImageButton clickedButton = (ImageButton) v;
			Episode episode = (Episode) clickedButton.getTag();
			if (episode != null)
				ForceManualEpisodeSearch(episode.getId(), clickedButton);
			else
				Toast.makeText(getApplicationContext(),
						"This shouldn't happen.  Try refreshing.",
						Toast.LENGTH_SHORT).show();
		}
	
	/**
	 * Sends an EpisodeSearch command for a single episode id and reports the outcome.
	 */
	public void ForceManualEpisodeSearch(int episodeId, final ImageButton searchButton) {
		JSONObject parent = new JSONObject();
	     try {
	    	 	parent.put("name", "EpisodeSearch");
	    		
	    	 	List<Integer> episodeList = new ArrayList<Integer>();
	    		episodeList.add(episodeId);
				parent.put("episodeIds", new JSONArray(episodeList));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	     StringEntity s = null;
	     try {
	    	 s = new StringEntity(parent.toString(), "UTF-8");
			s.setContentType("application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    final RadarrView nzbDroneView = this;
		RadarrAPI.post(this, "v3/command", s, "application/json", new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Crouton.makeText(nzbDroneView, "Searching for episode...", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable){
				Crouton.makeText(nzbDroneView, ErrorMessages.format("Couldn't search for episode.  Try again.  Error: ", responseString), CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
			}
		});
	}
	
	/**
	 * Sizes the side panel the same way onCreate does and fills its header. The title is season,
	 * an x, the episode number padded to two digits, then the name. Example: season 2, episode 5
	 * gives "2x05: Title", and episode 12 gives "2x12: Title". Size and quality start at "--" and
	 * "MISSING".
	 */
	private void PopulateInitialInfoEpisodeSearchLayer(Episode episode)
	{
		int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
		int dpWidth = Helpers.ConvertDPtoPx(500, this);
		int currentWidth = Math.min(windowWidth, dpWidth);
		
		ViewGroup.LayoutParams params = episodeSearchLayer.getLayoutParams();
		params.width = (int)Math.round(currentWidth * 0.82);
		episodeSearchLayer.setLayoutParams(params);
		
		ImageView icon = (ImageView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_icon);
		TextView episodeTitle = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodetitle);
		if (episodeTitle != null) {
			String episodeNumberString = String.valueOf(episode.getSeasonNumber()).concat("x");
			if (episode.getEpisodeNumber() < 10)
				episodeNumberString = ExceptionMessages.concatToBuilder(episodeNumberString, "0").append(episode.getEpisodeNumber()).toString();
			else
				episodeNumberString = new StringBuilder(episodeNumberString).append(episode.getEpisodeNumber()).toString();
			episodeNumberString = ExceptionMessages.concatToBuilder(episodeNumberString, ": ").append(episode.getTitle()).toString();
			episodeTitle.setText(episodeNumberString);
			FontHelper.SetFont(getApplicationContext(), episodeTitle, FontHelper.FontStyle.Light);
			
			episodeTitle.setSelected(true);//for marquee effect
		}
		TextView size = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_size);
		if (size != null) {
			size.setText("--");
			size.setTextColor(getResources().getColor(R.color.ics_gray));
			FontHelper.SetFont(getApplicationContext(), size, FontHelper.FontStyle.Light);
		}
		// Clearing the background drawable drops any badge styling left over from an earlier use
		// of the panel.
		TextView wantedTV = (TextView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_quality);
		if (wantedTV != null) {
			wantedTV.setTextColor(getResources().getColor(R.color.sickbeard_wanted_color));
			wantedTV.setBackgroundDrawable(null);
			wantedTV.setText("MISSING");
			FontHelper.SetFont(getApplicationContext(), wantedTV, FontHelper.FontStyle.Condensed);
		}
	}

	/**
	 * Only the two row search buttons react. A long press on either opens the manual release list
	 * for the Episode in its tag.
	 */
	@Override
	public boolean onLongClick(View v) {
		if (!(v instanceof ImageButton))
			return false;
		
		if (v.getId() == R.id.sickbeard_justaired_listitem_searchbutton
				|| v.getId() == R.id.sickbeard_airingsoon_listitem_searchbutton) {
			Episode episode = (Episode) ((ImageButton) v).getTag();
			ManuallyFetchEpisodes(episode);
			return true;
		}
		return false;
	}
	
	/**
	 * Opens the release panel with a spinner in place of the list, requests the releases for the
	 * episode, and shows them largest first.
	 */
	private void ManuallyFetchEpisodes(Episode episode) {
		PopulateInitialInfoEpisodeSearchLayer(episode);
		episodeSearchLayer.openLayer(true);
		
		final View progressBar = findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_progressbar);
		episodeSearchList = (ListView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodelist);
		progressBar.setVisibility(View.VISIBLE);
		episodeSearchList.setVisibility(View.GONE);
		
		isManuallyFetchingEpisodes = true;
		
		final RadarrView nzbdView = this;

		RadarrAPI.get("release?episodeid=" + episode.getId(), null, 35000, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				ArrayList<Release> results = RadarrAPI.getAllReleases(response);
				isManuallyFetchingEpisodes = false;
				progressBar.setVisibility(View.GONE);
				episodeSearchList.setVisibility(View.VISIBLE);
				// With no results, the message is shown and the panel closed only if it is still
				// open, since the user may have closed it while waiting.
				if (results == null || results.size() <= 0) {
					if (episodeSearchLayer.isOpened())
					{
						Crouton.makeText(nzbdView, "No episodes found", CroutonHelper.SABnzbd_INFO, R.id.shadow_view).show();
						episodeSearchLayer.closeLayer(true);
					}
					return;
				}
				
				// Example: releases of 3 GB and 1 GB are listed 3 GB first.
				results.sort(new Comparator<Release>() {
			    	   @Override
			    	   public int compare(Release s1, Release s2) {
			    	      return s2.getSize().compareTo(s1.getSize());
			    	   }
				});			
				episodeSearchList = (ListView) findViewById(R.id.nzbdrone_show_season_detail_episodesearch_view_episodelist);
				episodeSearchList.setAdapter(new RadarrMovieSearchDetailListAdapter(getApplicationContext(), R.id.nzbdrone_show_season_detail_episodesearch_view_episodelist, results, nzbdView));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// On failure the panel closes and the pending flag is cleared, so another search
				// can start.
				Crouton.makeText(nzbdView, "Error searching for episodes.  Try again?", CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show();
				episodeSearchLayer.closeLayer(true);
				isManuallyFetchingEpisodes = false;
			}
		});
	}
}
