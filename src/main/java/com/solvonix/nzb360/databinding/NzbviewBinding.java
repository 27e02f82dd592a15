/*
 * Holds typed references to the views of the R.layout.nzbview layout, so callers reach them
 * through fields instead of repeated findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated tree to bind; both paths end
 * in bind. bind looks up each required child by its resource id, casts it to the field's declared
 * type and passes the whole set to the private constructor. The root view itself is cast to
 * RelativeLayout and stored twice, as rootView (returned by getRoot) and as the public
 * drawerLayout field. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the missing resource, so an instance exists only when every field is
 * non-null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import at.markushi.ui.CircleButton;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.textarc.TextArc;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: every public field is final and assigned once in the private
 * constructor. A caller that inflates a fresh tree must call inflate or bind again to get
 * references into it; an older binding keeps pointing at the views of the tree it was built from.
 */
public final class NzbviewBinding {
  /**
   * Typed as plain View, so bind stores whatever view carries R.id.bottomNavColor without a cast;
   * changing that view's class in the layout cannot make bind fail for this field, only removing
   * the id can.
   */
  @NonNull
  public final View bottomNavColor;

  /**
   * Like bottomNavColor, kept as a plain View with no cast, so only the presence of
   * R.id.center_screen_helper somewhere below the root is required.
   */
  @NonNull
  public final View centerScreenHelper;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * The FloatingActionButton fields use the class from the com.github.clans.fab library. bind
   * casts each lookup to this class, so a layout that put a different button class under one of
   * these ids would fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FloatingActionButton fabAddnzb;

  @NonNull
  public final FloatingActionButton fabClearhistory;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabRefreshRSSfeeds;

  @NonNull
  public final FloatingActionButton fabRestart;

  @NonNull
  public final FloatingActionButton fabSetonfinishaction;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FloatingActionButton fabShowserverdetails;

  @NonNull
  public final FloatingActionButton fabViewonweb;

  /**
   * Declared as ImageButton; bind casts the view found under R.id.menu_button to it, so the layout
   * must use ImageButton or a subclass for that id.
   */
  @NonNull
  public final ImageButton menuButton;

  /**
   * nzb360Fab and nzbviewMultiselectActionsFab are FloatingActionMenu instances from the same
   * library; bind checks only that each id resolves to that class, not which buttons belong to
   * which menu.
   */
  @NonNull
  public final FloatingActionMenu nzb360Fab;

  /**
   * Typed as LinearLayout; bind requires R.id.nzbview_bottom_nav to resolve to a LinearLayout or
   * subclass, and holds no reference to its children through this field.
   */
  @NonNull
  public final LinearLayout nzbviewBottomNav;

  @NonNull
  public final FloatingActionButton nzbviewFabMultiselectDeleteAll;

  @NonNull
  public final FloatingActionButton nzbviewFabMultiselectPauseAll;

  @NonNull
  public final FloatingActionButton nzbviewFabMultiselectResumeAll;

  @NonNull
  public final FloatingActionButton nzbviewFabMultiselectSetCategory;

  /**
   * The nzbviewHistorydetail fields that follow are each resolved from the root by their own id,
   * independently of this SlidingLayer, so any of them can move within the layout without changing
   * this class as long as its id and type stay the same.
   */
  @NonNull
  public final SlidingLayer nzbviewHistoryDetailLayer;

  /**
   * Border views are kept as plain View, so any view class is accepted under
   * nzbview_historydetail_border and nzbview_sabdetail_border.
   */
  @NonNull
  public final View nzbviewHistorydetailBorder;

  @NonNull
  public final TextView nzbviewHistorydetailCategory;

  @NonNull
  public final TextView nzbviewHistorydetailCateogrytitle;

  @NonNull
  public final TextView nzbviewHistorydetailCompleted;

  @NonNull
  public final TextView nzbviewHistorydetailCompletedtitle;

  @NonNull
  public final TextView nzbviewHistorydetailDownload;

  @NonNull
  public final TextView nzbviewHistorydetailDownloadtitle;

  @NonNull
  public final TextView nzbviewHistorydetailPath;

  @NonNull
  public final TextView nzbviewHistorydetailPathtitle;

  @NonNull
  public final TextView nzbviewHistorydetailRepair;

  @NonNull
  public final TextView nzbviewHistorydetailRepairtitle;

  @NonNull
  public final TextView nzbviewHistorydetailSize;

  @NonNull
  public final TextView nzbviewHistorydetailSizetitle;

