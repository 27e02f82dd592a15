/*
 * Binds the series detail screen layout, whose root is an overlapping-panels layout, to typed
 * fields. The fields cover a toolbar and its title, an expandable overview text, a season list
 * with its background and loading indicator, an overlay view, and a floating action menu with four
 * action buttons. inflate defers to bind, which finds thirteen children by ID and uses the root
 * itself for overlappingPanels. A binding is returned only when every lookup succeeds; otherwise
 * bind throws, naming the first absent ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.ExpandableTextView;

import androidx.viewbinding.ViewBindings;

public final class ReadarrSeriesDetailViewBinding {
  /**
   * The same instance as overlappingPanels, so getRoot and that field return one object.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final CoordinatorLayout mainmenu;

  /**
   * The menu and the four FloatingActionButton fields below are each looked up from the root by
   * their own ID, so each must carry an ID in the layout.
   */
  @NonNull
  public final FloatingActionMenu nzbdroneShowSeasonDetailFab;

  @NonNull
  public final FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles;

  @NonNull
  public final FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemForcesearch;

  @NonNull
  public final FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring;

  @NonNull
  public final FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring;

  /**
   * Typed as a plain View because bind stores it without a cast.
   */
  @NonNull
  public final View nzbdroneShowSeasonDetailViewListbg;

  @NonNull
  public final ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle;

  @NonNull
  public final RecyclerView nzbdroneShowSeasonDetailViewSeasonlist;

  /**
   * Assigned from the root in bind, not found by ID lookup.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final ExpandableTextView overview;

  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the sole caller and passes overlappingPanels both as rootView and as the
   * field.
   */
  private ReadarrSeriesDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull CoordinatorLayout mainmenu, @NonNull FloatingActionMenu nzbdroneShowSeasonDetailFab,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemForcesearch,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring,
      @NonNull View nzbdroneShowSeasonDetailViewListbg,
      @NonNull ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle,
      @NonNull RecyclerView nzbdroneShowSeasonDetailViewSeasonlist,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull ExpandableTextView overview,
      @NonNull View radarrMoviedetailBlackoverlay, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mainmenu = mainmenu;
    this.nzbdroneShowSeasonDetailFab = nzbdroneShowSeasonDetailFab;
    this.nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles = nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles;
    this.nzbdroneShowSeasonDetailViewFabMenuItemForcesearch = nzbdroneShowSeasonDetailViewFabMenuItemForcesearch;
    this.nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring = nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring;
    this.nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring = nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring;
    this.nzbdroneShowSeasonDetailViewListbg = nzbdroneShowSeasonDetailViewListbg;
    this.nzbdroneShowSeasonDetailViewLoadingcircle = nzbdroneShowSeasonDetailViewLoadingcircle;
    this.nzbdroneShowSeasonDetailViewSeasonlist = nzbdroneShowSeasonDetailViewSeasonlist;
    this.overlappingPanels = overlappingPanels;
    this.overview = overview;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrSeriesDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrSeriesDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the panels layout itself; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.readarr_series_detail_view, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ReadarrSeriesDetailViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is read after a break to build the message.
    int id;
    // A break from any check jumps to the throw, so the return is reached only if all thirteen
    // lookups succeed. For example, if mainmenu through the season list are found but the overview
    // is absent, id is R.id.overview when the throw runs.
    missingId: {
      id = R.id.mainmenu;
      CoordinatorLayout mainmenu = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainmenu == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_fab;
      FloatingActionMenu nzbdroneShowSeasonDetailFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailFab == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_fab_menu_item_deletefiles;
      FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_fab_menu_item_forcesearch;
      FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemForcesearch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewFabMenuItemForcesearch == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_fab_menu_item_startmonitoring;
      FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_fab_menu_item_stopmonitoring;
      FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_listbg;
      View nzbdroneShowSeasonDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_loadingcircle;
      ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewLoadingcircle == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_seasonlist;
      RecyclerView nzbdroneShowSeasonDetailViewSeasonlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewSeasonlist == null) {
        break missingId;
      }

      // This cast runs after nine lookups and before overview, so a root of another type throws
      // ClassCastException here rather than at the return.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.overview;
      ExpandableTextView overview = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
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

      // overlappingPanels is the already-cast root, so the constructor needs no second cast.
      return new ReadarrSeriesDetailViewBinding(overlappingPanels, mainmenu,
          nzbdroneShowSeasonDetailFab, nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles,
          nzbdroneShowSeasonDetailViewFabMenuItemForcesearch,
          nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring,
          nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring, nzbdroneShowSeasonDetailViewListbg,
          nzbdroneShowSeasonDetailViewLoadingcircle, nzbdroneShowSeasonDetailViewSeasonlist,
          overlappingPanels, overview, radarrMoviedetailBlackoverlay, toolbar, toolbarTitle);
    }
    // Turns the numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
