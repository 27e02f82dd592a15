/*
 * Packs many two-argument callbacks into one class. On each call, kind picks a branch, target is
 * the captured value, and p1 and p2 are cast to what that branch needs, usually a composer and an
 * Int of changed flags. Most branches forward to a screen or item content function. Others render
 * a captured object, read a label's text inside a group, select a whole text, walk a pending set
 * under a lock, or draw a box with a ripple indication. A target or argument of the wrong type for
 * the kind fails at its cast.
 */
package unnamed

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.dashboard.calendar.DashboardCalendarFragment
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View
import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2SettingsKt
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost
import com.solvonix.nzb360.feature_bounties.FeatureBountyAccountView
import com.solvonix.nzb360.lidarr2.Contract
import com.solvonix.nzb360.lidarr2.Lidarr2View
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt
import com.solvonix.nzb360.lidarr2.MissingScope
import com.solvonix.nzb360.lidarr2.SortOption
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.composables.HistoryEventFilter
import com.solvonix.nzb360.lidarr2.composables.HistorySortOption
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt
import com.solvonix.nzb360.radarr2.FilterOperator
import com.solvonix.nzb360.settings.LoggingCenterView
import com.solvonix.nzb360.sonarr2.CustomViewDialogKt
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import kotlin.jvm.internal.Ref

/**
 * Values 0 to 28 of kind each have their own branch; any other value falls to the last branch,
 * which expects an InteractionTracker target.
 */
