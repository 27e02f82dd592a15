@file:JvmName("AnimateFloatHelper")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

import androidx.compose.runtime.Composer
/**
 * animateFloatAsState for Java callers: the target value, an animation spec (the default spring
 * when null) and the label. Java passes the Composer, $changed and $default after them; $default
 * is animateFloatAsState's own (bits 1, 2 and 4: spec, visibility threshold, finished listener), so
 * the label has no default here and always comes from the caller.
 */
@Composable
fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, label: String): ChevronRotation =
    ChevronRotation(animateFloatAsState(targetValue, animationSpec ?: spring(), label = label))
