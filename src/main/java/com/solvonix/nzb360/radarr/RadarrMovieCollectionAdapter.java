/*
 * Shows a library's movie collections in a RecyclerView whose first row is a search box and whose
 * following rows are collection cards, each holding a small grid of that collection's movies.
 * Adapter position p above 0 maps to movieCollections index p - 1, and item count, ids, binding
 * and click handling all rely on that offset. Text typed in the search row drives filter, which
 * rebuilds the shown list from a snapshot taken at the first view-holder creation and reports
 * empty or non-empty results to onEvent as a string. The search EditText and close button are
 * captured from the first bound search row, and ClearSearchField, SetSearchField and
 * DoesSearchFieldHaveText skip their work or return false until that bind has happened. Taps on
 * cards and their menu buttons go to the caller's callbacks, while taps on inner movies open a
 * detail screen.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.EmptyStateWithIconAndMessageBinding;
import com.solvonix.nzb360.databinding.RadarrCollectionItemBinding;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.CustomViews.FadedEdgeRecyclerView;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.GridSpacingItemDecoration;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;
import com.solvonix.nzb360.trakt.TraktMovieDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.BlurTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Stable ids are on, so getItemId must give each row a distinct id; the search row uses
 * Long.MIN_VALUE, which stays distinct as long as no collection id equals it.
 */
public final class RadarrMovieCollectionAdapter extends RecyclerView.Adapter<RadarrMovieCollectionAdapter.MovieCollectionViewHolder> {
    /**
     * Receives the collection and the menu button view; onMenuClicked invokes it only when it is
     * set.
     */
    private Function2 onMenuItemClick;
    /**
     * The list actually displayed; it is the caller's own list object, and filter clears and
     * refills it in place, so the caller sees the filtered contents.
     */
    private final List<RadarrMovieCollection> movieCollections;
    /**
     * Receives the collection for a tapped card or for its view-more button.
     */
    private Function1 onItemClick;
    /**
     * Receives the event names "ShowEmptySearchResults" and "HideEmptySearchResults" from filter
     * and ClearSearchField.
     */
    private Function1 onEvent;
    /**
     * View types are 0 for a collection card, 1 for the empty-library message and 2 for the search
     * row; types 0 and 2 share one layout whose parts binding shows or hides.
     */
    private final int VIEW_TYPE_EMPTY;
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_SEARCH;
    /**
     * Column count for the inner movie grids, recomputed in onCreateViewHolder and
     * updateNumberOfColumns, and also the basis of the view-more threshold.
     */
    private int numOfColumns;
    private final int colSpacing;
    /**
     * 69 plus the 6 of colSpacing, so 75, passed as the item width to
     * Helpers.calculateNoOfColumns.
     */
    private final int itemWidth;
    /**
     * Unfiltered snapshot that filter restores from; filled in onCreateViewHolder while it is
     * still empty.
     */
    private List<RadarrMovieCollection> movieCollectionsCopy;
    private PersonBottomSheetFragment.SortMode currentSortMode;
    private ImageView searchCloseButton;
    /**
     * Set from the first bound search row; getSearchField throws if it is read before then.
     */
    public EditText searchField;

    /**
     * Keeps the caller's list by reference; the snapshot of it is not taken here but at the first
     * onCreateViewHolder call.
     */
    public RadarrMovieCollectionAdapter(List<RadarrMovieCollection> movieCollections) {
        super();
        this.movieCollections = movieCollections;
        this.VIEW_TYPE_EMPTY = 1;
        this.VIEW_TYPE_NORMAL = 0;
        this.VIEW_TYPE_SEARCH = 2;
        this.numOfColumns = 5;
        this.colSpacing = 6;
        this.itemWidth = 69 + this.colSpacing;
        this.movieCollectionsCopy = (List<RadarrMovieCollection>)new ArrayList();
        this.currentSortMode = PersonBottomSheetFragment.SortMode.Date;
        this.setHasStableIds(true);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is still null, so outside
     * callers must wait until the search row has been bound.
     */
    public final EditText getSearchField() {
        EditText editText = this.searchField;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchField");
            throw null;
        }
        else {
            return editText;
        }
    }

