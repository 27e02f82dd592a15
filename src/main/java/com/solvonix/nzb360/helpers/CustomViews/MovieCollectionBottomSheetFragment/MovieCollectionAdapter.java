/*
 * Adapts a list of BaseMovie entries to a RecyclerView, one row per movie, or a single placeholder
 * row when the list is empty. getItemCount and getItemViewType both check whether the list is
 * empty, so an empty list always yields exactly one row of the empty view type. onCreateViewHolder
 * then builds a holder carrying only the matching binding, and onBindViewHolder fills it. For a
 * movie row it sets the title, styling driven by the flags, the year, the rating, selection
 * highlight and the poster. A row click passes the movie at the holder's adapter position to the
 * optional onItemClick callback.
 */
package com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.MovieCollectionItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment.MovieCollectionBottomSheetFragment;
import com.solvonix.nzb360.radarrapi.BaseMovie;
import com.solvonix.nzb360.radarrapi.Movie;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import unnamed.HashCombiner;
import unnamed.StringUtils;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.ItemViewClickListener;
import unnamed.ListReader;

public final class MovieCollectionAdapter extends RecyclerView.Adapter<MovieCollectionAdapter.CombinedCreditsViewHolder> {
    public static final int $stable = 8;
    /**
     * Backing list, indexed directly by adapter position; its size decides between movie rows and
     * the single empty row.
     */
    private final List<BaseMovie> moviesInCollection;
    /**
     * Optional callback invoked with the clicked BaseMovie; when null, clicks do nothing.
     */
    private Function1 onItemClick;
    private MovieCollectionBottomSheetFragment.SortMode currentSortMode;

    @NotNull
    private final SimpleDateFormat simpleDateFormat;

    @NotNull
    private String currentYearHeader;

    @NotNull
    public final String getCurrentYearHeader() {
        return this.currentYearHeader;
    }

    public final void setCurrentYearHeader(@NotNull String currentYearHeader) {
        this.currentYearHeader = currentYearHeader;
    }

    /**
     * Never assigned, so it keeps the int default 0, which keeps it distinct from VIEW_TYPE_EMPTY
     * (1).
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY;
    /**
     * Rows whose movie id equals this value show the selectedBg highlight.
     */
    private final int selectedMovieTmdbId;

    /**
     * Holds exactly one non-null binding. A movie row holds MovieCollectionItemBinding, and the
     * empty row holds DashboardEmptyListLayoutBinding.
     */
    public final class CombinedCreditsViewHolder extends RecyclerView.ViewHolder {
        private MovieCollectionItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public CombinedCreditsViewHolder(MovieCollectionItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // Uses the root of whichever binding was supplied as the item view, so callers must
            // pass at least one non-null binding.
            super(null != binding ? binding.getRoot() : emptyBinding.getRoot());
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            itemView.setOnClickListener(new ItemViewClickListener(MovieCollectionAdapter.this, this, (byte) 17));
        }

        private static final void onItemClicked$lambda$0(MovieCollectionAdapter this$0, CombinedCreditsViewHolder this$1, View it) {
            // Guards the empty state, where the single placeholder row has position 0 but the list
            // has nothing to fetch.
            if (this$0.moviesInCollection.size() > 0) {
                Function1 onItemClick = this$0.getOnItemClick();
                if (onItemClick != null) {
                    // getAdapterPosition reflects the holder's current position, so the lookup
                    // follows the list rather than the position at bind time.
                    onItemClick.invoke(this$0.moviesInCollection.get(this$1.getAdapterPosition()));
                }
            }
        }

        // Entry point used by the item view's click listener.
        public static void handleItemViewClick(MovieCollectionAdapter this$0, CombinedCreditsViewHolder this$1, View it) {
            onItemClicked$lambda$0(this$0, this$1, it);
        }

        @Nullable
        public final MovieCollectionItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@Nullable MovieCollectionItemBinding movieCollectionItemBinding) {
            this.binding = movieCollectionItemBinding;
        }

        @Nullable
        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setEmptyBinding(@Nullable DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }

    @NotNull
    public final SimpleDateFormat getSimpleDateFormat() {
        return this.simpleDateFormat;
    }

