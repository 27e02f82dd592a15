/*
 * Wraps the two children of the file_dialog_row layout, an image and a text under a RelativeLayout
 * root, in one object of typed final references. inflate builds the row unattached, optionally
 * adds it to a parent, and passes it to bind, which throws if either child is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class FileDialogRowBinding {
  private final RelativeLayout rootView;

  public final ImageView fdrowimage;

  public final TextView fdrowtext;

  private FileDialogRowBinding(RelativeLayout rootView, ImageView fdrowimage,
      TextView fdrowtext) {
    this.rootView = rootView;
    this.fdrowimage = fdrowimage;
    this.fdrowtext = fdrowtext;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FileDialogRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileDialogRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the addView below attaches the row,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.file_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked before the text, so when both are missing the message names fdrowimage; a
   * root that is not a RelativeLayout throws ClassCastException at the return.
   */
  public static FileDialogRowBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fdrowimage;
      ImageView fdrowimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fdrowimage == null) {
        break missingId;
      }

      id = R.id.fdrowtext;
      TextView fdrowtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fdrowtext == null) {
        break missingId;
      }

      return new FileDialogRowBinding((RelativeLayout) rootView, fdrowimage, fdrowtext);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable
    // "package:id/name".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
