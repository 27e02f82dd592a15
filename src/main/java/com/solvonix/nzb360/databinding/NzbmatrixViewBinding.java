/*
 * Binds the nzbmatrix_view layout, a RelativeLayout root with three TextViews, two ListViews and a
 * GridView, into one object with a final field per child. The inflate overloads create the tree
 * and pass it to bind, and bind can also be called on an existing root. bind runs six lookups in a
 * fixed order and uses a labelled block to jump to one error path. That path throws a
 * NullPointerException with the resource name of the first absent child.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbmatrixViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nzbmatrixviewBookmarkmessage;

  @NonNull
  public final TextView nzbmatrixviewCategorytitle;

  /**
   * Two separate ListView fields are bound, directorylist and resultslist, each found by its own
   * ID.
   */
  @NonNull
  public final ListView nzbmatrixviewDirectorylist;

  @NonNull
  public final GridView nzbmatrixviewGridview;

  @NonNull
  public final ListView nzbmatrixviewResultslist;

  @NonNull
  public final TextView nzbmatrixviewSearchresultcount;

  private NzbmatrixViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nzbmatrixviewBookmarkmessage,
      @NonNull TextView nzbmatrixviewCategorytitle,
      @NonNull ListView nzbmatrixviewDirectorylist, @NonNull GridView nzbmatrixviewGridview,
      @NonNull ListView nzbmatrixviewResultslist,
      @NonNull TextView nzbmatrixviewSearchresultcount) {
    this.rootView = rootView;
    this.nzbmatrixviewBookmarkmessage = nzbmatrixviewBookmarkmessage;
    this.nzbmatrixviewCategorytitle = nzbmatrixviewCategorytitle;
    this.nzbmatrixviewDirectorylist = nzbmatrixviewDirectorylist;
    this.nzbmatrixviewGridview = nzbmatrixviewGridview;
    this.nzbmatrixviewResultslist = nzbmatrixviewResultslist;
    this.nzbmatrixviewSearchresultcount = nzbmatrixviewSearchresultcount;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static NzbmatrixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is only used for layout parameters, and addView below needs
    // it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nzbmatrix_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixViewBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: bookmark message, category title, directory list, grid, results list,
    // search result count. If the first four exist but the results list does not, the fifth break
    // fires with id set to nzbmatrixview_resultslist. That ID is reported, and the count TextView
    // is not looked up.
    missingId: {
      id = R.id.nzbmatrixview_bookmarkmessage;
      TextView nzbmatrixviewBookmarkmessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewBookmarkmessage == null) {
        break missingId;
      }

      id = R.id.nzbmatrixview_categorytitle;
      TextView nzbmatrixviewCategorytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewCategorytitle == null) {
        break missingId;
      }

      id = R.id.nzbmatrixview_directorylist;
      ListView nzbmatrixviewDirectorylist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewDirectorylist == null) {
        break missingId;
      }

      // The grid is a GridView; casting whatever view carries this ID throws ClassCastException if
      // it is another type.
      id = R.id.nzbmatrixview_gridview;
      GridView nzbmatrixviewGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewGridview == null) {
        break missingId;
      }

      id = R.id.nzbmatrixview_resultslist;
      ListView nzbmatrixviewResultslist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewResultslist == null) {
        break missingId;
      }

      id = R.id.nzbmatrixview_searchresultcount;
      TextView nzbmatrixviewSearchresultcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixviewSearchresultcount == null) {
        break missingId;
      }

      // Only reached once all six children were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new NzbmatrixViewBinding((RelativeLayout) rootView, nzbmatrixviewBookmarkmessage,
          nzbmatrixviewCategorytitle, nzbmatrixviewDirectorylist, nzbmatrixviewGridview,
          nzbmatrixviewResultslist, nzbmatrixviewSearchresultcount);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
