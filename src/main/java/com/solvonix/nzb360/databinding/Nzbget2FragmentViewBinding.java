/*
 * Binds the nzbget2_fragment_view layout, whose root is an OverlappingPanelsLayout, and exposes
 * only that root, both through getRoot and under the name overlappingPanels. inflate creates the
 * tree and calls bind, which checks only the root and looks up no child views.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;


/** A view binding class for the layout {@code nzbget2_fragment_view}. */
public final class Nzbget2FragmentViewBinding {
  /** The root view. */
  private final OverlappingPanelsLayout rootView;

  /**
   * The same object as getRoot returns, assigned from the cast root in bind.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private Nzbget2FragmentViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static Nzbget2FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Nzbget2FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nzbget2_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID is looked up, so any OverlappingPanelsLayout root is accepted. A null root throws
   * NullPointerException with the message rootView, and a root of another type throws
   * ClassCastException at the cast.
   */
  public static Nzbget2FragmentViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

    return new Nzbget2FragmentViewBinding((OverlappingPanelsLayout) rootView, overlappingPanels);
  }
}
