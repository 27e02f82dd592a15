/*
 * Inflates the gesture-test activity layout and exposes its four panel views as fields, so callers
 * skip repeated id lookups. Both inflate overloads end in bind, which finds each required view
 * under the root in a fixed order and throws on the first one absent, naming its resource. The
 * root view is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

public final class ActivityGestureTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout centerPanel;

  @NonNull
  public final FrameLayout endPanel;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final FrameLayout startPanel;

  private ActivityGestureTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout centerPanel, @NonNull FrameLayout endPanel,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull FrameLayout startPanel) {
    this.rootView = rootView;
    this.centerPanel = centerPanel;
    this.endPanel = endPanel;
    this.overlappingPanels = overlappingPanels;
    this.startPanel = startPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent's params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view as the layout
    // root rather than the parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.activity_gesture_test, parent, false);
    // A caller passing true must also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view's id,
    // skipping the return and reaching the error path.
    missingId: {
      id = R.id.center_panel;
      FrameLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.end_panel;
      FrameLayout endPanel = ViewBindings.findChildViewById(rootView, id);
      if (endPanel == null) {
        break missingId;
      }

      id = R.id.overlapping_panels;
      OverlappingPanelsLayout overlappingPanels = ViewBindings.findChildViewById(rootView, id);
      if (overlappingPanels == null) {
        break missingId;
      }

      id = R.id.start_panel;
      FrameLayout startPanel = ViewBindings.findChildViewById(rootView, id);
      if (startPanel == null) {
        break missingId;
      }

      return new ActivityGestureTestBinding((ConstraintLayout) rootView, centerPanel, endPanel,
          overlappingPanels, startPanel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
