/*
 * Draws a Material3 bottom navigation bar over a blurred, translucent backdrop, with optional
 * side-pane hints and an optional centre action pill that can be tapped or swiped up. ArrNavBar
 * lays out the items and slots ArrNavBarActionItem into the middle. That item writes the drag
 * offset, the lifted and armed flags and the pill's root bounds into an ArrNavBarActionDragState.
 * ArrNavBarActionDragOverlay and ArrNavBarSwipeUpDiscovery read the same state and place
 * themselves with those root coordinates, so they line up only inside a container whose origin is
 * the root's.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.NzB360Typography
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Length of one demo loop in ArrNavBarSwipeUpDiscovery; its segment windows are fractions of it,
 * so 0.08..0.42 runs from 224 ms to 1176 ms.
 */
private const val DiscoveryLoopMillis = 2800
/**
 * Upward finger travel needed to arm the swipe. The same distance also sets the demo pill's rise,
 * the length of the dashed guide and where the label sits.
 */
private val SwipeUpThreshold = 72.dp

/**
 * Used for both the start and the end hint in the plain bar; it aligns by baseline with the item
 * labels and is raised 12dp.
 */
@Composable
private fun RowScope.ArrBarEndPaneHint(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) {
    ArrPaneHint(
        icon = icon,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = Modifier.alignByBaseline().offset(y = (-12).dp),
    )
}

/**
 * selectedIndex is compared with each item's index, so a value outside the list selects nothing.
 * onSelect receives the tapped index. When action is non-null, the row-edge hints are dropped and
 * the pane callbacks are drawn beside the action pill instead.
 */
@Composable
fun ArrNavBar(
    hazeState: HazeState,
    items: List<ArrNavBarItem>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    containerColor: Color,
    modifier: Modifier = Modifier,
    onStartPaneClick: (() -> Unit)? = null,
    onEndPaneClick: (() -> Unit)? = null,
    action: ArrNavBarAction? = null,
    fontFamily: FontFamily? = null,
) {
    // Selected icon and text take containerColor and the indicator takes it at 15% alpha.
    // Unselected entries use the card text colour.
    val itemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = containerColor,
        selectedTextColor = containerColor,
        indicatorColor = containerColor.copy(alpha = 0.15f),
        unselectedIconColor = NColor.cardTextColor,
        unselectedTextColor = NColor.cardTextColor,
    )

    // The haze effect blurs the shared haze content by 24dp and an 85% background wash goes over
    // it. The container is transparent and has no tonal elevation, so the blur is not painted over
    // or tinted.
    NavigationBar(
        modifier = modifier
            .hazeEffect(state = hazeState) {
                backgroundColor = NColor.bgColor
                blurRadius = 24.dp
            }
            .background(NColor.bgColor.copy(alpha = 0.85f)),
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
    ) {
        // With an action present, this hint moves into ArrNavBarActionItem, so it is never drawn
        // twice.
        if (onStartPaneClick != null && action == null) {
            ArrBarEndPaneHint(
                icon = Icons.Default.Menu,
                contentDescription = "Open navigation",
                onClick = onStartPaneClick,
            )
        }

        // The action goes before the item at index size/2. With 4 items it sits before index 2,
        // leaving two on each side; with 5 it leaves two on the left and three on the right. With
        // an empty list the loop never runs, so the action is not shown.
        items.forEachIndexed { index, item ->
            if (action != null && index == items.size / 2) {
                ArrNavBarActionItem(
                    action = action,
                    containerColor = containerColor,
                    onStartPaneClick = onStartPaneClick,
                    onEndPaneClick = onEndPaneClick,
                )
            }
            // Icons carry no content description because the label text already names the item.
            NavigationBarItem(
                selected = selectedIndex == index,
                onClick = { onSelect(index) },
                icon = {
                    if (item.badgeCount > 0) {
                        // A badge appears only for a positive count. Text shows the number up to
                        // 99, so 42 reads "42" while 100 or more reads "99+".
                        BadgedBox(
                            badge = {
                                Badge(
                                    containerColor = containerColor,
                                    contentColor = NColor.bgColor,
                                ) {
                                    Text(
                                        text = if (item.badgeCount > 99) "99+" else item.badgeCount.toString(),
                                        fontFamily = fontFamily,
                                    )
                                }
                            },
                        ) {
                            Icon(imageVector = item.icon, contentDescription = null)
                        }
                    } else {
                        Icon(imageVector = item.icon, contentDescription = null)
                    }
                },
                label = {
                    Text(
                        text = item.label,
                        modifier = Modifier.padding(top = 5.dp),
                        fontFamily = fontFamily,
                        style = NzB360Typography.bodySmall,
                    )
                },
                colors = itemColors,
            )
        }

        // Same rule as the start hint: shown only without an action.
        if (onEndPaneClick != null && action == null) {
            ArrBarEndPaneHint(
                icon = Icons.Default.Download,
                contentDescription = "Open download client",
                onClick = onEndPaneClick,
            )
        }
    }
}

