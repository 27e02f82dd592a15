/*
 * Binds the search_empty_results layout: a RelativeLayout root with one text view for the
 * empty-list message. inflate builds the tree and passes it to bind. bind looks up that one child
 * by id and wraps it with the root. If the child is absent, bind throws a NullPointerException
 * naming its id instead of returning a binding with a null field.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SearchEmptyResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListMessage;

  private SearchEmptyResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListMessage) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.search_empty_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyResultsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block kept even for one lookup, so a miss breaks to the shared error path below.
    missingId: {
      id = R.id.empty_list_message;
      TextView emptyListMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after the message view is found, so a wrong root type
      // surfaces only when the id is present.
      return new SearchEmptyResultsBinding((RelativeLayout) rootView, emptyListMessage);
    }
    // Converts the id to its resource name, so the message ends in id/empty_list_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
