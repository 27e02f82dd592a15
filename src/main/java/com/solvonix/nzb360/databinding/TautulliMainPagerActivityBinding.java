/*
 * Wraps a layout whose root is a StatefulLayout holding a FadedEdgeRecyclerView. bind finds the
 * recycler view by id and throws a NullPointerException naming recycler_view if it is absent.
 * Otherwise it reuses the root as stateful.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.FadedEdgeRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class TautulliMainPagerActivityBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final FadedEdgeRecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  private TautulliMainPagerActivityBinding(@NonNull StatefulLayout rootView,
      @NonNull FadedEdgeRecyclerView recyclerView, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TautulliMainPagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TautulliMainPagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the StatefulLayout as the returned view rather than parent, which bind's
    // casts depend on. Attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.tautulli_main_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TautulliMainPagerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Only views below the root are searched, so the recycler view must be a descendant of the
      // StatefulLayout. A view of another class under this id fails the cast.
      FadedEdgeRecyclerView recyclerView = (FadedEdgeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is rootView cast again, with no lookup, so stateful and getRoot() return the same
      // object, and it can never be the missing view.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new TautulliMainPagerActivityBinding((StatefulLayout) rootView, recyclerView,
          stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
