// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is Invokable.kt.
package unnamed

import android.accounts.Account
import android.content.Context

import androidx.compose.foundation.gestures.Orientation

import com.solvonix.nzb360.ImdbShareViaActivity
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.commoncomposeviews.openLinkUrl
import com.solvonix.nzb360.dashboard2.composables.cards.markIntroStepCompleted
import com.solvonix.nzb360.feature_bounties.FeatureBountyAccountView
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.helpers.handleIndex
import com.solvonix.nzb360.lidarr2.Contract
import com.solvonix.nzb360.lidarr2.LibraryTab
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailContract
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewModel
import com.solvonix.nzb360.lidarr2.detail.onAlbumReleaseSelected
import com.solvonix.nzb360.lidarr2.detail.onReleaseSelected
import com.solvonix.nzb360.lidarr2.screenTabSection
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.togglePrefChanged

import java.util.ArrayList

import kotlin.Pair
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
// Runs one of several lambda bodies, chosen by kind.
class InvokableMerged: Function1<Any?, Any?> {
    /**
     * Selects which body invoke runs; the values 0 to 28 each have their own branch, and any other
     * value falls to the entry-adding else branch.
     */
    private val kind: Byte
    /**
     * The first captured value; its type depends on kind, and a mismatch fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    private val first: Any?
    private val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        // This general constructor stores the values as given, so the caller must pair the kind
        // with values of the types its branch casts to.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 17 and stores the element and state that branch 17 reads; the index argument
     * is not kept.
     */
    constructor(
        element: Dashboard2ArgFunction?,
        index: Int,
        state: LazyListMeasureState
    ) {
        kind = 17
        first = element
        second = state
    }

    /**
     * Fixes kind to 5, so invoke treats the rect as an optional clip and the action as the content
     * to draw.
     */
    constructor(rect: Rect?, action: Action, parentPack: DrawParams) {
        kind = 5
        first = rect
        second = action
    }

