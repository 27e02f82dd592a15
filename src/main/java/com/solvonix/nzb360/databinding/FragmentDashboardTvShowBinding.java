/*
 * Binds the views of the fragment_dashboard_tv_show layout to typed final fields, so callers can
 * reach them without findViewById. The static inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each required ID under that root in a fixed order,
 * casts each match to its expected type and passes them all to the private constructor. If any ID
 * is absent, bind stops at the first one and throws a NullPointerException naming it, so a binding
 * either fills all 34 public fields or is never created. The nested search_layout is wrapped in
 * its own DashboardSearchLayoutBinding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds no mutable state: rootView and the 34 public fields are final and set once by the private
 * constructor. Instances come only from bind, either directly or through inflate. The binding
 * keeps strong references to the views it was bound to, so it stays tied to one inflated
 * hierarchy; a new hierarchy needs a new bind call.
 */
public final class FragmentDashboardTvShowBinding {
  /**
   * The root view that backs this binding. This view matches the root tag in the layout file.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind aborts on the first
   * absent ID, so callers need no null checks on them.
   */
  @NonNull
  public final RelativeLayout dashboardShowsAiringNextHeader;

  @NonNull
  public final ShimmerRecyclerView dashboardShowsAiringNextList;

  @NonNull
  public final RelativeLayout dashboardShowsRecentlydownloadedHeader;

  @NonNull
  public final ShimmerRecyclerView dashboardShowsRecentlydownloadedList;

  @NonNull
  public final FancyButton dashboardTvshowsAiringNextViewMoreButton;

  @NonNull
  public final RelativeLayout dashboardTvshowsAiringNextViewMoreLayout;

  @NonNull
  public final RelativeLayout dashboardTvshowsAnticipatedHeader;

  @NonNull
  public final ShimmerRecyclerView dashboardTvshowsAnticipatedList;

  @NonNull
  public final FancyButton dashboardTvshowsAnticipatedViewMoreButton;

  @NonNull
  public final RelativeLayout dashboardTvshowsAnticipatedViewMoreLayout;

  @NonNull
  public final FancyButton dashboardTvshowsGotoSonarrButton;

  @NonNull
  public final NestedScrollView dashboardTvshowsNestedScrollview;

  @NonNull
  public final RelativeLayout dashboardTvshowsPopularHeader;

  @NonNull
  public final ShimmerRecyclerView dashboardTvshowsPopularList;

  @NonNull
  public final FancyButton dashboardTvshowsPopularViewMoreButton;

  @NonNull
  public final RelativeLayout dashboardTvshowsPopularViewMoreLayout;

  @NonNull
  public final LinearLayout dashboardTvshowsQuickbuttonsLayout;

  @NonNull
  public final FancyButton dashboardTvshowsRecentlydownloadedViewMoreButton;

  @NonNull
  public final RelativeLayout dashboardTvshowsRecentlydownloadedViewMoreLayout;

  @NonNull
  public final FancyButton dashboardTvshowsSearchShowButton;

  @NonNull
  public final SwipeRefreshLayout dashboardTvshowsSwiperefreshlayout;

  @NonNull
  public final RelativeLayout dashboardTvshowsTrendingnewshowsHeader;

  @NonNull
  public final ShimmerRecyclerView dashboardTvshowsTrendingnewshowsList;

  @NonNull
  public final FancyButton dashboardTvshowsTrendingnewshowsViewMoreButton;

  @NonNull
  public final RelativeLayout dashboardTvshowsTrendingnewshowsViewMoreLayout;

  @NonNull
  public final CardSliderIndicator indicatorTwo;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final LinearLayout noTrendingMoviesLayout;

  @NonNull
  public final CardSliderViewPager popularViewPager;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind finds the
   * search_layout view and wraps it with DashboardSearchLayoutBinding.bind, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final DashboardSearchLayoutBinding searchLayout;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final RelativeLayout settingsLayout;

  /**
   * Typed as plain View because bind does no cast for it, so any view class carrying
   * slider_leftclick is accepted; the same holds for sliderRightclick.
   */
  @NonNull
  public final View sliderLeftclick;

  @NonNull
  public final View sliderRightclick;

