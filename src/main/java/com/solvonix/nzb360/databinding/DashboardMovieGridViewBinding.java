/*
 * Binds dashboard_movie_grid_view, a CoordinatorLayout holding a RecyclerView, a plain View, a
 * com.github.clans.fab FloatingActionButton and an appcompat Toolbar. bind looks up the four
 * children by id in a fixed order and builds the binding only if all exist; otherwise the first
 * missing id is reported in a NullPointerException.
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

import com.github.clans.fab.FloatingActionButton;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardMovieGridViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final View popupAnchor;

  /**
   * This is the com.github.clans.fab widget, not a Material one, so casts and calls on it follow
   * that library.
   */
  @NonNull
  public final FloatingActionButton sortButton;

  @NonNull
  public final Toolbar toolbar;

  private DashboardMovieGridViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView gridview, @NonNull View popupAnchor,
      @NonNull FloatingActionButton sortButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.popupAnchor = popupAnchor;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMovieGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMovieGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dashboard_movie_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMovieGridViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.popup_anchor;
      // Typed as View, so any widget with this id passes.
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.sort_button;
      FloatingActionButton sortButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the androidx appcompat Toolbar, so a framework android.widget.Toolbar
      // with this id would throw ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new DashboardMovieGridViewBinding((CoordinatorLayout) rootView, gridview, popupAnchor,
          sortButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
