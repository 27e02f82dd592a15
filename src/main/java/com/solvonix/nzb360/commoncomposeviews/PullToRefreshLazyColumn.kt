package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Kotlin form of PullToRefreshLazyColumnKt.java and its item classes (the same list), which the
// Kotlin screens call by name; Java callers keep the name PullToRefreshLazyColumn_2Ea8Huw.

/**
 * A pull-to-refresh list: the items with itemSpacing between them, endOfListPadding below the last
 * one, then the footer (under the key -2, so item keys must differ from -2). The top and bottom 40dp
 * fade into the background while the list can scroll that way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("PullToRefreshLazyColumn_2Ea8Huw")
@Composable
fun <T> PullToRefreshLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    key: ((T) -> Any)?,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    itemContent: @Composable (T) -> Unit,
    footer: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = 8.dp,
    listState: LazyListState = rememberLazyListState(),
    endOfListPadding: Dp = 80.dp,
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .drawColumnListMask(
                    NColor.bgColor, 40f,
                    showTop = listState.canScrollBackward,
                    showBottom = listState.canScrollForward,
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            items(items.size, key = key?.let { k -> { index: Int -> k(items[index]) } }, contentType = { null }) { index ->
                val item = items[index]
                itemContent(item)
                if (endOfListPadding != 0.dp && items.last() == item) Spacer(Modifier.height(endOfListPadding))
            }
            if (footer != null) item(key = -2) { footer() }
        }
    }
}
