/*
 * Maps the manual-import quality dialog layout onto typed view fields, so callers can reach the
 * image, the quality hint and spinner, and the two checkbox-and-hint pairs without repeated
 * lookups. Callers get a binding through one of the inflate overloads, which end in bind, or by
 * calling bind on a root they inflated themselves. bind looks up the seven required children in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws an exception
 * naming the first absent ID. The binding's fields are final and are set once.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ReadarrManualimportQualityDialogBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nzbdroneAddshowDialogImage;

  @NonNull
  public final TextView nzbdroneAddshowDialogQualityhint;

  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  @NonNull
  public final CheckBox radarrManualimportQualitydialogPropercheckbox;

  @NonNull
  public final TextView radarrManualimportQualitydialogProperhint;

  @NonNull
  public final CheckBox radarrManualimportQualitydialogRealcheckbox;

  @NonNull
  public final TextView radarrManualimportQualitydialogRealhint;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only with values it
   * has checked for null.
   */
  private ReadarrManualimportQualityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nzbdroneAddshowDialogImage,
      @NonNull TextView nzbdroneAddshowDialogQualityhint,
      @NonNull Spinner nzbdroneAddshowDialogSpinnerquality,
      @NonNull CheckBox radarrManualimportQualitydialogPropercheckbox,
      @NonNull TextView radarrManualimportQualitydialogProperhint,
      @NonNull CheckBox radarrManualimportQualitydialogRealcheckbox,
      @NonNull TextView radarrManualimportQualitydialogRealhint) {
    this.rootView = rootView;
    this.nzbdroneAddshowDialogImage = nzbdroneAddshowDialogImage;
    this.nzbdroneAddshowDialogQualityhint = nzbdroneAddshowDialogQualityhint;
    this.nzbdroneAddshowDialogSpinnerquality = nzbdroneAddshowDialogSpinnerquality;
    this.radarrManualimportQualitydialogPropercheckbox = radarrManualimportQualitydialogPropercheckbox;
    this.radarrManualimportQualitydialogProperhint = radarrManualimportQualitydialogProperhint;
    this.radarrManualimportQualitydialogRealcheckbox = radarrManualimportQualitydialogRealcheckbox;
    this.radarrManualimportQualitydialogRealhint = radarrManualimportQualitydialogRealhint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrManualimportQualityDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrManualimportQualityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // root's XML attributes for that parent type, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.readarr_manualimport_quality_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ReadarrManualimportQualityDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below. For
    // example, if the image and quality hint are present but the spinner is not, id holds
    // R.id.nzbdrone_addshow_dialog_spinnerquality when control reaches the throw.
    missingId: {
      id = R.id.nzbdrone_addshow_dialog_image;
      ImageView nzbdroneAddshowDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogImage == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_qualityhint;
      TextView nzbdroneAddshowDialogQualityhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogQualityhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerquality;
      Spinner nzbdroneAddshowDialogSpinnerquality = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerquality == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_qualitydialog_propercheckbox;
      CheckBox radarrManualimportQualitydialogPropercheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQualitydialogPropercheckbox == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_qualitydialog_properhint;
      TextView radarrManualimportQualitydialogProperhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQualitydialogProperhint == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_qualitydialog_realcheckbox;
      CheckBox radarrManualimportQualitydialogRealcheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQualitydialogRealcheckbox == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_qualitydialog_realhint;
      TextView radarrManualimportQualitydialogRealhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQualitydialogRealhint == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ReadarrManualimportQualityDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogQualityhint,
          nzbdroneAddshowDialogSpinnerquality, radarrManualimportQualitydialogPropercheckbox,
          radarrManualimportQualitydialogProperhint, radarrManualimportQualitydialogRealcheckbox,
          radarrManualimportQualitydialogRealhint);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
