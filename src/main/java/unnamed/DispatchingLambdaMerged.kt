// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DispatchingLambda.kt.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.NotificationCenterViewKt
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt
import com.solvonix.nzb360.lidarr2.Contract
import com.solvonix.nzb360.lidarr2.LibraryTab
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel
import com.solvonix.nzb360.onboarding.OnboardingScreenKt
import com.solvonix.nzb360.onboarding.OnboardingService
import com.solvonix.nzb360.radarr2.Radarr2ViewModel
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabHistory
import com.solvonix.nzb360.sabnzbd2.api.SabServerStats
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt
import com.solvonix.nzb360.settings.ProfileItem
import com.solvonix.nzb360.settings.SettingsAddWebViewKt
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt
import com.solvonix.nzb360.settings.SettingsLauncherViewModel
import com.solvonix.nzb360.settings.SettingsUiState
import com.solvonix.nzb360.settings.common.SectionsDialog
import com.solvonix.nzb360.settings.common.SettingsSectionsScreenKt
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragmentKt
import kotlin.jvm.internal.Ref
import java.util.ArrayList

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import androidx.compose.ui.Alignment
/**
 * One class backing several single-argument lambdas: [kind] selects the body that
 * [invoke] runs, and [cap0], [cap1] and [cap2] hold the captured values.
 */
