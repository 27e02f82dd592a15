/*
 * Stateless state updater chosen entirely by kind. Kinds 0 to 5 transform a movie-detail UiState
 * and kinds 6 and above a show-detail UiState, covering Overseerr status marks, library-fetch
 * marking, rating resets and watch-history loading flags. Because nothing is captured, each kind's
 * result depends only on the incoming state.
 */
package com.solvonix.nzb360.trakt;

import unnamed.ch2;

public final class UiStateSwitchAction implements ch2 {
	public final byte kind;
	public UiStateSwitchAction(byte kind) { this.kind = kind; }
	@Override
	public final Object invoke(Object p1) {
		// The kind must match the state type: a show-detail state given to kinds 0 to 5, or a
		// movie-detail state given to 6 and above, fails with ClassCastException. Any kind above
		// 11, and any negative byte, falls through to the default Trakt rating lookup updater.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$checkOverseerrStatus$1.markAvailable((TraktMovieDetailContract.UiState) p1);
			case 1: return TraktMovieDetailViewModel$checkOverseerrStatus$1.markRequested((TraktMovieDetailContract.UiState) p1);
			case 2: return TraktMovieDetailViewModel$fetchRadarrLibraryIfNecessary$1.markLibraryFetched((TraktMovieDetailContract.UiState) p1);
			case 3: return TraktMovieDetailViewModel$loadExternalRatings$1.clearRatingsLoading((TraktMovieDetailContract.UiState) p1);
			case 4: return TraktMovieDetailViewModel$loadExternalRatings$lookup$1$2.clearRatingsLoading((TraktMovieDetailContract.UiState) p1);
			case 5: return TraktMovieDetailViewModel$loadTracearrWatchHistory$1.applyLoadingState((TraktMovieDetailContract.UiState) p1);
			case 6: return TraktShowDetailViewModel$checkOverseerrStatus$1.markOverseerrAvailable((TraktShowDetailContract.UiState) p1);
			case 7: return TraktShowDetailViewModel$checkOverseerrStatus$1.markOverseerrRequested((TraktShowDetailContract.UiState) p1);
			case 8: return TraktShowDetailViewModel$loadImdbRatingFromSonarr$1.resetImdbRating((TraktShowDetailContract.UiState) p1);
			case 9: return TraktShowDetailViewModel$loadImdbRatingFromSonarr$lookup$1$3.resetImdbRating((TraktShowDetailContract.UiState) p1);
			case 10: return TraktShowDetailViewModel$loadTracearrWatchHistory$1.resetLoadingState((TraktShowDetailContract.UiState) p1);
			case 11: return TraktShowDetailViewModel$loadTraktRating$1.clearRatingLoading((TraktShowDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$loadTraktRating$lookup$1$2.clearRatingLookupLoading((TraktShowDetailContract.UiState) p1);
		}
	}
}
