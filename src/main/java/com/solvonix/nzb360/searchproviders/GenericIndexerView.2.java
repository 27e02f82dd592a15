package com.solvonix.nzb360.searchproviders;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.OfflineQueueItem;
import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.TorrentAPIHelper;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabFeed;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties.NewznabCategory;
import com.solvonix.sabconnect.newznabapi.NewznabApi;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;
import com.luseen.spacenavigation.SpaceNavigationView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.SearchFeed;
import unnamed.MsgStyle;
import unnamed.AppMsgStyle;
import unnamed.ExceptionMessages;

/**
 * Activity for browsing one Newznab indexer. It shows a category list first, then a results list,
 * and sends chosen items to SABnzbd, NZBGet or a torrent client.
 */
public class GenericIndexerView extends NZB360Activity implements View.OnClickListener {
    List<CustomHeader> customHeaderList;
    LinearLayout errorLayout;
    NewznabApi newznabApi;

    NewznabIndexer indexer;
    boolean hasTemporarilyChangedFilters;
    boolean multipleIndexers;
    Integer totalItemsForCurrentResults;
    SearchFeed currentLoadedFeed;
    NewznabCategory currentDirectory;
    NewznabCategory currentSubdirectory;
    ArrayList<NewznabCategory> directoryListItems;
    Integer filterNotificationCount;
    Boolean isShowingResults;

    MultiSwipeRefreshLayout swipeRefreshLayout;
    SpaceNavigationView spaceNavigationView;
    ListView directoryListView;
    ListView historyListView;
    ListView resultsListView;
    MenuItem sortMenu;
    MenuItem filterMenu;
    MenuItem searchMenuItem;
    Spinner nzbgetCategorySpinner;

    ArrayList<String> searchHistoryStringsList;

