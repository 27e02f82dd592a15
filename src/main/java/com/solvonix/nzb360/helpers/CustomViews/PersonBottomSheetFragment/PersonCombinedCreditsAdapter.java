/*
 * Shows a person's movie and TV credits as a RecyclerView list, one row per credit, or a single
 * message row when no credit is left to show. The credit list given to the constructor stays as
 * the source. setJobFilter and setFilterOption rebuild the displayed list from it through
 * applyFilters, which ends by calling sortItems. sortItems records the sort mode and calls
 * notifyDataSetChanged. onBindViewHolder reads the displayed list and the recorded sort mode to
 * fill each row and to decide whether a year or sort-mode header appears above it, and a click
 * hands that row's credit to the listener set through setOnItemClick.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.PersonCombinedCreditsListItemBinding;
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache;
import com.solvonix.nzb360.helpers.ArrService;
import com.solvonix.nzb360.helpers.IdSource;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.BasePersonCredit;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;
import com.uwetrottmann.tmdb2.entities.Media;
import com.uwetrottmann.tmdb2.entities.PersonCastCredit;
import com.uwetrottmann.tmdb2.entities.PersonCrewCredit;
import com.uwetrottmann.tmdb2.enumerations.MediaType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DateComparator;
import unnamed.CollectionSorter;
import unnamed.EmptyListBindingInflater;
import unnamed.ImageCropTransform;
import unnamed.ImageTransformHelper;
import unnamed.NoWhenBranchHandler;
import unnamed.OnItemClickListener;
import unnamed.PlaceholderTransition;
import com.bumptech.glide.RequestBuilder;
import unnamed.StringUtils;

/**
 * Every adapter position indexes filteredCreditList, except in the empty case, where position 0 is
 * the message row and no credit backs it.
 */
public final class PersonCombinedCreditsAdapter extends RecyclerView.Adapter<PersonCombinedCreditsAdapter.CombinedCreditsViewHolder> {
    public static final int $stable = 8;
    /**
     * The caller's list itself, assigned without copying. applyFilters only reads it, so a later,
     * wider filter can bring back credits that an earlier filter hid.
     */
    private final List<BasePersonCredit> combinedCreditItem;
    /**
     * When true, applyFilters keeps only the first credit seen for each title.
     */
    private final boolean shouldDedup;
    /**
     * Null means no job filter. Otherwise only crew credits whose job equals this text exactly
     * stay in the list.
     */
    private String currentJobFilter;
    /**
     * Set to 1. VIEW_TYPE_NORMAL is not assigned anywhere, so it holds Java's default 0, and the
     * two view types stay distinct.
     */
    private final int VIEW_TYPE_EMPTY;
    private int VIEW_TYPE_NORMAL;
    /**
     * May be null, and then clicks do nothing.
     */
    private OnItemClickListener onItemClick;
    /**
     * Starts as Date and changes only at the end of sortItems. onBindViewHolder reads it to choose
     * between year headers and a sort-mode label on the first row.
     */
    private PersonBottomSheetFragment.SortMode currentSortMode;
    private FilterOption currentFilterOption;
    /**
     * The rows as shown. This one final list is cleared and refilled in place. It starts as a copy
     * of the source in the given order, and it is neither filtered nor sorted until a filter
     * setter or sortItems runs.
     */
    private final List<BasePersonCredit> filteredCreditList;
    /**
     * Pattern "yyyy" turns a date into its four-digit year; for example, a date in March 2019
     * becomes "2019". Both onBindViewHolder and yearTextAt use it, so the header comparison always
     * compares text made the same way.
     */
    private final SimpleDateFormat simpleDateFormat;
    /**
     * Holds the year text of the row bound most recently, which is not necessarily the row above
     * it. onBindViewHolder decides on a year header from the row above instead, so the result does
     * not depend on the order rows are bound in.
     */
    private String currentYearHeader;

