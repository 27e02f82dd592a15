/*
 * Binds the list_footer_loading layout, a RelativeLayout root holding a ProgressBar and a
 * TextView, to typed fields, ending both inflate paths in bind. bind takes the root itself as
 * listFooterLoadingLayout and looks up only the ring and the text by ID. If either is missing, it
 * throws NullPointerException with the resource name of the first one absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ListFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout listFooterLoadingLayout;

  @NonNull
  public final ProgressBar listFooterLoadingRing;

  @NonNull
  public final TextView listFooterLoadingText;

  private ListFooterLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listFooterLoadingLayout, @NonNull ProgressBar listFooterLoadingRing,
      @NonNull TextView listFooterLoadingText) {
    this.rootView = rootView;
    this.listFooterLoadingLayout = listFooterLoadingLayout;
    this.listFooterLoadingRing = listFooterLoadingRing;
    this.listFooterLoadingText = listFooterLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind gets the footer root and not parent.
    // Passing attachToParent true needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.list_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListFooterLoadingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast happens before any id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException here, and id is never read on that path.
      RelativeLayout listFooterLoadingLayout = (RelativeLayout) rootView;

      id = R.id.list_footer_loading_ring;
      ProgressBar listFooterLoadingRing = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listFooterLoadingRing == null) {
        break missingId;
      }

      id = R.id.list_footer_loading_text;
      TextView listFooterLoadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listFooterLoadingText == null) {
        break missingId;
      }

      return new ListFooterLoadingBinding((RelativeLayout) rootView, listFooterLoadingLayout,
          listFooterLoadingRing, listFooterLoadingText);
    }
    // Example: if the text view is absent, the ring lookup passes and id is left at
    // R.id.list_footer_loading_text, whose entry name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
