/*
 * Binds the dashboard_tv_show_grid_view layout: a RecyclerView, an anchor View, a
 * FloatingActionButton and a Toolbar under a CoordinatorLayout root. inflate creates the tree and
 * hands its root to bind. bind looks up the four children by id in field order and constructs only
 * when all exist. It throws with the resource name of the first missing child.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class DashboardTvShowGridViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View popupAnchor;

  /**
   * Uses the FloatingActionButton from com.github.clans.fab, which differs from the Material
   * Components class of the same simple name.
   */
  @NonNull
  public final FloatingActionButton sortButton;

  @NonNull
  public final Toolbar toolbar;

  private DashboardTvShowGridViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView gridview, @NonNull View popupAnchor,
      @NonNull FloatingActionButton sortButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.popupAnchor = popupAnchor;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTvShowGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTvShowGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // CoordinatorLayout LayoutParams come from parent only when one is given; attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.dashboard_tv_show_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTvShowGridViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.popup_anchor;
      // Only the existence of this id is checked, because the View type imposes no class
      // constraint.
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.sort_button;
      FloatingActionButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and runs only after all four lookups succeed.
      return new DashboardTvShowGridViewBinding((CoordinatorLayout) rootView, gridview, popupAnchor,
          sortButton, toolbar);
    }
    // Example: if gridview is missing, the first lookup breaks out immediately, so the message
    // names gridview even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