  @NonNull
  public final TextView nzbviewHistorydetailSource;

  @NonNull
  public final TextView nzbviewHistorydetailSourcetitle;

  @NonNull
  public final TextView nzbviewHistorydetailStatus;

  @NonNull
  public final TextView nzbviewHistorydetailStatustitle;

  @NonNull
  public final TextView nzbviewHistorydetailTitle;

  @NonNull
  public final RelativeLayout nzbviewHistorydetailTitlelayout;

  @NonNull
  public final TextView nzbviewHistorydetailUnpack;

  @NonNull
  public final TextView nzbviewHistorydetailUnpacktitle;

  /**
   * OverscrollViewPager lives in the project's helpers package; the cast in bind requires the
   * layout to declare exactly that class or a subclass for R.id.nzbview_horizontalPager.
   */
  @NonNull
  public final OverscrollViewPager nzbviewHorizontalPager;

  @NonNull
  public final FloatingActionMenu nzbviewMultiselectActionsFab;

  @NonNull
  public final View nzbviewOnFinishStatus;

  /**
   * Typed as LinearLayout rather than a button class; bind only checks that
   * R.id.nzbview_refreshbutton resolves to a LinearLayout, and the binding attaches no click
   * handling.
   */
  @NonNull
  public final LinearLayout nzbviewRefreshbutton;

  @NonNull
  public final SlidingLayer nzbviewSabDetailLayer;

  @NonNull
  public final View nzbviewSabdetailBorder;

  @NonNull
  public final TextView nzbviewSabdetailFreespace;

  @NonNull
  public final TextView nzbviewSabdetailFreespacetitle;

  /**
   * The only ListView field; the binding stores the view and nothing else, so any adapter has to
   * be set by the caller after bind returns.
   */
  @NonNull
  public final ListView nzbviewSabdetailLoglist;

  @NonNull
  public final TextView nzbviewSabdetailMonthly;

  @NonNull
  public final TextView nzbviewSabdetailMonthlytitle;

  @NonNull
  public final TextView nzbviewSabdetailOnfinish;

  @NonNull
  public final TextView nzbviewSabdetailOnfinishtitle;

  @NonNull
  public final LinearLayout nzbviewSabdetailSpaceuptimeLayout;

  /**
   * One of two fields typed ImageView, with nzbviewThrottlebuttonIcon; the binding does not set
   * any image on either.
   */
  @NonNull
  public final ImageView nzbviewSabdetailTitleimage;

  @NonNull
  public final RelativeLayout nzbviewSabdetailTitlelayout;

  @NonNull
  public final TextView nzbviewSabdetailToday;

  @NonNull
  public final TextView nzbviewSabdetailTodaytitle;

  @NonNull
  public final TextView nzbviewSabdetailTotal;

  @NonNull
  public final LinearLayout nzbviewSabdetailTotalslayout;

  @NonNull
  public final TextView nzbviewSabdetailTotaltitle;

  @NonNull
  public final TextView nzbviewSabdetailUpdate;

  @NonNull
  public final TextView nzbviewSabdetailUpdatetitle;

  @NonNull
  public final TextView nzbviewSabdetailUptime;

  @NonNull
  public final TextView nzbviewSabdetailUptimetitle;

  @NonNull
  public final TextView nzbviewSabdetailWeekly;

  @NonNull
  public final TextView nzbviewSabdetailWeeklytitle;

  @NonNull
  public final TextView nzbviewStatusText;

  /**
   * Cast target from the dachshundtablayout library; bind stores it next to nzbviewHorizontalPager
   * but links the two in no way, so any pairing of tabs and pager is left to the caller.
   */
  @NonNull
  public final DachshundTabLayout nzbviewTabindicator;

  /**
   * nzbviewThrottlebutton and nzbviewThrottlebuttonIcon come from separate ids,
   * nzbview_throttlebutton and nzbview_throttlebutton_icon; the binding records no parent-child
   * link between them.
   */
  @NonNull
  public final LinearLayout nzbviewThrottlebutton;

  @NonNull
  public final ImageView nzbviewThrottlebuttonIcon;

  @NonNull
  public final TextView nzbviewTotalTime;

  @NonNull
  public final RelativeLayout onfinishButton;

  @NonNull
  public final FrameLayout shadowView;

  /**
   * Named after the id it is bound from, R.id.space, and cast to SpaceNavigationView; a layout
   * using a different class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final SpaceNavigationView space;

  /**
   * An ordinary RelativeLayout found under R.id.statusbar in this layout; it is not the window's
   * system bar.
   */
  @NonNull
  public final RelativeLayout statusbar;

