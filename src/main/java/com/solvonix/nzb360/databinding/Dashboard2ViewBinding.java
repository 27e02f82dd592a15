/*
 * Binds the dashboard2_view layout, whose root is an OverlappingPanelsLayout holding a
 * ComposeView. inflate builds the view tree and hands it to bind, which looks up the ComposeView
 * by id and throws a NullPointerException naming that id if it is absent.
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

public final class Dashboard2ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private Dashboard2ViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ComposeView composeView, @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.overlappingPanels = overlappingPanels;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dashboard2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dashboard2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dashboard2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dashboard2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup is needed because the panels layout is the root itself; the cast throws
      // ClassCastException if the layout root is any other type.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new Dashboard2ViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
