/*
 * Applies a captured list to a detail UiState through one of five updaters picked by kind. Kinds 0
 * and 1 target the movie-detail state, and kinds 2 and above target the show-detail state.
 */
package com.solvonix.nzb360.trakt;

import java.util.List;

import unnamed.ch2;

public final class ListUiStateAction implements ch2 {
	public final byte kind;
	public final List list;
	public ListUiStateAction(List list, byte kind) { this.kind = kind; this.list = list; }
	@Override
	public final Object invoke(Object p1) {
		// The cast on p1 follows the kind, so a movie state passed to kinds 2 and above, or a show
		// state passed to 0 or 1, throws ClassCastException.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadRecommendedMovies$1.applyRecommendedState(
					list, (TraktMovieDetailContract.UiState) p1);
			case 1: return TraktMovieDetailViewModel$openPosterViewer$3.applyPosters(
					list, (TraktMovieDetailContract.UiState) p1);
			case 2: return TraktShowDetailViewModel$loadShowDetails$1.setCast(
					list, (TraktShowDetailContract.UiState) p1);
			case 3: return TraktShowDetailViewModel$loadSimilarShows$1.updateSimilarShows(
					list, (TraktShowDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$openPosterViewer$3.withPosters(
					list, (TraktShowDetailContract.UiState) p1);
		}
	}
}