  /**
   * swapDownloadServicesButton and swapDownloadServicesText are looked up one after the other but
   * stored independently; bind sets no listener or text that connects them.
   */
  @NonNull
  public final CircleButton swapDownloadServicesButton;

  @NonNull
  public final TextArc swapDownloadServicesText;

  /**
   * Declared as the project's MultiSwipeRefreshLayout rather than a base swipe layout, so the
   * layout must use that class for R.id.swiperefreshlayout or bind throws ClassCastException.
   */
  @NonNull
  public final MultiSwipeRefreshLayout swiperefreshlayout;

  /**
   * This is androidx.appcompat.widget.Toolbar; a framework android.widget.Toolbar under
   * R.id.toolbar would not pass the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topportion;

  /**
   * Private counterpart of drawerLayout, exposed only through getRoot; bind passes the same object
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  private NzbviewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomNavColor,
      @NonNull View centerScreenHelper, @NonNull RelativeLayout drawerLayout,
      @NonNull FloatingActionButton fabAddnzb, @NonNull FloatingActionButton fabClearhistory,
      @NonNull FloatingActionButton fabRefresh, @NonNull FloatingActionButton fabRefreshRSSfeeds,
      @NonNull FloatingActionButton fabRestart, @NonNull FloatingActionButton fabSetonfinishaction,
      @NonNull FloatingActionButton fabSettings,
      @NonNull FloatingActionButton fabShowserverdetails,
      @NonNull FloatingActionButton fabViewonweb,
      @NonNull ImageButton menuButton, @NonNull FloatingActionMenu nzb360Fab,
      @NonNull LinearLayout nzbviewBottomNav,
      @NonNull FloatingActionButton nzbviewFabMultiselectDeleteAll,
      @NonNull FloatingActionButton nzbviewFabMultiselectPauseAll,
      @NonNull FloatingActionButton nzbviewFabMultiselectResumeAll,
      @NonNull FloatingActionButton nzbviewFabMultiselectSetCategory,
      @NonNull SlidingLayer nzbviewHistoryDetailLayer, @NonNull View nzbviewHistorydetailBorder,
      @NonNull TextView nzbviewHistorydetailCategory,
      @NonNull TextView nzbviewHistorydetailCateogrytitle,
      @NonNull TextView nzbviewHistorydetailCompleted,
      @NonNull TextView nzbviewHistorydetailCompletedtitle,
      @NonNull TextView nzbviewHistorydetailDownload,
      @NonNull TextView nzbviewHistorydetailDownloadtitle, @NonNull TextView nzbviewHistorydetailPath,
      @NonNull TextView nzbviewHistorydetailPathtitle, @NonNull TextView nzbviewHistorydetailRepair,
      @NonNull TextView nzbviewHistorydetailRepairtitle, @NonNull TextView nzbviewHistorydetailSize,
      @NonNull TextView nzbviewHistorydetailSizetitle, @NonNull TextView nzbviewHistorydetailSource,
      @NonNull TextView nzbviewHistorydetailSourcetitle,
      @NonNull TextView nzbviewHistorydetailStatus,
      @NonNull TextView nzbviewHistorydetailStatustitle, @NonNull TextView nzbviewHistorydetailTitle,
      @NonNull RelativeLayout nzbviewHistorydetailTitlelayout,
      @NonNull TextView nzbviewHistorydetailUnpack,
      @NonNull TextView nzbviewHistorydetailUnpacktitle,
      @NonNull OverscrollViewPager nzbviewHorizontalPager,
      @NonNull FloatingActionMenu nzbviewMultiselectActionsFab,
      @NonNull View nzbviewOnFinishStatus, @NonNull LinearLayout nzbviewRefreshbutton,
      @NonNull SlidingLayer nzbviewSabDetailLayer, @NonNull View nzbviewSabdetailBorder,
      @NonNull TextView nzbviewSabdetailFreespace,
      @NonNull TextView nzbviewSabdetailFreespacetitle, @NonNull ListView nzbviewSabdetailLoglist,
      @NonNull TextView nzbviewSabdetailMonthly, @NonNull TextView nzbviewSabdetailMonthlytitle,
      @NonNull TextView nzbviewSabdetailOnfinish, @NonNull TextView nzbviewSabdetailOnfinishtitle,
      @NonNull LinearLayout nzbviewSabdetailSpaceuptimeLayout,
      @NonNull ImageView nzbviewSabdetailTitleimage,
      @NonNull RelativeLayout nzbviewSabdetailTitlelayout, @NonNull TextView nzbviewSabdetailToday,
      @NonNull TextView nzbviewSabdetailTodaytitle, @NonNull TextView nzbviewSabdetailTotal,
      @NonNull LinearLayout nzbviewSabdetailTotalslayout, @NonNull TextView nzbviewSabdetailTotaltitle,
      @NonNull TextView nzbviewSabdetailUpdate, @NonNull TextView nzbviewSabdetailUpdatetitle,
      @NonNull TextView nzbviewSabdetailUptime, @NonNull TextView nzbviewSabdetailUptimetitle,
      @NonNull TextView nzbviewSabdetailWeekly, @NonNull TextView nzbviewSabdetailWeeklytitle,
      @NonNull TextView nzbviewStatusText, @NonNull DachshundTabLayout nzbviewTabindicator,
      @NonNull LinearLayout nzbviewThrottlebutton, @NonNull ImageView nzbviewThrottlebuttonIcon,
      @NonNull TextView nzbviewTotalTime, @NonNull RelativeLayout onfinishButton,
      @NonNull FrameLayout shadowView, @NonNull SpaceNavigationView space,
      @NonNull RelativeLayout statusbar, @NonNull CircleButton swapDownloadServicesButton,
      @NonNull TextArc swapDownloadServicesText, @NonNull MultiSwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topportion) {
    // Assignments only: no view is changed, measured or given a listener while the binding is
    // built, so constructing it has no visible effect on the tree.
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.centerScreenHelper = centerScreenHelper;
    this.drawerLayout = drawerLayout;
    this.fabAddnzb = fabAddnzb;
    this.fabClearhistory = fabClearhistory;
    this.fabRefresh = fabRefresh;
    this.fabRefreshRSSfeeds = fabRefreshRSSfeeds;
    this.fabRestart = fabRestart;
    this.fabSetonfinishaction = fabSetonfinishaction;
    this.fabSettings = fabSettings;
    this.fabShowserverdetails = fabShowserverdetails;
    this.fabViewonweb = fabViewonweb;
    this.menuButton = menuButton;
    this.nzb360Fab = nzb360Fab;
    this.nzbviewBottomNav = nzbviewBottomNav;
    this.nzbviewFabMultiselectDeleteAll = nzbviewFabMultiselectDeleteAll;
    this.nzbviewFabMultiselectPauseAll = nzbviewFabMultiselectPauseAll;
    this.nzbviewFabMultiselectResumeAll = nzbviewFabMultiselectResumeAll;
    this.nzbviewFabMultiselectSetCategory = nzbviewFabMultiselectSetCategory;
    this.nzbviewHistoryDetailLayer = nzbviewHistoryDetailLayer;
    this.nzbviewHistorydetailBorder = nzbviewHistorydetailBorder;
    this.nzbviewHistorydetailCategory = nzbviewHistorydetailCategory;
    this.nzbviewHistorydetailCateogrytitle = nzbviewHistorydetailCateogrytitle;
    this.nzbviewHistorydetailCompleted = nzbviewHistorydetailCompleted;
    this.nzbviewHistorydetailCompletedtitle = nzbviewHistorydetailCompletedtitle;
    this.nzbviewHistorydetailDownload = nzbviewHistorydetailDownload;
    this.nzbviewHistorydetailDownloadtitle = nzbviewHistorydetailDownloadtitle;
    this.nzbviewHistorydetailPath = nzbviewHistorydetailPath;
    this.nzbviewHistorydetailPathtitle = nzbviewHistorydetailPathtitle;
    this.nzbviewHistorydetailRepair = nzbviewHistorydetailRepair;
    this.nzbviewHistorydetailRepairtitle = nzbviewHistorydetailRepairtitle;
    this.nzbviewHistorydetailSize = nzbviewHistorydetailSize;
    this.nzbviewHistorydetailSizetitle = nzbviewHistorydetailSizetitle;
    this.nzbviewHistorydetailSource = nzbviewHistorydetailSource;
    this.nzbviewHistorydetailSourcetitle = nzbviewHistorydetailSourcetitle;
    this.nzbviewHistorydetailStatus = nzbviewHistorydetailStatus;
    this.nzbviewHistorydetailStatustitle = nzbviewHistorydetailStatustitle;
    this.nzbviewHistorydetailTitle = nzbviewHistorydetailTitle;
    this.nzbviewHistorydetailTitlelayout = nzbviewHistorydetailTitlelayout;
    this.nzbviewHistorydetailUnpack = nzbviewHistorydetailUnpack;
    this.nzbviewHistorydetailUnpacktitle = nzbviewHistorydetailUnpacktitle;
    this.nzbviewHorizontalPager = nzbviewHorizontalPager;
    this.nzbviewMultiselectActionsFab = nzbviewMultiselectActionsFab;
    this.nzbviewOnFinishStatus = nzbviewOnFinishStatus;
    this.nzbviewRefreshbutton = nzbviewRefreshbutton;
    this.nzbviewSabDetailLayer = nzbviewSabDetailLayer;
    this.nzbviewSabdetailBorder = nzbviewSabdetailBorder;
    this.nzbviewSabdetailFreespace = nzbviewSabdetailFreespace;
    this.nzbviewSabdetailFreespacetitle = nzbviewSabdetailFreespacetitle;
    this.nzbviewSabdetailLoglist = nzbviewSabdetailLoglist;
    this.nzbviewSabdetailMonthly = nzbviewSabdetailMonthly;
    this.nzbviewSabdetailMonthlytitle = nzbviewSabdetailMonthlytitle;
    this.nzbviewSabdetailOnfinish = nzbviewSabdetailOnfinish;
    this.nzbviewSabdetailOnfinishtitle = nzbviewSabdetailOnfinishtitle;
    this.nzbviewSabdetailSpaceuptimeLayout = nzbviewSabdetailSpaceuptimeLayout;
    this.nzbviewSabdetailTitleimage = nzbviewSabdetailTitleimage;
    this.nzbviewSabdetailTitlelayout = nzbviewSabdetailTitlelayout;
    this.nzbviewSabdetailToday = nzbviewSabdetailToday;
    this.nzbviewSabdetailTodaytitle = nzbviewSabdetailTodaytitle;
    this.nzbviewSabdetailTotal = nzbviewSabdetailTotal;
    this.nzbviewSabdetailTotalslayout = nzbviewSabdetailTotalslayout;
    this.nzbviewSabdetailTotaltitle = nzbviewSabdetailTotaltitle;
    this.nzbviewSabdetailUpdate = nzbviewSabdetailUpdate;
    this.nzbviewSabdetailUpdatetitle = nzbviewSabdetailUpdatetitle;
    this.nzbviewSabdetailUptime = nzbviewSabdetailUptime;
    this.nzbviewSabdetailUptimetitle = nzbviewSabdetailUptimetitle;
    this.nzbviewSabdetailWeekly = nzbviewSabdetailWeekly;
    this.nzbviewSabdetailWeeklytitle = nzbviewSabdetailWeeklytitle;
    this.nzbviewStatusText = nzbviewStatusText;
    this.nzbviewTabindicator = nzbviewTabindicator;
    this.nzbviewThrottlebutton = nzbviewThrottlebutton;
    this.nzbviewThrottlebuttonIcon = nzbviewThrottlebuttonIcon;
    this.nzbviewTotalTime = nzbviewTotalTime;
    this.onfinishButton = onfinishButton;
    this.shadowView = shadowView;
    this.space = space;
    this.statusbar = statusbar;
    this.swapDownloadServicesButton = swapDownloadServicesButton;
    this.swapDownloadServicesText = swapDownloadServicesText;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
    this.topportion = topportion;
  }

  /**
   * Returns the top view of the bound tree, for example to pass to setContentView or to add to a
   * container when inflate was called with attachToParent false.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; without a parent the inflater has no container to
   * create the root's LayoutParams from, so layout_ attributes on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static NzbviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   * When parent is given, it supplies the LayoutParams for the root whether or not the view is
   * attached.
   */
  @NonNull
  public static NzbviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated view, and bind needs the layout's own top view; attaching is therefore done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.nzbview, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the LayoutParams the inflater built from
      // parent in the line above.
      parent.addView(root);
    }
    // bind runs after attaching, so when a required view is missing the root has already been
    // added to parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, such as a view handed to a fragment. rootView must be a
   * RelativeLayout, because bind casts it to one for drawerLayout, and the ids are searched only
   * below it, not on rootView itself.
   */
  @NonNull
  public static NzbviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the error path turns into a name.
    int id;
    // Labeled block: each break missingId skips every later lookup and the constructor call and
    // lands on the error path after the block. The first missing id in this order is therefore the
    // one reported; if both fab_restart and toolbar were absent, the message would name
    // fab_restart only.
    missingId: {
      // id is reassigned before each lookup; the error message is only right because this
      // assignment always comes before the matching findChildViewById call.
      id = R.id.bottomNavColor;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches; fields typed plain View take the result without a cast.
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.center_screen_helper;
      View centerScreenHelper = ViewBindings.findChildViewById(rootView, id);
      if (centerScreenHelper == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after bottomNavColor and center_screen_helper were already found, and never reaches the
      // missing-id message.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.fab_addnzb;
      // The cast is applied to the lookup's result before the null check. A null passes the cast,
      // so a missing id still reaches break, while a view of the wrong class throws
      // ClassCastException on this line instead.
      FloatingActionButton fabAddnzb = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAddnzb == null) {
        break missingId;
      }

      id = R.id.fab_clearhistory;
      FloatingActionButton fabClearhistory = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabClearhistory == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.fab_refreshRSSfeeds;
      FloatingActionButton fabRefreshRSSfeeds = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRefreshRSSfeeds == null) {
        break missingId;
      }

      id = R.id.fab_restart;
      FloatingActionButton fabRestart = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabRestart == null) {
        break missingId;
      }

      id = R.id.fab_setonfinishaction;
      FloatingActionButton fabSetonfinishaction = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSetonfinishaction == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.fab_showserverdetails;
      FloatingActionButton fabShowserverdetails = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabShowserverdetails == null) {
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

      id = R.id.nzbview_bottom_nav;
      LinearLayout nzbviewBottomNav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewBottomNav == null) {
        break missingId;
      }

      // The four nzbview_fab_multiselect lookups are separate ids; none is checked against
      // nzbview_multiselect_actions_fab, which is looked up later and could be missing even after
      // all four succeed.
      id = R.id.nzbview_fab_multiselect_delete_all;
      FloatingActionButton nzbviewFabMultiselectDeleteAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewFabMultiselectDeleteAll == null) {
        break missingId;
      }

      id = R.id.nzbview_fab_multiselect_pause_all;
      FloatingActionButton nzbviewFabMultiselectPauseAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewFabMultiselectPauseAll == null) {
        break missingId;
      }

      id = R.id.nzbview_fab_multiselect_resume_all;
      FloatingActionButton nzbviewFabMultiselectResumeAll = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewFabMultiselectResumeAll == null) {
        break missingId;
      }

      id = R.id.nzbview_fab_multiselect_set_category;
      FloatingActionButton nzbviewFabMultiselectSetCategory = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewFabMultiselectSetCategory == null) {
        break missingId;
      }

      id = R.id.nzbview_historyDetailLayer;
      SlidingLayer nzbviewHistoryDetailLayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistoryDetailLayer == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_border;
      View nzbviewHistorydetailBorder = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailBorder == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_category;
      TextView nzbviewHistorydetailCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailCategory == null) {
        break missingId;
      }

      // The constant is read from R.id under exactly this spelling; if the layout id were spelled
      // differently, this class would fail to compile rather than fail at runtime.
      id = R.id.nzbview_historydetail_cateogrytitle;
      TextView nzbviewHistorydetailCateogrytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailCateogrytitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_completed;
      TextView nzbviewHistorydetailCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailCompleted == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_completedtitle;
      TextView nzbviewHistorydetailCompletedtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailCompletedtitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_download;
      TextView nzbviewHistorydetailDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailDownload == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_downloadtitle;
      TextView nzbviewHistorydetailDownloadtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailDownloadtitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_path;
      TextView nzbviewHistorydetailPath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailPath == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_pathtitle;
      TextView nzbviewHistorydetailPathtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailPathtitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_repair;
      TextView nzbviewHistorydetailRepair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailRepair == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_repairtitle;
      TextView nzbviewHistorydetailRepairtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailRepairtitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_size;
      TextView nzbviewHistorydetailSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailSize == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_sizetitle;
      TextView nzbviewHistorydetailSizetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailSizetitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_source;
      TextView nzbviewHistorydetailSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailSource == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_sourcetitle;
      TextView nzbviewHistorydetailSourcetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailSourcetitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_status;
      TextView nzbviewHistorydetailStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailStatus == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_statustitle;
      TextView nzbviewHistorydetailStatustitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailStatustitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_title;
      TextView nzbviewHistorydetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailTitle == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_titlelayout;
      RelativeLayout nzbviewHistorydetailTitlelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailTitlelayout == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_unpack;
      TextView nzbviewHistorydetailUnpack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailUnpack == null) {
        break missingId;
      }

      id = R.id.nzbview_historydetail_unpacktitle;
      TextView nzbviewHistorydetailUnpacktitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHistorydetailUnpacktitle == null) {
        break missingId;
      }

      id = R.id.nzbview_horizontalPager;
      OverscrollViewPager nzbviewHorizontalPager = (OverscrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewHorizontalPager == null) {
        break missingId;
      }

      id = R.id.nzbview_multiselect_actions_fab;
      FloatingActionMenu nzbviewMultiselectActionsFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewMultiselectActionsFab == null) {
        break missingId;
      }

      // nzbview_onFinishStatus is bound as a plain View, like the border views, so no cast can
      // fail for it.
      id = R.id.nzbview_onFinishStatus;
      View nzbviewOnFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewOnFinishStatus == null) {
        break missingId;
      }

      id = R.id.nzbview_refreshbutton;
      LinearLayout nzbviewRefreshbutton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewRefreshbutton == null) {
        break missingId;
      }

      id = R.id.nzbview_sabDetailLayer;
      SlidingLayer nzbviewSabDetailLayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabDetailLayer == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_border;
      View nzbviewSabdetailBorder = ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailBorder == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_freespace;
      TextView nzbviewSabdetailFreespace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailFreespace == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_freespacetitle;
      TextView nzbviewSabdetailFreespacetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailFreespacetitle == null) {
        break missingId;
      }

      // Cast to ListView; any other list class under R.id.nzbview_sabdetail_loglist would throw
      // ClassCastException here rather than take the missing-view path.
      id = R.id.nzbview_sabdetail_loglist;
      ListView nzbviewSabdetailLoglist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailLoglist == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_monthly;
      TextView nzbviewSabdetailMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailMonthly == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_monthlytitle;
      TextView nzbviewSabdetailMonthlytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailMonthlytitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_onfinish;
      TextView nzbviewSabdetailOnfinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailOnfinish == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_onfinishtitle;
      TextView nzbviewSabdetailOnfinishtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailOnfinishtitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_spaceuptime_layout;
      LinearLayout nzbviewSabdetailSpaceuptimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailSpaceuptimeLayout == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_titleimage;
      ImageView nzbviewSabdetailTitleimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTitleimage == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_titlelayout;
      RelativeLayout nzbviewSabdetailTitlelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTitlelayout == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_today;
      TextView nzbviewSabdetailToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailToday == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_todaytitle;
      TextView nzbviewSabdetailTodaytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTodaytitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_total;
      TextView nzbviewSabdetailTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTotal == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_totalslayout;
      LinearLayout nzbviewSabdetailTotalslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTotalslayout == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_totaltitle;
      TextView nzbviewSabdetailTotaltitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailTotaltitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_update;
      TextView nzbviewSabdetailUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailUpdate == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_updatetitle;
      TextView nzbviewSabdetailUpdatetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailUpdatetitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_uptime;
      TextView nzbviewSabdetailUptime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailUptime == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_uptimetitle;
      TextView nzbviewSabdetailUptimetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailUptimetitle == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_weekly;
      TextView nzbviewSabdetailWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailWeekly == null) {
        break missingId;
      }

      id = R.id.nzbview_sabdetail_weeklytitle;
      TextView nzbviewSabdetailWeeklytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewSabdetailWeeklytitle == null) {
        break missingId;
      }

      id = R.id.nzbview_statusText;
      TextView nzbviewStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewStatusText == null) {
        break missingId;
      }

      id = R.id.nzbview_tabindicator;
      DachshundTabLayout nzbviewTabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewTabindicator == null) {
        break missingId;
      }

      id = R.id.nzbview_throttlebutton;
      LinearLayout nzbviewThrottlebutton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewThrottlebutton == null) {
        break missingId;
      }

      id = R.id.nzbview_throttlebutton_icon;
      ImageView nzbviewThrottlebuttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewThrottlebuttonIcon == null) {
        break missingId;
      }

      id = R.id.nzbview_totalTime;
      TextView nzbviewTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbviewTotalTime == null) {
        break missingId;
      }

      // Although the field is called onfinishButton, the cast is to RelativeLayout, so the layout
      // must declare a RelativeLayout or subclass for R.id.onfinish_button.
      id = R.id.onfinish_button;
      RelativeLayout onfinishButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (onfinishButton == null) {
        break missingId;
      }

      // Cast to FrameLayout; only the type and presence of R.id.shadow_view are checked, and
      // nothing about its children.
      id = R.id.shadow_view;
      FrameLayout shadowView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.space;
      SpaceNavigationView space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusbar;
      RelativeLayout statusbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.swapDownloadServicesButton;
      CircleButton swapDownloadServicesButton = (CircleButton) ViewBindings.findChildViewById(rootView, id);
      if (swapDownloadServicesButton == null) {
        break missingId;
      }

      id = R.id.swapDownloadServicesText;
      TextArc swapDownloadServicesText = (TextArc) ViewBindings.findChildViewById(rootView, id);
      if (swapDownloadServicesText == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      MultiSwipeRefreshLayout swiperefreshlayout = (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The import at the top picks the appcompat Toolbar, so this cast needs that class or a
      // subclass under R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every id in the block resolved to a non-null
      // view of the expected type.
      id = R.id.topportion;
      RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // drawerLayout is passed twice, first as the constructor's rootView and then as the
      // drawerLayout field. Arguments are positional and must follow the constructor's parameter
      // order; because runs of them share the type TextView, swapping two would still compile and
      // leave fields pointing at the wrong views.
      return new NzbviewBinding(drawerLayout, bottomNavColor, centerScreenHelper, drawerLayout,
          fabAddnzb, fabClearhistory, fabRefresh, fabRefreshRSSfeeds,
          fabRestart, fabSetonfinishaction, fabSettings, fabShowserverdetails, fabViewonweb,
          menuButton, nzb360Fab,
          nzbviewBottomNav, nzbviewFabMultiselectDeleteAll, nzbviewFabMultiselectPauseAll,
          nzbviewFabMultiselectResumeAll, nzbviewFabMultiselectSetCategory, nzbviewHistoryDetailLayer,
          nzbviewHistorydetailBorder, nzbviewHistorydetailCategory, nzbviewHistorydetailCateogrytitle,
          nzbviewHistorydetailCompleted, nzbviewHistorydetailCompletedtitle,
          nzbviewHistorydetailDownload, nzbviewHistorydetailDownloadtitle, nzbviewHistorydetailPath,
          nzbviewHistorydetailPathtitle, nzbviewHistorydetailRepair, nzbviewHistorydetailRepairtitle,
          nzbviewHistorydetailSize, nzbviewHistorydetailSizetitle, nzbviewHistorydetailSource,
          nzbviewHistorydetailSourcetitle, nzbviewHistorydetailStatus, nzbviewHistorydetailStatustitle,
          nzbviewHistorydetailTitle, nzbviewHistorydetailTitlelayout, nzbviewHistorydetailUnpack,
          nzbviewHistorydetailUnpacktitle, nzbviewHorizontalPager, nzbviewMultiselectActionsFab,
          nzbviewOnFinishStatus, nzbviewRefreshbutton, nzbviewSabDetailLayer, nzbviewSabdetailBorder,
          nzbviewSabdetailFreespace, nzbviewSabdetailFreespacetitle, nzbviewSabdetailLoglist,
          nzbviewSabdetailMonthly, nzbviewSabdetailMonthlytitle, nzbviewSabdetailOnfinish,
          nzbviewSabdetailOnfinishtitle, nzbviewSabdetailSpaceuptimeLayout, nzbviewSabdetailTitleimage,
          nzbviewSabdetailTitlelayout, nzbviewSabdetailToday, nzbviewSabdetailTodaytitle,
          nzbviewSabdetailTotal, nzbviewSabdetailTotalslayout, nzbviewSabdetailTotaltitle,
          nzbviewSabdetailUpdate, nzbviewSabdetailUpdatetitle, nzbviewSabdetailUptime,
          nzbviewSabdetailUptimetitle, nzbviewSabdetailWeekly, nzbviewSabdetailWeeklytitle,
          nzbviewStatusText, nzbviewTabindicator, nzbviewThrottlebutton, nzbviewThrottlebuttonIcon,
          nzbviewTotalTime, onfinishButton, shadowView, space, statusbar, swapDownloadServicesButton,
          swapDownloadServicesText, swiperefreshlayout, toolbar, topportion);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // package:type/entry form, and throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name appended; for example a missing R.id.toolbar gives a message
    // ending in :id/toolbar. The views already found are dropped with the local variables, so no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
