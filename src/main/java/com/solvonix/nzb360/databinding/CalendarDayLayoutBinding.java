/*
 * Wraps the calendar_day_layout layout, whose ConstraintLayout root holds a FrameLayout, two
 * TextViews and four plain Views. bind resolves each child by ID. It takes exFiveDayLayout
 * straight from the root instead of looking it up, so that field and getRootView return the same
 * object. A binding is built only when every lookup succeeds; otherwise the first missing ID is
 * reported.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayLayoutBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout calendarDayBg;

  public final ConstraintLayout exFiveDayLayout;

  public final TextView exFiveDayText;

  /**
   * The four dot fields are typed as plain View, so bind stores them without a cast and any view
   * class with that ID is accepted.
   */
  public final View lidarrItemDot;

  public final View radarrItemDot;

  public final View readarrItemDot;

  public final View sonarrItemDot;

  public final TextView sonarrNewseasonDot;

  private CalendarDayLayoutBinding(ConstraintLayout rootView, FrameLayout calendarDayBg,
      ConstraintLayout exFiveDayLayout, TextView exFiveDayText, View lidarrItemDot,
      View radarrItemDot, View readarrItemDot, View sonarrItemDot, TextView sonarrNewseasonDot) {
    this.rootView = rootView;
    this.calendarDayBg = calendarDayBg;
    this.exFiveDayLayout = exFiveDayLayout;
    this.exFiveDayText = exFiveDayText;
    this.lidarrItemDot = lidarrItemDot;
    this.radarrItemDot = radarrItemDot;
    this.readarrItemDot = readarrItemDot;
    this.sonarrItemDot = sonarrItemDot;
    this.sonarrNewseasonDot = sonarrNewseasonDot;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static CalendarDayLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarDayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the root, not the parent, is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDayLayoutBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calendar_day_bg;
      FrameLayout calendarDayBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarDayBg == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this field can never cause a missing-ID
      // error. A root that is not a ConstraintLayout fails with a ClassCastException instead.
      ConstraintLayout exFiveDayLayout = (ConstraintLayout) rootView;

      id = R.id.exFiveDayText;
      TextView exFiveDayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayText == null) {
        break missingId;
      }

      // The four dots are checked lidarr, radarr, readarr, sonarr. For example, if
      // readarr_item_dot and sonarr_newseason_dot are both missing, readarr_item_dot is the one
      // reported.
      id = R.id.lidarr_item_dot;
      View lidarrItemDot = ViewBindings.findChildViewById(rootView, id);
      if (lidarrItemDot == null) {
        break missingId;
      }

      id = R.id.radarr_item_dot;
      View radarrItemDot = ViewBindings.findChildViewById(rootView, id);
      if (radarrItemDot == null) {
        break missingId;
      }

      id = R.id.readarr_item_dot;
      View readarrItemDot = ViewBindings.findChildViewById(rootView, id);
      if (readarrItemDot == null) {
        break missingId;
      }

      id = R.id.sonarr_item_dot;
      View sonarrItemDot = ViewBindings.findChildViewById(rootView, id);
      if (sonarrItemDot == null) {
        break missingId;
      }

      id = R.id.sonarr_newseason_dot;
      TextView sonarrNewseasonDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrNewseasonDot == null) {
        break missingId;
      }

      // The root is cast again here; this argument and exFiveDayLayout are the same object.
      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayBg,
          exFiveDayLayout, exFiveDayText, lidarrItemDot, radarrItemDot, readarrItemDot,
          sonarrItemDot, sonarrNewseasonDot);
    }
    // Reached only when a lookup broke out of the block, with id naming the child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
