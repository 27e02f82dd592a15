/*
 * Holds typed references to the views of the movies dashboard layout, so callers reach them as
 * fields instead of repeated id lookups. The inflate overloads build the layout from its resource
 * and pass the new root to bind. bind resolves 42 child ids beneath that root, casts each view to
 * its expected type and passes them, with the root cast to FrameLayout, to the private
 * constructor. bind either returns an instance whose looked-up view fields are all non-null or
 * throws. The included search layout is wrapped in its own DashboardSearchLayoutBinding, reached
 * through searchLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the class has no setters, so a binding keeps the same views for its whole life.
 */
public final class FragmentDashboardMoviesBinding {
  /**
   * The inflated layout's own root, not the parent passed to inflate; bind casts it to
   * FrameLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * The fields from here to dashboardMoviesUpcomingViewMoreLayout repeat one shape for seven
   * sections (Anticipated, Comingsoon, Popular, RecentlyDownloaded, RecentlyReleased, Recommended,
   * Upcoming): a RelativeLayout header, a ShimmerRecyclerView list, a FancyButton and a
   * RelativeLayout that holds it. Code that changes one section usually needs the matching field
   * in each of the others.
   */
  public final RelativeLayout dashboardMoviesAnticipatedHeader;

  /**
   * Typed as ShimmerRecyclerView rather than a plain RecyclerView, so bind's cast fails if the
   * layout declares this id on a different view class.
   */
  public final ShimmerRecyclerView dashboardMoviesAnticipatedList;

  public final FancyButton dashboardMoviesAnticipatedViewMoreButton;

  public final RelativeLayout dashboardMoviesAnticipatedViewMoreLayout;

  public final RelativeLayout dashboardMoviesComingsoonHeader;

  public final ShimmerRecyclerView dashboardMoviesComingsoonList;

  public final FancyButton dashboardMoviesComingsoonViewMoreButton;

  public final RelativeLayout dashboardMoviesComingsoonViewMoreLayout;

  /**
   * Stand-alone FancyButton outside the seven section groups; like every field here it is looked
   * up by its own id in bind.
   */
  public final FancyButton dashboardMoviesGotoRadarrButton;

  public final NestedScrollView dashboardMoviesNestedScrollview;

  public final RelativeLayout dashboardMoviesPopularHeader;

  public final ShimmerRecyclerView dashboardMoviesPopularList;

  public final FancyButton dashboardMoviesPopularViewMoreButton;

  public final RelativeLayout dashboardMoviesPopularViewMoreLayout;

  public final LinearLayout dashboardMoviesQuickbuttonsLayout;

  public final RelativeLayout dashboardMoviesRecentlyDownloadedHeader;

  public final ShimmerRecyclerView dashboardMoviesRecentlyDownloadedList;

  public final FancyButton dashboardMoviesRecentlyDownloadedViewMoreButton;

  public final RelativeLayout dashboardMoviesRecentlyDownloadedViewMoreLayout;

  public final RelativeLayout dashboardMoviesRecentlyReleasedHeader;

  public final ShimmerRecyclerView dashboardMoviesRecentlyReleasedList;

  public final FancyButton dashboardMoviesRecentlyReleasedViewMoreButton;

  public final RelativeLayout dashboardMoviesRecentlyReleasedViewMoreLayout;

  public final RelativeLayout dashboardMoviesRecommendedHeader;

  public final ShimmerRecyclerView dashboardMoviesRecommendedList;

  public final FancyButton dashboardMoviesRecommendedViewMoreButton;

  public final RelativeLayout dashboardMoviesRecommendedViewMoreLayout;

  public final FancyButton dashboardMoviesSearchMovieButton;

  public final SwipeRefreshLayout dashboardMoviesSwiperefreshlayout;

  public final RelativeLayout dashboardMoviesUpcomingHeader;

  public final ShimmerRecyclerView dashboardMoviesUpcomingList;

  public final FancyButton dashboardMoviesUpcomingViewMoreButton;

  public final RelativeLayout dashboardMoviesUpcomingViewMoreLayout;

  /**
   * Paired with popularViewPager below; both are looked up separately and are not linked to each
   * other anywhere in this class.
   */
  public final CardSliderIndicator indicator;

