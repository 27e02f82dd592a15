/*
 * Binds one rootpath_item row: a check image and three text views for a path's title, default
 * marker and free space, under a RelativeLayout root. inflate builds the row and passes it to
 * bind, which finds each child by id and builds an immutable binding. If any id is absent, bind
 * throws a NullPointerException naming it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RootpathItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView pathDefault;

  @NonNull
  public final TextView pathFreespace;

  @NonNull
  public final TextView pathTitle;

  private RootpathItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull TextView pathDefault, @NonNull TextView pathFreespace,
      @NonNull TextView pathTitle) {
    this.rootView = rootView;
    this.check = check;
    this.pathDefault = pathDefault;
    this.pathFreespace = pathFreespace;
    this.pathTitle = pathTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootpathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootpathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.rootpath_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootpathItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out here; only a complete set of views reaches the return inside
    // the block.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.path_default;
      TextView pathDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pathDefault == null) {
        break missingId;
      }

      id = R.id.path_freespace;
      TextView pathFreespace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pathFreespace == null) {
        break missingId;
      }

      id = R.id.path_title;
      TextView pathTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pathTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a RelativeLayout mismatch
      // surfaces as ClassCastException only when the ids are present.
      return new RootpathItemBinding((RelativeLayout) rootView, check, pathDefault, pathFreespace,
          pathTitle);
    }
    // For example, a row without path_freespace gives a message ending in id/path_freespace;
    // check, path_default and path_title are tried first, so the earliest missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
