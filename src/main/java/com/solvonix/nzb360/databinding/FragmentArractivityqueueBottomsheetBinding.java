/*
 * Collects the views of the fragment_arractivityqueue_bottomsheet layout, a RelativeLayout with
 * close and refresh buttons, a divider and a ShimmerRecyclerView list, into one object of typed
 * final references. inflate builds the tree without attaching it, adds it to the parent when
 * asked, then calls bind, which looks up each child in order and throws on the first missing one.
 * Callers attach handlers and adapters through the public fields and show getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentArractivityqueueBottomsheetBinding {
  private final RelativeLayout rootView;

  public final ImageButton closebutton;

  public final View divider;

  public final ShimmerRecyclerView recyclerView;

  public final ImageButton refreshButton;

  private FragmentArractivityqueueBottomsheetBinding(RelativeLayout rootView,
      ImageButton closebutton, View divider,
      ShimmerRecyclerView recyclerView, ImageButton refreshButton) {
    this.rootView = rootView;
    this.closebutton = closebutton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentArractivityqueueBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentArractivityqueueBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only shapes the layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_arractivityqueue_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every id below; a child of the wrong type throws
   * ClassCastException at its cast, and the first absent id in this order is the one reported.
   */
  public static FragmentArractivityqueueBottomsheetBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.closebutton;
      ImageButton closebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the result is set.
      return new FragmentArractivityqueueBottomsheetBinding(
          (RelativeLayout) rootView, closebutton, divider, recyclerView, refreshButton);
    }
    // id still holds the failed lookup, which getResourceName turns into a "package:id/name"
    // string.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
