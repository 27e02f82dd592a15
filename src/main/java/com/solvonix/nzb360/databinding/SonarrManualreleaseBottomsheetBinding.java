/*
 * Binds the views of the sonarr_manualrelease_bottomsheet layout to typed final fields so callers
 * skip repeated id lookups. The inflate methods build the hierarchy from the layout, optionally
 * add it to a parent, and hand the root to bind. bind finds each required child by id, casts it,
 * and builds the instance, or throws naming the first missing id. The root view fills both
 * rootView and bottomSheet, so the two always refer to the same CoordinatorLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class SonarrManualreleaseBottomsheetBinding {
  /**
   * Returned by getRoot; bind passes the same object it stores in bottomSheet.
   */
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout bottomSheet;

  public final ImageButton closebutton;

  public final RelativeLayout releaselistLayout;

  public final TextView releaselistReleasesTitle;

  public final ProgressBar releaselistSearchingProgressbar;

  public final TextView releaselistSearchingTitle;

  public final RecyclerView releasesList;

  /**
   * Declared as a plain View, so bind applies no cast and accepts whatever view type carries this
   * id.
   */
  public final View sheetTopHeader;

  public final ImageButton sortButton;

  private SonarrManualreleaseBottomsheetBinding(CoordinatorLayout rootView,
      CoordinatorLayout bottomSheet, ImageButton closebutton,
      RelativeLayout releaselistLayout, TextView releaselistReleasesTitle,
      ProgressBar releaselistSearchingProgressbar,
      TextView releaselistSearchingTitle, RecyclerView releasesList,
      View sheetTopHeader, ImageButton sortButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closebutton = closebutton;
    this.releaselistLayout = releaselistLayout;
    this.releaselistReleasesTitle = releaselistReleasesTitle;
    this.releaselistSearchingProgressbar = releaselistSearchingProgressbar;
    this.releaselistSearchingTitle = releaselistSearchingTitle;
    this.releasesList = releasesList;
    this.sheetTopHeader = sheetTopHeader;
    this.sortButton = sortButton;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SonarrManualreleaseBottomsheetBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  public static SonarrManualreleaseBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // instead of the layout root that bind needs. If attachToParent is true the parent must not be
    // null, or the addView call below fails.
    View root = inflater.inflate(R.layout.sonarr_manualrelease_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SonarrManualreleaseBottomsheetBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, so
    // the message below names that view; lookups run in this order, so only the first missing one
    // is reported.
    missingId: {
      // Assumes the layout root is a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.closebutton;
      ImageButton closebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.releaselist_layout;
      RelativeLayout releaselistLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (releaselistLayout == null) {
        break missingId;
      }

      id = R.id.releaselist_releases_title;
      TextView releaselistReleasesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaselistReleasesTitle == null) {
        break missingId;
      }

      id = R.id.releaselist_searching_progressbar;
      ProgressBar releaselistSearchingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (releaselistSearchingProgressbar == null) {
        break missingId;
      }

      id = R.id.releaselist_searching_title;
      TextView releaselistSearchingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaselistSearchingTitle == null) {
        break missingId;
      }

      id = R.id.releases_list;
      RecyclerView releasesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (releasesList == null) {
        break missingId;
      }

      id = R.id.sheetTopHeader;
      View sheetTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetTopHeader == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageButton sortButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomSheet.
      return new SonarrManualreleaseBottomsheetBinding(bottomSheet, bottomSheet,
          closebutton, releaselistLayout, releaselistReleasesTitle, releaselistSearchingProgressbar,
          releaselistSearchingTitle, releasesList, sheetTopHeader, sortButton);
    }
    // Converts the numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
