/*
 * Holds typed references to the views of the sickbeard_justaired_listitem layout, so callers read
 * fields instead of searching the view tree each time. Both inflate overloads build the layout and
 * pass its root to bind, while bind on its own wraps a root that already exists. bind looks up
 * fourteen required child IDs in a fixed order and calls the private constructor only after every
 * lookup succeeds, so each public field of a returned instance is non-null. The first ID that is
 * not found stops the lookups and is named in a NullPointerException.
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

public final class SickbeardJustairedListitemBinding {
  /**
   * Set only through bind, which casts the given root to RelativeLayout; a root of any other class
   * fails with ClassCastException instead of producing an instance.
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
   * This field and sickbeardShowstandardListitemSearchbutton are separate IDs with different
   * types: bind casts this one to ImageButton and the other to ImageView, so swapping the widget
   * classes in the layout makes bind throw ClassCastException.
   */
  public final ImageButton sickbeardJustairedListitemSearchbutton;

  /**
   * Both this and the sonarr controls FrameLayout are required, so a layout that keeps only one of
   * the two control containers makes bind throw.
   */
  public final FrameLayout sickbeardJustairedListitemSickbeardControls;

  public final FrameLayout sickbeardJustairedListitemSonarrControls;

  public final TextView sickbeardJustairedListitemTitle;

  /**
   * Kept as a plain View, so bind applies no cast and any widget class under this ID is accepted.
   */
  public final View sickbeardJustairedListitemVertpipe;

  public final ImageView sickbeardShowstandardListitemSearchbutton;

  /**
   * Called only from bind after all lookups succeeded, so no argument is null; each is stored
   * unchanged.
   */
  private SickbeardJustairedListitemBinding(RelativeLayout rootView,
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
   * Returns the view that bind received; the fields only point at its descendants, so this is the
   * view to attach or display.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout params from, so the layout_
   * attributes on the XML root are not turned into layout params for the returned view.
   */
  public static SickbeardJustairedListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardJustairedListitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; passing parent still
    // lets the inflater create matching layout params, and the explicit addView keeps root, not
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.sickbeard_justaired_listitem, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Never checks which layout the root came from, so it accepts any root whose descendants carry
   * these fourteen IDs with matching classes.
   */
  public static SickbeardJustairedListitemBinding bind(View rootView) {
    int id;
    // Left with the ID of the first required view that is missing.
    missingId: {
      id = R.id.card_view;
      // The cast trusts the view's class; a view found under this ID but of another class gives
      // ClassCastException rather than the missing-ID message.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sickbeard_justaired_listitem_airdate;
      TextView sickbeardJustairedListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemAirdate == null) {
        // break leaves the labeled block with id still set to this lookup's ID: if card_view is
        // found but airdate is not, the block ends with id equal to
        // R.id.sickbeard_justaired_listitem_airdate, and later IDs are not checked.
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
      // No cast, matching the View type of the field.
      View sickbeardJustairedListitemVertpipe = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardJustairedListitemVertpipe == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_searchbutton;
      ImageView sickbeardShowstandardListitemSearchbutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemSearchbutton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast comes after them,
      // so a root that is not a RelativeLayout still throws here even if every child exists.
      return new SickbeardJustairedListitemBinding((RelativeLayout) rootView, cardView,
          sickbeardJustairedListitemAirdate, sickbeardJustairedListitemEpcount,
          sickbeardJustairedListitemEpisodename, sickbeardJustairedListitemFanart,
          sickbeardJustairedListitemIcon, sickbeardJustairedListitemMenubutton,
          sickbeardJustairedListitemProgresscircle, sickbeardJustairedListitemSearchbutton,
          sickbeardJustairedListitemSickbeardControls, sickbeardJustairedListitemSonarrControls,
          sickbeardJustairedListitemTitle, sickbeardJustairedListitemVertpipe,
          sickbeardShowstandardListitemSearchbutton);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name, so handlers
    // for other exception types do not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
