/*
 * Wraps the dialog_simple_list_item layout, whose root is itself the only view, a TextView.
 * inflate creates that view and bind wraps it. getRoot and text1 return the same object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;


public final class DialogSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DialogSimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListItemBinding bind(@NonNull View rootView) {
    // Rejects null up front. A cast of null would succeed and store null in both fields despite
    // their NonNull markings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child search, because the root is the text view. A root of any other type fails
    // here with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new DialogSimpleListItemBinding((TextView) rootView, text1);
  }
}
