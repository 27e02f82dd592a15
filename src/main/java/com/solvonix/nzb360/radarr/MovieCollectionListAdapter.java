/*
 * Shows a movie collection as a grid of poster cards, capped at two rows, or a single empty-state
 * card when there are no movies. The type returned by getItemViewType decides in
 * onCreateViewHolder which binding a holder gets. onBindViewHolder then fills that binding: year,
 * library state, file size and monitored flag for a movie, or an icon and message for the empty
 * case. Taps on a card reach the callback set with setOnItemClick, which receives the tapped
 * Movie.
 */
package com.solvonix.nzb360.radarr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.CollectionMovieItemBinding;
import com.solvonix.nzb360.databinding.EmptyStateWithIconAndMessageBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.HashCombiner;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.ItemViewClickListener;

public final class MovieCollectionListAdapter extends RecyclerView.Adapter<MovieCollectionListAdapter.MovieCollectionViewHolder> {
    public static final int $stable = 8;
    /**
     * Set to 1 in the constructor; VIEW_TYPE_NORMAL is never assigned and stays 0, so the two
     * types differ.
     */
    private final int VIEW_TYPE_EMPTY;
    private int VIEW_TYPE_NORMAL;
    /**
     * Optional callback; while it is null, taps are ignored.
     */
    private Function1 onItemClick;
    private final List<Movie> movies;
    /**
     * Used only to cap the item count at two rows.
     */
    private int numOfColumns;

    /**
     * onCreateViewHolder passes exactly one of the two bindings and leaves the other null, so code
     * must read only the binding that matches the view type.
     */
    public final class MovieCollectionViewHolder extends RecyclerView.ViewHolder {
        private CollectionMovieItemBinding binding;
        private EmptyStateWithIconAndMessageBinding emptyBinding;

        public MovieCollectionViewHolder(CollectionMovieItemBinding collectionMovieItemBinding, EmptyStateWithIconAndMessageBinding emptyStateWithIconAndMessageBinding) {
            // The root view comes from whichever binding is non-null, checking the movie binding
            // first.
            super(collectionMovieItemBinding != null ? collectionMovieItemBinding.getRoot() : emptyStateWithIconAndMessageBinding != null ? emptyStateWithIconAndMessageBinding.getRoot() : null);
            this.binding = collectionMovieItemBinding;
            this.emptyBinding = emptyStateWithIconAndMessageBinding;
            this.itemView.setOnClickListener(new ItemViewClickListener(MovieCollectionListAdapter.this, this, (byte) 18));
        }

        private static final void _init_$lambda$0(MovieCollectionListAdapter movieCollectionListAdapter, MovieCollectionViewHolder movieCollectionViewHolder, View view) {
            // This guard stops a tap on the empty-state card, which sits at position 0 with no
            // movie behind it, from indexing an empty list.
            if (movieCollectionListAdapter.movies.size() > 0) {
                Function1 onItemClick = movieCollectionListAdapter.getOnItemClick();
                if (onItemClick != null) {
                    // getAdapterPosition gives the holder's current position, so the callback
                    // receives the movie shown on the tapped card.
                    onItemClick.invoke(movieCollectionListAdapter.movies.get(movieCollectionViewHolder.getAdapterPosition()));
                }
            }
        }

        // Entry point used by the item view's click listener.
        public static void onItemViewClick(MovieCollectionListAdapter movieCollectionListAdapter, MovieCollectionViewHolder movieCollectionViewHolder, View view) {
            _init_$lambda$0(movieCollectionListAdapter, movieCollectionViewHolder, view);
        }

        public final CollectionMovieItemBinding getBinding() {
            return this.binding;
        }

        public final EmptyStateWithIconAndMessageBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(CollectionMovieItemBinding collectionMovieItemBinding) {
            this.binding = collectionMovieItemBinding;
        }

        public final void setEmptyBinding(EmptyStateWithIconAndMessageBinding emptyStateWithIconAndMessageBinding) {
            this.emptyBinding = emptyStateWithIconAndMessageBinding;
        }
    }

    /**
     * Keeps the caller's list as given, along with the column count used to size the grid.
     */
    public MovieCollectionListAdapter(List<? extends Movie> list, int i) {
        this.movies = (List<Movie>) list;
        this.numOfColumns = i;
        this.VIEW_TYPE_EMPTY = 1;
    }

