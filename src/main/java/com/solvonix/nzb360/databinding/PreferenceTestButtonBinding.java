/*
 * Binds the preference_test_button layout, a LinearLayout root with one FancyButton. inflate
 * builds the tree and bind looks the button up by id, producing a holder whose root and
 * testConnectionButton are fixed at construction.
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

public final class PreferenceTestButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton testConnectionButton;

  private PreferenceTestButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton testConnectionButton) {
    this.rootView = rootView;
    this.testConnectionButton = testConnectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PreferenceTestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root. Attaching happens only through addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  public static PreferenceTestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_test_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferenceTestButtonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.testConnectionButton;
      // The cast assumes the view with this id is a FancyButton. Any other type there throws
      // ClassCastException, not the missing-view exception.
      FancyButton testConnectionButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (testConnectionButton == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so the stored button is never null.
      return new PreferenceTestButtonBinding((LinearLayout) rootView, testConnectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
