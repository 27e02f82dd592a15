/*
 * A Glide listener that writes true into a shared Compose state when an image load fails, which
 * recomposes whatever reads that flag. Nothing here resets the flag to false.
 */
package com.solvonix.nzb360.unraid.cards

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val failed: MutableState<Boolean>
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        failed.value = true
        // Returning true marks the failure as handled, so Glide does not pass it on to the
        // target's own failure handling.
        return true
    }

    /**
     * Returning false lets Glide set the resource on the target itself.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
