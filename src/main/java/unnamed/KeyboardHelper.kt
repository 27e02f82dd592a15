package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * The soft-keyboard controller of a decor view that androidx.core's insets controller
 * implementations are built with (as unnamed.TaggedWrapper / ViewInsetsHost), under the name the
 * Lidarr manual import composables use.
 */
class KeyboardHelper(val view: View) {
    @JvmField
    val keyboard = SoftwareKeyboardControllerCompat(view)
}
