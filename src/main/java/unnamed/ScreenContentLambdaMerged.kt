// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ScreenContentLambda.kt.
package unnamed

import androidx.compose.foundation.text.Handle
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
// Several merged lambda bodies share this class; variant selects which one runs.
class ScreenContentLambdaMerged private constructor(
    @JvmField val variant: Byte,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val enabled: Boolean
) : Function2<Any?, Any?, Unit> {

    /**
     * Drag-handle variant (5): the two LongRefs go into primary and quaternary, and isStartHandle
     * goes into enabled, so branch 5 of invoke reads them back from those slots. A LongRef is
     * shared with whoever holds it, so updates made inside invoke outlive each call.
     */
    constructor(
        handle: Handle,
        selectionState: androidx.compose.foundation.text.input.internal.selection.c,
        dragTotal: Ref.LongRef,
        dragStart: Ref.LongRef,
        isStartHandle: Boolean
    ) : this(5, dragTotal, selectionState, handle, dragStart, isStartHandle)

    /**
     * Parameters land in the slots in order: first to primary, second to secondary, third to
     * tertiary and fourth to quaternary. The caller picks the variant, so the casts in that
     * variant's branch must match what was passed, or invoke throws ClassCastException.
     */
    constructor(first: jh2, second: Any?, enabled: Boolean, third: Any?, fourth: Any?, variant: Byte) :
        this(variant, first, second, third, fourth, enabled)

    /**
     * onDismiss is stored in primary and title in quaternary, which is why variants 1, 3 and 4
     * read the String from quaternary and the Function0 from primary.
     */
    constructor(state: ViewState, onEvent: Function1<Any?, Unit>, title: String, onDismiss: Function0<Unit>, enabled: Boolean, variant: Byte) :
        this(variant, onDismiss, state, onEvent, title, enabled)

    /**
     * Sheet variant (6): onDismiss goes in primary and sheetState in quaternary, matching the
     * order in which branch 6 unpacks them.
     */
    constructor(state: Torrents2Contract.UIState, enabled: Boolean, onDismiss: Function0<Unit>, onEvent: Function1<Any?, Unit>, sheetState: MutableState<Any?>) :
        this(6, onDismiss, state, onEvent, sheetState, enabled)

    /**
     * Built as variant 7, which has no branch of its own and so reaches the else arm of invoke,
     * with TorTerms held in primary.
     */
    constructor(enabled: Boolean, terms: TorTerms, state: Torrents2Contract.UIState, onEvent: Function1<Any?, Unit>, sheetState: MutableState<Any?>) :
        this(7, terms, state, onEvent, sheetState, enabled)

    /**
     * For every variant but 5, p1 is the Composer and p2 is the $changed Int. Variant 5 ignores p1
     * and takes p2 as the drag delta.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // Variants 0 to 6 are matched explicitly; any other byte, including the 7 set by the
        // TorTerms constructor, renders the torrents screen content.
        when (variant.toInt()) {
            0 -> {
                val onClick = primary as Function0<Unit>
                val colors = secondary as Modifier
                val detailString = tertiary as ImageVector
                val releaseTitle = quaternary as String
                val changed = p2 as Int
                // When the low two bits of changed equal 2, shouldRecompose is false. Bit 0 is
                // passed as force, and when composer.inserting rejects the pair, only W() runs.
                val shouldRecompose = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as ComposerImpl
                // Worked numbers: changed 2 gives 2 and 3 = 2, so while the composer is also
                // skipping, the previous output is kept through skipToGroupEnd. Changed 3 or 0
                // draws the button.
                if (shouldRecompose || !composer.skipping) {
                    o13.c(
                        1572864, 56, composer, onClick,
                        zz7.M(-1301085432, c9(detailString, releaseTitle, 17.toByte()), composer),
                        null, colors, null, enabled
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variants 1, 3 and 4 share one call shape against the Lidarr, Radarr and Sonarr
            // import screens; only the UIState type differs.
            1 -> return Lidarr2ManualImportComposablesKt.manualImportContent(
                secondary as Lidarr2ManualImportContract.UIState,
                tertiary as Function1<Any?, Unit>,
                quaternary as String,
                primary as Function0<Unit>,
                enabled,
                p1 as Composer,
                p2 as Int
            )
            2 -> {
                // Leading and trailing content are nullable and may be absent, while the middle
                // content is always drawn between them.
                val leadingContent = primary as Function2<Any?, Any?, Unit>?
                val colors = secondary as x24
                val trailingContent = tertiary as Function2<Any?, Any?, Unit>?
                val content = quaternary as Function2<Any?, Any?, Unit>?
                val changed = p2 as Int
                val shouldRecompose = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as ComposerImpl
                if (shouldRecompose || !composer.skipping) {
                    // enabled doubles as the selected flag: true takes colors b, a and c for
                    // leading, content and trailing; false takes e, d and f.
                    val selected = enabled
                    if (leadingContent != null) {
                        composer.startReplaceGroup(-864613344)
                        val local = f41.a
                        n13.c(
                            an4.h(if (selected) colors.b else colors.e, local),
                            zz7.M(1241781204, b9(leadingContent, 5.toByte()), composer),
                            composer, 56
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty replace group with its own key stands in for missing leading
                        // content, so the groups that follow keep a stable position when the slot
                        // appears or disappears.
                        composer.startReplaceGroup(-864297175)
                        composer.endReplaceGroup()
                    }
                    val local = f41.a
                    n13.c(
                        an4.h(if (selected) colors.a else colors.d, local),
                        zz7.M(-893579015, v2(leadingContent, trailingContent, false, content, 19.toByte()), composer),
                        composer, 56
                    )
                    if (trailingContent != null) {
                        composer.startReplaceGroup(-863399043)
                        n13.c(
                            an4.h(if (selected) colors.c else colors.f, local),
                            zz7.M(-782441013, b9(trailingContent, 6.toByte()), composer),
                            composer, 56
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The same empty-group placeholder stands in for a missing trailing slot.
                        composer.startReplaceGroup(-863079991)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> return Radarr2ManualImportComposablesKt.manualImportContent(
                secondary as Radarr2ManualImportContract.UIState,
                tertiary as Function1<Any?, Unit>,
                quaternary as String,
                primary as Function0<Unit>,
                enabled,
                p1 as Composer,
                p2 as Int
            )
            4 -> return Sonarr2ManualImportComposablesKt.manualImportContent(
                secondary as Sonarr2ManualImportContract.UIState,
                tertiary as Function1<Any?, Unit>,
                quaternary as String,
                primary as Function0<Unit>,
                enabled,
                p1 as Composer,
                p2 as Int
            )
            5 -> {
                val dragTotal = primary as Ref.LongRef
                val selectionState = secondary as androidx.compose.foundation.text.input.internal.selection.c
                val handle = tertiary as Handle
                val dragStart = quaternary as Ref.LongRef
                val delta = p2 as ki4
                // dragTotal keeps accumulating each delta across calls while dragStart stays
                // fixed, and the two are combined again on each later call.
                dragTotal.element = ki4.j(dragTotal.element, delta.a)
                val layoutState = selectionState.b_2
                val textFieldState = selectionState.a
                val layoutResult = layoutState.b.b()
                // With no layout result yet, only the running total moves and the selection is
                // left unchanged.
                if (layoutResult != null) {
                    val multiParagraph = layoutResult.b
                    selectionState.D(handle, ki4.j(dragStart.element, dragTotal.element))
                    val isStartHandle = enabled
                    val start: Int
                    val end: Int
                    // The dragged handle follows the pointer, the other keeps its current offset
                    if (isStartHandle) {
                        start = multiParagraph.g(selectionState.p())
                        // The selection is packed in one Long, with start in the high 32 bits and
                        // end in the low 32. For example, 0x0000000300000007 reads as start 3 and
                        // end 7.
                        end = (textFieldState.f().u and 0xFFFFFFFFL).toInt()
                    } else {
                        start = (textFieldState.f().u shr 32).toInt()
                        end = multiParagraph.g(selectionState.p())
                    }
                    // The old packed value is captured before the candidate selection is computed,
                    // so the check below compares before and after.
                    val previousSelection = textFieldState.f().u
                    val newSelection = selectionState.E(
                        textFieldState.f(), start, end, isStartHandle, zb5.M, false, false, ln2(9)
                    )
                    // Of the four outcomes of ps6.d on the old and new values, only old false with
                    // new true skips the write; the other three store newSelection.
                    if (ps6.d(previousSelection) || !ps6.d(newSelection)) {
                        textFieldState.m(newSelection)
                    }
                }
                return Unit
            }
            // Variant 6 hands enabled to the sheet as its second argument, ahead of onDismiss,
            // while branch 7 passes it first.
            6 -> return TorSheetsKt.torrentSheetContent(
                secondary as Torrents2Contract.UIState,
                enabled,
                primary as Function0<Unit>,
                tertiary as Function1<Any?, Unit>,
                quaternary as MutableState<Any?>,
                p1 as Composer,
                p2 as Int
            )
            else -> return Torrents2ScreenKt.torrentsScreenContent(
                enabled,
                primary as TorTerms,
                secondary as Torrents2Contract.UIState,
                tertiary as Function1<Any?, Unit>,
                quaternary as MutableState<Any?>,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
