package com.solvonix.nzb360.radarrviews.addbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.RootpathItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.radarrapi.RootFolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemViewClickListener;
import unnamed.ItemViewLongClickListener;
import unnamed.ListReader;

/**
 * Lists root folders with the selected one tinted. An empty list still gets one row, which shows
 * the "None available." placeholder.
 */
public final class RootPathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    private final List<RootFolder> rootPathItems;
    private Function1 onItemClick;
    private Function1 onItemLongClick;
    private RootFolder selectedRootFolder;

    private int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    public RootPathAdapter(List<? extends RootFolder> rootPathItems, RootFolder selectedRootFolder) {
        super();
        this.rootPathItems = (List<RootFolder>) rootPathItems;
        this.selectedRootFolder = selectedRootFolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position. When the list
        // is empty the single reported row is the placeholder.
        return this.rootPathItems.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder has somewhere to appear. Otherwise the
        // count is the number of folders.
        return this.rootPathItems.size() == 0 ? 1 : this.rootPathItems.size();
    }

    public final void setSelectedRootFoler(RootFolder rootFolder) {
        this.selectedRootFolder = rootFolder;
        // This rebinds everything because both the old and the new selected rows change their
        // tint.
        notifyDataSetChanged();
    }

    @Override
    public RootPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RootpathItemBinding binding = RootpathItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyViewBinding = ListReader.inflateEmptyList(parent, parent, false);
        // The mask nulls one binding: 2 drops the empty binding (a folder row) and 1 drops the
        // item binding (the placeholder). An unknown view type falls back to a folder row.
        return viewType == VIEW_TYPE_NORMAL ? new RootPathViewHolder(binding, null, 2, null) : viewType == VIEW_TYPE_EMPTY ? new RootPathViewHolder(null, emptyViewBinding, 1, null) : new RootPathViewHolder(binding, null, 2, null);
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super RootFolder, kotlin.Unit> function1) {
        this.onItemClick = function1;
    }

    public final Function1 getOnItemLongClick() {
        return this.onItemLongClick;
    }

    public final void setOnItemLongClick(Function1<? super RootFolder, kotlin.Unit> function1) {
        this.onItemLongClick = function1;
    }

    public void onBindViewHolder(RootPathViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_NORMAL) {
            RootFolder pathItem = rootPathItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().pathTitle.setText(pathItem.getPath());
            TextView textView = holder.getBinding().pathFreespace;
            Number freeSpace = pathItem.getFreeSpace();
            textView.setText(Helpers.GetStringSizeFromBytes(freeSpace.longValue()) + " free");
            // Selection is matched by path text, not by object identity. selectedRootFolder must
            // be non-null before any folder row binds.
            if (pathItem.getPath().contentEquals(selectedRootFolder.getPath())) {
                holder.getBinding().check.setColorFilter(itemView.getContext().getColor(R.color.radarr_color));
            } else {
                holder.getBinding().check.setColorFilter(itemView.getContext().getColor(R.color.newCardColor));
            }
            // With a single folder there is nothing to choose between, so the default label is
            // hidden.
            if (rootPathItems.size() == 1) {
                holder.getBinding().pathDefault.setVisibility(View.GONE);
            } else if (!pathItem.defaultFolder) {
                // The long-click callback is how a folder becomes the default, which this hint
                // advertises.
                holder.getBinding().pathDefault.setText("\u2022  (Tap and hold to set as default)");
                holder.getBinding().pathDefault.setTextColor(itemView.getContext().getColor(R.color.newCardTextColor));
            } else {
                holder.getBinding().pathDefault.setText("\u2022  Default");
                holder.getBinding().pathDefault.setTextColor(itemView.getContext().getColor(R.color.torrent_color_superlight));
            }
        } else if (viewType == VIEW_TYPE_EMPTY) {
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("None available.");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((RootPathViewHolder) viewHolder, position);
    }

    public final class RootPathViewHolder extends RecyclerView.ViewHolder {
        private RootpathItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public RootPathViewHolder(RootpathItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // itemView comes from whichever binding is non-null, with the item binding preferred.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;

            // Both listeners come from shared dispatcher classes. The byte picks which handler
            // they call back into.
            itemView.setOnClickListener(new ItemViewClickListener(RootPathAdapter.this, this, (byte) 27));
            itemView.setOnLongClickListener(new ItemViewLongClickListener(RootPathAdapter.this, this, (byte) 1));
        }

        public RootPathViewHolder(RootpathItemBinding rootpathItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int i, DefaultConstructorMarker defaultArgsMarker) {
            // Default-argument entry: mask bit 1 replaces the item binding with null and bit 2
            // replaces the empty binding with null. For example, mask 2 yields (binding, null).
            this((i & 1) != 0 ? null : rootpathItemBinding, (i & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }

        private static final void _init_$lambda$0(RootPathAdapter adapter, RootPathViewHolder holder, View view) {
            // The empty-state row has no folder behind it
            if (adapter.rootPathItems.size() > 0) {
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // The callback gets the folder at the holder's current adapter position, read
                    // at click time.
                    onItemClick.invoke(adapter.rootPathItems.get(holder.getAdapterPosition()));
                }
            }
        }

        private static final boolean _init_$lambda$1(RootPathAdapter adapter, RootPathViewHolder holder, View view) {
            if (adapter.rootPathItems.size() > 0) {
                Function1 onItemLongClick = adapter.getOnItemLongClick();
                if (onItemLongClick != null) {
                    onItemLongClick.invoke(adapter.rootPathItems.get(holder.getAdapterPosition()));
                }
            }
            // The long press is always reported as consumed, even on the placeholder or with no
            // callback set. No ordinary click follows it.
            return true;
        }

        /**
         * These are public static entry points so the shared listeners can reach the private
         * handlers.
         */
        public static boolean handleLongClick(RootPathAdapter adapter, RootPathViewHolder holder, View view) {
            return _init_$lambda$1(adapter, holder, view);
        }

        public static void handleClick(RootPathAdapter adapter, RootPathViewHolder holder, View view) {
            _init_$lambda$0(adapter, holder, view);
        }

        public final RootpathItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(RootpathItemBinding rootpathItemBinding) {
            this.binding = rootpathItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }
}
