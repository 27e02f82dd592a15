/*
 * Shows movies Radarr suggests in a pager of lists, and lets the user sort them, add a movie, open
 * its trailer or IMDb page, or put it on Radarr's exclusion list. Each page keeps two lists: an
 * orig list in the order the server returned, and a working list that the adapter displays and
 * that SortLists rebuilds from the orig list on every call. Loads go through RadarrAPI with
 * response handlers. Each handler stores the orig list, re-sorts with lastSortChoice, creates the
 * adapter once, switches the state layout, stops the refresh spinner and points the swipe refresh
 * at the current page. The list and state views are assigned only when the pager adapter builds a
 * page, so handlers check them for null first.
 */
package com.solvonix.nzb360.radarrviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.BottomSheetWebView;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.MenuTintUtils;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.radarr.RadarrMovieStandardWithFanartListAdapter;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.Quality;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.radarrapi.Tag;
import com.solvonix.nzb360.radarrviews.addbottomsheet.RadarrAddMovieBottomSheetFragment;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CustomTabsBuilder;
import com.loopj.android.http.AsyncHttpClient;
import unnamed.LogUtils;
import unnamed.MenuItemClickListener;
import unnamed.PageChangeListener;
import unnamed.PagerAdapterBase;
import me.saket.cascade.CascadePopupMenu;
import unnamed.RefreshListener;
import com.loopj.android.http.TextHttpResponseHandler;
import unnamed.StatefulLayoutHelper;
import unnamed.Strings;
import com.google.android.material.tabs.TabLayout;

/**
 * The public static ...Of methods forward to private instance methods, and they are the only way
 * RecommendedMoviesResponseHandler, a separate class, can reach those methods.
 */
public class RadarrDiscoverNewMovies extends NZB360Activity implements View.OnClickListener {
  /**
   * Working lists: these are what the adapters display and what clicks index into by position, and
   * they are refilled from the orig lists on every SortLists call.
   */
  ArrayList<Movie> recommendedMovieList;
  ArrayList<Movie> popularMovieList;
  ArrayList<Movie> upcomingMovieList;
  /**
   * Orig lists keep each page's movies in server order and are the source SortLists copies from;
   * each stays null until its page's first successful load.
   */
  ArrayList<Movie> origRecommendedMovieList;
  ArrayList<Movie> origPopularMovieList;
  ArrayList<Movie> origUpcomingMovieList;
  ViewPager myPager;
  Toolbar toolbar;
  DachshundTabLayout tabLayout;

  ListView recommendedListView;
  ListView popularListView;
  ListView upcomingListView;


  MultiSwipeRefreshLayout swipeRefreshLayout;

  StatefulLayout recommendedStateLayout;
  StatefulLayout popularStateLayout;
  StatefulLayout upcomingStateLayout;

  ArrayList<Tag> tags;
  ArrayList<RootFolder> rootFolders;
  ArrayList<Quality> qualities;

  RadarrMovieStandardWithFanartListAdapter recommendListAdapter;
  RadarrMovieStandardWithFanartListAdapter popularListAdapter;
  RadarrMovieStandardWithFanartListAdapter upcomingListAdapter;

  /**
   * flipSort reverses the direction of the current sort, and prevSortType is the sort applied
   * last, which is used to detect a repeated explicit choice.
   */
  boolean flipSort = false;
  SortChoice prevSortType = null;
  /**
   * Filled by each successful LoadIMDb response and reset to empty at its start.
   */
  String IMDbID = "";

  enum SortChoice {
    Default,
    Status,
    Name,
    Rating
  }
  /**
   * Applied again by every load handler; it is set from settings in onCreate and updated at the
   * end of SortLists.
   */
  SortChoice lastSortChoice;


