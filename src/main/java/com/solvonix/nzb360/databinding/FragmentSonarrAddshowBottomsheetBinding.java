/*
 * Wraps the views of the fragment_sonarr_addshow_bottomsheet layout so callers can reach each one
 * through a typed final field instead of searching by id. Both inflate overloads end in bind, and
 * bind is the only path that builds an instance. bind checks each required id in a fixed order and
 * stops at the first one it cannot find. It throws a NullPointerException that names that id, so
 * it never returns a partly filled binding. The root RelativeLayout is held twice: privately as
 * rootView, which getRoot returns, and publicly as bottomSheet.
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

public final class FragmentSonarrAddshowBottomsheetBinding {
  /**
   * Private so the root is reached through getRoot; bind passes the same object here and to
   * bottomSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton addButton;

  @NonNull
  public final FancyButton addsearchButton;

  /**
   * bind does not look this view up by id; it is the root view cast to RelativeLayout, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Declared as a plain View, so bind does no cast and any widget type carrying the divider id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ExpandableLayout pathExpandableLayout;

  /**
   * Like divider, this is a plain View, so only the presence of the id is checked, not the widget
   * type.
   */
  @NonNull
  public final View pathExpandableLayoutBg;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsTwoLayout;

  @NonNull
  public final FancyButton radarrMoviedetailLanguageButton;

  @NonNull
  public final FancyButton radarrMoviedetailMonitorButton;

  @NonNull
  public final FancyButton radarrMoviedetailMoreButton;

  @NonNull
  public final FancyButton radarrMoviedetailPathButton;

  @NonNull
  public final FancyButton radarrMoviedetailQualityButton;

  @NonNull
  public final FancyButton radarrMoviedetailSeasonfolderButton;

  @NonNull
  public final FancyButton radarrMoviedetailTypeButton;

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
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null. Every field is final, so a binding stays tied to one inflated tree; a new tree needs
   * a new binding.
   */
  private FragmentSonarrAddshowBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton addButton, @NonNull FancyButton addsearchButton,
      @NonNull RelativeLayout bottomSheet, @NonNull View divider, @NonNull LinearLayout mainContent,
      @NonNull ExpandableLayout pathExpandableLayout, @NonNull View pathExpandableLayoutBg,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsTwoLayout,
      @NonNull FancyButton radarrMoviedetailLanguageButton,
      @NonNull FancyButton radarrMoviedetailMonitorButton,
      @NonNull FancyButton radarrMoviedetailMoreButton,
      @NonNull FancyButton radarrMoviedetailPathButton,
      @NonNull FancyButton radarrMoviedetailQualityButton,
      @NonNull FancyButton radarrMoviedetailSeasonfolderButton,
      @NonNull FancyButton radarrMoviedetailTypeButton, @NonNull RecyclerView rootpathRv,
      @NonNull TextView rootpathStatusText, @NonNull LottieAnimationView successAnimation,
      @NonNull RelativeLayout successLayout, @NonNull ChipGroup tagChipgroup,
      @NonNull ExpandableLayout tagsExpandableLayout,
      @NonNull Space tagsExpandableLayoutSpace, @NonNull TextView tagsStatusText,
      @NonNull ImageView traktMovieDetailsMovieposter, @NonNull TextView traktMovieDetailsStatus,
      @NonNull TextView traktMovieDetailsTitle) {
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
    this.radarrMoviedetailLanguageButton = radarrMoviedetailLanguageButton;
    this.radarrMoviedetailMonitorButton = radarrMoviedetailMonitorButton;
    this.radarrMoviedetailMoreButton = radarrMoviedetailMoreButton;
    this.radarrMoviedetailPathButton = radarrMoviedetailPathButton;
    this.radarrMoviedetailQualityButton = radarrMoviedetailQualityButton;
    this.radarrMoviedetailSeasonfolderButton = radarrMoviedetailSeasonfolderButton;
    this.radarrMoviedetailTypeButton = radarrMoviedetailTypeButton;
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into parent-specific
   * LayoutParams and the returned tree is attached to nothing.
   */
  @NonNull
  public static FragmentSonarrAddshowBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView would
   * otherwise be called on null and throw a NullPointerException.
   */
  @NonNull
  public static FragmentSonarrAddshowBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Passing parent still
    // lets LayoutInflater build matching LayoutParams for the root. It also keeps root as the
    // returned view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sonarr_addshow_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against root, not parent, so the id lookups search only this layout's tree even after
    // it has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSonarrAddshowBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. A
    // successful run returns from inside the block, so the code below it runs only on failure.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that was
      // not found. The order of these lookups decides which id is reported when several are
      // missing.
      id = R.id.add_button;
      // The cast happens only after a view is found. A view that exists with this id but has
      // another type throws ClassCastException, not the missing-view error.
      FancyButton addButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addsearch_button;
      FancyButton addsearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addsearchButton == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups. A missing add_button or
      // addsearch_button is therefore reported before a wrong root type, which throws
      // ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.divider;
      // No cast follows, matching the plain View type of the divider field.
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
      // Also uncast, since the field is a plain View.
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

      id = R.id.radarr_moviedetail_language_button;
      FancyButton radarrMoviedetailLanguageButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailLanguageButton == null) {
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

      id = R.id.radarr_moviedetail_seasonfolder_button;
      FancyButton radarrMoviedetailSeasonfolderButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailSeasonfolderButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_type_button;
      FancyButton radarrMoviedetailTypeButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailTypeButton == null) {
        break missingId;
      }

      // Any missing id from here to the end still breaks out of the block. The checks before it
      // have already passed, so the error names this id or a later one.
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

      // Reached only when every lookup found its view. The root is cast again here for the private
      // rootView, so the same object fills both rootView and bottomSheet.
      return new FragmentSonarrAddshowBottomsheetBinding((RelativeLayout) rootView, addButton,
          addsearchButton, bottomSheet, divider, mainContent, pathExpandableLayout,
          pathExpandableLayoutBg, radarrMoviedetailFancybuttonsLayout,
          radarrMoviedetailFancybuttonsTwoLayout, radarrMoviedetailLanguageButton,
          radarrMoviedetailMonitorButton, radarrMoviedetailMoreButton, radarrMoviedetailPathButton,
          radarrMoviedetailQualityButton, radarrMoviedetailSeasonfolderButton,
          radarrMoviedetailTypeButton, rootpathRv, rootpathStatusText, successAnimation,
          successLayout, tagChipgroup, tagsExpandableLayout, tagsExpandableLayoutSpace,
          tagsStatusText, traktMovieDetailsMovieposter, traktMovieDetailsStatus,
          traktMovieDetailsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, for example com.solvonix.nzb360:id/divider when only the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind an uncertain view can catch NullPointerException and read this message to
    // learn which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
