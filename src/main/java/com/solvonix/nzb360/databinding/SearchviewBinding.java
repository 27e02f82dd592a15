/*
 * Exposes the searchview layout, rooted in an OverlappingPanelsLayout, as six typed fields. The
 * inflate overloads build the tree and hand the root to bind. bind finds five children by id,
 * takes the panels layout from the root itself, and constructs the binding only when nothing is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class SearchviewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final RecyclerView searchviewList;

  @NonNull
  public final TextView searchviewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topportion;

  private SearchviewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageButton menuButton, @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull RecyclerView searchviewList, @NonNull TextView searchviewTitle,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.overlappingPanels = overlappingPanels;
    this.searchviewList = searchviewList;
    this.searchviewTitle = searchviewTitle;
    this.toolbar = toolbar;
    this.topportion = topportion;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named
    int id;
    // Lookups run menu_button, searchview_list, searchview_title, toolbar, topportion, and only
    // the first missing one is named; e.g. with both the list and the toolbar absent, the message
    // reports searchview_list.
    missingId: {
      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // findChildViewById searches below the root, never the root itself, so the panels layout
      // comes from a cast. The cast runs after menu_button is found, so a missing menu button is
      // reported before a root of the wrong type can raise a ClassCastException.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.searchview_list;
      RecyclerView searchviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchviewList == null) {
        break missingId;
      }

      id = R.id.searchview_title;
      TextView searchviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchviewTitle == null) {
        break missingId;
      }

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

      return new SearchviewBinding((OverlappingPanelsLayout) rootView, menuButton,
          overlappingPanels, searchviewList, searchviewTitle, toolbar, topportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
