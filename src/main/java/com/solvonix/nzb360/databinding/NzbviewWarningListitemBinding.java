/*
 * Wraps the nzbview_warning_listitem layout, whose root must be a RelativeLayout with two required
 * TextViews, age and title. inflate creates the tree and calls bind, which either returns the
 * holder or throws naming the first absent id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbviewWarningListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nzbviewWarningListitemAge;

  @NonNull
  public final TextView nzbviewWarningListitemTitle;

  private NzbviewWarningListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nzbviewWarningListitemAge,
      @NonNull TextView nzbviewWarningListitemTitle) {
    this.rootView = rootView;
    this.nzbviewWarningListitemAge = nzbviewWarningListitemAge;
    this.nzbviewWarningListitemTitle = nzbviewWarningListitemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbviewWarningListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbviewWarningListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being attached to. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.nzbview_warning_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbviewWarningListitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // If either lookup returns null, control leaves this block for the throw, and id holds that
    // lookup's value. Age is checked first, so when both are missing the age id is reported.
    missingId: {
      id = R.id.nzbview_warning_listitem_age;
      TextView nzbviewWarningListitemAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewWarningListitemAge == null) {
        break missingId;
      }

      id = R.id.nzbview_warning_listitem_title;
      TextView nzbviewWarningListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewWarningListitemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new NzbviewWarningListitemBinding((RelativeLayout) rootView, nzbviewWarningListitemAge,
          nzbviewWarningListitemTitle);
    }
    // The numeric id becomes a package:type/entry name, so the message reads as a view name, not
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