    /**
     * A subdirectory ID overrides the directory ID. With neither set, the search runs with a null
     * category. searchText must not be null, because it is trimmed before use.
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
     * History is loaded from storage only on the first call. "Clear All History" is added only
     * when there is at least one entry, and only if it is absent, so repeated calls never
     * duplicate it.
     */
    private void PrepareSearchHistory()
    {
        if(searchHistoryStringsList == null)
        {
            searchHistoryStringsList = new ArrayList<String>();
            searchHistoryStringsList = Helpers.loadArray("searchHistoryList", this);
        }

        if(searchHistoryStringsList.size() > 0)
        {
            if(!searchHistoryStringsList.contains("Clear All History"))
                searchHistoryStringsList.add("Clear All History");


            // The adapter is created once and holds the same list, so later calls only need to
            // notify it of changes.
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
     * Success is judged only by the literal {"status":true} in the response text. A null result
     * and any other text both show an error.
     */
    private void ProcessAddNZBResult(Object result)
    {
        if(result != null) {
            String textResult = (String) result;
            if (textResult.contains("{\"status\":true}"))
                AppMsg.Show(this, "Item has been added to queue!", new MsgStyle(3000, R.color.ics_blue));
            else
                AppMsg.Show(this, "ERROR adding item to queue =(", AppMsgStyle.STYLE_ALERT);
        }
        else
            AppMsg.Show(this, "ERROR adding item to queue", AppMsgStyle.STYLE_ALERT);
    }


    /**
     * Position 0 is the list header and is ignored, which also puts every real row one place after
     * its index in directoryListItems.
     */
    private void ProcessDirListClick(View view, int position) {
        if(position == 0)
            return;

        hasTemporarilyChangedFilters = false;
        String directoryTitle = ((TextView) view.findViewById(R.id.nzbmatrix_dirlistitem_title)).getText().toString();
        // At top level, a click drills into that category. Inside a category, "..." goes back up
        // and any other row runs a search.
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
                // Position 1 is the synthetic "All" row, which searches the whole parent category.
                // Later rows map to Subcategories at position - 2, so position 3 uses
                // Subcategories.get(1).
                if(position == 1)
                    currentCategory = currentDirectory.ID;
                else
                    currentCategory = currentDirectory.Subcategories.get(position - 2).ID;

                SearchFeed searchFeed;
                boolean showSexyDirectory = true;

                // A null SexyMovieLayoutEnabled counts as enabled. Only an explicit false turns
                // the movie layout off.
                if(indexer.SexyMovieLayoutEnabled != null && !indexer.SexyMovieLayoutEnabled)
                    showSexyDirectory = false;

                // Category 2000 with the movie layout uses t=movie and the Movie content type.
                // Every other case uses a plain t=search. Both request extended attributes,
                // limited to the server's MaxLimit.
                if(currentDirectory.ID.equals("2000") && showSexyDirectory)
                {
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

    private void ProcessResultsListClick(View view, int position) {
        // Position 0 is the list header, as in the directory list.
        if(position == 0)
            return;

        NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(
                position);

        Intent nzmatrixDetailVIntent = new Intent(GenericIndexerView.this,
                GenericIndexerStandardDetailView.class);
        nzmatrixDetailVIntent.putExtra("nzbitem", (NewznabItem) resultsListView
                .getAdapter().getItem(position));
        // The API object is handed over through ActivitiesBridge before the detail activity
        // starts, so that activity can pick it up.
        ActivitiesBridge.setObject(newznabApi);
        GenericIndexerView.this.startActivity(nzmatrixDetailVIntent);
        GenericIndexerView.this.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
    }

    private void SendNZBToNZBGet(NewznabItem item) {
        // Without a Search licence the user is sent to GoProView and nothing is queued.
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
        // Any selection containing "Default" becomes an empty category, so the client falls back
        // to its own default.
        if(category.contains("Default"))
            category = "";

        // The item goes into the offline queue first. The bus event is posted next, and only then
        // is the queue run.
        OfflineQueue.AddSearchItemToQueue(this, item, OfflineQueueItem.OfflineQueueService.NZBget, category);
        Helpers.getBus().e(new OfflineQueueEvent("new_item_added"));
        AppMsg.Show(spaceNavigationView, "Item has been added to queue!", AppMsgStyle.STYLE_INFO);
        OfflineQueue.RunProcessQueue();
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SendToNZBget", null);
    }

    private void SendNZBToSab(NewznabItem item) {
        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Search))
        {
            Intent intent = new Intent(this, GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Search.name());
            this.startActivity(intent);
            return;
        }
        // The event is logged before the link check, so it is recorded even when the item is then
        // rejected.
        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_SendToSABnzbd", null);

        if(item == null || item.Link == null || item.Link.length() <= 0) {
            AppMsg.Show(spaceNavigationView, "", AppMsgStyle.STYLE_ALERT);
            return;
        }

        // The NZBGet category spinner also supplies the category here.
        String category  = "";
        if(nzbgetCategorySpinner != null && nzbgetCategorySpinner.getSelectedItem() != null)
            category = nzbgetCategorySpinner.getSelectedItem().toString();
        if(category.contains("Default"))
            category = "";

        OfflineQueue.AddSearchItemToQueue(this, item, OfflineQueueItem.OfflineQueueService.SABnzbd, category);
        Helpers.getBus().e(new OfflineQueueEvent("new_item_added"));
        AppMsg.Show(spaceNavigationView, "Item has been added to queue!", AppMsgStyle.STYLE_INFO);
        OfflineQueue.RunProcessQueue();
    }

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
            AppMsg.Show(this, "", AppMsgStyle.STYLE_ALERT);
            return;
        }
        final GenericIndexerView gView = this;
        final String finalCategory = category;
        // The network call runs off the UI thread. The result is shown in onPostExecute on the UI
        // thread.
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
                // Returning false after a logged exception makes onPostExecute report an error. A
                // null result is also treated as failure.
                return false;
            }

