// animation's Modifier.animateContentSize under the name R8 gave its holder.
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object ContentSizeAnimation {
    /** Mask bit 0 takes the default spec (a spring); the finished listener is never set here. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateContentSize(modifier: Modifier, spec: FiniteAnimationSpec<*>?, mask: Int): Modifier =
        if (mask and 1 != 0 || spec == null) modifier.animateContentSize()
        else modifier.animateContentSize(spec as FiniteAnimationSpec<IntSize>)
}
