package com.solvonix.nzb360.nzbdroneviews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.NzbdroneAddshowViewBinding;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdronelistadapters.NZBDroneAddShowResultsListAdapter;
import com.solvonix.nzb360.nzbdroneviews.addbottomsheet.SonarrAddShowBottomSheetFragment;

import org.apache.http.Header;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The classic Sonarr add screen (NZBDroneView's centre button): searches Sonarr's series lookup for
 * the typed title (or the one handed over through ActivitiesBridge) and lists the results; a result
 * already in the library opens its detail, any other the add sheet. The results' menu buttons
 * show their synopsis.
 */
public class NzbDroneAddShowView extends NZB360Activity implements View.OnClickListener {
    NzbdroneAddshowViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NzbdroneAddshowViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overlapping_panels = binding.overlappingPanels;
        HideHamburgerMenu();

        binding.nzbdroneAddshowSearchtextbox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            if (v.getText().length() > 0) SearchForShow(v.getText().toString());
            else Toast.makeText(this, "Please enter a show title.", Toast.LENGTH_SHORT).show();
            return true;
        });
        binding.nzbdroneAddshowResultslist.setOnItemClickListener((parent, view, position, id) -> {
            Series series = (Series) parent.getItemAtPosition(position);
            if ("inlibrary".equals(series.getAdded())) {
                ActivitiesBridge.setObject(series);
                startActivity(new Intent(this, SonarrShowDetailView.class));
            } else {
                SonarrAddShowBottomSheetFragment.newInstance(null, series, false).show(getSupportFragmentManager(), "SonarrAddShowBottomSheet");
            }
        });

        Object handedOver = ActivitiesBridge.getObject();
        if (handedOver instanceof String && !((String) handedOver).isEmpty()) {
            binding.nzbdroneAddshowSearchtextbox.setText((String) handedOver);
            SearchForShow((String) handedOver);
        } else {
            binding.nzbdroneAddshowSearchtextbox.requestFocus();
        }
    }

    /** Looks the title up on Sonarr (GET v3/series/lookup) and lists what it finds; series with a library id are marked "inlibrary". */
    public void SearchForShow(String text) {
        final String term = text.trim();
        NzbDroneAPI.get("v3/series/lookup?term=" + URLEncoder.encode(term), null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                ArrayList<Series> results = NzbDroneAPI.getAllSeries(response);
                if (results == null) return;
                if (results.isEmpty()) {
                    Toast.makeText(NzbDroneAddShowView.this, "No results found for \"" + term + "\"", Toast.LENGTH_SHORT).show();
                }
                for (Series series : results) {
                    if (series.getId() != null && series.getId() > 0) series.setAdded("inlibrary");
                    else if (series.getAdded() == null) series.setAdded("");
                }
                binding.nzbdroneAddshowResultslist.setAdapter(new NZBDroneAddShowResultsListAdapter(NzbDroneAddShowView.this, R.layout.nzbdrone_addshow_result_listitem, results));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Toast.makeText(NzbDroneAddShowView.this, "Error: " + responseString, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** A result's menu button (its tag is the Series): its synopsis. */
    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof Series)) return;
        Series series = (Series) v.getTag();
        new MaterialDialog.Builder(this).title(series.getTitle()).content(series.getOverview() == null ? "" : series.getOverview()).positiveText("Dismiss").show();
    }
}
