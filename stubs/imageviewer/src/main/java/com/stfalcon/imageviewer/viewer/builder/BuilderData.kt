// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by the registry): only the members this app calls.
package com.stfalcon.imageviewer.viewer.builder

import android.view.View
import com.stfalcon.imageviewer.loader.ImageLoader

/** What a gallery shows and how: its images, their loader, the first page, an overlay and listeners. */
class BuilderData<T>(
    val images: List<T>,
    val imageLoader: ImageLoader<T>,
) {
    var startPosition: Int = 0
    var imageChangeListener: ((Int) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var overlayView: View? = null
    var hideStatusBar: Boolean = true
}
