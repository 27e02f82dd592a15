package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * R8 merged several library classes under this name; the app builds it only from a window's decor
 * view, as androidx.core's soft-keyboard controller that the system-bar controllers
 * (ApiThirtyFiveInsetsController, ApiThirtyInsetsController, LegacyInsetsController) are given.
 * The members forward to SoftwareKeyboardControllerCompat. The other merged members are kept
 * aside in TaggedWrapperMerged.kt; no caller uses them.
 */
class TaggedWrapper(val view: View) {
    private val keyboard = SoftwareKeyboardControllerCompat(view)

    /** Shows the soft keyboard for the view. */
    fun show() = keyboard.show()

    /** Hides the soft keyboard. */
    fun hide() = keyboard.hide()
}
