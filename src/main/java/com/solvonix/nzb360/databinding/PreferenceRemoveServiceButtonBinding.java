/*
 * Binds the preference_remove_service_button layout: a LinearLayout root holding one FancyButton.
 * inflate expands the layout and passes its root to bind, which finds the button by id among the
 * root's descendants and returns a holder exposing it. getRoot returns the LinearLayout itself.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class PreferenceRemoveServiceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton removeServiceButton;

  private PreferenceRemoveServiceButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton removeServiceButton) {
    this.rootView = rootView;
    this.removeServiceButton = removeServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PreferenceRemoveServiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent with addView, so parent must then be
   * non-null. Otherwise parent only guides the root's layout parameters.
   */
  public static PreferenceRemoveServiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_remove_service_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferenceRemoveServiceButtonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.removeServiceButton;
      // A null result skips the return and reaches the exception, whose message names
      // removeServiceButton.
      FancyButton removeServiceButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (removeServiceButton == null) {
        break missingId;
      }

      return new PreferenceRemoveServiceButtonBinding((LinearLayout) rootView, removeServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
