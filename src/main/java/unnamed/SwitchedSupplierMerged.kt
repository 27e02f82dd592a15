// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is SwitchedSupplier.kt.
package unnamed

import android.content.Context
import androidx.compose.runtime.internal.AtomicInt
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.selectPopularPerson
import com.solvonix.nzb360.fragments.navigation_fragment.ProfileOption
import com.solvonix.nzb360.fragments.navigation_fragment.selectProfileOption
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.CreditRow
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.selectCreditItem
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.updatePersonSheet
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.Contract
import com.solvonix.nzb360.lidarr2.SortOption
import com.solvonix.nzb360.lidarr2.selectLidarrSortOption
import com.solvonix.nzb360.lidarr2.sendLidarrUiState
import com.solvonix.nzb360.lidarr2.toggleLidarrUiState
import com.solvonix.nzb360.radarr2.MissingFilterOption
import com.solvonix.nzb360.radarr2.ViewMode
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieContract
import com.solvonix.nzb360.radarr2.addmovie.selectRadarrTag
import com.solvonix.nzb360.radarr2.addmovie.selectRootFolder
import com.solvonix.nzb360.radarr2.addmovie.submitAddMovieState
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi
import com.solvonix.nzb360.radarr2.collections.selectCollection
import com.solvonix.nzb360.radarr2.composables.selectQueueItem
import com.solvonix.nzb360.radarr2.composables.showHistoryItem
import com.solvonix.nzb360.radarr2.composables.showQueueItem
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.radarr2.detail.submitMovieDetailState
import com.solvonix.nzb360.radarr2.selectMissingFilter
import com.solvonix.nzb360.radarr2.selectRadarrSortOption
import com.solvonix.nzb360.radarr2.selectViewMode
import com.solvonix.nzb360.radarr2.toggleRadarrUiState
import com.solvonix.nzb360.sabnzbd2.SabPickedNzb
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.ui.closeSabSheet
import com.solvonix.nzb360.sabnzbd2.ui.selectPickedNzb
import com.solvonix.nzb360.sabnzbd2.ui.selectSabPriority
import kotlin.jvm.internal.Ref

/**
 * Supplier whose invoke runs one of many bodies, chosen by kind, on the two captured values. Each
 * body casts those values to the types it needs, so a kind built with values of other types fails
 * with ClassCastException only when invoked. The primary constructor takes second before first.
 */
class SwitchedSupplierMerged(second: Any?, first: Any?, kind: Byte): Function0<Any?> {

    val kind = kind
    val first: Any? = first
    val second: Any? = second

    /**
     * The callback becomes second and the state becomes first, the same order the function-first
     * bodies below cast them in.
     */
    constructor(state: ViewState?, callback: kotlin.jvm.functions.Function1<*, *>?, kind: Byte) : this(callback, state, kind)

