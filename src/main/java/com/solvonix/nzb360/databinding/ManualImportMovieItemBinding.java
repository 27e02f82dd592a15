/*
 * Binds the manual_import_movie_item layout to typed fields: a CheckBox, three RelativeLayouts
 * counting the root, four TextViews, an ImageButton and a ProgressBar. Every inflate path ends in
 * bind. bind looks up nine children by ID in field order and casts the root once as
 * manualImportListitemEntirerow between the first and second lookups. If a lookup comes back null,
 * bind throws NullPointerException naming that ID and never builds the binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every public field is non-null.
 * manualImportListitemEntirerow and the private root are the same view.
 */
public final class ManualImportMovieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox manualImportListitemCheckbox;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout manualImportListitemEntirerow;

  @NonNull
  public final TextView manualImportListitemFileName;

  @NonNull
  public final TextView manualImportListitemFileQuality;

  /**
   * manualImportListitemHeader and manualImportListitemMain are separate RelativeLayouts found
   * under the root by their own IDs. Since lookups search only below the root, neither of them is
   * the root.
   */
  @NonNull
  public final RelativeLayout manualImportListitemHeader;

  @NonNull
  public final TextView manualImportListitemHeadertext;

  @NonNull
  public final RelativeLayout manualImportListitemMain;

  @NonNull
  public final ImageButton manualImportListitemMorebutton;

  @NonNull
  public final TextView manualImportListitemMovie;

  @NonNull
  public final ProgressBar manualImportListitemProgresscircle;

  private ManualImportMovieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox manualImportListitemCheckbox,
      @NonNull RelativeLayout manualImportListitemEntirerow,
      @NonNull TextView manualImportListitemFileName,
      @NonNull TextView manualImportListitemFileQuality,
      @NonNull RelativeLayout manualImportListitemHeader,
      @NonNull TextView manualImportListitemHeadertext,
      @NonNull RelativeLayout manualImportListitemMain,
      @NonNull ImageButton manualImportListitemMorebutton,
      @NonNull TextView manualImportListitemMovie,
      @NonNull ProgressBar manualImportListitemProgresscircle) {
    this.rootView = rootView;
    this.manualImportListitemCheckbox = manualImportListitemCheckbox;
    this.manualImportListitemEntirerow = manualImportListitemEntirerow;
    this.manualImportListitemFileName = manualImportListitemFileName;
    this.manualImportListitemFileQuality = manualImportListitemFileQuality;
    this.manualImportListitemHeader = manualImportListitemHeader;
    this.manualImportListitemHeadertext = manualImportListitemHeadertext;
    this.manualImportListitemMain = manualImportListitemMain;
    this.manualImportListitemMorebutton = manualImportListitemMorebutton;
    this.manualImportListitemMovie = manualImportListitemMovie;
    this.manualImportListitemProgresscircle = manualImportListitemProgresscircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ManualImportMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManualImportMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind always sees the item root. Passing
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.manual_import_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Otherwise the cast right after the checkbox lookup throws
   * ClassCastException before the remaining IDs are checked.
   */
  public static ManualImportMovieItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.manual_import_listitem_checkbox;
      // The lookup result is cast, so a view of another class under this ID throws
      // ClassCastException instead of taking the null path.
      CheckBox manualImportListitemCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemCheckbox == null) {
        break missingId;
      }

      // This cast sits between lookups and does not assign id. A failure here is a
      // ClassCastException, never the missing-view message.
      RelativeLayout manualImportListitemEntirerow = (RelativeLayout) rootView;

      id = R.id.manual_import_listitem_file_name;
      TextView manualImportListitemFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemFileName == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_file_quality;
      TextView manualImportListitemFileQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemFileQuality == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_header;
      RelativeLayout manualImportListitemHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemHeader == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_headertext;
      TextView manualImportListitemHeadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemHeadertext == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_main;
      RelativeLayout manualImportListitemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemMain == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_morebutton;
      ImageButton manualImportListitemMorebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemMorebutton == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_movie;
      TextView manualImportListitemMovie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemMovie == null) {
        break missingId;
      }

      id = R.id.manual_import_listitem_progresscircle;
      ProgressBar manualImportListitemProgresscircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (manualImportListitemProgresscircle == null) {
        break missingId;
      }

      return new ManualImportMovieItemBinding((RelativeLayout) rootView,
          manualImportListitemCheckbox, manualImportListitemEntirerow, manualImportListitemFileName,
          manualImportListitemFileQuality, manualImportListitemHeader, manualImportListitemHeadertext,
          manualImportListitemMain, manualImportListitemMorebutton, manualImportListitemMovie,
          manualImportListitemProgresscircle);
    }
    // Example: with the more button removed, the lookups through R.id.manual_import_listitem_main
    // pass. The break leaves id at R.id.manual_import_listitem_morebutton, and the message ends
    // with that entry name. Later IDs, movie and progresscircle, are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
