/*
 * Binds the views of the radarr_addmovie_dialog layout to typed, final fields, so callers can
 * reach each one without another lookup. Both inflate methods build the layout and pass its root
 * to bind. bind looks up eleven child views by ID and requires all of them before it calls the
 * private constructor. A root that is not a RelativeLayout fails the final cast. The object holds
 * only these references, and getRoot returns the view the whole tree hangs from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrviews.TagsCompletionView;

import androidx.viewbinding.ViewBindings;

/**
 * Construction succeeds only after every lookup passes, so each public field is non-null and can
 * be read without checks.
 */
public final class RadarrAddmovieDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nzbdroneAddshowDialogImage;

  @NonNull
  public final TextView nzbdroneAddshowDialogMinavailabilityhint;

  @NonNull
  public final CheckBox nzbdroneAddshowDialogMonitorcheckbox;

  @NonNull
  public final TextView nzbdroneAddshowDialogPathhint;

  @NonNull
  public final TextView nzbdroneAddshowDialogQualityhint;

  @NonNull
  public final TextView nzbdroneAddshowDialogSeasonhint;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerminavailability;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerpath;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  /**
   * If the view found under this ID is of another class, the assignment in bind throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TagsCompletionView nzbdroneAddshowDialogTagsView;

  @NonNull
  public final TextView nzbdroneAddshowDialogTagshint;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private RadarrAddmovieDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nzbdroneAddshowDialogImage,
      @NonNull TextView nzbdroneAddshowDialogMinavailabilityhint,
      @NonNull CheckBox nzbdroneAddshowDialogMonitorcheckbox,
      @NonNull TextView nzbdroneAddshowDialogPathhint,
      @NonNull TextView nzbdroneAddshowDialogQualityhint,
      @NonNull TextView nzbdroneAddshowDialogSeasonhint,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerminavailability,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerpath,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerquality,
      @NonNull TagsCompletionView nzbdroneAddshowDialogTagsView,
      @NonNull TextView nzbdroneAddshowDialogTagshint) {
    this.rootView = rootView;
    this.nzbdroneAddshowDialogImage = nzbdroneAddshowDialogImage;
    this.nzbdroneAddshowDialogMinavailabilityhint = nzbdroneAddshowDialogMinavailabilityhint;
    this.nzbdroneAddshowDialogMonitorcheckbox = nzbdroneAddshowDialogMonitorcheckbox;
    this.nzbdroneAddshowDialogPathhint = nzbdroneAddshowDialogPathhint;
    this.nzbdroneAddshowDialogQualityhint = nzbdroneAddshowDialogQualityhint;
    this.nzbdroneAddshowDialogSeasonhint = nzbdroneAddshowDialogSeasonhint;
    this.nzbdroneAddshowDialogSpinnerminavailability = nzbdroneAddshowDialogSpinnerminavailability;
    this.nzbdroneAddshowDialogSpinnerpath = nzbdroneAddshowDialogSpinnerpath;
    this.nzbdroneAddshowDialogSpinnerquality = nzbdroneAddshowDialogSpinnerquality;
    this.nzbdroneAddshowDialogTagsView = nzbdroneAddshowDialogTagsView;
    this.nzbdroneAddshowDialogTagshint = nzbdroneAddshowDialogTagshint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static RadarrAddmovieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params for a particular parent type and stays
    // detached until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrAddmovieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater still builds layout params
    // that suit the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.radarr_addmovie_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RadarrAddmovieDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // Checks run in this fixed order, so if both the image and the tags hint are missing, only
      // the image's ID is reported.
      id = R.id.nzbdrone_addshow_dialog_image;
      ImageView nzbdroneAddshowDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogImage == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_minavailabilityhint;
      TextView nzbdroneAddshowDialogMinavailabilityhint = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogMinavailabilityhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_monitorcheckbox;
      CheckBox nzbdroneAddshowDialogMonitorcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogMonitorcheckbox == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_pathhint;
      TextView nzbdroneAddshowDialogPathhint = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogPathhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_qualityhint;
      TextView nzbdroneAddshowDialogQualityhint = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogQualityhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_seasonhint;
      TextView nzbdroneAddshowDialogSeasonhint = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSeasonhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerminavailability;
      Spinner nzbdroneAddshowDialogSpinnerminavailability = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerminavailability == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerpath;
      Spinner nzbdroneAddshowDialogSpinnerpath = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerpath == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerquality;
      Spinner nzbdroneAddshowDialogSpinnerquality = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerquality == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_tagsView;
      TagsCompletionView nzbdroneAddshowDialogTagsView = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogTagsView == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_tagshint;
      TextView nzbdroneAddshowDialogTagshint = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogTagshint == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root itself is cast and never looked
      // up.
      return new RadarrAddmovieDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogMinavailabilityhint,
          nzbdroneAddshowDialogMonitorcheckbox, nzbdroneAddshowDialogPathhint,
          nzbdroneAddshowDialogQualityhint, nzbdroneAddshowDialogSeasonhint,
          nzbdroneAddshowDialogSpinnerminavailability, nzbdroneAddshowDialogSpinnerpath,
          nzbdroneAddshowDialogSpinnerquality, nzbdroneAddshowDialogTagsView,
          nzbdroneAddshowDialogTagshint);
    }
    // getResourceName gives the full package:type/entry form, so a missing tags hint yields
    // "Missing required view with ID: com.solvonix.nzb360:id/nzbdrone_addshow_dialog_tagshint".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so no caller needs a throws clause, and nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
