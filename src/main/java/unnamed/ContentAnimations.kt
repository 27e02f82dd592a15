/*
 * Exposes Compose's Modifier.clip and AnimatedContent as static members of one object, so Java
 * callers reach them by plain static calls. clip applies the given shape to the modifier.
 * animatedContent passes its arguments unchanged to AnimatedContent and wraps content in a lambda
 * that calls it with the state being shown.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip as composeClip
import androidx.compose.ui.graphics.Shape

/**
 * animation's AnimatedContent and ui's Modifier.clip under the names the edit-path sheet's Java
 * composables call. Same parameter order and defaults as the library's; Java passes the Composer,
 * $changed and $default after them.
 */
object ContentAnimations {

    /**
     * Only the shape is taken; there is no default to fill in.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.composeClip(shape)

    /**
     * Default transition worked: the incoming content waits 90 ms, then over 220 ms fades in and
     * grows from 92% to full size, while the outgoing content fades out within the first 90 ms, so
     * the two barely overlap. Whatever content returns is dropped by the wrapping lambda.
     */
    @JvmStatic
    @Composable
    fun animatedContent(
        targetState: Any?,
        modifier: Modifier = Modifier,
        transitionSpec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
            (fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90)))
                .togetherWith(fadeOut(animationSpec = tween(90)))
        },
        contentAlignment: Alignment = Alignment.TopStart,
        label: String = "AnimatedContent",
        contentKey: (targetState: Any?) -> Any? = { it },
        content: @Composable AnimatedContentScope.(targetState: Any?) -> Any?,
    ) = AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey) { state -> content(state) }
}
