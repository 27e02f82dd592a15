/*
 * Binds the radarr_main_pager_history layout, whose root is a StatefulLayout holding one required
 * ListView. inflate parses the layout and passes its root to bind. bind looks up the list by id,
 * uses the root itself as the stateful field, and either returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrMainPagerHistoryBinding {
  /**
   * Same object as stateful; reached through getRoot.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbdroneMainPagerHistoryList;

  @NonNull
  public final StatefulLayout stateful;

  private RadarrMainPagerHistoryBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbdroneMainPagerHistoryList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbdroneMainPagerHistoryList = nzbdroneMainPagerHistoryList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrMainPagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMainPagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.radarr_main_pager_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMainPagerHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the list's id, which the code after the block reports by name.
    missingId: {
      id = R.id.nzbdrone_main_pager_history_list;
      ListView nzbdroneMainPagerHistoryList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerHistoryList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a StatefulLayout throws
      // ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new RadarrMainPagerHistoryBinding((StatefulLayout) rootView,
          nzbdroneMainPagerHistoryList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
