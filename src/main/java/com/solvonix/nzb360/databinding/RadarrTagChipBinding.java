/*
 * Wraps a layout whose root is a single Material Chip with no child views to resolve. Both inflate
 * overloads inflate the layout and pass the root to bind, which only checks it for null and casts
 * it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.solvonix.nzb360.R;


/**
 * A view binding class for the layout {@code radarr_tag_chip.xml}.
 */
public final class RadarrTagChipBinding {
  
  private final Chip rootView;
  
  private RadarrTagChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public Chip getRootView() {
    return rootView;
  }

  @NonNull
  public static RadarrTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radarr_tag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this bind has no lookups to fail, so its only checks are this null
   * test, which throws NullPointerException with the message "rootView", and the cast below.
   */
  public static RadarrTagChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a Chip.
    return new RadarrTagChipBinding((Chip) rootView);
  }
}
