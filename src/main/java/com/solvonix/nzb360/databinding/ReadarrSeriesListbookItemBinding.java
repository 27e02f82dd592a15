/*
 * Holds typed references to a fixed set of child views in the readarr_series_listbook_item layout,
 * so callers can reach them without looking each one up again. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes a root view it
 * already has straight to bind. bind looks up each child by resource id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. When every lookup
 * succeeds, bind hands the views to the private constructor, which stores them in final fields.
 * The root RelativeLayout is kept privately and is exposed through getRoot and getRootLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. All references are final and
 * set once, so a binding always describes the one view tree it was built from. To use a different
 * row, build a new binding rather than changing this one.
 */
public final class ReadarrSeriesListbookItemBinding {
  /**
   * This is the same object that was passed to bind, already cast to RelativeLayout. It is private
   * so that callers reach it only through getRoot or getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The audio, mediaInfo and video fields are all PrefixSuffixEditText widgets. Each is found by
   * its own id and is never null once bind returns.
   */
  @NonNull
  public final PrefixSuffixEditText audioBitrate;

  @NonNull
  public final PrefixSuffixEditText audioChannels;

  @NonNull
  public final PrefixSuffixEditText audioCodec;

  @NonNull
  public final PrefixSuffixEditText audioLanguages;

  @NonNull
  public final PrefixSuffixEditText audioStreams;

  /**
   * This and mediaInfoExpandableLayout are two separate ExpandableLayout containers with distinct
   * ids. Code that expands or collapses one of them has no effect on the other.
   */
  @NonNull
  public final ExpandableLayout expandedLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandableLayout mediaInfoExpandableLayout;

  @NonNull
  public final PrefixSuffixEditText mediaInfoRuntime;

  @NonNull
  public final PrefixSuffixEditText mediaInfoScenename;

  @NonNull
  public final PrefixSuffixEditText mediaInfoSubtitles;

  @NonNull
  public final ImageView monitoredflag;

  /**
   * This is the only CardView this binding names. It is found by the moviedetail_releaselayout id,
   * and the cast in bind requires that type.
   */
  @NonNull
  public final CardView moviedetailReleaselayout;

  @NonNull
  public final TextView pageCount;

  /**
   * This layout and radarrMoviedetailNoreleaseLayout are two distinct RelativeLayout children,
   * each bound from its own id.
   */
  @NonNull
  public final RelativeLayout radarrMoviedetailFoundreleaseLayout;

  @NonNull
  public final RelativeLayout radarrMoviedetailNoreleaseLayout;

  @NonNull
  public final ImageView radarrMoviedetailReleaseCheckmark;

  @NonNull
  public final ImageView radarrMoviedetailReleaseCheckmark1;

  @NonNull
  public final TextView radarrMoviedetailReleaseCustomformat;

  @NonNull
  public final TextView radarrMoviedetailReleaseDateadded;

  @NonNull
  public final TextView radarrMoviedetailReleaseQuality;

  @NonNull
  public final TextView radarrMoviedetailReleaseSize;

  @NonNull
  public final TextView radarrMoviedetailReleaseTitle;

  @NonNull
  public final TextView radarrMoviedetailReleaseTitle1;

  @NonNull
  public final TextView releaseDate;

  /**
   * The sickbeardShowSeasonDetailViewListitem fields cover a checkbox, text views, header and main
   * RelativeLayouts, a highlight view, a progress bar and two image buttons. Each must exist in
   * the layout, or bind throws.
   */
  @NonNull
  public final CheckBox sickbeardShowSeasonDetailViewListitemCheckbox;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodename;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodenumber;

  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemHeader;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemHeadertext;

  /**
   * This field is declared as a plain View, and its lookup in bind has no cast, so any view class
   * under this id is accepted.
   */
  @NonNull
  public final View sickbeardShowSeasonDetailViewListitemHighlight;

  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemMain;

  @NonNull
  public final ProgressBar sickbeardShowSeasonDetailViewListitemProgresscircle;

  @NonNull
  public final ImageButton sickbeardShowSeasonDetailViewListitemSearchSeasonButton;

  @NonNull
  public final ImageButton sickbeardShowSeasonDetailViewListitemSearchbutton;