  /**
   * Takes every reference positionally, in the same order in which bind passes them. Many
   * parameters share a type, such as the RelativeLayout headers and view-more layouts, so swapping
   * two of them here or in bind still compiles but wires a field to the wrong view. Keep this
   * list, the assignments below and the call in bind in step.
   */
  private FragmentDashboardTvShowBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout dashboardShowsAiringNextHeader,
      @NonNull ShimmerRecyclerView dashboardShowsAiringNextList,
      @NonNull RelativeLayout dashboardShowsRecentlydownloadedHeader,
      @NonNull ShimmerRecyclerView dashboardShowsRecentlydownloadedList,
      @NonNull FancyButton dashboardTvshowsAiringNextViewMoreButton,
      @NonNull RelativeLayout dashboardTvshowsAiringNextViewMoreLayout,
      @NonNull RelativeLayout dashboardTvshowsAnticipatedHeader,
      @NonNull ShimmerRecyclerView dashboardTvshowsAnticipatedList,
      @NonNull FancyButton dashboardTvshowsAnticipatedViewMoreButton,
      @NonNull RelativeLayout dashboardTvshowsAnticipatedViewMoreLayout,
      @NonNull FancyButton dashboardTvshowsGotoSonarrButton,
      @NonNull NestedScrollView dashboardTvshowsNestedScrollview,
      @NonNull RelativeLayout dashboardTvshowsPopularHeader,
      @NonNull ShimmerRecyclerView dashboardTvshowsPopularList,
      @NonNull FancyButton dashboardTvshowsPopularViewMoreButton,
      @NonNull RelativeLayout dashboardTvshowsPopularViewMoreLayout,
      @NonNull LinearLayout dashboardTvshowsQuickbuttonsLayout,
      @NonNull FancyButton dashboardTvshowsRecentlydownloadedViewMoreButton,
      @NonNull RelativeLayout dashboardTvshowsRecentlydownloadedViewMoreLayout,
      @NonNull FancyButton dashboardTvshowsSearchShowButton,
      @NonNull SwipeRefreshLayout dashboardTvshowsSwiperefreshlayout,
      @NonNull RelativeLayout dashboardTvshowsTrendingnewshowsHeader,
      @NonNull ShimmerRecyclerView dashboardTvshowsTrendingnewshowsList,
      @NonNull FancyButton dashboardTvshowsTrendingnewshowsViewMoreButton,
      @NonNull RelativeLayout dashboardTvshowsTrendingnewshowsViewMoreLayout,
      @NonNull CardSliderIndicator indicatorTwo, @NonNull LottieAnimationView lottieLoader,
      @NonNull LinearLayout noTrendingMoviesLayout, @NonNull CardSliderViewPager popularViewPager,
      @NonNull DashboardSearchLayoutBinding searchLayout, @NonNull Button settingsButton,
      @NonNull RelativeLayout settingsLayout, @NonNull View sliderLeftclick,
      @NonNull View sliderRightclick) {
    this.rootView = rootView;
    this.dashboardShowsAiringNextHeader = dashboardShowsAiringNextHeader;
    this.dashboardShowsAiringNextList = dashboardShowsAiringNextList;
    this.dashboardShowsRecentlydownloadedHeader = dashboardShowsRecentlydownloadedHeader;
    this.dashboardShowsRecentlydownloadedList = dashboardShowsRecentlydownloadedList;
    this.dashboardTvshowsAiringNextViewMoreButton = dashboardTvshowsAiringNextViewMoreButton;
    this.dashboardTvshowsAiringNextViewMoreLayout = dashboardTvshowsAiringNextViewMoreLayout;
    this.dashboardTvshowsAnticipatedHeader = dashboardTvshowsAnticipatedHeader;
    this.dashboardTvshowsAnticipatedList = dashboardTvshowsAnticipatedList;
    this.dashboardTvshowsAnticipatedViewMoreButton = dashboardTvshowsAnticipatedViewMoreButton;
    this.dashboardTvshowsAnticipatedViewMoreLayout = dashboardTvshowsAnticipatedViewMoreLayout;
    this.dashboardTvshowsGotoSonarrButton = dashboardTvshowsGotoSonarrButton;
    this.dashboardTvshowsNestedScrollview = dashboardTvshowsNestedScrollview;
    this.dashboardTvshowsPopularHeader = dashboardTvshowsPopularHeader;
    this.dashboardTvshowsPopularList = dashboardTvshowsPopularList;
    this.dashboardTvshowsPopularViewMoreButton = dashboardTvshowsPopularViewMoreButton;
    this.dashboardTvshowsPopularViewMoreLayout = dashboardTvshowsPopularViewMoreLayout;
    this.dashboardTvshowsQuickbuttonsLayout = dashboardTvshowsQuickbuttonsLayout;
    this.dashboardTvshowsRecentlydownloadedViewMoreButton = dashboardTvshowsRecentlydownloadedViewMoreButton;
    this.dashboardTvshowsRecentlydownloadedViewMoreLayout = dashboardTvshowsRecentlydownloadedViewMoreLayout;
    this.dashboardTvshowsSearchShowButton = dashboardTvshowsSearchShowButton;
    this.dashboardTvshowsSwiperefreshlayout = dashboardTvshowsSwiperefreshlayout;
    this.dashboardTvshowsTrendingnewshowsHeader = dashboardTvshowsTrendingnewshowsHeader;
    this.dashboardTvshowsTrendingnewshowsList = dashboardTvshowsTrendingnewshowsList;
    this.dashboardTvshowsTrendingnewshowsViewMoreButton = dashboardTvshowsTrendingnewshowsViewMoreButton;
    this.dashboardTvshowsTrendingnewshowsViewMoreLayout = dashboardTvshowsTrendingnewshowsViewMoreLayout;
    this.indicatorTwo = indicatorTwo;
    this.lottieLoader = lottieLoader;
    this.noTrendingMoviesLayout = noTrendingMoviesLayout;
    this.popularViewPager = popularViewPager;
    this.searchLayout = searchLayout;
    this.settingsButton = settingsButton;
    this.settingsLayout = settingsLayout;
    this.sliderLeftclick = sliderLeftclick;
    this.sliderRightclick = sliderRightclick;
  }

  /**
   * Returns the same object as getRootFrame, widened to View for callers that only need a generic
   * root, such as a fragment returning its content view.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  /**
   * Exposes the root with its FrameLayout type, so callers can use FrameLayout methods without a
   * cast of their own.
   */
  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentDashboardTvShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is then added to
   * it. With attachToParent false, parent may be null and serves only during inflation.
   */
  @NonNull
  public static FragmentDashboardTvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, so the value
    // returned is the layout's own root rather than the parent. The parent is still passed so the
    // inflater can create layout params that match it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dashboard_tv_show, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This runs before bind, so if bind then throws,
      // the view is already attached.
      parent.addView(root);
    }
    // Hands the inflated root to bind, which throws if the layout lacks any required ID.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, which may have been inflated elsewhere as long as it
   * holds all the IDs below. Every path either returns a new binding or throws. An absent ID gives
   * a NullPointerException, while a view whose class does not match its field, or a root that is
   * not a FrameLayout, gives a ClassCastException from the cast.
   */
  @Nullable
  public static FragmentDashboardTvShowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break. Each
    // step assigns id before its lookup, which is what lets the error message name the exact view
    // that was absent.
    int id;
    // Any break missingId jumps past the return to the error code after this block. Control never
    // falls off the end of the block, because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent ID, so when several are
      // absent only the earliest one is reported. For example, if both lottie_loader and
      // settings_layout are absent, the message names lottie_loader.
      id = R.id.dashboard_shows_airing_next_header;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the ID. A match is cast straight to RelativeLayout; a null result passes the cast
      // unchanged, so the check below still sees it.
      RelativeLayout dashboardShowsAiringNextHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowsAiringNextHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_shows_airing_next_list;
      ShimmerRecyclerView dashboardShowsAiringNextList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowsAiringNextList == null) {
        break missingId;
      }

      id = R.id.dashboard_shows_recentlydownloaded_header;
      RelativeLayout dashboardShowsRecentlydownloadedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowsRecentlydownloadedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_shows_recentlydownloaded_list;
      ShimmerRecyclerView dashboardShowsRecentlydownloadedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowsRecentlydownloadedList == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_airing_next_view_more_button;
      FancyButton dashboardTvshowsAiringNextViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAiringNextViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_airing_next_view_more_layout;
      RelativeLayout dashboardTvshowsAiringNextViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAiringNextViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_anticipated_header;
      RelativeLayout dashboardTvshowsAnticipatedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAnticipatedHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_anticipated_list;
      ShimmerRecyclerView dashboardTvshowsAnticipatedList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAnticipatedList == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_anticipated_view_more_button;
      FancyButton dashboardTvshowsAnticipatedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAnticipatedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_anticipated_view_more_layout;
      RelativeLayout dashboardTvshowsAnticipatedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsAnticipatedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_goto_sonarr_button;
      FancyButton dashboardTvshowsGotoSonarrButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsGotoSonarrButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_nested_scrollview;
      NestedScrollView dashboardTvshowsNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsNestedScrollview == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_popular_header;
      RelativeLayout dashboardTvshowsPopularHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsPopularHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_popular_list;
      ShimmerRecyclerView dashboardTvshowsPopularList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsPopularList == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_popular_view_more_button;
      FancyButton dashboardTvshowsPopularViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsPopularViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_popular_view_more_layout;
      RelativeLayout dashboardTvshowsPopularViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsPopularViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_quickbuttons_layout;
      LinearLayout dashboardTvshowsQuickbuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsQuickbuttonsLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_recentlydownloaded_view_more_button;
      FancyButton dashboardTvshowsRecentlydownloadedViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsRecentlydownloadedViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_recentlydownloaded_view_more_layout;
      RelativeLayout dashboardTvshowsRecentlydownloadedViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsRecentlydownloadedViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_search_show_button;
      FancyButton dashboardTvshowsSearchShowButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsSearchShowButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_swiperefreshlayout;
      SwipeRefreshLayout dashboardTvshowsSwiperefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_trendingnewshows_header;
      RelativeLayout dashboardTvshowsTrendingnewshowsHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsTrendingnewshowsHeader == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_trendingnewshows_list;
      ShimmerRecyclerView dashboardTvshowsTrendingnewshowsList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsTrendingnewshowsList == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_trendingnewshows_view_more_button;
      FancyButton dashboardTvshowsTrendingnewshowsViewMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsTrendingnewshowsViewMoreButton == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshows_trendingnewshows_view_more_layout;
      RelativeLayout dashboardTvshowsTrendingnewshowsViewMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowsTrendingnewshowsViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.indicator_two;
      CardSliderIndicator indicatorTwo = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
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

      id = R.id.popularViewPager;
      CardSliderViewPager popularViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (popularViewPager == null) {
        break missingId;
      }

      // Found as a plain View with no cast, since it is wrapped in its own binding at the next
      // step rather than stored directly.
      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // DashboardSearchLayoutBinding.bind resolves the search layout's own children. Nothing here
      // catches an exception it raises, so such a failure leaves this method before the remaining
      // IDs are checked.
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

      id = R.id.slider_leftclick;
      View sliderLeftclick = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftclick == null) {
        break missingId;
      }

      id = R.id.slider_rightclick;
      View sliderRightclick = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightclick == null) {
        break missingId;
      }

      // Every lookup succeeded, so the cast of rootView is the last check. A root of another type
      // fails here with a ClassCastException even though every child was found. The argument order
      // must match the constructor's parameter list.
      return new FragmentDashboardTvShowBinding((FrameLayout) rootView,
          dashboardShowsAiringNextHeader, dashboardShowsAiringNextList,
          dashboardShowsRecentlydownloadedHeader, dashboardShowsRecentlydownloadedList,
          dashboardTvshowsAiringNextViewMoreButton, dashboardTvshowsAiringNextViewMoreLayout,
          dashboardTvshowsAnticipatedHeader, dashboardTvshowsAnticipatedList,
          dashboardTvshowsAnticipatedViewMoreButton, dashboardTvshowsAnticipatedViewMoreLayout,
          dashboardTvshowsGotoSonarrButton, dashboardTvshowsNestedScrollview,
          dashboardTvshowsPopularHeader, dashboardTvshowsPopularList,
          dashboardTvshowsPopularViewMoreButton, dashboardTvshowsPopularViewMoreLayout,
          dashboardTvshowsQuickbuttonsLayout, dashboardTvshowsRecentlydownloadedViewMoreButton,
          dashboardTvshowsRecentlydownloadedViewMoreLayout, dashboardTvshowsSearchShowButton,
          dashboardTvshowsSwiperefreshlayout, dashboardTvshowsTrendingnewshowsHeader,
          dashboardTvshowsTrendingnewshowsList, dashboardTvshowsTrendingnewshowsViewMoreButton,
          dashboardTvshowsTrendingnewshowsViewMoreLayout, indicatorTwo, lottieLoader,
          noTrendingMoviesLayout, popularViewPager, binding_searchLayout, settingsButton,
          settingsLayout, sliderLeftclick, sliderRightclick);
    }
    // For a missing settings_layout this yields a name in the form
    // "com.solvonix.nzb360:id/settings_layout", which is clearer in a log than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the ID whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if the root's resources do not know that
    // ID, and that exception then takes the place of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
