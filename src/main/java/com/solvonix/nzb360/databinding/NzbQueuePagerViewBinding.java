/*
 * Binds the nzb_queue_pager_view layout, whose root is a StatefulLayout containing a
 * DragSortListView under R.id.nzbview_NZBList. inflate produces the root and passes it to bind.
 * bind requires only the list, then stores the root twice, as rootView for getRoot() and as the
 * public stateful field, both referring to the same object.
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

public final class NzbQueuePagerViewBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  /**
   * Typed as DragSortListView, not a plain ListView, so the view under R.id.nzbview_NZBList must
   * be that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DragSortListView nzbviewNZBList;

  /**
   * Public and always the same StatefulLayout as getRoot(), giving direct typed access to the
   * root.
   */
  @NonNull
  public final StatefulLayout stateful;

  private NzbQueuePagerViewBinding(@NonNull StatefulLayout rootView,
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

  @NonNull
  public static NzbQueuePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbQueuePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nzb_queue_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbQueuePagerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nzbview_NZBList;
      DragSortListView nzbviewNZBList = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewNZBList == null) {
        break missingId;
      }

      // The root layout doubles as the stateful container.
      StatefulLayout stateful = (StatefulLayout) rootView;

      // The same rootView is passed as both root and stateful; a root that is not a StatefulLayout
      // fails its cast before construction.
      return new NzbQueuePagerViewBinding((StatefulLayout) rootView, nzbviewNZBList, stateful);
    }
    // Reached only when the list is missing, so the message always names R.id.nzbview_NZBList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
