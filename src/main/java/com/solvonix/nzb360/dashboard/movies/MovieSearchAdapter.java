/*
 * Lists TMDB movie search results as cards showing title, rating, release year, overview and
 * poster. getItemCount reports exactly the list size, so an empty list produces no rows, while
 * getItemViewType still returns the empty type whenever the list has no movies. onCreateViewHolder
 * builds a holder around the card or empty binding, onBindViewHolder fills it from the BaseMovie
 * at that position, and each holder's click listener passes the movie at the clicked position to
 * the function set through setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieSearchItemBinding;
import com.uwetrottmann.tmdb2.entities.BaseMovie;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ExceptionMessages;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.RequestOptionsHelper;

public final class MovieSearchAdapter extends RecyclerView.Adapter{
    public static final int $stable = 8;
    /**
     * Held by reference from the constructor; every count, type and bind reads it directly.
     */
    private final List<BaseMovie> movieItems;
    /**
     * Receives the clicked BaseMovie; while null, clicks are ignored.
     */
    private Function1 onItemClick;
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    public MovieSearchAdapter(List<BaseMovie> movieItems) {
        super();
        this.movieItems = movieItems;
    }

    /**
     * The position is not consulted; the type depends only on whether the list is empty.
     */
    public int getItemViewType(int position) {
        return (this.movieItems.size() == 0) ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public int getItemCount() {
        // Both branches yield the list size: an empty list gives 0 and 12 results give 12.
        return (this.movieItems.size() == 0) ? 0 : this.movieItems.size();
    }

    public MovieSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardMovieSearchItemBinding binding =
                DashboardMovieSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call; only the one matching viewType goes into the
        // holder, and an unknown viewType falls back to the card layout.
        DashboardEmptyListLayoutBinding emptyBinding =
                ExceptionMessages.inflateEmptyListBinding(parent, parent, false);
        return (viewType == this.VIEW_TYPE_NORMAL) ? new MovieSearchViewHolder(binding, null) :
                (viewType == this.VIEW_TYPE_EMPTY) ? new MovieSearchViewHolder(null, emptyBinding) :
                        new MovieSearchViewHolder(binding, null);
    }

    public void onBindViewHolder(MovieSearchViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            final BaseMovie item = this.movieItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(item.title);
            // When the adult flag is set, the title takes sabnzbd_color and the inLibrary badge
            // shows; otherwise the title is white and the badge is hidden. Setting both branches
            // keeps recycled cards from keeping the previous movie's styling.
            if (item.adult) {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.sabnzbd_color));
                holder.getBinding().inLibrary.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.white));
                holder.getBinding().inLibrary.setVisibility(View.GONE);
            }
            // The rating is rounded to one decimal, e.g. 6.84 becomes 68.4, rounds to 68, and
            // shows as 6.8; a missing or non-positive rating hides the view.
            if (item.rating != null && item.rating > 0) {
                holder.getBinding().rating.setText(String.valueOf(Math.round(item.rating * 10.0) / 10.0));
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().rating.setVisibility(View.GONE);
            }
            // A missing date clears the year text so a recycled card does not show the previous
            // movie's year; a 2019 date gives getYear() 119, shown as 2019.
            if (item.release_date != null) {
                item.release_date.getYear();
                // Date.getYear() counts from 1900
                holder.getBinding().year.setText(String.valueOf(item.release_date.getYear()+1900));
            } else {
                holder.getBinding().year.setText("");
            }
            // The poster path is appended to the TMDB original-size image base; Glide shows
            // blank_movie until it loads, caches on disk and cross-fades in.
            holder.getBinding().description.setText(item.overview);
            ((RequestBuilder) RequestOptionsHelper.applyOptions(20,
                    (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(itemView.getContext())
                    .load("https://image.tmdb.org/t/p/original" + item.poster_path)
                    .placeholder(R.drawable.blank_movie))
                    .diskCacheStrategy(DiskCacheStrategy.ALL),
                    true))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getBinding().image);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            TextView emptyListMessage = holder.getEmptyBinding().dashboardEmptyListMessage;
            // Shown only when the bound holder was created for the empty view type.
            emptyListMessage.setText("No movies found.");
        }
    }

    /**
     * RecyclerView calls this untyped overload; the cast holds because every holder comes from
     * this adapter's onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((MovieSearchViewHolder) holder, position);
    }

    public final void setOnItemClick(Function1 listener) {
        this.onItemClick = listener;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final class MovieSearchViewHolder extends RecyclerView.ViewHolder{
        private DashboardMovieSearchItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieSearchViewHolder(DashboardMovieSearchItemBinding binding,DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view is the card root when a card binding is given, otherwise the
            // placeholder root.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // Registered once per holder, so the movie is looked up from the holder's position at
            // click time.
            this.itemView.setOnClickListener(view -> onItemViewClick(MovieSearchAdapter.this, this, view));
        }

        public final DashboardMovieSearchItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(DashboardMovieSearchItemBinding dashboardMovieSearchItemBinding) {
            this.binding = dashboardMovieSearchItemBinding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }

        private static final void onItemViewClick(MovieSearchAdapter adapter, MovieSearchViewHolder holder, View it) {
            Function1 listener = adapter.getOnItemClick();
            if (listener != null) {
                // The clicked row's adapter position indexes the list directly, with no check of
                // the list size or position range.
                listener.invoke(adapter.movieItems.get(holder.getAdapterPosition()));
            }
        }
    }
}
