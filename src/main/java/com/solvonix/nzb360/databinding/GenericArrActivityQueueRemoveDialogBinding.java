/*
 * Binds the two Spinner views of the generic_arr_activity_queue_remove_dialog layout to typed
 * final fields under a LinearLayout root. The inflate overloads lead to bind, which fails with a
 * NullPointerException that names the first missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericArrActivityQueueRemoveDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner blocklistSpinner;

  @NonNull
  public final Spinner removalSpinner;

  /**
   * Only bind calls this private constructor, after it has checked both spinners for null.
   */
  private GenericArrActivityQueueRemoveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner blocklistSpinner, @NonNull Spinner removalSpinner) {
    this.rootView = rootView;
    this.blocklistSpinner = blocklistSpinner;
    this.removalSpinner = removalSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericArrActivityQueueRemoveDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because root is added to it with addView after
   * inflation.
   */
  @NonNull
  public static GenericArrActivityQueueRemoveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_arr_activity_queue_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericArrActivityQueueRemoveDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the spinner that was not found, and a blocklistSpinner failure is
    // reported before a removalSpinner failure.
    missingId: {
      id = R.id.blocklistSpinner;
      Spinner blocklistSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (blocklistSpinner == null) {
        break missingId;
      }

      id = R.id.removalSpinner;
      Spinner removalSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (removalSpinner == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException, and only once both spinners were found.
      return new GenericArrActivityQueueRemoveDialogBinding((LinearLayout) rootView,
          blocklistSpinner, removalSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
