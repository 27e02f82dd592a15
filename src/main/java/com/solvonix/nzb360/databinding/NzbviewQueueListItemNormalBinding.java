/*
 * Binds the twenty required child views of the nzbview_queue_list_item_normal layout into one
 * holder with final fields. The holder includes controls from the fancybuttons library
 * (FancyButton) and the expandablelayout library (ExpandableLayout). Control flows one way:
 * inflate builds the tree from the layout resource and calls bind, which checks each id in turn.
 * bind constructs the holder only when all twenty are present. If one is absent, bind throws an
 * exception naming the first missing id, so a partially bound object is never returned.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class NzbviewQueueListItemNormalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the library's ExpandableLayout, so bind fails with ClassCastException if the layout
   * places a different view class under expandable_layout.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final CheckBox multiSelectbox;

  /**
   * The delete, menu, play/pause and set-category controls are all FancyButton. Each must be a
   * FancyButton in the layout, because bind casts to that type.
   */
  @NonNull
  public final FancyButton nzbviewDeleteButton;

  @NonNull
  public final FancyButton nzbviewMenuButton;

  @NonNull
  public final FancyButton nzbviewPlaypauseButton;

  /**
   * The progress bar and its background are held as plain View. bind does not cast them, so any
   * view class works for these two ids.
   */
  @NonNull
  public final View nzbviewProgressBar;

  @NonNull
  public final View nzbviewProgressBarbg;

  @NonNull
  public final ImageView nzbviewQueueRowGrabber;

  @NonNull
  public final TextView nzbviewQueueRowLabelCategory;

  @NonNull
  public final TextView nzbviewQueueRowLabelCompleted;

  @NonNull
  public final TextView nzbviewQueueRowLabelCompletedPerc;

  @NonNull
  public final TextView nzbviewQueueRowLabelEta;

  @NonNull
  public final TextView nzbviewQueueRowLabelFilename;

  @NonNull
  public final TextView nzbviewQueueRowLabelHealth;

  @NonNull
  public final TextView nzbviewQueueRowNzoId;

  @NonNull
  public final ImageView nzbviewQueueRowPriority;

  /**
   * Typed as android.widget.Space, which bind casts to, so the id nzbview_queueRowPrioritySpace
   * must be on a Space view.
   */
  @NonNull
  public final Space nzbviewQueueRowPrioritySpace;

  @NonNull
  public final TextView nzbviewQueueRowSeparator;

  @NonNull
  public final FancyButton nzbviewSetcategoryButton;

  /**
   * The constructor takes twenty positional parameters, including seven TextViews, four
   * FancyButtons, two ImageViews and two plain Views. Arguments of the same type can be swapped
   * without a compile error, so the order here and in bind's final call must be kept in step.
   */
  private NzbviewQueueListItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ExpandableLayout expandableLayout,
      @NonNull CheckBox multiSelectbox, @NonNull FancyButton nzbviewDeleteButton,
      @NonNull FancyButton nzbviewMenuButton, @NonNull FancyButton nzbviewPlaypauseButton,
      @NonNull View nzbviewProgressBar, @NonNull View nzbviewProgressBarbg,
      @NonNull ImageView nzbviewQueueRowGrabber, @NonNull TextView nzbviewQueueRowLabelCategory,
      @NonNull TextView nzbviewQueueRowLabelCompleted,
      @NonNull TextView nzbviewQueueRowLabelCompletedPerc,
      @NonNull TextView nzbviewQueueRowLabelEta, @NonNull TextView nzbviewQueueRowLabelFilename,
      @NonNull TextView nzbviewQueueRowLabelHealth, @NonNull TextView nzbviewQueueRowNzoId,
      @NonNull ImageView nzbviewQueueRowPriority, @NonNull Space nzbviewQueueRowPrioritySpace,
      @NonNull TextView nzbviewQueueRowSeparator, @NonNull FancyButton nzbviewSetcategoryButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.multiSelectbox = multiSelectbox;
    this.nzbviewDeleteButton = nzbviewDeleteButton;
    this.nzbviewMenuButton = nzbviewMenuButton;
    this.nzbviewPlaypauseButton = nzbviewPlaypauseButton;
    this.nzbviewProgressBar = nzbviewProgressBar;
    this.nzbviewProgressBarbg = nzbviewProgressBarbg;
    this.nzbviewQueueRowGrabber = nzbviewQueueRowGrabber;
    this.nzbviewQueueRowLabelCategory = nzbviewQueueRowLabelCategory;
    this.nzbviewQueueRowLabelCompleted = nzbviewQueueRowLabelCompleted;
    this.nzbviewQueueRowLabelCompletedPerc = nzbviewQueueRowLabelCompletedPerc;
    this.nzbviewQueueRowLabelEta = nzbviewQueueRowLabelEta;
    this.nzbviewQueueRowLabelFilename = nzbviewQueueRowLabelFilename;
    this.nzbviewQueueRowLabelHealth = nzbviewQueueRowLabelHealth;
    this.nzbviewQueueRowNzoId = nzbviewQueueRowNzoId;
    this.nzbviewQueueRowPriority = nzbviewQueueRowPriority;
    this.nzbviewQueueRowPrioritySpace = nzbviewQueueRowPrioritySpace;
    this.nzbviewQueueRowSeparator = nzbviewQueueRowSeparator;
    this.nzbviewSetcategoryButton = nzbviewSetcategoryButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbviewQueueListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips the parent-derived LayoutParams for the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbviewQueueListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent is used only to build
    // LayoutParams, and addView below does the attaching. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nzbview_queue_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw at this point. A root already added to parent is not removed.
    return bind(root);
  }

  @NonNull
  public static NzbviewQueueListItemNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // Lookups run in the order written and each null one breaks out of this block, so id ends at
    // the first missing view. For example, with card_view and expandable_layout present and
    // multi_selectbox absent, the exception names multi_selectbox even if later ids are also
    // missing.
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks beneath rootView. The id card_view is also used by the other
      // list-item layouts, but only this tree is searched.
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

      id = R.id.nzbview_menu_button;
      FancyButton nzbviewMenuButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewMenuButton == null) {
        break missingId;
      }

      id = R.id.nzbview_playpause_button;
      FancyButton nzbviewPlaypauseButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewPlaypauseButton == null) {
        break missingId;
      }

      id = R.id.nzbview_progressBar;
      // No cast is applied, unlike most lookups here, matching the plain View field type.
      View nzbviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewProgressBar == null) {
        break missingId;
      }

      id = R.id.nzbview_progressBarbg;
      View nzbviewProgressBarbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewProgressBarbg == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowGrabber;
      ImageView nzbviewQueueRowGrabber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowGrabber == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCategory;
      TextView nzbviewQueueRowLabelCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCategory == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCompleted;
      TextView nzbviewQueueRowLabelCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCompleted == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelCompletedPerc;
      TextView nzbviewQueueRowLabelCompletedPerc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelCompletedPerc == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelEta;
      TextView nzbviewQueueRowLabelEta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelEta == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelFilename;
      TextView nzbviewQueueRowLabelFilename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelFilename == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowLabelHealth;
      TextView nzbviewQueueRowLabelHealth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowLabelHealth == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowNzoId;
      TextView nzbviewQueueRowNzoId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowNzoId == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowPriority;
      ImageView nzbviewQueueRowPriority = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowPriority == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowPrioritySpace;
      Space nzbviewQueueRowPrioritySpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowPrioritySpace == null) {
        break missingId;
      }

      id = R.id.nzbview_queueRowSeparator;
      TextView nzbviewQueueRowSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewQueueRowSeparator == null) {
        break missingId;
      }

      id = R.id.nzbview_setcategory_button;
      FancyButton nzbviewSetcategoryButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSetcategoryButton == null) {
        break missingId;
      }

      // This line runs only when all twenty lookups are non-null. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new NzbviewQueueListItemNormalBinding((RelativeLayout) rootView, cardView,
          expandableLayout, multiSelectbox, nzbviewDeleteButton, nzbviewMenuButton,
          nzbviewPlaypauseButton, nzbviewProgressBar, nzbviewProgressBarbg, nzbviewQueueRowGrabber,
          nzbviewQueueRowLabelCategory, nzbviewQueueRowLabelCompleted,
          nzbviewQueueRowLabelCompletedPerc, nzbviewQueueRowLabelEta, nzbviewQueueRowLabelFilename,
          nzbviewQueueRowLabelHealth, nzbviewQueueRowNzoId, nzbviewQueueRowPriority,
          nzbviewQueueRowPrioritySpace, nzbviewQueueRowSeparator, nzbviewSetcategoryButton);
    }
    // getResourceName maps id to its package:type/entry string, so the message identifies the
    // absent view by name. The result is an unchecked NullPointerException that the caller need
    // not catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