    @Override
    public int getItemCount() {
        // For example, 3 columns and 10 movies give min(10, 6) = 6 cards, two full rows; 4 movies
        // give 4 cards; an empty list gives 1 for the empty-state card.
        return this.movies.size() == 0 ? 1 : Math.min(this.movies.size(), this.numOfColumns * 2);
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets the same type, because the list is either empty (one empty card) or
        // made up entirely of movies.
        return this.movies.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(MovieCollectionViewHolder movieCollectionViewHolder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == this.VIEW_TYPE_NORMAL) {
            Movie movie = this.movies.get(i);
            View view = movieCollectionViewHolder.itemView;
            boolean z = false;
            // A year of 0 or less shows as "TBA"; 2019 shows as "2019".
            if (movie.getYear().intValue() > 0) {
                CollectionMovieItemBinding binding = movieCollectionViewHolder.getBinding();
                binding.year.setText(String.valueOf(movie.getYear()));
            } else {
                CollectionMovieItemBinding binding2 = movieCollectionViewHolder.getBinding();
                binding2.year.setText("TBA");
            }
            // Movies already in the library show at full opacity with the monitored flag and, when
            // a file exists, a size label. Other movies are dimmed to 20% with all of these
            // hidden. Each branch sets every view it touches, because holders are recycled and
            // would otherwise keep the previous movie's state.
            if (movie.getIsExisting()) {
                CollectionMovieItemBinding binding3 = movieCollectionViewHolder.getBinding();
                binding3.year.setTextColor(view.getContext().getColor(R.color.radarr_color));
                CollectionMovieItemBinding binding4 = movieCollectionViewHolder.getBinding();
                binding4.image.setAlpha(1.0f);
                CollectionMovieItemBinding binding5 = movieCollectionViewHolder.getBinding();
                binding5.monitorFlag.setVisibility(View.VISIBLE);
                CollectionMovieItemBinding binding6 = movieCollectionViewHolder.getBinding();
                binding6.monitorFlagBg.setVisibility(View.VISIBLE);
                Boolean hasFile = movie.getHasFile();
                // A null hasFile counts as no file.
                if (hasFile != null ? hasFile.booleanValue() : false) {
                    CollectionMovieItemBinding binding7 = movieCollectionViewHolder.getBinding();
                    binding7.gradient.setVisibility(View.VISIBLE);
                    CollectionMovieItemBinding binding8 = movieCollectionViewHolder.getBinding();
                    binding8.size.setVisibility(View.VISIBLE);
                    CollectionMovieItemBinding binding9 = movieCollectionViewHolder.getBinding();
                    TextView textView = binding9.size;
                    Number sizeOnDisk = movie.getSizeOnDisk();
                    textView.setText(Helpers.GetStringSizeFromBytes(sizeOnDisk.longValue()));
                } else {
                    CollectionMovieItemBinding binding10 = movieCollectionViewHolder.getBinding();
                    binding10.gradient.setVisibility(View.GONE);
                    CollectionMovieItemBinding binding11 = movieCollectionViewHolder.getBinding();
                    binding11.size.setVisibility(View.GONE);
                }
                Boolean monitored = movie.getMonitored();
                // A null monitored flag counts as not monitored and shows the outline bookmark.
                if (monitored != null) {
                    z = monitored.booleanValue();
                }
                if (z) {
                    CollectionMovieItemBinding binding12 = movieCollectionViewHolder.getBinding();
                    binding12.monitorFlag.setImageDrawable(view.getContext().getDrawable(R.drawable.bookmark));
                } else {
                    CollectionMovieItemBinding binding13 = movieCollectionViewHolder.getBinding();
                    binding13.monitorFlag.setImageDrawable(view.getContext().getDrawable(R.drawable.bookmark_outline));
                }
            } else {
                CollectionMovieItemBinding binding14 = movieCollectionViewHolder.getBinding();
                binding14.year.setTextColor(view.getContext().getColor(R.color.newCardTextColor));
                CollectionMovieItemBinding binding15 = movieCollectionViewHolder.getBinding();
                binding15.image.setAlpha(0.2f);
                CollectionMovieItemBinding binding16 = movieCollectionViewHolder.getBinding();
                binding16.monitorFlag.setVisibility(View.GONE);
                CollectionMovieItemBinding binding17 = movieCollectionViewHolder.getBinding();
                binding17.monitorFlagBg.setVisibility(View.GONE);
                CollectionMovieItemBinding binding18 = movieCollectionViewHolder.getBinding();
                binding18.gradient.setVisibility(View.GONE);
                CollectionMovieItemBinding binding19 = movieCollectionViewHolder.getBinding();
                binding19.size.setVisibility(View.GONE);
            }
            // Loads the poster URL picked from the movie's images. blank_movie_dark is shown while
            // loading and on error, and the poster cross-fades in when ready.
            RequestBuilder k = (RequestBuilder) HashCombiner.combine(12,
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                    .load(RadarrAPI.GetImageTypeFromSeries(movie.getImages(), RadarrAPI.ImageType.poster, Boolean.TRUE))
                    .diskCacheStrategy(ImageTransformation.STANDARD)).error(R.drawable.blank_movie_dark)).placeholder(R.drawable.blank_movie_dark)).transition(DrawableTransitionOptions.withCrossFade()), true);
            CollectionMovieItemBinding binding20 = movieCollectionViewHolder.getBinding();
            // Glide cancels any earlier request on the same view, so a recycled card does not end
            // up showing the previous movie's poster.
            k.into(binding20.image);
        } else if (itemViewType == this.VIEW_TYPE_EMPTY) {
            View view2 = movieCollectionViewHolder.itemView;
            EmptyStateWithIconAndMessageBinding emptyBinding = movieCollectionViewHolder.getEmptyBinding();
            emptyBinding.icon.setImageDrawable(view2.getContext().getDrawable(R.drawable.library_shelves));
            EmptyStateWithIconAndMessageBinding emptyBinding2 = movieCollectionViewHolder.getEmptyBinding();
            emptyBinding2.message.setText("No movie collections.");
        }
    }

    @Override
    public MovieCollectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both bindings are inflated on every call, but the holder keeps only one of them.
        CollectionMovieItemBinding inflate = CollectionMovieItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        EmptyStateWithIconAndMessageBinding inflate2 = EmptyStateWithIconAndMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Any view type other than the two known ones falls back to a movie card.
        return i == this.VIEW_TYPE_NORMAL ? new MovieCollectionViewHolder(inflate, null) : i == this.VIEW_TYPE_EMPTY ? new MovieCollectionViewHolder(null, inflate2) : new MovieCollectionViewHolder(inflate, null);
    }

    /**
     * A new callback takes effect on the next tap, because the holder reads it through
     * getOnItemClick at click time.
     */
    public final void setOnItemClick(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
