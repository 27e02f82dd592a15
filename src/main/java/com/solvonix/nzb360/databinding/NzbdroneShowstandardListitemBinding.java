/*
 * Binds the list-row layout nzbdrone_showstandard_listitem, whose root is a RelativeLayout,
 * exposing its icon and title views as final fields. inflate builds the row and delegates to bind,
 * which finds both children by ID and throws if either one is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the layout {@code nzbdrone_showstandard_listitem}. */
public final class NzbdroneShowstandardListitemBinding {
  /** The root view. */
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sickbeardShowstandardListitemIcon;

  @NonNull
  public final TextView sickbeardShowstandardListitemTitle;

  private NzbdroneShowstandardListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sickbeardShowstandardListitemIcon,
      @NonNull TextView sickbeardShowstandardListitemTitle) {
    this.rootView = rootView;
    this.sickbeardShowstandardListitemIcon = sickbeardShowstandardListitemIcon;
    this.sickbeardShowstandardListitemTitle = sickbeardShowstandardListitemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbdroneShowstandardListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneShowstandardListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the row itself; if attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.nzbdrone_showstandard_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon first and then the title. The first one that cannot be found ends the block,
   * and its ID is reported in the message.
   */
  public static NzbdroneShowstandardListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sickbeard_showstandard_listitem_icon;
      // A view with this ID but of another type causes a ClassCastException here.
      ImageView sickbeardShowstandardListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemIcon == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_title;
      TextView sickbeardShowstandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout; this
      // is checked only after both children were found.
      return new NzbdroneShowstandardListitemBinding((RelativeLayout) rootView,
          sickbeardShowstandardListitemIcon, sickbeardShowstandardListitemTitle);
    }
    // id still holds the ID of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
