// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by the registry): only the members this app calls.
package com.stfalcon.imageviewer

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

/** Holds the open gallery's dialog, for its current position and for closing it. */
class StfalconImageViewer {
    lateinit var dialog: ImageViewerDialog<*>
}
