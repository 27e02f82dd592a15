// Forwarding class. R8 merged Compose's node updater (androidx.compose.runtime.Updater, compose
// runtime 1.7.6) and two androidx.core window calls into one class; each member the app calls
// forwards to the real library function. The node setter fields it also held are read
// straight from the node companion (compose ui) at the call sites.
package unnamed

import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.view.WindowCompat
import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.JvmStatic

object ComposeSetters {
    /** The Outlined.TagFaces icon, built on first use by the dashboard's tab icon list and stored back. */
    @JvmField
    var tagFaces: ImageVector? = null

    /**
     * Updater.set: applies [value] to the node being emitted when it is new or the value changed.
     * [setter] is one of the compose ui node setters (their node interface is internal to Kotlin, so the node
     * type is left open here).
     */
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun setValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) = set(composer, setter, value)

    /**
     * The step the app's newer Compose runs between the composite key hash and the modifier of a
     * node. Runtime 1.7.6 has no such step: the four Updater.set calls are the whole update.
     */
    @JvmStatic
    fun afterKeyHash(composer: Composer) {
    }

    @JvmStatic fun applyCompositeKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun updateKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun finishCompositeKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun finishKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun endNode(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun commit(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun reconcile(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun finishSetters(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun updateCompositeKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun commitKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyUpdates(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun endSetters(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun finishNode(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyHashUpdate(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun syncKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyPending(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun updateNode(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun markPendingUpdate(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun checkNode(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun endSet(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun update(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun reconcileKeyHash(composer: Composer) = afterKeyHash(composer)

    /** WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** WindowInsetsControllerCompat.setAppearanceLightStatusBars on the window's decor view. */
    @JvmStatic
    fun setAppearanceLightStatusBars(window: Window, isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    /**
     * Brush.verticalGradient over boxed colours (ColorModifiers), as R8 merged it here for the
     * dashboard's fanart fade; bits 1 and 2 of mask keep startY / endY at their defaults.
     */
    @JvmStatic
    fun verticalGradient(colors: List<ColorModifiers>, startY: Float, endY: Float, mask: Int): androidx.compose.ui.graphics.Brush =
        unnamed.verticalGradient(colors.map { androidx.compose.ui.graphics.Color(it.value.toULong()) }, startY, endY, mask)
}
