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

import unnamed.MissingViewLogger;
import unnamed.TmdbIcons;

/**
 * Holds typed references to the views of the sonarr_show_detail_view layout. Every field is
 * non-null once built, because bind only calls the constructor after every lookup has succeeded.
 */
public final class SonarrShowDetailViewBinding {
  /**
   * The top-level view of the inflated layout. It is the same instance as the public
   * overlappingPanels field.
   */
  private final OverlappingPanelsLayout rootView;

  public final View couchpotatoMovieDetailviewListbg;

  public final ImageView couchpotatoMovieDetailviewMovieposter;

  public final CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring;

  public final TextView couchpotatoMoviedetailPagerDetailsAdded;

  public final TextView couchpotatoMoviedetailPagerDetailsPath;

  public final TextView couchpotatoMoviedetailPagerDetailsPlot;

  public final ImageView couchpotatoMoviedetailPagerDetailsPosterart;

  public final TextView couchpotatoMoviedetailPagerDetailsQuality;

  public final ComposeView genres;

  public final CoordinatorLayout mainLayout;

  public final TextView nzbdroneShowDetailViewBazarrAudiotext;

  public final TextView nzbdroneShowDetailViewBazarrCctext;

  public final LinearLayout nzbdroneShowDetailViewBazarrInfo;

  public final TextView nzbdroneShowDetailViewImdscoreDetails;

  public final TextView nzbdroneShowDetailViewStatus;

  public final TextView nzbdroneShowDetailViewTitle;

  public final OverlappingPanelsLayout overlappingPanels;

  public final LinearLayout pathEditButton;

