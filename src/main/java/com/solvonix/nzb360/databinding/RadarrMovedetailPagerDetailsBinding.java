/*
 * Wraps one inflated layout with a RelativeLayout root and exposes eight of its children as typed
 * final fields: seven text views and a ScrollView. Either inflate overload builds the tree from
 * R.layout.radarr_movedetail_pager_details and passes the root to bind. bind checks the children
 * one by one in a fixed order and constructs the binding only when every one is found. The private
 * constructor just stores the references, so callers fill the text views through these fields
 * after bind returns.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrMovedetailPagerDetailsBinding {
  /**
   * Only cast to RelativeLayout when the binding is constructed, after all child lookups.
   */
  private final RelativeLayout rootView;

  public final TextView couchpotatoMoviedetailPagerDetailsAdded;

  public final TextView couchpotatoMoviedetailPagerDetailsPath;

  public final TextView couchpotatoMoviedetailPagerDetailsPlot;

  public final TextView couchpotatoMoviedetailPagerDetailsStudio;

  public final TextView radarrMoviedetailPagerDetailsCinemasrelease;

  public final TextView radarrMoviedetailPagerDetailsPhysicalrelease;

  public final TextView radarrMoviedetailPagerDetailsStatus;

  public final ScrollView scrollView1;

  private RadarrMovedetailPagerDetailsBinding(RelativeLayout rootView,
      TextView couchpotatoMoviedetailPagerDetailsAdded,
      TextView couchpotatoMoviedetailPagerDetailsPath,
      TextView couchpotatoMoviedetailPagerDetailsPlot,
      TextView couchpotatoMoviedetailPagerDetailsStudio,
      TextView radarrMoviedetailPagerDetailsCinemasrelease,
      TextView radarrMoviedetailPagerDetailsPhysicalrelease,
      TextView radarrMoviedetailPagerDetailsStatus, ScrollView scrollView1) {
    this.rootView = rootView;
    this.couchpotatoMoviedetailPagerDetailsAdded = couchpotatoMoviedetailPagerDetailsAdded;
    this.couchpotatoMoviedetailPagerDetailsPath = couchpotatoMoviedetailPagerDetailsPath;
    this.couchpotatoMoviedetailPagerDetailsPlot = couchpotatoMoviedetailPagerDetailsPlot;
    this.couchpotatoMoviedetailPagerDetailsStudio = couchpotatoMoviedetailPagerDetailsStudio;
    this.radarrMoviedetailPagerDetailsCinemasrelease = radarrMoviedetailPagerDetailsCinemasrelease;
    this.radarrMoviedetailPagerDetailsPhysicalrelease = radarrMoviedetailPagerDetailsPhysicalrelease;
    this.radarrMoviedetailPagerDetailsStatus = radarrMoviedetailPagerDetailsStatus;
    this.scrollView1 = scrollView1;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static RadarrMovedetailPagerDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  public static RadarrMovedetailPagerDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach; parent only supplies layout parameters, and the manual
    // addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.radarr_movedetail_pager_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMovedetailPagerDetailsBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block keeps id at the value of the lookup that failed, so the
    // code after the block can name exactly that view.
    missingId: {
      // No cast before the lookups: a root that is not a RelativeLayout gets through all eight
      // checks and fails with ClassCastException only at the return.
      id = R.id.couchpotato_moviedetail_pager_details_added;
      TextView couchpotatoMoviedetailPagerDetailsAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsAdded == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_path;
      TextView couchpotatoMoviedetailPagerDetailsPath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPath == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_plot;
      TextView couchpotatoMoviedetailPagerDetailsPlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPlot == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_studio;
      TextView couchpotatoMoviedetailPagerDetailsStudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsStudio == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_cinemasrelease;
      TextView radarrMoviedetailPagerDetailsCinemasrelease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsCinemasrelease == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_physicalrelease;
      TextView radarrMoviedetailPagerDetailsPhysicalrelease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsPhysicalrelease == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_status;
      TextView radarrMoviedetailPagerDetailsStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsStatus == null) {
        break missingId;
      }

      // Checked last, so a missing scrollView1 is reported only when all seven text views were
      // found.
      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // All eight lookups returned a view, so every field of the new binding is non-null.
      return new RadarrMovedetailPagerDetailsBinding((RelativeLayout) rootView,
          couchpotatoMoviedetailPagerDetailsAdded, couchpotatoMoviedetailPagerDetailsPath,
          couchpotatoMoviedetailPagerDetailsPlot, couchpotatoMoviedetailPagerDetailsStudio,
          radarrMoviedetailPagerDetailsCinemasrelease, radarrMoviedetailPagerDetailsPhysicalrelease,
          radarrMoviedetailPagerDetailsStatus, scrollView1);
    }
    // Example: if the text views for added date and path are present but the plot view is missing,
    // id is R.id.couchpotato_moviedetail_pager_details_plot, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
