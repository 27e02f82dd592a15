/*
 * Binds the loading-state variant of a combined credits row: the same RelativeLayout root with
 * text and image children as the list item, except that a Space with id top_space takes the place
 * of the job text. inflate expands person_combined_credits_loading_items, and bind resolves the
 * nine children by id in alphabetical id order before building the holder. The holder is built
 * only after every lookup succeeds, so its fields can be used without null checks. A missing child
 * produces a NullPointerException naming the first absent id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class PersonCombinedCreditsLoadingItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView radarrFlag;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView sonarrFlag;

  @NonNull
  public final TextView title;

  /**
   * A Space reserves room in the layout and draws nothing, but it is still required: if it is
   * removed from the layout, bind fails.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearHeader;

  private PersonCombinedCreditsLoadingItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView radarrFlag,
      @NonNull TextView rating, @NonNull ImageView sonarrFlag, @NonNull TextView title,
      @NonNull Space topSpace, @NonNull TextView year, @NonNull TextView yearHeader) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.title = title;
    this.topSpace = topSpace;
    this.year = year;
    this.yearHeader = yearHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. For rows placed inside a container, the three-argument form with
   * that container gives the root layout parameters that match it.
   */
  public static PersonCombinedCreditsLoadingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with addView after
   * inflation.
   */
  public static PersonCombinedCreditsLoadingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_combined_credits_loading_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonCombinedCreditsLoadingItemsBinding bind(@NonNull View rootView) {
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

      // For example, with every view present except top_space, the six earlier checks pass, id is
      // left as R.id.top_space, and the exception message ends in id/top_space.
      id = R.id.top_space;
      Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-id exception.
      return new PersonCombinedCreditsLoadingItemsBinding((RelativeLayout) rootView, description,
          image, radarrFlag, rating, sonarrFlag, title, topSpace, year, yearHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