    /**
     * p1 is the lambda's single argument. Branches that only cause effects return Unit; the others
     * return whatever their delegate or computation yields, such as a Boolean in kind 4 or a list
     * in kind 14.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            // The selected account may be null, and it is passed on as is.
            0 -> return FeatureBountyAccountView.onAccountSelected(
                first as FeatureBountyAccountView,
                second as MutableState<Account?>,
                p1 as Account?
            )
            1 -> {
                val s = first as MarkerOwner
                val c = second as SourceMarker
                val args = p1 as Throwable?
                s.removeMarker(c)
                return Unit
            }
            2 -> return openLinkUrl(first as ResultLauncher, second as Context, p1 as Int)
            3 -> {
                val dispatcher = first as MainCoroutineDispatcher
                val runnable = second as ResultDeliveryRunnable
                val args = p1 as Throwable?
                dispatcher.handler.removeCallbacks(runnable)
                return Unit
            }
            4 -> {
                val rawState = first as BlurState
                val holder = second as Ref.ObjectRef<dev.chrisbanes.haze.c?>
                val modifier = p1 as ModifierNode
                // A modifier of any other type counts as no match, which sends the search on with
                // true.
                val node = if (modifier is dev.chrisbanes.haze.c) modifier else null
                // false once the node for this state has been stored
                if (node?.G === rawState) {
                    holder.element = node
                    return false
                }
                return true
            }
            5 -> {
                val r = first as Rect?
                val subtreePack = second as Action
                val drawScope = p1 as DrawScope
                if (r != null) {
                    val left = r.left
                    val top = r.top
                    val right = r.right
                    val bottom = r.bottom
                    val context = drawScope.drawContext()
                    val previousSize = context.size()
                    // The save must come before the clip so that the restore in the finally block
                    // undoes the clip even when drawing throws; without it, later drawing would
                    // stay clipped.
                    context.canvas().save()
                    // clip to the rect while drawing, then restore canvas and size
                    try {
                        (context.transform as DrawTransform).clipRect(left, top, right, bottom, 1)
                        LayerDrawer.draw(subtreePack)
                    } finally {
                        DrawContextSupport.restore(context, previousSize)
                    }
                } else {
                    // With no rect the subtree is drawn without any clip.
                    LayerDrawer.draw(subtreePack)
                }
                return Unit
            }
            6 -> {
                val modifier = first as dev.chrisbanes.haze.c
                val placeable = second as Placeable
                val pv = p1 as Placeable.PlacementScope
                // Only when both collections are non-empty does the block-based placement run; if
                // either is empty, the placeable is placed at the origin through drawAtWithAlpha
                // with 0f.
                if (!modifier.G.areas.isEmpty() && !modifier.F.m_2.isEmpty()) {
                    AlignedPainter.drawAtWithBlock(pv, placeable, 0, 0, null, 12)
                } else {
                    pv.drawAtWithAlpha(placeable, 0, 0, 0f)
                }
                return Unit
            }
            7 -> {
                val activity = first as ImdbShareViaActivity
                val s = second as MutableState<Int>
                val i = p1 as Int
                return ImdbShareViaActivity.onOptionSelected(activity, s, i)
            }
            8 -> {
                val outline = first as OutlinePath
                val paddingValues = second as androidx.compose.material3.s
                val scope = p1 as Action
                // The content is drawn first, so the outline path drawn afterwards lands on top of
                // it.
                scope.drawContent()
                val animatable = paddingValues.P
                // The colour is read each time this runs, so every draw uses the latest value of
                // the animatable.
                val color = (animatable.d() as Color).value
                DrawScope.drawPathWithDefaults(scope, outline, SolidColorBrush(color), 0f, null, 60)
                return Unit
            }
            9 -> {
                val it = first as androidx.compose.animation.core.c
                val to = second as AnimationTarget
                val spec = p1 as DisposableScope?
                it.b.b(to)
                (it.c as MutableStateImpl).setValue(true)

                return RemoveOnDispose(it, to, 1)
            }
            10 -> return markIntroStepCompleted(first as Context, second as MutableState<Int>, p1 as Int)
            11 -> return handleIndex(first as HelperAction, second as HelperAction, p1 as Int)
            12 -> {
                val settings = first as ArrayList<*>
                val groupTitle = second as SettingRenderer
                val category = p1 as ItemListScope
                // The list holds one item per setting. Keys come from ListIndexFunction over the
                // same list, and each item's content is SettingItemContent wrapped in a composable
                // lambda with a fixed key and tracking on.
                val totalSize = settings.size
                val keys = ListIndexFunction(settings, 1)
                val content = SettingItemContent(settings, groupTitle)
                val itemContent = composableLambdaInstance(-1117249557, true, content)
                (category as ItemListScopeImpl).items(totalSize, null, keys, itemContent)
                return Unit
            }
            13 -> {
                val state = second as androidx.compose.foundation.lazy.grid.LazyGridState
                val sc = p1 as IndexRequestScope

                // read the current index without recording the read
                val scope: SnapshotHandle? = SnapshotSupport.current()
                val previous = scope?.readObserver()
                val snapshot = SnapshotSupport.enterNonObservable(scope)
                val currIndex = try {
                    state.c.a()
                } finally {
                    SnapshotSupport.restore(scope, snapshot, previous)
                }

                // A count of -1 means no count was given and falls back to 2. For example, with
                // current index 5 and count -1, indices 5 and 6 are requested.
                val scrollToIndex: Int = if (sc.count != -1) sc.count else 2
                for(i in 0..<scrollToIndex) sc.request(currIndex + i)
                return Unit
            }
            14 -> {
                val spanLayout = first as SpanLayoutProvider
                val itemProvider = second as LineItemProvider
                // A worked case: a line whose first item is 10 with spans [1, 2, 1] yields 10 with
                // start slot 0 and span 1, 11 with start slot 1 and span 2, and 12 with start slot
                // 3 and span 1.
                val line = spanLayout.lineOf(p1 as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val result = ArrayList<Pair<Int, ItemConstraints>>(spans.size)
                // each item starts at the slot where the previous one ended
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).packedValue.toInt()
                    result.add(Pair(itemIndex, ItemConstraints(itemProvider.childConstraints(startSlot, span))))
                    itemIndex++
                    startSlot += span
                }
                return result
            }
            15 -> {
                val composition = first as LineItemProvider
                val scope = second as ItemFactory
                val index = p1 as Int
                // The item's span comes from spanOf(index), and its constraints are computed from
                // slot 0 with that span before createItem receives index, constraints, 0, span and
                // the factory's spacing.
                val spanLayout = composition.spanLayout as SpanLayoutProvider
                val intervalIndex = spanLayout.slotCount
                val localIndex = spanLayout.spanOf(index)
                val key = composition.childConstraints(0, localIndex)
                return scope.createItem(index, key, 0, localIndex, scope.spacing)
            }
            16 -> {
                val state = second as LazyListState
                val sc = p1 as IndexRequestScope

                // read the current index without recording the read
                val scope: SnapshotHandle? = SnapshotSupport.current()
                val previous = scope?.readObserver()
                val snapshot = SnapshotSupport.enterNonObservable(scope)
                val currIndex = try {
                    state.d.a()
                } finally {
                    SnapshotSupport.restore(scope, snapshot, previous)
                }

                // Same rule as kind 13 on a LazyListState: -1 falls back to 2 requested indices,
                // counted from the current index.
                val scrollToIndex: Int = if (sc.count != -1) sc.count else 2
                for(i in 0..<scrollToIndex) sc.request(currIndex + i)
                return Unit
            }
            17 -> {
                val pair = first as Dashboard2ArgFunction?
                val state = second as LazyListMeasureState
                val scope = p1 as LayoutSnapshot

                // With no function to report to, the sizes are not summed at all.
                if (pair == null) return Unit

                val count = scope.sizes
                // A missing sizes list gives an empty range, so the reported sum is 0.
                val rng = 0..<(count?.count() ?: 0)

                // sizes are packed: width in the high 32 bits, height in the low 32 bits
                var sum: Int = 0
                for(idx in rng) {
                    // Vertical lists add the low half (height) and horizontal ones the high half
                    // (width). For example, a packed size holding width 100 and height 50 adds 50
                    // when vertical and 100 when horizontal.
                    val size = if(state.orientation == Orientation.Vertical)
                        ((scope.sizes?.sizeAt(idx) ?: 0L) and 0xffffffff).toInt()
                    else ((scope.sizes?.sizeAt(idx) ?: 0L) shr 32).toInt()
                    sum += size
                }
                // The function is called once with the total of all sizes, not once per item.
                pair.function.invoke(sum)
                return Unit
            }
            18 -> {
                val it = first as StateEntry
                val spec: DisposableScope? = p1 as DisposableScope?
                it.activeKeys.add(second)
                return RemoveOnDispose(it, second, 2)
            }
            // The argument order differs from the fields: the map passed to invoke goes in the
            // middle and the captured store goes last.
            19 -> return StateEntry(first as SavedStateSource, p1 as Map<*, *>, second as StateHolderStore)
            20 -> return togglePrefChanged(
                first as Function2<String, Boolean, Unit>,
                second as LegacySetting,
                p1 as Boolean
            )
            21 -> return onAlbumReleaseSelected(
                first as Lidarr2AlbumDetailContract.UIState,
                second as Function1<Any?, Unit>,
                p1 as ArrReleaseUi?
            )
            22 -> return onReleaseSelected(
                first as Lidarr2ArtistDetailContract.UIState,
                second as Function1<Any?, Unit>,
                p1 as ArrReleaseUi?
            )
            23 -> {
                // p1 is the current UI state, and the call's result is returned unchanged; the
                // same holds for kinds 24 and 26.
                return Lidarr2ArtistDetailViewModel.withAlbums(
                    first as List<*>,
                    second as Set<String?>,
                    p1 as Lidarr2ArtistDetailContract.UIState
                )
            }
            24 -> {
                return Lidarr2ArtistDetailViewModel.withArtist(
                    first as Function1<Any?, Unit>,
                    second as Lidarr2Artist,
                    p1 as Lidarr2ArtistDetailContract.UIState
                )
            }
            25 -> return screenTabSection(first as Contract.UIState, second as Function1<Any?, Unit>, p1 as LibraryTab)
            26 -> {
                return Lidarr2ViewModel.withSelectedTab(
                    first as Lidarr2ViewModel,
                    second as LibraryTab,
                    p1 as Contract.UIState
                )
            }
            27 -> {
                val measurePolicy = first as List<*>
                val scope = second as MeasureContext
                val drawModifier = p1 as Placeable.PlacementScope
                // A null result from resolve places nothing. Each pair gives a placeable and an
                // optional position function, and a missing function places the child at packed
                // offset 0L.
                PlacementResolver.resolve(measurePolicy, scope.source)?.forEach {
                    val entry = it as Pair<*, *>
                    val placeable = entry.component1() as Placeable
                    val positionProvider = entry.component2() as (() -> Any?)?
                    AlignedPainter.drawAtOffset(
                        drawModifier,
                        placeable,
                        if (positionProvider != null) (positionProvider.invoke() as IntOffset).packed else 0L
                    )
                }
                return Unit
            }
            28 -> {
                val search = first as String
                val root = second as LooseSearch
                val index = p1 as Int
                // The captured search text and root are combined with the index given at call
                // time.
                return LooseSearch.matchAt(search, root, index)
            }
            else -> {
                // Every kind outside 0 to 28 lands here, appending a new Entry of the argument and
                // the captured style to the holder's list.
                val button = first as EntryHolder
                val colors = second as EntryStyle
                button.entries.add(Entry(p1, colors))
                return Unit
            }
        }
    }
}
