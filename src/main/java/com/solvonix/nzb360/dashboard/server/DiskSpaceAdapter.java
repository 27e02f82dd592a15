/*
 * Shows one row per disk with its path, free space and a used-percentage bar coloured by how full
 * the disk is, or a single message row when the list is empty. Item count, view type and binding
 * all branch on whether the list is empty. onCreateViewHolder pairs each type with a holder that
 * carries only the matching binding. The normal type is 0 and the empty type is 1.
 */
package com.solvonix.nzb360.dashboard.server;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardServerDiskspaceItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbdroneapi.DiskSpace;

import java.util.List;

import unnamed.ExceptionMessages;
import unnamed.StringConcat;

public final class DiskSpaceAdapter extends RecyclerView.Adapter {
    private final int VIEW_TYPE_EMPTY;
    /**
     * Never assigned, so it holds the default 0, which keeps it distinct from VIEW_TYPE_EMPTY's 1;
     * the type checks below rely on the two differing.
     */
    private int VIEW_TYPE_NORMAL;
    /**
     * The caller's list is stored as given, not copied, so later changes to it appear only after
     * the adapter is notified.
     */
    private final List<DiskSpace> diskSpaceItems;

    /**
     * Holds whichever of the two bindings was passed and leaves the other null. The row view is
     * the root of the disk binding if present, otherwise the root of the empty binding.
     */
    public final class DiskSpaceViewHolder extends RecyclerView.ViewHolder {
        private DashboardServerDiskspaceItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public DiskSpaceViewHolder(DashboardServerDiskspaceItemBinding dashboardServerDiskspaceItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            super(dashboardServerDiskspaceItemBinding != null ? dashboardServerDiskspaceItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = dashboardServerDiskspaceItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }

        public final DashboardServerDiskspaceItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(DashboardServerDiskspaceItemBinding dashboardServerDiskspaceItemBinding) {
            this.binding = dashboardServerDiskspaceItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }

    public DiskSpaceAdapter(List<? extends DiskSpace> list) {
        // Calling getClass on a null list throws NullPointerException, so a null list fails here
        // rather than at first layout.
        list.getClass();
        this.diskSpaceItems = (List<DiskSpace>) list;
        this.VIEW_TYPE_EMPTY = 1;
    }

    /**
     * An empty list still reports one item so the empty-message row is shown. For example, 0 disks
     * gives 1 and 3 disks gives 3.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.diskSpaceItems.size() == 0 ? 1 : this.diskSpaceItems.size();
    }

    /**
     * The type depends only on whether the list is empty, not on position, so every row is normal
     * once any disk exists.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.diskSpaceItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public void onBindViewHolder(DiskSpaceViewHolder diskSpaceViewHolder, int position) {
        diskSpaceViewHolder.getClass();
        int itemViewType = getItemViewType(position);
        if (itemViewType == this.VIEW_TYPE_NORMAL) {
            DiskSpace diskSpace = this.diskSpaceItems.get(position);
            View view = diskSpaceViewHolder.itemView;
            // A non-empty label is appended in brackets: path /data with label Media shows "/data
            // (Media)". A null or empty label shows only the path.
            String labelSuffix = (diskSpace.label == null || diskSpace.label.length() <= 0) ? "" : StringConcat.concat(" (", diskSpace.label, ")");
            DashboardServerDiskspaceItemBinding binding = diskSpaceViewHolder.getBinding();
            binding.getClass();
            binding.dashboardServerDiskspaceItemDriveletter.setText(diskSpace.path + labelSuffix);
            DashboardServerDiskspaceItemBinding binding2 = diskSpaceViewHolder.getBinding();
            binding2.getClass();
            TextView textView = binding2.dashboardServerDiskspaceItemFreespace;
            Number number = diskSpace.freeSpace;
            // A null freeSpace or totalSpace makes these getClass calls throw
            // NullPointerException.
            number.getClass();
            textView.setText(Helpers.readableFileSize(number.longValue()) + " free");
            double longValue = diskSpace.freeSpace.longValue() * 1.0d;
            Number number2 = diskSpace.totalSpace;
            number2.getClass();
            // The used percentage is 100 minus the free share; for example, 15 free of 100 total
            // gives 100 - 15 = 85.
            double doubleValue = 100.0d - (((longValue / number2.doubleValue()) * 1.0d) * 100.0d);
            DashboardServerDiskspaceItemBinding binding3 = diskSpaceViewHolder.getBinding();
            binding3.getClass();
            binding3.dashboardServerDiskspaceItemProgressbar.setProgress((float) doubleValue);
            // Above 90 used gets the dark colour with white text, above 80 gets the sabnzbd colour
            // with newBGColor text, and the rest get green with white. The 85 from the example
            // lands in the middle band, and exactly 90 does too because it is not above 90.
            if (doubleValue > 90.0d) {
                DashboardServerDiskspaceItemBinding binding4 = diskSpaceViewHolder.getBinding();
                binding4.getClass();
                binding4.dashboardServerDiskspaceItemProgressbar.setProgressColor(view.getContext().getColor(R.color.couchpotato_color_dark));
                DashboardServerDiskspaceItemBinding binding5 = diskSpaceViewHolder.getBinding();
                binding5.getClass();
                binding5.dashboardServerDiskspaceItemProgressbar.setTextProgressColor(view.getContext().getColor(R.color.white));
            } else if (doubleValue > 80.0d) {
                DashboardServerDiskspaceItemBinding binding6 = diskSpaceViewHolder.getBinding();
                binding6.getClass();
                binding6.dashboardServerDiskspaceItemProgressbar.setProgressColor(view.getContext().getColor(R.color.sabnzbd_color));
                DashboardServerDiskspaceItemBinding binding7 = diskSpaceViewHolder.getBinding();
                binding7.getClass();
                binding7.dashboardServerDiskspaceItemProgressbar.setTextProgressColor(view.getContext().getColor(R.color.newBGColor));
            } else {
                DashboardServerDiskspaceItemBinding binding8 = diskSpaceViewHolder.getBinding();
                binding8.getClass();
                binding8.dashboardServerDiskspaceItemProgressbar.setProgressColor(view.getContext().getColor(R.color.nzb360green));
                DashboardServerDiskspaceItemBinding binding9 = diskSpaceViewHolder.getBinding();
                binding9.getClass();
                binding9.dashboardServerDiskspaceItemProgressbar.setTextProgressColor(view.getContext().getColor(R.color.white));
            }
        } else if (itemViewType == this.VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding emptyBinding = diskSpaceViewHolder.getEmptyBinding();
            emptyBinding.getClass();
            emptyBinding.dashboardEmptyListMessage.setText("No disks found.  Connect Sonarr or Radarr to populate.");
        }
    }

    /**
     * Both bindings are inflated on every call and the one not needed is dropped. A view type
     * other than 0 or 1 falls back to a disk row.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DiskSpaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        DashboardServerDiskspaceItemBinding inflate = DashboardServerDiskspaceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        inflate.getClass();
        DashboardEmptyListLayoutBinding emptyBinding = ExceptionMessages.inflateEmptyListBinding(viewGroup, viewGroup, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            return new DiskSpaceViewHolder(inflate, null);
        }
        return viewType == this.VIEW_TYPE_EMPTY ? new DiskSpaceViewHolder(null, emptyBinding) : new DiskSpaceViewHolder(inflate, null);
    }

    /**
     * RecyclerView calls this untyped overload. The cast to DiskSpaceViewHolder holds for every
     * holder made by onCreateViewHolder above.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((DiskSpaceViewHolder) viewHolder, position);
    }
}
