/*
 * Binds the fragment_movie_collection_bottom_sheet layout, whose root must be a RelativeLayout, to
 * typed references for its eleven views with IDs. Both inflate overloads end in bind. bind looks
 * up each ID in order and then either passes every view to the private constructor or throws a
 * NullPointerException naming the first ID not found. Some views use project classes,
 * ShimmerRecyclerView and ExpandableTextView, so the layout must declare those IDs with those
 * exact classes for the casts to succeed.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.ExpandableTextView;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references, so one instance stays tied to the single view tree it was bound
 * from.
 */
public final class FragmentMovieCollectionBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it comes from casting the view passed to bind,
   * not from an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView monitorFlag;

  @NonNull
  public final TextView movieCount;

  @NonNull
  public final ShimmerRecyclerView movieList;

  @NonNull
  public final TextView name;

  @NonNull
  public final ExpandableTextView overview;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final LinearLayout statusArea;

  @NonNull
  public final Button viewAllCollectionsButton;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before the call.
   */
  private FragmentMovieCollectionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring,
      @NonNull View divider, @NonNull ImageView menuButton, @NonNull ImageView monitorFlag,
      @NonNull TextView movieCount, @NonNull ShimmerRecyclerView movieList, @NonNull TextView name,
      @NonNull ExpandableTextView overview, @NonNull ImageView profilePicture,
      @NonNull LinearLayout statusArea, @NonNull Button viewAllCollectionsButton) {
    this.rootView = rootView;
    this.couchpotatoMovieDetailviewMovieposterProgressring = couchpotatoMovieDetailviewMovieposterProgressring;
    this.divider = divider;
    this.menuButton = menuButton;
    this.monitorFlag = monitorFlag;
    this.movieCount = movieCount;
    this.movieList = movieList;
    this.name = name;
    this.overview = overview;
    this.profilePicture = profilePicture;
    this.statusArea = statusArea;
    this.viewAllCollectionsButton = viewAllCollectionsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is attached with
   * parent.addView. Inflating with attachToRoot false returns the layout's own root for bind while
   * still giving it layout params from parent.
   */
  @NonNull
  public static FragmentMovieCollectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_collection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentMovieCollectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails with a NullPointerException on the first missing ID and with a ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentMovieCollectionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.couchpotato_movie_detailview_movieposter_progressring;
      // findChildViewById returns null when no view under rootView has this ID, and that null
      // sends control to the error path.
      CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewMovieposterProgressring == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so any view type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.monitorFlag;
      ImageView monitorFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monitorFlag == null) {
        break missingId;
      }

      id = R.id.movieCount;
      TextView movieCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieCount == null) {
        break missingId;
      }

      id = R.id.movieList;
      // Requires the project's ShimmerRecyclerView class, not a plain RecyclerView, under this ID.
      ShimmerRecyclerView movieList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overview;
      ExpandableTextView overview = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.statusArea;
      LinearLayout statusArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.viewAllCollectionsButton;
      Button viewAllCollectionsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAllCollectionsButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentMovieCollectionBottomSheetBinding((RelativeLayout) rootView,
          couchpotatoMovieDetailviewMovieposterProgressring, divider, menuButton, monitorFlag,
          movieCount, movieList, name, overview, profilePicture, statusArea, viewAllCollectionsButton);
    }
    // id is the ID of the failed lookup. For example, if movieList were absent, the message would
    // end with the full resource name of movieList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
