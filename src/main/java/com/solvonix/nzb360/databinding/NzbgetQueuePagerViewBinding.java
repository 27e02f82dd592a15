/*
 * Builds a typed holder for the nzbget_queue_pager_view layout, whose root is a StatefulLayout
 * holding a DragSortListView. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind finds the list by ID or throws with the
 * missing ID's resource name. The stateful field and getRoot return the same root object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.mobeta.android.dslv.DragSortListView;

import androidx.viewbinding.ViewBindings;

public final class NzbgetQueuePagerViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final DragSortListView nzbviewNZBList;

  @NonNull
  public final StatefulLayout stateful;

  private NzbgetQueuePagerViewBinding(@NonNull StatefulLayout rootView,
      @NonNull DragSortListView nzbviewNZBList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbviewNZBList = nzbviewNZBList;
    this.stateful = stateful;
  }

  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  public static NzbgetQueuePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  public static NzbgetQueuePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so it needs a non-null parent; a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.nzbget_queue_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbgetQueuePagerViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block through break skips the return and reaches the exception below,
    // with id still naming the lookup that failed.
    missingId: {
      id = R.id.nzbview_NZBList;
      DragSortListView nzbviewNZBList = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewNZBList == null) {
        break missingId;
      }

      // Casting the root, instead of looking it up, means a root that is not a StatefulLayout
      // throws ClassCastException.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new NzbgetQueuePagerViewBinding(stateful, nzbviewNZBList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
