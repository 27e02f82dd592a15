/*
 * Wraps the sonarr_tag_chip layout, whose root is a single Material Chip, in a binding with no
 * child fields; inflate creates the chip and bind casts it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.solvonix.nzb360.R;


public final class SonarrTagChipBinding {
  private final Chip rootView;

  private SonarrTagChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  public Chip getRoot() {
    return rootView;
  }

  public static SonarrTagChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SonarrTagChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sonarr_tag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checks for null and casts; a root of any other type throws ClassCastException rather than
   * NullPointerException.
   */
  public static SonarrTagChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SonarrTagChipBinding((Chip) rootView);
  }
}
