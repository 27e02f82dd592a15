/*
 * Wraps one inflated list-row layout and exposes its child widgets as typed final fields, so
 * callers reach them directly instead of searching by id each time. An instance is obtained in one
 * of two ways: inflate builds the layout resource and passes its root on to bind, or bind is
 * called directly with a root that already exists. bind looks up every required child by id in a
 * fixed order and casts each one to its declared type. Only if every lookup succeeds does it pass
 * the views to the private constructor. The first id that cannot be found ends the search and
 * raises a NullPointerException naming that id, and the finished object holds nothing but these
 * view references and the root they were found under.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * because the constructor is private, bind is the only path that creates one, so every instance
 * has passed bind's checks.
 */
public final class SonarrShowSeasonDetailViewLisitemBinding {
  /**
   * The root the lookups were made under; bind casts it to RelativeLayout only after all child
   * lookups succeed, so a layout whose root is another class fails at that late cast with
   * ClassCastException rather than at a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The PrefixSuffixEditText fields here and further down must be backed in the layout by views of
   * that class or a subclass, because bind casts each lookup result and a view of another class
   * throws ClassCastException there.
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

  @NonNull
  public final TextView customformat;

  /**
   * Both ExpandableLayout fields come from the same third-party widget library, and the layout
   * must use that class for these two ids or the cast in bind fails.
   */
  @NonNull
  public final ExpandableLayout expandedLayout;

  @NonNull
  public final PrefixSuffixEditText mediaInfoCustomformatscore;

  @NonNull
  public final ExpandableLayout mediaInfoExpandableLayout;

  @NonNull
  public final PrefixSuffixEditText mediaInfoRuntime;

  @NonNull
  public final PrefixSuffixEditText mediaInfoScenename;

  @NonNull
  public final PrefixSuffixEditText mediaInfoSubtitles;

  /**
   * The card, the two relative layouts, and the image and text views that follow all keep the
   * exact types bind casts them to; changing a view's class in the layout requires changing the
   * matching field, parameter and cast together.
   */
  @NonNull
  public final CardView moviedetailReleaselayout;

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

  /**
   * The fields from here through the status line cover the row's text views, linear and relative
   * layouts, checkbox, icon, progress bar and image buttons, each typed as the cast in bind
   * assigns it.
   */
  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemAirdate;

  @NonNull
  public final LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemCc1;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemCc2;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemCc3;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemCc4;

  @NonNull
  public final CheckBox sickbeardShowSeasonDetailViewListitemCheckbox;

  @NonNull
  public final ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodename;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemEpisodenumber;

  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemHeader;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemHeadertext;

  /**
   * Declared as plain View, so bind applies no cast to this lookup and any view class carrying
   * this id is accepted; only its absence can make bind fail.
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

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemStatus;

  @NonNull
  public final LinearLayout sickbeardShowSeasonDetailViewListitemStatusLine;

  /**
   * The FancyButton fields come from a third-party button library; the views with these ids must
   * be that class, since bind casts to it.
   */
  @NonNull
  public final FancyButton sonarrAutomaticSearchButton;

  @NonNull
  public final FancyButton sonarrCcButton;

  @NonNull
  public final FancyButton sonarrDeletefileButton;

  @NonNull
  public final FancyButton sonarrInfoButton;

  @NonNull
  public final FancyButton sonarrInteractiveSearchButton;

  @NonNull
  public final FancyButton sonarrMonitorButton;

