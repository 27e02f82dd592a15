/*
 * Binds a detail layout whose root is an OverlappingPanelsLayout containing one required
 * ComposeView, with the same structure as the other panel-based binding but inflated from
 * R.layout.trakt_movie_detail_view. bind returns a binding or throws naming the missing view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class TraktMovieDetailViewBinding {
  private final OverlappingPanelsLayout rootView;

  public final ComposeView composeView;

  public final OverlappingPanelsLayout overlappingPanels;

  private TraktMovieDetailViewBinding(OverlappingPanelsLayout rootView,
      ComposeView composeView, OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.overlappingPanels = overlappingPanels;
  }

  public View getRoot() {
    return getRootView();
  }

  public OverlappingPanelsLayout getRootView() {
    return rootView;
  }

  public static TraktMovieDetailViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TraktMovieDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind then casts. Any
    // manual attachment happens separately below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.trakt_movie_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TraktMovieDetailViewBinding bind(View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is both the rootView and the overlappingPanels field, and it must be an
      // OverlappingPanelsLayout or the cast throws ClassCastException.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new TraktMovieDetailViewBinding(overlappingPanels, composeView,
          overlappingPanels);
    }
    // Reached only when composeView is missing, since it is the sole lookup that can break the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
