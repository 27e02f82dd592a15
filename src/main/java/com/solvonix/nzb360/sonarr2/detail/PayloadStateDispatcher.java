/*
 * Holds one collection, and on invoke hands it with the given UI state to one of three reducers
 * picked by kind. Kind 0 expects a Set and kind 1 a LinkedHashMap, both with season-detail state.
 * Any other kind expects an ArrayList with series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.OneArgFunction;

/** State reducer over one captured collection; {@code kind} selects the reducer. */
public final class PayloadStateDispatcher implements OneArgFunction {
    public final byte kind;
    /**
     * The payload is typed as Object so one class serves all three shapes; the cast in invoke
     * fails if the payload does not match kind.
     */
    public final Object payload;

    public PayloadStateDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$batchDeleteFiles$2.clearDeletedEpisodeFiles(
                        (Set) this.payload, (Sonarr2SeasonDetailContract.UIState) state);
            case 1:
                return Sonarr2SeasonDetailViewModel$loadEpisodeHistory$1.reduceEpisodeHistory(
                        (LinkedHashMap) this.payload, (Sonarr2SeasonDetailContract.UIState) state);
            default:
                return Sonarr2SeriesDetailViewModel$loadHistory$1.withHistory(
                        (ArrayList) this.payload, (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
