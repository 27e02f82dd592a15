// Forwarding class: androidx.core.view.SoftwareKeyboardControllerCompat (final in androidx.core,
// so it is held, not extended). The insets controllers are built with it.
package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class DecorViewController(@JvmField val view: View) {
    @JvmField
    val compat = SoftwareKeyboardControllerCompat(view)

    fun show() = compat.show()

    fun hide() = compat.hide()
}