  public final LottieAnimationView lottieLoader;

  public final LinearLayout noTrendingMoviesLayout;

  /**
   * Typed as CardSliderViewPager, so bind's cast requires that exact class, or a subclass, at this
   * id in the layout.
   */
  public final CardSliderViewPager popularViewPager;

  /**
   * Unlike the other fields, this holds a binding and not a view: bind finds the included view by
   * id and wraps it with DashboardSearchLayoutBinding.bind, so its children are reached as
   * searchLayout's own fields.
   */
  public final DashboardSearchLayoutBinding searchLayout;

  public final Button settingsButton;

  public final RelativeLayout settingsLayout;

  /**
   * Kept as plain View because bind does no cast for this id or for sliderRightclick, so any view
   * class in the layout is accepted for them.
   */
  public final View sliderLeftclick;

  public final View sliderRightclick;

  /**
   * Only stores its arguments; all checking happens in bind before this call, and the argument
   * order here must match the order of the arguments bind passes.
   */
  private FragmentDashboardMoviesBinding(FrameLayout rootView,
      RelativeLayout dashboardMoviesAnticipatedHeader,
      ShimmerRecyclerView dashboardMoviesAnticipatedList,
      FancyButton dashboardMoviesAnticipatedViewMoreButton,
      RelativeLayout dashboardMoviesAnticipatedViewMoreLayout,
      RelativeLayout dashboardMoviesComingsoonHeader,
      ShimmerRecyclerView dashboardMoviesComingsoonList,
      FancyButton dashboardMoviesComingsoonViewMoreButton,
      RelativeLayout dashboardMoviesComingsoonViewMoreLayout,
      FancyButton dashboardMoviesGotoRadarrButton,
      NestedScrollView dashboardMoviesNestedScrollview,
      RelativeLayout dashboardMoviesPopularHeader,
      ShimmerRecyclerView dashboardMoviesPopularList,
      FancyButton dashboardMoviesPopularViewMoreButton,
      RelativeLayout dashboardMoviesPopularViewMoreLayout,
      LinearLayout dashboardMoviesQuickbuttonsLayout,
      RelativeLayout dashboardMoviesRecentlyDownloadedHeader,
      ShimmerRecyclerView dashboardMoviesRecentlyDownloadedList,
      FancyButton dashboardMoviesRecentlyDownloadedViewMoreButton,
      RelativeLayout dashboardMoviesRecentlyDownloadedViewMoreLayout,
      RelativeLayout dashboardMoviesRecentlyReleasedHeader,
      ShimmerRecyclerView dashboardMoviesRecentlyReleasedList,
      FancyButton dashboardMoviesRecentlyReleasedViewMoreButton,
      RelativeLayout dashboardMoviesRecentlyReleasedViewMoreLayout,
      RelativeLayout dashboardMoviesRecommendedHeader,
      ShimmerRecyclerView dashboardMoviesRecommendedList,
      FancyButton dashboardMoviesRecommendedViewMoreButton,
      RelativeLayout dashboardMoviesRecommendedViewMoreLayout,
      FancyButton dashboardMoviesSearchMovieButton,
      SwipeRefreshLayout dashboardMoviesSwiperefreshlayout,
      RelativeLayout dashboardMoviesUpcomingHeader,
      ShimmerRecyclerView dashboardMoviesUpcomingList,
      FancyButton dashboardMoviesUpcomingViewMoreButton,
      RelativeLayout dashboardMoviesUpcomingViewMoreLayout,
      CardSliderIndicator indicator, LottieAnimationView lottieLoader,
      LinearLayout noTrendingMoviesLayout, CardSliderViewPager popularViewPager,
      DashboardSearchLayoutBinding searchLayout, Button settingsButton,
      RelativeLayout settingsLayout, View sliderLeftclick,
      View sliderRightclick) {
    // The root is stored apart from the child fields; getRoot and getRootLayout both return it.
    this.rootView = rootView;
    this.dashboardMoviesAnticipatedHeader = dashboardMoviesAnticipatedHeader;
    this.dashboardMoviesAnticipatedList = dashboardMoviesAnticipatedList;
    this.dashboardMoviesAnticipatedViewMoreButton = dashboardMoviesAnticipatedViewMoreButton;
    this.dashboardMoviesAnticipatedViewMoreLayout = dashboardMoviesAnticipatedViewMoreLayout;
    this.dashboardMoviesComingsoonHeader = dashboardMoviesComingsoonHeader;
    this.dashboardMoviesComingsoonList = dashboardMoviesComingsoonList;
    this.dashboardMoviesComingsoonViewMoreButton = dashboardMoviesComingsoonViewMoreButton;
    this.dashboardMoviesComingsoonViewMoreLayout = dashboardMoviesComingsoonViewMoreLayout;
    this.dashboardMoviesGotoRadarrButton = dashboardMoviesGotoRadarrButton;
    this.dashboardMoviesNestedScrollview = dashboardMoviesNestedScrollview;
    this.dashboardMoviesPopularHeader = dashboardMoviesPopularHeader;
    this.dashboardMoviesPopularList = dashboardMoviesPopularList;
    this.dashboardMoviesPopularViewMoreButton = dashboardMoviesPopularViewMoreButton;
    this.dashboardMoviesPopularViewMoreLayout = dashboardMoviesPopularViewMoreLayout;
    this.dashboardMoviesQuickbuttonsLayout = dashboardMoviesQuickbuttonsLayout;
    this.dashboardMoviesRecentlyDownloadedHeader = dashboardMoviesRecentlyDownloadedHeader;
    this.dashboardMoviesRecentlyDownloadedList = dashboardMoviesRecentlyDownloadedList;
    this.dashboardMoviesRecentlyDownloadedViewMoreButton = dashboardMoviesRecentlyDownloadedViewMoreButton;
    this.dashboardMoviesRecentlyDownloadedViewMoreLayout = dashboardMoviesRecentlyDownloadedViewMoreLayout;
    this.dashboardMoviesRecentlyReleasedHeader = dashboardMoviesRecentlyReleasedHeader;
    this.dashboardMoviesRecentlyReleasedList = dashboardMoviesRecentlyReleasedList;
    this.dashboardMoviesRecentlyReleasedViewMoreButton = dashboardMoviesRecentlyReleasedViewMoreButton;
    this.dashboardMoviesRecentlyReleasedViewMoreLayout = dashboardMoviesRecentlyReleasedViewMoreLayout;
    this.dashboardMoviesRecommendedHeader = dashboardMoviesRecommendedHeader;
    this.dashboardMoviesRecommendedList = dashboardMoviesRecommendedList;
    this.dashboardMoviesRecommendedViewMoreButton = dashboardMoviesRecommendedViewMoreButton;
    this.dashboardMoviesRecommendedViewMoreLayout = dashboardMoviesRecommendedViewMoreLayout;
    this.dashboardMoviesSearchMovieButton = dashboardMoviesSearchMovieButton;
    this.dashboardMoviesSwiperefreshlayout = dashboardMoviesSwiperefreshlayout;
    this.dashboardMoviesUpcomingHeader = dashboardMoviesUpcomingHeader;
    this.dashboardMoviesUpcomingList = dashboardMoviesUpcomingList;
    this.dashboardMoviesUpcomingViewMoreButton = dashboardMoviesUpcomingViewMoreButton;
    this.dashboardMoviesUpcomingViewMoreLayout = dashboardMoviesUpcomingViewMoreLayout;
    this.indicator = indicator;
    this.lottieLoader = lottieLoader;
    this.noTrendingMoviesLayout = noTrendingMoviesLayout;
    this.popularViewPager = popularViewPager;
    // Stores the nested binding that bind built from the included view, not the raw view.
    this.searchLayout = searchLayout;
    this.settingsButton = settingsButton;
    this.settingsLayout = settingsLayout;
    this.sliderLeftclick = sliderLeftclick;
    this.sliderRightclick = sliderRightclick;
  }

