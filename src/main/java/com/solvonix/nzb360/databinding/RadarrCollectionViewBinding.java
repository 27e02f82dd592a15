/*
 * Wraps the inflated collections layout so callers reach its list, search button, refresh layout
 * and toolbar views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind. bind resolves each
 * required view in a fixed order, fails on the first one that is absent, and otherwise calls the
 * private constructor. The root view is itself the overlapping panels layout, so rootView and
 * overlappingPanels hold the same object, and getRoot returns it too.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Collections screen: toolbar, overlapping panels with ShimmerRecyclerView list and FAB.
 */
public final class RadarrCollectionViewBinding {

    /**
     * Same instance as overlappingPanels; bind passes the cast root for both of these constructor
     * arguments.
     */
    private final OverlappingPanelsLayout rootView;

    public final ShimmerRecyclerView collectionsList;
    public final OverlappingPanelsLayout overlappingPanels;
    public final ExtendedFloatingActionButton searchFab;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RelativeLayout topportion;

    private RadarrCollectionViewBinding(
            OverlappingPanelsLayout rootView,
            ShimmerRecyclerView collectionsList,
            OverlappingPanelsLayout overlappingPanels,
            ExtendedFloatingActionButton searchFab,
            SwipeRefreshLayout swipeRefreshLayout,
            Toolbar toolbar,
            TextView toolbarTitle,
            RelativeLayout topportion) {
        this.rootView = rootView;
        this.collectionsList = collectionsList;
        this.overlappingPanels = overlappingPanels;
        this.searchFab = searchFab;
        this.swipeRefreshLayout = swipeRefreshLayout;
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
     * Inflates with no parent and no attach; without a parent the inflater cannot apply the root's
     * layout_ attributes.
     */
    public static RadarrCollectionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, so a given parent only supplies layout params;
     * attachToParent may be true only with a non-null parent, because parent.addView is called
     * without a check.
     */
    public static RadarrCollectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_collection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrCollectionViewBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it still holds
        // the id of the first view not found, and the thrown message names it; a layout lacking
        // searchFab, for example, reports the resource name of R.id.searchFab.
        missingId:
        {
            id = R.id.collectionsList;
            ShimmerRecyclerView collectionsList = ((ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id));
            if (collectionsList == null) break missingId;

            // The panels layout is the root itself rather than a child, so it is cast instead of
            // looked up; the cast throws ClassCastException if the layout root is some other type.
            OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

            id = R.id.searchFab;
            ExtendedFloatingActionButton searchFab = ((ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id));
            if (searchFab == null) break missingId;

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ((SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id));
            if (swipeRefreshLayout == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
            if (toolbar == null) break missingId;

            id = R.id.toolbar_title;
            TextView toolbarTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (toolbarTitle == null) break missingId;

            id = R.id.topportion;
            RelativeLayout topportion = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
            if (topportion == null) break missingId;

            return new RadarrCollectionViewBinding(overlappingPanels, collectionsList, overlappingPanels, searchFab, swipeRefreshLayout, toolbar, toolbarTitle, topportion);
        }
        // Reached only through a break; getResourceName turns the stored integer id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
