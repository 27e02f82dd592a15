/*
 * Composable bodies and small event helpers for the torrents screen, which turn gestures into
 * Torrents2Contract events sent through onAction or into a TorOverlay written to a shared overlay
 * state. The file-level Suppress lets the code reach Compose members that are not public, such as
 * ComposerImpl's node and slot calls. Each composable takes a Composer and a changed bitmask,
 * decides from the mask and impl.skipping whether to run or skip to the group end, and caches
 * callbacks and derived values with rememberedValue and updateRememberedValue. tabContent chooses
 * a horizontal pager of status tabs or the server tab by screen ordinal, and each page goes
 * through tabItem to the torrent list. bottomAnimatedBar animates between the search bar and the
 * navigation bar that bottomBarContent builds. The same overlay MutableState and onAction are
 * passed down through these functions, so callbacks built at different levels write to one overlay
 * slot and one event sink.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.solvonix.nzb360.torrents2.ui

// The compiled lambda bodies of Torrents2Screen (Torrents2Screen.kt), as a decompiler wrote them;
// nothing calls them: the Kotlin compiler makes its own lambdas from Torrents2Screen.kt.

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract.Event
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import com.solvonix.nzb360.ui.theme.NzB360Typography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.getValue
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionAction
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionBar
import com.solvonix.nzb360.torrents2.Torrents2Contract
import android.graphics.Rect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragOverlay
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelectionBarSwitcher
import com.solvonix.nzb360.commoncomposeviews.arr.rememberArrNavBarActionDragState
import com.solvonix.nzb360.sabnzbd2.ui.SabOptionSheet
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCard
import com.solvonix.nzb360.sabnzbd2.ui.SabTextDialog
import com.solvonix.nzb360.sabnzbd2.ui.rememberPagerOverscroll
import com.solvonix.nzb360.torrents2.TorPendingAdd
import com.solvonix.nzb360.torrents2.TorScreen
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorStatusTab
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarAction
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.ActionCallback
import unnamed.AnalyticsTracker
import unnamed.AnimatedContentHelper
import unnamed.Arrangements
import unnamed.BackgroundKt
import unnamed.BoxComposable
import unnamed.BoxLayout
import unnamed.CardColorsHelper
import unnamed.CardEventFactory
import unnamed.CollectionUtils
import unnamed.ComposableLambdas
import unnamed.ComposeNodeHelper
import unnamed.ComposeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import unnamed.ComposerHelpers
import unnamed.ContextChecker
import unnamed.DrawHelper
import unnamed.EmptyPathData
import unnamed.ErrorStrings
import androidx.compose.runtime.MutableFloatState
import unnamed.ImageVectorBuilder
import unnamed.ItemClickCallback
import unnamed.LayoutDirectionResolver
import unnamed.ListBoundCallback
import androidx.compose.ui.layout.LayoutCoordinates
import unnamed.ModifierRoot
import unnamed.NavBarSelectListener
import unnamed.OverlayCallback
import unnamed.PaddingModifiers
import unnamed.PagerLayout
import unnamed.ResumeIcon
import unnamed.SearchTextCallback
import unnamed.ServiceScreenInvoker
import unnamed.SizeModifiers
import unnamed.SolidColorPainter
import unnamed.StaticLambda
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Alignments
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import unnamed.ColorValue
/**
 * Throws ClassCastException if the delegate is not a MutableFloatState.
 */
private fun readFloat(delegate: MutableFloatState): Float {
    return (delegate as MutableFloatState).readValue()
}

/**
 * Counterpart of readFloat, storing value into the same float state; updateHeight is the caller
 * shown here.
 */
private fun writeFloat(delegate: MutableFloatState, value: Float) {
    (delegate as MutableFloatState).writeValue(value)
}

/**
 * Precondition: a rect must already have been stored, as captureRect does. While the state still
 * holds null, the cast to the non-null Rect throws.
 */
private fun readRect(state: MutableState<Rect?>): Rect {
    return state.value as Rect
}

/**
 * Replaces whatever rect the state held; captureRect passes a newly built Rect each time it runs.
 */
private fun writeRect(state: MutableState<Rect?>, rect: Rect) {
    state.value = rect
}

