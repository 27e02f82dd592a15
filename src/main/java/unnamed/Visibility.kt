package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * animation's AnimatedVisibility (the plain one and ColumnScope's) under the names the edit-path
 * sheet's Java composables call. Same parameter order and defaults as the library's; Java passes
 * the Composer, $changed and $default after them.
 */
object Visibility {

    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: EnterTransition = fadeIn() + expandIn(),
        exit: ExitTransition = shrinkOut() + fadeOut(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Any?,
    ) = AnimatedVisibility(visible, modifier, enter, exit, label) { content() }

    // The column scope is the receiver, as in the library: the $default bits the Java callers pass count
    // the value parameters only.
    @JvmStatic
    @Composable
    fun ColumnScope.animatedVisibilityInColumn(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: EnterTransition = fadeIn() + expandVertically(),
        exit: ExitTransition = fadeOut() + shrinkVertically(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Any?,
    ) = AnimatedVisibility(visible, modifier, enter, exit, label) { content() }
}
