/*
 * Binds R.layout.nzbdrone_addshow_view, whose root is an OverlappingPanelsLayout from the
 * com.discord.panels library, to typed public fields. inflate builds the tree and passes the root
 * to bind. bind looks up six children by ID and also uses the root itself as the overlappingPanels
 * field. A missing child ends in a NullPointerException that names its ID, while getRoot and
 * getRootLayout return the root.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbdroneAddshowViewBinding {
  private final OverlappingPanelsLayout rootView;

  public final ListView nzbdroneAddshowResultslist;

  public final TextView nzbdroneAddshowSearchheadertext;

  public final EditText nzbdroneAddshowSearchtextbox;

  public final LinearLayout nzbdroneViewLinearlayout;

  /**
   * Always the same object as rootView. bind takes it by casting the root, not by looking up an
   * ID, so it can never be the cause of a missing-ID error.
   */
  public final OverlappingPanelsLayout overlappingPanels;

  public final Toolbar toolbar;

  public final RelativeLayout topportion;

  private NzbdroneAddshowViewBinding(OverlappingPanelsLayout rootView,
      ListView nzbdroneAddshowResultslist,
      TextView nzbdroneAddshowSearchheadertext,
      EditText nzbdroneAddshowSearchtextbox,
      LinearLayout nzbdroneViewLinearlayout,
      OverlappingPanelsLayout overlappingPanels, Toolbar toolbar,
      RelativeLayout topportion) {
    this.rootView = rootView;
    this.nzbdroneAddshowResultslist = nzbdroneAddshowResultslist;
    this.nzbdroneAddshowSearchheadertext = nzbdroneAddshowSearchheadertext;
    this.nzbdroneAddshowSearchtextbox = nzbdroneAddshowSearchtextbox;
    this.nzbdroneViewLinearlayout = nzbdroneViewLinearlayout;
    this.overlappingPanels = overlappingPanels;
    this.toolbar = toolbar;
    this.topportion = topportion;
  }

  /**
   * Delegates to getRootLayout, widening the type to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public OverlappingPanelsLayout getRootLayout() {
    return rootView;
  }

  public static NzbdroneAddshowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneAddshowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When parent is given, it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.nzbdrone_addshow_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null (after reporting the missing ID) when a required child view is absent.
  public static NzbdroneAddshowViewBinding bind(View rootView) {
    // id is reassigned before each lookup, so a break leaves it holding the first ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.nzbdrone_addshow_resultslist;
      ListView nzbdroneAddshowResultslist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultslist == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_searchheadertext;
      TextView nzbdroneAddshowSearchheadertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowSearchheadertext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_searchtextbox;
      EditText nzbdroneAddshowSearchtextbox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowSearchtextbox == null) {
        break missingId;
      }

      id = R.id.nzbdrone_view_linearlayout;
      LinearLayout nzbdroneViewLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneViewLinearlayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, and a root of another type
      // throws ClassCastException at this line.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topportion;
      RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView is passed twice in effect, once as
      // the root and once as overlappingPanels.
      return new NzbdroneAddshowViewBinding((OverlappingPanelsLayout) rootView,
          nzbdroneAddshowResultslist, nzbdroneAddshowSearchheadertext, nzbdroneAddshowSearchtextbox,
          nzbdroneViewLinearlayout, overlappingPanels, toolbar, topportion);
    }
    // Builds the message from the resource's full name. For example, a missing toolbar gives a
    // name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
