/*
 * Shows a row of at most numberofColumns logo chips for a list of either WatchProvider or Network
 * items, loading each logo from the TMDB image host with Glide. onCreateViewHolder picks one of
 * three inflated layouts from the view type and the class of the first item, and onBindViewHolder
 * then fills whichever binding that holder carries. An empty list becomes a single "None
 * available." row. When the list is longer than the column count, the last visible chip is dimmed
 * and labelled with how many items it stands for.
 */
package com.solvonix.nzb360.trakt;

import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.NetworkChipItemBinding;
import com.solvonix.nzb360.databinding.StreamingChipItemBinding;
import com.uwetrottmann.tmdb2.entities.Network;

import java.util.List;
import java.util.Objects;

import unnamed.HashCombiner;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.ListReader;

public final class StreamingChipAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<com.solvonix.nzb360.trakt.StreamingChipAdapter.StreamingChipViewHolder> {
    private final java.util.List<java.lang.Object> streamingItems;
    /**
     * Upper bound on visible chips; index numberofColumns - 1 is the chip that can carry the
     * overflow label.
     */
    private final int numberofColumns;
    private int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY;
    /**
     * Set in onCreateViewHolder when the list exceeds the column count and never cleared; a holder
     * is always created before it is bound, so the flag is in place by the first bind.
     */
    private boolean shouldShowOverFlowUI;
    
    public StreamingChipAdapter(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends java.lang.Object> streamingItems, int numberofColumns) {
        super();
        this.streamingItems = (List<Object>) streamingItems;
        this.numberofColumns = numberofColumns;
        VIEW_TYPE_EMPTY = 1;
    }
    
