/*
 * Binds the six required children of the navdrawer_service_listitem layout (an icon, an indicator,
 * a title and a group of three offline-queue views) to final public fields under a RelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up each child in
 * declaration order and either returns a binding or throws a NullPointerException naming the
 * resource of the first child it could not find. All six fields are set once by the private
 * constructor.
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

public final class NavdrawerServiceListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navdrawerServiceListitemIcon;

  /**
   * The offline-queue background and the selected indicator are typed as plain View. The other
   * four children are typed as ImageView or TextView, so their lookups in bind cast and can throw
   * ClassCastException on a type mismatch.
   */
  @NonNull
  public final View navdrawerServiceListitemOfflinequeueBg;

  @NonNull
  public final TextView navdrawerServiceListitemOfflinequeueCount;

  @NonNull
  public final ImageView navdrawerServiceListitemOfflinequeueIcon;

  @NonNull
  public final View navdrawerServiceListitemSelectedindicator;

  @NonNull
  public final TextView navdrawerServiceListitemTitle;

  private NavdrawerServiceListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navdrawerServiceListitemIcon,
      @NonNull View navdrawerServiceListitemOfflinequeueBg,
      @NonNull TextView navdrawerServiceListitemOfflinequeueCount,
      @NonNull ImageView navdrawerServiceListitemOfflinequeueIcon,
      @NonNull View navdrawerServiceListitemSelectedindicator,
      @NonNull TextView navdrawerServiceListitemTitle) {
    this.rootView = rootView;
    this.navdrawerServiceListitemIcon = navdrawerServiceListitemIcon;
    this.navdrawerServiceListitemOfflinequeueBg = navdrawerServiceListitemOfflinequeueBg;
    this.navdrawerServiceListitemOfflinequeueCount = navdrawerServiceListitemOfflinequeueCount;
    this.navdrawerServiceListitemOfflinequeueIcon = navdrawerServiceListitemOfflinequeueIcon;
    this.navdrawerServiceListitemSelectedindicator = navdrawerServiceListitemSelectedindicator;
    this.navdrawerServiceListitemTitle = navdrawerServiceListitemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static NavdrawerServiceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static NavdrawerServiceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. When attachToParent is true the root is
    // attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_service_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static NavdrawerServiceListitemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run as icon, offline-queue background, offline-queue count, offline-queue
    // icon, selected indicator and title. The first null ends the block with id set to that
    // child's id.
    missingId: {
      id = R.id.navdrawer_service_listitem_icon;
      ImageView navdrawerServiceListitemIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemIcon == null) {
        break missingId;
      }

      id = R.id.navdrawer_service_listitem_offlinequeue_bg;
      View navdrawerServiceListitemOfflinequeueBg = ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemOfflinequeueBg == null) {
        break missingId;
      }

      id = R.id.navdrawer_service_listitem_offlinequeue_count;
      TextView navdrawerServiceListitemOfflinequeueCount =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemOfflinequeueCount == null) {
        break missingId;
      }

      // The offline-queue icon is its own ImageView, separate from navdrawerServiceListitemIcon,
      // and both are required.
      id = R.id.navdrawer_service_listitem_offlinequeue_icon;
      ImageView navdrawerServiceListitemOfflinequeueIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemOfflinequeueIcon == null) {
        break missingId;
      }

      id = R.id.navdrawer_service_listitem_selectedindicator;
      View navdrawerServiceListitemSelectedindicator = ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemSelectedindicator == null) {
        break missingId;
      }

      // title is checked last. A layout missing both title and icon is reported as missing the
      // icon, since the icon is checked first.
      id = R.id.navdrawer_service_listitem_title;
      TextView navdrawerServiceListitemTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerServiceListitemTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child lookup has succeeded.
      return new NavdrawerServiceListitemBinding((RelativeLayout) rootView,
          navdrawerServiceListitemIcon, navdrawerServiceListitemOfflinequeueBg,
          navdrawerServiceListitemOfflinequeueCount, navdrawerServiceListitemOfflinequeueIcon,
          navdrawerServiceListitemSelectedindicator, navdrawerServiceListitemTitle);
    }
    // id names the lookup that failed. For example, a missing count view yields a message ending
    // in the resource name of the offline-queue count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
