/*
 * Binds the history list row layout, holding its two image buttons and its title text view as
 * final fields. The inflate overloads inflate the row and pass its root to bind. bind looks up the
 * three children in order and either constructs the binding or throws, naming the first absent ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class GenericIndexerViewHistorylistitemBinding {
  /**
   * Root of the row, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageButton genericIndexerViewHistorylistitemFillbutton;

  public final ImageButton genericIndexerViewHistorylistitemIcon;

  public final TextView genericIndexerViewHistorylistitemTitle;

  private GenericIndexerViewHistorylistitemBinding(RelativeLayout rootView,
      ImageButton genericIndexerViewHistorylistitemFillbutton,
      ImageButton genericIndexerViewHistorylistitemIcon,
      TextView genericIndexerViewHistorylistitemTitle) {
    this.rootView = rootView;
    this.genericIndexerViewHistorylistitemFillbutton = genericIndexerViewHistorylistitemFillbutton;
    this.genericIndexerViewHistorylistitemIcon = genericIndexerViewHistorylistitemIcon;
    this.genericIndexerViewHistorylistitemTitle = genericIndexerViewHistorylistitemTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GenericIndexerViewHistorylistitemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenericIndexerViewHistorylistitemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params and root stays the row
    // itself; when attaching is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_indexer_view_historylistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenericIndexerViewHistorylistitemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; with fillbutton
    // present but icon missing, the error names the icon ID.
    missingId: {
      id = R.id.generic_indexer_view_historylistitem_fillbutton;
      ImageButton genericIndexerViewHistorylistitemFillbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewHistorylistitemFillbutton == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_historylistitem_icon;
      // Both buttons are cast to ImageButton, so a child with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      ImageButton genericIndexerViewHistorylistitemIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewHistorylistitemIcon == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_historylistitem_title;
      TextView genericIndexerViewHistorylistitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewHistorylistitemTitle == null) {
        break missingId;
      }

      return new GenericIndexerViewHistorylistitemBinding((RelativeLayout) rootView,
          genericIndexerViewHistorylistitemFillbutton, genericIndexerViewHistorylistitemIcon,
          genericIndexerViewHistorylistitemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
