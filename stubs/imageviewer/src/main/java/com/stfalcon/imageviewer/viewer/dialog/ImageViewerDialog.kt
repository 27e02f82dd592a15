// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by the registry): only the members this app calls.
package com.stfalcon.imageviewer.viewer.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.WindowManager
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.view.ImageViewerView

/**
 * The full-screen dialog that holds the gallery. show() on [dialog] opens it; closing it (back,
 * swipe) calls the builder's dismiss listener.
 */
class ImageViewerDialog<T>(context: Context, private val builderData: BuilderData<T>) {

    @JvmField
    val viewerView: ImageViewerView<T> = ImageViewerView(context, builderData)

    /** Whether opening animates (a fade here). */
    @JvmField
    var animateOpen: Boolean = true

    @JvmField
    val dialog: AlertDialog = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        .setView(viewerView)
        .setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                d.dismiss()
                true
            } else false
        }
        .create()

    init {
        viewerView.onDismiss = { dialog.dismiss() }
        dialog.setOnShowListener {
            if (animateOpen) {
                viewerView.alpha = 0f
                viewerView.animate().alpha(1f).setDuration(200).start()
            }
            if (!builderData.hideStatusBar) {
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        dialog.setOnDismissListener { builderData.onDismissListener?.invoke() }
    }
}
