/*
 * Gives typed access to the views of the artist detail screen, whose root is an
 * OverlappingPanelsLayout. The screen holds a toolbar, poster, title and info texts, an album
 * grid, and a row of FancyButton actions. A caller obtains a binding through inflate or bind, and
 * inflate always passes the freshly inflated root on to bind. bind resolves sixteen children by id
 * plus the root itself. It returns only when all of them exist; otherwise it throws with the name
 * of the first missing id. The resulting fields are final and stay fixed for the life of the
 * binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, which checks every view before calling the private constructor.
 */
public final class LidarrArtistDetailViewBinding {
  /**
   * The layout's top view, returned by getRoot; overlappingPanels refers to the same object.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final LinearLayout albumTitleRow;

  /**
   * Declared as a plain View because bind takes it from findChildViewById without a cast, so any
   * view class used for it in the layout fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fancybuttonsLayout;

  /**
   * The grid that holds the artist's albums; bind casts the lookup result, so a different view
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final GridView lidarrArtistDetailAlbumGridview;

  @NonNull
  public final FancyButton menuButton;

  @NonNull
  public final FancyButton monitorButton;

  @NonNull
  public final TextView nzbdroneShowDetailViewAiringInfo;

  @NonNull
  public final ImageView nzbdroneShowDetailViewShowposter;

  @NonNull
  public final TextView nzbdroneShowDetailViewTitle;

  /**
   * Not found by id: bind casts the root into this field, so it and getRoot return one
   * OverlappingPanelsLayout.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final TextView path;

  /**
   * Like divider, kept as a plain View because bind assigns it without a cast.
   */
  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  @NonNull
  public final FancyButton searchButton;

  @NonNull
  public final TextView sizeAndTracks;

  /**
   * An appcompat Toolbar, so the layout must use that class under this id for the cast in bind to
   * succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FancyButton webButton;

  /**
   * Only assigns each argument to its field; no checks run here, because bind has already rejected
   * nulls.
   */
  private LidarrArtistDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull TextView albumTitle, @NonNull LinearLayout albumTitleRow, @NonNull View divider,
      @NonNull LinearLayout fancybuttonsLayout, @NonNull GridView lidarrArtistDetailAlbumGridview,
      @NonNull FancyButton menuButton, @NonNull FancyButton monitorButton,
      @NonNull TextView nzbdroneShowDetailViewAiringInfo,
      @NonNull ImageView nzbdroneShowDetailViewShowposter,
      @NonNull TextView nzbdroneShowDetailViewTitle,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull TextView path,
      @NonNull View radarrMoviedetailBlackoverlay, @NonNull FancyButton searchButton,
      @NonNull TextView sizeAndTracks, @NonNull Toolbar toolbar, @NonNull FancyButton webButton) {
    this.rootView = rootView;
    this.albumTitle = albumTitle;
    this.albumTitleRow = albumTitleRow;
    this.divider = divider;
    this.fancybuttonsLayout = fancybuttonsLayout;
    this.lidarrArtistDetailAlbumGridview = lidarrArtistDetailAlbumGridview;
    this.menuButton = menuButton;
    this.monitorButton = monitorButton;
    this.nzbdroneShowDetailViewAiringInfo = nzbdroneShowDetailViewAiringInfo;
    this.nzbdroneShowDetailViewShowposter = nzbdroneShowDetailViewShowposter;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    this.overlappingPanels = overlappingPanels;
    this.path = path;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.searchButton = searchButton;
    this.sizeAndTracks = sizeAndTracks;
    this.toolbar = toolbar;
    this.webButton = webButton;
  }

  /**
   * Returns the OverlappingPanelsLayout at the top of the layout, which is the view a caller adds
   * to a parent or sets as screen content.
   */
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving it to the caller to place the returned root.
   */
  @Nullable
  public static LidarrArtistDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the root by hand, so bind receives the inflated
   * layout rather than the parent that LayoutInflater returns on attach. Passing parent still
   * gives the root layout params made for it. With attachToParent true, parent must be non-null,
   * since addView is called on it.
   */
  @Nullable
  public static LidarrArtistDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lidarr_artist_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static LidarrArtistDetailViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early break, it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw after it. Lookups run in
    // this fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.album_title;
      TextView albumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.album_title_row;
      LinearLayout albumTitleRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (albumTitleRow == null) {
        break missingId;
      }

      id = R.id.divider;
      // Taken without a cast, matching the plain View type of the divider field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fancybuttons_layout;
      LinearLayout fancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_detail_album_gridview;
      GridView lidarrArtistDetailAlbumGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistDetailAlbumGridview == null) {
        break missingId;
      }

      id = R.id.menu_button;
      FancyButton menuButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.monitor_button;
      FancyButton monitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (monitorButton == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_airing_info;
      TextView nzbdroneShowDetailViewAiringInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewAiringInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_showposter;
      ImageView nzbdroneShowDetailViewShowposter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewShowposter == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only rootView's
      // children. A root of another class throws ClassCastException here, before the remaining
      // lookups.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.path;
      TextView path = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.search_button;
      FancyButton searchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.size_and_tracks;
      TextView sizeAndTracks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeAndTracks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_button;
      FancyButton webButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast repeats the one stored in
      // overlappingPanels, so both arguments are the same object.
      return new LidarrArtistDetailViewBinding((OverlappingPanelsLayout) rootView, albumTitle,
          albumTitleRow, divider, fancybuttonsLayout, lidarrArtistDetailAlbumGridview, menuButton,
          monitorButton, nzbdroneShowDetailViewAiringInfo, nzbdroneShowDetailViewShowposter,
          nzbdroneShowDetailViewTitle, overlappingPanels, path, radarrMoviedetailBlackoverlay,
          searchButton, sizeAndTracks, toolbar, webButton);
    }
    // getResourceName gives the id's full package:type/entry name; for example, a missing
    // web_button produces a message ending in id/web_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time keeps every field of a returned binding non-null, as its
    // annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
