/*
 * Maps a missing-book list item layout onto typed view fields for code that fills in and wires up
 * each row. A binding comes from inflate, which defers to bind, or from bind called directly on an
 * existing root. bind finds sixteen children by ID in a fixed order and uses the root itself as
 * the container field. It builds the holder only when every lookup succeeds. A missing view aborts
 * with an exception naming the first absent ID, and a view of the wrong type fails its cast.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, all set once by the private constructor.
 */
public final class ReadarrMissingbookItemBinding {
  /**
   * The same object as sickbeardAiringsoonListitemContainer, because bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView sickbeardAiringsoonListitemAirdate;

  /**
   * Not found by ID lookup: bind assigns the root view itself, so changes made through this field
   * or through getRoot affect the same layout.
   */
  @NonNull
  public final RelativeLayout sickbeardAiringsoonListitemContainer;

  @NonNull
  public final TextView sickbeardAiringsoonListitemDaycount;

  @NonNull
  public final TextView sickbeardAiringsoonListitemDownloadstatus;

  @NonNull
  public final ImageView sickbeardAiringsoonListitemFanart;

  @NonNull
  public final LinearLayout sickbeardAiringsoonListitemHeader;

  @NonNull
  public final TextView sickbeardAiringsoonListitemHeadertext;

  @NonNull
  public final ImageView sickbeardAiringsoonListitemIcon;

  @NonNull
  public final ImageView sickbeardAiringsoonListitemMenubutton;

  @NonNull
  public final TextView sickbeardAiringsoonListitemNextepisodename;

  @NonNull
  public final ProgressBar sickbeardAiringsoonListitemProgresscircle;

  @NonNull
  public final ImageButton sickbeardAiringsoonListitemSearchbutton;

  @NonNull
  public final TextView sickbeardAiringsoonListitemTitle;

  /**
   * Held as a plain View because bind stores the lookup result without a cast, so a view of any
   * type under that ID is accepted.
   */
  @NonNull
  public final View sickbeardAiringsoonListitemVertpipe;

  @NonNull
  public final ImageView sickbeardShowstandardListitemNotificationBell;

  @NonNull
  public final Space sickbeardShowstandardListitemNotificationSpace;

