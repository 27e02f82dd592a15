/*
 * Builds a typed holder for a history list item: a RelativeLayout root holding a card, an
 * expandable section, text and image views, prefix/suffix edit fields, a rounded progress bar and
 * a button. bind looks up twenty-four children by id in a fixed order and stops at the first
 * absent one, throwing with its resource name. Only when every lookup succeeds does it pass them
 * all to the private constructor. inflate just produces the view and hands it to bind, so callers
 * get either a fully filled holder or an exception.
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

public final class TautulliHistoryListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FancyButton clearUserButton;

  /**
   * This is the same RelativeLayout object as rootView, not a separate child, so it cannot be
   * missing, and changes through either affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView couchpotatoWantedstandardListitemTitle;

  @NonNull
  public final TextView couchpotatoWantedstandardListitemYear;

  @NonNull
  public final ImageView coverart;

  /**
   * date, ipAddress, platformType, playersType, started and stopped are typed as
   * PrefixSuffixEditText. The layout must declare that class under each of these ids, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PrefixSuffixEditText date;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView friendlyname;

  @NonNull
  public final PrefixSuffixEditText ipAddress;

  @NonNull
  public final ImageView musiccoverart;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final PrefixSuffixEditText platformType;

  /**
   * Not to be confused with playersType below: this one is a TextView found by player_type, while
   * playersType is a PrefixSuffixEditText found by its own id. Both must exist.
   */
  @NonNull
  public final TextView playerType;

  @NonNull
  public final PrefixSuffixEditText playersType;

  @NonNull
  public final TextRoundCornerProgressBar progressBar;

  @NonNull
  public final ImageView sickbeardShowstandardListitemFanart;

  @NonNull
  public final ImageView sickbeardShowstandardListitemMonitoringflag;

  @NonNull
  public final PrefixSuffixEditText started;

  @NonNull
  public final PrefixSuffixEditText stopped;

  @NonNull
  public final RelativeLayout streamHeader;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalSessions;

  @NonNull
  public final TextView userHistoryMessage;

  @NonNull
  public final ImageView userIcon;

  /**
   * Parameters are positional, so a view added to the layout needs a field, a parameter and an
   * argument in the matching slot of the call at the end of bind. Only bind calls this
   * constructor.
   */
  private TautulliHistoryListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull FancyButton clearUserButton,
      @NonNull RelativeLayout container,
      @NonNull TextView couchpotatoWantedstandardListitemTitle,
      @NonNull TextView couchpotatoWantedstandardListitemYear, @NonNull ImageView coverart,
      @NonNull PrefixSuffixEditText date, @NonNull ExpandableLayout expandableLayout,
      @NonNull TextView friendlyname, @NonNull PrefixSuffixEditText ipAddress,
      @NonNull ImageView musiccoverart, @NonNull ImageView pauseIcon,
      @NonNull PrefixSuffixEditText platformType, @NonNull TextView playerType,
      @NonNull PrefixSuffixEditText playersType, @NonNull TextRoundCornerProgressBar progressBar,
      @NonNull ImageView sickbeardShowstandardListitemFanart,
      @NonNull ImageView sickbeardShowstandardListitemMonitoringflag,
      @NonNull PrefixSuffixEditText started, @NonNull PrefixSuffixEditText stopped,
      @NonNull RelativeLayout streamHeader, @NonNull TextView time,
      @NonNull TextView totalSessions, @NonNull TextView userHistoryMessage,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clearUserButton = clearUserButton;
    this.container = container;
    this.couchpotatoWantedstandardListitemTitle = couchpotatoWantedstandardListitemTitle;
    this.couchpotatoWantedstandardListitemYear = couchpotatoWantedstandardListitemYear;
    this.coverart = coverart;
    this.date = date;
    this.expandableLayout = expandableLayout;
    this.friendlyname = friendlyname;
    this.ipAddress = ipAddress;
    this.musiccoverart = musiccoverart;
    this.pauseIcon = pauseIcon;
    this.platformType = platformType;
    this.playerType = playerType;
    this.playersType = playersType;
    this.progressBar = progressBar;
    this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
    this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
    this.started = started;
    this.stopped = stopped;
    this.streamHeader = streamHeader;
    this.time = time;
    this.totalSessions = totalSessions;
    this.userHistoryMessage = userHistoryMessage;
    this.userIcon = userIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TautulliHistoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TautulliHistoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, the inflater would return parent instead of the inflated RelativeLayout, and bind
    // would cast the wrong view. Passing false here and adding by hand keeps root as the layout's
    // own root.
    View root = inflater.inflate(R.layout.tautulli_history_listitem, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The one-argument inflate passes null with false and
      // never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TautulliHistoryListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out, leaving id set to the view that failed. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.card_view;
      // findChildViewById returns a plain View. A null result passes the cast and is caught by the
      // check below, while a view of another class under this id throws ClassCastException here
      // instead.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clearUserButton;
      FancyButton clearUserButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (clearUserButton == null) {
        break missingId;
      }

      // No lookup and no check: the root is reused as container. id still holds clearUserButton at
      // this point, but nothing reads it before the next assignment.
      RelativeLayout container = (RelativeLayout) rootView;

      // Worked case: if the layout has this title but lacks
      // couchpotato_wantedstandard_listitem_year, the next step sets id to the year id and the
      // null check breaks. The message then names that year id, and coverart and everything after
      // it is never looked up.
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

      id = R.id.date;
      PrefixSuffixEditText date = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // ExpandableLayout comes from a library. Like the other library widgets here, it must be the
      // exact declared class, or a subclass of it, in the layout.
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

      id = R.id.progress_bar;
      // A TextRoundCornerProgressBar, so callers can use that widget's API without casting.
      TextRoundCornerProgressBar progressBar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.started;
      PrefixSuffixEditText started = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (started == null) {
        break missingId;
      }

      id = R.id.stopped;
      PrefixSuffixEditText stopped = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (stopped == null) {
        break missingId;
      }

      id = R.id.streamHeader;
      RelativeLayout streamHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamHeader == null) {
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

      id = R.id.userHistoryMessage;
      TextView userHistoryMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userHistoryMessage == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // This is the last of the twenty-four lookups; getting past it means every required child
      // was found.
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootView is cast again here, so
      // container and the root passed first are the same object.
      return new TautulliHistoryListitemBinding((RelativeLayout) rootView, cardView,
          clearUserButton, container, couchpotatoWantedstandardListitemTitle,
          couchpotatoWantedstandardListitemYear, coverart, date, expandableLayout, friendlyname,
          ipAddress, musiccoverart, pauseIcon, platformType, playerType, playersType, progressBar,
          sickbeardShowstandardListitemFanart, sickbeardShowstandardListitemMonitoringflag, started,
          stopped, streamHeader, time, totalSessions, userHistoryMessage, userIcon);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    // The NullPointerException comes from this explicit throw, not from a later dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
