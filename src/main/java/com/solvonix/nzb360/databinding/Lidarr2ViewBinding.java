/*
 * Binds the lidarr2_view layout, whose root is a panels container holding a ComposeView, to typed
 * fields. Callers inflate through either overload or pass an existing tree to bind; each path
 * performs the single child lookup and either returns a binding or throws NullPointerException
 * naming the absent id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds R.layout.lidarr2_view. Its OverlappingPanelsLayout root is also exposed as
 * overlappingPanels, and its only child lookup is the ComposeView.
 */
public final class Lidarr2ViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  private Lidarr2ViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ComposeView composeView, @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lidarr2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lidarr2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads layout parameters against parent when one is given but never lets inflate attach, so
    // the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.lidarr2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lidarr2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // overlappingPanels is the root under a second name, so both fields and getRoot point to one
      // object.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new Lidarr2ViewBinding((OverlappingPanelsLayout) rootView, composeView,
          overlappingPanels);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example ending in id/composeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
