/*
 * Binds the nzb_move_dialog_view layout, a RelativeLayout root that must contain an EditText under
 * R.id.edit_text and a TextView under R.id.msg. inflate builds the layout and delegates to bind.
 * bind looks up the EditText first and the TextView second, and it constructs the binding only
 * when both are found, so every instance has all three fields set.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbMoveDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView msg;

  /**
   * Private and unchecked; only bind calls it, after both children have been found non-null.
   */
  private NzbMoveDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.editText = editText;
    this.msg = msg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbMoveDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbMoveDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own root; attachment follows below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.nzb_move_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbMoveDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Tried only after edit_text is found, so if both views are missing the exception names
      // edit_text, not msg.
      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step that can fail, throwing ClassCastException for a
      // root of another class.
      return new NzbMoveDialogViewBinding((RelativeLayout) rootView, editText, msg);
    }
    // id holds whichever of R.id.edit_text or R.id.msg failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
