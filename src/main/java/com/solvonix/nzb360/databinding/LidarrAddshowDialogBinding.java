/*
 * Holds typed references to the eleven required child views of the R.layout.lidarr_addshow_dialog
 * layout, plus its RelativeLayout root, so callers reach the dialog's image, hint labels, spinners
 * and tag view without repeated id lookups. Callers either use one of the inflate overloads, which
 * inflate the layout and pass the result to bind, or call bind directly on a view they already
 * inflated from this layout. bind checks each id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws before any instance exists. All references are final
 * and set once in the private constructor, so a binding never changes which views it points at.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.nzbdroneviews.TagsCompletionView;

import androidx.viewbinding.ViewBindings;

public final class LidarrAddshowDialogBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot and typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nzbdroneAddshowDialogImage;

  @NonNull
  public final TextView nzbdroneAddshowDialogMetadataprofilehint;

  @NonNull
  public final TextView nzbdroneAddshowDialogPathhint;

  @NonNull
  public final TextView nzbdroneAddshowDialogQualityhint;

  @NonNull
  public final TextView nzbdroneAddshowDialogSeasonhint;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnermetadataprofile;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerpath;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerstartingseason;

  /**
   * Tag entry view from the app's own package. bind casts the found view to this type, so the
   * layout must declare this class, or a subclass of it, under that id.
   */
  @NonNull
  public final TagsCompletionView nzbdroneAddshowDialogTagsView;

  @NonNull
  public final TextView nzbdroneAddshowDialogTagshint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private LidarrAddshowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nzbdroneAddshowDialogImage,
      @NonNull TextView nzbdroneAddshowDialogMetadataprofilehint,
      @NonNull TextView nzbdroneAddshowDialogPathhint,
      @NonNull TextView nzbdroneAddshowDialogQualityhint,
      @NonNull TextView nzbdroneAddshowDialogSeasonhint,
      @NonNull Spinner nzbdroneAddshowDialogSpinnermetadataprofile,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerpath,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerquality,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerstartingseason,
      @NonNull TagsCompletionView nzbdroneAddshowDialogTagsView,
      @NonNull TextView nzbdroneAddshowDialogTagshint) {
    this.rootView = rootView;
    this.nzbdroneAddshowDialogImage = nzbdroneAddshowDialogImage;
    this.nzbdroneAddshowDialogMetadataprofilehint = nzbdroneAddshowDialogMetadataprofilehint;
    this.nzbdroneAddshowDialogPathhint = nzbdroneAddshowDialogPathhint;
    this.nzbdroneAddshowDialogQualityhint = nzbdroneAddshowDialogQualityhint;
    this.nzbdroneAddshowDialogSeasonhint = nzbdroneAddshowDialogSeasonhint;
    this.nzbdroneAddshowDialogSpinnermetadataprofile = nzbdroneAddshowDialogSpinnermetadataprofile;
    this.nzbdroneAddshowDialogSpinnerpath = nzbdroneAddshowDialogSpinnerpath;
    this.nzbdroneAddshowDialogSpinnerquality = nzbdroneAddshowDialogSpinnerquality;
    this.nzbdroneAddshowDialogSpinnerstartingseason = nzbdroneAddshowDialogSpinnerstartingseason;
    this.nzbdroneAddshowDialogTagsView = nzbdroneAddshowDialogTagsView;
    this.nzbdroneAddshowDialogTagshint = nzbdroneAddshowDialogTagshint;
  }

  /**
   * Returns the same root view that bind received. Callers hand this view to a dialog or container
   * as its content.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument form when a parent should supply them.
   */
  @NonNull
  public static LidarrAddshowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidarrAddshowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. Attaching, when
    // requested, happens separately through addView, which means parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lidarr_addshow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view is reported even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's child views for each required id with ViewBindings.findChildViewById and
   * casts each hit to its declared widget type. A view of the wrong class under a matching id
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LidarrAddshowDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and gets reported below.
    int id;
    // id always holds the id being checked when break runs. For example, if the image, the four
    // hints and the four spinners are found but the tag view is not, id is still
    // R.id.nzbdrone_addshow_dialog_tagsView at the break, and the exception names that entry.
    missingId: {
      id = R.id.nzbdrone_addshow_dialog_image;
      ImageView nzbdroneAddshowDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogImage == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_metadataprofilehint;
      TextView nzbdroneAddshowDialogMetadataprofilehint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogMetadataprofilehint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_pathhint;
      TextView nzbdroneAddshowDialogPathhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogPathhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_qualityhint;
      TextView nzbdroneAddshowDialogQualityhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogQualityhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_seasonhint;
      TextView nzbdroneAddshowDialogSeasonhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSeasonhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnermetadataprofile;
      Spinner nzbdroneAddshowDialogSpinnermetadataprofile = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnermetadataprofile == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerpath;
      Spinner nzbdroneAddshowDialogSpinnerpath = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerpath == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerquality;
      Spinner nzbdroneAddshowDialogSpinnerquality = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerquality == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerstartingseason;
      Spinner nzbdroneAddshowDialogSpinnerstartingseason = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerstartingseason == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_tagsView;
      TagsCompletionView nzbdroneAddshowDialogTagsView = (TagsCompletionView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogTagsView == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_tagshint;
      TextView nzbdroneAddshowDialogTagshint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogTagshint == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found, so a root that is not a
      // RelativeLayout is detected only once every child lookup has passed.
      return new LidarrAddshowDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogMetadataprofilehint,
          nzbdroneAddshowDialogPathhint, nzbdroneAddshowDialogQualityhint,
          nzbdroneAddshowDialogSeasonhint, nzbdroneAddshowDialogSpinnermetadataprofile,
          nzbdroneAddshowDialogSpinnerpath, nzbdroneAddshowDialogSpinnerquality,
          nzbdroneAddshowDialogSpinnerstartingseason, nzbdroneAddshowDialogTagsView,
          nzbdroneAddshowDialogTagshint);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the
    // exception text identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
