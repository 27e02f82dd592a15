/*
 * Holds typed references to the views of the sickbeard_show_detail_view layout, whose root is a
 * DrawerLayout. The inflate methods inflate that layout and call bind, and bind can also wrap a
 * tree inflated elsewhere. bind casts the root first, then looks up twenty children by id in a
 * fixed order and stops at the first absent one, throwing with its resource name. Children mix
 * platform widgets, the androidx Toolbar, floating action classes from com.github.clans.fab and a
 * SlidingLayer; typed ones are cast on lookup while five stay plain View.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

public final class SickbeardShowDetailViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both, so this field is a
   * DrawerLayout-typed alias of what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView nzbdroneShowDetailViewAiringInfo;

  @NonNull
  public final ImageView nzbdroneShowDetailViewCoverart;

  @NonNull
  public final FloatingActionMenu nzbdroneShowDetailViewFab;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditseries;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemForcefullupdate;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemMonitorseries;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries;

  @NonNull
  public final View nzbdroneShowDetailViewGradient;

  @NonNull
  public final SlidingLayer nzbdroneShowDetailViewImdblayer;

  @NonNull
  public final WebView nzbdroneShowDetailViewImdblayerWebview;

  @NonNull
  public final View nzbdroneShowDetailViewListbg;

  @NonNull
  public final View nzbdroneShowDetailViewShadow;

  @NonNull
  public final View nzbdroneShowDetailViewShadowBg;

  @NonNull
  public final View nzbdroneShowDetailViewShadowUnder;

  @NonNull
  public final TextView nzbdroneShowDetailViewStatus;

  @NonNull
  public final TextView nzbdroneShowDetailViewTitle;

  @NonNull
  public final ImageView nzbdroneShowDetailViewTvicon;

  @NonNull
  public final ListView sickbeardShowDetailViewSeasonlist;

  @NonNull
  public final ImageView sickbeardShowDetailViewShowposter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Twenty-two parameters, many sharing a type (four FloatingActionButtons, five Views, three
   * TextViews, three ImageViews, two DrawerLayouts); bind must pass them in exactly this order,
   * since a swap among same-typed ones still compiles but binds the wrong views.
   */
  private SickbeardShowDetailViewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView nzbdroneShowDetailViewAiringInfo,
      @NonNull ImageView nzbdroneShowDetailViewCoverart,
      @NonNull FloatingActionMenu nzbdroneShowDetailViewFab,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditseries,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemForcefullupdate,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemMonitorseries,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries,
      @NonNull View nzbdroneShowDetailViewGradient,
      @NonNull SlidingLayer nzbdroneShowDetailViewImdblayer,
      @NonNull WebView nzbdroneShowDetailViewImdblayerWebview,
      @NonNull View nzbdroneShowDetailViewListbg, @NonNull View nzbdroneShowDetailViewShadow,
      @NonNull View nzbdroneShowDetailViewShadowBg,
      @NonNull View nzbdroneShowDetailViewShadowUnder,
      @NonNull TextView nzbdroneShowDetailViewStatus,
      @NonNull TextView nzbdroneShowDetailViewTitle, @NonNull ImageView nzbdroneShowDetailViewTvicon,
      @NonNull ListView sickbeardShowDetailViewSeasonlist,
      @NonNull ImageView sickbeardShowDetailViewShowposter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.nzbdroneShowDetailViewAiringInfo = nzbdroneShowDetailViewAiringInfo;
    this.nzbdroneShowDetailViewCoverart = nzbdroneShowDetailViewCoverart;
    this.nzbdroneShowDetailViewFab = nzbdroneShowDetailViewFab;
    this.nzbdroneShowDetailViewFabMenuItemEditseries = nzbdroneShowDetailViewFabMenuItemEditseries;
    this.nzbdroneShowDetailViewFabMenuItemForcefullupdate = nzbdroneShowDetailViewFabMenuItemForcefullupdate;
    this.nzbdroneShowDetailViewFabMenuItemMonitorseries = nzbdroneShowDetailViewFabMenuItemMonitorseries;
    this.nzbdroneShowDetailViewFabMenuItemRemovesseries = nzbdroneShowDetailViewFabMenuItemRemovesseries;
    this.nzbdroneShowDetailViewGradient = nzbdroneShowDetailViewGradient;
    this.nzbdroneShowDetailViewImdblayer = nzbdroneShowDetailViewImdblayer;
    this.nzbdroneShowDetailViewImdblayerWebview = nzbdroneShowDetailViewImdblayerWebview;
    this.nzbdroneShowDetailViewListbg = nzbdroneShowDetailViewListbg;
    this.nzbdroneShowDetailViewShadow = nzbdroneShowDetailViewShadow;
    this.nzbdroneShowDetailViewShadowBg = nzbdroneShowDetailViewShadowBg;
    this.nzbdroneShowDetailViewShadowUnder = nzbdroneShowDetailViewShadowUnder;
    this.nzbdroneShowDetailViewStatus = nzbdroneShowDetailViewStatus;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    this.nzbdroneShowDetailViewTvicon = nzbdroneShowDetailViewTvicon;
    this.sickbeardShowDetailViewSeasonlist = sickbeardShowDetailViewSeasonlist;
    this.sickbeardShowDetailViewShowposter = sickbeardShowDetailViewShowposter;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static SickbeardShowDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, parent only lends layout params to the inflated root; the root
   * is added to parent explicitly when attachToParent is true, and a null parent in that case
   * throws NullPointerException.
   */
  public static SickbeardShowDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sickbeard_show_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static SickbeardShowDetailViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out it names the view just
    // tried; every path out of bind returns a fully populated binding or throws.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // rather than the missing-view exception; the drawer is the root itself and needs no search.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nzbdrone_show_detail_view_airing_info;
      // A null result breaks to the throw below; later lookups are then never attempted.
      TextView nzbdroneShowDetailViewAiringInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewAiringInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_coverart;
      ImageView nzbdroneShowDetailViewCoverart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewCoverart == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab;
      // If the view under this id is of another class, the cast throws ClassCastException instead
      // of reaching the missing-view path; the four button lookups below behave the same way.
      FloatingActionMenu nzbdroneShowDetailViewFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFab == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_editseries;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditseries = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemEditseries == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_forcefullupdate;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemForcefullupdate = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemForcefullupdate == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_monitorseries;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemMonitorseries = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemMonitorseries == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_removesseries;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemRemovesseries == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_gradient;
      // Plain View lookups skip the cast, so any view class under this id is accepted; the listbg
      // and three shadow lookups below work the same way.
      View nzbdroneShowDetailViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewGradient == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_imdblayer;
      SlidingLayer nzbdroneShowDetailViewImdblayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewImdblayer == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_imdblayer_webview;
      // findChildViewById searches the root's descendants, so this view is found however deeply it
      // is nested, provided it sits below the root rather than being the root.
      WebView nzbdroneShowDetailViewImdblayerWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewImdblayerWebview == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_listbg;
      View nzbdroneShowDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_shadow;
      View nzbdroneShowDetailViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewShadow == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_shadow_bg;
      View nzbdroneShowDetailViewShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewShadowBg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_shadow_under;
      View nzbdroneShowDetailViewShadowUnder = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewShadowUnder == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_status;
      TextView nzbdroneShowDetailViewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewStatus == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_tvicon;
      ImageView nzbdroneShowDetailViewTvicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTvicon == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_detail_view_seasonlist;
      ListView sickbeardShowDetailViewSeasonlist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowDetailViewSeasonlist == null) {
        break missingId;
      }

      id = R.id.sickbeard_show_detail_view_showposter;
      ImageView sickbeardShowDetailViewShowposter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowDetailViewShowposter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last check; reaching the return means all twenty children were found.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and drawerLayout, which gives the
      // two fields one object.
      return new SickbeardShowDetailViewBinding((DrawerLayout) rootView, drawerLayout,
          nzbdroneShowDetailViewAiringInfo, nzbdroneShowDetailViewCoverart,
          nzbdroneShowDetailViewFab, nzbdroneShowDetailViewFabMenuItemEditseries,
          nzbdroneShowDetailViewFabMenuItemForcefullupdate,
          nzbdroneShowDetailViewFabMenuItemMonitorseries,
          nzbdroneShowDetailViewFabMenuItemRemovesseries, nzbdroneShowDetailViewGradient,
          nzbdroneShowDetailViewImdblayer, nzbdroneShowDetailViewImdblayerWebview,
          nzbdroneShowDetailViewListbg, nzbdroneShowDetailViewShadow,
          nzbdroneShowDetailViewShadowBg, nzbdroneShowDetailViewShadowUnder,
          nzbdroneShowDetailViewStatus, nzbdroneShowDetailViewTitle, nzbdroneShowDetailViewTvicon,
          sickbeardShowDetailViewSeasonlist, sickbeardShowDetailViewShowposter, toolbar);
    }
    // Example: if the status view is absent, id holds R.id.nzbdrone_show_detail_view_status,
    // getResourceName gives its package:type/entry name, and the message is the fixed prefix
    // followed by that name; the title through toolbar lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