/**
 * Takes one weighted slot like a regular item, at least 80dp tall. A tap calls action.onClick. The
 * swipe-up gesture is added only when both dragState and onSwipeUp are present.
 */
@Composable
private fun RowScope.ArrNavBarActionItem(
    action: ArrNavBarAction,
    containerColor: Color,
    onStartPaneClick: (() -> Unit)?,
    onEndPaneClick: (() -> Unit)?,
) {
    // One interaction source is shared by the slot-wide clickable, which has no indication, and
    // the pill's ripple indication. Presses anywhere in the slot therefore ripple only inside the
    // clipped pill.
    val interactionSource = remember { MutableInteractionSource() }
    val dragState = action.dragState
    val swipeUpModifier = if (dragState != null && action.onSwipeUp != null) {
        val haptics = LocalHapticFeedback.current
        val scope = rememberCoroutineScope()
        val swipeUpThresholdPx = with(LocalDensity.current) { SwipeUpThreshold.toPx() }
        // The gesture coroutine is keyed only on dragState and the threshold, so it reads the
        // latest onSwipeUp through this state instead of restarting when the lambda changes.
        val onSwipeUp by rememberUpdatedState(action.onSwipeUp)
        // Restarting on a new dragState or a density change resets the local drag offset and the
        // spring job.
        Modifier.pointerInput(dragState, swipeUpThresholdPx) {
            // swipeDragOffset is the raw upward finger distance in px, positive upward; the
            // animated offsetY is its negative, compressed past the threshold.
            var swipeDragOffset = 0f
            var springAnimationJob: Job? = null

            // Clears the armed flag and fires onSwipeUp only on success. It then springs offsetY
            // back to 0 with a bouncy 0.5 damping, and isLifted is cleared only after the spring
            // finishes, so the overlay copy stays visible for the whole return.
            fun release(success: Boolean) {
                dragState.isArmed = false
                if (success) onSwipeUp()
                springAnimationJob = scope.launch {
                    animate(
                        initialValue = dragState.offsetY,
                        targetValue = 0f,
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
                    ) { value, _ ->
                        dragState.offsetY = value
                    }
                    // Not reached when a new drag cancels the spring; that is harmless because
                    // onDragStart sets isLifted again.
                    dragState.isLifted = false
                }
            }

            // On drag start any return spring is cancelled and tracking resumes from the pill's
            // current spot. The displayed offset is taken as the raw distance, so a pill caught
            // mid rubber-band resumes slightly lower than the finger travel that put it there.
            // Upward motion gives negative dragAmount, so subtracting it grows the distance, and
            // coerceAtLeast(0) keeps the pill from going below rest. Drag end releases with
            // success only if armed; cancel never succeeds.
            detectVerticalDragGestures(
                onDragStart = {
                    springAnimationJob?.cancel()
                    swipeDragOffset = -dragState.offsetY
                    dragState.isLifted = true
                },
                onDragEnd = { release(success = dragState.isArmed) },
                onDragCancel = { release(success = false) },
                onVerticalDrag = { change, dragAmount ->
                    change.consume()
                    swipeDragOffset = (swipeDragOffset - dragAmount).coerceAtLeast(0f)
                    // Past the threshold the pill follows the finger with rubber-band resistance.
                    dragState.offsetY = -(
                        if (swipeDragOffset <= swipeUpThresholdPx) {
                            // Up to the threshold the pill moves 1:1 with the finger.
                            swipeDragOffset
                        } else {
                            // Beyond it only 30% of the extra travel applies: with a 200 px
                            // threshold, 300 px of finger travel gives 200 + 100 × 0.3 = 230, so
                            // offsetY is -230.
                            swipeUpThresholdPx + (swipeDragOffset - swipeUpThresholdPx) * 0.3f
                        }
                        )
                    val canArm = swipeDragOffset >= swipeUpThresholdPx
                    if (canArm && !dragState.isArmed) {
                        // Haptics fire only on the unarmed-to-armed transition. Dropping back
                        // below the threshold disarms silently, and crossing again buzzes again.
                        haptics.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
                    }
                    dragState.isArmed = canArm
                },
            )
        }
    } else {
        // Without drag state or callback the slot keeps only its tap behaviour.
        Modifier
    }

    Box(
        modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = 80.dp)
            .then(swipeUpModifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = action.onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The visible 64×40dp pill. Its clip comes before the background and ripple, so both stay
        // inside the rounded shape.
        Box(
            modifier = Modifier
                .size(width = 64.dp, height = 40.dp)
                .then(
                    if (dragState != null) {
                        // Records the pill's root bounds on every placement for the overlays.
                        // While lifted it is made fully transparent through the layer rather than
                        // removed, so layout, bounds and the tap target stay in place while the
                        // overlay draws the moving copy.
                        Modifier
                            .onGloballyPositioned { dragState.pillBoundsInRoot = it.boundsInRoot() }
                            .graphicsLayer { alpha = if (dragState.isLifted) 0f else 1f }
                    } else {
                        Modifier
                    },
                )
                .clip(RoundedCornerShape(20.dp))
                .background(containerColor)
                .indication(interactionSource, ripple()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = action.icon,
                contentDescription = action.contentDescription,
                tint = NColor.bgColor,
            )
        }
        // Inside the action slot the hints are pinned to the slot edges and pushed 12dp outward,
        // beside the pill.
        if (onStartPaneClick != null) {
            ArrPaneHint(
                icon = Icons.Default.Menu,
                contentDescription = "Open navigation",
                onClick = onStartPaneClick,
                modifier = Modifier.align(Alignment.CenterStart).offset(x = (-12).dp),
            )
        }
        if (onEndPaneClick != null) {
            ArrPaneHint(
                icon = Icons.Default.Download,
                contentDescription = "Open download client",
                onClick = onEndPaneClick,
                modifier = Modifier.align(Alignment.CenterEnd).offset(x = 12.dp),
            )
        }
    }
}

