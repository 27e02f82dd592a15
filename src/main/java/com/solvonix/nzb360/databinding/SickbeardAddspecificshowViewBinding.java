/*
 * Binds the screen for choosing options before a show is added: a title, two quality lists, two
 * spinners and a checkbox, plus a drawer, a toolbar and a content layout. inflate produces the
 * view tree and forwards it to bind, which resolves the eight required children one after another.
 * bind constructs the binding only if all are present; otherwise it throws naming the first one
 * missing. All fields are final and set once in the private constructor, so a binding always
 * reflects the view tree it was created from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardAddspecificshowViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the drawerLayout field refers to the same
   * instance.
   */
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final ScrimInsetsFrameLayout scrimInsetsFrameLayout;

  public final ListView sickbeardAddspecificshowArchiveQualityList;

  public final Spinner sickbeardAddspecificshowDefaultstatusSpinner;

  public final Spinner sickbeardAddspecificshowDirectorySpinner;

  public final ListView sickbeardAddspecificshowInitialQualityList;

  public final CheckBox sickbeardAddspecificshowSeasonsfoldersCheckbox;

  public final TextView sickbeardAddspecificshowTitletext;

  public final LinearLayout sickbeardviewLinearlayout;

  public final Toolbar toolbar;

  /**
   * Private so that instances only come from bind, which ensures every argument is non-null.
   */
  private SickbeardAddspecificshowViewBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, ScrimInsetsFrameLayout scrimInsetsFrameLayout,
      ListView sickbeardAddspecificshowArchiveQualityList,
      Spinner sickbeardAddspecificshowDefaultstatusSpinner,
      Spinner sickbeardAddspecificshowDirectorySpinner,
      ListView sickbeardAddspecificshowInitialQualityList,
      CheckBox sickbeardAddspecificshowSeasonsfoldersCheckbox,
      TextView sickbeardAddspecificshowTitletext,
      LinearLayout sickbeardviewLinearlayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.scrimInsetsFrameLayout = scrimInsetsFrameLayout;
    this.sickbeardAddspecificshowArchiveQualityList = sickbeardAddspecificshowArchiveQualityList;
    this.sickbeardAddspecificshowDefaultstatusSpinner = sickbeardAddspecificshowDefaultstatusSpinner;
    this.sickbeardAddspecificshowDirectorySpinner = sickbeardAddspecificshowDirectorySpinner;
    this.sickbeardAddspecificshowInitialQualityList = sickbeardAddspecificshowInitialQualityList;
    this.sickbeardAddspecificshowSeasonsfoldersCheckbox = sickbeardAddspecificshowSeasonsfoldersCheckbox;
    this.sickbeardAddspecificshowTitletext = sickbeardAddspecificshowTitletext;
    this.sickbeardviewLinearlayout = sickbeardviewLinearlayout;
    this.toolbar = toolbar;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root is detached and must be
   * added to a container by the caller.
   */
  public static SickbeardAddspecificshowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardAddspecificshowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // the parent's type, while attaching is left to the addView call below. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.sickbeard_addspecificshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SickbeardAddspecificshowViewBinding bind(View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Taken by cast, not by lookup, because the root itself is the drawer. A root that is not a
      // DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each check assigns id before searching, so a break always leaves behind the id of the view
      // that was just looked up.
      id = R.id.scrimInsetsFrameLayout;
      ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrimInsetsFrameLayout == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_archive_quality_list;
      // The cast to ListView assumes the view carrying this id has that class. A different widget
      // with the same id throws ClassCastException instead of the missing-view error.
      ListView sickbeardAddspecificshowArchiveQualityList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowArchiveQualityList == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_defaultstatus_spinner;
      Spinner sickbeardAddspecificshowDefaultstatusSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowDefaultstatusSpinner == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_directory_spinner;
      Spinner sickbeardAddspecificshowDirectorySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowDirectorySpinner == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_initial_quality_list;
      ListView sickbeardAddspecificshowInitialQualityList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowInitialQualityList == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_seasonsfolders_checkbox;
      CheckBox sickbeardAddspecificshowSeasonsfoldersCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowSeasonsfoldersCheckbox == null) {
        break missingId;
      }

      id = R.id.sickbeard_addspecificshow_titletext;
      TextView sickbeardAddspecificshowTitletext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddspecificshowTitletext == null) {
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

      // Reached only when all eight lookups succeed. rootView is cast again for the root field,
      // giving the same object as drawerLayout.
      return new SickbeardAddspecificshowViewBinding((DrawerLayout) rootView, drawerLayout,
          scrimInsetsFrameLayout, sickbeardAddspecificshowArchiveQualityList,
          sickbeardAddspecificshowDefaultstatusSpinner, sickbeardAddspecificshowDirectorySpinner,
          sickbeardAddspecificshowInitialQualityList, sickbeardAddspecificshowSeasonsfoldersCheckbox,
          sickbeardAddspecificshowTitletext, sickbeardviewLinearlayout, toolbar);
    }
    // Only a break from the block above gets here, with id naming the first missing child. For a
    // layout lacking only the checkbox, the message ends with that checkbox's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
