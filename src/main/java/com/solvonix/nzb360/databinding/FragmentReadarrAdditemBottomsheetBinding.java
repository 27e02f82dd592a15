/*
 * Gives typed access to the views of the add-item bottom sheet in
 * R.layout.fragment_readarr_additem_bottomsheet: two LinearLayout button containers and their
 * buttons, the root-path list and status text, tag chips, poster, title and a success animation.
 * inflate builds the tree and delegates to bind, which resolves every required view by ID in a set
 * order and then hands them all to the private constructor. A missing view stops binding with an
 * exception that names its resource, so a constructed binding has all of its fields filled. The
 * fields are final references into the one inflated tree, and getRoot and bottomSheet return the
 * same RelativeLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, since the constructor is private, and no field can be
 * reassigned afterward.
 */
public final class FragmentReadarrAdditemBottomsheetBinding {
  /**
   * The root view handed to bind, cast to RelativeLayout. It is the same object that bottomSheet
   * references.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton addButton;

  @NonNull
  public final FancyButton addsearchButton;

  /**
   * Filled from the root itself rather than from an ID lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ExpandableLayout pathExpandableLayout;

  /**
   * Typed as View, like divider, so bind accepts any view class under this ID and performs no
   * cast.
   */
  @NonNull
  public final View pathExpandableLayoutBg;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  /**
   * A second button container, looked up separately from the first; bind fails unless both are
   * present.
   */
  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsTwoLayout;

  @NonNull
  public final FancyButton radarrMoviedetailMinavailButton;

  @NonNull
  public final FancyButton radarrMoviedetailMoreButton;

  @NonNull
  public final FancyButton radarrMoviedetailPathButton;

  @NonNull
  public final FancyButton radarrMoviedetailQualityButton;

  @NonNull
  public final FancyButton readarrMoviedetailMediatypeButton;

  @NonNull
  public final FancyButton readarrMoviedetailMonitorButton;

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

  private FragmentReadarrAdditemBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton addButton, @NonNull FancyButton addsearchButton,
      @NonNull RelativeLayout bottomSheet, @NonNull View divider, @NonNull LinearLayout mainContent,
      @NonNull ExpandableLayout pathExpandableLayout, @NonNull View pathExpandableLayoutBg,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsTwoLayout,
      @NonNull FancyButton radarrMoviedetailMinavailButton,
      @NonNull FancyButton radarrMoviedetailMoreButton,
      @NonNull FancyButton radarrMoviedetailPathButton,
      @NonNull FancyButton radarrMoviedetailQualityButton,
      @NonNull FancyButton readarrMoviedetailMediatypeButton,
      @NonNull FancyButton readarrMoviedetailMonitorButton, @NonNull RecyclerView rootpathRv,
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
    this.radarrMoviedetailMinavailButton = radarrMoviedetailMinavailButton;
    this.radarrMoviedetailMoreButton = radarrMoviedetailMoreButton;
    this.radarrMoviedetailPathButton = radarrMoviedetailPathButton;
    this.radarrMoviedetailQualityButton = radarrMoviedetailQualityButton;
    this.readarrMoviedetailMediatypeButton = readarrMoviedetailMediatypeButton;
    this.readarrMoviedetailMonitorButton = readarrMoviedetailMonitorButton;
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
   * Gives the caller the top RelativeLayout of the tree, the view to place on screen.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: no parent supplies layout parameters, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentReadarrAdditemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadarrAdditemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters,
    // while LayoutInflater still returns the sheet's root rather than the parent. Any attachment
    // happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_readarr_additem_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails on this call, so the two arguments
      // go together.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentReadarrAdditemBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so the error path after the labeled block knows which
    // view was missing.
    int id;
    // Success leaves this block through the return near its end, and any null lookup jumps past
    // it, so only the failure path reaches the lines after the closing brace.
    missingId: {
      id = R.id.add_button;
      // Looks up the ID among the views under rootView and casts the result. A wrong view class
      // under a right ID surfaces as ClassCastException, not as the missing-view error.
      FancyButton addButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addsearch_button;
      FancyButton addsearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addsearchButton == null) {
        break missingId;
      }

      // Cast rather than looked up. Passing a root that is not a RelativeLayout fails here with
      // ClassCastException after only the two button lookups above.
      @NonNull RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.divider;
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
      // Uncast lookup. A null result still breaks out, so the view must exist even though its
      // class is not checked.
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

      id = R.id.radarr_moviedetail_minavail_button;
      FancyButton radarrMoviedetailMinavailButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMinavailButton == null) {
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

      // Like the other lookups, this runs only if every earlier one succeeded, so when several
      // views are absent, only the first one in this order is reported.
      id = R.id.readarr_moviedetail_mediatype_button;
      FancyButton readarrMoviedetailMediatypeButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (readarrMoviedetailMediatypeButton == null) {
        break missingId;
      }

      id = R.id.readarr_moviedetail_monitor_button;
      FancyButton readarrMoviedetailMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (readarrMoviedetailMonitorButton == null) {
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

      // Every local here is non-null because each null result broke out earlier. rootView is cast
      // once more, giving the same object already stored as bottomSheet.
      return new FragmentReadarrAdditemBottomsheetBinding((RelativeLayout) rootView, addButton,
          addsearchButton, bottomSheet, divider, mainContent, pathExpandableLayout,
          pathExpandableLayoutBg, radarrMoviedetailFancybuttonsLayout,
          radarrMoviedetailFancybuttonsTwoLayout, radarrMoviedetailMinavailButton,
          radarrMoviedetailMoreButton, radarrMoviedetailPathButton, radarrMoviedetailQualityButton,
          readarrMoviedetailMediatypeButton, readarrMoviedetailMonitorButton, rootpathRv,
          rootpathStatusText, successAnimation, successLayout, tagChipgroup, tagsExpandableLayout,
          tagsExpandableLayoutSpace, tagsStatusText, traktMovieDetailsMovieposter,
          traktMovieDetailsStatus, traktMovieDetailsTitle);
    }
    // Converts the numeric ID left in id into its package:type/entry name. For example, if both
    // buttons are found but divider is not, id holds R.id.divider and the message ends in
    // id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by name as a NullPointerException, so bind either returns a
    // complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