/**
 * An 18×40dp capsule (50% corner radius) whose ripple is clipped to that shape. The caller's
 * modifier comes first so its alignment and offset apply to the whole capsule.
 */
@Composable
private fun ArrPaneHint(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(width = 18.dp, height = 40.dp)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColor,
        )
    }
}

/**
 * Draws the lifted pill copy while a drag or its return spring is in progress. It sits at the
 * recorded pill bounds shifted up by offsetY, grows to 1.12× when armed, and morphs its icon only
 * when armedIcon is given.
 */
@Composable
fun ArrNavBarActionDragOverlay(
    state: ArrNavBarActionDragState,
    icon: ImageVector,
    containerColor: Color,
    armedIcon: ImageVector? = null,
) {
    // Returning early discards the two animations below, so each new lift starts from scale 1 and
    // the base icon.
    if (!state.isLifted) return

    val density = LocalDensity.current
    val pillBounds = state.pillBoundsInRoot
    val liftedScale by animateFloatAsState(
        targetValue = if (state.isArmed) 1.12f else 1f,
        label = "liftedPillScale",
    )
    // A stiff spring makes the icon swap quick; progress stays at 0 whenever armedIcon is null.
    val iconMorph by animateFloatAsState(
        targetValue = if (!state.isArmed || armedIcon == null) 0f else 1f,
        animationSpec = spring(dampingRatio = 0.7f, stiffness = 1500f),
        label = "liftedPillIconMorph",
    )
    val pillShape = RoundedCornerShape(50)

    Box(
        modifier = Modifier
            .offset {
                // offsetY is negative upward, so a pill with top 1900 px and offsetY -230 is
                // placed at y = 1670.
                IntOffset(pillBounds.left.roundToInt(), (state.offsetY + pillBounds.top).roundToInt())
            }
            .size(
                width = with(density) { pillBounds.width.toDp() },
                height = with(density) { pillBounds.height.toDp() },
            )
            .graphicsLayer {
                // Scaling uses the layer's default centre pivot, so the pill grows evenly around
                // its middle.
                scaleX = liftedScale
                scaleY = liftedScale
            }
            .shadow(8.dp, pillShape)
            .background(containerColor, pillShape),
        contentAlignment = Alignment.Center,
    ) {
        MorphingPillIcons(icon = icon, morphIcon = armedIcon, progress = { iconMorph })
    }
}

