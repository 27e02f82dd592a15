/*
 * Collects the child views of the featurebounties_feature_item layout, whose root is a CardView,
 * into one object of typed, final references so callers never call findViewById themselves. The
 * two inflate methods build the view tree and then pass it to bind, which looks up each required
 * child by id in a fixed order and fails fast on the first one that is absent. Callers read the
 * public fields to fill in the item and use getRoot as the view to display or attach.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class FeaturebountiesFeatureItemBinding {
  /**
   * Points to the same object as cardView; it is kept private and handed out only through getRoot.
   */
  private final CardView rootView;

  public final View bgGradient;

  public final RelativeLayout bottomInfo;

  public final TextView bountiesMetPercentage;

  public final LinearLayout bountyReachedLayout;

  /**
   * Filled from the root itself rather than from a child lookup, so it and getRoot always return
   * the same CardView.
   */
  public final CardView cardView;

  public final TextView description;

  public final TextRoundCornerProgressBar progressBar;

  public final ImageView sectionIcon;

  public final TextView sectionTitle;

  public final TextView status;

  public final TextView timeAgo;

  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field of
   * a built binding is null.
   */
  private FeaturebountiesFeatureItemBinding(CardView rootView, View bgGradient,
      RelativeLayout bottomInfo, TextView bountiesMetPercentage,
      LinearLayout bountyReachedLayout, CardView cardView,
      TextView description, TextRoundCornerProgressBar progressBar,
      ImageView sectionIcon, TextView sectionTitle, TextView status,
      TextView timeAgo, TextView title) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.bottomInfo = bottomInfo;
    this.bountiesMetPercentage = bountiesMetPercentage;
    this.bountyReachedLayout = bountyReachedLayout;
    this.cardView = cardView;
    this.description = description;
    this.progressBar = progressBar;
    this.sectionIcon = sectionIcon;
    this.sectionTitle = sectionTitle;
    this.status = status;
    this.timeAgo = timeAgo;
    this.title = title;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static FeaturebountiesFeatureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeaturebountiesFeatureItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from the
    // parent without adding the view; the add happens separately below, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.featurebounties_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView whose descendants carry every id below with the matching
   * view type; a view of the wrong type throws ClassCastException at its cast, and an absent id
   * ends in the NullPointerException at the bottom.
   */
  public static FeaturebountiesFeatureItemBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    // Each null result breaks out of this block at once, so only the first missing id in this
    // order is reported; for example, with both description and title absent, the message names
    // description.
    missingId: {
      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      RelativeLayout bottomInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.bountiesMetPercentage;
      TextView bountiesMetPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bountiesMetPercentage == null) {
        break missingId;
      }

      id = R.id.bounty_reached_layout;
      LinearLayout bountyReachedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bountyReachedLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so this step cannot hit a missing id;
      // a root that is not a CardView throws ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      TextRoundCornerProgressBar progressBar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.section_icon;
      ImageView sectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_ago;
      TextView timeAgo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeaturebountiesFeatureItemBinding((CardView) rootView, bgGradient,
          bottomInfo, bountiesMetPercentage, bountyReachedLayout, cardView, description, progressBar,
          sectionIcon, sectionTitle, status, timeAgo, title);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a "package:id/name" string, so the message names the layout entry rather than a raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
