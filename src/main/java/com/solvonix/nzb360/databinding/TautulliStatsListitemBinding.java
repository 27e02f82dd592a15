/*
 * Holds direct references to the views of the tautulli_stats_listitem layout, so callers can fill
 * a stats card without searching the tree again. An instance comes from either inflate method,
 * which inflates the layout and then hands the root to bind, or from calling bind on a view tree
 * the caller already has. bind looks up the required ids in a fixed order and builds the object
 * only when every one is found; otherwise it throws, naming the first id it could not find. All
 * fields are final, so a binding keeps pointing at the views found when bind ran.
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

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so each
 * public field is non-null in any instance.
 */
public final class TautulliStatsListitemBinding implements ViewBinding {
  /**
   * Same object as container; getRoot exposes it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView backdrop;

  public final TextView cardTitle;

  public final CardView cardView;

  /**
   * Not found by id: bind casts the root view itself, so this is the same instance that getRoot
   * returns.
   */
  public final RelativeLayout container;

  public final TextView itemFivePosition;

  public final TextView itemFiveTitle;

  public final TextView itemFiveValue;

  public final TextView itemFourTitle;

  public final TextView itemFourValue;

  public final TextView itemOneTitle;

  public final TextView itemOneValue;

  public final TextView itemThreeTitle;

  public final TextView itemThreeValue;

  public final TextView itemTwoTitle;

  public final TextView itemTwoValue;

  public final ImageView posterArt;

  public final TextView sessionTypes;

  public final RelativeLayout streamHeader;

  public final AutoCompleteTextView timeList;

  public final TextInputLayout timeMenu;

  public final TextView totalSessions;

  public final TextView unitTitle;

  /**
   * Only stores references; all checks happen in bind before this runs.
   */
  private TautulliStatsListitemBinding(RelativeLayout rootView, ImageView backdrop,
      TextView cardTitle, CardView cardView, RelativeLayout container, TextView itemFivePosition,
      TextView itemFiveTitle, TextView itemFiveValue, TextView itemFourTitle,
      TextView itemFourValue, TextView itemOneTitle, TextView itemOneValue,
      TextView itemThreeTitle, TextView itemThreeValue, TextView itemTwoTitle,
      TextView itemTwoValue, ImageView posterArt, TextView sessionTypes,
      RelativeLayout streamHeader, AutoCompleteTextView timeList, TextInputLayout timeMenu,
      TextView totalSessions, TextView unitTitle) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.container = container;
    this.itemFivePosition = itemFivePosition;
    this.itemFiveTitle = itemFiveTitle;
    this.itemFiveValue = itemFiveValue;
    this.itemFourTitle = itemFourTitle;
    this.itemFourValue = itemFourValue;
    this.itemOneTitle = itemOneTitle;
    this.itemOneValue = itemOneValue;
    this.itemThreeTitle = itemThreeTitle;
    this.itemThreeValue = itemThreeValue;
    this.itemTwoTitle = itemTwoTitle;
    this.itemTwoValue = itemTwoValue;
    this.posterArt = posterArt;
    this.sessionTypes = sessionTypes;
    this.streamHeader = streamHeader;
    this.timeList = timeList;
    this.timeMenu = timeMenu;
    this.totalSessions = totalSessions;
    this.unitTitle = unitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at bind time, which is also container.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  public static TautulliStatsListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TautulliStatsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever the flag says, so the inflater returns the layout
    // root and not the parent. Passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.tautulli_stats_listitem, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added here with
    // parent.addView. The add happens before bind, so a missing view still throws after the root
    // is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast to one for container and for the
   * constructor. A view of another class at any looked-up id fails its cast with
   * ClassCastException instead of the missing-view message.
   */
  public static TautulliStatsListitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that just failed.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so id is not updated and no null check is
      // needed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.itemFivePosition;
      TextView itemFivePosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFivePosition == null) {
        break missingId;
      }

      id = R.id.itemFiveTitle;
      TextView itemFiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFiveTitle == null) {
        break missingId;
      }

      id = R.id.itemFiveValue;
      TextView itemFiveValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFiveValue == null) {
        break missingId;
      }

      id = R.id.itemFourTitle;
      TextView itemFourTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFourTitle == null) {
        break missingId;
      }

      id = R.id.itemFourValue;
      TextView itemFourValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFourValue == null) {
        break missingId;
      }

      id = R.id.itemOneTitle;
      TextView itemOneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneTitle == null) {
        break missingId;
      }

      id = R.id.itemOneValue;
      TextView itemOneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneValue == null) {
        break missingId;
      }

      id = R.id.itemThreeTitle;
      TextView itemThreeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeTitle == null) {
        break missingId;
      }

      id = R.id.itemThreeValue;
      TextView itemThreeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeValue == null) {
        break missingId;
      }

      id = R.id.itemTwoTitle;
      TextView itemTwoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoTitle == null) {
        break missingId;
      }

      id = R.id.itemTwoValue;
      TextView itemTwoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoValue == null) {
        break missingId;
      }

      id = R.id.posterArt;
      ImageView posterArt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterArt == null) {
        break missingId;
      }

      id = R.id.session_types;
      TextView sessionTypes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTypes == null) {
        break missingId;
      }

      id = R.id.streamHeader;
      RelativeLayout streamHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamHeader == null) {
        break missingId;
      }

      id = R.id.timeList;
      AutoCompleteTextView timeList = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.timeMenu;
      TextInputLayout timeMenu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeMenu == null) {
        break missingId;
      }

      id = R.id.total_sessions;
      TextView totalSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSessions == null) {
        break missingId;
      }

      id = R.id.unitTitle;
      TextView unitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and container hold the
      // same view.
      return new TautulliStatsListitemBinding((RelativeLayout) rootView, backdrop, cardTitle,
          cardView, container, itemFivePosition, itemFiveTitle, itemFiveValue, itemFourTitle,
          itemFourValue, itemOneTitle, itemOneValue, itemThreeTitle, itemThreeValue, itemTwoTitle,
          itemTwoValue, posterArt, sessionTypes, streamHeader, timeList, timeMenu, totalSessions,
          unitTitle);
    }
    // Example: if backdrop and cardTitle resolve but card_view does not, id is R.id.card_view and
    // getResourceName yields a name of the form package:id/card_view, which ends the message.
    // Lookups after the failing one are never tried, so later absent views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
