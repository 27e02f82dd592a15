/*
 * Binds the nzbget_fragment_view layout, whose root is an OverlappingPanelsLayout. The root is its
 * only view, reachable through getRoot and through the field overlappingPanels. inflate creates
 * the tree and hands it to bind, which only validates the root.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;


/** A view binding class for the layout {@code nzbget_fragment_view}. */
public final class NzbgetFragmentViewBinding {
  /** The root view. */
  private final OverlappingPanelsLayout rootView;

  /**
   * Refers to the root itself, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private NzbgetFragmentViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static NzbgetFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbgetFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root is what gets bound; attachToParent with a null
    // parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.nzbget_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, the only checks are the null test, which throws NullPointerException
   * with the message rootView, and the cast, which throws ClassCastException for any root that is
   * not an OverlappingPanelsLayout.
   */
  public static NzbgetFragmentViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

    return new NzbgetFragmentViewBinding((OverlappingPanelsLayout) rootView, overlappingPanels);
  }
}
