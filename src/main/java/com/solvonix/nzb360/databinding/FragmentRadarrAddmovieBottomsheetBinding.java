/*
 * Holds typed references to the views of the add-movie bottom sheet, so callers reach its buttons,
 * texts, list, chips and expandable sections without doing their own lookups. A caller gets an
 * instance from inflate, which inflates R.layout.fragment_radarr_addmovie_bottomsheet and hands
 * the new root to bind, or calls bind directly on a root that is already inflated. bind resolves
 * each required view by ID in a fixed order and passes them all to the private constructor, so a
 * binding exists only when every view was found. The object keeps no state beyond these final
 * references, and getRoot returns the same RelativeLayout that bottomSheet holds.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so the
 * references never change after construction.
 */
public final class FragmentRadarrAddmovieBottomsheetBinding {
  /**
   * Root of the bound tree. bind casts the passed root to RelativeLayout and stores that same
   * object in bottomSheet as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton addButton;

  @NonNull
  public final AppCompatCheckBox addMovieToCollectionCB;

  @NonNull
  public final FancyButton addsearchButton;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field needs no missing-view
   * check.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout collectionLayout;

  @NonNull
  public final TextView collectionText;

  /**
   * Declared as plain View, so bind stores whatever view carries this ID without a cast;
   * pathExpandableLayoutBg is handled the same way.
   */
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
  public final FancyButton radarrMoviedetailMinavailButton;

  @NonNull
  public final FancyButton radarrMoviedetailMonitorButton;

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

  private FragmentRadarrAddmovieBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton addButton, @NonNull AppCompatCheckBox addMovieToCollectionCB,
      @NonNull FancyButton addsearchButton, @NonNull RelativeLayout bottomSheet,
      @NonNull RelativeLayout collectionLayout, @NonNull TextView collectionText,
      @NonNull View divider, @NonNull LinearLayout mainContent,
      @NonNull ExpandableLayout pathExpandableLayout, @NonNull View pathExpandableLayoutBg,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull FancyButton radarrMoviedetailMinavailButton,
      @NonNull FancyButton radarrMoviedetailMonitorButton,
      @NonNull FancyButton radarrMoviedetailMoreButton,
      @NonNull FancyButton radarrMoviedetailPathButton,
      @NonNull FancyButton radarrMoviedetailQualityButton, @NonNull RecyclerView rootpathRv,
      @NonNull TextView rootpathStatusText, @NonNull LottieAnimationView successAnimation,
      @NonNull RelativeLayout successLayout, @NonNull ChipGroup tagChipgroup,
      @NonNull ExpandableLayout tagsExpandableLayout, @NonNull Space tagsExpandableLayoutSpace,
      @NonNull TextView tagsStatusText, @NonNull ImageView traktMovieDetailsMovieposter,
      @NonNull TextView traktMovieDetailsStatus, @NonNull TextView traktMovieDetailsTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addMovieToCollectionCB = addMovieToCollectionCB;
    this.addsearchButton = addsearchButton;
    this.bottomSheet = bottomSheet;
    this.collectionLayout = collectionLayout;
    this.collectionText = collectionText;
    this.divider = divider;
    this.mainContent = mainContent;
    this.pathExpandableLayout = pathExpandableLayout;
    this.pathExpandableLayoutBg = pathExpandableLayoutBg;
    this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
    this.radarrMoviedetailMinavailButton = radarrMoviedetailMinavailButton;
    this.radarrMoviedetailMonitorButton = radarrMoviedetailMonitorButton;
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
   * Returns the root passed to bind, the top of the tree whose descendants the other fields
   * reference.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRadarrAddmovieBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarrAddmovieBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is then used only to build
    // layout parameters, and root stays the sheet's own view instead of the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_radarr_addmovie_bottomsheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking for attachment must also pass
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentRadarrAddmovieBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the first view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path after the block, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.add_button;
      // Each lookup searches the views under rootView for the ID and casts the result. A view with
      // the right ID but another class throws ClassCastException here instead of reaching the
      // missing-view error.
      FancyButton addButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The first failure stops the rest of the lookups. For example, if add_button is found but
      // addMovieToCollectionCB is not, id is left as R.id.addMovieToCollectionCB and the later IDs
      // are never checked.
      id = R.id.addMovieToCollectionCB;
      AppCompatCheckBox addMovieToCollectionCB = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addMovieToCollectionCB == null) {
        break missingId;
      }

      id = R.id.addsearch_button;
      FancyButton addsearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addsearchButton == null) {
        break missingId;
      }

      // The root itself serves as bottomSheet. The cast throws ClassCastException when bind is
      // given a root that is not a RelativeLayout, and by then only the three lookups above have
      // run.
      @NonNull RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.collectionLayout;
      RelativeLayout collectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionText;
      TextView collectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast because the field type is View, so any view class with this ID is
      // accepted.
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
      View pathExpandableLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (pathExpandableLayoutBg == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_minavail_button;
      FancyButton radarrMoviedetailMinavailButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMinavailButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_button;
      FancyButton radarrMoviedetailMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMonitorButton == null) {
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

      // Reached only when every lookup returned non-null. rootView is cast again here to the same
      // RelativeLayout that bottomSheet already holds.
      return new FragmentRadarrAddmovieBottomsheetBinding((RelativeLayout) rootView, addButton,
          addMovieToCollectionCB, addsearchButton, bottomSheet, collectionLayout, collectionText,
          divider, mainContent, pathExpandableLayout, pathExpandableLayoutBg,
          radarrMoviedetailFancybuttonsLayout, radarrMoviedetailMinavailButton,
          radarrMoviedetailMonitorButton, radarrMoviedetailMoreButton, radarrMoviedetailPathButton,
          radarrMoviedetailQualityButton, rootpathRv, rootpathStatusText, successAnimation,
          successLayout, tagChipgroup, tagsExpandableLayout, tagsExpandableLayoutSpace,
          tagsStatusText, traktMovieDetailsMovieposter, traktMovieDetailsStatus,
          traktMovieDetailsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form.
    // In the checkbox example above, the message ends in id/addMovieToCollectionCB.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, during bind, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
