/*
 * Wraps the sabnzbd_fragment_view layout, whose only bound view is its OverlappingPanelsLayout
 * root. inflate builds the tree and passes it to bind, which null-checks the root and casts it.
 * The single cast supplies both rootView and overlappingPanels, so the two fields always hold the
 * same object. A root of another type throws ClassCastException.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;


public final class SabnzbdFragmentViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private SabnzbdFragmentViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabnzbdFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabnzbdFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sabnzbd_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabnzbdFragmentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the panels view; findChildViewById would search only its children, so no
    // lookup is made.
    OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

    return new SabnzbdFragmentViewBinding((OverlappingPanelsLayout) rootView, overlappingPanels);
  }
}
