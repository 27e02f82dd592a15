// animation's animateColorAsState under the name R8 gave its holder. Java can't call the mangled
// original, so the target comes in packed and the state hands out colour boxes (ColorModifiers), as the callers read them.
package unnamed

import androidx.compose.animation.animateColorAsState as coreAnimateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<*> = spring<Color>(),
                                       label: String = "ColorAnimation"): State<ColorModifiers> {
        val state = coreAnimateColorAsState(Color(targetValue.toULong()), animationSpec as AnimationSpec<Color>, label)
        return object : State<ColorModifiers> {
            override val value: ColorModifiers get() = ColorModifiers(state.value.value.toLong())
        }
    }
}
