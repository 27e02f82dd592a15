/*
 * Wraps the discover-new-movies layout, exposing its results list, pager, tab indicator, refresh
 * layout and toolbar views as typed final fields. The inflate overloads build the tree from the
 * layout resource and delegate to bind. bind resolves the seven child views in a fixed order,
 * casts the root to the panels layout, and either constructs the binding or throws for the first
 * child not found. Because the root is the panels layout, rootView and overlappingPanels reference
 * one object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.discord.panels.OverlappingPanelsLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Discover new movies screen: toolbar, results list, ViewPager, tab indicator, overlapping panels.
 */
public final class RadarrDiscovernewmoviesBinding {

    /**
     * Same object as overlappingPanels; getRoot and getRootLayout both return it.
     */
    private final OverlappingPanelsLayout rootView;

    public final ListView nzbdroneAddshowResultslist;
    public final ViewPager nzbdroneviewHorizontalPager;
    public final DachshundTabLayout nzbdroneviewTabindicator;
    public final OverlappingPanelsLayout overlappingPanels;
    public final MultiSwipeRefreshLayout swiperefreshlayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RelativeLayout topportion;

    private RadarrDiscovernewmoviesBinding(
            OverlappingPanelsLayout rootView,
            ListView nzbdroneAddshowResultslist,
            ViewPager nzbdroneviewHorizontalPager,
            DachshundTabLayout nzbdroneviewTabindicator,
            OverlappingPanelsLayout overlappingPanels,
            MultiSwipeRefreshLayout swiperefreshlayout,
            Toolbar toolbar,
            TextView toolbarTitle,
            RelativeLayout topportion) {
        this.rootView = rootView;
        this.nzbdroneAddshowResultslist = nzbdroneAddshowResultslist;
        this.nzbdroneviewHorizontalPager = nzbdroneviewHorizontalPager;
        this.nzbdroneviewTabindicator = nzbdroneviewTabindicator;
        this.overlappingPanels = overlappingPanels;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topportion = topportion;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public OverlappingPanelsLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, leaving the root's layout_ attributes unapplied.
     */
    public static RadarrDiscovernewmoviesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the explicit addView runs only when attachToParent is true and
     * then needs a non-null parent.
     */
    public static RadarrDiscovernewmoviesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_discovernewmovies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrDiscovernewmoviesBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break carries the id of the first absent view to
        // the throw; with the pager missing, the message names nzbdroneview_horizontalPager even
        // if later views are also absent.
        missingId:
        {
            id = R.id.nzbdrone_addshow_resultslist;
            ListView nzbdroneAddshowResultslist = ((ListView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneAddshowResultslist == null) break missingId;

            id = R.id.nzbdroneview_horizontalPager;
            ViewPager nzbdroneviewHorizontalPager = ((ViewPager) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneviewHorizontalPager == null) break missingId;

            id = R.id.nzbdroneview_tabindicator;
            DachshundTabLayout nzbdroneviewTabindicator = ((DachshundTabLayout) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneviewTabindicator == null) break missingId;

            // Taken from the root instead of a lookup because it is the root; this cast sits
            // between the lookups, so a root of another type raises ClassCastException only after
            // the first three children are found.
            OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

            id = R.id.swiperefreshlayout;
            MultiSwipeRefreshLayout swiperefreshlayout = ((MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id));
            if (swiperefreshlayout == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
            if (toolbar == null) break missingId;

            id = R.id.toolbar_title;
            TextView toolbarTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (toolbarTitle == null) break missingId;

            id = R.id.topportion;
            RelativeLayout topportion = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
            if (topportion == null) break missingId;

            // overlappingPanels fills both the rootView and the overlappingPanels parameters.
            return new RadarrDiscovernewmoviesBinding(overlappingPanels, nzbdroneAddshowResultslist, nzbdroneviewHorizontalPager, nzbdroneviewTabindicator, overlappingPanels, swiperefreshlayout, toolbar, toolbarTitle, topportion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
