/*
 * Wraps calls to a BazarrAPI client so that each subtitle or language-profile operation returns a
 * Result instead of a null, a false flag or an exception. Each wrapped method builds a fresh
 * client and makes a single call. A non-null value or a true flag becomes Success. A null, a false
 * or any thrown Exception becomes Error with APIError.UNKNOWN, so callers cannot tell a failed
 * request from a null reply. findEpisodeItem is the one method left unwrapped. Every method is
 * static, and INSTANCE holds no state.
 */
package com.solvonix.nzb360.sonarr2.api;

import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.bazarrapi.BazarrAPI;
import com.solvonix.nzb360.bazarrapi.EpisodeItem;
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.bazarrapi.Profile;
import com.solvonix.nzb360.bazarrapi.SeriesItem;
import com.solvonix.nzb360.helpers.APIError;
import com.solvonix.nzb360.helpers.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class Sonarr2BazarrAPI {
    public static final int $stable = 0;
    /**
     * Single shared instance; the methods are static, so it carries no fields that calls could
     * share.
     */
    public static final Sonarr2BazarrAPI INSTANCE = new Sonarr2BazarrAPI();
    
    private Sonarr2BazarrAPI() {
        super();
    }
    
    /**
     * A new client is built on every call from the application context, so nothing is cached
     * between calls.
     */
    private static BazarrAPI api() {
        return new BazarrAPI(MyApp.getAppContext());
    }
    
    public static Result<SeriesItem, APIError> getSeriesSubtitles(int sonarrSeriesId) {
        try {
            SeriesItem seriesData = api().getSeriesData(sonarrSeriesId);
            if (seriesData != null) {
                return new Result.Success<>(seriesData);
            }
            // A null reply is reported the same way as a thrown exception, with no detail kept.
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<List<EpisodeItem>, APIError> getEpisodesForSeries(int sonarrSeriesId) {
        try {
            // The raw ArrayList is handed to Success unchecked as a List of EpisodeItem.
            ArrayList episodesForSeries = api().getEpisodesForSeries(sonarrSeriesId);
            if (episodesForSeries != null) {
                return new Result.Success<>(episodesForSeries);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<Unit, APIError> autoSearchEntireSeriesSubtitles(int sonarrSeriesId) {
        try {
            // The client reports success as a boolean, and false is mapped to the generic Error.
            if (api().autoSearchEntireSeriesSubtitles(sonarrSeriesId)) {
                return new Result.Success<>(Unit.INSTANCE);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<Unit, APIError> autoSearchEpisodeSubtitles(int sonarrSeriesId, int sonarrEpisodeId,
            String language, String forced, boolean hi, EpisodeItem ep) {
        try {
            // The language, forced and hi arguments and the episode item are passed through
            // unchanged.
            if (api().autoSearchSeriesSubtitles(sonarrSeriesId, sonarrEpisodeId, language, forced, hi, ep)) {
                return new Result.Success<>(Unit.INSTANCE);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    /**
     * There is no try block here, so exceptions from building the client or from the lookup reach
     * the caller, and the client's return value comes back as is.
     */
    public static EpisodeItem findEpisodeItem(int sonarrEpisodeId, List<EpisodeItem> episodes) {
        return api().GetBazarrEpisodeItemThatMatchesSonarrEpisodeID(sonarrEpisodeId, episodes);
    }
    
    public static Result<List<Profile>, APIError> getLanguageProfiles() {
        try {
            ArrayList languageProfilesNew = api().getLanguageProfilesNew();
            if (languageProfilesNew != null) {
                return new Result.Success<>(languageProfilesNew);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<Unit, APIError> setLanguageProfile(int sonarrSeriesId, int profileId) {
        try {
            // The series id and profile id are forwarded in that order, and false becomes Error.
            if (api().changeSeriesLanguage(sonarrSeriesId, profileId)) {
                return new Result.Success<>(Unit.INSTANCE);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<List<ManualEpisodeSearchItem>, APIError> getManualSearchResults(int sonarrSeriesId, EpisodeItem ep) {
        try {
            ArrayList manualSeriesSearchItems = api().getManualSeriesSearchItems(sonarrSeriesId, ep);
            if (manualSeriesSearchItems != null) {
                return new Result.Success<>(manualSeriesSearchItems);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
    
    public static Result<Unit, APIError> downloadSubtitle(int sonarrSeriesId, int sonarrEpisodeId, EpisodeItem ep,
            ManualEpisodeSearchItem m) {
        try {
            // The language comes from the search item m, so a null m throws NullPointerException
            // inside the try and is returned as Error.
            if (api().downloadManuallySearchedSeriesSubtitles(sonarrSeriesId, sonarrEpisodeId, m.language, ep, m)) {
                return new Result.Success<>(Unit.INSTANCE);
            }
            return new Result.Error<>(APIError.UNKNOWN);
        } catch (Exception e) {
            return new Result.Error<>(APIError.UNKNOWN);
        }
    }
}
