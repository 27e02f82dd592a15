/*
 * Drives a screen for browsing and searching one indexer. It loads the server's category tree,
 * either from the cached capabilities or from the server. The user drills from a top-level
 * category into a subcategory, and result feeds come either from browsing that subcategory or from
 * a typed search. Fetched items are kept twice: an unfiltered copy in allResultItems and a
 * filtered list behind the adapter, so changing a filter copies from the former and filters again
 * in place. Per-subcategory filter rules are saved as comma-separated "category:range" strings in
 * GlobalSettings and shared preferences, and the range bars and three-way switches edit them.
 * Scrolling to the bottom pages the feed by rewriting its offset parameter, a swipe reloads the
 * first page, a long press opens an action dialog for one item, and the server-info, load, page
 * and search tasks are tracked so onPause can cancel them.
 */
package com.solvonix.nzb360.searchproviders;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.searchproviders.listadapters.GenericIndexerView_DirListAdapter;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabApi;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.joda.time.DateTime;
import unnamed.SearchFeed;
import unnamed.FeedResult;
import unnamed.ExceptionMessages;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.HeaderViewListAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.OfflineQueueItem;
import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import com.solvonix.nzb360.torrents.TorrentAPIHelper;
import com.solvonix.sabconnect.newznabapi.NewznabFeed;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties.NewznabCategory;
import java.text.DecimalFormat;
import java.util.Comparator;
import unnamed.MsgStyle;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.searchproviders.listadapters.GenericIndexerView_MovieResultsListAdapter;
import com.solvonix.nzb360.searchproviders.listadapters.GenericIndexerView_StandardResultsListAdapter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import unnamed.StoragePermissionListener;
import android.content.res.Configuration;
import android.view.Menu;
import android.widget.AdapterView;
import com.afollestad.materialdialogs.DialogAction;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.rangebar.IRangeBarFormatter;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Label;
import java.util.HashMap;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import androidx.core.content.FileProvider;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.ImdbShareViaActivity;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.helpers.ImageHelper;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.luseen.spacenavigation.SpaceItem;
import java.io.File;
import java.util.WeakHashMap;
import org.apache.http.Header;
import org.joda.time.Days;
import unnamed.MessageFormatter;
import unnamed.ViewStateCache;
import unnamed.FileResponseHandler;
import unnamed.RefreshListener;
import com.luseen.spacenavigation.SpaceOnClickListener;
import unnamed.MenuItemClickListener;
import com.luseen.spacenavigation.SpaceOnLongClickListener;
import unnamed.NotificationStyle;
import me.saket.cascade.CascadePopupMenu;
import unnamed.NotificationBuilder;
import unnamed.WindowInsetsListener;
import androidx.appcompat.view.menu.MenuBuilder;
import com.loopj.android.http.AsyncHttpClient;
import unnamed.ViewCompat;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.SendFeedback;
import unnamed.MenuItemExpandListenerAdapter;
import unnamed.MenuItemExpandListener;

/**
 * The activity is also the click listener for the history rows' fill and remove buttons and the
 * result rows' menu button; onClick tells these apart by view id.
 */
public class GenericIndexerView extends NZB360Activity implements View.OnClickListener {
  /**
   * Bottom bar shown while browsing categories; long-pressing its two items refreshes the server
   * info or opens the indexer editor.
   */
  SpaceNavigationView spaceDirectoryNavigationView;
  /**
   * Bottom bar shown with results; its items open the sort menu and toggle the filter panel, and
   * its centre button opens the search box.
   */
  SpaceNavigationView spaceNavigationView;
  ListView directoryListView;
  LinearLayout errorLayout;
  /**
   * Side panel holding the filter controls; while it is open the gesture lock is engaged, and back
   * closes it before doing anything else.
   */
  SlidingLayer filterLayer;
  View footerLoader;
  View messageBar;
  ImageView indexerIcon;
  TextView indexerTitleTextView;
  View indexerTitleTextViewPadding;
  Integer indexerTotalCount;
  /**
   * The indexer being browsed, taken from indexerArr at indexerArrayPosition; its ServerProperties
   * hold the category tree and the MaxLimit page size that feed URLs and paging use.
   */
  NewznabIndexer indexer;
  /**
   * Built in onCreate from the indexer's host, key and custom headers; its serverUrl, baseUrl and
   * apiKey are spliced into every feed URL this screen builds.
   */
  NewznabApi newznabApi;
  NZBGetAPINew nzbGetAPI;
  ArrayAdapter<String> nzbgetCategoryDataAdapter;
  Spinner nzbgetCategorySpinner;
  Spinner sabnzbdCategorySpinner;
  ArrayAdapter<String> sabznbdCategoryDataAdapter;
  /**
   * Persisted under the key "searchHistoryList", newest search first; while the list is non-empty,
   * the "Clear All History" sentinel is appended at its end.
   */
  ArrayList<String> searchHistoryStringsList;
  String[] supportedServices;

  Toolbar toolbar;
  Boolean hasLoaded = false;

  /**
   * Item id for the history context-menu entry; onCreateContextMenu adds it as msg_remove, and
   * onContextItemSelected tests the literal 100, so all three must stay equal.
   */
  public  static final int MENU_REMOVE_FROM_HISTORY = 100;
  public  static final int MENU_SEARCH_FOR_ADDITIONAL = 101;
  public  static final int MENU_ADD_TO_COUCHPOTATO = 102;

  private RangeBar ratingRangebar;

  ListView historyListView;
  ListView resultsListView;
  /**
   * True while the results list, not the category list, is on screen; it decides which bottom bar
   * shows, what back and home do, and whether a finished load is still applied.
   */
  Boolean isShowingResults = false;
  /**
   * Set during any non-idle scroll state; paging starts only while this is true, not on onScroll
   * calls that come from layout alone.
   */
  boolean isUserScrollingResultsList = false;
  /**
   * Offset of the last page requested; it grows by MaxLimit per page and is reset to 0 by new
   * searches, swipe reloads and leaving the results.
   */
  Integer offsetIndex = 0;

  MenuItem sortMenu;
  MenuItem filterMenu;
  MenuItem searchMenuItem;
  /**
   * Total result count the server reported for the current feed; paging stops once offsetIndex
   * exceeds it, and the count lines show it.
   */
  Integer totalItemsForCurrentResults = 0;
  /**
   * Number of items hidden by the current filters; it restarts for each fresh load and carries
   * over when later pages are filtered.
   */
  Integer filterNotificationCount = 0;
  /**
   * Feed whose items back the visible results; paging and swipe reloads rewrite its url in place
   * before refetching it.
   */
  SearchFeed currentLoadedFeed = null;
  /**
   * Unfiltered copy of every item loaded for the current results, first page plus appended pages;
   * re-filtering always starts again from this list.
   */
  ArrayList<NewznabItem> allResultItems;
  /**
   * Tasks that onPause cancels; only the server-info, load, page and search tasks are added here.
   */
  List<AsyncTask> asyncTasks = new ArrayList<>();
  Boolean isScrollingHistoryListView = false;
  /**
   * Set while the history list's context menu is open, so a touch that closes the menu does not
   * also hide the history list.
   */
  Boolean isContextMenuDisplayed = false;
  /**
   * Custom request headers for the indexer, or null when none are configured; passed to every
   * SearchFeed built here.
   */
  List<CustomHeader> customHeaderList = null;

  /**
   * Top-level category being browsed, or null at the category root.
   */
  NewznabServerProperties.NewznabCategory currentDirectory;
  /**
   * Subcategory whose results are shown, or null; when set, it overrides currentDirectory as the
   * search scope and is the key under which filter rules are saved.
   */
  NewznabServerProperties.NewznabCategory currentSubdirectory;

  MultiSwipeRefreshLayout swipeRefreshLayout;

  /**
   * First visible result position at the previous scroll callback; comparing against it hides the
   * toolbar on downward scrolls and shows it on upward ones.
   */
  int mLastFirstVisibleItem = 0;

  /**
   * True when the screen was opened for one of several indexers; at the root, the home button then
   * finishes the activity instead of opening the navigation drawer.
   */
  boolean multipleIndexers = false;
  /**
   * Category or label names for the item dialog's spinner; the two downloader category loaders and
   * the torrent label loader all refill this one list, so whichever finishes last decides its
   * contents.
   */
  private ArrayList<String> nzbgetCategoryRows = new ArrayList<>();
  /**
   * Position of the indexer in indexerArr; it is also passed as "editNum" when the indexer editor
   * is opened from the bottom bar.
   */
  int indexerArrayPosition = 0;

  private SwitchMultiButton quality4KMultiButton;
  private SwitchMultiButton qualityHDRMultiButton;
  private SwitchMultiButton qualityBRMultiButton;

  /**
   * The whole indexer list handed over through ActivitiesBridge; after a server-info refresh
   * updates one entry, the full list is saved back to file.
   */
  ArrayList<NewznabIndexer> indexerArr;

  /**
   * Empties the history in memory and in storage; an existing list object is cleared rather than
   * replaced, so the history adapter, which wraps the same list, sees the change.
   */
  private void ClearSearchHistory() {
    if (searchHistoryStringsList != null)
      searchHistoryStringsList.clear();
    else
      searchHistoryStringsList = new ArrayList<>();
    Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", this);

    if (historyListView != null && historyListView.getAdapter() != null)
      ((BaseAdapter) historyListView.getAdapter()).notifyDataSetChanged();

    // Hidden without a null check, so this needs historyListView to have been set in onCreate.
    historyListView.setVisibility(View.GONE);
  }

  /**
   * Dialog rebuilt on each long press of a result; the category loaders reach its spinner through
   * its custom view when they finish.
   */
  MaterialDialog itemContextDialog;

  // Fills in a missing year from the title, preferring the second match when there are several
  private void FillInYear() {
    ArrayList<String> allRegexResults = new ArrayList<String>();
    // Only items without a year are touched; years the indexer supplied are kept.
    for (int i = 0; i < currentLoadedFeed.items.size(); i++) {
      NewznabItem item = currentLoadedFeed.items.get(i);
      if (item.year != null && item.year.length() > 0)
        continue;

      allRegexResults.clear();

      // Matches any four-digit run from 1900 to 2099, even inside a longer number; e.g. "2001 A
      // Space Odyssey 1968 1080p" yields "2001" and "1968", so the year becomes "1968".
      String pattern = "19\\d{2}|20\\d{2}";

      Pattern r = Pattern.compile(pattern);

      Matcher m = r.matcher(item.Title);
      while(m.find()) {
        allRegexResults.add(m.group(0));
      }

      // A title with no match gets the empty string, which the year sort places after every dated
      // item.
      item.year = allRegexResults.size() > 1 ? allRegexResults.get(1) : allRegexResults.size() > 0 ? allRegexResults.get(0) : "";
    }
  }

  /**
   * Backing list of the category adapter; it is cleared and refilled in place, so the adapter
   * bound to it shows new contents after notifyDataSetChanged.
   */
  ArrayList<NewznabServerProperties.NewznabCategory> directoryListItems;

  /**
   * Fetches the server's capabilities in the background. With isUpdatingCache false it rebuilds
   * the category list. With true, as from the menu, it saves the capabilities, shows a toast and
   * finishes the activity.
   */
  private void GetServerInfo(final Boolean isUpdatingCache) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("Retrieving server info...");
    builder.progress(true, 0);
    final MaterialDialog dialog = builder.build();

    final GenericIndexerView activity = this;
    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {
        try {
          // Any exception is logged and becomes a null result, which onPostExecute shows as an
          // error.
          newznabApi.fetchServerInfo();
          return true;
        } catch (Exception e) {
          ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ExceptionMessages.format(e, new StringBuilder("Failed to get server info: ")), UniversalLoggingItem.Severity.Error);
        }

