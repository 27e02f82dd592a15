/*
 * Binds a list-row layout whose root is a RelativeLayout. inflate builds the row from its layout
 * resource and passes the root to bind. bind fetches eighteen required descendants by id in a
 * fixed order, casts each to its declared class and gives them to the private constructor. If any
 * descendant is absent, bind throws a NullPointerException naming that id, so a returned binding
 * has all eighteen fields and the root set. The object keeps no other state; it only caches the
 * lookups so callers can reach each widget through a field.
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
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardShowSeasonDetailViewListitemBinding implements ViewBinding {
  /**
   * Set only from bind's argument, cast to RelativeLayout when the constructor is called. getRoot
   * hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemAirdate;

  /**
   * Declared as LinearLayout, so bind's cast requires that exact class or a subclass for this id.
   */
  @NonNull
  public final LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout;

  /**
   * The four numbered TextViews use four separate ids, and each is required. A layout that keeps
   * some of them but drops one still fails bind, at the first missing one in numeric order.
   */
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

  /**
   * The header and main fields are RelativeLayout descendants with their own ids. Both are
   * distinct from the root even though the root has the same class.
   */
  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemHeader;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemHeadertext;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View sickbeardShowSeasonDetailViewListitemHighlight;

  @NonNull
  public final RelativeLayout sickbeardShowSeasonDetailViewListitemMain;

  @NonNull
  public final ProgressBar sickbeardShowSeasonDetailViewListitemProgresscircle;

  /**
   * The two ImageButton fields have different ids and are both required. The season button is
   * looked up before the other button.
   */
  @NonNull
  public final ImageButton sickbeardShowSeasonDetailViewListitemSearchSeasonButton;

  @NonNull
  public final ImageButton sickbeardShowSeasonDetailViewListitemSearchbutton;

  @NonNull
  public final TextView sickbeardShowSeasonDetailViewListitemStatus;

  /**
   * Private so that only bind creates instances. Every argument it receives has already passed a
   * null check.
   */
  private SickbeardShowSeasonDetailViewListitemBinding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView sickbeardShowSeasonDetailViewListitemStatus) {
    this.rootView = rootView;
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
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. The object returned is the one that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The row therefore gets no layout params from a
   * container and stays unplaced until the caller adds it somewhere.
   */
  @NonNull
  public static SickbeardShowSeasonDetailViewListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can generate layout params for the row root.
   * attachToRoot stays false, so the returned view is the row itself, and addView attaches it only
   * on request. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static SickbeardShowSeasonDetailViewListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sickbeard_show_season_detail_view_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SickbeardShowSeasonDetailViewListitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Unlike a binding that casts its root first, this one checks the root's class only at the
      // final constructor call, after all eighteen children have been found. A wrong root type
      // therefore shows up only when no child is missing.
      id = R.id.sickbeard_show_season_detail_view_listitem_airdate;
      TextView sickbeardShowSeasonDetailViewListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemAirdate == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listitem_bazarr_layout;
      // Each cast is unchecked until runtime. A view that has this id but is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout sickbeardShowSeasonDetailViewListitemBazarrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListitemBazarrLayout == null) {
        break missingId;
      }

      // The numbered fields are checked in order one to four. If the second and fourth are both
      // absent, the exception names the second's id because that break happens first.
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

      id = R.id.sickbeard_show_season_detail_view_listitem_highlight;
      // No cast is applied here, because the field type is View.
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

      // The lookup order also settles which id is reported. For example, if both ImageButtons and
      // the status text were absent, only the season button's id would appear in the message.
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

      // This cast is the only type check on the root. A root that is not a RelativeLayout but
      // contains all eighteen children throws ClassCastException here.
      return new SickbeardShowSeasonDetailViewListitemBinding((RelativeLayout) rootView,
          sickbeardShowSeasonDetailViewListitemAirdate,
          sickbeardShowSeasonDetailViewListitemBazarrLayout, sickbeardShowSeasonDetailViewListitemCc1,
          sickbeardShowSeasonDetailViewListitemCc2, sickbeardShowSeasonDetailViewListitemCc3,
          sickbeardShowSeasonDetailViewListitemCc4, sickbeardShowSeasonDetailViewListitemCheckbox,
          sickbeardShowSeasonDetailViewListitemClosedcaptionIcon,
          sickbeardShowSeasonDetailViewListitemEpisodename,
          sickbeardShowSeasonDetailViewListitemEpisodenumber,
          sickbeardShowSeasonDetailViewListitemHeader, sickbeardShowSeasonDetailViewListitemHeadertext,
          sickbeardShowSeasonDetailViewListitemHighlight, sickbeardShowSeasonDetailViewListitemMain,
          sickbeardShowSeasonDetailViewListitemProgresscircle,
          sickbeardShowSeasonDetailViewListitemSearchSeasonButton,
          sickbeardShowSeasonDetailViewListitemSearchbutton,
          sickbeardShowSeasonDetailViewListitemStatus);
    }
    // Reached only through a break. id still holds the last value assigned, which is the first
    // descendant that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the full resource name, so a log shows exactly
    // which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
