/*
 * Draws the top bar for a library screen: a floating pill-shaped row with a back button and either
 * a search field or a stats strip, and optionally tabs and a row of sort and layout chips below
 * it. ArrTopAppBar owns the scroll-driven background fade and the crossfade between search and
 * stats. It hands the tabs and chip row to ArrTopAppBarLibraryControls and the stats row to
 * ArrBarStatsStrip. The caller owns every value (query, sort, layout, tab, visibility) and
 * receives callbacks, so the bar keeps only animation state. arrBarSizeStat, arrOutlineChip,
 * arrChipTextStyle and arrLabelSwapTransitionSpec are shared helpers that other code can reuse.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.outlined.ViewAgenda
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/**
 * Stateless bar: the caller must feed each callback's result back in as searchQuery,
 * sortAscending, isGridView, selectedTabIndex and so on, or the UI will not change. Because the
 * fade uses snap() when returning to the top, the bar becomes transparent instantly when isAtTop
 * turns true. It only animates, over 250ms, when scrolling away from the top.
 */
@Composable
fun ArrTopAppBar(
    hazeState: HazeState,
    accentColor: Color,
    isAtTop: Boolean = true,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    searchPlaceholder: String = "Search library\u2026",
    onBack: () -> Unit,
    onSortClick: () -> Unit,
    sortMenu: @Composable () -> Unit,
    sortLabel: String,
    sortAscending: Boolean,
    isGridView: Boolean,
    onToggleLayout: () -> Unit,
    showSort: Boolean = true,
    showLayoutToggle: Boolean = true,
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    showCustomViewSelector: Boolean,
    customViewSelector: @Composable () -> Unit,
    showTrailingAction: Boolean,
    trailingAction: @Composable () -> Unit,
    searchFocusRequester: FocusRequester? = null,
    tabsContent: (@Composable () -> Unit)? = null,
    showLibraryControls: Boolean = true,
    showStats: Boolean = false,
    stats: List<ArrBarStat> = emptyList(),
) {
    // At the top the bar is transparent; once scrolled it fades in the haze blur and background.
    val hazeProgress by animateFloatAsState(
        targetValue = if (isAtTop) 0f else 1f,
        animationSpec = if (isAtTop) snap() else tween(250),
        label = "hazeProgress"
    )

    // Blur and tint scale with hazeProgress. Halfway through the fade (0.5), the blur radius is
    // 12dp, the haze tint alpha is 0.425 and the plain background alpha is 0.44. At 0 the
    // hazeEffect modifier is not attached at all.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (hazeProgress > 0f) {
                    // hazeEffect blurs whatever content was registered on the same hazeState and
                    // draws it behind this column.
                    Modifier.hazeEffect(state = hazeState) {
                        backgroundColor = NColor.bgColor.copy(alpha = hazeProgress * 0.85f)
                        blurRadius = (24f * hazeProgress).dp
                    }
                } else {
                    Modifier
                }
            )
            .background(NColor.bgColor.copy(alpha = hazeProgress * 0.88f))
    ) {
        // Pushes the pill below the status bar, while the column's blurred background still
        // extends up behind the status bar.
        Spacer(Modifier.statusBarsPadding())
        // Modifier order matters here. The shadow comes before clip, so it is drawn outside the
        // clipped pill. The background and border are clipped to the circle shape. The final
        // padding sits inside the border, so the 3dp start inset keeps the back button close to
        // the pill's left edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .height(50.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = CircleShape,
                    ambientColor = Color.Black.copy(alpha = 0.2f),
                    spotColor = Color.Black.copy(alpha = 0.2f)
                )
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.08f))
                .border(
                    1.dp,
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0.08f), Color.White.copy(alpha = 0.004f))
                    ),
                    CircleShape
                )
                .padding(start = 3.dp, end = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack, modifier = Modifier.size(44.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }

            // The search field fades out and slides down while the stats strip takes its place.
            val statsTransition = updateTransition(targetState = showStats, label = "arrBarStats")
            // The four animations are staggered so the two layers never slide at the same time.
            // When stats appear, the search row fades out in 150ms and only then, via snap(150),
            // jumps 12.5% of its height downward. Meanwhile the stats fade in over 350ms while
            // sliding up from 12.5% to 0. Going back mirrors this: stats fade out in 150ms and
            // snap down, and the search row fades in and slides up over 350ms.
            val searchAlpha by statsTransition.animateFloat(
                transitionSpec = { tween(if (targetState) 150 else 350) }
            ) { if (it) 0f else 1f }
            val searchOffset by statsTransition.animateFloat(
                transitionSpec = { if (targetState) snap(150) else tween(350, easing = FastOutSlowInEasing) }
            ) { if (it) 0.125f else 0f }
            val statsAlpha by statsTransition.animateFloat(
                transitionSpec = { tween(if (targetState) 350 else 150) }
            ) { if (it) 1f else 0f }
            val statsOffset by statsTransition.animateFloat(
                transitionSpec = { if (targetState) tween(350, easing = FastOutSlowInEasing) else snap(150) }
            ) { if (it) 0f else 0.125f }

            val focusManager = LocalFocusManager.current
            // Clearing focus when stats appear dismisses the keyboard, so focus does not stay in a
            // field that is about to be disabled and hidden.
            LaunchedEffect(showStats) { if (showStats) focusManager.clearFocus() }

            // Both layers are stacked in this one Box so they occupy the same slot. weight(1f)
            // gives the slot all the width left after the back button.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                Row(
                    modifier = Modifier.graphicsLayer {
                        alpha = searchAlpha
                        // Offsets are a fraction of the layer's own height. For a 40px-tall row,
                        // 0.125 moves it 5px. Doing this in graphicsLayer avoids any relayout
                        // while animating.
                        translationY = size.height * searchOffset
                    },
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // enabled = !showStats stops input into the field while it is faded out
                    // underneath the stats strip.
                    BasicTextField(
                        value = searchQuery,
                        onValueChange = onSearchQueryChange,
                        modifier = Modifier
                            .weight(1f)
                            .then(
                                if (searchFocusRequester != null) Modifier.focusRequester(searchFocusRequester)
                                else Modifier
                            ),
                        enabled = !showStats,
                        textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Normal),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            Box {
                                // The placeholder is drawn beneath innerTextField in the same Box,
                                // and only while the query is empty.
                                if (searchQuery.isEmpty()) {
                                    Text(
                                        text = searchPlaceholder,
                                        modifier = Modifier.padding(top = 2.dp),
                                        color = Color.White.copy(alpha = 0.6f),
                                        style = nzB360Typography.bodyLarge.copy(fontSize = 16.tdp)
                                    )
                                }
                                innerTextField()
                            }
                        }
                    )
                    // The clear button hides while stats are shown even if a query remains. The
                    // query itself is left untouched, so it reappears with the search row.
                    AnimatedVisibility(
                        visible = searchQuery.isNotEmpty() && !showStats,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(NColor.cardTextColor.copy(alpha = 0.3f))
                                .clickable { onClearSearch() },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Clear",
                                tint = Color.White,
                                modifier = Modifier.size(13.dp)
                            )
                        }
                    }
                }
                // Once the fade-out reaches alpha 0, the strip leaves composition entirely. While
                // it is still fading, it stays composed even though showStats is already false.
                if (statsAlpha > 0f) {
                    ArrBarStatsStrip(
                        stats,
                        accentColor,
                        Modifier.graphicsLayer {
                            alpha = statsAlpha
                            translationY = size.height * statsOffset
                        }
                    )
                }
            }
        }

        // Two AnimatedVisibility blocks with opposite conditions swap the controls for an 8dp
        // spacer. This keeps a gap under the pill when the controls collapse.
        AnimatedVisibility(
            visible = showLibraryControls,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // AnimatedVisibility places its children on top of each other. This Column stacks the
            // tabs, the divider and the chip row that the controls function emits as siblings.
            Column {
                ArrTopAppBarLibraryControls(
                    accentColor,
                    tabsContent,
                    tabs,
                    selectedTabIndex,
                    onTabSelected,
                    onSortClick,
                    sortMenu,
                    sortLabel,
                    sortAscending,
                    isGridView,
                    onToggleLayout,
                    showSort,
                    showLayoutToggle,
                    showCustomViewSelector,
                    customViewSelector,
                    showTrailingAction,
                    trailingAction
                )
            }
        }
        AnimatedVisibility(
            visible = !showLibraryControls,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Spacer(Modifier.height(8.dp))
        }
        // Hairline divider that closes off the bottom of the whole bar.
        Box(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color.White.copy(alpha = 0.08f))
        )
    }
}

