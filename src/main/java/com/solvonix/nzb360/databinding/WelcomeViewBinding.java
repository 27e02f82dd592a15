/*
 * Wraps a small welcome layout and exposes its RelativeLayout root, a title, a description
 * TextView and a logo ImageView as typed final fields. inflate builds the tree and passes the root
 * to bind, which finds all three children by id before constructing the binding.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView welcomeViewDescription;

  @NonNull
  public final ImageView welcomeViewLogo;

  @NonNull
  public final TextView welcomeViewTitle;

  /**
   * Only bind calls this, after confirming each child is non-null.
   */
  private WelcomeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView welcomeViewDescription, @NonNull ImageView welcomeViewLogo,
      @NonNull TextView welcomeViewTitle) {
    this.rootView = rootView;
    this.welcomeViewDescription = welcomeViewDescription;
    this.welcomeViewLogo = welcomeViewLogo;
    this.welcomeViewTitle = welcomeViewTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.welcome_view_description;
      TextView welcomeViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewDescription == null) {
        break missingId;
      }

      id = R.id.welcome_view_logo;
      ImageView welcomeViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewLogo == null) {
        break missingId;
      }

      id = R.id.welcome_view_title;
      TextView welcomeViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new WelcomeViewBinding((RelativeLayout) rootView, welcomeViewDescription,
          welcomeViewLogo, welcomeViewTitle);
    }
    // For example, without welcome_view_logo the description lookup passes, id holds the logo id,
    // and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
