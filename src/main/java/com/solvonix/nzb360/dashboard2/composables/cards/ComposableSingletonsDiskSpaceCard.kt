/*
 * Three fixed composable lambdas for a disk space card. Two are ColumnScope lambdas that each draw
 * an empty Box filling all available space, and one is a RowScope "Go to Settings" label. Each is
 * created once through composableLambdaInstance with a fixed key and false as the tracked flag,
 * then cast to the function type the slot expects.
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
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The two empty-box lambdas produce the same output but stay separate instances with distinct
 * keys. Because of fillMaxSize, whichever slot uses them takes all the space offered while drawing
 * nothing.
 */
object `ComposableSingletons$DiskSpaceCardKt` {
    // Empty full-size box
    internal val `lambda$_1314579635`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -1314579635,
        false,
        @Composable { _: ColumnScope ->
            Box(modifier = Modifier.fillMaxSize()) {
            }
        }
    ) as @Composable ColumnScope.() -> Unit

    // Empty full-size box
    internal val `lambda$999827396`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        999827396,
        false,
        @Composable { _: ColumnScope ->
            Box(modifier = Modifier.fillMaxSize()) {
            }
        }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * White 14.tdp label using style i, the same text, size and style as the "Go to Settings"
     * label in the recently downloaded list card.
     */
    internal val `lambda$_685905598`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -685905598,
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
