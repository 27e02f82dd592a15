/*
 * Binds the overseer screen, whose root is an OverlappingPanelsLayout holding a ComposeView.
 * inflate expands overseer_view and passes the root to bind, which finds the ComposeView among the
 * root's descendants and casts the root for the overlappingPanels field. As a result, getRoot and
 * overlappingPanels return the same object.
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

public final class OverseerViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private OverseerViewBinding(@NonNull OverlappingPanelsLayout rootView,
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

  public static OverseerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is then called on it.
   */
  public static OverseerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overseer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverseerViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ComposeView is checked before the root is cast. So if the ComposeView is missing and
      // the root is also the wrong type, the failure is the missing-id NullPointerException rather
      // than a ClassCastException.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new OverseerViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
