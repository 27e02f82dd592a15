/*
 * Wraps one inflated detail-screen layout whose root is an OverlappingPanelsLayout, and holds a
 * typed, non-null reference to each required child view so callers need neither findViewById nor
 * casts. Control enters through either inflate overload, which inflates the layout resource and
 * hands its root to bind, or directly through bind for a tree inflated elsewhere. bind looks up
 * each required ID in a fixed sequence inside one labelled block. The first absent view stops the
 * sequence and becomes a NullPointerException naming that ID, so a binding object exists only when
 * every lookup succeeded. All fields are final and set once by the private constructor, so an
 * instance never changes after bind returns it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Each instance points into exactly one view tree and cannot be retargeted, since every
 * field is final, so a fresh inflation needs a fresh binding.
 */
public final class RadarrMovieDetailViewNewBinding {
  /**
   * The same object as the view passed to bind, cast to OverlappingPanelsLayout. It is kept
   * private and reached through getRoot, and the same reference is stored a second time in the
   * public overlappingPanels field.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Each public view field from here on is assigned once in the constructor from the view bind
   * found under the matching R.id. None is null after construction, and each has the Java type
   * bind declared for its lookup.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * The five audio_* fields share the PrefixSuffixEditText type with the video_* fields and with
   * the media_info_* fields other than mediaInfoExpandableLayout. Code that fills them can treat
   * them alike, as one kind of text field.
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
   * collectionImage, collectionLayout and collectionText come from the IDs collection_image,
   * collectionLayout and collectionText. The last two IDs are camelCase in the layout, which is
   * why their R.id names differ in style from the snake_case IDs around them.
   */
  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final RelativeLayout collectionLayout;

  @NonNull
  public final TextView collectionText;

  /**
   * Bound as a plain View, so without a cast only View-level operations such as visibility or
   * background are available. The same holds for radarrMoviedetailBlackoverlay and
   * radarrMoviedetailDivider.
   */
  @NonNull
  public final View couchpotatoMovieDetailviewListbg;

  @NonNull
  public final ImageView couchpotatoMovieDetailviewMovieposter;

  /**
   * A Material CircularProgressIndicator. It and couchpotatoMovieDetailviewMovieposter are both
   * required lookups, so a layout that lacks either one makes bind throw.
   */
  @NonNull
  public final CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring;

  /**
   * Five TextViews and one ImageView share the couchpotato_moviedetail_pager_details_ ID prefix.
   * bind resolves them one after another, so a missing one is reported before any later field is
   * tried.
   */
  @NonNull
  public final TextView couchpotatoMoviedetailPagerDetailsAdded;

  @NonNull
  public final TextView couchpotatoMoviedetailPagerDetailsPath;

  @NonNull
  public final TextView couchpotatoMoviedetailPagerDetailsPlot;

  @NonNull
  public final ImageView couchpotatoMoviedetailPagerDetailsPosterart;

  @NonNull
  public final TextView couchpotatoMoviedetailPagerDetailsQuality;

  @NonNull
  public final TextView couchpotatoMoviedetailPagerDetailsStudio;

  /**
   * directorsButton, musicButton, pathEditButton and writersButton are LinearLayouts, not Button
   * subclasses. Any click handling is therefore attached to the whole layout through the View API.
   */
  @NonNull
  public final LinearLayout directorsButton;

  /**
   * A Material ChipGroup. The binding holds only the container and adds no chips to it.
   */
  @NonNull
  public final ChipGroup genres;

  /**
   * A CoordinatorLayout found by searching below the root, not the root itself, so getRoot and
   * mainLayout return different view objects.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * Typed like its media_info_* neighbours, whereas mediaInfoExpandableLayout, the next field, is
   * an ExpandableLayout container instead.
   */
  @NonNull
  public final PrefixSuffixEditText mediaInfoCustomformatscore;

  /**
   * An ExpandableLayout from the net.cachapa library. The binding only looks it up and never sets
   * its expanded state.
   */
  @NonNull
  public final ExpandableLayout mediaInfoExpandableLayout;

  @NonNull
  public final PrefixSuffixEditText mediaInfoRelease;

  @NonNull
  public final PrefixSuffixEditText mediaInfoRuntime;

  @NonNull
  public final PrefixSuffixEditText mediaInfoSubtitles;

