/*
 * Gives typed access to the sonarr2_series_detail_view layout, an OverlappingPanelsLayout root
 * containing a ComposeView. The inflate overloads build the views and hand the root to bind, which
 * finds the ComposeView by ID and uses the root itself as the panels reference. The private
 * constructor fixes both references once.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class Sonarr2SeriesDetailViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Holds the root again, not a separate child, because bind casts rootView to fill it.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private Sonarr2SeriesDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ComposeView composeView, @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.overlappingPanels = overlappingPanels;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public OverlappingPanelsLayout getRootLayout() {
    return rootView;
  }

  public static Sonarr2SeriesDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Sonarr2SeriesDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; passing parent only shapes the layout params, and the
    // attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.sonarr2_series_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the required child view that is missing.
  public static Sonarr2SeriesDetailViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path still knows which ID was missing.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast runs only after the ComposeView is found, so a wrong root type shows up as
      // ClassCastException here, not as the missing-view error.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // One object fills two slots: rootView and overlappingPanels.
      return new Sonarr2SeriesDetailViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    // The failure path throws with the readable resource name, for example one ending in
    // id/composeView; there is no null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