    // Greyscale colour matrix that also brightens the image
    private final void setBW(android.widget.ImageView networkIV) {
        // Each of the R, G and B outputs is 0.33 times the sum of the three inputs plus 190, and
        // alpha passes through unchanged: a black pixel becomes grey 190, while a white one sums
        // to about 442 and clamps to 255.
        networkIV.setColorFilter(new ColorMatrixColorFilter(new float[]{0.33F, 0.33F, 0.33F, 0.0F, 190.0F, 0.33F, 0.33F,
                0.33F, 0.0F, 190.0F, 0.33F, 0.33F, 0.33F, 0.0F, 190.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
    }
    
    @java.lang.Override()
    public int getItemCount() {
        // An empty list still shows a single "none available" row
        if (streamingItems.size() == 0) {
            return 1;
        }
        // Items past the column count are never bound: with 7 items and 5 columns only positions 0
        // to 4 exist.
        return Math.min(streamingItems.size(), numberofColumns);
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so either every
        // row is the empty row or none is.
        if (streamingItems.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    com.solvonix.nzb360.trakt.StreamingChipAdapter.StreamingChipViewHolder viewHolder, int index) {
        int itemViewType = getItemViewType(index);
        if (itemViewType == VIEW_TYPE_NORMAL) {
            Object item = streamingItems.get(index);
            View itemView = viewHolder.itemView;
            boolean isWatchProvider = item instanceof WatchProvider;
            TextView streamingOverflowText;
            // The streaming layout supplies both the overflow label and the logo for every item
            // except a Network, whose binding gives only a logo.
            if (isWatchProvider) {
                streamingOverflowText = viewHolder.getStreamingBinding().streamingOverflowText;
            } else if (item instanceof Network) {
                streamingOverflowText = null; // a network chip has no overflow label
            } else {
                streamingOverflowText = viewHolder.getStreamingBinding().streamingOverflowText;
            }
            ImageView streamingLogo;
            if (isWatchProvider) {
                streamingLogo = viewHolder.getStreamingBinding().streamingLogo;
            } else if (item instanceof Network) {
                streamingLogo = viewHolder.getNetworkBinding().streamingLogo;
            } else {
                streamingLogo = viewHolder.getStreamingBinding().streamingLogo;
            }
            // The last visible chip shows how many items did not fit
            if (index == numberofColumns - 1 && shouldShowOverFlowUI) {
                // The count includes the chip's own item: with 7 items and 5 columns, the fifth
                // chip reads "+3", for itself and the two hidden items.
                if (streamingOverflowText != null) streamingOverflowText.setText("+" + (streamingItems.size() - numberofColumns + 1));
                streamingLogo.setAlpha(0.2F);
            } else {
                // Set explicitly because a reused holder may still carry the 0.2 alpha from an
                // earlier bind.
                streamingLogo.setAlpha(1.0F);
            }
            // Provider logos get radius 18 and keep their colour; network logos get radius 1 and,
            // because grayscaleFlag copies the radius, are greyed; any other item gets an empty
            // path, radius 0 and no filter.
            int cornerRadius = 0;
            int grayscaleFlag;
            String logoPath;
            if (isWatchProvider) {
                logoPath = ((WatchProvider) item).logoPath;
                grayscaleFlag = 0;
                cornerRadius = 18;
            } else {
                if (item instanceof Network) {
                    logoPath = ((Network) item).logo_path;
                    cornerRadius = 1;
                } else {
                    logoPath = "";
                }
                grayscaleFlag = cornerRadius;
            }
            ((RequestBuilder) HashCombiner.roundCorners(cornerRadius,
                    Glide.with(itemView.getContext())
                    .load("https://image.tmdb.org/t/p/w500".concat(logoPath))
                    .diskCacheStrategy(ImageTransformation.DEFAULT), true))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(streamingLogo);
            // Only the network branch leaves grayscaleFlag non-zero, so only network logos get the
            // colour filter, applied after the load has been started.
            if (grayscaleFlag != 0) {
                setBW(streamingLogo);
                return;
            }
        } else if (itemViewType == VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding emptyBinding = viewHolder.getEmptyBinding();
            emptyBinding.dashboardEmptyListMessage.setText("None available.");
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.solvonix.nzb360.trakt.StreamingChipAdapter.StreamingChipViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        // Checked on every holder creation: with 6 items and 5 columns this becomes true, with 5
        // items and 5 columns it stays false.
        if (streamingItems.size() > numberofColumns) {
            shouldShowOverFlowUI = true;
        }
        StreamingChipItemBinding streamingBinding = StreamingChipItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        NetworkChipItemBinding networkBinding = NetworkChipItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        DashboardEmptyListLayoutBinding emptyBinding = DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The layout follows the first item only, so every chip in the list is bound with the
        // layout chosen for that item; get(0) is reached only for the normal type, which exists
        // only when the list is non-empty.
        if (viewType == VIEW_TYPE_NORMAL && streamingItems.get(0) instanceof WatchProvider) {
            return new StreamingChipViewHolder(streamingBinding, null, null);
        }
        if (viewType == VIEW_TYPE_NORMAL && streamingItems.get(0) instanceof Network) {
            return new StreamingChipViewHolder(null, networkBinding, null);
        }
        // Reached for the empty view type, and also for a non-empty list whose first item is
        // neither a WatchProvider nor a Network.
        return new StreamingChipViewHolder(null, null, emptyBinding);
    }
    
    /**
     * Holds up to three bindings; the getters for those not passed at construction return null
     * until a setter fills them.
     */
    public final class StreamingChipViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @org.jetbrains.annotations.Nullable()
        private com.solvonix.nzb360.databinding.StreamingChipItemBinding streamingBinding;
        @org.jetbrains.annotations.Nullable()
        private com.solvonix.nzb360.databinding.NetworkChipItemBinding networkBinding;
        @org.jetbrains.annotations.Nullable()
        private com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding emptyBinding;
        
        /**
         * requireNonNull throws a NullPointerException when all three bindings are null, since a
         * ViewHolder needs a root view.
         */
        public StreamingChipViewHolder(@org.jetbrains.annotations.Nullable()
        com.solvonix.nzb360.databinding.StreamingChipItemBinding streamingBinding, @org.jetbrains.annotations.Nullable()
        com.solvonix.nzb360.databinding.NetworkChipItemBinding networkBinding, @org.jetbrains.annotations.Nullable()
        com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view is the root of the first binding that was supplied
            super(Objects.requireNonNull(streamingBinding != null ? streamingBinding.getRoot()
                    : networkBinding != null ? networkBinding.getRoot()
                    : emptyBinding != null ? emptyBinding.getRoot() : null));
            this.streamingBinding = streamingBinding;
            this.networkBinding = networkBinding;
            this.emptyBinding = emptyBinding;
        }
        
        public final com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }
        
        public final com.solvonix.nzb360.databinding.NetworkChipItemBinding getNetworkBinding() {
            return networkBinding;
        }
        
        public final com.solvonix.nzb360.databinding.StreamingChipItemBinding getStreamingBinding() {
            return streamingBinding;
        }
        
        public final void setEmptyBinding(com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
        
        public final void setNetworkBinding(com.solvonix.nzb360.databinding.NetworkChipItemBinding networkBinding) {
            this.networkBinding = networkBinding;
        }
        
        public final void setStreamingBinding(com.solvonix.nzb360.databinding.StreamingChipItemBinding streamingBinding) {
            this.streamingBinding = streamingBinding;
        }
    }
}
