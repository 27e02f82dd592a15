/*
 * Binds the show detail screen layout, whose root is an overlapping panels container, to typed
 * fields for its text, image, list, web, floating action menu, refresh and toolbar views. The
 * inflate overloads both end in bind, which resolves 24 child views by id in a fixed order, takes
 * the panels container straight from the root, and constructs the binding only when every lookup
 * found a view. The first id in that order with no view makes bind throw with that id's resource
 * name, so no instance ever exposes a null view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so only bind creates instances, and every field has passed a null
 * check or is the root itself.
 */
public final class NzbdroneShowDetailViewBinding {
  /**
   * Holds the same object as the overlappingPanels field, because bind fills both from the one
   * root view.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final TextView nzbdroneShowDetailViewAiringInfo;

  @NonNull
  public final TextView nzbdroneShowDetailViewBazarrAudiotext;

  @NonNull
  public final TextView nzbdroneShowDetailViewBazarrCctext;

  @NonNull
  public final LinearLayout nzbdroneShowDetailViewBazarrInfo;

  @NonNull
  public final ImageView nzbdroneShowDetailViewCoverart;

  /**
   * The menu and its four buttons are separate fields; the buttons are found by id from the root,
   * not through the menu, so each only needs to sit somewhere under rootView's children.
   */
  @NonNull
  public final FloatingActionMenu nzbdroneShowDetailViewFab;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditSubtitles;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditseries;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemForcefullupdate;

  @NonNull
  public final FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries;

  /**
   * Gradient, list background and the three shadow fields are plain View, so bind looks them up
   * without a cast and accepts any view class at those ids.
   */
  @NonNull
  public final View nzbdroneShowDetailViewGradient;

  @NonNull
  public final SlidingLayer nzbdroneShowDetailViewImdblayer;

  @NonNull
  public final WebView nzbdroneShowDetailViewImdblayerWebview;

  @NonNull
  public final View nzbdroneShowDetailViewListbg;

  @NonNull
  public final ListView nzbdroneShowDetailViewSeasonlist;

  @NonNull
  public final View nzbdroneShowDetailViewShadow;

  @NonNull
  public final View nzbdroneShowDetailViewShadowBg;

  @NonNull
  public final View nzbdroneShowDetailViewShadowUnder;

  @NonNull
  public final ImageView nzbdroneShowDetailViewShowposter;

  @NonNull
  public final TextView nzbdroneShowDetailViewStatus;

  @NonNull
  public final TextView nzbdroneShowDetailViewTitle;

  @NonNull
  public final ImageView nzbdroneShowDetailViewTvicon;

