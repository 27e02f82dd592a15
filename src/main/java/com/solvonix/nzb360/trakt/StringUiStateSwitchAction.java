/*
 * Applies one captured string to a detail UiState through the updater that kind chooses. For
 * movies this sets the backdrop URL or trailer key, and for shows the backdrop URL, trailer key or
 * content rating.
 */
package com.solvonix.nzb360.trakt;

import unnamed.ch2;

public final class StringUiStateSwitchAction implements ch2 {
	public final byte kind;
	public final String text;
	public StringUiStateSwitchAction(String text, byte kind) { this.kind = kind; this.text = text; }
	@Override
	public final Object invoke(Object p1) {
		// Kinds 0 and 1 need a movie-detail state, and kind 2 and above need a show-detail state,
		// otherwise the cast fails.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadBackdropFromTmdb$1.withBackdropUrl(text, (TraktMovieDetailContract.UiState) p1);
			case 1: return TraktMovieDetailViewModel$loadMovieDetails$1.withTrailerKey(text, (TraktMovieDetailContract.UiState) p1);
			case 2: return TraktShowDetailViewModel$loadBackdropFromTmdb$1.withBackdropUrl(text, (TraktShowDetailContract.UiState) p1);
			case 3: return TraktShowDetailViewModel$loadShowDetails$1.setTrailerKey(text, (TraktShowDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$loadShowDetails$1.setContentRating(text, (TraktShowDetailContract.UiState) p1);
		}
	}
}
