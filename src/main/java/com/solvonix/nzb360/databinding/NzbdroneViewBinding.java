/*
 * Wraps the main view tree for nzbdrone_view, whose root is an OverlappingPanelsLayout, and
 * exposes nineteen views as final fields: a floating action menu with eight buttons, a pager with
 * its tab indicator, a swipe-refresh layout, a bottom navigation view, a toolbar and a few others.
 * inflate creates the tree and passes it to bind, and bind can also be called on an existing tree.
 * bind searches for each child by ID in a fixed order and passes all of them to the private
 * constructor. It throws as soon as one ID is not found. Nothing is stored beyond these
 * references.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.luseen.spacenavigation.SpaceNavigationView;

import androidx.viewbinding.ViewBindings;

/** A view binding class for the layout {@code nzbdrone_view}. */
public final class NzbdroneViewBinding {
  /** The root view. */
  private final OverlappingPanelsLayout rootView;

  /**
   * Plain View with no cast in bind, so any view type with this ID satisfies it.
   */
  @NonNull
  public final View bottomNavColor;

  @NonNull
  public final FloatingActionButton fabManualimport;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabRunrssscan;

  @NonNull
  public final FloatingActionButton fabSearchallmissing;

  @NonNull
  public final FloatingActionButton fabSetAllSeriesNotifications;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FloatingActionButton fabUpdatelibrary;

  @NonNull
  public final FloatingActionButton fabViewonweb;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final FloatingActionMenu nzb360Fab;

  @NonNull
  public final OverscrollViewPager nzbdroneviewHorizontalPager;

  @NonNull
  public final DachshundTabLayout nzbdroneviewTabindicator;

  /**
   * Same object as getRoot returns; bind assigns it from the root rather than from a child search.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final CoordinatorLayout shadowView;

  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final MultiSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reachable only through bind, which guarantees every argument was found under the root and has
   * the declared type.
   */
  private NzbdroneViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull View bottomNavColor, @NonNull FloatingActionButton fabManualimport,
      @NonNull FloatingActionButton fabRefresh, @NonNull FloatingActionButton fabRunrssscan,
      @NonNull FloatingActionButton fabSearchallmissing,
      @NonNull FloatingActionButton fabSetAllSeriesNotifications,
      @NonNull FloatingActionButton fabSettings, @NonNull FloatingActionButton fabUpdatelibrary,
      @NonNull FloatingActionButton fabViewonweb, @NonNull ImageButton menuButton,
      @NonNull FloatingActionMenu nzb360Fab,
      @NonNull OverscrollViewPager nzbdroneviewHorizontalPager,
      @NonNull DachshundTabLayout nzbdroneviewTabindicator,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull CoordinatorLayout shadowView,
      @NonNull SpaceNavigationView space, @NonNull MultiSwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.fabManualimport = fabManualimport;
    this.fabRefresh = fabRefresh;
    this.fabRunrssscan = fabRunrssscan;
    this.fabSearchallmissing = fabSearchallmissing;
    this.fabSetAllSeriesNotifications = fabSetAllSeriesNotifications;
    this.fabSettings = fabSettings;
    this.fabUpdatelibrary = fabUpdatelibrary;
    this.fabViewonweb = fabViewonweb;
    this.menuButton = menuButton;
    this.nzb360Fab = nzb360Fab;
    this.nzbdroneviewHorizontalPager = nzbdroneviewHorizontalPager;
    this.nzbdroneviewTabindicator = nzbdroneviewTabindicator;
    this.overlappingPanels = overlappingPanels;
    this.shadowView = shadowView;
    this.space = space;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root exactly as bind received it, already cast to OverlappingPanelsLayout.
   */
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is created detached and without layout parameters from a
   * parent.
   */
  public static NzbdroneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root; parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.nzbdrone_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException. Because attaching happens before bind, a failed binding leaves the
      // view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NzbdroneViewBinding bind(@NonNull View rootView) {
    // After any failed lookup, this still holds the ID that was searched for last, which the
    // message at the end reports.
    int id;
    // Lookups run top to bottom and break out on the first null, so if several views are missing,
    // only the earliest one in this sequence is named.
    missingId: {
      id = R.id.bottomNavColor;
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.fab_manualimport;
      // Throws ClassCastException rather than the missing-view error when this ID belongs to a
      // view of another type; the same holds for each cast lookup below.
      FloatingActionButton fabManualimport = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabManualimport == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.fab_runrssscan;
      FloatingActionButton fabRunrssscan = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRunrssscan == null) {
        break missingId;
      }

      id = R.id.fab_searchallmissing;
      FloatingActionButton fabSearchallmissing = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearchallmissing == null) {
        break missingId;
      }

      id = R.id.fab_set_all_series_notifications;
      FloatingActionButton fabSetAllSeriesNotifications = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSetAllSeriesNotifications == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.fab_updatelibrary;
      FloatingActionButton fabUpdatelibrary = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUpdatelibrary == null) {
        break missingId;
      }

      id = R.id.fab_viewonweb;
      FloatingActionButton fabViewonweb = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabViewonweb == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nzb360_fab;
      FloatingActionMenu nzb360Fab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzb360Fab == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_horizontalPager;
      // OverscrollViewPager is an app type, so a layout using a plain pager under this ID would
      // fail the cast here.
      OverscrollViewPager nzbdroneviewHorizontalPager = (OverscrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewHorizontalPager == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_tabindicator;
      DachshundTabLayout nzbdroneviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewTabindicator == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up. This cast fails with ClassCastException
      // for a root of another type, but only after the twelve lookups above have passed.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.shadow_view;
      CoordinatorLayout shadowView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.space;
      SpaceNavigationView space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      MultiSwipeRefreshLayout swiperefreshlayout = (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded, so no field of the returned binding is
      // null.
      return new NzbdroneViewBinding((OverlappingPanelsLayout) rootView, bottomNavColor,
          fabManualimport, fabRefresh, fabRunrssscan, fabSearchallmissing,
          fabSetAllSeriesNotifications, fabSettings, fabUpdatelibrary, fabViewonweb, menuButton,
          nzb360Fab, nzbdroneviewHorizontalPager, nzbdroneviewTabindicator, overlappingPanels,
          shadowView, space, swiperefreshlayout, toolbar, toolbarTitle);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended, so a
    // partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
