/*
 * Holds typed references to the views of the nzbdrone_episode_release_listitem layout: a
 * ConstraintLayout row with text fields, icons, three FancyButton actions, four Space spacers, an
 * ExpandableLayout and a nested RecyclerView. Both inflate overloads end in bind, and a row that
 * is already inflated can be passed to bind directly. bind resolves each child id in a fixed order
 * and builds the object only when every lookup succeeds. The first missing id stops it with a
 * NullPointerException that names that id. Every field is final, so a holder can keep one instance
 * for the life of the row view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and its only caller is bind, so each instance comes from a root whose
 * required children were all found. The public fields then give direct access to those views
 * without repeated findViewById calls.
 */
public final class NzbdroneEpisodeReleaseListitemBinding implements ViewBinding {
  /**
   * The inflated row is kept private and exposed through getRoot, typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customFormatText;

  @NonNull
  public final FancyButton downloadButton;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final Space frontEndSpace;

  @NonNull
  public final Space frontMidSpace;

  @NonNull
  public final Space frontSpace;

  @NonNull
  public final ImageView nzbdroneEpisodeReleaseListitemAcceptIcon;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemAge;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemCustomformat;

  /**
   * This code sets no adapter or layout manager on the nested list, so the caller must supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemIndexer;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemQuality;

  @NonNull
  public final ImageView nzbdroneEpisodeReleaseListitemRejectionIcon;

  /**
   * This field is typed as plain View because bind looks it up without a cast, so any view class
   * with this id is accepted.
   */
  @NonNull
  public final View nzbdroneEpisodeReleaseListitemRejectionIconBg;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemSize;

  @NonNull
  public final TextView nzbdroneEpisodeReleaseListitemTitle;

  /**
   * This is the same object as rootView: bind assigns it by casting the root, with no lookup by
   * id.
   */
  @NonNull
  public final ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain;

  @NonNull
  public final FancyButton rejectionButton;

  @NonNull
  public final FancyButton viewOnWebButton;

