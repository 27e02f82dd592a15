/*
 * Feeds a RecyclerView with popular-show cards built from BaseTvShow entries, or with one
 * placeholder row when the list is empty. The list size decides both the row count and the single
 * view type. onCreateViewHolder builds a holder carrying only the binding for that type, and
 * onBindViewHolder fills it. Unless the column count is -1, rows are capped at twice that count.
 * Clicks on a card pass its show to the callback stored through setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardMovieRecentlydownloadedItemBinding;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyListBindings;
import unnamed.EqualityUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ImageEffectHelper;
import unnamed.ImageTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class TVShowPopularAdapter extends RecyclerView.Adapter<TVShowPopularAdapter.MovieRecentlyDownloadedViewHolder> {
    public static final int $stable = 8;
    /**
     * Held by reference after an unchecked cast, so the caller's later changes show here. This
     * class never changes it.
     */
    private final List<BaseTvShow> showItems;
    /**
     * The value -1 disables the cap; other values limit getItemCount to twice this number.
     */
    private int numberOfColumns;
    private final int VIEW_TYPE_EMPTY = 1;
    /**
     * Left at 0, which keeps it apart from VIEW_TYPE_EMPTY.
     */
    private int VIEW_TYPE_NORMAL;
    private Function1 onItemClick;

    public TVShowPopularAdapter(List<? extends BaseTvShow> showItems, int numberOfColumns) {
        this.showItems = (List<BaseTvShow>) showItems;
        this.numberOfColumns = numberOfColumns;
    }

    // bit 2 of defaults means numberOfColumns was left out, so all items are shown
    /** The Kotlin default: -1 columns (the adapter's own width). */
    public TVShowPopularAdapter(List<? extends BaseTvShow> showItems) {
        this(showItems, -1);
    }

    /**
     * Only bit 2 of defaults is read, and the marker is ignored.
     */
    public TVShowPopularAdapter(List list, int numberOfColumns, int defaults, DefaultConstructorMarker marker) {
        this(list, (defaults & 2) != 0 ? -1 : numberOfColumns);
    }

    /**
     * Only stores the value; getItemCount applies it on its next call.
     */
    public final void updateNumberOfColumns(int numberOfColumns) {
        this.numberOfColumns = numberOfColumns;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // One row is reported for an empty list so the placeholder can appear.
        if (this.showItems.size() == 0) {
            return 1;
        }

        // For example, 4 columns with 20 shows give min(20, 4 << 1) = 8 rows, and 4 columns with 3
        // shows give 3.
        if (this.numberOfColumns == -1) {
            //return the normal size
            return this.showItems.size();
        } else {
            //the return size is at most this.numberOfColumns << 1 (two rows). So, if we have only 10 and a column number of 10, we only want to return 10.

            return Math.min(this.showItems.size(), this.numberOfColumns << 1 );
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Ignores position: all rows share one type, chosen by whether the list is empty.
        if (this.showItems.size() == 0)
            return this.VIEW_TYPE_EMPTY;
        else
            return this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * The setter takes a typed callback, but the field and getter are raw, so invoke receives the
     * show as an Object.
     */
    public final void setOnItemClick(Function1<? super BaseTvShow, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MovieRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated on each call, and the holder keeps only the one for viewType.
        DashboardMovieRecentlydownloadedItemBinding viewBinding = DashboardMovieRecentlydownloadedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyViewBinding = EmptyListBindings.inflate(parent, parent, false);

        // Flags 2 and 1 make the defaults constructor drop the empty binding or the item binding.
        // Any other viewType falls through to an item holder.
        if (viewType == this.VIEW_TYPE_NORMAL) {
            return new MovieRecentlyDownloadedViewHolder(viewBinding, null, 2, null);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            return new MovieRecentlyDownloadedViewHolder(null, emptyViewBinding, 1, null);
        }
        return new MovieRecentlyDownloadedViewHolder(viewBinding, null, 2, null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MovieRecentlyDownloadedViewHolder holder, int position) {
        int holderType = getItemViewType(position);
        if (holderType == this.VIEW_TYPE_NORMAL) {
            // The index stays in range because, for a non-empty list, getItemCount never exceeds
            // its size.
            BaseTvShow show = this.showItems.get(position);

            DashboardMovieRecentlydownloadedItemBinding binding = holder.getBinding();
            // A holder built for the empty type has no item binding, so this check skips it.
            if (binding != null) {
                binding.title.setText(show.name);
                // Matches only when original_name is exactly "sonarr". That case gets the flag and
                // the sonarr title color; all others get the bright color with the flag gone.
                if (EqualityUtils.areEqual(show.original_name, "sonarr")) {
                    binding.sonarrFlag.setVisibility(View.VISIBLE);
                    binding.title.setTextColor(holder.itemView.getContext().getColor(R.color.sonarr_color));
                } else {
                    binding.sonarrFlag.setVisibility(View.GONE);
                    binding.title.setTextColor(holder.itemView.getContext().getColor(R.color.newCardTextColorBright));
                }

                // Null, zero, negative and NaN averages hide the rating, since NaN fails the >
                // test.
                if (show.vote_average == null || !(show.vote_average.doubleValue() > 0.0d)) {
                    binding.rating.setVisibility(View.GONE);
                } else {
                    // Formats with one decimal in the default locale, so 7.46 shows as 7.5, or as
                    // 7,5 where the comma is the decimal mark. The one-element array is the
                    // varargs argument.
                    binding.rating.setText(String.format("%.1f", Arrays.copyOf(new Object[]{show.vote_average}, 1)));
                    binding.rating.setVisibility(View.VISIBLE);
                }

                // The poster path is appended to a fixed TMDB image base URL. blank_show shows
                // while the image loads, then the request gets the disk cache strategy and a pass
                // through ImageEffectHelper.roundCorners with 20 and true.
                RequestBuilder transition = (RequestBuilder) ImageEffectHelper.roundCorners(20, (RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load("https://image.tmdb.org/t/p/original" + show.poster_path).placeholder(R.drawable.blank_show)).diskCacheStrategy(ImageTransformation.DEFAULT), true);

                // Cross-fades the loaded image into the card's image view.
                transition.transition(DrawableTransitionOptions.withCrossFade()).into(binding.image);
            }
        } else if (holderType == this.VIEW_TYPE_EMPTY) {
            // Each null check skips setting the text when a part of the empty layout is missing.
            DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
            if (emptyBinding != null) {
                TextView textView = emptyBinding.dashboardEmptyListMessage;
                if (textView != null) {
                    textView.setText("No popular shows found.");
                }
            }
        }
    }

    /**
     * Declared as an inner class, so the listener reads the adapter's current list and callback.
     */
    public final class MovieRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder {
        private DashboardMovieRecentlydownloadedItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // the item layout's root when there is one, else the empty layout's root
            super(dashboardMovieRecentlydownloadedItemBinding != null ? dashboardMovieRecentlydownloadedItemBinding.getRoot() : (dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null));

            this.binding = dashboardMovieRecentlydownloadedItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;

            // Each holder gets one listener, and the position is read at click time, so the
            // listener follows rebinding. The size check keeps the placeholder from firing, since
            // an empty list has size 0.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick
                        (View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < showItems.size()) {
                        if (getOnItemClick() != null) {
                            getOnItemClick().invoke(showItems.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }


        public final DashboardMovieRecentlydownloadedItemBinding getBinding() {
            return binding;
        }

        public final void setBinding(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding) {
            binding = dashboardMovieRecentlydownloadedItemBinding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            emptyBinding = dashboardEmptyListLayoutBinding;
        }

        // bits 1 and 2 of defaults mean the item binding and the empty binding were left out
        public MovieRecentlyDownloadedViewHolder(DashboardMovieRecentlydownloadedItemBinding dashboardMovieRecentlydownloadedItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? null : dashboardMovieRecentlydownloadedItemBinding, (defaults & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }
    }
}
