/*
 * Wraps the root of the recyclerview_shimmer_item_list layout, which exposes no child views, so
 * binding only checks and casts the root. inflate builds the tree and passes it to bind. bind
 * rejects a null root with a NullPointerException whose message is rootView, and otherwise casts
 * it to LinearLayout, which throws ClassCastException for any other root type.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;


public final class RecyclerviewShimmerItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerviewShimmerItemListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_shimmer_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewShimmerItemListBinding((LinearLayout) rootView);
  }
}
