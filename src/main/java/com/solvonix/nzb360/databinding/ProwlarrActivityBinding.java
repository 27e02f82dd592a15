/*
 * Binds the views of the prowlarr_activity layout to typed public fields so callers can use each
 * view directly without looking it up by id. The usual entry is inflate, which builds the layout,
 * attaches it to a parent if asked, and passes the root to bind; bind can also be called on a
 * layout that is already inflated. bind looks up every required id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. When every lookup
 * succeeds, the private constructor only stores the references. The root must be an
 * OverlappingPanelsLayout, and that one object is held as both rootView and overlappingPanels.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

/**
 * An instance holds only view references and no other state. Every field filled by a child lookup
 * is non-null, because bind builds an instance only after all of its lookups succeed.
 */
public final class ProwlarrActivityBinding {
    /**
     * This field and the two divider fields are typed as plain View, so bind does not cast them
     * and any view class with the matching id satisfies the lookup.
     */
    public final View bottomNavColor;
    public final AutoCompleteTextView filterIndexerList;
    public final SwitchMultiButton filterIndexertype;
    public final SlidingLayer filterlayer;
    public final TextView genericIndexerViewCategorytitle;
    public final ListView genericIndexerViewHistorylist;
    public final TextView genericIndexerViewSearchresultcount;
    public final MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout;
    public final View genericindexerviewFilterDividerGrabs;
    public final View genericindexerviewFilterDividerSize;
    public final TextView genericindexerviewFiltersFiltercounttext;
    public final RelativeLayout genericindexerviewGrabsfilterlayout;
    public final RangeBar genericindexerviewGrabsrangebar;
    public final LinearLayout genericindexerviewGrabsrangebarlayout;
    public final TextView genericindexerviewGrabsrangebartitle;
    public final TextView genericindexerviewMaxgrabslabel;
    public final TextView genericindexerviewMaxgrabsvalue;
    public final TextView genericindexerviewMaxsizelabel;
    public final TextView genericindexerviewMaxsizevalue;
    public final TextView genericindexerviewMingrabslabel;
    public final TextView genericindexerviewMingrabsvalue;
    public final TextView genericindexerviewMinsizelabel;
    public final TextView genericindexerviewMinsizevalue;
    public final RelativeLayout genericindexerviewMovietypefilterlayout;
    public final LinearLayout genericindexerviewMovietypelayout;
    public final TextView genericindexerviewMovietypetitle;
    public final RelativeLayout genericindexerviewSizefilterlayout;
    public final RangeBar genericindexerviewSizerangebar;
    public final LinearLayout genericindexerviewSizerangebarlayout;
    public final TextView genericindexerviewSizerangebartitle;
    public final LottieAnimationView loadingView;
    public final TextInputLayout menu;
    public final RelativeLayout messagebar;
    /**
     * This is the layout's root itself, not a child found by id, so it is the same object that
     * getRootLayout returns.
     */
    public final OverlappingPanelsLayout overlappingPanels;
    public final RecyclerView prowlarrviewList;
    /**
     * space and spaceTwo have the same type but separate ids, and bind requires both of them.
     */
    public final SpaceNavigationView space;
    public final SpaceNavigationView spaceTwo;
    public final RelativeLayout specificIndexerFilterLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RelativeLayout topportion;
    /**
     * The field is private; getRoot and getRootLayout both return this one object, typed
     * differently.
     */
    private final OverlappingPanelsLayout rootView;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as
     * overlappingPanels. The arguments are positional and many share a type, so a change to the
     * parameter order must be matched exactly at the call in bind, or views end up in the wrong
     * fields without any compile error.
     */
    private ProwlarrActivityBinding(OverlappingPanelsLayout rootView, View bottomNavColor, AutoCompleteTextView filterIndexerList, SwitchMultiButton filterIndexertype, SlidingLayer filterlayer, TextView genericIndexerViewCategorytitle, ListView genericIndexerViewHistorylist, TextView genericIndexerViewSearchresultcount, MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout, View genericindexerviewFilterDividerGrabs, View genericindexerviewFilterDividerSize, TextView genericindexerviewFiltersFiltercounttext, RelativeLayout genericindexerviewGrabsfilterlayout, RangeBar genericindexerviewGrabsrangebar, LinearLayout genericindexerviewGrabsrangebarlayout, TextView genericindexerviewGrabsrangebartitle, TextView genericindexerviewMaxgrabslabel, TextView genericindexerviewMaxgrabsvalue, TextView genericindexerviewMaxsizelabel, TextView genericindexerviewMaxsizevalue, TextView genericindexerviewMingrabslabel, TextView genericindexerviewMingrabsvalue, TextView genericindexerviewMinsizelabel, TextView genericindexerviewMinsizevalue, RelativeLayout genericindexerviewMovietypefilterlayout, LinearLayout genericindexerviewMovietypelayout, TextView genericindexerviewMovietypetitle, RelativeLayout genericindexerviewSizefilterlayout, RangeBar genericindexerviewSizerangebar, LinearLayout genericindexerviewSizerangebarlayout, TextView genericindexerviewSizerangebartitle, LottieAnimationView loadingView, TextInputLayout menu, RelativeLayout messagebar, OverlappingPanelsLayout overlappingPanels, RecyclerView prowlarrviewList, SpaceNavigationView space, SpaceNavigationView spaceTwo, RelativeLayout specificIndexerFilterLayout, Toolbar toolbar, TextView toolbarTitle, RelativeLayout topportion) {
        this.rootView = rootView;
        this.bottomNavColor = bottomNavColor;
        this.filterIndexerList = filterIndexerList;
        this.filterIndexertype = filterIndexertype;
        this.filterlayer = filterlayer;
        this.genericIndexerViewCategorytitle = genericIndexerViewCategorytitle;
        this.genericIndexerViewHistorylist = genericIndexerViewHistorylist;
        this.genericIndexerViewSearchresultcount = genericIndexerViewSearchresultcount;
        this.genericIndexerviewSwiperefreshlayout = genericIndexerviewSwiperefreshlayout;
        this.genericindexerviewFilterDividerGrabs = genericindexerviewFilterDividerGrabs;
        this.genericindexerviewFilterDividerSize = genericindexerviewFilterDividerSize;
        this.genericindexerviewFiltersFiltercounttext = genericindexerviewFiltersFiltercounttext;
        this.genericindexerviewGrabsfilterlayout = genericindexerviewGrabsfilterlayout;
        this.genericindexerviewGrabsrangebar = genericindexerviewGrabsrangebar;
        this.genericindexerviewGrabsrangebarlayout = genericindexerviewGrabsrangebarlayout;
        this.genericindexerviewGrabsrangebartitle = genericindexerviewGrabsrangebartitle;
        this.genericindexerviewMaxgrabslabel = genericindexerviewMaxgrabslabel;
        this.genericindexerviewMaxgrabsvalue = genericindexerviewMaxgrabsvalue;
        this.genericindexerviewMaxsizelabel = genericindexerviewMaxsizelabel;
        this.genericindexerviewMaxsizevalue = genericindexerviewMaxsizevalue;
        this.genericindexerviewMingrabslabel = genericindexerviewMingrabslabel;
        this.genericindexerviewMingrabsvalue = genericindexerviewMingrabsvalue;
        this.genericindexerviewMinsizelabel = genericindexerviewMinsizelabel;
        this.genericindexerviewMinsizevalue = genericindexerviewMinsizevalue;
        this.genericindexerviewMovietypefilterlayout = genericindexerviewMovietypefilterlayout;
        this.genericindexerviewMovietypelayout = genericindexerviewMovietypelayout;
        this.genericindexerviewMovietypetitle = genericindexerviewMovietypetitle;
        this.genericindexerviewSizefilterlayout = genericindexerviewSizefilterlayout;
        this.genericindexerviewSizerangebar = genericindexerviewSizerangebar;
        this.genericindexerviewSizerangebarlayout = genericindexerviewSizerangebarlayout;
        this.genericindexerviewSizerangebartitle = genericindexerviewSizerangebartitle;
        this.loadingView = loadingView;
        this.menu = menu;
        this.messagebar = messagebar;
        this.overlappingPanels = overlappingPanels;
        this.prowlarrviewList = prowlarrviewList;
        this.space = space;
        this.spaceTwo = spaceTwo;
        this.specificIndexerFilterLayout = specificIndexerFilterLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topportion = topportion;
    }