class DispatchingLambdaMerged(@JvmField val cap0: Any?, @JvmField val cap1: Any?, @JvmField val cap2: Any?, @JvmField val kind: Byte) :
    Function1<Any?, Any?> {
    /**
     * Each branch casts the three captured values and p1 to the types its body expects, so a kind
     * paired with captures or an argument of another type fails with a ClassCastException at the
     * first mismatched cast. The result depends on the branch: the callee's own result for
     * delegating kinds, Unit for most inline bodies, a Boolean for kind 21, and null on the
     * rejected paths of kinds 13 and 27.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "BoxedPrimitiveEquality", "IntegerEquality", "RedundantNullableReturnType", "LongEquality", "NegatedIsEmptyCall")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 28 have their own branch, and every other byte value, negative ones
        // included, runs the final else body.
        when (kind.toInt()) {
            // The captured tab list, tab and view model go first and the incoming UI state last,
            // and the callee's result is returned unchanged, so this lambda acts as a
            // state-to-state transform.
            0 -> return Lidarr2ViewModel.appendTabState(
                cap0 as ArrayList<LibraryTab>,
                cap1 as LibraryTab,
                cap2 as Lidarr2ViewModel,
                p1 as Contract.UIState
            )

            // Builds a lifecycle observer and registers it, then hands back a handle that owns the
            // owner, the observer and the shared reference.
            1 -> {
                val owner = cap0 as LifecycleHost
                val target = cap1 as ObserverTarget
                val callback = cap2 as Function1<Any?, Unit>
                // The reference starts empty and is shared by the observer and the returned
                // handle, so whatever one of them stores is visible to the other.
                val observerRef = Ref.ObjectRef<Any?>()
                // The trailing byte 0 selects which body the observer runs.
                val observer = LifecycleObserverLambda(target, observerRef, callback, 0.toByte())
                // Registration happens before the handle exists, so the observer is already live
                // when the caller receives something to dispose.
                owner.getLifecycle().addObserver(observer)
                // The handle keeps the owner and the observer together so that the same pair can
                // later be used to remove the observer.
                return DisposeHandle(owner, observer, observerRef)
            }

            // Collects the entries linked to p1 into collected.element, creating the list on first
            // use. Nothing is added when p1 is not in the set or has no value in the map. A value
            // is either one entry or a set of entries.
            2 -> {
                val set = cap0 as Set<Any?>
                val map = cap1 as ScopeMap
                // collected stays null until the first entry is found, so a caller can tell "none
                // found" from an empty list.
                val collected = cap2 as Ref.ObjectRef<Any?>
                if (set.contains(p1)) {
                    val value = map.map.get(p1)
                    if (value != null) {
                        // The set case walks the metadata words eight slots at a time; any other
                        // value is treated as a single entry.
                        if (value is ElementSet) {
                            val array = value.elements
                            val metadata = value.metadata
                            // The scan stops at metadata.size - 2. With four metadata words, for
                            // example, groups 0, 1 and 2 are read and the fourth word is never
                            // visited.
                            val lastSlotIndex = metadata.size - 2
                            if (lastSlotIndex >= 0) {
                                var slotIndex = 0
                                while (true) {
                                    // One metadata word carries one control byte per slot. The
                                    // lowest byte belongs to the first slot of the group.
                                    var bits = metadata[slotIndex]
                                    // A group holds at least one used slot unless every control byte is empty or deleted
                                    if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                                        // When slotIndex is below lastSlotIndex the difference is
                                        // negative, its inversion is non-negative, and the shift
                                        // gives 0, so all 8 slots are read. At slotIndex ==
                                        // lastSlotIndex the difference is 0, its inversion is -1,
                                        // and the shift gives 1, so only 7 slots are read.
                                        val slotCount = 8 - ((slotIndex - lastSlotIndex).inv() ushr 31)
                                        for (bitIndex in 0 until slotCount) {
                                            // A low byte under 128 has its top bit clear, and only
                                            // such slots are read as entries.
                                            if ((bits and 0xffL) < 128L) {
                                                // Slot i of group g sits at element index g*8+i. For
                                                // example, slot 3 of group 2 is element 19.
                                                val entry = array[(slotIndex shl 3) + bitIndex] as ScopedEntry
                                                if (collected.element == null) {
                                                    collected.element = ArrayList<Any?>()
                                                }
                                                (collected.element as MutableList<Any?>).add(entry)
                                            }
                                            // Shifting by 8 moves the next slot's control byte
                                            // into the low position for the following check.
                                            bits = bits shr 8
                                        }
                                        // Only the last group yields fewer than 8 slots, so
                                        // reaching this return means the scan has finished.
                                        if (slotCount != 8) {
                                            return Unit
                                        }
                                    }
                                    // This stops the walk after the final group even when that
                                    // group had no used slots and skipped the inner loop.
                                    if (slotIndex == lastSlotIndex) {
                                        return Unit
                                    }
                                    slotIndex++
                                }
                            }
                        } else {
                            // A value that is not a set is cast straight to one entry, so a value
                            // of any other type fails the cast here.
                            val entry = value as ScopedEntry
                            if (collected.element == null) {
                                collected.element = ArrayList<Any?>()
                            }
                            (collected.element as MutableList<Any?>).add(entry)
                        }
                    }
                }
                // Also reached when p1 is absent from the set or maps to null, leaving collected
                // untouched.
                return Unit
            }

            // The drawer state, the callback and the mutable state are passed first, with the
            // finished entry p1 last.
            3 -> return NavDrawerLayoutEditorViewKt.onSectionDone(
                cap0 as DrawerEditorState,
                cap1 as Function1<Any?, Unit>,
                cap2 as MutableState<Any?>,
                p1 as DrawerEntry
            )

            // The captured list, callback and state are forwarded together with the picked
            // interval text from p1.
            4 -> return NotificationCenterViewKt.onIntervalPicked(
                cap0 as List<*>,
                cap1 as Function1<Any?, Unit>,
                cap2 as MutableState<Any?>,
                p1 as String
            )

            // The onboarding state, the context and the mutable state are forwarded with the
            // chosen service from p1.
            5 -> return OnboardingScreenKt.launchPrefsActivity(
                cap0 as OnboardingState,
                cap1 as Context,
                cap2 as MutableState<Any?>,
                p1 as OnboardingService
            )

            // Draws the content with a horizontal gap cut out around a label. The label size comes
            // from sizeCallback, and when its width is 0 or less the content is drawn with no
            // clip.
            6 -> {
                val sizeCallback = cap0 as NullaryFunction
                val paddingValues = cap1 as PaddingSpec
                val contentAlignment = cap2 as Alignment.Horizontal
                // The packed value holds the width as a float in its high 32 bits and the height
                // as a float in its low 32 bits, both stored as raw float bits.
                val packedValue = (sizeCallback.invoke() as PackedSize).packed
                val size = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
                if (size > 0.0f) {
                    val contentDrawScope = p1 as NodeDrawScope
                    // The gap extends 4 units past each side of the label, converted to pixels.
                    val padding = contentDrawScope.toPx(4.0f)
                    val canvasScope = contentDrawScope.canvasScope
                    val calculatedLeftPadding =
                        contentDrawScope.toPx(paddingValues.leftPadding(contentDrawScope.getLayoutDirection()))
                    val calculatedRightPadding =
                        contentDrawScope.toPx(paddingValues.rightPadding(contentDrawScope.getLayoutDirection()))
                    // The label is aligned inside the canvas width minus both paddings and then
                    // shifted right by the left padding. For example, with canvas width 200 px,
                    // paddings 16 px each, a label width of 40 and a start alignment that returns
                    // 0, labelStart is 16.
                    val labelStart = contentAlignment.align(
                        size.roundToInt(),
                        (java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt()) - calculatedLeftPadding - calculatedRightPadding).roundToInt(),
                        contentDrawScope.getLayoutDirection()
                    ) + calculatedLeftPadding
                    // Because center minus halfSize equals labelStart, the gap spans labelStart -
                    // padding to labelStart + size + padding. Continuing the example with a 4 px
                    // padding, that is 12 to 60.
                    val halfSize = size / 2.0f
                    val center = labelStart + halfSize
                    val rawLeft = center - halfSize - padding
                    // The gap is clamped to the canvas: it never starts below 0 and never ends
                    // past the canvas width.
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfSize + padding
                    val canvasWidth = java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt())
                    val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val height = java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())
                    // The cut is centred vertically on y = 0 and is as tall as the label, so half
                    // of it lies above the drawing's top edge.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    // The current size is saved before the clip so that restore can reset both the
                    // canvas and the size afterwards.
                    val previousSize = drawContext.currentSize()
                    drawContext.canvas().save()
                    try {
                        // Clip op 0 cuts the label area out of what is drawn next
                        (drawContext.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                        contentDrawScope.drawContent()
                    } finally {
                        // restore runs in finally, so the clip and the size are undone even if
                        // drawContent throws. Without it, later drawing would stay clipped.
                        DrawContexts.restore(drawContext, previousSize)
                    }
                } else {
                    (p1 as NodeDrawScope).drawContent()
                }
                return Unit
            }

            // The captured list, the text and the callback are forwarded with the lazy list
            // builder from p1, which the callee fills.
            7 -> return PersonalUserPickerBottomSheetFragmentKt.buildUserItems(
                cap0 as List<*>,
                cap1 as String,
                cap2 as Function1<Any?, Unit>,
                p1 as LazyListBuilder
            )

            // The UI state, the mutable state and the callback are forwarded with the lazy list
            // builder from p1.
            8 -> return Radarr2MovieDetailComposablesKt.subtitleSearchSheetContentSlot(
                cap0 as Radarr2MovieDetailContract.UiState,
                cap1 as MutableState<Any?>,
                cap2 as Function1<Any?, Unit>,
                p1 as LazyListBuilder
            )

            // Follows the same argument order as kind 0, but with the radarr2 tab, view model and
            // UI state types.
            9 -> return Radarr2ViewModel.appendTabState(
                cap0 as ArrayList<com.solvonix.nzb360.radarr2.LibraryTab>,
                cap1 as com.solvonix.nzb360.radarr2.LibraryTab,
                cap2 as Radarr2ViewModel,
                p1 as com.solvonix.nzb360.radarr2.Contract.UIState
            )

            // The sheet scope, the context and the snapshot list are forwarded with the picked
            // files in p1.
            10 -> return SabSheetsKt.addNzbSheetFiles(
                cap0 as SheetScope,
                cap1 as Context,
                cap2 as SnapshotStateList<*>,
                p1 as List<*>
            )

            // The full status, the server stats and the captured list are merged into the UI state
            // that p1 supplies.
            11 -> return Sabnzbd2ViewModel.applyServerStatus(
                cap0 as SabFullStatus,
                cap1 as SabServerStats,
                cap2 as List<*>,
                p1 as Sabnzbd2Contract.UIState
            )

            // The history, the view model and the captured text are applied to the UI state that
            // p1 supplies.
            12 -> return Sabnzbd2ViewModel.applyHistory(
                cap0 as SabHistory,
                cap1 as Sabnzbd2ViewModel,
                cap2 as String,
                p1 as Sabnzbd2Contract.UIState
            )

            // Registers holder under key cap1 in the store and returns a handle for it. A key that
            // already has a registry goes to the failure call instead.
            13 -> {
                val store = cap0 as SaveableStateStore
                val holder = cap2 as RegistryHolder
                val registries = store.registries
                // Keys must be unique. When cap1 is already registered, the store is left as it
                // was.
                if (!registries.containsKey(cap1)) {
                    // Any saved state for the key is removed before the holder is stored, so the
                    // saved entry and the live holder are never both present for one key.
                    store.savedStates.remove(cap1)
                    registries.set(cap1, holder)
                    // The handle keeps the store, the key and the holder. The byte 3 selects its
                    // body.
                    return DisposeHandle(store, cap1, holder, 3.toByte())
                } else {
                    // The message joins the key into text that reports its repeated use.
                    Preconditions.fail(Strings.concat("Key ", " was used multiple times ", cap1))
                }
                // Reached only if the failure call returns, in which case the lambda yields null
                // rather than a handle.
                return null
            }

            // Consumes a pointer change that lands inside the area and records the hit in handled.
            // A miss leaves both the change and the flag untouched.
            14 -> {
                val tester = cap0 as HitTester
                val area = cap1 as HitArea
                val handled = cap2 as Ref.BooleanRef
                val change = p1 as PointerChange
                if (tester.contains(change.position, area)) {
                    change.consume()
                    // The flag is only ever set to true here, so one hit in a series of calls is
                    // enough to keep it true.
                    handled.element = true
                }
                return Unit
            }

            // The three mutable states are forwarded with the fetched favicon bitmap from p1.
            15 -> return SettingsAddWebViewKt.onFaviconFetched(
                cap0 as MutableState<Any?>,
                cap1 as MutableState<Any?>,
                cap2 as MutableState<Any?>,
                p1 as Bitmap
            )

            // The view model, the profile item and the mutable state are forwarded with the chosen
            // text from p1.
            16 -> return SettingsLauncherScreenKt.applyProfileSelection(
                cap0 as SettingsLauncherViewModel,
                cap1 as ProfileItem,
                cap2 as MutableState<Any?>,
                p1 as String
            )

            // The UI state, the mutable state and the view model are forwarded with the new query
            // text from p1.
            17 -> return SettingsLauncherScreenKt.onSettingsQueryChanged(
                cap0 as SettingsUiState,
                cap1 as MutableState<Any?>,
                cap2 as SettingsLauncherViewModel,
                p1 as String
            )

            // The captured list, the mutable state and the context are forwarded with the clicked
            // text from p1.
            18 -> return SettingsLauncherScreenKt.handleListClick(
                cap0 as List<*>,
                cap1 as MutableState<Any?>,
                cap2 as Context,
                p1 as String
            )

            // The section callback, the edit-text dialog and the mutable state are forwarded with
            // the entered text from p1.
            19 -> return SettingsSectionsScreenKt.saveTextSetting(
                cap0 as SectionCallback,
                cap1 as SectionsDialog.EditText,
                cap2 as MutableState<Any?>,
                p1 as String
            )

            // The section callback, the multi-select dialog and the mutable state are forwarded
            // with the chosen set from p1.
            20 -> return SettingsSectionsScreenKt.saveMultiSelect(
                cap0 as SectionCallback,
                cap1 as SectionsDialog.MultiSelect,
                cap2 as MutableState<Any?>,
                p1 as Set<String>
            )

            // Clamps the incoming float into range and, when steps is positive, snaps it to the
            // nearest of steps + 2 evenly spaced points. It returns false without calling anything
            // when the result equals the value read through state.e().
            21 -> {
                val state = cap0 as androidx.compose.material3.g0
                val onValueChange = cap1 as Function1<Any?, Unit>
                val onValueChangeFinished = cap2 as NullaryFunction?
                val floatValue = p1 as Float
                val range = state.b
                val rangeEnd = range.end
                // Clamping happens before snapping, so a value outside the range snaps from the
                // nearer end. For example, 12 in the range 0..10 becomes 10.
                var newValue = floatValue.coerceIn(range.start, rangeEnd)
                val steps = state.a
                if (steps > 0) {
                    // With range 0..10 and steps 4, tickCount is 5 and the candidates are 0, 2, 4,
                    // 6, 8 and 10. A value of 4.9 lands on 4, because 0.9 is less than 1.1.
                    val tickCount = steps + 1
                    // This is false only when steps + 1 overflows, and then the clamped value is
                    // kept without snapping.
                    if (tickCount >= 0) {
                        // Snap to the nearest tick
                        var minDistance = Float.POSITIVE_INFINITY
                        var closest = newValue
                        var tick = 0
                        while (true) {
                            val candidate = Interpolation.lerp(range.start, rangeEnd, tick.toFloat() / tickCount)
                            val distance = candidate - newValue
                            // The test uses <=, so an exact tie goes to the later point. For
                            // example, 5 between 4 and 6 snaps to 6.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance)
                                closest = candidate
                            }
                            if (tick == tickCount) {
                                newValue = closest
                                break
                            }
                            tick++
                        }
                    }
                }
                // An unchanged value reports false, so neither callback runs.
                if (newValue == state.e()) {
                    return false
                }
                // onValueChange always runs before the optional finished callback, and both run in
                // the same call.
                onValueChange.invoke(newValue)
                if (onValueChangeFinished != null) {
                    onValueChangeFinished.invoke()
                }
                return true
            }

            // Turns the horizontal movement of a pointer change into a drag delta and then
            // consumes the change.
            22 -> {
                val adapter = cap0 as DragHandler
                val captureEvent = cap1 as Ref.BooleanRef
                val state = cap2 as StateValue
                val change = p1 as PointerChange
                // The high 32 bits of the packed position change hold x as raw float bits, so only
                // horizontal movement is used.
                val delta = java.lang.Float.intBitsToFloat((PointerChanges.positionChange(change, false) shr 32).toInt())
                // The delta is negated when the adapter reports reversed. The callback is read
                // from state on every call, so the current one is used rather than one captured
                // earlier.
                adapter.dispatchDelta(
                    captureEvent.element,
                    if (adapter.isReversed()) -delta else delta,
                    state.getValue() as Function1<Any?, Unit>
                )
                change.consume()
                return Unit
            }

            // Calls c on the slider state with the current callback from onValueChangeState and
            // 0f. After that, the finished callback runs only if the snapshot value in m_2 then
            // reads false.
            23 -> {
                val sliderState = cap0 as androidx.compose.material3.g0
                val onValueChangeState = cap1 as StateValue
                val onValueChangeFinishedState = cap2 as StateValue
                sliderState.c(onValueChangeState.getValue() as Function1<Any?, Unit>, 0.0f)
                // The snapshot value is read after c has run, so any change c makes to it decides
                // whether the finished callback fires.
                if (!((sliderState.m_2 as SnapshotValue).getValue() as Boolean)) {
                    (onValueChangeFinishedState.getValue() as NullaryFunction?)?.invoke()
                }
                return Unit
            }

            // Follows the same argument order as kinds 0 and 9, but with the sonarr2 tab, view
            // model and UI state types.
            24 -> return Sonarr2ViewModel.addTabState(
                cap0 as ArrayList<com.solvonix.nzb360.sonarr2.LibraryTab>,
                cap1 as com.solvonix.nzb360.sonarr2.LibraryTab,
                cap2 as Sonarr2ViewModel,
                p1 as com.solvonix.nzb360.sonarr2.Contract.UIState
            )

            // Maps one annotated range per call and carries a flag between calls. A range that
            // directly follows one equal to prevBounds and has the same bounds, with a
            // TextSpanStyle item, has that item replaced by fallback or by a new default style.
            25 -> {
                val populating = cap0 as Ref.BooleanRef
                val prevBounds = cap1 as AnnotatedRange
                val fallback = cap2 as TextSpanStyle?
                val current = p1 as AnnotatedRange
                val res: AnnotatedRange
                // The flag was set by the previous call, so for example in the sequence A(0,5),
                // B(0,5) with A equal to prevBounds, only B is rewritten.
                if (populating.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    // Both bounds must match exactly, and the item must be a TextSpanStyle.
                    // Otherwise the range is passed through unchanged.
                    res = if (item is TextSpanStyle && start == prevBounds.start && end == prevBounds.end) {
                        AnnotatedRange(
                            start,
                            end,
                            fallback
                                ?: TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        current
                    }
                } else {
                    res = current
                }
                // The flag is recomputed after the mapping, so it only ever affects the next call.
                populating.element = prevBounds.equals(current)
                return res
            }

            // Applies the incoming edit list, passes the result to the input session if one is
            // held, and then reports it through onValueChanged.
            26 -> {
                val processor = cap0 as EditApplier
                val onValueChanged = cap1 as ValueCallback
                val sessionRef = cap2 as Ref.ObjectRef<Any?>
                val edits = p1 as List<*>
                // The session is read from the shared reference on each call, so one set later is
                // picked up. A null session is skipped.
                val session = sessionRef.element as InputSession?
                val newValue = processor.applyEdits(edits)
                // The session receives the new value before onValueChanged runs.
                if (session != null) {
                    session.updateValue(null, newValue)
                }
                onValueChanged.invoke(newValue)
                return Unit
            }

            // Carries out one key command against the prepared selection, or through the handler
            // for copy, paste, cut, delete, newline, tab, undo and redo. handled is written only
            // for NEWLINE and TAB on single-line fields.
            27 -> {
                val keyCommand = cap0 as KeyCommand
                val handler = cap1 as KeyInputHandler
                val handled = cap2 as Ref.BooleanRef
                val editCommands = p1 as PreparedSelection
                when (keyCommand) {
                    KeyCommand.COPY -> handler.selectionManager.copy(false)
                    KeyCommand.PASTE -> handler.selectionManager.paste()
                    KeyCommand.CUT -> handler.selectionManager.cut()
                    // A collapsed selection moves one character left. An expanded one collapses to
                    // its lower end in left-to-right text or to its upper end in right-to-left
                    // text, without moving further.
                    KeyCommand.LEFT_CHAR -> {
                        editCommands.cursorState.cachedX = null
                        // Empty text skips the move, but cachedX has already been cleared.
                        if (editCommands.text.text.length > 0) {
                            if (TextRanges.isCollapsed(editCommands.selection)) {
                                editCommands.moveLeft()
                            } else if (editCommands.isLtr()) {
                                val index = TextRanges.min(editCommands.selection)
                                editCommands.setSelection(index, index)
                            } else {
                                val index2 = TextRanges.max(editCommands.selection)
                                editCommands.setSelection(index2, index2)
                            }
                        }
                    }
                    // The mirror of LEFT_CHAR: an expanded selection collapses to its upper end in
                    // left-to-right text and to its lower end in right-to-left text.
                    KeyCommand.RIGHT_CHAR -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            if (TextRanges.isCollapsed(editCommands.selection)) {
                                editCommands.moveRight()
                            } else if (editCommands.isLtr()) {
                                val index3 = TextRanges.max(editCommands.selection)
                                editCommands.setSelection(index3, index3)
                            } else {
                                val index4 = TextRanges.min(editCommands.selection)
                                editCommands.setSelection(index4, index4)
                            }
                        }
                    }
                    // In right-to-left text, "left" maps to the next word offset. A null offset
                    // leaves the selection as it was.
                    KeyCommand.LEFT_WORD -> {
                        val cursorState = editCommands.cursorState
                        cursorState.cachedX = null
                        val text = editCommands.text.text
                        if (text.length > 0) {
                            if (editCommands.isLtr()) {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.previousWordOffset()?.let { index5 ->
                                        editCommands.setSelection(index5.toInt(), index5.toInt())
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.nextWordOffset()?.let { index6 ->
                                        editCommands.setSelection(index6.toInt(), index6.toInt())
                                    }
                                }
                            }
                        }
                    }
                    // The mirror of LEFT_WORD: in right-to-left text, "right" maps to the previous
                    // word offset.
                    KeyCommand.RIGHT_WORD -> {
                        val cursorState = editCommands.cursorState
                        cursorState.cachedX = null
                        val text = editCommands.text.text
                        if (text.length > 0) {
                            if (editCommands.isLtr()) {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.nextWordOffset()?.let { index7 ->
                                        editCommands.setSelection(index7.toInt(), index7.toInt())
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.previousWordOffset()?.let { index8 ->
                                        editCommands.setSelection(index8.toInt(), index8.toInt())
                                    }
                                }
                            }
                        }
                    }
                    KeyCommand.PREV_PARAGRAPH -> editCommands.moveToPrevParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> editCommands.moveToNextParagraph()
                    // The line offset needs layoutResult, so without a layout the key does
                    // nothing. -1 moves up one line and 1 moves down.
                    KeyCommand.UP -> if (editCommands.text.text.length > 0) {
                        editCommands.layoutResult?.let { layoutCoordinates ->
                            editCommands.lineOffset(layoutCoordinates, -1).let { index9 ->
                                editCommands.setSelection(index9, index9)
                            }
                        }
                    }
                    KeyCommand.DOWN -> if (editCommands.text.text.length > 0) {
                        editCommands.layoutResult?.let { layoutCoordinates2 ->
                            editCommands.lineOffset(layoutCoordinates2, 1).let { index10 ->
                                editCommands.setSelection(index10, index10)
                            }
                        }
                    }
                    // Page moves need viewport, and without one nothing changes.
                    KeyCommand.PAGE_UP -> if (editCommands.text.text.length > 0) {
                        editCommands.viewport?.let { layoutCoordinates3 ->
                            editCommands.pageOffset(layoutCoordinates3, -1).let { index11 ->
                                editCommands.setSelection(index11, index11)
                            }
                        }
                    }
                    KeyCommand.PAGE_DOWN -> if (editCommands.text.text.length > 0) {
                        editCommands.viewport?.let { layoutCoordinates4 ->
                            editCommands.pageOffset(layoutCoordinates4, 1).let { index12 ->
                                editCommands.setSelection(index12, index12)
                            }
                        }
                    }
                    KeyCommand.LINE_START -> editCommands.moveToLineStart()
                    KeyCommand.LINE_END -> editCommands.moveToLineEnd()
                    // LINE_LEFT and LINE_RIGHT pick the line start or end by text direction, while
                    // LINE_START and LINE_END do not.
                    KeyCommand.LINE_LEFT -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            if (editCommands.isLtr()) {
                                editCommands.moveToLineStart()
                            } else {
                                editCommands.moveToLineEnd()
                            }
                        }
                    }
                    KeyCommand.LINE_RIGHT -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            if (editCommands.isLtr()) {
                                editCommands.moveToLineEnd()
                            } else {
                                editCommands.moveToLineStart()
                            }
                        }
                    }
                    KeyCommand.HOME -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            editCommands.setSelection(0, 0)
                        }
                    }
                    // END places a collapsed cursor at the text length, for example offset 5 for
                    // the text "hello".
                    KeyCommand.END -> {
                        editCommands.cursorState.cachedX = null
                        val text = editCommands.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            editCommands.setSelection(length, length)
                        }
                    }
                    // Bytes 8 to 13 choose the delete body. A null result from deleteIfSelectedOr
                    // means there is nothing to apply.
                    KeyCommand.DELETE_PREV_CHAR -> editCommands.deleteIfSelectedOr(EditLambda(8.toByte()))?.let { list ->
                        handler.applyCommands(list)
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> editCommands.deleteIfSelectedOr(EditLambda(9.toByte()))?.let { list2 ->
                        handler.applyCommands(list2)
                    }
                    KeyCommand.DELETE_PREV_WORD -> editCommands.deleteIfSelectedOr(EditLambda(10.toByte()))?.let { list3 ->
                        handler.applyCommands(list3)
                    }
                    KeyCommand.DELETE_NEXT_WORD -> editCommands.deleteIfSelectedOr(EditLambda(11.toByte()))?.let { list4 ->
                        handler.applyCommands(list4)
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> editCommands.deleteIfSelectedOr(EditLambda(12.toByte()))?.let { list5 ->
                        handler.applyCommands(list5)
                    }
                    KeyCommand.DELETE_TO_LINE_END -> editCommands.deleteIfSelectedOr(EditLambda(13.toByte()))?.let { list6 ->
                        handler.applyCommands(list6)
                    }
                    // A multi-line field inserts a newline with a cursor position of 1. A
                    // single-line field runs the IME action instead and stores its result in
                    // handled.
                    KeyCommand.NEW_LINE -> if (!handler.singleLine) {
                        handler.applyCommands(CollectionHelpers.listOf(CommitText("\n", 1)))
                    } else {
                        val callback = handler.state.imeCallback
                        val imeAction = handler.imeAction
                        handled.element = callback.owner.actionRunner.runImeAction(imeAction)
                    }
                    // On a single-line field, TAB inserts nothing and marks the key as not
                    // handled.
                    KeyCommand.TAB -> if (!handler.singleLine) {
                        handler.applyCommands(CollectionHelpers.listOf(CommitText("\t", 1)))
                    } else {
                        handled.element = false
                    }
                    // SELECT_ALL selects from 0 to the text length, and empty text leaves the
                    // selection as it is.
                    KeyCommand.SELECT_ALL -> {
                        editCommands.cursorState.cachedX = null
                        val text = editCommands.text
                        if (text.text.length > 0) {
                            editCommands.setSelection(0, text.text.length)
                        }
                    }
                    // Each SELECT_ variant performs the same move as its plain counterpart and
                    // then calls selectMovement, which is always reached even when the move was
                    // skipped.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        editCommands.moveLeft()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        editCommands.moveRight()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val cursorState = editCommands.cursorState
                        cursorState.cachedX = null
                        val text = editCommands.text.text
                        if (text.length > 0) {
                            if (editCommands.isLtr()) {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.previousWordOffset()?.let { index14 ->
                                        editCommands.setSelection(index14.toInt(), index14.toInt())
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.nextWordOffset()?.let { index15 ->
                                        editCommands.setSelection(index15.toInt(), index15.toInt())
                                    }
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val cursorState = editCommands.cursorState
                        cursorState.cachedX = null
                        val text = editCommands.text.text
                        if (text.length > 0) {
                            if (editCommands.isLtr()) {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.nextWordOffset()?.let { index17 ->
                                        editCommands.setSelection(index17.toInt(), index17.toInt())
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (text.length > 0) {
                                    editCommands.previousWordOffset()?.let { index18 ->
                                        editCommands.setSelection(index18.toInt(), index18.toInt())
                                    }
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        editCommands.moveToPrevParagraph()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        editCommands.moveToNextParagraph()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_LINE_START -> {
                        editCommands.moveToLineStart()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_LINE_END -> {
                        editCommands.moveToLineEnd()
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_LINE_LEFT -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            if (editCommands.isLtr()) {
                                editCommands.moveToLineStart()
                            } else {
                                editCommands.moveToLineEnd()
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_LINE_RIGHT -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            if (editCommands.isLtr()) {
                                editCommands.moveToLineEnd()
                            } else {
                                editCommands.moveToLineStart()
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_UP -> {
                        if (editCommands.text.text.length > 0) {
                            editCommands.layoutResult?.let { layoutCoordinates5 ->
                                editCommands.lineOffset(layoutCoordinates5, -1).let { index19 ->
                                    editCommands.setSelection(index19, index19)
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_DOWN -> {
                        if (editCommands.text.text.length > 0) {
                            editCommands.layoutResult?.let { layoutCoordinates6 ->
                                editCommands.lineOffset(layoutCoordinates6, 1).let { index20 ->
                                    editCommands.setSelection(index20, index20)
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (editCommands.text.text.length > 0) {
                            editCommands.viewport?.let { layoutCoordinates7 ->
                                editCommands.pageOffset(layoutCoordinates7, -1).let { index21 ->
                                    editCommands.setSelection(index21, index21)
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (editCommands.text.text.length > 0) {
                            editCommands.viewport?.let { layoutCoordinates8 ->
                                editCommands.pageOffset(layoutCoordinates8, 1).let { index22 ->
                                    editCommands.setSelection(index22, index22)
                                }
                            }
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_HOME -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            editCommands.setSelection(0, 0)
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.SELECT_END -> {
                        editCommands.cursorState.cachedX = null
                        val text = editCommands.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            editCommands.setSelection(length, length)
                        }
                        editCommands.selectMovement()
                    }
                    KeyCommand.DESELECT -> {
                        editCommands.cursorState.cachedX = null
                        if (editCommands.text.text.length > 0) {
                            // Collapse the selection onto its end
                            val end = (editCommands.selection and 0xffffffffL).toInt()
                            editCommands.setSelection(end, end)
                        }
                    }
                    // The current value is recorded before popping. The top node is then that
                    // fresh record, and the node below it is what gets restored, so undo needs at
                    // least two entries to change anything.
                    KeyCommand.UNDO -> {
                        handler.undoHistory.record(
                            EditorValue.copyOf(
                                editCommands.value,
                                editCommands.text,
                                editCommands.selection,
                                4
                            )
                        )
                        val history = handler.undoHistory
                        val top = history.undoStack
                        var restored: EditorValue? = null
                        if (top != null) {
                            val previous = top.next as StackNode?
                            if (previous != null) {
                                history.undoStack = previous
                                // storedChars drops by the popped value's text length, and that
                                // value moves onto the redo stack.
                                history.storedChars -= (top.value as EditorValue).annotatedText.text.length
                                val undone = top.value as EditorValue
                                val redoStack = history.redoStack
                                history.redoStack = StackNode(redoStack, undone, 0.toByte())
                                restored = previous.value as EditorValue
                            }
                        }
                        // With only one undo entry, nothing is restored and onValueChange is not
                        // called.
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                    // REDO pops from the redo stack, pushes that value back onto the undo stack,
                    // adds its text length to storedChars, and then reports it. An empty redo
                    // stack leaves everything unchanged.
                    KeyCommand.REDO -> {
                        val history = handler.undoHistory
                        val top = history.redoStack
                        var restored: EditorValue? = null
                        if (top != null) {
                            history.redoStack = top.next as StackNode?
                            val redone = top.value as EditorValue
                            val undoStack = history.undoStack
                            history.undoStack = StackNode(undoStack, redone, 0.toByte())
                            val storedChars = history.storedChars
                            history.storedChars = redone.annotatedText.text.length + storedChars
                            restored = top.value as EditorValue
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                    // Both commands are accepted and do nothing, still returning Unit.
                    KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                    }
                    else -> {
                        // An unknown command returns null instead of Unit.
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                return Unit
            }

            // Packs the value read through m().c() into outcome, resets corner to 0, publishes a
            // handle position into n, and then passes Handle.Cursor with outcome to D.
            28 -> {
                val outcome = cap0 as Ref.LongRef
                val textFieldSelectionState = cap1 as androidx.compose.foundation.text.input.internal.selection.c
                val corner = cap2 as Ref.LongRef
                outcome.element = Packing.pack(textFieldSelectionState.m().c())
                corner.element = 0L
                textFieldSelectionState.y(true)
                // With no coordinates from s(), the fixed constant is stored in place of a mapped
                // position.
                val coordinates = textFieldSelectionState.s()
                // 9205357640488583168L is the packed unspecified offset
                val currentHandlePosition = if (coordinates != null) coordinates.mapOffset(0L) else 9205357640488583168L
                (textFieldSelectionState.n as SnapshotValue).setValue(PackedOffset(currentHandlePosition))
                // D runs last, so it sees outcome as set a few lines above together with the
                // updated n.
                textFieldSelectionState.D(Handle.Cursor, outcome.element)
                return Unit
            }

            else -> {
                // onGlobalClick runs on every call. The remaining steps run only when both i and h
                // are true.
                val onGlobalClick = cap0 as NullaryFunction
                val selectState = cap1 as androidx.compose.foundation.text.input.internal.selection.c
                val onGlobalStart = cap2 as VoidCallback
                val offset = p1 as PackedOffset
                onGlobalClick.invoke()
                val enabled = selectState.i
                val layoutState = selectState.b_2
                if (enabled && selectState.h) {
                    onGlobalStart.invoke()
                    // z(true) is called only when the text length read through a.f().t is above 0.
                    if (selectState.a.f().t.length > 0) {
                        selectState.z(true)
                    }
                    selectState.A(TextToolbarState.None)
                    // The packed offset from p1 is turned into a text offset by layoutState and
                    // then passed through offsetFor to w.
                    selectState.w(
                        LayoutOffsets.offsetFor(
                            layoutState,
                            layoutState.toTextOffset(offset.packed)
                        )
                    )
                }
                return Unit
            }
        }
    }
}
