/*
 * Wraps the inflated feature_bounty_home_view layout in an object whose public final fields point
 * straight at its child views, so screen code does not look views up itself. inflate turns the
 * layout resource into a view tree and hands the root to bind. bind looks up each child by id and
 * casts it to its declared type, and only when every lookup succeeds does it pass them all to the
 * private constructor. The bottom sheet inside this screen is not kept as a bare view: it is bound
 * again through FeatureBountyItemBottomsheetBinding.bind, so its children are reached as
 * featureItemBottomsheet fields.
 */
package com.solvonix.nzb360.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.solvonix.nzb360.R;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * refers to.
 */
public final class FeatureBountyHomeViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * CoordinatorLayout, so the layout's top element must be of that type.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView activeCount;

    @androidx.annotation.NonNull
    public final android.widget.Button activeTab;

    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @androidx.annotation.NonNull
    public final com.elyeproj.loaderviewlibrary.LoaderTextView availableCreditsText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;

    @androidx.annotation.NonNull
    public final android.widget.Button devTab;

    @androidx.annotation.NonNull
    public final android.widget.ImageView faqButton;

    /**
     * A nested binding rather than a view. Its getRoot and its bottomSheet field both return the
     * view found under the id featureItemBottomsheet, and its other fields are views inside that
     * subtree.
     */
    @androidx.annotation.NonNull
    public final com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding featureItemBottomsheet;

    @androidx.annotation.NonNull
    public final com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView featuresList;

    @androidx.annotation.NonNull
    public final android.widget.Button getMoreCreditsButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView inDevCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView metCount;

    @androidx.annotation.NonNull
    public final android.widget.Button metTab;

    /**
     * Declared as a plain View, so bind stores whatever view carries this id without a cast, and
     * any view class is accepted there.
     */
    @androidx.annotation.NonNull
    public final android.view.View radarrMoviedetailBlackoverlay;

    @androidx.annotation.NonNull
    public final android.widget.TextView shippedCount;

    @androidx.annotation.NonNull
    public final android.widget.Button shippedTab;

    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tabGroup;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout topportion;

    @androidx.annotation.NonNull
    public final android.widget.Button viewActivityButton;

    /**
     * Private, so bind is the only way to build an instance. bind returns only after every lookup
     * has succeeded, so no field of a returned binding is null.
     */
    private FeatureBountyHomeViewBinding(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView activeCount,
            @androidx.annotation.NonNull android.widget.Button activeTab,
            @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView animationView,
            @androidx.annotation.NonNull com.elyeproj.loaderviewlibrary.LoaderTextView availableCreditsText,
            @androidx.annotation.NonNull android.widget.ImageView backButton,
            @androidx.annotation.NonNull android.widget.Button devTab,
            @androidx.annotation.NonNull android.widget.ImageView faqButton,
            @androidx.annotation.NonNull com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding featureItemBottomsheet,
            @androidx.annotation.NonNull com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView featuresList,
            @androidx.annotation.NonNull android.widget.Button getMoreCreditsButton,
            @androidx.annotation.NonNull android.widget.TextView inDevCount,
            @androidx.annotation.NonNull android.widget.TextView metCount,
            @androidx.annotation.NonNull android.widget.Button metTab,
            @androidx.annotation.NonNull android.view.View radarrMoviedetailBlackoverlay,
            @androidx.annotation.NonNull android.widget.TextView shippedCount,
            @androidx.annotation.NonNull android.widget.Button shippedTab,
            @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButtonToggleGroup tabGroup,
            @androidx.annotation.NonNull android.widget.RelativeLayout topportion,
            @androidx.annotation.NonNull android.widget.Button viewActivityButton) {
        this.rootView = rootView;
        this.activeCount = activeCount;
        this.activeTab = activeTab;
        this.animationView = animationView;
        this.availableCreditsText = availableCreditsText;
        this.backButton = backButton;
        this.devTab = devTab;
        this.faqButton = faqButton;
        this.featureItemBottomsheet = featureItemBottomsheet;
        this.featuresList = featuresList;
        this.getMoreCreditsButton = getMoreCreditsButton;
        this.inDevCount = inDevCount;
        this.metCount = metCount;
        this.metTab = metTab;
        this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
        this.shippedCount = shippedCount;
        this.shippedTab = shippedTab;
        this.swipeContainer = swipeContainer;
        this.tabGroup = tabGroup;
        this.topportion = topportion;
        this.viewActivityButton = viewActivityButton;
    }

    /**
     * This is the top of the tree to place on screen or into a parent. Every public field refers
     * to a descendant of this view.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyHomeViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. No check is made here, and
     * parent.addView would throw a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyHomeViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only as the source of layout params. With
        // true, LayoutInflater would return parent instead of the layout's own root, and bind
        // would then search from the wrong view.
        android.view.View root = inflater.inflate(R.layout.feature_bounty_home_view, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, adds the root with the layout params the inflater
            // built from parent.
            parent.addView(root);
        }
        // If any required id is missing, bind throws here, and by then the root has already been
        // added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only on one returned by inflate. The
     * cast of rootView to CoordinatorLayout comes after all lookups, so a root of another type
     * fails with ClassCastException only once every child has been found.
     */
    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyHomeViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A labelled block used as a single exit. Success returns from inside it, and every break
        // jumps to the lines after it with id still set to the id that was not found.
        missingId: {
            // Setting id before each lookup is what lets the error path name the failing view. For
            // example, if activeTab is absent, id equals R.id.activeTab when the break runs, and
            // later ids such as R.id.devTab are never checked.
            id = R.id.activeCount;
            // A view with this id but of another class ends in ClassCastException here rather than
            // in the missing-view error at the end.
            android.widget.TextView activeCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (activeCount == null) {
                break missingId;
            }

            id = R.id.activeTab;
            android.widget.Button activeTab = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (activeTab == null) {
                break missingId;
            }

            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.available_credits_text;
            com.elyeproj.loaderviewlibrary.LoaderTextView availableCreditsText = (com.elyeproj.loaderviewlibrary.LoaderTextView) ViewBindings.findChildViewById(rootView, id);
            if (availableCreditsText == null) {
                break missingId;
            }

            id = R.id.back_button;
            android.widget.ImageView backButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.devTab;
            android.widget.Button devTab = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (devTab == null) {
                break missingId;
            }

            id = R.id.faqButton;
            android.widget.ImageView faqButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faqButton == null) {
                break missingId;
            }

            id = R.id.featureItemBottomsheet;
            // Fetched as a plain View because it is not stored itself. It only serves as the root
            // handed to the nested binding.
            View featureItemBottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (featureItemBottomsheet == null) {
                break missingId;
            }
            // The nested bind checks its own ids first. A missing child of the bottom sheet
            // therefore throws from there, naming an id such as add_credits_button, before
            // features_list and the later views are looked up.
            com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding binding_featureItemBottomsheet = com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding.bind(featureItemBottomsheet);

            id = R.id.features_list;
            com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView featuresList = (com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (featuresList == null) {
                break missingId;
            }

            id = R.id.getMoreCreditsButton;
            android.widget.Button getMoreCreditsButton = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (getMoreCreditsButton == null) {
                break missingId;
            }

            id = R.id.inDevCount;
            android.widget.TextView inDevCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (inDevCount == null) {
                break missingId;
            }

            id = R.id.metCount;
            android.widget.TextView metCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (metCount == null) {
                break missingId;
            }

            id = R.id.metTab;
            android.widget.Button metTab = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (metTab == null) {
                break missingId;
            }

            id = R.id.radarr_moviedetail_blackoverlay;
            android.view.View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
            if (radarrMoviedetailBlackoverlay == null) {
                break missingId;
            }

            id = R.id.shippedCount;
            android.widget.TextView shippedCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (shippedCount == null) {
                break missingId;
            }

            id = R.id.shippedTab;
            android.widget.Button shippedTab = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (shippedTab == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.tabGroup;
            com.google.android.material.button.MaterialButtonToggleGroup tabGroup = (com.google.android.material.button.MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = R.id.topportion;
            android.widget.RelativeLayout topportion = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topportion == null) {
                break missingId;
            }

            id = R.id.viewActivityButton;
            android.widget.Button viewActivityButton = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (viewActivityButton == null) {
                break missingId;
            }

            // Several arguments share a type, such as the Button tabs and the count TextViews. A
            // swapped pair would still compile but would wire fields to the wrong views, so the
            // order must follow the constructor's parameter list.
            return new FeatureBountyHomeViewBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, activeCount, activeTab,
                    animationView, availableCreditsText, backButton, devTab, faqButton, binding_featureItemBottomsheet,
                    featuresList, getMoreCreditsButton, inDevCount, metCount, metTab, radarrMoviedetailBlackoverlay,
                    shippedCount, shippedTab, swipeContainer, tabGroup, topportion, viewActivityButton);
        }
        // getResourceName returns the full package:type/entry name, so a missing features_list is
        // reported ending in id/features_list. It resolves through the resources of rootView's
        // context.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a runtime exception at bind time, not as a null field met
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
