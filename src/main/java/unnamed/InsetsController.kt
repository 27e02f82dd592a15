// Forwarding classes. R8 merged androidx.core's WindowInsetsControllerCompat implementations
// (Impl20/Impl26, Impl30, Impl35) and their base Impl under these names; the app only picks one by
// API level and sets the appearance of the system bars. Each forwards to
// androidx.core.view.WindowInsetsControllerCompat, which itself chooses the implementation for the
// running API level.
package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** WindowInsetsControllerCompat.Impl: the controller of one window's system bars. */
abstract class InsetsController(window: Window, view: View) {
    @JvmField
    val compat: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)

    /** true draws dark status bar icons (for a light background). */
    fun setLightStatusBars(light: Boolean) {
        compat.isAppearanceLightStatusBars = light
    }

    /** true draws dark navigation bar icons (for a light background). */
    fun setLightNavigationBars(light: Boolean) {
        compat.isAppearanceLightNavigationBars = light
    }

    fun setAppearanceLightStatusBars(light: Boolean) = setLightStatusBars(light)

    fun setAppearanceLightNavigationBars(light: Boolean) = setLightNavigationBars(light)

    fun isAppearanceLightStatusBars(): Boolean = compat.isAppearanceLightStatusBars

    fun isAppearanceLightNavigationBars(): Boolean = compat.isAppearanceLightNavigationBars

    fun hide(types: Int) = compat.hide(types)

    fun show(types: Int) = compat.show(types)

    fun setSystemBarsBehavior(behavior: Int) {
        compat.systemBarsBehavior = behavior
    }
    /** Both bars at once. */
    fun setLightAppearance(light: Boolean) {
        setLightStatusBars(light)
        setLightNavigationBars(light)
    }
}