/**
 * Sends ClearSelection through onAction and returns Unit, so the body fits a callback that takes
 * no result.
 */
private fun clearSelection(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.ClearSelection)
    return Unit
}

/**
 * Plain size of any list with its elements unchecked; an empty list gives 0.
 */
private fun listSize(list: List<*>): Int {
    return list.size
}

/**
 * Ends the search by sending SetSearch with null rather than text, so the query itself becomes
 * null; clearSearchQuery sends the same event.
 */
private fun clearSearch(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.SetSearch(null))
    return Unit
}

/**
 * Asks the root coordinates for item's bounds, passing true, then truncates each float edge toward
 * zero with toInt. For example, a left edge of 12.8 becomes 12 and a bottom of 300.4 becomes 300
 * before the result is stored as an android.graphics.Rect.
 */
private fun captureRect(bounds: MutableState<Rect?>, item: LayoutCoordinates): Unit {
    val rect = CardColorsHelper.rootCoordinates(item).boundsOf(item, true)
    writeRect(bounds, Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()))
    return Unit
}

/**
 * One button with two roles: while state.isOffline it sends RetryConnection, and otherwise it only
 * changes the overlay to Speed, sending no event.
 */
private fun onRetryOrSpeed(state: Torrents2Contract.UIState, onAction: Function1<Any?, Unit>, overlay: MutableState<TorOverlay?>): Unit {
    if (state.isOffline) {
        onAction(Torrents2Contract.Event.RetryConnection)
    } else {
        setOverlay(overlay, TorOverlay.Speed)
    }
    return Unit
}