  /**
   * The NonNull annotations on the fields hold because bind calls this only after every lookup has
   * returned a non-null view.
   */
  private NzbdroneEpisodeReleaseListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customFormatText, @NonNull FancyButton downloadButton,
      @NonNull Space endSpace, @NonNull ExpandableLayout expandableLayout,
      @NonNull Space frontEndSpace, @NonNull Space frontMidSpace, @NonNull Space frontSpace,
      @NonNull ImageView nzbdroneEpisodeReleaseListitemAcceptIcon,
      @NonNull TextView nzbdroneEpisodeReleaseListitemAge,
      @NonNull TextView nzbdroneEpisodeReleaseListitemCustomformat,
      @NonNull RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview,
      @NonNull TextView nzbdroneEpisodeReleaseListitemIndexer,
      @NonNull TextView nzbdroneEpisodeReleaseListitemQuality,
      @NonNull ImageView nzbdroneEpisodeReleaseListitemRejectionIcon,
      @NonNull View nzbdroneEpisodeReleaseListitemRejectionIconBg,
      @NonNull TextView nzbdroneEpisodeReleaseListitemSize,
      @NonNull TextView nzbdroneEpisodeReleaseListitemTitle,
      @NonNull ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain,
      @NonNull FancyButton rejectionButton, @NonNull FancyButton viewOnWebButton) {
    this.rootView = rootView;
    this.customFormatText = customFormatText;
    this.downloadButton = downloadButton;
    this.endSpace = endSpace;
    this.expandableLayout = expandableLayout;
    this.frontEndSpace = frontEndSpace;
    this.frontMidSpace = frontMidSpace;
    this.frontSpace = frontSpace;
    this.nzbdroneEpisodeReleaseListitemAcceptIcon = nzbdroneEpisodeReleaseListitemAcceptIcon;
    this.nzbdroneEpisodeReleaseListitemAge = nzbdroneEpisodeReleaseListitemAge;
    this.nzbdroneEpisodeReleaseListitemCustomformat = nzbdroneEpisodeReleaseListitemCustomformat;
    this.nzbdroneEpisodeReleaseListitemCustomformatRecyclerview = nzbdroneEpisodeReleaseListitemCustomformatRecyclerview;
    this.nzbdroneEpisodeReleaseListitemIndexer = nzbdroneEpisodeReleaseListitemIndexer;
    this.nzbdroneEpisodeReleaseListitemQuality = nzbdroneEpisodeReleaseListitemQuality;
    this.nzbdroneEpisodeReleaseListitemRejectionIcon = nzbdroneEpisodeReleaseListitemRejectionIcon;
    this.nzbdroneEpisodeReleaseListitemRejectionIconBg = nzbdroneEpisodeReleaseListitemRejectionIconBg;
    this.nzbdroneEpisodeReleaseListitemSize = nzbdroneEpisodeReleaseListitemSize;
    this.nzbdroneEpisodeReleaseListitemTitle = nzbdroneEpisodeReleaseListitemTitle;
    this.nzbdroneEpisodeReleaseListitemTotalmain = nzbdroneEpisodeReleaseListitemTotalmain;
    this.rejectionButton = rejectionButton;
    this.viewOnWebButton = viewOnWebButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same view that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to produce LayoutParams for, and
   * the caller must attach the row itself.
   */
  @NonNull
  public static NzbdroneEpisodeReleaseListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbdroneEpisodeReleaseListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater returns the row itself
    // rather than the parent, and bind gets the row. Passing parent still turns the root's layout
    // attributes into LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.nzbdrone_episode_release_listitem, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set so that a break leaves it on the missing view. For example, if
   * custom_format_text and downloadButton resolve but endSpace does not, the block exits with id
   * equal to R.id.endSpace, and the later views are never searched. A view that has the right id
   * but a different class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static NzbdroneEpisodeReleaseListitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives a single exit: any break skips construction and falls through to the
    // shared error path below.
    missingId: {
      id = R.id.custom_format_text;
      TextView customFormatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customFormatText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FancyButton downloadButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.frontEndSpace;
      Space frontEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (frontEndSpace == null) {
        break missingId;
      }

      id = R.id.frontMidSpace;
      Space frontMidSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (frontMidSpace == null) {
        break missingId;
      }

      id = R.id.frontSpace;
      Space frontSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (frontSpace == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_accept_icon;
      ImageView nzbdroneEpisodeReleaseListitemAcceptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemAcceptIcon == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_age;
      TextView nzbdroneEpisodeReleaseListitemAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemAge == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_customformat;
      TextView nzbdroneEpisodeReleaseListitemCustomformat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemCustomformat == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_customformat_recyclerview;
      RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemCustomformatRecyclerview == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_indexer;
      TextView nzbdroneEpisodeReleaseListitemIndexer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemIndexer == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_quality;
      TextView nzbdroneEpisodeReleaseListitemQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemQuality == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_rejection_icon;
      ImageView nzbdroneEpisodeReleaseListitemRejectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemRejectionIcon == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_rejection_icon_bg;
      // There is no cast here, which matches the field's View type.
      View nzbdroneEpisodeReleaseListitemRejectionIconBg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemRejectionIconBg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_size;
      TextView nzbdroneEpisodeReleaseListitemSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemSize == null) {
        break missingId;
      }

      id = R.id.nzbdrone_episode_release_listitem_title;
      TextView nzbdroneEpisodeReleaseListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneEpisodeReleaseListitemTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if the earlier children were found.
      ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain = (ConstraintLayout) rootView;

      id = R.id.rejectionButton;
      FancyButton rejectionButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (rejectionButton == null) {
        break missingId;
      }

      id = R.id.viewOnWebButton;
      FancyButton viewOnWebButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (viewOnWebButton == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and nzbdroneEpisodeReleaseListitemTotalmain refer to one view.
      return new NzbdroneEpisodeReleaseListitemBinding((ConstraintLayout) rootView, customFormatText,
          downloadButton, endSpace, expandableLayout, frontEndSpace, frontMidSpace, frontSpace,
          nzbdroneEpisodeReleaseListitemAcceptIcon, nzbdroneEpisodeReleaseListitemAge,
          nzbdroneEpisodeReleaseListitemCustomformat,
          nzbdroneEpisodeReleaseListitemCustomformatRecyclerview,
          nzbdroneEpisodeReleaseListitemIndexer, nzbdroneEpisodeReleaseListitemQuality,
          nzbdroneEpisodeReleaseListitemRejectionIcon, nzbdroneEpisodeReleaseListitemRejectionIconBg,
          nzbdroneEpisodeReleaseListitemSize, nzbdroneEpisodeReleaseListitemTitle,
          nzbdroneEpisodeReleaseListitemTotalmain, rejectionButton, viewOnWebButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, in line with the NonNull contract the missing view
    // would have broken.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
