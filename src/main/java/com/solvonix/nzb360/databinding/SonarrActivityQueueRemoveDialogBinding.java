/*
 * Gives typed access to the sonarr_activity_queue_remove_dialog layout: a LinearLayout root with
 * two required checkboxes. Both inflate overloads pass the new root to bind. bind finds the
 * checkboxes by ID in order and either builds the immutable binding or throws naming the first
 * missing one.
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

public final class SonarrActivityQueueRemoveDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addReleaseToBlocklistCb;

  @NonNull
  public final CheckBox removeFromDownloadclientCb;

  /**
   * Private, so only bind can build an instance, after confirming both checkboxes exist.
   */
  private SonarrActivityQueueRemoveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addReleaseToBlocklistCb, @NonNull CheckBox removeFromDownloadclientCb) {
    this.rootView = rootView;
    this.addReleaseToBlocklistCb = addReleaseToBlocklistCb;
    this.removeFromDownloadclientCb = removeFromDownloadclientCb;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static SonarrActivityQueueRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SonarrActivityQueueRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and when
    // attachToParent is true parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sonarr_activity_queue_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the first required child view that is missing.
  public static SonarrActivityQueueRemoveDialogBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it identifies the checkbox that was not
    // found.
    int id;
    missingId: {
      // Checked in this order, stopping at the first miss. For example, if only
      // remove_from_downloadclient_cb is missing, the blocklist checkbox is found, id moves to the
      // second ID, and the error names remove_from_downloadclient_cb.
      id = R.id.add_release_to_blocklist_cb;
      CheckBox addReleaseToBlocklistCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addReleaseToBlocklistCb == null) {
        break missingId;
      }

      id = R.id.remove_from_downloadclient_cb;
      CheckBox removeFromDownloadclientCb =
          (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (removeFromDownloadclientCb == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new SonarrActivityQueueRemoveDialogBinding((LinearLayout) rootView,
          addReleaseToBlocklistCb, removeFromDownloadclientCb);
    }
    // bind has no null return: a missing checkbox always ends in this NullPointerException, with
    // the ID turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
