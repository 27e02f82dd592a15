/*
 * Binds the views of the R.layout.radarr_view layout to typed, final fields, so callers can reach
 * them without looking up ids themselves. Callers either use one of the inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a view tree that is
 * already inflated. bind looks up each required id in a fixed order and casts each result to its
 * field's type. It builds the binding only when every lookup has found a view; the first id that
 * finds nothing ends the lookups with a NullPointerException that names that id's resource. The
 * root itself must be an OverlappingPanelsLayout, and it is exposed twice: through getRoot() and
 * as overlappingPanels.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class RadarrViewBinding implements ViewBinding {
  /**
   * Holds the same object as overlappingPanels; getRoot() returns it to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Declared as a plain View, so bind needs no cast here and accepts a view of any class carrying
   * this id.
   */
  @NonNull
  public final View bottomNavColor;

  /**
   * This is the first of nine FloatingActionButton fields; bind casts each of them, so a view of
   * another class under one of these ids fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final FloatingActionButton fabDiscovernewmovies;

  @NonNull
  public final FloatingActionButton fabManualimport;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabSearchallmissing;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FloatingActionButton fabUnmonitordownloadedmovies;

  @NonNull
  public final FloatingActionButton fabUpdatelibrary;

  @NonNull
  public final FloatingActionButton fabViewcollections;

  @NonNull
  public final FloatingActionButton fabViewonweb;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Typed as a FloatingActionMenu, not a FloatingActionButton like the nine fields above it.
   */
  @NonNull
  public final FloatingActionMenu nzb360Fab;

  /**
   * These seven fields share one long name prefix, so only the suffix tells them apart; each one
   * is looked up and checked on its own in bind.
   */
  @NonNull
  public final ListView nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist;

  @NonNull
  public final SlidingLayer nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer;

  @NonNull
  public final TextView nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle;

  @NonNull
  public final ImageView nzbdroneShowSeasonDetailEpisodesearchViewIcon;

  @NonNull
  public final ProgressBar nzbdroneShowSeasonDetailEpisodesearchViewProgressbar;

  @NonNull
  public final TextView nzbdroneShowSeasonDetailEpisodesearchViewQuality;

  @NonNull
  public final TextView nzbdroneShowSeasonDetailEpisodesearchViewSize;

  @NonNull
  public final OverscrollViewPager nzbdroneviewHorizontalPager;

  @NonNull
  public final DachshundTabLayout nzbdroneviewTabindicator;

  /**
   * Comes from casting the root passed to bind, not from an id lookup, so it is never checked
   * against null the way the other views are.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final RelativeLayout shadowView;

  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final MultiSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RadarrViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull View bottomNavColor, @NonNull FloatingActionButton fabDiscovernewmovies,
      @NonNull FloatingActionButton fabManualimport, @NonNull FloatingActionButton fabRefresh,
      @NonNull FloatingActionButton fabSearchallmissing, @NonNull FloatingActionButton fabSettings,
      @NonNull FloatingActionButton fabUnmonitordownloadedmovies,
      @NonNull FloatingActionButton fabUpdatelibrary,
      @NonNull FloatingActionButton fabViewcollections, @NonNull FloatingActionButton fabViewonweb,
      @NonNull ImageButton menuButton, @NonNull FloatingActionMenu nzb360Fab,
      @NonNull ListView nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist,
      @NonNull SlidingLayer nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer,
      @NonNull TextView nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle,
      @NonNull ImageView nzbdroneShowSeasonDetailEpisodesearchViewIcon,
      @NonNull ProgressBar nzbdroneShowSeasonDetailEpisodesearchViewProgressbar,
      @NonNull TextView nzbdroneShowSeasonDetailEpisodesearchViewQuality,
      @NonNull TextView nzbdroneShowSeasonDetailEpisodesearchViewSize,
      @NonNull OverscrollViewPager nzbdroneviewHorizontalPager,
      @NonNull DachshundTabLayout nzbdroneviewTabindicator,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull RelativeLayout shadowView,
      @NonNull SpaceNavigationView space, @NonNull MultiSwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.fabDiscovernewmovies = fabDiscovernewmovies;
    this.fabManualimport = fabManualimport;
    this.fabRefresh = fabRefresh;
    this.fabSearchallmissing = fabSearchallmissing;
    this.fabSettings = fabSettings;
    this.fabUnmonitordownloadedmovies = fabUnmonitordownloadedmovies;
    this.fabUpdatelibrary = fabUpdatelibrary;
    this.fabViewcollections = fabViewcollections;
    this.fabViewonweb = fabViewonweb;
    this.menuButton = menuButton;
    this.nzb360Fab = nzb360Fab;
    this.nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist = nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist;
    this.nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer = nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer;
    this.nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle = nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle;
    this.nzbdroneShowSeasonDetailEpisodesearchViewIcon = nzbdroneShowSeasonDetailEpisodesearchViewIcon;
    this.nzbdroneShowSeasonDetailEpisodesearchViewProgressbar = nzbdroneShowSeasonDetailEpisodesearchViewProgressbar;
    this.nzbdroneShowSeasonDetailEpisodesearchViewQuality = nzbdroneShowSeasonDetailEpisodesearchViewQuality;
    this.nzbdroneShowSeasonDetailEpisodesearchViewSize = nzbdroneShowSeasonDetailEpisodesearchViewSize;
    this.nzbdroneviewHorizontalPager = nzbdroneviewHorizontalPager;
    this.nzbdroneviewTabindicator = nzbdroneviewTabindicator;
    this.overlappingPanels = overlappingPanels;
    this.shadowView = shadowView;
    this.space = space;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root typed as OverlappingPanelsLayout instead of View; this is the same instance
   * as the public overlappingPanels field.
   */
  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent view and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static RadarrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static RadarrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the parent, when given,
    // still supplies layout parameters for the root; attaching happens below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.radarr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a complete binding or throws; a missing required view therefore shows up
    // here, after any attach above has already happened.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. The annotation allows null, but every path
   * through the method either returns a new binding or throws.
   */
  @Nullable
  public static RadarrViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching and breaks out of this labelled block on null, so the
    // code after the block runs only on failure. For example, if menu_button is absent, the ten
    // lookups before it succeed, the eleventh breaks with id set to R.id.menu_button, and none of
    // the later ids are searched.
    missingId: {
      id = R.id.bottomNavColor;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the throw.
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.fab_discovernewmovies;
      // The cast runs before the null check; a null passes the cast, so only a view of the wrong
      // class fails at this line.
      FloatingActionButton fabDiscovernewmovies = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabDiscovernewmovies == null) {
        break missingId;
      }

      id = R.id.fab_manualimport;
      FloatingActionButton fabManualimport = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabManualimport == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.fab_searchallmissing;
      FloatingActionButton fabSearchallmissing = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearchallmissing == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.fab_unmonitordownloadedmovies;
      FloatingActionButton fabUnmonitordownloadedmovies = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUnmonitordownloadedmovies == null) {
        break missingId;
      }

      id = R.id.fab_updatelibrary;
      FloatingActionButton fabUpdatelibrary = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUpdatelibrary == null) {
        break missingId;
      }

      id = R.id.fab_viewcollections;
      FloatingActionButton fabViewcollections = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabViewcollections == null) {
        break missingId;
      }

      id = R.id.fab_viewonweb;
      FloatingActionButton fabViewonweb = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabViewonweb == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nzb360_fab;
      FloatingActionMenu nzb360Fab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzb360Fab == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_episodelist;
      ListView nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_episodesearchlayer;
      SlidingLayer nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_episodetitle;
      TextView nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_icon;
      ImageView nzbdroneShowSeasonDetailEpisodesearchViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewIcon == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_progressbar;
      ProgressBar nzbdroneShowSeasonDetailEpisodesearchViewProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewProgressbar == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_quality;
      TextView nzbdroneShowSeasonDetailEpisodesearchViewQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewQuality == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_episodesearch_view_size;
      TextView nzbdroneShowSeasonDetailEpisodesearchViewSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailEpisodesearchViewSize == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_horizontalPager;
      OverscrollViewPager nzbdroneviewHorizontalPager = (OverscrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewHorizontalPager == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_tabindicator;
      DachshundTabLayout nzbdroneviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewTabindicator == null) {
        break missingId;
      }

      // The root is cast without an id check. If it is not an OverlappingPanelsLayout, a
      // ClassCastException is thrown here, after the eighteen lookups above have succeeded. id is
      // not reassigned on this line.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // The lookups continue after the root cast in the same order as the fields.
      id = R.id.shadow_view;
      RelativeLayout shadowView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.space;
      SpaceNavigationView space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      MultiSwipeRefreshLayout swiperefreshlayout = (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is passed twice, once as rootView
      // and once as overlappingPanels.
      return new RadarrViewBinding(overlappingPanels, bottomNavColor,
          fabDiscovernewmovies, fabManualimport, fabRefresh, fabSearchallmissing, fabSettings,
          fabUnmonitordownloadedmovies, fabUpdatelibrary, fabViewcollections, fabViewonweb,
          menuButton, nzb360Fab, nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist,
          nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer,
          nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle,
          nzbdroneShowSeasonDetailEpisodesearchViewIcon,
          nzbdroneShowSeasonDetailEpisodesearchViewProgressbar,
          nzbdroneShowSeasonDetailEpisodesearchViewQuality,
          nzbdroneShowSeasonDetailEpisodesearchViewSize, nzbdroneviewHorizontalPager,
          nzbdroneviewTabindicator, overlappingPanels, shadowView, space, swiperefreshlayout,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the integer id back into its full resource name, so the message names
    // the failing view, for example the resource name of R.id.fab_refresh when that lookup breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
