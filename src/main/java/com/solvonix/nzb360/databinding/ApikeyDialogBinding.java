/*
 * Binds the apikey_dialog layout, a RelativeLayout root with a single EditText found under id
 * edit_text, to typed fields. Either inflate overload ends in bind, which throws a
 * NullPointerException naming the id when edit_text is missing.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ApikeyDialogBinding {
  private final RelativeLayout rootView;

  public final EditText editText;

  private ApikeyDialogBinding(RelativeLayout rootView, EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ApikeyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApikeyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; it is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.apikey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApikeyDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ApikeyDialogBinding((RelativeLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