    public final void setSearchField(EditText searchField) {
        this.searchField = searchField;
    }

    /**
     * Emptying the text fires the search row's TextWatcher, which calls filter("") to restore the
     * full list and request focus, so clearFocus runs afterwards to undo that focus. Both views
     * are captured in the same search-row bind, so the close button is set whenever searchField
     * is.
     */
    public final void ClearSearchField() {
        if (this.searchField != null) {
            this.getSearchField().setText((CharSequence)null);
            this.getSearchField().clearFocus();
            ImageView searchCloseButton = this.searchCloseButton;
            if (searchCloseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchCloseButton");
                throw null;
            }
            else {
                searchCloseButton.setVisibility(View.INVISIBLE);
                Function1 onEvent = this.onEvent;
                if (onEvent != null) {
                    String clearSearch = "HideEmptySearchResults";
                    onEvent.invoke(clearSearch);
                }
                return;
            }
        }
    }

    /**
     * Clearing the text resets the list through the TextWatcher; focusing the field afterwards
     * keeps the search row in place even when no collection is shown.
     */
    public final void SetSearchField() {
        if (this.searchField != null) {
            this.getSearchField().setText((CharSequence)null);
            ImageView searchCloseButton = this.searchCloseButton;
            if (searchCloseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchCloseButton");
                throw null;
            }
            else {
                searchCloseButton.setVisibility(View.VISIBLE);
                this.getSearchField().requestFocus();
            }
        }
    }

    /**
     * Counts focus as well as typed text, so an active but empty search still returns true.
     */
    public final boolean DoesSearchFieldHaveText() {
        if (this.searchField != null) {
            String text = this.getSearchField().getText().toString();
            return text.length() > 0 || this.getSearchField().hasFocus();
        }
        else {
            return false;
        }
    }

