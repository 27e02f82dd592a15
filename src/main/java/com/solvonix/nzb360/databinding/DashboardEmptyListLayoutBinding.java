/*
 * Binds dashboard_empty_list_layout, a LinearLayout containing one TextView,
 * dashboardEmptyListMessage. inflate produces the view tree and bind resolves that TextView by id,
 * throwing a NullPointerException with the resource name if it is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardEmptyListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardEmptyListMessage;

  private DashboardEmptyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dashboardEmptyListMessage) {
    this.rootView = rootView;
    this.dashboardEmptyListMessage = dashboardEmptyListMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; true for attachToParent adds the view below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardEmptyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboard_empty_list_message;
      // The search covers the root's descendants; a child with this id that is not a TextView
      // makes the cast throw ClassCastException.
      TextView dashboardEmptyListMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardEmptyListMessage == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout.
      return new DashboardEmptyListLayoutBinding((LinearLayout) rootView,
          dashboardEmptyListMessage);
    }
    // Reached only after the break, when id still holds the message view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
