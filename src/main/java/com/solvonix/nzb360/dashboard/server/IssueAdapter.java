/*
 * Lists issues reported by connected services, or shows one message row when the list is empty.
 * Each row shows the message, an icon and tint chosen by the issue type, and a logo for the
 * reporting service. Two holder subclasses keep the row and empty bindings apart, and the view
 * type decides which one is created and how it is bound. The normal type is 0 and the empty type
 * is 1.
 */
package com.solvonix.nzb360.dashboard.server;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardServerIssueItemBinding;

import java.util.List;

import unnamed.NullSafeEquals;
import unnamed.OutlinedThrows;
import unnamed.StringIntConcat;

public final class IssueAdapter extends RecyclerView.Adapter {
    private final int VIEW_TYPE_EMPTY;
    /**
     * Never assigned, so it keeps the default 0, which differs from VIEW_TYPE_EMPTY's 1.
     */
    private int VIEW_TYPE_NORMAL;
    private final List<Issue> issueItems;

    /**
     * The private constructor means only classes nested in IssueAdapter can extend this holder;
     * here those are the empty and normal holders.
     */
    public static abstract class IssueViewHolder extends RecyclerView.ViewHolder {

        public static final class EmptyViewHolder extends IssueViewHolder {
            private final DashboardEmptyListLayoutBinding emptyBinding;

            public EmptyViewHolder(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
                super(dashboardEmptyListLayoutBinding.getRoot());
                dashboardEmptyListLayoutBinding.getClass();
                this.emptyBinding = dashboardEmptyListLayoutBinding;
            }

            public final DashboardEmptyListLayoutBinding getEmptyBinding() {
                return this.emptyBinding;
            }
        }

        public static final class NormalViewHolder extends IssueViewHolder {
            private final DashboardServerIssueItemBinding binding;

            public NormalViewHolder(DashboardServerIssueItemBinding dashboardServerIssueItemBinding) {
                super(dashboardServerIssueItemBinding.getRoot());
                dashboardServerIssueItemBinding.getClass();
                this.binding = dashboardServerIssueItemBinding;
            }

            public final DashboardServerIssueItemBinding getBinding() {
                return this.binding;
            }
        }

        private IssueViewHolder(View view) {
            super(view);
        }
    }

    public IssueAdapter(List<? extends Issue> list) {
        list.getClass();
        this.issueItems = (List<Issue>) list;
        this.VIEW_TYPE_EMPTY = 1;
    }

    /**
     * An empty list still counts one item, so the empty-message row appears. For example, 0 issues
     * gives 1 and 4 issues gives 4.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.issueItems.isEmpty() ? 1 : this.issueItems.size();
    }

    /**
     * The type ignores position and depends only on whether the list is empty.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.issueItems.isEmpty() ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    /**
     * For the empty row, the no-issues text is shown when RADARR_ENABLED or NZBDRONE_ENABLED is
     * true. Otherwise the row shows a prompt to connect a service.
     */
    public void onBindViewHolder(IssueViewHolder issueViewHolder, int position) {
        issueViewHolder.getClass();
        int itemViewType = getItemViewType(position);
        if (itemViewType == this.VIEW_TYPE_NORMAL) {
            Issue issue = this.issueItems.get(position);
            // If the holder is not a NormalViewHolder, nothing is bound. A null issue shows
            // fallback text and returns before any icon is set.
            if (issueViewHolder instanceof IssueViewHolder.NormalViewHolder) {
                DashboardServerIssueItemBinding binding = ((IssueViewHolder.NormalViewHolder) issueViewHolder).getBinding();
                if (issue == null) {
                    binding.dashboardServerIssueItemTitle.setText("Couldn't retrieve issue text.");
                    return;
                }
                TextView textView = binding.dashboardServerIssueItemTitle;
                String message = issue.message;
                // A null message shows the same fallback text as a null issue.
                if (message == null) {
                    message = "Couldn't retrieve issue text.";
                }
                textView.setText(message);
                // Only "error" changes the defaults, giving alert_circle with the dark tint.
                // "warning", null or any other type keep the alert icon with the sabnzbd tint.
                int iconRes = R.drawable.alert;
                if (NullSafeEquals.areEqual(issue.type, "warning")) {
                    iconRes = R.drawable.alert;
                } else if (NullSafeEquals.areEqual(issue.type, "error")) {
                    iconRes = R.drawable.alert_circle;
                }
                int colorRes = R.color.sabnzbd_color;
                if (NullSafeEquals.areEqual(issue.type, "warning")) {
                    colorRes = R.color.sabnzbd_color;
                } else if (NullSafeEquals.areEqual(issue.type, "error")) {
                    colorRes = R.color.couchpotato_color_dark;
                }
                binding.dashboardServerIssueItemIcon.setImageDrawable(binding.getRoot().getContext().getDrawable(iconRes));
                binding.dashboardServerIssueItemIcon.setColorFilter(binding.getRoot().getContext().getColor(colorRes));
                // A serviceType equal to GlobalSettings.NAME_NZBDRONE, NAME_RADARR or NAME_READARR
                // picks that service's logo. Any other value, including null, sets the image to
                // null so a recycled row keeps no earlier logo.
                Integer serviceIcon = NullSafeEquals.areEqual(issue.serviceType, GlobalSettings.NAME_NZBDRONE) ? Integer.valueOf(R.drawable.nzbdrone_icon) : NullSafeEquals.areEqual(issue.serviceType, GlobalSettings.NAME_RADARR) ? Integer.valueOf(R.drawable.radarr_logo) : NullSafeEquals.areEqual(issue.serviceType, GlobalSettings.NAME_READARR) ? Integer.valueOf(R.drawable.readarr_icon) : null;
                binding.dashboardServerIssueItemServiceicon.setImageDrawable(serviceIcon != null ? binding.getRoot().getContext().getDrawable(serviceIcon.intValue()) : null);
            }
        } else if (itemViewType == this.VIEW_TYPE_EMPTY) {
            ((IssueViewHolder.EmptyViewHolder) issueViewHolder).getEmptyBinding().dashboardEmptyListMessage.setText((GlobalSettings.RADARR_ENABLED.booleanValue() || GlobalSettings.NZBDRONE_ENABLED.booleanValue()) ? "No issues found." : "Connect Sonarr, Radarr, or Chaptarr to populate.");
        }
    }

    /**
     * Inflates only the binding the type needs. Any type besides 0 or 1 is passed to
     * OutlinedThrows.fail with the type in its message, and null is returned after that call.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public IssueViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (viewType == this.VIEW_TYPE_NORMAL) {
            DashboardServerIssueItemBinding inflate = DashboardServerIssueItemBinding.inflate(from, viewGroup, false);
            inflate.getClass();
            return new IssueViewHolder.NormalViewHolder(inflate);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding inflate2 = DashboardEmptyListLayoutBinding.inflate(from, viewGroup, false);
            inflate2.getClass();
            return new IssueViewHolder.EmptyViewHolder(inflate2);
        } else {
            OutlinedThrows.fail(StringIntConcat.concat("Invalid view type: ", viewType));
            return null;
        }
    }

    /**
     * RecyclerView calls this untyped overload. Every holder it passes comes from
     * onCreateViewHolder above, so the cast to IssueViewHolder holds.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((IssueViewHolder) viewHolder, position);
    }
}
