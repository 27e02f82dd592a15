/*
 * Binds the radarr_collection_loading_items layout, whose RelativeLayout root holds two flag
 * images, a rating text, a spacer and two year headers. Both inflate methods build the layout and
 * hand the root to bind. bind finds the six children by ID in a fixed order, throws on the first
 * one missing, and otherwise calls the private constructor. No other state is held, and getRoot
 * returns the root typed as RelativeLayout.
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

public final class RadarrCollectionLoadingItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radarrFlag;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView sonarrFlag;

  /**
   * A Space draws nothing, yet bind still requires it; a layout without top_space fails to bind.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView yearHeader;

  @NonNull
  public final TextView yearHeaderTwo;

  private RadarrCollectionLoadingItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView radarrFlag, @NonNull TextView rating, @NonNull ImageView sonarrFlag,
      @NonNull Space topSpace, @NonNull TextView yearHeader, @NonNull TextView yearHeaderTwo) {
    this.rootView = rootView;
    this.radarrFlag = radarrFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.topSpace = topSpace;
    this.yearHeader = yearHeader;
    this.yearHeaderTwo = yearHeaderTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrCollectionLoadingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrCollectionLoadingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it; attach is kept false here
    // and handled below.
    View root = inflater.inflate(R.layout.radarr_collection_loading_items, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarrCollectionLoadingItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups go radar_flag-first in this order through year_header_two, and id keeps the last
      // one tried. If rating and year_header are both missing, rating is reported.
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

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.year_header;
      TextView yearHeader = ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      id = R.id.year_header_two;
      TextView yearHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (yearHeaderTwo == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      return new RadarrCollectionLoadingItemsBinding((RelativeLayout) rootView, radarrFlag, rating,
          sonarrFlag, topSpace, yearHeader, yearHeaderTwo);
    }
    // A missing second header, for example, yields "Missing required view with ID:
    // com.solvonix.nzb360:id/year_header_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
