/*
 * Binds the nzbdrone_main_pager_shows layout: a StatefulLayout root holding an empty-results text,
 * a GridView and two ListViews. The inflate overloads inflate the layout and funnel into bind.
 * bind resolves the four children in order and then reuses the root as the stateful field. A
 * missing child ends the lookups at once with a NullPointerException naming it, so the later
 * children are not checked.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbdroneMainPagerShowsBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  /**
   * This text view is looked up like the others and is required, so the layout must always contain
   * it, even when it is not shown.
   */
  @NonNull
  public final TextView emptySearchResults;

  @NonNull
  public final GridView nzbdroneMainPagerShowsGrid;

  /**
   * This list and nzbdroneMainPagerShowsstandardList are separate ListView instances with
   * different ids, and both must be present.
   */
  @NonNull
  public final ListView nzbdroneMainPagerShowsList;

  @NonNull
  public final ListView nzbdroneMainPagerShowsstandardList;

  @NonNull
  public final StatefulLayout stateful;

  private NzbdroneMainPagerShowsBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView emptySearchResults, @NonNull GridView nzbdroneMainPagerShowsGrid,
      @NonNull ListView nzbdroneMainPagerShowsList,
      @NonNull ListView nzbdroneMainPagerShowsstandardList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.emptySearchResults = emptySearchResults;
    this.nzbdroneMainPagerShowsGrid = nzbdroneMainPagerShowsGrid;
    this.nzbdroneMainPagerShowsList = nzbdroneMainPagerShowsList;
    this.nzbdroneMainPagerShowsstandardList = nzbdroneMainPagerShowsstandardList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbdroneMainPagerShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes yield no LayoutParams until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbdroneMainPagerShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the StatefulLayout root, which bind casts
    // later.
    View root = inflater.inflate(R.layout.nzbdrone_main_pager_shows, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbdroneMainPagerShowsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // For example, if empty_search_results and nzbdrone_main_pager_shows_grid exist but
    // nzbdrone_main_pager_shows_list does not, id holds R.id.nzbdrone_main_pager_shows_list at the
    // break. showsstandard_list is never searched, so a second missing view stays unreported until
    // the first one is restored.
    missingId: {
      id = R.id.empty_search_results;
      TextView emptySearchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResults == null) {
        break missingId;
      }

      id = R.id.nzbdrone_main_pager_shows_grid;
      GridView nzbdroneMainPagerShowsGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsGrid == null) {
        break missingId;
      }

      id = R.id.nzbdrone_main_pager_shows_list;
      ListView nzbdroneMainPagerShowsList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsList == null) {
        break missingId;
      }

      id = R.id.nzbdrone_main_pager_showsstandard_list;
      ListView nzbdroneMainPagerShowsstandardList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsstandardList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a StatefulLayout fails with
      // ClassCastException only after all four children were found.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new NzbdroneMainPagerShowsBinding((StatefulLayout) rootView, emptySearchResults,
          nzbdroneMainPagerShowsGrid, nzbdroneMainPagerShowsList, nzbdroneMainPagerShowsstandardList,
          stateful);
    }
    // The message uses the full resource name of the last id that was tried, which is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
