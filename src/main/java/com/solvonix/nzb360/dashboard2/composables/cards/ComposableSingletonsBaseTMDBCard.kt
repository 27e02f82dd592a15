/*
 * Fixed slot content for a card: nine empty ColumnScope lambdas and four RowScope text labels, one
 * reading "Refresh" and three reading "Go to Settings". Each is created once through the name
 * composableLambdaInstance. In this file that name is an import alias for
 * scopedComposableLambdaInstance, so the factory's behaviour is that function's, not the Compose
 * runtime function used in the neighbouring card files. Every call passes a distinct integer key
 * and false as the second argument, and the result is cast to the slot's function type.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.scopedComposableLambdaInstance as composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * Lambdas with identical output are still kept as separate instances under separate keys. Changing
 * a key changes the group key Compose sees for that content, so keys should stay distinct if
 * entries are added or merged.
 */
object `ComposableSingletons$BaseTMDBCardKt` {
    // Empty content
    internal val `lambda$_451755597`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -451755597,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$1027722140`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1027722140,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$_9288261`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -9288261,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * White 14.tdp text in titleSmall; the RowScope receiver is unused, so the surrounding Row
     * decides where the label sits.
     */
    internal val `lambda$_894886237`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -894886237,
        false,
        @Composable { _: RowScope ->
            Text(
                "Refresh",
                color = Color.White,
                fontSize = 14.tdp,
                style = nzB360Typography.titleSmall
            )
        }
    ) as @Composable RowScope.() -> Unit

    // Empty content
    internal val `lambda$1229509638`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1229509638,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$_1925599619`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -1925599619,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$610007806`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        610007806,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * First of three "Go to Settings" labels in this object, all styled with titleSmall, whereas
     * the matching labels in the calendar-free cards here use style i.
     */
    internal val `lambda$695110897`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        695110897,
        false,
        @Composable { _: RowScope ->
            Text(
                "Go to Settings",
                color = Color.White,
                fontSize = 14.tdp,
                style = nzB360Typography.titleSmall
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Same output as the label above but a separate instance with its own key; a wording or style
     * change has to be repeated in all three copies to keep them alike.
     */
    internal val `lambda$_1095027302`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1095027302,
        false,
        @Composable { _: RowScope ->
            Text(
                "Go to Settings",
                color = Color.White,
                fontSize = 14.tdp,
                style = nzB360Typography.titleSmall
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Third identical copy, again with a distinct key, so each place that uses it gets its own
     * lambda instance.
     */
    internal val `lambda$_2078020679`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -2078020679,
        false,
        @Composable { _: RowScope ->
            Text(
                "Go to Settings",
                color = Color.White,
                fontSize = 14.tdp,
                style = nzB360Typography.titleSmall
            )
        }
    ) as @Composable RowScope.() -> Unit

    // Empty content
    internal val `lambda$1781413003`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1781413003,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$1591886402`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1591886402,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    // Empty content
    internal val `lambda$_413604477`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -413604477,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit
}
