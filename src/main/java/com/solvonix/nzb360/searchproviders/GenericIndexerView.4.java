package com.solvonix.nzb360.searchproviders;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.solvonix.nzb360.searchproviders.listadapters.GenericIndexerView_MovieResultsListAdapter;
import com.solvonix.nzb360.searchproviders.listadapters.GenericIndexerView_StandardResultsListAdapter;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabFeed;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.solvonix.sabconnect.newznabapi.NewznabApi;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppMsgStyle;
import unnamed.SearchFeed;
import unnamed.StoragePermissionListener;

/**
 * Search screen for one Newznab indexer. It runs searches in the background, lists the results,
 * and stores per-category result filters in GlobalSettings and the default SharedPreferences.
 */
public class GenericIndexerView extends NZB360Activity implements View.OnClickListener{
  List<AsyncTask> asyncTasks;
  NewznabApi newznabApi;
  NewznabIndexer indexer;

  /* Large Fields */
  ArrayList<NewznabItem> allResultItems;
  ListView resultsListView;

  /* Controls */
  SpaceNavigationView spaceNavigationView;
  SlidingLayer filterLayer;
  private RangeBar sizeRangebar;
  private RangeBar grabsRangebar;
  private RangeBar ratingRangebar;
  private SwitchMultiButton qualityBRMultiButton;
  private SwitchMultiButton quality4KMultiButton;
  private SwitchMultiButton qualityHDRMultiButton;

  /* Search History Controls */
  ArrayList<String> searchHistoryStringsList;
  ListView historyListView;

  //memory objects
  SearchFeed currentLoadedFeed;
  Integer offsetIndex;
  NewznabServerProperties.NewznabCategory currentDirectory;
  NewznabServerProperties.NewznabCategory currentSubdirectory;
  MultiSwipeRefreshLayout swipeRefreshLayout;

  List<CustomHeader> customHeaderList;

  boolean isSettingSavedFilters;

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
    builder.progress(0, true);
    final MaterialDialog progressDialog = builder.show();

