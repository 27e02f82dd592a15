package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Kotlin screens call this composable by name; its body stands in the Java facade
// PullToRefreshLazyColumnKt of this package, which takes the composer as Java does. The defaults
// are the ones that body applies; the parameter names are the ones the Kotlin callers use.

private val EmptyFooter: @Composable () -> Unit = {}

// The composable lambdas go to the Java body as the functions they compile to (content, composer,
// changed flags).
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> PullToRefreshLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    key: (T) -> Any,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    itemContent: @Composable (T) -> Unit,
    footer: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = 8.dp,
    listState: LazyListState = rememberLazyListState(),
    endOfListPadding: Dp = 80.dp,
) = PullToRefreshLazyColumnKt.PullToRefreshLazyColumn_2Ea8Huw(
    modifier, items, key, onRefresh, isRefreshing, itemContent as Function3<T, Composer, Int, Unit>,
    (footer ?: EmptyFooter) as Function2<Composer, Int, Unit>, itemSpacing.value, listState,
    endOfListPadding.value, currentComposer, 0, 0,
)
