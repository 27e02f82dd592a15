/*
 * Wraps custom_threshold_view_perc, a RelativeLayout root with one EditText child exposed as
 * editText. inflate builds the tree and passes it to bind. bind resolves edit_text by ID and
 * throws if it is absent, so editText is never null on a returned binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CustomThresholdViewPercBinding {
  private final RelativeLayout rootView;

  public final EditText editText;

  private CustomThresholdViewPercBinding(RelativeLayout rootView, EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static CustomThresholdViewPercBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomThresholdViewPercBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the inflater returns the root itself. When attachToParent is true,
    // parent must be non-null because the root is added to it here.
    View root = inflater.inflate(R.layout.custom_threshold_view_perc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomThresholdViewPercBinding bind(View rootView) {
    // Looks up the required child; reports its ID if it is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new CustomThresholdViewPercBinding((RelativeLayout) rootView, editText);
    }
    // Reached only when edit_text was not found among the root's descendants; the message gives
    // its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
