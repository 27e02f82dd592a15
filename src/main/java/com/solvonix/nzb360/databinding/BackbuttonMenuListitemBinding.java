/*
 * Binds a list item layout whose RelativeLayout root holds an icon ImageView and a title TextView.
 * Either inflate overload ends in bind, which looks up the icon first and then the title. It
 * throws a NullPointerException naming the first one missing, so a layout lacking both reports
 * only backbutton_listitem_icon.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class BackbuttonMenuListitemBinding {
  private final RelativeLayout rootView;

  public final ImageView backbuttonListitemIcon;

  public final TextView backbuttonListitemTitle;

  private BackbuttonMenuListitemBinding(RelativeLayout rootView, ImageView backbuttonListitemIcon,
      TextView backbuttonListitemTitle) {
    this.rootView = rootView;
    this.backbuttonListitemIcon = backbuttonListitemIcon;
    this.backbuttonListitemTitle = backbuttonListitemTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BackbuttonMenuListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackbuttonMenuListitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the item's own root is returned; attachToParent true adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.backbutton_menu_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackbuttonMenuListitemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backbutton_listitem_icon;
      ImageView backbuttonListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbuttonListitemIcon == null) {
        break missingId;
      }

      id = R.id.backbutton_listitem_title;
      TextView backbuttonListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backbuttonListitemTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children are found.
      return new BackbuttonMenuListitemBinding((RelativeLayout) rootView, backbuttonListitemIcon,
          backbuttonListitemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
