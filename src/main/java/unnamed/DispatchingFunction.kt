/*
 * Packs many small callbacks into one class: each instance holds a kind byte and up to three
 * captured values, and invoke casts those values back to the types its kind expects and runs the
 * matching body over the single argument. Some kinds only forward the captures, in a fixed order,
 * to a named handler. Others do the work inline: lifecycle observation, following a scroll
 * animation, drawing text highlights, building a context menu, starting drag and drop, placing an
 * anchored drag node, sheet accessibility actions, focus search, a bounded recent-entry store in
 * preferences and layered drawing. The four fields are never reassigned, so the kind chosen at
 * construction fixes the behaviour of every later call.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableUninitializedException
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.unit.LayoutDirection

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab
import com.solvonix.nzb360.commoncomposeviews.arr.onEditableTabChanged
import com.solvonix.nzb360.commoncomposeviews.arr.onLibraryPageSelected
import com.solvonix.nzb360.commoncomposeviews.arr.onLibraryTabRenamed
import com.solvonix.nzb360.dashboard2.composables.onMovieResultClicked
import com.solvonix.nzb360.dashboard2.composables.onPersonResultClicked
import com.solvonix.nzb360.dashboard2.composables.onSearchHistoryEntryClicked
import com.solvonix.nzb360.dashboard2.composables.onSearchSuggestionClicked
import com.solvonix.nzb360.dashboard2.composables.onTvShowResultClicked
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel
import com.solvonix.nzb360.helpers.CustomViews.onEditPathChanged
import com.solvonix.nzb360.helpers.resolveMappedIndex
import com.solvonix.nzb360.overseerr.addrequest.onRequestOptionToggled
import com.solvonix.nzb360.overseerr.mainview.onRequestSelectionChanged
import com.solvonix.nzb360.settings.arr.ArrDialog
import com.solvonix.nzb360.settings.arr.onEditTextDialogConfirmed
import com.solvonix.nzb360.settings.arr.onMultiSelectDialogConfirmed
import com.solvonix.nzb360.settings.arr.onOptionDialogSelected
import com.skydoves.flexible.core.FlexibleSheetValue
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BasePerson
import com.uwetrottmann.tmdb2.entities.BaseTvShow

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

/**
 * One function object that runs one of several bodies, picked by [kind],
 * over up to three captured values.
 */