  /**
   * Returns the same object as getRootLayout, typed as View; both read the single rootView field.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * The FrameLayout-typed accessor, for callers that need the root's concrete type without
   * casting.
   */
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach, so the root gets
   * no layout params from a parent and must be added to a container by the caller.
   */
  public static FragmentDashboardMoviesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; with false, parent may be null and is used only during inflation.
   */
  public static FragmentDashboardMoviesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent instead of the
    // layout root when attaching; bind needs the layout root. A non-null parent still supplies the
    // layout params the root is built with.
    View root = inflater.inflate(R.layout.fragment_dashboard_movies, parent, false);
    // Attaching after inflation gives the same on-screen result as attaching during it, while root
    // still names the layout's FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one created by a fragment or by the inflate
   * overloads; rootView must be the layout's FrameLayout root, or the cast in the final return
   * fails.
   */
  public static FragmentDashboardMoviesBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block gives a single exit for every failed lookup: each null check breaks out to
    // the code after the block, which reads the id of the failed lookup.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that was just
      // searched; moving an assignment after its lookup would report the wrong name in the
      // exception.
      id = R.id.dashboard_movies_anticipated_header;
      // findChildViewById searches beneath rootView for the id; the cast happens right away, so a
      // view of the wrong class throws ClassCastException instead of reaching the null check.
      RelativeLayout dashboardMoviesAnticipatedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under rootView; execution then skips the rest of the
      // block, so no binding is built and no later id is searched.
      if (dashboardMoviesAnticipatedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_anticipated_list;
      ShimmerRecyclerView dashboardMoviesAnticipatedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesAnticipatedList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_anticipated_view_more_button;
      FancyButton dashboardMoviesAnticipatedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesAnticipatedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_anticipated_view_more_layout;
      RelativeLayout dashboardMoviesAnticipatedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesAnticipatedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_comingsoon_header;
      RelativeLayout dashboardMoviesComingsoonHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesComingsoonHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_comingsoon_list;
      ShimmerRecyclerView dashboardMoviesComingsoonList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesComingsoonList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_comingsoon_view_more_button;
      FancyButton dashboardMoviesComingsoonViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesComingsoonViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_comingsoon_view_more_layout;
      RelativeLayout dashboardMoviesComingsoonViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesComingsoonViewMoreLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, so the reported id is the first absent
      // one in that order, not the first one in the layout file.
      id = R.id.dashboard_movies_goto_radarr_button;
      FancyButton dashboardMoviesGotoRadarrButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesGotoRadarrButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_nested_scrollview;
      NestedScrollView dashboardMoviesNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesNestedScrollview == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_popular_header;
      RelativeLayout dashboardMoviesPopularHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesPopularHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_popular_list;
      ShimmerRecyclerView dashboardMoviesPopularList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesPopularList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_popular_view_more_button;
      FancyButton dashboardMoviesPopularViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesPopularViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_popular_view_more_layout;
      RelativeLayout dashboardMoviesPopularViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesPopularViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_quickbuttons_layout;
      LinearLayout dashboardMoviesQuickbuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesQuickbuttonsLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_downloaded_header;
      RelativeLayout dashboardMoviesRecentlyDownloadedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyDownloadedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_downloaded_list;
      ShimmerRecyclerView dashboardMoviesRecentlyDownloadedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyDownloadedList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_downloaded_view_more_button;
      FancyButton dashboardMoviesRecentlyDownloadedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyDownloadedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_downloaded_view_more_layout;
      RelativeLayout dashboardMoviesRecentlyDownloadedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyDownloadedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_released_header;
      RelativeLayout dashboardMoviesRecentlyReleasedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyReleasedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_released_list;
      ShimmerRecyclerView dashboardMoviesRecentlyReleasedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyReleasedList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_released_view_more_button;
      FancyButton dashboardMoviesRecentlyReleasedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyReleasedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recently_released_view_more_layout;
      RelativeLayout dashboardMoviesRecentlyReleasedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecentlyReleasedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recommended_header;
      RelativeLayout dashboardMoviesRecommendedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecommendedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recommended_list;
      ShimmerRecyclerView dashboardMoviesRecommendedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecommendedList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recommended_view_more_button;
      FancyButton dashboardMoviesRecommendedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecommendedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_recommended_view_more_layout;
      RelativeLayout dashboardMoviesRecommendedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesRecommendedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_search_movie_button;
      FancyButton dashboardMoviesSearchMovieButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesSearchMovieButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_swiperefreshlayout;
      SwipeRefreshLayout dashboardMoviesSwiperefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_upcoming_header;
      RelativeLayout dashboardMoviesUpcomingHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesUpcomingHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_upcoming_list;
      ShimmerRecyclerView dashboardMoviesUpcomingList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesUpcomingList == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_upcoming_view_more_button;
      FancyButton dashboardMoviesUpcomingViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesUpcomingViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_movies_upcoming_view_more_layout;
      RelativeLayout dashboardMoviesUpcomingViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardMoviesUpcomingViewMoreLayout == null) {
        break missingId;
      }

