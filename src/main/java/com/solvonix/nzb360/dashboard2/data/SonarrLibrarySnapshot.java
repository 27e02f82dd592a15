/*
 * Holds the Sonarr series list as a Compose state map keyed by TMDB id, so readers of
 * showsByTmdbId recompose when publish or clear replaces it. Under the structural equality policy,
 * setting a map equal to the current one is not treated as a change.
 */
package com.solvonix.nzb360.dashboard2.data;


import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class SonarrLibrarySnapshot {
    public static final int $stable = 0;
    public static final SonarrLibrarySnapshot INSTANCE = new SonarrLibrarySnapshot();
    private static final MutableState _showsByTmdbId = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
    public static final State<java.util.Map<Integer, Series>> showsByTmdbId = _showsByTmdbId;

    private SonarrLibrarySnapshot() {
    }

    public final State<java.util.Map<Integer, Series>> getShowsByTmdbId() {
        return showsByTmdbId;
    }

    /**
     * Series whose TMDB id is null, zero or negative are left out. When two series share an id,
     * toMap keeps the later one. Example: ids 12, null, 0, 12 give one entry, with 12 mapped to
     * the fourth series.
     */
    public static void publish(List<? extends Series> list) {
        list.getClass();
        MutableState stateHolder = _showsByTmdbId;
        ArrayList pairs = new ArrayList();
        for (Series series : list) {
            Number tmdbId = series.getTmdbId();
            Pair pair = null;
            if (tmdbId != null) {
                // ids of zero or below count as missing
                if (tmdbId.intValue() <= 0) {
                    tmdbId = null;
                }
                if (tmdbId != null) {
                    Integer id = tmdbId.intValue();
                    pair = new Pair<>(id, series);
                }
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        stateHolder.setValue(MapsKt.toMap(pairs));
    }

    public final void clear() {
        _showsByTmdbId.setValue(MapsKt.emptyMap());
    }
}
