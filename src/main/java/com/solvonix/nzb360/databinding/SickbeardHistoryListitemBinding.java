/*
 * Wraps an inflated list-item layout whose root is a LinearLayout holding five TextViews, so
 * callers reach each view through a field. Both inflate overloads end in the three-argument one,
 * which inflates the layout, attaches it to a parent if asked, and passes the root to bind. bind
 * finds each child by id and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.nzb360.R;

/**
 * Holds the views of R.layout.sickbeard_history_listitem, each looked up once in bind. Written from its callers, like
 * the other generated bindings of this package.
 */
public final class SickbeardHistoryListitemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sickbeardHistoryListitemAction;

  @NonNull
  public final TextView sickbeardHistoryListitemAge;

  @NonNull
  public final TextView sickbeardHistoryListitemQuality;

  @NonNull
  public final TextView sickbeardHistoryListitemSeasondisp;

  @NonNull
  public final TextView sickbeardHistoryListitemTitle;

  private SickbeardHistoryListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sickbeardHistoryListitemAction,
      @NonNull TextView sickbeardHistoryListitemAge,
      @NonNull TextView sickbeardHistoryListitemQuality,
      @NonNull TextView sickbeardHistoryListitemSeasondisp,
      @NonNull TextView sickbeardHistoryListitemTitle) {
    this.rootView = rootView;
    this.sickbeardHistoryListitemAction = sickbeardHistoryListitemAction;
    this.sickbeardHistoryListitemAge = sickbeardHistoryListitemAge;
    this.sickbeardHistoryListitemQuality = sickbeardHistoryListitemQuality;
    this.sickbeardHistoryListitemSeasondisp = sickbeardHistoryListitemSeasondisp;
    this.sickbeardHistoryListitemTitle = sickbeardHistoryListitemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SickbeardHistoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SickbeardHistoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach set returns the parent, while bind needs the
    // layout root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.sickbeard_history_listitem, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or addView fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SickbeardHistoryListitemBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookups; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both age and title are missing, the message
      // names age.
      id = R.id.sickbeard_history_listitem_action;
      // findChildViewById searches the root's descendants, so a view nested at any depth counts as
      // present.
      TextView sickbeardHistoryListitemAction = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardHistoryListitemAction == null) {
        break missingId;
      }

      id = R.id.sickbeard_history_listitem_age;
      TextView sickbeardHistoryListitemAge = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardHistoryListitemAge == null) {
        break missingId;
      }

      id = R.id.sickbeard_history_listitem_quality;
      TextView sickbeardHistoryListitemQuality = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardHistoryListitemQuality == null) {
        break missingId;
      }

      id = R.id.sickbeard_history_listitem_seasondisp;
      TextView sickbeardHistoryListitemSeasondisp = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardHistoryListitemSeasondisp == null) {
        break missingId;
      }

      id = R.id.sickbeard_history_listitem_title;
      TextView sickbeardHistoryListitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardHistoryListitemTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException, but only
      // after all five children were found.
      return new SickbeardHistoryListitemBinding((LinearLayout) rootView, sickbeardHistoryListitemAction, sickbeardHistoryListitemAge, sickbeardHistoryListitemQuality, sickbeardHistoryListitemSeasondisp, sickbeardHistoryListitemTitle);
    }
    // Reached only through a break; the name has the form
    // package:id/sickbeard_history_listitem_title for the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
