// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ActionLambda.kt.
package unnamed

import android.content.Context

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextContextMenuItems

import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream
import com.solvonix.nzb360.dashboard2.composables.cards.onStreamSelected
import com.solvonix.nzb360.settings.SettingsLauncherViewModel
import com.solvonix.nzb360.settings.updateLauncherQuery
import com.solvonix.nzb360.settings.common.SectionsDialog
import com.solvonix.nzb360.settings.common.selectSection
import com.solvonix.nzb360.sonarr2.Contract
import com.solvonix.nzb360.sonarr2.LibraryTab
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel
import com.solvonix.nzb360.sonarr2.onLibraryTabSelected
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewModel
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewModel
import com.solvonix.nzb360.sonarr2.detail.onReleaseSelected
import com.solvonix.nzb360.torrents.Priority
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Node
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.onNodeCheckedChanged
import com.solvonix.nzb360.torrents.TorrentFile
import com.solvonix.nzb360.torrents2.ui.onFilePriorityChanged

import java.util.ArrayList

import kotlin.Pair
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.State
/**
 * One function object whose behaviour is chosen by kind. first and second are captured when it is
 * built and p0 is the call argument. Each kind casts all three to fixed types, so pairing a kind
 * with the wrong values throws ClassCastException only when invoked.
 */
