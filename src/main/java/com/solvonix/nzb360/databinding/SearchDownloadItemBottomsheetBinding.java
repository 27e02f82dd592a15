/*
 * Binds the search_download_item_bottomsheet layout: a ConstraintLayout root holding a filter
 * toggle group with label and name buttons, a title, a search box, a release list container and a
 * close button. inflate builds the tree and passes it to bind. bind takes the root as bottomSheet,
 * finds the eight children by id and passes everything to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, before any binding
 * exists.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SearchDownloadItemBottomsheetBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root rather than found by id, so code that works on the sheet and code that
   * calls getRoot touch the same view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButtonToggleGroup filterButtonGroup;

  @NonNull
  public final Button filterByLabel;

  @NonNull
  public final Button filterByName;

  @NonNull
  public final TextView filterbyTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText radarrManualimportChoosemovieSearchbox;

  @NonNull
  public final RelativeLayout radarrMoviedetailReleaselistLayout;

  @NonNull
  public final ImageButton radarrMoviedetailReleasesClosebutton;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private SearchDownloadItemBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet,
      @NonNull MaterialButtonToggleGroup filterButtonGroup, @NonNull Button filterByLabel,
      @NonNull Button filterByName, @NonNull TextView filterbyTitle, @NonNull LinearLayout ll,
      @NonNull EditText radarrManualimportChoosemovieSearchbox,
      @NonNull RelativeLayout radarrMoviedetailReleaselistLayout,
      @NonNull ImageButton radarrMoviedetailReleasesClosebutton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.filterButtonGroup = filterButtonGroup;
    this.filterByLabel = filterByLabel;
    this.filterByName = filterByName;
    this.filterbyTitle = filterbyTitle;
    this.ll = ll;
    this.radarrManualimportChoosemovieSearchbox = radarrManualimportChoosemovieSearchbox;
    this.radarrMoviedetailReleaselistLayout = radarrMoviedetailReleaselistLayout;
    this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDownloadItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDownloadItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the sheet root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_download_item_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDownloadItemBottomsheetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every id is present.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Children are tried in this order, and the first miss ends the search, so later missing ids
      // go unreported.
      id = R.id.filterButtonGroup;
      MaterialButtonToggleGroup filterButtonGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterButtonGroup == null) {
        break missingId;
      }

      id = R.id.filter_by_label;
      Button filterByLabel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterByLabel == null) {
        break missingId;
      }

      id = R.id.filter_by_name;
      Button filterByName = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterByName == null) {
        break missingId;
      }

      id = R.id.filterby_title;
      TextView filterbyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterbyTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.radarr_moviedetail_releases_closebutton;
      ImageButton radarrMoviedetailReleasesClosebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesClosebutton == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned a view; the root is passed twice, as rootView
      // and as bottomSheet.
      return new SearchDownloadItemBottomsheetBinding((ConstraintLayout) rootView, bottomSheet,
          filterButtonGroup, filterByLabel, filterByName, filterbyTitle, ll,
          radarrManualimportChoosemovieSearchbox, radarrMoviedetailReleaselistLayout,
          radarrMoviedetailReleasesClosebutton);
    }
    // For example, a layout without filter_by_name gives a message ending in id/filter_by_name,
    // even if later ids such as filterby_title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
