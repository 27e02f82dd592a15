/*
 * Wraps an inflated indexer result row and exposes its ten child views as final fields, so callers
 * read them without repeated lookups. Instances come only from bind, either called directly on an
 * existing view or reached through the two inflate overloads, which inflate the row layout and
 * then delegate to bind. bind resolves every required child by ID in a fixed order. It either
 * builds the binding or throws, naming the first ID it could not find. All fields are final, so
 * each binding stays tied to the one root view it was built from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericIndexerResultsStandardListitemBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to RelativeLayout, so the
   * row layout's root must be that class.
   */
  private final RelativeLayout rootView;

  public final TextView genericIndexerResultsStandardListitemComments;

  public final ImageView genericIndexerResultsStandardListitemCommentsimage;

  public final TextView genericIndexerResultsStandardListitemGrabs;

  public final ImageView genericIndexerResultsStandardListitemIcon;

  public final ImageView genericIndexerResultsStandardListitemMenubutton;

  public final TextView genericIndexerResultsStandardListitemRating;

  public final TextView genericIndexerResultsStandardListitemSize;

  public final ImageView genericIndexerResultsStandardListitemStarimage;

  public final TextView genericIndexerResultsStandardListitemTime;

  public final TextView genericIndexerResultsStandardListitemTitle;

  /**
   * Private, so every instance passes the lookups in bind first; bind calls this only once all ten
   * children are non-null.
   */
  private GenericIndexerResultsStandardListitemBinding(RelativeLayout rootView,
      TextView genericIndexerResultsStandardListitemComments,
      ImageView genericIndexerResultsStandardListitemCommentsimage,
      TextView genericIndexerResultsStandardListitemGrabs,
      ImageView genericIndexerResultsStandardListitemIcon,
      ImageView genericIndexerResultsStandardListitemMenubutton,
      TextView genericIndexerResultsStandardListitemRating,
      TextView genericIndexerResultsStandardListitemSize,
      ImageView genericIndexerResultsStandardListitemStarimage,
      TextView genericIndexerResultsStandardListitemTime,
      TextView genericIndexerResultsStandardListitemTitle) {
    this.rootView = rootView;
    this.genericIndexerResultsStandardListitemComments = genericIndexerResultsStandardListitemComments;
    this.genericIndexerResultsStandardListitemCommentsimage = genericIndexerResultsStandardListitemCommentsimage;
    this.genericIndexerResultsStandardListitemGrabs = genericIndexerResultsStandardListitemGrabs;
    this.genericIndexerResultsStandardListitemIcon = genericIndexerResultsStandardListitemIcon;
    this.genericIndexerResultsStandardListitemMenubutton = genericIndexerResultsStandardListitemMenubutton;
    this.genericIndexerResultsStandardListitemRating = genericIndexerResultsStandardListitemRating;
    this.genericIndexerResultsStandardListitemSize = genericIndexerResultsStandardListitemSize;
    this.genericIndexerResultsStandardListitemStarimage = genericIndexerResultsStandardListitemStarimage;
    this.genericIndexerResultsStandardListitemTime = genericIndexerResultsStandardListitemTime;
    this.genericIndexerResultsStandardListitemTitle = genericIndexerResultsStandardListitemTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no LayoutParams and whoever
   * later attaches the view must supply them.
   */
  public static GenericIndexerResultsStandardListitemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenericIndexerResultsStandardListitemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by the
    // addView below, which keeps root as the row itself rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.generic_indexer_results_standard_listitem, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view of this layout; each child is looked up once here and cached in the
   * returned binding.
   */
  public static GenericIndexerResultsStandardListitemBinding bind(View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding exactly the missing view; the block only completes by returning.
    missingId: {
      id = R.id.generic_indexer_results_standard_listitem_comments;
      // Each cast follows the declared field type, so a child with this ID but of another class
      // fails with ClassCastException rather than the missing-view error.
      TextView genericIndexerResultsStandardListitemComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemComments == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_commentsimage;
      ImageView genericIndexerResultsStandardListitemCommentsimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemCommentsimage == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_grabs;
      TextView genericIndexerResultsStandardListitemGrabs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemGrabs == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_icon;
      ImageView genericIndexerResultsStandardListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemIcon == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_menubutton;
      ImageView genericIndexerResultsStandardListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemMenubutton == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_rating;
      TextView genericIndexerResultsStandardListitemRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemRating == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_size;
      TextView genericIndexerResultsStandardListitemSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemSize == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_starimage;
      ImageView genericIndexerResultsStandardListitemStarimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemStarimage == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_time;
      TextView genericIndexerResultsStandardListitemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemTime == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_title;
      TextView genericIndexerResultsStandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new GenericIndexerResultsStandardListitemBinding((RelativeLayout) rootView,
          genericIndexerResultsStandardListitemComments, genericIndexerResultsStandardListitemCommentsimage, genericIndexerResultsStandardListitemGrabs, genericIndexerResultsStandardListitemIcon, genericIndexerResultsStandardListitemMenubutton, genericIndexerResultsStandardListitemRating, genericIndexerResultsStandardListitemSize, genericIndexerResultsStandardListitemStarimage, genericIndexerResultsStandardListitemTime, genericIndexerResultsStandardListitemTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, if comments and
    // commentsimage are present but grabs is absent, id still holds the grabs ID and the name ends
    // in id/generic_indexer_results_standard_listitem_grabs.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required child fails here at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
