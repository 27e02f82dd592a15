/*
 * Holds typed references to the views of the sickbeard_main_pager_shows layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and end in bind, and bind can also wrap
 * a view tree a caller already has. bind looks up four required children by id in a fixed order
 * and builds the instance only when it finds all of them; otherwise it throws. Fields are final
 * and set once in the private constructor, so an instance keeps referring to the one view tree it
 * was built from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardMainPagerShowsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sickbeardMainPagerShowsConnecting;

  @NonNull
  public final GridView sickbeardMainPagerShowsGrid;

  @NonNull
  public final LinearLayout sickbeardMainPagerShowsNoitems;

  @NonNull
  public final ListView sickbeardMainPagerShowsstandardList;

  private SickbeardMainPagerShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sickbeardMainPagerShowsConnecting,
      @NonNull GridView sickbeardMainPagerShowsGrid,
      @NonNull LinearLayout sickbeardMainPagerShowsNoitems,
      @NonNull ListView sickbeardMainPagerShowsstandardList) {
    this.rootView = rootView;
    this.sickbeardMainPagerShowsConnecting = sickbeardMainPagerShowsConnecting;
    this.sickbeardMainPagerShowsGrid = sickbeardMainPagerShowsGrid;
    this.sickbeardMainPagerShowsNoitems = sickbeardMainPagerShowsNoitems;
    this.sickbeardMainPagerShowsstandardList = sickbeardMainPagerShowsstandardList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardMainPagerShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater, so a given parent only supplies layout params; the
   * view is then added by hand when attachToParent is set, and a null parent with attachToParent
   * true throws NullPointerException at addView.
   */
  public static SickbeardMainPagerShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sickbeard_main_pager_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static SickbeardMainPagerShowsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the first view found missing, and
    // the message below can report it.
    int id;
    missingId: {
      id = R.id.sickbeard_main_pager_shows_connecting;
      LinearLayout sickbeardMainPagerShowsConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerShowsConnecting == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_shows_grid;
      GridView sickbeardMainPagerShowsGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerShowsGrid == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_shows_noitems;
      LinearLayout sickbeardMainPagerShowsNoitems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerShowsNoitems == null) {
        break missingId;
      }

      id = R.id.sickbeard_main_pager_showsstandard_list;
      ListView sickbeardMainPagerShowsstandardList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardMainPagerShowsstandardList == null) {
        break missingId;
      }

      // Reaching here means all four lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new SickbeardMainPagerShowsBinding((RelativeLayout) rootView,
          sickbeardMainPagerShowsConnecting, sickbeardMainPagerShowsGrid,
          sickbeardMainPagerShowsNoitems, sickbeardMainPagerShowsstandardList);
    }
    // Example: if the grid lookup fails, id still holds R.id.sickbeard_main_pager_shows_grid and
    // the message ends with that resource's name in package:type/entry form. Later lookups never
    // run, and each path out of bind either returns a binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
