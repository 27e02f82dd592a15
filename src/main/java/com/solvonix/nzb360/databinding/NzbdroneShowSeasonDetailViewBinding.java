/*
 * Wraps the season-detail screen's view tree, whose root is an OverlappingPanelsLayout, and
 * exposes fifteen of its views as final fields so callers can reach them without repeated lookups.
 * Callers either use inflate, which builds the tree from R.layout.nzbdrone_show_season_detail_view
 * and then delegates to bind, or call bind directly on a tree they already hold. bind resolves
 * each child by ID in a fixed order and passes them to the private constructor. The first ID that
 * cannot be found aborts the whole binding with an exception naming that ID. After construction
 * the object only hands out the references it was given.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the layout {@code nzbdrone_show_season_detail_view}. */
public final class NzbdroneShowSeasonDetailViewBinding {
  /** The root view. */
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CoordinatorLayout mainmenu;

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
   * Typed as plain View, so bind does no cast for it and accepts any view type carrying this ID.
   */
  @NonNull
  public final View nzbdroneShowSeasonDetailViewListbg;

  @NonNull
  public final ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle;

  @NonNull
  public final ListView nzbdroneShowSeasonDetailViewSeasonlist;

  /**
   * Always the same object that getRoot returns, because bind takes it from the root itself
   * instead of from a child lookup.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  @NonNull
  public final CardView sonarrShowSeasonDetailViewViewseriesbutton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * root; the constructor just stores each reference as given.
   */
  private NzbdroneShowSeasonDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageView icon, @NonNull CoordinatorLayout mainmenu,
      @NonNull FloatingActionMenu nzbdroneShowSeasonDetailFab,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemForcesearch,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring,
      @NonNull FloatingActionButton nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring,
      @NonNull View nzbdroneShowSeasonDetailViewListbg,
      @NonNull ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle,
      @NonNull ListView nzbdroneShowSeasonDetailViewSeasonlist,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull View radarrMoviedetailBlackoverlay,
      @NonNull CardView sonarrShowSeasonDetailViewViewseriesbutton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.icon = icon;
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
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.sonarrShowSeasonDetailViewViewseriesbutton = sonarrShowSeasonDetailViewViewseriesbutton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The return type is OverlappingPanelsLayout rather than View because bind has already cast the
   * root, so callers can use the panels API directly.
   */
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout parameters from a
   * parent; the caller must add it to a hierarchy itself.
   */
  public static NzbdroneShowSeasonDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneShowSeasonDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // returned view is the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.nzbdrone_show_season_detail_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root remains attached to parent.
    return bind(root);
  }

  public static NzbdroneShowSeasonDetailViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a break it still holds the one that failed,
    // which is how the message below names it.
    int id;
    // Each lookup leaves this block on its first null result, so only the first missing view in
    // this order is reported. For example, if both toolbar and toolbar_title are absent, the
    // message names toolbar.
    missingId: {
      id = R.id.icon;
      // If a view with this ID exists but has a different type, this cast throws
      // ClassCastException instead of the missing-view error.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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
      // No cast, which matches the plain View field type.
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
      ListView nzbdroneShowSeasonDetailViewSeasonlist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewSeasonlist == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. This cast throws ClassCastException
      // when the layout's root is another type, but only after the nine lookups above have
      // succeeded.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.sonarr_show_season_detail_view_viewseriesbutton;
      CardView sonarrShowSeasonDetailViewViewseriesbutton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowSeasonDetailViewViewseriesbutton == null) {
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

      // Reached only when all fourteen lookups found a view, so a binding is never returned with
      // any field left null.
      return new NzbdroneShowSeasonDetailViewBinding((OverlappingPanelsLayout) rootView, icon,
          mainmenu, nzbdroneShowSeasonDetailFab, nzbdroneShowSeasonDetailViewFabMenuItemDeletefiles,
          nzbdroneShowSeasonDetailViewFabMenuItemForcesearch,
          nzbdroneShowSeasonDetailViewFabMenuItemStartmonitoring,
          nzbdroneShowSeasonDetailViewFabMenuItemStopmonitoring, nzbdroneShowSeasonDetailViewListbg,
          nzbdroneShowSeasonDetailViewLoadingcircle, nzbdroneShowSeasonDetailViewSeasonlist,
          overlappingPanels, radarrMoviedetailBlackoverlay,
          sonarrShowSeasonDetailViewViewseriesbutton, toolbar, toolbarTitle);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a dedicated exception type; callers
    // that want to recover must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
