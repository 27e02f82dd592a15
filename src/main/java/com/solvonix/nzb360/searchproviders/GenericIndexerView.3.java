package com.solvonix.nzb360.searchproviders;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;

/**
 * Search screen for a generic indexer. It swaps between directory and results navigation and
 * narrows result lists using size, grabs, rating, BluRay, 4K and HDR filters.
 */
public class GenericIndexerView extends NZB360Activity implements View.OnClickListener {
    SpaceNavigationView spaceDirectoryNavigationView;
    SpaceNavigationView spaceNavigationView;
    MenuItem searchMenuItem;

    NewznabServerProperties.NewznabCategory currentDirectory;
    NewznabServerProperties.NewznabCategory currentSubdirectory;

    SlidingLayer filterLayer;
    private RangeBar sizeRangebar;
    private RangeBar grabsRangebar;
    private RangeBar ratingRangebar;
    private SwitchMultiButton qualityBRMultiButton;
    private SwitchMultiButton quality4KMultiButton;
    private SwitchMultiButton qualityHDRMultiButton;

    Toolbar toolbar;

    Boolean isShowingResults;
    Integer totalItemsForCurrentResults;
    Integer filterNotificationCount;
    private ArrayList<String> nzbgetCategoryRows;
    View messageBar;
    ListView historyListView;

    boolean isToolbarHidden;
    boolean hasTemporarilyChangedFilters;

