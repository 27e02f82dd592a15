// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DispatchingFunction2.kt.
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.window.PopupLayout

import com.solvonix.nzb360.PreferencesGestureNavigationView
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestView
import com.solvonix.nzb360.radarr2.Contract
import com.solvonix.nzb360.radarr2.Radarr2View
import com.solvonix.nzb360.radarr2.Radarr2ViewKt
import com.solvonix.nzb360.radarr2.SortOption
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView
import com.solvonix.nzb360.radarr2.composables.HistoryEventFilter
import com.solvonix.nzb360.radarr2.composables.HistorySortOption
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection
import com.solvonix.nzb360.radarrviews.RadarrCollectionView
import com.solvonix.nzb360.readarr.ReadarrAuthorDetailView
import com.solvonix.nzb360.readarr.ReadarrView
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Series
import com.solvonix.nzb360.sabnzbd2.SabPickedNzb
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt
import com.solvonix.nzb360.settings.SettingsAddWebView
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment
import com.solvonix.nzb360.unraid.api.NetworkMetric
import com.solvonix.nzb360.unraid.cards.NetworkCardKt
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView

import kotlin.jvm.internal.Ref.LongRef

import kotlinx.coroutines.flow.internal.SafeCollector

import androidx.compose.runtime.Composer
/**
 * Runs one of thirty two-argument bodies chosen by the kind byte, applied to the captured target
 * and the call's two arguments. Most kinds cast target, p1 and p2 and forward them to a static
 * helper whose result is returned, many of them passing a Composer and changed flags. Kinds 4, 20
 * and 24 to 28 run inline bodies instead. Kind 20 records changed elements under a lock and
 * resumes a continuation, 24 is one step of a count over coroutine context elements, 26 stores a
 * drag amount, and 28 returns a comparison of two items' positions. Any kind outside 0 to 28
 * reaches the else branch.
 */
