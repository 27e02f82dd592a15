/*
 * Draws a row of equal-width text tabs with one translucent rounded pill behind the selected label
 * that springs from tab to tab. Each label reports its window bounds once placed, which are turned
 * into row-relative rects in a state list. The selected rect drives the pill's animated x, width
 * and height and its y. Labels record nothing until the row's own coordinates are known, so the
 * pill stays hidden while the selected rect is still Rect.Zero. Taps only call onSelect, so the
 * caller must pass back the new selectedIndex for the pill to move.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography

@Composable
fun ArrPillTabRow(
    labels: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    highlightColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = NColor.cardTextColor.copy(alpha = 0.8f)
) {
    val density = LocalDensity.current
    // Bounds of each label, relative to the row
    val tabBounds = remember(labels) { mutableStateListOf(*Array(labels.size) { Rect.Zero }) }
    // Set by the Row's onGloballyPositioned and read by each label to convert window bounds to
    // row-relative ones.
    var rowCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // getOrElse turns an out-of-range selectedIndex, such as -1, into Rect.Zero, which hides the
    // pill instead of throwing.
    val activeBounds = tabBounds.getOrElse(selectedIndex) { Rect.Zero }

    // Spring for bouncy "sticky" glide
    val dpSpring = spring<Dp>(dampingRatio = 0.75f, stiffness = 200f)
    // Float spec drives the pixel-based Animatable for x, while the Dp spec feeds animateDpAsState
    // for width and height.
    val floatSpring = spring<Float>(dampingRatio = 0.75f, stiffness = 200f)

    // The pill extends past the text by these amounts, so a label 60dp wide and 20dp tall gets a
    // 108dp by 36dp pill.
    val indicatorHorizontalPadding = 24.dp
    val indicatorVerticalPadding = 8.dp

    // Animatable for the shared indicator X position
    val indicatorX = remember { Animatable(-with(density) { indicatorHorizontalPadding.toPx() }) }

    // Glide to the selected tab whenever its bounds change
    LaunchedEffect(activeBounds) {
        // Skips unmeasured tabs so the pill never glides toward the origin; the starting value
        // already equals the target for a label whose left edge is 0.
        if (activeBounds != Rect.Zero) {
            indicatorX.animateTo(
                targetValue = activeBounds.left - with(density) { indicatorHorizontalPadding.toPx() },
                animationSpec = floatSpring
            )
        }
    }

    // Reading indicatorX.value here recomposes on every animation frame, so the offset follows the
    // spring.
    val indicatorOffsetX = with(density) { indicatorX.value.toDp() }
    // Unlike x, the vertical position is not animated and jumps straight to the label top less the
    // padding.
    val indicatorOffsetY = with(density) { activeBounds.top.toDp() } - indicatorVerticalPadding
    val indicatorWidth by animateDpAsState(
        targetValue = with(density) { (activeBounds.right - activeBounds.left).toDp() } + indicatorHorizontalPadding * 2,
        animationSpec = dpSpring,
        label = "pillTabIndicatorWidth"
    )
    val indicatorHeight by animateDpAsState(
        targetValue = with(density) { (activeBounds.bottom - activeBounds.top).toDp() } + indicatorVerticalPadding * 2,
        animationSpec = dpSpring,
        label = "pillTabIndicatorHeight"
    )

    // The pill is declared before the Row, so it draws underneath the labels; both sit at the same
    // padded origin, which makes row-relative bounds usable directly as pill offsets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        // Shared bouncy glide indicator — single pill that slides between tabs
        if (activeBounds != Rect.Zero) {
            Box(
                modifier = Modifier
                    .offset(indicatorOffsetX, indicatorOffsetY)
                    .width(indicatorWidth)
                    .height(indicatorHeight)
                    .clip(RoundedCornerShape(50))
                    .background(highlightColor.copy(alpha = 0.25f))
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    rowCoordinates = coordinates
                }
        ) {
            labels.forEachIndexed { index, label ->
                val isSelected = index == selectedIndex
                // weight(1f) gives every tab an equal share of the width, and the padding sits
                // inside clickable so the whole padded area takes taps without a ripple.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onSelect(index) }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .onGloballyPositioned { coords ->
                                val row = rowCoordinates ?: return@onGloballyPositioned
                                val textBounds = coords.boundsInWindow()
                                val rowBounds = row.boundsInWindow()
                                // Subtracting the row's window origin gives row-relative bounds,
                                // so text at (150, 400) in a row at (20, 380) is stored starting
                                // at (130, 20); the state write then updates activeBounds and
                                // restarts the glide.
                                tabBounds[index] = Rect(
                                    Offset(textBounds.left - rowBounds.left, textBounds.top - rowBounds.top),
                                    textBounds.size
                                )
                            }
                            .offset(y = 0.7.dp),
                        color = if (isSelected) highlightColor else textColor,
                        style = NzB360Typography.titleSmall.copy(fontSize = 15.tdp)
                    )
                }
            }
        }
    }
}
