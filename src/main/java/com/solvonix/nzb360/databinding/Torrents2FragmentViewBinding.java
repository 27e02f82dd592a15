/*
 * Wraps a layout whose only bound view is its OverlappingPanelsLayout root, exposed both by
 * getRoot and by overlappingPanels. It follows the same shape as the torrent fragment binding in
 * this package but inflates torrents2_fragment_view.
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


public final class Torrents2FragmentViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private Torrents2FragmentViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static Torrents2FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Torrents2FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.torrents2_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Torrents2FragmentViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

    return new Torrents2FragmentViewBinding(overlappingPanels, overlappingPanels);
  }
}