    /**
     * Gives the root as a plain View for callers that need no more than that, such as
     * setContentView. It delegates, so both getters return the same instance.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Returns the root with its concrete layout type so callers can use OverlappingPanelsLayout
     * methods without a cast.
     */
    public OverlappingPanelsLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent.
     */
    public static ProwlarrActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly. When attachToParent is false, parent may be null.
     */
    public static ProwlarrActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search the wrong view. Passing parent
        // still lets the inflater build layout params that fit the parent's type.
        View root = inflater.inflate(R.layout.prowlarr_activity, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind. Whether it is attached or not,
            // the root handed to bind is the same.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be used on a root inflated elsewhere, as long as it carries every id below. A view that
     * exists with the wrong class makes its cast throw ClassCastException instead of the
     * NullPointerException.
     */
    public static ProwlarrActivityBinding bind(View rootView) {
        // id starts on the first lookup's id, so if bottomNavColor is missing, the error message
        // already names the right view.
        int id = R.id.bottomNavColor;
        // Leaving this block means the view with the current id was not found
        missingView:
        {
            // Declared without values: the compiler accepts their use at the constructor call only
            // because they are assigned inside the conditions, and that call is reached only when
            // every condition has run and none returned null.
            View bottomNavColor;
            AutoCompleteTextView filterIndexerList;
            SwitchMultiButton filterIndexertype;
            SlidingLayer filterlayer;
            TextView genericIndexerViewCategorytitle;
            ListView genericIndexerViewHistorylist;
            TextView genericIndexerViewSearchresultcount;
            MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout;
            View genericindexerviewFilterDividerGrabs;
            View genericindexerviewFilterDividerSize;
            TextView genericindexerviewFiltersFiltercounttext;
            RelativeLayout genericindexerviewGrabsfilterlayout;
            RangeBar genericindexerviewGrabsrangebar;
            LinearLayout genericindexerviewGrabsrangebarlayout;
            TextView genericindexerviewGrabsrangebartitle;
            TextView genericindexerviewMaxgrabslabel;
            TextView genericindexerviewMaxgrabsvalue;
            TextView genericindexerviewMaxsizelabel;
            TextView genericindexerviewMaxsizevalue;
            TextView genericindexerviewMingrabslabel;
            TextView genericindexerviewMingrabsvalue;
            TextView genericindexerviewMinsizelabel;
            TextView genericindexerviewMinsizevalue;
            RelativeLayout genericindexerviewMovietypefilterlayout;
            LinearLayout genericindexerviewMovietypelayout;
            TextView genericindexerviewMovietypetitle;
            RelativeLayout genericindexerviewSizefilterlayout;
            RangeBar genericindexerviewSizerangebar;
            LinearLayout genericindexerviewSizerangebarlayout;
            TextView genericindexerviewSizerangebartitle;
            LottieAnimationView loadingView;
            TextInputLayout menu;
            RelativeLayout messagebar;
            RecyclerView prowlarrviewList;
            SpaceNavigationView space;
            SpaceNavigationView spaceTwo;
            RelativeLayout specificIndexerFilterLayout;
            Toolbar toolbar;
            TextView toolbarTitle;
            RelativeLayout topportion;
            // Each test first stores the next id in id and then looks it up, and || stops at the
            // first null. So when the loop exits, id holds exactly the missing view's id. For
            // example, if filter_indexer_list exists but filter_indexertype does not, id equals
            // R.id.filter_indexertype when the break runs. Only that first missing view is
            // reported, even if more are absent.
            if ((bottomNavColor = ViewBindings.findChildViewById(rootView, id)) == null || (filterIndexerList = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id = R.id.filter_indexer_list)) == null || (filterIndexertype = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id = R.id.filter_indexertype)) == null || (filterlayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id = R.id.filterlayer)) == null || (genericIndexerViewCategorytitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.generic_indexer_view_categorytitle)) == null || (genericIndexerViewHistorylist = (ListView) ViewBindings.findChildViewById(rootView, id = R.id.generic_indexer_view_historylist)) == null || (genericIndexerViewSearchresultcount = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.generic_indexer_view_searchresultcount)) == null || (genericIndexerviewSwiperefreshlayout = (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id = R.id.generic_indexerview_swiperefreshlayout)) == null || (genericindexerviewFilterDividerGrabs = ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_filter_divider_grabs)) == null || (genericindexerviewFilterDividerSize = ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_filter_divider_size)) == null || (genericindexerviewFiltersFiltercounttext = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_filters_filtercounttext)) == null || (genericindexerviewGrabsfilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_grabsfilterlayout)) == null || (genericindexerviewGrabsrangebar = (RangeBar) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_grabsrangebar)) == null || (genericindexerviewGrabsrangebarlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_grabsrangebarlayout)) == null || (genericindexerviewGrabsrangebartitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_grabsrangebartitle)) == null || (genericindexerviewMaxgrabslabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_maxgrabslabel)) == null || (genericindexerviewMaxgrabsvalue = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_maxgrabsvalue)) == null || (genericindexerviewMaxsizelabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_maxsizelabel)) == null || (genericindexerviewMaxsizevalue = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_maxsizevalue)) == null || (genericindexerviewMingrabslabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_mingrabslabel)) == null || (genericindexerviewMingrabsvalue = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_mingrabsvalue)) == null || (genericindexerviewMinsizelabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_minsizelabel)) == null || (genericindexerviewMinsizevalue = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_minsizevalue)) == null || (genericindexerviewMovietypefilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_movietypefilterlayout)) == null || (genericindexerviewMovietypelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_movietypelayout)) == null || (genericindexerviewMovietypetitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_movietypetitle)) == null || (genericindexerviewSizefilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_sizefilterlayout)) == null || (genericindexerviewSizerangebar = (RangeBar) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_sizerangebar)) == null || (genericindexerviewSizerangebarlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_sizerangebarlayout)) == null || (genericindexerviewSizerangebartitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.genericindexerview_sizerangebartitle)) == null || (loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id = R.id.loading_view)) == null || (menu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id = R.id.menu)) == null || (messagebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.messagebar)) == null) {
                // Jumps past the return to the throw, with id still naming the view that was not
                // found.
                break missingView;
            }
            // The root is cast here instead of looked up. A root of another type throws
            // ClassCastException, but only after every lookup in the first group has already
            // succeeded.
            OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;
            // This second group follows the same pattern: id is set before each lookup, and the
            // first null breaks out with that id kept.
            if ((prowlarrviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.prowlarrview_list)) == null || (space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id = R.id.space)) == null || (spaceTwo = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id = R.id.space_two)) == null || (specificIndexerFilterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.specific_indexer_filter_layout)) == null || (toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id = R.id.toolbar)) == null || (toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.toolbar_title)) == null || (topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.topportion)) == null) {
                break missingView;
            }
            // Reached only when all of the lookups returned non-null. The root is passed twice, as
            // rootView and as overlappingPanels.
            return new ProwlarrActivityBinding(overlappingPanels, bottomNavColor, filterIndexerList, filterIndexertype, filterlayer, genericIndexerViewCategorytitle, genericIndexerViewHistorylist, genericIndexerViewSearchresultcount, genericIndexerviewSwiperefreshlayout, genericindexerviewFilterDividerGrabs, genericindexerviewFilterDividerSize, genericindexerviewFiltersFiltercounttext, genericindexerviewGrabsfilterlayout, genericindexerviewGrabsrangebar, genericindexerviewGrabsrangebarlayout, genericindexerviewGrabsrangebartitle, genericindexerviewMaxgrabslabel, genericindexerviewMaxgrabsvalue, genericindexerviewMaxsizelabel, genericindexerviewMaxsizevalue, genericindexerviewMingrabslabel, genericindexerviewMingrabsvalue, genericindexerviewMinsizelabel, genericindexerviewMinsizevalue, genericindexerviewMovietypefilterlayout, genericindexerviewMovietypelayout, genericindexerviewMovietypetitle, genericindexerviewSizefilterlayout, genericindexerviewSizerangebar, genericindexerviewSizerangebarlayout, genericindexerviewSizerangebartitle, loadingView, menu, messagebar, overlappingPanels, prowlarrviewList, space, spaceTwo, specificIndexerFilterLayout, toolbar, toolbarTitle, topportion);
        }
        // getResourceName gives the id's full name in package:type/entry form, so a missing
        // toolbar produces a message that ends with something like package:id/toolbar. This makes
        // clear which layout entry is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
