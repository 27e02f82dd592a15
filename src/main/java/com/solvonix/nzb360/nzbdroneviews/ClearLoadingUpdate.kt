package com.solvonix.nzb360.nzbdroneviews

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.uwetrottmann.tmdb2.entities.Image

/**
 * The poster gallery's image loader and its dismiss listener in one: posters load through
 * bindPosterImage, and closing the gallery clears viewingPosters.
 */
class ClearLoadingUpdate(private val view: SonarrShowDetailView) : ImageLoader<Image>, () -> Unit {
    override fun loadImage(imageView: ImageView, image: Image) = view.bindPosterImage(imageView, image)

    override fun invoke() = view.onPosterDismissed()
}

/** Whether the poster gallery is open (isViewingPosters). */
internal var SonarrShowDetailView.viewingPosters: Boolean
    get() = isViewingPosters
    set(value) {
        isViewingPosters = value
    }
