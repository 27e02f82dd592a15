/*
 * Binds the offline queue screen's views: inflate expands the offlinequeueview layout and hands
 * the root to bind, which resolves six child views by id and wraps them with the root in one
 * object whose fields never change. The root must be a DrawerLayout, and it is stored twice: as
 * the private rootView returned by getRoot and as the public drawerLayout field. Callers can
 * either inflate or call bind on a view tree they already have. If any child is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class OfflinequeueviewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as drawerLayout, since bind casts the one root view
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView offlinequeueviewList;

  @NonNull
  public final LinearLayout offlinequeueviewNoitemsLayout;

  @NonNull
  public final ProgressBar offlinequeueviewProgressring;

  @NonNull
  public final FancyButton offlinequeueviewSendqueuebutton;

  @NonNull
  public final ScrimInsetsFrameLayout scrimInsetsFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private OfflinequeueviewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView offlinequeueviewList,
      @NonNull LinearLayout offlinequeueviewNoitemsLayout,
      @NonNull ProgressBar offlinequeueviewProgressring,
      @NonNull FancyButton offlinequeueviewSendqueuebutton,
      @NonNull ScrimInsetsFrameLayout scrimInsetsFrameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.offlinequeueviewList = offlinequeueviewList;
    this.offlinequeueviewNoitemsLayout = offlinequeueviewNoitemsLayout;
    this.offlinequeueviewProgressring = offlinequeueviewProgressring;
    this.offlinequeueviewSendqueuebutton = offlinequeueviewSendqueuebutton;
    this.scrimInsetsFrameLayout = scrimInsetsFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  public static OfflinequeueviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout parameters for the root. Attaching is done
   * separately by addView and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  public static OfflinequeueviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offlinequeueview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfflinequeueviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookups search only the root's descendants, so the drawer is taken by casting rootView
      // itself. This throws ClassCastException if the layout root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup so that on failure it names the view that was not found.
      // Lookups run in a fixed order, and the first gap is the one reported.
      id = R.id.offlinequeueview_list;
      ListView offlinequeueviewList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewList == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_noitems_layout;
      LinearLayout offlinequeueviewNoitemsLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewNoitemsLayout == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_progressring;
      ProgressBar offlinequeueviewProgressring =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewProgressring == null) {
        break missingId;
      }

      id = R.id.offlinequeueview_sendqueuebutton;
      FancyButton offlinequeueviewSendqueuebutton =
          (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (offlinequeueviewSendqueuebutton == null) {
        break missingId;
      }

      id = R.id.scrimInsetsFrameLayout;
      ScrimInsetsFrameLayout scrimInsetsFrameLayout =
          (ScrimInsetsFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrimInsetsFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OfflinequeueviewBinding((DrawerLayout) rootView, drawerLayout,
          offlinequeueviewList, offlinequeueviewNoitemsLayout, offlinequeueviewProgressring,
          offlinequeueviewSendqueuebutton, scrimInsetsFrameLayout, toolbar);
    }
    // For example, if the list is found but the no-items layout is not, id still holds
    // R.id.offlinequeueview_noitems_layout, and the message ends with a name of the form
    // package:id/offlinequeueview_noitems_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