  /**
   * Not found by id: bind casts the root itself into this field, so it duplicates rootView and is
   * also reachable through getRoot.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument order in bind's return statement; many parameters
   * share a type, such as TextView or View, so a swap would still compile but would put the wrong
   * view in a field.
   */
  private NzbdroneShowDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull TextView nzbdroneShowDetailViewAiringInfo,
      @NonNull TextView nzbdroneShowDetailViewBazarrAudiotext,
      @NonNull TextView nzbdroneShowDetailViewBazarrCctext,
      @NonNull LinearLayout nzbdroneShowDetailViewBazarrInfo,
      @NonNull ImageView nzbdroneShowDetailViewCoverart,
      @NonNull FloatingActionMenu nzbdroneShowDetailViewFab,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditSubtitles,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditseries,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemForcefullupdate,
      @NonNull FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries,
      @NonNull View nzbdroneShowDetailViewGradient, @NonNull SlidingLayer nzbdroneShowDetailViewImdblayer,
      @NonNull WebView nzbdroneShowDetailViewImdblayerWebview,
      @NonNull View nzbdroneShowDetailViewListbg, @NonNull ListView nzbdroneShowDetailViewSeasonlist,
      @NonNull View nzbdroneShowDetailViewShadow, @NonNull View nzbdroneShowDetailViewShadowBg,
      @NonNull View nzbdroneShowDetailViewShadowUnder,
      @NonNull ImageView nzbdroneShowDetailViewShowposter,
      @NonNull TextView nzbdroneShowDetailViewStatus, @NonNull TextView nzbdroneShowDetailViewTitle,
      @NonNull ImageView nzbdroneShowDetailViewTvicon,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nzbdroneShowDetailViewAiringInfo = nzbdroneShowDetailViewAiringInfo;
    this.nzbdroneShowDetailViewBazarrAudiotext = nzbdroneShowDetailViewBazarrAudiotext;
    this.nzbdroneShowDetailViewBazarrCctext = nzbdroneShowDetailViewBazarrCctext;
    this.nzbdroneShowDetailViewBazarrInfo = nzbdroneShowDetailViewBazarrInfo;
    this.nzbdroneShowDetailViewCoverart = nzbdroneShowDetailViewCoverart;
    this.nzbdroneShowDetailViewFab = nzbdroneShowDetailViewFab;
    this.nzbdroneShowDetailViewFabMenuItemEditSubtitles = nzbdroneShowDetailViewFabMenuItemEditSubtitles;
    this.nzbdroneShowDetailViewFabMenuItemEditseries = nzbdroneShowDetailViewFabMenuItemEditseries;
    this.nzbdroneShowDetailViewFabMenuItemForcefullupdate = nzbdroneShowDetailViewFabMenuItemForcefullupdate;
    this.nzbdroneShowDetailViewFabMenuItemRemovesseries = nzbdroneShowDetailViewFabMenuItemRemovesseries;
    this.nzbdroneShowDetailViewGradient = nzbdroneShowDetailViewGradient;
    this.nzbdroneShowDetailViewImdblayer = nzbdroneShowDetailViewImdblayer;
    this.nzbdroneShowDetailViewImdblayerWebview = nzbdroneShowDetailViewImdblayerWebview;
    this.nzbdroneShowDetailViewListbg = nzbdroneShowDetailViewListbg;
    this.nzbdroneShowDetailViewSeasonlist = nzbdroneShowDetailViewSeasonlist;
    this.nzbdroneShowDetailViewShadow = nzbdroneShowDetailViewShadow;
    this.nzbdroneShowDetailViewShadowBg = nzbdroneShowDetailViewShadowBg;
    this.nzbdroneShowDetailViewShadowUnder = nzbdroneShowDetailViewShadowUnder;
    this.nzbdroneShowDetailViewShowposter = nzbdroneShowDetailViewShowposter;
    this.nzbdroneShowDetailViewStatus = nzbdroneShowDetailViewStatus;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    this.nzbdroneShowDetailViewTvicon = nzbdroneShowDetailViewTvicon;
    this.overlappingPanels = overlappingPanels;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  public static NzbdroneShowDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment, so the root gets
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  public static NzbdroneShowDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachment is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.nzbdrone_show_detail_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an OverlappingPanelsLayout, since bind casts it twice, once for the
   * overlappingPanels local and once for the constructor's root argument.
   */
  public static NzbdroneShowDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // The labeled block is the single error exit: a failed lookup breaks out with id still set to
    // the id being searched, which skips construction and falls through to the throw after the
    // block.
    missingId: {
      id = R.id.nzbdrone_show_detail_view_airing_info;
      TextView nzbdroneShowDetailViewAiringInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewAiringInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_audiotext;
      TextView nzbdroneShowDetailViewBazarrAudiotext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrAudiotext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_cctext;
      TextView nzbdroneShowDetailViewBazarrCctext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrCctext == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_bazarr_info;
      LinearLayout nzbdroneShowDetailViewBazarrInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewBazarrInfo == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_coverart;
      ImageView nzbdroneShowDetailViewCoverart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewCoverart == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab;
      // If a view exists under this id but is not a FloatingActionMenu, the cast throws
      // ClassCastException instead of the missing-view error; each typed lookup in this block
      // behaves the same way.
      FloatingActionMenu nzbdroneShowDetailViewFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFab == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_edit_subtitles;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemEditSubtitles = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemEditSubtitles == null) {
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

      id = R.id.nzbdrone_show_detail_view_fab_menu_item_removesseries;
      FloatingActionButton nzbdroneShowDetailViewFabMenuItemRemovesseries = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewFabMenuItemRemovesseries == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_gradient;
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
      WebView nzbdroneShowDetailViewImdblayerWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewImdblayerWebview == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_listbg;
      View nzbdroneShowDetailViewListbg = ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewListbg == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_seasonlist;
      ListView nzbdroneShowDetailViewSeasonlist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewSeasonlist == null) {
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

      id = R.id.nzbdrone_show_detail_view_showposter;
      ImageView nzbdroneShowDetailViewShowposter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewShowposter == null) {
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

      // No lookup and no null check here, and id is not updated, so it still holds the tvicon id;
      // a root of the wrong class fails at this cast with ClassCastException rather than with the
      // missing-view message.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // These two ids lack the screen prefix, but findChildViewById still searches only beneath
      // rootView, so only views inside this layout can match.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null; the arguments are positional and
      // follow the constructor's parameter order exactly.
      return new NzbdroneShowDetailViewBinding((OverlappingPanelsLayout) rootView,
          nzbdroneShowDetailViewAiringInfo, nzbdroneShowDetailViewBazarrAudiotext,
          nzbdroneShowDetailViewBazarrCctext, nzbdroneShowDetailViewBazarrInfo,
          nzbdroneShowDetailViewCoverart, nzbdroneShowDetailViewFab,
          nzbdroneShowDetailViewFabMenuItemEditSubtitles, nzbdroneShowDetailViewFabMenuItemEditseries,
          nzbdroneShowDetailViewFabMenuItemForcefullupdate,
          nzbdroneShowDetailViewFabMenuItemRemovesseries, nzbdroneShowDetailViewGradient,
          nzbdroneShowDetailViewImdblayer, nzbdroneShowDetailViewImdblayerWebview,
          nzbdroneShowDetailViewListbg, nzbdroneShowDetailViewSeasonlist,
          nzbdroneShowDetailViewShadow, nzbdroneShowDetailViewShadowBg,
          nzbdroneShowDetailViewShadowUnder, nzbdroneShowDetailViewShowposter,
          nzbdroneShowDetailViewStatus, nzbdroneShowDetailViewTitle, nzbdroneShowDetailViewTvicon,
          overlappingPanels, swiperefreshlayout, toolbar);
    }
    // Example: if every view up to the sliding layer is found but the web view is not, id holds
    // the webview id when the break fires, the later lookups never run, and the message carries
    // that id's full resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
