/*
 * Feeds a RecyclerView with Radarr movies, binding each one to a poster tile with its title,
 * rating and a date-or-AVAILABLE label, or to a single message row when the list is empty.
 * getItemCount and getItemViewType decide only from whether movieItems is empty.
 * onCreateViewHolder uses that view type to build a holder carrying exactly one of two bindings,
 * and onBindViewHolder fills whichever binding that is. Clicks travel from the holder back to the
 * adapter's onItemClick callback along with the movie at the clicked position. numberOfColumns,
 * set at construction or through updateNumberOfColumns, caps how many movies are counted.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.util.List;

import com.bumptech.glide.RequestBuilder;
import unnamed.GlideTransforms;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.ExceptionMessages;

public final class MovieComingSoonAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    /**
     * Holds the list the caller passed in, with no copy, so every count, bind and click reads that
     * same list.
     */
    private final List<Movie> movieItems;
    /**
     * Callback that receives the clicked Movie; while it is null, clicks do nothing.
     */
    private Function1 onItemClick;
    /**
     * -1 means no cap; any other value limits the count to twice this number.
     */
    private int numberOfColumns;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    /**
     * Carries either the tile binding or the empty-message binding, with the other one null, as
     * chosen by onCreateViewHolder.
     */
    public final class MovieRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The item view is the root of whichever binding is non-null; if both are given, the
            // tile binding wins.
            super(dashboardMovieRecentlydownloadedItemBinding != null ? dashboardMovieRecentlydownloadedItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = dashboardMovieRecentlydownloadedItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the movie it shows now.
            this.itemView.setOnClickListener(view -> handleItemClick(MovieComingSoonAdapter.this, this, view));
        }

        private static final void handleItemClick(MovieComingSoonAdapter movieComingSoonAdapter, MovieRecentlyDownloadedViewHolder movieRecentlyDownloadedViewHolder, View view) {
            // With an empty list the only row is the message row at position 0, and indexing
            // movieItems would fail, so the click is dropped.
            if (movieComingSoonAdapter.movieItems.size() <= 0) {
                return;
            }
            int position = movieRecentlyDownloadedViewHolder.getAdapterPosition();
            // NO_POSITION is returned while the holder is being removed or a layout pass is
            // pending, and it is not a valid index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Function1 onItemClick = movieComingSoonAdapter.getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke(movieComingSoonAdapter.movieItems.get(position));
            }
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

        // Default arguments: a set mask bit replaces the matching binding with null.
        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : dashboardMovieRecentlydownloadedItemBinding, (mask & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list still reports one row so that the message placeholder appears.
        if (this.movieItems.size() == 0) {
            return 1;
        }
        // Example: 3 columns and 10 movies give min(10, 6) = 6 items, while 3 columns and 4 movies
        // give 4.
        int numberOfColumns = this.numberOfColumns;
        List<Movie> movieItems = this.movieItems;
        // -1 shows every item, otherwise at most two rows
        return numberOfColumns == -1 ? movieItems.size() : Math.min(movieItems.size(), this.numberOfColumns << 1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The position is ignored, so every row has the same type, and the empty type occurs only
        // in the one-row placeholder case.
        return this.movieItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public void onBindViewHolder(MovieRecentlyDownloadedViewHolder holder, int position) {
        // A type other than the two known codes leaves the holder unbound.
        int itemViewType = getItemViewType(position);
        if (itemViewType != this.VIEW_TYPE_NORMAL) {
            if (itemViewType != this.VIEW_TYPE_EMPTY) {
                return;
            }
            DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
            // The text depends on GlobalSettings.RADARR_ENABLED, which tells an empty Radarr list
            // apart from Radarr being switched off.
            emptyBinding.dashboardEmptyListMessage.setText(GlobalSettings.RADARR_ENABLED.booleanValue() ? "No movies downloading soon from Radarr." : "Enable Radarr to populate list.");
            return;
        }
        Movie movie = this.movieItems.get(position);
        View view = holder.itemView;
        DashboardMovieRecentlydownloadedItemBinding binding = holder.getBinding();
        binding.title.setText(movie.getTitle());
        DashboardMovieRecentlydownloadedItemBinding binding2 = holder.getBinding();
        // The flag, the title color, the airdate and the gradient are set on every bind, so values
        // from an earlier movie on a recycled tile are overwritten.
        binding2.radarrFlag.setVisibility(View.VISIBLE);
        DashboardMovieRecentlydownloadedItemBinding binding3 = holder.getBinding();
        binding3.title.setTextColor(view.getResources().getColor(R.color.sabnzbd_color));
        // The rating is shown only when it is present and above zero; otherwise the view is hidden
        // so that a recycled tile's old text cannot appear.
        if (movie.getRatings() != null && movie.getRatings().getValue() != null && movie.getRatings().getValue().doubleValue() > 0.0d) {
            DashboardMovieRecentlydownloadedItemBinding binding5 = holder.getBinding();
            // Rounds to one decimal: 7.46 becomes 74.6, rounds to 75, and then becomes 7.5.
            binding5.rating.setText(String.valueOf(Math.round(movie.getRatings().getValue().doubleValue() * 10.0d) / 10.0d));
            DashboardMovieRecentlydownloadedItemBinding binding6 = holder.getBinding();
            binding6.rating.setVisibility(View.VISIBLE);
        } else {
            DashboardMovieRecentlydownloadedItemBinding binding4 = holder.getBinding();
            binding4.rating.setVisibility(View.GONE);
        }
        // The poster URL is built from the configured Radarr address and the movie's poster image
        // entry.
        GlideUrl GetRadarrGlideUrl = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS, RadarrAPI.GetImageTypeFromSeries(movie.getImages(), RadarrAPI.ImageType.poster));
        Integer GetMovieAirdays = RadarrAPI.GetMovieAirdays(movie);
        // Days from GetMovieAirdays between -30 and 0 inclusive show the SoonDateString text, and
        // null or any other value shows AVAILABLE; for example, -5 gives the date text, while -45
        // or 2 gives AVAILABLE.
        if (GetMovieAirdays != null && GetMovieAirdays.intValue() <= 0 && GetMovieAirdays.intValue() >= -30) {
            DashboardMovieRecentlydownloadedItemBinding binding7 = holder.getBinding();
            binding7.airdate.setText(RadarrAPI.SoonDateString(movie));
        } else {
            DashboardMovieRecentlydownloadedItemBinding binding8 = holder.getBinding();
            binding8.airdate.setText("AVAILABLE");
        }
        DashboardMovieRecentlydownloadedItemBinding binding9 = holder.getBinding();
        binding9.airdate.setVisibility(View.VISIBLE);
        DashboardMovieRecentlydownloadedItemBinding binding10 = holder.getBinding();
        binding10.gradient.setVisibility(View.VISIBLE);
        // blank_movie shows while the image loads, and DiskCacheStrategy.NONE keeps posters out of
        // Glide's disk cache, so a load that misses the memory cache fetches the image again.
        RequestBuilder posterRequest = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(GetRadarrGlideUrl).placeholder(R.drawable.blank_movie)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Corners go through GlideTransforms.roundCorners with 20, and the result then cross-fades
        // in over the placeholder.
        RequestBuilder transitionRequest = ((RequestBuilder) GlideTransforms.roundCorners(20, posterRequest, true)).transition(DrawableTransitionOptions.withCrossFade());
        DashboardMovieRecentlydownloadedItemBinding binding11 = holder.getBinding();
        // Glide's into replaces any earlier request on this ImageView, so a recycled tile does not
        // later receive the previous movie's poster.
        transitionRequest.into(binding11.image);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated on each call, but only the one matching viewType is handed to
        // the holder.
        DashboardMovieRecentlydownloadedItemBinding inflate = DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyBinding = ExceptionMessages.inflateEmptyListBinding(parent, parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // Mask 2 drops the empty binding and leaves a tile-only holder, while mask 1 below
            // drops the tile binding instead.
            return new MovieRecentlyDownloadedViewHolder(inflate, null, 2, null);
        }
        if (viewType == this.VIEW_TYPE_EMPTY) {
            return new MovieRecentlyDownloadedViewHolder(null, emptyBinding, 1, null);
        }
        // An unknown view type falls back to a tile holder.
        return new MovieRecentlyDownloadedViewHolder(inflate, null, 2, null);
    }

    public final void setOnItemClick(Function1 function1Type) {
        this.onItemClick = function1Type;
    }

    public final void updateNumberOfColumns(int numberOfColumns) {
        // Only stores the value, which getItemCount reads from its next call onward.
        this.numberOfColumns = numberOfColumns;
    }

    // Default arguments: mask bit 2 selects -1 (all items) for numberOfColumns.
    /** The Kotlin default: -1 columns (the adapter's own width). */
    public MovieComingSoonAdapter(List<? extends Movie> movieItems) {
        this(movieItems, -1);
    }

    public MovieComingSoonAdapter(List list, int numberOfColumns, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1, for the list, is not checked, so the list always passes through.
        this(list, (mask & 2) != 0 ? -1 : numberOfColumns);
    }

    public MovieComingSoonAdapter(List<? extends Movie> movieItems, int numberOfColumns) {
        // The cast is unchecked, and the list is kept as given.
        this.movieItems = (List<Movie>) movieItems;
        this.numberOfColumns = numberOfColumns;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView calls this untyped overload, and the cast holds because onCreateViewHolder
        // only returns this holder type.
        onBindViewHolder((MovieRecentlyDownloadedViewHolder) viewHolder, position);
    }
}
