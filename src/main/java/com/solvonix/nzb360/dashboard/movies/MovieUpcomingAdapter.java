/*
 * Shows upcoming TMDB movies as poster cards with a title and rating, or one placeholder row when
 * the list is empty. getItemViewType and getItemCount both key off the list size, so an empty list
 * yields exactly one row of the empty type, and a non-empty list can be capped at two rows of
 * numberOfColumns, which updateNumberOfColumns may change later. onCreateViewHolder wraps the card
 * or empty binding in a holder and onBindViewHolder fills it. Each holder's click listener checks
 * the clicked position against the list before passing that movie to the function set through
 * setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;
import com.uwetrottmann.tmdb2.entities.BaseMovie;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ExceptionMessages;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.RequestOptionsHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MovieUpcomingAdapter extends RecyclerView.Adapter{
    public static final int $stable = 8;
    /**
     * Held by reference from the constructor; its current size decides on every call between the
     * placeholder row and the normal rows.
     */
    private final List<BaseMovie> movieItems;
    /**
     * -1 means no cap; any other value N limits the row count to 2N movies.
     */
    private int numberOfColumns;
    private Function1 onItemClick;
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    public MovieUpcomingAdapter(List<? extends BaseMovie> movieItems,int numberOfColumns) {
        super();
        this.movieItems = (List<BaseMovie>) movieItems;
        this.numberOfColumns = numberOfColumns;
    }

    // When bit 2 of defaultsMask is set, the column count defaults to -1 (no limit)
    /** The Kotlin default: -1 columns (the adapter's own width). */
    public MovieUpcomingAdapter(List<? extends BaseMovie> movieItems) {
        this(movieItems, -1);
    }

    /**
     * Examples: mask 2 with numberOfColumns 5 gives -1; mask 0 keeps 5.
     */
    public MovieUpcomingAdapter(List movieItems, int numberOfColumns, int defaultsMask, DefaultConstructorMarker marker) {
        this(movieItems, (defaultsMask & 2) != 0 ? -1 : numberOfColumns);
    }

    /**
     * The position is not consulted: all rows share one type, EMPTY only while the list has no
     * movies, which matches the single row getItemCount reports then.
     */
    public int getItemViewType(int position) {
        return (this.movieItems.size() == 0) ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    // An empty list still shows one placeholder row; otherwise at most two rows of columns unless -1
    public int getItemCount() {
        // Examples: 4 columns and 20 movies give min(20, 8) = 8 rows; 4 columns and 5 movies give
        // 5; -1 columns and 20 movies give 20.
        return (this.movieItems.size() == 0) ? 1
                : (this.numberOfColumns == -1) ? this.movieItems.size()
                : Math.min(this.movieItems.size(), this.numberOfColumns << 1);
    }

    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardMovieRecentlydownloadedItemBinding binding =
                DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call, but only the one matching viewType reaches the
        // holder; an unknown viewType falls back to the card layout.
        DashboardEmptyListLayoutBinding emptyBinding =
                ExceptionMessages.inflateEmptyListBinding(parent, parent, false);

        return (viewType == this.VIEW_TYPE_NORMAL) ? new MovieRecentlyDownloadedViewHolder(binding, null) :
                (viewType == this.VIEW_TYPE_EMPTY) ? new MovieRecentlyDownloadedViewHolder(null, emptyBinding) :
                        new MovieRecentlyDownloadedViewHolder(binding, null);
    }

    public void onBindViewHolder(MovieRecentlyDownloadedViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // The index is within range because, for a non-empty list, getItemCount never reports
            // more rows than there are movies.
            final BaseMovie item = this.movieItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(item.title);
            // When the adult flag is set, the Radarr flag shows and the title takes sabnzbd_color;
            // otherwise both revert, so recycled cards do not keep the previous movie's look.
            if (item.adult) {
                holder.getBinding().radarrFlag.setVisibility(View.VISIBLE);
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.sabnzbd_color));
            } else {
                holder.getBinding().radarrFlag.setVisibility(View.GONE);
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.newCardTextColorBright));
            }
            // vote_average is rounded to one decimal, e.g. 8.25 becomes 82.5, rounds to 83, and
            // shows as 8.3; a missing or zero average hides the rating.
            if (item.vote_average != null && item.vote_average > 0.0) {
                holder.getBinding().rating.setText(String.valueOf(Math.round(item.vote_average * 10.0) / 10.0));
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().rating.setVisibility(View.GONE);
            }
            ((RequestBuilder) RequestOptionsHelper.applyOptions(20,
                    (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(itemView.getContext())
                    .load("https://image.tmdb.org/t/p/original" + item.poster_path)
                    .placeholder(R.drawable.blank_movie))
                    .diskCacheStrategy(DiskCacheStrategy.ALL),
                    true))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getBinding().image);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            // Shown only when the bound holder was created for the empty view type.
            TextView emptyListMessage = holder.getEmptyBinding().dashboardEmptyListMessage;
            emptyListMessage.setText("No upcoming movies found.");
        }
    }

    /**
     * RecyclerView calls this untyped overload; the cast holds because every holder comes from
     * this adapter's onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((MovieRecentlyDownloadedViewHolder) holder, position);
    }

    public final void setOnItemClick(Function1<? super BaseMovie, kotlin.Unit> listener) {
        this.onItemClick = listener;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * Only the field changes; the new cap takes effect on the next getItemCount call, and this
     * method sends no change notification to the RecyclerView.
     */
    public final void updateNumberOfColumns(int newNumberOfColumns) {
        this.numberOfColumns = newNumberOfColumns;
    }

    public final class MovieRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder{
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding binding,DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view is the card root when a card binding is given, otherwise the
            // placeholder root.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // Registered once per holder, so the position is read at click time rather than
            // captured during a bind.
            this.itemView.setOnClickListener(view -> onItemViewClick(this, MovieUpcomingAdapter.this, view));
        }

        public final DashboardMovieRecentlydownloadedItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding) {
            this.binding = dashboardMovieRecentlydownloadedItemBinding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }

        private static final void onItemViewClick(MovieRecentlyDownloadedViewHolder holder, MovieUpcomingAdapter adapter, View it) {
            // getAdapterPosition returns -1 when the holder has no current position. The range
            // check rejects that value and also a click on the placeholder row, since an empty
            // list has size 0.
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < adapter.movieItems.size()) {
                Function1 listener = adapter.getOnItemClick();
                if (listener != null) {
                    listener.invoke(adapter.movieItems.get(position));
                }
            }
        }
    }
}
