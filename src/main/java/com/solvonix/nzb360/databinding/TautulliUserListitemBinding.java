/*
 * Holds direct references to the views of the tautulli_user_listitem layout: a card with cover
 * art, an expandable section of PrefixSuffixEditText fields, a sort menu and a watch-history
 * button. Both inflate methods inflate the layout and then pass the root to bind, and callers with
 * an existing tree can call bind directly. bind resolves each required id in a fixed order and
 * builds the object only when all are present; otherwise it throws, naming the first missing id.
 * Some ids, such as session_types, total_sessions and streamHeader, are also looked up by the
 * stats list item binding, but each binding searches only below its own root.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, through the private constructor, and it does so only after
 * every lookup returns a view, so no public field is ever null.
 */
public final class TautulliUserListitemBinding implements ViewBinding {
  /**
   * Same object as container, exposed by getRoot typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  /**
   * Not looked up by id: it is the root view cast to RelativeLayout.
   */
  public final RelativeLayout container;

  public final ImageView coverart;

  public final ExpandableLayout expandableLayout;

  public final PrefixSuffixEditText ipAddress;

  public final TextView lastseen;

  public final PrefixSuffixEditText platformType;

  public final TextView playerType;

  public final PrefixSuffixEditText playersType;

  public final TextView sessionTypes;

  /**
   * The field name is the camelCase form of the id sickbeard_showstandard_listitem_fanart; like
   * player_type becoming playerType, underscores in ids become camelCase in field names.
   */
  public final ImageView sickbeardShowstandardListitemFanart;

  public final AutoCompleteTextView sortList;

  public final TextInputLayout sortMenu;

  public final PrefixSuffixEditText streamAudio;

  public final PrefixSuffixEditText streamContainer;

  public final RelativeLayout streamHeader;

  public final PrefixSuffixEditText streamSubtitle;

  public final PrefixSuffixEditText streamVideo;

  public final TextView title;

  public final TextView totalSessions;

  public final PrefixSuffixEditText username;

  public final FancyButton viewWatchHistoryButton;

  /**
   * Stores the views it is given without checking them; bind has already rejected nulls.
   */
  private TautulliUserListitemBinding(RelativeLayout rootView, CardView cardView,
      RelativeLayout container, ImageView coverart, ExpandableLayout expandableLayout,
      PrefixSuffixEditText ipAddress, TextView lastseen, PrefixSuffixEditText platformType,
      TextView playerType, PrefixSuffixEditText playersType, TextView sessionTypes,
      ImageView sickbeardShowstandardListitemFanart, AutoCompleteTextView sortList,
      TextInputLayout sortMenu, PrefixSuffixEditText streamAudio,
      PrefixSuffixEditText streamContainer, RelativeLayout streamHeader,
      PrefixSuffixEditText streamSubtitle, PrefixSuffixEditText streamVideo, TextView title,
      TextView totalSessions, PrefixSuffixEditText username,
      FancyButton viewWatchHistoryButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.coverart = coverart;
    this.expandableLayout = expandableLayout;
    this.ipAddress = ipAddress;
    this.lastseen = lastseen;
    this.platformType = platformType;
    this.playerType = playerType;
    this.playersType = playersType;
    this.sessionTypes = sessionTypes;
    this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
    this.sortList = sortList;
    this.sortMenu = sortMenu;
    this.streamAudio = streamAudio;
    this.streamContainer = streamContainer;
    this.streamHeader = streamHeader;
    this.streamSubtitle = streamSubtitle;
    this.streamVideo = streamVideo;
    this.title = title;
    this.totalSessions = totalSessions;
    this.username = username;
    this.viewWatchHistoryButton = viewWatchHistoryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured in bind, the same view as container.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent-derived layout params
   * until the caller places it.
   */
  public static TautulliUserListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TautulliUserListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself; the parent,
    // when given, is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.tautulli_user_listitem, parent, false);
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView. The add comes before bind, so a lookup failure throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts for container and the constructor throw
   * ClassCastException. A view of an unexpected class at any id, such as a non-FancyButton at
   * viewWatchHistoryButton, also fails its cast instead of reaching the missing-view message.
   */
  public static TautulliUserListitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block without reaching the return, so control falls to the throw with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, so id is left unchanged and no null check
      // applies.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.ipAddress;
      PrefixSuffixEditText ipAddress = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.lastseen;
      TextView lastseen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastseen == null) {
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

      id = R.id.sortList;
      AutoCompleteTextView sortList = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sortMenu;
      TextInputLayout sortMenu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_sessions;
      TextView totalSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSessions == null) {
        break missingId;
      }

      id = R.id.username;
      PrefixSuffixEditText username = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewWatchHistoryButton;
      FancyButton viewWatchHistoryButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (viewWatchHistoryButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it and container refer to one view.
      return new TautulliUserListitemBinding((RelativeLayout) rootView, cardView, container, coverart,
          expandableLayout, ipAddress, lastseen, platformType, playerType, playersType, sessionTypes,
          sickbeardShowstandardListitemFanart, sortList, sortMenu, streamAudio, streamContainer,
          streamHeader, streamSubtitle, streamVideo, title, totalSessions, username,
          viewWatchHistoryButton);
    }
    // Example: if card_view and coverart are found but expandable_layout is not, id is
    // R.id.expandable_layout, and the message ends with a resource name of the form
    // package:id/expandable_layout. Lookups are not attempted past the first failure, so only one
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
