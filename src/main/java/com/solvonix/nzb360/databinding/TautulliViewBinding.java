/*
 * Holds direct references to the views of the tautulli_view layout: a toolbar with a title and
 * menu button, a tab indicator, a pager inside a swipe-refresh container, and a shadow view. The
 * layout root is an OverlappingPanelsLayout. The inflate methods inflate the layout and then call
 * bind, which looks up each id in a fixed order and either builds the object or throws, naming the
 * first id that has no view.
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
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.OverscrollViewPager;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind and the private constructor, so each public field refers to a
 * view that was found.
 */
public final class TautulliViewBinding implements ViewBinding {
  private final OverlappingPanelsLayout rootView;

  public final ImageButton menuButton;

  public final OverscrollViewPager myPager;

  public final DachshundTabLayout nzbdroneviewTabindicator;

  /**
   * Same object as the root: bind casts the root view instead of searching for an id.
   */
  public final OverlappingPanelsLayout overlappingPanels;

  public final RelativeLayout shadowView;

  public final MultiSwipeRefreshLayout swiperefreshlayout;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private TautulliViewBinding(OverlappingPanelsLayout rootView, ImageButton menuButton,
      OverscrollViewPager myPager, DachshundTabLayout nzbdroneviewTabindicator,
      OverlappingPanelsLayout overlappingPanels, RelativeLayout shadowView,
      MultiSwipeRefreshLayout swiperefreshlayout, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.myPager = myPager;
    this.nzbdroneviewTabindicator = nzbdroneviewTabindicator;
    this.overlappingPanels = overlappingPanels;
    this.shadowView = shadowView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    // Returns the root from bind, the same instance as overlappingPanels.
    return rootView;
  }

  public static TautulliViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TautulliViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the root itself; a parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.tautulli_view, parent, false);
    // Attaching needs a non-null parent, because parent.addView is called before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an OverlappingPanelsLayout, since it is cast to one both for
   * overlappingPanels and for the constructor; otherwise ClassCastException is thrown.
   */
  public static TautulliViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.myPager;
      OverscrollViewPager myPager = (OverscrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      id = R.id.nzbdroneview_tabindicator;
      DachshundTabLayout nzbdroneviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneviewTabindicator == null) {
        break missingId;
      }

      // Taken from the root, so id keeps its last value and no null check is needed.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.shadow_view;
      RelativeLayout shadowView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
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

      return new TautulliViewBinding((OverlappingPanelsLayout) rootView, menuButton, myPager,
          nzbdroneviewTabindicator, overlappingPanels, shadowView, swiperefreshlayout, toolbar,
          toolbarTitle);
    }
    // Example: if menu_button and myPager resolve but nzbdroneview_tabindicator does not, id holds
    // R.id.nzbdroneview_tabindicator and the message ends with a name of the form
    // package:id/nzbdroneview_tabindicator. No lookups run after that failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