  /**
   * The five sonarr fields are FancyButton views from the fancybuttons library. A view with one of
   * these ids but of another class makes the cast in bind fail.
   */
  @NonNull
  public final FancyButton sonarrAutomaticSearchButton;

  @NonNull
  public final FancyButton sonarrCcButton;

  @NonNull
  public final FancyButton sonarrDeletefileButton;

  @NonNull
  public final FancyButton sonarrInteractiveSearchButton;

  @NonNull
  public final FancyButton sonarrMonitorButton;

  @NonNull
  public final TextView status;

  /**
   * This is the first of six video fields, and all are PrefixSuffixEditText. Their lookups run
   * last in bind, just before the constructor call.
   */
  @NonNull
  public final PrefixSuffixEditText videoBitDepth;

  @NonNull
  public final PrefixSuffixEditText videoBitRate;

  @NonNull
  public final PrefixSuffixEditText videoCodec;

  @NonNull
  public final PrefixSuffixEditText videoFps;

  @NonNull
  public final PrefixSuffixEditText videoHdrtype;

  @NonNull
  public final PrefixSuffixEditText videoResolution;

  /**
   * The arguments are positional and follow the field order. Many of them share a type, such as
   * the PrefixSuffixEditText and TextView groups, so swapping two of them still compiles but binds
   * the wrong widget to a field. Keep this parameter list, the field list and the call in bind in
   * the same order.
   */
  private ReadarrSeriesListbookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull PrefixSuffixEditText audioBitrate,
      @NonNull PrefixSuffixEditText audioChannels, @NonNull PrefixSuffixEditText audioCodec,
      @NonNull PrefixSuffixEditText audioLanguages, @NonNull PrefixSuffixEditText audioStreams,
      @NonNull ExpandableLayout expandedLayout, @NonNull ImageView image,
      @NonNull ExpandableLayout mediaInfoExpandableLayout,
      @NonNull PrefixSuffixEditText mediaInfoRuntime,
      @NonNull PrefixSuffixEditText mediaInfoScenename,
      @NonNull PrefixSuffixEditText mediaInfoSubtitles, @NonNull ImageView monitoredflag,
      @NonNull CardView moviedetailReleaselayout, @NonNull TextView pageCount,
      @NonNull RelativeLayout radarrMoviedetailFoundreleaseLayout,
      @NonNull RelativeLayout radarrMoviedetailNoreleaseLayout,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark1,
      @NonNull TextView radarrMoviedetailReleaseCustomformat,
      @NonNull TextView radarrMoviedetailReleaseDateadded,
      @NonNull TextView radarrMoviedetailReleaseQuality,
      @NonNull TextView radarrMoviedetailReleaseSize,
      @NonNull TextView radarrMoviedetailReleaseTitle,
      @NonNull TextView radarrMoviedetailReleaseTitle1, @NonNull TextView releaseDate,
      @NonNull CheckBox sickbeardShowSeasonDetailViewListitemCheckbox,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodename,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodenumber,
      @NonNull RelativeLayout sickbeardShowSeasonDetailViewListitemHeader,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemHeadertext,
      @NonNull View sickbeardShowSeasonDetailViewListitemHighlight,
      @NonNull RelativeLayout sickbeardShowSeasonDetailViewListitemMain,
      @NonNull ProgressBar sickbeardShowSeasonDetailViewListitemProgresscircle,
      @NonNull ImageButton sickbeardShowSeasonDetailViewListitemSearchSeasonButton,
      @NonNull ImageButton sickbeardShowSeasonDetailViewListitemSearchbutton,
      @NonNull FancyButton sonarrAutomaticSearchButton, @NonNull FancyButton sonarrCcButton,
      @NonNull FancyButton sonarrDeletefileButton,
      @NonNull FancyButton sonarrInteractiveSearchButton, @NonNull FancyButton sonarrMonitorButton,
      @NonNull TextView status, @NonNull PrefixSuffixEditText videoBitDepth,
      @NonNull PrefixSuffixEditText videoBitRate, @NonNull PrefixSuffixEditText videoCodec,
      @NonNull PrefixSuffixEditText videoFps, @NonNull PrefixSuffixEditText videoHdrtype,
      @NonNull PrefixSuffixEditText videoResolution) {
    // Each assignment copies the reference bind found; no view is created or changed here.
    this.rootView = rootView;
    this.arrow = arrow;
    this.audioBitrate = audioBitrate;
    this.audioChannels = audioChannels;
    this.audioCodec = audioCodec;
    this.audioLanguages = audioLanguages;
    this.audioStreams = audioStreams;
    this.expandedLayout = expandedLayout;
    this.image = image;
    this.mediaInfoExpandableLayout = mediaInfoExpandableLayout;
    this.mediaInfoRuntime = mediaInfoRuntime;
    this.mediaInfoScenename = mediaInfoScenename;
    this.mediaInfoSubtitles = mediaInfoSubtitles;
    this.monitoredflag = monitoredflag;
    this.moviedetailReleaselayout = moviedetailReleaselayout;
    this.pageCount = pageCount;
    this.radarrMoviedetailFoundreleaseLayout = radarrMoviedetailFoundreleaseLayout;
    this.radarrMoviedetailNoreleaseLayout = radarrMoviedetailNoreleaseLayout;
    this.radarrMoviedetailReleaseCheckmark = radarrMoviedetailReleaseCheckmark;
    this.radarrMoviedetailReleaseCheckmark1 = radarrMoviedetailReleaseCheckmark1;
    this.radarrMoviedetailReleaseCustomformat = radarrMoviedetailReleaseCustomformat;
    this.radarrMoviedetailReleaseDateadded = radarrMoviedetailReleaseDateadded;
    this.radarrMoviedetailReleaseQuality = radarrMoviedetailReleaseQuality;
    this.radarrMoviedetailReleaseSize = radarrMoviedetailReleaseSize;
    this.radarrMoviedetailReleaseTitle = radarrMoviedetailReleaseTitle;
    this.radarrMoviedetailReleaseTitle1 = radarrMoviedetailReleaseTitle1;
    this.releaseDate = releaseDate;
    this.sickbeardShowSeasonDetailViewListitemCheckbox = sickbeardShowSeasonDetailViewListitemCheckbox;
    this.sickbeardShowSeasonDetailViewListitemEpisodename = sickbeardShowSeasonDetailViewListitemEpisodename;
    this.sickbeardShowSeasonDetailViewListitemEpisodenumber = sickbeardShowSeasonDetailViewListitemEpisodenumber;
    this.sickbeardShowSeasonDetailViewListitemHeader = sickbeardShowSeasonDetailViewListitemHeader;
    this.sickbeardShowSeasonDetailViewListitemHeadertext = sickbeardShowSeasonDetailViewListitemHeadertext;
    this.sickbeardShowSeasonDetailViewListitemHighlight = sickbeardShowSeasonDetailViewListitemHighlight;
    this.sickbeardShowSeasonDetailViewListitemMain = sickbeardShowSeasonDetailViewListitemMain;
    this.sickbeardShowSeasonDetailViewListitemProgresscircle = sickbeardShowSeasonDetailViewListitemProgresscircle;
    this.sickbeardShowSeasonDetailViewListitemSearchSeasonButton = sickbeardShowSeasonDetailViewListitemSearchSeasonButton;
    this.sickbeardShowSeasonDetailViewListitemSearchbutton = sickbeardShowSeasonDetailViewListitemSearchbutton;
    this.sonarrAutomaticSearchButton = sonarrAutomaticSearchButton;
    this.sonarrCcButton = sonarrCcButton;
    this.sonarrDeletefileButton = sonarrDeletefileButton;
    this.sonarrInteractiveSearchButton = sonarrInteractiveSearchButton;
    this.sonarrMonitorButton = sonarrMonitorButton;
    this.status = status;
    this.videoBitDepth = videoBitDepth;
    this.videoBitRate = videoBitRate;
    this.videoCodec = videoCodec;
    this.videoFps = videoFps;
    this.videoHdrtype = videoHdrtype;
    this.videoResolution = videoResolution;
  }

  /**
   * Returns the same object as getRootLayout, widened to View. Callers that only need a plain
   * View, such as one handed to a list adapter, can use this.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gives the root with its RelativeLayout type, which avoids a cast when a caller needs
   * layout-specific methods.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params from the root element's layout attributes. The caller must therefore add the
   * returned root to a container itself.
   */
  @Nullable
  public static ReadarrSeriesListbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by LayoutInflater to create layout params for the root.
   * attachToParent decides whether the root is then added to that parent.
   */
  @Nullable
  public static ReadarrSeriesListbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated view, and bind needs the item's
    // own root here.
    View root = inflater.inflate(R.layout.readarr_series_listbook_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required child is missing, the exception is raised while
    // the inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of a tree holding all the listed ids, and it must
   * be a RelativeLayout. The result is either a complete binding or an exception; bind never
   * returns null.
   */
  @Nullable
  public static ReadarrSeriesListbookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break leaves this labeled block and skips the return, so control reaches the exception
    // code only from a failed lookup. At that point id still holds the id that failed. For
    // example, if arrow is found but audio_bitrate is not, id equals R.id.audio_bitrate when the
    // break runs, and the message names that resource.
    missingId: {
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case this first lookup already
      // fails, and the message names the arrow id.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.audio_bitrate;
      // A view found under this id but of a class other than PrefixSuffixEditText causes a
      // ClassCastException here rather than the missing-view exception. The same holds for every
      // cast lookup in this block.
      PrefixSuffixEditText audioBitrate = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (audioBitrate == null) {
        break missingId;
      }

      id = R.id.audio_channels;
      PrefixSuffixEditText audioChannels = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (audioChannels == null) {
        break missingId;
      }

      id = R.id.audio_codec;
      PrefixSuffixEditText audioCodec = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (audioCodec == null) {
        break missingId;
      }

      id = R.id.audio_languages;
      PrefixSuffixEditText audioLanguages = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (audioLanguages == null) {
        break missingId;
      }

      id = R.id.audio_streams;
      PrefixSuffixEditText audioStreams = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (audioStreams == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      // This and the lookup for media_info_expandable_layout must both succeed. Each
      // ExpandableLayout is matched only by its own id.
      ExpandableLayout expandedLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_info_expandable_layout;
      ExpandableLayout mediaInfoExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoExpandableLayout == null) {
        break missingId;
      }

      id = R.id.media_info_runtime;
      PrefixSuffixEditText mediaInfoRuntime = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoRuntime == null) {
        break missingId;
      }

      id = R.id.media_info_scenename;
      PrefixSuffixEditText mediaInfoScenename = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoScenename == null) {
        break missingId;
      }

      id = R.id.media_info_subtitles;
      PrefixSuffixEditText mediaInfoSubtitles = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoSubtitles == null) {
        break missingId;
      }

      id = R.id.monitoredflag;
      ImageView monitoredflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monitoredflag == null) {
        break missingId;
      }

      id = R.id.moviedetail_releaselayout;
      CardView moviedetailReleaselayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moviedetailReleaselayout == null) {
        break missingId;
      }

      // The page_count view is the only TextView of the plain-named group that is looked up
      // between the CardView and the release layouts.
      id = R.id.page_count;
      TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_foundrelease_layout;
      RelativeLayout radarrMoviedetailFoundreleaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFoundreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_norelease_layout;
      RelativeLayout radarrMoviedetailNoreleaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNoreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark1 == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_customformat;
      TextView radarrMoviedetailReleaseCustomformat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCustomformat == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_dateadded;
      TextView radarrMoviedetailReleaseDateadded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseDateadded == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_quality;
      TextView radarrMoviedetailReleaseQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseQuality == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_size;
      TextView radarrMoviedetailReleaseSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseSize == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_title;
      TextView radarrMoviedetailReleaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_title;
      TextView radarrMoviedetailReleaseTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseTitle1 == null) {
        break missingId;
      }

      // Lookups continue in field order. A layout missing several ids therefore reports only the
      // first one reached, which here would be release_date before any later id.
      id = R.id.release_date;
      TextView releaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_checkbox;
      CheckBox sickbeardShowSeasonDetailViewListitemCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCheckbox == null) {
        break missingId;
      }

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

      id = R.id.sickbeard_show_season_detail_view_listitem_header;
      RelativeLayout sickbeardShowSeasonDetailViewListitemHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemHeader == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_headertext;
      TextView sickbeardShowSeasonDetailViewListitemHeadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemHeadertext == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_highlight;
      // There is no cast, since the field type is View. Any view class with this id passes, and
      // only its absence breaks out.
      View sickbeardShowSeasonDetailViewListitemHighlight = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemHighlight == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_main;
      RelativeLayout sickbeardShowSeasonDetailViewListitemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemMain == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_progresscircle;
      ProgressBar sickbeardShowSeasonDetailViewListitemProgresscircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemProgresscircle == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_search_season_button;
      ImageButton sickbeardShowSeasonDetailViewListitemSearchSeasonButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemSearchSeasonButton == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_searchbutton;
      ImageButton sickbeardShowSeasonDetailViewListitemSearchbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemSearchbutton == null) {
        break missingId;
      }

      id = R.id.sonarr_automatic_search_button;
      FancyButton sonarrAutomaticSearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrAutomaticSearchButton == null) {
        break missingId;
      }

      id = R.id.sonarr_cc_button;
      FancyButton sonarrCcButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrCcButton == null) {
        break missingId;
      }

      id = R.id.sonarr_deletefile_button;
      FancyButton sonarrDeletefileButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrDeletefileButton == null) {
        break missingId;
      }

      id = R.id.sonarr_interactive_search_button;
      FancyButton sonarrInteractiveSearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrInteractiveSearchButton == null) {
        break missingId;
      }

      // This is the last of the five FancyButton lookups, which run consecutively.
      id = R.id.sonarr_monitor_button;
      FancyButton sonarrMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrMonitorButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.video_bit_depth;
      PrefixSuffixEditText videoBitDepth = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoBitDepth == null) {
        break missingId;
      }

      id = R.id.video_bit_rate;
      PrefixSuffixEditText videoBitRate = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoBitRate == null) {
        break missingId;
      }

      id = R.id.video_codec;
      PrefixSuffixEditText videoCodec = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoCodec == null) {
        break missingId;
      }

      id = R.id.video_fps;
      PrefixSuffixEditText videoFps = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoFps == null) {
        break missingId;
      }

      id = R.id.video_hdrtype;
      PrefixSuffixEditText videoHdrtype = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoHdrtype == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the code after it means every listed id was found with
      // a matching type.
      id = R.id.video_resolution;
      PrefixSuffixEditText videoResolution = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all child lookups succeed. A
      // root of another class therefore fails here with a ClassCastException, not through the
      // missing-view path.
      return new ReadarrSeriesListbookItemBinding((RelativeLayout) rootView, arrow, audioBitrate,
          audioChannels, audioCodec, audioLanguages, audioStreams, expandedLayout, image,
          mediaInfoExpandableLayout, mediaInfoRuntime, mediaInfoScenename, mediaInfoSubtitles,
          monitoredflag, moviedetailReleaselayout, pageCount, radarrMoviedetailFoundreleaseLayout,
          radarrMoviedetailNoreleaseLayout, radarrMoviedetailReleaseCheckmark,
          radarrMoviedetailReleaseCheckmark1, radarrMoviedetailReleaseCustomformat,
          radarrMoviedetailReleaseDateadded, radarrMoviedetailReleaseQuality,
          radarrMoviedetailReleaseSize, radarrMoviedetailReleaseTitle, radarrMoviedetailReleaseTitle1,
          releaseDate, sickbeardShowSeasonDetailViewListitemCheckbox,
          sickbeardShowSeasonDetailViewListitemEpisodename,
          sickbeardShowSeasonDetailViewListitemEpisodenumber, sickbeardShowSeasonDetailViewListitemHeader,
          sickbeardShowSeasonDetailViewListitemHeadertext, sickbeardShowSeasonDetailViewListitemHighlight,
          sickbeardShowSeasonDetailViewListitemMain, sickbeardShowSeasonDetailViewListitemProgresscircle,
          sickbeardShowSeasonDetailViewListitemSearchSeasonButton,
          sickbeardShowSeasonDetailViewListitemSearchbutton, sonarrAutomaticSearchButton,
          sonarrCcButton, sonarrDeletefileButton, sonarrInteractiveSearchButton, sonarrMonitorButton,
          status, videoBitDepth, videoBitRate, videoCodec, videoFps, videoHdrtype, videoResolution);
    }
    // getResources().getResourceName turns the numeric id into its full resource name, in
    // package:type/entry form, so the message is readable. It throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals that a required, non-null field could not be filled. The resource
    // name in the message points to the id to check in the layout.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
