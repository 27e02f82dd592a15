/*
 * Binds the item dialog layout, a RelativeLayout holding a list view and a category spinner. bind
 * finds both children, the list first, and throws naming the first one absent. inflate creates the
 * layout and passes its root to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericindexerviewItemDialogLayoutBinding {
  private final RelativeLayout rootView;

  public final ListView contentListView;

  public final AppCompatSpinner dialogSpinnerCategory;

  private GenericindexerviewItemDialogLayoutBinding(RelativeLayout rootView,
      ListView contentListView, AppCompatSpinner dialogSpinnerCategory) {
    this.rootView = rootView;
    this.contentListView = contentListView;
    this.dialogSpinnerCategory = dialogSpinnerCategory;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GenericindexerviewItemDialogLayoutBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no LayoutParams, so whoever later
    // hosts the view supplies them.
    return inflate(inflater, null, false);
  }

  public static GenericindexerviewItemDialogLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genericindexerview_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenericindexerviewItemDialogLayoutBinding bind(View rootView) {
    int id;
    // contentListView is checked first, so a layout missing both views reports contentListView,
    // never the spinner.
    missingId: {
      id = R.id.contentListView;
      ListView contentListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.dialog_spinner_category;
      // Cast to the AppCompat spinner class, so a plain Spinner with this ID fails with
      // ClassCastException.
      AppCompatSpinner dialogSpinnerCategory = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (dialogSpinnerCategory == null) {
        break missingId;
      }

      return new GenericindexerviewItemDialogLayoutBinding((RelativeLayout) rootView,
          contentListView, dialogSpinnerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
