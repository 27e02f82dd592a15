/*
 * Holds typed references to the three required views of the sickbeard_main_pager_justaired layout.
 * inflate builds that layout and passes its root to bind, which looks up the connecting container,
 * the list and the no-items container in that order. An instance exists only if all three are
 * found; otherwise a NullPointerException names the first one that was absent.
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

public final class SickbeardMainPagerJustairedBinding {
  /**
   * Holds the root after bind casts it to RelativeLayout; a root of any other class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout sickbeardMainPagerJustairedConnecting;

  public final ListView sickbeardMainPagerJustairedList;

  public final LinearLayout sickbeardMainPagerJustairedNoitems;

  private SickbeardMainPagerJustairedBinding(RelativeLayout rootView,
      LinearLayout sickbeardMainPagerJustairedConnecting,
      ListView sickbeardMainPagerJustairedList,
      LinearLayout sickbeardMainPagerJustairedNoitems) {
    this.rootView = rootView;
    this.sickbeardMainPagerJustairedConnecting = sickbeardMainPagerJustairedConnecting;
    this.sickbeardMainPagerJustairedList = sickbeardMainPagerJustairedList;
    this.sickbeardMainPagerJustairedNoitems = sickbeardMainPagerJustairedNoitems;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardMainPagerJustairedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardMainPagerJustairedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sickbeard_main_pager_justaired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only IDs and classes are checked, so any root with these three descendants is accepted,
   * whichever layout it was built from.
   */
  public static SickbeardMainPagerJustairedBinding bind(View rootView) {
    int id;
    // Left with the ID of the first required view that is missing.
    missingId: {
      id = R.id.sickbeard_main_pager_justaired_connecting;
      LinearLayout sickbeardMainPagerJustairedConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerJustairedConnecting == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_justaired_list;
      ListView sickbeardMainPagerJustairedList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerJustairedList == null) {
        // A list found under this ID but not a ListView fails in the cast above with
        // ClassCastException, not here.
        break missingId;
      }

      id = R.id.sickbeard_main_pager_justaired_noitems;
      LinearLayout sickbeardMainPagerJustairedNoitems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerJustairedNoitems == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every public field is non-null.
      return new SickbeardMainPagerJustairedBinding((RelativeLayout) rootView,
          sickbeardMainPagerJustairedConnecting, sickbeardMainPagerJustairedList,
          sickbeardMainPagerJustairedNoitems);
    }
    // getResourceName gives the package:type/entry name of the first missing ID for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
