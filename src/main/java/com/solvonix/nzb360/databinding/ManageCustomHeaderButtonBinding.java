/*
 * Wraps the manage_custom_header_button layout, whose RelativeLayout root contains one required
 * TextView, customheaderSummary. Both inflate methods end in bind, which looks up that single ID.
 * It either builds the binding or throws NullPointerException naming the customheader_summary
 * resource.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ManageCustomHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customheaderSummary;

  private ManageCustomHeaderButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customheaderSummary) {
    this.rootView = rootView;
    this.customheaderSummary = customheaderSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ManageCustomHeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManageCustomHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached only when asked, so bind always receives the inflated
    // root rather than parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.manage_custom_header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ManageCustomHeaderButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.customheader_summary;
      TextView customheaderSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customheaderSummary == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A root of another class that
      // contains the summary view therefore throws ClassCastException here, not the missing-view
      // error.
      return new ManageCustomHeaderButtonBinding((RelativeLayout) rootView, customheaderSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