    if(GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY && searchHistoryStringsList != null) {
      for(int i = 0; i< searchHistoryStringsList.size(); i++) {
        if(searchHistoryStringsList.get(i).equals(search) || searchHistoryStringsList.get(i).equals("Clear All History")) {
          // Stepping i back after a removal keeps the entry that slides into slot i from being
          // skipped. The "Clear All History" entry is also dropped here, so a search never appears
          // twice.
          searchHistoryStringsList.remove(i);
          i--;
        }
      }
      searchHistoryStringsList.add(0, search);
      // The newest search goes first. Since only one entry is added, a list that held at most 20
      // entries is trimmed back to 20 by dropping index 20.
      if(searchHistoryStringsList.size() >= 21) {
        searchHistoryStringsList.remove(20);
      }
      // The adapter may not be set yet, so it is only refreshed when present.
      if(historyListView.getAdapter() != null) ((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
      Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", GenericIndexerView.this);
    }

    AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... params) {

        // The {CATEGORIES} placeholder exists only when a directory is selected. If only a
        // subdirectory is set, the replace below finds nothing and the search runs across all
        // categories.
        String url = newznabApi.baseUrl + "/api?t=search&q={SEARCHTERM}&apikey={APIKEY}&extended=1";

        if(currentDirectory != null)
          url = newznabApi.baseUrl + "/api?t=search&q={SEARCHTERM}&cat={CATEGORIES}&apikey={APIKEY}&extended=1";
        // A subdirectory ID takes precedence over its parent directory's ID.
        if(currentSubdirectory != null)
          url = url.replace("{CATEGORIES}", currentSubdirectory.ID);
        else if(currentDirectory != null)
          url = url.replace("{CATEGORIES}", currentDirectory.ID);

        try {
          url = url.replace("{SEARCHTERM}", URLEncoder.encode(search, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
          // The task returns Object so there are three outcomes: a SearchFeed on success, a String
          // message to show, or null for a failed load.
          return "There was an error parsing your search string";
        }
        url = url.replace("{APIKEY}", newznabApi.apiKey);

        NewznabFeed.ContentTypes contentType = NewznabFeed.ContentTypes.Standard;
        // The movie layout is used only for category "2000" and only when the indexer enables it.
        // Every other search uses the standard layout.
        if(currentDirectory != null && currentDirectory.ID != null && currentDirectory.ID.equals("2000") && indexer.SexyMovieLayoutEnabled)
          contentType = NewznabFeed.ContentTypes.Movie;
        SearchFeed feed = new SearchFeed("Search", url, contentType, customHeaderList);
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
            AppMsg.Show(spaceNavigationView, (String)o, AppMsgStyle.STYLE_ALERT);
        }
        else
          AppMsg.Show(spaceNavigationView, "Error getting search results", AppMsgStyle.STYLE_ALERT);
        progressDialog.dismiss();
      }

      @Override
      protected void onPreExecute() {
        final AsyncTask myTask = this;
        // Cancelling the dialog also cancels the task. A cancelled AsyncTask does not run
        // onPostExecute, so no result is shown after a cancel.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            myTask.cancel(true);
          }
        });
        swipeRefreshLayout.setEnabled(false);
      }
    }.execute();
    // The task is kept in asyncTasks along with the others this screen starts.
    asyncTasks.add(task);
  }

  public void ProcessAdditionalFeedResult(SearchFeed feed) {
    if(feed != null) {
      ArrayList<NewznabItem> resultsList = feed.items;
      // A page with one item titled "No Results Found" counts as empty. In that case nothing is
      // appended and the current list stays as it is.
      if(resultsList.size()==1) {
        if(resultsList.get(0).Title != null) {
          if(resultsList.get(0).Title.contains("No Results Found")) {
            AppMsg.Show(GenericIndexerView.this, "No results found", AppMsgStyle.STYLE_CONFIRM);
            return;
          }
        }
      }
      currentLoadedFeed = feed;
      // Further pages are appended to allResultItems rather than replacing it.
      allResultItems.addAll(resultsList);
      FilterList(resultsList, true, true);
      ((BaseAdapter) ((HeaderViewListAdapter) this.resultsListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }
  }

  public void ProcessFeedResult(SearchFeed feed) {
    if(feed != null) {
      NewznabFeed.ContentTypes contentTypes = feed.contentType;
      ArrayList<NewznabItem> resultsList = feed.items;
      // This relies on resultCount rather than items.size(). Zero shows a message and leaves the
      // previous results in place.
      boolean foundResults = feed.resultCount != 0;
      if(!foundResults) {
        AppMsg.Show(spaceNavigationView, "No results found", AppMsgStyle.STYLE_CONFIRM);
        return;
      }
      currentLoadedFeed = feed;
      // A new search replaces the whole result set. Filter visibility is then worked out again for
      // the new items.
      this.allResultItems.clear();
      this.allResultItems.addAll(resultsList);
      DetermineWhichFiltersShouldBeShown(resultsList);
      FilterList(resultsList, false, false);
      // The 65dp spacer is added only while exactly one header exists, so a repeated search never
      // stacks spacers. It is added before setAdapter because older Android versions require
      // headers to be in place first.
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
   * WRITE_EXTERNAL_STORAGE is requested with an explanation text. The outcome is handled by
   * StoragePermissionListener.
   */
  public void RequestPermissions() {
    PermissionRequester.request(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Access", "nzb360 needs access to your internal storage to download and store nzb files.",
        new StoragePermissionListener(this));
  }

  /**
   * Stored filters are a comma-separated list of "categoryID:value" entries. All of them are kept
   * except the entry for currentSubdirectory, and then a fresh entry is appended unless removeOnly
   * is true. The other Save*Filter methods follow the same pattern.
   */
  public void Save4kFilter(boolean removeOnly) {
    String newzNabFilterString = "";
    String[] existingFilters4K = GlobalSettings.NEWZNAB_FILTER_4K.split(",");
    // An entry without ':' throws at parts[1], and the catch ends the loop, so later entries are
    // dropped. An empty stored string splits into one empty entry, which throws straight away, so
    // the rebuild starts from "".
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

    // currentSubdirectory must be non-null here. Only the loop above sits inside the try.
    if(!removeOnly)
      newzNabFilterString += currentSubdirectory.ID+":"+quality4KMultiButton.getSelectedTab();

    GlobalSettings.NEWZNAB_FILTER_4K = newzNabFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_4k", GlobalSettings.NEWZNAB_FILTER_4K);
    // commit() writes synchronously, so the value is on disk before the next filter is saved.
    prefsEditor.commit();
  }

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

  public void SaveFilterClicked(View v) {
    filterLayer.c(true, false);
    SaveFilters(false);
    // Obtain the FirebaseAnalytics instance.
    FirebaseAnalytics.getInstance(getBaseContext()).a("Search_SaveFilters", null);
  }

  /**
   * Each call rewrites only its own setting. With removeOnly set to true, the current category's
   * entry is removed from all six.
   */
  public void SaveFilters(boolean removeOnly) {
    SaveSizeFilter(removeOnly);
    SaveGrabsFilter(removeOnly);
    SaveRatingFilter(removeOnly);
    SaveBluRayFilter(removeOnly);
    Save4kFilter(removeOnly);
    SaveHdrFilter(removeOnly);
  }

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

    // Range filters store pin indices as "left-right". For example, with "5040:1-20,2040:0-31"
    // stored, subdirectory 2040 and pins 3 and 10, the result is "5040:1-20,2040:3-10".
    if(!removeOnly)
      grabsFilterString += currentSubdirectory.ID+":"+grabsRangebar.getLeftIndex()+"-"+grabsRangebar.getRightIndex();

    GlobalSettings.NEWZNAB_FILTER_GRABS = grabsFilterString;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GenericIndexerView.this);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    prefsEditor.putString("newznab_filter_grabs", GlobalSettings.NEWZNAB_FILTER_GRABS);
    prefsEditor.commit();
  }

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
      // Only the rating filter logs a parse failure. The other filters ignore it silently.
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
   * isSettingSavedFilters stays true only while the pins and tabs are being set from stored
   * values.
   */
  public void SetSavedFilterValues(){
    isSettingSavedFilters = true;
    Helpers.FilterMinMax values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Size) : new Helpers.FilterMinMax(0, 0);
    // Max <= Min means there is no usable stored range, which includes the (0, 0) used when no
    // subdirectory is selected. In that case the pins span the full range, here indices 0 to 30.
    if(values.Max<=values.Min) values.Max = 30;
    this.sizeRangebar.setRangePinsByIndices(values.Min, values.Max);

    values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Grabs) : new Helpers.FilterMinMax(0, 0);
    // The grabs fallback spans indices 0 to 31.
    if(values.Max<=values.Min) values.Max = 31;
    this.grabsRangebar.setRangePinsByIndices(values.Min, values.Max);

    values = currentSubdirectory != null ? Helpers.GetMinMaxForCategoryID(currentSubdirectory.ID, Helpers.NewznabFilterType.Rating) : new Helpers.FilterMinMax(0, 0);
    // The rating fallback spans indices 0 to 10.
    if(values.Max<=values.Min) values.Max = 10;
    this.ratingRangebar.setRangePinsByIndices(values.Min, values.Max);

    // Without a subdirectory, each quality switch falls back to tab 0.
    if(currentSubdirectory != null) qualityBRMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.BluRay));
    else qualityBRMultiButton.setSelectedTab(0);
    if(currentSubdirectory != null) quality4KMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.FOUR_K));
    else quality4KMultiButton.setSelectedTab(0);
    if(currentSubdirectory != null) qualityHDRMultiButton.setSelectedTab(Helpers.GetSelectedTabForQualityWithCategoryID(currentSubdirectory.ID, Helpers.QualityFilterType.HDR));
    else qualityHDRMultiButton.setSelectedTab(0);
    isSettingSavedFilters = false;
  }
}
