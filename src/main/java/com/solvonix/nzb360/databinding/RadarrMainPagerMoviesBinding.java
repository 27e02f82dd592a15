/*
 * Binds the radarr_main_pager_movies layout, whose StatefulLayout root contains a TextView and a
 * ListView, both required. inflate parses the layout and hands the root to bind. bind looks up the
 * TextView first and then the list, reuses the root as stateful, and builds the binding. If either
 * child is absent, bind stops at the first one missing and throws a NullPointerException naming
 * it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrMainPagerMoviesBinding {
  /**
   * Same object as stateful, returned by getRoot.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView emptySearchResults;

  @NonNull
  public final ListView nzbdroneMainPagerShowsstandardList;

  @NonNull
  public final StatefulLayout stateful;

  private RadarrMainPagerMoviesBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView emptySearchResults,
      @NonNull ListView nzbdroneMainPagerShowsstandardList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.emptySearchResults = emptySearchResults;
    this.nzbdroneMainPagerShowsstandardList = nzbdroneMainPagerShowsstandardList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrMainPagerMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMainPagerMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.radarr_main_pager_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMainPagerMoviesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if both children are missing the error names
    // empty_search_results, the first one checked.
    missingId: {
      id = R.id.empty_search_results;
      TextView emptySearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResults == null) {
        break missingId;
      }

      id = R.id.nzbdrone_main_pager_showsstandard_list;
      ListView nzbdroneMainPagerShowsstandardList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsstandardList == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a StatefulLayout throws
      // ClassCastException after both lookups succeed.
      StatefulLayout stateful = (StatefulLayout) rootView;

      // rootView and stateful refer to one view, so either field can be used to switch its state.
      return new RadarrMainPagerMoviesBinding((StatefulLayout) rootView, emptySearchResults,
          nzbdroneMainPagerShowsstandardList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