    /**
     * isShowingResults must be set before this runs, since unboxing a null Boolean throws. Exactly
     * one of the two navigation views is visible afterwards.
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
     * Does nothing until the search menu item exists. The hint names the directory, and the
     * subdirectory when one is chosen, for example "Search Movies > HD".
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
     * True only when the permission is currently granted to the application context.
     */
    private boolean checkWriteExternalPermission()
    {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens the search field empty and wires the keyboard search action to PrepareSearch.
     */
    private void handleCenterButtonClick() {
        if (filterLayer.M)
            filterLayer.closeLayer(true);

        ShowToolbar();
        EditText searchTextBox = (EditText) (searchMenuItem.getActionView());
        searchTextBox.setText("");

        // Setting the listener replaces any listener from an earlier click, so repeated clicks do
        // not stack handlers.
        searchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PrepareSearch(searchTextBox.getText().toString(), false);
                    return true;
                }
                return false;
            }
        });
        // Runs after the text is cleared so the empty field shows the directory hint.
        UpdateSearchField();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Skipped when the input method service is unavailable.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        searchTextBox.requestFocus();

        // History is prepared and shown only when saving search history is enabled.
        if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY){
            PrepareSearchHistory();
            historyListView.setVisibility(View.VISIBLE);
        }

        searchMenuItem.expandActionView();
    }

    /**
     * Shows a size, grabs or rating filter only if at least one result has a non-empty value for
     * it. An empty list hides all three.
     */
    public void DetermineWhichFiltersShouldBeShown(ArrayList<NewznabItem> results) {
        boolean showSizeFilter = false;
        boolean showGrabsFilter = false;
        boolean showRatingFilter = false;
        boolean categoryIsMovie = false;

        if (currentDirectory != null){
            // Category ID "2000" is the only one that turns on the movie-type filter. It applies
            // only when a directory is selected.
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
            // Stops scanning once all three filters are known to be needed.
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
     * Removes entries from results in place and counts them. Each filter is its own try block, so
     * a parse failure in one filter leaves the later filters running. Entries that filter already
     * removed stay removed.
     */
    public void FilterList(ArrayList<NewznabItem> results, boolean wasSwipeToRefresh, boolean wasAdditionalResultsFiltering){
        //This function reduces the number of results by how many min/max values are being set in the filters
        //This will more so modify the results on the current list, than it will completely reset them to be filtered values.
        if (!wasAdditionalResultsFiltering)
            filterNotificationCount = 0;
        // When filtering additional results, the count starts from the previous total so the badge
        // keeps accumulating. Otherwise it starts at zero.
        int numberOfResultsFilteredOut = filterNotificationCount;

        String[] sizeFilter;
        try {
            // Saved settings hold comma-separated "categoryID:min-max" entries. On swipe to
            // refresh, a single entry is built from the current range bars instead, using category
            // "0" when no subdirectory is chosen.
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

                // Only the first entry that applies is used, because of the break below. With
                // hasTemporarilyChangedFilters set, the first entry applies whatever its category.
                if (hasTemporarilyChangedFilters || (currentSubdirectory != null && currentSubdirectory.ID.equals(filterCategoryID))) {
                    String[] Sizes = filterRange.split("-");
                    String min = Sizes[0];
                    String max = Sizes[1];

                    // Range bar indexes become byte limits. For example, min 2 gives
                    // 2*1024*1024*1000 = 2,097,152,000 bytes and max 5 gives 5*1024^3 =
                    // 5,368,709,120 bytes.
                    Long selectedItemsMin = Integer.parseInt(min) * 1024L * 1024L * 1000;
                    Long selectedItemsMax = Integer.parseInt(max) * 1024L * 1024L * 1024L;
                    // The top index 30 lifts the upper bound to 2,000,000,000,000 bytes.
                    if (max.equals("30"))
                        selectedItemsMax = 2000000000000L;

                    for (int j = 0; j < results.size(); j++) {
                        Long entrySize = null;
                        if (results.get(j).Size != null)
                            entrySize = Long.parseLong(results.get(j).Size);

                        if (entrySize != null) {
                            if (entrySize < selectedItemsMin || entrySize > selectedItemsMax){
                                results.remove(j);
                                // Step back so the element that shifted into slot j after the
                                // removal is still checked.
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
            // Only the size filter logs its failures. The later filters swallow theirs.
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

                    // Each index step is 5 grabs: index 3 gives (3-1)*5 = 10. Index 31 gives 150,
                    // which is treated as no upper limit.
                    int selectedItemsMin = ((Integer.parseInt(min) -  1) * 5);
                    int selectedItemsMax = ((Integer.parseInt(max) -  1) * 5);
                    if (selectedItemsMax == 150)
                        selectedItemsMax = 100000000;
                    // Index 1 gives a minimum of 0, which is raised to 1. Only index 0 (giving -5)
                    // yields a true minimum of 0.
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
                            // Items without a grabs count survive only when the minimum is 0, that
                            // is, when the left thumb sits at index 0.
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

                    // Rating indexes are used directly as bounds, with no scaling.
                    int selectedItemsMin = Integer.parseInt(min);
                    int selectedItemsMax = Integer.parseInt(max);

                    for (int j = 0; j < results.size(); j++) {
                        if (results.get(j).Rating != null) {
                            Double entryRating = null;
                            try {
                                entryRating = Double.parseDouble(results.get(j).Rating);
                            }
                            catch (Exception e){}
                            // A rating that cannot be parsed leaves the item in place rather than
                            // removing it.
                            if (entryRating == null)
                                continue;

                            if (entryRating < selectedItemsMin || entryRating > selectedItemsMax){
                                results.remove(j);
                                j--;
                                numberOfResultsFilteredOut++;
                            }
                        }
                        else {
                            // Items with no rating are removed unless the minimum is 0.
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
                    // Tab 1 removes BluRay items and tab 2 removes everything else. Any other
                    // value keeps all items.
                    int selectedItemsValue = Integer.parseInt(filterRange);

                    for (int j = 0; j < results.size(); j++) {
                        // Double.valueOf throws on a null or non-numeric Size. That ends this
                        // filter for the remaining items, and the exception is swallowed below.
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
                    // Same tab meaning as the BluRay filter: 1 drops 4K items and 2 drops non-4K
                    // items.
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
                    // Same tab meaning again: 1 drops HDR items and 2 drops non-HDR items.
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

        // Stores the total so the next additional-results pass can add to it.
        updateNotificationsBadge(numberOfResultsFilteredOut);
    }

    /**
     * Also records the count in filterNotificationCount, which FilterList reads back for
     * additional results.
     */
    private void updateNotificationsBadge(int numberOfResultsFilteredOut) {
        filterNotificationCount = numberOfResultsFilteredOut;
        // The header shows the filtered count only when at least one item was removed.
        if (filterNotificationCount < 1)
            ((TextView)findViewById(R.id.generic_indexer_view_searchresultcount)).setText(totalItemsForCurrentResults + " results");
        else
            ((TextView)findViewById(R.id.generic_indexer_view_searchresultcount)).setText(totalItemsForCurrentResults + " results  •  " + filterNotificationCount + " filtered");

        // Singular wording for exactly one item. Zero and every other count use the plural.
        if (numberOfResultsFilteredOut == 1)
            ((TextView)findViewById(R.id.genericindexerview_filters_filtercounttext)).setText(Integer.toString(numberOfResultsFilteredOut) + " item filtered");
        else
            ((TextView)findViewById(R.id.genericindexerview_filters_filtercounttext)).setText(Integer.toString(numberOfResultsFilteredOut) + " items filtered");
    }

    public void HideToolbar() {
        // The flag stops the slide-off animation from replaying while the toolbar is already
        // hidden. The message bar slides off together with the toolbar.
        if (!isToolbarHidden) {
            isToolbarHidden = true;
            toolbar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off));
            messageBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off_messagebar));
        }
    }

}
