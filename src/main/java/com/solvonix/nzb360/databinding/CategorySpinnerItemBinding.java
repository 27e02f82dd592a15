/*
 * Wraps category_spinner_item, a layout whose root is itself a single TextView, so there are no
 * children to look up and the binding holds only that root.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvonix.nzb360.R;


public final class CategorySpinnerItemBinding {
  private final TextView rootView;

  private CategorySpinnerItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static CategorySpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategorySpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategorySpinnerItemBinding bind(View rootView) {
    // With no child lookups that could fail, bind checks the argument itself, and a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of any other type fails this cast with a ClassCastException.
    TextView view = (TextView) rootView;
    return new CategorySpinnerItemBinding(view);
  }
}
