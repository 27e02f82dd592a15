// Forwarding class: androidx.core.view.SoftwareKeyboardControllerCompat (see SoftKeyboardController).
package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class uu4(@JvmField val view: View) {
    @JvmField
    val compat = SoftwareKeyboardControllerCompat(view)

    fun show() = compat.show()

    fun hide() = compat.hide()
}
