/*
 * Binds the gesture-navigation preferences screen: a RelativeLayout root holding a fragment
 * container, a gesture area, a SpaceNavigationView, a toolbar and a toolbar title. inflate expands
 * preferences_gesture_navigation_view, and bind resolves the five children by id in a fixed order,
 * wrapping them with the root in a holder whose fields never change. Any missing child stops
 * binding with a NullPointerException naming the first absent id, so callers never receive a
 * partly bound screen.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import com.luseen.spacenavigation.SpaceNavigationView;

import androidx.viewbinding.ViewBindings;

public final class PreferencesGestureNavigationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View gestureAreaView;

  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the single path that creates instances, after all five lookups succeed.
   */
  private PreferencesGestureNavigationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View gestureAreaView,
      @NonNull SpaceNavigationView space, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.gestureAreaView = gestureAreaView;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PreferencesGestureNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferencesGestureNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferences_gesture_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferencesGestureNavigationViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gesture_area_view;
      // No cast is applied and the result stays a plain View, so only a missing id can make this
      // step fail.
      View gestureAreaView = ViewBindings.findChildViewById(rootView, id);
      if (gestureAreaView == null) {
        break missingId;
      }

      id = R.id.space;
      SpaceNavigationView space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The toolbar and its title are looked up separately by id. The title need not be a direct
      // child of the toolbar, since the search covers all of the root's descendants.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PreferencesGestureNavigationViewBinding((RelativeLayout) rootView,
          fragmentContainer, gestureAreaView, space, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
