/*
 * Holds typed references to the three required views of the sickbeard_main_pager_airingsoon
 * layout. Both inflate overloads build that layout and pass its root to bind, which finds the
 * connecting container, the list and the no-items container in that order and fails on the first
 * one absent.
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

public final class SickbeardMainPagerAiringsoonBinding {
  /**
   * Filled with the root after bind casts it to RelativeLayout; another root class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout sickbeardMainPagerAiringsoonConnecting;

  public final ListView sickbeardMainPagerAiringsoonList;

  public final LinearLayout sickbeardMainPagerAiringsoonNoitems;

  private SickbeardMainPagerAiringsoonBinding(RelativeLayout rootView,
      LinearLayout sickbeardMainPagerAiringsoonConnecting,
      ListView sickbeardMainPagerAiringsoonList,
      LinearLayout sickbeardMainPagerAiringsoonNoitems) {
    this.rootView = rootView;
    this.sickbeardMainPagerAiringsoonConnecting = sickbeardMainPagerAiringsoonConnecting;
    this.sickbeardMainPagerAiringsoonList = sickbeardMainPagerAiringsoonList;
    this.sickbeardMainPagerAiringsoonNoitems = sickbeardMainPagerAiringsoonNoitems;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardMainPagerAiringsoonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardMainPagerAiringsoonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, so with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sickbeard_main_pager_airingsoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root whose descendants carry these three IDs with matching classes is accepted, whether or
   * not it came from inflate.
   */
  public static SickbeardMainPagerAiringsoonBinding bind(View rootView) {
    int id;
    // Left with the ID of the first required view that is missing.
    missingId: {
      id = R.id.sickbeard_main_pager_airingsoon_connecting;
      LinearLayout sickbeardMainPagerAiringsoonConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerAiringsoonConnecting == null) {
        // Breaking leaves id at this lookup, so a missing connecting container is reported even
        // when the list and the no-items container are also absent.
        break missingId;
      }

      id = R.id.sickbeard_main_pager_airingsoon_list;
      ListView sickbeardMainPagerAiringsoonList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerAiringsoonList == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_airingsoon_noitems;
      LinearLayout sickbeardMainPagerAiringsoonNoitems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerAiringsoonNoitems == null) {
        break missingId;
      }

      // All three views were found before this point, so none of the public fields can be null.
      return new SickbeardMainPagerAiringsoonBinding((RelativeLayout) rootView,
          sickbeardMainPagerAiringsoonConnecting, sickbeardMainPagerAiringsoonList,
          sickbeardMainPagerAiringsoonNoitems);
    }
    // The numeric ID becomes its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
