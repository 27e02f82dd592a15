/*
 * Wraps the reviews bottom-sheet layout so callers reach its close button, two titles, searching
 * panel and review list as typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every required child once, checks that
 * each exists and packs them into one immutable object. The root LinearLayout doubles as the
 * bottomSheet field, so both names point at the same view. A layout that lacks any listed child
 * fails fast in bind with a NullPointerException naming that child's resource ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.BottomSheetListView;

import androidx.viewbinding.ViewBindings;

public final class TmdbItemReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout radarrMoviedetailReleaselistLayout;

  @NonNull
  public final TextView radarrMoviedetailReleaselistReleasesTitle;

  @NonNull
  public final TextView radarrMoviedetailReleaselistSearchingTitle;

  @NonNull
  public final ImageButton radarrMoviedetailReleasesClosebutton;

  @NonNull
  public final LinearLayout radarrMoviedetailSearchingforreleasesLayout;

  /**
   * Holds the review list; its type is the app's BottomSheetListView, so the cast in bind fails if
   * the layout declares an unrelated class under this ID.
   */
  @NonNull
  public final BottomSheetListView tmdbReviewsList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists.
   */
  private TmdbItemReviewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout radarrMoviedetailReleaselistLayout,
      @NonNull TextView radarrMoviedetailReleaselistReleasesTitle,
      @NonNull TextView radarrMoviedetailReleaselistSearchingTitle,
      @NonNull ImageButton radarrMoviedetailReleasesClosebutton,
      @NonNull LinearLayout radarrMoviedetailSearchingforreleasesLayout,
      @NonNull BottomSheetListView tmdbReviewsList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.radarrMoviedetailReleaselistLayout = radarrMoviedetailReleaselistLayout;
    this.radarrMoviedetailReleaselistReleasesTitle = radarrMoviedetailReleaselistReleasesTitle;
    this.radarrMoviedetailReleaselistSearchingTitle = radarrMoviedetailReleaselistSearchingTitle;
    this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
    this.radarrMoviedetailSearchingforreleasesLayout = radarrMoviedetailSearchingforreleasesLayout;
    this.tmdbReviewsList = tmdbReviewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from a container
   * and the view stays detached.
   */
  public static TmdbItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflation always passes false for attaching and adds the view by hand afterward; passing a
   * parent still lets the inflater build layout params for the root from it.
   */
  public static TmdbItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tmdb_item_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TmdbItemReviewsBinding bind(@NonNull View rootView) {
    // The root cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-ID check runs.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID last tried, so after a break it names the missing view for the
    // message below; lookups search below rootView, not the root itself.
    missingId: {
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

      id = R.id.radarr_moviedetail_releaselist_searching_title;
      TextView radarrMoviedetailReleaselistSearchingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselistSearchingTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releases_closebutton;
      ImageButton radarrMoviedetailReleasesClosebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleasesClosebutton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_searchingforreleases_layout;
      LinearLayout radarrMoviedetailSearchingforreleasesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailSearchingforreleasesLayout == null) {
        break missingId;
      }

      id = R.id.tmdb_reviews_list;
      BottomSheetListView tmdbReviewsList = (BottomSheetListView) ViewBindings.findChildViewById(rootView, id);
      if (tmdbReviewsList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, once as rootView and
      // once as bottomSheet.
      return new TmdbItemReviewsBinding(bottomSheet, bottomSheet,
          radarrMoviedetailReleaselistLayout, radarrMoviedetailReleaselistReleasesTitle,
          radarrMoviedetailReleaselistSearchingTitle, radarrMoviedetailReleasesClosebutton,
          radarrMoviedetailSearchingforreleasesLayout, tmdbReviewsList);
    }
    // getResourceName gives the full package:type/name form, so a missing list yields a message
    // ending in id/tmdb_reviews_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
