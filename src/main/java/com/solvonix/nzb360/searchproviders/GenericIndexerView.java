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
import unnamed.AppMsgStyle;
import unnamed.FeedResult;
import unnamed.ExceptionMessages;

public class GenericIndexerView extends NZB360Activity implements View.OnClickListener {
  SpaceNavigationView spaceDirectoryNavigationView;
  SpaceNavigationView spaceNavigationView;
  ListView directoryListView;
  LinearLayout errorLayout;
  SlidingLayer filterLayer;
  View footerLoader;
  View messageBar;
  ImageView indexerIcon;
  TextView indexerTitleTextView;
  View indexerTitleTextViewPadding;
  Integer indexerTotalCount;
  NewznabIndexer indexer;
  NewznabApi newznabApi;
  NZBGetAPINew nzbGetAPI;
  ArrayAdapter<String> nzbgetCategoryDataAdapter;
  Spinner nzbgetCategorySpinner;
  Spinner sabnzbdCategorySpinner;
  ArrayAdapter<String> sabznbdCategoryDataAdapter;
  ArrayList<String> searchHistoryStringsList;
  String[] supportedServices;

  Toolbar toolbar;
  Boolean hasLoaded = false;

  public  static final int MENU_REMOVE_FROM_HISTORY = 100;
  public  static final int MENU_SEARCH_FOR_ADDITIONAL = 101;
  public  static final int MENU_ADD_TO_COUCHPOTATO = 102;

  private RangeBar ratingRangebar;

  ListView historyListView;
  ListView resultsListView;
  Boolean isShowingResults = false;
  boolean isUserScrollingResultsList = false;
  Integer offsetIndex = 0;

  MenuItem sortMenu;
  MenuItem filterMenu;
  MenuItem searchMenuItem;
  Integer totalItemsForCurrentResults = 0;
  Integer filterNotificationCount = 0;
  SearchFeed currentLoadedFeed = null;
  ArrayList<NewznabItem> allResultItems;
  List<AsyncTask> asyncTasks = new ArrayList<>();
  Boolean isScrollingHistoryListView = false;
  Boolean isContextMenuDisplayed = false;
  List<CustomHeader> customHeaderList = null;

  NewznabServerProperties.NewznabCategory currentDirectory;
  NewznabServerProperties.NewznabCategory currentSubdirectory;

  MultiSwipeRefreshLayout swipeRefreshLayout;

  int mLastFirstVisibleItem = 0;

  boolean multipleIndexers = false;
  private ArrayList<String> nzbgetCategoryRows = new ArrayList<>();
  int indexerArrayPosition = 0;

  private SwitchMultiButton quality4KMultiButton;
  private SwitchMultiButton qualityHDRMultiButton;
  private SwitchMultiButton qualityBRMultiButton;

  ArrayList<NewznabIndexer> indexerArr;

  private void ClearSearchHistory() {
    if (searchHistoryStringsList != null)
      searchHistoryStringsList.clear();
    else
      searchHistoryStringsList = new ArrayList<>();
    // The emptied list is written back under "searchHistoryList", so the cleared history persists.
    Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", this);

    // The history adapter is only notified when one is attached.
    if (historyListView != null && historyListView.getAdapter() != null)
      ((BaseAdapter) historyListView.getAdapter()).notifyDataSetChanged();

    historyListView.setVisibility(View.GONE);
  }

  MaterialDialog itemContextDialog;

  // Fills in a missing year from the title, preferring the second match when there are several
  private void FillInYear() {
    ArrayList<String> allRegexResults = new ArrayList<String>();
    for (int i = 0; i < currentLoadedFeed.items.size(); i++) {
      NewznabItem item = currentLoadedFeed.items.get(i);
      if (item.year != null && item.year.length() > 0)
        continue;

      allRegexResults.clear();

      // Matches any four-digit run from 1900 to 2099, even inside a longer number, e.g. "12019"
      // yields "2019". Matches do not overlap.
      String pattern = "19\\d{2}|20\\d{2}";

      Pattern r = Pattern.compile(pattern);

      Matcher m = r.matcher(item.Title);
      while(m.find()) {
        allRegexResults.add(m.group(0));
      }

      // A title with several years takes the second match, otherwise the only one, otherwise an
      // empty string, e.g. "2001 A Space Odyssey 1968" gives "1968". An empty year is not skipped
      // above, so the title is scanned again on the next call.
      item.year = allRegexResults.size() > 1 ? allRegexResults.get(1) : allRegexResults.size() > 0 ? allRegexResults.get(0) : "";
    }
  }

  ArrayList<NewznabServerProperties.NewznabCategory> directoryListItems;

  private void GetServerInfo(final Boolean isUpdatingCache) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("Retrieving server info...");
    builder.progress(0, true);
    final MaterialDialog dialog = builder.build();

    final GenericIndexerView activity = this;
    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {
        try {
          newznabApi.fetchServerInfo();
          return true;
        } catch (Exception e) {
          ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ExceptionMessages.format(e, new StringBuilder("Failed to get server info: ")), UniversalLoggingItem.Severity.Error);
        }

