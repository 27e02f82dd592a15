/*
 * Shows Radarr movies as poster cards with a title and rating, or one placeholder row with a
 * message when the list is empty. getItemViewType and getItemCount both key off the list size, so
 * an empty list yields exactly one row of the empty type. Otherwise the count can be capped at two
 * rows of numberOfColumns, which updateNumberOfColumns may change later. onCreateViewHolder wraps
 * either the card binding or the empty binding in a holder, onBindViewHolder fills it, and each
 * holder's click listener hands the movie at the clicked position to the function set through
 * setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ExceptionMessages;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.RequestOptionsHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MovieRecommendedAdapter extends RecyclerView.Adapter{
    public static final int $stable = 8;
    /**
     * Held by reference from the constructor; its current size decides on every call between the
     * placeholder row and the normal rows.
     */
    private final List<Movie> movieItems;
    /**
     * -1 means no cap; any other value N limits the row count to 2N movies.
     */
    private int numberOfColumns;
    /**
     * Invoked with the clicked Movie; while null, clicks do nothing.
     */
    private Function1 onItemClick;
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    public MovieRecommendedAdapter(List<? extends Movie> movieItems,int numberOfColumns) {
        super();
        this.movieItems = (List<Movie>) movieItems;
        this.numberOfColumns = numberOfColumns;
    }

    // When bit 2 of defaultsMask is set, the column count defaults to -1 (no limit)
    /** The Kotlin default: -1 columns (the adapter's own width). */
    public MovieRecommendedAdapter(List<? extends Movie> movieItems) {
        this(movieItems, -1);
    }

    /**
     * Examples: mask 2 with numberOfColumns 4 gives -1; mask 0 keeps 4.
     */
    public MovieRecommendedAdapter(List movieItems, int numberOfColumns, int defaultsMask, DefaultConstructorMarker marker) {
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
        // Examples: 3 columns and 10 movies give min(10, 6) = 6 rows; 3 columns and 4 movies give
        // 4; -1 columns and 10 movies give 10.
        return (this.movieItems.size() == 0) ? 1
                : (this.numberOfColumns == -1) ? this.movieItems.size()
                : Math.min(this.movieItems.size(), this.numberOfColumns << 1);
    }

    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardMovieRecentlydownloadedItemBinding binding =
                DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call, but only the one matching viewType is passed
        // to the holder; an unknown viewType falls back to the card layout.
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
            final Movie item = this.movieItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(item.getTitle());
            // Setting visibility on every bind keeps a recycled card from carrying over a flag
            // from its previous use.
            holder.getBinding().radarrFlag.setVisibility(View.GONE);
            // The rating is rounded to one decimal, e.g. 7.46 becomes 74.6, rounds to 75, and
            // shows as 7.5; a missing or non-positive value hides the view, and both branches set
            // visibility so recycled cards stay consistent.
            if (item.getRatings() != null && item.getRatings().getValue() != null && item.getRatings().getValue() > 0) {
                holder.getBinding().rating.setText(String.valueOf(Math.round(item.getRatings().getValue() * 10.0) / 10.0));
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().rating.setVisibility(View.GONE);
            }
            String url = RadarrAPI.GetImageTypeFromSeries(item.getImages(), RadarrAPI.ImageType.poster, true);
            // The poster URL chosen from the movie's images is combined with the configured Radarr
            // address; Glide shows blank_movie until the load finishes, caches on disk, and
            // cross-fades into the card image.
            GlideUrl glideUrl = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS, url);
            ((RequestBuilder) RequestOptionsHelper.applyOptions(20,
                    (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(glideUrl)
                    .placeholder(R.drawable.blank_movie))
                    .diskCacheStrategy(DiskCacheStrategy.ALL),
                    true))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getBinding().image);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            TextView emptyListMessage = holder.getEmptyBinding().dashboardEmptyListMessage;
            // The message depends on whether Radarr is enabled in the global settings at bind
            // time.
            emptyListMessage.setText(GlobalSettings.RADARR_ENABLED ? "No recommended movies from Radarr." :
                    "Enable Radarr to populate list.");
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

    public final void setOnItemClick(Function1 listener) {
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
            // The listener is set once per holder, so it reads the holder's position at click time
            // instead of capturing a position from a bind.
            this.itemView.setOnClickListener(view -> onItemViewClick(MovieRecommendedAdapter.this, this, view));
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

        private static final void onItemViewClick(MovieRecommendedAdapter adapter, MovieRecentlyDownloadedViewHolder holder, View it) {
            // The size check keeps a click on the placeholder row from indexing into an empty
            // list.
            if (adapter.movieItems.size() > 0) {
                Function1 listener = adapter.getOnItemClick();
                if (listener != null) {
                    listener.invoke(adapter.movieItems.get(holder.getAdapterPosition()));
                }
            }
        }
    }
}
