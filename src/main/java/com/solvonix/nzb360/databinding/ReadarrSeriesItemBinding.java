/*
 * Binds R.layout.readarr_series_item: a LinearLayout root with five TextViews and two ImageViews,
 * each found by resource id. The inflate overloads build the tree and pass it to bind, and callers
 * then use the public final fields or getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.nzb360.R;

/**
 * Holds the views of R.layout.readarr_series_item, each looked up once in bind. Written from its callers, like
 * the other generated bindings of this package.
 */
public final class ReadarrSeriesItemBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgRating;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final ImageView menubutton;

  /**
   * The field names keep the long ids as they stand:
   * R.id.nzbdrone_show_detail_season_list_item_monitoredflag becomes
   * nzbdroneShowDetailSeasonListItemMonitoredflag.
   */
  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemMonitoredflag;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemSeasontitle;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final TextView releaseDate;

  /**
   * Private, so only bind creates instances, and only after all seven lookups have passed.
   */
  private ReadarrSeriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgRating,
      @NonNull TextView bookCount,
      @NonNull ImageView menubutton,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemMonitoredflag,
      @NonNull TextView nzbdroneShowDetailSeasonListItemSeasontitle,
      @NonNull TextView popularity,
      @NonNull TextView releaseDate) {
    this.rootView = rootView;
    this.avgRating = avgRating;
    this.bookCount = bookCount;
    this.menubutton = menubutton;
    this.nzbdroneShowDetailSeasonListItemMonitoredflag = nzbdroneShowDetailSeasonListItemMonitoredflag;
    this.nzbdroneShowDetailSeasonListItemSeasontitle = nzbdroneShowDetailSeasonListItemSeasontitle;
    this.popularity = popularity;
    this.releaseDate = releaseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static ReadarrSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.readarr_series_item, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadarrSeriesItemBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookups; id then names it in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it names the view that was not found.
      id = R.id.avg_rating;
      TextView avgRating = ViewBindings.findChildViewById(rootView, id);
      if (avgRating == null) {
        break missingId;
      }

      id = R.id.book_count;
      TextView bookCount = ViewBindings.findChildViewById(rootView, id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.menubutton;
      // The assignment casts to ImageView, so a view with this id but another class throws
      // ClassCastException instead of leading to the break.
      ImageView menubutton = ViewBindings.findChildViewById(rootView, id);
      if (menubutton == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_monitoredflag;
      ImageView nzbdroneShowDetailSeasonListItemMonitoredflag = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemMonitoredflag == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_seasontitle;
      TextView nzbdroneShowDetailSeasonListItemSeasontitle = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasontitle == null) {
        break missingId;
      }

      id = R.id.popularity;
      TextView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException here.
      return new ReadarrSeriesItemBinding((LinearLayout) rootView, avgRating, bookCount, menubutton, nzbdroneShowDetailSeasonListItemMonitoredflag, nzbdroneShowDetailSeasonListItemSeasontitle, popularity, releaseDate);
    }
    // If only release_date is absent, the first six lookups pass, and the message ends in
    // id/release_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
