/*
 * Binds the views of the sonarr_show_detail_view layout to typed, final fields so callers can
 * reach each one without repeated lookups. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by resource id, casts it to its field type and passes
 * them all to the private constructor. The root itself must be an OverlappingPanelsLayout and is
 * exposed both through getRoot() and the overlappingPanels field. If any lookup comes back null,
 * bind throws a NullPointerException naming the first missing id, so a binding is either complete
 * or never created.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class SonarrShowDetailViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(); bind passes the same cast root here and to
   * overlappingPanels, so both refer to one object.
   */
  private final OverlappingPanelsLayout rootView;

  /**
   * Each public field below holds a view found beneath the root by its matching resource id,
   * except overlappingPanels, which is the root itself; none is null once bind has returned.
   */
  public final View couchpotatoMovieDetailviewListbg;

  public final ImageView couchpotatoMovieDetailviewMovieposter;

  public final CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring;

  public final TextView couchpotatoMoviedetailPagerDetailsAdded;

  public final TextView couchpotatoMoviedetailPagerDetailsPath;

  public final TextView couchpotatoMoviedetailPagerDetailsPlot;

  public final ImageView couchpotatoMoviedetailPagerDetailsPosterart;

  public final TextView couchpotatoMoviedetailPagerDetailsQuality;

  /**
   * bind sets no content on this ComposeView, so it shows nothing until content is given to it
   * through Compose.
   */
  public final ComposeView genres;

  public final CoordinatorLayout mainLayout;

  public final TextView nzbdroneShowDetailViewBazarrAudiotext;

  public final TextView nzbdroneShowDetailViewBazarrCctext;

  public final LinearLayout nzbdroneShowDetailViewBazarrInfo;

  public final TextView nzbdroneShowDetailViewImdscoreDetails;

  public final TextView nzbdroneShowDetailViewStatus;

  public final TextView nzbdroneShowDetailViewTitle;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() return the
   * same instance.
   */
  public final OverlappingPanelsLayout overlappingPanels;

  public final LinearLayout pathEditButton;

  public final View radarrMoviedetailBlackoverlay;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so the list
   * stays empty until the code using the binding supplies them.
   */
  public final RecyclerView radarrMoviedetailCastmembersList;

  public final TextView radarrMoviedetailCertification;

  public final View radarrMoviedetailDivider;

  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  public final FancyButton radarrMoviedetailImdbButton;

  public final FancyButton radarrMoviedetailMenuButton;

  public final FancyButton radarrMoviedetailMonitorButton;

  public final TextView radarrMoviedetailNetwork;

  public final RelativeLayout radarrMoviedetailNoreleaseLayout;

  public final FancyButton radarrMoviedetailNotificationButton;

  public final FancyButton radarrMoviedetailQualityButton;

  public final ImageView radarrMoviedetailReleaseCheckmark;

  public final LinearLayout radarrMoviedetailTopdetailinfoLayout;

  public final TextView sonarrShowDetailViewNextEpisodeAirdate;

  public final CardView sonarrShowDetailViewNextEpisodeLayout;

  public final TextView sonarrShowDetailViewNextEpisodeTitle;

  public final TextView sonarrShowDetailViewNextEpisodeTitleHeader;

  public final RecyclerView sonarrShowDetailViewSeasonlist;

  public final View sonarrShowDetailViewSeasonoverlay;

  public final FancyButton sonarrShowDetailViewViewallseasonsbutton;

  public final View sonarrShowDetailViewViewallseasonsbuttonBorder;

  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked every argument for null and cast it to its type; the constructor itself checks
   * nothing and only stores references.
   */
  private SonarrShowDetailViewBinding(OverlappingPanelsLayout rootView,
      View couchpotatoMovieDetailviewListbg,
      ImageView couchpotatoMovieDetailviewMovieposter,
      CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring,
      TextView couchpotatoMoviedetailPagerDetailsAdded,
      TextView couchpotatoMoviedetailPagerDetailsPath,
      TextView couchpotatoMoviedetailPagerDetailsPlot,
      ImageView couchpotatoMoviedetailPagerDetailsPosterart,
      TextView couchpotatoMoviedetailPagerDetailsQuality, ComposeView genres,
      CoordinatorLayout mainLayout, TextView nzbdroneShowDetailViewBazarrAudiotext,
      TextView nzbdroneShowDetailViewBazarrCctext,
      LinearLayout nzbdroneShowDetailViewBazarrInfo,
      TextView nzbdroneShowDetailViewImdscoreDetails,
      TextView nzbdroneShowDetailViewStatus, TextView nzbdroneShowDetailViewTitle,
      OverlappingPanelsLayout overlappingPanels, LinearLayout pathEditButton,
      View radarrMoviedetailBlackoverlay,
      RecyclerView radarrMoviedetailCastmembersList,
      TextView radarrMoviedetailCertification, View radarrMoviedetailDivider,
      LinearLayout radarrMoviedetailFancybuttonsLayout,
      FancyButton radarrMoviedetailImdbButton,
      FancyButton radarrMoviedetailMenuButton,
      FancyButton radarrMoviedetailMonitorButton,
      TextView radarrMoviedetailNetwork,
      RelativeLayout radarrMoviedetailNoreleaseLayout,
      FancyButton radarrMoviedetailNotificationButton,
      FancyButton radarrMoviedetailQualityButton,
      ImageView radarrMoviedetailReleaseCheckmark,
      LinearLayout radarrMoviedetailTopdetailinfoLayout,
      TextView sonarrShowDetailViewNextEpisodeAirdate,
      CardView sonarrShowDetailViewNextEpisodeLayout,
      TextView sonarrShowDetailViewNextEpisodeTitle,
      TextView sonarrShowDetailViewNextEpisodeTitleHeader,
      RecyclerView sonarrShowDetailViewSeasonlist,
      View sonarrShowDetailViewSeasonoverlay,
      FancyButton sonarrShowDetailViewViewallseasonsbutton,
      View sonarrShowDetailViewViewallseasonsbuttonBorder, Toolbar toolbar) {
    // Every field is final, so each must be assigned exactly once here; the order of the
    // assignments has no effect.
    this.rootView = rootView;
    this.couchpotatoMovieDetailviewListbg = couchpotatoMovieDetailviewListbg;
    this.couchpotatoMovieDetailviewMovieposter = couchpotatoMovieDetailviewMovieposter;
    this.couchpotatoMovieDetailviewMovieposterProgressring = couchpotatoMovieDetailviewMovieposterProgressring;
    this.couchpotatoMoviedetailPagerDetailsAdded = couchpotatoMoviedetailPagerDetailsAdded;
    this.couchpotatoMoviedetailPagerDetailsPath = couchpotatoMoviedetailPagerDetailsPath;
    this.couchpotatoMoviedetailPagerDetailsPlot = couchpotatoMoviedetailPagerDetailsPlot;
    this.couchpotatoMoviedetailPagerDetailsPosterart = couchpotatoMoviedetailPagerDetailsPosterart;
    this.couchpotatoMoviedetailPagerDetailsQuality = couchpotatoMoviedetailPagerDetailsQuality;
    this.genres = genres;
    this.mainLayout = mainLayout;
    this.nzbdroneShowDetailViewBazarrAudiotext = nzbdroneShowDetailViewBazarrAudiotext;
    this.nzbdroneShowDetailViewBazarrCctext = nzbdroneShowDetailViewBazarrCctext;
    this.nzbdroneShowDetailViewBazarrInfo = nzbdroneShowDetailViewBazarrInfo;
    this.nzbdroneShowDetailViewImdscoreDetails = nzbdroneShowDetailViewImdscoreDetails;
    this.nzbdroneShowDetailViewStatus = nzbdroneShowDetailViewStatus;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    this.overlappingPanels = overlappingPanels;
    this.pathEditButton = pathEditButton;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.radarrMoviedetailCastmembersList = radarrMoviedetailCastmembersList;
    this.radarrMoviedetailCertification = radarrMoviedetailCertification;
    this.radarrMoviedetailDivider = radarrMoviedetailDivider;
    this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
    this.radarrMoviedetailImdbButton = radarrMoviedetailImdbButton;
    this.radarrMoviedetailMenuButton = radarrMoviedetailMenuButton;
    this.radarrMoviedetailMonitorButton = radarrMoviedetailMonitorButton;
    this.radarrMoviedetailNetwork = radarrMoviedetailNetwork;
    this.radarrMoviedetailNoreleaseLayout = radarrMoviedetailNoreleaseLayout;
    this.radarrMoviedetailNotificationButton = radarrMoviedetailNotificationButton;
    this.radarrMoviedetailQualityButton = radarrMoviedetailQualityButton;
    this.radarrMoviedetailReleaseCheckmark = radarrMoviedetailReleaseCheckmark;
    this.radarrMoviedetailTopdetailinfoLayout = radarrMoviedetailTopdetailinfoLayout;
    this.sonarrShowDetailViewNextEpisodeAirdate = sonarrShowDetailViewNextEpisodeAirdate;
    this.sonarrShowDetailViewNextEpisodeLayout = sonarrShowDetailViewNextEpisodeLayout;
    this.sonarrShowDetailViewNextEpisodeTitle = sonarrShowDetailViewNextEpisodeTitle;
    this.sonarrShowDetailViewNextEpisodeTitleHeader = sonarrShowDetailViewNextEpisodeTitleHeader;
    this.sonarrShowDetailViewSeasonlist = sonarrShowDetailViewSeasonlist;
    this.sonarrShowDetailViewSeasonoverlay = sonarrShowDetailViewSeasonoverlay;
    this.sonarrShowDetailViewViewallseasonsbutton = sonarrShowDetailViewViewallseasonsbutton;
    this.sonarrShowDetailViewViewallseasonsbuttonBorder = sonarrShowDetailViewViewallseasonsbuttonBorder;
    this.toolbar = toolbar;
  }

  /**
   * Gives the OverlappingPanelsLayout at the top of the tree, the same object bind received, for
   * callers to display or attach.
   */
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to build LayoutParams
   * against; a caller that later adds the view to a container must provide those params itself.
   */
  public static SonarrShowDetailViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams for the root, then attaches
   * manually if asked; parent must be non-null whenever attachToParent is true, since addView is
   * called on it. The result always goes through bind, so a layout missing a required view fails
   * here as well.
   */
  public static SonarrShowDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sonarr_show_detail_view, parent, false);
    // Attaching after inflation rather than through the inflater keeps root as the inflated view
    // itself; LayoutInflater.inflate with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose descendants carry these ids, not only one made by
   * inflate. The lookups run in a fixed order and stop at the first miss.
   */
  public static SonarrShowDetailViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // Labeled block: every failed lookup breaks out of it, which skips the return and falls
    // through to the throw below; the only normal exit is the successful return, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.couchpotato_movie_detailview_listbg;
      // findChildViewById searches beneath rootView for this id; a null result means the tree has
      // no such view and ends binding at once.
      View couchpotatoMovieDetailviewListbg = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewListbg == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter;
      // The cast runs before the null check. A null result passes the cast and reaches the check,
      // but a view that has this id and a different class throws ClassCastException here instead
      // of the NullPointerException used for a missing view.
      ImageView couchpotatoMovieDetailviewMovieposter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewMovieposter == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter_progressring;
      CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewMovieposterProgressring == null) {
        break missingId;
      }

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

      id = R.id.couchpotato_moviedetail_pager_details_posterart;
      ImageView couchpotatoMoviedetailPagerDetailsPosterart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPosterart == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_quality;
      TextView couchpotatoMoviedetailPagerDetailsQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsQuality == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if both genres and toolbar were absent, the
      // block breaks here with id = R.id.genres, toolbar is never searched, and the error names
      // genres only.
      id = R.id.genres;
      ComposeView genres = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_audiotext;
      TextView nzbdroneShowDetailViewBazarrAudiotext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrAudiotext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_cctext;
      TextView nzbdroneShowDetailViewBazarrCctext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrCctext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_info;
      LinearLayout nzbdroneShowDetailViewBazarrInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_imdscore_details;
      TextView nzbdroneShowDetailViewImdscoreDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewImdscoreDetails == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_status;
      TextView nzbdroneShowDetailViewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewStatus == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so no id check applies. A root of another
      // type throws ClassCastException at this point, after the earlier lookups have already
      // succeeded.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.path_edit_button;
      LinearLayout pathEditButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pathEditButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_castmembers_list;
      RecyclerView radarrMoviedetailCastmembersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailCastmembersList == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_certification;
      TextView radarrMoviedetailCertification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailCertification == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_divider;
      View radarrMoviedetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailDivider == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_imdb_button;
      FancyButton radarrMoviedetailImdbButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailImdbButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_menu_button;
      FancyButton radarrMoviedetailMenuButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMenuButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_button;
      FancyButton radarrMoviedetailMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMonitorButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_network;
      TextView radarrMoviedetailNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNetwork == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_norelease_layout;
      RelativeLayout radarrMoviedetailNoreleaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNoreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_notification_button;
      FancyButton radarrMoviedetailNotificationButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNotificationButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_quality_button;
      FancyButton radarrMoviedetailQualityButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailQualityButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_topdetailinfo_layout;
      LinearLayout radarrMoviedetailTopdetailinfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailTopdetailinfoLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_airdate;
      TextView sonarrShowDetailViewNextEpisodeAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewNextEpisodeAirdate == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_layout;
      CardView sonarrShowDetailViewNextEpisodeLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewNextEpisodeLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_title;
      TextView sonarrShowDetailViewNextEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewNextEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_title_header;
      TextView sonarrShowDetailViewNextEpisodeTitleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewNextEpisodeTitleHeader == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_seasonlist;
      RecyclerView sonarrShowDetailViewSeasonlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewSeasonlist == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_seasonoverlay;
      View sonarrShowDetailViewSeasonoverlay = ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewSeasonoverlay == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_viewallseasonsbutton;
      FancyButton sonarrShowDetailViewViewallseasonsbutton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewViewallseasonsbutton == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_viewallseasonsbutton_border;
      View sonarrShowDetailViewViewallseasonsbuttonBorder = ViewBindings.findChildViewById(rootView, id);
      if (sonarrShowDetailViewViewallseasonsbuttonBorder == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved to a non-null view.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type (TextView, FancyButton, View), so swapping two of them would still compile and
      // silently bind the wrong view to a field.
      return new SonarrShowDetailViewBinding(overlappingPanels,
          couchpotatoMovieDetailviewListbg, couchpotatoMovieDetailviewMovieposter,
          couchpotatoMovieDetailviewMovieposterProgressring, couchpotatoMoviedetailPagerDetailsAdded,
          couchpotatoMoviedetailPagerDetailsPath, couchpotatoMoviedetailPagerDetailsPlot,
          couchpotatoMoviedetailPagerDetailsPosterart, couchpotatoMoviedetailPagerDetailsQuality,
          genres, mainLayout, nzbdroneShowDetailViewBazarrAudiotext,
          nzbdroneShowDetailViewBazarrCctext, nzbdroneShowDetailViewBazarrInfo,
          nzbdroneShowDetailViewImdscoreDetails, nzbdroneShowDetailViewStatus,
          nzbdroneShowDetailViewTitle, overlappingPanels, pathEditButton,
          radarrMoviedetailBlackoverlay, radarrMoviedetailCastmembersList,
          radarrMoviedetailCertification, radarrMoviedetailDivider,
          radarrMoviedetailFancybuttonsLayout, radarrMoviedetailImdbButton,
          radarrMoviedetailMenuButton, radarrMoviedetailMonitorButton, radarrMoviedetailNetwork,
          radarrMoviedetailNoreleaseLayout, radarrMoviedetailNotificationButton,
          radarrMoviedetailQualityButton, radarrMoviedetailReleaseCheckmark,
          radarrMoviedetailTopdetailinfoLayout, sonarrShowDetailViewNextEpisodeAirdate,
          sonarrShowDetailViewNextEpisodeLayout, sonarrShowDetailViewNextEpisodeTitle,
          sonarrShowDetailViewNextEpisodeTitleHeader, sonarrShowDetailViewSeasonlist,
          sonarrShowDetailViewSeasonoverlay, sonarrShowDetailViewViewallseasonsbutton,
          sonarrShowDetailViewViewallseasonsbuttonBorder, toolbar);
    }
    // Reached only through a break, so id still holds the resource that was not found;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; no
    // instance has been constructed at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
