/*
 * Holds typed references to the views of the movie-detail IMDb page, whose RelativeLayout root
 * contains a LinearLayout and a FancyButton. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the two children by ID, in order, and builds the binding only when
 * both exist; otherwise it throws with the name of the missing ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code radarr_moviedetail_pager_imdb.xml}.
 */
public final class RadarrMoviedetailPagerImdbBinding {
  
  /**
   * Root view; getRoot returns it as a View and getRootView as a RelativeLayout.
   */
  private final RelativeLayout rootView;
  
  /**
   * Value from {@code R.id.couchpotato_moviedetail_pager_releases_searchforreleases_layout}.
   */
  public final LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout;
  
  /** Value from {@code R.id.radarr_moviedetail_pager_imdb_button}. */
  public final FancyButton radarrMoviedetailPagerImdbButton;
  
  private RadarrMoviedetailPagerImdbBinding(RelativeLayout rootView,
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout,
      FancyButton radarrMoviedetailPagerImdbButton) {
    this.rootView = rootView;
    this.couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout = couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout;
    this.radarrMoviedetailPagerImdbButton = radarrMoviedetailPagerImdbButton;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RadarrMoviedetailPagerImdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMoviedetailPagerImdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root rather than parent; attaching
    // is then done by addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.radarr_moviedetail_pager_imdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMoviedetailPagerImdbBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of the block, so the error path
    // reports the first missing ID: if the LinearLayout is absent, the button is never looked up.
    missingId: {
      id = R.id.couchpotato_moviedetail_pager_releases_searchforreleases_layout;
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_imdb_button;
      FancyButton radarrMoviedetailPagerImdbButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerImdbButton == null) {
        break missingId;
      }

      // Reached only when both children were found; casting the root to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new RadarrMoviedetailPagerImdbBinding((RelativeLayout) rootView,
          couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout, radarrMoviedetailPagerImdbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
