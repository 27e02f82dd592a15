package com.solvonix.nzb360.searchproviders;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.NZB360Activity;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.List;
import unnamed.SearchFeed;
import unnamed.MenuItemExpandListenerAdapter;
import unnamed.MenuItemExpandListener;

public class GenericIndexerView extends NZB360Activity
        implements View.OnClickListener {
    SearchFeed currentLoadedFeed;
    MultiSwipeRefreshLayout swipeRefreshLayout;

    MenuItem filterMenu;
    MenuItem sortMenu;
    NewznabServerProperties.NewznabCategory currentSubdirectory;
    SlidingLayer filterLayer;
    boolean isToolbarHidden;
    ListView historyListView;
    MenuItem searchMenuItem;

    Boolean isShowingResults;
    Boolean isContextMenuDisplayed;
    List<AsyncTask> asyncTasks;
    NewznabServerProperties.NewznabCategory currentDirectory;

    boolean multipleIndexers;

    private static final int msg_remove = 100;
    ListView resultsListView;
    ArrayList<NewznabItem> allResultItems;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        // This flag is set for every context menu, not only the history list's.
        isContextMenuDisplayed = true;
        if (v.getId() == R.id.generic_indexer_view_historylist)
        {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;

            // History entries are plain strings; the chosen one is named in the removal item.
            String element = (String) historyListView.getAdapter().getItem(info.position);
            menu.setHeaderTitle("Remove from search history");
            // The item id msg_remove marks the removal choice when it is selected.
            menu.add(Menu.NONE, msg_remove, 0, "Remove \"" + element + "\"");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        searchMenuItem = menu.add("Search");
        searchMenuItem.setIcon(R.drawable.ic_search);
        searchMenuItem.setActionView(R.layout.nzbmatrixview_searchbox);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // Only the search item is added in this method, so the last entry is the item created just
        // above; the expand listener is attached through it.
        MenuItem menuitem = menu.getItem(menu.size() - 1);

        MenuItemExpandListener _expandListener = new MenuItemExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The search box layout's root must be an EditText for this cast and the one in
                // the search handler.
                imm.hideSoftInputFromWindow(((EditText) searchMenuItem.getActionView()).getWindowToken(), 0);

                historyListView.setVisibility(View.GONE);
                // Expanding always hides sort and filter, but collapsing brings them back only
                // while results are on screen.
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

    @Override
    public boolean onKeyDown(int inKeyCode, KeyEvent inKeyEvent) {
        // Back unwinds one level at a time. An open filter layer goes first, then the results
        // list, then the current directory. Only at the root with no directory does the default
        // back action run.
        if(inKeyCode == KeyEvent.KEYCODE_BACK) {
            if (filterLayer.M) {
                filterLayer.closeLayer(true);
                return true;
            }
            if (isToolbarHidden)
                ShowToolbar();
            if (isShowingResults) {
                HideResultsList();
                swipeRefreshLayout.setRefreshing(false);
                // Leaving results opened from Bookmarks also returns to the root listing instead
                // of staying in Bookmarks.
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
                // At the root, the home button leaves this screen with a fade when several
                // indexers exist. With a single indexer it opens the navigation bar instead.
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

        // These items are matched by title text, so any renamed menu title must be changed here
        // too. These branches do not return and fall through to the superclass call.
        if (menuItem.getTitle().equals("Update Server Info")) {
            GetServerInfo(true);
        }

        if (menuItem.getTitle().equals("Clear Search History")) {
            ClearSearchHistory();
        }

        if (menuItem.getTitle().equals("filter")) {
            if (!filterLayer.M) {
                FancyButton save = (FancyButton) findViewById(R.id.genericindexerview_filter_savebutton);
                save.setText("Set as Default for \"" + ((TextView) findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString() + "\"");
                // "Set as Default" is offered only when a directory with an ID and a subdirectory
                // are both selected.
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
            // Falls back to the selected item if the search item has not been stored yet.
            if (searchMenuItem == null) searchMenuItem = menuItem;
            final EditText searchTextBox = ((EditText)searchMenuItem.getActionView());
            // Each time search opens, the box starts empty.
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
                // This toggles rather than shows, so the keyboard appears only if it was hidden
                // when search opened.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            searchTextBox.requestFocus();
            if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY) {
                PrepareSearchHistory();
                historyListView.setVisibility(View.VISIBLE);
            }

        }

        if (menuItem.getTitle().equals("By Time")) {
            // The sort codes 0 to 6 follow the order of these titles, from time to IMDb score.
            // Each choice is logged as its own analytics event.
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

    @Override
    public void onPause() {
        super.onPause();
        // Pending tasks are cancelled on pause, with interruption, so they stop before the screen
        // is left. The list is then emptied so no task is held or cancelled again.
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


    public void FilterList(boolean musicSubfolder)
    {
        if (currentLoadedFeed == null) return;
        // The full unfiltered results are restored before filtering. Otherwise each new filter
        // would apply on top of the last one. The adapter is reached through the
        // HeaderViewListAdapter wrapper that ListView puts around lists with headers or footers.
        currentLoadedFeed.items.clear();
        currentLoadedFeed.items.addAll(allResultItems);
        this.FilterList(currentLoadedFeed.items, true, false);
        ((BaseAdapter)((HeaderViewListAdapter)resultsListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }

    /**
     * Rows of the search-history list. The fill button is tagged with the query String and the
     * icon with its Integer position. Both report to the activity's onClick, so the tag's type
     * tells the two apart.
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
            // A recycled row view is reused and only inflated when none is given.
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
                // Focusable buttons inside a ListView row would take the row's own item clicks, so
                // both buttons are made non-focusable.
                fillButton.setFocusable(false);
                ImageView icon = ((ImageView)view.findViewById(R.id.generic_indexer_view_historylistitem_icon));
                // The "Clear All History" row keeps its icon's space but draws it fully
                // transparent, and has no fill button.
                if (curItem.equals("Clear All History")) {
                    icon.setAlpha(0);
                    fillButton.setVisibility(View.GONE);
                }
                else {
                    icon.setAlpha(1f);
                    fillButton.setVisibility(View.VISIBLE);
                }

                // This is the same view id as the icon above, so the icon in the row layout must
                // be an ImageButton or this cast fails.
                ImageButton button = ((ImageButton)view.findViewById(R.id.generic_indexer_view_historylistitem_icon));
                button.setTag(position);
                button.setOnClickListener(indexerView);
                button.setFocusable(false);
                TextView tt = (TextView) view.findViewById(R.id.generic_indexer_view_historylistitem_title);
                if (tt != null) tt.setText(curItem);
            }
            return view;
        }
    }
}
