/*
 * Wraps the book_file_item layout, a RelativeLayout root holding a FancyButton and three
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the four children by ID
 * and throws on the first missing one before constructing the binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class BookFileItemBinding {
  private final RelativeLayout rootView;

  public final FancyButton deletefileButton;

  public final TextView quality;

  public final TextView size;

  public final TextView title;

  private BookFileItemBinding(RelativeLayout rootView, FancyButton deletefileButton,
      TextView quality, TextView size, TextView title) {
    this.rootView = rootView;
    this.deletefileButton = deletefileButton;
    this.quality = quality;
    this.size = size;
    this.title = title;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static BookFileItemBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static BookFileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the inflater returns the root and not the parent; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.book_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookFileItemBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Children are checked in the order deletefile_button, quality, size, title. With quality and
    // title both absent, the message names quality.
    missingId: {
      id = R.id.deletefile_button;
      FancyButton deletefileButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (deletefileButton == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here.
      return new BookFileItemBinding((RelativeLayout) rootView, deletefileButton, quality, size,
          title);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
