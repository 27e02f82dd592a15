/*
 * Binds the indexer detail screen, whose root is an OverlappingPanelsLayout holding a toolbar,
 * title, size and age text, a pager and its tab indicator. bind looks up seven children by ID in
 * order and then builds the binding. The two inflate overloads only inflate the layout and hand
 * its root to bind. The root is exposed twice, through getRoot and through the overlappingPanels
 * field, and both refer to the same object. A missing child ends bind with a NullPointerException
 * naming its ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.discord.panels.OverlappingPanelsLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericIndexerViewStandarddetailViewBinding {
  /**
   * Same instance as overlappingPanels, since bind passes rootView for both.
   */
  private final OverlappingPanelsLayout rootView;

  public final TextView genericIndexerViewStandardviewAge;

  public final ViewPager genericIndexerViewStandardviewHorizontalPager;

  /**
   * Declared as plain View, so the layout may use any view class for this ID; bind does not cast
   * it.
   */
  public final View genericIndexerViewStandardviewPipe;

  public final TextView genericIndexerViewStandardviewSize;

  public final DachshundTabLayout genericIndexerViewStandardviewTabindicator;

  public final TextView genericIndexerViewStandardviewTitle;

  /**
   * Not a child: bind stores the root view itself here.
   */
  public final OverlappingPanelsLayout overlappingPanels;

  public final Toolbar toolbar;

  private GenericIndexerViewStandarddetailViewBinding(OverlappingPanelsLayout rootView,
      TextView genericIndexerViewStandardviewAge,
      ViewPager genericIndexerViewStandardviewHorizontalPager,
      View genericIndexerViewStandardviewPipe,
      TextView genericIndexerViewStandardviewSize,
      DachshundTabLayout genericIndexerViewStandardviewTabindicator,
      TextView genericIndexerViewStandardviewTitle,
      OverlappingPanelsLayout overlappingPanels, Toolbar toolbar) {
    this.rootView = rootView;
    this.genericIndexerViewStandardviewAge = genericIndexerViewStandardviewAge;
    this.genericIndexerViewStandardviewHorizontalPager = genericIndexerViewStandardviewHorizontalPager;
    this.genericIndexerViewStandardviewPipe = genericIndexerViewStandardviewPipe;
    this.genericIndexerViewStandardviewSize = genericIndexerViewStandardviewSize;
    this.genericIndexerViewStandardviewTabindicator = genericIndexerViewStandardviewTabindicator;
    this.genericIndexerViewStandardviewTitle = genericIndexerViewStandardviewTitle;
    this.overlappingPanels = overlappingPanels;
    this.toolbar = toolbar;
  }

  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static GenericIndexerViewStandarddetailViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenericIndexerViewStandarddetailViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent, which
    // bind needs because it casts that view to OverlappingPanelsLayout.
    View root = inflater.inflate(R.layout.generic_indexer_view_standarddetail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenericIndexerViewStandarddetailViewBinding bind(View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out leaves id at the absent view
    // and the code after the block reports it.
    missingId: {
      id = R.id.generic_indexer_view_standardview_age;
      TextView genericIndexerViewStandardviewAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewAge == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_standardview_horizontalPager;
      // The pager and the tab indicator are resolved separately; this binding does not connect
      // them, so any setup between them is left to the caller.
      ViewPager genericIndexerViewStandardviewHorizontalPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewHorizontalPager == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_standardview_pipe;
      View genericIndexerViewStandardviewPipe = ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewPipe == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_standardview_size;
      TextView genericIndexerViewStandardviewSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewSize == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_standardview_tabindicator;
      DachshundTabLayout genericIndexerViewStandardviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewTabindicator == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_standardview_title;
      TextView genericIndexerViewStandardviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewStandardviewTitle == null) {
        break missingId;
      }

      // The root is cast here, before the toolbar lookup, so a root of another class throws
      // ClassCastException even when the toolbar is absent; no ID is recorded for it because it is
      // never searched for.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // Last lookup: if all six earlier children exist but no toolbar does, id holds R.id.toolbar
      // and the message ends in id/toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GenericIndexerViewStandarddetailViewBinding((OverlappingPanelsLayout) rootView,
          genericIndexerViewStandardviewAge, genericIndexerViewStandardviewHorizontalPager, genericIndexerViewStandardviewPipe, genericIndexerViewStandardviewSize, genericIndexerViewStandardviewTabindicator, genericIndexerViewStandardviewTitle, overlappingPanels, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
