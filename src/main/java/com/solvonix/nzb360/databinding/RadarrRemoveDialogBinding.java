/*
 * Holds typed references to the two checkboxes of the movie removal dialog layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * the two checkboxes by ID in order and either returns a complete binding or throws, naming the
 * first ID it could not find.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code radarr_remove_dialog.xml}.
 */
public final class RadarrRemoveDialogBinding {
  
  /**
   * Root of the dialog layout, returned as a View by getRoot and as a LinearLayout by getRootView.
   */
  private final LinearLayout rootView;
  
  /**
   * Value from {@code R.id.radarr_removedialog_deleteallfiles_cb}.
   */
  public final CheckBox radarrRemovedialogDeleteallfilesCb;
  
  /** Value from {@code R.id.radarr_removedialog_exclude_cb}. */
  public final CheckBox radarrRemovedialogExcludeCb;
  
  private RadarrRemoveDialogBinding(LinearLayout rootView,
      CheckBox radarrRemovedialogDeleteallfilesCb, CheckBox radarrRemovedialogExcludeCb) {
    this.rootView = rootView;
    this.radarrRemovedialogDeleteallfilesCb = radarrRemovedialogDeleteallfilesCb;
    this.radarrRemovedialogExcludeCb = radarrRemovedialogExcludeCb;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RadarrRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root; attaching is done below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.radarr_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrRemoveDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched for when a lookup returns null, so a missing first checkbox
    // is reported before the second is ever looked up.
    missingId: {
      id = R.id.radarr_removedialog_deleteallfiles_cb;
      CheckBox radarrRemovedialogDeleteallfilesCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radarrRemovedialogDeleteallfilesCb == null) {
        break missingId;
      }

      id = R.id.radarr_removedialog_exclude_cb;
      CheckBox radarrRemovedialogExcludeCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radarrRemovedialogExcludeCb == null) {
        break missingId;
      }

      // Reached only when both checkboxes exist; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new RadarrRemoveDialogBinding((LinearLayout) rootView,
          radarrRemovedialogDeleteallfilesCb, radarrRemovedialogExcludeCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
