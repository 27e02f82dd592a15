@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.je2
import unnamed.wv7
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.g
import androidx.compose.material3.e
import androidx.compose.material3.u
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.Pair
import unnamed.Alignments
import unnamed.AlignmentLambda
import unnamed.AnimatedContentScope
import unnamed.AnimatedVisibilityFunctions
import unnamed.AnimatedVisibilityScope
import unnamed.Arrangements
import unnamed.BackgroundModifiers
import unnamed.BoxFunctions
import unnamed.BoxScopeImpl
import unnamed.BoxWithConstraintsScope
import unnamed.BoxWithConstraintsScopeImpl
import unnamed.Callback3
import unnamed.Callback4
import unnamed.ClickableModifiers
import unnamed.ColumnFunctions
import unnamed.CommonUtils
import unnamed.ComposeFunctions
import unnamed.ComposeHelpers
import unnamed.ComposeUtils
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import unnamed.CompositionLocals
import kotlinx.coroutines.CoroutineScope
import unnamed.Density
import unnamed.DetentToggleLambda
import unnamed.FontWeights
import unnamed.HorizontalAlignElement
import unnamed.IconButtons
import unnamed.IndicatorShapes
import unnamed.MutableInteractionSource
import unnamed.NodeUpdaters
import unnamed.OffsetModifiers
import unnamed.PaddingModifiers
import unnamed.PointerModifiers
import unnamed.RowFunctions
import unnamed.RowScopeImpl
import unnamed.Shapes
import unnamed.SharedLambda
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.SpacedArrangement
import unnamed.StateContentLambda
import unnamed.StateUpdateLambda
import unnamed.StringJoins
import unnamed.SuspendBlock
import unnamed.TextFields
import unnamed.TextFunctions
import unnamed.TransitionVisibleState
import unnamed.UiFunctions
import unnamed.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.a46
import unnamed.aq
import unnamed.au
import unnamed.bw
import unnamed.cs
import unnamed.d88
import unnamed.dn5
import unnamed.ee3
import unnamed.f21
import unnamed.ft0
import unnamed.hg0
import unnamed.hx1
import unnamed.i97
import unnamed.ij2
import unnamed.j14
import unnamed.kp
import unnamed.lm5
import unnamed.lq3
import unnamed.lt0
import unnamed.m7
import unnamed.mb1
import unnamed.n7
import unnamed.q12
import unnamed.r56
import unnamed.rr7
import unnamed.s97
import unnamed.sx3
import unnamed.tt2
import unnamed.tu0
import unnamed.ut
import unnamed.wn2
import unnamed.wz2
import unnamed.xr6
import unnamed.y7
import unnamed.yv
import unnamed.zz7

// The compiled form of ArrReleaseSearchSheet's lambdas (ArrManualSearchSheetKt.4/.5), as they were
// recovered; the Kotlin compiler makes these from ArrReleaseSearchSheet in ArrManualSearchSheetKt.kt.