/**
 * One centered column per stat, with 1dp dividers only between neighbours, so a single stat has
 * none and an empty list draws an empty row.
 */
@Composable
private fun ArrBarStatsStrip(stats: List<ArrBarStat>, accentColor: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for ((idx, stat) in stats.withIndex()) {
            if (idx > 0) {
                Box(
                    Modifier
                        .width(1.dp)
                        .height(26.dp)
                        .background(Color.White.copy(alpha = 0.10f))
                )
            }
            // Stats with a unit get more room. For three stats where only the first has a unit,
            // the weights are 1.35, 1 and 1, giving it about 40% of the width left after the two
            // dividers.
            val weight = if (stat.unit != null) 1.35f else 1f
            Column(
                modifier = Modifier.weight(weight),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The unit is appended after a space in the accent color and a smaller
                        // font. For example, value "12.4" with unit "GB" renders as "12.4 GB".
                        append(stat.value)
                        if (stat.unit != null) {
                            withStyle(SpanStyle(color = accentColor, fontSize = 11.tdp)) {
                                append(" " + stat.unit)
                            }
                        }
                    },
                    color = Color.White,
                    maxLines = 1,
                    style = nzB360Typography.titleSmall.copy(fontSize = 16.tdp, fontWeight = FontWeight.Bold)
                )
                Text(
                    text = stat.label,
                    color = Color.White.copy(alpha = 0.55f),
                    maxLines = 1,
                    style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                )
            }
        }
    }
}

