/*
 * Binds the dashboard_server_issue_item layout: two ImageViews and a TextView under a LinearLayout
 * root. inflate creates the views and calls bind, which looks up the three children by id in
 * order. An instance is built only when every child is present; otherwise bind throws with the
 * first missing id's resource name.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means bind is the only path that creates an instance.
 */
public final class DashboardServerIssueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dashboardServerIssueItemIcon;

  @NonNull
  public final ImageView dashboardServerIssueItemServiceicon;

  @NonNull
  public final TextView dashboardServerIssueItemTitle;

  /**
   * Stores the given views unchanged; bind guarantees they are non-null.
   */
  private DashboardServerIssueItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dashboardServerIssueItemIcon,
      @NonNull ImageView dashboardServerIssueItemServiceicon,
      @NonNull TextView dashboardServerIssueItemTitle) {
    this.rootView = rootView;
    this.dashboardServerIssueItemIcon = dashboardServerIssueItemIcon;
    this.dashboardServerIssueItemServiceicon = dashboardServerIssueItemServiceicon;
    this.dashboardServerIssueItemTitle = dashboardServerIssueItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardServerIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardServerIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams during inflation; the addView below performs
    // any attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_server_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardServerIssueItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dashboard_server_issue_item_icon;
      // Both ImageView lookups use distinct ids, so swapping them in the layout would not be
      // detected here.
      ImageView dashboardServerIssueItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerIssueItemIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_server_issue_item_serviceicon;
      ImageView dashboardServerIssueItemServiceicon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerIssueItemServiceicon == null) {
        break missingId;
      }

      id = R.id.dashboard_server_issue_item_title;
      TextView dashboardServerIssueItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerIssueItemTitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all three children have
      // passed.
      return new DashboardServerIssueItemBinding((LinearLayout) rootView,
          dashboardServerIssueItemIcon, dashboardServerIssueItemServiceicon,
          dashboardServerIssueItemTitle);
    }
    // Example: with the icon present but serviceicon missing, the second lookup breaks out and the
    // message names serviceicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