class ComposeLambdaWrapper(private val target: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    // The Int argument is ignored
    constructor(target: Any?, ignored: Int, kind: Byte) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> CustomViewDialogKt.sonarrTagContent(target as Sonarr2Tag, p1 as UiComposer, p2 as Int)
        1 -> com.solvonix.nzb360.radarr2.CustomViewDialogKt.filterOperatorContent(target as FilterOperator, p1 as UiComposer, p2 as Int)
        2 -> Dashboard2SearchBarKt.keywordContent(target as BaseKeyword, p1 as UiComposer, p2 as Int)
        3 -> Dashboard2SettingsKt.cardTypeContent(target as CardType, p1 as UiComposer, p2 as Int)
        4 -> Dashboard2SettingsKt.dashboardTabContent(target as DashboardTab, p1 as UiComposer, p2 as Int)
        5 -> Dashboard2View.screenContent(target as Dashboard2View, p1 as UiComposer, p2 as Int)
        6 -> DashboardCalendarFragment.handleMediaItem(target as DashboardCalendarFragment, p1 as MediaItem, p2 as Boolean)
        // Returns the captured value itself and ignores both arguments.
        7 -> target
        8 -> {
            val composer = p1 as UiComposerImpl
            // The text is read between a start and an end group on the composer, and that text
            // becomes the result of invoke.
            composer.startGroup(666084174)
            val text = (target as TextLabel).text
            composer.endGroup(false)
            text
        }
        // Branches 9, 12 and 26 ignore p2 and pass ComposeFlags.updateChanged(1) as the flags; the
        // trailing Unit makes invoke return Unit rather than the call's result.
        9 -> {(target as RecomposableContent).render(p1 as UiComposer, ComposeFlags.updateChanged(1)); Unit}
        10 -> DownloaderFragmentHost.screenContent(target as DownloaderFragmentHost, p1 as UiComposer, p2 as Int)
        11 -> FeatureBountyAccountView.screenContent(target as FeatureBountyAccountView, p1 as UiComposer, p2 as Int)
        12 -> {(target as RecomposableLayout).render(p1 as UiComposer, ComposeFlags.updateChanged(1)); Unit}
        13 -> {
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                throw NullPointerException()
            }
            composer.skipGroup()
            Unit
        }
        14 -> GoProView.screenContent(target as GoProView, p1 as UiComposer, p2 as Int)
        15 -> {(target as androidx.compose.animation.core.c).a(p1 as UiComposer, ComposeFlags.updateChanged(1)); Unit}
        16 -> Lidarr2ArtistDetailViewKt.artistContent(target as Lidarr2Artist, p1 as UiComposer, p2 as Int)
        17 -> Lidarr2HistoryComposablesKt.eventFilterContent(target as HistoryEventFilter, p1 as UiComposer, p2 as Int)
        18 -> Lidarr2HistoryComposablesKt.sortOptionContent(target as HistorySortOption, p1 as UiComposer, p2 as Int)
        19 -> Lidarr2ManualImportComposablesKt.importItemContent(target as Lidarr2ManualImportItem, p1 as UiComposer, p2 as Int)
        20 -> Lidarr2View.screenContent(target as Lidarr2View, p1 as UiComposer, p2 as Int)
        21 -> Lidarr2ViewKt.sortOptionContent(target as SortOption, p1 as UiComposer, p2 as Int)
        22 -> Lidarr2ViewKt.uiStateContent(target as Contract.UIState, p1 as UiComposer, p2 as Int)
        23 -> Lidarr2ViewKt.missingScopeContent(target as MissingScope, p1 as UiComposer, p2 as Int)
        24 -> LoggingCenterView.screenContent(target as LoggingCenterView, p1 as UiComposer, p2 as Int)
        // Here p1 is unused; the offset comes from p2, and its packed value is passed to the
        // listener.
        25 -> {(target as OffsetListener).onOffset((p2 as PackedOffset).packedValue); Unit}
        26 -> {(target as RecomposableItem).render(p1 as UiComposer, ComposeFlags.updateChanged(1)); Unit}
        // Selects the full text length: from 0 to the end normally, or from the end back to 0 when
        // the spec is reversed; for a text of 12 characters that is selectRange(12, 0) when
        // reversed.
        27 -> { target as SelectionSpec; p1 as SelectionTarget; if (target.reversed) p1.selectRange(p1.state.value.annotated.text.length, 0) else p1.selectRange(0, p1.state.value.annotated.text.length) }
        28 -> {target as ChangeTracker
            p1 as Set<*>
            // Filled, if at all, by the callback while the elements are visited; any waiters it
            // collects are resumed after the scan, still inside the lock.
            val waiters = Ref.ObjectRef<List<SuspendedWaiter>>()
            // The scan and the resumes run as one step with respect to any other code that takes
            // the same lock.
            synchronized(target.lock) {
                val pending = target.pending
                val callback = LambdaBundle(p1, target, waiters, 2.toByte())
                LambdaArity.check(1, callback)
                // Visits every occupied slot of the set's hash table, 8 slots per metadata word
                val elements = pending.elements
                val metadata = pending.metadata
                // The last metadata word has index size minus 2; with fewer than two words nothing
                // is scanned, and only the waiter step runs.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex; at i == lastIndex,
                            // (0).inv() ushr 31 gives 1, so count is 7 and the loop breaks after
                            // this word.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Bytes of the word are tested from the low end; only those below
                                // 128 pass their element to the callback, at index i * 8 + j, so i
                                // = 2 and j = 3 read element 19.
                                if ((slot and 0xffL) < 128L) {
                                    callback.invoke(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Runs only if the callback set the reference; each waiter is resumed with Unit.
                waiters.element?.forEach { it.resume(Unit) }
            }
            Unit
        }
        else -> {
            target as InteractionTracker
            val composer = p1 as UiComposerImpl
            val changed = p2 as Int
            // The low bit and the two low bits of changed decide whether to render or to skip the
            // group; with changed equal to 2, the second argument is false.
            if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                val style = StyleLookup.current(composer, 6)
                // The box gets a modifier tagged indicatorRipple, styled from the current lookup,
                // with target as its indication source and a ripple built from style.
                BoxLayout.render(
                    IndicationModifiers.withIndication(
                        ModifierStyles.applyStyle(ModifierTags.withTag(ModifierRoot.empty, "indicatorRipple"), StyleLookup.current(composer, 6)),
                        target,
                        RippleFactory.create(false, 0L, style, 247)
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipGroup()
            }
            Unit
        }
    }
}
