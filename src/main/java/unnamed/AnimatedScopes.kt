package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.Modifier

/** AnimatedVisibilityScope.animateEnterExit with the given enter transition (the exit keeps its default). */
object AnimatedScopes {
    @OptIn(ExperimentalAnimationApi::class)
    @JvmStatic fun enterExit(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition): Modifier =
        with(scope) { modifier.animateEnterExit(enter = enter) }
}
