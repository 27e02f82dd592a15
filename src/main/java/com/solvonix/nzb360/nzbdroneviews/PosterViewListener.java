package com.solvonix.nzb360.nzbdroneviews;

import android.widget.ImageView;

import com.uwetrottmann.tmdb2.entities.Image;

import unnamed.DismissListener;
import unnamed.PosterViewCallbacks;

/**
 * Connects the poster viewer to the detail view: it loads each image and reports when the viewer
 * closes.
 */
public final class PosterViewListener implements PosterViewCallbacks, DismissListener {
    public final SonarrShowDetailView detailView;

    public PosterViewListener(SonarrShowDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void loadImage(ImageView imageView, Object image) {
        // The viewer hands over an untyped object; it must be a TMDB Image or the cast throws.
        SonarrShowDetailView$ViewAllPosters$1.loadPosterImage(this.detailView, imageView, (Image)image);
    }

    @Override
    public final void onDismiss() {
        SonarrShowDetailView$ViewAllPosters$1.onPosterViewerDismissed(this.detailView);
    }
}
