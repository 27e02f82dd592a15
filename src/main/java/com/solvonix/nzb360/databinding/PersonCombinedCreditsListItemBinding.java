/*
 * Binds one row of a combined credits list: a RelativeLayout root with six TextViews (description,
 * job, rating, title, year, year header) and three ImageViews (image and two flags). inflate
 * expands person_combined_credits_list_item, and bind resolves each child by id in a fixed order,
 * then wraps all nine and the root in one object whose fields never change. Because bind accepts
 * any view it is given, it also works on an already-built row, as long as every id is present. A
 * missing child makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class PersonCombinedCreditsListItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, a narrower type than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView job;

  @NonNull
  public final ImageView radarrFlag;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView sonarrFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearHeader;

  private PersonCombinedCreditsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView job,
      @NonNull ImageView radarrFlag, @NonNull TextView rating, @NonNull ImageView sonarrFlag,
      @NonNull TextView title, @NonNull TextView year, @NonNull TextView yearHeader) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.job = job;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.title = title;
    this.year = year;
    this.yearHeader = yearHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root is neither attached nor
   * given parent-specific layout parameters.
   */
  public static PersonCombinedCreditsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonCombinedCreditsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_combined_credits_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order description, image, job, radarr_flag, rating, sonarr_flag, title,
   * year, year_header. If both job and rating were absent, only job would be reported, since the
   * checks stop at the first null.
   */
  public static PersonCombinedCreditsListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.radarr_flag;
      ImageView radarrFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrFlag == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sonarr_flag;
      ImageView sonarrFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_header;
      TextView yearHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new PersonCombinedCreditsListItemBinding((RelativeLayout) rootView, description, image,
          job, radarrFlag, rating, sonarrFlag, title, year, yearHeader);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example package:id/radarr_flag when that flag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
