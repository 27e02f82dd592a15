/*
 * Binds the R.layout.lidarr_album_detail_view layout, rooted in an OverlappingPanelsLayout, to
 * typed references for its fanart image, track list, loading indicator, background and overlay
 * views, search button and toolbar. inflate creates the hierarchy and hands it to bind. bind
 * checks seven ids in field order, throws on the first one with no matching child, and otherwise
 * builds a binding whose final fields stay fixed. The overlappingPanels field reuses the root view
 * instead of looking it up.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class LidarrAlbumDetailViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ImageView lidarrAlbumDetailViewFanart;

  @NonNull
  public final ListView lidarrAlbumDetailViewTracklist;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, whatever its widget
   * class.
   */
  @NonNull
  public final View nzbdroneShowSeasonDetailViewListbg;

  @NonNull
  public final ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle;

  /**
   * Same instance as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  /**
   * Material Components button. bind casts to this class, so the layout must declare it for
   * R.id.search_fab.
   */
  @NonNull
  public final ExtendedFloatingActionButton searchFab;

  @NonNull
  public final Toolbar toolbar;

  private LidarrAlbumDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageView lidarrAlbumDetailViewFanart,
      @NonNull ListView lidarrAlbumDetailViewTracklist,
      @NonNull View nzbdroneShowSeasonDetailViewListbg,
      @NonNull ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull View radarrMoviedetailBlackoverlay,
      @NonNull ExtendedFloatingActionButton searchFab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lidarrAlbumDetailViewFanart = lidarrAlbumDetailViewFanart;
    this.lidarrAlbumDetailViewTracklist = lidarrAlbumDetailViewTracklist;
    this.nzbdroneShowSeasonDetailViewListbg = nzbdroneShowSeasonDetailViewListbg;
    this.nzbdroneShowSeasonDetailViewLoadingcircle = nzbdroneShowSeasonDetailViewLoadingcircle;
    this.overlappingPanels = overlappingPanels;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.searchFab = searchFab;
    this.toolbar = toolbar;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LidarrAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidarrAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment happens separately, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lidarr_album_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LidarrAlbumDetailViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and gets reported below.
    int id;
    missingId: {
      id = R.id.lidarr_album_detail_view_fanart;
      ImageView lidarrAlbumDetailViewFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrAlbumDetailViewFanart == null) {
        break missingId;
      }

      id = R.id.lidarr_album_detail_view_tracklist;
      ListView lidarrAlbumDetailViewTracklist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrAlbumDetailViewTracklist == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_listbg;
      // Unlike most lookups here, there is no cast, so this step can fail only when the id is
      // absent.
      View nzbdroneShowSeasonDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_loadingcircle;
      ProgressBar nzbdroneShowSeasonDetailViewLoadingcircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewLoadingcircle == null) {
        break missingId;
      }

      // Not an id lookup, so id is not updated. The next lookup overwrites id before any break, so
      // the panels layout is never the view reported as missing.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_moviedetail_blackoverlay;
      // Also uncast, like the background view, so any view class with this id satisfies the check.
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.search_fab;
      ExtendedFloatingActionButton searchFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (searchFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LidarrAlbumDetailViewBinding((OverlappingPanelsLayout) rootView,
          lidarrAlbumDetailViewFanart, lidarrAlbumDetailViewTracklist,
          nzbdroneShowSeasonDetailViewListbg, nzbdroneShowSeasonDetailViewLoadingcircle,
          overlappingPanels, radarrMoviedetailBlackoverlay, searchFab, toolbar);
    }
    // Only the first gap is reported. If the track list is missing, the search stops there, later
    // views such as the toolbar go unchecked, and the message names
    // R.id.lidarr_album_detail_view_tracklist alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
