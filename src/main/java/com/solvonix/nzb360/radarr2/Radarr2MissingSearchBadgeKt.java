/*
 * Draws Radarr missing-movie search badges for list rows and posters. Each badge gets the
 * installed Radarr2MovieSearch from activeMovieSearch, which yields null while a bulk selection is
 * active. It then looks up the movie's MovieSearchState in that search's state map and converts it
 * with toBadgeState. Click handlers are kept in composition slots and rebuilt only when the search
 * object or movieId changes. A restart scope re-invokes the badge with the same arguments. The
 * public invoke* methods forward to private helpers so code outside the class can reach them.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelection;

import java.util.Map;

import unnamed.BadgeRecomposeLambda;
import unnamed.MissingSearchLambda;
import unnamed.PolicyHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import unnamed.OutlinedKotlinThrows;
import androidx.compose.runtime.Composer;

public final class Radarr2MissingSearchBadgeKt {
    /**
     * Being a static composition local, a new provided value recomposes the whole subtree under
     * the provider instead of tracking individual readers. activeMovieSearch treats a null value
     * as no provider.
     */
    private static final ProvidableCompositionLocal LocalRadarr2MovieSearch = CompositionLocalKt.staticCompositionLocalOf(new PolicyHolder((byte) 16));

    // Default value when no search provider is installed.
    private static final Radarr2MovieSearch localMovieSearchDefault() {
        return null;
    }

    /**
     * Renders the list-row badge for movieId. The bits of changed under mask 14 hold movieId's
     * change state, and a value of 4 means it changed. A null search leaves both badgeState and
     * the auto-search handler null.
     */
    public static final void Radarr2MissingListBadge(int movieId, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1819322832);
        int dirty;
        // When bits 1-2 of changed (mask 6) are clear, dirty gets 4 or 2 from impl.changed(movieId);
        // otherwise changed is used as is. With changed 0, dirty becomes 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(movieId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 equals 2 and the composer is skipping. Example:
        // changed 0 with an unchanged movieId gives dirty 2, so the previous output is reused; a
        // changed movieId gives dirty 4, so the body runs.
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            Radarr2MovieSearch search = activeMovieSearch(impl, 0);

            ArrSearchBadgeState badgeState;
            // A missing search, or a movie absent from the states map, leaves badgeState null.
            Map<Integer, MovieSearchState> states = search != null ? search.getStates() : null;
            MovieSearchState movieSearchState = states != null ? states.get(movieId) : null;

            if (movieSearchState != null) {
                badgeState = toBadgeState(movieSearchState);
            } else {
                badgeState = null;
            }

            long radarrColor_0d7_KjU = NColor.Companion.getRadarrColor_0d7_KjU();

            Object empty = Composer.Companion.getEmpty();
            Function0 autoSearch = null;

            // The two branches use different group keys, so the remembered auto-search slot exists
            // only in the non-null branch. Switching branches replaces the group instead of
            // reading a slot that the other branch stored.
            if (search == null) {
                impl.startReplaceGroup(1254415241);
            } else {
                impl.startReplaceGroup(1254415242);
                // The lambda is rebuilt when the search instance differs or movieId changed (dirty
                // & 14 == 4). The empty sentinel check covers the first composition.
                boolean autoSearchChanged = impl.changed(search) | (dirty & 14) == 4;
                Object cachedAutoSearch = impl.rememberedValue();
                if (autoSearchChanged || cachedAutoSearch == empty) {
                    cachedAutoSearch = new MissingSearchLambda(search, movieId, (byte) 2);
                    impl.updateRememberedValue(cachedAutoSearch);
                }
                autoSearch = (Function0) cachedAutoSearch;
            }
            impl.endReplaceGroup();
            // Unlike the auto-search handler, this one is remembered even when search is null, so
            // the badge always receives a manual-search callback.
            boolean manualSearchChanged = impl.changed(search) | (dirty & 14) == 4;
            Object manualSearch = impl.rememberedValue();
            if (manualSearchChanged || manualSearch == empty) {

                manualSearch = new MissingSearchLambda(search, movieId, (byte) 3);
                impl.updateRememberedValue(manualSearch);
            }
            ArrMissingSearchBadgeKt.ArrMissingListBadge_8V94_ZQ(badgeState, radarrColor_0d7_KjU, autoSearch, (Function0) manualSearch, "Search for movie", impl, 24576, 0);
        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup may return null. When it does not, the scope stores a lambda that
        // re-invokes this badge with the original movieId and changed.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRecomposeLambda(movieId, changed, (byte) 1));
        }
    }

    /**
     * Dereferences radarr2MovieSearch without a null check, so callers must pass a non-null
     * search.
     */
    private static final Unit autoSearchMovie(Radarr2MovieSearch radarr2MovieSearch, int movieId) {
        radarr2MovieSearch.getOnAutoSearch().invoke(Integer.valueOf(movieId));
        return Unit.INSTANCE;
    }

    /**
     * A null search makes this a no-op that still returns Unit.INSTANCE.
     */
    private static final Unit listManualSearch(Radarr2MovieSearch radarr2MovieSearch, int movieId) {
        Radarr2MovieSearch search = radarr2MovieSearch;
        if (search != null) {
            search.getOnManualSearch().invoke(Integer.valueOf(movieId));
        }
        return Unit.INSTANCE;
    }

    /**
     * With bit 0 set in changed, dirty & 3 can no longer equal 2 in Radarr2MissingListBadge, so
     * the re-invoked badge runs its body instead of skipping.
     */
    private static final Unit listBadgeRecompose(int movieId, int changed, Composer composer, int ignoredChanged) {
        Radarr2MissingListBadge(movieId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Poster counterpart of Radarr2MissingListBadge. It follows the same skip rule, search lookup
     * and handler caching, with its own group keys and lambda tags, and ends in
     * ArrMissingPosterBadge_OadGlvw.
     */
    public static final void Radarr2MissingPosterBadge(int movieId, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2049127807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(movieId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            Radarr2MovieSearch search = activeMovieSearch(impl, 0);

            ArrSearchBadgeState badgeState;
            Map<Integer, MovieSearchState> states = search != null ? search.getStates() : null;
            MovieSearchState movieSearchState = states != null ? states.get(movieId) : null;

            if (movieSearchState != null) {
                badgeState = toBadgeState(movieSearchState);
            } else {
                badgeState = null;
            }

            long radarrColor_0d7_KjU = NColor.Companion.getRadarrColor_0d7_KjU();

            Object empty = Composer.Companion.getEmpty();
            Function0 autoSearch = null;

            if (search == null) {
                impl.startReplaceGroup(1196559610);
            } else {
                impl.startReplaceGroup(1196559611);
                boolean autoSearchChanged = impl.changed(search) | (dirty & 14) == 4;
                Object cachedAutoSearch = impl.rememberedValue();
                if (autoSearchChanged || cachedAutoSearch == empty) {
                    cachedAutoSearch = new MissingSearchLambda(search, movieId, (byte) 0);
                    impl.updateRememberedValue(cachedAutoSearch);
                }
                autoSearch = (Function0) cachedAutoSearch;
            }
            impl.endReplaceGroup();
            boolean manualSearchChanged = impl.changed(search) | (dirty & 14) == 4;
            Object manualSearch = impl.rememberedValue();
            if (manualSearchChanged || manualSearch == empty) {

                manualSearch = new MissingSearchLambda(search, movieId, (byte) 1);
                impl.updateRememberedValue(manualSearch);
            }

            ArrMissingSearchBadgeKt.ArrMissingPosterBadge_OadGlvw(badgeState, radarrColor_0d7_KjU, autoSearch, (Function0) manualSearch, "Search for movie", null, impl, 24576, 32);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRecomposeLambda(movieId, changed, (byte) 0));
        }
    }

    /**
     * Like autoSearchMovie, this has no null check, so the search passed in must be non-null.
     */
    private static final Unit posterAutoSearch(Radarr2MovieSearch radarr2MovieSearch, int movieId) {
        radarr2MovieSearch.getOnAutoSearch().invoke(Integer.valueOf(movieId));
        return Unit.INSTANCE;
    }

    private static final Unit posterManualSearch(Radarr2MovieSearch radarr2MovieSearch, int movieId) {
        Radarr2MovieSearch search = radarr2MovieSearch;
        if (search != null) {
            search.getOnManualSearch().invoke(Integer.valueOf(movieId));
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same forced-recompose rule as listBadgeRecompose and re-enters
     * Radarr2MissingPosterBadge.
     */
    private static final Unit posterBadgeRecompose(int movieId, int changed, Composer composer, int ignoredChanged) {
        Radarr2MissingPosterBadge(movieId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This and the other public invoke* forwarders only pass their arguments through to the
     * private helpers and add no logic.
     */
    public static Unit invokeListAutoSearch(Radarr2MovieSearch search, int movieId) {
        return autoSearchMovie(search, movieId);
    }

    // Search actions are hidden while a bulk selection is active.
    private static final Radarr2MovieSearch activeMovieSearch(Composer composer, int changed) {
        // Returns null when no provider is installed or a selection reports isActive(). Both exits
        // run impl.endReplaceGroup().
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-220247368);
        Radarr2MovieSearch search = (Radarr2MovieSearch) impl.consume(LocalRadarr2MovieSearch);
        if (search == null) {
            impl.endReplaceGroup();
            return null;
        }

        // The selection is read only after a provider is found. A missing selection local counts
        // as no bulk mode and leaves the search in place.
        ArrSelection selection = (ArrSelection) impl.consume(ArrBulkSelectionKt.getLocalArrSelection());
        if (selection != null && selection.isActive()) {
            search = null;
        }
        impl.endReplaceGroup();
        return search;
    }

    public static Unit invokePosterAutoSearch(Radarr2MovieSearch search, int movieId) {
        return posterAutoSearch(search, movieId);
    }

    public static Unit invokePosterBadgeRecompose(int movieId, int changed, Composer composer, int ignoredChanged) {
        return posterBadgeRecompose(movieId, changed, composer, ignoredChanged);
    }

    public static Unit invokeListManualSearch(Radarr2MovieSearch search, int movieId) {
        return listManualSearch(search, movieId);
    }

    /**
     * Always returns null, the same value localMovieSearchDefault gives.
     */
    public static Radarr2MovieSearch defaultMovieSearch() {
        return localMovieSearchDefault();
    }

    public static Unit invokeListBadgeRecompose(int movieId, int changed, Composer composer, int ignoredChanged) {
        return listBadgeRecompose(movieId, changed, composer, ignoredChanged);
    }

    public static Unit invokePosterManualSearch(Radarr2MovieSearch search, int movieId) {
        return posterManualSearch(search, movieId);
    }

    public static final ProvidableCompositionLocal getLocalRadarr2MovieSearch() {
        return LocalRadarr2MovieSearch;
    }

    private static final ArrSearchBadgeState toBadgeState(MovieSearchState movieSearchState) {
        // The switch is keyed on ordinal(), so reordering or inserting MovieSearchState constants
        // changes which badge appears. Ordinals 0 and 3 both map to SEARCHING, and ordinals 2 and
        // 4 both map to NO_RESULTS.
        switch (movieSearchState.ordinal()) {
            case 0:
                return ArrSearchBadgeState.SEARCHING;
            case 1:
                return ArrSearchBadgeState.GRABBED;
            case 2:
                return ArrSearchBadgeState.NO_RESULTS;
            // A queued search is still running on the server.
            case 3:
                return ArrSearchBadgeState.SEARCHING;
            // A search that could not start found nothing.
            case 4:
                return ArrSearchBadgeState.NO_RESULTS;
            // Any other ordinal lands here; OutlinedKotlinThrows.noWhenBranchMatched() runs before null is returned.
            default:
                OutlinedKotlinThrows.noWhenBranchMatched();
                return null;
        }
    }
}
