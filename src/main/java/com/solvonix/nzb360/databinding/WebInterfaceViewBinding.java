/*
 * Wraps a layout with an OverlappingPanelsLayout root and seven required children, among them a
 * WebView, a SwipeRefreshLayout and two menu controls, and exposes them as typed final fields.
 * inflate builds the tree and hands the root to bind. bind looks up each child by id and builds
 * the binding only when all are present; the first missing one ends binding with a
 * NullPointerException naming it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class WebInterfaceViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FancyButton launchwebviewButton;

  /**
   * menuButton (ImageButton, id menu_button) and menubutton (FloatingActionButton, id menubutton)
   * differ only in case but are distinct views, and each one is required.
   */
  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final FloatingActionButton menubutton;

  /**
   * Same object as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView webname;

  @NonNull
  public final WebView webview;

  private WebInterfaceViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageView icon, @NonNull FancyButton launchwebviewButton,
      @NonNull ImageButton menuButton, @NonNull FloatingActionButton menubutton,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView webname, @NonNull WebView webview) {
    this.rootView = rootView;
    this.icon = icon;
    this.launchwebviewButton = launchwebviewButton;
    this.menuButton = menuButton;
    this.menubutton = menubutton;
    this.overlappingPanels = overlappingPanels;
    this.refreshLayout = refreshLayout;
    this.webname = webname;
    this.webview = webview;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public OverlappingPanelsLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WebInterfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebInterfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits parent to supplying layout params; addView below attaches by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_interface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebInterfaceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.launchwebview_button;
      FancyButton launchwebviewButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (launchwebviewButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menubutton;
      // The cast relies on the layout declaring this id as a FloatingActionButton; any other type
      // throws ClassCastException instead of reporting a missing view.
      FloatingActionButton menubutton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (menubutton == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException after four children have been found and before refreshLayout is
      // checked.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.webname;
      TextView webname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webname == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebInterfaceViewBinding((OverlappingPanelsLayout) rootView, icon, launchwebviewButton,
          menuButton, menubutton, overlappingPanels, refreshLayout, webname, webview);
    }
    // For example, with webview absent every earlier lookup succeeds, id still holds the webview
    // id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
