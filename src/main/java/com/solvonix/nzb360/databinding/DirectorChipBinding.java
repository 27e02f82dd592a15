/*
 * Wraps the director_chip layout, whose root is a Material Chip. bind does no child lookup, so
 * rootView and chip are the same view and getRoot returns it. inflate creates the chip and hands
 * it to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.solvonix.nzb360.R;


public final class DirectorChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private DirectorChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip is inflated detached and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.director_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorChipBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below would accept it and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a Chip fails with ClassCastException.
    Chip chip = (Chip) rootView;

    return new DirectorChipBinding((Chip) rootView, chip);
  }
}
