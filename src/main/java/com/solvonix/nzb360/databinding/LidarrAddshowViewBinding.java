/*
 * Binds the R.layout.lidarr_addshow_view layout, whose root is an OverlappingPanelsLayout, to
 * typed references for its search box, header text, results list, toolbar and two container
 * layouts. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * required child by id and throws at the first one missing; otherwise it returns a binding whose
 * final fields never change. The overlappingPanels field is the root view itself, not a separate
 * child.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class LidarrAddshowViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ListView nzbdroneAddshowResultslist;

  @NonNull
  public final TextView nzbdroneAddshowSearchheadertext;

  @NonNull
  public final EditText nzbdroneAddshowSearchtextbox;

  @NonNull
  public final LinearLayout nzbdroneViewLinearlayout;

  /**
   * Same object as rootView. Both come from casting the root in bind.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topportion;

  private LidarrAddshowViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ListView nzbdroneAddshowResultslist,
      @NonNull TextView nzbdroneAddshowSearchheadertext,
      @NonNull EditText nzbdroneAddshowSearchtextbox,
      @NonNull LinearLayout nzbdroneViewLinearlayout,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.nzbdroneAddshowResultslist = nzbdroneAddshowResultslist;
    this.nzbdroneAddshowSearchheadertext = nzbdroneAddshowSearchheadertext;
    this.nzbdroneAddshowSearchtextbox = nzbdroneAddshowSearchtextbox;
    this.nzbdroneViewLinearlayout = nzbdroneViewLinearlayout;
    this.overlappingPanels = overlappingPanels;
    this.toolbar = toolbar;
    this.topportion = topportion;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LidarrAddshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidarrAddshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lidarr_addshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LidarrAddshowViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and gets reported below.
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

      // Taken from the root instead of looked up, so this entry can never reach the missing-view
      // path. It throws ClassCastException if the root is a different layout type.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // Toolbar here is the androidx.appcompat class, so the layout must use that widget, or a
      // subclass of it, for this id rather than the framework Toolbar.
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

      return new LidarrAddshowViewBinding((OverlappingPanelsLayout) rootView,
          nzbdroneAddshowResultslist, nzbdroneAddshowSearchheadertext,
          nzbdroneAddshowSearchtextbox, nzbdroneViewLinearlayout, overlappingPanels, toolbar,
          topportion);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout without a
    // toolbar reports the resource name for R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
