/*
 * Binds the radarr_addshow_view layout, whose root is an OverlappingPanelsLayout, to typed final
 * fields. inflate builds the layout and hands the root to bind. bind looks up seven child views by
 * ID, stops at the first one missing, and otherwise calls the private constructor. The root is
 * reached by a cast rather than a lookup and is stored twice, as rootView and as
 * overlappingPanels. So getRoot and the overlappingPanels field return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrAddshowViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final TextView nzbdroneAddshowDiscovernewmoviesText;

  @NonNull
  public final ListView nzbdroneAddshowResultslist;

  @NonNull
  public final TextView nzbdroneAddshowSearchheadertext;

  @NonNull
  public final EditText nzbdroneAddshowSearchtextbox;

  @NonNull
  public final LinearLayout nzbdroneViewLinearlayout;

  /**
   * Holds the same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  /**
   * Typed as the androidx.appcompat Toolbar, so a framework android.widget.Toolbar under this ID
   * fails the assignment with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topportion;

  private RadarrAddshowViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull TextView nzbdroneAddshowDiscovernewmoviesText,
      @NonNull ListView nzbdroneAddshowResultslist,
      @NonNull TextView nzbdroneAddshowSearchheadertext,
      @NonNull EditText nzbdroneAddshowSearchtextbox,
      @NonNull LinearLayout nzbdroneViewLinearlayout,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.nzbdroneAddshowDiscovernewmoviesText = nzbdroneAddshowDiscovernewmoviesText;
    this.nzbdroneAddshowResultslist = nzbdroneAddshowResultslist;
    this.nzbdroneAddshowSearchheadertext = nzbdroneAddshowSearchheadertext;
    this.nzbdroneAddshowSearchtextbox = nzbdroneAddshowSearchtextbox;
    this.nzbdroneViewLinearlayout = nzbdroneViewLinearlayout;
    this.overlappingPanels = overlappingPanels;
    this.toolbar = toolbar;
    this.topportion = topportion;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrAddshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrAddshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; the actual attach
    // happens in the next step.
    View root = inflater.inflate(R.layout.radarr_addshow_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarrAddshowViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and id tracks the current one, so the first missing view
      // in this order is the one named in the exception.
      id = R.id.nzbdrone_addshow_discovernewmovies_text;
      TextView nzbdroneAddshowDiscovernewmoviesText = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowDiscovernewmoviesText == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_resultslist;
      ListView nzbdroneAddshowResultslist = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultslist == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_searchheadertext;
      TextView nzbdroneAddshowSearchheadertext = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowSearchheadertext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_searchtextbox;
      EditText nzbdroneAddshowSearchtextbox = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowSearchtextbox == null) {
        break missingId;
      }

      id = R.id.nzbdrone_view_linearlayout;
      LinearLayout nzbdroneViewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneViewLinearlayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the given view, so the root's own ID cannot
      // be found that way and the root is cast instead. A root of another type throws a
      // ClassCastException here, before toolbar and topportion are checked.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topportion;
      RelativeLayout topportion = ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // The same root object fills both the rootView and overlappingPanels parameters.
      return new RadarrAddshowViewBinding((OverlappingPanelsLayout) rootView,
          nzbdroneAddshowDiscovernewmoviesText, nzbdroneAddshowResultslist,
          nzbdroneAddshowSearchheadertext, nzbdroneAddshowSearchtextbox, nzbdroneViewLinearlayout,
          overlappingPanels, toolbar, topportion);
    }
    // The ID is turned into its package:type/entry name, for example
    // "com.solvonix.nzb360:id/toolbar", and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
