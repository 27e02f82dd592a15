package com.solvonix.nzb360;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solvonix.nzb360.databinding.NzbdroneMainPagerShowsBinding;
import com.solvonix.nzb360.databinding.NzbdroneViewBinding;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdronelistadapters.NZBDroneShowStandardWithFanartListAdapter;
import com.solvonix.nzb360.sonarr2.Sonarr2View;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The legacy Sonarr screen: the Sonarr server's series list. With the new UI switched on
 * (sonarr2_new_ui_preference, the default) it hands over to Sonarr2View with the extras it got,
 * as the other legacy screens do.
 */
public class NZBDroneView extends NZB360Activity {
    /** Read by the series adapter: with the smart filter on, an empty search shows the filtered list. */
    public boolean mSmartFilterEnabled = false;
    NzbdroneViewBinding binding;
    NzbdroneMainPagerShowsBinding showsBinding;
    final ArrayList<Series> allSeries = new ArrayList<>();
    final ArrayList<Series> shownSeries = new ArrayList<>();
    NZBDroneShowStandardWithFanartListAdapter seriesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BackButtonMenuEnabled = true;
        super.onCreate(savedInstanceState);
        if (GlobalSettings.SONARR2_ENABLED) {
            Intent i = new Intent(this, Sonarr2View.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (getIntent() != null && getIntent().getExtras() != null) i.putExtras(getIntent().getExtras());
            startActivity(i);
            finish();
            return;
        }
        binding = NzbdroneViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbarTitle.setText("Sonarr");
        overlapping_panels = binding.overlappingPanels;
        binding.menuButton.setOnClickListener(v -> OpenNavBar());
        showsBinding = NzbdroneMainPagerShowsBinding.inflate(getLayoutInflater());
        seriesAdapter = new NZBDroneShowStandardWithFanartListAdapter(this, R.layout.nzbdrone_showstandard_listitem, shownSeries, allSeries, false, this);
        showsBinding.nzbdroneMainPagerShowsstandardList.setAdapter(seriesAdapter);
        binding.nzbdroneviewHorizontalPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(showsBinding.getRoot());
                return showsBinding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Shows";
            }
        });
        binding.swiperefreshlayout.setOnRefreshListener(this::LoadSeries);
        // the action menu opens from the bar's Menu item; the bar's centre button adds a series
        binding.nzb360Fab.hideMenuButton(false);
        binding.nzb360Fab.setClosedOnTouchOutside(true);
        binding.fabManualimport.setOnClickListener(v -> {
            startActivity(new Intent(this, com.solvonix.nzb360.nzbdroneviews.SonarrManualImportView.class));
            binding.nzb360Fab.close(true);
        });
        binding.space.addSpaceItem(new com.luseen.spacenavigation.SpaceItem("Search", R.drawable.ic_search));
        binding.space.addSpaceItem(new com.luseen.spacenavigation.SpaceItem("Menu", R.drawable.dots_horizontal));
        binding.space.setSpaceOnClickListener(new NZBDroneView$9(this));
        LoadSeries();
    }

    /** Opens the add screen, searching for what the list's search field holds. */
    public void AddShow() {
        com.solvonix.nzb360.helpers.ActivitiesBridge.setObject(seriesAdapter.DoesSearchFieldHaveText() ? seriesAdapter.searchEditText.getText().toString() : "");
        startActivity(new Intent(this, com.solvonix.nzb360.nzbdroneviews.NzbDroneAddShowView.class));
    }

    /** Fetches the series list (GET v3/series) from the Sonarr host the network switcher picks, and shows it. */
    public void LoadSeries() {
        com.solvonix.nzb360.helpers.NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE);
        binding.swiperefreshlayout.setRefreshing(true);
        NzbDroneAPI.getTrustAllClient().newCall(NzbDroneAPI.getAllSeriesRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    binding.swiperefreshlayout.setRefreshing(false);
                    showsBinding.emptySearchResults.setText("Couldn't reach Sonarr: " + e.getMessage());
                    ShowHideEmptySearchResult(true);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                ArrayList<Series> series = response.isSuccessful() ? NzbDroneAPI.getAllSeries(body) : new ArrayList<>();
                response.close();
                runOnUiThread(() -> {
                    binding.swiperefreshlayout.setRefreshing(false);
                    allSeries.clear();
                    allSeries.addAll(series);
                    ReloadSeriesListFromSearch();
                });
            }
        });
    }

    /** Shows the whole list again, as after a search is cleared. */
    public void ReloadSeriesListFromSearch() {
        shownSeries.clear();
        shownSeries.addAll(allSeries);
        seriesAdapter.notifyDataSetChanged();
        ShowHideEmptySearchResult(shownSeries.isEmpty());
    }

    public void ShowHideEmptySearchResult(boolean show) {
        showsBinding.emptySearchResults.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The series row's menu button (its tag is the row position in the shown list): opens that
     * series' detail screen, which takes the Series through ActivitiesBridge.
     */
    public void onSeriesMenuClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof Integer)) return;
        int position = (Integer) tag;
        if (position < 0 || position >= shownSeries.size()) return;
        com.solvonix.nzb360.helpers.ActivitiesBridge.setObject(shownSeries.get(position));
        startActivity(new Intent(this, com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView.class));
    }
}
