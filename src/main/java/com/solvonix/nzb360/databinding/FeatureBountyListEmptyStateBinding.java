/*
 * Binds the small feature_bounty_list_empty_state layout, a RelativeLayout root holding an
 * animation view and a message TextView, and exposes both through inflate or bind.
 */
package com.solvonix.nzb360.databinding;

import androidx.viewbinding.ViewBindings;
import com.solvonix.nzb360.R;

public final class FeatureBountyListEmptyStateBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout only after both children
     * are found.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Found under R.id.animation_view, the same id the home binding uses. Each bind searches only
     * below the root it is given, so the shared id is resolved separately in each tree.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @androidx.annotation.NonNull
    public final android.widget.TextView dashboardEmptyListMessage;

    private FeatureBountyListEmptyStateBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView animationView,
            @androidx.annotation.NonNull android.widget.TextView dashboardEmptyListMessage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.dashboardEmptyListMessage = dashboardEmptyListMessage;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyListEmptyStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyListEmptyStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout's own root, not parent, as what bind
        // receives. parent must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.feature_bounty_list_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyListEmptyStateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // With only two children, the error names animation_view if that is missing, and otherwise
        // dashboard_empty_list_message.
        missingId: {
            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.dashboard_empty_list_message;
            android.widget.TextView dashboardEmptyListMessage = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (dashboardEmptyListMessage == null) {
                break missingId;
            }

            return new FeatureBountyListEmptyStateBinding((android.widget.RelativeLayout) rootView, animationView,
                    dashboardEmptyListMessage);
        }
        // The id left in id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
