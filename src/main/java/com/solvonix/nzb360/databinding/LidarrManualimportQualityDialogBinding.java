/*
 * Binds the lidarr_manualimport_quality_dialog layout: a RelativeLayout root holding an image, a
 * quality spinner, two check boxes and three hint text views. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds all seven children by id in a fixed order and
 * returns a binding only if each one is present; otherwise it throws with the first missing id's
 * name. The root is kept only as the private rootView and reached through getRoot.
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

public final class LidarrManualimportQualityDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nzbdroneAddshowDialogImage;

  @NonNull
  public final TextView nzbdroneAddshowDialogQualityhint;

  /**
   * Stored exactly as found; nothing in this binding sets an adapter, selection or listener on it.
   */
  @NonNull
  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  /**
   * The two check boxes are separate views with their own ids; nothing here links their checked
   * states.
   */
  @NonNull
  public final CheckBox radarrManualimportQualitydialogPropercheckbox;

  @NonNull
  public final TextView radarrManualimportQualitydialogProperhint;

  @NonNull
  public final CheckBox radarrManualimportQualitydialogRealcheckbox;

  @NonNull
  public final TextView radarrManualimportQualitydialogRealhint;

  /**
   * Takes the children in the same order that bind looks them up, and only stores them.
   */
  private LidarrManualimportQualityDialogBinding(@NonNull RelativeLayout rootView,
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

  public static LidarrManualimportQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  public static LidarrManualimportQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the RelativeLayout root itself; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.lidarr_manualimport_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks its children, so a bind failure leaves the root
    // attached to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout or a child found by id has a
   * different type than expected here.
   */
  public static LidarrManualimportQualityDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing, the image is reported before any
      // later one.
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

      // Reached only after all seven lookups succeeded; the root is cast here, so a root of
      // another type fails at this point.
      return new LidarrManualimportQualityDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogQualityhint,
          nzbdroneAddshowDialogSpinnerquality, radarrManualimportQualitydialogPropercheckbox,
          radarrManualimportQualitydialogProperhint, radarrManualimportQualitydialogRealcheckbox,
          radarrManualimportQualitydialogRealhint);
    }
    // Example: if all views except the real-hint text are present, id holds
    // R.id.radarr_manualimport_qualitydialog_realhint and its full resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
