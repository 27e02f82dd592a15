/*
 * Gives typed access to the nine required children of the nzbview_queue_list_item_large layout.
 * inflate creates the tree and delegates to bind. bind walks the ids in a fixed order, stops at
 * the first one that is absent, and throws with that id's resource name. Otherwise it builds the
 * holder through the private constructor. getRoot returns the RelativeLayout passed to the
 * constructor.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbviewQueueListItemLargeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View and bind applies no cast, so a view of any class carrying
   * this id is accepted.
   */
  @NonNull
  public final View nzbviewProgressBar;

  @NonNull
  public final ImageView nzbviewQueueRowGrabber;

  @NonNull
  public final TextView nzbviewQueueRowLabelCategory;

  @NonNull
  public final TextView nzbviewQueueRowLabelCompleted;

  @NonNull
  public final TextView nzbviewQueueRowLabelCompletedPerc;

  @NonNull
  public final TextView nzbviewQueueRowLabelEta;

  @NonNull
  public final TextView nzbviewQueueRowLabelFilename;

  @NonNull
  public final TextView nzbviewQueueRowNzoId;

  @NonNull
  public final TextView nzbviewQueueRowSeparator;

  /**
   * Five of the nine parameters are TextViews, so a reordering here must be mirrored exactly in
   * bind's constructor call, or labels end up in the wrong fields with no compile error.
   */
  private NzbviewQueueListItemLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull View nzbviewProgressBar, @NonNull ImageView nzbviewQueueRowGrabber,
      @NonNull TextView nzbviewQueueRowLabelCategory,
      @NonNull TextView nzbviewQueueRowLabelCompleted,
      @NonNull TextView nzbviewQueueRowLabelCompletedPerc,
      @NonNull TextView nzbviewQueueRowLabelEta, @NonNull TextView nzbviewQueueRowLabelFilename,
      @NonNull TextView nzbviewQueueRowNzoId, @NonNull TextView nzbviewQueueRowSeparator) {
    this.rootView = rootView;
    this.nzbviewProgressBar = nzbviewProgressBar;
    this.nzbviewQueueRowGrabber = nzbviewQueueRowGrabber;
    this.nzbviewQueueRowLabelCategory = nzbviewQueueRowLabelCategory;
    this.nzbviewQueueRowLabelCompleted = nzbviewQueueRowLabelCompleted;
    this.nzbviewQueueRowLabelCompletedPerc = nzbviewQueueRowLabelCompletedPerc;
    this.nzbviewQueueRowLabelEta = nzbviewQueueRowLabelEta;
    this.nzbviewQueueRowLabelFilename = nzbviewQueueRowLabelFilename;
    this.nzbviewQueueRowNzoId = nzbviewQueueRowNzoId;
    this.nzbviewQueueRowSeparator = nzbviewQueueRowSeparator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbviewQueueListItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbviewQueueListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching yields LayoutParams that fit parent's type. The real
    // attach happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nzbview_queue_list_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static NzbviewQueueListItemLargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // Any null result jumps past the return to the throw after this block, with id left at the
    // failed lookup. If nzbview_progressBar and nzbview_queueRowGrabber are found but
    // nzbview_queueRowLabelCategory is not, that third id is the one named.
    missingId: {
      id = R.id.nzbview_progressBar;
      View nzbviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewProgressBar == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowGrabber;
      // The cast throws ClassCastException rather than returning null if the view with this id is
      // not an ImageView.
      ImageView nzbviewQueueRowGrabber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowGrabber == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCategory;
      TextView nzbviewQueueRowLabelCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCategory == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCompleted;
      TextView nzbviewQueueRowLabelCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCompleted == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCompletedPerc;
      TextView nzbviewQueueRowLabelCompletedPerc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCompletedPerc == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelEta;
      TextView nzbviewQueueRowLabelEta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelEta == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelFilename;
      TextView nzbviewQueueRowLabelFilename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelFilename == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowNzoId;
      TextView nzbviewQueueRowNzoId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowNzoId == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowSeparator;
      TextView nzbviewQueueRowSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowSeparator == null) {
        break missingId;
      }

      // This line runs only after all nine lookups have succeeded, and it requires the inflated
      // root itself to be a RelativeLayout.
      return new NzbviewQueueListItemLargeBinding((RelativeLayout) rootView, nzbviewProgressBar,
          nzbviewQueueRowGrabber, nzbviewQueueRowLabelCategory, nzbviewQueueRowLabelCompleted,
          nzbviewQueueRowLabelCompletedPerc, nzbviewQueueRowLabelEta, nzbviewQueueRowLabelFilename,
          nzbviewQueueRowNzoId, nzbviewQueueRowSeparator);
    }
    // The int id is converted to its package:type/entry name for a readable message. A layout
    // lacking any listed id therefore fails here, at bind time, and not later when a field is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
