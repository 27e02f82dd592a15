/*
 * Wraps a layout whose root is an OverlappingPanelsLayout holding one required ComposeView, and
 * exposes both as typed fields. inflate builds the tree and passes its root to bind, which
 * resolves the ComposeView by id and builds the binding only if it is found.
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

public final class UnraidViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private UnraidViewBinding(@NonNull OverlappingPanelsLayout rootView,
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

  @NonNull
  public static UnraidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnraidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.unraid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnraidViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.composeView;
      // Only one child is required here, so the missing-view message can only name composeView.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the ComposeView lookup has
      // already passed.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new UnraidViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
