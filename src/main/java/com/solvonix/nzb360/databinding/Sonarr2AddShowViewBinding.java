/*
 * Gives typed access to the sonarr2_add_show_view layout, a LinearLayout root that holds one
 * ComposeView. Both inflate overloads end in bind, which checks that the ComposeView exists and
 * then builds an immutable binding or throws.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class Sonarr2AddShowViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private Sonarr2AddShowViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static Sonarr2AddShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Sonarr2AddShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, and the
    // attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.sonarr2_add_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the required child view that is missing.
  public static Sonarr2AddShowViewBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast only after the ComposeView is found, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new Sonarr2AddShowViewBinding((LinearLayout) rootView, composeView);
    }
    // A missing ComposeView ends in a NullPointerException that carries the resource name; bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
