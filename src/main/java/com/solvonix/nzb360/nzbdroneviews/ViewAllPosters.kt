package com.solvonix.nzb360.nzbdroneviews

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.entities.Images
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.viewer.builder.BuilderData

/***
 * A special function to view all posters.
 * This will load new images from TMDB
 */
suspend fun SonarrShowDetailView.viewAllPosters() {
    //Load the TMDB data
    val images = coroutineScope { async(Dispatchers.IO) { loadTmdbImages() }.await() } ?: run {
        binding.couchpotatoMovieDetailviewMovieposterProgressring.visibility = View.GONE
        Toast.makeText(this, "Unable to load posters.", Toast.LENGTH_SHORT).show()
        return
    }

    // A null image result hides the progress ring and returns early. An empty poster list
    // shows a toast, then hides the ring.
    if (images.posters.isEmpty()) {
            Toast.makeText(
                this,
                "No additional posters found.",
                Toast.LENGTH_SHORT
            ).show()
    } else {
        //Create the poster configuration
        val posterList = images.posters
        val config = BuilderData(
            images = posterList,
            imageLoader = ClearLoadingUpdate(this)
        ).apply {
            overlayView = posterOverlayView
            onDismissListener = ClearLoadingUpdate(this@viewAllPosters)
            // The overlay counter is 1-based, so position 2 of 5 posters shows as 3 of 5.
            imageChangeListener = { position ->
                posterOverlayView?.update(posterView!!.dialog.viewerView.currentPosition + 1, images.posters.size)
            }
            hideStatusBar = false
        }

        //Configure the view details
        val viewer = StfalconImageViewer()
        val dialog = ImageViewerDialog(this, config)
        viewer.dialog = dialog
        if (posterList.isNotEmpty()) {
            dialog.animateOpen = true
            dialog.dialog.show()
        } else {
            // The looked-up string is not used further
            getString(2131951747)
        }
        // posterView must be set before the image-change listener runs, because the listener reads
        // it.
        posterView = viewer
        // Starts the counter at the first poster, for example 1 of 5.
        posterOverlayView?.update(1, images.posters.size)
    }

    binding.couchpotatoMovieDetailviewMovieposterProgressring.visibility = View.GONE
}

/**
 * Clears viewingPosters when the poster viewer closes.
 */
internal fun SonarrShowDetailView.onPosterDismissed(){
    viewingPosters = false
}

/**
 * Posters load at TMDB's original size, with file_path appended to the image base URL.
 */
internal fun SonarrShowDetailView.bindPosterImage(imgView: ImageView, path: Image){
    Glide.with(baseContext)
        .load("https://image.tmdb.org/t/p/original" + path.file_path)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imgView)
}

/**
 * Moves the poster overlay's counter to the poster the viewer now shows (1-based), out of the
 * set's posters; the viewer's current position is read, as the gallery's own change listener does.
 */
internal fun SonarrShowDetailView.onPosterImageChanged(images: Images, position: Int) {
    posterOverlayView?.update(posterView!!.dialog.viewerView.currentPosition + 1, images.posters.size)
}
