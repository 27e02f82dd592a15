/*
 * Shows a list of root folders and marks which one is currently selected. When the list is empty,
 * it shows a single placeholder row instead. getItemCount and getItemViewType switch to the
 * placeholder whenever rootPathItems is empty. onCreateViewHolder then builds a holder around only
 * one of the two inflated bindings, and onBindViewHolder fills whichever binding that view type
 * owns. Callers register onItemClick and onItemLongClick. Each receives the RootFolder under the
 * tapped row. setSelectedRootFoler redraws every row so the check tint moves to the new selection.
 */
package com.solvonix.nzb360.readarr.adapters;

import unnamed.EmptyListBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.RootpathItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.readarr.apis.RootFolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListReader;
import kotlin.jvm.internal.Intrinsics;

public final class RootPathAdapter extends RecyclerView.Adapter<RootPathAdapter.RootPathViewHolder> {
    public static final int $stable = 8;
    private final List<RootFolder> rootPathItems;
    private RootFolder selectedRootFolder;
    private Function1 onItemClick;
    private Function1 onItemLongClick;
    /**
     * Only this value has to differ from VIEW_TYPE_NORMAL. That field is never assigned, so it
     * keeps Java's int default of 0.
     */
    private final int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL;

    public RootPathAdapter(List<RootFolder> rootPathItems, RootFolder selectedRootFolder) {
        this.rootPathItems = rootPathItems;
        this.selectedRootFolder = selectedRootFolder;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be shown. For example, 0
        // folders gives 1 row, and 3 folders gives 3 rows.
        return this.rootPathItems.size() == 0 ? 1 : this.rootPathItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position. So either every
        // row is normal or the single row is the placeholder.
        return this.rootPathItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final Function1 getOnItemLongClick() {
        return this.onItemLongClick;
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    public final void setOnItemLongClick(Function1 function1) {
        this.onItemLongClick = function1;
    }

    public void onBindViewHolder(RootPathAdapter.RootPathViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            RootFolder rootPathData = this.rootPathItems.get(position);
            View view = holder.itemView;
            holder.getBinding().pathTitle.setText(rootPathData.getPath());
            TextView textView = holder.getBinding().pathFreespace;
            Long freeSpace = rootPathData.getFreeSpace();
            // A null free space is shown as 0 bytes, so the label always reads as a size followed
            // by "free".
            textView.setText(Helpers.GetStringSizeFromBytes(freeSpace != null ? freeSpace.longValue() : 0L) + " free");
            holder.getBinding().pathFreespace.setTextColor(view.getResources().getColor(R.color.readarr_color_accent));
            // The selection is matched by path string, not by object identity. Intrinsics.areEqual
            // also treats two null paths as equal.
            if (Intrinsics.areEqual(rootPathData.getPath(), this.selectedRootFolder.getPath())) {
                holder.getBinding().check.setColorFilter(view.getContext().getColor(R.color.readarr_color_accent));
            } else {
                holder.getBinding().check.setColorFilter(view.getContext().getColor(R.color.newCardColor));
            }
            // With exactly one folder, the default marker is hidden. Otherwise each row says
            // either that it is the default or that a long press makes it one.
            if (this.rootPathItems.size() == 1) {
                holder.getBinding().pathDefault.setVisibility(View.GONE);
            } else if (!rootPathData.getDefaultFolder()) {
                holder.getBinding().pathDefault.setText("\u2022  (Tap and hold to set as default)");
                holder.getBinding().pathDefault.setTextColor(view.getContext().getColor(R.color.newCardTextColor));
            } else {
                holder.getBinding().pathDefault.setText("\u2022  Default");
                holder.getBinding().pathDefault.setTextColor(view.getContext().getColor(R.color.torrent_color_superlight));
            }
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("None available.");
        }
    }

    @Override
    public RootPathAdapter.RootPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RootpathItemBinding binding = RootpathItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call. The view-type check below decides which one
        // the holder keeps.
        DashboardEmptyListLayoutBinding emptyBinding = EmptyListBindings.inflate(parent, parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // The flag 2 forces the second binding argument to null in the marker constructor, so
            // this holder has only the normal-row binding.
            return new RootPathAdapter.RootPathViewHolder(binding, null, 2, null);
        }
        // The flag 1 nulls the first argument and keeps only the placeholder binding. Any view
        // type other than the two known ones falls back to a normal-row holder.
        return viewType == this.VIEW_TYPE_EMPTY
                ? new RootPathAdapter.RootPathViewHolder(null, emptyBinding, 1, null)
                : new RootPathAdapter.RootPathViewHolder(binding, null, 2, null);
    }

    public final void setSelectedRootFoler(RootFolder rootFolderData) {
        this.selectedRootFolder = rootFolderData;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change tint.
        notifyDataSetChanged();
    }

    public final class RootPathViewHolder extends RecyclerView.ViewHolder {
        private RootpathItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public RootPathViewHolder(RootpathItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view is the root of whichever binding is non-null, with the normal-row
            // binding taking precedence. For a given holder, exactly one of getBinding and
            // getEmptyBinding is non-null.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;

            itemView.setOnClickListener(view -> {
                Function1 onItemClick = RootPathAdapter.this.getOnItemClick();
                if (onItemClick != null) {
                    // getAdapterPosition can return -1 while the row is being removed or rebound.
                    // The range check below also rejects that value.
                    int position = getAdapterPosition();
                    // The placeholder row of an empty list has no folder behind it
                    if (position >= 0 && position < rootPathItems.size()) {
                        onItemClick.invoke(rootPathItems.get(position));
                    }
                }
            });

            itemView.setOnLongClickListener(view -> {
                Function1 onItemLongClick = RootPathAdapter.this.getOnItemLongClick();
                if (onItemLongClick != null) {
                    int position = getAdapterPosition();
                    if (position >= 0 && position < rootPathItems.size()) {
                        onItemLongClick.invoke(rootPathItems.get(position));
                    }
                }
                // Returning true consumes the long press, so a plain click does not also fire
                // after it.
                return true;
            });
        }

        public final RootpathItemBinding getBinding() {
            return binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }

        public final void setBinding(RootpathItemBinding rootpathItemBinding) {
            binding = rootpathItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            emptyBinding = dashboardEmptyListLayoutBinding;
        }

        public RootPathViewHolder(RootpathItemBinding rootpathItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int i, DefaultConstructorMarker defaultArgsMarker) {
            // Each set bit in i discards one argument: bit 1 discards the normal-row binding and
            // bit 2 discards the placeholder binding. For example, i = 2 keeps only the normal-row
            // binding.
            this((i & 1) != 0 ? null : rootpathItemBinding, (i & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }
    }
}
