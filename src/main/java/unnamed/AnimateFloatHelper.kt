@file:JvmName("AnimateFloatHelper")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

/**
 * animateFloatAsState for Java callers: the target value, an animation spec (the default spring
 * when null) and the label. Java passes the Composer, $changed and $default after them.
 */
@Composable
fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, label: String = "FloatAnimation"): ChevronRotation =
    ChevronRotation(animateFloatAsState(targetValue, animationSpec ?: spring(), label = label))
