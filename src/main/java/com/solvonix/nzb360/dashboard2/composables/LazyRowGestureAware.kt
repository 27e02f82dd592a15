/*
 * Shows a horizontally scrolling list of cards that reports its on-screen bounds and, when edge
 * gestures are enabled, signals when the user keeps pushing past its first or last item. A
 * pointer-input loop records on each touch press whether the row sits at its start or end. A
 * nested-scroll connection then counts pre-scroll passes while the row cannot move further that
 * way, firing onThresholdReached and briefly locking user scrolling once the count passes its
 * limit. Both pieces share the edge flags, the counter and the scroll-enabled flag held in
 * remembered state. Lists of twelve or more entries get a trailing view-all card chosen by item
 * type.
 */
package com.solvonix.nzb360.dashboard2.composables

import android.graphics.Rect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.drawRowListMask
import com.solvonix.nzb360.commoncomposeviews.getDpSlopSizeForDashboard2Lists
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt
import androidx.compose.runtime.currentComposer
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Edge detection is off by default; in that case onThresholdReached is never called and user
 * scrolling is never locked.
 */
@Composable
@JvmName("LazyRowGestureAware_l_s60uc")
fun LazyRowGestureAware(
    list: List<Any>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        horizontal = 16.dp
    ),
    itemSpacing: Dp = 8.dp,
    backgroundColor: Color = NColor.bgColor,
    onRowPositioned: (Rect) -> Unit,
    onThresholdReached: (edge: Int) -> Unit, // 0 -> start, 1 -> end
    onViewAllClick : () -> Unit = {},
    viewAllItemWidth: Dp = 146.dp,
    detectEdgeGestures : Boolean = false,
    content: @Composable (Int, Any) -> Unit

) {
    val listState = rememberLazyListState()
    // Set only by the pointer loop on a press and cleared during a move once the row can scroll
    // backward; both edge flags stay false while detectEdgeGestures is off.
    var isAlreadyAtBeginning by remember { mutableStateOf(false) }
    var isAlreadyAtEnd by remember { mutableStateOf(false) }
    // Counts consecutive pre-scroll passes at a blocked edge; it restarts on a pass with
    // horizontal movement, after a trigger, or on any pointer event other than press or move.
    var scrolledCounter by remember { mutableStateOf(0) }
    // Feeds LazyRow.userScrollEnabled and is false only during the pause after a threshold
    // trigger.
    var userScrollEnabledState by remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Slop added to the measured row width before it is compared with the screen width in
    // onGloballyPositioned.
    val dpSlop = getDpSlopSizeForDashboard2Lists(configuration).dp
    val screenWidth = configuration.screenWidthDp
    val density = LocalDensity.current

    // Remembered once, so the same connection reads the current edge flags and counter through the
    // delegated state on every pass.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // The start edge is checked first, and the press handler never sets both flags
                // together, so at most one branch runs per pass.
                if (isAlreadyAtBeginning && !listState.canScrollBackward) {
                    // A pass whose available x is exactly zero counts; any horizontal delta starts
                    // the count over.
                    if (available.x == 0F) scrolledCounter++ else scrolledCounter = 0
                    // Fires on the 39th consecutive counted pass, when the counter goes from 38 to
                    // 39 and so exceeds 38.
                    if (scrolledCounter > 38) {
                        onThresholdReached(0)
                        scrolledCounter = 0
                        // Scrolling is switched off and a coroutine on the composition's scope
                        // switches it back on after 700 ms; because the counter was reset, another
                        // 39 counted passes are needed before the next trigger.
                        userScrollEnabledState = false
                        coroutineScope.launch {
                            delay(700)
                            userScrollEnabledState = true
                        }
                    }
                } else if (isAlreadyAtEnd && !listState.canScrollForward) {
                    if (available.x == 0F) scrolledCounter++ else scrolledCounter = 0
                    if (scrolledCounter > 38) {
                        onThresholdReached(1)
                        scrolledCounter = 0
                        userScrollEnabledState = false
                        coroutineScope.launch {
                            delay(700)
                            userScrollEnabledState = true
                        }
                    }
                }
                // Nothing is consumed, so every scroll delta still reaches the row unchanged.
                return Offset.Zero
            }
        }
    }

    Box {
        LazyRow(
            state = listState,
            modifier = modifier
                .drawRowListMask(
                    backgroundColor,
                    showStart = false,
                    showEnd = listState.canScrollForward
                )
                .then(
                    if (detectEdgeGestures) {
                        Modifier
                            .pointerInput(Unit) {
                                // Keeps reading events for as long as the pointerInput block runs,
                                // handling one pointer event per iteration.
                                while (true) {
                                    awaitPointerEventScope {
                                        val event = awaitPointerEvent()
                                        // Track which edge the row rests on when a touch starts
                                        when (event.type) {
                                            PointerEventType.Press -> {
                                                // If the row cannot scroll in either direction, the
                                                // start case wins and only the beginning flag is
                                                // set.
                                                if (!listState.canScrollBackward) {
                                                    isAlreadyAtBeginning = true
                                                    isAlreadyAtEnd = false
                                                } else if (!listState.canScrollForward) {
                                                    isAlreadyAtBeginning = false
                                                    isAlreadyAtEnd = true
                                                } else {
                                                    isAlreadyAtBeginning = false
                                                    isAlreadyAtEnd = false
                                                }
                                            }
                                            PointerEventType.Move -> {
                                                // A move only clears flags, so an edge reached
                                                // mid-drag is not armed until the next press.
                                                if (listState.canScrollBackward) {
                                                    isAlreadyAtBeginning = false
                                                }
                                                if (listState.canScrollForward) {
                                                    isAlreadyAtEnd = false
                                                }
                                            }
                                            else -> scrolledCounter = 0
                                        }
                                    }
                                }
                            }
                            .nestedScroll(nestedScrollConnection)
                    } else {
                        // Without edge detection neither the pointer tracking nor the
                        // nested-scroll connection is attached.
                        Modifier
                    }
                )
                .clipToBounds()
                .onGloballyPositioned { coordinates ->
                    val rowWidth = with(density) { coordinates.size.width.toDp() }
                    // Report the bounds only when the row is at least as wide as the screen
                    if (rowWidth + dpSlop + 0.dp >= screenWidth.dp && list.size > 1) {
                        // Called on every positioning pass that meets the condition, so callers
                        // may receive the same bounds many times. For example, on a 411 dp screen
                        // with 8 dp slop, bounds are reported once the row is at least 403 dp wide
                        // and holds two or more entries.
                        onRowPositioned(
                            Rect(
                                coordinates.boundsInRoot().left.toInt(),
                                coordinates.boundsInRoot().top.toInt(),
                                coordinates.boundsInRoot().right.toInt(),
                                coordinates.boundsInRoot().bottom.toInt()
                            )
                        )
                    }
                }
                .padding(bottom = 16.dp),
            userScrollEnabled = userScrollEnabledState,
            contentPadding = padding,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            itemsIndexed(list) { index, item ->
                content(index, item)
            }

            // The view-all slot is added only for twelve or more entries; if no entry is a
            // MediaPosterItem or PersonItem, the slot stays empty.
            if (list.size >= 12) {
                item {
                    // MediaPosterItem wins when a list mixes both types, so such a list shows the
                    // media view-all card.
                    if (list.any { it is MediaPosterItem }) {
                        ViewAllMediaItem(viewAllItemWidth, onViewAllClick)
                    } else if (list.any { it is PersonItem }) {
                        PopularPeopleCardKt.ViewAllPersonItem(onViewAllClick, currentComposer, 0)
                    }
                }
            }
        }
    }
}
