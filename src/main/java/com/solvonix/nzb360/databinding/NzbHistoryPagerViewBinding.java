/*
 * Binds the nzb_history_pager_view layout, whose root is a StatefulLayout wrapping a ListView
 * under R.id.nzbview_NZBHistoryList. inflate builds the layout and passes the root to bind. bind
 * requires the ListView, then exposes the root twice, through getRoot() and through the public
 * stateful field, which reference the same object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbHistoryPagerViewBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbviewNZBHistoryList;

  /**
   * Public, unlike rootView, and always the same StatefulLayout that getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final StatefulLayout stateful;

  private NzbHistoryPagerViewBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbviewNZBHistoryList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbviewNZBHistoryList = nzbviewNZBHistoryList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbHistoryPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbHistoryPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added to parent below only when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.nzb_history_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NzbHistoryPagerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id looked up; the StatefulLayout is not searched for because findChildViewById
      // does not match rootView itself.
      id = R.id.nzbview_NZBHistoryList;
      ListView nzbviewNZBHistoryList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewNZBHistoryList == null) {
        break missingId;
      }

      // The root layout doubles as the stateful container.
      StatefulLayout stateful = (StatefulLayout) rootView;

      // The first and last arguments are the same rootView; if the root is not a StatefulLayout,
      // the cast on the previous step throws ClassCastException.
      return new NzbHistoryPagerViewBinding((StatefulLayout) rootView, nzbviewNZBHistoryList,
          stateful);
    }
    // Reached only when the ListView is absent, so the message always names
    // R.id.nzbview_NZBHistoryList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
