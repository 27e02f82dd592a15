@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.solvonix.nzb360.commoncomposeviews.arr

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.g
import androidx.compose.material3.e
import androidx.compose.material3.u
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.NzB360Typography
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

import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.RectangleShape
import unnamed.ColorValue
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
    listState: LazyListState, accentColor: Long, searchQueryState: MutableState<String>,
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
    listState: LazyListState, listAtTopState: MutableState<Boolean>, accentColor: Long,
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