  /**
   * Shared by every page's list. The row is looked up by position in the working list of the
   * pager's current page, so positions must follow the sorted working list. A search-field row
   * consumes the long press without opening the dialog.
   */
  AdapterView.OnItemLongClickListener showsLongClickListener = new AdapterView.OnItemLongClickListener() {
    public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
        Movie seriesItem;
    if (myPager.getCurrentItem() == 0) {
      seriesItem = recommendedMovieList.get(position);
    } else
    {
      seriesItem = null;
    }
    if (myPager.getCurrentItem() == 1) {
      seriesItem = popularMovieList.get(position);
    }
    if (myPager.getCurrentItem() == 2) {
      seriesItem = upcomingMovieList.get(position);
    }

    if (seriesItem != null && seriesItem.isSearchField)
      return true;


    // The callback below matches these labels case-insensitively, so a label renamed here must
    // also be renamed there.
    CharSequence[] itemArray = {"Add Movie", "View on IMDb", "View Trailer", "Ignore movie from list"};
    MaterialDialog.Builder builder = new MaterialDialog.Builder(parent.getContext());
    builder.title(seriesItem.getTitle());
    builder.negativeText("Cancel");
    builder.items(itemArray);
    builder.itemsColorRes(android.R.color.white);
    builder.backgroundColorRes(R.color.nzbdrone_lightgray_color);
    // Copied into a final local because the anonymous callback cannot capture seriesItem, which is
    // reassigned above.
    final Movie finalSeriesItem = seriesItem;
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialogInterface, View itemView, int which, CharSequence text) {
        if (text.toString().equalsIgnoreCase("Add Movie")) {
          RadarrAddMovieBottomSheetFragment bottomSheetFragment = RadarrAddMovieBottomSheetFragment.newInstance(null,finalSeriesItem,false);
          bottomSheetFragment.show(getSupportFragmentManager(), "RadarrAddMovieBottomSheet");
        } else if (text.toString().equalsIgnoreCase("View on IMDb")) {
          loadIMDbOf(RadarrDiscoverNewMovies.this, finalSeriesItem);
        } else if (text.toString().equalsIgnoreCase("View Trailer")) {
          LoadTrailer(finalSeriesItem);
        } else if (text.toString().equalsIgnoreCase("Ignore movie from list")) {
            ignoreMovieOf(RadarrDiscoverNewMovies.this, finalSeriesItem);
        }
      }
    });
    builder.show();
    return true;
    }
  };

  /**
   * Opens the trailer with an ACTION_VIEW intent on the YouTube watch URL, so the system picks
   * whichever app or browser handles that link.
   */
  public void LoadTrailer(Movie movie){
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + movie.getYouTubeTrailerId()));
    startActivity(intent);
  }

  private class MyWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }
  }

  public static void updateSwipeRefreshLayoutOf(RadarrDiscoverNewMovies activity, int tabNum) { activity.UpdateSwipeRefreshLayout(tabNum); }
  /**
   * Chooses which view the swipe refresh tracks for a tab. When the tab's list has an adapter with
   * no rows and its state layout exists, the state layout is used, so the empty-state screen can
   * still be pulled to refresh. Otherwise, including before any adapter is set, the list view is
   * used. For example, tab 0 after a load that returned zero movies gives recommendedStateLayout.
   * A tab number outside 0 to 2 changes nothing.
   */
  private void UpdateSwipeRefreshLayout(int tabNum) {
    if (tabNum == 0) {
      if (recommendedListView != null && (recommendedListView.getAdapter() != null && recommendedListView.getAdapter().getCount() < 1) && recommendedStateLayout != null)
        swipeRefreshLayout.setSwipeableChildren(recommendedStateLayout);
      else
        swipeRefreshLayout.setSwipeableChildren(recommendedListView);
    }
    else if (tabNum == 1) {
      if (popularListView != null && (popularListView.getAdapter() != null && popularListView.getAdapter().getCount() < 1) && popularStateLayout != null)
        swipeRefreshLayout.setSwipeableChildren(popularStateLayout);
      else
        swipeRefreshLayout.setSwipeableChildren(popularListView);
    }
    else if (tabNum == 2) {
      if (upcomingListView != null && (upcomingListView.getAdapter() != null && upcomingListView.getAdapter().getCount() < 1) && upcomingStateLayout != null)
        swipeRefreshLayout.setSwipeableChildren(upcomingStateLayout);
      else
        swipeRefreshLayout.setSwipeableChildren(upcomingListView);
    }
  }

  /**
   * Posts the movie to Radarr's v3/exclusions endpoint, and only on success removes it locally
   * from every page. The body carries title, year and TMDb id. A year of zero or less is replaced
   * by a fixed fallback year. A JSONException is only printed, so the request still goes out with
   * the fields that were set before it.
   */
  private void IgnoreMovie(Movie movie) {
    JSONObject movieJson = new JSONObject();
    try {
      movieJson.put("movieTitle", movie.getTitle());
      if (movie.getYear() > 0) {
        movieJson.put("movieYear", movie.getYear());
      }
      else
          movieJson.put("movieYear", 2022);
      movieJson.put("tmdbId", movie.getTmdbId());
    }
    catch (JSONException e) {
      e.printStackTrace();
    }

    StringEntity entity = null;
    try {
      entity = new StringEntity(movieJson.toString(), "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }

    RadarrAPI.post(getApplicationContext(), "v3/exclusions", entity, "application/json", new TextHttpResponseHandler() {
      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // On failure the server's response text is shown in an alert over the pager, and no list
        // is changed.
        AppMsg.Show(myPager, Strings.concat("Error: ", responseString), com.devspark.appmsg.AppMsg.STYLE_ALERT);
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, String responseString) {
        AppMsg.Show(myPager, movie.getTitle() + " has been ignored", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
        // The working lists and the orig lists are trimmed, by equals, first match, so a later
        // SortLists call does not copy the movie back.
        recommendedMovieList.remove(movie);
        popularMovieList.remove(movie);
        upcomingMovieList.remove(movie);
        if (origRecommendedMovieList != null)
          origRecommendedMovieList.remove(movie);
        if (origPopularMovieList != null)
          origPopularMovieList.remove(movie);
        if (origUpcomingMovieList != null)
          origUpcomingMovieList.remove(movie);

        // Any exception in this block, such as a page whose state layout was never created, is
        // swallowed. The steps after the failing line are then skipped.
        try {
          if (recommendedListView != null && recommendedListView.getAdapter() != null)
            ((RadarrMovieStandardWithFanartListAdapter)recommendedListView.getAdapter()).notifyDataSetChanged();
          if (popularListView != null && popularListView.getAdapter() != null)
            ((RadarrMovieStandardWithFanartListAdapter)popularListView.getAdapter()).notifyDataSetChanged();
          if (upcomingListView != null && upcomingListView.getAdapter() != null)
            ((RadarrMovieStandardWithFanartListAdapter)upcomingListView.getAdapter()).notifyDataSetChanged();

          // When the last row of a page is removed, that page's state layout switches to its empty
          // message.
          if (recommendedMovieList.isEmpty()) {
            recommendedStateLayout.showCustom(new CustomStateOptions()
                    .image(R.drawable.no_movies)
                    .message("No recommended movies."));
          }
          if (popularMovieList.isEmpty()) {
            popularStateLayout.showCustom(new CustomStateOptions()
                    .image(R.drawable.no_movies)
                    .message("No popular movies."));
          }
          if (upcomingMovieList.isEmpty()) {
            upcomingStateLayout.showCustom(new CustomStateOptions()
                    .image(R.drawable.no_movies)
                    .message("No upcoming movies."));
          }
        }
        catch (Exception e){}
      }
    });
  }

  public static void sortListsOf(RadarrDiscoverNewMovies activity, SortChoice sortChoice, boolean userExplicitlyChoseSort) {
    activity.SortLists(sortChoice, userExplicitlyChoseSort);
  }

  /**
   * The direction flips only when the user explicitly picks the same sort as the previous call;
   * any other call resets it, including the automatic re-sort after a load. Example: By Name gives
   * A to Z, picking By Name again gives Z to A, and a third pick gives A to Z. A refresh after the
   * second pick passes false, so the order returns to A to Z.
   */
  private void SortLists(SortChoice sortChoice, boolean userExplicitlyChoseSort) {
    if (userExplicitlyChoseSort
            && prevSortType != null
            && sortChoice == prevSortType) {
      flipSort = !flipSort;
    }
    else {
      flipSort = false;
    }

    // The working lists are cleared in place rather than replaced, so the list objects already
    // handed to the adapters are the ones refilled. A new list is made only while a field is still
    // null.
    if (recommendedMovieList != null)
      recommendedMovieList.clear();
    else
      recommendedMovieList = new ArrayList<Movie>();

    if (popularMovieList != null)
      popularMovieList.clear();
    else
      popularMovieList = new ArrayList<Movie>();

    if (upcomingMovieList != null)
      upcomingMovieList.clear();
    else
      upcomingMovieList = new ArrayList<Movie>();

    // Refilling from the orig lists restores server order, which is all the Default case needs. A
    // page whose orig list is still null stays empty.
    if (origRecommendedMovieList != null)
      recommendedMovieList.addAll(origRecommendedMovieList);
    if (origPopularMovieList != null)
      popularMovieList.addAll(origPopularMovieList);
    if (origUpcomingMovieList != null)
      upcomingMovieList.addAll(origUpcomingMovieList);

    // Unflipped orders are Status descending, Name ascending and Rating highest first; the flipped
    // branches swap each comparator's arguments. Collections.sort is stable, so items that compare
    // equal keep the server order they were just copied in.
    switch (sortChoice) {
      case Default:
        break;
      case Status:
        if (!flipSort) {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getStatus().compareTo(item1.getStatus());
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getStatus().compareTo(item1.getStatus());
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getStatus().compareTo(item1.getStatus());
              }
            });

        } else {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getStatus().compareTo(item2.getStatus());
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getStatus().compareTo(item2.getStatus());
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getStatus().compareTo(item2.getStatus());
              }
            });
        }
        break;
      case Name:
        if (!flipSort) {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getTitle().compareTo(item2.getTitle());
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getTitle().compareTo(item2.getTitle());
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getTitle().compareTo(item2.getTitle());
              }
            });

        } else {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getTitle().compareTo(item1.getTitle());
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getTitle().compareTo(item1.getTitle());
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getTitle().compareTo(item1.getTitle());
              }
            });
        }
        break;
      case Rating:
        if (!flipSort) {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getRatings().getValue(true).compareTo(item1.getRatings().getValue(true));
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getRatings().getValue(true).compareTo(item1.getRatings().getValue(true));
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item2.getRatings().getValue(true).compareTo(item1.getRatings().getValue(true));
              }
            });

        } else {
          if (recommendedMovieList != null)
            Collections.sort(recommendedMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getRatings().getValue(true).compareTo(item2.getRatings().getValue(true));
              }
            });
          if (popularMovieList != null)
            Collections.sort(popularMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getRatings().getValue(true).compareTo(item2.getRatings().getValue(true));
              }
            });
          if (upcomingMovieList != null)
            Collections.sort(upcomingMovieList, new Comparator<Movie>() {
              public int compare(Movie item1, Movie item2) {
                return item1.getRatings().getValue(true).compareTo(item2.getRatings().getValue(true));
              }
            });
        }
        break;
        default:
          break;
    }

    // An adapter field is null until its page's first load has created it, so each notify is
    // guarded.
    if (recommendListAdapter != null)
      recommendListAdapter.notifyDataSetChanged();
    if (popularListAdapter != null)
      popularListAdapter.notifyDataSetChanged();
    if (upcomingListAdapter != null)
      upcomingListAdapter.notifyDataSetChanged();

    // prevSortType feeds the repeat check at the top of the next call, and lastSortChoice is the
    // sort the load handlers apply again.
    prevSortType = sortChoice;
    lastSortChoice = sortChoice;
  }

  /**
   * Menu items are matched by the title text from the sort menu resource, so those titles must
   * equal these strings exactly. A title matching none of them is consumed without sorting.
   */
  private void ShowSortPopup(MenuItem item) {
    CascadePopupMenu popupMenuBuilder = new CascadePopupMenu(this, toolbar, 5);
    getMenuInflater().inflate(R.menu.radarr_discovernewmovies_sortmenu, popupMenuBuilder.menu);
    popupMenuBuilder.setOnMenuItemClickListener(new MenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getTitle().equals("Default (Radarr) Sort")) {
          sortListsOf(RadarrDiscoverNewMovies.this,SortChoice.Default, true);
          return true;
        }
        if (menuItem.getTitle().equals("By Status")) {
          sortListsOf(RadarrDiscoverNewMovies.this, SortChoice.Status, true);
          return true;
        }
        if (menuItem.getTitle().equals("By Name")) {
          sortListsOf(RadarrDiscoverNewMovies.this, SortChoice.Name, true);
          return true;
        }
        else if (menuItem.getTitle().equals("By Rating")) {
          sortListsOf(RadarrDiscoverNewMovies.this,SortChoice.Rating, true);
        }
        return true;
      }
    });
    popupMenuBuilder.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.radarr_discovernewmovies);
    overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    if(toolbar!=null){
      this.setSupportActionBar(toolbar);
      this.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    MySBPagerAdapter ShowsPagerAdapter = new MySBPagerAdapter();
    // The pager's adapter decides which list and state-layout fields get filled, one page per
    // position.
    myPager = (ViewPager)findViewById(R.id.nzbdroneview_horizontalPager);
    myPager.setAdapter(ShowsPagerAdapter);
    myPager.setOffscreenPageLimit(3);
    myPager.addOnPageChangeListener(new PageChangeListener() {

      @Override
      public void onPageSelected(int arg0) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageScrollStateChanged(int arg0) {

      }
    });
    tabLayout=(DachshundTabLayout) findViewById(R.id.nzbdroneview_tabindicator);
    tabLayout.setupWithViewPager(myPager);

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabUnselected(TabLayout.Tab p1)
      {
      }

      @Override
      public void onTabSelected(TabLayout.Tab p1)
      {
        // Switching tabs re-points the swipe refresh at the new page's list or empty-state view.
        updateSwipeRefreshLayoutOf(RadarrDiscoverNewMovies.this, p1.getPosition());
      }

      @Override
      public void onTabReselected(TabLayout.Tab p1) {
        // Reselecting the current tab scrolls that page's list back to its first item.
        if (p1.getPosition() == 0) {
          recommendedListView.setSelectionAfterHeaderView();
        }
        else if (p1.getPosition() == 1) {
          popularListView.setSelectionAfterHeaderView();
        }
        else if (p1.getPosition() == 2 ) {
          upcomingListView.setSelectionAfterHeaderView();
        }
      }

    });

    swipeRefreshLayout = (MultiSwipeRefreshLayout)findViewById(R.id.swiperefreshlayout);
    swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.spotify_color));
    // Pull-to-refresh runs the same reload as the Refresh item. The gesture shows the spinner by
    // itself, and the load handler turns it off.
    swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
      public void onRefresh() {
        refreshAllOf(RadarrDiscoverNewMovies.this);
      }
    });

    this.getSupportActionBar().setTitle("Discover New Movies");
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    HideHamburgerMenu();

    // Maps the saved default sort, 0 to 3, to a SortChoice before the first load starts, so the
    // first response is sorted by it. Other values leave lastSortChoice unset.
    switch (GlobalSettings.RADARR_DISCOVERNEWMOVIES_DEFAULT_SORT)
    {
      case 0: lastSortChoice = SortChoice.Default; break;
      case 1: lastSortChoice = SortChoice.Status; break;
      case 2: lastSortChoice = SortChoice.Name; break;
      case 3: lastSortChoice = SortChoice.Rating; break;
    }

    // The tab strip is hidden, matching a pager adapter that reports a single page.
    findViewById(R.id.nzbdroneview_tabindicator).setVisibility(View.GONE);

    // RefreshAll only starts the request. The list is filled when the response arrives, and that
    // handler calls UpdateSwipeRefreshLayout again with the current page.
    RefreshAll();
    UpdateSwipeRefreshLayout(0);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Items are added without ids, so onOptionsItemSelected tells them apart by their titles.
    menu.add("Sort").setIcon(R.drawable.ic_sort).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    menu.add("Refresh").setIcon(R.drawable.ic_refresh_material).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    else if (item.getTitle().equals("Refresh")){
      // The spinner is started by hand because only the pull gesture shows it on its own, and the
      // load handler stops it.
      swipeRefreshLayout.setRefreshing(true);
      RefreshAll();
      return true;
    }
    else if (item.getTitle().equals("Sort")) {
      ShowSortPopup(item);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    MenuTintUtils.tintAllIcons(menu, getResources().getColor(R.color.newCardTextColor));
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  public static void refreshAllOf(RadarrDiscoverNewMovies activity) { activity.RefreshAll(); }

  /**
   * Reloads only the recommended page, through the v3 import list request.
   */
  private void RefreshAll(){
    LoadV3RecommendedMovies();
  }

  public static void loadV3RecommendedMoviesOf(RadarrDiscoverNewMovies activity) { activity.LoadV3RecommendedMovies(); }
  /**
   * Asks Radarr's import list endpoint for movies including recommendations.
   * RecommendedMoviesResponseHandler stores the result, filters it, sorts it and shows it.
   */
  private void LoadV3RecommendedMovies() {
    RadarrAPI.get("v3/importlist/movie?includeRecommendations=true", null, new RecommendedMoviesResponseHandler(this));
  }

  public static void loadRecommendedMoviesOf(RadarrDiscoverNewMovies activity) { activity.LoadRecommendedMovies(); }
  /**
   * Same flow as the v3 loader, but against the discover recommendations path and handled inline.
   * Failures are written to the universal log, and the error view's retry calls this loader again.
   */
  private void LoadRecommendedMovies() {
    RadarrAPI.get("movies/discover/recommendations", null, new TextHttpResponseHandler() {

      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        ULogger.Companion.add(UniversalLoggingItem.ServiceType.Radarr, responseString + " | " + statusCode, UniversalLoggingItem.Severity.Error);
        if (recommendedStateLayout != null)
          recommendedStateLayout.showError("Error getting recommendations",
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      loadRecommendedMoviesOf(RadarrDiscoverNewMovies.this);
                    }
                  });
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // A null parse result skips the whole block below, so the page and the running spinner
        // stay as they were.
        origRecommendedMovieList = RadarrAPI.getAllMovies(responseString);

        if (origRecommendedMovieList != null) {
          if (recommendedListView != null) {
            // Re-sorts all three working lists, not just this one, because SortLists rebuilds
            // every page from its orig list. Passing false resets any flipped direction.
            sortListsOf(RadarrDiscoverNewMovies.this, lastSortChoice, false);

            // The adapter is created only once; later loads reuse it and rely on the
            // notifyDataSetChanged inside SortLists.
            if (recommendListAdapter == null) {
              recommendListAdapter = new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(),
                      R.id.sickbeard_main_pager_showsstandard_list, recommendedMovieList, true, RadarrDiscoverNewMovies.this);
              recommendedListView.setAdapter(recommendListAdapter);
            }

            // The empty state is decided from the orig list, which has the same size as the
            // working list just rebuilt from it.
            if (origRecommendedMovieList.size() == 0)
              StatefulLayoutHelper.showEmptyState(new CustomStateOptions(), R.drawable.no_movies, "No recommended movies.", recommendedStateLayout);
            else
              recommendedStateLayout.showContent();
          }

          swipeRefreshLayout.setRefreshing(false);
          // Called again after the load because the page may have switched between empty and
          // filled.
          updateSwipeRefreshLayoutOf(RadarrDiscoverNewMovies.this, myPager.getCurrentItem());
        }
      }
    });
  }

  public static void loadPopularMoviesOf(RadarrDiscoverNewMovies activity) { activity.LoadPopularMovies(); }
  /**
   * Unlike the recommended loader, this one and the upcoming loader sort even before the list view
   * exists, and they stop the spinner even when parsing returned null.
   */
  private void LoadPopularMovies() {
    RadarrAPI.get("movies/discover/popular", null, new TextHttpResponseHandler() {

      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The error view's retry calls this loader again; this failure is not written to the
        // universal log.
        if (popularStateLayout != null)
          popularStateLayout.showError("Error getting popular movies", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadPopularMoviesOf(RadarrDiscoverNewMovies.this);
            }
          });
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, String responseString) {

        origPopularMovieList = RadarrAPI.getAllMovies(responseString);

        if (origPopularMovieList != null) {
          sortListsOf(RadarrDiscoverNewMovies.this,lastSortChoice, false);
          if (popularListView != null) {
            if (popularListAdapter == null) {
              popularListAdapter = new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(),
                      R.id.sickbeard_main_pager_showsstandard_list, popularMovieList, true, RadarrDiscoverNewMovies.this);
              popularListView.setAdapter(popularListAdapter);
            }

            if (origPopularMovieList.size() == 0)
              StatefulLayoutHelper.showEmptyState(new CustomStateOptions(), R.drawable.no_movies, "No popular movies.", popularStateLayout);
            else
              popularStateLayout.showContent();
          }

        }

        swipeRefreshLayout.setRefreshing(false);
        updateSwipeRefreshLayoutOf(RadarrDiscoverNewMovies.this, myPager.getCurrentItem());
      }
    });
  }

  public static void loadUpcomingMoviesOf(RadarrDiscoverNewMovies activity) { activity.LoadUpcomingMovies(); }
  /**
   * Same steps as LoadPopularMovies, applied to the upcoming path, list and state layout.
   */
  private void LoadUpcomingMovies() {
    RadarrAPI.get("movies/discover/upcoming", null, new TextHttpResponseHandler() {

      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if (upcomingStateLayout != null)
          upcomingStateLayout.showError("Error getting upcoming movies", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadUpcomingMoviesOf(RadarrDiscoverNewMovies.this);
            }
          });
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, String responseString) {

        origUpcomingMovieList = RadarrAPI.getAllMovies(responseString);

        if (origUpcomingMovieList != null) {
          sortListsOf(RadarrDiscoverNewMovies.this,lastSortChoice, false);
          if (upcomingListView != null) {
            if (upcomingListAdapter == null) {
              upcomingListAdapter = new RadarrMovieStandardWithFanartListAdapter(getApplicationContext(),
                      R.id.sickbeard_main_pager_showsstandard_list, upcomingMovieList, true, RadarrDiscoverNewMovies.this);
              upcomingListView.setAdapter(upcomingListAdapter);
            }

            if (origUpcomingMovieList.size() == 0)
              StatefulLayoutHelper.showEmptyState(new CustomStateOptions(), R.drawable.no_movies, "No upcoming movies.", upcomingStateLayout);
            else
              upcomingStateLayout.showContent();
          }

        }

        swipeRefreshLayout.setRefreshing(false);
        updateSwipeRefreshLayoutOf(RadarrDiscoverNewMovies.this, myPager.getCurrentItem());
      }
    });
  }

  private void LoadIMDb(Movie movie) {
    if (movie == null)
      return;

    // A separate client is used here because this request goes to TMDb, not through RadarrAPI.
    AsyncHttpClient fileDownloader = new AsyncHttpClient(false, 80, 443);
    fileDownloader.get("https://api.themoviedb.org/3/movie/" + movie.getTmdbId() + "?api_key=YOUR_TMDB_API_KEY", null, new TextHttpResponseHandler() {
      @Override public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) { Toast.makeText(RadarrDiscoverNewMovies.this, "Couldn't load IMDb", Toast.LENGTH_SHORT).show(); }
      @Override public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // Reset before parsing so a missing or failed lookup never opens the id of a movie looked
        // up earlier.
        IMDbID = "";
        try {
          JSONObject obj = new JSONObject(responseString);
          // An imdb_id that is absent or JSON null counts as not found, which leads to the
          // not-found toast below.
          if(obj.has("imdb_id") && !obj.isNull("imdb_id"))
            IMDbID = obj.get("imdb_id").toString();
        }
        catch (JSONException e)  { LogUtils.logException(e); return; }

        if(IMDbID != null && IMDbID.length() != 0) {
          switch(GlobalSettings.GENERAL_IMDB_HANDLING) {
            case "in_app_browser":
              BottomSheetWebView bottomSheetWebView = BottomSheetWebView.newInstance(false, "https://m.imdb.com/title/" + IMDbID + "/");
              bottomSheetWebView.show(getSupportFragmentManager(), "bottomsheeetwebview");
              break;
            case "device_browser":
              CustomTabsBuilder builder = new CustomTabsBuilder((byte) 18);
              builder.setToolbarColor(getColor(R.color.newBGColor));
              builder.setShowTitle(false);
              builder.build().launchUrl(RadarrDiscoverNewMovies.this, Uri.parse("https://m.imdb.com/title/" + IMDbID));
              break;
            case "native_app":
              // The native option needs the IMDb app package; without it only a toast is shown.
              boolean installed = Helpers.IsPackageInstalled("com.imdb.mobile", getPackageManager());
              if (installed) {
                String url = "imdb:///title/" + IMDbID;
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(url));
                startActivity(webIntent);
              }
              else
                Toast.makeText(RadarrDiscoverNewMovies.this, "IMDb app not installed", Toast.LENGTH_SHORT).show();
              break;
          }
        }
        else
          Toast.makeText(RadarrDiscoverNewMovies.this, "Couldn't find an IMDb for this movie", Toast.LENGTH_SHORT).show();
      }
    });
  }

  public static void loadIMDbOf(RadarrDiscoverNewMovies activity, Movie movie) { activity.LoadIMDb(movie); }
  public static void ignoreMovieOf(RadarrDiscoverNewMovies activity, Movie movie) { activity.IgnoreMovie(movie); }

  /**
   * Rows report taps to the activity with their position stored as an Integer tag. The movie is
   * taken from the current page's working list at that position, so the tag must index the sorted
   * list. The menu button ignores the movie at once, with no confirmation, and the IMDb logo
   * starts the lookup.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.sickbeard_showstandard_listitem_menubutton) {
      if (myPager.getCurrentItem() == 0) {
        IgnoreMovie(recommendedMovieList.get((int)v.getTag()));
      } else if(myPager.getCurrentItem() == 1) {
        IgnoreMovie(popularMovieList.get((int)v.getTag()));
      } else if(myPager.getCurrentItem() == 2) {
        IgnoreMovie(upcomingMovieList.get((int)v.getTag()));
      }
    }
    else if(v.getId() == R.id.imdb_logo) {
      if (myPager.getCurrentItem() == 0) {
        LoadIMDb(recommendedMovieList.get((int)v.getTag()));
      } else if(myPager.getCurrentItem() == 1) {
        LoadIMDb(popularMovieList.get((int)v.getTag()));
      } else if(myPager.getCurrentItem() == 2 ) {
        LoadIMDb(upcomingMovieList.get((int)v.getTag()));
      }
    }
  }

  /**
   * Builds a pager page from a layout and assigns its list view and state layout to the activity
   * fields for that position. getCount reports one page, so only position 0, the recommended page,
   * is built, and the popular and upcoming fields stay null while that holds.
   */
  private class MySBPagerAdapter extends PagerAdapterBase {
    private Context context;

    @Override
    public int getCount() {
      return 1;
    }

    @Override
    public int getItemPosition(Object object) {
      return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles exist for three positions, but with a count of one only the first is requested.
      if (position == 0)
        return "Recommended";
      if (position == 1)
        return "Popular";
      if (position == 2)
        return "Upcoming";
      return null;
    }

    @Override
    public Object instantiateItem(final View collection, int position) {
      LayoutInflater inflater = (LayoutInflater) collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      context = collection.getContext();
      final int resId;
      // All three positions inflate the same layout; the position alone decides which activity
      // fields receive the views.
      switch (position) {
        case 0:
          resId = R.layout.radarr_main_pager_movies;
          break;
        case 1:
          resId = R.layout.radarr_main_pager_movies;
          break;
        case 2:
          resId = R.layout.radarr_main_pager_movies;
          break;
        default:
          resId = 0;
          break;
      }
      View view = inflater.inflate(resId, null);
      // The list gets the shared long-click listener, and a plain tap opens its context menu. The
      // state layout shows loading until a load handler replaces it with content, empty or error.
      if (view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 0) {
        recommendedListView = ((ListView)view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list));
        recommendedListView.setOnItemLongClickListener(showsLongClickListener);
        recommendedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            recommendedListView.showContextMenuForChild(view);
          }
        });

        recommendedStateLayout = ((StatefulLayout)view.findViewById(R.id.stateful));
        recommendedStateLayout.showLoading();
      }
      else if (view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 1) {
        popularListView = ((ListView)view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list));
        popularListView.setOnItemLongClickListener(showsLongClickListener);
        popularListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popularListView.showContextMenuForChild(view);
          }
        });

        popularStateLayout = ((StatefulLayout)view.findViewById(R.id.stateful));
        popularStateLayout.showLoading();
      }
      else if (view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list) != null && position == 2) {
        upcomingListView = ((ListView)view.findViewById(R.id.nzbdrone_main_pager_showsstandard_list));
        upcomingListView.setOnItemLongClickListener(showsLongClickListener);
        upcomingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            upcomingListView.showContextMenuForChild(view);
          }
        });

        upcomingStateLayout = ((StatefulLayout)view.findViewById(R.id.stateful));
        upcomingStateLayout.showLoading();
      }

      ((ViewPager)collection).addView(view, 0);

      return view;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
      ((ViewPager) arg0).removeView((View) arg2);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
      return arg0 == ((View) arg1);
    }

    @Override
    public Parcelable saveState() {
      // Returning null means the pager keeps no adapter state to restore.
      return null;
    }
  }
}
