/*
 * Gives typed access to the views of one album row in an artist's album list, whose top-level view
 * is a RelativeLayout holding a card, artwork, text and flag views. Both inflate overloads end in
 * bind, and bind can also be called directly on a layout that is already inflated. bind looks up
 * each required child by id in a fixed order. It either returns a binding with every final field
 * set or throws, naming the first id it could not find, so a binding never changes after
 * construction.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, after every required view has been
 * found.
 */
public final class LidarrArtistDetailAlbumListItemBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainLayout, since bind
   * casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView lidarrArtistDetailAlbumListitemAlbumart;

  @NonNull
  public final TextView lidarrArtistDetailAlbumListitemAlbumtitle;

  /**
   * Not found by id: bind casts rootView itself into this field, so mainLayout and getRoot return
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView notMonitoredFlag;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemAlbumyear;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemItemcount;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemMonitoredflag;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton;

  @NonNull
  public final TextView trackCount;

  /**
   * Only stores each argument; all null checks happen in bind before this runs.
   */
  private LidarrArtistDetailAlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView lidarrArtistDetailAlbumListitemAlbumart,
      @NonNull TextView lidarrArtistDetailAlbumListitemAlbumtitle,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView notMonitoredFlag,
      @NonNull TextView nzbdroneShowDetailSeasonListItemAlbumyear,
      @NonNull TextView nzbdroneShowDetailSeasonListItemItemcount,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemMonitoredflag,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton,
      @NonNull TextView trackCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lidarrArtistDetailAlbumListitemAlbumart = lidarrArtistDetailAlbumListitemAlbumart;
    this.lidarrArtistDetailAlbumListitemAlbumtitle = lidarrArtistDetailAlbumListitemAlbumtitle;
    this.mainLayout = mainLayout;
    this.notMonitoredFlag = notMonitoredFlag;
    this.nzbdroneShowDetailSeasonListItemAlbumyear = nzbdroneShowDetailSeasonListItemAlbumyear;
    this.nzbdroneShowDetailSeasonListItemItemcount = nzbdroneShowDetailSeasonListItemItemcount;
    this.nzbdroneShowDetailSeasonListItemMonitoredflag = nzbdroneShowDetailSeasonListItemMonitoredflag;
    this.nzbdroneShowDetailSeasonListItemSeasonMenubutton = nzbdroneShowDetailSeasonListItemSeasonMenubutton;
    this.trackCount = trackCount;
  }

  /**
   * Returns the top-level RelativeLayout that contains every bound child, which is the view to
   * place in a parent when inflate did not attach it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @Nullable
  public static LidarrArtistDetailAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root by hand. LayoutInflater returns the parent
   * when asked to attach, but bind needs the inflated layout root. Passing parent still lets the
   * root's layout params be made for that parent. A true attachToParent needs a non-null parent,
   * because addView is called on it directly.
   */
  @Nullable
  public static LidarrArtistDetailAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lidarr_artist_detail_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static LidarrArtistDetailAlbumListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    // Each break jumps past the return to the throw below, so the first missing view in this order
    // is the one reported, even if several are absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_detail_album_listitem_albumart;
      ImageView lidarrArtistDetailAlbumListitemAlbumart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistDetailAlbumListitemAlbumart == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_detail_album_listitem_albumtitle;
      TextView lidarrArtistDetailAlbumListitemAlbumtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistDetailAlbumListitemAlbumtitle == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only through
      // rootView's children. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.not_monitored_flag;
      ImageView notMonitoredFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notMonitoredFlag == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_albumyear;
      TextView nzbdroneShowDetailSeasonListItemAlbumyear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemAlbumyear == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_itemcount;
      TextView nzbdroneShowDetailSeasonListItemItemcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemItemcount == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_monitoredflag;
      ImageView nzbdroneShowDetailSeasonListItemMonitoredflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemMonitoredflag == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_season_menubutton;
      ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonMenubutton == null) {
        break missingId;
      }

      id = R.id.track_count;
      TextView trackCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new LidarrArtistDetailAlbumListItemBinding((RelativeLayout) rootView, cardView,
          lidarrArtistDetailAlbumListitemAlbumart, lidarrArtistDetailAlbumListitemAlbumtitle,
          mainLayout, notMonitoredFlag, nzbdroneShowDetailSeasonListItemAlbumyear,
          nzbdroneShowDetailSeasonListItemItemcount, nzbdroneShowDetailSeasonListItemMonitoredflag,
          nzbdroneShowDetailSeasonListItemSeasonMenubutton, trackCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // track_count view gives a message ending in id/track_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails when it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
