/*
 * Inflates or wraps the season list item layout and collects the root plus eight child views into
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and builds the binding only once every
 * lookup has found a view. If a child is absent, bind stops at the first one in that order and
 * throws with its resource name, so an instance never holds a null view.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * has already passed a null check.
 */
public final class NzbdroneShowDetailSeasonListItemBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemItemcount;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemMissingcount;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemMonitoredflag;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton;

  /**
   * The progress bar and its background are typed as plain View, so bind does no cast for them and
   * accepts any view class at those ids.
   */
  @NonNull
  public final View nzbdroneShowDetailSeasonListItemSeasonProgressbar;

  @NonNull
  public final View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemSeasonsize;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemSeasontitle;

  private NzbdroneShowDetailSeasonListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nzbdroneShowDetailSeasonListItemItemcount,
      @NonNull TextView nzbdroneShowDetailSeasonListItemMissingcount,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemMonitoredflag,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton,
      @NonNull View nzbdroneShowDetailSeasonListItemSeasonProgressbar,
      @NonNull View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg,
      @NonNull TextView nzbdroneShowDetailSeasonListItemSeasonsize,
      @NonNull TextView nzbdroneShowDetailSeasonListItemSeasontitle) {
    this.rootView = rootView;
    this.nzbdroneShowDetailSeasonListItemItemcount = nzbdroneShowDetailSeasonListItemItemcount;
    this.nzbdroneShowDetailSeasonListItemMissingcount = nzbdroneShowDetailSeasonListItemMissingcount;
    this.nzbdroneShowDetailSeasonListItemMonitoredflag = nzbdroneShowDetailSeasonListItemMonitoredflag;
    this.nzbdroneShowDetailSeasonListItemSeasonMenubutton = nzbdroneShowDetailSeasonListItemSeasonMenubutton;
    this.nzbdroneShowDetailSeasonListItemSeasonProgressbar = nzbdroneShowDetailSeasonListItemSeasonProgressbar;
    this.nzbdroneShowDetailSeasonListItemSeasonProgressbarBg = nzbdroneShowDetailSeasonListItemSeasonProgressbarBg;
    this.nzbdroneShowDetailSeasonListItemSeasonsize = nzbdroneShowDetailSeasonListItemSeasonsize;
    this.nzbdroneShowDetailSeasonListItemSeasontitle = nzbdroneShowDetailSeasonListItemSeasontitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbdroneShowDetailSeasonListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the inflated root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static NzbdroneShowDetailSeasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view; attaching is done explicitly below, and when attachToParent is true parent
    // must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.nzbdrone_show_detail_season_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated; rootView must be a RelativeLayout, or the cast in
   * the return statement throws ClassCastException after all lookups succeed.
   */
  public static NzbdroneShowDetailSeasonListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // The labeled block is the single error exit: any failed lookup breaks out with id still set
    // to the id it searched for, which skips construction and falls through to the throw.
    missingId: {
      id = R.id.nzbdrone_show_detail_season_list_item_itemcount;
      // A view that exists under this id but is not a TextView fails here with ClassCastException,
      // not with the missing-view message; the same holds for each typed lookup below.
      TextView nzbdroneShowDetailSeasonListItemItemcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemItemcount == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_missingcount;
      TextView nzbdroneShowDetailSeasonListItemMissingcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemMissingcount == null) {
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

      id = R.id.nzbdrone_show_detail_season_list_item_season_progressbar;
      View nzbdroneShowDetailSeasonListItemSeasonProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonProgressbar == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_season_progressbar_bg;
      View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonProgressbarBg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_seasonsize;
      TextView nzbdroneShowDetailSeasonListItemSeasonsize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonsize == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_seasontitle;
      TextView nzbdroneShowDetailSeasonListItemSeasontitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasontitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new NzbdroneShowDetailSeasonListItemBinding((RelativeLayout) rootView,
          nzbdroneShowDetailSeasonListItemItemcount, nzbdroneShowDetailSeasonListItemMissingcount,
          nzbdroneShowDetailSeasonListItemMonitoredflag,
          nzbdroneShowDetailSeasonListItemSeasonMenubutton,
          nzbdroneShowDetailSeasonListItemSeasonProgressbar,
          nzbdroneShowDetailSeasonListItemSeasonProgressbarBg,
          nzbdroneShowDetailSeasonListItemSeasonsize, nzbdroneShowDetailSeasonListItemSeasontitle);
    }
    // Example: if itemcount is found but missingcount is not, id still holds the missingcount id,
    // and getResourceName turns it into a full name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
