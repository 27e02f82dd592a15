/*
 * Holds typed references to the three required views of the sickbeard_main_pager_history layout.
 * inflate builds that layout and hands its root to bind, which looks up the connecting container,
 * the list and the no-items container in that order. bind returns an instance only when all three
 * exist and otherwise throws a NullPointerException naming the first one not found.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardMainPagerHistoryBinding {
  /**
   * Set to the root after bind casts it to RelativeLayout; a root of another class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout sickbeardMainPagerHistoryConnecting;

  public final ListView sickbeardMainPagerHistoryList;

  public final LinearLayout sickbeardMainPagerHistoryNoitems;

  private SickbeardMainPagerHistoryBinding(RelativeLayout rootView,
      LinearLayout sickbeardMainPagerHistoryConnecting,
      ListView sickbeardMainPagerHistoryList,
      LinearLayout sickbeardMainPagerHistoryNoitems) {
    this.rootView = rootView;
    this.sickbeardMainPagerHistoryConnecting = sickbeardMainPagerHistoryConnecting;
    this.sickbeardMainPagerHistoryList = sickbeardMainPagerHistoryList;
    this.sickbeardMainPagerHistoryNoitems = sickbeardMainPagerHistoryNoitems;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardMainPagerHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardMainPagerHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is used only for layout params, and when attachToParent
    // is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.sickbeard_main_pager_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while root is already attached to parent.
    return bind(root);
  }

  /**
   * Each ID is searched among the root's descendants, so the root view itself cannot stand in for
   * one of the three.
   */
  public static SickbeardMainPagerHistoryBinding bind(View rootView) {
    int id;
    // Left with the ID of the first required view that is missing.
    missingId: {
      id = R.id.sickbeard_main_pager_history_connecting;
      LinearLayout sickbeardMainPagerHistoryConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerHistoryConnecting == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_history_list;
      ListView sickbeardMainPagerHistoryList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerHistoryList == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_history_noitems;
      LinearLayout sickbeardMainPagerHistoryNoitems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerHistoryNoitems == null) {
        // Reaching this break means the first two views were found; id then names the no-items
        // container in the error.
        break missingId;
      }

      return new SickbeardMainPagerHistoryBinding((RelativeLayout) rootView,
          sickbeardMainPagerHistoryConnecting, sickbeardMainPagerHistoryList,
          sickbeardMainPagerHistoryNoitems);
    }
    // Resolves the numeric ID to its package:type/entry name so the error says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
