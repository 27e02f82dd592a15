/*
 * Wraps one inflated dialog layout and exposes its RelativeLayout root and seven child views as
 * typed final fields: an image, three text views, a spinner and two check boxes. Either inflate
 * overload builds the tree from R.layout.radarr_manualimport_quality_dialog and passes the root to
 * bind. bind looks up every child by id and builds the binding only when all seven are present.
 * Because the constructor is private and only bind calls it, no field of a returned binding is
 * null.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrManualimportQualityDialogBinding {
  /**
   * Typed as RelativeLayout, but bind casts the root to that type only when constructing, after
   * every child lookup has succeeded.
   */
  private final RelativeLayout rootView;

  public final ImageView nzbdroneAddshowDialogImage;

  public final TextView nzbdroneAddshowDialogQualityhint;

  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  public final CheckBox radarrManualimportQualitydialogPropercheckbox;

  public final TextView radarrManualimportQualitydialogProperhint;

  public final CheckBox radarrManualimportQualitydialogRealcheckbox;

  public final TextView radarrManualimportQualitydialogRealhint;

  private RadarrManualimportQualityDialogBinding(RelativeLayout rootView,
      ImageView nzbdroneAddshowDialogImage,
      TextView nzbdroneAddshowDialogQualityhint,
      Spinner nzbdroneAddshowDialogSpinnerquality,
      CheckBox radarrManualimportQualitydialogPropercheckbox,
      TextView radarrManualimportQualitydialogProperhint,
      CheckBox radarrManualimportQualitydialogRealcheckbox,
      TextView radarrManualimportQualitydialogRealhint) {
    this.rootView = rootView;
    this.nzbdroneAddshowDialogImage = nzbdroneAddshowDialogImage;
    this.nzbdroneAddshowDialogQualityhint = nzbdroneAddshowDialogQualityhint;
    this.nzbdroneAddshowDialogSpinnerquality = nzbdroneAddshowDialogSpinnerquality;
    this.radarrManualimportQualitydialogPropercheckbox = radarrManualimportQualitydialogPropercheckbox;
    this.radarrManualimportQualitydialogProperhint = radarrManualimportQualitydialogProperhint;
    this.radarrManualimportQualitydialogRealcheckbox = radarrManualimportQualitydialogRealcheckbox;
    this.radarrManualimportQualitydialogRealhint = radarrManualimportQualitydialogRealhint;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static RadarrManualimportQualityDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static RadarrManualimportQualityDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only shapes layout parameters, and
    // the manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.radarr_manualimport_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrManualimportQualityDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the view that was just searched for, so
    // the message after the block names it; lookups stop at the first missing view.
    missingId: {
      // The root is not cast before the lookups start, so a root that is not a RelativeLayout
      // passes all seven checks and fails with ClassCastException only at the return below.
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

      // Every lookup returned a view, so the constructor receives seven non-null children plus the
      // cast root.
      return new RadarrManualimportQualityDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogQualityhint,
          nzbdroneAddshowDialogSpinnerquality, radarrManualimportQualitydialogPropercheckbox,
          radarrManualimportQualitydialogProperhint, radarrManualimportQualitydialogRealcheckbox,
          radarrManualimportQualitydialogRealhint);
    }
    // Example: with the image, quality hint and spinner present but the first check box absent, id
    // is R.id.radarr_manualimport_qualitydialog_propercheckbox, and its full resource name follows
    // the fixed prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
