/*
 * Wraps a layout whose root is itself one TextView. Both inflate overloads end in bind, which
 * casts that root and exposes it twice, as getRoot() and as text1.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;


public final class SpinnerStartEllipsesBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerStartEllipsesBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerStartEllipsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerStartEllipsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, not parent, so bind gets the
    // TextView. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_start_ellipses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerStartEllipsesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: text1 is the same object as rootView, and a root of any other class
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerStartEllipsesBinding((TextView) rootView, text1);
  }
}
