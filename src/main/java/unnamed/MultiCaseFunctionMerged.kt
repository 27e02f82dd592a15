// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is MultiCaseFunction.kt.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSortOption
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.commoncomposeviews.arr.applyTagChanges
import com.solvonix.nzb360.commoncomposeviews.arr.releaseRowAction
import com.solvonix.nzb360.commoncomposeviews.arr.sortOptionSelect
import com.solvonix.nzb360.dashboard2.Screens.Settings.onCommitNewOrder
import com.solvonix.nzb360.dashboard2.composables.handleSearchAction
import com.solvonix.nzb360.dashboard2.composables.onClearSearchHistory
import com.solvonix.nzb360.dashboard2.composables.onFooterLinkClick
import com.solvonix.nzb360.dashboard2.composables.onRemoveHistoryEntry
import com.solvonix.nzb360.dashboard2.composables.onSuggestionTap
import com.solvonix.nzb360.dashboard2.composables.onTabConfigChange
import com.solvonix.nzb360.dashboard2.composables.cards.onCalendarItemClick
import com.solvonix.nzb360.dashboard2.composables.cards.onContainerActionSelected
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry
import com.solvonix.nzb360.overseerr.addrequest.onProfileSelected
import com.solvonix.nzb360.overseerr.addrequest.onRootFolderSelected
import com.solvonix.nzb360.overseerr.api.Profile
import com.solvonix.nzb360.overseerr.api.RootFolder
import com.solvonix.nzb360.settings.onProwlarrAddClick
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.onBooleanChanged
import com.solvonix.nzb360.settings.components.onMultiSelectClick
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.composables.HistoryItem
import com.solvonix.nzb360.tracearr.composables.editItem
import com.solvonix.nzb360.tracearr.composables.onMediaTypeSelected
import com.solvonix.nzb360.unraid.api.Container
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import kotlin.jvm.internal.Ref.IntRef
import java.lang.reflect.Method
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
/**
 * One Function0 that holds three captured values, with selector choosing which body invoke
 * runs. Each case casts f1..f3 to its own types, so building an instance with a selector that
 * doesn't match its values fails with ClassCastException only when invoke is called.
 */
