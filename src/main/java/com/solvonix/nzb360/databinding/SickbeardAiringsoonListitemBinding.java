/*
 * Binds a list row for an upcoming episode: a card with fanart, an icon, a title, the next episode
 * name, an air date, a day count, a download status, a progress circle, a search button, a header
 * and a plain View. inflate creates the row from its layout and passes it to bind. bind checks
 * each required child in turn, taking the root itself as the container, and builds the binding
 * only once all thirteen child lookups succeed. A missing child stops the checks at once, and its
 * resource name is thrown in a NullPointerException.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardAiringsoonListitemBinding {
  /**
   * Same object as the public sickbeardAiringsoonListitemContainer field; both are assigned from
   * the root passed to bind.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final TextView sickbeardAiringsoonListitemAirdate;

  public final RelativeLayout sickbeardAiringsoonListitemContainer;

  public final TextView sickbeardAiringsoonListitemDaycount;

  public final TextView sickbeardAiringsoonListitemDownloadstatus;

  public final ImageView sickbeardAiringsoonListitemFanart;

  public final LinearLayout sickbeardAiringsoonListitemHeader;

  public final TextView sickbeardAiringsoonListitemHeadertext;

  public final ImageView sickbeardAiringsoonListitemIcon;

  public final TextView sickbeardAiringsoonListitemNextepisodename;

  public final ProgressBar sickbeardAiringsoonListitemProgresscircle;

  public final ImageButton sickbeardAiringsoonListitemSearchbutton;

  public final TextView sickbeardAiringsoonListitemTitle;

  /**
   * Declared as a plain View, so whatever widget carries this id is accepted without a cast.
   */
  public final View sickbeardAiringsoonListitemVertpipe;

  /**
   * Private; bind is the only caller, and by then every argument has been checked as non-null.
   */
  private SickbeardAiringsoonListitemBinding(RelativeLayout rootView,
      CardView cardView, TextView sickbeardAiringsoonListitemAirdate,
      RelativeLayout sickbeardAiringsoonListitemContainer,
      TextView sickbeardAiringsoonListitemDaycount,
      TextView sickbeardAiringsoonListitemDownloadstatus,
      ImageView sickbeardAiringsoonListitemFanart,
      LinearLayout sickbeardAiringsoonListitemHeader,
      TextView sickbeardAiringsoonListitemHeadertext,
      ImageView sickbeardAiringsoonListitemIcon,
      TextView sickbeardAiringsoonListitemNextepisodename,
      ProgressBar sickbeardAiringsoonListitemProgresscircle,
      ImageButton sickbeardAiringsoonListitemSearchbutton,
      TextView sickbeardAiringsoonListitemTitle, View sickbeardAiringsoonListitemVertpipe) {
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
    this.sickbeardAiringsoonListitemNextepisodename = sickbeardAiringsoonListitemNextepisodename;
    this.sickbeardAiringsoonListitemProgresscircle = sickbeardAiringsoonListitemProgresscircle;
    this.sickbeardAiringsoonListitemSearchbutton = sickbeardAiringsoonListitemSearchbutton;
    this.sickbeardAiringsoonListitemTitle = sickbeardAiringsoonListitemTitle;
    this.sickbeardAiringsoonListitemVertpipe = sickbeardAiringsoonListitemVertpipe;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent, so layout params on the root are not resolved against a
   * container; the three-argument form with a parent resolves them.
   */
  public static SickbeardAiringsoonListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardAiringsoonListitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the row is added with addView
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.sickbeard_airingsoon_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any required child fails at inflation rather
    // than on the first use of a field.
    return bind(root);
  }

  public static SickbeardAiringsoonListitemBinding bind(View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the child being searched for.
      // With card_view absent, the checks end here and card_view's resource name is reported.
      id = R.id.card_view;
      // The cast assumes the class declared in the layout. A child with this id but another class
      // raises ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sickbeard_airingsoon_listitem_airdate;
      TextView sickbeardAiringsoonListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemAirdate == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for. The cast comes
      // after the first two lookups, so a missing card or air date is reported before a wrong root
      // type is noticed.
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

      // Last check: if this is the only missing child, every earlier lookup succeeds and the
      // message names this id.
      id = R.id.sickbeard_airingsoon_listitem_vertpipe;
      View sickbeardAiringsoonListitemVertpipe = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAiringsoonListitemVertpipe == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as the container
      // argument.
      return new SickbeardAiringsoonListitemBinding((RelativeLayout) rootView, cardView,
          sickbeardAiringsoonListitemAirdate, sickbeardAiringsoonListitemContainer,
          sickbeardAiringsoonListitemDaycount, sickbeardAiringsoonListitemDownloadstatus,
          sickbeardAiringsoonListitemFanart, sickbeardAiringsoonListitemHeader,
          sickbeardAiringsoonListitemHeadertext, sickbeardAiringsoonListitemIcon,
          sickbeardAiringsoonListitemNextepisodename, sickbeardAiringsoonListitemProgresscircle,
          sickbeardAiringsoonListitemSearchbutton, sickbeardAiringsoonListitemTitle,
          sickbeardAiringsoonListitemVertpipe);
    }
    // Only reachable through a break. getResourceName turns the int id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
