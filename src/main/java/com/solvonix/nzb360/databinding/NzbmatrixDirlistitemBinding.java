/*
 * Binds the nzbmatrix_dirlistitem layout, a RelativeLayout root holding an icon ImageView and a
 * title TextView, and exposes both as final fields. inflate builds the tree and calls bind, while
 * bind can also wrap a view the caller already has. bind looks up the icon first, then the title,
 * and throws a NullPointerException naming the first one missing.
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

public final class NzbmatrixDirlistitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nzbmatrixDirlistitemIcon;

  @NonNull
  public final TextView nzbmatrixDirlistitemTitle;

  private NzbmatrixDirlistitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nzbmatrixDirlistitemIcon,
      @NonNull TextView nzbmatrixDirlistitemTitle) {
    this.rootView = rootView;
    this.nzbmatrixDirlistitemIcon = nzbmatrixDirlistitemIcon;
    this.nzbmatrixDirlistitemTitle = nzbmatrixDirlistitemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixDirlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout attributes have no container to produce layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static NzbmatrixDirlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; it is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nzbmatrix_dirlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixDirlistitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the exception names the icon's ID,
      // not the title's.
      id = R.id.nzbmatrix_dirlistitem_icon;
      ImageView nzbmatrixDirlistitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDirlistitemIcon == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets a failure here report the title's ID.
      id = R.id.nzbmatrix_dirlistitem_title;
      TextView nzbmatrixDirlistitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDirlistitemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new NzbmatrixDirlistitemBinding((RelativeLayout) rootView, nzbmatrixDirlistitemIcon,
          nzbmatrixDirlistitemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