class DispatchingFunction2Merged(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // The extra int argument is accepted but not used.
    constructor(target: Any?, ignored: Int, kind: Byte) : this(target, kind)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // In the forwarding cases, p2 is the caller's changed-flags Int and is passed on
        // unchanged; kinds 4 and 25 instead ignore p2 and compute flags with adjustChangedFlags.
        0 -> NetworkCardKt.networkMetricRow(target as NetworkMetric, p1 as Composer, p2 as Int)
        1 -> OverseerrAddRequestView.renderAddRequestScreen(target as OverseerrAddRequestView, p1 as Composer, p2 as Int)
        2 -> PersonBottomSheetFragment.onViewCreatedContent(target as PersonBottomSheetFragment, p1 as Composer, p2 as Int)
        3 -> PersonalUserPickerBottomSheetFragment.onCreateViewContent(target as PersonalUserPickerBottomSheetFragment, p1 as Composer, p2 as Int)
        // p2 is never read here; the flags come from adjustChangedFlags(1), and the case always
        // yields Unit.
        4 -> {
            (target as PopupLayout).a(p1 as Composer, ComposeRuntimeHelpers.adjustChangedFlags(1))
            Unit
        }
        5 -> PreferencesGestureNavigationView.renderContent(target as PreferencesGestureNavigationView, p1 as Composer, p2 as Int)
        6 -> ProMigrationView.renderProNotFoundDialog(target as Context, p1 as Composer, p2 as Int)
        7 -> ProMigrationView.renderOnCreateContent(target as ProMigrationView, p1 as Composer, p2 as Int)
        // Kinds 8, 17 to 19, 23 and the else branch take no Composer. Their two arguments are an
        // Int and a Boolean, an item and its View, two Strings, or a String and a callback.
        8 -> Radarr2AddMovieView.onCreateViewCallback(target as Radarr2AddMovieView, p1 as Int, p2 as Boolean)
        9 -> Radarr2CollectionsView.onCreateViewContent(target as Radarr2CollectionsView, p1 as Composer, p2 as Int)
        10 -> Radarr2HistoryComposablesKt.sortBarOption(target as HistorySortOption, p1 as Composer, p2 as Int)
        11 -> Radarr2HistoryComposablesKt.eventFilterBarItem(target as HistoryEventFilter, p1 as Composer, p2 as Int)
        12 -> Radarr2ManualImportComposablesKt.selectionCardContent(target as Radarr2ManualImportItem, p1 as Composer, p2 as Int)
        13 -> Radarr2MovieDetailComposablesKt.manualSearchSheetItem(target as Radarr2Release, p1 as Composer, p2 as Int)
        14 -> Radarr2View.onCreateViewContent(target as Radarr2View, p1 as Composer, p2 as Int)
        15 -> Radarr2ViewKt.sortBarOption(target as SortOption, p1 as Composer, p2 as Int)
        16 -> Radarr2ViewKt.radarr2ViewContent(target as Contract.UIState, p1 as Composer, p2 as Int)
        17 -> RadarrCollectionView.onCreateItemClick(target as RadarrCollectionView, p1 as RadarrMovieCollection, p2 as View)
        18 -> ReadarrAuthorDetailView.onCreateSeriesClick(target as ReadarrAuthorDetailView, p1 as Series, p2 as View)
        19 -> ReadarrView.onCreateAuthorClick(target as ReadarrView, p1 as Author, p2 as View)
        // Works on the target only through its members c, u, h and z. Under c's lock, changed
        // elements are passed to h.add and z() is called; a non-null result of z() is resumed with
        // Unit once the lock is released.
        20 -> {
            val recomposer = target as androidx.compose.runtime.j
            val changed = p1 as Set<*>
            var continuation: Any? = null
            synchronized(recomposer.c) {
                // State values compare by declaration order, so this branch runs only for Idle or
                // a state declared after it. Otherwise nothing is recorded and no continuation is
                // resumed.
                if ((recomposer.u.value as State).compareTo(State.Idle) >= 0) {
                    val invalidations = recomposer.h
                    // For the type a, the backing scatter set is walked directly; any other Set is
                    // iterated with the same filter.
                    if (changed is androidx.compose.runtime.collection.a) {
                        // Walk the scatter set's metadata groups directly, 8 slots per long.
                        val scatterSet = changed.c
                        val elements = scatterSet.elements
                        val metadata = scatterSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slots = metadata[groupIndex]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 slots for every group below lastIndex and 7 for the
                                    // last: at groupIndex == lastIndex the complement of 0 is -1,
                                    // and -1 ushr 31 is 1.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slotIndex in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            val element = elements[(groupIndex shl 3) + slotIndex]
                                            // Anything that is not a TrackedStateObject is always
                                            // added; a TrackedStateObject is added only when
                                            // wasReadBy(1) is true.
                                            if (element !is TrackedStateObject || element.wasReadBy(1)) {
                                                invalidations.add(element)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    } else {
                        for (element in changed) {
                            if (element is TrackedStateObject && !element.wasReadBy(1)) {
                                continue
                            }
                            invalidations.add(element)
                        }
                    }
                    continuation = recomposer.z()
                }
            }
            // resumeWith runs after the synchronized block ends, so c's lock is no longer held
            // while the continuation is resumed.
            if (continuation != null) {
                (continuation as ResumableContinuation<Any?>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        21 -> SabSheetsKt.historySheet(target as SabHistorySlot, p1 as Composer, p2 as Int)
        22 -> SabSheetsKt.renderPickedNzbList(target as SabPickedNzb, p1 as Composer, p2 as Int)
        23 -> Sabnzbd2Fragment.startNotifierForCallback(target as Sabnzbd2Fragment, p1 as String, p2 as String)
        // One fold step, where count is the running total and element is the next context element.
        // A Job element is accepted only if its emission parent is the collector's Job. Any other
        // element must be the same instance the collector's context holds for its key.
        24 -> {
            val collector = target as SafeCollector<*>
            var count = p1 as Int
            val element = p2 as ContextElement
            val key = element.key
            val collectElement = collector.collectContext[key]
            if (key === JobKeys.JOB) {
                val collectJob = collectElement as JobHandle?
                var emissionParent: Any? = null
                var job = element as JobHandle?
                // Climb past scoped coroutines to the job the emission really belongs to.
                while (job != null) {
                    // The loop stops at the first job that is the collector's Job or is not a
                    // ScopedCoroutine. For example, a ScopedCoroutine whose parent is the
                    // collector's Job resolves to that Job.
                    if (job === collectJob || job !is ScopedCoroutine) {
                        emissionParent = job
                        break
                    }
                    // The parent handle is read with a volatile Unsafe read at
                    // PARENT_HANDLE_OFFSET. A missing handle ends the climb with emissionParent
                    // null, which throws below whenever the collector has a Job.
                    val parentHandle = UnsafeAccess.UNSAFE.getObjectVolatile(job, JobFieldOffsets.PARENT_HANDLE_OFFSET) as ParentLink?
                    job = if (parentHandle != null) parentHandle.parent else null
                }
                if (emissionParent !== collectJob) {
                    throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                }
                // A Job element adds to the count only when the collector has a Job; with both
                // null, no exception is raised and the count is unchanged.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A mismatch sets the count to Int.MIN_VALUE, and later matches add one each, so
                // the result stays far below any count reached without a mismatch.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
        // The target is rendered with the Composer in p1 and flags from adjustChangedFlags(7); p2
        // is not read.
        25 -> {
            (target as Function2<Any?, Any?, Unit>).render(p1 as Composer, ComposeRuntimeHelpers.adjustChangedFlags(7))
            Unit
        }
        26 -> {
            val offsetRef = target as LongRef
            val change = p1 as InputChange
            val dragAmount = p2 as PackedOffset
            // The change is consumed before storing. Each call overwrites offsetRef.element, so it
            // holds only the latest drag amount as its packed Long, not a sum.
            change.consume()
            offsetRef.element = dragAmount.packedValue
            Unit
        }
        27 -> {
            val selection = target as androidx.compose.foundation.text.selection.i
            val menu = p1 as MenuScope
            val context = p2 as Context
            // When h() returns null, both the text and the range passed to addItems are null;
            // otherwise the pair's halves are cast to AnnotatedText and TextRangeValue.
            val pair = selection.h()
            val first: AnnotatedText?
            val second: TextRangeValue?
            if (pair != null) {
                first = pair.first as AnnotatedText
                second = pair.second as TextRangeValue
            } else {
                first = null
                second = null
            }
            // The extra callback is a DispatchingLambda of kind 7 holding this target and the
            // context.
            TextContextMenuItems.addItems(menu, context, false, first, second, selection.L, DispatchingLambda(selection, context, 7.toByte()))
            Unit
        }
        28 -> {
            val coordinates = target as LayoutCoords
            // Acts as a comparator: both holders' coordinates are mapped into the target's space,
            // and the result orders the first item before or after the second.
            val first = (p1 as CoordinatesHolder).findCoordinates()
            val second = (p2 as CoordinatesHolder).findCoordinates()
            var secondOffset = 0L
            val firstOffset: Long
            val firstEnd: Long
            // A holder with no coordinates is treated as an empty box at 0, 0, since its offset
            // and end are both 0.
            if (first != null) {
                firstOffset = coordinates.localPositionOf(first, 0L)
                // Offsets pack float x in the high 32 bits and float y in the low 32. The packed
                // size holds integer width and height the same way, so the end corner is offset
                // plus size, repacked in the same layout.
                val x = Float.fromBits((firstOffset shr 32).toInt()) + (first.packedSize() shr 32).toInt()
                val y = Float.fromBits((firstOffset and 0xffffffffL).toInt()) + (first.packedSize() and 0xffffffffL).toInt()
                firstEnd = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            } else {
                firstOffset = 0L
                firstEnd = 0L
            }
            val secondEnd: Long
            if (second != null) {
                secondOffset = coordinates.localPositionOf(second, 0L)
                val x = Float.fromBits((secondOffset shr 32).toInt()) + (second.packedSize() shr 32).toInt()
                val y = Float.fromBits((secondOffset and 0xffffffffL).toInt()) + (second.packedSize() and 0xffffffffL).toInt()
                secondEnd = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            } else {
                secondEnd = 0L
            }
            val firstBottom = Float.fromBits((firstEnd and 0xffffffffL).toInt())
            val firstTop = Float.fromBits((firstOffset and 0xffffffffL).toInt())
            val firstHeight = firstBottom - firstTop
            val firstRight = Float.fromBits((firstEnd shr 32).toInt())
            val firstLeft = Float.fromBits((firstOffset shr 32).toInt())
            val firstWidth = firstRight - firstLeft
            val secondBottom = Float.fromBits((secondEnd and 0xffffffffL).toInt())
            val secondTop = Float.fromBits((secondOffset and 0xffffffffL).toInt())
            val secondHeight = secondBottom - secondTop
            val secondRight = Float.fromBits((secondEnd shr 32).toInt())
            val secondLeft = Float.fromBits((secondOffset shr 32).toInt())
            val secondWidth = secondRight - secondLeft
            val overlapTop = Math.max(firstTop, secondTop)
            // Overlaps are clamped at 0, so boxes that do not meet on an axis overlap by 0 on it
            // rather than by a negative amount.
            val verticalOverlap = Math.max(0.0f, Math.min(firstBottom, secondBottom) - overlapTop)
            val overlapLeft = Math.max(firstLeft, secondLeft)
            val horizontalOverlap = Math.max(0.0f, Math.min(firstRight, secondRight) - overlapLeft)
            // Items on the same row (mostly overlapping vertically, barely horizontally) sort by x, others by y.
            val sameRow = verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f
            val apartHorizontally = horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f
            // Take first at (0, 0) and second at (120, 10), both 100 by 40. Vertical overlap 30 is
            // at least 20 and horizontal overlap 0 is under 50, so lefts 0 and 120 compare to -1.
            // A second at (0, 50) overlaps 0 vertically, so tops 0 and 50 decide, also giving -1.
            if (sameRow && apartHorizontally) {
                firstLeft.compareTo(secondLeft)
            } else {
                firstTop.compareTo(secondTop)
            }
        }
        else -> SettingsAddWebView.onEngineCreatedCallback(target as SettingsAddWebView, p1 as String, p2 as Function1<Any?, Unit>)
    }
}
