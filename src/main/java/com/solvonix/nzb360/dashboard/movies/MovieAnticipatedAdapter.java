/*
 * Shows anticipated movies in a RecyclerView, falling back to a single "No anticipated movies
 * found." row when the list is empty. getItemCount and getItemViewType both switch on whether the
 * list is empty. An empty list therefore yields one row of the empty type, and a non-empty list
 * yields one normal row per movie. onCreateViewHolder inflates both layouts each time and gives
 * the holder only the one that matches the view type, and binding then reads getBinding or
 * getEmptyBinding to suit. Row taps call an optional one-argument callback with the movie at the
 * tapped position.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;

import java.util.List;

import unnamed.CacheStrategies;
import unnamed.EmptyListLayouts;
import kotlin.jvm.functions.Function1;
import unnamed.GlideOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.GlideTransforms;

public final class MovieAnticipatedAdapter extends RecyclerView.Adapter<MovieAnticipatedAdapter.MovieRecentlyDownloadedViewHolder> {
    /**
     * Never assigned, so it stays 0, which differs from VIEW_TYPE_EMPTY (1) and keeps the two row
     * kinds apart.
     */
    private int VIEW_TYPE_NORMAL;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private Function1 onItemClick;
    private final List<AnticipatedMovie> movieItems;
    private final int VIEW_TYPE_EMPTY = 1;

    @SuppressWarnings("unchecked")
    public MovieAnticipatedAdapter(List<? extends AnticipatedMovie> movieItems) {
        super();
        // Keeps the caller's list by reference, so later changes the caller makes to that list are
        // what the adapter shows once it is notified.
        this.movieItems = (List<AnticipatedMovie>) movieItems;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(Function1<? super AnticipatedMovie, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A single placeholder row is shown when the list is empty
        if (movieItems.size() == 0) {
            return 1;
        }
        return movieItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on emptiness, not on position: with no movies, position 0, the only row, is
        // the empty type.
        if (movieItems.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(MovieRecentlyDownloadedViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Both branches below set the title color and flag visibility because holders are recycled
        // and would otherwise keep the previous movie's styling.
        if (itemViewType == VIEW_TYPE_NORMAL) {
            AnticipatedMovie movie = movieItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(movie.movie.title);
            String homepage = movie.movie.homepage;
            // A homepage equal to "radarr" gives the title sabnzbd_color and shows the Radarr
            // flag; null or any other value uses the bright text color and hides the flag.
            if (homepage != null ? homepage.equals("radarr") : false) {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.sabnzbd_color));
                holder.getBinding().radarrFlag.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.newCardTextColorBright));
                holder.getBinding().radarrFlag.setVisibility(View.GONE);
            }
            Double rating = movie.movie.rating;
            // Rounded to one decimal place: 7.46 becomes round(74.6) = 75, then 7.5. A null, zero
            // or negative rating hides the field.
            if (rating != null && rating > 0.0) {
                holder.getBinding().rating.setText(
                        String.valueOf(Math.round(movie.movie.rating.doubleValue() * 10.0) / 10.0));
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().rating.setVisibility(View.GONE);
            }
            // Loads the image string with a blank-movie placeholder, rounded corners of 20, the
            // shared disk cache strategy and a cross-fade.
            RequestBuilder request = ((RequestBuilder) GlideTransforms.roundCorners(20,
                    (RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(movie.image)
                            .placeholder(R.drawable.blank_movie)).diskCacheStrategy(CacheStrategies.STRATEGY), true))
                    .transition(GlideOptions.crossFade());
            request.into(holder.getBinding().image);
            return;
        }
        if (itemViewType == VIEW_TYPE_EMPTY) {
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("No anticipated movies found.");
        }
    }

    @Override
    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardMovieRecentlydownloadedItemBinding binding = DashboardMovieRecentlydownloadedItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call, and only one of them is passed to the holder.
        DashboardEmptyListLayoutBinding emptyBinding = EmptyListLayouts.inflate(parent, parent, false);
        if (viewType == VIEW_TYPE_NORMAL) {
            return new MovieRecentlyDownloadedViewHolder(binding, null);
        }
        if (viewType == VIEW_TYPE_EMPTY) {
            return new MovieRecentlyDownloadedViewHolder(null, emptyBinding);
        }
        // Any other view type falls back to a normal row.
        return new MovieRecentlyDownloadedViewHolder(binding, null);
    }

    public final class MovieRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding binding,
                DashboardEmptyListLayoutBinding emptyBinding) {
            // The root view comes from whichever binding is non-null, checking the normal binding
            // first.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            itemView.setOnClickListener(view -> {
                Function1 onItemClick = getOnItemClick();
                int position = getAdapterPosition();
                // The bounds check also covers the empty placeholder: with no movies it sits at
                // position 0, and 0 < 0 fails, so the tap is ignored. It also rejects NO_POSITION,
                // which is negative.
                if (onItemClick != null && position >= 0 && position < movieItems.size()) {
                    onItemClick.invoke(movieItems.get(position));
                }
            });
        }

        public final DashboardMovieRecentlydownloadedItemBinding getBinding() {
            return binding;
        }

        public final void setBinding(DashboardMovieRecentlydownloadedItemBinding binding) {
            this.binding = binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }
}