class MultiCaseFunctionMerged private constructor(
    @JvmField val selector: Byte,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
) : Function0<Any?> {
    /**
     * The f4 argument is accepted and then dropped. Only f1..f3 are stored.
     */
    constructor(f1: Any?, f2: Any?, f3: Any?, f4: Any?, selector: Byte) : this(selector, f1, f2, f3)
    /**
     * The parameter order is f1, f3, f2. The argument given third is stored as f2 and must be a
     * MutableState.
     */
    constructor(f1: Any?, f3: Any?, f2: MutableState<Any?>, selector: Byte) : this(selector, f1, f2, f3)
    constructor(f1: Any?, f2: Any?, f3: Any?, selector: Byte) : this(selector, f1, f2, f3)

    /**
     * Any selector without its own branch falls through to onMultiSelectClick, including values
     * above 28 and negative bytes.
     */
    override fun invoke(): Any? = when (selector) {
        0.toByte() -> onRootFolderSelected(f1 as RootFolder, f2 as MutableState<Any?>, f3 as MutableState<Any?>)
        1.toByte() -> onProfileSelected(f1 as Profile, f2 as MutableState<Any?>, f3 as MutableState<Any?>)
        // Several cases pass f3 before f2 because that is the argument order the called function
        // takes. Reordering the casts would change which value lands in which parameter.
        2.toByte() -> onProwlarrAddClick(f1 as Context, f3 as Function0<Unit>, f2 as MutableState<Any?>)
        3.toByte() -> applyTagChanges(f1 as Function2<Any?, Any?, Unit>, f2 as Set<*>, f3 as Set<*>)
        4.toByte() -> sortOptionSelect(f1 as Function1<Any?, Unit>, f3 as ArrReleaseSortOption, f2 as MutableState<Any?>)
        5.toByte() -> releaseRowAction(f1 as Function1<Any?, Unit>, f3 as ArrReleaseUi, f2 as MutableState<Any?>)
        6.toByte() -> {
            val leaf = f1 as Disposer
            val entry = f2 as RefCountedEntry
            val snapshotId = f3 as IntRef
            // dispose runs first and always, whether or not the count below is decremented.
            leaf.dispose()
            // The loop retries until compareAndSet succeeds. When the id doesn't match, it writes
            // the same value back, so the count is unchanged. Example: current = (3 shl 27) + 5
            // and element = 3 gives (3 shl 27) + 4; with element = 2 the value stays (3 shl 27) +
            // 5.
            val counter: AtomicInteger = entry.counter as AtomicInt
            val element = snapshotId.element
            var current: Int
            // Decrements the count only while bits 27..30 still hold the given id.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
            Done.INSTANCE
        }
        7.toByte() -> {
            val group = f1 as androidx.compose.material3.a0
            val contentPadding = f2 as LayoutSpec
            val arrangement = f3 as LayoutSpec
            group.f = contentPadding
            group.g_2 = arrangement
            Done.INSTANCE
        }
        8.toByte() -> {
            val requester = f1 as androidx.compose.foundation.relocation.b
            val callback = f2 as LayoutCoords
            val rect = f3 as BoundsProvider
            val bounds = androidx.compose.foundation.relocation.b.i1(requester, callback, rect)
            if (bounds != null) {
                val contentNode = requester.F
                // An M value of -1L is checked as the "not yet placed" marker before the bounds
                // are translated.
                if (PackedSizes.equal(contentNode.M, -1L)) {
                    LayoutChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flips the sign bits of both packed float components of the offset.
                bounds.translate(contentNode.n1(bounds, contentNode.k1(), 0L) xor -0x7FFFFFFF80000000L)
            } else {
                // There is nothing to bring into view when i1 returns no bounds, so the result is
                // null.
                null
            }
        }
        9.toByte() -> onCalendarItemClick(f1 as CalendarItem, f3 as TaskScope, f2 as MutableState<Any?>)
        10.toByte() -> {
            val provider = f1 as PinningPolicy
            var certs = f2 as List<*>
            val mode = f3 as String
            val cleaner = provider.chainCleaner
            // The cleaner is optional in this case, and without one the chain is returned as
            // given.
            if (cleaner != null) {
                certs = cleaner.clean(mode, certs)
            }
            val result = ArrayList<X509Certificate>(CollectionUtils.sizeOrDefault(certs, 10))
            // Every element must be an X509Certificate. Any other element throws
            // ClassCastException at this cast.
            for (certificate in certs) {
                result.add(certificate as X509Certificate)
            }
            result
        }
        11.toByte() -> onFooterLinkClick(f1 as Function1<Any?, Unit>, f3 as ConfigEntry, f2 as MutableState<Any?>)
        12.toByte() -> onTabConfigChange(f1 as ConfigEntry, f2 as MutableState<Any?>, f3 as MutableState<Any?>)
        13.toByte() -> {
            val provider = f1 as PinningPolicy
            val response = f2 as CertificateSupplier
            val request = f3 as ServerAddress
            // Unlike case 10, this case requires a chainCleaner. A null one throws
            // NullPointerException here.
            val cleaner = provider.chainCleaner!!
            // The request URL's host is passed where case 10 passes its mode string.
            cleaner.clean(request.url.host, response.get())
        }
        14.toByte() -> run case14@{
            val gestureNode = f1 as androidx.compose.foundation.gestures.h
            val preGestureConfig = f2 as androidx.compose.foundation.gestures.x
            val outerScale = f3 as ScrollSpec
            val anchoredDrags = gestureNode.K
            // Pending requests are settled newest-first, taken from the end of the vector. Each
            // one whose bounds are null, or for which l1 returns true, is removed and resumed with
            // Done. The first failure stops the loop, and that request and all older ones stay
            // queued.
            while (true) {
                val consumed = anchoredDrags.items as ItemVector
                var lastIndex = consumed.size
                if (lastIndex == 0) break
                if (lastIndex == 0) {
                    CollectionChecks.noSuchElement("MutableVector is empty.")
                    return@case14 null
                }
                lastIndex--
                val prevUpdate = consumed.content[lastIndex] as PendingRequest
                val previous = prevUpdate.currentBounds.invoke() as BoundsRect?
                val successful = if (previous == null) {
                    true
                } else {
                    androidx.compose.foundation.gestures.h.l1(
                        gestureNode,
                        previous,
                        0L,
                        0L,
                        3,
                    )
                }
                if (!successful) break
                val remaining = anchoredDrags.items as ItemVector
                (remaining.removeAt(remaining.size - 1) as PendingRequest)
                    .continuation
                    .resumeWith(Result.success(Done.INSTANCE))
            }
            // L is cleared only when J yields bounds and l1 accepts them. Otherwise it stays set
            // for the next run.
            if (gestureNode.L) {
                val newVelocity = gestureNode.J.invoke() as BoundsRect?
                if (newVelocity != null && androidx.compose.foundation.gestures.h.l1(
                        gestureNode,
                        newVelocity,
                        0L,
                        0L,
                        3,
                    )
                ) {
                    gestureNode.L = false
                }
            }
            // e is assigned only after the queue has been drained.
            preGestureConfig.e = gestureNode.j1(
                outerScale,
                0L,
            )
            Done.INSTANCE
        }
        15.toByte() -> onSuggestionTap(f1 as BaseKeyword, f3 as Function1<Any?, Unit>, f2 as MutableState<Any?>)
        16.toByte() -> handleSearchAction(f1 as Function1<Any?, Unit>, f3 as Function1<Any?, Unit>, f2 as MutableState<Any?>)
        17.toByte() -> onRemoveHistoryEntry(f1 as SnapshotStateList<SearchHistoryEntry>, f2 as SearchHistoryEntry, f3 as TaskScope)
        18.toByte() -> onClearSearchHistory(f1 as TaskScope, f2 as MutableState<Any?>, f3 as SnapshotStateList<SearchHistoryEntry>)
        19.toByte() -> onCommitNewOrder(f1 as DashboardTab, f3 as Function1<Any?, Unit>, f2 as MutableState<Any?>)
        20.toByte() -> {
            (f1 as PageMoveHandler).onPageMove(f2 as InboxRecyclerView, f3 as ExpandablePageLayout)
            Done.INSTANCE
        }
        21.toByte() -> onContainerActionSelected(f1 as Function1<Any?, Unit>, f3 as Container, f2 as MutableState<Any?>)
        22.toByte() -> {
            // Scope, policy, saved indices, saved map and the tracker's enabled flag are each
            // swapped for the recompose and restored in reverse order in finally blocks. This
            // holds even if recomposeNow throws.
            val receiver = f1 as CompositionSession
            val savedState = f2 as ScopeRef
            val intrinsicMeasurePolicy = f3 as PolicyRef
            val tracker = receiver.scopeTracker
            val preservedScope = tracker.currentScope
            try {
                tracker.currentScope = savedState
                val preservedPolicy = receiver.currentPolicy
                val preservedOldMeasurables = receiver.savedIndices
                val preservedOldMeasureMaybeFastMeasureBlock = receiver.savedMap
                // savedIndices and savedMap are nulled so recomposeNow doesn't see the outer
                // values. They are put back afterwards.
                receiver.savedIndices = null
                receiver.savedMap = null
                try {
                    receiver.currentPolicy = intrinsicMeasurePolicy
                    val autoAppliedDepth = tracker.enabled
                    try {
                        tracker.enabled = false
                        receiver.recomposeNow(null, null)
                    } finally {
                        tracker.enabled = autoAppliedDepth
                    }
                } finally {
                    receiver.currentPolicy = preservedPolicy
                    receiver.savedIndices = preservedOldMeasurables
                    receiver.savedMap = preservedOldMeasureMaybeFastMeasureBlock
                }
            } finally {
                tracker.currentScope = preservedScope
            }
            Done.INSTANCE
        }
        23.toByte() -> onMediaTypeSelected(f1 as MediaType, f2 as MediaType, f3 as Function1<Any?, Unit>)
        24.toByte() -> editItem(f1 as Function1<Any?, Unit>, f3 as HistoryItem, f2 as MutableState<Any?>)
        25.toByte() -> {
            val wasRegistered = f1 as BooleanRef
            val connectivityManager = f2 as ConnectivityManager
            val networkCallback = f3 as NetworkStateCallback
            // The callback is unregistered only if the flag says it was registered.
            // ConnectivityManager throws IllegalArgumentException for a callback it doesn't know.
            if (wasRegistered.element) {
                LogManager.get()
                @Suppress("UNUSED_VARIABLE") val tag = androidx.work.impl.constraints.b.a
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            Done.INSTANCE
        }
        26.toByte() -> {
            val holder = f1 as SnapshotExpandAnimator
            val recyclerView = f2 as InboxRecyclerView
            val pageLayout = f3 as ExpandablePageLayout
            val expandedItemStateChange =
                recyclerView.expandedItemLoc
            // A new snapshot is built only when the position tagged on the current snapshot
            // differs from the expanded location and that location isn't EMPTY.
            if (!ObjectUtils.areEqual(holder.snapshot?.getTag(R.id.expandable_page_view_tag_position), recyclerView.expandedItemLoc) && expandedItemStateChange != ItemLocation.EMPTY) run {
                val expandedItemView = recyclerView.getChildAt(-1) ?: return@run
                // The reflected method is static, so the receiver is null.
                val itemViewSnapshot = (SnapshotReflection.createSnapshot.value as Method)
                    .invoke(
                        null,
                        pageLayout,
                        expandedItemView,
                        expandedItemView.parent!!,
                    ) as View
                // The snapshot is given the item's size so it can draw inside the overlay.
                itemViewSnapshot.layout(
                    0,
                    0,
                    expandedItemView.width,
                    expandedItemView.height,
                )
                // Tagging the snapshot with the location is what makes the check above skip the
                // rebuild next time.
                itemViewSnapshot.setTag(
                    R.id.expandable_page_view_tag_position,
                    expandedItemStateChange,
                )
                pageLayout.overlay.add(
                    itemViewSnapshot,
                )
                expandedItemView.visibility = View.GONE
                if (!itemViewSnapshot.isAttachedToWindow) {
                    expandedItemView.visibility = View.VISIBLE
                    pageLayout.overlay.remove(itemViewSnapshot)
                    holder.snapshot = null
                    return@run
                } else {
                    itemViewSnapshot.addOnAttachStateChangeListener(
                        SnapshotAttachListener(
                            itemViewSnapshot,
                            expandedItemView,
                            holder,
                        ),
                    )
                }
                holder.snapshot = itemViewSnapshot
            }
            // When nothing is expanded, the snapshot is taken off the overlay but holder.snapshot
            // is left set.
            if (expandedItemStateChange == ItemLocation.EMPTY && holder.snapshot != null) pageLayout.overlay.remove(
                holder.snapshot!!,
            )

            val expandedItemSnapshot = holder.snapshot
            // The items are reset when the page isn't animating and is either not expanded or
            // expanded with zero translationY.
            if (pageLayout.currentState != ExpandablePageLayout.PageState.EXPANDING &&
                pageLayout.currentState != ExpandablePageLayout.PageState.COLLAPSING &&
                (pageLayout.currentState != ExpandablePageLayout.PageState.EXPANDED || pageLayout.translationY == 0f)
            ) {
                holder.resetItems(recyclerView, expandedItemSnapshot)
            } else {
                val expandedItemOffset =
                    recyclerView.expandedItemLoc.bounds
                val pageLayoutOffsetTop = pageLayout.r().top
                val pageLayoutOffsetBottom =
                    pageLayout.clippedDimens.height() + pageLayoutOffsetTop
                if (expandedItemSnapshot != null) {
                    // Example: a page top of 200 and an item top of 150 give 50.
                    val scrollYSinceCollapsed = pageLayoutOffsetTop - expandedItemOffset.top
                    val scrollYSinceExpanded =
                        pageLayoutOffsetBottom - expandedItemOffset.bottom
                    for (i in 0 until recyclerView.childCount) {
                        val childView = recyclerView.getChildAt(i)
                        childView.translationY =
                            (if (i <= -1) scrollYSinceCollapsed else scrollYSinceExpanded).toFloat()
                    }

                    val height = recyclerView.expandedItemLoc.bounds.height()
                    // The snapshot fades as the clipped height moves from the item height to the
                    // page height. Example: item 100, page 1000, clipped 550 gives
                    // (100-550)/(100-1000) = 0.5, so alpha 0.5. A clipped height of 100 gives
                    // alpha 1, and 1000 gives alpha 0.
                    expandedItemSnapshot.alpha = 1f - RangeUtils.clamp(
                        (height - pageLayout.clippedDimens.height()).toFloat() / (height - pageLayout.height),
                        0f,
                        1f,
                    )
                } else {
                    // With no snapshot, children are shifted by the full page height.
                    val pageHeight = pageLayoutOffsetBottom - pageLayoutOffsetTop
                    for (i in 0 until recyclerView.childCount) {
                        recyclerView.getChildAt(i).translationY =
                            if (i <= -1) 0f else pageHeight.toFloat()
                    }
                }
            }
            Done.INSTANCE
        }
        27.toByte() -> {
            val stateCache = f1 as DerivedValue
            val scope = f2 as LazyListState
            val constraints = f3 as ListScopeRef
            val stateValue = stateCache.value as ListItemSource
            val measureScope = androidx.compose.foundation.lazy.layout.h(
                scope.d.f.value as ListLayoutInfo,
                stateValue,
            )
            // The context captures the value and layout info as read at this call.
            ListMeasureContext(scope, stateValue, constraints, measureScope)
        }
        28.toByte() -> onBooleanChanged(f1 as Function2<Any?, Any?, Unit>, f2 as LegacySetting, f3 as String)
        else -> onMultiSelectClick(f1 as Function2<Any?, Any?, Unit>, f2 as LegacySetting, f3 as Set<*>)
    }
}
