/*
 * Feeds a RecyclerView with AnticipatedShow cards, or with one placeholder row when the list is
 * empty. getItemCount and getItemViewType both read the list size, so both decide the empty case
 * the same way. onCreateViewHolder then builds a holder that carries only the matching binding,
 * and onBindViewHolder fills it. A column count other than -1 caps the rows at two per column, and
 * the holder's click listener hands the show at the clicked position to the callback stored in
 * onItemClick.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyListBindings;
import kotlin.jvm.functions.Function1;
import unnamed.ImageEffectHelper;
import unnamed.ImageTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ShowAnticipatedAdapter extends RecyclerView.Adapter<ShowAnticipatedAdapter.ShowAnticipatedViewHolder> {
    public static final int $stable = 8;
    /**
     * Kept by reference after an unchecked cast, so later changes to the caller's list appear
     * here. Nothing in this class edits it.
     */
    private final List<AnticipatedShow> showItems;
    /**
     * The value -1 means no cap; any other value limits getItemCount to twice this number.
     */
    private int numberOfColumns;
    private final int VIEW_TYPE_EMPTY = 1;
    /**
     * Never assigned, so it stays 0, which keeps it distinct from VIEW_TYPE_EMPTY.
     */
    private int VIEW_TYPE_NORMAL;
    private Function1 onItemClick;

    public ShowAnticipatedAdapter(List<? extends AnticipatedShow> showItems, int numberOfColumns) {
        this.showItems = (List<AnticipatedShow>) showItems;
        this.numberOfColumns = numberOfColumns;
    }

    // bit 2 of defaults means numberOfColumns was left out, so all items are shown
    /** The Kotlin default: -1 columns (the adapter's own width). */
    public ShowAnticipatedAdapter(List<? extends AnticipatedShow> showItems) {
        this(showItems, -1);
    }

    /**
     * Only bit 2 of defaults is tested, and the marker is not read.
     */
    public ShowAnticipatedAdapter(List list, int numberOfColumns, int defaults, DefaultConstructorMarker marker) {
        this(list, (defaults & 2) != 0 ? -1 : numberOfColumns);
    }

    /**
     * Only stores the value; getItemCount uses it the next time the RecyclerView asks for a count.
     */
    public final void updateNumberOfColumns(int numberOfColumns) {
        this.numberOfColumns = numberOfColumns;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list still reports one row, the placeholder marked VIEW_TYPE_EMPTY.
        if (this.showItems.size() == 0) {
            return 1;
        }

        // For example, 5 columns with 14 shows give min(14, 5 << 1) = 10 rows, and 5 columns with
        // 6 shows give 6.
        if (this.numberOfColumns == -1) {
            //return the normal size
            return this.showItems.size();
        } else {
            //the return size is at most this.numberOfColumns << 1 (two rows). So, if we have only 10 and a column number of 10, we only want to return 10.

            return Math.min(this.showItems.size(), this.numberOfColumns << 1 );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row shares one type, chosen by whether the list is empty.
        if (this.showItems.size() == 0)
            return VIEW_TYPE_EMPTY;
        else
            return VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ShowAnticipatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated on each call, and only the one matching viewType is kept.
        DashboardMovieRecentlydownloadedItemBinding viewBinding = DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyViewBinding = EmptyListBindings.inflate(parent, parent, false);

        // Flags 2 and 1 make the defaults constructor null out the empty binding or the item
        // binding. An unknown viewType falls through to an item holder.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ShowAnticipatedViewHolder(viewBinding, null, 2, null);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return new ShowAnticipatedViewHolder(null, emptyViewBinding, 1, null);
        }
        return new ShowAnticipatedViewHolder(viewBinding, null, 2, null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ShowAnticipatedViewHolder holder, int position) {
        int holderType = getItemViewType(position);
        if (holderType == VIEW_TYPE_NORMAL) {
            // The index stays in range because, for a non-empty list, getItemCount never exceeds
            // its size.
            AnticipatedShow show = this.showItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(show.show.title);
            // A homepage equal to the exact string "sonarr" gets the sonarr title color and a
            // visible flag. Every other value, null included, gets the bright color and a hidden
            // flag.
            if ("sonarr".equals(show.show.homepage)) {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
                holder.getBinding().sonarrFlag.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.newCardTextColorBright));
                holder.getBinding().sonarrFlag.setVisibility(View.GONE);
            }
            // Null, zero, negative and NaN ratings all hide the rating view, since NaN also fails
            // the > test.
            if (show.show.rating == null || !(show.show.rating.doubleValue() > 0.0d)) {
                holder.getBinding().rating.setVisibility(View.GONE);
            } else {
                // Math.round gives a whole number, which is then divided by 10. A rating of 83.4
                // therefore shows as 8.3, and a rating of 7 shows as 0.7.
                holder.getBinding().rating.setText(String.valueOf(Math.round(show.show.rating != null ? show.show.rating.doubleValue() : 0.0d) / 10.0d));
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            }

            // The blank_show drawable shows while the image loads. The request then gets a disk
            // cache strategy, a pass through ImageEffectHelper.roundCorners with 20 and true, and
            // a cross-fade into the card's image view.
            RequestBuilder image = (RequestBuilder) Glide.with(itemView.getContext()).load(show.image).placeholder(R.drawable.blank_show);
            RequestBuilder load = (RequestBuilder) image.diskCacheStrategy(ImageTransformation.DEFAULT);

            RequestBuilder image2 = (RequestBuilder) ImageEffectHelper.roundCorners(20, load, true);

            image2.transition(DrawableTransitionOptions.withCrossFade()).into(holder.getBinding().image);
        } else if (holderType == VIEW_TYPE_EMPTY) {
            // The empty holder has only emptyBinding, so getBinding would return null here.
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("No anticipated shows found.");
        }

    }

    /**
     * Declared as an inner class, so its click listener reads the adapter's current showItems and
     * onItemClick directly.
     */
    public final class ShowAnticipatedViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ShowAnticipatedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // the item layout's root when there is one, else the empty layout's root
            super(dashboardMovieRecentlydownloadedItemBinding != null ? dashboardMovieRecentlydownloadedItemBinding.getRoot() : (dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null));
            this.binding = dashboardMovieRecentlydownloadedItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            View view = this.itemView;

            // Each holder gets one listener. It looks up the adapter position at click time, so it
            // follows whatever show the holder is rebound to.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // the empty view has no show behind it
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < showItems.size()) {
                        // With no callback set, a click does nothing.
                        Function1 onItemClick = getOnItemClick();
                        if (onItemClick != null) {
                            // Invoke the onItemClick lambda with the anticipated show corresponding to the current adapter position
                            onItemClick.invoke(showItems.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }

        public final DashboardMovieRecentlydownloadedItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding) {
            this.binding = dashboardMovieRecentlydownloadedItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }

        // bits 1 and 2 of defaults mean the item binding and the empty binding were left out
        public ShowAnticipatedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? null : dashboardMovieRecentlydownloadedItemBinding, (defaults & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }
    }
}
