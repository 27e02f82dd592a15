/*
 * Maps the Tautulli session list item layout onto typed references: text labels, cover and icon
 * images, a progress bar, an expandable details section of prefix/suffix edit fields, and a
 * terminate button. inflate creates the view tree from the layout resource and passes it to bind.
 * bind finds each child by ID in a fixed order under the root, then either builds an instance
 * holding all of them or throws an exception naming the first missing ID. The root RelativeLayout
 * is stored both as the private root and as the public container field. Each inflate or bind call
 * makes a new, independent set of references for one item view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class TautulliSessionListitemBinding {
  /**
   * The very object bind received, cast to RelativeLayout, and the object returned by getRoot and
   * getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioTranscodeFlag;

  @NonNull
  public final CardView cardView;

  /**
   * Alias of rootView: bind gets it by casting the root instead of searching, so changes made
   * through container affect the item's root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView couchpotatoWantedstandardListitemTitle;

  @NonNull
  public final TextView couchpotatoWantedstandardListitemYear;

  @NonNull
  public final ImageView coverart;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView friendlyname;

  @NonNull
  public final PrefixSuffixEditText ipAddress;

  @NonNull
  public final ImageView musiccoverart;

  @NonNull
  public final PrefixSuffixEditText network;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final PrefixSuffixEditText platformType;

  @NonNull
  public final TextView playerType;

  @NonNull
  public final PrefixSuffixEditText playersType;

  @NonNull
  public final PrefixSuffixEditText productType;

  @NonNull
  public final TextRoundCornerProgressBar progressBar;

  @NonNull
  public final TextView sessionBandwidth;

  @NonNull
  public final TextView sessionTypes;

  @NonNull
  public final ImageView sickbeardShowstandardListitemFanart;

  @NonNull
  public final ImageView sickbeardShowstandardListitemMonitoringflag;

  @NonNull
  public final PrefixSuffixEditText streamAudio;

  @NonNull
  public final PrefixSuffixEditText streamContainer;

  @NonNull
  public final RelativeLayout streamHeader;

  @NonNull
  public final PrefixSuffixEditText streamSubtitle;

  @NonNull
  public final PrefixSuffixEditText streamVideo;

  @NonNull
  public final FancyButton terminateSessionButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalSessions;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final PrefixSuffixEditText username;

  @NonNull
  public final TextView videoTranscodeFlag;

  /**
   * Plain assignment of views bind has already checked. Many neighbouring parameters share a type,
   * such as the PrefixSuffixEditText fields, so a call with swapped arguments would still compile;
   * bind's call must keep this exact order.
   */
  private TautulliSessionListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioTranscodeFlag, @NonNull CardView cardView,
      @NonNull RelativeLayout container, @NonNull TextView couchpotatoWantedstandardListitemTitle,
      @NonNull TextView couchpotatoWantedstandardListitemYear, @NonNull ImageView coverart,
      @NonNull ExpandableLayout expandableLayout, @NonNull TextView friendlyname,
      @NonNull PrefixSuffixEditText ipAddress, @NonNull ImageView musiccoverart,
      @NonNull PrefixSuffixEditText network, @NonNull ImageView pauseIcon,
      @NonNull PrefixSuffixEditText platformType, @NonNull TextView playerType,
      @NonNull PrefixSuffixEditText playersType, @NonNull PrefixSuffixEditText productType,
      @NonNull TextRoundCornerProgressBar progressBar, @NonNull TextView sessionBandwidth,
      @NonNull TextView sessionTypes, @NonNull ImageView sickbeardShowstandardListitemFanart,
      @NonNull ImageView sickbeardShowstandardListitemMonitoringflag,
      @NonNull PrefixSuffixEditText streamAudio, @NonNull PrefixSuffixEditText streamContainer,
      @NonNull RelativeLayout streamHeader, @NonNull PrefixSuffixEditText streamSubtitle,
      @NonNull PrefixSuffixEditText streamVideo, @NonNull FancyButton terminateSessionButton,
      @NonNull TextView time, @NonNull TextView totalSessions, @NonNull ImageView userIcon,
      @NonNull PrefixSuffixEditText username, @NonNull TextView videoTranscodeFlag) {
    this.rootView = rootView;
    this.audioTranscodeFlag = audioTranscodeFlag;
    this.cardView = cardView;
    this.container = container;
    this.couchpotatoWantedstandardListitemTitle = couchpotatoWantedstandardListitemTitle;
    this.couchpotatoWantedstandardListitemYear = couchpotatoWantedstandardListitemYear;
    this.coverart = coverart;
    this.expandableLayout = expandableLayout;
    this.friendlyname = friendlyname;
    this.ipAddress = ipAddress;
    this.musiccoverart = musiccoverart;
    this.network = network;
    this.pauseIcon = pauseIcon;
    this.platformType = platformType;
    this.playerType = playerType;
    this.playersType = playersType;
    this.productType = productType;
    this.progressBar = progressBar;
    this.sessionBandwidth = sessionBandwidth;
    this.sessionTypes = sessionTypes;
    this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
    this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
    this.streamAudio = streamAudio;
    this.streamContainer = streamContainer;
    this.streamHeader = streamHeader;
    this.streamSubtitle = streamSubtitle;
    this.streamVideo = streamVideo;
    this.terminateSessionButton = terminateSessionButton;
    this.time = time;
    this.totalSessions = totalSessions;
    this.userIcon = userIcon;
    this.username = username;
    this.videoTranscodeFlag = videoTranscodeFlag;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated item root gets no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static TautulliSessionListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TautulliSessionListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent; the parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.tautulli_session_listitem, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView. A view of the wrong type under a known ID throws
   * ClassCastException at its cast, and an absent ID ends the labeled block.
   */
  public static TautulliSessionListitemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to one shared error path, with id holding the ID that failed.
    // Because lookups run in field order, only the first missing view is reported. For example, if
    // audioTranscodeFlag is found but card_view is not, id is R.id.card_view when the block exits
    // and no later ID is checked.
    missingId: {
      id = R.id.audioTranscodeFlag;
      TextView audioTranscodeFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTranscodeFlag == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. The cast sits between lookups, so a root that is
      // not a RelativeLayout throws ClassCastException here, only after the first two lookups have
      // succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.couchpotato_wantedstandard_listitem_title;
      TextView couchpotatoWantedstandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoWantedstandardListitemTitle == null) {
        break missingId;
      }

      id = R.id.couchpotato_wantedstandard_listitem_year;
      TextView couchpotatoWantedstandardListitemYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoWantedstandardListitemYear == null) {
        break missingId;
      }

      id = R.id.coverart;
      ImageView coverart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverart == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.friendlyname;
      TextView friendlyname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendlyname == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      PrefixSuffixEditText ipAddress = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.musiccoverart;
      ImageView musiccoverart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (musiccoverart == null) {
        break missingId;
      }

      id = R.id.network;
      PrefixSuffixEditText network = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.platformType;
      PrefixSuffixEditText platformType = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (platformType == null) {
        break missingId;
      }

      id = R.id.player_type;
      TextView playerType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerType == null) {
        break missingId;
      }

      id = R.id.playersType;
      PrefixSuffixEditText playersType = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (playersType == null) {
        break missingId;
      }

      id = R.id.productType;
      PrefixSuffixEditText productType = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      TextRoundCornerProgressBar progressBar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.session_bandwidth;
      TextView sessionBandwidth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionBandwidth == null) {
        break missingId;
      }

      // session_types, total_sessions and streamHeader also appear in the graphs page binding. The
      // search is limited to this item's root, so an ID reused in another layout does not
      // interfere.
      id = R.id.session_types;
      TextView sessionTypes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTypes == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_fanart;
      ImageView sickbeardShowstandardListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemFanart == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_monitoringflag;
      ImageView sickbeardShowstandardListitemMonitoringflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemMonitoringflag == null) {
        break missingId;
      }

      id = R.id.streamAudio;
      PrefixSuffixEditText streamAudio = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (streamAudio == null) {
        break missingId;
      }

      id = R.id.streamContainer;
      PrefixSuffixEditText streamContainer = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (streamContainer == null) {
        break missingId;
      }

      id = R.id.streamHeader;
      RelativeLayout streamHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamHeader == null) {
        break missingId;
      }

      id = R.id.streamSubtitle;
      PrefixSuffixEditText streamSubtitle = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (streamSubtitle == null) {
        break missingId;
      }

      id = R.id.streamVideo;
      PrefixSuffixEditText streamVideo = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (streamVideo == null) {
        break missingId;
      }

      id = R.id.terminateSessionButton;
      FancyButton terminateSessionButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (terminateSessionButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_sessions;
      TextView totalSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSessions == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      PrefixSuffixEditText username = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Final lookup: a missing view here is reported only after every earlier ID was found.
      id = R.id.videoTranscodeFlag;
      TextView videoTranscodeFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTranscodeFlag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, cast as rootView and as
      // the container local.
      return new TautulliSessionListitemBinding((RelativeLayout) rootView, audioTranscodeFlag,
          cardView, container, couchpotatoWantedstandardListitemTitle,
          couchpotatoWantedstandardListitemYear, coverart, expandableLayout, friendlyname, ipAddress,
          musiccoverart, network, pauseIcon, platformType, playerType, playersType, productType,
          progressBar, sessionBandwidth, sessionTypes, sickbeardShowstandardListitemFanart,
          sickbeardShowstandardListitemMonitoringflag, streamAudio, streamContainer, streamHeader,
          streamSubtitle, streamVideo, terminateSessionButton, time, totalSessions, userIcon,
          username, videoTranscodeFlag);
    }
    // Converts the failed ID into its resource name for the message. Throwing here instead of
    // returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
