/*
 * Binds the gesture arrow hint strip, whose root LinearLayout is itself exposed as
 * gestureArrowHints alongside the right arrow image. bind needs only one child lookup. inflate
 * inflates the layout and delegates to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GestureArrowHintsBinding {
  private final LinearLayout rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  public final LinearLayout gestureArrowHints;

  public final ImageView gestureArrowHintsRightArrow;

  private GestureArrowHintsBinding(LinearLayout rootView,
      LinearLayout gestureArrowHints,
      ImageView gestureArrowHintsRightArrow) {
    this.rootView = rootView;
    this.gestureArrowHints = gestureArrowHints;
    this.gestureArrowHintsRightArrow = gestureArrowHintsRightArrow;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GestureArrowHintsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GestureArrowHintsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflation keeps root as the strip itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.gesture_arrow_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GestureArrowHintsBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from rootView directly, so no ID is checked for it; a root that is not a
      // LinearLayout throws ClassCastException before the arrow lookup.
      LinearLayout gestureArrowHints = (LinearLayout) rootView;

      // This is the only lookup, so it holds the only ID the missing-view error can name.
      id = R.id.gesture_arrow_hints_right_arrow;
      ImageView gestureArrowHintsRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gestureArrowHintsRightArrow == null) {
        break missingId;
      }

      return new GestureArrowHintsBinding((LinearLayout) rootView, gestureArrowHints,
          gestureArrowHintsRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
