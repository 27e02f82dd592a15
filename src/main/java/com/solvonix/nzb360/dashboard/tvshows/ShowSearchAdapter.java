/*
 * Feeds a RecyclerView with TV show search results of the tmdb2 library's BaseTvShow type, one
 * card per show with title, an in-library badge, rating, first-air year, overview and a rounded
 * poster. getItemCount and getItemViewType depend only on the size of the list passed to the
 * constructor. onCreateViewHolder gives each holder the binding for its type, and onBindViewHolder
 * fills that binding. A click passes the show at the holder's position to the listener set through
 * setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieSearchItemBinding;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

import java.util.Date;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import unnamed.GlideTransforms;
import unnamed.ObjectEquality;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.EmptyListBindings;

public final class ShowSearchAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    /**
     * Listener that receives the clicked show; while it is null, clicks do nothing.
     */
    private Function1<BaseTvShow, kotlin.Unit> onItemClick;
    private final List<BaseTvShow> showItems;
    /**
     * Never assigned, so it stays 0, which is distinct from VIEW_TYPE_EMPTY (1).
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY = 1;

    /**
     * Keeps the caller's list instance, so later changes to it are reflected in the counts.
     */
    public ShowSearchAdapter(List<BaseTvShow> showItems) {
        this.showItems = showItems;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives zero rows.
        return this.showItems.size() == 0 ? 0 : this.showItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type applies to every position, decided only by whether the list is empty.
        return this.showItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1<BaseTvShow, kotlin.Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1<BaseTvShow, kotlin.Unit> listener) {
        this.onItemClick = listener;
    }

    public void onBindViewHolder(ShowSearchViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType != this.VIEW_TYPE_NORMAL) {
            if (itemViewType == this.VIEW_TYPE_EMPTY) {
                DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
                // The empty binding is used without a null check, so this branch relies on the
                // holder having been created with the empty type.
                emptyBinding.dashboardEmptyListMessage.setText("No shows found.");
                return;
            }
            return;
        }
        // Position indexes showItems directly, since the count equals the list size.
        BaseTvShow movie = this.showItems.get(position);
        View view = holder.itemView;
        DashboardMovieSearchItemBinding binding = holder.getBinding();
        binding.title.setText(movie.name);
        // Shows already in the library are marked with an "in library" badge.
        if (ObjectEquality.areEqual(movie.original_name, "sonarr")) {
            // Matching rows get the highlight title colour and a visible badge; every other row
            // resets to white and hides the badge, because holders are recycled between shows.
            DashboardMovieSearchItemBinding binding2 = holder.getBinding();
            binding2.title.setTextColor(view.getResources().getColor(R.color.sonarr_color));
            DashboardMovieSearchItemBinding binding3 = holder.getBinding();
            binding3.inLibrary.setVisibility(View.VISIBLE);
        } else {
            DashboardMovieSearchItemBinding binding4 = holder.getBinding();
            binding4.title.setTextColor(view.getResources().getColor(R.color.white));
            DashboardMovieSearchItemBinding binding5 = holder.getBinding();
            binding5.inLibrary.setVisibility(View.GONE);
        }
        Integer num2 = movie.rating;
        // The rating is hidden when it is absent or not positive.
        if (num2 == null || num2.intValue() <= 0) {
            DashboardMovieSearchItemBinding binding6 = holder.getBinding();
            binding6.rating.setVisibility(View.GONE);
        } else {
            DashboardMovieSearchItemBinding binding7 = holder.getBinding();
            // Because the rating is an Integer, rounding to one decimal keeps its value: 7 becomes
            // 70.0, then 70, then 7.0, and shows as "7.0".
            binding7.rating.setText(String.valueOf(Math.round(movie.rating.intValue() * 10.0d) / 10.0d));
            DashboardMovieSearchItemBinding binding8 = holder.getBinding();
            binding8.rating.setVisibility(View.VISIBLE);
        }
        Date date2 = movie.first_air_date;
        if (date2 != null) {
            date2.getYear();
            DashboardMovieSearchItemBinding binding9 = holder.getBinding();
            // Date.getYear counts from 1900, so adding 1900 gives the calendar year; for example,
            // 108 becomes 2008.
            binding9.year.setText(String.valueOf(movie.first_air_date.getYear() + 1900));
        } else {
            DashboardMovieSearchItemBinding binding10 = holder.getBinding();
            // The year is cleared so a recycled view does not keep another show's year.
            binding10.year.setText("");
        }
        DashboardMovieSearchItemBinding binding11 = holder.getBinding();
        binding11.description.setText(movie.overview);
        // Joins the fixed image base URL with poster_path, shows blank_movie while loading, rounds
        // the corners through GlideTransforms with radius argument 20, and cross-fades into the
        // image view.
        RequestBuilder request = ((RequestBuilder) GlideTransforms.roundCorners(20,
                (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(view.getContext())
                        .load("https://image.tmdb.org/t/p/original" + movie.poster_path).placeholder(R.drawable.blank_movie)).diskCacheStrategy(ImageTransformation.DEFAULT),
                true)).transition(DrawableTransitionOptions.withCrossFade());
        request.into(holder.getBinding().image);
    }

    @Override
    public ShowSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardMovieSearchItemBinding dashboardMovieSearchItemBinding = null;
        DashboardMovieSearchItemBinding inflate = DashboardMovieSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyListBinding = EmptyListBindings.inflate(parent, parent, false);
        DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding = null;
        if (viewType == this.VIEW_TYPE_NORMAL) {
            dashboardMovieSearchItemBinding = inflate;
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            dashboardEmptyListLayoutBinding = emptyListBinding;
        } else {
            dashboardMovieSearchItemBinding = inflate;
        }
        return new ShowSearchViewHolder(dashboardMovieSearchItemBinding, dashboardEmptyListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ShowSearchViewHolder) holder, position);
    }

    /**
     * Carries one non-null binding chosen at creation, and the bind code reads the one matching
     * the row type.
     */
    public final class ShowSearchViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieSearchItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ShowSearchViewHolder(DashboardMovieSearchItemBinding dashboardMovieSearchItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The root view is the item binding's root when present, otherwise the empty layout's
            // root.
            super(dashboardMovieSearchItemBinding != null ? dashboardMovieSearchItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = dashboardMovieSearchItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            this.itemView.setOnClickListener(view -> handleItemClick(ShowSearchAdapter.this, this, view));
        }

        /**
         * Fires only when a listener is set and the holder still has an adapter position, then
         * passes the show at that index.
         */
        private static void handleItemClick(ShowSearchAdapter adapter, ShowSearchViewHolder holder, View view) {
            Function1<BaseTvShow, kotlin.Unit> onItemClick = adapter.getOnItemClick();
            int position = holder.getAdapterPosition();
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(adapter.showItems.get(position));
            }
        }

        public final DashboardMovieSearchItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        /**
         * The setters replace bindings without changing itemView, whose root was fixed in the
         * constructor.
         */
        public final void setBinding(DashboardMovieSearchItemBinding dashboardMovieSearchItemBinding) {
            this.binding = dashboardMovieSearchItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }
}
