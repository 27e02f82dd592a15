/*
 * Binds the views of the readarr_view layout to typed fields, so callers can reach the toolbar,
 * tab indicator, pager, refresh layout, bottom navigation and floating action buttons without
 * looking them up. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id, casts it to its widget type and hands them all to the private
 * constructor, so every instance is fully populated and its fields never change. A layout that
 * lacks any of these ids fails at bind time with a NullPointerException naming the first missing
 * id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.luseen.spacenavigation.SpaceNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ReadarrViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as overlappingPanels, because bind casts
   * the passed root to this type for both.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final View bottomNavColor;

  @NonNull
  public final FloatingActionButton fabRefresh;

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
   * Not looked up by id: bind takes it from the root view itself, so it always refers to the
   * object getRoot returns.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final RelativeLayout shadowView;

  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final MultiSwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReadarrViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull View bottomNavColor, @NonNull FloatingActionButton fabRefresh,
      @NonNull FloatingActionButton fabSettings, @NonNull FloatingActionButton fabUpdatelibrary,
      @NonNull FloatingActionButton fabViewonweb, @NonNull ImageButton menuButton,
      @NonNull FloatingActionMenu nzb360Fab,
      @NonNull OverscrollViewPager nzbdroneviewHorizontalPager,
      @NonNull DachshundTabLayout nzbdroneviewTabindicator,
      @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull RelativeLayout shadowView,
      @NonNull SpaceNavigationView space, @NonNull MultiSwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.fabRefresh = fabRefresh;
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
   * Narrows the View return type declared by ViewBinding to the root's concrete layout type.
   */
  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ReadarrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params here. Attaching is
    // done by the addView below, because LayoutInflater returns the parent instead of the new root
    // when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.readarr_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadarrViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup breaks out of the block it still holds the id
    // that was not found, for the error message.
    int id;
    // Labeled block as the single failure exit: any missing view breaks to the code after it,
    // while success returns from inside, so the throw runs only on a miss.
    missingId: {
      id = R.id.bottomNavColor;
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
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
      OverscrollViewPager nzbdroneviewHorizontalPager = (OverscrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewHorizontalPager == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_tabindicator;
      DachshundTabLayout nzbdroneviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewTabindicator == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root's own
      // view is obtained by a cast; a root of any other type throws ClassCastException here.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.shadow_view;
      RelativeLayout shadowView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as overlappingPanels.
      return new ReadarrViewBinding((OverlappingPanelsLayout) rootView, bottomNavColor, fabRefresh,
          fabSettings, fabUpdatelibrary, fabViewonweb, menuButton, nzb360Fab,
          nzbdroneviewHorizontalPager, nzbdroneviewTabindicator, overlappingPanels, shadowView,
          space, swiperefreshlayout, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name; for example, if fab_settings is absent the
    // message ends in id/fab_settings. Lookups run in the order above, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
