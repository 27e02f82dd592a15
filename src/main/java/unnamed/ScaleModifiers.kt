/*
 * Applies Modifier.scale with separate horizontal and vertical factors.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale as uiScale

/** Modifier.scale(scaleX, scaleY) for Java callers. */
object ScaleModifiers {
    /**
     * JvmStatic lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.uiScale(scaleX, scaleY)
}
