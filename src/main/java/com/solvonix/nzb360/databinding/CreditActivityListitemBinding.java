/*
 * Binds the credit activity list item layout, which has a RelativeLayout root and title,
 * description and time text views. The inflate methods create the layout and pass its root to
 * bind. bind resolves the three children by id in the order description, time, title, and throws
 * for the first one that is missing.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CreditActivityListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CreditActivityListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static CreditActivityListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CreditActivityListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView below.
    View root = inflater.inflate(R.layout.credit_activity_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CreditActivityListitemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if description is found but time is not, id is still R.id.time when the break
    // occurs. The message then names time, and title is never looked up.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new CreditActivityListitemBinding((RelativeLayout) rootView, description, time, title);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
