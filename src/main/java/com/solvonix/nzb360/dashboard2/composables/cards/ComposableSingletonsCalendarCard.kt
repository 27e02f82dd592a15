/*
 * Two fixed composable lambdas for a calendar card: a single-line "Today" label for a RowScope
 * slot, and a receiverless lambda that emits only a Spacer. Both are built once through
 * composableLambdaInstance and cast to their function types.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * Holds no mutable state; both vals are set once on first access and shared by every caller.
 */
object `ComposableSingletons$CalendarCardKt` {
    /**
     * The text is kept to one line and cut with an ellipsis. Its 12.tdp size is set by copying
     * style i rather than through the fontSize parameter the other labels use.
     */
    internal val `lambda$_797849812`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -797849812,
        false,
        @Composable { _: RowScope ->
            Text(
                "Today",
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = nzB360Typography.i.copy(fontSize = 12.tdp)
            )
        }
    ) as @Composable RowScope.() -> Unit

    internal val `lambda$_760630942`: @Composable () -> Unit = composableLambdaInstance(
        -760630942,
        false,
        @Composable {
            // A Spacer with a bare Modifier has no size of its own, so it measures to the minimum
            // constraints its parent gives it.
            Spacer(Modifier)
        }
    ) as @Composable () -> Unit
}
