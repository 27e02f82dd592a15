/*
 * Holds typed references to the views of the movie-detail releases page, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up seven child views
 * by ID and hands them, with the root, to the private constructor. Every field is final and set
 * once, so a binding refers to the views that existed when bind ran. If any of the seven views
 * cannot be found, no binding is built and bind throws instead.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code radarr_movedetail_pager_releases.xml}.
 */
public final class RadarrMovedetailPagerReleasesBinding {
  
  /**
   * Root of the inflated layout; getRoot and getRootView both return this object, the first typed
   * as View and the second as RelativeLayout.
   */
  private final RelativeLayout rootView;
  
  /** Value from {@code R.id.couchpotato_moviedetail_pager_releases_searchforreleases_button}. */
  public final FancyButton couchpotatoMoviedetailPagerReleasesSearchforreleasesButton;
  
  /** Value from {@code R.id.couchpotato_moviedetail_pager_releases_searchforreleases_layout}. */
  public final LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout;
  
  /**
   * Value from {@code R.id.couchpotato_moviedetail_pager_releases_searchforreleases_loadinglayout}.
   */
  public final LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout;
  
  /**
   * Value from {@code R.id.couchpotato_moviedetail_pager_releases_searchforreleases_texttitle}.
   */
  public final TextView couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle;
  
  /** Value from {@code R.id.nzbmatrix_detail_pager_related_progress}. */
  public final ProgressBar nzbmatrixDetailPagerRelatedProgress;
  
  /** Value from {@code R.id.nzbview_notconnected_display}. */
  public final TextView nzbviewNotconnectedDisplay;
  
  /** Value from {@code R.id.radarr_moviedetail_pager_releases_list}. */
  public final ListView radarrMoviedetailPagerReleasesList;
  
  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; the constructor itself stores them without any checks.
   */
  private RadarrMovedetailPagerReleasesBinding(RelativeLayout rootView,
      FancyButton couchpotatoMoviedetailPagerReleasesSearchforreleasesButton,
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout,
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout,
      TextView couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle,
      ProgressBar nzbmatrixDetailPagerRelatedProgress, TextView nzbviewNotconnectedDisplay,
      ListView radarrMoviedetailPagerReleasesList) {
    this.rootView = rootView;
    this.couchpotatoMoviedetailPagerReleasesSearchforreleasesButton = couchpotatoMoviedetailPagerReleasesSearchforreleasesButton;
    this.couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout = couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout;
    this.couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout = couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout;
    this.couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle = couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle;
    this.nzbmatrixDetailPagerRelatedProgress = nzbmatrixDetailPagerRelatedProgress;
    this.nzbviewNotconnectedDisplay = nzbviewNotconnectedDisplay;
    this.radarrMoviedetailPagerReleasesList = radarrMoviedetailPagerReleasesList;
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
  public static RadarrMovedetailPagerReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no container to apply to
    // and the view is attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMovedetailPagerReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent is used only for layout parameters, and attaching happens by hand below.
    // Passing attachToParent true with a null parent makes addView run on null and throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.radarr_movedetail_pager_releases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMovedetailPagerReleasesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path. id
    // is reassigned before every lookup, so after a break it holds the ID of the first missing
    // view: if the button and both LinearLayouts are found but the title TextView is not, id ends
    // as R.id.couchpotato_moviedetail_pager_releases_searchforreleases_texttitle and only that ID
    // is reported, with later views never checked.
    missingId: {
      id = R.id.couchpotato_moviedetail_pager_releases_searchforreleases_button;
      // findChildViewById searches the views below rootView; the cast assumes the view with this
      // ID is a FancyButton and throws ClassCastException if it is another type.
      FancyButton couchpotatoMoviedetailPagerReleasesSearchforreleasesButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerReleasesSearchforreleasesButton == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_releases_searchforreleases_layout;
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_releases_searchforreleases_loadinglayout;
      LinearLayout couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_releases_searchforreleases_texttitle;
      TextView couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle == null) {
        break missingId;
      }

      id = R.id.nzbmatrix_detail_pager_related_progress;
      ProgressBar nzbmatrixDetailPagerRelatedProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedProgress == null) {
        break missingId;
      }

      id = R.id.nzbview_notconnected_display;
      TextView nzbviewNotconnectedDisplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewNotconnectedDisplay == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_releases_list;
      ListView radarrMoviedetailPagerReleasesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerReleasesList == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException even though every child was
      // found.
      return new RadarrMovedetailPagerReleasesBinding((RelativeLayout) rootView,
          couchpotatoMoviedetailPagerReleasesSearchforreleasesButton,
          couchpotatoMoviedetailPagerReleasesSearchforreleasesLayout,
          couchpotatoMoviedetailPagerReleasesSearchforreleasesLoadinglayout,
          couchpotatoMoviedetailPagerReleasesSearchforreleasesTexttitle,
          nzbmatrixDetailPagerRelatedProgress, nzbviewNotconnectedDisplay,
          radarrMoviedetailPagerReleasesList);
    }

    // getResourceName throws Resources.NotFoundException for an ID these resources do not know. A
    // known ID yields a name such as "com.solvonix.nzb360:id/nzbview_notconnected_display".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so bind never
    // returns null to its callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
