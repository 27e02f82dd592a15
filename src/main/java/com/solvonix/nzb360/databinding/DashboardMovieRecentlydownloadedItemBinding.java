/*
 * Binds dashboard_movie_recentlydownloaded_item, a RelativeLayout with three ImageViews, three
 * TextViews and a plain View. bind checks the seven children by id in the order airdate, gradient,
 * image, radarr_flag, rating, sonarr_flag, title and constructs the binding only when each is
 * found; otherwise the first missing id is named in a NullPointerException. Unlike
 * DashboardMovieComingsoonItemBinding it also requires sonarr_flag.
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

public final class DashboardMovieRecentlydownloadedItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airdate;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView radarrFlag;

  @NonNull
  public final TextView rating;

  /**
   * Required like every other field: a layout lacking sonarr_flag fails binding even if
   * radarr_flag is present.
   */
  @NonNull
  public final ImageView sonarrFlag;

  @NonNull
  public final TextView title;

  private DashboardMovieRecentlydownloadedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airdate, @NonNull View gradient, @NonNull ImageView image,
      @NonNull ImageView radarrFlag, @NonNull TextView rating, @NonNull ImageView sonarrFlag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.airdate = airdate;
    this.gradient = gradient;
    this.image = image;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMovieRecentlydownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMovieRecentlydownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives matching layout params without
    // attaching; attachToParent true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_movie_recentlydownloaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMovieRecentlydownloadedItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which the code after the labeled block turns into the
    // error message.
    int id;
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
      // Example: with every view but sonarr_flag present, the five earlier lookups succeed, this
      // break fires, title is never checked and the message names sonarr_flag.
      if (sonarrFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new DashboardMovieRecentlydownloadedItemBinding((RelativeLayout) rootView, airdate,
          gradient, image, radarrFlag, rating, sonarrFlag, title);
    }
    // getResourceName yields the package-qualified name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
