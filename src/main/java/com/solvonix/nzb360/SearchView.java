/*
 * Activity that lists the configured search indexers and opens a screen for the one chosen. Each
 * resume calls LoadList, which reads the indexers from file on a background task only while the
 * shared Helpers.SearchIndexerList is null. PopulateList then either jumps straight to a single
 * indexer or fills a one-column grid. Both the grid clicks and the single-indexer jump give the
 * shared list to ActivitiesBridge and pass an index extra. They open ProwlarrActivity when
 * IsProwlarr is true and GenericIndexerView otherwise.
 */
package com.solvonix.nzb360;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.nzb360.searchproviders.SearchGridAdapter;
import com.solvonix.nzb360.searchproviders.prowlarr.ProwlarrActivity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;

public class SearchView extends NZB360Activity implements SearchGridAdapter.ItemClickListener {
    /**
     * Replaced by a new adapter on every PopulateList call.
     */
    SearchGridAdapter adapter;
    RecyclerView gridView;
    ArrayList<NewznabIndexer> indexers;
    ListView searchIndexersList;
    /**
     * Comes from the launching intent's dashboardBack extra. It is a boxed Boolean that onKeyDown
     * unboxes, and it defaults to false.
     */
    Boolean dashboardBack = false;

    public void goToFeatureBounties(View view) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Once the shared list is filled, later resumes skip the file read and go straight to
     * PopulateList with the cached entries.
     */
    private void LoadList() {
        if (Helpers.SearchIndexerList == null) {
            if (this.indexers == null) {
                this.indexers = new ArrayList<>();
            }
            new AsyncTask<Integer, Void, Object>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Object doInBackground(Integer... params) {
                    // Returns the loaded list on success, or the exception's message as a String
                    // on failure. onPostExecute tells the two apart by type.
                    try {
                        return Helpers.GetIndexersFromFile(SearchView.this);
                    } catch (Exception ex) {
                        ex.getMessage();
                        return ex.getMessage();
                    }
                }

                @Override
                public void onPostExecute(Object results) {
                    // A String result is an error message and is shown as a long toast. A null
                    // message arrives as null, fails the instanceof test, and falls through to the
                    // null check below, so nothing is shown.
                    if (results instanceof String) {
                        Toast.makeText(SearchView.this, (String) results, Toast.LENGTH_LONG).show();
                        return;
                    }
                    ArrayList<NewznabIndexer> indexers = (ArrayList) results;
                    // A null list leaves both the shared list and the screen untouched.
                    if (indexers != null) {
                        if (Helpers.SearchIndexerList == null) {
                            Helpers.SearchIndexerList = new ArrayList<>();
                            Helpers.SearchIndexerList.addAll(indexers);
                        } else {
                            // An existing list is cleared and refilled in place, so any holder of
                            // that same reference sees the new entries.
                            Helpers.SearchIndexerList.clear();
                            Helpers.SearchIndexerList.addAll(indexers);
                        }
                        // The anonymous task reaches the private PopulateList through this static
                        // helper.
                        SearchView.refreshPopulatedList(SearchView.this);
                    }
                }
            }.execute(new Integer[0]);
            return;
        }
        PopulateList();
    }

    public static void refreshPopulatedList(SearchView activity) {
        activity.PopulateList();
    }

    private void PopulateList() {
        // Exactly one indexer skips the grid. The user goes straight to index 0 and this activity
        // finishes, so back does not return to a one-item list. Zero or several entries fall
        // through to the grid below.
        if (Helpers.SearchIndexerList.size() == 1) {
            // IsProwlarr is a Boolean, and null counts as not Prowlarr.
            if (Helpers.SearchIndexerList.get(0).IsProwlarr != null && Helpers.SearchIndexerList.get(0).IsProwlarr) {
                Intent pro = new Intent(getApplicationContext(), ProwlarrActivity.class);
                pro.putExtra("index", 0);
                pro.putExtra("dashboardBack", this.dashboardBack);
                ActivitiesBridge.setObject(Helpers.SearchIndexerList);
                startActivity(pro);
                // overridePendingTransition(0, 0) makes the hand-off without animation.
                overridePendingTransition(0, 0);
                finish();
                return;
            }
            Intent i = new Intent(getApplicationContext(), GenericIndexerView.class);
            i.putExtra("index", 0);
            i.putExtra("dashboardBack", this.dashboardBack);
            ActivitiesBridge.setObject(Helpers.SearchIndexerList);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
            return;
        }
        // Builds a fresh single-column grid adapter over the shared list and registers this
        // activity as its click listener.
        this.gridView.setLayoutManager(new GridLayoutManager(this, 1));
        this.adapter = new SearchGridAdapter(this, Helpers.SearchIndexerList);
        this.adapter.setClickListener(this);
        this.gridView.setAdapter(this.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        // These flags are set before super.onCreate, so the base class already sees them during
        // its own onCreate.
        this.BackButtonMenuEnabled = true;
        this.NetworkSwitcherEnabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchview);
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar2 != null) {
            setSupportActionBar(toolbar2);
        }
        this.overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchView.this.OpenNavBar();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(GlobalSettings.NAME_SEARCH);
        // Extras are optional. Without them dashboardBack stays false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.dashboardBack = getIntent().getExtras().getBoolean("dashboardBack", false);
        }
        // gridView must be set before PopulateList uses it. onResume, which calls LoadList, always
        // runs after onCreate.
        this.gridView = (RecyclerView) findViewById(R.id.searchview_list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes Helpers.SearchIndexerList, the same list given to the adapter in
        // PopulateList, so grid rows and list entries line up.
        if (Helpers.SearchIndexerList.get(position).IsProwlarr != null && Helpers.SearchIndexerList.get(position).IsProwlarr) {
            Intent pro = new Intent(getApplicationContext(), ProwlarrActivity.class);
            pro.putExtra("index", position);
            ActivitiesBridge.setObject(Helpers.SearchIndexerList);
            startActivity(pro);
            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
            return;
        }
        // Only this intent carries multipleIndexers. Neither click intent carries dashboardBack.
        Intent i = new Intent(getApplicationContext(), GenericIndexerView.class);
        i.putExtra("index", position);
        i.putExtra("multipleIndexers", true);
        ActivitiesBridge.setObject(Helpers.SearchIndexerList);
        startActivity(i);
        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. When dashboardBack is set, back finishes this
        // activity instead of using the base handling.
        if (keyCode == 4) {
            if (this.dashboardBack) {
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Settings, send feedback and about each open their own activity. Any other item goes to
        // the base class.
        if (i == R.id.home_menu_settings) {
            startActivity(new Intent(this, SettingsLauncherView.class));
            return true;
        }
        if (item.getItemId() != R.id.home_menu_sendfeedback) {
            if (item.getItemId() != R.id.home_menu_about) {
                return super.onOptionsItemSelected(item);
            }
            startActivity(new Intent(this, AboutView.class));
            return true;
        }
        startActivity(new Intent(this, SendFeedback.class));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The nav bar is rebuilt only when ActivitiesBridge has flagged it.
        if (ActivitiesBridge.reloadNavBar) {
            ReloadNavBar();
        }
        // Runs on every resume, so a single indexer redirects again each time this screen comes
        // back.
        LoadList();
    }
}
