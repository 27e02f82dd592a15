/*
 * Binds one row of the R.layout.lidarr_albumdetail_track_listitem layout to typed fields: a
 * RelativeLayout root holding four text views and an inner RelativeLayout. Callers can inflate a
 * fresh row or call bind on a view already inflated from this layout. Either way, bind resolves
 * all five ids before constructing the object and throws on the first one missing. The references
 * are final, so a binding stays tied to the row it was built from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class LidarrAlbumdetailTrackListitemBinding {
  /**
   * Outer layout of the row, returned by getRoot, and a separate object from the inner main
   * layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodename;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodenumber;

  /**
   * Inner RelativeLayout found by id. ViewBindings.findChildViewById searches only rootView's
   * children, so this is never the root itself.
   */
  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemMain;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemQuality;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemStatus;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private LidarrAlbumdetailTrackListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodename,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodenumber,
      @NonNull RelativeLayout sickbeardShowSeasonDetailViewListitemMain,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemQuality,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemStatus) {
    this.rootView = rootView;
    this.sickbeardShowSeasonDetailViewListitemEpisodename = sickbeardShowSeasonDetailViewListitemEpisodename;
    this.sickbeardShowSeasonDetailViewListitemEpisodenumber = sickbeardShowSeasonDetailViewListitemEpisodenumber;
    this.sickbeardShowSeasonDetailViewListitemMain = sickbeardShowSeasonDetailViewListitemMain;
    this.sickbeardShowSeasonDetailViewListitemQuality = sickbeardShowSeasonDetailViewListitemQuality;
    this.sickbeardShowSeasonDetailViewListitemStatus = sickbeardShowSeasonDetailViewListitemStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LidarrAlbumdetailTrackListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container. Use the three-argument form
    // to let the parent, such as a list, supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidarrAlbumdetailTrackListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. The row is attached separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.lidarr_albumdetail_track_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout. Any other root type passes the child
   * checks and then fails the cast at construction.
   */
  @NonNull
  public static LidarrAlbumdetailTrackListitemBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and gets reported below.
    int id;
    // Lookups follow field order: episode name, episode number, main, quality, status. If both the
    // quality and status views are absent, only quality is reported, because the block exits at
    // the first failure.
    missingId: {
      id = R.id.sickbeard_show_season_detail_view_listitem_episodename;
      TextView sickbeardShowSeasonDetailViewListitemEpisodename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemEpisodename == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_episodenumber;
      TextView sickbeardShowSeasonDetailViewListitemEpisodenumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemEpisodenumber == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_main;
      RelativeLayout sickbeardShowSeasonDetailViewListitemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemMain == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_quality;
      TextView sickbeardShowSeasonDetailViewListitemQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemQuality == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_status;
      TextView sickbeardShowSeasonDetailViewListitemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemStatus == null) {
        break missingId;
      }

      // The root is cast here, after all five children are found.
      return new LidarrAlbumdetailTrackListitemBinding((RelativeLayout) rootView,
          sickbeardShowSeasonDetailViewListitemEpisodename,
          sickbeardShowSeasonDetailViewListitemEpisodenumber, sickbeardShowSeasonDetailViewListitemMain,
          sickbeardShowSeasonDetailViewListitemQuality, sickbeardShowSeasonDetailViewListitemStatus);
    }
    // id holds the failed lookup's id, which getResourceName turns into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