  /**
   * The remaining PrefixSuffixEditText fields are the last views bind looks up, in the same order
   * they are declared here.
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
   * Stores references only and performs no checks of its own, relying on bind to have rejected
   * every null. Its parameter order must match the argument order in the call inside bind: many
   * neighbouring parameters share a type, so swapping two would still compile but would store
   * views under the wrong fields.
   */
  private SonarrShowSeasonDetailViewLisitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull PrefixSuffixEditText audioBitrate,
      @NonNull PrefixSuffixEditText audioChannels, @NonNull PrefixSuffixEditText audioCodec,
      @NonNull PrefixSuffixEditText audioLanguages, @NonNull PrefixSuffixEditText audioStreams,
      @NonNull TextView customformat, @NonNull ExpandableLayout expandedLayout,
      @NonNull PrefixSuffixEditText mediaInfoCustomformatscore,
      @NonNull ExpandableLayout mediaInfoExpandableLayout,
      @NonNull PrefixSuffixEditText mediaInfoRuntime,
      @NonNull PrefixSuffixEditText mediaInfoScenename,
      @NonNull PrefixSuffixEditText mediaInfoSubtitles,
      @NonNull CardView moviedetailReleaselayout,
      @NonNull RelativeLayout radarrMoviedetailFoundreleaseLayout,
      @NonNull RelativeLayout radarrMoviedetailNoreleaseLayout,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark1,
      @NonNull TextView radarrMoviedetailReleaseCustomformat,
      @NonNull TextView radarrMoviedetailReleaseDateadded,
      @NonNull TextView radarrMoviedetailReleaseQuality,
      @NonNull TextView radarrMoviedetailReleaseSize,
      @NonNull TextView radarrMoviedetailReleaseTitle,
      @NonNull TextView radarrMoviedetailReleaseTitle1,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemAirdate,
      @NonNull LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc1,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc2,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc3,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc4,
      @NonNull CheckBox sickbeardShowSeasonDetailViewListitemCheckbox,
      @NonNull ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodename,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemEpisodenumber,
      @NonNull RelativeLayout sickbeardShowSeasonDetailViewListitemHeader,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemHeadertext,
      @NonNull View sickbeardShowSeasonDetailViewListitemHighlight,
      @NonNull RelativeLayout sickbeardShowSeasonDetailViewListitemMain,
      @NonNull ProgressBar sickbeardShowSeasonDetailViewListitemProgresscircle,
      @NonNull ImageButton sickbeardShowSeasonDetailViewListitemSearchSeasonButton,
      @NonNull ImageButton sickbeardShowSeasonDetailViewListitemSearchbutton,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemStatus,
      @NonNull LinearLayout sickbeardShowSeasonDetailViewListitemStatusLine,
      @NonNull FancyButton sonarrAutomaticSearchButton, @NonNull FancyButton sonarrCcButton,
      @NonNull FancyButton sonarrDeletefileButton, @NonNull FancyButton sonarrInfoButton,
      @NonNull FancyButton sonarrInteractiveSearchButton,
      @NonNull FancyButton sonarrMonitorButton, @NonNull PrefixSuffixEditText videoBitDepth,
      @NonNull PrefixSuffixEditText videoBitRate, @NonNull PrefixSuffixEditText videoCodec,
      @NonNull PrefixSuffixEditText videoFps, @NonNull PrefixSuffixEditText videoHdrtype,
      @NonNull PrefixSuffixEditText videoResolution) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.audioBitrate = audioBitrate;
    this.audioChannels = audioChannels;
    this.audioCodec = audioCodec;
    this.audioLanguages = audioLanguages;
    this.audioStreams = audioStreams;
    this.customformat = customformat;
    this.expandedLayout = expandedLayout;
    this.mediaInfoCustomformatscore = mediaInfoCustomformatscore;
    this.mediaInfoExpandableLayout = mediaInfoExpandableLayout;
    this.mediaInfoRuntime = mediaInfoRuntime;
    this.mediaInfoScenename = mediaInfoScenename;
    this.mediaInfoSubtitles = mediaInfoSubtitles;
    this.moviedetailReleaselayout = moviedetailReleaselayout;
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
    this.sickbeardShowSeasonDetailViewListitemAirdate = sickbeardShowSeasonDetailViewListitemAirdate;
    this.sickbeardShowSeasonDetailViewListitemBazarrLayout = sickbeardShowSeasonDetailViewListitemBazarrLayout;
    this.sickbeardShowSeasonDetailViewListitemCc1 = sickbeardShowSeasonDetailViewListitemCc1;
    this.sickbeardShowSeasonDetailViewListitemCc2 = sickbeardShowSeasonDetailViewListitemCc2;
    this.sickbeardShowSeasonDetailViewListitemCc3 = sickbeardShowSeasonDetailViewListitemCc3;
    this.sickbeardShowSeasonDetailViewListitemCc4 = sickbeardShowSeasonDetailViewListitemCc4;
    this.sickbeardShowSeasonDetailViewListitemCheckbox = sickbeardShowSeasonDetailViewListitemCheckbox;
    this.sickbeardShowSeasonDetailViewListitemClosedcaptionIcon = sickbeardShowSeasonDetailViewListitemClosedcaptionIcon;
    this.sickbeardShowSeasonDetailViewListitemEpisodename = sickbeardShowSeasonDetailViewListitemEpisodename;
    this.sickbeardShowSeasonDetailViewListitemEpisodenumber = sickbeardShowSeasonDetailViewListitemEpisodenumber;
    this.sickbeardShowSeasonDetailViewListitemHeader = sickbeardShowSeasonDetailViewListitemHeader;
    this.sickbeardShowSeasonDetailViewListitemHeadertext = sickbeardShowSeasonDetailViewListitemHeadertext;
    this.sickbeardShowSeasonDetailViewListitemHighlight = sickbeardShowSeasonDetailViewListitemHighlight;
    this.sickbeardShowSeasonDetailViewListitemMain = sickbeardShowSeasonDetailViewListitemMain;
    this.sickbeardShowSeasonDetailViewListitemProgresscircle = sickbeardShowSeasonDetailViewListitemProgresscircle;
    this.sickbeardShowSeasonDetailViewListitemSearchSeasonButton = sickbeardShowSeasonDetailViewListitemSearchSeasonButton;
    this.sickbeardShowSeasonDetailViewListitemSearchbutton = sickbeardShowSeasonDetailViewListitemSearchbutton;
    this.sickbeardShowSeasonDetailViewListitemStatus = sickbeardShowSeasonDetailViewListitemStatus;
    this.sickbeardShowSeasonDetailViewListitemStatusLine = sickbeardShowSeasonDetailViewListitemStatusLine;
    this.sonarrAutomaticSearchButton = sonarrAutomaticSearchButton;
    this.sonarrCcButton = sonarrCcButton;
    this.sonarrDeletefileButton = sonarrDeletefileButton;
    this.sonarrInfoButton = sonarrInfoButton;
    this.sonarrInteractiveSearchButton = sonarrInteractiveSearchButton;
    this.sonarrMonitorButton = sonarrMonitorButton;
    this.videoBitDepth = videoBitDepth;
    this.videoBitRate = videoBitRate;
    this.videoCodec = videoCodec;
    this.videoFps = videoFps;
    this.videoHdrtype = videoHdrtype;
    this.videoResolution = videoResolution;
  }

  /**
   * Returns the same root that was passed to bind, or that inflate created; when the binding was
   * made without attaching, this is the view the caller must add to its container or hand to its
   * adapter.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated with no parent
   * from which to derive layout params and is not added anywhere; the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static SonarrShowSeasonDetailViewLisitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the call to addView below runs on null and throws NullPointerException before bind is
   * reached.
   */
  @NonNull
  public static SonarrShowSeasonDetailViewLisitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout params suited to it.
    // Attaching, when wanted, is done separately on the next lines so that bind always receives
    // the row's root.
    View root = inflater.inflate(R.layout.sonarr_show_season_detail_view_lisitem, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the partly
      // usable root is already a child of parent.
      parent.addView(root);
    }
    // The same bind is used whether or not the view was attached, so both inflate paths apply
    // identical lookup and failure rules.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a recycled row view, but that root must contain every
   * required id and must itself be a RelativeLayout. Lookups run in the order written and stop at
   * the first null, so only the earliest missing id is reported. For example, if both audio_codec
   * and video_fps are absent, the search stops at audio_codec and the exception names that id,
   * even though video_fps is missing too.
   */
  @NonNull
  public static SonarrShowSeasonDetailViewLisitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id in the outer variable before looking it up. That order is what lets
    // the code after the block report the right view: after a break, id still holds the id that
    // was just searched for and not found.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when no view with the id is found under rootView. The cast
      // is applied to that result: a null passes through the cast and triggers the break, while a
      // view of the wrong class throws ClassCastException here instead of breaking out.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The audio fields are searched one after another with the same pattern; reordering these
      // steps changes which id is reported when several are missing, but not whether bind
      // succeeds.
      id = R.id.audio_bitrate;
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

      id = R.id.customformat;
      TextView customformat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customformat == null) {
        break missingId;
      }

      // The two ExpandableLayout lookups sit between the text and edit-text lookups; both must be
      // present, since bind does not treat any view as optional.
      id = R.id.expanded_layout;
      ExpandableLayout expandedLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.media_info_customformatscore;
      PrefixSuffixEditText mediaInfoCustomformatscore = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoCustomformatscore == null) {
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

      // Cast to CardView; if the layout places a different container under this id, bind fails
      // here with ClassCastException rather than reporting a missing id.
      id = R.id.moviedetail_releaselayout;
      CardView moviedetailReleaselayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moviedetailReleaselayout == null) {
        break missingId;
      }

      // The two relative layouts under these ids are both required, and each is looked up
      // independently of the other.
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

      // From here on the lookups follow the order in which the fields are declared, which also
      // fixes the order of reporting when ids are missing.
      id = R.id.sickbeard_show_season_detail_view_listitem_airdate;
      TextView sickbeardShowSeasonDetailViewListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemAirdate == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_bazarr_layout;
      LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemBazarrLayout == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc1;
      TextView sickbeardShowSeasonDetailViewListitemCc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc1 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc2;
      TextView sickbeardShowSeasonDetailViewListitemCc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc2 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc3;
      TextView sickbeardShowSeasonDetailViewListitemCc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc3 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc4;
      TextView sickbeardShowSeasonDetailViewListitemCc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc4 == null) {
        break missingId;
      }

      // Cast to CheckBox, so the layout must use CheckBox or a subclass for this id.
      id = R.id.sickbeard_show_season_detail_view_listitem_checkbox;
      CheckBox sickbeardShowSeasonDetailViewListitemCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCheckbox == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_closedcaption_icon;
      ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemClosedcaptionIcon == null) {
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

      // No cast here because the field is typed as View, so only a missing id can stop bind at
      // this step.
      id = R.id.sickbeard_show_season_detail_view_listitem_highlight;
      View sickbeardShowSeasonDetailViewListitemHighlight = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemHighlight == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_main;
      RelativeLayout sickbeardShowSeasonDetailViewListitemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemMain == null) {
        break missingId;
      }

      // Cast to ProgressBar; the image-button lookups that follow are likewise cast to
      // ImageButton.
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

      id = R.id.sickbeard_show_season_detail_view_listitem_status;
      TextView sickbeardShowSeasonDetailViewListitemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemStatus == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_status_line;
      LinearLayout sickbeardShowSeasonDetailViewListitemStatusLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemStatusLine == null) {
        break missingId;
      }

      // The FancyButton lookups run as a consecutive group, and each of them is required like
      // every other view in the row.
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

      id = R.id.sonarr_info_button;
      FancyButton sonarrInfoButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrInfoButton == null) {
        break missingId;
      }

      id = R.id.sonarr_interactive_search_button;
      FancyButton sonarrInteractiveSearchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrInteractiveSearchButton == null) {
        break missingId;
      }

      id = R.id.sonarr_monitor_button;
      FancyButton sonarrMonitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (sonarrMonitorButton == null) {
        break missingId;
      }

      // The video edit texts are the final group searched before the object is built.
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

      // This is the last lookup; passing it means every required child was found and had its
      // declared type.
      id = R.id.video_resolution;
      PrefixSuffixEditText videoResolution = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every argument is non-null. The cast of
      // rootView to RelativeLayout happens here, after all child lookups. The arguments are listed
      // in the constructor's parameter order, which must be kept when fields are added or removed.
      return new SonarrShowSeasonDetailViewLisitemBinding((RelativeLayout) rootView, arrow,
          audioBitrate, audioChannels, audioCodec, audioLanguages, audioStreams, customformat,
          expandedLayout, mediaInfoCustomformatscore, mediaInfoExpandableLayout, mediaInfoRuntime,
          mediaInfoScenename, mediaInfoSubtitles, moviedetailReleaselayout,
          radarrMoviedetailFoundreleaseLayout, radarrMoviedetailNoreleaseLayout,
          radarrMoviedetailReleaseCheckmark, radarrMoviedetailReleaseCheckmark1,
          radarrMoviedetailReleaseCustomformat, radarrMoviedetailReleaseDateadded,
          radarrMoviedetailReleaseQuality, radarrMoviedetailReleaseSize,
          radarrMoviedetailReleaseTitle, radarrMoviedetailReleaseTitle1,
          sickbeardShowSeasonDetailViewListitemAirdate,
          sickbeardShowSeasonDetailViewListitemBazarrLayout,
          sickbeardShowSeasonDetailViewListitemCc1, sickbeardShowSeasonDetailViewListitemCc2,
          sickbeardShowSeasonDetailViewListitemCc3, sickbeardShowSeasonDetailViewListitemCc4,
          sickbeardShowSeasonDetailViewListitemCheckbox,
          sickbeardShowSeasonDetailViewListitemClosedcaptionIcon,
          sickbeardShowSeasonDetailViewListitemEpisodename,
          sickbeardShowSeasonDetailViewListitemEpisodenumber,
          sickbeardShowSeasonDetailViewListitemHeader,
          sickbeardShowSeasonDetailViewListitemHeadertext,
          sickbeardShowSeasonDetailViewListitemHighlight,
          sickbeardShowSeasonDetailViewListitemMain,
          sickbeardShowSeasonDetailViewListitemProgresscircle,
          sickbeardShowSeasonDetailViewListitemSearchSeasonButton,
          sickbeardShowSeasonDetailViewListitemSearchbutton,
          sickbeardShowSeasonDetailViewListitemStatus,
          sickbeardShowSeasonDetailViewListitemStatusLine, sonarrAutomaticSearchButton,
          sonarrCcButton, sonarrDeletefileButton, sonarrInfoButton, sonarrInteractiveSearchButton,
          sonarrMonitorButton, videoBitDepth, videoBitRate, videoCodec, videoFps, videoHdrtype,
          videoResolution);
    }
    // Reached only through a break from the labeled block, with id holding the child that was not
    // found. getResourceName turns the numeric id into the resource's full name, such as
    // package:id/arrow, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result promise, so a layout missing
    // any required view fails at bind time with the name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
