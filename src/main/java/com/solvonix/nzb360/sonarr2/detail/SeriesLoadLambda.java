/*
 * Captures the pieces gathered while loading a series: the Result, TMDB Credits, a season number
 * and episode, cast, crew, guest and extra lists, a loading flag, the episode list and two
 * LinkedHashMaps. When invoked with the series-detail UI state, it returns the state that the load
 * body in Sonarr2SeriesDetailViewModel$load$3 builds from them.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.uwetrottmann.tmdb2.entities.Credits;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ch2;

public final class SeriesLoadLambda implements ch2 {
    public final LinkedHashMap $episodesByNumber;
    public final int $seasonNumber;
    public final Sonarr2Episode $episode;
    public final ArrayList $episodes;
    public final List $cast;
    public final Result $result;
    public final Credits $credits;
    public final boolean $loading;
    public final List $crew;
    public final List $guests;
    public final List $extras;
    public final LinkedHashMap $seasonsByNumber;

    /**
     * All twelve parameters are stored one per field and passed on in constructor order. The four
     * List parameters share a type, as do the two LinkedHashMaps, so a swapped argument would
     * still compile.
     */
    public SeriesLoadLambda(Result result, Credits credits, int seasonNumber, Sonarr2Episode sonarr2Episode, List cast, List crew, List guests, List extras, boolean loading, ArrayList episodes, LinkedHashMap seasonsByNumber, LinkedHashMap episodesByNumber) {
        this.$result = result;
        this.$credits = credits;
        this.$seasonNumber = seasonNumber;
        this.$episode = sonarr2Episode;
        this.$cast = cast;
        this.$crew = crew;
        this.$guests = guests;
        this.$extras = extras;
        this.$loading = loading;
        this.$episodes = episodes;
        this.$seasonsByNumber = seasonsByNumber;
        this.$episodesByNumber = episodesByNumber;
    }

    @Override
    public final Object invoke(Object state) {
        return Sonarr2SeriesDetailViewModel$load$3.load$lambda$13$lambda$11$delegate$lambda$10(this.$result, this.$credits, this.$seasonNumber, this.$episode, this.$cast, this.$crew, this.$guests, this.$extras, this.$loading, this.$episodes, this.$seasonsByNumber, this.$episodesByNumber, (Sonarr2SeriesDetailContract.UIState) state);
    }
}
