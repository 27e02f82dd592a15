// Forwarding class: the WindowInsetsControllerCompat implementation type (see InsetsController).
package unnamed

import android.view.Window

/**
 * The controller the app holds once it has picked the implementation for the API level. keyboard is
 * the soft-keyboard controller of the decor view the implementations are built with; the system bar
 * appearance goes through the window's decor view.
 */
abstract class SystemBarsController(window: Window, @JvmField val keyboard: Any?) :
    InsetsController(window, window.decorView)
