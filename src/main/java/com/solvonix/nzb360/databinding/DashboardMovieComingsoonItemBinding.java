/*
 * Binds dashboard_movie_comingsoon_item, a RelativeLayout with two ImageViews, three TextViews and
 * a plain View. bind fetches the six children by id in the order airdate, gradient, image,
 * radarr_flag, rating, title and builds the binding only when all are present; the first absent
 * one ends the search and its name goes into a NullPointerException. The field set matches
 * DashboardMovieRecentlydownloadedItemBinding minus sonarrFlag, but the two bind different layout
 * resources.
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

public final class DashboardMovieComingsoonItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airdate;

  /**
   * Kept as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView radarrFlag;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView title;

  private DashboardMovieComingsoonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airdate, @NonNull View gradient, @NonNull ImageView image,
      @NonNull ImageView radarrFlag, @NonNull TextView rating, @NonNull TextView title) {
    this.rootView = rootView;
    this.airdate = airdate;
    this.gradient = gradient;
    this.image = image;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMovieComingsoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMovieComingsoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching waits for the check below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_movie_comingsoon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMovieComingsoonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so a break leaves id naming the failed view.
    missingId: {
      id = R.id.airdate;
      TextView airdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airdate == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radarr_flag;
      ImageView radarrFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Example: if only radarr_flag is missing, airdate, gradient and image were already found,
      // this break fires and rating and title are never looked up.
      if (radarrFlag == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new DashboardMovieComingsoonItemBinding((RelativeLayout) rootView, airdate, gradient,
          image, radarrFlag, rating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