    override fun invoke(): Any? {
        val kind = kind
        val unit = Unit
        val first = first
        val second = second
        // Kinds 0 to 28 each have their own branch; any other value, negative ones included,
        // reaches the else branch.
        when (kind.toInt()) {
            0 -> return selectLidarrSortOption(second as kotlin.jvm.functions.Function1<*, *>, first as SortOption)
            1 -> return toggleLidarrUiState(second as Contract.UIState, first as MutableValue)
            2 -> return sendLidarrUiState(second as kotlin.jvm.functions.Function1<*, *>, first as Contract.UIState)
            3 -> {
                val density = second as PixelDensity
                val layout = first as LayoutInfo
                // Case 3 centres an item of 56 horizontally in the layout's width and sets it 12
                // down. For example, with a width of 1080 and an item size of 147 px, x is (1080 -
                // 147) / 2 = 466.5.
                val itemSizePx = density.roundToPx(56.0F)
                val x = ((layout as SizedLayout).widthPx() - itemSizePx) / 2.0F
                val y = density.toPx(12.0F)
                // The raw float bits of x go in the high 32 bits and y's bits in the low 32. The
                // mask on y stops its sign bit from spreading into x's half.
                return PackedOffset(
                    ((java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (
                        java.lang.Float.floatToRawIntBits(y)
                            .toLong() and 0xffffffffL)))
            }
            4 -> return selectProfileOption(second as kotlin.jvm.functions.Function1<*, *>, first as ProfileOption)
            5 -> {
                val holder = second as ReferenceHolder
                val task = first as PendingTask
                // The pending task runs only while the holder's count reads zero; otherwise the
                // call only returns Unit.
                if ((holder.count as AtomicInt).get() == 0) {
                    task.invoke()
                }
                return unit
            }
            6 -> return selectCreditItem(second as kotlin.jvm.functions.Function1<*, *>, first as CreditRow.Item)
            7 -> return updatePersonSheet(second as kotlin.jvm.functions.Function2<*, *, *>, first as MutableValue)
            8 -> return selectPopularPerson(second as kotlin.jvm.functions.Function1<*, *>, first as PersonItem)
            9 -> {
                (second as androidx.activity.compose.a).d = first as kotlin.jvm.functions.Function2<*, *, *>
                return unit
            }
            10 -> return PreferencesTracearrView.applyPreferenceValue(second as PreferencesTracearrView, first as String)
            11 -> return selectRadarrTag(second as kotlin.jvm.functions.Function1<*, *>, first as Radarr2Tag)
            12 -> return selectRootFolder(second as kotlin.jvm.functions.Function1<*, *>, first as Radarr2RootFolder)
            13 -> return submitAddMovieState(first as Radarr2AddMovieContract.UIState, second as kotlin.jvm.functions.Function1<*, *>)
            14 -> return selectCollection(second as kotlin.jvm.functions.Function1<*, *>, first as Radarr2CollectionUi)
            15 -> return showHistoryItem(second as Context, first as Radarr2HistoryItem)
            16 -> return selectMissingFilter(second as kotlin.jvm.functions.Function1<*, *>, first as MissingFilterOption)
            17 -> return submitMovieDetailState(first as Radarr2MovieDetailContract.UiState, second as kotlin.jvm.functions.Function1<*, *>)
            18 -> return Radarr2MovieDetailView.handleDetailEvent(second as Radarr2MovieDetailView, first as DetailEvent)
            19 -> return Radarr2MovieDetailView.handleStateChange(second as Radarr2MovieDetailView, first as MutableValue)
            20 -> return selectQueueItem(second as kotlin.jvm.functions.Function1<*, *>, first as Radarr2QueueItem)
            21 -> return showQueueItem(second as Context, first as Radarr2QueueItem)
            22 -> return selectRadarrSortOption(second as kotlin.jvm.functions.Function1<*, *>, first as com.solvonix.nzb360.radarr2.SortOption)
            23 -> return toggleRadarrUiState(second as com.solvonix.nzb360.radarr2.Contract.UIState, first as MutableValue)
            24 -> return selectViewMode(second as kotlin.jvm.functions.Function1<*, *>, first as ViewMode)
            25 -> {
                val store = second as ScatterStore
                val sink = first as ElementSink
                val elements = store.elements
                val metadata = store.metadata
                // The last metadata word is never walked as a group. With three words, lastGroup
                // is 1, so groups 0 and 1 are scanned. With fewer than two words, nothing reaches
                // the sink.
                val lastGroup = metadata.size - 2
                // Walks the packed metadata words, eight slots each, and passes every occupied slot's element on
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // The negative literal equals the 0x8080808080808080 mask. The expression
                        // sets a byte's high bit for each empty or deleted byte, so a group whose
                        // eight bytes are all empty or deleted equals the mask and is skipped.
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // For an earlier group, group - lastGroup is negative, its inversion
                            // is non-negative and the shift gives 0, so all 8 slots are read. On
                            // the last group the difference is 0, its inversion is -1 and the
                            // shift gives 1, so only 7 slots are read.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            var slot = 0
                            while (slot < slotCount) {
                                // A low byte below 128 has its high bit clear, which marks an
                                // occupied slot; empty and deleted bytes have the high bit set.
                                if ((255L and word) < 128L) {
                                    // Each group covers eight elements, so group 1, slot 2 passes
                                    // elements[10].
                                    sink.add(elements[(group shl 3) + slot])
                                }
                                // The shift moves the next slot's byte into the low eight bits for
                                // the test above.
                                word = word shr 8
                                slot++
                            }
                            // Only the last group reads fewer than 8 slots, so this ends the walk
                            // once that group is done.
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        // This exit is needed when the last group was skipped by the empty-group
                        // test, since that path never reaches the slot-count return.
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                return unit
            }
            26 -> {
                (second as Ref.ObjectRef<Any?>).element = (first as androidx.compose.material3.ripple.b).G.invoke()
                return unit
            }
            27 -> return selectSabPriority(second as kotlin.jvm.functions.Function1<*, *>, first as SabPriority)
            // Case 28 passes the sheet host to the close handler together with the Function0 held
            // in second. Kinds outside 0 to 28 cast first to a picked NZB.
            28 -> return closeSabSheet(second as kotlin.jvm.functions.Function0<*>, first as SheetHost)
            else -> return selectPickedNzb(second as kotlin.jvm.functions.Function1<*, *>, first as SabPickedNzb)
        }
    }
}
