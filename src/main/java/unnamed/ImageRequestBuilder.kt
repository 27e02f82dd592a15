// coil3's ImageRequest.Builder as the Trakt movie detail screen fills it: the data is set as a
// field (data), crossfade switched on by ImageRequestConfig.configure, then build() makes the
// request.
package unnamed

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.crossfade

class ImageRequestBuilder(private val context: Context) {
    /** The image's data (a URL). */
    @JvmField var data: Any? = null
    @JvmField var crossfade: Boolean = false

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).crossfade(crossfade).build()
}

/** Switches the request's crossfade on. */
object ImageRequestConfig {
    @JvmStatic fun configure(builder: ImageRequestBuilder) {
        builder.crossfade = true
    }
}
