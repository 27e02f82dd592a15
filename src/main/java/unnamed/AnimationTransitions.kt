// animation's enter/exit transitions with the $default masks the Trakt movie detail's Java passes
// (bit 0: the spec, bit 1: the initial/target alpha or scale, bit 2: the transform origin).
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

/**
 * The casts of a non-null spec to FiniteAnimationSpec<Float> are unchecked generic casts, so
 * callers must pass a spec that animates Float values.
 */
@Suppress("UNCHECKED_CAST")
object AnimationTransitions {
    /**
     * With mask bit 0 set or a null spec, a spring of stiffness 400 is used; bit 1 set starts from
     * alpha 0, so mask 3 fades in from 0 on that spring.
     */
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>?, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(
            if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>,
            if (mask and 2 != 0) 0f else initialAlpha,
        )

    /**
     * Same mask rules as fadeIn; bit 1 set fades out to alpha 0 instead of targetAlpha.
     */
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>?, targetAlpha: Float, mask: Int): ExitTransition =
        fadeOut(
            if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>,
            if (mask and 2 != 0) 0f else targetAlpha,
        )

    /**
     * Bit 1 set starts the scale at 0, so the content grows from nothing; bit 2, the transform
     * origin, is not read and scaleIn keeps its own default origin.
     */
    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<*>?, initialScale: Float, mask: Int): EnterTransition =
        scaleIn(
            if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>,
            if (mask and 2 != 0) 0f else initialScale,
        )
}
