/*
 * Handles the response to the v3 recommended-movies request for RadarrDiscoverNewMovies, reading
 * and writing the activity's package-private fields directly. On success it stores the parsed list
 * as the orig list, drops excluded movies, re-sorts through the activity and creates the list
 * adapter on first use. On failure it logs the error and offers a retry that sends the same
 * request again.
 */
package com.solvonix.nzb360.radarrviews;

import android.view.View;

import com.gturedi.views.CustomStateOptions;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.radarr.RadarrMovieStandardWithFanartListAdapter;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.universal_logging.ULogger;

import org.apache.http.Header;

import com.loopj.android.http.TextHttpResponseHandler;
import unnamed.StatefulLayoutHelper;

class RecommendedMoviesResponseHandler extends TextHttpResponseHandler
{
  final RadarrDiscoverNewMovies activity ;

  public RecommendedMoviesResponseHandler(RadarrDiscoverNewMovies activity )
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    // The log entry is the response text, then " | ", then the status code; a 401, for example,
    // ends in " | 401".
    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, responseString + " | " + statusCode, UniversalLoggingItem.Severity.Error);
    if (activity.recommendedStateLayout != null)
      activity.recommendedStateLayout.showError("Error getting recommendations",
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  RadarrDiscoverNewMovies.loadV3RecommendedMoviesOf(activity);
                }
              });
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString) {
    activity.origRecommendedMovieList = RadarrAPI.getAllMovies(responseString);

    // A null parse result changes nothing, which leaves the spinner running.
    if (activity.origRecommendedMovieList != null) {

      // Filtering, sorting and display happen only once the list view exists. If the page is not
      // built yet, the orig list is stored as parsed, with excluded movies still in it.
      if (activity.recommendedListView != null) {
        // hide movies that are already on the exclusion list
        activity.origRecommendedMovieList.removeIf(movie -> movie.getIsExcluded());
        RadarrDiscoverNewMovies.sortListsOf(activity, activity.lastSortChoice, false);

        if (activity.recommendListAdapter == null) {
          activity.recommendListAdapter = new RadarrMovieStandardWithFanartListAdapter(activity.getApplicationContext(),
                  R.id.sickbeard_main_pager_showsstandard_list, activity.recommendedMovieList, true, activity);
          activity.recommendedListView.setAdapter(activity.recommendListAdapter);
        }

        // Size is checked after excluded movies are removed, so a response made up only of
        // excluded movies shows the empty state.
        if (activity.origRecommendedMovieList.size() == 0)
          StatefulLayoutHelper.showEmptyState(new CustomStateOptions(), R.drawable.no_movies, "No recommended movies.", activity.recommendedStateLayout);
        else
          activity.recommendedStateLayout.showContent();
      }

      activity.swipeRefreshLayout.setRefreshing(false);
      // Re-pointed after the load because the page may have switched between empty and filled.
      RadarrDiscoverNewMovies.updateSwipeRefreshLayoutOf(activity, activity.myPager.getCurrentItem());
    }
  }
}
