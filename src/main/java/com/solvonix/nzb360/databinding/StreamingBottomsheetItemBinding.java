/*
 * Binds one row of the provider lists: a logo image and a name text under a RelativeLayout root.
 * inflate inflates the row layout and passes its root to bind, which resolves both children by ID
 * and throws, naming the missing one, if either is absent.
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

public final class StreamingBottomsheetItemBinding {
  private final RelativeLayout rootView;

  public final ImageView streamingLogo;

  public final TextView streamingName;

  private StreamingBottomsheetItemBinding(RelativeLayout rootView,
      ImageView streamingLogo, TextView streamingName) {
    this.rootView = rootView;
    this.streamingLogo = streamingLogo;
    this.streamingName = streamingName;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public RelativeLayout getRoot_2() {
    return rootView;
  }

  public static StreamingBottomsheetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamingBottomsheetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, so the binding always wraps the row root;
    // attachToParent with a null parent would throw.
    View root = inflater.inflate(R.layout.streaming_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamingBottomsheetItemBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the exception after the block names the view that
    // failed; for example, the name text when the logo was found but the name was not.
    int id;
    missingId: {
      id = R.id.streaming_logo;
      ImageView streamingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streamingLogo == null) {
        break missingId;
      }

      id = R.id.streaming_name;
      TextView streamingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamingName == null) {
        break missingId;
      }

      return new StreamingBottomsheetItemBinding((RelativeLayout) rootView, streamingLogo,
          streamingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
