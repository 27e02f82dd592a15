/*
 * Pairs an int with a Movie or a String and applies them to a detail UiState. The kind comes only
 * from which constructor was used, never from the caller.
 */
package com.solvonix.nzb360.trakt;

import com.uwetrottmann.tmdb2.entities.Movie;

import unnamed.ch2;

public final class MovieIntUiStateAction implements ch2 {
	public final byte kind;
	public final int number;
	public final Object value;
	/**
	 * Kind 0 gives the Movie and the int to the movie-detail updater. Kind 1 passes the int and
	 * the String to the show-detail external-ids updater.
	 */
	public MovieIntUiStateAction(Movie value, int number) { this.kind = 0; this.value = value; this.number = number; }
	public MovieIntUiStateAction(int number, String value) { this.kind = 1; this.number = number; this.value = value; }
	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadMovieDetails$1.withMovie((Movie) value, number, (TraktMovieDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$loadShowDetails$1.applyExternalIds(number, (String) value, (TraktShowDetailContract.UiState) p1);
		}
	}
}
