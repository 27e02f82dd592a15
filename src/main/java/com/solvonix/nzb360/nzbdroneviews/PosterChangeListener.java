/*
 * Relays each image-change position to ViewAllPostersKt.onPosterImageChanged, along with the show
 * detail view and the TMDB Images captured in the constructor; it keeps no other state.
 */
package com.solvonix.nzb360.nzbdroneviews;

import com.uwetrottmann.tmdb2.entities.Images;

import unnamed.ImageChangeListener;

public final class PosterChangeListener implements ImageChangeListener {
    public final SonarrShowDetailView detailView;
    public final Images images;

    public PosterChangeListener(SonarrShowDetailView detailView, Images images) {
        this.detailView = detailView;
        this.images = images;
    }

    @Override
    public final void onImageChange(int position) {
        ViewAllPostersKt.onPosterImageChanged(this.detailView, this.images, position);
    }
}
