/*
 * Holds typed references to the views of the R.layout.nzbdrone_addshow_dialog layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by ID and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Once built, the
 * binding exposes the views as final public fields and the root through getRoot or getRootLayout,
 * and nothing is looked up again.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.nzbdroneviews.TagsCompletionView;

import androidx.viewbinding.ViewBindings;

public final class NzbdroneAddshowDialogBinding {
  /**
   * The root of the inflated tree, reached only through getRoot or getRootLayout. bind casts it to
   * RelativeLayout after all child lookups, so a tree whose root is another type fails there with
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor from the view bind found under the
   * matching R.id. In any binding returned by bind, none of them is null.
   */
  public final ImageView nzbdroneAddshowDialogImage;

  public final TextView nzbdroneAddshowDialogLanguagehint;

  public final LinearLayout nzbdroneAddshowDialogLanguagesection;

  public final LinearLayout nzbdroneAddshowDialogMonitorsection;

  public final TextView nzbdroneAddshowDialogPathhint;

  public final LinearLayout nzbdroneAddshowDialogPathsection;

  public final TextView nzbdroneAddshowDialogQualityhint;

  public final CheckBox nzbdroneAddshowDialogSeasonfoldercheckbox;

  public final TextView nzbdroneAddshowDialogSeasonfolderhint;

  public final TextView nzbdroneAddshowDialogSeasonhint;

  public final Spinner nzbdroneAddshowDialogSpinnerlanguage;

  public final Spinner nzbdroneAddshowDialogSpinnerpath;

  public final Spinner nzbdroneAddshowDialogSpinnerquality;

  public final Spinner nzbdroneAddshowDialogSpinnerstartingseason;

  public final Spinner nzbdroneAddshowDialogSpinnertype;

  /**
   * Typed as the app's TagsCompletionView. The view under R.id.nzbdrone_addshow_dialog_tagsView
   * must be that class, or the cast in bind throws ClassCastException.
   */
  public final TagsCompletionView nzbdroneAddshowDialogTagsView;

  public final TextView nzbdroneAddshowDialogTagshint;

  public final TextView nzbdroneAddshowDialogTypehint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private NzbdroneAddshowDialogBinding(RelativeLayout rootView,
      ImageView nzbdroneAddshowDialogImage,
      TextView nzbdroneAddshowDialogLanguagehint,
      LinearLayout nzbdroneAddshowDialogLanguagesection,
      LinearLayout nzbdroneAddshowDialogMonitorsection,
      TextView nzbdroneAddshowDialogPathhint,
      LinearLayout nzbdroneAddshowDialogPathsection,
      TextView nzbdroneAddshowDialogQualityhint,
      CheckBox nzbdroneAddshowDialogSeasonfoldercheckbox,
      TextView nzbdroneAddshowDialogSeasonfolderhint,
      TextView nzbdroneAddshowDialogSeasonhint,
      Spinner nzbdroneAddshowDialogSpinnerlanguage,
      Spinner nzbdroneAddshowDialogSpinnerpath,
      Spinner nzbdroneAddshowDialogSpinnerquality,
      Spinner nzbdroneAddshowDialogSpinnerstartingseason,
      Spinner nzbdroneAddshowDialogSpinnertype,
      TagsCompletionView nzbdroneAddshowDialogTagsView,
      TextView nzbdroneAddshowDialogTagshint, TextView nzbdroneAddshowDialogTypehint) {
    this.rootView = rootView;
    this.nzbdroneAddshowDialogImage = nzbdroneAddshowDialogImage;
    this.nzbdroneAddshowDialogLanguagehint = nzbdroneAddshowDialogLanguagehint;
    this.nzbdroneAddshowDialogLanguagesection = nzbdroneAddshowDialogLanguagesection;
    this.nzbdroneAddshowDialogMonitorsection = nzbdroneAddshowDialogMonitorsection;
    this.nzbdroneAddshowDialogPathhint = nzbdroneAddshowDialogPathhint;
    this.nzbdroneAddshowDialogPathsection = nzbdroneAddshowDialogPathsection;
    this.nzbdroneAddshowDialogQualityhint = nzbdroneAddshowDialogQualityhint;
    this.nzbdroneAddshowDialogSeasonfoldercheckbox = nzbdroneAddshowDialogSeasonfoldercheckbox;
    this.nzbdroneAddshowDialogSeasonfolderhint = nzbdroneAddshowDialogSeasonfolderhint;
    this.nzbdroneAddshowDialogSeasonhint = nzbdroneAddshowDialogSeasonhint;
    this.nzbdroneAddshowDialogSpinnerlanguage = nzbdroneAddshowDialogSpinnerlanguage;
    this.nzbdroneAddshowDialogSpinnerpath = nzbdroneAddshowDialogSpinnerpath;
    this.nzbdroneAddshowDialogSpinnerquality = nzbdroneAddshowDialogSpinnerquality;
    this.nzbdroneAddshowDialogSpinnerstartingseason = nzbdroneAddshowDialogSpinnerstartingseason;
    this.nzbdroneAddshowDialogSpinnertype = nzbdroneAddshowDialogSpinnertype;
    this.nzbdroneAddshowDialogTagsView = nzbdroneAddshowDialogTagsView;
    this.nzbdroneAddshowDialogTagshint = nzbdroneAddshowDialogTagshint;
    this.nzbdroneAddshowDialogTypehint = nzbdroneAddshowDialogTypehint;
  }

  /**
   * Returns the same object as getRootLayout, but typed as a plain View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it.
   */
  public static NzbdroneAddshowDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneAddshowDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent, when given, still supplies the layout params. The view is then added by hand
    // below.
    View root = inflater.inflate(R.layout.nzbdrone_addshow_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null (after reporting the missing ID) when a required child view is absent.
  public static NzbdroneAddshowDialogBinding bind(View rootView) {
    // Lookups run in a fixed order inside the labeled block. id always holds the ID of the lookup
    // just tried, so a break leaves it naming the first missing view. Any missing view ends in a
    // NullPointerException after the block, never in a null return.
    int id;
    missingId: {
      id = R.id.nzbdrone_addshow_dialog_image;
      // findChildViewById yields null when no view under rootView has this ID. If a view with the
      // ID exists but has another type, the cast throws ClassCastException instead.
      ImageView nzbdroneAddshowDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogImage == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_languagehint;
      TextView nzbdroneAddshowDialogLanguagehint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogLanguagehint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_languagesection;
      LinearLayout nzbdroneAddshowDialogLanguagesection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogLanguagesection == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_monitorsection;
      LinearLayout nzbdroneAddshowDialogMonitorsection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogMonitorsection == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_pathhint;
      TextView nzbdroneAddshowDialogPathhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogPathhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_pathsection;
      LinearLayout nzbdroneAddshowDialogPathsection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogPathsection == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_qualityhint;
      TextView nzbdroneAddshowDialogQualityhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogQualityhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_seasonfoldercheckbox;
      CheckBox nzbdroneAddshowDialogSeasonfoldercheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSeasonfoldercheckbox == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_seasonfolderhint;
      TextView nzbdroneAddshowDialogSeasonfolderhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSeasonfolderhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_seasonhint;
      TextView nzbdroneAddshowDialogSeasonhint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSeasonhint == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_dialog_spinnerlanguage;
      Spinner nzbdroneAddshowDialogSpinnerlanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnerlanguage == null) {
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

      // Later lookups still run only if every earlier one succeeded, so at most one missing ID is
      // ever reported even when several are absent.
      id = R.id.nzbdrone_addshow_dialog_spinnertype;
      Spinner nzbdroneAddshowDialogSpinnertype = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogSpinnertype == null) {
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

      id = R.id.nzbdrone_addshow_dialog_typehint;
      TextView nzbdroneAddshowDialogTypehint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDialogTypehint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root itself is cast here rather than
      // looked up.
      return new NzbdroneAddshowDialogBinding((RelativeLayout) rootView,
          nzbdroneAddshowDialogImage, nzbdroneAddshowDialogLanguagehint,
          nzbdroneAddshowDialogLanguagesection, nzbdroneAddshowDialogMonitorsection,
          nzbdroneAddshowDialogPathhint, nzbdroneAddshowDialogPathsection,
          nzbdroneAddshowDialogQualityhint, nzbdroneAddshowDialogSeasonfoldercheckbox,
          nzbdroneAddshowDialogSeasonfolderhint, nzbdroneAddshowDialogSeasonhint,
          nzbdroneAddshowDialogSpinnerlanguage, nzbdroneAddshowDialogSpinnerpath,
          nzbdroneAddshowDialogSpinnerquality, nzbdroneAddshowDialogSpinnerstartingseason,
          nzbdroneAddshowDialogSpinnertype, nzbdroneAddshowDialogTagsView,
          nzbdroneAddshowDialogTagshint, nzbdroneAddshowDialogTypehint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // only the typehint view were absent, the message would end in
    // id/nzbdrone_addshow_dialog_typehint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required ID fails at bind time instead of producing a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
