/*
 * Binds the custom header list item layout, a CardView root holding a title, a description and an
 * icon. The inflate methods build the layout and pass its root to bind, which casts the root and
 * looks up the three children by id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CustomHeaderItemBinding {
  /**
   * rootView and cardView refer to the same CardView, since bind passes the one cast view for
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView title;

  private CustomHeaderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull ImageView rowIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.rowIcon = rowIcon;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @Nullable
  public static CustomHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CustomHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.custom_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CustomHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a CardView ends in
      // ClassCastException, not in the missing-view exception.
      CardView cardView = (CardView) rootView;

      // Checked in the order description, row_icon, title. The first missing id is the one named
      // in the exception.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView rowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomHeaderItemBinding((CardView) rootView, cardView, description, rowIcon, title);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
