/*
 * Binds a screen layout whose root is a DrawerLayout. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up ten required descendants by id, casts each
 * to its widget class and hands them, with the root, to the private constructor. A missing
 * descendant makes bind throw instead of returning, so any binding that exists has every field
 * non-null. The root object fills both the private rootView and the public drawerLayout field.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardShowSeasonDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this and for drawerLayout, so the two
   * always refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A menu widget from the floating-action-button library. The four FloatingActionButton fields
   * below are found by searching from the root, not by going through this menu.
   */
  @NonNull
  public final FloatingActionMenu nzbdroneShowSeasonDetailFab;

  @NonNull
  public final View nzbdroneShowSeasonDetailViewListbg;

  @NonNull
  public final FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemArchived;

  @NonNull
  public final FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemIgnored;

  @NonNull
  public final FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemSkipped;

  @NonNull
  public final FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemWanted;

  @NonNull
  public final View sickbeardShowSeasonDetailViewListbg;

  @NonNull
  public final ProgressBar sickbeardShowSeasonDetailViewLoadingcircle;

  @NonNull
  public final ListView sickbeardShowSeasonDetailViewSeasonlist;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already found and type-checked each
   * argument.
   */
  private SickbeardShowSeasonDetailViewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionMenu nzbdroneShowSeasonDetailFab,
      @NonNull View nzbdroneShowSeasonDetailViewListbg,
      @NonNull FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemArchived,
      @NonNull FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemIgnored,
      @NonNull FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemSkipped,
      @NonNull FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemWanted,
      @NonNull View sickbeardShowSeasonDetailViewListbg,
      @NonNull ProgressBar sickbeardShowSeasonDetailViewLoadingcircle,
      @NonNull ListView sickbeardShowSeasonDetailViewSeasonlist, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.nzbdroneShowSeasonDetailFab = nzbdroneShowSeasonDetailFab;
    this.nzbdroneShowSeasonDetailViewListbg = nzbdroneShowSeasonDetailViewListbg;
    this.sickbeardShowSeasonDetailViewFabMenuItemArchived = sickbeardShowSeasonDetailViewFabMenuItemArchived;
    this.sickbeardShowSeasonDetailViewFabMenuItemIgnored = sickbeardShowSeasonDetailViewFabMenuItemIgnored;
    this.sickbeardShowSeasonDetailViewFabMenuItemSkipped = sickbeardShowSeasonDetailViewFabMenuItemSkipped;
    this.sickbeardShowSeasonDetailViewFabMenuItemWanted = sickbeardShowSeasonDetailViewFabMenuItemWanted;
    this.sickbeardShowSeasonDetailViewListbg = sickbeardShowSeasonDetailViewListbg;
    this.sickbeardShowSeasonDetailViewLoadingcircle = sickbeardShowSeasonDetailViewLoadingcircle;
    this.sickbeardShowSeasonDetailViewSeasonlist = sickbeardShowSeasonDetailViewSeasonlist;
    this.toolbar = toolbar;
  }

  /**
   * The return type narrows ViewBinding's View to DrawerLayout, so callers can use drawer methods
   * without a cast. After the one-argument inflate this view has no parent until the caller places
   * it.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SickbeardShowSeasonDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can create matching layout params for the root.
   * Attachment happens separately through addView, so bind receives the layout's own root rather
   * than the parent. With attachToParent true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static SickbeardShowSeasonDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sickbeard_show_season_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SickbeardShowSeasonDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the id lookups below search only its
      // descendants. A root of another class fails here with ClassCastException before any child
      // is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nzbdrone_show_season_detail_fab;
      // Each lookup casts to a concrete widget class. A view that has the id but a different class
      // throws ClassCastException rather than the missing-view error.
      FloatingActionMenu nzbdroneShowSeasonDetailFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailFab == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_view_listbg;
      View nzbdroneShowSeasonDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_fab_menu_item_archived;
      FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemArchived = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewFabMenuItemArchived == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_fab_menu_item_ignored;
      FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemIgnored = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewFabMenuItemIgnored == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_fab_menu_item_skipped;
      FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemSkipped = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewFabMenuItemSkipped == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_fab_menu_item_wanted;
      FloatingActionButton sickbeardShowSeasonDetailViewFabMenuItemWanted = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewFabMenuItemWanted == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_listbg;
      View sickbeardShowSeasonDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_loadingcircle;
      ProgressBar sickbeardShowSeasonDetailViewLoadingcircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewLoadingcircle == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_season_detail_view_seasonlist;
      ListView sickbeardShowSeasonDetailViewSeasonlist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowSeasonDetailViewSeasonlist == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if both the season list and
      // the toolbar were absent, the exception would name the season list's id.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new SickbeardShowSeasonDetailViewBinding(drawerLayout, drawerLayout,
          nzbdroneShowSeasonDetailFab, nzbdroneShowSeasonDetailViewListbg,
          sickbeardShowSeasonDetailViewFabMenuItemArchived,
          sickbeardShowSeasonDetailViewFabMenuItemIgnored,
          sickbeardShowSeasonDetailViewFabMenuItemSkipped,
          sickbeardShowSeasonDetailViewFabMenuItemWanted, sickbeardShowSeasonDetailViewListbg,
          sickbeardShowSeasonDetailViewLoadingcircle, sickbeardShowSeasonDetailViewSeasonlist,
          toolbar);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so a missing
    // toolbar yields a name ending in "id/toolbar" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
