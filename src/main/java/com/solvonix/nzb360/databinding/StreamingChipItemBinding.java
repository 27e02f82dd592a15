/*
 * Wraps the streaming chip layout: a RelativeLayout root holding a logo image and an overflow text
 * view. bind resolves the two children in turn and builds the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class StreamingChipItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView streamingLogo;

  @NonNull
  public final TextView streamingOverflowText;

  private StreamingChipItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView streamingLogo, @NonNull TextView streamingOverflowText) {
    this.rootView = rootView;
    this.streamingLogo = streamingLogo;
    this.streamingOverflowText = streamingOverflowText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, the inflater would return parent rather than the inflated view, and the cast in
    // bind would hit the wrong object. Passing false and adding by hand avoids that, but it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.streaming_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingChipItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.streaming_logo;
      ImageView streamingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streamingLogo == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the shared error path name the right view. If
      // streaming_logo is found but this one is missing, the message names
      // streaming_overflow_text.
      id = R.id.streaming_overflow_text;
      TextView streamingOverflowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamingOverflowText == null) {
        break missingId;
      }

      return new StreamingChipItemBinding((RelativeLayout) rootView, streamingLogo,
          streamingOverflowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
