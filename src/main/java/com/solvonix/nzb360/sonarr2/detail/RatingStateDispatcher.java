/*
 * Captures a numeric rating and, on invoke, writes it into series-detail state through one of two
 * lookup singletons. Kind 0 uses TmdbRatingLookup, and any other kind uses KevTraktRatingLookup.
 */
package com.solvonix.nzb360.sonarr2.detail;

import kotlin.jvm.functions.Function1;

/** State reducer over a captured rating; {@code kind} selects the reducer. */
public final class RatingStateDispatcher implements Function1 {
    public final byte kind;

    /**
     * The rating is a primitive double, so it can never be null; a NaN is passed on as is.
     */
    public final double rating;

    public RatingStateDispatcher(double rating, byte kind) {
        this.kind = kind;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return TmdbRatingLookup.INSTANCE.applyRating(this.rating,
                        (Sonarr2SeriesDetailContract.UIState) state);
            default:
                return KevTraktRatingLookup.INSTANCE.applyRating(this.rating,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
