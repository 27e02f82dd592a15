/*
 * Holds typed references to the three required children of the navdrawer_server_listitem layout
 * under a RelativeLayout root. inflate creates the views from the layout and delegates to bind.
 * bind checks the icon, then the title, then the indicator view, stopping at the first one
 * missing. A complete set yields a binding with final public fields. Otherwise a
 * NullPointerException naming the missing resource id is thrown.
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

public final class NavdrawerServerListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navdrawerServerListitemIcon;

  @NonNull
  public final TextView navdrawerServerListitemTitle;

  /**
   * This field is typed as plain View and uses the id
   * navdrawer_service_listitem_selectedindicator, as looked up in bind.
   */
  @NonNull
  public final View navdrawerServiceListitemSelectedindicator;

  private NavdrawerServerListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navdrawerServerListitemIcon,
      @NonNull TextView navdrawerServerListitemTitle,
      @NonNull View navdrawerServiceListitemSelectedindicator) {
    this.rootView = rootView;
    this.navdrawerServerListitemIcon = navdrawerServerListitemIcon;
    this.navdrawerServerListitemTitle = navdrawerServerListitemTitle;
    this.navdrawerServiceListitemSelectedindicator = navdrawerServiceListitemSelectedindicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static NavdrawerServerListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static NavdrawerServerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attachment happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_server_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static NavdrawerServerListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before the null test, so a break leaves id pointing at the
    // child that could not be found.
    missingId: {
      id = R.id.navdrawer_server_listitem_icon;
      ImageView navdrawerServerListitemIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServerListitemIcon == null) {
        break missingId;
      }

      id = R.id.navdrawer_server_listitem_title;
      TextView navdrawerServerListitemTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServerListitemTitle == null) {
        break missingId;
      }

      // The id in this lookup is spelled with service, not server, so the layout must declare it
      // under that exact name.
      id = R.id.navdrawer_service_listitem_selectedindicator;
      View navdrawerServiceListitemSelectedindicator = ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemSelectedindicator == null) {
        break missingId;
      }

      // The root is cast only once all three children are found. A wrong root type shows up as a
      // ClassCastException here, not as the missing-view exception.
      return new NavdrawerServerListitemBinding((RelativeLayout) rootView,
          navdrawerServerListitemIcon, navdrawerServerListitemTitle,
          navdrawerServiceListitemSelectedindicator);
    }
    // Example: if the icon and title exist but the indicator does not, id holds the indicator's id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