            @Override
            public void onPostExecute(Object result) {
                // The cast needs the helper's return value to be a Boolean.
                if(result != null && (Boolean) result)
                    AppMsg.Show(GenericIndexerView.this.directoryListView, "Item has been added to Torrent service", new MsgStyle(3000, R.color.ics_blue));
                else
                    AppMsg.Show(GenericIndexerView.this.directoryListView, "Error adding torrent to Torrent service", AppMsgStyle.STYLE_ALERT);
            }

        }.execute();

    }

    private void ShowResultsList() {
        spaceNavigationView.setVisibility(View.VISIBLE);
        if (sortMenu != null)
            sortMenu.setVisible(true);
        if (filterMenu != null)
            filterMenu.setVisible(true);

        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // FillAfter keeps the list at full opacity once the fade finishes.
        animation.setFillAfter(true);
        resultsListView.startAnimation(animation);
        resultsListView.setVisibility(View.VISIBLE);

        // The directory list's animation is cleared before hiding it, so a lingering fill-after
        // animation does not keep it drawn.
        directoryListView.clearAnimation();
        directoryListView.setVisibility(View.GONE);

        this.isShowingResults = true;

        UpdateNavigationView();

        // "#,##0" groups thousands, so 12345 is shown as "12,345". currentLoadedFeed and
        // filterNotificationCount must both be non-null here.
        DecimalFormat myFormatter = new DecimalFormat("#,##0");
        String formattedCount = myFormatter.format(currentLoadedFeed.totalResults);

        if (filterNotificationCount < 1)
            ((TextView) findViewById(R.id.generic_indexer_view_searchresultcount)).setText(formattedCount + " results");
        else
            ((TextView) findViewById(R.id.generic_indexer_view_searchresultcount)).setText(formattedCount + " results  " + "\u2022" + "  " + filterNotificationCount + " filtered");
        totalItemsForCurrentResults = currentLoadedFeed.totalResults;

        UpdateCategoryTitle();
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Options 0 to 6 are time, title, comments, size, year, grabs and IMDB rating. Only title
     * sorts ascending; every other option puts the largest or newest first. Any parse failure is
     * caught below and shown as a toast.
     */
    private void SortResults(int sortingOption)
    {
        try
        {
            if(sortingOption == 0)   //Sort TIME
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Time", null);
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
                        // Size must be a numeric string. Anything else throws and ends the sort.
                        Double compare1 = Double.parseDouble(s2.Size);
                        Double compare2 = Double.parseDouble(s1.Size);
                        return compare1.compareTo(compare2);
                    }
                });
            }
            if(sortingOption == 4)  //Sort Year
            {
                FirebaseAnalytics.getInstance(getBaseContext()).logEvent("Search_Sort_Year", null);
                // Years are filled in before sorting, because the comparator reads item.year.
                FillInYear();
                currentLoadedFeed.items.sort(new Comparator<NewznabItem>() {
                    public int compare(NewznabItem s1, NewznabItem s2) {
                        // Items with no year are placed after items that have one. A non-numeric
                        // year throws.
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
                        // A missing or empty grab count counts as 0.
                        Integer compare1 = 0;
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
                        // A null or "N/A" rating counts as 0.0.
                        Double compare1 = 0.0;
                        if(s2.Rating != null && !s2.Rating.equals("N/A"))
                            compare1 = Double.parseDouble(s2.Rating);
                        Double compare2 = 0.0;
                        if(s1.Rating != null && !s1.Rating.equals("N/A"))
                            compare2 = Double.parseDouble(s1.Rating);
                        return compare1.compareTo(compare2);
                    }
                });
            }
            // The results list is wrapped in a HeaderViewListAdapter, so the inner adapter is the
            // one that must be notified.
            HeaderViewListAdapter hAdapter = (HeaderViewListAdapter)GenericIndexerView.this.resultsListView.getAdapter();
            BaseAdapter currentAdapter = (BaseAdapter)(hAdapter.getWrappedAdapter());
            currentAdapter.notifyDataSetChanged();
        }
        catch(Exception ex)
        {
            Toast.makeText(this, ex.getMessage(), 1).show();
        }
    }

    private void UpdateCategoryTitle()
    {
        // The title is "Categories" while browsing the top level and "All" when results come from
        // no category. A subcategory name is then appended after " > ".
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
     * A null directory shows the indexer's top-level categories. A non-null directory shows its
     * subcategories after a synthetic "All" row.
     */
    private void UpdateListWithDirectory(NewznabCategory directory) {
        directoryListItems.clear();

        if (directory == null) {
            // A failure to add the categories, for example when the server info has no categories
            // yet, shows a hint and the error layout instead of crashing.
            try {
                directoryListItems.addAll(indexer.ServerProperties.Categories);
            } catch (Exception ex) {
                Toast.makeText(this, "No categories found for indexer.  Try selecting \"Update Server Info\", located in the menu.", 1).show();
                errorLayout.setVisibility(View.VISIBLE);
            }

            // The hamburger menu appears only with a single indexer. With several indexers, the
            // action bar call is made instead.
            if(!multipleIndexers)
                ShowHamburgerMenu();
            else
                getSupportActionBar().o(true);

            // With the XXX-hiding setting on, top-level categories with IDs 6000 to 6999 are
            // removed. Non-numeric IDs are skipped silently.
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
            if (directory.Subcategories != null) {
                // The "All" row carries the parent's ID, so choosing it searches the whole
                // category. If Subcategories is null, the list is left empty.
                NewznabCategory allCategory = indexer.ServerProperties.new NewznabCategory();
                allCategory.Name = "All";
                allCategory.ID = directory.ID;
                directoryListItems.add(allCategory);
                directoryListItems.addAll(directory.Subcategories);
            }
        }
        // currentDirectory is set before the refresh calls below, because the title, search field
        // and navigation all read it.
        currentDirectory = directory;
        HeaderViewListAdapter hAdapter = (HeaderViewListAdapter) directoryListView.getAdapter();
        // The adapter may not be attached yet, so the refresh is skipped in that case.
        if(hAdapter != null && hAdapter.getWrappedAdapter() != null)
            ((BaseAdapter)hAdapter.getWrappedAdapter()).notifyDataSetChanged();

        UpdateNavigationView();
        UpdateSearchField();
        UpdateCategoryTitle();
    }

}