        return null;
      }

      @Override
      protected void onPreExecute() {
        // Cancelling the dialog cancels the task, so onCancelled runs instead of onPostExecute.
        final AsyncTask myTask = this;
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            myTask.cancel(true);
          }
        });
      }

      @Override
      protected void onCancelled() {
        try {
          dialog.dismiss();
        } catch (Exception e) {}
      }

      @Override
      protected void onPostExecute(Object boolres) {
        if (boolres != null) {
          // A reply with no categories counts as a failure even though the fetch itself succeeded.
          if(newznabApi.serverProperties.Categories.size() < 1)
          {
            errorLayout.setVisibility(View.VISIBLE);
            dialog.dismiss();
            return;
          }
          // Stores the fresh capabilities and the time on the indexer; onCreate compares that time
          // with now to decide whether the cache can be used next time.
          indexer.ServerProperties = newznabApi.serverProperties;
          indexer.LastServerUpdate = DateTime.now();

          // Saves the whole indexer list that holds this indexer, so the cached capabilities
          // survive a restart.
          Helpers.SaveIndexersToFile(indexerArr, activity);

          if (isUpdatingCache) {
            Toast.makeText(getApplicationContext(), "Server info updated.", Toast.LENGTH_SHORT).show();
            try {
              dialog.dismiss();
            } catch (Exception e) {}
            activity.finish();
            return;
          }

          directoryListItems.clear();
          directoryListItems.addAll(newznabApi.serverProperties.Categories);

          // Hide the adult categories (6000-6999)
          if (GlobalSettings.GENERAL_HIDEXXX) {
            for (int c = 0; c < directoryListItems.size(); c++) {
              try {
                // IDs that do not parse as integers throw here and stay in the list.
                int newznabID = Integer.parseInt(directoryListItems.get(c).ID);
                if (newznabID >= 6000 && newznabID < 7000)
                  directoryListItems.remove(c);
              } catch (Exception e) {}
            }
          }

          TextView headerPadding = new TextView(activity);
          headerPadding.setHeight(Helpers.ConvertDPtoPx(30, activity));
          // Only one padding header is added, even when this runs again after a refresh; the
          // header takes position 0, which ProcessDirListClick ignores.
          if (directoryListView.getHeaderViewsCount() == 0)
            directoryListView.addHeaderView(headerPadding);
          directoryListView.setAdapter(new GenericIndexerView_DirListAdapter(activity, R.id.nzbmatrixview_directorylist, directoryListItems));
          directoryListView.setOnItemClickListener((parent, view, position, id) -> relayDirListItemClick(GenericIndexerView.this, view, position));
        }
        else {
          errorLayout.setVisibility(View.VISIBLE);
          AppMsg.Show(spaceNavigationView, "Error retrieving server information", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
        try {
          dialog.dismiss();
        } catch (Exception e) {}
      }
    }.execute();

    asyncTasks.add(task);
  }

  /**
   * Builds the category list from the indexer's cached ServerProperties without a network call;
   * onCreate calls it once, so the padding header is added without the count check GetServerInfo
   * uses.
   */
  private void LoadCachedServerInfo()
  {
    directoryListItems.clear();
    directoryListItems.addAll(indexer.ServerProperties.Categories);
    // Hide the adult categories (6000-6999)
    if (GlobalSettings.GENERAL_HIDEXXX) {
      for (int c = 0; c < directoryListItems.size(); c++) {
        try {
          int newznabID = Integer.parseInt(directoryListItems.get(c).ID);
          if (newznabID >= 6000 && newznabID < 7000)
            directoryListItems.remove(c);
        } catch (Exception e) {
          ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ExceptionMessages.format(e, new StringBuilder("Failed to load cached server info: ")), UniversalLoggingItem.Severity.Error);
        }
      }
    }

    TextView headerPadding = new TextView(this);
    headerPadding.setHeight(Helpers.ConvertDPtoPx(30, this));
    directoryListView.addHeaderView(headerPadding);
    directoryListView.setAdapter(new GenericIndexerView_DirListAdapter(this, R.id.nzbmatrixview_directorylist, directoryListItems));
    directoryListView.setOnItemClickListener((parent, view, position, id) -> relayDirListItemClick(GenericIndexerView.this, view, position));
  }

  /**
   * Returns from the results to the category list of currentDirectory. Paging state is reset, the
   * sort and filter menus and the filter panel are hidden, and the subdirectory is cleared before
   * the list is rebuilt, so the title and search hint show only the parent.
   */
  private void HideResultsList() {
    isShowingResults = false;
    offsetIndex = 0;

    if(sortMenu != null)
      sortMenu.setVisible(false);
    if(filterMenu != null)
      filterMenu.setVisible(false);
    if (filterLayer.isOpened())
      filterLayer.closeLayer(true);

    spaceNavigationView.setVisibility(View.GONE);
    Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    in.setFillAfter(true);

    resultsListView.clearAnimation();
    resultsListView.setVisibility(View.GONE);
    directoryListView.startAnimation(in);
    directoryListView.setVisibility(View.VISIBLE);

    currentSubdirectory = null;
    UpdateNavigationView();
    UpdateSearchField();
    UpdateListWithDirectory(currentDirectory);

    ((TextView) this.findViewById(R.id.generic_indexer_view_searchresultcount)).setText("");
  }

  /**
   * Fetches the next page of feedToLoad, whose url already carries the new offset, and hands it to
   * ProcessAdditionalFeedResult; a null feed is ignored.
   */
  private void LoadAdditionalResultsIntoList(final SearchFeed feedToLoad) {
    if (feedToLoad == null)
      return;

    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {
        try {
          FeedResult result = feedToLoad.fetch(false);
          Boolean success = (Boolean) result.success;
          if (success) {
            return feedToLoad;
          }
        } catch (Exception e) {
          ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search,ExceptionMessages.format(e, new StringBuilder("Couldn't load more results: ")), UniversalLoggingItem.Severity.Error);
        }
        return null;
      }

      @Override
      protected void onPreExecute() {

      }

      @Override
      protected void onPostExecute(Object newFeedObject) {
        // Removing the footer lets the scroll listener request another page, because it pages only
        // while no footer is attached.
        resultsListView.removeFooterView(footerLoader);
        if (newFeedObject != null) {
          SearchFeed newFeed = (SearchFeed) newFeedObject;
          ProcessAdditionalFeedResult(newFeed);
        } else {
          // A failed page clears the subdirectory and its title suffix; the results already loaded
          // stay on screen.
          AppMsg.Show(spaceNavigationView, "Error retrieving next set of items.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
          currentSubdirectory = null;
          relayUpdateCategoryTitle(GenericIndexerView.this);
        }
      }
    }.execute();
    asyncTasks.add(task);
  }

  /**
   * Loads the first page of a feed, from a category tap or a swipe reload, and shows it through
   * ProcessFeedResult; the filter count restarts at 0 for the new results.
   */
  private void LoadResultsIntoList(final SearchFeed feedToLoad, final boolean fromSwipeToRefresh) {
    if (feedToLoad == null)
      return;

    filterNotificationCount = 0;
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("Loading...");
    builder.progress(true, 0);
    final MaterialDialog dialog = builder.build();
    // A swipe-to-refresh shows its own indicator instead of the dialog
    if (!fromSwipeToRefresh)
      dialog.show();

    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected void onPreExecute() {
        final AsyncTask myTask = this;
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            // A cancelled category load also drops the subdirectory, so the title reverts to the
            // parent category.
            myTask.cancel(true);
            currentSubdirectory = null;
            relayUpdateCategoryTitle(GenericIndexerView.this);
          }
        });
      }

      @Override
      protected void onCancelled() {
        dialog.dismiss();
      }

      @Override
      protected Object doInBackground(Integer... params) {
        try {
          FeedResult result = feedToLoad.fetch(true);
          if ((Boolean) result.success) {
            return feedToLoad;
          }
          // A 301 status is reported as a hint to switch to https; the toast is posted to the UI
          // thread because this code runs in the background.
          if ("301".equals(result.statusCode)) {
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "This indexer only supports https.  Please change this in settings.", Toast.LENGTH_SHORT).show());
          }
        } catch (Exception e) {
          ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ExceptionMessages.format(e, new StringBuilder("Couldn't load results: ")), UniversalLoggingItem.Severity.Error);
        }
        return null;
      }

      @Override
      protected void onPostExecute(Object newFeedObject) {
        // Stops the swipe spinner whether or not the result is applied.
        swipeRefreshLayout.setRefreshing(false);
        // The result is applied only while results are showing (a swipe reload) or the loading
        // dialog is still up; otherwise it is dropped.
        if (isShowingResults || dialog.isShowing()) {
          if (newFeedObject != null) {
            SearchFeed newFeed = (SearchFeed) newFeedObject;
            ProcessFeedResult(newFeed);
          } else {
            if (currentDirectory.ID.equals("2000")) {
              Boolean sexyLayoutEnabled = indexer.SexyMovieLayoutEnabled;
              if (sexyLayoutEnabled == null || sexyLayoutEnabled)
                AppMsg.Show(spaceNavigationView, "Error loading items", com.devspark.appmsg.AppMsg.STYLE_ALERT);
              else
                AppMsg.Show(spaceNavigationView, "Error loading items", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            }
            else
              AppMsg.Show(spaceNavigationView, "Error loading items", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            // On failure the subdirectory is cleared, so the title falls back to the parent
            // category.
            currentSubdirectory = null;
            relayUpdateCategoryTitle(GenericIndexerView.this);
          }
          if (!fromSwipeToRefresh)
            dialog.dismiss();
          try {
            // After a load, the filter controls move to the saved rule for this subdirectory; any
            // failure here is ignored.
            SetSavedFilterValues();
          } catch (Exception e) {}
        }
      }
    }.execute();
    asyncTasks.add(task);
  }

  String previousTheme = "";

  /**
   * Tracks whether the toolbar has been animated away, so hiding and showing each animate only
   * once per change.
   */
  boolean isToolbarHidden = false;
  /**
   * Set when the user moves a filter control. While set, FilterList applies the first rule of each
   * kind whatever its category. Each tap into a category clears it.
   */
  boolean hasTemporarilyChangedFilters = false;
  /**
   * Rating bar listener; the left label uses the pin's value string and the right label the pin
   * index, with an index of 1 written as "1 Star".
   */
  RangeBar.OnRangeBarChangeListener ratingRangeBarListener = new RangeBar.OnRangeBarChangeListener() {
    @Override
    public void onTouchStarted(RangeBar rangeBar) {

    }

    @Override
    public void onTouchEnded(RangeBar rangeBar) {

    }

    @Override
    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
      ((TextView) findViewById(R.id.genericindexerview_minratingvalue)).setText(leftPinValue + " Stars");
      ((TextView) findViewById(R.id.genericindexerview_maxratingvalue)).setText(rightPinIndex + " Stars");
      if(rightPinIndex == 1)
        ((TextView) findViewById(R.id.genericindexerview_maxratingvalue)).setText("1 Star");
      // While SetSavedFilterValues moves the pins, only the labels change; there is no refilter
      // and no temporary-change flag.
      if (isSettingSavedFilters)
        return;
      hasTemporarilyChangedFilters = true;
      FilterList(true);

    }
  };

  private RangeBar sizeRangebar;
  private RangeBar grabsRangebar;
  /**
   * Size bar listener; pin indices are whole gigabytes, e.g. pins 2 and 8 read "2GB" and "8GB",
   * and an index of 30 or more reads as open-ended, "30GB+".
   */
  RangeBar.OnRangeBarChangeListener sizeRangeBarListener= new RangeBar.OnRangeBarChangeListener() {
    public void onTouchStarted(RangeBar rangeBar) {
    }

    public void onTouchEnded(RangeBar rangeBar) {
    }

    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
      ((TextView) findViewById(R.id.genericindexerview_minsizevalue)).setText(leftPinIndex+"GB");
      ((TextView) findViewById(R.id.genericindexerview_maxsizevalue)).setText(rightPinIndex+"GB");
      if (rightPinIndex >= 30)
        ((TextView) findViewById(R.id.genericindexerview_maxsizevalue)).setText(rightPinIndex+"GB+");

      if (isSettingSavedFilters)
        return;
      hasTemporarilyChangedFilters = true;
      FilterList(true);
    }
  };

  /**
   * Grabs bar listener; pin index k stands for (k-1)*5 grabs, which matches the bar's formatter
   * and the conversion in FilterList.
   */
  RangeBar.OnRangeBarChangeListener grabsRangeBarListener= new RangeBar.OnRangeBarChangeListener() {
    public void onTouchStarted(RangeBar rangeBar) {
    }

    public void onTouchEnded(RangeBar rangeBar) {
    }

    // Each pin step stands for 5 grabs
    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
      ((TextView) findViewById(R.id.genericindexerview_mingrabsvalue)).setText((leftPinIndex - 1)*5+" Grabs");
      ((TextView) findViewById(R.id.genericindexerview_maxgrabsvalue)).setText((rightPinIndex - 1)*5+" Grabs");

      // Index 31 is the top of the scale, 150 grabs, and is shown as open-ended.
      if (rightPinIndex >= 31)
        ((TextView) findViewById(R.id.genericindexerview_maxgrabsvalue)).setText((rightPinIndex - 1)*5+"+ Grabs");

      // Index 1 computes to 0 but is labelled "1 Grab", and index 0 computes to -5 but is labelled
      // "0 Grabs", matching the minimums of 1 and 0 that FilterList uses for those pins.
      if (leftPinIndex == 1)
        ((TextView) findViewById(R.id.genericindexerview_mingrabsvalue)).setText("1 Grab");
      if (leftPinIndex == 0)
        ((TextView) findViewById(R.id.genericindexerview_mingrabsvalue)).setText("0 Grabs");

      if (isSettingSavedFilters)
        return;

      hasTemporarilyChangedFilters = true;
      FilterList(true);

    }
  };

  /**
   * True while SetSavedFilterValues sets the controls from code; the listeners check it to skip
   * refiltering.
   */
  boolean isSettingSavedFilters = false;

    /**
     * Starts a search for the trimmed text, scoped to the current subdirectory, else the current
     * directory, else all categories. A manual search also hides the keyboard and the history
     * list.
     */
    private void PrepareSearch(String searchText, boolean isManualSearch)
    {
        if(searchMenuItem != null)
        {
            searchMenuItem.collapseActionView();
        }
        if(isManualSearch)
        {
            InputMethodManager inputMgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            historyListView.setVisibility(View.GONE);
        }
        String CurrentCategory = null;

        if(currentDirectory != null)
            CurrentCategory = currentDirectory.ID;

        if(currentSubdirectory != null)
            CurrentCategory = currentSubdirectory.ID;

        PerformSearch(searchText.trim(), CurrentCategory);
    }
    /**
     * Loads the saved history on first use and binds it to the history list. The sentinel is added
     * only when there is at least one search, so an empty history shows no rows.
     */
    private void PrepareSearchHistory()
    {
        if(searchHistoryStringsList == null)
        {
            searchHistoryStringsList = new ArrayList<String>();
            // The freshly created list is replaced at once by the stored one.
            searchHistoryStringsList = Helpers.loadArray("searchHistoryList", this);
        }

        if(searchHistoryStringsList.size() > 0)
        {
            // The sentinel is appended once, at the end; PerformSearch strips it before inserting
            // a new search at the front.
            if(!searchHistoryStringsList.contains("Clear All History"))
                searchHistoryStringsList.add("Clear All History");


            if(historyListView.getAdapter() == null)
            {
                GenericIndexerView_HistoryListAdapter listAdapter = new GenericIndexerView_HistoryListAdapter(this, R.id.generic_indexer_view_historylist, searchHistoryStringsList, this);
                historyListView.setAdapter(listAdapter);
            }
            else
                ((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
        }
    }


    /**
     * Reads a downloader's text reply. Success is recognised only by the exact substring
     * {"status":true}, so a reply written with spaces inside the braces counts as a failure, and a
     * null reply shows an error.
     */
    private void ProcessAddNZBResult(Object result)
    {
        if(result != null) {
            String textResult = (String) result;
            if (textResult.contains("{\"status\":true}"))
                AppMsg.Show(this, "Item has been added to queue!", new MsgStyle(3000, R.color.ics_blue));
            else
                AppMsg.Show(this, "ERROR adding item to queue =(", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
        else
            AppMsg.Show(this, "ERROR adding item to queue", com.devspark.appmsg.AppMsg.STYLE_ALERT);
    }


    /**
     * Handles a tap on the category list; position 0 is the padding header and is ignored. At the
     * root, the tapped category's subcategories are shown. Inside a category, position 1 is the
     * synthetic "All" row carrying the parent ID, and a position p of 2 or more is
     * Subcategories.get(p - 2); its results are then loaded.
     */
    private void ProcessDirListClick(View view, int position) {
        if(position == 0)
            return;

        // Entering a category discards temporary filter changes, so the saved rules apply again.
        hasTemporarilyChangedFilters = false;
        String directoryTitle = ((TextView) view.findViewById(R.id.nzbmatrix_dirlistitem_title)).getText().toString();
        if (currentDirectory == null) {
            NewznabCategory tmpDirectory = (NewznabCategory) this
                    .directoryListView.getItemAtPosition(position);

            UpdateListWithDirectory(tmpDirectory);
        } else {
            if(directoryTitle.equals("...")) {
                UpdateListWithDirectory(null);
            } else {
                currentSubdirectory = (NewznabCategory) directoryListView.getItemAtPosition(position);

                String currentCategory;
                if(position == 1)
                    currentCategory = currentDirectory.ID;
                else
                    currentCategory = currentDirectory.Subcategories.get(position - 2).ID;

                SearchFeed searchFeed;
                boolean showSexyDirectory = true;

                // A null SexyMovieLayoutEnabled counts as enabled.
                if(indexer.SexyMovieLayoutEnabled != null && !indexer.SexyMovieLayoutEnabled)
                    showSexyDirectory = false;

                // Category 2000 uses the movie query and layout unless the indexer turns that off;
                // every other category uses a plain search query.
                if(currentDirectory.ID.equals("2000") && showSexyDirectory)
                {
                    // URL shape: serverUrl +
                    // /api?t=movie&cat=<id>&apikey=<key>&extended=1&limit=<MaxLimit>; paging later
                    // appends &offset=<n> as the last parameter.
                    searchFeed = new SearchFeed(
                            "",

                            newznabApi.serverUrl
                                    + "/api?t=movie&cat="+currentCategory+"&apikey="
                                    + newznabApi.apiKey
                                    + "&extended=1&limit=" + indexer.ServerProperties.MaxLimit,
                            NewznabFeed.ContentTypes.Movie,
                            customHeaderList);
                }
                else
                {
                    searchFeed = new SearchFeed(
                            "",

                            newznabApi.serverUrl
                                    + "/api?t=search&cat="+currentCategory+"&apikey="
                                    + newznabApi.apiKey
                                    + "&extended=1&limit=" + indexer.ServerProperties.MaxLimit,
                            NewznabFeed.ContentTypes.Standard,
                            customHeaderList);
                }
                // Swipe reload is enabled once there is a category feed to reload; PerformSearch
                // turns it off again.
                swipeRefreshLayout.setEnabled(true);
                LoadResultsIntoList(searchFeed, false);
                UpdateNavigationView();
                UpdateSearchField();
                UpdateCategoryTitle();
            }
        }
    }

    private void ProcessOfflineQueueAdd()
    {
        AppMsg.Show(this, "Item has been added to offline queue!", new MsgStyle(3000, R.color.nzb_green_color));
    }

    /**
     * Opens the detail screen for the tapped result and skips position 0, the top header row. The
     * NewznabApi goes through ActivitiesBridge because only the item is put in the intent.
     */
    private void ProcessResultsListClick(View view, int position) {
        if(position == 0)
            return;

        NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(
                position);

        Intent nzmatrixDetailVIntent = new Intent(GenericIndexerView.this,
                GenericIndexerStandardDetailView.class);
        nzmatrixDetailVIntent.putExtra("nzbitem", (NewznabItem) resultsListView
                .getAdapter().getItem(position));
        ActivitiesBridge.setObject(newznabApi);
        GenericIndexerView.this.startActivity(nzmatrixDetailVIntent);
        GenericIndexerView.this.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
    }

    /**
     * Queues the item for OfflineQueueService.NZBget through the offline queue and starts queue
     * processing, rather than contacting the downloader here. A locked search licence opens the
     * upgrade screen and stops.
     */
    private void SendNZBToNZBGet(NewznabItem item) {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Search))
        {
            Intent intent = new Intent(this, GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Search.name());
            startActivity(intent);
            return;
        }

        String category  = "";
        if(nzbgetCategorySpinner != null && nzbgetCategorySpinner.getSelectedItem() != null)
            category = nzbgetCategorySpinner.getSelectedItem().toString();
        // Any spinner entry containing "Default", including the "Default (loading)" placeholder,
        // means no category and is sent as the empty string.
        if(category.contains("Default"))
            category = "";

        OfflineQueue.AddSearchItemToQueue(this, item, OfflineQueueItem.OfflineQueueService.NZBget, category);
        // Posts on the event bus so that listeners of the offline queue can react to the new item.
        Helpers.getBus().post(new OfflineQueueEvent("new_item_added"));
        AppMsg.Show(spaceNavigationView, "Item has been added to queue!", com.devspark.appmsg.AppMsg.STYLE_INFO);
        OfflineQueue.RunProcessQueue();
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SendToNZBget", null);
    }

    /**
     * Same queueing path as SendNZBToNZBGet with OfflineQueueService.SABnzbd, but it first rejects
     * an item that has no link.
     */
    private void SendNZBToSab(NewznabItem item) {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Search))
        {
            Intent intent = new Intent(this, GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Search.name());
            this.startActivity(intent);
            return;
        }
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SendToSABnzbd", null);

        if(item == null || item.Link == null || item.Link.length() <= 0) {
            AppMsg.Show(spaceNavigationView, "", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            return;
        }

        // The category comes from the shared dialog spinner, which every service's loader fills.
        String category  = "";
        if(nzbgetCategorySpinner != null && nzbgetCategorySpinner.getSelectedItem() != null)
            category = nzbgetCategorySpinner.getSelectedItem().toString();
        if(category.contains("Default"))
            category = "";

        OfflineQueue.AddSearchItemToQueue(this, item, OfflineQueueItem.OfflineQueueService.SABnzbd, category);
        Helpers.getBus().post(new OfflineQueueEvent("new_item_added"));
        AppMsg.Show(spaceNavigationView, "Item has been added to queue!", com.devspark.appmsg.AppMsg.STYLE_INFO);
        OfflineQueue.RunProcessQueue();
    }

    /**
     * Sends the item's link to the configured torrent client in the background, using the chosen
     * label. The task returns the client's Boolean result, or false after logging an exception,
     * and onPostExecute shows an error for anything but true.
     */
    private void SendToTorrents(final NewznabItem nzbItem)
    {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Search))
        {
            Intent intent = new Intent(this, GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Search.name());
            this.startActivity(intent);
            return;
        }
        String category  = "";
        if(nzbgetCategorySpinner != null && nzbgetCategorySpinner.getSelectedItem() != null)
            category = nzbgetCategorySpinner.getSelectedItem().toString();
        if(category.contains("Default"))
            category = "";
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SendToTorrents", null);

        if(nzbItem == null || nzbItem.Link == null || nzbItem.Link.length() <= 0) {
            AppMsg.Show(this, "", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            return;
        }
        final GenericIndexerView gView = this;
        final String finalCategory = category;
        new AsyncTask<String, Void, Object>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public Object doInBackground(String... arg0) {
                try
                {
                    return new TorrentAPIHelper().getTorrentAPI(gView, false)
                            .addMagnetLinkFromOutsideOfTorrentView(nzbItem.Link, finalCategory);
                }
                catch (Exception e)
                {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ExceptionMessages.appendMessage(e, new StringBuilder("Failed to send to torrents: ")), UniversalLoggingItem.Severity.Error);
                }
                return false;
            }

            @Override
            public void onPostExecute(Object result) {
                if(result != null && (Boolean) result)
                    AppMsg.Show(GenericIndexerView.this.directoryListView, "Item has been added to Torrent service", new MsgStyle(3000, R.color.ics_blue));
                else
                    AppMsg.Show(GenericIndexerView.this.directoryListView, "Error adding torrent to Torrent service", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            }

        }.execute();

    }

    /**
     * Swaps the category list for the results with a fade, marks results as showing, and writes
     * the count line from the feed's total; e.g. 12345 results with 40 filtered reads "12,345
     * results • 40 filtered".
     */
    private void ShowResultsList() {
        spaceNavigationView.setVisibility(View.VISIBLE);
        if (sortMenu != null)
            sortMenu.setVisible(true);
        if (filterMenu != null)
            filterMenu.setVisible(true);

        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animation.setFillAfter(true);
        resultsListView.startAnimation(animation);
        resultsListView.setVisibility(View.VISIBLE);

        directoryListView.clearAnimation();
        directoryListView.setVisibility(View.GONE);

        this.isShowingResults = true;

        UpdateNavigationView();

        DecimalFormat myFormatter = new DecimalFormat("#,##0");
        String formattedCount = myFormatter.format(currentLoadedFeed.totalResults);

        if (filterNotificationCount < 1)
            ((TextView) findViewById(R.id.generic_indexer_view_searchresultcount)).setText(formattedCount + " results");
        else
            ((TextView) findViewById(R.id.generic_indexer_view_searchresultcount)).setText(formattedCount + " results  " + "\u2022" + "  " + filterNotificationCount + " filtered");
        // Kept for updateNotificationsBadge and as the paging limit.
        totalItemsForCurrentResults = currentLoadedFeed.totalResults;

        UpdateCategoryTitle();
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Sorts currentLoadedFeed.items in place: option 0 is time, 1 title, 2 comments, 3 size, 4
     * year, 5 grabs and 6 rating, and all but title sort descending. Only the filtered list is
     * reordered, so re-filtering from allResultItems brings back the server's order. Any
     * exception, such as a non-numeric size, is shown as a toast.
     */
    private void SortResults(int sortingOption)
    {
        try
        {
            if(sortingOption == 0)   //Sort TIME
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Time", null);
                // Comparing s2 with s1 puts the newest first.
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        return s2.PubDate.compareTo(s1.PubDate);
                    }
                });
            }
            if(sortingOption == 1)   //Sort TITLE
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Title", null);
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        String compare1 = s1.Title;
                        String compare2 = s2.Title;
                        return compare1.compareToIgnoreCase(compare2);
                    }
                });
            }
            if(sortingOption == 2)  //Sort Comments
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Comments", null);
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        return s2.Comments.compareTo(s1.Comments);
                    }
                });
            }
            if(sortingOption == 3)  //Sort Size
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Size", null);
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        // Sizes are parsed as doubles, so "9000000000" sorts above "800000000",
                        // where a string comparison would put it below.
                        Double compare1 = Double.parseDouble(s2.Size);
                        Double compare2 = Double.parseDouble(s1.Size);
                        return compare1.compareTo(compare2);
                    }
                });
            }
            if(sortingOption == 4)  //Sort Year
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Year", null);
                // Years missing from items are filled in from their titles before comparing.
                FillInYear();
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        // Items without a year go after every dated item; only the sign of the
                        // 10000 values matters.
                        if((s1.year == null || s1.year.length() < 1) && (s2.year == null || s2.year.length() < 1))
                            return 0;
                        if(s2.year == null || s2.year.length() < 1)
                            return -10000;
                        if(s1.year == null || s1.year.length() < 1)
                            return 10000;

                        String compare1 = s2.year.trim();
                        String compare2 = s1.year.trim();
                        int i1 = Integer.parseInt(compare1);
                        int i2 = Integer.parseInt(compare2);
                        return Integer.valueOf(i1).compareTo(i2);
                    }
                });
            }
            if(sortingOption == 5)  //Sort Grabs
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Grabs", null);
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        Integer compare1 = 0;
                        // An empty or null grab count sorts as 0.
                        if(s2.Grabs != null && s2.Grabs.length() > 0)
                            compare1 = Integer.parseInt(s2.Grabs);
                        Integer compare2 = 0;
                        if(s1.Grabs != null && s1.Grabs.length() > 0)
                            compare2 = Integer.parseInt(s1.Grabs);
                        return compare1.compareTo(compare2);
                    }
                });
            }
            if(sortingOption == 6)  //Sort IMDB Rating
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_IMDBScore", null);
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        Double compare1 = 0.0;
                        // A null or "N/A" rating sorts as 0.0.
                        if(s2.Rating != null && !s2.Rating.equals("N/A"))
                            compare1 = Double.parseDouble(s2.Rating);
                        Double compare2 = 0.0;
                        if(s1.Rating != null && !s1.Rating.equals("N/A"))
                            compare2 = Double.parseDouble(s1.Rating);
                        return compare1.compareTo(compare2);
                    }
                });
            }
            // The list adapter is a header wrapper, so the inner adapter is the one that must be
            // notified.
            HeaderViewListAdapter hAdapter = (HeaderViewListAdapter)GenericIndexerView.this.resultsListView.getAdapter();
            BaseAdapter currentAdapter = (BaseAdapter)(hAdapter.getWrappedAdapter());
            currentAdapter.notifyDataSetChanged();
        }
        catch(Exception ex)
        {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the heading. It is "Categories" at the root and "All" for results with no directory,
     * otherwise the directory name; a subdirectory adds " > " and its name, e.g. "TV > HD".
     */
    private void UpdateCategoryTitle()
    {
        String title = "Categories";
        if(currentDirectory != null)
            title = currentDirectory.Name;

        if(currentDirectory == null && isShowingResults)
            title = "All";

        if(currentSubdirectory != null && currentSubdirectory.Name != null)
            title += " > "+currentSubdirectory.Name;

        ((TextView) findViewById(R.id.generic_indexer_view_categorytitle)).setText(title);
    }

    /**
     * Refills the category list. A null directory shows the server's top-level categories; a
     * category shows a synthetic "All" row with the parent's ID followed by its subcategories.
     * currentDirectory changes only after the list is built, and the bars, search hint and title
     * are refreshed last because they read it.
     */
    private void UpdateListWithDirectory(NewznabCategory directory) {
        directoryListItems.clear();

        if (directory == null) {
            try {
                // If ServerProperties is absent this throws, and a hint and the error view are
                // shown instead of a list.
                directoryListItems.addAll(indexer.ServerProperties.Categories);
            } catch (Exception ex) {
                Toast.makeText(this, "No categories found for indexer.  Try selecting \"Update Server Info\", located in the menu.", Toast.LENGTH_LONG).show();
                errorLayout.setVisibility(View.VISIBLE);
            }

            if(!multipleIndexers)
                ShowHamburgerMenu();
            else
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (GlobalSettings.GENERAL_HIDEXXX) {
                for (int i = 0; i < directoryListItems.size(); i++) {
                    try {
                        int ID = Integer.parseInt(directoryListItems.get(i).ID);
                        if (ID >= 6000 && ID < 7000) {
                            directoryListItems.remove(i);
                        }
                    } catch (Exception ex) {

                    }

                }
            }
        } else {
            HideHamburgerMenu();
            // A category with no subcategory list leaves the list empty.
            if (directory.Subcategories != null) {
                NewznabCategory allCategory = indexer.ServerProperties.new NewznabCategory();
                allCategory.Name = "All";
                // The "All" row carries the parent's ID, so loading it queries the whole category.
                allCategory.ID = directory.ID;
                directoryListItems.add(allCategory);
                directoryListItems.addAll(directory.Subcategories);
            }
        }
        currentDirectory = directory;
        // The adapter is null until server info has first been loaded; in that case only the
        // fields, bars and title update.
        HeaderViewListAdapter hAdapter = (HeaderViewListAdapter) directoryListView.getAdapter();
        if(hAdapter != null && hAdapter.getWrappedAdapter() != null)
            ((BaseAdapter)hAdapter.getWrappedAdapter()).notifyDataSetChanged();

        UpdateNavigationView();
        UpdateSearchField();
        UpdateCategoryTitle();
    }

    /**
     * Shows the sort and filter bar during results and the refresh and edit bar otherwise.
     */
    private void UpdateNavigationView() {
        if (isShowingResults) {
            spaceNavigationView.setVisibility(View.VISIBLE);
            spaceDirectoryNavigationView.setVisibility(View.GONE);
        } else {
            spaceNavigationView.setVisibility(View.GONE);
            spaceDirectoryNavigationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the search box hint to the scope a search will use, e.g. "Search TV > HD"; nothing
     * happens before the options menu has created searchMenuItem.
     */
    private void UpdateSearchField() {
        if (searchMenuItem == null) {
            return;
        }
        String text ="";
        if (currentDirectory == null){
            text = text + "Search All";
        } else {
            text = text + "Search " + currentDirectory.Name;
        }
        if (currentSubdirectory != null)
            text = text + " > " + currentSubdirectory.Name;

        EditText searchEdit = ((EditText)(searchMenuItem.getActionView()));
        searchEdit.setHint(text + "                                                                                                                                                    ");
    }

    /**
     * The callers check this only below API 30.
     */
    private boolean checkWriteExternalPermission()
    {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens the search box from either bottom bar's centre button. It clears the box, routes the
     * keyboard's search action to PrepareSearch, shows the keyboard and the history, then expands
     * the action view. It needs searchMenuItem, which exists only after onCreateOptionsMenu.
     */
    private void handleCenterButtonClick() {
        if (filterLayer.isOpened())
            filterLayer.closeLayer(true);

        ShowToolbar();
        EditText searchTextBox = (EditText) (searchMenuItem.getActionView());
        searchTextBox.setText("");

        searchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Passed as non-manual, so PrepareSearch does not itself toggle the keyboard
                    // or hide the history list.
                    PrepareSearch(searchTextBox.getText().toString(), false);
                    return true;
                }
                return false;
            }
        });
        UpdateSearchField();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        searchTextBox.requestFocus();

        if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY){
            PrepareSearchHistory();
            historyListView.setVisibility(View.VISIBLE);
        }

        searchMenuItem.expandActionView();
    }

    /**
     * Shows each filter section only when at least one result has a non-empty value for it, and
     * the movie-type switches only inside category 2000; the scan stops once size, grabs and
     * rating have all been found.
     */
    public void DetermineWhichFiltersShouldBeShown(ArrayList<NewznabItem> results) {
        boolean showSizeFilter = false;
        boolean showGrabsFilter = false;
        boolean showRatingFilter = false;
        boolean categoryIsMovie = false;

        if (currentDirectory != null){
            if (currentDirectory.ID.equals("2000"))
                categoryIsMovie = true;
        }

        for (int i = 0; i < results.size(); i++){
            if (results.get(i).Size != null && results.get(i).Size.length() > 0)
                showSizeFilter = true;
            if (results.get(i).Grabs != null && results.get(i).Grabs.length() > 0)
                showGrabsFilter = true;
            if (results.get(i).Rating != null && results.get(i).Rating.length() > 0)
                showRatingFilter = true;
            if (showGrabsFilter && showSizeFilter && showRatingFilter)
                break;
        }
        if (showSizeFilter)
            ((View)findViewById(R.id.genericindexerview_sizefilterlayout)).setVisibility(View.VISIBLE);
        else
            ((View)findViewById(R.id.genericindexerview_sizefilterlayout)).setVisibility(View.GONE);

        if (showGrabsFilter)
            ((View)findViewById(R.id.genericindexerview_grabsfilterlayout)).setVisibility(View.VISIBLE);
        else
            ((View)findViewById(R.id.genericindexerview_grabsfilterlayout)).setVisibility(View.GONE);

        if (showRatingFilter)
            ((View)findViewById(R.id.genericindexerview_ratingfilterlayout)).setVisibility(View.VISIBLE);
        else
            ((View)findViewById(R.id.genericindexerview_ratingfilterlayout)).setVisibility(View.GONE);

        if (categoryIsMovie)
            ((View)findViewById(R.id.genericindexerview_movietypefilterlayout)).setVisibility(View.VISIBLE);
        else
            ((View)findViewById(R.id.genericindexerview_movietypefilterlayout)).setVisibility(View.GONE);
    }

    /**
     * Removes in place every result that a size, grabs, rating, Blu-ray, 4K or HDR rule rejects,
     * then shows the count. With wasSwipeToRefresh false the rules come from the saved settings;
     * with true, one rule per kind is built from the on-screen controls under the current
     * subdirectory ID, or "0". wasAdditionalResultsFiltering keeps the running count, so an
     * appended page adds to it.
     */
    public void FilterList(ArrayList<NewznabItem> results, boolean wasSwipeToRefresh, boolean wasAdditionalResultsFiltering){
        //This function reduces the number of results by how many min/max values are being set in the filters
        //This will more so modify the results on the current list, than it will completely reset them to be filtered values.
        if (!wasAdditionalResultsFiltering)
            filterNotificationCount = 0;
        // Each section adds its removals to this running count. Every section has its own try, so
        // a bad rule or an unparsable value stops only that section and keeps the removals it
        // already made.
        int numberOfResultsFilteredOut = filterNotificationCount;

        String[] sizeFilter;
        try {
            // An empty saved setting splits into one empty rule whose missing range throws, so no
            // size filtering happens.
            if (!wasSwipeToRefresh)
                sizeFilter = GlobalSettings.NEWZNAB_FILTER_SIZES.split(",");
            else {
                sizeFilter = new String[1];
                if(currentSubdirectory != null)
                    sizeFilter[0] = currentSubdirectory.ID + ":" + sizeRangebar.getLeftIndex() + "-" + sizeRangebar.getRightIndex();
                else
                    sizeFilter[0] = "0:" + sizeRangebar.getLeftIndex() + "-" + sizeRangebar.getRightIndex();
            }

            for (int i = 0; i < sizeFilter.length; i++) {
                String[] filterSizesArray = sizeFilter[i].split(":");
                String filterCategoryID = filterSizesArray[0];
                String filterRange = filterSizesArray[1];

                // A rule applies when the controls were changed this session or when its category
                // is the current subdirectory; the first rule that applies is used and the loop
                // breaks.
                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    String[] Sizes = filterRange.split("-");
                    String min = Sizes[0];
                    String max = Sizes[1];

                    // The min pin in GB becomes bytes through 1024*1024*1000 and the max through
                    // 1024^3; pins 2 and 5 give 2,097,152,000 and 5,368,709,120 bytes.
                    Long selectedItemsMin = Integer.parseInt(min) * 1024L * 1024L * 1000;
                    Long selectedItemsMax = Integer.parseInt(max) * 1024L * 1024L * 1024L;
                    // Pin 30 is open-ended and becomes 2,000,000,000,000 bytes.
                    if (max.equals("30"))
                        selectedItemsMax = 2000000000000L;

                    for (int j = 0; j < results.size(); j++) {
                        Long entrySize = null;
                        // Items with no size are kept; a non-numeric size throws and ends the size
                        // section.
                        if (results.get(j).Size != null)
                            entrySize = Long.parseLong(results.get(j).Size);

                        if (entrySize != null) {
                            if (entrySize < selectedItemsMin || entrySize > selectedItemsMax){
                                results.remove(j);
                                // Stepping j back after a removal re-checks the item that moved
                                // into slot j.
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception exc){
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search,"Filter list issue: " + exc.getMessage(), UniversalLoggingItem.Severity.Error);
        }

        String[] grabsFilter;
        try {
            if (!wasSwipeToRefresh)
                grabsFilter = GlobalSettings.NEWZNAB_FILTER_GRABS.split(",");
            else {
                grabsFilter = new String[1];
                if(currentSubdirectory != null)
                    grabsFilter[0] = currentSubdirectory.ID + ":" + grabsRangebar.getLeftIndex() + "-" + grabsRangebar.getRightIndex();
                else
                    grabsFilter[0] = "0:" + grabsRangebar.getLeftIndex() + "-" + grabsRangebar.getRightIndex();
            }

            for (int i = 0; i < grabsFilter.length; i++) {
                String[] filterGrabsArray = grabsFilter[i].split(":");
                String filterCategoryID = filterGrabsArray[0];
                String filterRange = filterGrabsArray[1];

                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    String[] Grabs = filterRange.split("-");
                    String min = Grabs[0];
                    String max = Grabs[1];

                    // Pin k means (k-1)*5 grabs, so pins 3 and 11 keep items with 10 to 50 grabs.
                    int selectedItemsMin = ((Integer.parseInt(min) -  1) * 5);
                    int selectedItemsMax = ((Integer.parseInt(max) -  1) * 5);
                    // The top pin, 31, gives 150 and is made open-ended. Pin 1 gives 0, raised to
                    // 1 so that items need at least one grab. Pin 0 gives -5 and becomes 0, which
                    // also keeps items with no grab count.
                    if (selectedItemsMax == 150)
                        selectedItemsMax = 100000000;
                    if (selectedItemsMin == 0)
                        selectedItemsMin = 1;
                    if (selectedItemsMin == -5)
                        selectedItemsMin = 0;

                    for (int j = 0; j < results.size(); j++) {
                        if (results.get(j).Grabs != null) {
                            int numberOfGrabs = Integer.parseInt(results.get(j).Grabs);

                            if (numberOfGrabs < selectedItemsMin || numberOfGrabs > selectedItemsMax){
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                        else {
                            // Items without a grab count survive only when the minimum is 0.
                            if (selectedItemsMin != 0) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception exc){

        }

        String[] ratingFilter;
        try {
            if (!wasSwipeToRefresh)
                ratingFilter = GlobalSettings.NEWZNAB_FILTER_RATING.split(",");
            else {
                ratingFilter = new String[1];
                if(currentSubdirectory != null)
                    ratingFilter[0] = currentSubdirectory.ID + ":" + ratingRangebar.getLeftIndex() + "-" + ratingRangebar.getRightIndex();
                else
                    ratingFilter[0] = "0:" + ratingRangebar.getLeftIndex() + "-" + ratingRangebar.getRightIndex();
            }

            for (int i = 0; i < ratingFilter.length; i++) {
                String[] filterRatingArray = ratingFilter[i].split(":");
                String filterCategoryID = filterRatingArray[0];
                String filterRange = filterRatingArray[1];

                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    String[] Ratings = filterRange.split("-");
                    String min = Ratings[0];
                    String max = Ratings[1];

                    // Rating pins are whole stars compared directly with the parsed rating, e.g.
                    // 6-8 keeps 7.4 and drops 8.1.
                    int selectedItemsMin = Integer.parseInt(min);
                    int selectedItemsMax = Integer.parseInt(max);

                    for (int j = 0; j < results.size(); j++) {
                        if (results.get(j).Rating != null) {
                            Double entryRating = null;
                            try {
                                entryRating = Double.parseDouble(results.get(j).Rating);
                            }
                            catch (Exception e){}
                            // Ratings that do not parse, such as "N/A", are kept.
                            if (entryRating == null)
                                continue;

                            if (entryRating < selectedItemsMin || entryRating > selectedItemsMax){
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                        else {
                            // Items with no rating survive only when the minimum is 0.
                            if (selectedItemsMin != 0) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception exc){

        }

        String[] twoKPlusFilter;
        try {
            if (!wasSwipeToRefresh)
                twoKPlusFilter = GlobalSettings.NEWZNAB_FILTER_BLURAY.split(",");
            else {
                twoKPlusFilter = new String[1];
                if(currentSubdirectory != null)
                    twoKPlusFilter[0] = currentSubdirectory.ID + ":" + qualityBRMultiButton.getSelectedTab();
                else
                    twoKPlusFilter[0] = "0:" + qualityBRMultiButton.getSelectedTab();
            }

            for (int i = 0; i < twoKPlusFilter.length; i++) {
                String[] filterTwoKPlusArray = twoKPlusFilter[i].split(":");
                String filterCategoryID = filterTwoKPlusArray[0];
                String filterRange = filterTwoKPlusArray[1];

                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    // Switch tab 0 (Show) removes nothing, tab 1 (Remove) drops matching items,
                    // and tab 2 (Only) drops all the others.
                    int selectedItemsValue = Integer.parseInt(filterRange);

                    for (int j = 0; j < results.size(); j++) {
                        // The Blu-ray test also takes the size and category; a null size makes
                        // Double.valueOf throw, which ends this section.
                        Boolean isBluRay = Helpers.IsSearchItemBluRay(results.get(j).Descriptions, Double.valueOf(results.get(j).Size), results.get(j).Category);
                        if (isBluRay) {
                            if (selectedItemsValue == 1) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        } else {
                            if (selectedItemsValue == 2) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception exc){

        }

        String[] Filter4K;
        try {
            if (!wasSwipeToRefresh)
                Filter4K = GlobalSettings.NEWZNAB_FILTER_4K.split(",");
            else {
                Filter4K = new String[1];
                if(currentSubdirectory != null)
                    Filter4K[0] = currentSubdirectory.ID + ":" + quality4KMultiButton.getSelectedTab();
                else
                    Filter4K[0] = "0:" + quality4KMultiButton.getSelectedTab();
            }

            for (int i = 0; i < Filter4K.length; i++) {
                String[] filter4KArray = Filter4K[i].split(":");
                String filterCategoryID = filter4KArray[0];
                String filterRange = filter4KArray[1];

                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    // Same three-way tab meaning as the Blu-ray switch, tested on the descriptions
                    // alone.
                    int selectedItemsValue = Integer.parseInt(filterRange);

                    for (int j = 0; j < results.size(); j++) {
                        Boolean is4K = Helpers.IsSearchItem4K(results.get(j).Descriptions);
                        if (is4K) {
                            if (selectedItemsValue == 1) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        } else {
                            if (selectedItemsValue == 2) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }

                    }
                    break;
                }
            }
        }
        catch (Exception four){
            four.getMessage();
        }

        String[] HDRFilter;
        try {
            if (!wasSwipeToRefresh)
                HDRFilter = GlobalSettings.NEWZNAB_FILTER_HDR.split(",");
            else {
                HDRFilter = new String[1];
                if(currentSubdirectory != null)
                    HDRFilter[0] = currentSubdirectory.ID + ":" + qualityHDRMultiButton.getSelectedTab();
                else
                    HDRFilter[0] = "0:" + qualityHDRMultiButton.getSelectedTab();
            }

            for (int i = 0; i < HDRFilter.length; i++) {
                String[] filterHDRArray = HDRFilter[i].split(":");
                String filterCategoryID = filterHDRArray[0];
                String filterRange = filterHDRArray[1];

                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    int selectedItemsValue = Integer.parseInt(filterRange);

                    for (int j = 0; j < results.size(); j++) {
                        Boolean isHDR = Helpers.IsSearchItemHDR(results.get(j).Descriptions);
                        if (isHDR) {
                            if (selectedItemsValue == 1) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        } else {
                            if (selectedItemsValue == 2) {
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }

                    }
                    break;
                }
            }
        }
        catch (Exception six){
            six.getMessage();
        }

        // Publishes the total, which also becomes filterNotificationCount for the next appended
        // page.
        updateNotificationsBadge(numberOfResultsFilteredOut);
    }

    /**
     * Writes the result count line and the filter panel's count. Unlike ShowResultsList, the total
     * here is not comma-grouped, e.g. "12345 results  •  40 filtered", and exactly one reads "1
     * item filtered".
     */
    private void updateNotificationsBadge(int numberOfResultsFilteredOut) {
        filterNotificationCount = numberOfResultsFilteredOut;
        if (filterNotificationCount < 1)
            ((TextView)findViewById(R.id.generic_indexer_view_searchresultcount)).setText(totalItemsForCurrentResults + " results");
        else
            ((TextView)findViewById(R.id.generic_indexer_view_searchresultcount)).setText(totalItemsForCurrentResults + " results  •  " + filterNotificationCount + " filtered");

        if (numberOfResultsFilteredOut == 1)
            ((TextView)findViewById(R.id.genericindexerview_filters_filtercounttext)).setText(Integer.toString(numberOfResultsFilteredOut) + " item filtered");
        else
            ((TextView)findViewById(R.id.genericindexerview_filters_filtercounttext)).setText(Integer.toString(numberOfResultsFilteredOut) + " items filtered");
    }

    /**
     * Slides the toolbar and message bar up once; the flag makes repeated scroll callbacks do
     * nothing until ShowToolbar runs.
     */
    public void HideToolbar() {
        if (!isToolbarHidden) {
            isToolbarHidden = true;
            toolbar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off));
            messageBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off_messagebar));
        }
    }

  /**
   * Runs a text search in the current scope and shows the result through ProcessFeedResult. It
   * resets paging, records the search in the history, and disables swipe reload while the search
   * runs. The scope is read from currentSubdirectory, else currentDirectory, when the task builds
   * its URL.
   */
  public void PerformSearch(String search, String categories)
  {
    offsetIndex = 0;
    String progressMessage = "Searching for\n\""+search+"\"\n in ";

    if(currentDirectory==null)
      progressMessage += "all";
    else
      progressMessage += currentDirectory.Name;

    if(currentSubdirectory != null)
      progressMessage += " > "+currentSubdirectory.Name;

    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content(progressMessage);
    builder.progress(true, 0);
    final MaterialDialog progressDialog = builder.show();

    // History keeps each search once, newest first: duplicates and the sentinel are removed, the
    // text goes to the front, and the list is cut back to 20.
    if(GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY && searchHistoryStringsList != null) {
      for(int i = 0; i< searchHistoryStringsList.size(); i++) {
        if(searchHistoryStringsList.get(i).equals(search) || searchHistoryStringsList.get(i).equals("Clear All History")) {
          searchHistoryStringsList.remove(i);
          i--;
        }
      }
      searchHistoryStringsList.add(0, search);
      // E.g. 20 stored searches plus the new one make 21, and index 20, the oldest, is dropped.
      if(searchHistoryStringsList.size() >= 21) {
        searchHistoryStringsList.remove(20);
      }
      if(historyListView.getAdapter() != null) ((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
      Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", GenericIndexerView.this);
    }

    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {

        // Without a directory the URL has no cat parameter, so the whole indexer is searched.
        String url = newznabApi.baseUrl + "/api?t=search&q={SEARCHTERM}&apikey={APIKEY}&extended=1";

        if(currentDirectory != null)
          url = newznabApi.baseUrl + "/api?t=search&q={SEARCHTERM}&cat={CATEGORIES}&apikey={APIKEY}&extended=1";
        if(currentSubdirectory != null)
          url = url.replace("{CATEGORIES}", currentSubdirectory.ID);
        else if(currentDirectory != null)
          url = url.replace("{CATEGORIES}", currentDirectory.ID);

        try {
          // The term is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c".
          url = url.replace("{SEARCHTERM}", URLEncoder.encode(search, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
          // A String result is shown as an alert by onPostExecute instead of being treated as a
          // feed.
          return "There was an error parsing your search string";
        }
        url = url.replace("{APIKEY}", newznabApi.apiKey);

        NewznabFeed.ContentTypes contentType = NewznabFeed.ContentTypes.Standard;
        // The movie layout is used only for category "2000" and only when the indexer does not
        // turn it off. Every other search uses the standard layout.
        if(currentDirectory != null && currentDirectory.ID != null && currentDirectory.ID.equals("2000") && (indexer.SexyMovieLayoutEnabled == null || indexer.SexyMovieLayoutEnabled))
          contentType = NewznabFeed.ContentTypes.Movie;
        SearchFeed feed = new SearchFeed("Search", url, contentType, customHeaderList);
        // Only a successful load is returned; anything else reaches onPostExecute as null and is
        // reported as a generic error.
        if((Boolean)feed.load(false).success)
          return feed;
        return null;
      }

      @Override
      protected void onPostExecute(Object o) {
        if(o != null) {
          if(o instanceof SearchFeed) {
            SearchFeed feed = (SearchFeed)o;
            ProcessFeedResult(feed);
          }
          else if(o instanceof String)
            AppMsg.Show(spaceNavigationView, (String)o, com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
        else
          AppMsg.Show(spaceNavigationView, "Error getting search results", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        progressDialog.dismiss();
      }

      @Override
      protected void onPreExecute() {
        final AsyncTask myTask = this;
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            myTask.cancel(true);
          }
        });
        // Swipe reload stays off for search results.
        swipeRefreshLayout.setEnabled(false);
      }

      @Override
      protected void onCancelled() {
        progressDialog.dismiss();
      }
    }.execute();
    asyncTasks.add(task);
  }

  /**
   * Adds a fetched page to the results. The raw page joins allResultItems, the page is filtered
   * with the on-screen controls without resetting the count, and the adapter is notified. A page
   * made of a single "No Results Found" item is reported and not added.
   */
  public void ProcessAdditionalFeedResult(SearchFeed feed) {
    if(feed != null) {
      ArrayList<NewznabItem> resultsList = feed.items;
      if(resultsList.size()==1) {
        if(resultsList.get(0).Title != null) {
          if(resultsList.get(0).Title.contains("No Results Found")) {
            AppMsg.Show(GenericIndexerView.this, "No results found", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
            return;
          }
        }
      }
      currentLoadedFeed = feed;
      allResultItems.addAll(resultsList);
      FilterList(resultsList, true, true);
      ((BaseAdapter) ((HeaderViewListAdapter) this.resultsListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }
  }

  /**
   * Replaces the results with a fresh feed; a result count of 0 only shows a message and keeps the
   * current view. Otherwise allResultItems becomes the unfiltered copy, the filter sections are
   * chosen, feed.items is filtered by the saved rules, and a standard or movie adapter is bound by
   * content type.
   */
  public void ProcessFeedResult(SearchFeed feed) {
    if(feed != null) {
      NewznabFeed.ContentTypes contentTypes = feed.contentType;
      ArrayList<NewznabItem> resultsList = feed.items;
      boolean foundResults = feed.resultCount != 0;
      if(!foundResults) {
        AppMsg.Show(spaceNavigationView, "No results found", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
        return;
      }
      currentLoadedFeed = feed;
      this.allResultItems.clear();
      this.allResultItems.addAll(resultsList);
      DetermineWhichFiltersShouldBeShown(resultsList);
      FilterList(resultsList, false, false);
      // onCreate adds one 30dp spacer; this 65dp spacer is added once, the first time results
      // arrive.
      if(this.resultsListView.getHeaderViewsCount() == 1) {
        TextView topSpacer = new TextView(this);
        topSpacer.setHeight(Helpers.ConvertDPtoPx(65, this));
        this.resultsListView.addHeaderView(topSpacer, null, false);
      }
      if(contentTypes == NewznabFeed.ContentTypes.Standard)
        this.resultsListView.setAdapter(new GenericIndexerView_StandardResultsListAdapter(getApplicationContext(), R.id.generic_indexer_view_resultslist, resultsList, this));
      if(contentTypes == NewznabFeed.ContentTypes.Movie)
        this.resultsListView.setAdapter(new GenericIndexerView_MovieResultsListAdapter(getApplicationContext(), R.id.generic_indexer_view_resultslist, resultsList, this));
      ShowResultsList();
    }
  }

  /**
   * Asks for storage write access with an explanation; StoragePermissionListener receives the
   * outcome.
   */
  public void RequestPermissions() {
    PermissionRequester.request(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Access", "nzb360 needs access to your internal storage to download and store nzb files.",
        new StoragePermissionListener(this));
  }

  /**
   * Rewrites the saved 4K rules: rules for other categories are kept, and the current
   * subdirectory's rule is replaced by its switch tab, or dropped when removeOnly is set. E.g.
   * "5040:1,2040:0" with subdirectory 2040 on tab 2 becomes "5040:1,2040:2". currentSubdirectory
   * must be set.
   */
  public void Save4kFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFilters4K = GlobalSettings.NEWZNAB_FILTER_4K.split(",");
    try {
      for (String string : existingFilters4K) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          newzNabFilterString += string + ",";
      }
    }
    catch(Exception e) {}

    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+quality4KMultiButton.getSelectedTab();

    // The in-memory setting and the stored preference are updated together, and commit writes
    // synchronously.
    GlobalSettings.NEWZNAB_FILTER_4K = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_4k", GlobalSettings.NEWZNAB_FILTER_4K);
    prefsEditor.commit();
  }

  /**
   * Same rewrite as Save4kFilter for the Blu-ray switch, stored under "newznab_filter_bluray".
   */
  public void SaveBluRayFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFiltersBR = GlobalSettings.NEWZNAB_FILTER_BLURAY.split(",");
    try {
      for (String string : existingFiltersBR) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          newzNabFilterString += string + ",";
      }
    }
    catch(Exception e) {}

    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+qualityBRMultiButton.getSelectedTab();

    GlobalSettings.NEWZNAB_FILTER_BLURAY = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_bluray", GlobalSettings.NEWZNAB_FILTER_BLURAY);
    prefsEditor.commit();

  }

  /**
   * Saves every filter kind for the current subdirectory; the save button is made visible only
   * when a subdirectory is set.
   */
  public void SaveFilterClicked(View v) {
    filterLayer.closeLayer(true);
    SaveFilters(false);
    // Obtain the FirebaseAnalytics instance.
    FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SaveFilters", null);
  }

  /**
   * Applies the same removeOnly choice to all six kinds.
   */
  public void SaveFilters(boolean removeOnly) {
    SaveSizeFilter(removeOnly);
    SaveGrabsFilter(removeOnly);
    SaveRatingFilter(removeOnly);
    SaveBluRayFilter(removeOnly);
    Save4kFilter(removeOnly);
    SaveHdrFilter(removeOnly);
  }

  /**
   * Stores the grabs pin indices, not grab counts: pins 3 and 11 under subdirectory 2040 are saved
   * as "2040:3-11", and FilterList converts them to counts.
   */
  public void SaveGrabsFilter(boolean removeOnly) {
    String grabsFilterString = "";
    String[] existingFiltersGrabs = GlobalSettings.NEWZNAB_FILTER_GRABS.split(",");
    try {
      for (String string : existingFiltersGrabs) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          grabsFilterString += string + ",";
      }
    }
    catch(Exception e) {}

    if(!removeOnly)
      grabsFilterString += currentSubdirectory.ID+":"+grabsRangebar.getLeftIndex()+"-"+grabsRangebar.getRightIndex();

    GlobalSettings.NEWZNAB_FILTER_GRABS = grabsFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_grabs", GlobalSettings.NEWZNAB_FILTER_GRABS);
    prefsEditor.commit();
  }

  /**
   * Same rewrite as Save4kFilter for the HDR switch, stored under "newznab_filter_hdr".
   */
  public void SaveHdrFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFiltersHDR = GlobalSettings.NEWZNAB_FILTER_HDR.split(",");
    try {
      for (String string : existingFiltersHDR) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          newzNabFilterString += string + ",";
      }
    }
    catch(Exception e) {}

    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+qualityHDRMultiButton.getSelectedTab();

    GlobalSettings.NEWZNAB_FILTER_HDR = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_hdr", GlobalSettings.NEWZNAB_FILTER_HDR);
    prefsEditor.commit();
  }

  /**
   * Same rewrite for the rating pins, and an exception while rewriting is logged. With removeOnly,
   * "5040:2-8,2040:3-9" and subdirectory 2040 leave "5040:2-8,", whose trailing comma split()
   * ignores.
   */
  public void SaveRatingFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFilters = GlobalSettings.NEWZNAB_FILTER_RATING.split(",");
    try {
      for (String string : existingFilters) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          newzNabFilterString += string + ",";
      }
    }
    catch(Exception e) {
      ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, "Couldn't save rating filter: "+e.toString(), UniversalLoggingItem.Severity.Error);
    }

    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+ratingRangebar.getLeftIndex()+"-"+ratingRangebar.getRightIndex();

    GlobalSettings.NEWZNAB_FILTER_RATING = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_rating", GlobalSettings.NEWZNAB_FILTER_RATING);
    prefsEditor.commit();
  }

  /**
   * Stores the size pins in whole GB, e.g. pins 2 and 10 under subdirectory 2040 as "2040:2-10".
   */
  public void SaveSizeFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFilters = GlobalSettings.NEWZNAB_FILTER_SIZES.split(",");
    try {
      for (String string : existingFilters) {
        String[] parts = string.split(":");
        String catID = parts[0];
        String value = parts[1];
        if (!currentSubdirectory.ID.equals(catID))
          newzNabFilterString += string + ",";
      }
    }
    catch(Exception e) {}

    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+sizeRangebar.getLeftIndex()+"-"+sizeRangebar.getRightIndex();

    GlobalSettings.NEWZNAB_FILTER_SIZES = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_sizes", GlobalSettings.NEWZNAB_FILTER_SIZES);
    prefsEditor.commit();
  }

  /**
   * Moves every filter control to the saved rule for the current subdirectory, or to the full
   * range and Show when there is none.
   */
  public void SetSavedFilterValues(){
    isSettingSavedFilters = true;
    Helpers.FilterMinMax values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Size) : new Helpers.FilterMinMax(0, 0);
    // A max that is not above the min, including the 0-0 default, is reset to the top pin: 30 GB
    // here, 31 for grabs and 10 stars for rating.
    if(values.Max<=values.Min) values.Max = 30;
    this.sizeRangebar.setRangePinsByIndices(values.Min, values.Max);

    values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Grabs) : new Helpers.FilterMinMax(0, 0);
    if(values.Max<=values.Min) values.Max = 31;
    this.grabsRangebar.setRangePinsByIndices(values.Min, values.Max);

    values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Rating) : new Helpers.FilterMinMax(0, 0);
    if(values.Max<=values.Min) values.Max = 10;
    this.ratingRangebar.setRangePinsByIndices(values.Min, values.Max);

    if(currentSubdirectory != null) qualityBRMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.BluRay));
    else qualityBRMultiButton.setSelectedTab(0);
    if(currentSubdirectory != null) quality4KMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.FOUR_K));
    else quality4KMultiButton.setSelectedTab(0);
    if(currentSubdirectory != null) qualityHDRMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.HDR));
    else qualityHDRMultiButton.setSelectedTab(0);
    // Cleared only at the end, so each listener fired by the moves above just updates its label.
    isSettingSavedFilters = false;
  }

    /**
     * Finds the filter controls and attaches their listeners; onCreate calls it once, after the
     * panel has been sized.
     */
    public void SetUpFilterLayer() {
        sizeRangebar = (RangeBar) findViewById(R.id.genericindexerview_sizerangebar);
        sizeRangebar.setOnRangeBarChangeListener(sizeRangeBarListener);
        grabsRangebar = (RangeBar) findViewById(R.id.genericindexerview_grabsrangebar);
        grabsRangebar.setTickHeight(6);
        grabsRangebar.setBarWeight(0);
        grabsRangebar.setOnRangeBarChangeListener(grabsRangeBarListener);
        grabsRangebar.setFormatter(new IRangeBarFormatter() {
            @Override
            public String format(String value) {
                // Pin value v is shown as 5v-5: "4" shows 15, "1" shows "1", "0" shows "0", "31"
                // shows "150+", and any other negative shows "?".
                int tag = Integer.parseInt(value);
                tag = (tag * 5) - 5;

                if (tag == 150)
                    return "150+";
                else if (tag > 0)
                    return String.valueOf(tag);
                else if (tag == 0)
                    return "1";
                else if (tag == -5)
                    return "0";

                return "?";
            }
        });

        ratingRangebar = (RangeBar) findViewById(R.id.genericindexerview_ratingsrangebar);
        ratingRangebar.setTickHeight(6);
        ratingRangebar.setBarWeight(0);
        ratingRangebar.setOnRangeBarChangeListener(ratingRangeBarListener);

        qualityBRMultiButton = (SwitchMultiButton) findViewById(R.id.genericindexerview_filter_blurayswitch);
        qualityBRMultiButton.setText("Show", "Remove", "Only");
        qualityBRMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                // Tab changes refilter only while the filter panel is open.
                if(filterLayer.isOpened())
                    FilterList(true);
            }
        });
        quality4KMultiButton = (SwitchMultiButton) findViewById(R.id.genericindexerview_filter_4kswitch);
        quality4KMultiButton.setText("Show", "Remove", "Only");
        quality4KMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                if(filterLayer.isOpened())
                    FilterList(true);
            }
        });
        qualityHDRMultiButton = (SwitchMultiButton) findViewById(R.id.genericindexerview_filter_hdrswitch);
        qualityHDRMultiButton.setText("Show", "Remove", "Only");
        qualityHDRMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                if(filterLayer.isOpened())
                    FilterList(true);
            }
        });
    }

    /**
     * Reverse of HideToolbar; it runs only if the toolbar was hidden.
     */
    public void ShowToolbar() {
        if (isToolbarHidden) {
            isToolbarHidden = false;
            toolbar.startAnimation(AnimationUtils.loadAnimation(GenericIndexerView.this, R.anim.translate_up_on));
            messageBar.startAnimation(AnimationUtils.loadAnimation(GenericIndexerView.this, R.anim.translate_up_on_messagebar));
        }
    }

    // Filter Methods
    public void clearFiltersClicked(View view) {
        // Drops the current subdirectory's saved rules for all kinds, then resets the controls to
        // the defaults SetSavedFilterValues falls back to.
        SaveFilters(true);
        SetSavedFilterValues();
    }

    /**
     * Intercept the keypress event for pressing search before any edittext can
     * process it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        // Enter starts a manual search of the search box text on ACTION_DOWN. Both the down and up
        // events are consumed, so no other view acts on Enter. searchMenuItem must already exist.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                PrepareSearch(((EditText) searchMenuItem.getActionView()).getText().toString(), true);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // used for nzbget default category
    public void getNZBGetCategories() {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBGET);
        nzbGetAPI = NZBGetAPINew.getInstance(this);
        new AsyncTask<Integer, Void, ArrayList<String>>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public ArrayList<String> doInBackground(Integer... conf) {
                // Builds "Default" followed by the values of Category1.Name, Category2.Name and so
                // on, in config order. id advances only on a match, so a CategoryN.Name met before
                // its predecessor is skipped. E.g. Category1.Name=movies, Category1.DestDir=x,
                // Category2.Name=tv gives Default, movies, tv.
                Object[] status = (Object[]) nzbGetAPI.loadConfig();
                ArrayList<String> list = new ArrayList<String>();
                list.add("Default");
                if (status == null || status.length == 0) {
                    return list;
                }

                int id = 1;
                for (int i = 0; i < status.length; i++) {
                    HashMap<String, String> categoryName = (HashMap<String, String>) status[i];
                    String name = categoryName.get("Name");
                    if (name.equals("Category" + id + ".Name")) {
                        list.add(categoryName.get("Value").toString());
                        id++;
                    }
                }
                return list;

            }

            @Override
            public void onPostExecute(ArrayList<String> result) {
                // onPostExecute runs on the main thread after the long-press handler has returned,
                // so itemContextDialog has been built by then.
                nzbgetCategorySpinner = (Spinner) itemContextDialog.getCustomView().findViewById(R.id.dialog_spinner_category);
                if(result != null)
                {
                    getNzbgetCategoryRows(GenericIndexerView.this).clear();
                    getNzbgetCategoryRows(GenericIndexerView.this).addAll(result);
                    nzbgetCategoryDataAdapter.notifyDataSetChanged();
                    for (int l = 0; l < getNzbgetCategoryRows(GenericIndexerView.this).size(); l++) {
                        if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).get(l) != null){
                            if (currentDirectory == null)
                                continue;
                            String currentCategory = (String) getNzbgetCategoryRows(GenericIndexerView.this).get(l);
                            // Preselects the category whose name matches the current directory
                            // ignoring case, e.g. "tv" for directory "TV"; if several match, the
                            // last one wins.
                            if(currentCategory.toLowerCase().contentEquals(currentDirectory.Name.toLowerCase()))
                            {
                                if(l < nzbgetCategorySpinner.getCount())
                                    nzbgetCategorySpinner.setSelection(l);
                            }
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Loads the downloader's categories into the shared spinner rows and normalises them so that
     * the first row means the default.
     */
    public void getSabnzbdCategories() {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_SABNZBD);

        new AsyncTask<Integer, Void, ArrayList<String>>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public ArrayList<String> doInBackground(Integer... conf) {
               ArrayList<String> status = new SabnzbdAPINew(getApplicationContext()).getCategories(false);
               return status;

            }

            @Override
            public void onPostExecute(ArrayList<String> result) {
                // With no reply the rows hold just "Default", and the method returns before the
                // adapter is notified.
                if(result == null)
                {
                    getNzbgetCategoryRows(GenericIndexerView.this).clear();
                    getNzbgetCategoryRows(GenericIndexerView.this).add("Default");
                    return;
                }
                else
                {

                    getNzbgetCategoryRows(GenericIndexerView.this).clear();
                    getNzbgetCategoryRows(GenericIndexerView.this).addAll(result);

                    // An empty list or a lone "None" becomes "Default", and a leading "*" is
                    // renamed, so "*, movies, tv" becomes "Default, movies, tv".
                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null  && getNzbgetCategoryRows(GenericIndexerView.this).size() == 0)
                    {
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();
                        getNzbgetCategoryRows(GenericIndexerView.this).add("Default");
                    }
                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null  && getNzbgetCategoryRows(GenericIndexerView.this).size() == 1
                            && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("None"))
                    {
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();
                        getNzbgetCategoryRows(GenericIndexerView.this).add("Default");
                    }

                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("*")) {
                        getNzbgetCategoryRows(GenericIndexerView.this).set(0, "Default");
                    }
                }
                nzbgetCategorySpinner = (Spinner) itemContextDialog.getCustomView().findViewById(R.id.dialog_spinner_category);
                nzbgetCategoryDataAdapter.notifyDataSetChanged();
                for (int l = 0; l < getNzbgetCategoryRows(GenericIndexerView.this).size(); l++) {
                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).get(l) != null){
                        if (currentDirectory == null)
                            continue;
                        String currentCategory = (String) getNzbgetCategoryRows(GenericIndexerView.this).get(l);
                        if(currentCategory.toLowerCase().contentEquals(currentDirectory.Name.toLowerCase()))
                        {
                            if(l < nzbgetCategorySpinner.getCount())
                                nzbgetCategorySpinner.setSelection(l);
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Loads the torrent client's label names into the shared spinner rows, calling
     * retrieveTorrents before torrentLabels. With no reply, no labels or a lone "None", the rows
     * are left empty.
     */
    public void getTorrentLabels() {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TORRENT);

        new AsyncTask<Integer, Void, ArrayList<Label>>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public ArrayList<Label> doInBackground(Integer... conf) {
                TorrentAPIHelper torrentAPIHelper = new TorrentAPIHelper();
                ITorrentServerAdapter torrentAPI = torrentAPIHelper.getTorrentAPI(getApplicationContext(),false);
                torrentAPI.retrieveTorrents();
                ArrayList<Label> torrentLabels = torrentAPI.torrentLabels();
                return torrentLabels;
            }

            @Override
            public void onPostExecute(ArrayList<Label> result) {
                if(result == null)
                {
                    getNzbgetCategoryRows(GenericIndexerView.this).clear();
                    return;
                }
                else
                {
                    getNzbgetCategoryRows(GenericIndexerView.this).clear();

                    for(int i = 0; i <  result.size(); i++)
                        getNzbgetCategoryRows(GenericIndexerView.this).add(result.get(i).getName());

                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null  && getNzbgetCategoryRows(GenericIndexerView.this).size() == 0)
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();

                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null  && getNzbgetCategoryRows(GenericIndexerView.this).size() == 1
                            && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("None"))
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();

                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).size() == 1 && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("*")) {
                    }
                }
                nzbgetCategorySpinner = (Spinner) itemContextDialog.getCustomView().findViewById(R.id.dialog_spinner_category);
                // The adapter is created only when the dialog's spinner is in use, hence the null
                // check.
                if (nzbgetCategoryDataAdapter != null)
                    nzbgetCategoryDataAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Default back handling plus the shrink exit transition; onKeyDown handles back first and
     * reaches this only at the category root.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
    }

    /**
     * Handles the result rows' menu button and the history rows' two buttons. The remove icon's
     * tag is its row position, and the fill button's tag is its search text.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.generic_indexer_results_standard_listitem_menubutton)
            resultsListView.showContextMenuForChild(v);

        if (v.getId() == R.id.generic_indexer_view_historylistitem_icon) {
            // delete search history item

            final int position = (Integer) v.getTag();
            // The position was stored in the tag when the row was bound.
            String searchToDelete = (String) historyListView.getAdapter().getItem(position);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
            mFirebaseAnalytics.logEvent("Search_RemovedItemFromSearchHistory",null);

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(v.getContext());
            dialog.title("Just checking...");
            dialog.content("Remove \"" + searchToDelete + "\" from search history?");
            dialog.positiveText("Remove");
            dialog.negativeText("Cancel");
            dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                            searchHistoryStringsList.remove(position);
                            ((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
                            Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", dialog.getContext());

                            // A size of 1 means only the sentinel is left, so the list is hidden.
                            if(searchHistoryStringsList.size() == 1)
                                historyListView.setVisibility(View.GONE);
                        }
                    });
            dialog.show();
        } else {
            // use search history item

            EditText search = (EditText) searchMenuItem.getActionView();
            // Every view other than the history icon reaches this branch, and its tag text fills
            // the search box with the cursor at the end.
            String textToUse = v.getTag().toString();
            search.setText(textToUse);
            search.requestFocus();
            search.setSelection(search.getText().length(),
                    search.getText().length());

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
            mFirebaseAnalytics.logEvent("Search_PopulatedSearchFromHistoryArrow",null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Removes the history entry chosen in the context menu (id 100, as added in
     * onCreateContextMenu) and saves the list; every other item is reported as handled too.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        if (item.getItemId() == 100) {
            searchHistoryStringsList.remove(info.position);
            ((BaseAdapter) historyListView.getAdapter()).notifyDataSetChanged();
            Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", this);
            return true;
        }
        return true;
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        super.onContextMenuClosed(menu);
        isContextMenuDisplayed = false;
    }

    /**
     * Sets up the screen in order: the toolbar, the indexer handed over by ActivitiesBridge, the
     * API client, the list listeners, the category list (cached or fetched), the filter panel and
     * both bottom bars. It finishes at once when the indexer list or the chosen entry is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previousTheme = GlobalSettings.NEWZNAB_THEME;
        setContentView(R.layout.generic_indexer_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        View contentView = findViewById(android.R.id.content);
        WindowInsetsListener insetsListener = new WindowInsetsListener(this);
        WeakHashMap viewCache = ViewStateCache.cache;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
        // The indexer list arrives through ActivitiesBridge; the intent carries only the position
        // and the multiple-indexers flag.
        indexerArr = (ArrayList) ActivitiesBridge.getObject();
        indexerArrayPosition = getIntent().getExtras().getInt("index", 0);
        multipleIndexers = getIntent().getExtras().getBoolean("multipleIndexers");
        if (indexerArr == null || indexerArrayPosition < 0) {
            finish();
            return;
        }
        indexer = indexerArr.get(indexerArrayPosition);
        if (indexer == null) {
            finish();
            return;
        }

        if (!multipleIndexers) {
            ShowHamburgerMenu();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            HideHamburgerMenu();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            findViewById(R.id.menu_button).setVisibility(View.GONE);
        }

        // The custom headers string is parsed twice: once for the API client here and once for
        // feeds below.
        if (indexer.CustomHeaders != null && indexer.CustomHeaders.length() > 0) {
            newznabApi = new NewznabApi(indexer.Host, indexer.APIKey,
                    Helpers.getCustomHeadersList(this, indexer.CustomHeaders));
        } else {
            newznabApi = new NewznabApi(indexer.Host, indexer.APIKey, null);
        }
        // For each flag the indexer leaves null, the API's own default is kept.
        if (indexer.DefaultToIMDB != null) {
            newznabApi.defaultToIMDB = indexer.DefaultToIMDB;
        }
        if (indexer.EnhancedSpotweb != null) {
            newznabApi.enhancedSpotweb = indexer.EnhancedSpotweb;
        }
        if (indexer.EnhancedJackett != null) {
            newznabApi.enhancedJackett = indexer.EnhancedJackett;
        }

        directoryListItems = new ArrayList<>();
        allResultItems = new ArrayList<>();
        if (indexer.CustomHeaders != null && indexer.CustomHeaders.length() > 0) {
            customHeaderList = Helpers.getCustomHeadersList(this, indexer.CustomHeaders);
        }

        swipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.generic_indexerview_swiperefreshlayout);
        swipeRefreshLayout.setProgressViewOffset(false, Helpers.ConvertDPtoPx(60, this), Helpers.ConvertDPtoPx(98, this));
        swipeRefreshLayout.setProgressBackgroundColor(R.color.search_color);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // There is nothing to reload before a feed has been loaded.
                if(currentLoadedFeed == null)
                {
                    Toast.makeText(getApplicationContext(), "Could not refresh feed.  Try performing a new search.", Toast.LENGTH_LONG).show();
                    return;
                }
                offsetIndex = 0;
                // Reload from the first page: drop the trailing offset parameter
                if(currentLoadedFeed.url != null && currentLoadedFeed.url.contains("&offset="))
                {
                    // The offset is always the last parameter, so the last &-segment is cut:
                    // "...&limit=100&offset=200" becomes "...&limit=100".
                    String[] seglist = currentLoadedFeed.url.split("&");
                    currentLoadedFeed.url = currentLoadedFeed.url.replace("&" + seglist[seglist.length-1], "");
                }
                relayReloadResultsFromSwipe(GenericIndexerView.this, currentLoadedFeed);
            }
        });

        directoryListView = (ListView) findViewById(R.id.generic_indexer_view_directorylist);
        // The footer also marks a page in flight: it is attached when a page is requested and
        // removed when the page returns.
        footerLoader = getLayoutInflater().inflate(R.layout.list_footer_loading, null);
        messageBar = findViewById(R.id.messagebar);
        resultsListView = (ListView) findViewById(R.id.generic_indexer_view_resultslist);
        // A long press builds an action dialog for the pressed result. The options depend on the
        // EnhancedJackett flag and on which clients are enabled, and each enabled client starts
        // loading its categories into the shared spinner rows, which the dialog shows as they
        // arrive.
        resultsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Header rows have no item, so a long press on them is ignored.
                NewznabItem nzbItem = (NewznabItem) parent.getAdapter().getItem(position);
                if (nzbItem == null) {
                    return true;
                }
                ArrayList<String> list = new ArrayList<>();
                if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                    if (SettingsLauncherView.IsTorrentEnabled(getApplicationContext(), true)) {
                        list.add("Send to Torrents");
                        getTorrentLabels();
                    }
                    list.add("Download torrent to device");
                } else {
                    if (SettingsLauncherView.IsSABnzbdEnabled(getApplicationContext(), true)) {
                        list.add("Send to SABnzbd");
                        getSabnzbdCategories();
                    }
                    if (SettingsLauncherView.IsNZBGetEnabled(getApplicationContext(), false)) {
                        list.add("Send to NZBGet");
                        getNZBGetCategories();
                    }
                    // Movie category (2000) offers a title search and Radarr
                    if (currentDirectory != null && currentDirectory.ID != null && currentDirectory.ID.equals("2000")) {
                        if (indexer.SexyMovieLayoutEnabled == null || indexer.SexyMovieLayoutEnabled) {
                            list.add("Search for \"" + Helpers.ParseSexyMovieTitle(nzbItem) + "\"");
                            // The add option needs an IMDb ID to build the share URL.
                            if (GlobalSettings.RADARR_ENABLED && nzbItem.IMDbID != null && nzbItem.IMDbID.length() > 0) {
                                list.add("Add to Radarr");
                            }
                        }
                    }
                    list.add("Download NZB to device");
                }
                list.add("Copy Item Title");
                list.add("View Item on Web");
                CharSequence[] options = list.toArray(new CharSequence[list.size()]);

                MaterialDialog.Builder builder = new MaterialDialog.Builder(parent.getContext());
                builder.title(nzbItem.Title);
                builder.negativeText("Cancel");
                builder.customView(R.layout.genericindexerview_item_dialog_layout, false);
                builder.titleColorRes(android.R.color.white);
                builder.itemsColorRes(R.color.nzbdrone_lightgray_color);
                // Callback for the builder's list items; it covers sending, web view, title
                // search, copy and download. The content-list listener below also sends to
                // torrents and adds the "service" extra.
                builder.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View selectedView, int which, CharSequence text) {
                        try {
                            if (text.toString().equals("Send to SABnzbd")) {
                                NetworkSwitcher.SmartSetHostAddress(dialog.getContext(), GlobalSettings.NAME_SABNZBD);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToSab(GenericIndexerView.this, item);
                                return;
                            }
                            if (text.toString().equals("Send to NZBGet")) {
                                NetworkSwitcher.SmartSetHostAddress(dialog.getContext(), GlobalSettings.NAME_NZBGET);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToNzbGet(GenericIndexerView.this, item);
                                return;
                            }
                            if (text.toString().equals("View Item on Web")) {
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_ViewItemOnWeb", null);
                                String webUrl;
                                // Two hosts get fixed detail URLs; any other host uses the GUID
                                // when it is already a URL, else host + "/details/" + GUID.
                                if (!newznabApi.host.equals("https://api.dognzb.cr") && !newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = nzbItem.GUID.startsWith("http") ? nzbItem.GUID : newznabApi.host + "/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.dognzb.cr")) {
                                    webUrl = "http://dognzb.cr/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = "https://www.oznzb.com/details/" + nzbItem.GUID;
                                } else {
                                    webUrl = "";
                                }
                                // Opens the URL in the device's browser app through the browser
                                // category selector.
                                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                                intent.setData(Uri.parse(webUrl));
                                GenericIndexerView.this.startActivity(intent);
                                return;
                            }
                            if (text.toString().contains("Search for")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                String categoryId = currentDirectory != null ? currentDirectory.ID : null;
                                String searchCategoryId = currentSubdirectory != null ? currentSubdirectory.ID : categoryId;
                                // Searches for the title parsed from the item; PerformSearch takes
                                // its scope from the current category fields.
                                PerformSearch(Helpers.ParseSexyMovieTitle(item), searchCategoryId);
                                return;
                            }
                            if (text.toString().contains("Add to CouchPotato")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                                return;
                            }
                            if (text.toString().equals("Copy Item Title")) {
                                ((ClipboardManager) GenericIndexerView.this.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE))
                                        .setPrimaryClip(ClipData.newPlainText("label", nzbItem.Title));
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (text.toString().contains("Download NZB to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                // Write permission is requested only below API 30, and the
                                // download does not start until it is granted.
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_DownloadedNZB", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading nzb file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".nzb");
                                // The file is fetched with a fresh client on ports 80 and 443, and
                                // the handler writes it to targetFile.
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading nzb.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        // The notification's Open action views the saved file; its
                                        // id is the item's hash, so each item keeps one
                                        // notification.
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        openIntent.setData(Uri.fromFile(file));
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".nzb download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".nzb has been downloaded to path /sdcard/nzb360 Downloads/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.nzblogo));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService(Context.NOTIFICATION_SERVICE))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                                return;
                            }
                            if (text.toString().contains("Download torrent to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_DownloadedTorrent", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading torrent file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".torrent");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading torrent.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        openIntent.setData(Uri.fromFile(file));
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".torrent download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".torrent has been downloaded to path /sdcard/nzb360 Downloads/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.nzblogo));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService(Context.NOTIFICATION_SERVICE))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            }
                        } catch (Throwable thrown) {
                            // Rethrows whatever the handler threw, unchanged, so failures are not
                            // swallowed by the callback.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows a checked exception without declaring it
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        // The cast to an erased T performs no runtime check, so the original
                        // throwable leaves as it is; the RuntimeException return type only lets
                        // callers write throw.
                        throw (T) thrown;
                    }
                });
                // Stored in a field so that category loaders finishing later can reach its
                // spinner.
                itemContextDialog = builder.build();

                try {
                    // Outside torrent mode, a category list with at most one row shows a
                    // placeholder until the loaders finish; the send methods treat it as no
                    // category because it contains "Default".
                    if ((indexer.EnhancedJackett == null || !indexer.EnhancedJackett)
                            && (getNzbgetCategoryRows(GenericIndexerView.this) == null
                            || getNzbgetCategoryRows(GenericIndexerView.this).size() <= 1)) {
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();
                        getNzbgetCategoryRows(GenericIndexerView.this).add("Default (loading)");
                    }
                } catch (Exception e) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search,
                            ExceptionMessages.appendMessage(e, new StringBuilder("Error loading category list: ")),
                            UniversalLoggingItem.Severity.Error);
                }

                View dialogView = itemContextDialog.getCustomView();
                boolean doesSupportLabelsOnUpload;
                // In torrent mode the client decides whether labels can be set on upload;
                // otherwise the spinner is used whenever either downloader is enabled.
                if (GlobalSettings.TORRENT_ENABLED && indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                    doesSupportLabelsOnUpload = new TorrentAPIHelper()
                            .getTorrentAPI(getApplicationContext(), false)
                            .doesSupportLabelsOnUpload();
                } else {
                    doesSupportLabelsOnUpload = GlobalSettings.SABNZBD_ENABLED || GlobalSettings.NZBGET_ENABLED;
                }
                if (doesSupportLabelsOnUpload) {
                    nzbgetCategorySpinner = (Spinner) dialogView.findViewById(R.id.dialog_spinner_category);
                    // The adapter wraps the shared rows list itself, so the loaders refill it in
                    // place and call notifyDataSetChanged.
                    nzbgetCategoryDataAdapter = new ArrayAdapter<String>(getBaseContext(),
                            R.layout.category_spinner_item, getNzbgetCategoryRows(GenericIndexerView.this));
                    nzbgetCategorySpinner.setAdapter(nzbgetCategoryDataAdapter);
                    // Preselect the category matching the current directory
                    for (int index = 0; index < getNzbgetCategoryRows(GenericIndexerView.this).size(); index++) {
                        if (getNzbgetCategoryRows(GenericIndexerView.this) != null
                                && getNzbgetCategoryRows(GenericIndexerView.this).get(index) != null) {
                            if (currentDirectory != null
                                    && ((String) getNzbgetCategoryRows(GenericIndexerView.this).get(index)).toLowerCase()
                                    .contentEquals(currentDirectory.Name.toLowerCase())
                                    && index < nzbgetCategorySpinner.getCount()) {
                                nzbgetCategorySpinner.setSelection(index);
                            }
                        }
                    }
                } else {
                    nzbgetCategorySpinner = (Spinner) dialogView.findViewById(R.id.dialog_spinner_category);
                    nzbgetCategorySpinner.setVisibility(View.GONE);
                }

                // The options are shown in the custom layout's own list rather than as builder
                // items.
                ListView contentListView = (ListView) dialogView.findViewById(R.id.contentListView);
                contentListView.setAdapter(new ArrayAdapter<String>(getBaseContext(), R.layout.dialog_simple_list_item, list));
                contentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> optionList, View optionView, int optionPosition, long optionId) {
                        try {
                            String selection = ((TextView) optionView).getText().toString();
                            if (selection.equals("Send to SABnzbd")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_SABNZBD);
                                // position is the long-pressed row, captured from onItemLongClick.
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToSab(GenericIndexerView.this, item);
                            } else if (selection.equals("Send to NZBGet")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_NZBGET);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToNzbGet(GenericIndexerView.this, item);
                            } else if (selection.equals("Send to Torrents")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_TORRENT);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendToTorrents(GenericIndexerView.this, item);
                            } else if (selection.equals("View Item on Web")) {
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_ViewItemOnWeb", null);
                                String webUrl;
                                if (!newznabApi.host.equals("https://api.dognzb.cr") && !newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = nzbItem.GUID.startsWith("http") ? nzbItem.GUID : newznabApi.host + "/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.dognzb.cr")) {
                                    webUrl = "http://dognzb.cr/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = "https://www.oznzb.com/details/" + nzbItem.GUID;
                                } else {
                                    webUrl = "";
                                }
                                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                                intent.setData(Uri.parse(webUrl));
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.contains("Search for")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                String categoryId = currentDirectory != null ? currentDirectory.ID : null;
                                String searchCategoryId = currentSubdirectory != null ? currentSubdirectory.ID : categoryId;
                                PerformSearch(Helpers.ParseSexyMovieTitle(item), searchCategoryId);
                            } else if (selection.contains("Add to CouchPotato")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                // The "service" extra tells ImdbShareViaActivity which target
                                // should receive the IMDb title.
                                extras.putString("service", "couchpotato");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.contains("Add to Radarr")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                extras.putString("service", "radarr");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.equals("Copy Item Title")) {
                                ((ClipboardManager) GenericIndexerView.this.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE))
                                        .setPrimaryClip(ClipData.newPlainText("label", nzbItem.Title));
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                            } else if (selection.contains("Download NZB to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_DownloadedNZB", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading nzb file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".nzb");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading nzb.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        // A FileProvider content URI with read and write grants
                                        // lets another app open the file, and the MIME type
                                        // decides which apps are offered.
                                        Uri uri = FileProvider.getUriForFile(GenericIndexerView.this, getPackageName() + ".provider", file);
                                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        openIntent.setDataAndType(uri, "application/x-nzb");
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".nzb download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".nzb has been downloaded to path /sdcard/Download/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.ic_launcher_two));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService(Context.NOTIFICATION_SERVICE))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            } else if (selection.contains("Download torrent to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_DownloadedTorrent", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading torrent file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".torrent");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading torrent.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        Uri uri = FileProvider.getUriForFile(GenericIndexerView.this, getPackageName() + ".provider", file);
                                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        openIntent.setDataAndType(uri, "application/x-torrent");
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".torrent download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".torrent has been downloaded to path /sdcard/Download/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.ic_launcher_two));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService(Context.NOTIFICATION_SERVICE))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            }
                            // The dialog closes after any handled option; the licence and
                            // permission early returns leave it open.
                            itemContextDialog.dismiss();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows a checked exception without declaring it
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                itemContextDialog.show();
                return true;
            }
        });

        // Drives paging and toolbar hiding from the results list's scroll callbacks.
        resultsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page once the user has scrolled to the bottom of the list
                if(isUserScrollingResultsList && resultsListView.getAdapter() != null && resultsListView.getLastVisiblePosition() == resultsListView.getAdapter().getCount() - 1)
                {
                    // Only when the last row is fully on screen.
                    if (resultsListView.getChildAt(resultsListView.getChildCount() - 1).getBottom() <= resultsListView.getHeight())
                    {
                        // No footer means no page is in flight, and the offset must not pass the
                        // reported total; e.g. with MaxLimit 100 and 250 results, pages at offsets
                        // 100, 200 and 300 are requested, then none.
                        if(resultsListView.getFooterViewsCount() == 0 && offsetIndex <= totalItemsForCurrentResults)
                        {
                            offsetIndex += indexer.ServerProperties.MaxLimit;

                            resultsListView.addFooterView(footerLoader);

                            // Replaces the previous offset so the url carries exactly one:
                            // "...&offset=100" becomes "...&offset=200".
                            if(currentLoadedFeed.url.contains("&offset="))
                            {
                                String[] seglist = currentLoadedFeed.url.split("&");
                                currentLoadedFeed.url = currentLoadedFeed.url.replace("&" + seglist[seglist.length-1], "");
                            }

                            currentLoadedFeed.url += "&offset=" + offsetIndex;
                            relayAppendResultsToList(GenericIndexerView.this, currentLoadedFeed);
                        }
                    }
                }

                if(view.getId() == resultsListView.getId()){
                    final int currentFirstVisibleItem = resultsListView.getFirstVisiblePosition();

                    // Scrolling down past a row hides the toolbar; scrolling back up shows it.
                    if(currentFirstVisibleItem > mLastFirstVisibleItem)
                    {
                        HideToolbar();
                    }
                    else if(currentFirstVisibleItem < mLastFirstVisibleItem)
                    {
                        ShowToolbar();
                    }

                    mLastFirstVisibleItem = currentFirstVisibleItem;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any non-idle state, a touch scroll or a fling, counts as user scrolling.
                if (scrollState > 0)
                {
                    isUserScrollingResultsList = true;
                }
                else
                {
                    isUserScrollingResultsList = false;
                }
            }
        });

        historyListView = (ListView) findViewById(R.id.generic_indexer_view_historylist);
        historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == 0) {
                    isScrollingHistoryListView = Boolean.FALSE;
                    return;
                }
                isScrollingHistoryListView = Boolean.TRUE;
            }
        });
        historyListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap outside any item closes the history list
                if (event.getAction() == MotionEvent.ACTION_UP && !isScrollingHistoryListView && !isContextMenuDisplayed) {
                    if (searchMenuItem != null) {
                        searchMenuItem.collapseActionView();
                    }
                    historyListView.setVisibility(View.GONE);
                }
                // Returning false lets the list still handle the touch as a click or a scroll.
                return false;
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchHistoryStringsList != null && searchHistoryStringsList.size() >= position - 1) {
                    if (searchHistoryStringsList.get(position).equals("Clear All History")) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(GenericIndexerView.this);
                        builder.title("Clear All Search History?");
                        builder.content("Are you sure you want to clear all search history?  If you just want to clear one item, you can tap and hold on that item to clear it.");
                        builder.positiveColorRes(R.color.sabnzbd_color);
                        builder.positiveText("YES, CLEAR ALL");
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                relayClearSearchHistory(GenericIndexerView.this);
                            }
                        });
                        builder.autoDismiss(true);
                        builder.show();
                    } else {
                        // A history entry is run as a manual search, which also hides the keyboard
                        // and the history list.
                        relayStartSearch(GenericIndexerView.this, searchHistoryStringsList.get(position));
                    }
                }
                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).logEvent("Search_SearchedFromHistoryList", null);
            }
        });

        TextView headerSpacer = new TextView(this);
        headerSpacer.setHeight(Helpers.ConvertDPtoPx(30, this));
        // This is the first, 30dp header; ProcessFeedResult adds the second when the header count
        // is 1.
        resultsListView.addHeaderView(headerSpacer, null, false);
        resultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                relayResultsListItemClick(GenericIndexerView.this, view, position);
            }
        });
        errorLayout = (LinearLayout) findViewById(R.id.generic_indexer_view_error);
        if (multipleIndexers) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(indexer.Name);
        }

        // Server capabilities are cached for up to 30 days
        if (indexer.ServerProperties != null && indexer.LastServerUpdate != null
                && Days.daysBetween(indexer.LastServerUpdate, DateTime.now()).getDays() <= 30) {
            LoadCachedServerInfo();
        } else {
            GetServerInfo(Boolean.FALSE);
        }

        filterLayer = (SlidingLayer) findViewById(R.id.genericindexerview_filterlayer);
        filterLayer.setShadowWidth(10);
        filterLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
        filterLayer.setSlidingEnabled(true);
        filterLayer.setSlidingFromShadowEnabled(true);
        filterLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onClose() {
                // The gesture lock follows the panel: it is engaged as the panel opens and
                // released as it closes.
                DisableGestureLock();
            }

            @Override
            public void onClosed() {}

            @Override
            public void onOpen() {
                EnableGestureLock();
            }

            @Override
            public void onOpened() {}
        });
        // The panel width is 82% of the smaller of the screen width and 500dp; e.g. a 1080px
        // screen at density 3 (500dp = 1500px) gives round(1080 × 0.82) = 886px.
        int filterLayerMaxWidth = Math.min(getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(500, this));
        ViewGroup.LayoutParams layoutParams = filterLayer.getLayoutParams();
        layoutParams.width = (int) Math.round(filterLayerMaxWidth * 0.82);
        filterLayer.setLayoutParams(layoutParams);
        SetUpFilterLayer();
        swipeRefreshLayout.setSwipeableChildren(resultsListView);
        ImageHelper.setSickBeardGlide(this);

        spaceNavigationView = (SpaceNavigationView) findViewById(R.id.space);
        spaceNavigationView.showIconOnly();
        spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceNavigationView.addSpaceItem(new SpaceItem("Sort", R.drawable.ic_sort));
        spaceNavigationView.addSpaceItem(new SpaceItem("Filter", R.drawable.ic_filter));
        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                relayHandleCenterButtonClick(GenericIndexerView.this);
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                if (filterLayer.isOpened()) {
                    filterLayer.closeLayer(true);
                }
                // Item 0 opens the sort menu, whose titles map to SortResults options 0 to 6; with
                // the EnhancedJackett flag only time, title and size are offered.
                if (itemIndex == 0) {
                    CascadePopupMenu sortPopup = new CascadePopupMenu(GenericIndexerView.this, spaceNavigationView, Gravity.TOP);
                    MenuBuilder sortMenu = sortPopup.menu;
                    if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Size");
                    } else {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Comments");
                        sortMenu.add(0, 0, 0, "By Size");
                        sortMenu.add(0, 0, 0, "By Year");
                        sortMenu.add(0, 0, 0, "By Grabs");
                        sortMenu.add(0, 0, 0, "By IMDb Score");
                    }
                    sortPopup.setOnMenuItemClickListener(new MenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals("By Time")) {
                                relaySortResults(GenericIndexerView.this, 0);
                                return true;
                            }
                            if (item.getTitle().equals("By Title")) {
                                relaySortResults(GenericIndexerView.this, 1);
                                return true;
                            }
                            if (item.getTitle().equals("By Comments")) {
                                relaySortResults(GenericIndexerView.this, 2);
                                return true;
                            }
                            if (item.getTitle().equals("By Size")) {
                                relaySortResults(GenericIndexerView.this, 3);
                                return true;
                            }
                            if (item.getTitle().equals("By Year")) {
                                relaySortResults(GenericIndexerView.this, 4);
                                return true;
                            }
                            if (item.getTitle().equals("By Grabs")) {
                                relaySortResults(GenericIndexerView.this, 5);
                                return true;
                            }
                            if (item.getTitle().equals("By IMDb Score")) {
                                relaySortResults(GenericIndexerView.this, 6);
                            }
                            return true;
                        }
                    });
                    sortPopup.show();
                    return;
                }
                // Item 1 toggles the filter panel; its save button names the current heading and
                // is shown only inside a subdirectory, where rules can be saved.
                if (itemIndex == 1) {
                    if (!filterLayer.isOpened()) {
                        FancyButton saveButton = (FancyButton) GenericIndexerView.this.findViewById(R.id.genericindexerview_filter_savebutton);
                        saveButton.setText("Set as Default for \""
                                + ((TextView) GenericIndexerView.this.findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString()
                                + "\"");
                        if (currentDirectory != null && currentDirectory.ID != null && currentSubdirectory != null) {
                            saveButton.setVisibility(View.VISIBLE);
                        } else {
                            saveButton.setVisibility(View.GONE);
                        }
                        filterLayer.openLayer(true);
                        return;
                    }
                    filterLayer.closeLayer(true);
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                // Reselecting an item repeats onItemClick, so a second tap still opens the menu or
                // toggles the panel.
                if (itemIndex == 0) {
                    CascadePopupMenu sortPopup = new CascadePopupMenu(GenericIndexerView.this, spaceNavigationView, Gravity.TOP);
                    MenuBuilder sortMenu = sortPopup.menu;
                    if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Size");
                    } else {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Comments");
                        sortMenu.add(0, 0, 0, "By Size");
                        sortMenu.add(0, 0, 0, "By Year");
                        sortMenu.add(0, 0, 0, "By Grabs");
                        sortMenu.add(0, 0, 0, "By IMDb Score");
                    }
                    sortPopup.setOnMenuItemClickListener(new MenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals("By Time")) {
                                relaySortResults(GenericIndexerView.this, 0);
                                return true;
                            }
                            if (item.getTitle().equals("By Title")) {
                                relaySortResults(GenericIndexerView.this, 1);
                                return true;
                            }
                            if (item.getTitle().equals("By Comments")) {
                                relaySortResults(GenericIndexerView.this, 2);
                                return true;
                            }
                            if (item.getTitle().equals("By Size")) {
                                relaySortResults(GenericIndexerView.this, 3);
                                return true;
                            }
                            if (item.getTitle().equals("By Year")) {
                                relaySortResults(GenericIndexerView.this, 4);
                                return true;
                            }
                            if (item.getTitle().equals("By Grabs")) {
                                relaySortResults(GenericIndexerView.this, 5);
                                return true;
                            }
                            if (item.getTitle().equals("By IMDb Score")) {
                                relaySortResults(GenericIndexerView.this, 6);
                            }
                            return true;
                        }
                    });
                    sortPopup.show();
                    return;
                }
                if (itemIndex == 1) {
                    if (!filterLayer.isOpened()) {
                        FancyButton saveButton = (FancyButton) GenericIndexerView.this.findViewById(R.id.genericindexerview_filter_savebutton);
                        saveButton.setText("Set as Default for \""
                                + ((TextView) GenericIndexerView.this.findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString()
                                + "\"");
                        if (currentDirectory != null && currentDirectory.ID != null && currentSubdirectory != null) {
                            saveButton.setVisibility(View.VISIBLE);
                        } else {
                            saveButton.setVisibility(View.GONE);
                        }
                        filterLayer.openLayer(true);
                        return;
                    }
                    filterLayer.closeLayer(true);
                }
            }
        });

        spaceDirectoryNavigationView = (SpaceNavigationView) findViewById(R.id.space_two);
        spaceDirectoryNavigationView.showTextOnly();
        spaceDirectoryNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceDirectoryNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceDirectoryNavigationView.addSpaceItem(new SpaceItem("Hold to update", R.drawable.ic_refresh_material));
        spaceDirectoryNavigationView.addSpaceItem(new SpaceItem("Hold to edit", R.drawable.ic_filter));
        // The "themecolor" theme paints both bars and the system navigation bar in the search
        // colour.
        if (GlobalSettings.NEWZNAB_THEME.equalsIgnoreCase("themecolor")) {
            findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.search_color));
            spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.search_color));
            spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            spaceDirectoryNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.search_color));
            spaceDirectoryNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceDirectoryNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceDirectoryNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.search_color));
        } else {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.newNavBarColor));
        }
        spaceDirectoryNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                relayHandleCenterButtonClick(GenericIndexerView.this);
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {}

            @Override
            public void onItemReselected(int itemIndex, String itemName) {}
        });
        // A long press on item 0 refetches server info and rebuilds the categories; on item 1 it
        // opens the indexer editor for this entry.
        spaceDirectoryNavigationView.setSpaceOnLongClickListener(new SpaceOnLongClickListener() {
            @Override
            public void onCentreButtonLongClick() {}

            @Override
            public void onItemLongClick(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    relayRefreshServerInfo(GenericIndexerView.this);
                    return;
                }
                if (itemIndex == 1) {
                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), AddNewIndexerView.class);
                    intent.putExtra("editNum", indexerArrayPosition);
                    GenericIndexerView.this.startActivity(intent);
                }
            }
        });
    }

    // Places the downloaded file directly in the Download folder, named after the item title
    private static File downloadTargetFile(String title, String extension) {
        File downloadDir = new File(MessageFormatter.concat(new StringBuilder()
                .append(Environment.getExternalStorageDirectory()).append("/Download/"), "", ""));
        // getName keeps only the last path segment of the title, so "Show/Part1" with ".nzb"
        // becomes "Part1.nzb" in the Download folder.
        return new File(downloadDir, new File(title + extension).getName());
    }

    /**
     * Same id as MENU_REMOVE_FROM_HISTORY and as the 100 that onContextItemSelected checks.
     */
    private static final int msg_remove = 100;
    /**
     * Marks the menu as open, so the history touch listener does not hide the list, then offers
     * removal for a long-pressed history row.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        isContextMenuDisplayed = true;
        if (v.getId() == R.id.generic_indexer_view_historylist)
        {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;

            String element = (String) historyListView.getAdapter().getItem(info.position);
            menu.setHeaderTitle("Remove from search history");
            menu.add(Menu.NONE, msg_remove, 0, "Remove \"" + element + "\"");
        }
    }


    /**
     * Adds only the search item, whose action view is the search box. Expanding it hides the sort
     * and filter items; collapsing it hides the keyboard and the history and brings those items
     * back during results.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        searchMenuItem = menu.add("Search");
        searchMenuItem.setIcon(R.drawable.ic_search);
        searchMenuItem.setActionView(R.layout.nzbmatrixview_searchbox);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // The item just added is the last one in the menu.
        MenuItem menuitem = menu.getItem(menu.size() - 1);

        MenuItemExpandListener _expandListener = new MenuItemExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((EditText) searchMenuItem.getActionView()).getWindowToken(), 0);

                historyListView.setVisibility(View.GONE);
                if (isShowingResults) {
                    if (sortMenu != null)
                        sortMenu.setVisible(true);
                    if (filterMenu != null)
                        filterMenu.setVisible(true);

                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                if (sortMenu != null)
                    sortMenu.setVisible(false);
                if (filterMenu != null)
                    filterMenu.setVisible(false);
                return true;
            }
        };

        menuitem.setOnActionExpandListener(new MenuItemExpandListenerAdapter(_expandListener));

        return true;
    }

    /**
     * Back is handled in layers. An open filter panel closes first, then results return to the
     * category list, then a category returns to the root; only at the root does the default back
     * run.
     */
    @Override
    public boolean onKeyDown(int inKeyCode, KeyEvent inKeyEvent) {
        if(inKeyCode == KeyEvent.KEYCODE_BACK) {
            if (filterLayer.isOpened()) {
                filterLayer.closeLayer(true);
                return true;
            }
            if (isToolbarHidden)
                ShowToolbar();
            if (isShowingResults) {
                HideResultsList();
                swipeRefreshLayout.setRefreshing(false);
                // Leaving results from a "Bookmarks" directory returns to the root instead of that
                // directory.
                if (currentDirectory != null && currentDirectory.Name.equals("Bookmarks"))
                {
                    UpdateListWithDirectory(null);
                }
                return true;
            }
            else {
                if (currentDirectory == null)
                    return super.onKeyDown(inKeyCode, inKeyEvent);
                UpdateListWithDirectory(null);
                return true;
            }
        }
        return super.onKeyDown(inKeyCode, inKeyEvent);
    }

    /**
     * Fixed menu ids are handled first, then the remaining items are matched by title, so renaming
     * a menu title changes which branch runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {



        if(menuItem.getItemId() == R.id.home_menu_settings){
            this.startActivity(new Intent(this,SettingsLauncherView.class));
            return true;
        }
        if(menuItem.getItemId() == R.id.home_menu_sendfeedback){
            this.startActivity(new Intent(this,SendFeedback.class));
            return true;
        }
        if(menuItem.getItemId() == R.id.home_menu_about){
            this.startActivity(new Intent(this,AboutView.class));
            return true;
        }
        // Home mirrors back: it leaves the results, then the category. At the root it finishes
        // when browsing one of several indexers, otherwise it opens the navigation drawer.
        if(menuItem.getItemId() == android.R.id.home) {
            if (isToolbarHidden)
                ShowToolbar();
            if (isShowingResults) {
                HideResultsList();
                if (currentDirectory != null && currentDirectory.Name.equals("Bookmarks"))
                {
                    UpdateListWithDirectory(null);
                }
                return true;
            }
            else {
                if (currentDirectory == null) {
                    if (multipleIndexers)
                    {
                        this.finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    else {
                        if (currentDirectory == null && !multipleIndexers) {
                            OpenNavBar();
                            return true;
                        }
                    } return super.onOptionsItemSelected(menuItem);
                }
                else
                    UpdateListWithDirectory(null);
                return true;
            }
        }

        if (menuItem.getTitle().equals("Update Server Info")) {
            // Passing true finishes the activity once the fresh info is saved.
            GetServerInfo(true);
        }

        if (menuItem.getTitle().equals("Clear Search History")) {
            ClearSearchHistory();
        }

        if (menuItem.getTitle().equals("filter")) {
            if (!filterLayer.isOpened()) {
                FancyButton save = (FancyButton) findViewById(R.id.genericindexerview_filter_savebutton);
                save.setText("Set as Default for \"" + ((TextView) findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString() + "\"");
                if (currentDirectory == null || currentDirectory.ID == null || currentSubdirectory == null)
                    save.setVisibility(View.GONE);
                else
                    save.setVisibility(View.VISIBLE);
                filterLayer.openLayer(true);

            }
            else
                filterLayer.closeLayer(true);


        }


        if (menuItem.getTitle().equals("Search")) {
            // Adopts the tapped item as the search item if onCreateOptionsMenu has not stored one.
            if (searchMenuItem == null) searchMenuItem = menuItem;
            final EditText searchTextBox = ((EditText)searchMenuItem.getActionView());
            searchTextBox.setText("");
            searchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent key) {
                    if (id == EditorInfo.IME_ACTION_SEARCH) {
                        GenericIndexerView.relayStartSearch(GenericIndexerView.this, searchTextBox.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
            UpdateSearchField();
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            searchTextBox.requestFocus();
            if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY) {
                PrepareSearchHistory();
                historyListView.setVisibility(View.VISIBLE);
            }

        }

        if (menuItem.getTitle().equals("By Time")) {
            SortResults(0);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Time", null);
        }
        if (menuItem.getTitle().equals("By Title")) { SortResults(1);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Title", null);
        }
        if (menuItem.getTitle().equals("By Comments")) { SortResults(2);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Comments", null);
        }
        if (menuItem.getTitle().equals("By Size")) { SortResults(3);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Size", null);
        }
        if (menuItem.getTitle().equals("By Year")) { SortResults(4);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Year", null);
        }
        if (menuItem.getTitle().equals("By Grabs")) { SortResults(5);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Grabs", null);
        }
        if (menuItem.getTitle().equals("By IMDb Score")) { SortResults(6);
            FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_IMDBScore", null);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Cancels every tracked load and search and forgets them, so cancelled tasks run onCancelled
     * rather than onPostExecute; the category, label and torrent-send tasks are not tracked and
     * still complete.
     */
    @Override
    public void onPause() {
        super.onPause();
        for (int i = 0; i < asyncTasks.size(); i++) {
            if (!asyncTasks.get(i).isCancelled())
                asyncTasks.get(i).cancel(true);
        }
        asyncTasks.clear();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Filters again from scratch using the on-screen controls: the feed's items are reset to the
     * unfiltered allResultItems and filtered again, which also discards any sort order. It does
     * nothing before a feed is loaded.
     */
    public void FilterList(boolean musicSubfolder)
    {
        if (currentLoadedFeed == null) return;
        currentLoadedFeed.items.clear();
        currentLoadedFeed.items.addAll(allResultItems);
        this.FilterList(currentLoadedFeed.items, true, false);
        ((BaseAdapter)((HeaderViewListAdapter)resultsListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }

    /**
     * Binds history strings to rows that have a fill button and a remove icon, both routed to the
     * activity's onClick; the list it wraps is searchHistoryStringsList itself.
     */
    public class GenericIndexerView_HistoryListAdapter extends ArrayAdapter<String> {

        private Context context;
        private ArrayList<String> items;
        GenericIndexerView indexerView;

        public GenericIndexerView_HistoryListAdapter(Context context, int textViewResourceId, ArrayList<String> results, GenericIndexerView indexerView) {
            super(context, textViewResourceId, results);
            this.context = context;
            this.items = results;
            this.indexerView = indexerView;
        }

        @Override
        public View getView(int position, View inputView, ViewGroup parent) {
            View view = inputView;
            // Reuses the row view when the list offers one.
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.generic_indexer_view_historylistitem, null);
            }

            final String curItem = items.get(position);
            if (curItem != null)
            {
                ImageButton fillButton = ((ImageButton)view.findViewById(R.id.generic_indexer_view_historylistitem_fillbutton));
                fillButton.setTag(curItem);
                fillButton.setOnClickListener(indexerView);
                fillButton.setFocusable(false);
                ImageView icon = ((ImageView)view.findViewById(R.id.generic_indexer_view_historylistitem_icon));
                // The sentinel row keeps its layout but shows no icon and no fill button.
                if (curItem.equals("Clear All History")) {
                    icon.setAlpha(0);
                    fillButton.setVisibility(View.GONE);
                }
                else {
                    icon.setAlpha(1f);
                    fillButton.setVisibility(View.VISIBLE);
                }

                // The same view as the icon above, now set up as the remove button.
                ImageButton button = ((ImageButton)view.findViewById(R.id.generic_indexer_view_historylistitem_icon));
                // The remove button carries the row position, which onClick uses to name and
                // remove the entry.
                button.setTag(position);
                button.setOnClickListener(indexerView);
                button.setFocusable(false);
                TextView tt = (TextView) view.findViewById(R.id.generic_indexer_view_historylistitem_title);
                if (tt != null) tt.setText(curItem);
            }
            return view;
        }
    }

  // Static entry points the listeners above call with the activity; each forwards to the
  // private member of the same job.
  static void relayDirListItemClick(GenericIndexerView view, View itemView, int position) { view.ProcessDirListClick(itemView, position); }
  static void relayResultsListItemClick(GenericIndexerView view, View itemView, int position) { view.ProcessResultsListClick(itemView, position); }
  static void relayUpdateCategoryTitle(GenericIndexerView view) { view.UpdateCategoryTitle(); }
  /** A swipe reloads the current feed from its first page. */
  static void relayReloadResultsFromSwipe(GenericIndexerView view, SearchFeed feed) { view.LoadResultsIntoList(feed, true); }
  /** The next page of the current feed is appended to the list. */
  static void relayAppendResultsToList(GenericIndexerView view, SearchFeed feed) { view.LoadAdditionalResultsIntoList(feed); }
  static void relaySendNzbToSab(GenericIndexerView view, NewznabItem item) { view.SendNZBToSab(item); }
  static void relaySendNzbToNzbGet(GenericIndexerView view, NewznabItem item) { view.SendNZBToNZBGet(item); }
  static void relaySendToTorrents(GenericIndexerView view, NewznabItem item) { view.SendToTorrents(item); }
  static boolean relayHasWriteExternalPermission(GenericIndexerView view) { return view.checkWriteExternalPermission(); }
  static void relayClearSearchHistory(GenericIndexerView view) { view.ClearSearchHistory(); }
  static void relaySortResults(GenericIndexerView view, int sortingOption) { view.SortResults(sortingOption); }
  /** A search typed in or picked from the history (both count as manual searches). */
  static void relayStartSearch(GenericIndexerView view, String searchText) { view.PrepareSearch(searchText, true); }
  /** Fetches the server's caps again and rebuilds the category list. */
  static void relayRefreshServerInfo(GenericIndexerView view) { view.GetServerInfo(Boolean.FALSE); }
  static void relayHandleCenterButtonClick(GenericIndexerView view) { view.handleCenterButtonClick(); }
  /**
   * Returns the live rows list, not a copy, so callers' clear and add calls change what the
   * spinner adapter shows.
   */
  static ArrayList<String> getNzbgetCategoryRows(GenericIndexerView view) { return view.nzbgetCategoryRows; }
}
