/*
 * Provides typed access to the five required children of the offlinequeue_listitem layout: a
 * CardView, two TextViews and two ImageViews. inflate builds the tree from that layout and hands
 * the root to bind. bind checks each id in a fixed order and builds the holder only when all five
 * are found. Otherwise it throws an exception carrying the resource name of the first missing id.
 * Fields are final and set once in the private constructor, and getRoot returns the RelativeLayout
 * root.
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

public final class OfflinequeueListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView offlinequeueviewListitemDescription;

  @NonNull
  public final ImageView offlinequeueviewListitemIcon;

  @NonNull
  public final ImageView offlinequeueviewListitemServiceicon;

  @NonNull
  public final TextView offlinequeueviewListitemTitle;

  /**
   * The two ImageView parameters, icon and serviceicon, and the two TextView parameters are
   * interchangeable to the compiler. Their order must match bind's constructor call.
   */
  private OfflinequeueListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView offlinequeueviewListitemDescription,
      @NonNull ImageView offlinequeueviewListitemIcon,
      @NonNull ImageView offlinequeueviewListitemServiceicon,
      @NonNull TextView offlinequeueviewListitemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.offlinequeueviewListitemDescription = offlinequeueviewListitemDescription;
    this.offlinequeueviewListitemIcon = offlinequeueviewListitemIcon;
    this.offlinequeueviewListitemServiceicon = offlinequeueviewListitemServiceicon;
    this.offlinequeueviewListitemTitle = offlinequeueviewListitemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinequeueListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinequeueListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams matching it. Attaching is done by
    // addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.offlinequeue_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinequeueListitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id at that lookup.
    // For example, with card_view and the description found but offlinequeueview_listitem_icon
    // missing, the exception names the icon id.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches under rootView. The cast throws ClassCastException if this id
      // is on a view other than a CardView.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_listitem_description;
      TextView offlinequeueviewListitemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewListitemDescription == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_listitem_icon;
      ImageView offlinequeueviewListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewListitemIcon == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_listitem_serviceicon;
      // This lookup is separate from the icon lookup just above, and both ImageViews are required,
      // so a layout that drops either one fails bind.
      ImageView offlinequeueviewListitemServiceicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewListitemServiceicon == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_listitem_title;
      TextView offlinequeueviewListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewListitemTitle == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. It needs the root to be a
      // RelativeLayout for the cast to succeed.
      return new OfflinequeueListitemBinding((RelativeLayout) rootView, cardView,
          offlinequeueviewListitemDescription, offlinequeueviewListitemIcon,
          offlinequeueviewListitemServiceicon, offlinequeueviewListitemTitle);
    }
    // getResourceName maps the int id to its package:type/entry text. The NullPointerException
    // then makes an incomplete layout fail immediately in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
