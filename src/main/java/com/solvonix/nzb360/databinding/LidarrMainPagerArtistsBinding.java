/*
 * Binds the lidarr_main_pager_artists layout, whose root is a StatefulLayout holding a text view
 * and a list view that are found by id. The inflate overloads inflate the layout and pass the root
 * to bind. bind either returns a binding holding all three views or throws, naming the first
 * missing id.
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

public final class LidarrMainPagerArtistsBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final TextView emptySearchResults;

  @NonNull
  public final ListView nzbdroneMainPagerShowsstandardList;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final StatefulLayout stateful;

  private LidarrMainPagerArtistsBinding(@NonNull StatefulLayout rootView,
      @NonNull TextView emptySearchResults, @NonNull ListView nzbdroneMainPagerShowsstandardList,
      @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.emptySearchResults = emptySearchResults;
    this.nzbdroneMainPagerShowsstandardList = nzbdroneMainPagerShowsstandardList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  public static LidarrMainPagerArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LidarrMainPagerArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself rather than the
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.lidarr_main_pager_artists, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LidarrMainPagerArtistsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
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

      // Taken from the root itself, so a root that is not a StatefulLayout fails with
      // ClassCastException rather than a missing-id error.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new LidarrMainPagerArtistsBinding((StatefulLayout) rootView, emptySearchResults,
          nzbdroneMainPagerShowsstandardList, stateful);
    }
    // Example: if only the list view is absent, id holds
    // R.id.nzbdrone_main_pager_showsstandard_list and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
