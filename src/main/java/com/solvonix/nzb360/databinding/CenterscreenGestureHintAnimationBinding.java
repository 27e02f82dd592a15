/*
 * Wraps the center-screen gesture hint layout in an object whose fields hold its hide button, its
 * RelativeLayout container and two text views. The inflate methods create the layout and hand its
 * root to bind, and bind can also be called on a view tree that already exists. bind looks up each
 * required child by id and either returns a binding with every field set or throws.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class CenterscreenGestureHintAnimationBinding {
  /**
   * Same object as centerscreenGestureHintAnimationLayout, because bind takes both from the view
   * it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton centerscreenGestureHintAnimationHidebutton;

  @NonNull
  public final RelativeLayout centerscreenGestureHintAnimationLayout;

  @NonNull
  public final TextView centerscreenGestureHintAnimationMessagetext;

  @NonNull
  public final TextView centerscreenGestureHintAnimationSwipetext;

  private CenterscreenGestureHintAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton centerscreenGestureHintAnimationHidebutton,
      @NonNull RelativeLayout centerscreenGestureHintAnimationLayout,
      @NonNull TextView centerscreenGestureHintAnimationMessagetext,
      @NonNull TextView centerscreenGestureHintAnimationSwipetext) {
    this.rootView = rootView;
    this.centerscreenGestureHintAnimationHidebutton = centerscreenGestureHintAnimationHidebutton;
    this.centerscreenGestureHintAnimationLayout = centerscreenGestureHintAnimationLayout;
    this.centerscreenGestureHintAnimationMessagetext = centerscreenGestureHintAnimationMessagetext;
    this.centerscreenGestureHintAnimationSwipetext = centerscreenGestureHintAnimationSwipetext;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static CenterscreenGestureHintAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CenterscreenGestureHintAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attachToRoot is
    // false. Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.centerscreen_gesture_hint_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CenterscreenGestureHintAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the throw below can name it.
    missingId: {
      id = R.id.centerscreen_gesture_hint_animation_hidebutton;
      FancyButton centerscreenGestureHintAnimationHidebutton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (centerscreenGestureHintAnimationHidebutton == null) {
        break missingId;
      }

      // Taken from rootView itself by a cast, not by a lookup. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout centerscreenGestureHintAnimationLayout = (RelativeLayout) rootView;

      id = R.id.centerscreen_gesture_hint_animation_messagetext;
      TextView centerscreenGestureHintAnimationMessagetext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerscreenGestureHintAnimationMessagetext == null) {
        break missingId;
      }

      id = R.id.centerscreen_gesture_hint_animation_swipetext;
      TextView centerscreenGestureHintAnimationSwipetext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerscreenGestureHintAnimationSwipetext == null) {
        break missingId;
      }

      return new CenterscreenGestureHintAnimationBinding((RelativeLayout) rootView,
          centerscreenGestureHintAnimationHidebutton, centerscreenGestureHintAnimationLayout,
          centerscreenGestureHintAnimationMessagetext, centerscreenGestureHintAnimationSwipetext);
    }
    // Reached only through a break. The message appends the resource name of the missing id, in
    // the form package:id/name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
