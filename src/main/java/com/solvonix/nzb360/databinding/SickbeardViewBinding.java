/*
 * Gives typed access to the views of the sickbeard_view layout, whose root is a DrawerLayout, so
 * callers avoid repeated ID lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind searches for each required child by ID in a fixed order, then either builds the
 * binding or throws. Instances never change after the private constructor sets every reference,
 * and only bind calls that constructor.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.luseen.spacenavigation.SpaceNavigationView;

import androidx.viewbinding.ViewBindings;

public final class SickbeardViewBinding {
  /**
   * The inflated root, held as the same object that the drawerLayout field also holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this is the root under a second name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabRestartsickbeard;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FloatingActionButton fabViewonweb;

  @NonNull
  public final ViewPager horizontalPager;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final FloatingActionMenu nzb360Fab;

  @NonNull
  public final DachshundTabLayout nzbdroneviewTabindicator;

  @NonNull
  public final ScrimInsetsFrameLayout scrimInsetsFrameLayout;

  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final MultiSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  private SickbeardViewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabRestartsickbeard,
      @NonNull FloatingActionButton fabSettings, @NonNull FloatingActionButton fabViewonweb,
      @NonNull ViewPager horizontalPager, @NonNull ImageButton menuButton,
      @NonNull FloatingActionMenu nzb360Fab, @NonNull DachshundTabLayout nzbdroneviewTabindicator,
      @NonNull ScrimInsetsFrameLayout scrimInsetsFrameLayout, @NonNull SpaceNavigationView space,
      @NonNull MultiSwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabRestartsickbeard = fabRestartsickbeard;
    this.fabSettings = fabSettings;
    this.fabViewonweb = fabViewonweb;
    this.horizontalPager = horizontalPager;
    this.menuButton = menuButton;
    this.nzb360Fab = nzb360Fab;
    this.nzbdroneviewTabindicator = nzbdroneviewTabindicator;
    this.scrimInsetsFrameLayout = scrimInsetsFrameLayout;
    this.space = space;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as a plain View by delegating to getRootLayout, so both accessors
   * return the same object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public DrawerLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static SickbeardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for that container, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.sickbeard_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the first required child view that is missing.
  public static SickbeardViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed, and the message below uses it.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout fails here with a
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if fab_settings is
      // absent, the restart button is found, id is left at R.id.fab_settings, and control jumps
      // past the return without searching later views.
      id = R.id.fab_restartsickbeard;
      FloatingActionButton fabRestartsickbeard =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRestartsickbeard == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.fab_viewonweb;
      FloatingActionButton fabViewonweb =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabViewonweb == null) {
        break missingId;
      }

      id = R.id.horizontalPager;
      ViewPager horizontalPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (horizontalPager == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nzb360_fab;
      FloatingActionMenu nzb360Fab =
          (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzb360Fab == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_tabindicator;
      DachshundTabLayout nzbdroneviewTabindicator =
          (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewTabindicator == null) {
        break missingId;
      }

      id = R.id.scrimInsetsFrameLayout;
      ScrimInsetsFrameLayout scrimInsetsFrameLayout =
          (ScrimInsetsFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrimInsetsFrameLayout == null) {
        break missingId;
      }

      id = R.id.space;
      SpaceNavigationView space =
          (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      MultiSwipeRefreshLayout swiperefreshlayout =
          (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, as rootView and
      // as drawerLayout.
      return new SickbeardViewBinding((DrawerLayout) rootView, drawerLayout, fabRestartsickbeard,
          fabSettings, fabViewonweb, horizontalPager, menuButton, nzb360Fab, nzbdroneviewTabindicator,
          scrimInsetsFrameLayout, space, swiperefreshlayout, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/fab_settings, so the error shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: any missing view ends in this NullPointerException, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
