/*
 * Binds the list item layout for a single release, whose ConstraintLayout root holds text views,
 * two image views, three FancyButtons, a plain view and an ExpandableLayout. inflate always
 * inflates detached, optionally adds the root to the parent, and then delegates to bind. bind
 * finds each child in a fixed order and throws with the name of the first ID it cannot find. The
 * root is exposed both by getRoot and by the totalmain field, because the root is bound by a cast
 * rather than by a child search.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null once constructed. The only way to get an instance is through
 * bind, either directly or through inflate.
 */
public final class ReadarrBookReleaseListiemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final FancyButton downloadButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView indexer;

  @NonNull
  public final ImageView nzbdroneEpisodeReleaseListitemAcceptIcon;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemCustomformat;

  @NonNull
  public final TextView quality;

  @NonNull
  public final FancyButton rejectionButton;

  @NonNull
  public final ImageView rejectionIcon;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View rejectionIconBg;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout totalmain;

  @NonNull
  public final FancyButton viewOnWebButton;

  /**
   * Stores references only. Every argument has already been found and null-checked in bind.
   */
  private ReadarrBookReleaseListiemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull FancyButton downloadButton, @NonNull ExpandableLayout expandableLayout,
      @NonNull TextView indexer, @NonNull ImageView nzbdroneEpisodeReleaseListitemAcceptIcon,
      @NonNull TextView nzbdroneEpisodeReleaseListitemCustomformat, @NonNull TextView quality,
      @NonNull FancyButton rejectionButton, @NonNull ImageView rejectionIcon,
      @NonNull View rejectionIconBg, @NonNull TextView size, @NonNull TextView title,
      @NonNull ConstraintLayout totalmain, @NonNull FancyButton viewOnWebButton) {
    this.rootView = rootView;
    this.age = age;
    this.downloadButton = downloadButton;
    this.expandableLayout = expandableLayout;
    this.indexer = indexer;
    this.nzbdroneEpisodeReleaseListitemAcceptIcon = nzbdroneEpisodeReleaseListitemAcceptIcon;
    this.nzbdroneEpisodeReleaseListitemCustomformat = nzbdroneEpisodeReleaseListitemCustomformat;
    this.quality = quality;
    this.rejectionButton = rejectionButton;
    this.rejectionIcon = rejectionIcon;
    this.rejectionIconBg = rejectionIconBg;
    this.size = size;
    this.title = title;
    this.totalmain = totalmain;
    this.viewOnWebButton = viewOnWebButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReadarrBookReleaseListiemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root's layout attributes are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item root that bind needs. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  public static ReadarrBookReleaseListiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readarr_book_release_listiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required child fails with bind's
    // exception.
    return bind(root);
  }

  // Returns null after reporting the first required child view that is missing.
  public static ReadarrBookReleaseListiemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error after the block can name it.
    int id;
    // Lookups run in declaration order: if both age and title were missing, the break at age fires
    // first and the message names age. Only a run with every check passing reaches the return.
    missingId: {
      id = R.id.age;
      TextView age = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FancyButton downloadButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // If this ID belongs to a view that is not an ExpandableLayout, the cast throws
      // ClassCastException rather than the missing-view exception.
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.indexer;
      TextView indexer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexer == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_accept_icon;
      ImageView nzbdroneEpisodeReleaseListitemAcceptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemAcceptIcon == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_customformat;
      TextView nzbdroneEpisodeReleaseListitemCustomformat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemCustomformat == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rejectionButton;
      FancyButton rejectionButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (rejectionButton == null) {
        break missingId;
      }

      id = R.id.rejection_icon;
      ImageView rejectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rejectionIcon == null) {
        break missingId;
      }

      id = R.id.rejection_icon_bg;
      View rejectionIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rejectionIconBg == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Not looked up, because this view is the root itself and findChildViewById searches only
      // the root's children. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout totalmain = (ConstraintLayout) rootView;

      id = R.id.viewOnWebButton;
      FancyButton viewOnWebButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (viewOnWebButton == null) {
        break missingId;
      }

      // rootView and totalmain are the same view, so getRoot and the totalmain field return one
      // object.
      return new ReadarrBookReleaseListiemBinding((ConstraintLayout) rootView, age, downloadButton,
          expandableLayout, indexer, nzbdroneEpisodeReleaseListitemAcceptIcon,
          nzbdroneEpisodeReleaseListitemCustomformat, quality, rejectionButton, rejectionIcon,
          rejectionIconBg, size, title, totalmain, viewOnWebButton);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. getResourceName
    // expands it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads. Callers get either a
    // fully bound item or this NullPointerException, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
