@file:JvmName("LazyRowGestureAwareForms")

package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.NColor

// LazyRowGestureAware under the stream and request cards' names. Both watch the row's edges
// (detectEdgeGestures): holding a drag past the start edge reports true to the start callback,
// past the end edge to the end callback; the dashboard opens the pane on that side.

/** The stream cards' form: onGestureStart / onGestureEnd for the start and end edge, itemContent draws item i. */
@Composable
fun LazyRowGestureAware(
    items: List<Any>,
    backgroundColor: Color = NColor.bgColor,
    onGestureStart: (Boolean) -> Unit,
    onGestureEnd: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Int, Any) -> Unit,
) {
    LazyRowGestureAware(
        list = items,
        modifier = modifier,
        backgroundColor = backgroundColor,
        onRowPositioned = {},
        onThresholdReached = { edge -> if (edge == 0) onGestureStart(true) else onGestureEnd(true) },
        detectEdgeGestures = true,
        content = itemContent,
    )
}

/**
 * The request card's form: onSwipeLeft / onSwipeRight for the start and end edge; onLoadMore is
 * called first when the end edge is reached (the row has shown its last item).
 */
@Composable
fun LazyRowGestureAware(
    items: List<Any>,
    onSwipeLeft: (Boolean) -> Unit,
    onSwipeRight: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Int, Any) -> Unit,
) {
    LazyRowGestureAware(
        list = items,
        modifier = modifier,
        onRowPositioned = {},
        onThresholdReached = { edge ->
            if (edge == 0) {
                onSwipeLeft(true)
            } else {
                onLoadMore()
                onSwipeRight(true)
            }
        },
        detectEdgeGestures = true,
        content = content,
    )
}
