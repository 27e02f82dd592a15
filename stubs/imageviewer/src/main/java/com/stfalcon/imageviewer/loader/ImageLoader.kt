// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by the registry): only the members this app calls.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

/** Loads one image of the gallery into its page's ImageView. */
fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
