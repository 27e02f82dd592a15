/*
 * Wraps one inflated bottom sheet layout whose root is a CoordinatorLayout, and exposes it with
 * seven child views. These are two image buttons, a header layout, two text views, a progress bar
 * and a RecyclerView. Either inflate overload builds the tree from
 * R.layout.radarr_manualrelease_bottomsheet and hands the root to bind, which looks up each child
 * by id in a fixed order. The binding is built only when every lookup succeeds. Several ids here
 * also occur in RadarrManualimportChoosemovieBottomsheetBinding, but each binding searches only
 * under its own root, so the shared names do not clash.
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

public final class RadarrManualreleaseBottomsheetBinding {
  private final CoordinatorLayout rootView;

  /**
   * The root itself, cast in bind; it refers to the same object as rootView.
   */
  public final CoordinatorLayout bottomSheet;

  public final ImageButton nzbdroneShowDetailViewSort;

  public final RelativeLayout radarrMoviedetailReleaselistLayout;

  public final TextView radarrMoviedetailReleaselistReleasesTitle;

  public final ProgressBar radarrMoviedetailReleaselistSearchingProgressbar;

  public final TextView radarrMoviedetailReleaselistSearchingTitle;

  public final ImageButton radarrMoviedetailReleasesClosebutton;

  public final RecyclerView radarrMoviedetailReleasesList;

  private RadarrManualreleaseBottomsheetBinding(CoordinatorLayout rootView,
      CoordinatorLayout bottomSheet, ImageButton nzbdroneShowDetailViewSort,
      RelativeLayout radarrMoviedetailReleaselistLayout,
      TextView radarrMoviedetailReleaselistReleasesTitle,
      ProgressBar radarrMoviedetailReleaselistSearchingProgressbar,
      TextView radarrMoviedetailReleaselistSearchingTitle,
      ImageButton radarrMoviedetailReleasesClosebutton,
      RecyclerView radarrMoviedetailReleasesList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.nzbdroneShowDetailViewSort = nzbdroneShowDetailViewSort;
    this.radarrMoviedetailReleaselistLayout = radarrMoviedetailReleaselistLayout;
    this.radarrMoviedetailReleaselistReleasesTitle = radarrMoviedetailReleaselistReleasesTitle;
    this.radarrMoviedetailReleaselistSearchingProgressbar = radarrMoviedetailReleaselistSearchingProgressbar;
    this.radarrMoviedetailReleaselistSearchingTitle = radarrMoviedetailReleaselistSearchingTitle;
    this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
    this.radarrMoviedetailReleasesList = radarrMoviedetailReleasesList;
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  public static RadarrManualreleaseBottomsheetBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  public static RadarrManualreleaseBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only provides layout parameters. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.radarr_manualrelease_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrManualreleaseBottomsheetBinding bind(View rootView) {
    int id;
    // A null lookup breaks out here with id holding the id that failed, and the code after the
    // block turns it into the exception message.
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // searched for.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.nzbdrone_show_detail_view_sort;
      ImageButton nzbdroneShowDetailViewSort = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewSort == null) {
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

      id = R.id.radarr_moviedetail_releaselist_searching_progressbar;
      ProgressBar radarrMoviedetailReleaselistSearchingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistSearchingProgressbar == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselist_searching_title;
      TextView radarrMoviedetailReleaselistSearchingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistSearchingTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releases_closebutton;
      ImageButton radarrMoviedetailReleasesClosebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesClosebutton == null) {
        break missingId;
      }

      // The RecyclerView is checked last, so its absence is reported only when all six earlier
      // views were found.
      id = R.id.radarr_moviedetail_releases_list;
      RecyclerView radarrMoviedetailReleasesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesList == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; rootView is passed both as the root and as
      // bottomSheet.
      return new RadarrManualreleaseBottomsheetBinding((CoordinatorLayout) rootView, bottomSheet,
          nzbdroneShowDetailViewSort, radarrMoviedetailReleaselistLayout,
          radarrMoviedetailReleaselistReleasesTitle,
          radarrMoviedetailReleaselistSearchingProgressbar,
          radarrMoviedetailReleaselistSearchingTitle, radarrMoviedetailReleasesClosebutton,
          radarrMoviedetailReleasesList);
    }
    // Example: if the sort button is missing, the very first lookup fails, id is
    // R.id.nzbdrone_show_detail_view_sort, and that id's full resource name is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