  /**
   * Private; the only caller is bind, which passes values it has already checked for null.
   */
  private ReadarrMissingbookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView sickbeardAiringsoonListitemAirdate,
      @NonNull RelativeLayout sickbeardAiringsoonListitemContainer,
      @NonNull TextView sickbeardAiringsoonListitemDaycount,
      @NonNull TextView sickbeardAiringsoonListitemDownloadstatus,
      @NonNull ImageView sickbeardAiringsoonListitemFanart,
      @NonNull LinearLayout sickbeardAiringsoonListitemHeader,
      @NonNull TextView sickbeardAiringsoonListitemHeadertext,
      @NonNull ImageView sickbeardAiringsoonListitemIcon,
      @NonNull ImageView sickbeardAiringsoonListitemMenubutton,
      @NonNull TextView sickbeardAiringsoonListitemNextepisodename,
      @NonNull ProgressBar sickbeardAiringsoonListitemProgresscircle,
      @NonNull ImageButton sickbeardAiringsoonListitemSearchbutton,
      @NonNull TextView sickbeardAiringsoonListitemTitle, @NonNull View sickbeardAiringsoonListitemVertpipe,
      @NonNull ImageView sickbeardShowstandardListitemNotificationBell,
      @NonNull Space sickbeardShowstandardListitemNotificationSpace) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sickbeardAiringsoonListitemAirdate = sickbeardAiringsoonListitemAirdate;
    this.sickbeardAiringsoonListitemContainer = sickbeardAiringsoonListitemContainer;
    this.sickbeardAiringsoonListitemDaycount = sickbeardAiringsoonListitemDaycount;
    this.sickbeardAiringsoonListitemDownloadstatus = sickbeardAiringsoonListitemDownloadstatus;
    this.sickbeardAiringsoonListitemFanart = sickbeardAiringsoonListitemFanart;
    this.sickbeardAiringsoonListitemHeader = sickbeardAiringsoonListitemHeader;
    this.sickbeardAiringsoonListitemHeadertext = sickbeardAiringsoonListitemHeadertext;
    this.sickbeardAiringsoonListitemIcon = sickbeardAiringsoonListitemIcon;
    this.sickbeardAiringsoonListitemMenubutton = sickbeardAiringsoonListitemMenubutton;
    this.sickbeardAiringsoonListitemNextepisodename = sickbeardAiringsoonListitemNextepisodename;
    this.sickbeardAiringsoonListitemProgresscircle = sickbeardAiringsoonListitemProgresscircle;
    this.sickbeardAiringsoonListitemSearchbutton = sickbeardAiringsoonListitemSearchbutton;
    this.sickbeardAiringsoonListitemTitle = sickbeardAiringsoonListitemTitle;
    this.sickbeardAiringsoonListitemVertpipe = sickbeardAiringsoonListitemVertpipe;
    this.sickbeardShowstandardListitemNotificationBell = sickbeardShowstandardListitemNotificationBell;
    this.sickbeardShowstandardListitemNotificationSpace = sickbeardShowstandardListitemNotificationSpace;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrMissingbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrMissingbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root rather than
    // parent. A non-null parent only supplies layout params, and attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.readarr_missingbook_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @Nullable
  public static ReadarrMissingbookItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup and read only after a break, where it names the view that was
    // not found.
    int id;
    // Lookups run in field order, and the first null result breaks out to the throw, so later
    // views are never searched. For example, with card_view present but the air-date text missing,
    // id holds R.id.sickbeard_airingsoon_listitem_airdate and the exception names that entry.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_airdate;
      TextView sickbeardAiringsoonListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemAirdate == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, because the lookup searches below
      // the root. This cast throws ClassCastException if the root is not a RelativeLayout, before
      // the remaining lookups run.
      RelativeLayout sickbeardAiringsoonListitemContainer = (RelativeLayout) rootView;

      id = R.id.sickbeard_airingsoon_listitem_daycount;
      TextView sickbeardAiringsoonListitemDaycount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemDaycount == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_downloadstatus;
      TextView sickbeardAiringsoonListitemDownloadstatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemDownloadstatus == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_fanart;
      ImageView sickbeardAiringsoonListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemFanart == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_header;
      LinearLayout sickbeardAiringsoonListitemHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemHeader == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_headertext;
      TextView sickbeardAiringsoonListitemHeadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemHeadertext == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_icon;
      ImageView sickbeardAiringsoonListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemIcon == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_menubutton;
      ImageView sickbeardAiringsoonListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemMenubutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_nextepisodename;
      TextView sickbeardAiringsoonListitemNextepisodename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemNextepisodename == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_progresscircle;
      ProgressBar sickbeardAiringsoonListitemProgresscircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemProgresscircle == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_searchbutton;
      ImageButton sickbeardAiringsoonListitemSearchbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemSearchbutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_title;
      TextView sickbeardAiringsoonListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemTitle == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_vertpipe;
      // No cast here, so this lookup cannot fail on type; only a missing view stops the binding.
      View sickbeardAiringsoonListitemVertpipe = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemVertpipe == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_notification_bell;
      ImageView sickbeardShowstandardListitemNotificationBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemNotificationBell == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_notification_space;
      Space sickbeardShowstandardListitemNotificationSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemNotificationSpace == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is cast again here and is also
      // passed once more as the container.
      return new ReadarrMissingbookItemBinding((RelativeLayout) rootView, cardView,
          sickbeardAiringsoonListitemAirdate, sickbeardAiringsoonListitemContainer,
          sickbeardAiringsoonListitemDaycount, sickbeardAiringsoonListitemDownloadstatus,
          sickbeardAiringsoonListitemFanart, sickbeardAiringsoonListitemHeader,
          sickbeardAiringsoonListitemHeadertext, sickbeardAiringsoonListitemIcon,
          sickbeardAiringsoonListitemMenubutton, sickbeardAiringsoonListitemNextepisodename,
          sickbeardAiringsoonListitemProgresscircle, sickbeardAiringsoonListitemSearchbutton,
          sickbeardAiringsoonListitemTitle, sickbeardAiringsoonListitemVertpipe,
          sickbeardShowstandardListitemNotificationBell,
          sickbeardShowstandardListitemNotificationSpace);
    }
    // The message is the fixed prefix plus the resource's full name, for example a name ending in
    // id/sickbeard_showstandard_listitem_notification_space when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
