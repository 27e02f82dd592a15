/*
 * Gives typed access to the views of the dashboard_view layout, whose root is an
 * OverlappingPanelsLayout. inflate builds the view tree and passes its root to bind. bind looks up
 * six required descendants by id in a fixed order, then either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find. The root is held twice:
 * as rootView for getRoot and as overlappingPanels, so both refer to the same object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import androidx.viewbinding.ViewBindings;

public final class DashboardViewBinding implements ViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final AnimatedBottomBar bottomBar;

  @NonNull
  public final ImageButton dashboard2DismissButton;

  @NonNull
  public final Button dashboard2TryitButton;

  @NonNull
  public final LinearLayout dashboardBetaPrompt;

  @NonNull
  public final RelativeLayout dashboardLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for a child, so this
   * reference can never be the cause of a missing-view failure.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private DashboardViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull AnimatedBottomBar bottomBar, @NonNull ImageButton dashboard2DismissButton,
      @NonNull Button dashboard2TryitButton, @NonNull LinearLayout dashboardBetaPrompt,
      @NonNull RelativeLayout dashboardLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull OverlappingPanelsLayout overlappingPanels) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.dashboard2DismissButton = dashboard2DismissButton;
    this.dashboard2TryitButton = dashboard2TryitButton;
    this.dashboardBetaPrompt = dashboardBetaPrompt;
    this.dashboardLayout = dashboardLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.overlappingPanels = overlappingPanels;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while keeping it detached. Attaching separately below means bind always receives the
    // layout root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.dashboard_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view.
    // For example, if bottom_bar and dashboard2_dismiss_button are found but
    // dashboard2_tryit_button is not, the later lookups never run and the exception names
    // dashboard2_tryit_button.
    missingId: {
      id = R.id.bottom_bar;
      AnimatedBottomBar bottomBar = (AnimatedBottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dashboard2_dismiss_button;
      ImageButton dashboard2DismissButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dashboard2DismissButton == null) {
        break missingId;
      }

      id = R.id.dashboard2_tryit_button;
      Button dashboard2TryitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dashboard2TryitButton == null) {
        break missingId;
      }

      id = R.id.dashboard_beta_prompt;
      LinearLayout dashboardBetaPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardBetaPrompt == null) {
        break missingId;
      }

      id = R.id.dashboard_layout;
      RelativeLayout dashboardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not an OverlappingPanelsLayout.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      return new DashboardViewBinding((OverlappingPanelsLayout) rootView, bottomBar,
          dashboard2DismissButton, dashboard2TryitButton, dashboardBetaPrompt, dashboardLayout,
          fragmentContainerView, overlappingPanels);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
