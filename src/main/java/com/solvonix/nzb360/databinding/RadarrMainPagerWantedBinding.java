/*
 * Binds the radarr_main_pager_wanted layout: a StatefulLayout root with one required ListView
 * inside. Both inflate overloads parse the layout and delegate to bind. bind looks the list up by
 * id, uses the root as stateful, and returns the binding. If the list is absent, bind throws a
 * NullPointerException carrying the id's resource name.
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

public final class RadarrMainPagerWantedBinding {
  /**
   * Identical to stateful; exposed via getRoot.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbdroneMainPagerShowsstandardList;

  @NonNull
  public final StatefulLayout stateful;

  private RadarrMainPagerWantedBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbdroneMainPagerShowsstandardList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbdroneMainPagerShowsstandardList = nzbdroneMainPagerShowsstandardList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrMainPagerWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMainPagerWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so that bind sees the layout root itself; attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.radarr_main_pager_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMainPagerWantedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the list's id, which the lines after the block convert to a
    // name for the message.
    missingId: {
      id = R.id.nzbdrone_main_pager_showsstandard_list;
      ListView nzbdroneMainPagerShowsstandardList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerShowsstandardList == null) {
        break missingId;
      }

      // Obtained by casting the root, so a root of any other type throws ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new RadarrMainPagerWantedBinding((StatefulLayout) rootView,
          nzbdroneMainPagerShowsstandardList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
