/*
 * Holds typed references to the children of the nzbview_history_list_item_normal layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind can also be called on its own, for a view inflated
 * elsewhere. bind looks up nine required children in a fixed order, and only if every lookup
 * succeeds does it pass them with the root to the private constructor. All fields are final, so
 * the references never change after bind returns.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbviewHistoryListItemNormalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox multiSelectbox;

  @NonNull
  public final TextView nzbviewHistoryRowLabelDate;

  @NonNull
  public final TextView nzbviewHistoryRowLabelFilename;

  @NonNull
  public final TextView nzbviewHistoryRowLabelSeparator;

  @NonNull
  public final TextView nzbviewHistoryRowLabelSize;

  @NonNull
  public final TextView nzbviewHistoryRowLabelStatus;

  @NonNull
  public final TextView nzbviewHistoryRowNzoId;

  @NonNull
  public final ImageView nzbviewMenuButton;

  /**
   * Arguments are positional and six of them are TextViews, so the compiler will not catch two
   * swapped labels; the order must match the call at the end of bind.
   */
  private NzbviewHistoryListItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox multiSelectbox,
      @NonNull TextView nzbviewHistoryRowLabelDate, @NonNull TextView nzbviewHistoryRowLabelFilename,
      @NonNull TextView nzbviewHistoryRowLabelSeparator,
      @NonNull TextView nzbviewHistoryRowLabelSize, @NonNull TextView nzbviewHistoryRowLabelStatus,
      @NonNull TextView nzbviewHistoryRowNzoId, @NonNull ImageView nzbviewMenuButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.multiSelectbox = multiSelectbox;
    this.nzbviewHistoryRowLabelDate = nzbviewHistoryRowLabelDate;
    this.nzbviewHistoryRowLabelFilename = nzbviewHistoryRowLabelFilename;
    this.nzbviewHistoryRowLabelSeparator = nzbviewHistoryRowLabelSeparator;
    this.nzbviewHistoryRowLabelSize = nzbviewHistoryRowLabelSize;
    this.nzbviewHistoryRowLabelStatus = nzbviewHistoryRowLabelStatus;
    this.nzbviewHistoryRowNzoId = nzbviewHistoryRowNzoId;
    this.nzbviewMenuButton = nzbviewMenuButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbviewHistoryListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbviewHistoryListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build the root's
    // LayoutParams, while attaching is left to the check below. attachToParent set to true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.nzbview_history_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbviewHistoryListItemNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the throw. Lookups run top to bottom, so the first absent view is the one reported. For
    // example, if card_view is found but multi_selectbox is not, id still holds
    // R.id.multi_selectbox on exit.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the views beneath rootView. The cast throws ClassCastException
      // if a view with this id has another type.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.multi_selectbox;
      CheckBox multiSelectbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (multiSelectbox == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowLabelDate;
      TextView nzbviewHistoryRowLabelDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowLabelDate == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowLabelFilename;
      TextView nzbviewHistoryRowLabelFilename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowLabelFilename == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowLabelSeparator;
      TextView nzbviewHistoryRowLabelSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowLabelSeparator == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowLabelSize;
      TextView nzbviewHistoryRowLabelSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowLabelSize == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowLabelStatus;
      TextView nzbviewHistoryRowLabelStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowLabelStatus == null) {
        break missingId;
      }

      id = R.id.nzbview_historyRowNzoId;
      TextView nzbviewHistoryRowNzoId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryRowNzoId == null) {
        break missingId;
      }

      id = R.id.nzbview_menu_button;
      ImageView nzbviewMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewMenuButton == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. The cast requires the
      // layout's root to be a RelativeLayout.
      return new NzbviewHistoryListItemNormalBinding((RelativeLayout) rootView, cardView,
          multiSelectbox, nzbviewHistoryRowLabelDate, nzbviewHistoryRowLabelFilename,
          nzbviewHistoryRowLabelSeparator, nzbviewHistoryRowLabelSize, nzbviewHistoryRowLabelStatus,
          nzbviewHistoryRowNzoId, nzbviewMenuButton);
    }
    // getResourceName turns the int id into its package:type/entry text, so the message ends in
    // something like id/multi_selectbox rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