import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import unnamed.ColorValue
import unnamed.ys6
// Restarts the sheet composable with the recorded changed flags.
private fun `ArrReleaseSearchSheet_IStmHkI$lambda$2`(
    isLoading: Boolean, accentColor: Long, searchEverDone: Boolean, releases: List<*>, sortBy: String,
    downloadingKeys: Set<*>, downloadError: String, onDismiss: Function0<Unit>, onDownload: Function1<Any?, Unit>,
    onSortChange: Function1<Any?, Unit>, onClearError: Function1<Any?, Unit>, changed: Int, changed1: Int, defaults: Int,
    composer: Composer, restartFlags: Int
): Unit {
    // Re-enters the sheet with the same arguments. OR-ing 1 into the first changed mask sets its
    // force bit, so the restarted call runs its body instead of skipping. The second mask and the
    // defaults mask pass through unchanged.
    ArrReleaseSearchSheet_IStmHkI(
        isLoading, accentColor, searchEverDone, releases, sortBy, downloadingKeys, downloadError, onDismiss,
        onDownload, onSortChange, onClearError, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        RecomposeScopeImplKt.updateChangedFlags(changed1), defaults
    )
    return Unit
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$20$0`(pair: Pair<*, *>): MutableState<ArrReleaseSortOption> {
    // Rebuilds the sort state from the first half of the pair. A null first half falls back to
    // ArrReleaseSortOption.WEIGHT, so the state never holds null.
    val first = pair.first as ArrReleaseSortOption?
    return androidx.compose.runtime.mutableStateOf(first ?: ArrReleaseSortOption.WEIGHT)
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$21`(state: MutableState<ArrReleaseSortOption>): ArrReleaseSortOption {
    return state.value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$22`(state: MutableState<ArrReleaseSortOption>, option: ArrReleaseSortOption) {
    state.value = option
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$23$0`(pair: Pair<*, *>): MutableState<Any?> {
    // The second half is stored as-is with no default, so this state can hold null.
    return androidx.compose.runtime.mutableStateOf(pair.second)
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$24`(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$25`(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$27`(state: MutableState<ArrReleaseSortOption>): ArrReleaseSortOption {
    return state.value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$28`(state: MutableState<ArrReleaseSortOption>, option: ArrReleaseSortOption) {
    state.value = option
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$30`(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$31`(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$38$0`(onDismiss: Function0<Unit>): Unit {
    onDismiss.invoke()
    return Unit
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0`(
    isSearching: Boolean, sheetVisibleState: TransitionVisibleState, coroutineScope: CoroutineScope,
    listState: androidx.compose.foundation.lazy.b, accentColor: Long, searchQueryState: MutableState<String>,
    allReleases: List<*>, filteredReleases: List<*>, onDismiss: Function0<Unit>, sortOptions: List<*>,
    protocolOptions: List<*>, indexerOptions: List<*>, headerItemSize: Float, menuExpandedState: MutableState<Any?>,
    context: Context, mediaTitle: String, selectedSortState: MutableState<Any?>,
    sortDescendingState: MutableState<Any?>, pendingSortState: MutableState<Any?>,
    pendingDescendingState: MutableState<Any?>, sortDialogState: MutableState<Any?>, onDownload: Function1<Any?, Unit>,
    activeDownloadKey: String, downloadingKeys: Set<*>, expandedReleaseState: MutableState<Any?>,
    onReleaseClick: Function1<Any?, Unit>, onReleaseLongClick: Function1<Any?, Unit>, detailReleaseState: MutableState<Any?>,
    constraintsScope: BoxWithConstraintsScope, composer: Composer, changed: Int
): Unit {
    var dirty = changed
    // Bits 2 and 4 of the mask record whether constraintsScope is known to be unchanged (2) or
    // changed (4). When neither is set, the composer compares the scope itself and writes the
    // answer into dirty.
    if ((dirty and 6) == 0) {
        dirty = dirty or (if ((composer as ComposerImpl).changed(constraintsScope)) 4 else 2)
    }
    // The body is skipped only when the mask is exactly "scope unchanged" (bits 16 and 2 set,
    // force bit clear). Any other combination recomposes.
    val shouldRender = (dirty and 0x13) != 18
    val skipBit = dirty and 1
    val composerImpl = composer as ComposerImpl
    if (shouldRender || !composerImpl.skipping) {
        val density = composerImpl.consume(CompositionLocals.localDensity) as Density
        val scopeImpl = constraintsScope as BoxWithConstraintsScopeImpl
        val maxHeightPx = density.toPx(scopeImpl.maxHeight())
        val minHeightPx = density.toPx(88.0f)
        // The expanded sheet takes 88% of the available height, but never less than 88dp.
        var expandedHeightPx = maxHeightPx * 0.88f
        if (expandedHeightPx < minHeightPx) {
            expandedHeightPx = minHeightPx
        }
        // rememberedValue() reads slots strictly in call order and returns EMPTY on the first
        // pass. The sequence of remember reads in this block must therefore stay identical on
        // every pass, or later reads get the wrong slot.
        var rememberedSheetState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedSheetState === empty) {
            // The drag state is created once and starts Collapsed. It survives height changes, and
            // only its anchors are refreshed.
            rememberedSheetState = g(ArrSearchSheetDetent.Collapsed)
            composerImpl.updateRememberedValue(rememberedSheetState)
        }
        val sheetState = rememberedSheetState as g
        // The two changedFloat calls are combined with `or`, not `||`, so both heights are always
        // recorded in the slot table. Short-circuiting would skip the second comparison and shift
        // the slots that follow.
        val heightsChanged = composerImpl.changed(minHeightPx) or composerImpl.changed(expandedHeightPx)
        var rememberedAnchorsEffect = composerImpl.rememberedValue()
        if (heightsChanged || rememberedAnchorsEffect === empty) {
            rememberedAnchorsEffect = `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$1$1`(sheetState, minHeightPx, expandedHeightPx, null)
            composerImpl.updateRememberedValue(rememberedAnchorsEffect)
        }
        // Keyed on both heights, so the anchor effect relaunches when either one changes, such as
        // when the container's max height changes.
        ComposeFunctions.launchedEffectWithTwoKeys(minHeightPx, expandedHeightPx, rememberedAnchorsEffect as SuspendBlock, composerImpl)
        var rememberedFlagState = composerImpl.rememberedValue()
        if (rememberedFlagState === empty) {
            // Starts false. Only the search effect below receives it, together with isSearching
            // and the sheet state.
            rememberedFlagState = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
            composerImpl.updateRememberedValue(rememberedFlagState)
        }
        @Suppress("UNCHECKED_CAST")
        val searchFlagState = rememberedFlagState as MutableState<Boolean>
        val searchingChanged = composerImpl.changed(isSearching)
        var rememberedSearchEffect = composerImpl.rememberedValue()
        // The effect block is rebuilt when isSearching flips, so it captures the current value.
        // The effect is also keyed on isSearching, so it restarts on each change.
        if (searchingChanged || rememberedSearchEffect === empty) {
            rememberedSearchEffect = `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$2$1`(isSearching, sheetState, searchFlagState, null)
            composerImpl.updateRememberedValue(rememberedSearchEffect)
        }
        ComposeFunctions.launchedEffect(composerImpl, rememberedSearchEffect as SuspendBlock, isSearching)
        // The drag offset is NaN until the state has one. Until then, the sheet is drawn at the
        // expanded height rather than at a NaN size.
        val sheetHeight = density.toDp(if (!sheetState.e().isNaN()) sheetState.e() else expandedHeightPx)
        // Read once per pass. The header and list blocks further down use this snapshot to hide
        // the search field and the list while collapsed.
        val isCollapsed = sheetState.e.value == ArrSearchSheetDetent.Collapsed
        var rememberedTopState = composerImpl.rememberedValue()
        if (rememberedTopState === empty) {
            // Starts true, so before any list scroll is observed the list is treated as resting at
            // the top. The nested scroll connection and the pointer handler both share this state.
            rememberedTopState = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.TRUE)
            composerImpl.updateRememberedValue(rememberedTopState)
        }
        @Suppress("UNCHECKED_CAST")
        val listAtTopState = rememberedTopState as MutableState<Boolean>
        var rememberedConnection = composerImpl.rememberedValue()
        if (rememberedConnection === empty) {
            // Remembered without keys, so the connection keeps the sheetState, coroutineScope and
            // listAtTopState from the first pass.
            rememberedConnection = `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1`(sheetState, coroutineScope, listAtTopState)
            composerImpl.updateRememberedValue(rememberedConnection)
        }
        val nestedScrollConnection = rememberedConnection as `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1`
        val alignedModifier = scopeImpl.align(Modifier, Alignments.bottomCenter)
        // Spring with damping 0.9 and stiffness 400 for the slide-in, combined below with a 300ms
        // fade-in.
        val springSpec = ComposeFunctions.spring(0.9f, 400.0f, null, 4)
        var rememberedEnterOffset = composerImpl.rememberedValue()
        if (rememberedEnterOffset === empty) {
            // The offset lambdas are remembered so the enter and exit specs get the same lambda
            // instance on every pass.
            rememberedEnterOffset = SharedLambda(20.toByte())
            composerImpl.updateRememberedValue(rememberedEnterOffset)
        }
        val enter = androidx.compose.animation.b.q(springSpec, rememberedEnterOffset as Function1<Any?, Unit>)
            .plus(androidx.compose.animation.b.f(ComposeFunctions.tween(300, 0, null, 6), 0.0f, 2))
        val exitSpec = ComposeFunctions.tween(250, 0, null, 6)
        var rememberedExitOffset = composerImpl.rememberedValue()
        if (rememberedExitOffset === empty) {
            rememberedExitOffset = SharedLambda(21.toByte())
            composerImpl.updateRememberedValue(rememberedExitOffset)
        }
        // The exit slides over 250ms but fades over 200ms, so the sheet is fully transparent
        // before the slide finishes.
        val exit = androidx.compose.animation.b.u(exitSpec, rememberedExitOffset as Function1<Any?, Unit>)
            .plus(androidx.compose.animation.b.g(ComposeFunctions.tween(200, 0, null, 6), 0.0f, 2))
        // Visibility follows sheetVisibleState rather than a plain boolean, so the caller controls
        // when the enter and exit transitions run.
        AnimatedVisibilityFunctions.animatedVisibilityForState(
            sheetVisibleState, alignedModifier, enter, exit, null,
            ComposeUtils.rememberComposableLambda(
                1778409336,
                Callback3 { visibilityScope, innerComposer, innerChanged ->
                    `lambda$made$13`(
                        sheetHeight, nestedScrollConnection, listState, listAtTopState, accentColor, sheetState,
                        coroutineScope, isCollapsed, searchQueryState, isSearching, allReleases, filteredReleases,
                        onDismiss, sortOptions, protocolOptions, indexerOptions, headerItemSize, menuExpandedState,
                        context, mediaTitle, selectedSortState, sortDescendingState, pendingSortState,
                        pendingDescendingState, sortDialogState, onDownload, activeDownloadKey, downloadingKeys,
                        expandedReleaseState, onReleaseClick, onReleaseLongClick, detailReleaseState,
                        visibilityScope as AnimatedVisibilityScope, innerComposer as Composer, innerChanged as Int
                    )
                },
                composerImpl
            ),
            composerImpl, 200064, 16
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

internal fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0$10`(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0$11`(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0$13$0`(value: Int): Int {
    return value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0$14$0`(value: Int): Int {
    return value
}

private fun `ArrReleaseSearchSheet_IStmHkI$lambda$39$0$15`(
    sheetHeight: Float,
    nestedScrollConnection: `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1`,
    listState: androidx.compose.foundation.lazy.b, listAtTopState: MutableState<Boolean>, accentColor: Long,
    sheetState: g, coroutineScope: CoroutineScope, isCollapsed: Boolean, searchQueryState: MutableState<String>,
    isSearching: Boolean, allReleases: List<*>, filteredReleases: List<*>, onDismiss: Function0<Unit>,
    sortOptions: List<*>, protocolOptions: List<*>, indexerOptions: List<*>, headerItemSize: Float,
    menuExpandedState: MutableState<Any?>, context: Context, mediaTitle: String,
    selectedSortState: MutableState<Any?>, sortDescendingState: MutableState<Any?>,
    pendingSortState: MutableState<Any?>, pendingDescendingState: MutableState<Any?>,
    sortDialogState: MutableState<Any?>, onDownload: Function1<Any?, Unit>, activeDownloadKey: String,
    downloadingKeys: Set<*>, expandedReleaseState: MutableState<Any?>, onReleaseClick: Function1<Any?, Unit>,
    onReleaseLongClick: Function1<Any?, Unit>, detailReleaseState: MutableState<Any?>,
    visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int
): Unit {
    // The body is skipped only when bit 16 is set and the force bit is clear. Otherwise the sheet
    // body recomposes.
    val shouldRender = (changed and 0x11) != 16
    val skipBit = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldRender || !composerImpl.skipping) {
        val modifier = Modifier
        // Only the top two corners are rounded (24dp), because the sheet's bottom edge sits on the
        // bottom of the container.
        val sheetModifier = UiFunctions.clip(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), sheetHeight),
            Shapes.roundedCorners(24.0f, 24.0f, 0.0f, 12)
        )
        val companion = NColor.Companion
        val cardColor_0d7_KjU = companion.getCardColor_0d7_KjU()
        val rectangleShape = RectangleShape
        // nestedScroll wraps the clipped background, so the list's scroll deltas reach the sheet
        // connection before the list consumes them.
        val scrollModifier = ComposeUtils.nestedScroll(
            BackgroundModifiers.background(sheetModifier, cardColor_0d7_KjU, rectangleShape),
            nestedScrollConnection
        )
        val listStateChanged = composerImpl.changed(listState)
        var rememberedPointerHandler = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The pointer handler is rebuilt when listState changes. pointerInput is keyed on
        // listState too, so gesture handling restarts with the new list.
        if (listStateChanged || rememberedPointerHandler === empty) {
            rememberedPointerHandler = `ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$5$1$1`(listState, listAtTopState)
            composerImpl.updateRememberedValue(rememberedPointerHandler)
        }
        val pointerModifier = PointerModifiers.pointerInput(scrollModifier, listState, rememberedPointerHandler as PointerInputEventHandler)
        val boxPolicy = BoxFunctions.boxMeasurePolicy(Alignments.topStart, false)
        // Every node below follows the same sequence: take the key hash, locals and materialized
        // modifier, then create the node on first insertion or reuse it, then set the measure
        // policy, locals, key hash and modifier. Each startReusableNode must be matched by an
        // end(true) later in this function.
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.getCurrentCompositionLocalMap()
        val boxModifier = ComposedModifiers.materialize(composerImpl, pointerModifier)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val measurePolicySetter = NodeUpdaters.measurePolicySetter
        Updater.set(composerImpl, measurePolicySetter, boxPolicy)
        val localMapSetter = NodeUpdaters.localMapSetter
        Updater.set(composerImpl, localMapSetter, boxLocals)
        val keyHashSetter = NodeUpdaters.keyHashSetter
        Updater.set(composerImpl, keyHashSetter, hashCode)
        Updater.finishKeyHash(composerImpl)
        val modifierSetter = NodeUpdaters.modifierSetter
        Updater.set(composerImpl, modifierSetter, boxModifier)
        // Accent-tinted gradient along the top edge of the sheet.
        val gradientModifier = SizeModifiers.height(
            SizeModifiers.fillMaxWidth(BoxScopeImpl.INSTANCE.align(modifier, Alignments.topCenter), 1.0f), 72.0f
        )
        // The gradient runs from the accent color at 25% alpha down to a zero color value, across
        // the top 72dp of the sheet.
        val gradientColors = arrayOf(Color(ColorValue.withAlpha(0.25f, accentColor)), Color(0L))
        BoxFunctions.box(
            BackgroundModifiers.backgroundBrush(
                gradientModifier,
                NodeUpdaters.verticalGradient(CommonUtils.listOfItems(gradientColors), 0.0f, 0.0f, 14),
                null, 0.0f, 6
            ),
            composerImpl, 0
        )
        // 16dp horizontal padding only. The gradient box above sits outside this column, so it
        // spans the full sheet width.
        val columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2)
        val start = Alignments.start
        val top = Arrangements.top
        val columnPolicy = ColumnFunctions.columnMeasurePolicy(top, start, composerImpl, 0)
        val columnHashCode = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, measurePolicySetter, columnPolicy)
        Updater.set(composerImpl, localMapSetter, columnLocals)
        ComposeHelpers.setCompositeKeyHash(columnHashCode, composerImpl, keyHashSetter, composerImpl)
        Updater.set(composerImpl, modifierSetter, columnMaterialized)
        // The header area drags the sheet between its detents and toggles it on tap.
        val draggableModifier = androidx.compose.foundation.gestures.e.b(
            SizeModifiers.fillMaxWidth(modifier, 1.0f), sheetState, Orientation.Vertical
        )
        val rememberedSource = composerImpl.rememberedValue()
        // The interaction source is reused once remembered, so press state is kept across
        // recompositions.
        val interactionSource = (if (rememberedSource === empty) ComposeHelpers.createInteractionSource(composerImpl) else rememberedSource) as MutableInteractionSource
        val scopeChanged = composerImpl.changedInstance(coroutineScope)
        var rememberedToggle = composerImpl.rememberedValue()
        // The toggle lambda is rebuilt when the coroutine scope instance changes, so it always
        // launches the detent animation in the current scope.
        if (scopeChanged || rememberedToggle === empty) {
            rememberedToggle = DetentToggleLambda(sheetState, coroutineScope, 1.toByte())
            composerImpl.updateRememberedValue(rememberedToggle)
        }
        val headerModifier = ClickableModifiers.clickable(draggableModifier, interactionSource, null, false, null, rememberedToggle as Function0<Unit>, 28)
        val headerPolicy = ColumnFunctions.columnMeasurePolicy(top, start, composerImpl, 0)
        val headerHashCode = composerImpl.compoundKeyHash.hashCode()
        val headerLocals = composerImpl.getCurrentCompositionLocalMap()
        val headerMaterialized = ComposedModifiers.materialize(composerImpl, headerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, measurePolicySetter, headerPolicy)
        Updater.set(composerImpl, localMapSetter, headerLocals)
        ComposeHelpers.setCompositeKeyHash(headerHashCode, composerImpl, keyHashSetter, composerImpl)
        Updater.set(composerImpl, modifierSetter, headerMaterialized)
        val centerHorizontally = Alignments.centerHorizontally
        // Drag handle
        BoxFunctions.box(
            BackgroundModifiers.background(
                UiFunctions.clip(
                    SizeModifiers.size(
                        PaddingModifiers.paddingEach(HorizontalAlignElement(centerHorizontally), 0.0f, 10.0f, 0.0f, 6.0f, 5),
                        32.0f, 4.0f
                    ),
                    Shapes.roundedCorner(2.0f)
                ),
                ColorValue.withAlpha(0.3f, -4294967296L), rectangleShape
            ),
            composerImpl, 0
        )
        val titleRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val centerVertically = Alignments.centerVertically
        // spaceBetween pushes the title group to the start of the row and the header actions to
        // the end.
        val titleRowPolicy = RowFunctions.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54)
        val titleRowHashCode = composerImpl.compoundKeyHash.hashCode()
        val titleRowLocals = composerImpl.getCurrentCompositionLocalMap()
        val titleRowMaterialized = ComposedModifiers.materialize(composerImpl, titleRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, measurePolicySetter, titleRowPolicy)
        Updater.set(composerImpl, localMapSetter, titleRowLocals)
        ComposeHelpers.setCompositeKeyHash(titleRowHashCode, composerImpl, keyHashSetter, composerImpl)
        Updater.set(composerImpl, modifierSetter, titleRowMaterialized)
        val titleGroupPolicy = RowFunctions.rowMeasurePolicy(
            SpacedArrangement(10.0f, true, AlignmentLambda(5.toByte())), centerVertically, composerImpl, 54
        )
        val titleGroupHashCode = composerImpl.compoundKeyHash.hashCode()
        val titleGroupLocals = composerImpl.getCurrentCompositionLocalMap()
        val titleGroupMaterialized = ComposedModifiers.materialize(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, measurePolicySetter, titleGroupPolicy)
        Updater.set(composerImpl, localMapSetter, titleGroupLocals)
        ComposeHelpers.setCompositeKeyHash(titleGroupHashCode, composerImpl, keyHashSetter, composerImpl)
        Updater.set(composerImpl, modifierSetter, titleGroupMaterialized)
        val closeButtonModifier = BackgroundModifiers.background(
            UiFunctions.clip(modifier, Shapes.roundedCornerPercent(50)), companion.getBgColor_0d7_KjU(), rectangleShape
        )
        val singletons = `ComposableSingletons$ArrManualSearchSheetKt`.INSTANCE
        IconButtons.iconButton(1572864, 60, composerImpl, onDismiss, singletons.`getLambda$_504558640$app`(), null, closeButtonModifier, null, false)
        // Both branches open a replace group with its own key, and the empty else group keeps the
        // group structure aligned. Toggling isSearching then swaps just this group without
        // disturbing the slots after it.
        if (isSearching) {
            composerImpl.startReplaceGroup(-1267841760)
            val spinnerBoxModifier = SizeModifiers.height(modifier, 22.0f)
            val spinnerBoxPolicy = BoxFunctions.boxMeasurePolicy(Alignments.center, false)
            val spinnerHashCode = composerImpl.compoundKeyHash.hashCode()
            val spinnerLocals = composerImpl.getCurrentCompositionLocalMap()
            val spinnerMaterialized = ComposedModifiers.materialize(composerImpl, spinnerBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, measurePolicySetter, spinnerBoxPolicy)
            Updater.set(composerImpl, localMapSetter, spinnerLocals)
            ComposeHelpers.setCompositeKeyHash(spinnerHashCode, composerImpl, keyHashSetter, composerImpl)
            Updater.set(composerImpl, modifierSetter, spinnerMaterialized)
            // The box is 22dp tall but wrapContentSize lets the 30dp indicator keep its own size
            // inside it. The 1dp upward offset nudges the indicator vertically.
            val indicatorModifier = OffsetModifiers.offset(
                SizeModifiers.squareSize(SizeModifiers.wrapContentSize(modifier, 1), 30.0f), 0.0f, -1.0f, 1
            )
            var rememberedShapes = composerImpl.rememberedValue()
            if (rememberedShapes === empty) {
                rememberedShapes = CommonUtils.listOfSingle(IndicatorShapes.defaultShapes)
                composerImpl.updateRememberedValue(rememberedShapes)
            }
            e.f(rememberedShapes as List<*>, accentColor, indicatorModifier, 6, composerImpl, 0)
            // The first end closes the spinner box node; the second closes the replace group.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1266965328)
            composerImpl.endReplaceGroup()
        }
        // The count comes from filteredReleases, so it reflects the active filter and not
        // allReleases.
        val title = if (isSearching) "Searching..." else StringJoins.surround(filteredReleases.size, "Releases (", ")")
        val titleStyle = NzB360Typography.titleText
        TextFunctions.text(
            title, null, -4294967296L, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, 1573248, 0, 131002
        )
        // Closes the title group row. The header actions that follow go into the enclosing title
        // row.
        composerImpl.endNode()
        // Both the fade and the scale from 0.8 are delayed by 100ms, so the actions appear
        // slightly after the title settles. Exit is a plain 150ms fade.
        val headerEnter = androidx.compose.animation.b.f(ComposeFunctions.tween(300, 100, null, 4), 0.0f, 2)
            .plus(androidx.compose.animation.b.i(ComposeFunctions.tween(300, 100, null, 4), 0.8f, 4))
        val headerExit = androidx.compose.animation.b.g(ComposeFunctions.tween(150, 0, null, 6), 0.0f, 2)
        val headerActions = ComposeUtils.rememberComposableLambda(
            -7125594,
            Callback3 { actionsScope, innerComposer, innerChanged ->
                `lambda$made$9`(
                    accentColor, sortOptions, protocolOptions, indexerOptions, headerItemSize, menuExpandedState,
                    context, mediaTitle, selectedSortState, sortDescendingState, pendingSortState,
                    pendingDescendingState, sortDialogState, actionsScope as AnimatedVisibilityScope,
                    innerComposer as Composer, innerChanged as Int
                )
            },
            composerImpl
        )
        // Header actions show only while no search is running.
        AnimatedVisibilityFunctions.animatedVisibilityInRow(
            RowScopeImpl.INSTANCE, !isSearching, null, headerEnter, headerExit, null, headerActions, composerImpl,
            1597446, 18
        )
        // Closes the title row node, then adds a 12dp spacer inside the header column.
        ComposeHelpers.endNodeThenSpacer(composerImpl, true, modifier, 12.0f, composerImpl)
        // Closes the header column, so the drag and tap area ends above the search field.
        composerImpl.endNode()
        // While collapsed, the search field, divider and release list are left out of composition
        // entirely. The empty replace group keeps the slot layout stable.
        if (!isCollapsed) {
            composerImpl.startReplaceGroup(915545052)
            val query = `ArrReleaseSearchSheet_IStmHkI$lambda$6`(searchQueryState)
            val fieldColors = u.g(
                -4294967296L, -4294967296L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null, accentColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477452, 4095
            )
            val fieldShape = Shapes.roundedCorner(12.0f)
            val fieldModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 52.0f)
            // The update lambda is rebuilt when a different query state instance is passed in, so
            // typing never writes into a stale state.
            val queryStateChanged = composerImpl.changed(searchQueryState)
            var rememberedQueryUpdate = composerImpl.rememberedValue()
            if (queryStateChanged || rememberedQueryUpdate === empty) {
                rememberedQueryUpdate = StateUpdateLambda(searchQueryState, 22.toByte())
                composerImpl.updateRememberedValue(rememberedQueryUpdate)
            }
            TextFields.outlinedTextField(
                query, rememberedQueryUpdate as Function1<Any?, Unit>, fieldModifier, false, false, null, null,
                singletons.`getLambda$_1240388024$app`(), singletons.`getLambda$_905234457$app`(),
                ComposeUtils.rememberComposableLambda(-570080890, StateContentLambda(searchQueryState, 9.toByte()), composerImpl),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composerImpl, 918552960, 12582912, 1965176
            )
            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 10.0f))
            ComposeFunctions.horizontalDivider(null, 0.0f, ColorValue.withAlpha(0.08f, -4294967296L), composerImpl, 384, 3)
            // Loading wins over empty results, which win over an empty filter result.
            val state = when {
                isSearching -> ArrReleaseListDisplayState.Loading
                allReleases.isEmpty() -> ArrReleaseListDisplayState.NoReleases
                filteredReleases.isEmpty() -> ArrReleaseListDisplayState.NoMatches
                else -> ArrReleaseListDisplayState.List
            }
            var rememberedTransition = composerImpl.rememberedValue()
            if (rememberedTransition === empty) {
                // The transition spec is remembered once, so animatedContent sees the same spec
                // instance on every pass.
                rememberedTransition = SharedLambda(27.toByte())
                composerImpl.updateRememberedValue(rememberedTransition)
            }
            UiFunctions.animatedContent(
                state, null, rememberedTransition as Function1<Any?, Unit>, null, "arrReleaseListContent", null,
                ComposeUtils.rememberComposableLambda(
                    1479608283,
                    Callback4 { contentScope, displayState, innerComposer, innerChanged ->
                        `lambda$made$2`(
                            listState, onDownload, filteredReleases, accentColor, activeDownloadKey, downloadingKeys,
                            expandedReleaseState, onReleaseClick, onReleaseLongClick, menuExpandedState,
                            detailReleaseState, contentScope as AnimatedContentScope,
                            displayState as ArrReleaseListDisplayState, innerComposer as Composer, innerChanged as Int
                        )
                    },
                    composerImpl
                ),
                composerImpl, 1597824, 42
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(921497486)
            composerImpl.endReplaceGroup()
        }
        // Closes the content column, then the outer sheet box, in that order.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun closeButtonContent(releaseState: MutableState<Any?>, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        var onClick = composerImpl.rememberedValue()
        // The close handler is created once, bound to releaseState, and stored in this slot for
        // later passes.
        if (onClick === Composer.Empty) {
            onClick = m7(releaseState, 28.toByte())
            composerImpl.updateRememberedValue(onClick)
        }
        e.m(onClick as Function0<Unit>, null, false, null, null, null,
            `ComposableSingletons$ArrManualSearchSheetKt`.INSTANCE.`getLambda$2031270166$app`(), composerImpl, 805306374, 510)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun closeButtonClick(releaseState: MutableState<Any?>): Unit {
    clearSearchQuery(releaseState, null)
    return Unit
}

private fun rejectionReasonsContent(release: ArrReleaseUi, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        val columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val columnModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        ee3.w(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        ee3.w(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        ee3.w(composerImpl, ComposeUiNode.SetModifier, columnModifier)
        val titleStyle = ys6.b(TypeKt.getNzB360Typography().k, 0L, 0L, null, null, 0L, null, 0,
            CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646143)
        xr6.b("This release was rejected for the following reasons:", null,
            NColor.getCardTextColorBright(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131066)
        sx3.c(composerImpl, r56.h(modifierCompanion, 8.0f))
        // One colour, derived from the whole rejection list, is used for every bullet, so all
        // reasons share the same tint.
        val arrRejectionReasonColor = arrRejectionReasonColor(release.rejections)
        composerImpl.startReplaceGroup(-750518538)
        // Each rejection becomes its own "• reason" line. An empty list leaves only the heading
        // and the spacer.
        val iterator = release.rejections.iterator()
        while (iterator.hasNext()) {
            xr6.b(a46.l("\u2022 ", iterator.next()), null, arrRejectionReasonColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), composerImpl, 0, 0, 131066)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

// Restarts the release search sheet when its recompose scope is invalidated.
private fun recomposeArrReleaseSearchSheet(flag: Boolean, color: Long, secondFlag: Boolean, releases: List<ArrReleaseUi>,
        query: String, selectedIds: Set<String>, detailText: String?, onDismiss: Function0<Unit>, onSelect: Function1<Any?, Unit>, onGrab: Function1<Any?, Unit>,
        onSortChange: Function1<Any?, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, unusedChanged: Int): Unit {
    // Bit 0 of the first changed word is forced on for the restart; the second word and the
    // defaults mask are passed through.
    ArrReleaseSearchSheet_IStmHkI(flag, color, secondFlag, releases, query, selectedIds, detailText, onDismiss, onSelect,
        onGrab, onSortChange, composer, lq3.H(changed or 1), lq3.H(changed1), defaults)
    return Unit
}

/**
 * The query starts as an empty string. getQuery casts the value to String, so this state must
 * never hold null or any other type.
 */
private fun createQueryState(): MutableState<Any?> {
    return m.i("")
}

private fun getQuery(queryState: MutableState<Any?>): String {
    return queryState.value as String
}

private fun setQuery(queryState: MutableState<Any?>, query: String) {
    queryState.value = query
}

/**
 * Selection starts as null, meaning nothing is selected, and getSelection returns null until a
 * value is set.
 */
private fun createSelectionState(): MutableState<Any?> {
    return m.i(null)
}

internal fun getSelection(selectionState: MutableState<Any?>): String? {
    return selectionState.value as String?
}

private fun sortDropdownContent(currentOption: ArrReleaseSortOption, currentDirection: Boolean, accentColor: Long,
        defaultOption: ArrReleaseSortOption?, defaultDirection: Boolean, onSortSelected: Function1<Any?, Unit>, onSetDefault: Function0<Unit>,
        composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1280822892)
    // Collect which parameters changed since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(currentOption.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(currentDirection)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(accentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // A null default is tracked as ordinal -1, which no entry can have, so switching between
        // "no default" and any real default still counts as a change.
        dirty = dirty or (if (composerImpl.changed(if (defaultOption == null) -1 else defaultOption.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(defaultDirection)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSortSelected)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSetDefault)) 1048576 else 524288)
    }
    // The second argument is false only when every one of the seven parameters carries its
    // "unchanged" bit (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186) and bit 0 is clear;
    // any changed argument or a set bit 0 makes the masked value differ.
    if ((0x92493 and dirty) != 599186 || !composerImpl.skipping) {
        var expandedState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Menu open/closed state starts collapsed and is kept in this slot, so it outlives
        // recompositions of the chip.
        if (expandedState === empty) {
            expandedState = m.i(false)
            composerImpl.updateRememberedValue(expandedState)
        }
        val menuExpanded = expandedState as MutableState<Any?>
        // True only when both the option and the direction match the saved default; a null
        // defaultOption never matches, because currentOption is non-null.
        val isDefault = defaultOption == currentOption && defaultDirection == currentDirection
        val boxPolicy = hg0.c(hx1.s, false)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val boxModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ee3.w(composerImpl, setMeasurePolicy, boxPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ee3.w(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        ee3.w(composerImpl, setCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        ee3.w(composerImpl, setModifier, boxModifier)
        val chipModifier = mb1.s(r56.h(modifierCompanion, 46.0f), lm5.a(50))
        var onChipClick = composerImpl.rememberedValue()
        val expanded: MutableState<Any?>
        // The chip's click handler is created once and always opens the same stored expanded
        // state.
        if (onChipClick === empty) {
            expanded = menuExpanded
            onChipClick = m7(expanded, 24.toByte())
            composerImpl.updateRememberedValue(onChipClick)
        } else {
            expanded = menuExpanded
        }
        val rowModifier = f21.F(rr7.d(chipModifier, false, null, null, onChipClick as Function0<Unit>, 15), 8.0f, 0.0f, 2)
        val verticalAlignment = hx1.C
        val rowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), verticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocalMap = composerImpl.getCurrentCompositionLocalMap()
        val rowMaterialized = wn2.y(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        ee3.w(composerImpl, setLocalMap, rowLocalMap)
        i97.p(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, rowMaterialized)
        val label = currentOption.label
        val labelStyle = ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
            null, 0, 0L, null, null, 16777213)
        val colors = NColor.Companion
        xr6.b(label, null, colors.getCardTextColorBright(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066)
        val directionIcon: ImageVector
        val directionDescription: String
        // The arrow and its description follow displayAscending for this option rather than
        // currentDirection alone. The same rule picks the arrow next to the selected menu item, so
        // the two always agree.
        if (displayAscending(currentOption, currentDirection)) {
            directionIcon = ij2.u()
            directionDescription = "Ascending"
        } else {
            directionIcon = d88.m()
            directionDescription = "Descending"
        }
        tt2.b(directionDescription, accentColor, directionIcon, r56.o(modifierCompanion, 14.0f), composerImpl,
            (dirty shl 3) and 0x1c00 or 0x180, 0)
        composerImpl.endNode()
        val isExpanded = isSortMenuExpanded(expanded)
        val menuBackground = colors.getCascadeMenuBgColor()
        val menuShape = lm5.b(12.0f)
        var onMenuDismiss = composerImpl.rememberedValue()
        // Dismissing the menu (tapping outside or going back) only collapses it and changes
        // neither the sort nor the default.
        if (onMenuDismiss === empty) {
            onMenuDismiss = m7(expanded, 25.toByte())
            composerImpl.updateRememberedValue(onMenuDismiss)
        }
        j14.e(isExpanded, onMenuDismiss as Function0<Unit>, null, 0L, null, null, menuShape, menuBackground, 0.0f,
            zz7.M(-541191145, ut(isDefault, onSetDefault, currentOption, defaultOption, onSortSelected, accentColor, expanded,
                currentDirection), composerImpl), composerImpl, 48, 1852)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The original changed flags are stored with the current arguments, so a restart repeats
        // this call with the same values.
        restartScope.d = kp(currentOption, currentDirection, accentColor, defaultOption, defaultDirection, onSortSelected,
            onSetDefault, changed)
    }
}

/**
 * The cast assumes the state only ever holds a Boolean; it starts as false, which means closed.
 */
private fun isSortMenuExpanded(menuExpanded: MutableState<Any?>): Boolean {
    return menuExpanded.value as Boolean
}

private fun setSortMenuExpanded(menuExpanded: MutableState<Any?>, expanded: Boolean) {
    menuExpanded.value = expanded
}

private fun openSortMenu(menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, true)
    return Unit
}

private fun closeSortMenu(menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    return Unit
}

private fun sortDropdownItems(isDefault: Boolean, onSetDefault: Function0<Unit>, currentOption: ArrReleaseSortOption,
        defaultOption: ArrReleaseSortOption?, onSortSelected: Function1<Any?, Unit>, accentColor: Long, menuExpanded: MutableState<Any?>,
        currentDirection: Boolean, columnScope: ColumnScope, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 0x11) != 16
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        composerImpl.startReplaceGroup(-393644018)
        val iterator = ArrReleaseSortOption.entries.iterator()
        var empty = Composer.Empty
        while (true) {
            val hasNext = iterator.hasNext()
            empty = Composer.Empty
            if (!hasNext) {
                break
            }
            val option = iterator.next()
            val isSelected = option == currentOption
            val isDefaultOption = option == defaultOption
            val itemText = zz7.M(275173167, au(option, isSelected, accentColor), composerImpl)
            // The click handler is rebuilt when onSortSelected or this option's ordinal changes,
            // so the stored lambda never calls an old callback or selects the wrong option.
            val callbackChanged = composerImpl.changed(onSortSelected) or composerImpl.changed(option.ordinal)
            var onItemClick = composerImpl.rememberedValue()
            // Outside those cases, the handler stored in this slot is reused. It is also built
            // when the slot still holds Composer.Empty.
            if (callbackChanged || onItemClick === empty) {
                onItemClick = y7(onSortSelected, option, menuExpanded, 4.toByte())
                composerImpl.updateRememberedValue(onItemClick)
            }
            val onClick = onItemClick as Function0<Unit>
            val trailingContent: a?
            if (!isDefaultOption && !isSelected) {
                composerImpl.startReplaceGroup(742868830)
                composerImpl.endReplaceGroup()
                trailingContent = null
            } else {
                composerImpl.startReplaceGroup(741263651)
                trailingContent = zz7.M(2078458318,
                    Function2 { given0, given1 ->
                        invokeSortOptionLambda(isDefaultOption, accentColor, isSelected, option, currentDirection,
                            given0 as Composer, given1 as Int)
                    }, composerImpl)
                composerImpl.endReplaceGroup()
            }
            j14.f(itemText, onClick, null, null, trailingContent, false, null, null, null, composerImpl, 6, 492)
        }
        composerImpl.endReplaceGroup()
        val dividerColor = lt0.c(0.08f, -4294967296L)
        s97.d(f21.F(Modifier, 12.0f, 0.0f, 2), 0.0f, dividerColor, composerImpl, 390, 2)
        // "Set as default" is enabled only while the current option and direction differ from the
        // saved default, so re-saving the same pair is not offered.
        val canSetDefault = !isDefault
        val defaultText = zz7.M(-1557650873, aq(isDefault, accentColor, 1.toByte()), composerImpl)
        val defaultChanged = composerImpl.changed(onSetDefault)
        var onDefaultClick = composerImpl.rememberedValue()
        // Same reuse rule as the per-option handlers: the handler is rebuilt only when
        // onSetDefault changes or the slot still holds Composer.Empty.
        if (defaultChanged || onDefaultClick === empty) {
            onDefaultClick = n7(onSetDefault, menuExpanded, 4.toByte())
            composerImpl.updateRememberedValue(onDefaultClick)
        }
        j14.f(defaultText, onDefaultClick as Function0<Unit>, null, null, null, canSetDefault, null, null, null, composerImpl, 6, 476)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun sortOptionLabel(option: ArrReleaseSortOption, isSelected: Boolean, accentColor: Long, composer: Composer,
        changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        // Unselected options use a fixed colour, and only the selected one takes the accent
        // colour.
        xr6.b(option.label, null, if (isSelected) accentColor else -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 0, 0, 131066)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * The menu is collapsed before the callback runs, so it closes even if onSortSelected throws.
 */
private fun selectSortOption(onSortSelected: Function1<Any?, Unit>, option: ArrReleaseSortOption, menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    onSortSelected.invoke(option)
    return Unit
}

private fun sortOptionLambda(isDefaultOption: Boolean, accentColor: Long, isSelected: Boolean,
        option: ArrReleaseSortOption, currentDirection: Boolean, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        val verticalAlignment = hx1.C
        val rowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val rowModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ee3.w(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        ee3.w(composerImpl, setCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        ee3.w(composerImpl, setModifier, rowModifier)
        // An option can be both default and selected, and then it shows the badge followed by the
        // arrow in the same row.
        if (isDefaultOption) {
            // "Default" badge with a tinted rounded background.
            val badgeModifier = f21.E(wz2.g(cs.f(composerImpl, -939152174, 50, modifierCompanion), lt0.c(0.18f, accentColor), ft0.e),
                7.0f, 2.0f)
            val boxPolicy = hg0.c(hx1.s, false)
            val badgeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val badgeLocalMap = composerImpl.getCurrentCompositionLocalMap()
            val badgeMaterialized = wn2.y(composerImpl, badgeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ee3.w(composerImpl, setMeasurePolicy, boxPolicy)
            ee3.w(composerImpl, setLocalMap, badgeLocalMap)
            i97.p(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
            ee3.w(composerImpl, setModifier, badgeMaterialized)
            val badgeStyle = ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(10, composerImpl, 6), null, null,
                0L, null, 0, 0L, null, null, 16777213)
            xr6.b("Default", null, accentColor, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                composerImpl, 1572870, 0, 131002)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-938323792)
            composerImpl.endReplaceGroup()
        }
        // Only the selected item shows a direction arrow, and it uses the current direction; the
        // default badge alone never carries a direction.
        if (isSelected) {
            composerImpl.startReplaceGroup(-938227196)
            tt2.b(null, accentColor, if (displayAscending(option, currentDirection)) ij2.u() else d88.m(),
                r56.o(modifierCompanion, 14.0f), composerImpl, 432, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-937812912)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun sortDefaultLabel(isDefault: Boolean, accentColor: Long, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        // While the current sort is already the default, the label reads "Default sort" in the
        // plain card colour (the item is disabled). Otherwise it reads "Set as default" in the
        // accent colour.
        xr6.b(if (isDefault) "Default sort" else "Set as default", null,
            if (isDefault) NColor.getCardTextColor() else accentColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 0,
            0, 131066)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * As with a sort choice, the menu is collapsed before onSetDefault runs.
 */
private fun sortDefaultAction(onSetDefault: Function0<Unit>, menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    onSetDefault.invoke()
    return Unit
}

// Restarts the sort dropdown when its recompose scope is invalidated.
private fun sortDropdownRecompose(currentOption: ArrReleaseSortOption, currentDirection: Boolean, accentColor: Long,
        defaultOption: ArrReleaseSortOption?, defaultDirection: Boolean, onSortSelected: Function1<Any?, Unit>, onSetDefault: Function0<Unit>,
        changed: Int, composer: Composer, unusedChanged: Int): Unit {
    // Bit 0 is forced on, so when the dropdown restarts, (0x92493 and dirty) can never equal
    // 599186 and the body is redrawn rather than taking the W() branch.
    sortDropdownContent(currentOption, currentDirection, accentColor, defaultOption, defaultDirection, onSortSelected,
        onSetDefault, composer, lq3.H(changed or 1))
    return Unit
}
