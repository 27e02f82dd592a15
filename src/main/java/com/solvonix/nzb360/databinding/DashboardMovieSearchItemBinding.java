/*
 * Gives typed, non-null access to the nine views of the dashboard_movie_search_item layout, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so an instance never holds a partial set of views. If a
 * required child is absent, bind throws a NullPointerException naming that child's resource. The
 * root must be a RelativeLayout, because bind casts it before constructing.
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

/**
 * Every instance comes from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class DashboardMovieSearchItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inLibrary;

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

  /**
   * Performs no checks and only stores the views; it relies on bind to pass children that were
   * already found.
   */
  private DashboardMovieSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView inLibrary,
      @NonNull ImageView radarrFlag, @NonNull TextView rating, @NonNull ImageView sonarrFlag,
      @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.inLibrary = inLibrary;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMovieSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no parent LayoutParams, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMovieSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here, because attachment is forced off and
    // done by addView below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dashboard_movie_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child still throws even though its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DashboardMovieSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_library;
      TextView inLibrary = ViewBindings.findChildViewById(rootView, id);
      if (inLibrary == null) {
        break missingId;
      }

      id = R.id.radarr_flag;
      ImageView radarrFlag = ViewBindings.findChildViewById(rootView, id);
      if (radarrFlag == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sonarr_flag;
      ImageView sonarrFlag = ViewBindings.findChildViewById(rootView, id);
      if (sonarrFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException, after all eight lookups
      // have passed.
      return new DashboardMovieSearchItemBinding((RelativeLayout) rootView, description, image,
          inLibrary, radarrFlag, rating, sonarrFlag, title, year);
    }
    // Example: if the first seven lookups succeed but year is absent, id still holds R.id.year, so
    // the message ends with a name of the form package:id/year. When several children are missing,
    // the one earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
