/*
 * Gives typed access to the views of one generic_indexer_results_movie_listitem row under a
 * RelativeLayout root, with a CardView among its children. Each inflate overload inflates the
 * layout, adds the root to a parent only when asked, and hands the root to bind. bind looks up
 * every required id in declaration order and stops at the first one that is missing. Only when all
 * are found does it build the binding through the private constructor. Otherwise it throws a
 * NullPointerException naming the missing resource, so no partial binding is ever returned.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericIndexerResultsMovieListitemBinding {
  /**
   * The row's RelativeLayout root, reached through getRoot; cardView is a separate child view
   * found by id, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A plain View, so bind checks only that the id exists, not which widget carries it.
   */
  @NonNull
  public final View genericIndexerResultsStandardListitemBottombarBg;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemComments;

  @NonNull
  public final ImageView genericIndexerResultsStandardListitemCommentsimage;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemDescription;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemGrabs;

  @NonNull
  public final ImageView genericIndexerResultsStandardListitemIcon;

  @NonNull
  public final ImageView genericIndexerResultsStandardListitemMenubutton;

  /**
   * The three quality text views are separate ids, and each one must exist for bind to succeed.
   */
  @NonNull
  public final TextView genericIndexerResultsStandardListitemQuality1;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemQuality2;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemQuality3;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemRating;

  /**
   * Like the bottom bar background, a plain View with no type check in bind.
   */
  @NonNull
  public final View genericIndexerResultsStandardListitemSeparator;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemSize;

  @NonNull
  public final ImageView genericIndexerResultsStandardListitemStarimage;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemTime;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemTitle;

  @NonNull
  public final TextView genericIndexerResultsStandardListitemYear;

  /**
   * Private and called only from bind, which has already null-checked every argument. All fields
   * are final, so a binding keeps pointing at the views of the tree it was built from.
   */
  private GenericIndexerResultsMovieListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView,
      @NonNull View genericIndexerResultsStandardListitemBottombarBg,
      @NonNull TextView genericIndexerResultsStandardListitemComments,
      @NonNull ImageView genericIndexerResultsStandardListitemCommentsimage,
      @NonNull TextView genericIndexerResultsStandardListitemDescription,
      @NonNull TextView genericIndexerResultsStandardListitemGrabs,
      @NonNull ImageView genericIndexerResultsStandardListitemIcon,
      @NonNull ImageView genericIndexerResultsStandardListitemMenubutton,
      @NonNull TextView genericIndexerResultsStandardListitemQuality1,
      @NonNull TextView genericIndexerResultsStandardListitemQuality2,
      @NonNull TextView genericIndexerResultsStandardListitemQuality3,
      @NonNull TextView genericIndexerResultsStandardListitemRating,
      @NonNull View genericIndexerResultsStandardListitemSeparator,
      @NonNull TextView genericIndexerResultsStandardListitemSize,
      @NonNull ImageView genericIndexerResultsStandardListitemStarimage,
      @NonNull TextView genericIndexerResultsStandardListitemTime,
      @NonNull TextView genericIndexerResultsStandardListitemTitle,
      @NonNull TextView genericIndexerResultsStandardListitemYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.genericIndexerResultsStandardListitemBottombarBg = genericIndexerResultsStandardListitemBottombarBg;
    this.genericIndexerResultsStandardListitemComments = genericIndexerResultsStandardListitemComments;
    this.genericIndexerResultsStandardListitemCommentsimage = genericIndexerResultsStandardListitemCommentsimage;
    this.genericIndexerResultsStandardListitemDescription = genericIndexerResultsStandardListitemDescription;
    this.genericIndexerResultsStandardListitemGrabs = genericIndexerResultsStandardListitemGrabs;
    this.genericIndexerResultsStandardListitemIcon = genericIndexerResultsStandardListitemIcon;
    this.genericIndexerResultsStandardListitemMenubutton = genericIndexerResultsStandardListitemMenubutton;
    this.genericIndexerResultsStandardListitemQuality1 = genericIndexerResultsStandardListitemQuality1;
    this.genericIndexerResultsStandardListitemQuality2 = genericIndexerResultsStandardListitemQuality2;
    this.genericIndexerResultsStandardListitemQuality3 = genericIndexerResultsStandardListitemQuality3;
    this.genericIndexerResultsStandardListitemRating = genericIndexerResultsStandardListitemRating;
    this.genericIndexerResultsStandardListitemSeparator = genericIndexerResultsStandardListitemSeparator;
    this.genericIndexerResultsStandardListitemSize = genericIndexerResultsStandardListitemSize;
    this.genericIndexerResultsStandardListitemStarimage = genericIndexerResultsStandardListitemStarimage;
    this.genericIndexerResultsStandardListitemTime = genericIndexerResultsStandardListitemTime;
    this.genericIndexerResultsStandardListitemTitle = genericIndexerResultsStandardListitemTitle;
    this.genericIndexerResultsStandardListitemYear = genericIndexerResultsStandardListitemYear;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent-specific
   * LayoutParams until the caller attaches the row.
   */
  @NonNull
  public static GenericIndexerResultsMovieListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericIndexerResultsMovieListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_indexer_results_movie_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups stay within this row even after it is
    // attached.
    return bind(root);
  }

  @NonNull
  public static GenericIndexerResultsMovieListitemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Jumping out of this labeled block is the only way to reach the error code after it. The
    // success path returns from inside the block.
    missingId: {
      // id is updated before each lookup, so after a break it holds the first id not found. If
      // card_view and the title are both missing, card_view is reported.
      id = R.id.card_view;
      // The cast runs only on a non-null result. A view with this id but another type raises
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_bottombar_bg;
      // No cast, matching the field's plain View type.
      View genericIndexerResultsStandardListitemBottombarBg = ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemBottombarBg == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_comments;
      TextView genericIndexerResultsStandardListitemComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemComments == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_commentsimage;
      ImageView genericIndexerResultsStandardListitemCommentsimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemCommentsimage == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_description;
      TextView genericIndexerResultsStandardListitemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemDescription == null) {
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

      id = R.id.generic_indexer_results_standard_listitem_quality_1;
      TextView genericIndexerResultsStandardListitemQuality1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemQuality1 == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_quality_2;
      TextView genericIndexerResultsStandardListitemQuality2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemQuality2 == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_quality_3;
      TextView genericIndexerResultsStandardListitemQuality3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemQuality3 == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_rating;
      TextView genericIndexerResultsStandardListitemRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemRating == null) {
        break missingId;
      }

      id = R.id.generic_indexer_results_standard_listitem_separator;
      // Also uncast, so any view type with the separator id passes.
      View genericIndexerResultsStandardListitemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemSeparator == null) {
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

      id = R.id.generic_indexer_results_standard_listitem_year;
      TextView genericIndexerResultsStandardListitemYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerResultsStandardListitemYear == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed. A wrong root
      // type therefore surfaces as ClassCastException only when no id is missing.
      return new GenericIndexerResultsMovieListitemBinding((RelativeLayout) rootView, cardView,
          genericIndexerResultsStandardListitemBottombarBg,
          genericIndexerResultsStandardListitemComments,
          genericIndexerResultsStandardListitemCommentsimage,
          genericIndexerResultsStandardListitemDescription,
          genericIndexerResultsStandardListitemGrabs,
          genericIndexerResultsStandardListitemIcon,
          genericIndexerResultsStandardListitemMenubutton,
          genericIndexerResultsStandardListitemQuality1,
          genericIndexerResultsStandardListitemQuality2,
          genericIndexerResultsStandardListitemQuality3,
          genericIndexerResultsStandardListitemRating,
          genericIndexerResultsStandardListitemSeparator,
          genericIndexerResultsStandardListitemSize,
          genericIndexerResultsStandardListitemStarimage,
          genericIndexerResultsStandardListitemTime,
          genericIndexerResultsStandardListitemTitle,
          genericIndexerResultsStandardListitemYear);
    }
    // Reached only after a break. getResourceName gives package:type/entry, for example
    // com.solvonix.nzb360:id/card_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, so a caught NullPointerException shows which required view
    // the tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
