package com.solvonix.nzb360.searchproviders;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.rangebar.IRangeBarFormatter;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Label;
import com.solvonix.nzb360.torrents.TorrentAPIHelper;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.HashMap;

public class GenericIndexerView extends NZB360Activity implements View.OnClickListener {

	private SwitchMultiButton qualityBRMultiButton;
	private SwitchMultiButton quality4KMultiButton;
	private SwitchMultiButton qualityHDRMultiButton;

    NZBGetAPINew nzbGetAPI;
    Spinner nzbgetCategorySpinner;
    ArrayAdapter<String> nzbgetCategoryDataAdapter;
    View messageBar;

    private RangeBar sizeRangebar;
    private RangeBar grabsRangebar;
    private RangeBar ratingRangebar;

    RangeBar.OnRangeBarChangeListener sizeRangeBarListener;
    RangeBar.OnRangeBarChangeListener grabsRangeBarListener;
    RangeBar.OnRangeBarChangeListener ratingRangeBarListener;

    NewznabServerProperties.NewznabCategory currentDirectory;

    Toolbar toolbar;

    MaterialDialog itemContextDialog;
    MenuItem searchMenuItem;

    SlidingLayer filterLayer;

    ListView historyListView;
    ListView resultsListView;
    ArrayList<String> searchHistoryStringsList;
    Boolean isContextMenuDisplayed;

