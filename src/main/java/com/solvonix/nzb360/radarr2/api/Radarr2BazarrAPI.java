/*
 * Adapts Bazarr movie-subtitle calls into Result values through a stateless singleton reached by
 * INSTANCE. Each public method gets a client from api(), makes one call, and maps a null list or
 * item, or a false flag, to Result.Error(APIError.UNKNOWN). Any Exception from that work is caught
 * and turned into the same error, so callers cannot tell failure causes apart.
 */
package com.solvonix.nzb360.radarr2.api;

import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.bazarrapi.BazarrAPI;
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.bazarrapi.MovieItem;
import com.solvonix.nzb360.bazarrapi.Profile;
import com.solvonix.nzb360.helpers.APIError;
import com.solvonix.nzb360.helpers.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class Radarr2BazarrAPI {
    public static final int $stable = 0;
    public static final Radarr2BazarrAPI INSTANCE = new Radarr2BazarrAPI();

    private Radarr2BazarrAPI() {
    }

    /**
     * Builds a fresh client on every call from MyApp's application context, so no client object is
     * reused between methods here.
     */
    private final BazarrAPI api() {
        return new BazarrAPI(MyApp.getAppContext());
    }

    public final Result<List<Profile>, APIError> getLanguageProfiles() {
        try {
            ArrayList<Profile> languageProfilesNew = api().getLanguageProfilesNew();
            return languageProfilesNew != null ? new Result.Success(languageProfilesNew) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }

    public final Result<MovieItem, APIError> getMovieSubtitles(int movieId) {
        try {
            MovieItem movieData = api().getMovieData(movieId);
            return movieData != null ? new Result.Success(movieData) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }

    /**
     * profileId may be null and is passed to changeMovieLanguage unchanged.
     */
    public final Result<Unit, APIError> setLanguageProfile(int movieId, Integer profileId) {
        try {
            return api().changeMovieLanguage(movieId, profileId) ? new Result.Success(Unit.INSTANCE) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }

    public final Result<List<ManualEpisodeSearchItem>, APIError> getManualSearchResults(int movieId) {
        try {
            ArrayList<ManualEpisodeSearchItem> manualMovieSearchItems = api().getManualMovieSearchItems(movieId);
            return manualMovieSearchItems != null ? new Result.Success(manualMovieSearchItems) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }

    public final Result<Unit, APIError> downloadSubtitle(int movieId, MovieItem movieItem, ManualEpisodeSearchItem subtitle) {
        try {
            // The language sent comes from the subtitle's own language field. A null subtitle
            // throws NullPointerException here, which is caught and returned as the UNKNOWN error.
            return api().downloadManuallySearchedMovieSubtitles(movieId, subtitle.language, movieItem, subtitle) ? new Result.Success(Unit.INSTANCE) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }

    public final Result<Unit, APIError> autoSearchSubtitles(int movieId, MovieItem movieItem, String language) {
        try {
            return api().autoSearchMovieSubtitles(movieId, movieItem, language) ? new Result.Success(Unit.INSTANCE) : new Result.Error(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error(APIError.UNKNOWN);
        }
    }
}
