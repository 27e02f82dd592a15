/*
 * Carries a poster path and an Images result and hands them, with the incoming state, to the
 * movie-detail poster updater for kind 0 or to the show-detail one for any other kind.
 */
package com.solvonix.nzb360.trakt;

import com.uwetrottmann.tmdb2.entities.Images;

import unnamed.ch2;

public final class PosterUiStateAction implements ch2 {
	public final byte kind;
	public final String path;
	public final Images images;
	public PosterUiStateAction(String path, Images images, byte kind) { this.kind = kind; this.path = path; this.images = images; }
	@Override
	public final Object invoke(Object p1) {
		// The kind decides which UiState type p1 must be.
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadPosterFromTmdb$1.applyPosterState(
					path, images, (TraktMovieDetailContract.UiState) p1);
			default: return TraktShowDetailViewModel$loadPosterFromTmdb$1.updatePosterState(
					path, images, (TraktShowDetailContract.UiState) p1);
		}
	}
}
