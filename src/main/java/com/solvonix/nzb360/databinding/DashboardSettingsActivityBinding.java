/*
 * Binds the dashboard_settings_activity layout: a FrameLayout for fragments, an appcompat Toolbar
 * and a TextView, all under a LinearLayout root. Both inflate overloads feed the root into bind.
 * bind requires all three children and constructs the binding only after finding them. A missing
 * one raises a NullPointerException with its resource name.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, since the constructor is private.
 */
public final class DashboardSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction; its child content is not managed here.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private DashboardSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that the caller must add to a hierarchy, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSettingsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar class here is the appcompat one, so a layout using the framework Toolbar would
      // fail with ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new DashboardSettingsActivityBinding((LinearLayout) rootView, fragmentContainer,
          toolbar, toolbarTitle);
    }
    // Example: if toolbar_title is the only absent child, id holds R.id.toolbar_title, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