private fun statusTabsAndChips(
    state: Torrents2Contract.UIState,
    list: List<TorStatusTab>,
    pager: PagerState,
    onAction: Function1<Any?, Unit>,
    onChipAction: Function1<Any?, Unit>,
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
): Unit {
    // Bit 0 of changed forces the body to run, and the group may skip only when bit 4 is set and
    // bit 0 is clear. With changed = 16, 16 and 0x11 is 16, so skip is false and the body is
    // skipped if impl.skipping. With changed = 17 the result is 17 and the body runs. A true skip
    // therefore means run.
    val skip = (changed and 0x11) != 16
    val dirty = changed and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        // Emits a column node by hand: after the node is created or reused, its measure policy,
        // composition locals, key hash and modifier are set in that order. impl.endNode further
        // down closes it, so the tab row, divider and chips become its children in that order.
        val layout = BoxLayout.columnPolicy(Arrangements.top, Alignments.TOP, impl, 0)
        val hashCode = impl.compoundKeyHash.hashCode()
        val ut = impl.getCurrentCompositionLocalMap()
        val modifier = ModifierRoot.INSTANCE
        val n = ComposeNodeHelper.materialize(impl, modifier)
        impl.startReusableNode()
        // On first composition of this spot a new ComposeUiNode is created; on recomposition the
        // node already in this slot is reused.
        if (impl.inserting) {
            impl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        ComposeSetters.set(impl, ComposeUiNode.SetMeasurePolicy, layout)
        ComposeSetters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, ut)
        val integer = hashCode
        ComposeSetters.set(impl, ComposeUiNode.SetCompositeKeyHash, integer)
        ComposeSetters.applyKeyHash(impl)
        ComposeSetters.set(impl, ComposeUiNode.SetModifier, n)
        val torrents = state.torrents
        val labelFilter = state.labelFilter
        val tagFilter = state.tagFilter
        val searchQuery = state.searchQuery
        // The Boolean or, unlike ||, evaluates all four changed calls, so each input keeps its own
        // slot on every pass. Counts are recomputed only when torrents, labelFilter, tagFilter or
        // searchQuery changes; other UIState fields do not rerun statusTabCounts.
        val changedTabs = impl.changed(torrents) or impl.changed(labelFilter) or impl.changed(tagFilter) or impl.changed(searchQuery)
        var cachedCounts = impl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that was never written, so the first composition computes
        // the counts before any key comparison matters.
        if (changedTabs || cachedCounts == empty) {
            cachedCounts = TorListKt.statusTabCounts(state)
            impl.updateRememberedValue(cachedCounts)
        }
        val map = cachedCounts as Map<*, *>
        // pager.currentPage must be a valid index into list; otherwise list[...] throws
        // IndexOutOfBoundsException.
        val tabKey = list[pager.currentPage]
        var cachedTabClick = impl.rememberedValue()
        // Remembered with no keys, so one tab click instance lives as long as this slot.
        if (cachedTabClick == empty) {
            cachedTabClick = StaticLambda(17.toByte())
            impl.updateRememberedValue(cachedTabClick)
        }
        val tabClick = cachedTabClick as Function1<Any?, Unit>
        val tabsModifier = PaddingModifiers.paddingDefaults(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13)
        val colors = TorColors
        // The pill row gets the tabs, the current tab, the cached counts map and onAction,
        // coloured with the TorColors accent and accentText.
        SabTabsKt.SabPillTabRow_SxpAMN0(list, tabKey, tabClick, map, onAction, tabsModifier, colors.accent_0d7_KjU,
            colors.accentText_0d7_KjU, impl, 196992, 0)
        // A full-width hairline of height 1.0 in SabColors.hairline, padded from the row above,
        // separates the tabs from the chips.
        BoxComposable.draw(BackgroundKt.background(SizeModifiers.height(PaddingModifiers.paddingDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
            SabColors.hairline_0d7_KjU, CollectionUtils.rectangleShape), impl, 0)
        // The chips receive onChipAction, not onAction, so chip taps go through their own handler.
        ChipsRow(state, onChipAction, PaddingModifiers.padding(modifier, 12.0F, 10.0F, 16.0F, 10.0F), impl, Torrents2Contract.UIState.`$stable`)
        impl.endNode()
    } else {
        // Nothing changed and the composer allows skipping, so the whole group, node included, is
        // kept as it was.
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun tabLabel(tab: TorStatusTab): String {
    return tab.label
}

/**
 * Both sides of the swap use tweens with no delay: a 220 fade-in against a 150 fade-out. The
 * transition scope passed in is not read, so every content change gets the same transform.
 */
private fun sheetTransition(item: AnimatedContentTransitionScope<*>): ContentTransform {
    val r = unnamed.AnimationTransitions.fadeIn(ColorValue.tween(220, 0, null, 6), 0.0F, 2)
    val d1 = unnamed.AnimationTransitions.fadeOut(ColorValue.tween(150, 0, null, 6), 0.0F, 2)
    return ContentTransform(r, d1)
}

private fun tabContent(
    td: NestedScrollConnection,
    pager: PagerState,
    list: List<TorStatusTab>,
    state: Torrents2Contract.UIState,
    f1: Float,
    host: Torrents2Host,
    onAction: Function1<Any?, Unit>,
    map: Map<*, *>,
    overlay: MutableState<TorOverlay?>,
    scope: ColumnScope,
    screen: TorScreen,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    // When the caller left the screen parameter's bits (0x30) unset, the composer is asked whether
    // the ordinal changed, and bit 5 (32) or bit 4 (16) is set to match. An unchanged ordinal with
    // changed = 0x80 gives bits = 0x90.
    if ((bits and 0x30) == 0) {
        val ordinal = screen.ordinal
        bits = bits or if ((composer as ComposerImpl).changedInt(ordinal)) 32 else 16
    }
    // Skipping needs exactly 0x90 among the 0x91 bits. 0x90 and 0x91 is 144, which allows a skip;
    // a changed ordinal (0xA0) or a forced bit 0 makes the body run.
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val index = screen.ordinal
        val empty = Composer.Empty
        // The ordinal picks the branch, and each branch opens its own replace group with its own
        // key. Switching screens therefore replaces the other branch's slots instead of reusing
        // them.
        when (index) {
            0 -> {
                impl.startReplaceGroup(1370377773)
                val n = ComposableLambdas.nestedScroll(SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), td)
                // changedInstance compares by identity, so a new list object with equal contents
                // still rebuilds the cached page callback.
                val changedList = impl.changedInstance(list)
                var cached = impl.rememberedValue()
                if (changedList || cached == empty) {
                    cached = ListBoundCallback(list, 22.toByte())
                    impl.updateRememberedValue(cached)
                }
                // The horizontal pager fills the space and is wired to td for nested scrolling.
                // Each page's content comes from a ServiceScreenInvoker that holds list, state,
                // onAction, map, f1, host and overlay.
                PagerLayout.horizontalPager(pager, n, null, null, 1, null, null, false, cached as Function1<Any?, Unit>, null, null, null, null,
                    ComposableLambdas.composableLambda(-1289078295, ServiceScreenInvoker(list, state, onAction, map, f1, host, overlay, 1.toByte()), impl),
                    impl, 24576, 31724)
                impl.endReplaceGroup()
            }
            1 -> {
                impl.startReplaceGroup(-1618329732)
                // Ordinal 1 renders the server tab, passing the host's settings and web callbacks
                // straight through.
                val onOpenSettings = host.onOpenSettings
                val onViewOnWeb = host.onViewOnWeb
                var cached = impl.rememberedValue()
                // overlay is not a key, so the first callback built here stays in place even if a
                // different overlay state is passed later.
                if (cached == empty) {
                    cached = OverlayCallback(overlay, 10.toByte())
                    impl.updateRememberedValue(cached)
                }
                TorServerTabKt.TorServerTab_DzVHIIc(state, f1, onOpenSettings, onViewOnWeb, cached as Function0<Unit>, impl,
                    Torrents2Contract.UIState.`$stable` or 0x6000)
                impl.endReplaceGroup()
            }
            else -> throw ComposerHelpers.missingBranch(impl, -1618363659, false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Page i is identified by the name of list[i]; an index outside list throws.
 */
private fun tabName(list: List<TorStatusTab>, i: Int): Any {
    return list[i].name
}

private fun tabItem(
    list: List<TorStatusTab>,
    state: Torrents2Contract.UIState,
    onAction: Function1<Any?, Unit>,
    map: Map<*, *>,
    f1: Float,
    host: Torrents2Host,
    overlay: MutableState<TorOverlay?>,
    lazy: LazyItemScope,
    i: Int,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    // Same scheme as tabContent, applied to the page index i: unset bits 0x30 are filled with 32
    // when i changed and 16 when it did not.
    if ((bits and 0x30) == 0) {
        bits = bits or if ((composer as ComposerImpl).changedInt(i)) 32 else 16
    }
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val tab = list[i]
        // getValue throws NoSuchElementException when tab has no entry, so map must hold a
        // LazyListState for every tab in list. Giving each tab its own state keeps its scroll
        // position apart from the others.
        val b1 = map.getValue(tab) as LazyListState
        val g1 = impl.changed(onAction)
        var cached = impl.rememberedValue()
        // Keyed only on onAction; overlay is captured when the callback is created.
        if (g1 || cached == Composer.Empty) {
            cached = ItemClickCallback(onAction, overlay, 0.toByte())
            impl.updateRememberedValue(cached)
        }
        // The torrent list gets the page's tab, its own list state, f1, the cached item callback
        // and the host's settings opener.
        TorListKt.TorTorrentList_WH_ejsw(state, tab, onAction, b1, f1, cached as Function1<Any?, Unit>, host.onOpenSettings, impl,
            Torrents2Contract.UIState.`$stable`)
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Shows the Detail overlay for item.id first, then sends LoadDetail with the same id, so the
 * overlay and the requested detail refer to one torrent.
 */
private fun openTorrentDetail(onAction: Function1<Any?, Unit>, overlay: MutableState<TorOverlay?>, item: TorItem): Unit {
    setOverlay(overlay, TorOverlay.Detail(item.id))
    onAction(Torrents2Contract.Event.LoadDetail(item.id))
    return Unit
}

/**
 * Only the overlay changes here; no event is sent to onAction.
 */
private fun openRemoveFinished(overlay: MutableState<TorOverlay?>): Unit {
    setOverlay(overlay, TorOverlay.RemoveFinished)
    return Unit
}

/**
 * Example: a packed value of 0x0000003000000078 keeps only 0x78 after the mask, so 120.0F is
 * written to p.
 */
private fun updateHeight(p: MutableFloatState, item: LayoutCoordinates): Unit {
    // The height sits in the low 32 bits of the packed size
    writeFloat(p, (item.packedSize() and 0xffffffffL).toInt().toFloat())
    return Unit
}

private fun bottomAnimatedBar(
    state: Torrents2Contract.UIState,
    hp: HazeState,
    onAction: Function1<Any?, Unit>,
    host: Torrents2Host,
    s: String,
    state1: ArrNavBarActionDragState,
    onChipAction: Function1<Any?, Unit>,
    list: List<String>,
    pager: PagerState,
    overlay: MutableState<TorOverlay?>,
    composer: Composer,
    changed: Int
): Unit {
    // Only bits 0 and 1 are checked: changed = 2 lets the composer skip, while 0, 1 or 3 runs the
    // body.
    val skip = (changed and 3) != 2
    val dirty = changed and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        // The animation target is the searching flag, so the bar swaps only when isSearching
        // flips.
        val b1 = state.isSearching
        var cached = impl.rememberedValue()
        // The transition lambda is remembered once, with no keys.
        if (cached == Composer.Empty) {
            cached = StaticLambda(20.toByte())
            impl.updateRememberedValue(cached)
        }
        // The content lambda forwards the target value (given1) as searching, together with the
        // composer and flags, to bottomBarContent; "bottom" is the animation label.
        AnimatedContentHelper.animatedContent(b1, null, cached as Function1<Any?, Unit>, null, "bottom", null,
            ComposableLambdas.composableLambda(-620852987,
                { given0: Any?, given1: Any?, given2: Any?, given3: Any? ->
                    bottomBarContent(hp, state, onAction, host, s, state1, onChipAction, list, pager, overlay,
                        given0 as ColumnScope, given1 as Boolean, given2 as Composer, given3 as Int)
                }, impl), impl, 1597824, 42)
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Shorter than sheetTransition: a 200 fade-in against a 120 fade-out, both with no delay.
 */
private fun sheetTransitionBottom(item: AnimatedContentTransitionScope<*>): ContentTransform {
    val r = unnamed.AnimationTransitions.fadeIn(ColorValue.tween(200, 0, null, 6), 0.0F, 2)
    val d1 = unnamed.AnimationTransitions.fadeOut(ColorValue.tween(120, 0, null, 6), 0.0F, 2)
    return ContentTransform(r, d1)
}

private fun bottomBarContent(
    hp: HazeState,
    state: Torrents2Contract.UIState,
    onAction: Function1<Any?, Unit>,
    host: Torrents2Host,
    s: String,
    state1: ArrNavBarActionDragState,
    onChipAction: Function1<Any?, Unit>,
    list: List<String>,
    pager: PagerState,
    overlay: MutableState<TorOverlay?>,
    scope: ColumnScope,
    searching: Boolean,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    if ((bits and 0x30) == 0) {
        // The searching flag gets the same two-bit scheme: 32 when it changed, 16 when it did not,
        // if the caller left bits 0x30 unset.
        bits = bits or if ((composer as ComposerImpl).changedBoolean(searching)) 32 else 16
    }
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val empty = Composer.Empty
        if (searching) {
            impl.startReplaceGroup(-1702086723)
            // A null query is shown as an empty field, although clearing the search sends null.
            val searchQuery = state.searchQuery ?: ""
            val terms = TorListKt.searchTerms(state)
            // Example: searchTerms returning "hash" gives the hint "Name or hash"; a null result
            // leaves just "Name".
            val hint = if (terms != null) "Name or ".plus(terms) else "Name"
            val g1 = impl.changed(onAction)
            var cached = impl.rememberedValue()
            // Both search callbacks are rebuilt only when onAction changes.
            if (g1 || cached == empty) {
                cached = SearchTextCallback(onAction, 11.toByte())
                impl.updateRememberedValue(cached)
            }
            val onSearch = cached as Function1<Any?, Unit>
            val g2 = impl.changed(onAction)
            var cachedClear = impl.rememberedValue()
            if (g2 || cachedClear == empty) {
                cachedClear = ActionCallback(onAction, 15.toByte())
                impl.updateRememberedValue(cachedClear)
            }
            val onClear = cachedClear as Function0<Unit>
            val colors = TorColors
            // The search bar draws over the same haze state as the nav bar and uses the TorColors
            // accent pair.
            SabTabsKt.SabSearchBar_WMdw5o4(hp, searchQuery, hint, onSearch, onClear, colors.accent_0d7_KjU,
                colors.accentText_0d7_KjU, impl, 6, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1701390339)
            val layout = BoxLayout.columnPolicy(Arrangements.top, Alignments.TOP, impl, 0)
            val hashCode = impl.compoundKeyHash.hashCode()
            val ut = impl.getCurrentCompositionLocalMap()
            val n = ComposeNodeHelper.materialize(impl, ModifierRoot.INSTANCE)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
            } else {
                impl.useNode()
            }
            ComposeSetters.set(impl, ComposeUiNode.SetMeasurePolicy, layout)
            ComposeSetters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, ut)
            val integer = hashCode
            ComposeSetters.set(impl, ComposeUiNode.SetCompositeKeyHash, integer)
            ComposeSetters.applyKeyHash(impl)
            ComposeSetters.set(impl, ComposeUiNode.SetModifier, n)
            // In pane mode the profile switcher is left out; the empty replace group in the other
            // branch keeps the two cases separate in the slot table.
            if (!host.isPaneMode) {
                impl.startReplaceGroup(1993443927)
                TorProfileSwitcherBar(hp, host.profiles, s, host.onSwitchProfile, impl, 6)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1993597687)
                impl.endReplaceGroup()
            }
            // The swap button appears only when the host supplies onSwapService, with
            // swapServiceLabel as its text.
            val onSwapService = host.onSwapService
            if (onSwapService == null) {
                impl.startReplaceGroup(1993652308)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1993652309)
                TorSwapServiceButton(hp, host.swapServiceLabel, onSwapService, impl, 6)
                impl.endReplaceGroup()
            }
            val allPaused = state.allPaused
            val accent = TorColors.accent_0d7_KjU
            // The four nav items are built in a fixed order: Torrents, Search, Add, Server.
            // selectedIndex below depends on that order.
            val torrentsIcon = LayoutDirectionResolver.torrentsIcon()
            val torrentsItem = ArrNavBarItem(torrentsIcon, "Torrents", 0, 4, null)
            val searchIcon = ContextChecker.searchIcon()
            val searchItem = ArrNavBarItem(searchIcon, "Search", 0, 4, null)
            // Outlined add-box icon, built on first use and cached
            var addIcon: ImageVector? = ErrorStrings.addBoxIcon
            if (addIcon == null) {
                // The icon is a 24 by 24 vector named Outlined.AddBox, built from one filled path
                // whose segments are added in order and closed before it is attached to the
                // builder.
                val yu = ImageVectorBuilder("Outlined.AddBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                val emptyPath = EmptyPathData.EMPTY
                val t = SolidColorPainter(-72057594037927936L)
                val j1 = CardEventFactory.startPath(19.0F, 3.0F, 5.0F, 3.0F)
                j1.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                j1.verticalLineToRelative(14.0F)
                j1.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F)
                j1.horizontalLineToRelative(14.0F)
                j1.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                j1.lineTo(21.0F, 5.0F)
                j1.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                CardEventFactory.addLines(j1, 19.0F, 19.0F, 5.0F, 19.0F)
                CardEventFactory.addInnerBox(j1, 5.0F, 5.0F, 14.0F, 14.0F)
                AnalyticsTracker.moveAndLine(j1, 11.0F, 17.0F, 2.0F, -4.0F)
                j1.horizontalLineToRelative(4.0F)
                j1.verticalLineToRelative(-2.0F)
                j1.horizontalLineToRelative(-4.0F)
                ComposerHelpers.addPathSegment(j1, 13.0F, 7.0F, -2.0F, 4.0F)
                j1.lineTo(7.0F, 11.0F)
                j1.verticalLineToRelative(2.0F)
                j1.horizontalLineToRelative(4.0F)
                j1.close()
                ImageVectorBuilder.addPath(yu, j1.nodes, 0, t, null, 1.0F, 0, 2, 1.0F)
                addIcon = yu.build()
                ErrorStrings.addBoxIcon = addIcon
            }
            // The fixed-size array is filled at indices 0 to 3 before being turned into a list, so
            // no null entry reaches the nav bar.
            val items = arrayOfNulls<ArrNavBarItem>(4)
            items[0] = torrentsItem
            items[1] = searchItem
            items[2] = ArrNavBarItem(addIcon, "Add", 0, 4, null)
            val serverIcon = DrawHelper.serverIcon()
            items[3] = ArrNavBarItem(serverIcon, "Server", 0, 4, null)
            val list1 = CollectionUtils.listOfItems(items)
            // Index 3 is Server; any other screen highlights Torrents at index 0, so Search and
            // Add are not marked selected from here.
            val selectedIndex = if (state.screen == TorScreen.SERVER) 3 else 0
            val actionIcon: ImageVector
            val actionLabel: String
            // When everything is paused the action offers Resume all, otherwise Pause all. Both
            // labels pair with the same cached callback below.
            if (allPaused) {
                actionIcon = ResumeIcon.icon()
                actionLabel = "Resume all"
            } else {
                actionIcon = Icons.Rounded.Pause
                actionLabel = "Pause all"
            }
            val g2 = impl.changed(onAction)
            var cached = impl.rememberedValue()
            // The pause or resume callback is keyed on onAction; the overlay opener below is
            // remembered once, with no keys.
            if (g2 || cached == empty) {
                cached = ActionCallback(onAction, 16.toByte())
                impl.updateRememberedValue(cached)
            }
            val onPauseAll = cached as Function0<Unit>
            var cachedOpen = impl.rememberedValue()
            if (cachedOpen == empty) {
                cachedOpen = OverlayCallback(overlay, 8.toByte())
                impl.updateRememberedValue(cachedOpen)
            }
            val onOpenOverlay = cachedOpen as Function0<Unit>
            // The centre action takes the icon, the label, both callbacks and the drag state
            // state1.
            val action = ArrNavBarAction(actionIcon, actionLabel, onPauseAll, onOpenOverlay, state1)
            val onOpenStartPanel = host.onOpenStartPanel
            // A panel opener reaches the nav bar only when the host provides one and the gesture
            // hint setting equals true; a host opener with the setting off gives null.
            val startPanel = if (onOpenStartPanel != null &&
                GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED == true) onOpenStartPanel else null
            val onOpenEndPanel = host.onOpenEndPanel
            val endPanel = if (onOpenEndPanel != null &&
                GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED == true) onOpenEndPanel else null
            val customFontFamily = TypeKt.customFontFamily
            // The Boolean or evaluates every changed and changedInstance call, so each key keeps
            // its slot. The listener is rebuilt when state, onChipAction, list, pager, onAction or
            // host changes; overlay is not a key.
            val changedBar = impl.changedInstance(state) or impl.changed(onChipAction) or impl.changedInstance(list) or impl.changed(pager) or impl.changed(onAction) or impl.changedInstance(host)
            var cachedListener = impl.rememberedValue()
            if (changedBar || cachedListener == empty) {
                val pk = NavBarSelectListener(state, onChipAction, list, pager, onAction, host, overlay)
                impl.updateRememberedValue(pk)
                cachedListener = pk
            }
            ArrNavBarKt.ArrNavBar_Hzv_svQ(hp, list1, selectedIndex, cachedListener as Function1<Any?, Unit>, accent, null,
                startPanel, endPanel, action, customFontFamily, impl,
                ArrNavBarItem.`$stable` shl 3 or 6 or (ArrNavBarAction.`$stable` shl 24), 32)
            // The node is closed before its replace group, the reverse of the order in which they
            // were opened.
            impl.endNode()
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Sends the current text as SetSearch; clearing uses null instead.
 */
private fun setSearchText(onAction: Function1<Any?, Unit>, s: String): Unit {
    onAction(Torrents2Contract.Event.SetSearch(s))
    return Unit
}

private fun clearSearchQuery(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.SetSearch(null))
    return Unit
}

/**
 * One toggle event in both cases; the direction is not chosen here, while the nav bar label is
 * chosen from state.allPaused.
 */
private fun togglePauseAll(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.TogglePauseAll)
    return Unit
}
