/*
 * Wraps one inflated layout with a RelativeLayout root and exposes three children as typed final
 * fields: a loading LinearLayout, a title text view and a ListView. Either inflate overload builds
 * the tree from R.layout.radarr_movedetail_pager_files and passes it to bind. bind builds the
 * binding only when all three lookups succeed.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrMovedetailPagerFilesBinding {
  /**
   * Cast to RelativeLayout only at construction, after the three lookups.
   */
  private final RelativeLayout rootView;

  public final LinearLayout couchpotatoMoviedetailPagerMoviefilesLoadinglayout;

  public final TextView couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle;

  public final ListView radarrMoviedetailPagerFilesList;

  private RadarrMovedetailPagerFilesBinding(RelativeLayout rootView,
      LinearLayout couchpotatoMoviedetailPagerMoviefilesLoadinglayout,
      TextView couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle,
      ListView radarrMoviedetailPagerFilesList) {
    this.rootView = rootView;
    this.couchpotatoMoviedetailPagerMoviefilesLoadinglayout = couchpotatoMoviedetailPagerMoviefilesLoadinglayout;
    this.couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle = couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle;
    this.radarrMoviedetailPagerFilesList = radarrMoviedetailPagerFilesList;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static RadarrMovedetailPagerFilesBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static RadarrMovedetailPagerFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below handles attaching and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.radarr_movedetail_pager_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMovedetailPagerFilesBinding bind(View rootView) {
    int id;
    // A missing view breaks out with id set to the failed lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.couchpotato_moviedetail_pager_moviefiles_loadinglayout;
      LinearLayout couchpotatoMoviedetailPagerMoviefilesLoadinglayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerMoviefilesLoadinglayout == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_moviefiles_searchforreleases_texttitle;
      TextView couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_files_list;
      ListView radarrMoviedetailPagerFilesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerFilesList == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new RadarrMovedetailPagerFilesBinding((RelativeLayout) rootView,
          couchpotatoMoviedetailPagerMoviefilesLoadinglayout,
          couchpotatoMoviedetailPagerMoviefilesSearchforreleasesTexttitle,
          radarrMoviedetailPagerFilesList);
    }
    // Example: if the loading layout and title exist but the list does not, id is
    // R.id.radarr_moviedetail_pager_files_list, and its full resource name follows the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
