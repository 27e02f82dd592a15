/*
 * Gives a torrent list row typed access to its card, expandable section, multi-select checkbox,
 * action buttons, text fields and the two progress-bar views. inflate creates the row and hands it
 * to bind, which looks up eighteen children in a fixed order, stops at the first absent one and
 * throws naming its ID, or otherwise stores them all in one immutable holder. Because every lookup
 * happens once in bind, a caller that keeps this object can update the row's views without
 * searching the tree again.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class TorrentListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * Must exist in the layout whether or not it is shown, because bind treats every child as
   * required.
   */
  @NonNull
  public final CheckBox multiSelectbox;

  /**
   * This and the other FancyButton fields come from an external button library; the layout must
   * declare that class or a subclass under each ID or the cast in bind fails.
   */
  @NonNull
  public final FancyButton nzbviewDeleteButton;

  @NonNull
  public final FancyButton nzbviewPlaypauseButton;

  @NonNull
  public final FancyButton nzbviewSetcategoryButton;

  @NonNull
  public final TextView torrentListitemEtatext;

  @NonNull
  public final TextView torrentListitemId;

  @NonNull
  public final TextView torrentListitemLabel;

  @NonNull
  public final TextView torrentListitemLowavailability;

  @NonNull
  public final FancyButton torrentListitemMenubutton;

  @NonNull
  public final TextView torrentListitemName;

  @NonNull
  public final TextView torrentListitemProgressText;

  @NonNull
  public final TextView torrentListitemProgressTextPerc;

  @NonNull
  public final TextView torrentListitemSpeeds;

  @NonNull
  public final TextView torrentListitemStatustext;

  /**
   * The progress bar and its background are bound as plain View, so bind performs no cast on them
   * and any view type under these IDs is accepted.
   */
  @NonNull
  public final View torrentProgressBar;

  @NonNull
  public final View torrentProgressBarbg;

  /**
   * Takes the root first, then the children in the same order bind looks them up; all are stored
   * as given with no further checks.
   */
  private TorrentListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ExpandableLayout expandableLayout, @NonNull CheckBox multiSelectbox,
      @NonNull FancyButton nzbviewDeleteButton, @NonNull FancyButton nzbviewPlaypauseButton,
      @NonNull FancyButton nzbviewSetcategoryButton, @NonNull TextView torrentListitemEtatext,
      @NonNull TextView torrentListitemId, @NonNull TextView torrentListitemLabel,
      @NonNull TextView torrentListitemLowavailability,
      @NonNull FancyButton torrentListitemMenubutton, @NonNull TextView torrentListitemName,
      @NonNull TextView torrentListitemProgressText,
      @NonNull TextView torrentListitemProgressTextPerc, @NonNull TextView torrentListitemSpeeds,
      @NonNull TextView torrentListitemStatustext, @NonNull View torrentProgressBar,
      @NonNull View torrentProgressBarbg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.multiSelectbox = multiSelectbox;
    this.nzbviewDeleteButton = nzbviewDeleteButton;
    this.nzbviewPlaypauseButton = nzbviewPlaypauseButton;
    this.nzbviewSetcategoryButton = nzbviewSetcategoryButton;
    this.torrentListitemEtatext = torrentListitemEtatext;
    this.torrentListitemId = torrentListitemId;
    this.torrentListitemLabel = torrentListitemLabel;
    this.torrentListitemLowavailability = torrentListitemLowavailability;
    this.torrentListitemMenubutton = torrentListitemMenubutton;
    this.torrentListitemName = torrentListitemName;
    this.torrentListitemProgressText = torrentListitemProgressText;
    this.torrentListitemProgressTextPerc = torrentListitemProgressTextPerc;
    this.torrentListitemSpeeds = torrentListitemSpeeds;
    this.torrentListitemStatustext = torrentListitemStatustext;
    this.torrentProgressBar = torrentProgressBar;
    this.torrentProgressBarbg = torrentProgressBarbg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from a container
   * and the row stays detached.
   */
  public static TorrentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list as parent with attachToParent false gives the row layout params from it
   * without adding it; passing true calls parent.addView, which needs a non-null parent.
   */
  public static TorrentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.torrent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TorrentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order of these lookups decides which ID is reported when several are absent: a layout
    // missing both card_view and torrent_listitem_name reports card_view.
    missingId: {
      id = R.id.card_view;
      // Each lookup searches below rootView, so an ID placed on the root itself would not be found
      // here.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.multi_selectbox;
      CheckBox multiSelectbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (multiSelectbox == null) {
        break missingId;
      }

      id = R.id.nzbview_delete_button;
      FancyButton nzbviewDeleteButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewDeleteButton == null) {
        break missingId;
      }

      id = R.id.nzbview_playpause_button;
      FancyButton nzbviewPlaypauseButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewPlaypauseButton == null) {
        break missingId;
      }

      id = R.id.nzbview_setcategory_button;
      FancyButton nzbviewSetcategoryButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSetcategoryButton == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_etatext;
      TextView torrentListitemEtatext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemEtatext == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_id;
      TextView torrentListitemId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemId == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_label;
      TextView torrentListitemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemLabel == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_lowavailability;
      TextView torrentListitemLowavailability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemLowavailability == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_menubutton;
      FancyButton torrentListitemMenubutton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemMenubutton == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_name;
      TextView torrentListitemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemName == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_progress_text;
      TextView torrentListitemProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemProgressText == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_progress_text_perc;
      TextView torrentListitemProgressTextPerc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemProgressTextPerc == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_speeds;
      TextView torrentListitemSpeeds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemSpeeds == null) {
        break missingId;
      }

      id = R.id.torrent_listitem_statustext;
      TextView torrentListitemStatustext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torrentListitemStatustext == null) {
        break missingId;
      }

      id = R.id.torrent_progressBar;
      // No cast here, matching the plain View field type.
      View torrentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (torrentProgressBar == null) {
        break missingId;
      }

      id = R.id.torrent_progressBarbg;
      View torrentProgressBarbg = ViewBindings.findChildViewById(rootView, id);
      if (torrentProgressBarbg == null) {
        break missingId;
      }

      // The root cast comes after all eighteen lookups, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new TorrentListItemBinding((RelativeLayout) rootView, cardView, expandableLayout,
          multiSelectbox, nzbviewDeleteButton, nzbviewPlaypauseButton, nzbviewSetcategoryButton,
          torrentListitemEtatext, torrentListitemId, torrentListitemLabel,
          torrentListitemLowavailability, torrentListitemMenubutton, torrentListitemName,
          torrentListitemProgressText, torrentListitemProgressTextPerc, torrentListitemSpeeds,
          torrentListitemStatustext, torrentProgressBar, torrentProgressBarbg);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.torrent_progressBarbg when only
    // the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
