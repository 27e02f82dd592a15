/*
 * Holds typed references to the six required views of the sickbeard_show_detail_season_list_item
 * layout under a RelativeLayout root. Both inflate methods funnel into bind, which can also be
 * called directly on an existing view tree. bind fetches each child by id in a fixed order, stops
 * at the first one absent and throws with that id's resource name, and otherwise hands all six to
 * the private constructor. The resulting object is immutable: every field is final and assigned
 * once.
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

public final class SickbeardShowDetailSeasonListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemItemcount;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemMonitoredflag;

  @NonNull
  public final ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton;

  /**
   * Declared as plain View, like the background field below, so bind does no cast for it and any
   * view class under this id fits.
   */
  @NonNull
  public final View nzbdroneShowDetailSeasonListItemSeasonProgressbar;

  @NonNull
  public final View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg;

  @NonNull
  public final TextView nzbdroneShowDetailSeasonListItemSeasontitle;

  private SickbeardShowDetailSeasonListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nzbdroneShowDetailSeasonListItemItemcount,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemMonitoredflag,
      @NonNull ImageView nzbdroneShowDetailSeasonListItemSeasonMenubutton,
      @NonNull View nzbdroneShowDetailSeasonListItemSeasonProgressbar,
      @NonNull View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg,
      @NonNull TextView nzbdroneShowDetailSeasonListItemSeasontitle) {
    this.rootView = rootView;
    this.nzbdroneShowDetailSeasonListItemItemcount = nzbdroneShowDetailSeasonListItemItemcount;
    this.nzbdroneShowDetailSeasonListItemMonitoredflag = nzbdroneShowDetailSeasonListItemMonitoredflag;
    this.nzbdroneShowDetailSeasonListItemSeasonMenubutton = nzbdroneShowDetailSeasonListItemSeasonMenubutton;
    this.nzbdroneShowDetailSeasonListItemSeasonProgressbar = nzbdroneShowDetailSeasonListItemSeasonProgressbar;
    this.nzbdroneShowDetailSeasonListItemSeasonProgressbarBg = nzbdroneShowDetailSeasonListItemSeasonProgressbarBg;
    this.nzbdroneShowDetailSeasonListItemSeasontitle = nzbdroneShowDetailSeasonListItemSeasontitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardShowDetailSeasonListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardShowDetailSeasonListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only lends layout params to the inflated root;
    // attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.sickbeard_show_detail_season_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static SickbeardShowDetailSeasonListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out it holds exactly the id
    // that failed.
    int id;
    missingId: {
      id = R.id.nzbdrone_show_detail_season_list_item_itemcount;
      // A missing view yields null and leaves through the break; a view of another class under
      // this id makes the TextView cast throw ClassCastException instead.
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

      id = R.id.nzbdrone_show_detail_season_list_item_season_progressbar;
      // No cast here, since the field is a plain View.
      View nzbdroneShowDetailSeasonListItemSeasonProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonProgressbar == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_season_progressbar_bg;
      View nzbdroneShowDetailSeasonListItemSeasonProgressbarBg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasonProgressbarBg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_season_list_item_seasontitle;
      TextView nzbdroneShowDetailSeasonListItemSeasontitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailSeasonListItemSeasontitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: three pairs share a type (two
      // TextViews, two ImageViews, two Views), so a swap would still compile but bind the wrong
      // views.
      return new SickbeardShowDetailSeasonListItemBinding((RelativeLayout) rootView,
          nzbdroneShowDetailSeasonListItemItemcount, nzbdroneShowDetailSeasonListItemMonitoredflag,
          nzbdroneShowDetailSeasonListItemSeasonMenubutton,
          nzbdroneShowDetailSeasonListItemSeasonProgressbar,
          nzbdroneShowDetailSeasonListItemSeasonProgressbarBg,
          nzbdroneShowDetailSeasonListItemSeasontitle);
    }
    // Example: if the season title view is absent, id holds
    // R.id.nzbdrone_show_detail_season_list_item_seasontitle and the message ends with that
    // resource name. Only the first missing view is reported because checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