  @NonNull
  public final LinearLayout musicButton;

  /**
   * The nzbdroneShowDetailView* fields are five TextViews plus one LinearLayout,
   * nzbdroneShowDetailViewBazarrInfo. Like every other field, all six are required.
   */
  @NonNull
  public final TextView nzbdroneShowDetailViewBazarrAudiotext;

  @NonNull
  public final TextView nzbdroneShowDetailViewBazarrCctext;

  @NonNull
  public final LinearLayout nzbdroneShowDetailViewBazarrInfo;

  @NonNull
  public final TextView nzbdroneShowDetailViewImdscoreDetails;

  @NonNull
  public final TextView nzbdroneShowDetailViewStatus;

  @NonNull
  public final TextView nzbdroneShowDetailViewTitle;

  /**
   * Refers to the same object as rootView. bind gets it by casting the root rather than by an ID
   * search, so it is the only public field not found through findChildViewById.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final LinearLayout pathEditButton;

  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  /**
   * The RecyclerView is stored as found. This class sets neither an adapter nor a layout manager
   * on it, and a RecyclerView without both shows no rows.
   */
  @NonNull
  public final RecyclerView radarrMoviedetailCastmembersList;

  @NonNull
  public final TextView radarrMoviedetailCertification;

  @NonNull
  public final View radarrMoviedetailDivider;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  /**
   * radarrMoviedetailFoundreleaseLayout and radarrMoviedetailNoreleaseLayout are both
   * RelativeLayouts and both required, so both exist in the tree at the same time. The binding
   * changes the visibility of neither.
   */
  @NonNull
  public final RelativeLayout radarrMoviedetailFoundreleaseLayout;

  /**
   * FancyButton comes from the mehdi.sakout.fancybuttons library. Seven fields use it: the imdb,
   * menu, monitor, quality and search buttons, plus sonarrCcButton and sonarrDeletefileButton.
   */
  @NonNull
  public final FancyButton radarrMoviedetailImdbButton;

  @NonNull
  public final TextView radarrMoviedetailImdbscore;

  @NonNull
  public final FancyButton radarrMoviedetailMenuButton;

  @NonNull
  public final FancyButton radarrMoviedetailMonitorButton;

  @NonNull
  public final RelativeLayout radarrMoviedetailNoreleaseLayout;

  /**
   * The cinemas, digital and physical release TextViews are three separate required lookups, and
   * bind checks them in that order.
   */
  @NonNull
  public final TextView radarrMoviedetailPagerDetailsCinemasrelease;

  @NonNull
  public final TextView radarrMoviedetailPagerDetailsDigitalrelease;

  @NonNull
  public final TextView radarrMoviedetailPagerDetailsPhysicalrelease;

  @NonNull
  public final FancyButton radarrMoviedetailQualityButton;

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
   * A CardView from androidx.cardview. bind finds it by searching the whole subtree, so it is
   * matched however it is nested relative to the release text views listed before it.
   */
  @NonNull
  public final CardView radarrMoviedetailReleaselayout;

  @NonNull
  public final FancyButton radarrMoviedetailSearchButton;

  /**
   * Bound as an ImageView rather than a button type. Any click behaviour therefore goes through
   * View.setOnClickListener on this field.
   */
  @NonNull
  public final ImageView radarrMoviedetailTrailerbutton;

  /**
   * The sickbeardShowSeasonDetailViewListitem* fields are one LinearLayout, five numbered
   * TextViews Cc1 to Cc5, and one ImageView. Each numbered view is its own field and its own
   * lookup, so there is no array or list to iterate over.
   */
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
  public final TextView sickbeardShowSeasonDetailViewListitemCc5;

  @NonNull
  public final ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon;

  @NonNull
  public final FancyButton sonarrCcButton;

  @NonNull
  public final FancyButton sonarrDeletefileButton;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   * AppCompatActivity.setSupportActionBar expects this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The six video_* fields, for bit depth, bit rate, codec, fps, HDR type and resolution, are each
   * a separate PrefixSuffixEditText lookup in bind.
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
   * The last field, and bind looks it up last. A layout missing only this view still runs every
   * earlier lookup before failing.
   */
  @NonNull
  public final LinearLayout writersButton;

