/*
 * Wraps the inflated authors pager layout, whose root is a StatefulLayout, and exposes an
 * empty-results TextView and a FadedEdgeRecyclerView as typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up both children by id before casting the root. The
 * root is returned by getRoot() and is also stored as the stateful field.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.FadedEdgeRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ReadarrMainPagerAuthorsBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView emptySearchResults;

  @NonNull
  public final FadedEdgeRecyclerView nzbdroneMainPagerShowsstandardList;

  @NonNull
  public final StatefulLayout stateful;

  private ReadarrMainPagerAuthorsBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView emptySearchResults,
      @NonNull FadedEdgeRecyclerView nzbdroneMainPagerShowsstandardList,
      @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.emptySearchResults = emptySearchResults;
    this.nzbdroneMainPagerShowsstandardList = nzbdroneMainPagerShowsstandardList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrMainPagerAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrMainPagerAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, and addView then attaches
    // it; this requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.readarr_main_pager_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ReadarrMainPagerAuthorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.empty_search_results;
      TextView emptySearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResults == null) {
        break missingId;
      }

      id = R.id.nzbdrone_main_pager_showsstandard_list;
      FadedEdgeRecyclerView nzbdroneMainPagerShowsstandardList = (FadedEdgeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsstandardList == null) {
        break missingId;
      }

      // The root is reused as stateful without an id lookup; a root of another type throws
      // ClassCastException here, after both child lookups have succeeded.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new ReadarrMainPagerAuthorsBinding(stateful, emptySearchResults,
          nzbdroneMainPagerShowsstandardList, stateful);
    }
    // id is whichever lookup failed. For example, when only the list is absent, id is
    // nzbdrone_main_pager_showsstandard_list, and getResourceName turns it into the qualified name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