class ActionLambdaMerged(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * textDelegate is not kept; this always builds kind 25 from range and linkState.
     */
    constructor(
        textDelegate: androidx.compose.foundation.text.h,
        range: TextRangeItem,
        linkState: LinkInteraction,
    ) : this(range, linkState, 25)

    override fun invoke(p0: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val holder = first as StateBox
                val initial = second as InitialSize
                val measured = p0 as MeasuredSize
                // Kind 0 measures change against a fixed initial size. Kind 4 uses the previous
                // measured size instead.
                val change = SizeChange(initial, measured)
                (holder.state as SnapshotValueState).value = change
                Unit
            }
            1 -> {
                val label = first as String?
                val onClick = second as Function0<*>
                val scope = p0 as SemanticsScope
                // fraction 1.0 is always set. The label is set only when non-null.
                scope.set(SemanticsKeys.fraction, 1.0f)
                if (label != null) {
                    SemanticsProps.setLabel(label, scope)
                }
                val action = WrappedAction(onClick, 6)
                // onClick is wrapped as kind 6 and exposed as the click action with no action
                // label.
                scope.set(SemanticsActionKeys.clickAction, AccessibilityActionValue(null, action))
                Unit
            }
            2 -> {
                val target = first as ScrollTarget
                val scrollable = second as androidx.compose.foundation.gestures.u
                val delta = p0 as ScrollDelta
                // A reversed delta flips the sign of the whole scaled offset, so 10 becomes -10.
                val sign = if (delta.reversed) -1.0f else 1.0f
                val raw = delta.offset
                val scaled = OffsetMath.times(
                    sign,
                    if (scrollable.d == Orientation.Horizontal) OffsetMath.copyWithDefaults(0.0f, 0.0f, 1, raw)
                    else OffsetMath.copyWithDefaults(0.0f, 0.0f, 2, raw)
                )
                (target as ScrollTargetImpl).dispatch(1, scaled)
                Unit
            }
            3 -> {
                val callback = first as (Any?) -> Any?
                val value = second as String
                callback.invoke(value)
                Unit
            }
            4 -> {
                val holder = first as StateBox
                val previous = second as MeasuredSize
                val measured = p0 as MeasuredSize
                val change = SizeChange(previous, measured)
                (holder.state as SnapshotValueState).value = change
                Unit
            }
            5 -> {
                val selectionManager = first as androidx.compose.foundation.text.selection.i
                val onChange = second as (Any?) -> Any?
                val selection = p0 as TextSelection
                // The manager holds the new selection before onChange sees it.
                selectionManager.p(selection)
                onChange.invoke(selection)
                Unit
            }
            6 -> {
                val action = first as Function0<*>
                val shouldClose = second as SelectionLambda?
                val session = p0 as MenuSession
                action.invoke()
                // The action always runs first. A null predicate means always close; otherwise
                // close only when it returns true.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    session.close()
                }
                Unit
            }
            7 -> {
                val selectionManager = first as androidx.compose.foundation.text.selection.i
                val context = second as Context
                val menu = p0 as MenuBuilder
                menu.separator()
                val copyEnabled = selectionManager.l()
                val copyAction = SelectionLambda(selectionManager, 6)
                // Copy passes no predicate, so the menu always closes after copying.
                MenuItems.addItem(menu, context.resources, TextContextMenuItems.Copy, copyEnabled, ActionLambda(copyAction, null, 6))
                val registry = selectionManager.c
                val selectables = registry.sort(selectionManager.n())
                // true when every non-empty selectable text is already fully selected
                val allSelected = run {
                    // Empty texts are skipped, so an empty list or one with only empty texts
                    // counts as all selected. abs lets a reversed selection still count as full.
                    if (!selectables.isEmpty()) {
                        val size = selectables.size
                        for (index in 0 until size) {
                            val selectable = selectables.get(index) as Selectable
                            val text = selectable.getText()
                            if (text.text.length != 0) {
                                val selection = registry.subselections().get(selectable.id) as TextSelection?
                                if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length) {
                                    return@run false
                                }
                            }
                        }
                    }
                    true
                }
                val closeCheck = SelectionLambda(selectionManager, 7)
                val selectAllAction = SelectionLambda(selectionManager, 8)
                // Select All is enabled only when something is left unselected. Its kind-7
                // predicate decides whether the menu closes.
                MenuItems.addItem(menu, context.resources, TextContextMenuItems.SelectAll, !allSelected, ActionLambda(selectAllAction, closeCheck, 6))
                menu.separator()
                Unit
            }
            8 -> updateLauncherQuery(first as SettingsLauncherViewModel, second as State<Any?>, p0 as String)
            9 -> selectSection(first as SectionsDialog.Pick, second as State<Any?>, p0 as String)
            10 -> {
                val item = first as PlaceItem
                val layer = second as LayerNode
                // Placed at 0, 0 on the layer's zIndex.
                PlaceScope.placeWithDefaults(p0 as PlaceScope, item, 0, 0, layer.zIndex, 4)
                Unit
            }
            11 -> {
                (first as androidx.compose.material3.g0).c(second as (Any?) -> Any?, p0 as Float?)
                Unit
            }
            12 -> Sonarr2SeasonDetailViewModel.replaceEpisode(
                first as Sonarr2Episode,
                second as Sonarr2Episode,
                p0 as Sonarr2SeasonDetailContract.UIState
            )
            13 -> onReleaseSelected(first as Sonarr2SeriesDetailContract.UIState, second as (Any?) -> Any?, p0 as ArrReleaseUi)
            14 -> Sonarr2SeriesDetailViewModel.withSeriesList(
                first as Sonarr2Series,
                second as ArrayList<*>,
                p0 as Sonarr2SeriesDetailContract.UIState
            )
            15 -> Sonarr2SeriesDetailViewModel.withSeriesText(
                first as Sonarr2Series,
                second as String,
                p0 as Sonarr2SeriesDetailContract.UIState
            )
            16 -> onLibraryTabSelected(first as Contract.UIState, second as (Any?) -> Any?, p0 as LibraryTab)
            17 -> Sonarr2ViewModel.handleEventAt(first as Sonarr2ViewModel, second as Contract.Event, p0 as Int?)
            18 -> Sonarr2ViewModel.selectLibraryTab(first as Sonarr2ViewModel, second as LibraryTab, p0 as Contract.UIState)
            19 -> {
                val host = first as EventHost
                val spec = second as EventSpec
                val input = p0 as EventInput
                host.dispatcher.dispatch(input, spec)
                Unit
            }
            20 -> onStreamSelected(first as (Any?) -> Any?, second as TautulliStream, p0 as TautulliStream)
            21 -> {
                val shape = first as OutlineShape
                val colorSource = second as ColorProvider
                val cacheScope = p0 as DrawCacheScope
                val outline = shape.createOutline(cacheScope.params.currentSize(), cacheScope.params.layoutDirection, cacheScope)
                val draw = ActionLambda(outline, colorSource, 22)
                // The outline is created once per cache pass. Each draw re-enters as kind 22 with
                // that outline, reading the colour at draw time.
                cacheScope.onDraw(DrawBlock(draw, 0))
            }
            22 -> {
                val outline = first as ShapeOutline
                val colorSource = second as ColorProvider
                OutlineDrawing.drawOutline(p0 as DrawTarget, outline, colorSource.getColor())
                Unit
            }
            23 -> {
                val state = first as State<Any?>
                val value = second as CapturedValue
                // Unlike most kinds this returns a new StateAction, not Unit.
                StateAction(state, value, 5)
            }
            24 -> {
                val action = first as Function0<*>
                val shouldClose = second as ClosePredicate?
                val session = p0 as MenuSession
                action.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    session.close()
                }
                Unit
            }
            25 -> {
                val range = first as TextRangeItem
                val flags = (second as LinkInteraction).flags
                val scope = p0 as StyleScope
                val link = range.item as LinkAnnotationItem
                // merge the link's styles for the active focus (1), hover (2) and press (4) flags
                val styles = link.styles()
                val baseStyle: SpanStyling? = if (styles != null) styles.style else null
                var focusedStyle: SpanStyling? =
                    if (((flags as IntStateImpl).intValue() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: SpanStyling? =
                    if (((flags as IntStateImpl).intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: SpanStyling? = null
                if (((flags as IntStateImpl).intValue() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                // With no earlier style the pressed style stands alone, and it may be null.
                val merged: Any? = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val handled = Ref.BooleanRef()
                // The scope result is replaced by the transformed source, not merged with it.
                scope.result = scope.source.transform(LinkStyleLambda(handled, range, merged, 25))
                Unit
            }
            26 -> {
                val textDelegate = first as androidx.compose.foundation.text.h
                val range = second as TextRangeItem
                val graphics = p0 as GraphicsScope
                val text = textDelegate.b
                val layoutState = textDelegate.a
                val current = (layoutState as SnapshotValueState).value as LayoutResult?
                var path: TextPath? = null
                // The path is built only when the current layout was made for the text the
                // delegate holds now. Otherwise its offsets would address different text, and no
                // clip is set.
                if (text.equals(if (current != null) current.layoutInput.text else null)) {
                    val result = (layoutState as SnapshotValueState).value as LayoutResult?
                    if (result != null) {
                        val paragraphs = result.multiParagraph
                        val clamped = androidx.compose.foundation.text.h.c(range, result)
                        if (clamped != null) {
                            val end = clamped.end
                            val start = clamped.start
                            path = result.pathForRange(start, end)
                            val startBox = result.boundingBox(start)
                            // boundingBox takes a character offset, and end is exclusive, so end -
                            // 1 is the last character in the range.
                            val last = end - 1
                            val endBox = result.boundingBox(last)
                            // Both ends on one line: the smaller of the two left edges. Across
                            // lines: 0, so the path keeps its line-start x.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) Math.min(endBox.left, startBox.left) else 0.0f
                            // Flipping both sign bits negates both halves. For example, left 12.5
                            // and top 40 shift the path by (-12.5, -40), moving it to the origin.
                            val top = startBox.top
                            // move the path by the negated packed (left, top) offset
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            )
                        }
                    }
                }
                if (path != null) {
                    val clipShape = PathClipShape(path)
                    val impl = graphics as GraphicsScopeImpl
                    impl.setShape(clipShape)
                    impl.setClip(true)
                }
                Unit
            }
            27 -> {
                val placements = first as ArrayList<*>?
                val lazyPlacements = second as ArrayList<*>?
                val scope = p0 as PlaceScope
                // A null list places nothing. Fixed offsets are placed before lazy ones.
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements.get(index) as Pair<*, *>
                        PlaceScope.place(scope, pair.component1() as PlaceItem, (pair.component2() as OffsetBox).value)
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (index in 0 until size) {
                        val pair = lazyPlacements.get(index) as Pair<*, *>
                        val item = pair.component1() as PlaceItem
                        // The provider runs at placement time. A null provider places at packed
                        // offset 0.
                        val offsetProvider = pair.component2() as Function0<*>?
                        PlaceScope.place(scope, item, if (offsetProvider != null) (offsetProvider.invoke() as OffsetBox).value else 0L)
                    }
                }
                Unit
            }
            // Kind 28 and every unlisted kind reach the else branch, which handles node check
            // changes.
            28 -> onFilePriorityChanged(first as PriorityHandler, second as TorrentFile, p0 as Priority)
            else -> onNodeCheckedChanged(first as Node, second as (Any?) -> Any?, p0 as Boolean?)
        }
    }
}
