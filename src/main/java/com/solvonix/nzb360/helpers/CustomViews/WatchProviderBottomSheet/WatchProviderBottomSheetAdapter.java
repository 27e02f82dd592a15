/*
 * Shows a list of watch providers as rows with each provider's name and logo, or as a single
 * placeholder row reading "None available." when the list is empty. getItemCount and
 * getItemViewType choose between these cases from the list size alone. onCreateViewHolder builds a
 * holder carrying only the matching binding, and onBindViewHolder fills it. A click on a row
 * passes the provider at that row to the callback set through setOnItemClick, if one is set.
 */
package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.h;
import androidx.recyclerview.widget.q;

import com.bumptech.glide.a;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.StreamingBottomsheetItemBinding;

import java.util.List;

import unnamed.a42;
import unnamed.nm1;
import unnamed.os1;
import unnamed.se2;
import unnamed.t95;
import unnamed.w30;

public final class WatchProviderBottomSheetAdapter extends h {
    public static final int $stable = 8;

    /**
     * Cast from the wildcard type without copying, so later changes the caller makes to the same
     * list show up in counts and rows here.
     */
    private final List<WatchProvider> streamingItems;
    private final int numberofColumns;
    /**
     * Never assigned, so it stays 0 and differs from VIEW_TYPE_EMPTY, which keeps the two holder
     * kinds apart.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY = 1;
    private se2 onItemClick;

    public WatchProviderBottomSheetAdapter(List<? extends WatchProvider> streamingItems, int numberofColumns) {
        this.streamingItems = (List<WatchProvider>) streamingItems;
        this.numberofColumns = numberofColumns;
    }

    public final class WatchProviderViewHolder extends q {

        private StreamingBottomsheetItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public WatchProviderViewHolder(
                StreamingBottomsheetItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // Uses whichever binding is non-null as the row view; onCreateViewHolder always
            // supplies exactly one of them.
            super((binding != null) ? binding.getRoot_2() :
                    (emptyBinding != null) ? emptyBinding.getRoot_2() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;

            this.itemView.setOnClickListener(view -> _init_$lambda$0(WatchProviderBottomSheetAdapter.this, this, view));
        }

        private static final void _init_$lambda$0(WatchProviderBottomSheetAdapter this$0, WatchProviderViewHolder this$1, View it) {
            se2 onItemClick = this$0.getOnItemClick();
            // The emptiness check keeps a click on the placeholder row from indexing into an empty
            // list; with items present, the row's adapter position selects the provider handed to
            // the callback.
            if (onItemClick != null && !this$0.streamingItems.isEmpty()) onItemClick.invoke(this$0.streamingItems.get(this$1.getAdapterPosition()));
        }

        public final StreamingBottomsheetItemBinding getBinding() {
            return binding;
        }

        public final void setBinding(StreamingBottomsheetItemBinding binding) {
            this.binding = binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }

    public void onBindViewHolder(WatchProviderViewHolder holder, int position) {
        WatchProviderViewHolder viewHolder = (WatchProviderViewHolder) holder;
        // The view type decides which binding is present: for type 0 only getBinding is non-null,
        // for type 1 only getEmptyBinding.
        int itemViewType = this.getItemViewType(position);
        if (itemViewType == VIEW_TYPE_NORMAL) {
            final WatchProvider currentItem = streamingItems.get(position);
            final View holderView = viewHolder.itemView;


            // Sets the name, then loads the logo by appending the provider's logo path to a fixed
            // image base URL and placing the result into the logo view.
            viewHolder.getBinding().streamingName.setText(currentItem.providerName);
            ((t95)w30.d(26,
                    ((t95) a.e(holderView.getContext()).o("https://image.tmdb.org/t/p/original" + currentItem.logoPath)
                            .f(nm1.b)), true))
                    .K(os1.b())
                    .H(viewHolder.getBinding().streamingLogo);
        }else if(itemViewType == VIEW_TYPE_EMPTY) {
            viewHolder.getEmptyBinding().dashboardEmptyListMessage.setText("None available.");
        }
    }

    @Override
    public void onBindViewHolder(q holder, int position) {
        onBindViewHolder((WatchProviderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is shown; for example,
        // 0 providers gives 1 and 3 providers gives 3.
        if (streamingItems.size() == 0) {
            return 1;
        }
        return streamingItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row of a non-empty list is normal, and the single row of an
        // empty list is the placeholder.
        if (streamingItems.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public WatchProviderViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // Both bindings are inflated on every call, but only the one matching viewType is passed
        // on; any type other than 1 falls back to a normal row.
        final StreamingBottomsheetItemBinding binding = StreamingBottomsheetItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        final DashboardEmptyListLayoutBinding emptyBinding = a42.c(parent, parent, false);

        if (viewType == VIEW_TYPE_NORMAL) {
            return new WatchProviderViewHolder(binding, null);
        }
        else if (viewType == VIEW_TYPE_EMPTY) {
            return new WatchProviderViewHolder(null, emptyBinding);
        }
        return new WatchProviderViewHolder(binding, null);
    }

    public final se2 getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * May be null, in which case row clicks do nothing.
     */
    public final void setOnItemClick(se2 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
