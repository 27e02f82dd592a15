/*
 * Holds typed references to one disk-space row: two TextViews and a TextRoundCornerProgressBar
 * under a FrameLayout root. Both inflate overloads inflate dashboard_server_diskspace_item and
 * delegate to bind. bind resolves the three children in field order and constructs the binding
 * only when all are present. Otherwise it throws with the resource name of the first child it
 * could not find.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Construction is possible only through bind, because the constructor is private.
 */
public final class DashboardServerDiskspaceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dashboardServerDiskspaceItemDriveletter;

  @NonNull
  public final TextView dashboardServerDiskspaceItemFreespace;

  /**
   * Typed as TextRoundCornerProgressBar from the roundcornerprogressbar library, so the layout
   * must declare that widget class, not a plain ProgressBar.
   */
  @NonNull
  public final TextRoundCornerProgressBar dashboardServerDiskspaceItemProgressbar;

  /**
   * Only copies references; validation happens beforehand in bind.
   */
  private DashboardServerDiskspaceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dashboardServerDiskspaceItemDriveletter,
      @NonNull TextView dashboardServerDiskspaceItemFreespace,
      @NonNull TextRoundCornerProgressBar dashboardServerDiskspaceItemProgressbar) {
    this.rootView = rootView;
    this.dashboardServerDiskspaceItemDriveletter = dashboardServerDiskspaceItemDriveletter;
    this.dashboardServerDiskspaceItemFreespace = dashboardServerDiskspaceItemFreespace;
    this.dashboardServerDiskspaceItemProgressbar = dashboardServerDiskspaceItemProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardServerDiskspaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardServerDiskspaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_width and layout_height take effect as LayoutParams,
    // while attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.dashboard_server_diskspace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardServerDiskspaceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dashboard_server_diskspace_item_driveletter;
      TextView dashboardServerDiskspaceItemDriveletter = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerDiskspaceItemDriveletter == null) {
        break missingId;
      }

      id = R.id.dashboard_server_diskspace_item_freespace;
      TextView dashboardServerDiskspaceItemFreespace = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerDiskspaceItemFreespace == null) {
        break missingId;
      }

      id = R.id.dashboard_server_diskspace_item_progressbar;
      // If a view with this id has another class, the assignment fails with ClassCastException
      // instead of reaching the null check.
      TextRoundCornerProgressBar dashboardServerDiskspaceItemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardServerDiskspaceItemProgressbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is reached only after all three children are
      // found.
      return new DashboardServerDiskspaceItemBinding((FrameLayout) rootView,
          dashboardServerDiskspaceItemDriveletter, dashboardServerDiskspaceItemFreespace,
          dashboardServerDiskspaceItemProgressbar);
    }
    // Example: if driveletter and freespace are found but progressbar is absent, id equals the
    // progressbar id, and that is the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
