/*
 * Captures three values and applies them with a UI state through one of two reducers chosen by
 * kind. Kind 0 expects a series, a list and a set for season-detail state. Any other kind expects
 * three Retrofit responses for series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;

import java.util.List;
import java.util.Set;

import retrofit2.Response;

import unnamed.OneArgFunction;

/** State reducer over three captured values; {@code kind} selects the reducer. */
public final class TripleStateDispatcher implements OneArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleStateDispatcher(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$load$2.withSeriesAndQueue((Sonarr2Series) this.first,
                        (List) this.second, (Set) this.third, (Sonarr2SeasonDetailContract.UIState) state);
            // The three responses are passed raw and in capture order, with no check here, so any
            // of them may still carry an error status.
            default:
                return Sonarr2SeriesDetailViewModel$loadTracearrWatchHistory$1$2.withTracearrHistory(
                        (Response) this.first, (Response) this.second, (Response) this.third,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
