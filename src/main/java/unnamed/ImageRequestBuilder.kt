// coil3's ImageRequest.Builder as the Trakt movie detail screen fills it: the data is set as a
// field (c / data), crossfade switched on by ImageRequestFactory.a / ImageRequestConfig.configure,
// then a() / build() make the request.
package unnamed

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.crossfade

class ImageRequestBuilder(private val context: Context) {
    /** The image's data (a URL); c is the same field under R8's letter. */
    @JvmField var c: Any? = null
    @JvmField var data: Any? = null
    @JvmField var crossfade: Boolean = false

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data ?: c).crossfade(crossfade).build()

    fun a(): ImageRequest = build()
}

/** Switches the request's crossfade on. */
object ImageRequestFactory {
    @JvmStatic fun a(builder: ImageRequestBuilder) {
        builder.crossfade = true
    }
}

/** Switches the request's crossfade on. */
object ImageRequestConfig {
    @JvmStatic fun configure(builder: ImageRequestBuilder) {
        builder.crossfade = true
    }
}
