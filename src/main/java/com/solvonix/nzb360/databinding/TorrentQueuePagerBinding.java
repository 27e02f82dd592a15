/*
 * Wraps a pager page whose StatefulLayout root holds a drag-sort list of queue entries. bind looks
 * up the list by ID, then reuses the root as the stateful field, so getRoot and stateful return
 * the same view.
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
import com.mobeta.android.dslv.DragSortListView;

import androidx.viewbinding.ViewBindings;

public final class TorrentQueuePagerBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final DragSortListView nzbviewNZBList;

  @NonNull
  public final StatefulLayout stateful;

  private TorrentQueuePagerBinding(@NonNull StatefulLayout rootView,
      @NonNull DragSortListView nzbviewNZBList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbviewNZBList = nzbviewNZBList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  public static TorrentQueuePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TorrentQueuePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.torrent_queue_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only nzbview_NZBList is looked up; id keeps that value, so the message below names it when the
   * list is missing.
   */
  public static TorrentQueuePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nzbview_NZBList;
      DragSortListView nzbviewNZBList = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewNZBList == null) {
        break missingId;
      }

      // The root cast happens after the list is found, so a missing list is reported first; a root
      // of another type then throws ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new TorrentQueuePagerBinding(stateful, nzbviewNZBList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
