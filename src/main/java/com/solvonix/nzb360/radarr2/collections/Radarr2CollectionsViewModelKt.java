/*
 * Helpers for the Radarr collections screen. One builds the activity-start event that opens
 * GoProView, and the other maps an API collection plus the current movie library into a
 * Radarr2CollectionUi. The mapping pairs each collection movie with the library entry that has the
 * same TMDB id. It prefers the library's overview and poster, takes file, size, monitored and id
 * data only from the library, and then sorts the movies by year.
 */
package com.solvonix.nzb360.radarr2.collections;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;
import com.solvonix.nzb360.radarr2.api.Radarr2CollectionMovie;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;

public final class Radarr2CollectionsViewModelKt {

    /**
     * Builds a new StartActivity event on every call, carrying the analytics extra made from
     * "service" and "Radarr".
     */
    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extra("service", "Radarr"));
    }

    public static final Radarr2CollectionUi toUi(Radarr2MovieCollection collection, List<Radarr2Movie> library) {
        Iterable movies = collection.getMovies();
        // This is only a capacity hint; the list still grows if more movies arrive.
        int capacity = CollectionUtils.sizeOrDefault(movies, 10);
        Collection movieUis = new ArrayList<>(capacity);
        for (Radarr2CollectionMovie movie : (Iterable<Radarr2CollectionMovie>) movies) {
            // Look up the library entry with the same TMDB id, if the movie is already added
            Iterator<Radarr2Movie> iterator = library.iterator();
            Object candidate;
            // The scan stops at the first match, so if the library holds duplicate TMDB ids the
            // earliest entry wins; with no match, candidate ends as null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((Radarr2Movie) candidate).getTmdbId() != movie.getTmdbId());
            Radarr2Movie libraryMovie = (Radarr2Movie) candidate;
            int tmdbId = movie.getTmdbId();
            String title = movie.getTitle();
            int year = movie.getYear();
            String overview;
            // The library overview wins when it is present; if it is null, or there is no library
            // entry, the collection movie's own overview is used.
            if (libraryMovie == null || (overview = libraryMovie.getOverview()) == null) {
                overview = movie.getOverview();
            }
            String posterUrl;
            // The poster URL follows the same fallback rule.
            if (libraryMovie == null || (posterUrl = libraryMovie.getPosterUrl()) == null) {
                posterUrl = movie.getPosterUrl();
            }
            boolean inLibrary;
            boolean hasFile;
            Long sizeOnDisk;
            boolean monitored;
            Integer libraryId;
            // A movie that is absent from the library is marked not in library, without a file and
            // unmonitored, with a null id and a null size.
            if (libraryMovie != null) {
                libraryId = libraryMovie.getId();
                hasFile = libraryMovie.getHasFile();
                sizeOnDisk = libraryMovie.getSizeOnDisk();
                monitored = libraryMovie.getMonitored();
                inLibrary = true;
            } else {
                inLibrary = false;
                hasFile = false;
                monitored = false;
                libraryId = null;
                sizeOnDisk = null;
            }
            movieUis.add(new Radarr2CollectionMovieUi(tmdbId, title, year, overview, posterUrl, inLibrary, libraryId,
                    hasFile, sizeOnDisk, monitored));
        }
        // Orders by year, descending; a year of 0 is treated as Integer.MAX_VALUE
        List sortedMovies = kotlin.collections.CollectionsKt.sortedWith(new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Radarr2CollectionMovieUi right = (Radarr2CollectionMovieUi) second;
                // Example: years 2001, 0 and 2010 come out as 0 (compared as MAX_VALUE), 2010,
                // 2001. sortedWith returns a new list and leaves movieUis in build order.
                Comparable rightYear = right.getYear() == 0 ? Integer.MAX_VALUE : right.getYear();
                Radarr2CollectionMovieUi left = (Radarr2CollectionMovieUi) first;
                return rightYear.compareTo(left.getYear() != 0 ? left.getYear() : Integer.MAX_VALUE);
            }
        }, movieUis);
        int id = collection.getId();
        int tmdbId = collection.getTmdbId();
        String title = collection.getTitle();
        String sortTitle = collection.getSortTitle();
        // A null sort title falls back to the display title.
        String resolvedSortTitle = sortTitle == null ? collection.getTitle() : sortTitle;
        String overview = collection.getOverview();
        boolean monitored = collection.getMonitored();
        String posterUrl = collection.getPosterUrl();
        String fanartUrl = collection.getFanartUrl();
        int qualityProfileId = collection.getQualityProfileId();
        return new Radarr2CollectionUi(id, tmdbId, title, resolvedSortTitle, overview, monitored, posterUrl, fanartUrl,
                sortedMovies, qualityProfileId);
    }
}
