/*
 * Binds a comment row layout with a RelativeLayout root and four required children: date, image,
 * expandable text and username. inflate builds the row and optionally adds it to a parent, then
 * calls bind. bind looks the children up in order and returns a binding only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import kr.co.prnd.readmore.ReadMoreTextView;

import androidx.viewbinding.ViewBindings;

public final class TraktCommentItemBinding {
  private final RelativeLayout rootView;

  public final TextView commentDate;

  public final ImageView commentImage;

  public final ReadMoreTextView commentText;

  public final TextView commentUsername;

  private TraktCommentItemBinding(RelativeLayout rootView, TextView commentDate,
      ImageView commentImage, ReadMoreTextView commentText,
      TextView commentUsername) {
    this.rootView = rootView;
    this.commentDate = commentDate;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.commentUsername = commentUsername;
  }

  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static TraktCommentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TraktCommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trakt_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in field order and stops at the first null. For example, if
   * comment_image is missing, id still holds R.id.comment_image at the throw and the text and
   * username lookups never run. A child whose class does not match its cast throws
   * ClassCastException instead.
   */
  public static TraktCommentItemBinding bind(View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.comment_date;
      TextView commentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_text;
      ReadMoreTextView commentText = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_username;
      TextView commentUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentUsername == null) {
        break missingId;
      }

      // The root is cast inline rather than found by id, so it throws ClassCastException if the
      // row's root is not a RelativeLayout. It is the only root type this binding exposes through
      // getRootView.
      return new TraktCommentItemBinding((RelativeLayout) rootView, commentDate, commentImage,
          commentText, commentUsername);
    }
    // getResourceName gives the full package:type/entry name of the first missing child for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
