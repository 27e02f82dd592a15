/*
 * Wraps a layout whose root is itself an OverlappingPanelsLayout and has no other bound children,
 * so getRoot and overlappingPanels return the same view. bind needs no ID lookups; it only checks
 * for null and casts.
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


public final class TorrentFragmentViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private TorrentFragmentViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static TorrentFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TorrentFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.torrent_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookup-based bind methods, rootView is not annotated, so a null is caught here and
   * reported as a NullPointerException with the message rootView; a root of another type throws
   * ClassCastException at the cast.
   */
  public static TorrentFragmentViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

    return new TorrentFragmentViewBinding(overlappingPanels, overlappingPanels);
  }
}
