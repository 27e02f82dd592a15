/*
 * Acts as both the image loader and the dismiss callback for a stfalcon image viewer, and hands
 * each event to ViewAllPostersKt with the captured detail view. loadImage casts every item to a
 * TMDB Image before binding it, so the viewer must be given Image objects or the cast throws
 * ClassCastException.
 */
package com.solvonix.nzb360.nzbdroneviews;

import android.widget.ImageView;

import com.uwetrottmann.tmdb2.entities.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class PosterViewListener implements ImageLoader, Function0 {
    public final SonarrShowDetailView detailView;

    public PosterViewListener(SonarrShowDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void loadImage(ImageView imageView, Object image) {
        ViewAllPostersKt.bindPosterImage(this.detailView, imageView, (Image)image);
    }

    public final void onDismiss() {
        ViewAllPostersKt.onPosterDismissed(this.detailView);
    }

    /** The viewer's dismiss listener is a plain function: closing the gallery runs onDismiss. */
    @Override
    public final Object invoke() {
        onDismiss();
        return Unit.INSTANCE;
    }
}