    /**
     * If the list is still empty when the snapshot is first attempted, it is retried on later
     * calls until something is copied. Both bindings are inflated on every call and only one is
     * kept: types 0 and 2, and any unknown type, get the card layout, and type 1 gets the
     * empty-state layout.
     */
    public MovieCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.movieCollectionsCopy.size() < 1) {
            this.movieCollectionsCopy.addAll(this.movieCollections);
        }

        // Recomputed on every holder creation from the context, itemWidth and 12 dp.
        this.numOfColumns = Helpers.calculateNoOfColumns(
                parent.getContext(),
                this.itemWidth,
                KotlineHelpersKt.getDp(12)
        );
        RadarrCollectionItemBinding binding = RadarrCollectionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        EmptyStateWithIconAndMessageBinding emptyStateWithIconAndMessageBinding = EmptyStateWithIconAndMessageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        if (viewType == this.VIEW_TYPE_NORMAL || viewType == this.VIEW_TYPE_SEARCH) {
            return new MovieCollectionViewHolder(binding, null);
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            return new MovieCollectionViewHolder(null, emptyStateWithIconAndMessageBinding);
        } else {
            return new MovieCollectionViewHolder(binding, null);
        }
    }

    /**
     * One extra row for the search box, or a single row when nothing is listed: 0 collections give
     * 1 row, 3 give 4.
     */
    public int getItemCount() {
        return this.movieCollections.size() == 0 ? 1 : this.movieCollections.size() + 1;
    }

    /**
     * Empty text restores every collection; otherwise a collection is kept when its lower-cased
     * title contains the lower-cased query, so "Alien" matches "ali". The search field must
     * already be set, because the method requests focus on it.
     */
    public final void filter(String text) {
        this.movieCollections.clear();
        if (text.length() == 0) {
            this.movieCollections.addAll(this.movieCollectionsCopy);
        } else {
            // The query is lowered with the default locale and titles with Locale.ROOT, so in
            // locales with special casing rules, such as Turkish dotted i, the two can differ.
            text = text.toLowerCase(Locale.getDefault());
            Iterator iterator = this.movieCollectionsCopy.iterator();

            while(iterator.hasNext()) {
                RadarrMovieCollection collection = (RadarrMovieCollection)iterator.next();
                String itemText = collection.title;
                if (itemText != null) {
                    itemText = itemText.toLowerCase(Locale.ROOT);
                } else  {
                    itemText = null;
                }

                // Titles must be non-null here, since checkNotNull throws for a null title.
                Intrinsics.checkNotNull((Object)itemText);
                // With a non-null title the right-hand test is always true, so the inner contains
                // check alone decides whether the collection is kept.
                if (StringsKt.contains((CharSequence)itemText, (CharSequence)text, false) || collection.title != null) {
                    itemText = collection.title;
                    if (itemText != null) {
                        itemText = itemText.toLowerCase(Locale.ROOT);
                    } else {
                        itemText = null;
                    }

                    Intrinsics.checkNotNull((Object)itemText);
                    if (StringsKt.contains((CharSequence)itemText, (CharSequence)text, false)) {
                        this.movieCollections.add(collection);
                    }
                }
            }
        }

        // Focus is requested after the data change because getItemViewType returns the empty type
        // only while the field lacks focus, so the search row stays when nothing matches.
        this.notifyDataSetChanged();
        this.getSearchField().requestFocus();
        // Tells the listener whether to show or hide its no-results message.
        if (this.movieCollections.size() == 0) {
            Function1 onEvent = this.onEvent;
            if (onEvent != null) {
                text = "ShowEmptySearchResults";
                onEvent.invoke(text);
            }
        } else {
            Function1 onEvent = this.onEvent;
            if (onEvent != null) {
                text = "HideEmptySearchResults";
                onEvent.invoke(text);
            }
        }
    }

    /**
     * Position 0 is the search or empty row; any other position uses the id of the collection at
     * index position - 1.
     */
    public long getItemId(int position) {
        return position == 0 ? Long.MIN_VALUE : this.movieCollections.get(position - 1).id;
    }

    /**
     * The empty type is chosen only when nothing is listed, the search field has been captured and
     * it lacks focus. Before the search row is first bound, an empty list still shows the search
     * row at position 0.
     */
    public int getItemViewType(int position) {
        if (this.movieCollections.size() == 0 && this.searchField != null) {
            boolean hasFocus = this.getSearchField().hasFocus();
            if (!hasFocus) {
                return this.VIEW_TYPE_EMPTY;
            }
        }

        if (position == 0) {
            return this.VIEW_TYPE_SEARCH;
        } else {
            return this.VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Types 0 and 2 share one layout, and each branch shows only its own part of it.
     */
    public void onBindViewHolder(MovieCollectionViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            holder.getBinding().searchLayout.setVisibility(View.GONE);
            holder.getBinding().cardView.setVisibility(View.VISIBLE);
            holder.getBinding().poster.setVisibility(View.VISIBLE);
            RadarrMovieCollection collection = this.movieCollections.get(position - 1);
            View itemView = holder.itemView;
            if (collection.monitored) {
                holder.getBinding().monitorFlag.setImageDrawable(itemView.getContext().getDrawable(R.drawable.bookmark));
            } else {
                holder.getBinding().monitorFlag.setImageDrawable(itemView.getContext().getDrawable(R.drawable.bookmark_outline));
            }

            // Shows the button when there are more movies than two full rows: with 5 columns, 11
            // movies show it and 10 do not.
            if (collection.movies.size() > this.numOfColumns << 1) {
                holder.getBinding().viewMoreLayout.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().viewMoreLayout.setVisibility(View.GONE);
            }

            holder.getBinding().title.setText(collection.title);
            RequestManager requestManager = Glide.with(itemView.getContext());
            // checkNotNull throws if no fanart URL comes back. The "original" part of the URL is
            // replaced with "w300" before Glide loads it with a blur transform and a cross-fade.
            String imageType = RadarrAPI.GetImageTypeFromSeries(collection.images, RadarrAPI.ImageType.fanart, true);
            Intrinsics.checkNotNull((Object)imageType);
            RequestBuilder colRequest = ((RequestBuilder) requestManager.load(StringsKt.replace(imageType, "original", "w300", false))
                    .diskCacheStrategy(ImageTransformation.DEFAULT))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                            RequestOptions.bitmapTransform(
                                new BlurTransformation(325, 1)
                            )
                    );
            colRequest.into(holder.getBinding().fanart);

            // Count movies already in the library
            Iterable<Movie> movies = collection.movies;
            // Every movie must have a non-null getIsExisting, otherwise checkNotNull throws.
            List<Movie> existingMovies = new ArrayList<>();
            Iterator<Movie> movieIterator = movies.iterator();

            while(movieIterator.hasNext()) {
                Movie movie = movieIterator.next();
                Boolean isExisting = movie.getIsExisting();
                Intrinsics.checkNotNull((Object)isExisting);
                if (isExisting) {
                    existingMovies.add(movie);
                }
            }

            int existingCount = existingMovies.size();
            String collectionProgressCount;
            TextView collectionText = holder.getBinding().status;
            StringBuilder sb = new StringBuilder();
            // With 3 of 7 movies present, the text is "3/7 movies in library". With all 7 present,
            // the else branch builds "All 7 … in library" using the pluralized word. The inner
            // loop counts the same existing movies a second time.
            if (existingCount < collection.movies.size()) {
                Iterable<Movie> collectionMovies = collection.movies;
                List<Movie> existingCollectionMovies = new ArrayList<>();
                Iterator<Movie> collectionIterator = collectionMovies.iterator();

                while(collectionIterator.hasNext()) {
                    Movie collectionMovie = collectionIterator.next();
                    Boolean isExisting = collectionMovie.getIsExisting();
                    Intrinsics.checkNotNull((Object)isExisting);
                    if (isExisting) {
                        existingCollectionMovies.add(collectionMovie);
                    }
                }

                collectionProgressCount = sb.append(existingCollectionMovies.size()).append("/").append(collection.movies.size()).append(" movies in library").toString();
            } else {
                String text = "All " + collection.movies.size() + " " + Helpers.pluralize(collection.movies.size(), "movie", "movies") + " in library";
                collectionProgressCount = text;
            }
            collectionText.setText(collectionProgressCount);
            // The text turns green only when every movie is present, which includes a collection
            // with no movies, where 0 equals 0.
            if (existingCount == collection.movies.size()) {
                holder.getBinding().status.setTextColor(itemView.getContext().getColor(R.color.nzb_green_color));
            } else {
                holder.getBinding().status.setTextColor(itemView.getContext().getColor(R.color.nzb_nocat_color));
            }

            FadedEdgeRecyclerView list = holder.getBinding().movieList;
            // A new GridLayoutManager and a new inner adapter are created on every bind, so the
            // grid uses the current numOfColumns and this collection's movies.
            GridLayoutManager layoutManager = new GridLayoutManager(list.getContext(), this.numOfColumns);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            list.setLayoutManager(layoutManager);
            MovieCollectionListAdapter adapter = new MovieCollectionListAdapter(
                    Objects.requireNonNull(collection.movies),
                    this.numOfColumns
            );
            adapter.setOnItemClick(movie -> onMovieClicked(list, (Movie)movie));
            list.setAdapter(adapter);
            // The decoration is added only once per inner list, so rebinding a recycled card does
            // not stack spacing; it keeps the column count it was created with.
            if (list.getItemDecorationCount() == 0) {
                list.addItemDecoration(new GridSpacingItemDecoration(
                        this.numOfColumns,
                        KotlineHelpersKt.getDp(this.colSpacing),
                        false)
                );
            }

            // Suppresses further layout requests and scrolling of the inner grid once it is set
            // up.
            list.setLayoutFrozen(true);
            // Captures this bind's collection, so the menu acts on whatever the card currently
            // shows.
            holder.getBinding().menuButton.setOnClickListener(view -> onMenuClicked(this, collection, view));
        } else if (viewType == this.VIEW_TYPE_SEARCH) {
            View itemView = holder.itemView;
            holder.getBinding().searchLayout.setVisibility(View.VISIBLE);
            holder.getBinding().cardView.setVisibility(View.GONE);
            holder.getBinding().poster.setVisibility(View.GONE);
            // The first bound search row supplies the shared searchField and searchCloseButton;
            // later search holders do not replace them.
            if (this.searchField == null) {
                EditText searchtext = holder.getBinding().searchtext;
                this.setSearchField(searchtext);
            }

            if (this.searchCloseButton == null) {
                ImageView searchCloseBtn = holder.getBinding().searchCloseBtn;
                this.searchCloseButton = searchCloseBtn;
            }

            // The hint counts the unfiltered snapshot, so it stays the same while filtering.
            // pluralize picks the label by count, and the label carries its own leading space.
            int size = this.movieCollectionsCopy.size();
            String collectionsLabel = Helpers.pluralize(size, " collection", " collections");
            holder.getBinding().searchtext.setHint("Search the " + size + collectionsLabel + " in your library");
            // The watcher is added once per holder, so rebinding the same holder does not attach a
            // second watcher that would filter twice per keystroke.
            if (holder.searchWatcher == null) {
            holder.searchWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    holder.getBinding().searchCloseBtn.setVisibility(View.VISIBLE);
                    // Every text change, clearing included, shows the close button; empty text
                    // restores the full list.
                    if (s != null && s.length() == 0) {
                        RadarrMovieCollectionAdapter.this.filter("");
                        return;
                    }
                    RadarrMovieCollectionAdapter.this.filter(String.valueOf(s));
                }

                public void afterTextChanged(Editable s) {
                }
            };
            holder.getBinding().searchtext.addTextChangedListener(holder.searchWatcher);
            }
            // Gaining focus shows the close button and the keyboard, and losing focus hides the
            // keyboard. The listener sits on the shared searchField but acts on this holder's
            // close button and itemView.
            this.getSearchField().setOnFocusChangeListener(
                    (v, hasFocus) -> onSearchFocusChanged(holder, itemView, v, hasFocus)
            );

            View searchCloseButton = this.searchCloseButton;
            if (searchCloseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchCloseButton");
                throw null;
            } else {
                searchCloseButton.setOnClickListener(
                        view -> onClearSearchClicked(this, view)
                );
            }
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            // Shown as the only row when nothing is listed and the search field is not focused.
            View itemView = holder.itemView;
            holder.getEmptyBinding().icon.setImageDrawable(
                    itemView.getContext().getDrawable(R.drawable.library_shelves)
            );
            holder.getEmptyBinding().message.setText(
                    (CharSequence)"No movie collections."
            );
        }
    }

    /**
     * A movie already in the library opens RadarrMovieDetailView, with only its id handed over
     * through ActivitiesBridge. Any other movie opens TraktMovieDetailView with the whole Movie
     * object. getIsExisting must be non-null here.
     */
    private static final Unit onMovieClicked(FadedEdgeRecyclerView list, Movie movie) {
        Boolean existing = movie.getIsExisting();
        Intrinsics.checkNotNull((Object)existing);
        boolean isExisting = existing;
        Intent intent;
        if (isExisting) {
            intent = new Intent(list.getContext(), RadarrMovieDetailView.class);
            ActivitiesBridge.setObject(movie.id);
            list.getContext().startActivity(intent);
        } else {
            intent = new Intent(list.getContext(), TraktMovieDetailView.class);
            ActivitiesBridge.setObject(movie);
            list.getContext().startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final void setOnEvent(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super RadarrMovieCollection, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final Function2 getOnMenuItemClick() {
        return this.onMenuItemClick;
    }

    public final void setOnMenuItemClick(Function2<? super RadarrMovieCollection, ? super android.view.View, kotlin.Unit> onMenuItemClick) {
        this.onMenuItemClick = onMenuItemClick;
    }

    /**
     * Rebinds every row after recomputing, so every inner grid and every view-more check use the
     * new column count.
     */
    public final void updateNumberOfColumns(Context context, int supportWidth) {
        this.numOfColumns = Helpers.calculateNoOfColumns(context, this.itemWidth, supportWidth);
        this.notifyDataSetChanged();
    }

    // Static method to handle menu click
    private static void onMenuClicked(RadarrMovieCollectionAdapter adapter, RadarrMovieCollection collection, View view) {
        Function2<RadarrMovieCollection, View, Unit> onMenuItemClick = adapter.onMenuItemClick;
        if (onMenuItemClick != null) {
            onMenuItemClick.invoke(collection, view);
        }
    }
    /**
     * Close-button handler; delegates to ClearSearchField.
     */
    private static void onClearSearchClicked(RadarrMovieCollectionAdapter adapter, View view) {
        adapter.ClearSearchField();
    }
    private static void onSearchFocusChanged(MovieCollectionViewHolder holder, View itemView, View v, boolean hasFocus) {
        if (hasFocus) {
            RadarrCollectionItemBinding binding = holder.getBinding();
            binding.searchCloseBtn.setVisibility(View.VISIBLE);
            KotlineHelpersKt.showKeyboard(itemView);
        } else {
            KotlineHelpersKt.hideKeyboard(itemView);
        }
    }

    /**
     * $ENTRIES caches values() as Kotlin EnumEntries, and getEntries returns that cached object.
     */
    public enum FilterOption {
        ALL,
        MOVIES,
        TVSHOWS
            ;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Holds either the card binding or the empty-state binding, with the other one null, so
     * getBinding is null for an empty-state holder. searchWatcher remembers the TextWatcher
     * already attached to this holder's search field.
     */
    public final class MovieCollectionViewHolder extends RecyclerView.ViewHolder {
        private RadarrCollectionItemBinding binding;
        private EmptyStateWithIconAndMessageBinding emptyBinding;
        private TextWatcher searchWatcher;

        public MovieCollectionViewHolder(RadarrCollectionItemBinding binding, EmptyStateWithIconAndMessageBinding emptyBinding) {
            // The root view comes from whichever binding is given; if both are null, the super
            // call receives a null view.
            super((View)(binding != null ? binding.getRoot() : (emptyBinding != null ? emptyBinding.getRoot() : null)));
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // Listeners are set once per holder and resolve the collection at click time from
            // getAdapterPosition, so they follow the row through data changes.
            this.itemView.setOnClickListener(view -> onItemClicked(RadarrMovieCollectionAdapter.this, this, view));
            if (binding != null)  {
                View viewMoreButton = (View)binding.viewMoreButton;
                if (viewMoreButton != null) {
                    viewMoreButton.setOnClickListener(view -> onViewMoreClicked(RadarrMovieCollectionAdapter.this, this, view));
                }
            }
        }

        public final RadarrCollectionItemBinding getBinding() {
            return this.binding;
        }
        public final void setBinding(RadarrCollectionItemBinding binding) {
            this.binding = binding;
        }

        public final EmptyStateWithIconAndMessageBinding getEmptyBinding() {
            return this.emptyBinding;
        }
        public final void setEmptyBinding(EmptyStateWithIconAndMessageBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }

        /**
         * Ignores taps on position 0 and taps while nothing is listed; otherwise position p yields
         * collection p - 1.
         */
        private static void onItemClicked(RadarrMovieCollectionAdapter adapter, MovieCollectionViewHolder holder, View view) {
            if (adapter.movieCollections.size() > 0 && holder.getAdapterPosition() > 0) {
                Function1<RadarrMovieCollection, Unit> onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(adapter.movieCollections.get(holder.getAdapterPosition() - 1));
                }
            }
        }
        /**
         * Sends the card's collection to onItemClick, the same callback as a card tap, using index
         * getAdapterPosition() - 1.
         */
        private static void onViewMoreClicked(RadarrMovieCollectionAdapter adapter, MovieCollectionViewHolder holder, View view) {
            if (adapter.movieCollections.size() > 0) {
                Function1<RadarrMovieCollection, Unit> onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(adapter.movieCollections.get(holder.getAdapterPosition() - 1));
                }
            }
        }
    }
}
