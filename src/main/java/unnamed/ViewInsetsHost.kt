package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * The soft-keyboard controller of a decor view that androidx.core's insets controller
 * implementations are built with (as unnamed.TaggedWrapper), under the name the Sonarr manual
 * import composables use.
 */
class ViewInsetsHost(val view: View) {
    @JvmField
    val keyboard = SoftwareKeyboardControllerCompat(view)
}
