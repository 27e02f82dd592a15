/*
 * Binds a layout whose root is an OverlappingPanelsLayout holding one required ComposeView.
 * inflate builds the tree and optionally adds it to a parent, and bind returns the binding or
 * throws naming the missing view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class TracearrViewBinding {
  private final OverlappingPanelsLayout rootView;

  public final ComposeView composeView;

  public final OverlappingPanelsLayout overlappingPanels;

  private TracearrViewBinding(OverlappingPanelsLayout rootView,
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

  public static TracearrViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TracearrViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracearr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TracearrViewBinding bind(View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it fills both the private root and the public
      // overlappingPanels field with one object. A root of another class throws
      // ClassCastException.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // The first two arguments differ only in meaning; both carry the cast root.
      return new TracearrViewBinding(overlappingPanels, composeView,
          overlappingPanels);
    }
    // Reached only when composeView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
