/*
 * Lets Java build a material3 Scaffold by passing slots as untyped objects, colours as packed Long
 * bits and the FAB position as an int. A null slot becomes an empty composable, and a null
 * modifier or null insets fall back to Modifier and the scaffold defaults. Parameter defaults are
 * evaluated in order, so the default contentColor follows whatever containerColor was passed.
 */
@file:JvmName("ScaffoldLayouts")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) for
 * Java: the colours packed, the FAB position by its value (0 start, 1 center, 2 end, 3 end
 * overlay), the slots as the composable lambdas Java builds; $default bits keep their positions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun scaffold(
    modifier: Modifier? = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: Any,
) {
    // Colours survive the trip without loss: Color.value is a ULong, toLong keeps its bits even
    // when the top bit makes the Long negative, and toULong restores them.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = (topBar as (@Composable () -> Unit)?) ?: {},
        bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: {},
        snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: {},
        floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: {},
        floatingActionButtonPosition = when (floatingActionButtonPosition) {
            // Only 0, 1 and 3 are matched; 2 (the default) and any other value, such as 5 or -1,
            // become End.
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = ComposableSlots.of(content),
    )
}
