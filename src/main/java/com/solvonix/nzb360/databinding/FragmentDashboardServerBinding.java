/*
 * Binds the views of the server dashboard layout to typed fields, so a fragment can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which then
 * delegates to bind, or passes an existing root view straight to bind. bind looks up eleven child
 * views by resource ID in a fixed order and builds the binding only if every one is found. If any
 * is missing, it stops at the first gap and throws with that view's resource name. The finished
 * binding holds no other state.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardServerBinding {
    /**
     * Kept as FrameLayout because bind casts the root it is given to that type, so a layout whose
     * root is another type fails with ClassCastException in bind.
     */
    private final FrameLayout rootView;
    public final RecyclerView dashboardServerDiskspacelist;
    public final TextView dashboardServerDownloadhistoryamt;
    public final ShimmerRecyclerView dashboardServerFeaturebountylist;
    public final RecyclerView dashboardServerIssueslist;
    public final LinearLayout dashboardServerLinearlayout;
    public final NestedScrollView dashboardServerNestedScrollview;
    public final SwipeRefreshLayout dashboardServerSwiperefreshlayout;
    public final LinearLayout featurebountylayout;
    public final BarChart mpchart;
    public final Button settingsButton;
    public final RelativeLayout settingsLayout;

    /**
     * Private, so instances come only from bind, which calls this after every lookup returned
     * non-null; the public fields are therefore never null once a binding exists.
     */
    private FragmentDashboardServerBinding(FrameLayout frameLayout, RecyclerView recyclerView,
            TextView textView, ShimmerRecyclerView shimmerRecyclerView,
            RecyclerView recyclerView2, LinearLayout linearLayout,
            NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayout linearLayout2, BarChart barChart, Button button,
            RelativeLayout relativeLayout) {
        this.rootView = frameLayout;
        this.dashboardServerDiskspacelist = recyclerView;
        this.dashboardServerDownloadhistoryamt = textView;
        this.dashboardServerFeaturebountylist = shimmerRecyclerView;
        this.dashboardServerIssueslist = recyclerView2;
        this.dashboardServerLinearlayout = linearLayout;
        this.dashboardServerNestedScrollview = nestedScrollView;
        this.dashboardServerSwiperefreshlayout = swipeRefreshLayout;
        this.featurebountylayout = linearLayout2;
        this.mpchart = barChart;
        this.settingsButton = button;
        this.settingsLayout = relativeLayout;
    }

    // Generic accessor returning the root as a plain View.
    public View getRoot() {
        return getRootView();
    }

    /**
     * Same object as getRoot, typed as FrameLayout for callers that need that class.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is inflated standalone; LayoutInflater then
     * cannot resolve the root's XML layout parameters against a parent.
     */
    public static FragmentDashboardServerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDashboardServerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned root
        // is the layout's own root view rather than the parent; with z true and a null viewGroup,
        // the addView call throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard_server, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional attach, so a missing child view throws even though the
        // view has already been added to the parent.
        return bind(inflate);
    }

    public static FragmentDashboardServerBinding bind(View view) {
        // The variable i always holds the ID of the lookup in progress, so when a check fails it
        // still names the missing view for the message built after the nested checks.
        int i = R.id.dashboard_server_diskspacelist;
        // Each lookup is checked before the next one runs, so only the first missing ID in this
        // order is ever reported.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.dashboard_server_downloadhistoryamt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.dashboard_server_featurebountylist;
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(view, i);
                if (shimmerRecyclerView != null) {
                    i = R.id.dashboard_server_issueslist;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = R.id.dashboard_server_linearlayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.dashboard_server_nested_scrollview;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                            if (nestedScrollView != null) {
                                i = R.id.dashboard_server_swiperefreshlayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.featurebountylayout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.mpchart;
                                        BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, i);
                                        if (barChart != null) {
                                            i = R.id.settings_button;
                                            Button button = (Button) ViewBindings.findChildViewById(view, i);
                                            if (button != null) {
                                                i = R.id.settings_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout != null) {
                                                    // Only reached when all eleven lookups succeeded;
                                                    // the root view itself is cast rather than looked
                                                    // up, since it is the FrameLayout kept as rootView.
                                                    return new FragmentDashboardServerBinding((FrameLayout) view, recyclerView, textView, shimmerRecyclerView, recyclerView2, linearLayout, nestedScrollView, swipeRefreshLayout, linearLayout2, barChart, button, relativeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here. getResourceName gives the full
        // package:type/entry form, so a missing chart yields a message like "Missing required view
        // with ID: com.solvonix.nzb360:id/mpchart".
        String str = "Missing required view with ID: ";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(view.getResources().getResourceName(i));
        // Thrown instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException(sb.toString());
    }
}