        return null;
      }

      @Override
      protected void onPreExecute() {
        final AsyncTask myTask = this;
        // Cancelling the dialog cancels the task with interrupt. A cancelled AsyncTask never
        // reaches onPostExecute, so a cancelled fetch neither saves nor builds the list.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            myTask.cancel(true);
          }
        });
      }

      @Override
      protected void onPostExecute(Object boolres) {
        if (boolres != null) {
          // An empty category list shows the error layout and returns before anything is saved, so
          // the cached server properties of the indexer stay as they were.
          if(newznabApi.serverProperties.Categories.size() < 1)
          {
            errorLayout.setVisibility(View.VISIBLE);
            dialog.dismiss();
            return;
          }
          indexer.ServerProperties = newznabApi.serverProperties;
          indexer.LastServerUpdate = DateTime.now();

          // The indexers are saved before the cache-update branch finishes the activity, so the
          // refreshed properties persist in both paths.
          Helpers.SaveIndexersToFile(indexerArr, activity);

          if (isUpdatingCache) {
            Toast.makeText(getApplicationContext(), "Server info updated.", Toast.LENGTH_SHORT).show();
            // The dismiss is guarded because the dialog may no longer be attached by the time the
            // task completes.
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
                // A category ID that is not numeric throws here and is left in the list. Only IDs
                // from 6000 to 6999 are removed.
                int newznabID = Integer.parseInt(directoryListItems.get(c).ID);
                if (newznabID >= 6000 && newznabID < 7000)
                  directoryListItems.remove(c);
              } catch (Exception e) {}
            }
          }

          TextView headerPadding = new TextView(activity);
          headerPadding.setHeight(Helpers.ConvertDPtoPx(30, activity));
          // The padding header is added before setAdapter, which older platform versions of
          // ListView require.
          directoryListView.addHeaderView(headerPadding);
          directoryListView.setAdapter(new GenericIndexerView_DirListAdapter(activity, R.id.nzbmatrixview_directorylist, directoryListItems));
          directoryListView.setOnItemClickListener((parent, view, position, id) -> relayDirListItemClick(GenericIndexerView.this, view, position));
        }
        else {
          errorLayout.setVisibility(View.VISIBLE);
          AppMsg.Show(spaceNavigationView, "Error retrieving server information", AppMsgStyle.STYLE_ALERT);
        }
        try {
          dialog.dismiss();
        } catch (Exception e) {}
      }
    }.execute();

    asyncTasks.add(task);
  }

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

  private void HideResultsList() {
    isShowingResults = false;
    // The offset goes back to 0, so the next results load starts from the first page.
    offsetIndex = 0;

    // The menu items stay null until the options menu exists, so each one is checked first.
    if(sortMenu != null)
      sortMenu.setVisible(false);
    if(filterMenu != null)
      filterMenu.setVisible(false);
    if (filterLayer.M)
      filterLayer.c(true, false);

    spaceNavigationView.setVisibility(View.GONE);
    Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    in.setFillAfter(true);

    resultsListView.clearAnimation();
    resultsListView.setVisibility(View.GONE);
    directoryListView.startAnimation(in);
    directoryListView.setVisibility(View.VISIBLE);

    // The subdirectory is cleared before the navigation, search field and list are refreshed, so
    // all three show the directory level.
    currentSubdirectory = null;
    UpdateNavigationView();
    UpdateSearchField();
    UpdateListWithDirectory(currentDirectory);

    ((TextView) this.findViewById(R.id.generic_indexer_view_searchresultcount)).setText("");
  }

  private void LoadAdditionalResultsIntoList(final SearchFeed feedToLoad) {
    if (feedToLoad == null)
      return;

    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {
        try {
          FeedResult result = feedToLoad.fetch(false);
          // A null success fails on unboxing, ends in the catch and returns null, the same as a
          // failed fetch.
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
        // The loading footer comes off first, whatever the outcome, so a failed page does not
        // leave it attached.
        resultsListView.removeFooterView(footerLoader);
        if (newFeedObject != null) {
          SearchFeed newFeed = (SearchFeed) newFeedObject;
          ProcessAdditionalFeedResult(newFeed);
        } else {
          AppMsg.Show(spaceNavigationView, "Error retrieving next set of items.", AppMsgStyle.STYLE_ALERT);
          // On failure the subdirectory is cleared and the title redrawn, so the title falls back
          // to the directory level.
          currentSubdirectory = null;
          relayUpdateCategoryTitle(GenericIndexerView.this);
        }
      }
    }.execute();
    asyncTasks.add(task);
  }

  private void LoadResultsIntoList(final SearchFeed feedToLoad, final boolean fromSwipeToRefresh) {
    if (feedToLoad == null)
      return;

    // The filter notification count restarts at zero for each fresh load, before any result
    // arrives.
    filterNotificationCount = 0;
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("Loading...");
    builder.progress(0, true);
    // The dialog is always built because onPostExecute checks isShowing on it, but it is only
    // shown for non-swipe loads.
    final MaterialDialog dialog = new d(builder);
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
            myTask.cancel(true);
            currentSubdirectory = null;
            relayUpdateCategoryTitle(GenericIndexerView.this);
          }
        });
      }

      @Override
      protected Object doInBackground(Integer... params) {
        try {
          FeedResult result = feedToLoad.fetch(true);
          if ((Boolean) result.success) {
            return feedToLoad;
          }
          // The status code is compared as a string, and calling equals on the literal tolerates a
          // null code. The toast goes through runOnUiThread because doInBackground runs off the UI
          // thread.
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
        // The swipe indicator is stopped on every completion, including loads that did not start
        // from a swipe.
        swipeRefreshLayout.setRefreshing(false);
        // A result only lands if the results list is still showing or the loading dialog is still
        // up. A swipe refresh that finishes after the results were hidden is dropped.
        if (isShowingResults || dialog.isShowing()) {
          if (newFeedObject != null) {
            SearchFeed newFeed = (SearchFeed) newFeedObject;
            ProcessFeedResult(newFeed);
          } else {
            if (currentDirectory.ID.equals("2000")) {
              Boolean sexyLayoutEnabled = indexer.SexyMovieLayoutEnabled;
              if (sexyLayoutEnabled == null || sexyLayoutEnabled)
                AppMsg.Show(spaceNavigationView, "Error loading items", AppMsgStyle.STYLE_ALERT);
              else
                AppMsg.Show(spaceNavigationView, "Error loading items", AppMsgStyle.STYLE_ALERT);
            }
            else
              AppMsg.Show(spaceNavigationView, "Error loading items", AppMsgStyle.STYLE_ALERT);
            currentSubdirectory = null;
            relayUpdateCategoryTitle(GenericIndexerView.this);
          }
          // Only a dialog that was shown is dismissed.
          if (!fromSwipeToRefresh)
            dialog.dismiss();
          try {
            // Errors from restoring saved filter values are swallowed so that they cannot undo a
            // load that succeeded.
            SetSavedFilterValues();
          } catch (Exception e) {}
        }
      }
    }.execute();
    asyncTasks.add(task);
  }

  String previousTheme = "";

  boolean isToolbarHidden = false;
  boolean hasTemporarilyChangedFilters = false;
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
        ((TextView) findViewById(R.id.genericindexerview_minratingvalue)).setText("1 Star");
      // The labels above still update during a programmatic restore. The guard only stops a
      // restore from marking filters as changed and re-filtering.
      if (isSettingSavedFilters)
        return;
      hasTemporarilyChangedFilters = true;
      FilterList(true);

    }
  };

  private RangeBar sizeRangebar;
  private RangeBar grabsRangebar;
  RangeBar.OnRangeBarChangeListener sizeRangeBarListener= new RangeBar.OnRangeBarChangeListener() {
    public void onTouchStarted(RangeBar rangeBar) {
    }

    public void onTouchEnded(RangeBar rangeBar) {
    }

    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
      ((TextView) findViewById(R.id.genericindexerview_minsizevalue)).setText(leftPinIndex+"GB");
      ((TextView) findViewById(R.id.genericindexerview_maxsizevalue)).setText(rightPinIndex+"GB");
      // From pin 30 upward the maximum is open-ended, e.g. pin 30 reads "30GB+".
      if (rightPinIndex >= 30)
        ((TextView) findViewById(R.id.genericindexerview_maxsizevalue)).setText(rightPinIndex+"GB+");

      // Labels follow the pins even while saved values are restored. Only user changes set the
      // flag and re-filter.
      if (isSettingSavedFilters)
        return;
      hasTemporarilyChangedFilters = true;
      FilterList(true);
    }
  };

  RangeBar.OnRangeBarChangeListener grabsRangeBarListener= new RangeBar.OnRangeBarChangeListener() {
    public void onTouchStarted(RangeBar rangeBar) {
    }

    public void onTouchEnded(RangeBar rangeBar) {
    }

    // Each pin step stands for 5 grabs
    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
      ((TextView) findViewById(R.id.genericindexerview_mingrabsvalue)).setText((leftPinIndex - 1)*5+" Grabs");
      ((TextView) findViewById(R.id.genericindexerview_maxgrabsvalue)).setText((rightPinIndex - 1)*5+" Grabs");

      // From pin 31 upward the maximum gets a plus, e.g. pin 31 reads "150+ Grabs". Pin 3 on its
      // own reads "10 Grabs".
      if (rightPinIndex >= 31)
        ((TextView) findViewById(R.id.genericindexerview_maxgrabsvalue)).setText((rightPinIndex - 1)*5+"+ Grabs");

      // Pins 1 and 0 replace the computed minimum label with the fixed texts "1 Grab" and "0
      // Grabs".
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
   * This flag is set while saved filters are applied to the range bars, and every range listener
   * checks it.
   */
  boolean isSettingSavedFilters = false;
}