/**
 * A looping tutorial that shows the action pill rising to the threshold and morphing, with a
 * finger marker and a label. It fades in over 400 ms when visible and the pill is not lifted, and
 * fades out over 200 ms otherwise.
 */
@Composable
fun ArrNavBarSwipeUpDiscovery(
    visible: Boolean,
    state: ArrNavBarActionDragState,
    icon: ImageVector,
    armedIcon: ImageVector,
    containerColor: Color,
    label: String,
) {
    val showDiscovery = visible && !state.isLifted
    val discoveryAlpha by animateFloatAsState(
        targetValue = if (showDiscovery) 1f else 0f,
        animationSpec = tween(durationMillis = if (showDiscovery) 400 else 200),
        label = "swipeDiscoveryAlpha",
    )
    val pillBounds = state.pillBoundsInRoot
    // Nothing is drawn once fully faded or while the pill bounds are still Rect.Zero, meaning no
    // placement has been reported yet. The infinite loop sits after this return, so it restarts
    // from 0 each time the demo reappears.
    if (discoveryAlpha == 0f || pillBounds == Rect.Zero) return

    val density = LocalDensity.current
    val thresholdPx = with(density) { SwipeUpThreshold.toPx() }
    // Timeline of one demo loop, from 0 to 1.
    val loopProgress by rememberInfiniteTransition(label = "swipeDiscoveryLoop").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = DiscoveryLoopMillis, easing = LinearEasing)),
        label = "swipeDiscoveryT",
    )
    val pillShape = RoundedCornerShape(50)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = discoveryAlpha },
    ) {
        // Dim glow around the pill and a dashed guide up to the swipe threshold.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // A 230dp radial gradient centred on the pill, running from the given colour to
            // transparent, dims the screen around it.
            val glowRadius = 230.dp.toPx()
            drawCircle(
                brush = Brush.radialGradient(
                    0f to Color(0xB80C0C10),
                    1f to Color.Transparent,
                    center = pillBounds.center,
                    radius = glowRadius,
                ),
                radius = glowRadius,
                center = pillBounds.center,
            )
            // Dashed 4dp-on/5dp-off guide from the pill's top edge up to one threshold above the
            // pill's centre.
            drawLine(
                color = containerColor.copy(alpha = 0.5f),
                start = Offset(pillBounds.center.x, pillBounds.top),
                end = Offset(pillBounds.center.x, pillBounds.center.y - thresholdPx),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 5.dp.toPx())),
            )
        }

        // Demo pill at the real pill's bounds. Its children move with its layer, so the finger
        // marker travels with it.
        Box(
            modifier = Modifier
                .offset { IntOffset(pillBounds.left.roundToInt(), pillBounds.top.roundToInt()) }
                .size(
                    width = with(density) { pillBounds.width.toDp() },
                    height = with(density) { pillBounds.height.toDp() },
                )
                .graphicsLayer {
                    // Timeline per loop: fade in 0–0.08, rise to the threshold 0.08–0.42, pop to
                    // 1.12× 0.42–0.5, fade out 0.74–0.88. Rise and pop stay at full until the loop
                    // wraps, when the pill is already invisible.
                    val fadeIn = segment(loopProgress, 0f, 0.08f)
                    alpha = (1f - segment(loopProgress, 0.74f, 0.88f)) * fadeIn
                    translationY = -thresholdPx * segment(loopProgress, 0.08f, 0.42f)
                    val pop = segment(loopProgress, 0.42f, 0.5f) * 0.12f + 1f
                    scaleX = pop
                    scaleY = pop
                },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(8.dp, pillShape)
                    .background(containerColor, pillShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon morph runs 0.44–0.56 of the loop, overlapping the pop.
                MorphingPillIcons(
                    icon = icon,
                    morphIcon = armedIcon,
                    progress = { segment(loopProgress, 0.44f, 0.56f) },
                )
            }
            // Finger touch indicator.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = 4.dp)
                    .size(32.dp)
                    .graphicsLayer {
                        // The finger appears over 0.06–0.12 while shrinking from 1.3× to 1.0×,
                        // then lifts over 0.7–0.8, fading and growing to 1.2×. At press 1 and lift
                        // 0 the scale is 0·0.2 + 1.0 = 1.0.
                        val press = segment(loopProgress, 0.06f, 0.12f)
                        val lift = segment(loopProgress, 0.7f, 0.8f)
                        alpha = (1f - lift) * press
                        val fingerScale = lift * 0.2f + (1.3f - press * 0.3f)
                        scaleX = fingerScale
                        scaleY = fingerScale
                    }
                    .background(Color.White.copy(alpha = 0.26f), CircleShape)
                    .border(1.5.dp, Color.White.copy(alpha = 0.65f), CircleShape),
            )
        }

        // The label bubble is measured without the full-screen minimum size, so it takes its
        // natural width. It is centred on the pill's x, and its bottom sits 12dp above where the
        // demo pill's top ends up after rising one threshold.
        Row(
            modifier = Modifier
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    layout(placeable.width, placeable.height) {
                        // Centered above the threshold line.
                        placeable.place(
                            x = (pillBounds.center.x - placeable.width / 2f).roundToInt(),
                            y = (pillBounds.top - thresholdPx - 12.dp.toPx() - placeable.height).roundToInt(),
                        )
                    }
                }
                .shadow(8.dp, RoundedCornerShape(50))
                .background(NColor.cascadeMenuBgColor, RoundedCornerShape(50))
                .height(36.dp)
                .padding(start = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Previews the armed icon in the action colour next to the label.
            Icon(
                imageVector = armedIcon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = containerColor,
            )
            Text(
                text = label,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = NzB360Typography.titleSmall.copy(fontSize = 14.sp),
            )
        }
    }
}

