/*
 * Feeds a RecyclerView with Radarr movies as poster tiles, or with a single message row when the
 * list is empty; both the count and the view type are decided from whether movieItems is empty.
 * onCreateViewHolder gives each holder exactly one of two bindings, and onBindViewHolder fills the
 * one present after checking it for null. The showDaysToAir flag, fixed at construction, decides
 * whether the airdate label and gradient appear at all. Clicks are routed from the holder to the
 * adapter's onItemClick with the movie at the clicked position, and numberOfColumns caps the
 * count.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.content.Context;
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
import com.solvonix.nzb360.radarrapi.Ratings;

import java.util.List;

import com.bumptech.glide.RequestBuilder;
import unnamed.GlideTransforms;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.ExceptionMessages;

public final class MovieRecentlyDownloadedAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    /**
     * Holds the caller's own list with no copy; count, bind and click all index into it.
     */
    private final List<Movie> movieItems;
    /**
     * While this is null, clicks are ignored.
     */
    private Function1 onItemClick;
    /**
     * -1 means no cap; other values cap the count at twice this number.
     */
    private int numberOfColumns;
    /**
     * Fixed for the adapter's lifetime; when false, every tile hides its airdate label and
     * gradient.
     */
    private final boolean showDaysToAir;
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    /**
     * Carries either the tile binding or the empty-message binding, with the other one left null
     * by onCreateViewHolder.
     */
    public final class MovieRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The item view is the root of whichever binding is non-null, and the tile binding is
            // preferred.
            super(dashboardMovieRecentlydownloadedItemBinding != null ? dashboardMovieRecentlydownloadedItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = dashboardMovieRecentlydownloadedItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            // The position is read at click time rather than at creation, so recycled holders
            // report their current movie.
            this.itemView.setOnClickListener(view -> handleItemClick(MovieRecentlyDownloadedAdapter.this, this, view));
        }

        private static final void handleItemClick(MovieRecentlyDownloadedAdapter movieRecentlyDownloadedAdapter, MovieRecentlyDownloadedViewHolder movieRecentlyDownloadedViewHolder, View view) {
            // An empty list has only the message row at position 0, which maps to no movie, so the
            // click is dropped.
            if (movieRecentlyDownloadedAdapter.movieItems.size() <= 0) {
                return;
            }
            int position = movieRecentlyDownloadedViewHolder.getAdapterPosition();
            // NO_POSITION appears while the holder is being removed or a layout is pending, and it
            // cannot index the list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Function1 onItemClick = movieRecentlyDownloadedAdapter.getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke(movieRecentlyDownloadedAdapter.movieItems.get(position));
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
        // One row is kept for the empty message.
        if (this.movieItems.size() == 0) {
            return 1;
        }
        // Example: 4 columns and 12 movies give min(12, 8) = 8 rows, and with -1 all 12 appear.
        int numberOfColumns = this.numberOfColumns;
        List<Movie> movieItems = this.movieItems;
        // -1 shows every item, otherwise at most two rows
        return numberOfColumns == -1 ? movieItems.size() : Math.min(movieItems.size(), this.numberOfColumns << 1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The position is ignored, so the type only tells whether the list is empty.
        return this.movieItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public void onBindViewHolder(MovieRecentlyDownloadedViewHolder holder, int position) {
        TextView textView;
        double doubleValue;
        String ratingText;
        int itemViewType = getItemViewType(position);
        // This is read before the type check; it is null for a message-row holder, which is why
        // the tile branch tests it.
        DashboardMovieRecentlydownloadedItemBinding binding = holder.getBinding();
        // The item view's context supplies both the title color and the Glide request.
        Context context = holder.itemView.getContext();
        if (itemViewType != this.VIEW_TYPE_NORMAL) {
            if (itemViewType != this.VIEW_TYPE_EMPTY) {
                return;
            }
            DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
            if (emptyBinding != null) {
                // The message differs by GlobalSettings.RADARR_ENABLED, separating an empty list
                // from Radarr being switched off; a null emptyBinding leaves the row untouched.
                emptyBinding.dashboardEmptyListMessage.setText(GlobalSettings.RADARR_ENABLED.booleanValue() ? "No recently downloaded movies." : "Enable Radarr to populate list.");
                return;
            }
            return;
        }
        Movie movie = this.movieItems.get(position);
        // A null binding on the tile path skips the bind entirely.
        if (binding != null) {
            binding.title.setText(movie.getTitle());
            binding.radarrFlag.setVisibility(View.VISIBLE);
            binding.title.setTextColor(context.getColor(R.color.sabnzbd_color));
            textView = binding.rating;
            Ratings ratings = movie.getRatings();
            Number value;
            // The text is empty when ratings or its value is missing, and Double.toString never
            // returns null, so the last test only carries the text through; for example, 6.84
            // becomes 68.4, rounds to 68, and gives 6.8.
            if (ratings == null || (value = ratings.getValue()) == null
                    || (ratingText = Double.valueOf(Math.round(value.doubleValue() * 10.0d) / 10.0d).toString()) == null) {
                ratingText = "";
            }
            textView.setText(ratingText);
            textView = binding.rating;
            // Visibility is computed separately: a missing rating counts as 0.0, and only values
            // above zero pick VISIBLE (0) over GONE (8), so a zero rating gets text but stays
            // hidden.
            if (movie.getRatings() != null) {
                Ratings ratings2 = movie.getRatings();
                Double value2 = ratings2.getValue();
                if (value2 == null) {
                    doubleValue = 0.0d;
                } else {
                    doubleValue = value2.doubleValue();
                }
            } else {
                doubleValue = 0.0d;
            }
            textView.setVisibility(doubleValue > 0.0d ? 0 : 8);
            GlideUrl GetRadarrGlideUrl = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS, RadarrAPI.GetImageTypeFromSeries(movie.getImages(), RadarrAPI.ImageType.poster));
            // Both views are set in each branch, so a recycled tile never keeps the other state.
            if (this.showDaysToAir) {
                binding.airdate.setVisibility(View.VISIBLE);
                binding.gradient.setVisibility(View.VISIBLE);
                Integer GetMovieAirdays = RadarrAPI.GetMovieAirdays(movie);
                // Null or positive days give AVAILABLE, while zero or any negative number, with no
                // lower limit, gives SoonDateString; for example, -40 shows the date text and 5
                // shows AVAILABLE.
                binding.airdate.setText((GetMovieAirdays == null || GetMovieAirdays.intValue() > 0) ? "AVAILABLE" : RadarrAPI.SoonDateString(movie));
            } else {
                binding.airdate.setVisibility(View.GONE);
                binding.gradient.setVisibility(View.GONE);
            }
            // Loads the poster with the blank_movie placeholder and no disk caching, rounds its
            // corners through GlideTransforms.roundCorners with 20, and cross-fades it into the
            // image; into replaces any earlier request on that view.
            RequestBuilder posterRequest = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(GetRadarrGlideUrl).placeholder(R.drawable.blank_movie)).diskCacheStrategy(DiskCacheStrategy.NONE);
            ((RequestBuilder) GlideTransforms.roundCorners(20, posterRequest, true)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image);
            return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated every time, and the holder keeps only the one that matches
        // viewType.
        DashboardMovieRecentlydownloadedItemBinding inflate = DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyBinding = ExceptionMessages.inflateEmptyListBinding(parent, parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // Mask 2 nulls the empty binding, and mask 1 below nulls the tile binding.
            return new MovieRecentlyDownloadedViewHolder(inflate, null, 2, null);
        }
        if (viewType == this.VIEW_TYPE_EMPTY) {
            return new MovieRecentlyDownloadedViewHolder(null, emptyBinding, 1, null);
        }
        // Any unknown view type gets a tile holder.
        return new MovieRecentlyDownloadedViewHolder(inflate, null, 2, null);
    }

    public final void setOnItemClick(Function1 function1Type) {
        this.onItemClick = function1Type;
    }

    public final void updateNumberOfColumns(int numberOfColumns) {
        // Only stores the value, which getItemCount uses from its next call.
        this.numberOfColumns = numberOfColumns;
    }

    // Default arguments: mask bit 2 selects false for showDaysToAir, bit 4 selects -1 for numberOfColumns.
    /** The Kotlin default: -1 columns (the adapter's own width) and no days-to-air text. */
    public MovieRecentlyDownloadedAdapter(List<? extends Movie> movieItems) {
        this(movieItems, false, -1);
    }

    public MovieRecentlyDownloadedAdapter(List list, boolean showDaysToAir, int numberOfColumns, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1, for the list, is not examined, so the list always passes through.
        this(list, (mask & 2) != 0 ? false : showDaysToAir, (mask & 4) != 0 ? -1 : numberOfColumns);
    }

    public MovieRecentlyDownloadedAdapter(List<? extends Movie> movieItems, boolean showDaysToAir, int numberOfColumns) {
        // The unchecked cast keeps the caller's list as it is.
        this.movieItems = (List<Movie>) movieItems;
        this.showDaysToAir = showDaysToAir;
        this.numberOfColumns = numberOfColumns;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The untyped overload used by RecyclerView; the cast holds because onCreateViewHolder
        // only builds this holder type.
        onBindViewHolder((MovieRecentlyDownloadedViewHolder) viewHolder, position);
    }
}
