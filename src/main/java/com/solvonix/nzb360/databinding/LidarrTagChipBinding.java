/*
 * Wraps the lidarr_tag_chip layout, whose root is itself a Chip with no child views bound, so a
 * binding holds only that root. Both inflate overloads end in bind, which rejects a null root and
 * casts it to Chip.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.solvonix.nzb360.R;


public final class LidarrTagChipBinding {
  @NonNull
  private final Chip rootView;

  private LidarrTagChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  public static LidarrTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LidarrTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the Chip, not the parent.
    View root = inflater.inflate(R.layout.lidarr_tag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LidarrTagChipBinding bind(@Nullable View rootView) {
    // With no children to look up, this null check and the Chip cast below are the only checks
    // bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException.
    return new LidarrTagChipBinding((Chip) rootView);
  }
}
