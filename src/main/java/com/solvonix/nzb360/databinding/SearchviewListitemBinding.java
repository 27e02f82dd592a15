/*
 * Builds typed access to the search list item layout: inflate creates the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the description, icon and title
 * children and wraps them with the root in an immutable holder. If a child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.nzb360.R;

public final class SearchviewListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchviewListitemDescription;

  @NonNull
  public final ImageView searchviewListitemIcon;

  @NonNull
  public final TextView searchviewListitemTitle;

  private SearchviewListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchviewListitemDescription, @NonNull ImageView searchviewListitemIcon,
      @NonNull TextView searchviewListitemTitle) {
    this.rootView = rootView;
    this.searchviewListitemDescription = searchviewListitemDescription;
    this.searchviewListitemIcon = searchviewListitemIcon;
    this.searchviewListitemTitle = searchviewListitemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.searchview_listitem, parent, false);
    // attachToParent true with a null parent would throw a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewListitemBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the child that was not found; only full success returns from inside.
    missingId: {
      id = R.id.searchview_listitem_description;
      TextView searchviewListitemDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchviewListitemDescription == null) {
        break missingId;
      }

      id = R.id.searchview_listitem_icon;
      ImageView searchviewListitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchviewListitemIcon == null) {
        break missingId;
      }

      id = R.id.searchview_listitem_title;
      TextView searchviewListitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchviewListitemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new SearchviewListitemBinding((RelativeLayout) rootView,
          searchviewListitemDescription, searchviewListitemIcon, searchviewListitemTitle);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
