/*
 * Binds the bottom sheet layout for adding a custom header. It holds key and value EditTexts, each
 * with its own paste button, an AutoCompleteTextView headerTypeList, a TextInputLayout named menu,
 * save and delete buttons, and a RelativeLayout with a title text and a close button. The
 * ConstraintLayout root is also exposed as bottomSheet. Besides the inflate path,
 * CustomHeadersViewBinding.bind calls this bind on an included copy of the layout, so a missing
 * child here also makes that outer bind fail.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CustomHeaderAddBottomsheetBinding {
  /**
   * Same object as bottomSheet, because both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final AutoCompleteTextView headerTypeList;

  @NonNull
  public final EditText keyEdittext;

  @NonNull
  public final TextInputLayout menu;

  @NonNull
  public final Button pasteToKeyButton;

  @NonNull
  public final Button pasteToValueButton;

  @NonNull
  public final RelativeLayout radarrMoviedetailReleaselistLayout;

  @NonNull
  public final TextView radarrMoviedetailReleaselistReleasesTitle;

  @NonNull
  public final ImageButton radarrMoviedetailReleasesClosebutton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText valueEdittext;

  private CustomHeaderAddBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageButton deleteButton,
      @NonNull AutoCompleteTextView headerTypeList, @NonNull EditText keyEdittext,
      @NonNull TextInputLayout menu, @NonNull Button pasteToKeyButton,
      @NonNull Button pasteToValueButton, @NonNull RelativeLayout radarrMoviedetailReleaselistLayout,
      @NonNull TextView radarrMoviedetailReleaselistReleasesTitle,
      @NonNull ImageButton radarrMoviedetailReleasesClosebutton, @NonNull Button saveButton,
      @NonNull EditText valueEdittext) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.deleteButton = deleteButton;
    this.headerTypeList = headerTypeList;
    this.keyEdittext = keyEdittext;
    this.menu = menu;
    this.pasteToKeyButton = pasteToKeyButton;
    this.pasteToValueButton = pasteToValueButton;
    this.radarrMoviedetailReleaselistLayout = radarrMoviedetailReleaselistLayout;
    this.radarrMoviedetailReleaselistReleasesTitle = radarrMoviedetailReleaselistReleasesTitle;
    this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
    this.saveButton = saveButton;
    this.valueEdittext = valueEdittext;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static CustomHeaderAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CustomHeaderAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_header_add_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CustomHeaderAddBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for bottomSheet: it is rootView cast to ConstraintLayout. Because this
      // cast runs before any id is assigned, a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // From here, each of the eleven child lookups assigns id before calling findChildViewById.
      // This keeps the exception message matched to the lookup that failed.
      id = R.id.delete_button;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.headerTypeList;
      AutoCompleteTextView headerTypeList = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTypeList == null) {
        break missingId;
      }

      id = R.id.key_edittext;
      EditText keyEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (keyEdittext == null) {
        break missingId;
      }

      id = R.id.menu;
      // The cast is checked at run time. A view with this id that is not a TextInputLayout throws
      // ClassCastException rather than taking the break below.
      TextInputLayout menu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pasteToKeyButton;
      Button pasteToKeyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pasteToKeyButton == null) {
        break missingId;
      }

      id = R.id.pasteToValueButton;
      Button pasteToValueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pasteToValueButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselist_layout;
      RelativeLayout radarrMoviedetailReleaselistLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselist_releases_title;
      TextView radarrMoviedetailReleaselistReleasesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistReleasesTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releases_closebutton;
      ImageButton radarrMoviedetailReleasesClosebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesClosebutton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.value_edittext;
      EditText valueEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEdittext == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views.
      return new CustomHeaderAddBottomsheetBinding((ConstraintLayout) rootView, bottomSheet,
          deleteButton, headerTypeList, keyEdittext, menu, pasteToKeyButton, pasteToValueButton,
          radarrMoviedetailReleaselistLayout, radarrMoviedetailReleaselistReleasesTitle,
          radarrMoviedetailReleasesClosebutton, saveButton, valueEdittext);
    }
    // Also thrown when this bind runs from CustomHeadersViewBinding.bind, so a missing child here
    // shows up as a failure to bind the outer screen.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
