/*
 * Binds a drawer screen with a search box, a header text and a results list. inflate creates the
 * layout and passes it to bind, which checks each required child in a fixed order and builds the
 * binding only when all six are found. The root DrawerLayout is exposed twice, through getRoot and
 * through the public drawerLayout field, and both hold the same object. The root must be of the
 * expected type, since bind casts it without checking.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardAddshowViewBinding {
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind takes it by cast instead of by a child lookup.
   */
  public final DrawerLayout drawerLayout;

  public final ScrimInsetsFrameLayout scrimInsetsFrameLayout;

  public final ListView sickbeardAddshowResultslist;

  public final TextView sickbeardAddshowSearchheadertext;

  public final EditText sickbeardAddshowSearchtextbox;

  public final LinearLayout sickbeardviewLinearlayout;

  public final Toolbar toolbar;

  private SickbeardAddshowViewBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, ScrimInsetsFrameLayout scrimInsetsFrameLayout,
      ListView sickbeardAddshowResultslist, TextView sickbeardAddshowSearchheadertext,
      EditText sickbeardAddshowSearchtextbox, LinearLayout sickbeardviewLinearlayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.scrimInsetsFrameLayout = scrimInsetsFrameLayout;
    this.sickbeardAddshowResultslist = sickbeardAddshowResultslist;
    this.sickbeardAddshowSearchheadertext = sickbeardAddshowSearchheadertext;
    this.sickbeardAddshowSearchtextbox = sickbeardAddshowSearchtextbox;
    this.sickbeardviewLinearlayout = sickbeardviewLinearlayout;
    this.toolbar = toolbar;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout params are not resolved against any
   * container.
   */
  public static SickbeardAddshowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardAddshowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, which makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.sickbeard_addshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SickbeardAddshowViewBinding bind(View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is the drawer itself, so it is cast rather than searched for. A root of another
      // type fails here with ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in declaration order and stop at the first absent child. If both the list and
      // the toolbar were missing, id would hold the list's id and only that one would be reported.
      id = R.id.scrimInsetsFrameLayout;
      ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrimInsetsFrameLayout == null) {
        break missingId;
      }

      id = R.id.sickbeard_addshow_resultslist;
      ListView sickbeardAddshowResultslist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddshowResultslist == null) {
        break missingId;
      }

      id = R.id.sickbeard_addshow_searchheadertext;
      TextView sickbeardAddshowSearchheadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddshowSearchheadertext == null) {
        break missingId;
      }

      id = R.id.sickbeard_addshow_searchtextbox;
      EditText sickbeardAddshowSearchtextbox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddshowSearchtextbox == null) {
        break missingId;
      }

      id = R.id.sickbeardview_linearlayout;
      LinearLayout sickbeardviewLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardviewLinearlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SickbeardAddshowViewBinding((DrawerLayout) rootView, drawerLayout,
          scrimInsetsFrameLayout, sickbeardAddshowResultslist, sickbeardAddshowSearchheadertext,
          sickbeardAddshowSearchtextbox, sickbeardviewLinearlayout, toolbar);
    }
    // Reached only through a break, so id still holds the id of the child that was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
