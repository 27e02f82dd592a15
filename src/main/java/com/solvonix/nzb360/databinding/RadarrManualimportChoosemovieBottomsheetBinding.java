/*
 * Wraps one inflated bottom sheet layout and exposes its ConstraintLayout root and five child
 * views as typed final fields: a list, a search box, a header layout, a title and a close button.
 * Either inflate overload builds the tree from
 * R.layout.radarr_manualimport_choosemovie_bottomsheet and passes the root to bind. bind checks
 * every required child and calls the private constructor only when all are present, so it throws
 * rather than return a partly filled binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.BottomSheetListView;

import androidx.viewbinding.ViewBindings;

public final class RadarrManualimportChoosemovieBottomsheetBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView and not a separate child.
   */
  public final ConstraintLayout bottomSheet;

  public final BottomSheetListView radarrManualimportChoosemovieList;

  public final EditText radarrManualimportChoosemovieSearchbox;

  public final RelativeLayout radarrMoviedetailReleaselistLayout;

  public final TextView radarrMoviedetailReleaselistReleasesTitle;

  public final ImageButton radarrMoviedetailReleasesClosebutton;

  private RadarrManualimportChoosemovieBottomsheetBinding(ConstraintLayout rootView,
      ConstraintLayout bottomSheet,
      BottomSheetListView radarrManualimportChoosemovieList,
      EditText radarrManualimportChoosemovieSearchbox,
      RelativeLayout radarrMoviedetailReleaselistLayout,
      TextView radarrMoviedetailReleaselistReleasesTitle,
      ImageButton radarrMoviedetailReleasesClosebutton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.radarrManualimportChoosemovieList = radarrManualimportChoosemovieList;
    this.radarrManualimportChoosemovieSearchbox = radarrManualimportChoosemovieSearchbox;
    this.radarrMoviedetailReleaselistLayout = radarrMoviedetailReleaselistLayout;
    this.radarrMoviedetailReleaselistReleasesTitle = radarrMoviedetailReleaselistReleasesTitle;
    this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for code that needs only the base
   * type.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static RadarrManualimportChoosemovieBottomsheetBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static RadarrManualimportChoosemovieBottomsheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.radarr_manualimport_choosemovie_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrManualimportChoosemovieBottomsheetBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched,
    // which lets the code after the block name the missing view. Only the first missing view in
    // this fixed order is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.radarr_manualimport_choosemovie_list;
      BottomSheetListView radarrManualimportChoosemovieList = (BottomSheetListView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportChoosemovieList == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_choosemovie_searchbox;
      EditText radarrManualimportChoosemovieSearchbox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportChoosemovieSearchbox == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselist_layout;
      RelativeLayout radarrMoviedetailReleaselistLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselist_releases_title;
      TextView radarrMoviedetailReleaselistReleasesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistReleasesTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releases_closebutton;
      ImageButton radarrMoviedetailReleasesClosebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesClosebutton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; rootView goes in twice, once as the
      // private root and once as bottomSheet.
      return new RadarrManualimportChoosemovieBottomsheetBinding((ConstraintLayout) rootView,
          bottomSheet, radarrManualimportChoosemovieList, radarrManualimportChoosemovieSearchbox,
          radarrMoviedetailReleaselistLayout, radarrMoviedetailReleaselistReleasesTitle,
          radarrMoviedetailReleasesClosebutton);
    }
    // Example: if the list is found but the search box is not, id equals
    // R.id.radarr_manualimport_choosemovie_searchbox at the break, and the message is the prefix
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