    /**
     * Applies no filter and no sort, so rows appear in the order given until a setter or sortItems
     * is called.
     */
    public PersonCombinedCreditsAdapter(List<? extends BasePersonCredit> combinedCreditItem, boolean shouldDedup) {
        super();
        this.combinedCreditItem = (List<BasePersonCredit>) combinedCreditItem;
        this.shouldDedup = shouldDedup;
        this.VIEW_TYPE_EMPTY = 1;
        this.currentSortMode = PersonBottomSheetFragment.SortMode.Date;
        this.currentFilterOption = FilterOption.ALL;
        this.filteredCreditList = new ArrayList<>(combinedCreditItem);
        this.simpleDateFormat = new SimpleDateFormat("yyyy");
        this.currentYearHeader = "";
    }

    /**
     * Fills one row. Credits of MediaType.MOVIE read media.movie, and every other type is handled
     * as a TV credit reading media.tvShow. Each branch sets the text or visibility of every view
     * it uses, because holders are reused and would otherwise keep the last credit's state.
     */
    public void onBindViewHolder(final CombinedCreditsViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // currentItem.media must be non-null here, since media_type is read from it directly
            // on the next line.
            BasePersonCredit currentItem = this.filteredCreditList.get(position);
            View itemView = holder.itemView;
            if (currentItem.media.media_type == MediaType.MOVIE) {
                String headerLabel;
                // A missing title shows as "--".
                holder.getBinding().title.setText((currentItem == null || ((BasePersonCredit)currentItem).media == null || ((BasePersonCredit)currentItem).media.movie == null || ((BasePersonCredit)currentItem).media.movie.title == null) ? "--" : currentItem.media.movie.title);
                ArrLibraryMappingCache.Companion companion = ArrLibraryMappingCache.Companion;
                Context context = itemView.getContext();
                ArrLibraryMappingCache arrLibraryMappingCache = companion.getInstance(context);
                ArrService arrService = ArrService.RADARR;
                IdSource idSource = IdSource.TMDB;
                BaseMovie movie = currentItem.media.movie;
                // With a null movie or id, String.valueOf gives the text "null", and that string
                // is what hasMapping receives.
                if (arrLibraryMappingCache.hasMapping(arrService, idSource, String.valueOf((movie != null) ? movie.id : null))) {
                    // Both branches set the colour and the flag, so a recycled row never keeps the
                    // other state.
                    holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.radarr_color));
                    holder.getBinding().radarrFlag.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().title.setTextColor(itemView.getResources().getColor(android.R.color.white));
                    holder.getBinding().radarrFlag.setVisibility(View.GONE);
                }
                // A missing release date becomes "" so that the length test below picks "TBA".
                Object object2 = (currentItem != null && ((BasePersonCredit)currentItem).media != null && ((BasePersonCredit)currentItem).media.movie != null && ((BasePersonCredit)currentItem).media.movie.release_date != null) ? ((BasePersonCredit)currentItem).media.movie.release_date : "";
                if (object2.toString().length() > 0) {
                    TextView year = holder.getBinding().year;
                    SimpleDateFormat simpleDateFormat = this.simpleDateFormat;
                    Object value = (currentItem != null && ((BasePersonCredit)currentItem).media != null && ((BasePersonCredit)currentItem).media.movie != null && ((BasePersonCredit)currentItem).media.movie.release_date != null) ? ((BasePersonCredit)currentItem).media.movie.release_date : "";
                    // Formats the Date to its year, for example "2019".
                    year.setText((CharSequence)simpleDateFormat.format(value));
                }
                else {
                    holder.getBinding().year.setText((CharSequence)"TBA");
                }
                holder.getBinding().year.setTextColor(itemView.getResources().getColor(R.color.radarr_color));
                BaseMovie ratedMovie = currentItem.media.movie;
                // Only a positive average is shown. A rating of 0 or a missing rating hides the
                // view.
                if (ratedMovie != null && ratedMovie.vote_average != null && ratedMovie.vote_average > 0.0) {
                    // Builds text of the form "•  <rounded average> ★", with the average passed
                    // through KotlineHelpersKt.round with 1.
                    holder.getBinding().rating.setText((CharSequence) ("•  " + KotlineHelpersKt.round(currentItem.media.movie.vote_average, 1) + " ★"));
                    holder.getBinding().rating.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().rating.setVisibility(View.GONE);
                }
                // A crew credit shows its job and a cast credit shows its character. An empty
                // value, or any other credit type, hides the line.
                if (currentItem instanceof PersonCrewCredit && ((PersonCrewCredit)currentItem).job.length() > 0) {
                    holder.getBinding().job.setText((CharSequence) ("•  " + ((PersonCrewCredit)currentItem).job));
                    holder.getBinding().job.setVisibility(View.VISIBLE);
                }
                else if (currentItem instanceof PersonCastCredit && ((PersonCastCredit)currentItem).character.length() > 0) {
                    holder.getBinding().job.setText((CharSequence) ("•  " + ((PersonCastCredit)currentItem).character));
                    holder.getBinding().job.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().job.setVisibility(View.GONE);
                }
                // When sorted by date, show a header each time the year changes; otherwise the first row names the sort mode
                String previousYearHeader = this.yearTextAt(position - 1);
                // previousYearHeader is the year text of the row above, or empty for the first
                // row. The year text was just set above, so this compares the row above's
                // year with this row's year. For example, "2019" followed by "2019"
                // hides the header on any row but the first, and "2019" followed by "2017" shows
                // "2017".
                TextView yearView = holder.getBinding().year;
                if (this.currentSortMode == PersonBottomSheetFragment.SortMode.Date && !StringUtils.areEqual(previousYearHeader, yearView.getText())) {
                    TextView yearHeader = holder.getBinding().yearHeader;
                    // The year text set above is a year or "TBA", so the header shows that same
                    // text.
                    Object headerText = (!StringUtils.areEqual(holder.getBinding().year.getText().toString(), "--")) ? holder.getBinding().year.getText() : "TBA";
                    yearHeader.setText((CharSequence)headerText);
                    holder.getBinding().yearHeader.setVisibility(View.VISIBLE);
                }
                else if (position == 0) {
                    TextView yearHeader2 = holder.getBinding().yearHeader;
                    PersonBottomSheetFragment.SortMode currentSortMode = this.currentSortMode;
                    switch (currentSortMode) {
                        case Date: {
                            headerLabel = "";
                            break;
                        }
                        case Title: {
                            headerLabel = "Title ⬇";
                            break;
                        }
                        case Rating: {
                            headerLabel = "Rating ⬇";
                            break;
                        }
                        default: {
                            // Reached only for a SortMode other than the three named. It returns
                            // before the header, the overview and the poster are set.
                            NoWhenBranchHandler.noWhenBranchMatched();
                            return;
                        }
                    }
                    yearHeader2.setText((CharSequence)headerLabel);
                    holder.getBinding().yearHeader.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().yearHeader.setVisibility(View.GONE);
                }
                // Recorded after the header decision; the header itself compares against the row
                // above.
                this.currentYearHeader = holder.getBinding().year.getText().toString();
                // Sets the overview and then loads the poster. The poster URL is the TMDB
                // original-size base plus poster_path, with blank_movie_dark shown while it loads.
                TextView description = holder.getBinding().description;
                BaseMovie overviewMovie = (currentItem.media != null) ? currentItem.media.movie : null;
                String overview = ((overviewMovie != null) ? overviewMovie.overview : null);
                // A null overview leaves the TextView empty.
                description.setText((CharSequence)overview);
                ((RequestBuilder)ImageTransformHelper.transform(20, (RequestBuilder)((RequestBuilder)Glide.with(itemView.getContext()).load("https://image.tmdb.org/t/p/original" + currentItem.media.movie.poster_path).placeholder(R.drawable.blank_movie_dark)).diskCacheStrategy(PlaceholderTransition.DEFAULT), true)).transition(ImageCropTransform.create()).into(holder.getBinding().image);
            }
            else {
                // Taken before the year view is set, which is fine here, because yearTextAt reads
                // the list and not the view.
                String previousYearHeader = this.yearTextAt(position - 1);
                TextView yearView = holder.getBinding().year;
                // A missing show name shows as "--", as in the movie branch.
                holder.getBinding().title.setText((CharSequence)((currentItem == null || currentItem.media == null || currentItem.media.tvShow == null || currentItem.media.tvShow.name == null) ? "--" : currentItem.media.tvShow.name));
                ArrLibraryMappingCache.Companion companion = ArrLibraryMappingCache.Companion;
                Context context = itemView.getContext();
                ArrLibraryMappingCache arrLibraryMappingCache = companion.getInstance(context);
                ArrService arrService = ArrService.SONARR;
                IdSource idSource = IdSource.TMDB;
                BaseTvShow tvShow = currentItem.media.tvShow;
                // The test is inverted compared with the movie branch, but the result is the same:
                // a mapped show gets sonarr_color and a visible flag.
                if (!arrLibraryMappingCache.hasMapping(arrService, idSource, String.valueOf((tvShow != null) ? tvShow.id : null))) {
                    holder.getBinding().title.setTextColor(itemView.getResources().getColor(android.R.color.white));
                    holder.getBinding().sonarrFlag.setVisibility(View.GONE);
                }
                else {
                    holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
                    holder.getBinding().sonarrFlag.setVisibility(View.VISIBLE);
                }
                // A missing first air date becomes "" so the row shows "TBA".
                Object object3 = (currentItem != null && currentItem.media != null && currentItem.media.tvShow != null && currentItem.media.tvShow.first_air_date != null) ? currentItem.media.tvShow.first_air_date : "";
                if (object3.toString().length() > 0) {
                    TextView year3 = holder.getBinding().year;
                    SimpleDateFormat simpleDateFormat2 = this.simpleDateFormat;
                    Object value3 = (currentItem != null && currentItem.media != null && currentItem.media.tvShow != null && currentItem.media.tvShow.first_air_date != null) ? currentItem.media.tvShow.first_air_date : "";
                    year3.setText((CharSequence)simpleDateFormat2.format(value3));
                }
                else {
                    holder.getBinding().year.setText((CharSequence)"TBA");
                }
                holder.getBinding().year.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
                BaseTvShow ratedShow = currentItem.media.tvShow;
                // Shown only for a positive average, as with movies.
                if (ratedShow != null && ratedShow.vote_average != null && ratedShow.vote_average > 0.0) {
                    holder.getBinding().rating.setText((CharSequence)("•  " + KotlineHelpersKt.round(currentItem.media.tvShow.vote_average, 1) + " ★"));
                    holder.getBinding().rating.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().rating.setVisibility(View.GONE);
                }
                // Same rule as for movies: job for crew, character for cast, hidden otherwise.
                if (currentItem instanceof PersonCrewCredit && ((PersonCrewCredit)currentItem).job.length() > 0) {
                    holder.getBinding().job.setText((CharSequence) ("•  " + ((PersonCrewCredit)currentItem).job));
                    holder.getBinding().job.setVisibility(View.VISIBLE);
                }
                else if (currentItem instanceof PersonCastCredit && ((PersonCastCredit)currentItem).character.length() > 0) {
                    holder.getBinding().job.setText((CharSequence) ("•  " + ((PersonCastCredit)currentItem).character));
                    holder.getBinding().job.setVisibility(View.VISIBLE);
                }
                else {
                    holder.getBinding().job.setVisibility(View.GONE);
                }
                // When sorted by date, show a header each time the year changes; otherwise the first row names the sort mode
                if (this.currentSortMode == PersonBottomSheetFragment.SortMode.Date && !StringUtils.areEqual(previousYearHeader, yearView.getText())) {
                    TextView yearHeader3 = holder.getBinding().yearHeader;
                    Object headerText = (!StringUtils.areEqual(holder.getBinding().year.getText().toString(), "--")) ? holder.getBinding().year.getText() : "TBA";
                    yearHeader3.setText((CharSequence)headerText);
                    holder.getBinding().yearHeader.setVisibility(View.VISIBLE);
                }
                else {
                    String yearHeader4;
                    if (position == 0) {
                        TextView yearHeader5 = holder.getBinding().yearHeader;
                        PersonBottomSheetFragment.SortMode currentSortMode2 = this.currentSortMode;
                        switch (currentSortMode2) {
                            case Date: {
                                yearHeader4 = "";
                                break;
                            }
                            case Title: {
                                yearHeader4 = "Title ⬇";
                                break;
                            }
                            case Rating: {
                                yearHeader4 = "Rating ⬇";
                                break;
                            }
                            default: {
                                // Reached only for a SortMode other than the three named. It
                                // returns before the overview and the poster are set.
                                NoWhenBranchHandler.noWhenBranchMatched();
                                return;
                            }
                        }
                        yearHeader5.setText((CharSequence)yearHeader4);
                        holder.getBinding().yearHeader.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.getBinding().yearHeader.setVisibility(View.GONE);
                    }
                }
                // Recorded after the header decision, as in the movie branch.
                this.currentYearHeader = holder.getBinding().year.getText().toString();
                // Overview and poster come from media.tvShow. The poster is loaded the same way as
                // for movies.
                final TextView description2 = holder.getBinding().description;
                final BaseTvShow overviewShow = (currentItem.media != null) ? currentItem.media.tvShow : null;
                String overview = ((overviewShow != null) ? overviewShow.overview : null);
                description2.setText((CharSequence)overview);
                ((RequestBuilder)ImageTransformHelper.transform(20, (RequestBuilder)((RequestBuilder)Glide.with(itemView.getContext()).load("https://image.tmdb.org/t/p/original" + currentItem.media.tvShow.poster_path).placeholder(R.drawable.blank_movie_dark)).diskCacheStrategy(PlaceholderTransition.DEFAULT), true)).transition(ImageCropTransform.create()).into(holder.getBinding().image);
            }
        }
        else if (viewType == this.VIEW_TYPE_EMPTY) {
            // The message row shown when filters or the source leave no credits.
            holder.getEmptyBinding().dashboardEmptyListMessage.setText((CharSequence)"Couldn't find any additional movies or shows this person is in.");
        }
    }

    /**
     * Ignores position. An empty list makes the only row the message row, and any other list makes
     * every row a credit row.
     */
    public int getItemViewType(int position) {
        return (this.filteredCreditList.size() == 0) ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public int getItemCount() {
        // Never returns 0: no credits give 1 row (the message) and 5 credits give 5 rows.
        return (this.filteredCreditList.size() == 0) ? 1 : this.filteredCreditList.size();
    }

    public CombinedCreditsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Both bindings are inflated on every call, and only the one matching viewType is kept in
        // the holder.
        PersonCombinedCreditsListItemBinding inflate = PersonCombinedCreditsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding binding = EmptyListBindingInflater.inflate(parent, parent, false);
        CombinedCreditsViewHolder holder = null;
        if (viewType == this.VIEW_TYPE_NORMAL) {
            holder = new CombinedCreditsViewHolder(inflate, null);
        }
        else if (viewType == this.VIEW_TYPE_EMPTY) {
            holder = new CombinedCreditsViewHolder(null, binding);
        }
        // Any view type other than the two known ones falls back to a credit row.
        if (holder == null) {
            holder = new CombinedCreditsViewHolder(inflate, null);
        }
        return holder;
    }

    public final OnItemClickListener getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final SimpleDateFormat getSimpleDateFormat() {
        return this.simpleDateFormat;
    }

    /**
     * The year text of whichever row was bound last. Bind logic writes it but does not read it to
     * decide headers.
     */
    public final String getCurrentYearHeader() {
        return this.currentYearHeader;
    }

    public final void setCurrentYearHeader(String currentYearHeader) {
        this.currentYearHeader = currentYearHeader;
    }

    /**
     * Works out the year text a row shows from the data instead of from a view, because the row
     * above may not be bound or may hold another credit. It returns "" outside the list, for
     * example for position -1. Otherwise it returns the formatted year or "TBA", matching what
     * onBindViewHolder puts in the year view.
     */
    private String yearTextAt(int position) {
        if (position < 0 || position >= this.filteredCreditList.size()) {
            return "";
        }
        BasePersonCredit credit = this.filteredCreditList.get(position);
        // The media type picks movie or show the same way onBindViewHolder does, so the two texts
        // agree.
        Date date = (credit.media.media_type == MediaType.MOVIE)
                ? ((credit.media.movie != null) ? credit.media.movie.release_date : null)
                : ((credit.media.tvShow != null) ? credit.media.tvShow.first_air_date : null);
        return (date != null) ? this.simpleDateFormat.format(date) : "TBA";
    }


    /**
     * Passing null removes the job filter. The list is rebuilt and re-sorted either way.
     */
    public final void setJobFilter(final String jobName) {
        this.currentJobFilter = jobName;
        this.applyFilters();
    }

    /**
     * Rebuilds from the full source, so switching back to ALL restores credits hidden by MOVIES or
     * TVSHOWS.
     */
    public final void setFilterOption(final FilterOption option) {
        this.currentFilterOption = option;
        this.applyFilters();
    }

    /**
     * Rebuilds filteredCreditList from the full source in a fixed order: job filter, then title
     * dedup, then media-type filter, then the current sort. Dedup only considers credits that pass
     * the type filter, so in TVSHOWS mode a show is not dropped for a movie with the same title.
     */
    private final void applyFilters() {
        // The same list instance is emptied and refilled, so references to filteredCreditList stay
        // valid.
        this.filteredCreditList.clear();
        List<BasePersonCredit> baseList = this.combinedCreditItem;
        if (this.currentJobFilter != null) {
            Iterable iterable = baseList;
            Collection jobMatches = new ArrayList();
            for (Object element : iterable) {
                BasePersonCredit it = (BasePersonCredit) element;
                // Cast credits have no job, so they all drop out whenever a job filter is set.
                if (it instanceof PersonCrewCredit && StringUtils.areEqual(((PersonCrewCredit)it).job, this.currentJobFilter)) {
                    jobMatches.add(element);
                }
            }
            baseList = (List<BasePersonCredit>)jobMatches;
        }
        if (this.shouldDedup) {
            final Set<String> seenTitles = new HashSet<String>();
            final Iterable credits = baseList;
            Collection uniqueCredits = new ArrayList();
            for (Object element : credits) {
                BasePersonCredit credit = (BasePersonCredit) element;
                // Skips credits of the wrong type so they cannot claim a title first. In ALL mode
                // nothing is skipped, so a movie and a show with the same title keep only the
                // earlier one.
                if ((this.currentFilterOption == FilterOption.MOVIES && credit.media.media_type != MediaType.MOVIE)
                        || (this.currentFilterOption == FilterOption.TVSHOWS && credit.media.media_type != MediaType.TV)) {
                    continue;
                }
                String title;
                if (credit.media.media_type == MediaType.MOVIE) {
                    BaseMovie movie = credit.media.movie;
                    title = (movie != null) ? movie.title : null;
                }
                else {
                    BaseTvShow show = credit.media.tvShow;
                    title = (show != null) ? show.name : null;
                }
                // HashSet.add returns false for a title already seen, so only the first credit
                // with that title stays. For example, a cast credit and a crew credit for the same
                // film keep only whichever comes first in the source. Null titles also count as
                // one title.
                if (Boolean.valueOf(seenTitles.add(title))) {
                    uniqueCredits.add(element);
                }
            }
            baseList = (List<BasePersonCredit>)uniqueCredits;
        }
        // Final type pass. In ALL mode everything left is kept, including separate cast and crew
        // credits for one title when shouldDedup is false.
        switch (this.currentFilterOption) {
            case ALL: {
                this.filteredCreditList.addAll(baseList);
                break;
            }
            case MOVIES: {
                final List<BasePersonCredit> filteredCreditList = this.filteredCreditList;
                final Iterable iterable = baseList;
                final Collection movies = new ArrayList();
                final Iterator movieIterator = iterable.iterator();
                while (movieIterator.hasNext()) {
                    final Object element = movieIterator.next();
                    final BasePersonCredit credit = (BasePersonCredit)element;
                    // Only MediaType.MOVIE credits pass, matching the movie branch in
                    // onBindViewHolder.
                    if (credit.media.media_type == MediaType.MOVIE) {
                        movies.add(element);
                    }
                }
                filteredCreditList.addAll((Collection<? extends BasePersonCredit>)movies);
                break;
            }
            case TVSHOWS: {
                final List<BasePersonCredit> filteredCreditList2 = this.filteredCreditList;
                final Iterable iterable2 = baseList;
                final Collection shows = new ArrayList();
                final Iterator showIterator = iterable2.iterator();
                while (showIterator.hasNext()) {
                    final Object element = showIterator.next();
                    final BasePersonCredit credit = (BasePersonCredit)element;
                    // Only MediaType.TV credits pass.
                    if (credit.media.media_type == MediaType.TV) {
                        shows.add(element);
                    }
                }
                filteredCreditList2.addAll((Collection<? extends BasePersonCredit>)shows);
                break;
            }
            default: {
                NoWhenBranchHandler.noWhenBranchMatched();
                return;
            }
        }
        // Re-sorts with the mode already in use. sortItems also calls notifyDataSetChanged, so
        // every filter change redraws the list.
        this.sortItems(this.currentSortMode);
    }

    /**
     * Sorts filteredCreditList in place and then records the mode. A list of 0 or 1 items is not
     * sorted, but the mode is still recorded and the list is still redrawn, so the header labels
     * follow the new mode.
     */
    public final void sortItems(final PersonBottomSheetFragment.SortMode sortMode) {
        switch (sortMode) {
            case Title: {
                if (this.filteredCreditList.size() <= 1) {
                    break;
                }
                // Sorts by the movie title when media.movie is set, otherwise by the show name,
                // with "" for anything missing, so untitled credits come first. String.compareTo
                // compares UTF-16 code units, so it is case-sensitive: "Zoo" sorts before "apple".
                CollectionSorter.sortWith(this.filteredCreditList, new Comparator<BasePersonCredit>() {
                    @Override
                    public final int compare(final BasePersonCredit t, final BasePersonCredit t2) {
                        final Media media = t.media;
                        String title;
                        if (media.movie != null) {
                            title = media.movie.title;
                            if (title == null) {
                                title = "";
                            }
                        }
                        else {
                            final BaseTvShow tvShow = media.tvShow;
                            title = ((tvShow != null) ? tvShow.name : "");
                            if (title == null) {
                                title = "";
                            }
                        }
                        final Media media2 = t2.media;
                        String title2;
                        if (media2.movie != null) {
                            title2 = media2.movie.title;
                            if (title2 == null) {
                                title2 = "";
                            }
                        }
                        else {
                            final BaseTvShow tvShow = media2.tvShow;
                            title2 = ((tvShow != null) ? tvShow.name : "");
                            if (title2 == null) {
                                title2 = "";
                            }
                        }
                        return title.compareTo(title2);
                    }
                });
                break;
            }
            case Date: {
                if (this.filteredCreditList.size() <= 1) {
                    break;
                }
                // Newest first
                CollectionSorter.sortWith(this.filteredCreditList, new Comparator<BasePersonCredit>() {
                    @Override
                    public final int compare(final BasePersonCredit t, final BasePersonCredit t2) {
                        final Media media = t2.media;
                        Date date;
                        if (media.movie != null) {
                            date = media.movie.release_date;
                        }
                        else {
                            final BaseTvShow tvShow = media.tvShow;
                            date = ((tvShow != null) ? tvShow.first_air_date : new Date());
                        }
                        final Date first = date;
                        final Media media2 = t.media;
                        Date date2;
                        if (media2.movie != null) {
                            date2 = media2.movie.release_date;
                        }
                        else {
                            final BaseTvShow tvShow2 = media2.tvShow;
                            date2 = ((tvShow2 != null) ? tvShow2.first_air_date : new Date());
                        }
                        return DateComparator.compareValues(first, date2);
                    }
                });
                break;
            }
            case Rating: {
                if (this.filteredCreditList.size() <= 1) {
                    break;
                }
                // Highest rating first; a missing rating counts as 0
                CollectionSorter.sortWith(this.filteredCreditList, new Comparator<BasePersonCredit>() {
                    @Override
                    public final int compare(final BasePersonCredit t, final BasePersonCredit t2) {
                        double voteAverage = 0.0;
                        final Media media = t2.media;
                        final double firstAverage;
                        if (media.movie != null) {
                            firstAverage = (media.movie.vote_average == null) ? 0.0 : media.movie.vote_average;
                        }
                        else {
                            firstAverage = (media.tvShow == null || media.tvShow.vote_average == null) ? 0.0 : media.tvShow.vote_average;
                        }
                        final Media media2 = t.media;
                        if (media2.movie != null) {
                            final BaseMovie movie2 = media2.movie;
                            if (movie2.vote_average != null) {
                                voteAverage = movie2.vote_average;
                            }
                        }
                        else {
                            final BaseTvShow tvShow = media2.tvShow;
                            if (tvShow != null && tvShow.vote_average != null) {
                                voteAverage = tvShow.vote_average;
                            }
                        }
                        return Double.valueOf(firstAverage).compareTo(voteAverage);
                    }
                });
                break;
            }
            default: {
                NoWhenBranchHandler.noWhenBranchMatched();
                return;
            }
        }
        // Recorded only after sorting succeeds. The full redraw is needed because each row's
        // header depends on its neighbour and on the mode.
        this.currentSortMode = sortMode;
        this.notifyDataSetChanged();
    }

    /**
     * MOVIES keeps MediaType.MOVIE credits and TVSHOWS keeps MediaType.TV credits.
     */
    public enum FilterOption {
        ALL,
        MOVIES,
        TVSHOWS
    }
    /**
     * Holds one of the two bindings, with the other null. onBindViewHolder reads getBinding only
     * for credit rows and getEmptyBinding only for the message row.
     */
    public final class CombinedCreditsViewHolder extends RecyclerView.ViewHolder {
        private PersonCombinedCreditsListItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public CombinedCreditsViewHolder(PersonCombinedCreditsListItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The row's view is the root of whichever binding was supplied.
            super((View)((binding != null) ? binding.getRoot() : ((emptyBinding != null) ? emptyBinding.getRoot() : null)));
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // The lambda reaches the adapter through the enclosing instance, so a click always
            // sees the adapter's current lists and listener.
            this.itemView.setOnClickListener(view -> onItemClicked(this, PersonCombinedCreditsAdapter.this, view));
        }

        private static final void onItemClicked(final CombinedCreditsViewHolder holder, final PersonCombinedCreditsAdapter adapter, final View view) {
            // When the filtered list is empty the only row is the message row, so its click is
            // ignored.
            if (adapter.combinedCreditItem.size() > 0 && adapter.filteredCreditList.size() > 0) {
                final OnItemClickListener onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // getAdapterPosition gives the row's current index into filteredCreditList at
                    // click time.
                    onItemClick.invoke(adapter.filteredCreditList.get(holder.getAdapterPosition()));
                }
            }
        }

        public final PersonCombinedCreditsListItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(PersonCombinedCreditsListItemBinding binding) {
            this.binding = binding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }


}
