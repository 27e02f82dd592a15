/*
 * Inflates the nzbget_history_pager_view layout, or wraps a view that is already inflated, and
 * exposes its history ListView and its root StatefulLayout as typed fields. Both inflate overloads
 * end in bind. bind finds the list by ID, casts the root, and throws if the list is absent. The
 * root is stored twice, as rootView and as stateful, and both fields hold the same object.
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

public final class NzbgetHistoryPagerViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbgetviewNZBHistoryList;

  @NonNull
  public final StatefulLayout stateful;

  private NzbgetHistoryPagerViewBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbgetviewNZBHistoryList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbgetviewNZBHistoryList = nzbgetviewNZBHistoryList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  public static NzbgetHistoryPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static NzbgetHistoryPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent is
    // still used to build layout parameters. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.nzbget_history_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbgetHistoryPagerViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID last searched for, so after a break the exception names the view that was
    // missing.
    missingId: {
      id = R.id.nzbgetview_NZBHistoryList;
      ListView nzbgetviewNZBHistoryList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbgetviewNZBHistoryList == null) {
        break missingId;
      }

      // The layout root itself is the StatefulLayout; a root of any other type throws
      // ClassCastException here.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new NzbgetHistoryPagerViewBinding(stateful, nzbgetviewNZBHistoryList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