  /**
   * Takes the root plus one argument per public field, in field-declaration order. Every argument
   * is a view bind has already found, so the constructor does no searching or checking. Adding a
   * view means adding a field, a parameter here, an assignment below, a lookup in bind and an
   * argument in bind's final call, all in matching positions. Many neighbouring parameters share a
   * type, so a swapped pair would still compile.
   */
  private RadarrMovieDetailViewNewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageView arrow, @NonNull PrefixSuffixEditText audioBitrate,
      @NonNull PrefixSuffixEditText audioChannels, @NonNull PrefixSuffixEditText audioCodec,
      @NonNull PrefixSuffixEditText audioLanguages, @NonNull PrefixSuffixEditText audioStreams,
      @NonNull ImageView collectionImage, @NonNull RelativeLayout collectionLayout,
      @NonNull TextView collectionText, @NonNull View couchpotatoMovieDetailviewListbg,
      @NonNull ImageView couchpotatoMovieDetailviewMovieposter,
      @NonNull CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring,
      @NonNull TextView couchpotatoMoviedetailPagerDetailsAdded,
      @NonNull TextView couchpotatoMoviedetailPagerDetailsPath,
      @NonNull TextView couchpotatoMoviedetailPagerDetailsPlot,
      @NonNull ImageView couchpotatoMoviedetailPagerDetailsPosterart,
      @NonNull TextView couchpotatoMoviedetailPagerDetailsQuality,
      @NonNull TextView couchpotatoMoviedetailPagerDetailsStudio,
      @NonNull LinearLayout directorsButton, @NonNull ChipGroup genres,
      @NonNull CoordinatorLayout mainLayout, @NonNull PrefixSuffixEditText mediaInfoCustomformatscore,
      @NonNull ExpandableLayout mediaInfoExpandableLayout, @NonNull PrefixSuffixEditText mediaInfoRelease,
      @NonNull PrefixSuffixEditText mediaInfoRuntime, @NonNull PrefixSuffixEditText mediaInfoSubtitles,
      @NonNull LinearLayout musicButton, @NonNull TextView nzbdroneShowDetailViewBazarrAudiotext,
      @NonNull TextView nzbdroneShowDetailViewBazarrCctext,
      @NonNull LinearLayout nzbdroneShowDetailViewBazarrInfo,
      @NonNull TextView nzbdroneShowDetailViewImdscoreDetails,
      @NonNull TextView nzbdroneShowDetailViewStatus,
      @NonNull TextView nzbdroneShowDetailViewTitle,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull LinearLayout pathEditButton,
      @NonNull View radarrMoviedetailBlackoverlay,
      @NonNull RecyclerView radarrMoviedetailCastmembersList,
      @NonNull TextView radarrMoviedetailCertification, @NonNull View radarrMoviedetailDivider,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull RelativeLayout radarrMoviedetailFoundreleaseLayout,
      @NonNull FancyButton radarrMoviedetailImdbButton,
      @NonNull TextView radarrMoviedetailImdbscore,
      @NonNull FancyButton radarrMoviedetailMenuButton,
      @NonNull FancyButton radarrMoviedetailMonitorButton,
      @NonNull RelativeLayout radarrMoviedetailNoreleaseLayout,
      @NonNull TextView radarrMoviedetailPagerDetailsCinemasrelease,
      @NonNull TextView radarrMoviedetailPagerDetailsDigitalrelease,
      @NonNull TextView radarrMoviedetailPagerDetailsPhysicalrelease,
      @NonNull FancyButton radarrMoviedetailQualityButton,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark1,
      @NonNull TextView radarrMoviedetailReleaseCustomformat,
      @NonNull TextView radarrMoviedetailReleaseDateadded,
      @NonNull TextView radarrMoviedetailReleaseQuality,
      @NonNull TextView radarrMoviedetailReleaseSize,
      @NonNull TextView radarrMoviedetailReleaseTitle,
      @NonNull TextView radarrMoviedetailReleaseTitle1,
      @NonNull CardView radarrMoviedetailReleaselayout,
      @NonNull FancyButton radarrMoviedetailSearchButton,
      @NonNull ImageView radarrMoviedetailTrailerbutton,
      @NonNull LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc1,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc2,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc3,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc4,
      @NonNull TextView sickbeardShowSeasonDetailViewListitemCc5,
      @NonNull ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon,
      @NonNull FancyButton sonarrCcButton, @NonNull FancyButton sonarrDeletefileButton,
      @NonNull Toolbar toolbar, @NonNull PrefixSuffixEditText videoBitDepth,
      @NonNull PrefixSuffixEditText videoBitRate, @NonNull PrefixSuffixEditText videoCodec,
      @NonNull PrefixSuffixEditText videoFps, @NonNull PrefixSuffixEditText videoHdrtype,
      @NonNull PrefixSuffixEditText videoResolution, @NonNull LinearLayout writersButton) {
    // Plain assignments with no side effects; their order only mirrors the parameter list.
    this.rootView = rootView;
    this.arrow = arrow;
    this.audioBitrate = audioBitrate;
    this.audioChannels = audioChannels;
    this.audioCodec = audioCodec;
    this.audioLanguages = audioLanguages;
    this.audioStreams = audioStreams;
    this.collectionImage = collectionImage;
    this.collectionLayout = collectionLayout;
    this.collectionText = collectionText;
    this.couchpotatoMovieDetailviewListbg = couchpotatoMovieDetailviewListbg;
    this.couchpotatoMovieDetailviewMovieposter = couchpotatoMovieDetailviewMovieposter;
    this.couchpotatoMovieDetailviewMovieposterProgressring = couchpotatoMovieDetailviewMovieposterProgressring;
    this.couchpotatoMoviedetailPagerDetailsAdded = couchpotatoMoviedetailPagerDetailsAdded;
    this.couchpotatoMoviedetailPagerDetailsPath = couchpotatoMoviedetailPagerDetailsPath;
    this.couchpotatoMoviedetailPagerDetailsPlot = couchpotatoMoviedetailPagerDetailsPlot;
    this.couchpotatoMoviedetailPagerDetailsPosterart = couchpotatoMoviedetailPagerDetailsPosterart;
    this.couchpotatoMoviedetailPagerDetailsQuality = couchpotatoMoviedetailPagerDetailsQuality;
    this.couchpotatoMoviedetailPagerDetailsStudio = couchpotatoMoviedetailPagerDetailsStudio;
    this.directorsButton = directorsButton;
    this.genres = genres;
    this.mainLayout = mainLayout;
    this.mediaInfoCustomformatscore = mediaInfoCustomformatscore;
    this.mediaInfoExpandableLayout = mediaInfoExpandableLayout;
    this.mediaInfoRelease = mediaInfoRelease;
    this.mediaInfoRuntime = mediaInfoRuntime;
    this.mediaInfoSubtitles = mediaInfoSubtitles;
    this.musicButton = musicButton;
    this.nzbdroneShowDetailViewBazarrAudiotext = nzbdroneShowDetailViewBazarrAudiotext;
    this.nzbdroneShowDetailViewBazarrCctext = nzbdroneShowDetailViewBazarrCctext;
    this.nzbdroneShowDetailViewBazarrInfo = nzbdroneShowDetailViewBazarrInfo;
    this.nzbdroneShowDetailViewImdscoreDetails = nzbdroneShowDetailViewImdscoreDetails;
    this.nzbdroneShowDetailViewStatus = nzbdroneShowDetailViewStatus;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    // Stores the root object a second time, under its public name.
    this.overlappingPanels = overlappingPanels;
    this.pathEditButton = pathEditButton;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.radarrMoviedetailCastmembersList = radarrMoviedetailCastmembersList;
    this.radarrMoviedetailCertification = radarrMoviedetailCertification;
    this.radarrMoviedetailDivider = radarrMoviedetailDivider;
    this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
    this.radarrMoviedetailFoundreleaseLayout = radarrMoviedetailFoundreleaseLayout;
    this.radarrMoviedetailImdbButton = radarrMoviedetailImdbButton;
    this.radarrMoviedetailImdbscore = radarrMoviedetailImdbscore;
    this.radarrMoviedetailMenuButton = radarrMoviedetailMenuButton;
    this.radarrMoviedetailMonitorButton = radarrMoviedetailMonitorButton;
    this.radarrMoviedetailNoreleaseLayout = radarrMoviedetailNoreleaseLayout;
    this.radarrMoviedetailPagerDetailsCinemasrelease = radarrMoviedetailPagerDetailsCinemasrelease;
    this.radarrMoviedetailPagerDetailsDigitalrelease = radarrMoviedetailPagerDetailsDigitalrelease;
    this.radarrMoviedetailPagerDetailsPhysicalrelease = radarrMoviedetailPagerDetailsPhysicalrelease;
    this.radarrMoviedetailQualityButton = radarrMoviedetailQualityButton;
    this.radarrMoviedetailReleaseCheckmark = radarrMoviedetailReleaseCheckmark;
    this.radarrMoviedetailReleaseCheckmark1 = radarrMoviedetailReleaseCheckmark1;
    this.radarrMoviedetailReleaseCustomformat = radarrMoviedetailReleaseCustomformat;
    this.radarrMoviedetailReleaseDateadded = radarrMoviedetailReleaseDateadded;
    this.radarrMoviedetailReleaseQuality = radarrMoviedetailReleaseQuality;
    this.radarrMoviedetailReleaseSize = radarrMoviedetailReleaseSize;
    this.radarrMoviedetailReleaseTitle = radarrMoviedetailReleaseTitle;
    this.radarrMoviedetailReleaseTitle1 = radarrMoviedetailReleaseTitle1;
    this.radarrMoviedetailReleaselayout = radarrMoviedetailReleaselayout;
    this.radarrMoviedetailSearchButton = radarrMoviedetailSearchButton;
    this.radarrMoviedetailTrailerbutton = radarrMoviedetailTrailerbutton;
    this.sickbeardShowSeasonDetailViewListitemBazarrLayout = sickbeardShowSeasonDetailViewListitemBazarrLayout;
    this.sickbeardShowSeasonDetailViewListitemCc1 = sickbeardShowSeasonDetailViewListitemCc1;
    this.sickbeardShowSeasonDetailViewListitemCc2 = sickbeardShowSeasonDetailViewListitemCc2;
    this.sickbeardShowSeasonDetailViewListitemCc3 = sickbeardShowSeasonDetailViewListitemCc3;
    this.sickbeardShowSeasonDetailViewListitemCc4 = sickbeardShowSeasonDetailViewListitemCc4;
    this.sickbeardShowSeasonDetailViewListitemCc5 = sickbeardShowSeasonDetailViewListitemCc5;
    this.sickbeardShowSeasonDetailViewListitemClosedcaptionIcon = sickbeardShowSeasonDetailViewListitemClosedcaptionIcon;
    this.sonarrCcButton = sonarrCcButton;
    this.sonarrDeletefileButton = sonarrDeletefileButton;
    this.toolbar = toolbar;
    this.videoBitDepth = videoBitDepth;
    this.videoBitRate = videoBitRate;
    this.videoCodec = videoCodec;
    this.videoFps = videoFps;
    this.videoHdrtype = videoHdrtype;
    this.videoResolution = videoResolution;
    this.writersButton = writersButton;
  }

  /**
   * Returns the stored root, the OverlappingPanelsLayout that bind received. This is the view to
   * place in a window or parent, and every other field lives beneath it.
   */
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. Passing a null parent and false means the root element's layout
   * parameters are not resolved against any parent, and the result is not attached anywhere.
   */
  @NonNull
  public static RadarrMovieDetailViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and builds the binding in one step. A failed lookup surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static RadarrMovieDetailViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The inflater then
    // returns the layout's own root, which bind needs; with attachToRoot true and a parent present
    // it would return the parent instead. The parent, when given, is still used to build root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.radarr_movie_detail_view_new, parent, false);
    // Attachment is done by hand here, after inflation, and only when requested. When
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but the lookups search only below root, so attachment
    // does not change what they find.
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order and builds the binding. On success it returns a
   * new instance; as soon as one lookup finds nothing it throws NullPointerException. Each call
   * searches the tree afresh.
   */
  @Nullable
  public static RadarrMovieDetailViewNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labelled block so that,
    // after a break, the code below the block can still read which lookup failed.
    int id;
    // A labelled block that serves as one exit for all failures. Each null check breaks out of it,
    // skipping the remaining lookups and the constructor call. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      // Each step sets id before its lookup, so id names the most recent lookup when a break
      // happens. For example, if arrow is present but audio_bitrate is not, the break after the
      // second lookup leaves id equal to R.id.audio_bitrate, and the error names that ID.
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when no descendant carries the ID, and also when rootView is not a
      // ViewGroup, in which case this first lookup already fails. The result is cast to the
      // declared type, so a view of another class under this ID causes ClassCastException, not the
      // missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      // A null here means the ID is absent below the root. Breaking now leaves every later local
      // unassigned, which Java accepts because none of them is read after the block.
      if (arrow == null) {
        break missingId;
      }

      id = R.id.audio_bitrate;
      PrefixSuffixEditText audioBitrate = ViewBindings.findChildViewById(rootView, id);
      if (audioBitrate == null) {
        break missingId;
      }

      id = R.id.audio_channels;
      PrefixSuffixEditText audioChannels = ViewBindings.findChildViewById(rootView, id);
      if (audioChannels == null) {
        break missingId;
      }

      id = R.id.audio_codec;
      PrefixSuffixEditText audioCodec = ViewBindings.findChildViewById(rootView, id);
      if (audioCodec == null) {
        break missingId;
      }

      id = R.id.audio_languages;
      PrefixSuffixEditText audioLanguages = ViewBindings.findChildViewById(rootView, id);
      if (audioLanguages == null) {
        break missingId;
      }

      id = R.id.audio_streams;
      PrefixSuffixEditText audioStreams = ViewBindings.findChildViewById(rootView, id);
      if (audioStreams == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      // These two lookups use camelCase R.id names that match how the IDs are written in the
      // layout. Changing the ID style in the layout means changing these references as well.
      id = R.id.collectionLayout;
      RelativeLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionText;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_listbg;
      View couchpotatoMovieDetailviewListbg = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewListbg == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter;
      ImageView couchpotatoMovieDetailviewMovieposter = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewMovieposter == null) {
        break missingId;
      }

      id = R.id.couchpotato_movie_detailview_movieposter_progressring;
      CircularProgressIndicator couchpotatoMovieDetailviewMovieposterProgressring = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMovieDetailviewMovieposterProgressring == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_added;
      TextView couchpotatoMoviedetailPagerDetailsAdded = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsAdded == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_path;
      TextView couchpotatoMoviedetailPagerDetailsPath = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPath == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_plot;
      TextView couchpotatoMoviedetailPagerDetailsPlot = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPlot == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_posterart;
      ImageView couchpotatoMoviedetailPagerDetailsPosterart = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPosterart == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_quality;
      TextView couchpotatoMoviedetailPagerDetailsQuality = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsQuality == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_studio;
      TextView couchpotatoMoviedetailPagerDetailsStudio = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsStudio == null) {
        break missingId;
      }

      id = R.id.directors_button;
      LinearLayout directorsButton = ViewBindings.findChildViewById(rootView, id);
      if (directorsButton == null) {
        break missingId;
      }

      id = R.id.genres;
      ChipGroup genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.media_info_customformatscore;
      PrefixSuffixEditText mediaInfoCustomformatscore = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoCustomformatscore == null) {
        break missingId;
      }

      // Same pattern as every other lookup. The ExpandableLayout type is enforced only by the cast
      // on assignment, so a different view class under this ID fails with ClassCastException.
      id = R.id.media_info_expandable_layout;
      ExpandableLayout mediaInfoExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoExpandableLayout == null) {
        break missingId;
      }

      id = R.id.media_info_release;
      PrefixSuffixEditText mediaInfoRelease = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoRelease == null) {
        break missingId;
      }

      id = R.id.media_info_runtime;
      PrefixSuffixEditText mediaInfoRuntime = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoRuntime == null) {
        break missingId;
      }

      id = R.id.media_info_subtitles;
      PrefixSuffixEditText mediaInfoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoSubtitles == null) {
        break missingId;
      }

      id = R.id.music_button;
      LinearLayout musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_audiotext;
      TextView nzbdroneShowDetailViewBazarrAudiotext = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrAudiotext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_cctext;
      TextView nzbdroneShowDetailViewBazarrCctext = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrCctext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_info;
      LinearLayout nzbdroneShowDetailViewBazarrInfo = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_imdscore_details;
      TextView nzbdroneShowDetailViewImdscoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewImdscoreDetails == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_status;
      TextView nzbdroneShowDetailViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewStatus == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, because that search never
      // matches the root itself. If rootView is not an OverlappingPanelsLayout, this throws
      // ClassCastException rather than the missing-view NullPointerException. The step leaves id
      // untouched.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // Lookups resume after the root cast. id is set again before each one, so the cast step
      // needs no id of its own.
      id = R.id.path_edit_button;
      LinearLayout pathEditButton = ViewBindings.findChildViewById(rootView, id);
      if (pathEditButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_castmembers_list;
      RecyclerView radarrMoviedetailCastmembersList = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailCastmembersList == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_certification;
      TextView radarrMoviedetailCertification = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailCertification == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_divider;
      View radarrMoviedetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailDivider == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_foundrelease_layout;
      RelativeLayout radarrMoviedetailFoundreleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFoundreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_imdb_button;
      FancyButton radarrMoviedetailImdbButton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailImdbButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_imdbscore;
      TextView radarrMoviedetailImdbscore = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailImdbscore == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_menu_button;
      FancyButton radarrMoviedetailMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMenuButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_monitor_button;
      FancyButton radarrMoviedetailMonitorButton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailMonitorButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_norelease_layout;
      RelativeLayout radarrMoviedetailNoreleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNoreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_cinemasrelease;
      TextView radarrMoviedetailPagerDetailsCinemasrelease = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsCinemasrelease == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_digitalrelease;
      TextView radarrMoviedetailPagerDetailsDigitalrelease = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsDigitalrelease == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_details_physicalrelease;
      TextView radarrMoviedetailPagerDetailsPhysicalrelease = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerDetailsPhysicalrelease == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_quality_button;
      FancyButton radarrMoviedetailQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailQualityButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark1 = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark1 == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_customformat;
      TextView radarrMoviedetailReleaseCustomformat = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCustomformat == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_dateadded;
      TextView radarrMoviedetailReleaseDateadded = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseDateadded == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_quality;
      TextView radarrMoviedetailReleaseQuality = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseQuality == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_size;
      TextView radarrMoviedetailReleaseSize = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseSize == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_title;
      TextView radarrMoviedetailReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_title;
      TextView radarrMoviedetailReleaseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseTitle1 == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselayout;
      CardView radarrMoviedetailReleaselayout = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_search_button;
      FancyButton radarrMoviedetailSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailSearchButton == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_trailerbutton;
      ImageView radarrMoviedetailTrailerbutton = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailTrailerbutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_bazarr_layout;
      LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemBazarrLayout == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc1;
      TextView sickbeardShowSeasonDetailViewListitemCc1 = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc1 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc2;
      TextView sickbeardShowSeasonDetailViewListitemCc2 = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc2 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc3;
      TextView sickbeardShowSeasonDetailViewListitemCc3 = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc3 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc4;
      TextView sickbeardShowSeasonDetailViewListitemCc4 = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc4 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_cc5;
      TextView sickbeardShowSeasonDetailViewListitemCc5 = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemCc5 == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_closedcaption_icon;
      ImageView sickbeardShowSeasonDetailViewListitemClosedcaptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemClosedcaptionIcon == null) {
        break missingId;
      }

      id = R.id.sonarr_cc_button;
      FancyButton sonarrCcButton = ViewBindings.findChildViewById(rootView, id);
      if (sonarrCcButton == null) {
        break missingId;
      }

      id = R.id.sonarr_deletefile_button;
      FancyButton sonarrDeletefileButton = ViewBindings.findChildViewById(rootView, id);
      if (sonarrDeletefileButton == null) {
        break missingId;
      }

      // Because the search covers the whole subtree, any descendant with the ID toolbar can match.
      // If several descendants share the ID, whichever one the search reaches first is bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_bit_depth;
      PrefixSuffixEditText videoBitDepth = ViewBindings.findChildViewById(rootView, id);
      if (videoBitDepth == null) {
        break missingId;
      }

      id = R.id.video_bit_rate;
      PrefixSuffixEditText videoBitRate = ViewBindings.findChildViewById(rootView, id);
      if (videoBitRate == null) {
        break missingId;
      }

      id = R.id.video_codec;
      PrefixSuffixEditText videoCodec = ViewBindings.findChildViewById(rootView, id);
      if (videoCodec == null) {
        break missingId;
      }

      id = R.id.video_fps;
      PrefixSuffixEditText videoFps = ViewBindings.findChildViewById(rootView, id);
      if (videoFps == null) {
        break missingId;
      }

      id = R.id.video_hdrtype;
      PrefixSuffixEditText videoHdrtype = ViewBindings.findChildViewById(rootView, id);
      if (videoHdrtype == null) {
        break missingId;
      }

      id = R.id.video_resolution;
      PrefixSuffixEditText videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      // The final lookup. Falling through its check means every lookup in the block succeeded.
      id = R.id.writers_button;
      LinearLayout writersButton = ViewBindings.findChildViewById(rootView, id);
      if (writersButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view. The root is cast a second
      // time for the rootView parameter, and the same object is also passed as overlappingPanels.
      // Arguments must follow the constructor's parameter order exactly.
      return new RadarrMovieDetailViewNewBinding((OverlappingPanelsLayout) rootView, arrow,
          audioBitrate, audioChannels, audioCodec, audioLanguages, audioStreams, collectionImage,
          collectionLayout, collectionText, couchpotatoMovieDetailviewListbg,
          couchpotatoMovieDetailviewMovieposter, couchpotatoMovieDetailviewMovieposterProgressring,
          couchpotatoMoviedetailPagerDetailsAdded, couchpotatoMoviedetailPagerDetailsPath,
          couchpotatoMoviedetailPagerDetailsPlot, couchpotatoMoviedetailPagerDetailsPosterart,
          couchpotatoMoviedetailPagerDetailsQuality, couchpotatoMoviedetailPagerDetailsStudio,
          directorsButton, genres, mainLayout, mediaInfoCustomformatscore, mediaInfoExpandableLayout,
          mediaInfoRelease, mediaInfoRuntime, mediaInfoSubtitles, musicButton,
          nzbdroneShowDetailViewBazarrAudiotext, nzbdroneShowDetailViewBazarrCctext,
          nzbdroneShowDetailViewBazarrInfo, nzbdroneShowDetailViewImdscoreDetails,
          nzbdroneShowDetailViewStatus, nzbdroneShowDetailViewTitle, overlappingPanels, pathEditButton,
          radarrMoviedetailBlackoverlay, radarrMoviedetailCastmembersList,
          radarrMoviedetailCertification, radarrMoviedetailDivider, radarrMoviedetailFancybuttonsLayout,
          radarrMoviedetailFoundreleaseLayout, radarrMoviedetailImdbButton,
          radarrMoviedetailImdbscore, radarrMoviedetailMenuButton, radarrMoviedetailMonitorButton,
          radarrMoviedetailNoreleaseLayout, radarrMoviedetailPagerDetailsCinemasrelease,
          radarrMoviedetailPagerDetailsDigitalrelease, radarrMoviedetailPagerDetailsPhysicalrelease,
          radarrMoviedetailQualityButton, radarrMoviedetailReleaseCheckmark,
          radarrMoviedetailReleaseCheckmark1, radarrMoviedetailReleaseCustomformat,
          radarrMoviedetailReleaseDateadded, radarrMoviedetailReleaseQuality,
          radarrMoviedetailReleaseSize, radarrMoviedetailReleaseTitle, radarrMoviedetailReleaseTitle1,
          radarrMoviedetailReleaselayout, radarrMoviedetailSearchButton, radarrMoviedetailTrailerbutton,
          sickbeardShowSeasonDetailViewListitemBazarrLayout, sickbeardShowSeasonDetailViewListitemCc1,
          sickbeardShowSeasonDetailViewListitemCc2, sickbeardShowSeasonDetailViewListitemCc3,
          sickbeardShowSeasonDetailViewListitemCc4, sickbeardShowSeasonDetailViewListitemCc5,
          sickbeardShowSeasonDetailViewListitemClosedcaptionIcon, sonarrCcButton,
          sonarrDeletefileButton, toolbar, videoBitDepth, videoBitRate, videoCodec, videoFps,
          videoHdrtype, videoResolution, writersButton);
    }
    // Reached only through a break, with id holding the ID of the failed lookup. getResourceName
    // turns it into a readable name of the form package:type/entry, ending in id/genres if, for
    // example, the genres view was missing. It throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended. A layout
    // lacking any required view thus fails at binding time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
