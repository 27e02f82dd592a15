/*
 * Binds the views of the R.layout.readarr_add_book_view layout to typed, final fields. It follows
 * the same steps as the other binding: inflate passes the root to bind, and bind looks up six ids
 * in a fixed order, casts the root to OverlappingPanelsLayout and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ReadarrAddBookViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final RecyclerView nzbdroneAddshowResultslist;

  @NonNull
  public final TextView nzbdroneAddshowSearchheadertext;

  @NonNull
  public final EditText nzbdroneAddshowSearchtextbox;

  @NonNull
  public final LinearLayout nzbdroneViewLinearlayout;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topportion;

  private ReadarrAddBookViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull RecyclerView nzbdroneAddshowResultslist,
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

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadarrAddBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ReadarrAddBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so the root is added at most once, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.readarr_add_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null despite the annotation: it returns a complete binding or throws.
   */
  @Nullable
  public static ReadarrAddBookViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if topportion is the only absent view, the first four lookups and the root cast
    // succeed, the last lookup breaks with id set to R.id.topportion, and the exception names that
    // resource.
    missingId: {
      id = R.id.nzbdrone_addshow_resultslist;
      RecyclerView nzbdroneAddshowResultslist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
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

      // A root of another class throws a ClassCastException here; id still holds the previous
      // lookup's value, but no break follows this line.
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

      // The root is passed twice, filling both rootView and overlappingPanels.
      return new ReadarrAddBookViewBinding(overlappingPanels,
          nzbdroneAddshowResultslist, nzbdroneAddshowSearchheadertext,
          nzbdroneAddshowSearchtextbox, nzbdroneViewLinearlayout, overlappingPanels, toolbar,
          topportion);
    }
    // Runs only after a break, with id naming the first required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
