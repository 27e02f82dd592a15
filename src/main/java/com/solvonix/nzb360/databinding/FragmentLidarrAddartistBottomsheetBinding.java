/*
 * Wraps the inflated fragment_lidarr_addartist_bottomsheet layout in an object that holds a typed,
 * non-null reference to each of its views with an ID. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both routes end in
 * bind, which looks up every ID in turn and hands the results to the private constructor. The root
 * must be a RelativeLayout, and it fills both rootView and bottomSheet. If any looked-up view is
 * absent, no binding is built and a NullPointerException names the first missing ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, so a binding describes exactly the view tree given to bind. A
 * fresh inflation needs a fresh instance.
 */
public final class FragmentLidarrAddartistBottomsheetBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. It is the same object that bind stores in
   * bottomSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton addButton;

  @NonNull
  public final FancyButton addsearchButton;

  /**
   * Not found by ID. bind casts the root view itself into this field, so bottomSheet and getRoot()
   * are one object.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ExpandableLayout pathExpandableLayout;

  @NonNull
  public final View pathExpandableLayoutBg;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsTwoLayout;

  @NonNull
  public final FancyButton radarrMoviedetailMetadataProfileButton;

  @NonNull
  public final FancyButton radarrMoviedetailMonitorButton;

  @NonNull
  public final FancyButton radarrMoviedetailMonitorNewAlbumsButton;

  @NonNull
  public final FancyButton radarrMoviedetailMoreButton;

  @NonNull
  public final FancyButton radarrMoviedetailPathButton;

  @NonNull
  public final FancyButton radarrMoviedetailQualityButton;

  @NonNull
  public final RecyclerView rootpathRv;

  @NonNull
  public final TextView rootpathStatusText;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final ChipGroup tagChipgroup;

  @NonNull
  public final ExpandableLayout tagsExpandableLayout;

  @NonNull
  public final Space tagsExpandableLayoutSpace;

  @NonNull
  public final TextView tagsStatusText;

  @NonNull
  public final ImageView traktMovieDetailsMovieposter;

  @NonNull
  public final TextView traktMovieDetailsStatus;

  @NonNull
  public final TextView traktMovieDetailsTitle;

  /**
   * Private, so bind is the only way to build a binding. It stores each reference as given without
   * checks, because bind has already rejected nulls.
   */
  private FragmentLidarrAddartistBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton addButton, @NonNull FancyButton addsearchButton,
      @NonNull RelativeLayout bottomSheet, @NonNull View divider, @NonNull LinearLayout mainContent,
      @NonNull ExpandableLayout pathExpandableLayout, @NonNull View pathExpandableLayoutBg,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsTwoLayout,
      @NonNull FancyButton radarrMoviedetailMetadataProfileButton,
      @NonNull FancyButton radarrMoviedetailMonitorButton,
      @NonNull FancyButton radarrMoviedetailMonitorNewAlbumsButton,
      @NonNull FancyButton radarrMoviedetailMoreButton, @NonNull FancyButton radarrMoviedetailPathButton,
      @NonNull FancyButton radarrMoviedetailQualityButton, @NonNull RecyclerView rootpathRv,
      @NonNull TextView rootpathStatusText, @NonNull LottieAnimationView successAnimation,
      @NonNull RelativeLayout successLayout, @NonNull ChipGroup tagChipgroup,
      @NonNull ExpandableLayout tagsExpandableLayout, @NonNull Space tagsExpandableLayoutSpace,
      @NonNull TextView tagsStatusText, @NonNull ImageView traktMovieDetailsMovieposter,
      @NonNull TextView traktMovieDetailsStatus, @NonNull TextView traktMovieDetailsTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addsearchButton = addsearchButton;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.mainContent = mainContent;
    this.pathExpandableLayout = pathExpandableLayout;
    this.pathExpandableLayoutBg = pathExpandableLayoutBg;
    this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
    this.radarrMoviedetailFancybuttonsTwoLayout = radarrMoviedetailFancybuttonsTwoLayout;
    this.radarrMoviedetailMetadataProfileButton = radarrMoviedetailMetadataProfileButton;
    this.radarrMoviedetailMonitorButton = radarrMoviedetailMonitorButton;
    this.radarrMoviedetailMonitorNewAlbumsButton = radarrMoviedetailMonitorNewAlbumsButton;
    this.radarrMoviedetailMoreButton = radarrMoviedetailMoreButton;
    this.radarrMoviedetailPathButton = radarrMoviedetailPathButton;
    this.radarrMoviedetailQualityButton = radarrMoviedetailQualityButton;
    this.rootpathRv = rootpathRv;
    this.rootpathStatusText = rootpathStatusText;
    this.successAnimation = successAnimation;
    this.successLayout = successLayout;
    this.tagChipgroup = tagChipgroup;
    this.tagsExpandableLayout = tagsExpandableLayout;
    this.tagsExpandableLayoutSpace = tagsExpandableLayoutSpace;
    this.tagsStatusText = tagsStatusText;
    this.traktMovieDetailsMovieposter = traktMovieDetailsMovieposter;
    this.traktMovieDetailsStatus = traktMovieDetailsStatus;
    this.traktMovieDetailsTitle = traktMovieDetailsTitle;
  }

  /**
   * Returns the stored root with its narrow RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added with parent.addView after inflation.
   */
  @NonNull
  public static FragmentLidarrAddartistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. Passing parent still gives the root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_lidarr_addartist_bottomsheet, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. A null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params, and
   * the caller must attach it.
   */
  @NonNull
  public static FragmentLidarrAddartistBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order and stops at the first one
   * that is missing. rootView must be a RelativeLayout, or the casts to RelativeLayout throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentLidarrAddartistBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The block's last statement is a return, so the code after it runs only through a break. At
    // that point id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent. The cast assumes the layout declares this ID with this view type, or it throws
      // ClassCastException.
      FancyButton addButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The checks run one after another, so if add_button and addsearch_button were both missing,
      // the exception would name only add_button.
      id = R.id.addsearch_button;
      FancyButton addsearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addsearchButton == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged and no null check
      // follows.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.divider;
      // Held as a plain View, so any view type declared with this ID passes without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.path_expandable_layout;
      ExpandableLayout pathExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (pathExpandableLayout == null) {
        break missingId;
      }

      id = R.id.path_expandable_layout_bg;
      // Also held as a plain View, so only the presence of this ID is checked, not its type.
      View pathExpandableLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (pathExpandableLayoutBg == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_two_layout;
      LinearLayout radarrMoviedetailFancybuttonsTwoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsTwoLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_metadata_profile_button;
      FancyButton radarrMoviedetailMetadataProfileButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMetadataProfileButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_button;
      FancyButton radarrMoviedetailMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMonitorButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_new_albums_button;
      FancyButton radarrMoviedetailMonitorNewAlbumsButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMonitorNewAlbumsButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_more_button;
      FancyButton radarrMoviedetailMoreButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMoreButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_path_button;
      FancyButton radarrMoviedetailPathButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPathButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_quality_button;
      FancyButton radarrMoviedetailQualityButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailQualityButton == null) {
        break missingId;
      }

      id = R.id.rootpath_rv;
      RecyclerView rootpathRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rootpathRv == null) {
        break missingId;
      }

      id = R.id.rootpath_status_text;
      TextView rootpathStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rootpathStatusText == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.success_layout;
      RelativeLayout successLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.tag_chipgroup;
      ChipGroup tagChipgroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagChipgroup == null) {
        break missingId;
      }

      id = R.id.tags_expandable_layout;
      ExpandableLayout tagsExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsExpandableLayout == null) {
        break missingId;
      }

      id = R.id.tags_expandable_layout_space;
      Space tagsExpandableLayoutSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (tagsExpandableLayoutSpace == null) {
        break missingId;
      }

      id = R.id.tags_status_text;
      TextView tagsStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsStatusText == null) {
        break missingId;
      }

      id = R.id.trakt_movie_details_movieposter;
      ImageView traktMovieDetailsMovieposter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (traktMovieDetailsMovieposter == null) {
        break missingId;
      }

      id = R.id.trakt_movie_details_status;
      TextView traktMovieDetailsStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (traktMovieDetailsStatus == null) {
        break missingId;
      }

      id = R.id.trakt_movie_details_title;
      TextView traktMovieDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (traktMovieDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views. The root goes in once as rootView
      // and once more through bottomSheet.
      return new FragmentLidarrAddartistBottomsheetBinding((RelativeLayout) rootView, addButton,
          addsearchButton, bottomSheet, divider, mainContent, pathExpandableLayout,
          pathExpandableLayoutBg, radarrMoviedetailFancybuttonsLayout,
          radarrMoviedetailFancybuttonsTwoLayout, radarrMoviedetailMetadataProfileButton,
          radarrMoviedetailMonitorButton, radarrMoviedetailMonitorNewAlbumsButton,
          radarrMoviedetailMoreButton, radarrMoviedetailPathButton, radarrMoviedetailQualityButton,
          rootpathRv, rootpathStatusText, successAnimation, successLayout, tagChipgroup,
          tagsExpandableLayout, tagsExpandableLayoutSpace, tagsStatusText,
          traktMovieDetailsMovieposter, traktMovieDetailsStatus, traktMovieDetailsTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a binding that has a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
