/*
 * Gathers the child views of the file_dialog_main layout, a RelativeLayout holding a path label, a
 * list with an empty-state text, a filename field and select, create and cancel buttons in their
 * own rows, into one object of typed final references. inflate builds the tree unattached, adds it
 * to the parent only on request, then calls bind; bind looks up each required child in a fixed
 * order and throws on the first one missing. Callers wire listeners and content through the public
 * fields and display getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class FileDialogMainBinding {
  /**
   * Same object as relativeLayout01; handed out through getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView empty;

  public final Button fdButtonCancel;

  public final Button fdButtonCreate;

  public final Button fdButtonSelect;

  public final EditText fdEditTextFile;

  public final LinearLayout fdLinearLayoutCreate;

  public final LinearLayout fdLinearLayoutList;

  public final LinearLayout fdLinearLayoutSelect;

  public final ListView list;

  public final TextView path;

  /**
   * Taken from the root itself, not from a child lookup, so it is identical to getRoot.
   */
  public final RelativeLayout relativeLayout01;

  public final TextView textViewFilename;

  /**
   * Called only from bind after every lookup has succeeded, so every field is non-null.
   */
  private FileDialogMainBinding(RelativeLayout rootView, TextView empty,
      Button fdButtonCancel, Button fdButtonCreate,
      Button fdButtonSelect, EditText fdEditTextFile,
      LinearLayout fdLinearLayoutCreate, LinearLayout fdLinearLayoutList,
      LinearLayout fdLinearLayoutSelect, ListView list, TextView path,
      RelativeLayout relativeLayout01, TextView textViewFilename) {
    this.rootView = rootView;
    this.empty = empty;
    this.fdButtonCancel = fdButtonCancel;
    this.fdButtonCreate = fdButtonCreate;
    this.fdButtonSelect = fdButtonSelect;
    this.fdEditTextFile = fdEditTextFile;
    this.fdLinearLayoutCreate = fdLinearLayoutCreate;
    this.fdLinearLayoutList = fdLinearLayoutList;
    this.fdLinearLayoutSelect = fdLinearLayoutSelect;
    this.list = list;
    this.path = path;
    this.relativeLayout01 = relativeLayout01;
    this.textViewFilename = textViewFilename;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FileDialogMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileDialogMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below with the matching widget type; a
   * wrong type throws ClassCastException at the cast, and an absent id ends in the
   * NullPointerException at the end.
   */
  public static FileDialogMainBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    // The first null lookup breaks out with id still set to that id, so only the earliest missing
    // view in this order is reported; if both fdButtonSelect and path are absent, fdButtonSelect
    // is named.
    missingId: {
      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // declare it as @android:id/empty; getResourceName still resolves it, giving a name under
      // the android package.
      id = android.R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fdButtonCancel;
      Button fdButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fdButtonCancel == null) {
        break missingId;
      }

      id = R.id.fdButtonCreate;
      Button fdButtonCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fdButtonCreate == null) {
        break missingId;
      }

      id = R.id.fdButtonSelect;
      Button fdButtonSelect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fdButtonSelect == null) {
        break missingId;
      }

      id = R.id.fdEditTextFile;
      EditText fdEditTextFile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fdEditTextFile == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutCreate;
      LinearLayout fdLinearLayoutCreate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fdLinearLayoutCreate == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutList;
      LinearLayout fdLinearLayoutList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fdLinearLayoutList == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutSelect;
      LinearLayout fdLinearLayoutSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fdLinearLayoutSelect == null) {
        break missingId;
      }

      // Also a platform id, so the layout's ListView must use @android:id/list for the lookup to
      // find it.
      id = android.R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this cannot fail for a missing id; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout relativeLayout01 = (RelativeLayout) rootView;

      id = R.id.textViewFilename;
      TextView textViewFilename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFilename == null) {
        break missingId;
      }

      return new FileDialogMainBinding((RelativeLayout) rootView, empty, fdButtonCancel,
          fdButtonCreate, fdButtonSelect, fdEditTextFile, fdLinearLayoutCreate, fdLinearLayoutList,
          fdLinearLayoutSelect, list, path, relativeLayout01, textViewFilename);
    }
    // getResourceName turns the failed int id into a "package:id/name" string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
