/*
 * Binds the nzb_dialog_custom_pause_time layout, a RelativeLayout root holding one EditText under
 * R.id.edit_text. The edit_text id also appears in other dialog bindings here, but each lookup is
 * resolved only against the root handed to this bind, so bindings never see each other's views.
 * inflate produces that root and delegates to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbDialogCustomPauseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  private NzbDialogCustomPauseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbDialogCustomPauseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbDialogCustomPauseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for LayoutParams; attaching happens below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.nzb_dialog_custom_pause_time, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbDialogCustomPauseTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the EditText lookup, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new NzbDialogCustomPauseTimeBinding((RelativeLayout) rootView, editText);
    }
    // id still holds R.id.edit_text, the only id checked, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
