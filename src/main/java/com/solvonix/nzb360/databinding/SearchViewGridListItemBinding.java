/*
 * Gives callers the four child views of the search_view_grid_list_item layout as typed fields
 * rather than id lookups. Both inflate overloads build the tree and pass its root to bind, which
 * resolves each child in turn and calls the private constructor only after all four are found. The
 * first absent view aborts with a NullPointerException, so a binding never holds a null view, and
 * its fields are fixed once built.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SearchViewGridListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView seachviewGridDesc;

  @NonNull
  public final TextView seachviewGridTitle;

  @NonNull
  public final CardView searchviewGridCardview;

  @NonNull
  public final ImageView searchviewGridIcon;

  private SearchViewGridListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView seachviewGridDesc, @NonNull TextView seachviewGridTitle,
      @NonNull CardView searchviewGridCardview, @NonNull ImageView searchviewGridIcon) {
    this.rootView = rootView;
    this.seachviewGridDesc = seachviewGridDesc;
    this.seachviewGridTitle = seachviewGridTitle;
    this.searchviewGridCardview = searchviewGridCardview;
    this.searchviewGridIcon = searchviewGridIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies the root's layout attributes here and must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.search_view_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewGridListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named
    int id;
    // A break leaves id on the view that failed; e.g. with the description present but the title
    // absent, id is R.id.seachview_grid_title and the card and icon are never looked up.
    missingId: {
      id = R.id.seachview_grid_desc;
      TextView seachviewGridDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seachviewGridDesc == null) {
        break missingId;
      }

      id = R.id.seachview_grid_title;
      TextView seachviewGridTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seachviewGridTitle == null) {
        break missingId;
      }

      id = R.id.searchview_grid_cardview;
      CardView searchviewGridCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchviewGridCardview == null) {
        break missingId;
      }

      id = R.id.searchview_grid_icon;
      ImageView searchviewGridIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchviewGridIcon == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout fails with a ClassCastException
      // only after all four children were found.
      return new SearchViewGridListItemBinding((FrameLayout) rootView, seachviewGridDesc,
          seachviewGridTitle, searchviewGridCardview, searchviewGridIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
