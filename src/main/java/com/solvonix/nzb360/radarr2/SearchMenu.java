/*
 * Immutable holder that pairs a movie id with a Radarr2MovieSearch and a description, set once in
 * the constructor and only read back through getters.
 */
package com.solvonix.nzb360.radarr2;

final class SearchMenu {
    private final int movieId;
    private final Radarr2MovieSearch search;
    private final String description;

    /**
     * Stores the arguments as given, without checking for null.
     */
    public SearchMenu(int movieId, Radarr2MovieSearch search, String description) {
        this.search = search;
        this.description = description; this.movieId = movieId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getMovieId() {
        return this.movieId;
    }

    public final Radarr2MovieSearch getSearch() {
        return this.search;
    }
}
