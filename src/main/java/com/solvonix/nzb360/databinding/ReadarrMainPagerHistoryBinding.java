/*
 * Wraps the inflated history pager layout: a StatefulLayout root that holds one
 * FadedEdgeRecyclerView. inflate builds the tree and passes the root to bind, which finds the list
 * by id and casts the root. The root is exposed both by getRoot() and as the stateful field, and
 * the two are the same object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.FadedEdgeRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ReadarrMainPagerHistoryBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final FadedEdgeRecyclerView readarrHistoryPagerRv;

  @NonNull
  public final StatefulLayout stateful;

  private ReadarrMainPagerHistoryBinding(@NonNull StatefulLayout rootView,
      @NonNull FadedEdgeRecyclerView readarrHistoryPagerRv, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.readarrHistoryPagerRv = readarrHistoryPagerRv;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrMainPagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrMainPagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent only supplies layout
    // params during inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.readarr_main_pager_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ReadarrMainPagerHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.readarr_history_pager_rv;
      FadedEdgeRecyclerView readarrHistoryPagerRv = (FadedEdgeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readarrHistoryPagerRv == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root that is not a StatefulLayout throws
      // ClassCastException rather than the missing-view error.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new ReadarrMainPagerHistoryBinding(stateful, readarrHistoryPagerRv,
          stateful);
    }
    // With a single lookup, id can only be readarr_history_pager_rv when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
