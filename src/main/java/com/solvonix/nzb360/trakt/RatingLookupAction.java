/*
 * Packs a rating and a variant byte into a Function1 that maps a show detail UiState to a new
 * value. The byte picks which of two static helpers gets the stored rating and the state.
 */
package com.solvonix.nzb360.trakt;

import unnamed.Function1;

public final class RatingLookupAction implements Function1 {
    public final byte variant;
    public final Double rating;

    public RatingLookupAction(Double rating, byte variant) {
        this.variant = variant;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Double rating = this.rating;
        TraktShowDetailContract.UiState state = (TraktShowDetailContract.UiState) value;
        // Only 0 selects withImdbRating, and any other byte value falls to withRating. The cast
        // above runs first, so a wrong argument type fails for both variants.
        switch (variant) {
            case 0:
                return TraktShowDetailViewModel$loadImdbRatingFromSonarr$lookup$1.withImdbRating(rating, state);
            default:
                return TraktShowDetailViewModel$loadTraktRating$lookup$1.withRating(rating, state);
        }
    }
}
