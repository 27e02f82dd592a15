/*
 * Binds the torrent screen's layout to typed fields so callers can reach its toolbars, rate
 * labels, pager, tab indicator and floating-action buttons without looking each one up by id. The
 * inflate overloads build the view tree from R.layout.torrentview, optionally add it to a parent,
 * and then hand the root to bind. bind looks up every required child in a fixed order, casts the
 * root itself to a RelativeLayout, and passes everything to the private constructor. It either
 * returns a fully populated binding or throws on the first view it cannot find. No field is ever
 * null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import androidx.viewbinding.ViewBindings;

public final class TorrentviewBinding {
    /**
     * Holds the same RelativeLayout object as the public drawerLayout field, because bind passes
     * the root view for both constructor parameters; getRootView and getRoot return it.
     */
    private final RelativeLayout rootView;

    public final TextView altSpeedLimitBanner;

    public final View bottomBarInfoBg;

    public final View bottomNavColor;

    public final View centerScreenHelper;

    public final TextView currentDownloadRate;

    public final TextView currentUploadRate;

    public final LinearLayout downloadStatusContainer;

    /**
     * Never found by id: bind sets this to the layout's root view cast to RelativeLayout, so it is
     * the very object held in rootView.
     */
    public final RelativeLayout drawerLayout;

    public final FloatingActionButton fabAddtorrent;

    public final FloatingActionButton fabRefresh;

    public final FloatingActionButton fabRemoveAllFinishedTorrents;

    public final FloatingActionButton fabSettings;

    public final FloatingActionButton fabThrottle;

    public final FloatingActionButton fabToggleAltSpeed;

    public final FloatingActionButton fabViewonweb;

    public final ImageButton menuButton;

    public final FloatingActionMenu nzb360Fab;

    public final LinearLayout nzbviewBottomNav;

    public final FloatingActionButton nzbviewFabMultiselectDeleteAll;

    public final FloatingActionButton nzbviewFabMultiselectPauseAll;

    public final FloatingActionButton nzbviewFabMultiselectResumeAll;

    public final FloatingActionButton nzbviewFabMultiselectSetCategory;

    public final OverscrollViewPager nzbviewHorizontalPager;

    public final FloatingActionMenu nzbviewMultiselectActionsFab;

    public final LinearLayout nzbviewRefreshbutton;

    public final LinearLayout nzbviewThrottlebutton;

    public final ImageView nzbviewThrottlebuttonIcon;

    public final FrameLayout shadowView;

    public final SpaceNavigationView space;

    public final CircleButton swapDownloadServicesButton;

    public final TextArc swapDownloadServicesText;

    public final MultiSwipeRefreshLayout swiperefreshlayout;

    public final DachshundTabLayout tabindicator;

    public final Toolbar toolbar;

    public final RelativeLayout topportion;

    public final TextView torrentDownloadRate;

    public final TextView torrentUploadRate;

    public final LinearLayout uploadStatusContainer;

    /**
     * Only bind calls this, and every argument is positional. Many parameters share a type (seven
     * FloatingActionButtons in a row, several TextViews and LinearLayouts), so swapping two of
     * them still compiles but silently wires a field to the wrong view. When adding or removing a
     * view, keep the field list, this parameter list and the call in bind in the same order.
     */
    private TorrentviewBinding(RelativeLayout rootView, TextView altSpeedLimitBanner, View bottomBarInfoBg,
            View bottomNavColor, View centerScreenHelper, TextView currentDownloadRate,
            TextView currentUploadRate, LinearLayout downloadStatusContainer,
            RelativeLayout drawerLayout, FloatingActionButton fabAddtorrent,
            FloatingActionButton fabRefresh, FloatingActionButton fabRemoveAllFinishedTorrents,
            FloatingActionButton fabSettings, FloatingActionButton fabThrottle,
            FloatingActionButton fabToggleAltSpeed, FloatingActionButton fabViewonweb,
            ImageButton menuButton, FloatingActionMenu nzb360Fab, LinearLayout nzbviewBottomNav,
            FloatingActionButton nzbviewFabMultiselectDeleteAll,
            FloatingActionButton nzbviewFabMultiselectPauseAll,
            FloatingActionButton nzbviewFabMultiselectResumeAll,
            FloatingActionButton nzbviewFabMultiselectSetCategory,
            OverscrollViewPager nzbviewHorizontalPager,
            FloatingActionMenu nzbviewMultiselectActionsFab, LinearLayout nzbviewRefreshbutton,
            LinearLayout nzbviewThrottlebutton, ImageView nzbviewThrottlebuttonIcon,
            FrameLayout shadowView, SpaceNavigationView space,
            CircleButton swapDownloadServicesButton, TextArc swapDownloadServicesText,
            MultiSwipeRefreshLayout swiperefreshlayout, DachshundTabLayout tabindicator,
            Toolbar toolbar, RelativeLayout topportion, TextView torrentDownloadRate,
            TextView torrentUploadRate, LinearLayout uploadStatusContainer) {
        this.rootView = rootView;
        this.altSpeedLimitBanner = altSpeedLimitBanner;
        this.bottomBarInfoBg = bottomBarInfoBg;
        this.bottomNavColor = bottomNavColor;
        this.centerScreenHelper = centerScreenHelper;
        this.currentDownloadRate = currentDownloadRate;
        this.currentUploadRate = currentUploadRate;
        this.downloadStatusContainer = downloadStatusContainer;
        this.drawerLayout = drawerLayout;
        this.fabAddtorrent = fabAddtorrent;
        this.fabRefresh = fabRefresh;
        this.fabRemoveAllFinishedTorrents = fabRemoveAllFinishedTorrents;
        this.fabSettings = fabSettings;
        this.fabThrottle = fabThrottle;
        this.fabToggleAltSpeed = fabToggleAltSpeed;
        this.fabViewonweb = fabViewonweb;
        this.menuButton = menuButton;
        this.nzb360Fab = nzb360Fab;
        this.nzbviewBottomNav = nzbviewBottomNav;
        this.nzbviewFabMultiselectDeleteAll = nzbviewFabMultiselectDeleteAll;
        this.nzbviewFabMultiselectPauseAll = nzbviewFabMultiselectPauseAll;
        this.nzbviewFabMultiselectResumeAll = nzbviewFabMultiselectResumeAll;
        this.nzbviewFabMultiselectSetCategory = nzbviewFabMultiselectSetCategory;
        this.nzbviewHorizontalPager = nzbviewHorizontalPager;
        this.nzbviewMultiselectActionsFab = nzbviewMultiselectActionsFab;
        this.nzbviewRefreshbutton = nzbviewRefreshbutton;
        this.nzbviewThrottlebutton = nzbviewThrottlebutton;
        this.nzbviewThrottlebuttonIcon = nzbviewThrottlebuttonIcon;
        this.shadowView = shadowView;
        this.space = space;
        this.swapDownloadServicesButton = swapDownloadServicesButton;
        this.swapDownloadServicesText = swapDownloadServicesText;
        this.swiperefreshlayout = swiperefreshlayout;
        this.tabindicator = tabindicator;
        this.toolbar = toolbar;
        this.topportion = topportion;
        this.torrentDownloadRate = torrentDownloadRate;
        this.torrentUploadRate = torrentUploadRate;
        this.uploadStatusContainer = uploadStatusContainer;
    }

    /**
     * Runs one ViewBindings.findChildViewById lookup per required child, 37 in all, in the order
     * of the fields, and then casts the root. Each lookup searches within rootView's children for
     * that id and yields null when none matches. The first null breaks out of the labeled block,
     * so no later lookups run and the return is skipped. For example, if altSpeedLimitBanner is
     * absent, id still holds R.id.altSpeedLimitBanner at the throw, and the other 36 lookups never
     * happen.
     */
    public static TorrentviewBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that was not found.
        missingId: {
            // Each id is assigned before its lookup so that, if the lookup fails, id already names
            // this view for the error message.
            id = R.id.altSpeedLimitBanner;
            // The cast is unchecked here. If the layout gives this id to a view of another class,
            // a ClassCastException is thrown and is not caught, unlike the null case that breaks
            // to the descriptive NullPointerException.
            TextView altSpeedLimitBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (altSpeedLimitBanner == null) {
                break missingId;
            }
            id = R.id.bottomBarInfoBg;
            View bottomBarInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarInfoBg == null) {
                break missingId;
            }
            id = R.id.bottomNavColor;
            View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavColor == null) {
                break missingId;
            }
            // The lookup key is the snake-case resource id while the field uses a camel-case name;
            // renaming the id in the layout requires changing this R.id reference too.
            id = R.id.center_screen_helper;
            View centerScreenHelper = ViewBindings.findChildViewById(rootView, id);
            if (centerScreenHelper == null) {
                break missingId;
            }
            id = R.id.currentDownloadRate;
            TextView currentDownloadRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentDownloadRate == null) {
                break missingId;
            }
            id = R.id.currentUploadRate;
            TextView currentUploadRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentUploadRate == null) {
                break missingId;
            }
            id = R.id.downloadStatusContainer;
            LinearLayout downloadStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadStatusContainer == null) {
                break missingId;
            }
            // The root is taken directly, not looked up, so id is left unchanged and this step can
            // never break the block. It throws ClassCastException if the inflated root is not a
            // RelativeLayout, and it is skipped entirely when an earlier lookup has already broken
            // out.
            RelativeLayout drawerLayout = (RelativeLayout)rootView;
            // The lookups resume after the root cast and continue in field order through the
            // remaining children.
            id = R.id.fab_addtorrent;
            FloatingActionButton fabAddtorrent = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabAddtorrent == null) {
                break missingId;
            }
            id = R.id.fab_refresh;
            FloatingActionButton fabRefresh = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabRefresh == null) {
                break missingId;
            }
            id = R.id.fab_remove_all_finished_torrents;
            FloatingActionButton fabRemoveAllFinishedTorrents = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabRemoveAllFinishedTorrents == null) {
                break missingId;
            }
            id = R.id.fab_settings;
            FloatingActionButton fabSettings = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabSettings == null) {
                break missingId;
            }
            id = R.id.fab_throttle;
            FloatingActionButton fabThrottle = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabThrottle == null) {
                break missingId;
            }
            id = R.id.fab_toggle_alt_speed;
            FloatingActionButton fabToggleAltSpeed = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabToggleAltSpeed == null) {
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
            // Custom view classes from the app's helpers package, such as this pager, are cast
            // just like platform widgets, so the layout must declare exactly this class or a
            // subclass for the cast to succeed.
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
            id = R.id.nzbview_refreshbutton;
            LinearLayout nzbviewRefreshbutton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nzbviewRefreshbutton == null) {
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
            id = R.id.tabindicator;
            DachshundTabLayout tabindicator = (DachshundTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabindicator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.topportion;
            RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topportion == null) {
                break missingId;
            }
            id = R.id.torrent_download_rate;
            TextView torrentDownloadRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (torrentDownloadRate == null) {
                break missingId;
            }
            id = R.id.torrent_upload_rate;
            TextView torrentUploadRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (torrentUploadRate == null) {
                break missingId;
            }
            // This is the last required child; only when it too is non-null does control reach the
            // return below.
            id = R.id.uploadStatusContainer;
            LinearLayout uploadStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadStatusContainer == null) {
                break missingId;
            }
            // drawerLayout appears twice: first as the private rootView and then as the public
            // drawerLayout field, so both refer to one object. The remaining arguments must line
            // up with the constructor's parameter order.
            return new TorrentviewBinding(drawerLayout, altSpeedLimitBanner, bottomBarInfoBg, bottomNavColor, centerScreenHelper, currentDownloadRate, currentUploadRate, downloadStatusContainer, drawerLayout, fabAddtorrent, fabRefresh, fabRemoveAllFinishedTorrents, fabSettings, fabThrottle, fabToggleAltSpeed, fabViewonweb, menuButton, nzb360Fab, nzbviewBottomNav, nzbviewFabMultiselectDeleteAll, nzbviewFabMultiselectPauseAll, nzbviewFabMultiselectResumeAll, nzbviewFabMultiselectSetCategory, nzbviewHorizontalPager, nzbviewMultiselectActionsFab, nzbviewRefreshbutton, nzbviewThrottlebutton, nzbviewThrottlebuttonIcon, shadowView, space, swapDownloadServicesButton, swapDownloadServicesText, swiperefreshlayout, tabindicator, toolbar, topportion, torrentDownloadRate, torrentUploadRate, uploadStatusContainer);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // turns the integer id into its full resource name of the form package:type/entry, so the
        // message names the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false even when a parent is given. The parent is still used to
     * build the root's layout parameters. With attachToRoot true, LayoutInflater would return the
     * parent instead of the layout root, and bind would then look up children and cast the wrong
     * view.
     */
    public static TorrentviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.torrentview, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        // bind runs after the optional addView, so if a required child is missing, the exception
        // is thrown with the root already added to the parent.
        return bind(root);
    }

    public static TorrentviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to create layout parameters for
        // the root, so the root's layout_ attributes only take effect once some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root with its concrete RelativeLayout type, the same object as drawerLayout.
     */
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View for callers that only need a
     * View.
     */
    public View getRoot() {
        return getRootView();
    }
}
