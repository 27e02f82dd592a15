/*
 * Binds the views of the lidarr_view layout, whose root is an OverlappingPanelsLayout, to typed
 * public fields. Callers can inflate the layout through either inflate method, or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by resource ID, casts
 * it to its widget class and passes everything to the private constructor. The root is stored
 * twice: as the private rootView that getRoot returns, and as the public overlappingPanels field.
 * If any looked-up child is absent, bind throws NullPointerException naming the first absent ID
 * and does not return a partly filled binding.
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

public final class LidarrViewBinding implements ViewBinding {
  /**
   * The layout root, kept at its concrete type so getRoot can return an OverlappingPanelsLayout.
   * It is the same object as overlappingPanels.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Taken from R.id.bottomNavColor without a cast, so any View class the layout uses under that ID
   * is accepted.
   */
  @NonNull
  public final View bottomNavColor;

  /**
   * Comes from R.id.fab_refresh. This field and the other FloatingActionButton fields are cast in
   * bind, so a view of another class under the same ID fails with ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabRunrssscan;

  @NonNull
  public final FloatingActionButton fabSearchallmissing;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FloatingActionButton fabUpdatelibrary;

  @NonNull
  public final FloatingActionButton fabViewonweb;

  @NonNull
  public final ImageButton menuButton;

  /**
   * The FloatingActionMenu found under R.id.nzb360_fab. The FloatingActionButton fields above are
   * each looked up from the root directly, not through this menu.
   */
  @NonNull
  public final FloatingActionMenu nzb360Fab;

  /**
   * The seven nzbdroneShowSeasonDetailEpisodesearchView fields, from this list through the size
   * text, are each resolved from their own snake_case ID, such as
   * R.id.nzbdrone_show_season_detail_episodesearch_view_episodelist for this one.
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
   * Not looked up by ID: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView and getRoot().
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no checking of its own.
   */
  private LidarrViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull View bottomNavColor, @NonNull FloatingActionButton fabRefresh,
      @NonNull FloatingActionButton fabRunrssscan,
      @NonNull FloatingActionButton fabSearchallmissing,
      @NonNull FloatingActionButton fabSettings, @NonNull FloatingActionButton fabUpdatelibrary,
      @NonNull FloatingActionButton fabViewonweb, @NonNull ImageButton menuButton,
      @NonNull FloatingActionMenu nzb360Fab,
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
      @NonNull SpaceNavigationView space,
      @NonNull MultiSwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.fabRefresh = fabRefresh;
    this.fabRunrssscan = fabRunrssscan;
    this.fabSearchallmissing = fabSearchallmissing;
    this.fabSettings = fabSettings;
    this.fabUpdatelibrary = fabUpdatelibrary;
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
  }

  /**
   * Implements ViewBinding with a covariant return type, so callers get the
   * OverlappingPanelsLayout without casting.
   */
  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent, LayoutInflater drops the
   * root's layout_ attributes, and the caller must add the returned root to a container itself.
   */
  public static LidarrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.lidarr_view and binds it. Passing attachToParent true requires a non-null
   * parent, because parent.addView is then called on it directly.
   */
  public static LidarrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout parameters suited
    // to parent. The attach step is left to the check below, so bind always runs on the inflated
    // root and never on parent.
    View root = inflater.inflate(R.layout.lidarr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a root supplied from outside, so
    // a layout lacking any required ID throws here.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. rootView must be an
   * OverlappingPanelsLayout; otherwise the cast just before the shadow_view lookup throws
   * ClassCastException.
   */
  public static LidarrViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the ID just tried.
    // Only a full run reaches the return inside, so falling out of the block always means a view
    // was missing.
    missingId: {
      id = R.id.bottomNavColor;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
      // That is why fields standing for the root are filled by a cast instead of a lookup.
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.fab_runrssscan;
      FloatingActionButton fabRunrssscan = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRunrssscan == null) {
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

      id = R.id.fab_updatelibrary;
      FloatingActionButton fabUpdatelibrary = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUpdatelibrary == null) {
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

      // The root needs no lookup, so this step does not change id. If rootView is not an
      // OverlappingPanelsLayout, this cast throws ClassCastException, which bypasses the
      // missing-view message below.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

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

      // Reached only after all 22 lookups returned non-null. rootView is passed twice: once as the
      // private root and once as overlappingPanels.
      return new LidarrViewBinding((OverlappingPanelsLayout) rootView, bottomNavColor, fabRefresh,
          fabRunrssscan, fabSearchallmissing, fabSettings, fabUpdatelibrary, fabViewonweb,
          menuButton, nzb360Fab, nzbdroneShowSeasonDetailEpisodesearchViewEpisodelist,
          nzbdroneShowSeasonDetailEpisodesearchViewEpisodesearchlayer,
          nzbdroneShowSeasonDetailEpisodesearchViewEpisodetitle,
          nzbdroneShowSeasonDetailEpisodesearchViewIcon,
          nzbdroneShowSeasonDetailEpisodesearchViewProgressbar,
          nzbdroneShowSeasonDetailEpisodesearchViewQuality,
          nzbdroneShowSeasonDetailEpisodesearchViewSize, nzbdroneviewHorizontalPager,
          nzbdroneviewTabindicator, overlappingPanels, shadowView, space, swiperefreshlayout,
          toolbar);
    }
    // id now holds the first ID whose lookup failed. For example, if every view but the one under
    // R.id.space is present, the lookups through R.id.shadow_view pass and the break happens at
    // space. getResourceName then yields a name in the package:type/entry form, ending in
    // id/space.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing-view failure must catch that
    // type. The message carries the resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