    @Nullable
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(@Nullable Function1<? super BaseMovie, kotlin.Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row is shown, for example 0 movies gives
        // 1 row and 3 movies gives 3 rows.
        return this.moviesInCollection.size() == 0 ? 1 : this.moviesInCollection.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position maps to the empty type whenever the list is empty, which matches the single
        // row counted above.
        if (this.moviesInCollection.size() == 0) {
            return this.VIEW_TYPE_EMPTY;
        }
        return this.VIEW_TYPE_NORMAL;
    }

    @Override
    @NotNull
    public CombinedCreditsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Both layouts are inflated on every call, and only the one chosen by viewType is kept in
        // the holder.
        MovieCollectionItemBinding inflate = MovieCollectionItemBinding.inflate(layoutInflater, parent, false);
        DashboardEmptyListLayoutBinding inflate2 = ListReader.inflate(parent, parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            return new CombinedCreditsViewHolder(inflate, null);
        }
        if (viewType == this.VIEW_TYPE_EMPTY) {
            return new CombinedCreditsViewHolder(null, inflate2);
        }
        // An unrecognised view type falls back to a movie row.
        return new CombinedCreditsViewHolder(inflate, null);
    }

    public void onBindViewHolder(@NotNull CombinedCreditsViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == this.VIEW_TYPE_NORMAL) {
            BaseMovie itemInCollection = moviesInCollection.get(position);
            View itemView = holder.itemView;
            // A null title is shown as "--".
            holder.getBinding().title.setText(itemInCollection.getTitle() != null ? itemInCollection.getTitle() : "--");
            Boolean adult = itemInCollection.getAdult();
            // A null adult flag counts as false. A true value switches on the colored title, the
            // monitor flag and the file-size overlay below.
            boolean isInRadarrLibrary = adult != null ? adult.booleanValue() : false;
            if (isInRadarrLibrary) {
                holder.getBinding().title.setTextColor(itemView.getContext().getColor(R.color.radarr_color));
                holder.getBinding().monitorFlag.setVisibility(View.VISIBLE);
                holder.getBinding().monitorFlagBg.setVisibility(View.VISIBLE);
                Movie radarrMovie = itemInCollection.getRadarrMovie();
                Boolean hasFile = radarrMovie != null ? radarrMovie.getHasFile() : null;
                Boolean bool;
                boolean hasFile2;
                // A missing Radarr movie or a null hasFile both count as no file, which hides the
                // gradient and size views.
                if (hasFile != null) {
                    hasFile2 = hasFile.booleanValue();
                } else {
                    bool = false;
                    hasFile2 = bool.booleanValue();
                }
                if (hasFile2) {
                    holder.getBinding().gradient.setVisibility(View.VISIBLE);
                    holder.getBinding().size.setVisibility(View.VISIBLE);
                    TextView sizeView = holder.getBinding().size;

                    Movie radarrMovie2 = itemInCollection.getRadarrMovie();
                    Long sizeOnDisk = radarrMovie2 != null ? radarrMovie2.getSizeOnDisk() : null;
                    Long bytes;
                    long byteCount;
                    // A null size on disk is shown as the size of 0 bytes.
                    if (sizeOnDisk != null) {
                        bytes = sizeOnDisk;
                        byteCount = sizeOnDisk.longValue();
                    } else {
                        bytes = 0L;
                        byteCount = bytes;
                    }
                    String stringFromBytes = Helpers.GetStringSizeFromBytes(byteCount);
                    sizeView.setText(stringFromBytes);
                } else {
                    holder.getBinding().gradient.setVisibility(View.GONE);
                    holder.getBinding().size.setVisibility(View.GONE);
                }
                Movie radarrMovie3 = itemInCollection.getRadarrMovie();
                Boolean monitored = radarrMovie3 != null ? radarrMovie3.getMonitored() : null;
                Boolean monitoredDefault;
                boolean monitored2;
                // The bookmark icon is filled when monitored is true and outlined when it is
                // false, null, or there is no Radarr movie.
                if (monitored != null) {
                    monitored2 = monitored.booleanValue();
                } else {
                    monitoredDefault = false;
                    monitored2 = monitoredDefault.booleanValue();
                }
                if (monitored2) {
                    holder.getBinding().monitorFlag.setImageDrawable(itemView.getContext().getDrawable(R.drawable.bookmark));
                } else {
                    holder.getBinding().monitorFlag.setImageDrawable(itemView.getContext().getDrawable(R.drawable.bookmark_outline));
                }
            } else {
                // Every view the library branch may have shown is reset here, because recycled
                // holders keep the visibility from their previous movie.
                holder.getBinding().title.setTextColor(itemView.getContext().getColor(R.color.white));
                holder.getBinding().monitorFlag.setVisibility(View.GONE);
                holder.getBinding().monitorFlagBg.setVisibility(View.GONE);
                holder.getBinding().gradient.setVisibility(View.GONE);
                holder.getBinding().size.setVisibility(View.GONE);
            }
            String year = itemInCollection.getRelease_date();
            if (year == null) {
                year = "";
            }
            // An empty release date or the value "0" is shown as "TBA".
            if (year.length() > 0 && !year.equals("0")) {
                MovieCollectionItemBinding binding = holder.getBinding();
                TextView textView = binding != null ? binding.year : null;
                if (textView != null) {
                    // A 4-character value such as "2019" is used as is. Any other length is parsed
                    // as an ISO date, so "2019-05-17" becomes "2019".
                    String str = year.length() != 4 ? String.valueOf(LocalDate.parse(year).getYear()) : year;
                    textView.setText(str);
                }
            } else {
                MovieCollectionItemBinding binding = holder.getBinding();
                TextView textView = null != binding ? binding.year : null;
                if (textView != null) {
                    textView.setText("TBA");
                }

            }
            // The rating is shown only for a positive vote average. The value is passed to round
            // with 1 and framed by a bullet and a star.
            if (itemInCollection.getVote_average() != null && itemInCollection.getVote_average() > (float) 0) {
                holder.getBinding().rating.setText("\u2022  " + KotlineHelpersKt.round(itemInCollection.getVote_average().doubleValue(), 1) + " \u2605");
                holder.getBinding().rating.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().rating.setVisibility(View.GONE);
            }
            View view = holder.getBinding().selectedBg;
            Integer id = itemInCollection.getId();
            // A null id never matches, so the highlight stays hidden.
            view.setVisibility((id != null ? id.equals(Integer.valueOf(selectedMovieTmdbId)) : false) ? View.VISIBLE : View.GONE);
            View inLibraryView = holder.getBinding().inLibrary;
            Boolean libraryFlag = itemInCollection.getAdult();
            // The inLibrary badge is visible only when the adult flag is non-null and true.
            inLibraryView.setVisibility((libraryFlag != null ? !libraryFlag.booleanValue() : true) ? View.GONE : View.VISIBLE);
            // The year header is always hidden in these rows.
            holder.getBinding().yearHeader.setVisibility(View.GONE);
            holder.getBinding().description.setText(itemInCollection.getOverview());
            List<String> splitPath = null;
            String fileName = itemInCollection.getPoster_path();
            if (fileName != null) {
                // Splits the poster path on "/" so only its last segment is kept. For example,
                // "/abc.jpg" gives "abc.jpg".
                splitPath = StringUtils.split(fileName, new String[]{"/"});
            }
            // The kept file name is appended to the TMDB w154 image base URL.
            String finalPath = "https://image.tmdb.org/t/p/w154/" + (splitPath != null ? (String) CollectionsKt.last(splitPath) : null);
            ((RequestBuilder) HashCombiner.combine(20, (RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(finalPath).placeholder(R.drawable.blank_movie_dark)).diskCacheStrategy(ImageTransformation.DEFAULT), true)).transition(DrawableTransitionOptions.withCrossFade()).into(holder.getBinding().image);
        } else if (itemType == this.VIEW_TYPE_EMPTY) {
            // The empty row only needs its message text, since its holder has no movie binding.
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("Couldn't find any movies in this collection.");
        }
    }

    public MovieCollectionAdapter(@NotNull List<BaseMovie> moviesInCollection, int selectedMovieTmdbId) {
        this.moviesInCollection = moviesInCollection;
        this.selectedMovieTmdbId = selectedMovieTmdbId;
        // Only the empty type is set here. The normal type keeps its default of 0.
        this.VIEW_TYPE_EMPTY = 1;
        // Sorting starts in Date mode.
        this.currentSortMode = MovieCollectionBottomSheetFragment.SortMode.Date;
        // The format pattern "yyyy" outputs only the four-digit year.
        this.simpleDateFormat = new SimpleDateFormat("yyyy");
        // The year header starts as an empty string and can be changed through its setter.
        this.currentYearHeader = "";
    }
}