      // The remaining ids lack the dashboard_movies_ prefix, yet they are checked the same way and
      // are just as required.
      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.no_trending_movies_layout;
      LinearLayout noTrendingMoviesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noTrendingMoviesLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it; the field name matches it
      // exactly.
      id = R.id.popularViewPager;
      CardSliderViewPager popularViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (popularViewPager == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so the null check covers the include
      // itself before its contents are bound.
      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view; its own
      // lookups and failures are handled by DashboardSearchLayoutBinding, not by this block.
      DashboardSearchLayoutBinding binding_searchLayout = DashboardSearchLayoutBinding.bind(searchLayout);

      id = R.id.settings_button;
      Button settingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // No cast follows, so only a missing id stops the lookup here; the same holds for
      // slider_rightclick below.
      id = R.id.slider_leftclick;
      View sliderLeftclick = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftclick == null) {
        break missingId;
      }

      // Last lookup in the block; passing it means all 42 ids were found and the binding can be
      // built.
      id = R.id.slider_rightclick;
      View sliderRightclick = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightclick == null) {
        break missingId;
      }

      // Reached only when no break ran. The root is cast here and not earlier, so a root that is
      // not a FrameLayout fails only after every child was found.
      return new FragmentDashboardMoviesBinding((FrameLayout) rootView,
          dashboardMoviesAnticipatedHeader, dashboardMoviesAnticipatedList,
          dashboardMoviesAnticipatedViewMoreButton, dashboardMoviesAnticipatedViewMoreLayout,
          dashboardMoviesComingsoonHeader, dashboardMoviesComingsoonList,
          dashboardMoviesComingsoonViewMoreButton, dashboardMoviesComingsoonViewMoreLayout,
          dashboardMoviesGotoRadarrButton, dashboardMoviesNestedScrollview,
          dashboardMoviesPopularHeader, dashboardMoviesPopularList,
          dashboardMoviesPopularViewMoreButton, dashboardMoviesPopularViewMoreLayout,
          dashboardMoviesQuickbuttonsLayout, dashboardMoviesRecentlyDownloadedHeader,
          dashboardMoviesRecentlyDownloadedList, dashboardMoviesRecentlyDownloadedViewMoreButton,
          dashboardMoviesRecentlyDownloadedViewMoreLayout, dashboardMoviesRecentlyReleasedHeader,
          dashboardMoviesRecentlyReleasedList, dashboardMoviesRecentlyReleasedViewMoreButton,
          dashboardMoviesRecentlyReleasedViewMoreLayout, dashboardMoviesRecommendedHeader,
          dashboardMoviesRecommendedList, dashboardMoviesRecommendedViewMoreButton,
          dashboardMoviesRecommendedViewMoreLayout, dashboardMoviesSearchMovieButton,
          dashboardMoviesSwiperefreshlayout, dashboardMoviesUpcomingHeader,
          dashboardMoviesUpcomingList, dashboardMoviesUpcomingViewMoreButton,
          dashboardMoviesUpcomingViewMoreLayout, indicator, lottieLoader, noTrendingMoviesLayout,
          popularViewPager, binding_searchLayout, settingsButton, settingsLayout, sliderLeftclick,
          sliderRightclick);
    }
    // Reached only by a break, so id is the first missing id. getResourceName yields the full
    // "package:type/entry" form, for example "com.solvonix.nzb360:id/settings_button" when
    // settings_button was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than a checked exception, so callers of bind and inflate
    // are not forced to catch it; it carries the id name so the failed lookup can be traced to the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
