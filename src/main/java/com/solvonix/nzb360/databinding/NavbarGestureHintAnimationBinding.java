/*
 * Binds the navbar_gesture_hint_animation layout, a RelativeLayout root that holds one required
 * FancyButton. inflate builds the tree and calls bind. bind finds the button, reuses the root as
 * the public layout field, and throws a NullPointerException naming the button's id if it is
 * absent. getRoot and navbarGestureHintAnimationLayout refer to the same RelativeLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class NavbarGestureHintAnimationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton navbarGestureHintAnimationHidebutton;

  @NonNull
  public final RelativeLayout navbarGestureHintAnimationLayout;

  private NavbarGestureHintAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton navbarGestureHintAnimationHidebutton,
      @NonNull RelativeLayout navbarGestureHintAnimationLayout) {
    this.rootView = rootView;
    this.navbarGestureHintAnimationHidebutton = navbarGestureHintAnimationHidebutton;
    this.navbarGestureHintAnimationLayout = navbarGestureHintAnimationLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static NavbarGestureHintAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static NavbarGestureHintAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.navbar_gesture_hint_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static NavbarGestureHintAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so if the button is missing the message after the block can
      // name it.
      id = R.id.navbar_gesture_hint_animation_hidebutton;
      FancyButton navbarGestureHintAnimationHidebutton =
          (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (navbarGestureHintAnimationHidebutton == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout. It runs only
      // after the button has been found.
      RelativeLayout navbarGestureHintAnimationLayout = (RelativeLayout) rootView;

      // One RelativeLayout fills two constructor slots: the private root and the public layout
      // field.
      return new NavbarGestureHintAnimationBinding(navbarGestureHintAnimationLayout,
          navbarGestureHintAnimationHidebutton, navbarGestureHintAnimationLayout);
    }
    // The button is the only lookup, so this path is reached only when that view is absent, and
    // the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