class DispatchingFunction : UnaryFunction {
    /**
     * Selects the branch of invoke; any value not matched by 0 through 28 falls through to the
     * layered-drawing branch at the end.
     */
    @JvmField val kind: Byte
    /**
     * The meaning and required type of first, second and third depend on kind; a capture of the
     * wrong type fails with ClassCastException only when invoke casts it, not at construction.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(store: RecentEntryStore?, entry: String?, owner: String?, key: PreferenceKey?) {
        // Fixes kind 27, so invoke runs the recent-entry update with entry in first, owner in
        // second and key in third.
        kind = 27
        first = entry
        second = owner
        third = key
    }

    constructor(
        node: androidx.compose.foundation.gestures.h?,
        unusedNode: androidx.compose.foundation.gestures.x?,
        job: CancellableJob?,
        scope: ScrollScopeHandle?
    ) {
        // Fixes kind 12, so invoke runs the scroll-consumption check with node in first, job in
        // second and scope in third.
        kind = 12
        first = node
        second = job
        third = scope
    }

    /**
     * Stores the captures as given; the caller must pick a kind whose branch casts first, second
     * and third to these values' types.
     */
    constructor(first: Any?, function: UnaryFunction?, third: Any?, kind: Byte) {
        this.kind = kind
        this.second = function
        this.first = first
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The argument order differs from the other general constructors: third comes before second,
     * so callers must pass them in this order.
     */
    constructor(first: Any?, third: Any?, flag: Boolean, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Branches run only for side effects return UnitResult.INSTANCE; kinds 0 and 2 return a
     * DisposeLambda, 20 a traversal action, 24 a TransformOriginBox, 26 a Boolean or null, 27
     * null, and the forwarding kinds whatever their handler returns.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val owner = first as LifecycleSource
                val onEvent = second as UnaryFunction
                val onDispose = third as NullaryFunction
                // The observer is added to the owner's lifecycle before the DisposeLambda is
                // built, and that lambda captures onDispose, owner and the same observer instance.
                val observer = LifecycleObserverLambda(onEvent, 0.toByte())
                owner.getLifecycle().addObserver(observer)
                return DisposeLambda(onDispose, owner, observer, 0.toByte())
            }
            1 -> return onRequestOptionToggled(first as List<*>, second as SelectionState, third as MutableStateRef, o as Boolean)
            2 -> {
                val list = first as SnapshotStateList<*>
                val entry = third as AnimatedEntry
                // Changes no state here; it only returns a DisposeLambda of variant 1 over the
                // list, the second capture and the entry.
                return DisposeLambda(list, second, entry, 1.toByte())
            }
            3 -> {
                val lastValue = first as Ref.FloatRef
                val scrollState = second as ScrollOffsetState
                val velocity = third as Ref.FloatRef
                val frame = o as AnimationFrame
                // The step is the animated value minus the last value recorded; e.g. last 10 and
                // animated 25 give a delta of 15.
                val delta = ((frame.valueState as SnapshotValue).getValue() as Number).toFloat() - lastValue.element
                val before = scrollState.getOffset()
                scrollState.setOffset(before + delta)
                // Reading the offset back, rather than assuming the full delta applied, gives what
                // the state actually took; if it took only 10 of the 15, moved is 10.
                val moved = scrollState.getOffset() - before
                // Records the animated value itself, not the moved amount, so the next frame's
                // delta is measured from the animation's previous position.
                lastValue.element = ((frame.valueState as SnapshotValue).getValue() as Number).toFloat()
                velocity.element = (frame.getVelocity() as Number).toFloat()
                // Stop once the scroll no longer follows the animation.
                if (Math.abs(delta - moved) > 0.5f) {
                    frame.cancelAnimation()
                }
                return UnitResult.INSTANCE
            }
            4 -> return onEditPathChanged(
                first as ArrEditPathBottomSheetViewModel,
                second as MutableStateRef,
                third as MutableStateRef,
                o as String
            )
            5 -> return onEditableTabChanged(first as SelectionState, second, third as MutableStateRef, o as TabEntry)
            6 -> return onLibraryTabRenamed(first as BinaryFunction, second as ArrLibraryTab, third as MutableStateRef, o as String)
            7 -> return onLibraryPageSelected(
                first as androidx.compose.foundation.pager.d,
                third as NullaryFunction,
                second as CoroutineScopeHandle,
                o as Int
            )
            8 -> return onEditTextDialogConfirmed(first as BinaryFunction, second as ArrDialog.EditText, third as MutableStateRef, o as String)
            9 -> return onMultiSelectDialogConfirmed(first as BinaryFunction, second as ArrDialog.MultiSelect, third as MutableStateRef, o as Set<*>)
            10 -> return onOptionDialogSelected(first as Map<*, *>, second as BinaryFunction, third as MutableStateRef, o as String)
            11 -> {
                val label = first as String
                val scope = second as CoroutineScopeHandle
                val sheetState = third as androidx.compose.material3.i0
                val semantics = o as SemanticsReceiver
                val action = androidx.compose.material3.internal.c(scope, sheetState)
                semantics.set(SemanticsActionKeys.onClick, LabeledAction(label, action))
                return UnitResult.INSTANCE
            }
            12 -> {
                val node = first as androidx.compose.foundation.gestures.h
                val job = second as CancellableJob
                val scope = third as ScrollScopeHandle
                val delta = o as Float
                var sign = 1.0f
                // The sign turns to -1 when node.H is false, and the same sign is applied again to
                // the consumed amount, so consumed and delta can be compared in the same
                // direction.
                if (!node.H) {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = node.G
                val offset = logic.f(logic.i(scaled))
                val scopeLogic = (scope as ScrollingScope).scrollLogic
                val consumed = logic.h(logic.f(scopeLogic.d(scopeLogic.k, offset, 1))) * sign
                // Only magnitudes are compared; e.g. delta 20 with consumed 12 cancels the job,
                // while consumed 20 or more lets the animation continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = StringConcat.of(
                        "Scroll animation cancelled because scroll was not consumed (|", consumed,
                        "| < |", delta, "|)"
                    )
                    val cancellation = CancellationException(message)
                    // Setting the cause to null explicitly means any later initCause call on this
                    // exception throws, per the Throwable contract.
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                return UnitResult.INSTANCE
            }
            13 -> {
                val highlight = first as HighlightState
                val textValue = second as TextValueState
                val offsetMapper = third as OffsetMapper
                val drawScope = o as DrawingScope
                val layout = highlight.getLayoutResult()
                // Nothing is drawn, not even the text, until the highlight state has a layout
                // result.
                if (layout != null) {
                    val canvas = drawScope.getDrawContext().getCanvas()
                    val highlightRange = ((highlight.highlightRangeState as SnapshotValue).getValue() as TextRangeValue).packed
                    val previewRange = ((highlight.previewRangeState as SnapshotValue).getValue() as TextRangeValue).packed
                    val result = layout.result
                    val paint = highlight.highlightPaint
                    val selectionColor = highlight.selectionColor
                    // Only one range is painted per call, in priority order: a non-collapsed
                    // highlight range, else a non-collapsed preview range, else a non-collapsed
                    // text selection.
                    if (!TextRangeValue.isCollapsed(highlightRange)) {
                        paint.setColor(selectionColor)
                        // Range ends are in the untransformed text, so both are mapped before
                        // asking the layout for a path.
                        val start = offsetMapper.mapToTransformed(TextRangeValue.getStart(highlightRange))
                        val end = offsetMapper.mapToTransformed(TextRangeValue.getEnd(highlightRange))
                        // Mapping can turn a non-empty range into an empty one, in which case no
                        // path is drawn.
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(previewRange)) {
                        val textColor = result.layoutInput.style.getColor()
                        val color = if (textColor != 16L) textColor else -72057594037927936L
                        // The preview keeps the text color but scales its alpha by 0.2; e.g. an
                        // opaque color with alpha 1.0 is drawn at alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alphaOf(color) * 0.2f, color))
                        val start = offsetMapper.mapToTransformed(TextRangeValue.getStart(previewRange))
                        val end = offsetMapper.mapToTransformed(TextRangeValue.getEnd(previewRange))
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(textValue.selection)) {
                        paint.setColor(selectionColor)
                        val range = textValue.selection
                        val start = offsetMapper.mapToTransformed(TextRangeValue.getStart(range))
                        val end = offsetMapper.mapToTransformed(TextRangeValue.getEnd(range))
                        if (start != end) {
                            canvas.drawPath(result.getPathForRange(start, end), paint)
                        }
                    }
                    // The text is painted after any highlight path, so the highlight sits beneath
                    // the glyphs.
                    TextLayoutPainter.paint(canvas, result)
                }
                return UnitResult.INSTANCE
            }
            14 -> return onSearchHistoryEntryClicked(first as SearchQueryState, second as UnaryFunction, third as MutableStateRef, o as SearchHistoryEntry)
            15 -> return onSearchSuggestionClicked(first as List<*>, second as UnaryFunction, third as UnaryFunction, o as SearchSuggestion)
            16 -> return onMovieResultClicked(second as UnaryFunction, first as UnaryFunction, third as BaseMovie, o as BaseMovie)
            17 -> return onTvShowResultClicked(second as UnaryFunction, first as UnaryFunction, third as BaseTvShow, o as BaseTvShow)
            18 -> return onPersonResultClicked(second as UnaryFunction, first as UnaryFunction, third as BasePerson, o as BasePerson)
            19 -> {
                val menu = first as ContextMenuModel
                val context = second as Context?
                val stateHolder = third as ContextMenuStateHolder
                val builder = o as ContextMenuBuilder
                val items = menu.items
                val size = items.size
                // Items are added in list order; an item of none of the three checked entry types
                // adds nothing.
                for (i in 0 until size) {
                    val item = items.get(i) as ContextMenuEntry
                    if (item is CustomMenuEntry) {
                        val label = MenuLabelLambda(item, 8.toByte())
                        // A leadingIcon of 0 means no icon composable is built for the item.
                        val icon = if (item.leadingIcon == 0) {
                            null
                        } else {
                            androidx.compose.runtime.internal.a(-1930700965, true, MenuIconLambda(item, 0.toByte()))
                        }
                        ContextMenuBuilder.addItem(builder, label, icon, MenuClickLambda(item, stateHolder, 29.toByte()), 6)
                    } else if (item is TextClassificationEntry) {
                        // Text classification items are only added on API 28 or later and with a
                        // non-null context; otherwise they are left out of the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.actionIndex
                                val classification = item.classification
                                val drawable = item.icon
                                // A negative index means the classification's own default action.
                                if (actionIndex < 0) {
                                    val label = ActionLabelLambda(classification, 16.toByte())
                                    val icon = if (drawable != null) {
                                        androidx.compose.runtime.internal.a(-1123224187, true, DrawableIconLambda(drawable, 0.toByte()))
                                    } else {
                                        null
                                    }
                                    ContextMenuBuilder.addItem(builder, label, icon, ClassificationClickLambda(context, classification, 26.toByte()), 6)
                                } else {
                                    // A non-negative actionIndex must be within the
                                    // classification's action list, or List.get throws
                                    // IndexOutOfBoundsException.
                                    val action = classification.getActions().get(actionIndex) as RemoteAction
                                    val label = ActionLabelLambda(action, 17.toByte())
                                    val icon = if (drawable != null) {
                                        androidx.compose.runtime.internal.a(1106162332, true, DrawableIconLambda(drawable, 1.toByte()))
                                    } else {
                                        null
                                    }
                                    ContextMenuBuilder.addItem(builder, label, icon, RemoteActionLambda(action, 10.toByte()), 6)
                                }
                            }
                        }
                    } else if (item is SeparatorEntry) {
                        // Separators go straight into the builder's entries, without a label, icon
                        // or click handler.
                        builder.entries.add(MenuEntryDefaults.SEPARATOR)
                    }
                }
                return UnitResult.INSTANCE
            }
            20 -> {
                val event = first as DragStartEvent
                val rootNode = second as DropTargetNode
                val anyInterested = third as Ref.BooleanRef
                val node = o as DropTargetNode
                val action: TraverseDescendantsAction
                // A detached node is not asked for a target, and its whole subtree is skipped.
                if (!node.isAttached) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // Each node must start a drag and drop session without a target from an
                    // earlier session; otherwise an illegal state is reported.
                    if (node.activeTarget != null) {
                        StateChecks.reportIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    var target: DropTargetCallbacks? = null
                    val factory = node.targetFactory
                    if (factory != null) {
                        // A node with no factory, or whose factory returns null for this event,
                        // ends up with a null active target and is not registered.
                        target = factory.invoke(event) as DropTargetCallbacks?
                    }
                    node.activeTarget = target
                    val interested = target != null
                    if (interested) {
                        (NodeLookup.requireOwner(rootNode).getDragAndDropManager() as DropManager).interestedNodes.add(node)
                    }
                    // The flag is OR-ed across the traversal, so it stays true once any node is
                    // interested.
                    anyInterested.element = anyInterested.element || interested
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            21 -> {
                val scope: LookaheadAwareScope = first as LayoutMeasureScope
                val node = second as AnchoredDragNode
                val placeable = third as PlaceableItem
                val placement = o as Placement
                val lookingAhead = scope.isLookingAhead()
                val dragState = node.dragState
                val position: Float
                // During lookahead the position comes from the anchor of the current target value;
                // otherwise it comes from dragState.e().
                if (lookingAhead) {
                    val anchors = dragState.d()
                    val value = node.dragState.e.getValue()
                    position = (anchors as MapAnchorSet).positionOf(value)
                } else {
                    position = dragState.e()
                }
                val lookingAheadNow = scope.isLookingAhead()
                // A NaN position throws AnchoredDraggableUninitializedException carrying the
                // lookahead flag, the anchor config, the anchors and the current value.
                if (java.lang.Float.isNaN(position)) {
                    throw AnchoredDraggableUninitializedException(lookingAheadNow, node.anchorConfig, node.dragState.d(), node.dragState.e.getValue())
                }
                // Only a horizontal node in a right-to-left layout is mirrored; e.g. position 100
                // then places at x = -100.
                val direction = if (NodeLookup.requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl &&
                    node.orientation == Orientation.Horizontal
                ) -1.0f else 1.0f
                val orientation = node.orientation
                // Horizontal nodes move only along x and vertical nodes only along y; the other
                // axis is 0.
                val x = if (orientation == Orientation.Horizontal) direction * position else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else position
                // The approach flag is set only around this one place call and cleared right after
                // it.
                placement.approachPlacement = true
                Placement.place(placeable, MathHelpers.roundToInt(x), MathHelpers.roundToInt(y), placement)
                placement.approachPlacement = false
                return UnitResult.INSTANCE
            }
            22 -> {
                val sink = first as DeltaSink
                val node = second as androidx.compose.foundation.gestures.n
                val orientation = third as Orientation
                // The offset arrives as one Long holding both floats as raw bits, so the chosen
                // half is reinterpreted with intBitsToFloat rather than converted numerically.
                val packed = (o as OffsetBox).packed
                // Both halves are negated when node.g0 is true; otherwise the offset passes
                // through unchanged.
                val scaled = if (node.g0) {
                    OffsetMath.scale(-1.0f, packed)
                } else {
                    OffsetMath.scale(1.0f, packed)
                }
                // Pick the y half of the packed offset for vertical, the x half otherwise.
                sink.dispatch(java.lang.Float.intBitsToFloat((if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()))
                return UnitResult.INSTANCE
            }
            23 -> return onRequestSelectionChanged(second as UnaryFunction, first as Set<*>, third as ArrayList<*>, o as Boolean)
            24 -> {
                val current = first as TransformOriginBox?
                val enter = second as EnterSpec
                val exitData = (third as ExitSpec).data
                val state = o as EnterExitState
                // Visible keeps the current origin, PreEnter prefers the enter scale's origin and
                // then the exit scale's, and PostExit uses the exit scale's origin or the centre.
                val origin: TransformOriginBox? = when (state) {
                    EnterExitState.Visible -> current
                    EnterExitState.PreEnter -> {
                        val enterScale = enter.data.scale
                        if (enterScale != null) {
                            TransformOriginBox(enterScale.origin)
                        } else {
                            val exitScale = exitData.scale
                            if (exitScale != null) TransformOriginBox(exitScale.origin) else null
                        }
                    }
                    EnterExitState.PostExit -> {
                        val exitScale = exitData.scale
                        val packed = if (exitScale != null) exitScale.origin else TransformOriginMath.pack(0.5f, 0.5f)
                        TransformOriginBox(packed)
                    }
                }
                // A null origin falls back to the centre, pack(0.5, 0.5), so a non-null box is
                // always returned.
                val packed = if (origin != null) origin.packed else TransformOriginMath.pack(0.5f, 0.5f)
                return TransformOriginBox(packed)
            }
            25 -> {
                val sheetState = first as com.skydoves.flexible.core.a
                val anchoredState = sheetState.g
                val onDismiss = third as NullaryFunction
                val scope = second as CoroutineScopeHandle
                val semantics = o as SemanticsReceiver
                val dismiss = DismissLambda(onDismiss, 9.toByte())
                // The dismiss action is set on every call, whatever the sheet's state.
                semantics.set(SemanticsActionKeys.dismiss, LabeledAction("Dismiss bottom sheet", dismiss))
                val intermediate = FlexibleSheetValue.IntermediatelyExpanded
                // An expand action is offered when sheetState.c() equals IntermediatelyExpanded or
                // SlightlyExpanded, with variant 0 or 1 of b.
                if (sheetState.c() == intermediate) {
                    val expand = com.skydoves.flexible.bottomsheet.material3.b(sheetState, scope, 0.toByte())
                    semantics.set(SemanticsActionKeys.expand, LabeledAction("expand bottom sheet", expand))
                } else {
                    val slight = FlexibleSheetValue.SlightlyExpanded
                    if (sheetState.c() == slight) {
                        val expand = com.skydoves.flexible.bottomsheet.material3.b(sheetState, scope, 1.toByte())
                        semantics.set(SemanticsActionKeys.expand, LabeledAction("expand bottom sheet", expand))
                    } else if (anchoredState.d().containsKey(intermediate)) {
                        val collapse = com.skydoves.flexible.bottomsheet.material3.b(sheetState, scope, 2.toByte())
                        semantics.set(SemanticsActionKeys.collapse, LabeledAction("Collapse bottom sheet", collapse))
                    } else if (anchoredState.d().containsKey(slight)) {
                        val collapse = com.skydoves.flexible.bottomsheet.material3.b(sheetState, scope, 3.toByte())
                        semantics.set(SemanticsActionKeys.collapse, LabeledAction("Collapse bottom sheet", collapse))
                    }
                }
                return UnitResult.INSTANCE
            }
            26 -> {
                val target = first as FocusNode
                val owner = third as FocusOwnerState
                val onFound = second as UnaryFunction
                val candidate = o as FocusNode
                var found = false
                // Reaching the starting node itself returns false without calling onFound.
                if (candidate != target) {
                    // Reaching the owner's root node reports a diagnostic and returns null instead
                    // of a Boolean.
                    if (candidate == owner.rootNode) {
                        FocusDiagnostics.report("Focus search landed at the root.")
                        return null
                    }
                    // Any other candidate yields whatever onFound decides for it.
                    found = onFound.invoke(candidate) as Boolean
                }
                return found
            }
            27 -> {
                val entry = first as String
                val owner = second as String
                val key = third as PreferenceKey
                val prefs = o as androidx.datastore.preferences.core.a
                val zero = 0L
                val countKey = RecentEntryStore.COUNT_KEY
                val lastEntryKey = RecentEntryStore.LAST_ENTRY_KEY
                var evictedKeyName = ""
                // When entry equals the stored last entry, only its key is moved; the count and
                // last entry are left alone.
                if ((PreferenceReads.getOrDefault(prefs, lastEntryKey, "") as String) == entry) {
                    val currentKey = RecentEntryStore.findKeyFor(prefs, entry)
                    // Nothing happens unless the entry is already found under a key whose name
                    // differs from owner.
                    if (currentKey != null && currentKey.name != owner) {
                        val previousKey = RecentEntryStore.findKeyFor(prefs, entry)
                        if (previousKey != null) {
                            val set = HashSet(PreferenceReads.getOrDefault(prefs, previousKey, HashSet<Any?>()) as Collection<*>)
                            set.remove(entry)
                            // An emptied set is not passed back to d; instead the previous key is
                            // removed from prefs.a after prefs.b().
                            if (set.isEmpty()) {
                                prefs.b()
                                prefs.a.remove(previousKey)
                            } else {
                                prefs.d(previousKey, set)
                            }
                        }
                        // The entry is then added to the set stored under key, creating the set
                        // when key has none.
                        val set = HashSet(PreferenceReads.getOrDefault(prefs, key, HashSet<Any?>()) as Collection<*>)
                        set.add(entry)
                        prefs.d(key, set)
                    }
                } else {
                    // A missing count reads as 0.
                    var count = PreferenceReads.getOrDefault(prefs, countKey, zero) as Long
                    // At the limit, drop the smallest stored value across all sets first.
                    if (count + 1L == 30L) {
                        val storedCount = PreferenceReads.getOrDefault(prefs, countKey, zero) as Long
                        var oldestSet: Set<*> = HashSet<Any?>()
                        var oldest: String? = null
                        for (mapEntry in prefs.a().entries) {
                            val value = mapEntry.value
                            if (value is Set<*>) {
                                for (element in value) {
                                    val candidate = element as String
                                    // Strings are compared with compareTo, so the value kept is
                                    // the lexicographically smallest across every set-valued
                                    // preference, and its key name is remembered.
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue
                                    }
                                    evictedKeyName = (mapEntry.key as PreferenceKey).name
                                    oldest = candidate
                                    oldestSet = value
                                }
                            }
                        }
                        // The set holding that value is copied, the value removed, and the copy
                        // passed to d under a PreferenceKey rebuilt from the remembered name.
                        val remaining = HashSet(oldestSet)
                        remaining.remove(oldest)
                        prefs.d(PreferenceKey(evictedKeyName), remaining)
                        count = storedCount - 1L
                        prefs.d(countKey, count)
                    }
                    // The new entry joins the set under key, the count is incremented and the
                    // entry is recorded as the last one.
                    val set = HashSet(PreferenceReads.getOrDefault(prefs, key, HashSet<Any?>()) as Collection<*>)
                    set.add(entry)
                    prefs.d(key, set)
                    prefs.d(countKey, count + 1L)
                    prefs.d(lastEntryKey, entry)
                }
                return null
            }
            28 -> return resolveMappedIndex(first as IntArray, second as IndexLookup, third as Map<*, *>, o as Int)
            else -> {
                val layerScope = first as LayerDrawScope
                val canvasScope = layerScope.canvasScope
                val layer = third as LayerOwner?
                val block = second as UnaryFunction
                val drawScope = o as DrawingScope
                // The previous active layer is saved before switching, and the outer finally
                // restores it even if drawing throws.
                val previousLayer = layerScope.activeLayer
                layerScope.activeLayer = layer
                try {
                    // Draw with the caller's canvas, density, direction and size, then restore ours.
                    val density = drawScope.getDrawContext().getDensity()
                    val direction = drawScope.getDrawContext().getLayoutDirection()
                    val canvas = drawScope.getDrawContext().getCanvas()
                    val size = drawScope.getDrawContext().getSize()
                    val graphicsLayer = drawScope.getDrawContext().graphicsLayer as GraphicsLayerRef?
                    val oldDensity = canvasScope.drawContext.getDensity()
                    val oldDirection = canvasScope.drawContext.getLayoutDirection()
                    val oldCanvas = canvasScope.drawContext.getCanvas()
                    val oldSize = canvasScope.drawContext.getSize()
                    val context = canvasScope.drawContext
                    val oldGraphicsLayer = context.graphicsLayer as GraphicsLayerRef?
                    context.setDensity(density)
                    context.setLayoutDirection(direction)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.graphicsLayer = graphicsLayer
                    // The canvas is saved before the block runs and restored in the finally, so
                    // clip or transform changes made by the block do not reach the caller.
                    canvas.save()
                    try {
                        block.invoke(layerScope)
                    } finally {
                        // After restoring the canvas, all five draw context values go back to what
                        // the canvas scope had before the call.
                        canvas.restore()
                        val restored = canvasScope.drawContext
                        restored.setDensity(oldDensity)
                        restored.setLayoutDirection(oldDirection)
                        restored.setCanvas(oldCanvas)
                        restored.setSize(oldSize)
                        restored.graphicsLayer = oldGraphicsLayer
                    }
                } finally {
                    layerScope.activeLayer = previousLayer
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
