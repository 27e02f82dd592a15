/*
 * Inflates or wraps the startup layout and returns typed references to its RelativeLayout root and
 * the logo ImageView inside it. Both inflate overloads go through bind, so a new view and an
 * existing one get the same lookup. Each fails the same way when the logo is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class StartupViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView startupViewLogo;

  private StartupViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView startupViewLogo) {
    this.rootView = rootView;
    this.startupViewLogo = startupViewLogo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.startup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.startup_view_logo;
      // findChildViewById searches below rootView, not rootView itself. A null result means the
      // layout has no view with this id, and control jumps to the error path.
      ImageView startupViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startupViewLogo == null) {
        break missingId;
      }

      return new StartupViewBinding((RelativeLayout) rootView, startupViewLogo);
    }
    // This is reached only by a break, so id holds the lookup that failed. Its resource name makes
    // the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
