// AnimatedContent transition specs of the Tracearr users tab (SortKeys), one R8 lambda class by kind:
// 20 = the list's state changes (loading / empty / users) cross-fade; 21 = a sort chip's arrow flips with fade and scale.
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

class UnitFunction1(@JvmField val kind: Byte) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind.toInt()) {
        21 -> (fadeIn(tween(150)) + scaleIn(tween(150), initialScale = 0.6f)) togetherWith
            (fadeOut(tween(150)) + scaleOut(tween(150), targetScale = 0.6f))
        else -> fadeIn(tween(220)) togetherWith fadeOut(tween(180))
    }
}
