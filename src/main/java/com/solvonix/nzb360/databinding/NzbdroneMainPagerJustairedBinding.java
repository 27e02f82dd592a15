/*
 * Binds the nzbdrone_main_pager_justaired layout, made of a StatefulLayout root and a single
 * ListView child. Whichever inflate overload is used, the view goes through bind. bind locates the
 * list, or throws a NullPointerException with the list's resource name. The root is then stored
 * both as the private rootView and as the public stateful field.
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

public final class NzbdroneMainPagerJustairedBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ListView nzbdroneMainPagerJustairedList;

  /**
   * This is the same instance as rootView, exposed as a public field.
   */
  @NonNull
  public final StatefulLayout stateful;

  private NzbdroneMainPagerJustairedBinding(@NonNull StatefulLayout rootView,
      @NonNull ListView nzbdroneMainPagerJustairedList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.nzbdroneMainPagerJustairedList = nzbdroneMainPagerJustairedList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbdroneMainPagerJustairedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams from the root's layout attributes are dropped, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbdroneMainPagerJustairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the root rather than the parent,
    // and bind gets the StatefulLayout.
    View root = inflater.inflate(R.layout.nzbdrone_main_pager_justaired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where views are resolved, whether the view came from inflate or
    // from elsewhere.
    return bind(root);
  }

  @NonNull
  public static NzbdroneMainPagerJustairedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.nzbdrone_main_pager_justaired_list;
      ListView nzbdroneMainPagerJustairedList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneMainPagerJustairedList == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root of another class throws
      // ClassCastException after the list lookup passes.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new NzbdroneMainPagerJustairedBinding((StatefulLayout) rootView,
          nzbdroneMainPagerJustairedList, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
