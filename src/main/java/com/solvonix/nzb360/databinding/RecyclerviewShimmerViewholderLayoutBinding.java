/*
 * Wraps the root of the recyclerview_shimmer_viewholder_layout layout, a ShimmerFrameLayout from
 * the Facebook shimmer library, and exposes no child views. inflate builds the tree and passes it
 * to bind, which only null-checks and casts the root. A null root throws a NullPointerException
 * with the message rootView, and a root of another type throws ClassCastException.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvonix.nzb360.R;


public final class RecyclerviewShimmerViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private RecyclerviewShimmerViewholderLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_shimmer_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because this bind does no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewShimmerViewholderLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
