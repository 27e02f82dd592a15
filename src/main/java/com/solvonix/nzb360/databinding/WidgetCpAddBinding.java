/*
 * Exposes the widget_cp_add layout, a RelativeLayout root containing one ImageView. inflate builds
 * the tree and passes it to bind. bind finds the image by ID and casts the root, and it throws
 * naming widget_cp_add_icon if the image is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCpAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetCpAddIcon;

  private WidgetCpAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetCpAddIcon) {
    this.rootView = rootView;
    this.widgetCpAddIcon = widgetCpAddIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null whenever attachToParent is
    // true, since the view is added to it afterwards.
    View root = inflater.inflate(R.layout.widget_cp_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCpAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_cp_add_icon;
      ImageView widgetCpAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetCpAddIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here even after the icon was found.
      return new WidgetCpAddBinding((RelativeLayout) rootView, widgetCpAddIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
