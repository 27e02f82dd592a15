// Forwarding class. R8 outlined the Readarr screen's "empty page" call of the stateful-layout library.
package unnamed

import com.gturedi.views.CustomStateOptions
import com.gturedi.views.StatefulLayout

object StateLayoutHelper {
    /** Shows [layout]'s custom state built on [options] with the [image] drawable and [message]. */
    @JvmStatic
    fun showCustomState(options: CustomStateOptions, image: Int, message: String, layout: StatefulLayout) {
        layout.showCustom(options.image(image).message(message))
    }
}
