/*
 * Carries a watch-provider split and the raw provider results and applies both to the incoming
 * UiState. Kind 0 updates the movie-detail state and any other kind updates the show-detail state.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults;

import unnamed.ch2;

public final class WatchProvidersUiStateAction implements ch2 {
	public final byte kind;
	public final TRAKTHelpers.WatchProviderSplit split;
	public final WatchProvidersResults results;
	public WatchProvidersUiStateAction(TRAKTHelpers.WatchProviderSplit split, WatchProvidersResults results, byte kind) { this.kind = kind; this.split = split; this.results = results; }
	@Override
	public final Object invoke(Object p1) {
		// p1 must be the state type that matches kind, otherwise the cast throws
		// ClassCastException.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadMovieDetails$1.withWatchProviders(split, results, (TraktMovieDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$loadShowDetails$1.setWatchProviders(split, results, (TraktShowDetailContract.UiState) p1);
		}
	}
}
