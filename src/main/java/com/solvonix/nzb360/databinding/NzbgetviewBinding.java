/*
 * Binds the views of the R.layout.nzbgetview layout to typed, final fields so callers reach each
 * one without a repeated id lookup. Control runs from inflate to LayoutInflater.inflate, then to
 * an optional addView, then to bind. bind searches the hierarchy below the given root for every
 * required id, casts the root itself to RelativeLayout and hands all results to the private
 * constructor. The first id whose lookup returns null stops the search, and bind throws a
 * NullPointerException naming that id's resource entry. An instance carries no state beyond fields
 * set once in the constructor, and bind is the only code shown that creates one.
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
import androidx.viewbinding.ViewBinding;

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

public final class NzbgetviewBinding implements ViewBinding {
    /**
     * Declared as plain View, so a caller who needs methods of a subclass must cast. bind assigns
     * whatever view carries R.id.bottomNavColor, whatever its class, so no type mismatch can arise
     * for this field.
     */
    @NonNull
    public final View bottomNavColor;
    /**
     * Also a plain View; the lookup in bind only needs a non-null result under
     * R.id.center_screen_helper, with no type check beyond View.
     */
    @NonNull
    public final View centerScreenHelper;
    /**
     * Not a child lookup: bind casts the root itself into this field, so it is the same object
     * that getRoot returns. A change made through either reference shows through the other.
     */
    @NonNull
    public final RelativeLayout drawerLayout;
    /**
     * The five fab_ fields and the other FloatingActionButton fields come from the
     * com.github.clans.fab library. bind assigns each from a generic lookup, so a view under its
     * id with a different class fails with a ClassCastException at that assignment rather than
     * with the missing-view exception.
     */
    @NonNull
    public final FloatingActionButton fabAddnzb;
    @NonNull
    public final FloatingActionButton fabRefresh;
    @NonNull
    public final FloatingActionButton fabSettings;
    @NonNull
    public final FloatingActionButton fabShowserverdetails;
    @NonNull
    public final FloatingActionButton fabViewonweb;
    /**
     * ImageButton under R.id.menu_button. Like every field here it is resolved once in bind and is
     * final, so replacing the view in the hierarchy later leaves this reference pointing at the
     * old one.
     */
    @NonNull
    public final ImageButton menuButton;
    /**
     * A FloatingActionMenu from the same library as the buttons. The binding keeps the menu and
     * its buttons as separate fields and records no parent-child link between them.
     */
    @NonNull
    public final FloatingActionMenu nzb360Fab;
    /**
     * A SlidingLayer from com.slidinglayer. The nzbgetviewSabdetail fields that follow are looked
     * up from the root, not from this layer, so bind does not check that they sit inside it.
     */
    @NonNull
    public final SlidingLayer nzbgetviewSabDetailLayer;
    /**
     * A plain View, like both border fields, so either may be any View subclass in the layout
     * without affecting bind.
     */
    @NonNull
    public final View nzbgetviewSabdetailBorder;
    /**
     * The nzbgetviewSabdetail TextView fields mostly come in pairs: one name, and the same name
     * plus title. bind resolves each member of a pair by its own id, so a layout that holds only
     * one half of a pair still fails.
     */
    @NonNull
    public final TextView nzbgetviewSabdetailDownload;
    @NonNull
    public final TextView nzbgetviewSabdetailDownloadtitle;
    @NonNull
    public final TextView nzbgetviewSabdetailFreespace;
    @NonNull
    public final TextView nzbgetviewSabdetailFreespacetitle;
    /**
     * The only ListView held here. The binding sets no adapter, so whatever fills it must be set
     * by the code that uses this binding.
     */
    @NonNull
    public final ListView nzbgetviewSabdetailLoglist;
    @NonNull
    public final TextView nzbgetviewSabdetailNzbdirscan;
    @NonNull
    public final TextView nzbgetviewSabdetailNzbdirscantitle;
    @NonNull
    public final TextView nzbgetviewSabdetailPostprocessing;
    @NonNull
    public final TextView nzbgetviewSabdetailPostprocessingtitle;
    /**
     * The two LinearLayout fields and the RelativeLayout title layouts are containers. bind checks
     * only that each exists under its id, not which children it holds.
     */
    @NonNull
    public final LinearLayout nzbgetviewSabdetailSpaceuptimeLayout;
    /**
     * The only ImageView field. The binding sets no drawable, so what it shows comes from the
     * layout or from the caller.
     */
    @NonNull
    public final ImageView nzbgetviewSabdetailTitleimage;
    @NonNull
    public final RelativeLayout nzbgetviewSabdetailTitlelayout;
    @NonNull
    public final TextView nzbgetviewSabdetailTotal;
    @NonNull
    public final LinearLayout nzbgetviewSabdetailTotalslayout;
    @NonNull
    public final TextView nzbgetviewSabdetailTotaltitle;
    @NonNull
    public final TextView nzbgetviewSabdetailUpdate;
    /**
     * The field name follows R.id.nzbgetview_sabdetail_updatimetitle as spelled. bind looks the
     * view up by that constant, so renaming the field alone changes nothing at run time, while
     * renaming the id in the layout requires changing the constant used in bind.
     */
    @NonNull
    public final TextView nzbgetviewSabdetailUpdatimetitle;
    /**
     * Six multiselect FloatingActionButton fields, in alphabetical order like every field here.
     * bind treats each as required, so a layout that drops any one of them makes bind throw even
     * when the others are present.
     */
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectDeleteAll;
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectMoveAll;
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectPauseAll;
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectResumeAll;
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectSetCategory;
    @NonNull
    public final FloatingActionButton nzbviewFabMultiselectSetPriority;
    /**
     * The five nzbviewFabPause fields sit after the multiselect ones in the same alphabetical
     * sequence. Nothing in the binding ties them to either FloatingActionMenu field.
     */
    @NonNull
    public final FloatingActionButton nzbviewFabPauseall;
    @NonNull
    public final FloatingActionButton nzbviewFabPausedownload;
    @NonNull
    public final FloatingActionButton nzbviewFabPausefor;
    @NonNull
    public final FloatingActionButton nzbviewFabPausenzbscan;
    @NonNull
    public final FloatingActionButton nzbviewFabPausepostprocessing;
    /**
     * Second SlidingLayer. As with the first, the nzbviewHistorydetail fields below are found from
     * the root, so a view moved out of this layer still binds without error.
     */
    @NonNull
    public final SlidingLayer nzbviewHistoryDetailLayer;
    @NonNull
    public final View nzbviewHistorydetailBorder;
    @NonNull
    public final TextView nzbviewHistorydetailCategory;
    /**
     * Named after R.id.nzbview_historydetail_cateogrytitle as that id is spelled. bind relies on
     * the constant, so the field can be renamed freely, but the constant must match the id in the
     * layout.
     */
    @NonNull
    public final TextView nzbviewHistorydetailCateogrytitle;
    @NonNull
    public final TextView nzbviewHistorydetailCompleted;
    @NonNull
    public final TextView nzbviewHistorydetailCompletedtitle;
    @NonNull
    public final TextView nzbviewHistorydetailDownloadtime;
    @NonNull
    public final TextView nzbviewHistorydetailDownloadtimetitle;
    @NonNull
    public final TextView nzbviewHistorydetailDownloadtitle;
    /**
     * nzbviewHistorydetailHealth and nzbviewHistorydetailPar have no matching title field, unlike
     * most TextView fields in this group.
     */
    @NonNull
    public final TextView nzbviewHistorydetailHealth;
    @NonNull
    public final TextView nzbviewHistorydetailPar;
    @NonNull
    public final TextView nzbviewHistorydetailPath;
    @NonNull
    public final TextView nzbviewHistorydetailPathtitle;
    @NonNull
    public final TextView nzbviewHistorydetailRepairtime;
    @NonNull
    public final TextView nzbviewHistorydetailRepairtimetitle;
    @NonNull
    public final TextView nzbviewHistorydetailRepairtitle;
    @NonNull
    public final TextView nzbviewHistorydetailSize;
    @NonNull
    public final TextView nzbviewHistorydetailSizetitle;
    @NonNull
    public final TextView nzbviewHistorydetailSpeed;
    @NonNull
    public final TextView nzbviewHistorydetailSpeedtitle;
    @NonNull
    public final TextView nzbviewHistorydetailStatus;
    @NonNull
    public final TextView nzbviewHistorydetailStatustitle;
    @NonNull
    public final TextView nzbviewHistorydetailTitle;
    /**
     * A RelativeLayout container, typed by its class so callers can use RelativeLayout methods
     * without casting. bind fails with a ClassCastException if the view under this id is of
     * another class.
     */
    @NonNull
    public final RelativeLayout nzbviewHistorydetailTitlelayout;
    @NonNull
    public final TextView nzbviewHistorydetailTotaltime;
    @NonNull
    public final TextView nzbviewHistorydetailTotaltimetitle;
    @NonNull
    public final TextView nzbviewHistorydetailUnpack;
    @NonNull
    public final TextView nzbviewHistorydetailUnpacktime;
    @NonNull
    public final TextView nzbviewHistorydetailUnpacktimetitle;
    @NonNull
    public final TextView nzbviewHistorydetailUnpacktitle;
    @NonNull
    public final TextView nzbviewHistorydetailVerificationtime;
    @NonNull
    public final TextView nzbviewHistorydetailVerificationtimetitle;
    /**
     * OverscrollViewPager from the com.solvonix.nzb360.helpers package. The binding stores it but
     * attaches no adapter or listener.
     */
    @NonNull
    public final OverscrollViewPager nzbviewHorizontalPager;
    /**
     * One of three FloatingActionMenu fields, with nzb360Fab and nzbviewPausebutton. The binding
     * does not touch their open state or visibility.
     */
    @NonNull
    public final FloatingActionMenu nzbviewMultiselectActionsFab;
    /**
     * A plain View like bottomNavColor and centerScreenHelper, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View nzbviewOnFinishStatus;
    @NonNull
    public final FloatingActionMenu nzbviewPausebutton;
    @NonNull
    public final TextView nzbviewStatusText;
    /**
     * bind finds this DachshundTabLayout independently of nzbviewHorizontalPager, so connecting
     * the two is left to the caller.
     */
    @NonNull
    public final DachshundTabLayout nzbviewTabindicator;
    @NonNull
    public final TextView nzbviewTotalTime;
    /**
     * A FrameLayout, so the field type exposes FrameLayout methods. The view under
     * R.id.shadow_view must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout shadowView;
    /**
     * SpaceNavigationView under R.id.space. Like the other fields it is fixed at construction and
     * cannot be reassigned.
     */
    @NonNull
    public final SpaceNavigationView space;
    /**
     * statusbar and topportion are RelativeLayout views found below the root, so they are distinct
     * from the RelativeLayout held in rootView and drawerLayout.
     */
    @NonNull
    public final RelativeLayout statusbar;
    /**
     * This CircleButton and the TextArc below are bound separately by their own ids, and nothing
     * here keeps their contents in step.
     */
    @NonNull
    public final CircleButton swapDownloadServicesButton;
    /**
     * TextArc from the helpers.textarc package, stored without any text being set here.
     */
    @NonNull
    public final TextArc swapDownloadServicesText;
    /**
     * MultiSwipeRefreshLayout from the CustomViews helpers. It is stored as found, with no refresh
     * listener attached by the binding.
     */
    @NonNull
    public final MultiSwipeRefreshLayout swiperefreshlayout;
    /**
     * The androidx.appcompat Toolbar class, not android.widget.Toolbar. A framework Toolbar under
     * R.id.toolbar would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout topportion;

    /**
     * Private, so instances come only from bind, which has already rejected any null view.
     * Parameters follow field order after rootView. Many share a type such as TextView, so
     * swapping two arguments here or in the call in bind still compiles but stores the wrong view
     * in a field.
     */
    private NzbgetviewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomNavColor,
            @NonNull View centerScreenHelper, @NonNull RelativeLayout drawerLayout,
            @NonNull FloatingActionButton fabAddnzb, @NonNull FloatingActionButton fabRefresh,
            @NonNull FloatingActionButton fabSettings,
            @NonNull FloatingActionButton fabShowserverdetails,
            @NonNull FloatingActionButton fabViewonweb, @NonNull ImageButton menuButton,
            @NonNull FloatingActionMenu nzb360Fab,
            @NonNull SlidingLayer nzbgetviewSabDetailLayer, @NonNull View nzbgetviewSabdetailBorder,
            @NonNull TextView nzbgetviewSabdetailDownload,
            @NonNull TextView nzbgetviewSabdetailDownloadtitle,
            @NonNull TextView nzbgetviewSabdetailFreespace,
            @NonNull TextView nzbgetviewSabdetailFreespacetitle,
            @NonNull ListView nzbgetviewSabdetailLoglist,
            @NonNull TextView nzbgetviewSabdetailNzbdirscan,
            @NonNull TextView nzbgetviewSabdetailNzbdirscantitle,
            @NonNull TextView nzbgetviewSabdetailPostprocessing,
            @NonNull TextView nzbgetviewSabdetailPostprocessingtitle,
            @NonNull LinearLayout nzbgetviewSabdetailSpaceuptimeLayout,
            @NonNull ImageView nzbgetviewSabdetailTitleimage,
            @NonNull RelativeLayout nzbgetviewSabdetailTitlelayout,
            @NonNull TextView nzbgetviewSabdetailTotal,
            @NonNull LinearLayout nzbgetviewSabdetailTotalslayout,
            @NonNull TextView nzbgetviewSabdetailTotaltitle,
            @NonNull TextView nzbgetviewSabdetailUpdate,
            @NonNull TextView nzbgetviewSabdetailUpdatimetitle,
            @NonNull FloatingActionButton nzbviewFabMultiselectDeleteAll,
            @NonNull FloatingActionButton nzbviewFabMultiselectMoveAll,
            @NonNull FloatingActionButton nzbviewFabMultiselectPauseAll,
            @NonNull FloatingActionButton nzbviewFabMultiselectResumeAll,
            @NonNull FloatingActionButton nzbviewFabMultiselectSetCategory,
            @NonNull FloatingActionButton nzbviewFabMultiselectSetPriority,
            @NonNull FloatingActionButton nzbviewFabPauseall,
            @NonNull FloatingActionButton nzbviewFabPausedownload,
            @NonNull FloatingActionButton nzbviewFabPausefor,
            @NonNull FloatingActionButton nzbviewFabPausenzbscan,
            @NonNull FloatingActionButton nzbviewFabPausepostprocessing,
            @NonNull SlidingLayer nzbviewHistoryDetailLayer,
            @NonNull View nzbviewHistorydetailBorder,
            @NonNull TextView nzbviewHistorydetailCategory,
            @NonNull TextView nzbviewHistorydetailCateogrytitle,
            @NonNull TextView nzbviewHistorydetailCompleted,
            @NonNull TextView nzbviewHistorydetailCompletedtitle,
            @NonNull TextView nzbviewHistorydetailDownloadtime,
            @NonNull TextView nzbviewHistorydetailDownloadtimetitle,
            @NonNull TextView nzbviewHistorydetailDownloadtitle,
            @NonNull TextView nzbviewHistorydetailHealth,
            @NonNull TextView nzbviewHistorydetailPar,
            @NonNull TextView nzbviewHistorydetailPath,
            @NonNull TextView nzbviewHistorydetailPathtitle,
            @NonNull TextView nzbviewHistorydetailRepairtime,
            @NonNull TextView nzbviewHistorydetailRepairtimetitle,
            @NonNull TextView nzbviewHistorydetailRepairtitle,
            @NonNull TextView nzbviewHistorydetailSize,
            @NonNull TextView nzbviewHistorydetailSizetitle,
            @NonNull TextView nzbviewHistorydetailSpeed,
            @NonNull TextView nzbviewHistorydetailSpeedtitle,
            @NonNull TextView nzbviewHistorydetailStatus,
            @NonNull TextView nzbviewHistorydetailStatustitle,
            @NonNull TextView nzbviewHistorydetailTitle,
            @NonNull RelativeLayout nzbviewHistorydetailTitlelayout,
            @NonNull TextView nzbviewHistorydetailTotaltime,
            @NonNull TextView nzbviewHistorydetailTotaltimetitle,
            @NonNull TextView nzbviewHistorydetailUnpack,
            @NonNull TextView nzbviewHistorydetailUnpacktime,
            @NonNull TextView nzbviewHistorydetailUnpacktimetitle,
            @NonNull TextView nzbviewHistorydetailUnpacktitle,
            @NonNull TextView nzbviewHistorydetailVerificationtime,
            @NonNull TextView nzbviewHistorydetailVerificationtimetitle,
            @NonNull OverscrollViewPager nzbviewHorizontalPager,
            @NonNull FloatingActionMenu nzbviewMultiselectActionsFab,
            @NonNull View nzbviewOnFinishStatus,
            @NonNull FloatingActionMenu nzbviewPausebutton,
            @NonNull TextView nzbviewStatusText,
            @NonNull DachshundTabLayout nzbviewTabindicator, @NonNull TextView nzbviewTotalTime,
            @NonNull FrameLayout shadowView, @NonNull SpaceNavigationView space,
            @NonNull RelativeLayout statusbar,
            @NonNull CircleButton swapDownloadServicesButton,
            @NonNull TextArc swapDownloadServicesText,
            @NonNull MultiSwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout topportion) {
        // bind passes the same object for rootView and drawerLayout, so getRoot and the
        // drawerLayout field always return one view.
        this.rootView = rootView;
        this.bottomNavColor = bottomNavColor;
        this.centerScreenHelper = centerScreenHelper;
        this.drawerLayout = drawerLayout;
        this.fabAddnzb = fabAddnzb;
        this.fabRefresh = fabRefresh;
        this.fabSettings = fabSettings;
        this.fabShowserverdetails = fabShowserverdetails;
        this.fabViewonweb = fabViewonweb;
        this.menuButton = menuButton;
        this.nzb360Fab = nzb360Fab;
        this.nzbgetviewSabDetailLayer = nzbgetviewSabDetailLayer;
        this.nzbgetviewSabdetailBorder = nzbgetviewSabdetailBorder;
        this.nzbgetviewSabdetailDownload = nzbgetviewSabdetailDownload;
        this.nzbgetviewSabdetailDownloadtitle = nzbgetviewSabdetailDownloadtitle;
        this.nzbgetviewSabdetailFreespace = nzbgetviewSabdetailFreespace;
        this.nzbgetviewSabdetailFreespacetitle = nzbgetviewSabdetailFreespacetitle;
        this.nzbgetviewSabdetailLoglist = nzbgetviewSabdetailLoglist;
        this.nzbgetviewSabdetailNzbdirscan = nzbgetviewSabdetailNzbdirscan;
        this.nzbgetviewSabdetailNzbdirscantitle = nzbgetviewSabdetailNzbdirscantitle;
        this.nzbgetviewSabdetailPostprocessing = nzbgetviewSabdetailPostprocessing;
        this.nzbgetviewSabdetailPostprocessingtitle = nzbgetviewSabdetailPostprocessingtitle;
        this.nzbgetviewSabdetailSpaceuptimeLayout = nzbgetviewSabdetailSpaceuptimeLayout;
        this.nzbgetviewSabdetailTitleimage = nzbgetviewSabdetailTitleimage;
        this.nzbgetviewSabdetailTitlelayout = nzbgetviewSabdetailTitlelayout;
        this.nzbgetviewSabdetailTotal = nzbgetviewSabdetailTotal;
        this.nzbgetviewSabdetailTotalslayout = nzbgetviewSabdetailTotalslayout;
        this.nzbgetviewSabdetailTotaltitle = nzbgetviewSabdetailTotaltitle;
        this.nzbgetviewSabdetailUpdate = nzbgetviewSabdetailUpdate;
        this.nzbgetviewSabdetailUpdatimetitle = nzbgetviewSabdetailUpdatimetitle;
        this.nzbviewFabMultiselectDeleteAll = nzbviewFabMultiselectDeleteAll;
        this.nzbviewFabMultiselectMoveAll = nzbviewFabMultiselectMoveAll;
        this.nzbviewFabMultiselectPauseAll = nzbviewFabMultiselectPauseAll;
        this.nzbviewFabMultiselectResumeAll = nzbviewFabMultiselectResumeAll;
        this.nzbviewFabMultiselectSetCategory = nzbviewFabMultiselectSetCategory;
        this.nzbviewFabMultiselectSetPriority = nzbviewFabMultiselectSetPriority;
        this.nzbviewFabPauseall = nzbviewFabPauseall;
        this.nzbviewFabPausedownload = nzbviewFabPausedownload;
        this.nzbviewFabPausefor = nzbviewFabPausefor;
        this.nzbviewFabPausenzbscan = nzbviewFabPausenzbscan;
        this.nzbviewFabPausepostprocessing = nzbviewFabPausepostprocessing;
        this.nzbviewHistoryDetailLayer = nzbviewHistoryDetailLayer;
        this.nzbviewHistorydetailBorder = nzbviewHistorydetailBorder;
        this.nzbviewHistorydetailCategory = nzbviewHistorydetailCategory;
        this.nzbviewHistorydetailCateogrytitle = nzbviewHistorydetailCateogrytitle;
        this.nzbviewHistorydetailCompleted = nzbviewHistorydetailCompleted;
        this.nzbviewHistorydetailCompletedtitle = nzbviewHistorydetailCompletedtitle;
        this.nzbviewHistorydetailDownloadtime = nzbviewHistorydetailDownloadtime;
        this.nzbviewHistorydetailDownloadtimetitle = nzbviewHistorydetailDownloadtimetitle;
        this.nzbviewHistorydetailDownloadtitle = nzbviewHistorydetailDownloadtitle;
        this.nzbviewHistorydetailHealth = nzbviewHistorydetailHealth;
        this.nzbviewHistorydetailPar = nzbviewHistorydetailPar;
        this.nzbviewHistorydetailPath = nzbviewHistorydetailPath;
        this.nzbviewHistorydetailPathtitle = nzbviewHistorydetailPathtitle;
        this.nzbviewHistorydetailRepairtime = nzbviewHistorydetailRepairtime;
        this.nzbviewHistorydetailRepairtimetitle = nzbviewHistorydetailRepairtimetitle;
        this.nzbviewHistorydetailRepairtitle = nzbviewHistorydetailRepairtitle;
        this.nzbviewHistorydetailSize = nzbviewHistorydetailSize;
        this.nzbviewHistorydetailSizetitle = nzbviewHistorydetailSizetitle;
        this.nzbviewHistorydetailSpeed = nzbviewHistorydetailSpeed;
        this.nzbviewHistorydetailSpeedtitle = nzbviewHistorydetailSpeedtitle;
        this.nzbviewHistorydetailStatus = nzbviewHistorydetailStatus;
        this.nzbviewHistorydetailStatustitle = nzbviewHistorydetailStatustitle;
        this.nzbviewHistorydetailTitle = nzbviewHistorydetailTitle;
        this.nzbviewHistorydetailTitlelayout = nzbviewHistorydetailTitlelayout;
        this.nzbviewHistorydetailTotaltime = nzbviewHistorydetailTotaltime;
        this.nzbviewHistorydetailTotaltimetitle = nzbviewHistorydetailTotaltimetitle;
        this.nzbviewHistorydetailUnpack = nzbviewHistorydetailUnpack;
        this.nzbviewHistorydetailUnpacktime = nzbviewHistorydetailUnpacktime;
        this.nzbviewHistorydetailUnpacktimetitle = nzbviewHistorydetailUnpacktimetitle;
        this.nzbviewHistorydetailUnpacktitle = nzbviewHistorydetailUnpacktitle;
        this.nzbviewHistorydetailVerificationtime = nzbviewHistorydetailVerificationtime;
        this.nzbviewHistorydetailVerificationtimetitle = nzbviewHistorydetailVerificationtimetitle;
        this.nzbviewHorizontalPager = nzbviewHorizontalPager;
        this.nzbviewMultiselectActionsFab = nzbviewMultiselectActionsFab;
        this.nzbviewOnFinishStatus = nzbviewOnFinishStatus;
        this.nzbviewPausebutton = nzbviewPausebutton;
        this.nzbviewStatusText = nzbviewStatusText;
        this.nzbviewTabindicator = nzbviewTabindicator;
        this.nzbviewTotalTime = nzbviewTotalTime;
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
     * Narrows the ViewBinding return type from View to RelativeLayout, which the casts in bind
     * guarantee.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after the method that reads it, which Java allows for fields. It receives the cast
     * root from the constructor call in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Convenience form for a caller with no parent: the view is inflated unattached and then
     * bound.
     */
    @NonNull
    public static NzbgetviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves LayoutInflater no container from which to generate layout
        // parameters, so the root's layout_ attributes from XML are not turned into LayoutParams
        // here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because it is dereferenced directly.
     */
    @NonNull
    public static NzbgetviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, so LayoutInflater returns the layout's own root
        // rather than the parent, and a parent given here only supplies layout parameters. Passing
        // attachToParent through instead would make the returned view the parent when true, and
        // the RelativeLayout cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.nzbgetview, parent, false);
        // Attaching by hand after inflation keeps the value handed to bind equal to the inflated
        // layout root in both cases.
        if (attachToParent) {
            // Runs before bind. If bind then throws for a missing view, the root stays added to
            // parent.
            parent.addView(root);
        }
        // Returns whatever bind returns; bind's NullPointerException for a missing id passes
        // straight through to the caller.
        return bind(root);
    }

    /**
     * Builds a binding from a hierarchy that already exists. rootView must be a RelativeLayout, or
     * the casts below throw ClassCastException, and each required id must appear below it. If
     * rootView is not a ViewGroup at all, every lookup returns null, so the first one already
     * takes the missing-id path.
     */
    public static NzbgetviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is written before every findChildViewById, so
        // after a break it names exactly the view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out of it to the error code after it. Only the
        // path on which every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.bottomNavColor;
            // ViewBindings.findChildViewById searches the children of rootView, so the root's own
            // id is never matched by it. A null result means no view below the root has this id.
            View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
            // There is one null check per view, in field order, and the first missing id wins. A
            // layout missing several views therefore reports only the earliest one in this
            // sequence.
            if (bottomNavColor == null) {
                break missingId;
            }

            id = R.id.center_screen_helper;
            View centerScreenHelper = ViewBindings.findChildViewById(rootView, id);
            if (centerScreenHelper == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById only looks below
            // it. A root of another class throws ClassCastException here, unless one of the two
            // lookups above has already broken out.
            RelativeLayout drawerLayout = (RelativeLayout) rootView;

            id = R.id.fab_addnzb;
            // The lookup is generic, so the assignment casts to FloatingActionButton. A view of
            // another class under fab_addnzb throws ClassCastException instead of reaching the
            // null check.
            FloatingActionButton fabAddnzb = ViewBindings.findChildViewById(rootView, id);
            if (fabAddnzb == null) {
                break missingId;
            }

            id = R.id.fab_refresh;
            FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fabRefresh == null) {
                break missingId;
            }

            id = R.id.fab_settings;
            FloatingActionButton fabSettings = ViewBindings.findChildViewById(rootView, id);
            if (fabSettings == null) {
                break missingId;
            }

            id = R.id.fab_showserverdetails;
            FloatingActionButton fabShowserverdetails = ViewBindings.findChildViewById(rootView, id);
            if (fabShowserverdetails == null) {
                break missingId;
            }

            id = R.id.fab_viewonweb;
            FloatingActionButton fabViewonweb = ViewBindings.findChildViewById(rootView, id);
            if (fabViewonweb == null) {
                break missingId;
            }

            // ImageButton is a framework class, so unlike the fab lookups this cast involves no
            // third-party type.
            id = R.id.menu_button;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            // The lookup order here has no effect on the view tree; it only decides which missing
            // id is reported first when several are absent.
            id = R.id.nzb360_fab;
            FloatingActionMenu nzb360Fab = ViewBindings.findChildViewById(rootView, id);
            if (nzb360Fab == null) {
                break missingId;
            }

            // Worked case: if the layout lacks nzbgetview_sabDetailLayer, id is set to that
            // constant, the lookup returns null and the break skips every later lookup. The
            // exception text then ends with id/nzbgetview_sabDetailLayer.
            id = R.id.nzbgetview_sabDetailLayer;
            SlidingLayer nzbgetviewSabDetailLayer = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabDetailLayer == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_border;
            View nzbgetviewSabdetailBorder = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailBorder == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_download;
            TextView nzbgetviewSabdetailDownload = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailDownload == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_downloadtitle;
            TextView nzbgetviewSabdetailDownloadtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailDownloadtitle == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_freespace;
            TextView nzbgetviewSabdetailFreespace = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailFreespace == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_freespacetitle;
            TextView nzbgetviewSabdetailFreespacetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailFreespacetitle == null) {
                break missingId;
            }

            // The field is declared as ListView, so a RecyclerView or any other non-ListView under
            // this id would fail the assignment cast.
            id = R.id.nzbgetview_sabdetail_loglist;
            ListView nzbgetviewSabdetailLoglist = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailLoglist == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_nzbdirscan;
            TextView nzbgetviewSabdetailNzbdirscan = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailNzbdirscan == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_nzbdirscantitle;
            TextView nzbgetviewSabdetailNzbdirscantitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailNzbdirscantitle == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_postprocessing;
            TextView nzbgetviewSabdetailPostprocessing = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailPostprocessing == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_postprocessingtitle;
            TextView nzbgetviewSabdetailPostprocessingtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailPostprocessingtitle == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_spaceuptime_layout;
            LinearLayout nzbgetviewSabdetailSpaceuptimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailSpaceuptimeLayout == null) {
                break missingId;
            }

            // The sab detail lookups continue from the root. An ImageView subclass such as
            // ImageButton under this id would still pass the cast.
            id = R.id.nzbgetview_sabdetail_titleimage;
            ImageView nzbgetviewSabdetailTitleimage = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailTitleimage == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_titlelayout;
            RelativeLayout nzbgetviewSabdetailTitlelayout = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailTitlelayout == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_total;
            TextView nzbgetviewSabdetailTotal = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailTotal == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_totalslayout;
            LinearLayout nzbgetviewSabdetailTotalslayout = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailTotalslayout == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_totaltitle;
            TextView nzbgetviewSabdetailTotaltitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailTotaltitle == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_update;
            TextView nzbgetviewSabdetailUpdate = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailUpdate == null) {
                break missingId;
            }

            id = R.id.nzbgetview_sabdetail_updatimetitle;
            TextView nzbgetviewSabdetailUpdatimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbgetviewSabdetailUpdatimetitle == null) {
                break missingId;
            }

            // The multiselect buttons are resolved one by one from here. Each is required, with no
            // optional path for a layout that lacks them.
            id = R.id.nzbview_fab_multiselect_delete_all;
            FloatingActionButton nzbviewFabMultiselectDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectDeleteAll == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_multiselect_move_all;
            FloatingActionButton nzbviewFabMultiselectMoveAll = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectMoveAll == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_multiselect_pause_all;
            FloatingActionButton nzbviewFabMultiselectPauseAll = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectPauseAll == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_multiselect_resume_all;
            FloatingActionButton nzbviewFabMultiselectResumeAll = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectResumeAll == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_multiselect_set_category;
            FloatingActionButton nzbviewFabMultiselectSetCategory = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectSetCategory == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_multiselect_set_priority;
            FloatingActionButton nzbviewFabMultiselectSetPriority = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabMultiselectSetPriority == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_pauseall;
            FloatingActionButton nzbviewFabPauseall = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabPauseall == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_pausedownload;
            FloatingActionButton nzbviewFabPausedownload = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabPausedownload == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_pausefor;
            FloatingActionButton nzbviewFabPausefor = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabPausefor == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_pausenzbscan;
            FloatingActionButton nzbviewFabPausenzbscan = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabPausenzbscan == null) {
                break missingId;
            }

            id = R.id.nzbview_fab_pausepostprocessing;
            FloatingActionButton nzbviewFabPausepostprocessing = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewFabPausepostprocessing == null) {
                break missingId;
            }

            // Lookups for the history detail views start here. Like the sab detail ones, they all
            // search from rootView rather than from the layer found just before.
            id = R.id.nzbview_historyDetailLayer;
            SlidingLayer nzbviewHistoryDetailLayer = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistoryDetailLayer == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_border;
            View nzbviewHistorydetailBorder = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailBorder == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_category;
            TextView nzbviewHistorydetailCategory = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailCategory == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_cateogrytitle;
            TextView nzbviewHistorydetailCateogrytitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailCateogrytitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_completed;
            TextView nzbviewHistorydetailCompleted = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailCompleted == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_completedtitle;
            TextView nzbviewHistorydetailCompletedtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailCompletedtitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_downloadtime;
            TextView nzbviewHistorydetailDownloadtime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailDownloadtime == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_downloadtimetitle;
            TextView nzbviewHistorydetailDownloadtimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailDownloadtimetitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_downloadtitle;
            TextView nzbviewHistorydetailDownloadtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailDownloadtitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_health;
            TextView nzbviewHistorydetailHealth = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailHealth == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_par;
            TextView nzbviewHistorydetailPar = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailPar == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_path;
            TextView nzbviewHistorydetailPath = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailPath == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_pathtitle;
            TextView nzbviewHistorydetailPathtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailPathtitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_repairtime;
            TextView nzbviewHistorydetailRepairtime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailRepairtime == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_repairtimetitle;
            TextView nzbviewHistorydetailRepairtimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailRepairtimetitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_repairtitle;
            TextView nzbviewHistorydetailRepairtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailRepairtitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_size;
            TextView nzbviewHistorydetailSize = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailSize == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_sizetitle;
            TextView nzbviewHistorydetailSizetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailSizetitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_speed;
            TextView nzbviewHistorydetailSpeed = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailSpeed == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_speedtitle;
            TextView nzbviewHistorydetailSpeedtitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailSpeedtitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_status;
            TextView nzbviewHistorydetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailStatus == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_statustitle;
            TextView nzbviewHistorydetailStatustitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailStatustitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_title;
            TextView nzbviewHistorydetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailTitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_titlelayout;
            RelativeLayout nzbviewHistorydetailTitlelayout = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailTitlelayout == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_totaltime;
            TextView nzbviewHistorydetailTotaltime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailTotaltime == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_totaltimetitle;
            TextView nzbviewHistorydetailTotaltimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailTotaltimetitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_unpack;
            TextView nzbviewHistorydetailUnpack = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailUnpack == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_unpacktime;
            TextView nzbviewHistorydetailUnpacktime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailUnpacktime == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_unpacktimetitle;
            TextView nzbviewHistorydetailUnpacktimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailUnpacktimetitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_unpacktitle;
            TextView nzbviewHistorydetailUnpacktitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailUnpacktitle == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_verificationtime;
            TextView nzbviewHistorydetailVerificationtime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailVerificationtime == null) {
                break missingId;
            }

            id = R.id.nzbview_historydetail_verificationtimetitle;
            TextView nzbviewHistorydetailVerificationtimetitle = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHistorydetailVerificationtimetitle == null) {
                break missingId;
            }

            // nzbview_horizontalPager and nzbview_onFinishStatus use mixed-case id names, and the
            // R.id constants must be written with the same case, since Java identifiers are
            // case-sensitive.
            id = R.id.nzbview_horizontalPager;
            OverscrollViewPager nzbviewHorizontalPager = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewHorizontalPager == null) {
                break missingId;
            }

            // The menu and its buttons are found separately, so a button moved outside the menu in
            // the layout still binds.
            id = R.id.nzbview_multiselect_actions_fab;
            FloatingActionMenu nzbviewMultiselectActionsFab = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewMultiselectActionsFab == null) {
                break missingId;
            }

            id = R.id.nzbview_onFinishStatus;
            View nzbviewOnFinishStatus = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewOnFinishStatus == null) {
                break missingId;
            }

            id = R.id.nzbview_pausebutton;
            FloatingActionMenu nzbviewPausebutton = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewPausebutton == null) {
                break missingId;
            }

            id = R.id.nzbview_statusText;
            TextView nzbviewStatusText = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewStatusText == null) {
                break missingId;
            }

            // A DachshundTabLayout must be under nzbview_tabindicator; a view of another tab
            // layout class there would fail the assignment cast.
            id = R.id.nzbview_tabindicator;
            DachshundTabLayout nzbviewTabindicator = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewTabindicator == null) {
                break missingId;
            }

            id = R.id.nzbview_totalTime;
            TextView nzbviewTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (nzbviewTotalTime == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            FrameLayout shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            // If two views below the root shared this id, the lookup would return just one of
            // them, since the binding keeps a single reference per id.
            id = R.id.space;
            SpaceNavigationView space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.statusbar;
            RelativeLayout statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.swapDownloadServicesButton;
            CircleButton swapDownloadServicesButton = ViewBindings.findChildViewById(rootView, id);
            if (swapDownloadServicesButton == null) {
                break missingId;
            }

            id = R.id.swapDownloadServicesText;
            TextArc swapDownloadServicesText = ViewBindings.findChildViewById(rootView, id);
            if (swapDownloadServicesText == null) {
                break missingId;
            }

            // A refresh layout of any class other than MultiSwipeRefreshLayout or its subclasses
            // under this id would fail the assignment cast.
            id = R.id.swiperefreshlayout;
            MultiSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Final lookup. Getting past it means every required view was found and the root has
            // passed the RelativeLayout cast.
            id = R.id.topportion;
            RelativeLayout topportion = ViewBindings.findChildViewById(rootView, id);
            if (topportion == null) {
                break missingId;
            }

            // Casts rootView again for the root parameter, giving the same object already stored
            // in drawerLayout. This is the only return path of bind.
            return new NzbgetviewBinding((RelativeLayout) rootView, bottomNavColor,
                    centerScreenHelper, drawerLayout, fabAddnzb, fabRefresh, fabSettings,
                    fabShowserverdetails, fabViewonweb, menuButton, nzb360Fab,
                    nzbgetviewSabDetailLayer, nzbgetviewSabdetailBorder, nzbgetviewSabdetailDownload,
                    nzbgetviewSabdetailDownloadtitle, nzbgetviewSabdetailFreespace,
                    nzbgetviewSabdetailFreespacetitle, nzbgetviewSabdetailLoglist,
                    nzbgetviewSabdetailNzbdirscan, nzbgetviewSabdetailNzbdirscantitle,
                    nzbgetviewSabdetailPostprocessing, nzbgetviewSabdetailPostprocessingtitle,
                    nzbgetviewSabdetailSpaceuptimeLayout, nzbgetviewSabdetailTitleimage,
                    nzbgetviewSabdetailTitlelayout, nzbgetviewSabdetailTotal,
                    nzbgetviewSabdetailTotalslayout, nzbgetviewSabdetailTotaltitle,
                    nzbgetviewSabdetailUpdate, nzbgetviewSabdetailUpdatimetitle,
                    nzbviewFabMultiselectDeleteAll, nzbviewFabMultiselectMoveAll,
                    nzbviewFabMultiselectPauseAll, nzbviewFabMultiselectResumeAll,
                    nzbviewFabMultiselectSetCategory, nzbviewFabMultiselectSetPriority,
                    nzbviewFabPauseall, nzbviewFabPausedownload, nzbviewFabPausefor,
                    nzbviewFabPausenzbscan, nzbviewFabPausepostprocessing, nzbviewHistoryDetailLayer,
                    nzbviewHistorydetailBorder, nzbviewHistorydetailCategory,
                    nzbviewHistorydetailCateogrytitle, nzbviewHistorydetailCompleted,
                    nzbviewHistorydetailCompletedtitle, nzbviewHistorydetailDownloadtime,
                    nzbviewHistorydetailDownloadtimetitle, nzbviewHistorydetailDownloadtitle,
                    nzbviewHistorydetailHealth, nzbviewHistorydetailPar, nzbviewHistorydetailPath,
                    nzbviewHistorydetailPathtitle, nzbviewHistorydetailRepairtime,
                    nzbviewHistorydetailRepairtimetitle, nzbviewHistorydetailRepairtitle,
                    nzbviewHistorydetailSize, nzbviewHistorydetailSizetitle,
                    nzbviewHistorydetailSpeed, nzbviewHistorydetailSpeedtitle,
                    nzbviewHistorydetailStatus, nzbviewHistorydetailStatustitle,
                    nzbviewHistorydetailTitle, nzbviewHistorydetailTitlelayout,
                    nzbviewHistorydetailTotaltime, nzbviewHistorydetailTotaltimetitle,
                    nzbviewHistorydetailUnpack, nzbviewHistorydetailUnpacktime,
                    nzbviewHistorydetailUnpacktimetitle, nzbviewHistorydetailUnpacktitle,
                    nzbviewHistorydetailVerificationtime, nzbviewHistorydetailVerificationtimetitle,
                    nzbviewHorizontalPager, nzbviewMultiselectActionsFab, nzbviewOnFinishStatus,
                    nzbviewPausebutton, nzbviewStatusText, nzbviewTabindicator, nzbviewTotalTime,
                    shadowView, space, statusbar, swapDownloadServicesButton,
                    swapDownloadServicesText, swiperefreshlayout, toolbar, topportion);
        }
        // Reached only by a break, with id holding the missing view's id. getResourceName turns it
        // into the package:type/entry form, for example a string ending in id/toolbar when the
        // R.id.toolbar lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so bind declares no throws clause and callers of
        // bind and inflate are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