/**
 * Lays out the tab strip, a divider and the chip row. In the chip row, the sort chip sits at the
 * start, then the optional trailing action, then the custom view slot stretching to fill the
 * middle, then the layout toggle pinned at the end.
 */
@Composable
private fun ArrTopAppBarLibraryControls(
    accentColor: Color,
    tabsContent: (@Composable () -> Unit)?,
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    onSortClick: () -> Unit,
    sortMenu: @Composable () -> Unit,
    sortLabel: String,
    sortAscending: Boolean,
    isGridView: Boolean,
    onToggleLayout: () -> Unit,
    showSort: Boolean,
    showLayoutToggle: Boolean,
    showCustomViewSelector: Boolean,
    customViewSelector: @Composable () -> Unit,
    showTrailingAction: Boolean,
    trailingAction: @Composable () -> Unit,
) {
    // When tabsContent is supplied, it fully replaces ArrPillTabRow, and tabs, selectedTabIndex
    // and onTabSelected are not used here.
    if (tabsContent != null) {
        tabsContent()
    } else {
        ArrPillTabRow(tabs, selectedTabIndex, onTabSelected, accentColor)
    }
    Box(
        Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(Color.White.copy(alpha = 0.08f))
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The sort chip grows from and shrinks toward its start edge, so it does not push the
        // chips after it abruptly.
        AnimatedVisibility(
            visible = showSort,
            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
        ) {
            // sortMenu is composed inside the same Box as the chip, so anything it draws is
            // positioned relative to the chip rather than the whole row.
            Box {
                Row(
                    modifier = Modifier
                        .arrOutlineChip()
                        .clickable(onClick = onSortClick)
                        .padding(horizontal = 13.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The animation is keyed on the label string, so only an actual change of text
                    // triggers the slide; recomposing with the same label does not.
                    AnimatedContent(
                        targetState = sortLabel,
                        transitionSpec = arrLabelSwapTransitionSpec,
                        label = "sortLabel"
                    ) { label ->
                        Text(text = label, color = Color.White, maxLines = 1, style = arrChipTextStyle())
                    }
                    // The arrow only shows the current direction, so it has no content description
                    // of its own.
                    Icon(
                        imageVector = if (sortAscending) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward,
                        contentDescription = null,
                        tint = accentColor,
                        modifier = Modifier.size(15.dp)
                    )
                }
                sortMenu()
            }
        }
        // Unlike the other chips, the trailing action appears and disappears without animation.
        if (showTrailingAction) {
            trailingAction()
        }
        // The slot keeps weight(1f) even when its content is hidden, so the layout toggle stays
        // pinned to the row's end.
        ArrCustomViewSelectorSlot(showCustomViewSelector, Modifier.weight(1f), customViewSelector)
        AnimatedVisibility(
            visible = showLayoutToggle,
            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
        ) {
            // A fixed 34dp width combined with the chip's 34dp height makes this a circular
            // button.
            Box(
                modifier = Modifier
                    .width(34.dp)
                    .arrOutlineChip()
                    .clickable(onClick = onToggleLayout),
                contentAlignment = Alignment.Center
            ) {
                // The icon shows the layout a tap switches to: in grid view it shows the
                // single-column icon, otherwise the grid icon.
                Icon(
                    imageVector = if (isGridView) Icons.Outlined.ViewAgenda else Icons.Filled.GridView,
                    contentDescription = "Toggle layout",
                    tint = Color.White,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

/**
 * Splits at the first space. "1.5 TB" gives value "1.5" and unit "TB", while "1.5 TB free" gives
 * unit "TB free". A string with no space, or one starting with a space (index 0), becomes the
 * whole value with no unit.
 */
fun arrBarSizeStat(value: String, label: String): ArrBarStat {
    val spaceIdx = value.indexOf(' ')
    return if (spaceIdx > 0) ArrBarStat(value.substring(0, spaceIdx), label, value.substring(spaceIdx + 1))
    else ArrBarStat(value, label)
}

/**
 * The outer Box keeps the size given by the caller's modifier even while the content is hidden.
 * Only the inner content animates.
 */
@Composable
private fun ArrCustomViewSelectorSlot(
    show: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = show,
            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
        ) {
            content()
        }
    }
}

// New label slides in from slightly below while the old one slides out upwards.
val arrLabelSwapTransitionSpec: AnimatedContentTransitionScope<String>.() -> ContentTransform = {
    (fadeIn(tween(280, easing = FastOutSlowInEasing)) +
        slideInVertically(tween(280, easing = FastOutSlowInEasing)) { height -> height / 8 }) togetherWith
        (fadeOut(tween(280, easing = FastOutSlowInEasing)) +
            slideOutVertically(tween(280, easing = FastOutSlowInEasing)) { height -> -height / 8 }) using
        SizeTransform(clip = false)
}

/**
 * Shared text style for chip labels such as the sort label.
 */
@Composable
fun arrChipTextStyle(): TextStyle =
    nzB360Typography.bodyMedium.copy(fontSize = 13.5.tdp, fontWeight = FontWeight.SemiBold)

/**
 * Fixed 34dp pill with a faint outline. Callers add clickable after this modifier, so the ripple
 * is clipped to the pill shape.
 */
fun Modifier.arrOutlineChip(): Modifier = this
    .height(34.dp)
    .clip(CircleShape)
    .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
