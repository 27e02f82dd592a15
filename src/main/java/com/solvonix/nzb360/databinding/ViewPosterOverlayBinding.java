/*
 * Binds a layout whose three TextViews are inflated straight into a caller's container, so the
 * container itself serves as the root. inflate adds the content to parent and binds against
 * parent. bind succeeds only when all three ids are found under the view it is given.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPosterOverlayBinding {
  /**
   * Typed as View because it is whatever view bind received, usually the parent passed to inflate,
   * not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView posterOverlayCurrentIndexText;

  @NonNull
  public final TextView posterOverlayOfText;

  @NonNull
  public final TextView posterOverlaySizeText;

  private ViewPosterOverlayBinding(@NonNull View rootView,
      @NonNull TextView posterOverlayCurrentIndexText, @NonNull TextView posterOverlayOfText,
      @NonNull TextView posterOverlaySizeText) {
    this.rootView = rootView;
    this.posterOverlayCurrentIndexText = posterOverlayCurrentIndexText;
    this.posterOverlayOfText = posterOverlayOfText;
    this.posterOverlaySizeText = posterOverlaySizeText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPosterOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the message parent before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why there is no detached
    // variant and no attach flag.
    inflater.inflate(R.layout.view_poster_overlay, parent);
    // The lookups search all of parent, including any views it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewPosterOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.posterOverlayCurrentIndexText;
      TextView posterOverlayCurrentIndexText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterOverlayCurrentIndexText == null) {
        break missingId;
      }

      id = R.id.posterOverlayOfText;
      TextView posterOverlayOfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterOverlayOfText == null) {
        break missingId;
      }

      id = R.id.posterOverlaySizeText;
      TextView posterOverlaySizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterOverlaySizeText == null) {
        break missingId;
      }

      return new ViewPosterOverlayBinding(rootView, posterOverlayCurrentIndexText,
          posterOverlayOfText, posterOverlaySizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
