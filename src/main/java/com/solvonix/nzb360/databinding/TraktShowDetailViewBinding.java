/*
 * Wraps the trakt_show_detail_view layout, an OverlappingPanelsLayout root that must contain a
 * ComposeView with ID composeView. Both inflate overloads build the view tree, optionally attach
 * it, and hand it to bind. bind also accepts a view inflated by other means, and it throws if the
 * ComposeView cannot be found.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class TraktShowDetailViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the root view itself, because bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private TraktShowDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ComposeView composeView, @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraktShowDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraktShowDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets the parent supply layout params without the inflater adding the
    // view, so it is added at most once below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.trakt_show_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TraktShowDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new TraktShowDetailViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
