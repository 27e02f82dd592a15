/*
 * Turns a movie-detail UiState into a new one by passing it, along with the captured collection or
 * reviews page, to the updater that kind selects.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.radarrapi.MovieCollection;
import com.uwetrottmann.tmdb2.entities.ReviewResultsPage;

import unnamed.ch2;

public final class CollectionReviewsUiStateAction implements ch2 {
	public final byte kind;
	public final Object source;
	public CollectionReviewsUiStateAction(Object source, byte kind) { this.kind = kind; this.source = source; }
	@Override
	public final Object invoke(Object p1) {
		// Kind 0 expects a MovieCollection source, and every other kind casts it to
		// ReviewResultsPage, so a mismatched source throws ClassCastException.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadMovieDetails$1.withCollection(
					(MovieCollection) source,
					(TraktMovieDetailContract.UiState) p1);
			default: return TraktMovieDetailViewModel$loadReviews$3.applyReviewsState(
					(ReviewResultsPage) source,
					(TraktMovieDetailContract.UiState) p1);
		}
	}
}
