/*
 * Binds the radarr_main_pager_incinemas layout: a StatefulLayout root wrapping one required
 * ListView. Calling either inflate overload parses the layout and delegates to bind. bind finds
 * the list by id, reuses the root as the stateful field, and returns the binding, or it throws a
 * NullPointerException that names the id it could not find.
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

public final class RadarrMainPagerIncinemasBinding {
  /**
   * Holds the same view as stateful; getRoot returns it.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbdroneMainPagerJustairedList;

  @NonNull
  public final StatefulLayout stateful;

  private RadarrMainPagerIncinemasBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbdroneMainPagerJustairedList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbdroneMainPagerJustairedList = nzbdroneMainPagerJustairedList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrMainPagerIncinemasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMainPagerIncinemasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; when attachToParent
    // is true, parent is required to be non-null.
    View root = inflater.inflate(R.layout.radarr_main_pager_incinemas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMainPagerIncinemasBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so that a break carries the missing list's id to the error
    // message below.
    missingId: {
      id = R.id.nzbdrone_main_pager_justaired_list;
      ListView nzbdroneMainPagerJustairedList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerJustairedList == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup; a root of another type fails with
      // ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new RadarrMainPagerIncinemasBinding((StatefulLayout) rootView,
          nzbdroneMainPagerJustairedList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
