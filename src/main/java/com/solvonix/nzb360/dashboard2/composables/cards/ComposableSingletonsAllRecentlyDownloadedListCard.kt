/*
 * Three fixed pieces of slot content for a card: a shimmer placeholder and an empty block, both
 * typed for a ColumnScope slot, and a "Go to Settings" label typed for a RowScope slot. Each is
 * built once with composableLambdaInstance, using a fixed integer key and false as the tracked
 * flag. It is then cast to its plain function type so callers can pass it wherever a matching
 * content lambda is expected.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The vals are set up once, when the object is first accessed, so every reader gets the same
 * lambda instance. The shimmer colours come from accentColor, which is read inside the lambda body
 * each time it runs, not when the object is set up.
 */
object `ComposableSingletons$AllRecentlyDownloadedListCardKt` {
    // Full-size box with a shimmering accent gradient
    internal val `lambda$1247400329`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1247400329,
        false,
        @Composable { _: ColumnScope ->
            Box(
                Modifier.fillMaxSize().shimmerEffect(
                    listOf(
                        accentColor.copy(alpha = 0.02f),
                        accentColor.copy(alpha = 0.1f),
                        accentColor.copy(alpha = 0.02f)
                    )
                )
            )
        }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$1917859237`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1917859237,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * The RowScope receiver is ignored, so the label takes its placement from whatever Row hosts
     * it; RowScope is also the type Material3 Button uses for its content.
     */
    internal val `lambda$514109390`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        514109390,
        false,
        @Composable { _: RowScope ->
            Text(
                "Go to Settings",
                color = Color.White,
                fontSize = 14.tdp,
                style = nzB360Typography.i
            )
        }
    ) as @Composable RowScope.() -> Unit
}