  public final View radarrMoviedetailBlackoverlay;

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
   * Returns the OverlappingPanelsLayout that the layout was inflated into. This is the view to
   * hand to setContentView or to add to a container.
   */
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static SonarrShowDetailViewBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container. Callers must
    // attach and size the returned view themselves.
    return inflate(inflater, null, false);
  }

  public static SonarrShowDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent. When parent is non-null it still supplies layout params
    // for the root. Attaching is then done once by hand, below.
    View root = inflater.inflate(R.layout.sonarr_show_detail_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All required views are resolved before anything is constructed, so a binding is never partly
   * filled.
   */
  public static SonarrShowDetailViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // Every lookup below stores its id before searching, so a break leaves id pointing at the view
    // that failed. Only the first missing view is reported. Reordering the lookups changes which
    // id gets logged when several are absent.
    missingId: {
      id = R.id.couchpotato_movie_detailview_listbg;
      View couchpotatoMovieDetailviewListbg = TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMovieDetailviewListbg == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter;
      // Each cast applies to whatever view carries the id. A view of an unexpected class throws
      // ClassCastException rather than being treated as missing. Only a null result takes the
      // break.
      ImageView couchpotatoMovieDetailviewMovieposter = (ImageView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMovieDetailviewMovieposter == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter_progressring;
      CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring = (CircularProgressIndicator) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMovieDetailviewMovieposterProgressring == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_added;
      TextView couchpotatoMoviedetailPagerDetailsAdded = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMoviedetailPagerDetailsAdded == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_path;
      TextView couchpotatoMoviedetailPagerDetailsPath = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMoviedetailPagerDetailsPath == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_plot;
      TextView couchpotatoMoviedetailPagerDetailsPlot = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMoviedetailPagerDetailsPlot == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_posterart;
      ImageView couchpotatoMoviedetailPagerDetailsPosterart = (ImageView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMoviedetailPagerDetailsPosterart == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_quality;
      TextView couchpotatoMoviedetailPagerDetailsQuality = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (couchpotatoMoviedetailPagerDetailsQuality == null) {
        break missingId;
      }

      id = R.id.genres;
      // A missing ComposeView also fails the whole bind, even though its content is supplied later
      // through Compose.
      ComposeView genres = (ComposeView) TmdbIcons.findChildViewById(id, rootView);
      if (genres == null) {
        break missingId;
      }

      // main_layout is a child found by id, not the root. The root is the panels layout that wraps
      // it.
      id = R.id.main_layout;
      CoordinatorLayout mainLayout = (CoordinatorLayout) TmdbIcons.findChildViewById(id, rootView);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_audiotext;
      TextView nzbdroneShowDetailViewBazarrAudiotext = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewBazarrAudiotext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_cctext;
      TextView nzbdroneShowDetailViewBazarrCctext = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewBazarrCctext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_info;
      LinearLayout nzbdroneShowDetailViewBazarrInfo = (LinearLayout) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewBazarrInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_imdscore_details;
      TextView nzbdroneShowDetailViewImdscoreDetails = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewImdscoreDetails == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_status;
      TextView nzbdroneShowDetailViewStatus = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewStatus == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. The same object becomes both
      // rootView and overlappingPanels. If the layout's top-level element is not an
      // OverlappingPanelsLayout, this throws ClassCastException instead of taking the missing-view
      // path.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.path_edit_button;
      LinearLayout pathEditButton = (LinearLayout) TmdbIcons.findChildViewById(id, rootView);
      if (pathEditButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_castmembers_list;
      RecyclerView radarrMoviedetailCastmembersList = (RecyclerView) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailCastmembersList == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_certification;
      TextView radarrMoviedetailCertification = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailCertification == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_divider;
      View radarrMoviedetailDivider = TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailDivider == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_imdb_button;
      FancyButton radarrMoviedetailImdbButton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailImdbButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_menu_button;
      FancyButton radarrMoviedetailMenuButton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailMenuButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_button;
      FancyButton radarrMoviedetailMonitorButton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailMonitorButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_network;
      TextView radarrMoviedetailNetwork = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailNetwork == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_norelease_layout;
      RelativeLayout radarrMoviedetailNoreleaseLayout = (RelativeLayout) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailNoreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_notification_button;
      FancyButton radarrMoviedetailNotificationButton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailNotificationButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_quality_button;
      FancyButton radarrMoviedetailQualityButton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailQualityButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark = (ImageView) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailReleaseCheckmark == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_topdetailinfo_layout;
      LinearLayout radarrMoviedetailTopdetailinfoLayout = (LinearLayout) TmdbIcons.findChildViewById(id, rootView);
      if (radarrMoviedetailTopdetailinfoLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_airdate;
      TextView sonarrShowDetailViewNextEpisodeAirdate = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewNextEpisodeAirdate == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_layout;
      CardView sonarrShowDetailViewNextEpisodeLayout = (CardView) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewNextEpisodeLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_title;
      TextView sonarrShowDetailViewNextEpisodeTitle = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewNextEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_next_episode_title_header;
      TextView sonarrShowDetailViewNextEpisodeTitleHeader = (TextView) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewNextEpisodeTitleHeader == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_seasonlist;
      RecyclerView sonarrShowDetailViewSeasonlist = (RecyclerView) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewSeasonlist == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_seasonoverlay;
      View sonarrShowDetailViewSeasonoverlay = TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewSeasonoverlay == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_viewallseasonsbutton;
      FancyButton sonarrShowDetailViewViewallseasonsbutton = (FancyButton) TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewViewallseasonsbutton == null) {
        break missingId;
      }

      id = R.id.sonarr_show_detail_view_viewallseasonsbutton_border;
      View sonarrShowDetailViewViewallseasonsbuttonBorder = TmdbIcons.findChildViewById(id, rootView);
      if (sonarrShowDetailViewViewallseasonsbuttonBorder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) TmdbIcons.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // overlappingPanels is passed twice, once as the private root and once as the public field,
      // so getRoot() and overlappingPanels always return the same view.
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
    // Only reached through a break out of missingId. The numeric id is turned into its resource
    // name, in the platform's package:type/entry form, so the log names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    // A layout that lacks a required view yields null instead of an exception. Callers of bind and
    // both inflate overloads must handle a null binding.
    return null;
  }
}
