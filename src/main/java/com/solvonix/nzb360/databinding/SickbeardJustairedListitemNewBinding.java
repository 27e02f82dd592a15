/*
 * Holds typed references to the views of the sickbeard_justaired_listitem_new layout and follows
 * the same inflate-then-bind path as SickbeardJustairedListitemBinding. bind checks the same
 * fourteen IDs with the same classes and in the same order, so either class can wrap a root built
 * from either layout as long as those IDs are present. An instance exists only after every lookup
 * succeeds, so no public field is null. The first ID not found ends the search and is named in a
 * NullPointerException.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardJustairedListitemNewBinding {
  /**
   * Filled by bind after casting the root to RelativeLayout; a root of another class throws
   * ClassCastException and yields no instance.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final TextView sickbeardJustairedListitemAirdate;

  public final TextView sickbeardJustairedListitemEpcount;

  public final TextView sickbeardJustairedListitemEpisodename;

  public final ImageView sickbeardJustairedListitemFanart;

  public final ImageView sickbeardJustairedListitemIcon;

  public final ImageView sickbeardJustairedListitemMenubutton;

  public final ProgressBar sickbeardJustairedListitemProgresscircle;

  /**
   * bind casts this ID to ImageButton but sickbeardShowstandardListitemSearchbutton to ImageView,
   * so the layout must keep those two widget classes apart or bind fails with ClassCastException.
   */
  public final ImageButton sickbeardJustairedListitemSearchbutton;

  /**
   * Both control FrameLayouts are required; if either ID is absent from the layout, bind throws.
   */
  public final FrameLayout sickbeardJustairedListitemSickbeardControls;

  public final FrameLayout sickbeardJustairedListitemSonarrControls;

  public final TextView sickbeardJustairedListitemTitle;

  /**
   * Typed as View, so bind does no cast and any widget class under this ID is accepted.
   */
  public final View sickbeardJustairedListitemVertpipe;

  public final ImageView sickbeardShowstandardListitemSearchbutton;

  /**
   * Only bind calls this, and only after all fourteen lookups returned non-null, so every stored
   * field is non-null.
   */
  private SickbeardJustairedListitemNewBinding(RelativeLayout rootView,
      CardView cardView, TextView sickbeardJustairedListitemAirdate,
      TextView sickbeardJustairedListitemEpcount,
      TextView sickbeardJustairedListitemEpisodename,
      ImageView sickbeardJustairedListitemFanart,
      ImageView sickbeardJustairedListitemIcon,
      ImageView sickbeardJustairedListitemMenubutton,
      ProgressBar sickbeardJustairedListitemProgresscircle,
      ImageButton sickbeardJustairedListitemSearchbutton,
      FrameLayout sickbeardJustairedListitemSickbeardControls,
      FrameLayout sickbeardJustairedListitemSonarrControls,
      TextView sickbeardJustairedListitemTitle, View sickbeardJustairedListitemVertpipe,
      ImageView sickbeardShowstandardListitemSearchbutton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sickbeardJustairedListitemAirdate = sickbeardJustairedListitemAirdate;
    this.sickbeardJustairedListitemEpcount = sickbeardJustairedListitemEpcount;
    this.sickbeardJustairedListitemEpisodename = sickbeardJustairedListitemEpisodename;
    this.sickbeardJustairedListitemFanart = sickbeardJustairedListitemFanart;
    this.sickbeardJustairedListitemIcon = sickbeardJustairedListitemIcon;
    this.sickbeardJustairedListitemMenubutton = sickbeardJustairedListitemMenubutton;
    this.sickbeardJustairedListitemProgresscircle = sickbeardJustairedListitemProgresscircle;
    this.sickbeardJustairedListitemSearchbutton = sickbeardJustairedListitemSearchbutton;
    this.sickbeardJustairedListitemSickbeardControls = sickbeardJustairedListitemSickbeardControls;
    this.sickbeardJustairedListitemSonarrControls = sickbeardJustairedListitemSonarrControls;
    this.sickbeardJustairedListitemTitle = sickbeardJustairedListitemTitle;
    this.sickbeardJustairedListitemVertpipe = sickbeardJustairedListitemVertpipe;
    this.sickbeardShowstandardListitemSearchbutton = sickbeardShowstandardListitemSearchbutton;
  }

  /**
   * The fields reference descendants of this view, so this is the view a caller attaches to a
   * parent or hands back for display.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the XML root do not become layout params until
   * the view is later added somewhere.
   */
  public static SickbeardJustairedListitemNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardJustairedListitemNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only so it can build fitting layout params, and
    // root stays the view passed to bind whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.sickbeard_justaired_listitem_new, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a failure in bind leaves root already added to parent.
    return bind(root);
  }

  /**
   * The root itself is not one of the views looked up; each ID is searched among its descendants,
   * so a root carrying one of these IDs does not count as that view.
   */
  public static SickbeardJustairedListitemNewBinding bind(View rootView) {
    int id;
    // Left with the ID of the first required view that is missing.
    missingId: {
      id = R.id.card_view;
      // A view of another class under this ID makes the cast throw ClassCastException, which
      // bypasses the missing-ID message.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_airdate;
      TextView sickbeardJustairedListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemAirdate == null) {
        // Every break goes straight to the code after the block, so id holds the ID of the first
        // view not found; with only menubutton missing, the error names
        // R.id.sickbeard_justaired_listitem_menubutton.
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_epcount;
      TextView sickbeardJustairedListitemEpcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemEpcount == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_episodename;
      TextView sickbeardJustairedListitemEpisodename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemEpisodename == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_fanart;
      ImageView sickbeardJustairedListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemFanart == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_icon;
      ImageView sickbeardJustairedListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemIcon == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_menubutton;
      ImageView sickbeardJustairedListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemMenubutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_progresscircle;
      ProgressBar sickbeardJustairedListitemProgresscircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemProgresscircle == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_searchbutton;
      ImageButton sickbeardJustairedListitemSearchbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemSearchbutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_sickbeard_controls;
      FrameLayout sickbeardJustairedListitemSickbeardControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemSickbeardControls == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_sonarr_controls;
      FrameLayout sickbeardJustairedListitemSonarrControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemSonarrControls == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_title;
      TextView sickbeardJustairedListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemTitle == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_vertpipe;
      // Kept uncast to match the View field, so the widget class under this ID can change freely.
      View sickbeardJustairedListitemVertpipe = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemVertpipe == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_searchbutton;
      ImageView sickbeardShowstandardListitemSearchbutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemSearchbutton == null) {
        break missingId;
      }

      // Only reached once all lookups have succeeded; the RelativeLayout cast is applied last and
      // still throws ClassCastException if the root has another class.
      return new SickbeardJustairedListitemNewBinding((RelativeLayout) rootView, cardView,
          sickbeardJustairedListitemAirdate, sickbeardJustairedListitemEpcount,
          sickbeardJustairedListitemEpisodename, sickbeardJustairedListitemFanart,
          sickbeardJustairedListitemIcon, sickbeardJustairedListitemMenubutton,
          sickbeardJustairedListitemProgresscircle, sickbeardJustairedListitemSearchbutton,
          sickbeardJustairedListitemSickbeardControls, sickbeardJustairedListitemSonarrControls,
          sickbeardJustairedListitemTitle, sickbeardJustairedListitemVertpipe,
          sickbeardShowstandardListitemSearchbutton);
    }
    // getResourceName gives the ID's package:type/entry form, which is what appears after the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException rather than returning null, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