    /**
     * The range bar listeners are attached as they are now. The listener fields must be assigned
     * before this runs, or null listeners are installed.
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
                // Tick values map to counts as tick*5-5. For example, tick 3 gives 10, tick 31
                // gives 150 (shown as "150+"), tick 1 gives 0 (shown as "1") and tick 0 gives -5
                // (shown as "0"). Any other negative result shows "?".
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
        // Each quality switch offers Show, Remove and Only. A change refilters the list only while
        // filterLayer.M is true.
        qualityBRMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                if(filterLayer.M)
                    FilterList(true);
            }
        });
        quality4KMultiButton = (SwitchMultiButton) findViewById(R.id.genericindexerview_filter_4kswitch);
        quality4KMultiButton.setText("Show", "Remove", "Only");
        quality4KMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                if(filterLayer.M)
                    FilterList(true);
            }
        });
        qualityHDRMultiButton = (SwitchMultiButton) findViewById(R.id.genericindexerview_filter_hdrswitch);
        qualityHDRMultiButton.setText("Show", "Remove", "Only");
        qualityHDRMultiButton.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                if(filterLayer.M)
                    FilterList(true);
            }
        });
    }

    boolean isToolbarHidden;
    public void ShowToolbar() {
        // The flag stops the show animation from replaying when the toolbar is already visible.
        if (isToolbarHidden) {
            isToolbarHidden = false;
            toolbar.startAnimation(AnimationUtils.loadAnimation(GenericIndexerView.this, R.anim.translate_up_on));
            messageBar.startAnimation(AnimationUtils.loadAnimation(GenericIndexerView.this, R.anim.translate_up_on_messagebar));
        }
    }

    // Filter Methods
    public void clearFiltersClicked(View view) {
        // Filters are saved first and then read back into the controls, so the controls show
        // exactly what was stored.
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
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                // The search runs only on ACTION_DOWN, so one Enter press starts exactly one
                // search.
                PrepareSearch(((EditText) searchMenuItem.getActionView()).getText().toString(), true);
            }
            // Enter is consumed on both down and up before any focused EditText receives it, so it
            // never inserts a newline or fires a second action.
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
                Object[] status = (Object[]) nzbGetAPI.loadConfig();
                ArrayList<String> list = new ArrayList<String>();
                // "Default" is always entry 0, so a null or empty config still yields a one-item
                // list.
                list.add("Default");
                if (status == null || status.length == 0) {
                    return list;
                }

                int id = 1;
                for (int i = 0; i < status.length; i++) {
                    HashMap<String, String> categoryName = (HashMap<String, String>) status[i];
                    String name = categoryName.get("Name");
                    // Only entries named Category1.Name, Category2.Name and so on are taken, in
                    // that order. The counter advances only on a match, so a category that appears
                    // before the one with the next expected number is skipped.
                    if (name.equals("Category" + id + ".Name")) {
                        list.add(categoryName.get("Value").toString());
                        id++;
                    }
                }
                return list;

            }

            @Override
            public void onPostExecute(ArrayList<String> result) {
                nzbgetCategorySpinner = (Spinner) itemContextDialog.t.p.findViewById(R.id.dialog_spinner_category);
                if(result != null)
                {
                    getNzbgetCategoryRows(GenericIndexerView.this).clear();
                    getNzbgetCategoryRows(GenericIndexerView.this).addAll(result);
                    nzbgetCategoryDataAdapter.notifyDataSetChanged();
                    // Selects the row whose name matches currentDirectory case-insensitively. If
                    // several rows match, the last one stays selected. Nothing is selected when
                    // currentDirectory is null.
                    for (int l = 0; l < getNzbgetCategoryRows(GenericIndexerView.this).size(); l++) {
                        if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).get(l) != null){
                            if (currentDirectory == null)
                                continue;
                            String currentCategory = (String) getNzbgetCategoryRows(GenericIndexerView.this).get(l);
                            if(currentCategory.toLowerCase().contentEquals(currentDirectory.Name.toLowerCase()))
                            {
                                // Guards against the spinner holding fewer rows than the list at
                                // this moment.
                                if(l < nzbgetCategorySpinner.getCount())
                                    nzbgetCategorySpinner.setSelection(l);
                            }
                        }
                    }
                }
            }
        }.execute();
    }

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
                // A null result leaves just "Default" and returns before the adapter is notified
                // or a selection is made.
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

                    // An empty list and a lone "None" entry are both replaced by a single
                    // "Default". After these two checks the list is never empty, so get(0) below
                    // cannot fail on an empty list.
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

                    // A leading "*" is renamed to "Default" in place, and any other categories are
                    // kept after it.
                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("*")) {
                        getNzbgetCategoryRows(GenericIndexerView.this).set(0, "Default");
                    }
                }
                nzbgetCategorySpinner = (Spinner) itemContextDialog.t.p.findViewById(R.id.dialog_spinner_category);
                nzbgetCategoryDataAdapter.notifyDataSetChanged();
                // Same case-insensitive match on currentDirectory as in the NZBGet path.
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
                // Torrents are retrieved before labels are read from the same adapter instance.
                torrentAPI.retrieveTorrents();
                ArrayList<Label> torrentLabels = torrentAPI.torrentLabels();
                return torrentLabels;
            }

            @Override
            public void onPostExecute(ArrayList<Label> result) {
                // A null result empties the rows and returns without notifying the adapter. Unlike
                // the SABnzbd path, no "Default" entry is added.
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

                    // A lone "None" label is treated as having no labels at all.
                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null  && getNzbgetCategoryRows(GenericIndexerView.this).size() == 1
                            && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("None"))
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();

                    if(getNzbgetCategoryRows(GenericIndexerView.this) != null && getNzbgetCategoryRows(GenericIndexerView.this).size() == 1 && getNzbgetCategoryRows(GenericIndexerView.this).get(0).equals("*")) {
                    }
                }
                nzbgetCategorySpinner = (Spinner) itemContextDialog.t.p.findViewById(R.id.dialog_spinner_category);
                nzbgetCategoryDataAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the shrink animation applies to the closing
        // activity.
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.generic_indexer_results_standard_listitem_menubutton)
            resultsListView.showContextMenuForChild(v);

        if (v.getId() == R.id.generic_indexer_view_historylistitem_icon) {
            // delete search history item

            final int position = (Integer) v.getTag();
            String searchToDelete = (String) historyListView.getAdapter().getItem(position);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
            mFirebaseAnalytics.a("Search_RemovedItemFromSearchHistory",null);

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(v.getContext());
            dialog.title("Just checking...");
            dialog.content("Remove \"" + searchToDelete + "\" from search history?");
            dialog.positiveText("Remove");
            dialog.negativeText("Cancel");
            dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                            // The entry is removed by position, the list is redrawn, and the list
                            // is then persisted under "searchHistoryList" so the stored history
                            // matches what is shown.
                            searchHistoryStringsList.remove(position);
                            ((BaseAdapter)historyListView.getAdapter()).notifyDataSetChanged();
                            Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", dialog.getContext());

                            if(searchHistoryStringsList.size() == 1)
                                historyListView.setVisibility(View.GONE);
                        }
                    });
            dialog.show();
        } else {
            // use search history item

            EditText search = (EditText) searchMenuItem.getActionView();
            // For this path the tag holds the search text itself. The cursor is then placed at the
            // end of the text.
            String textToUse = v.getTag().toString();
            search.setText(textToUse);
            search.requestFocus();
            search.setSelection(search.getText().length(),
                    search.getText().length());

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
            mFirebaseAnalytics.a("Search_PopulatedSearchFromHistoryArrow",null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        // Menu item 100 removes the history entry at the long-pressed position and persists the
        // list. Every other item is also reported as handled.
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
        // Cleared here so later code sees that no context menu is open.
        isContextMenuDisplayed = false;
    }

}
