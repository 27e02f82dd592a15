/*
 * Binds the logging-item layout: a LinearLayout root with one ImageView and two TextViews. The
 * three-argument inflate inflates without attaching, adds the root to the parent only on request,
 * and hands it to bind. bind either returns a binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.nzb360.R;

/**
 * Holds the views of R.layout.universal_logging_item, each looked up once in bind. Written from its callers, like
 * the other generated bindings of this package.
 */
public final class UniversalLoggingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  private UniversalLoggingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView message,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalLoggingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalLoggingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.universal_logging_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalLoggingItemBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookups; id then names it in the exception.
    int id;
    missingId: {
      // Order matters: with both message and time missing, the exception names message.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new UniversalLoggingItemBinding((LinearLayout) rootView, icon, message, time);
    }
    // For example, a missing time view gives a name of the form package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