/**
 * Stacks the base icon and an optional morph icon in the parent's centre. Progress 0 shows only
 * the base; progress 1 shows only the morph icon, upright at full size. At 0.5 both are at half
 * alpha and 0.8× scale, with the base turned 45° and the morph icon at -45°. Progress is read
 * inside the layer blocks, so changes update the layers without recomposing this function.
 */
@Composable
private fun MorphingPillIcons(
    icon: ImageVector,
    morphIcon: ImageVector?,
    progress: () -> Float,
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.graphicsLayer {
            val value = progress()
            alpha = 1f - value
            rotationZ = 90f * value
            val iconScale = 1f - value * 0.4f
            scaleX = iconScale
            scaleY = iconScale
        },
        tint = NColor.bgColor,
    )
    if (morphIcon != null) {
        Icon(
            imageVector = morphIcon,
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                val value = progress()
                alpha = value
                rotationZ = (1f - value) * -90f
                val iconScale = value * 0.4f + 0.6f
                scaleX = iconScale
                scaleY = iconScale
            },
            tint = NColor.bgColor,
        )
    }
}

/**
 * Kept across recompositions at this call site. The bar item and both overlays coordinate only
 * through the instance each is given, so they need the same one.
 */
@Composable
fun rememberArrNavBarActionDragState(): ArrNavBarActionDragState = remember { ArrNavBarActionDragState() }

// Eased progress of t within the [start, end] window, clamped to 0..1.
private fun segment(t: Float, start: Float, end: Float, easing: Easing = FastOutSlowInEasing): Float =
    easing.transform(((t - start) / (end - start)).coerceIn(0f, 1f))
