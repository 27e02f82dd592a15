package com.solvonix.nzb360.dashboard2.composables

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.compose.runtime.MutableState

// Create a custom listener
class ImageLoadListener(
    private val isImageLoading: MutableState<Boolean>,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Hide loading indicator on failure
        isImageLoading.value = false
        // Returning true tells Glide the failure is handled here, so the target is not notified of
        // it.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Hide loading indicator when image is displayed
        isImageLoading.value = false
        // Returning false lets Glide pass the resource on to the
        // target itself.
        return false
    }
}
