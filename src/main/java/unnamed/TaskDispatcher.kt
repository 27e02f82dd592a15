/*
 * Bundles many small actions behind one zero-argument function type: each instance keeps two
 * untyped inputs plus a kind byte, and invoke picks the branch for that kind, casts the inputs to
 * the types that branch needs and returns what the branch produces. Most branches forward to a
 * download-queue, history, settings, media-library or dashboard callback. A few work inline: they
 * compute a text magnifier centre, detach a network listener, launch a text-classification intent
 * or update text-field state. Each kind must be paired with inputs of the matching types, because
 * a mismatch fails with ClassCastException when invoke runs, not when the instance is built.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import androidx.compose.ui.platform.ComposeView
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream
import com.solvonix.nzb360.dashboard2.composables.cards.onEpisodeItemClick
import com.solvonix.nzb360.dashboard2.composables.cards.onStreamClick
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host
import com.solvonix.nzb360.sabnzbd2.ui.removeSelected
import com.solvonix.nzb360.sabnzbd2.ui.retryFailure
import com.solvonix.nzb360.sabnzbd2.ui.retrySelected
import com.solvonix.nzb360.settings.IndexerItem
import com.solvonix.nzb360.settings.ProfileItem
import com.solvonix.nzb360.settings.onIndexerSelected
import com.solvonix.nzb360.settings.onProfileSelected
import com.solvonix.nzb360.sonarr2.Contract
import com.solvonix.nzb360.sonarr2.MissingScope
import com.solvonix.nzb360.sonarr2.SortOption
import com.solvonix.nzb360.sonarr2.onEpisodeAction
import com.solvonix.nzb360.sonarr2.onMissingScopeSelected
import com.solvonix.nzb360.sonarr2.onSortOptionSelected
import com.solvonix.nzb360.sonarr2.onUiStateAction
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowContract
import com.solvonix.nzb360.sonarr2.addshow.onAddShowConfirmed
import com.solvonix.nzb360.sonarr2.addshow.onRootFolderSelected
import com.solvonix.nzb360.sonarr2.addshow.onTagSelected
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.sonarr2.composables.onQueueItemClick
import com.solvonix.nzb360.sonarr2.composables.triggerAction
import com.solvonix.nzb360.sonarr2.composables.triggerQueueAction
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.sonarr2.detail.onCastMemberClick
import com.solvonix.nzb360.sonarr2.manualimport.onManualImportItemClick
import com.uwetrottmann.tmdb2.entities.CastMember
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions, chosen by [kind], with [first] and [second] as its inputs.
 */
class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Kinds 0 through 28 have their own branches, and every other value, negative bytes included,
     * falls to the last branch. Branches that only perform a side effect return Unit.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> Sabnzbd2API.pauseSelected(first as Collection<SabQueueSlot>, second as SabPriority, )
            1 -> Sabnzbd2API.updateSelected(first as Collection<SabQueueSlot>, second as String, )
            2 -> Sabnzbd2Fragment.bindComposeView(first as Sabnzbd2Fragment, second as ComposeView, )
            3 -> (first as Sabnzbd2Host).removeSelected(second as SabQueueSlot, )
            // The receiver is not always first: kinds 4 and 9 call on the ValueState held in
            // second and pass first as the argument.
            4 -> (second as ValueState).retryFailure(first as SabHistorySlot, )
            5 -> (first as ArrayList<SabHistorySlot>).retrySelected(second as Callback, )
            // Writes the value read for LocalKeys.defaultKey from the given node into the shared
            // ObjectRef, so the caller holding that ref sees the result after invoke returns.
            6 -> {
                (first as Ref.ObjectRef<Any?>).element = NodeLocals.read(second as LocalConsumerNode, LocalKeys.defaultKey)
                Unit
            }
            7 -> {
                val manager = first as androidx.compose.foundation.text.selection.i
                val magnifierSize = ((second as ValueState).value as PackedSize).packed
                // A missing selection or a null handle yields the unspecified packed offset, so
                // this branch returns a PackedOffset unless the cursor case exits early.
                val selection = manager.j()
                // 9205357640488583168L packs two NaN coordinates, i.e. an unspecified position
                val center = if (selection != null) {
                    // For the start and end handles the centre is computed from that end of the
                    // selection together with the magnifier size.
                    when (manager.i()) {
                        Handle.SelectionStart -> SelectionMagnifier.centerFor(manager, magnifierSize, selection.start)
                        Handle.SelectionEnd -> SelectionMagnifier.centerFor(manager, magnifierSize, selection.end)
                        Handle.Cursor -> {
                            // If Failures.illegalState returns instead of throwing, invoke exits
                            // with null rather than a PackedOffset.
                            Failures.illegalState("SelectionContainer does not support cursor")
                            return null
                        }
                        null -> 9205357640488583168L
                    }
                } else {
                    9205357640488583168L
                }
                PackedOffset(center)
            }
            8 -> (first as Callback).onIndexerSelected(second as IndexerItem, )
            9 -> (second as ValueState).onProfileSelected(first as ProfileItem, )
            10 -> {
                val listener = first as ConstraintListener
                val connectivityManager = second as ConnectivityManager
                // Removal, the empty check and the teardown share one critical section on
                // NetworkCallbackRegistry.lock, so they happen as a single step with respect to
                // other code locking it.
                synchronized(NetworkCallbackRegistry.lock) {
                    val listeners = NetworkCallbackRegistry.listeners
                    listeners.remove(listener)
                    // The network callback stays registered while any listener remains, and only
                    // an empty set triggers the teardown. Removing a listener that is absent
                    // changes nothing, but if the set is already empty the teardown runs again.
                    if (listeners.isEmpty()) {
                        WorkLogger.get()
                        val constraintsTag = androidx.work.impl.constraints.b.a
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback)
                        // Clearing the cached network, its capabilities and the registered flag
                        // means the registry no longer reports a network or a registered callback.
                        NetworkCallbackRegistry.activeNetwork = null
                        NetworkCallbackRegistry.activeCapabilities = null
                        NetworkCallbackRegistry.callbackRegistered = false
                    }
                }
                Unit
            }
            11 -> (first as Callback).onRootFolderSelected(second as Sonarr2RootFolder, )
            12 -> (first as Callback).onTagSelected(second as Sonarr2Tag, )
            13 -> (first as Sonarr2AddShowContract.UIState).onAddShowConfirmed(second as Callback, )
            14 -> (first as Context).triggerAction(second as Sonarr2HistoryItem, )
            15 -> (first as Callback).onMissingScopeSelected(second as MissingScope, )
            // The cast to a function type checks only that second is a zero-argument function; its
            // return type is not checked at runtime.
            16 -> (first as Sonarr2ManualImportItem).onManualImportItemClick(second as () -> Any?, )
            17 -> (first as Callback).onQueueItemClick(second as Sonarr2QueueItem, )
            18 -> (first as Context).triggerQueueAction(second as Sonarr2QueueItem, )
            19 -> (first as Callback).onCastMemberClick(second as CastMember, )
            20 -> Sonarr2SeriesDetailView.onViewEvent(first as Sonarr2SeriesDetailView, second as DetailEvent, )
            21 -> (first as Callback).onUiStateAction(second as Contract.UIState, )
            22 -> (first as Callback).onSortOptionSelected(second as SortOption, )
            23 -> (first as ActionCallback).onEpisodeAction(second as Sonarr2Episode, )
            24 -> (first as Callback).onEpisodeItemClick(second as SonarrEpisodeItem, )
            25 -> (first as Callback).onStreamClick(second as TautulliStream, )
            26 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so texts with different hashes get different request codes.
                val activity = PendingIntent.getActivity(
                    context, text?.hashCode() ?: 0,
                    classification.intent, 201326592,
                )
                val sdk = Build.VERSION.SDK_INT
                // From API 34 the intent is sent with ActivityOptions prepared by a
                // version-specific helper, with API 36 and above using its own variant; older
                // versions send it without options.
                if (sdk >= 34) {
                    try {
                        val options = ActivityOptions.makeBasic()
                        if (sdk >= 36) {
                            PendingIntentStartModes.configureApi36(options)
                        } else {
                            PendingIntentStartModes.configureApi34(options)
                        }
                        // A cancelled PendingIntent is caught here and not rethrown, so the branch
                        // still finishes and returns Unit.
                        activity.send(options.toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Objects.toString(activity)
                        e.toString()
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            27 -> {
                val field = first as androidx.compose.foundation.text.input.internal.f
                val direction = second as Ref.IntRef
                field.K.f()
                // The multiplier is 1 only when field.E is true and the window state read from the
                // node is active; in every other case it is 2.
                val multiplier = if (!field.E || !(NodeLocals.read(field, StateKeys.windowState) as WindowStateImpl).isActive()) 2 else 1
                val element = direction.element
                // Flips the sign stored in the IntRef and returns the old value times the
                // multiplier. Starting from 1 with multiplier 2, successive calls return 2, -2, 2
                // while the ref alternates between -1 and 1.
                direction.element = element * -1
                multiplier * element
            }
            28 -> {
                val state = first as androidx.compose.foundation.text.input.internal.selection.c
                val node = second as androidx.compose.foundation.text.input.internal.l
                // The refresh of node.P.L runs only when state.h is false and node.P.E is true;
                // otherwise this branch does nothing but return Unit.
                if (!state.h) {
                    val child = node.P
                    if (child.E) {
                        NodeEffects.refresh(child.L)
                    }
                }
                Unit
            }
            else -> {
                val manager = first as androidx.compose.foundation.text.selection.j
                val magnifierSize = ((second as ValueState).value as PackedSize).packed
                val dragPosition = manager.h()
                // Each early return@run yields the unspecified packed offset. This happens when
                // there is no drag position, the text is empty or missing, no handle is active, or
                // the layout state or its result is absent.
                val center = run {
                    if (dragPosition == null) return@run 9205357640488583168L
                    val position = dragPosition.packed
                    val fieldText = manager.l()
                    if (fieldText == null || fieldText.text.length == 0) return@run 9205357640488583168L
                    val rawOffset = when ((manager.r as MutableValueState).value as Handle?) {
                        null -> return@run 9205357640488583168L
                        // The handle picks which half of the packed value manager.m().b to use:
                        // the upper 32 bits for Cursor and SelectionStart, the lower 32 bits for
                        // SelectionEnd.
                        Handle.Cursor, Handle.SelectionStart -> (manager.m().b shr 32).toInt()
                        Handle.SelectionEnd -> (manager.m().b and 0xffffffffL).toInt()
                    }
                    val layoutState = manager.d ?: return@run 9205357640488583168L
                    val layoutResult = layoutState.layoutResult() ?: return@run 9205357640488583168L
                    val currentLayoutState = manager.d ?: return@run 9205357640488583168L
                    val layoutText = currentLayoutState.textDelegate.text ?: return@run 9205357640488583168L
                    // The offset is mapped through manager.b and clamped to 0..text length so
                    // lineForOffset always gets an index inside the text. For a 5-character text,
                    // a mapped offset of 9 becomes 5.
                    val offset = Ranges.clampInt(manager.b.x(rawOffset), 0, layoutText.text.length)
                    // The x coordinate is the float whose bits are the upper 32 bits of the drag
                    // position after translatePosition.
                    val dragX = Float.fromBits((layoutResult.translatePosition(position) shr 32).toInt())
                    val paragraphs = layoutResult.paragraphs
                    val lines = paragraphs.lines
                    val line = lines.lineForOffset(offset)
                    val left = paragraphs.lineLeft(line)
                    val right = paragraphs.lineRight(line)
                    // Clamping pins x inside the line's horizontal extent whichever of left and
                    // right is larger. With left 10 and right 110, a drag at 130 gives centerX
                    // 110.
                    val centerX = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right))
                    // keep the magnifier on the line unless the drag moved more than half its width away
                    if (PackedSize.areEqual(magnifierSize, 0L) ||
                        !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                    ) {
                        // Reached when the magnifier size is zero, or when the drag lies within
                        // half the magnifier width of the clamped x; the width is the upper 32
                        // bits read as an integer and halved by integer division. With width 40
                        // the limit is 20, so a drag at 130 against centerX 110 keeps the
                        // magnifier, while one at 140 is 30 away and gets the unspecified result.
                        val top = lines.lineTop(line)
                        // The vertical centre is the midpoint of the line: top 20 and bottom 40
                        // give 30.
                        val centerY = (lines.lineBottom(line) - top) / 2.0f + top
                        val packedX = centerX.toRawBits().toLong()
                        // Packs x into the upper 32 bits and y into the lower 32 bits as raw float
                        // bits, the same layout from which dragX was read.
                        return@run (centerY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                    }
                    9205357640488583168L
                }
                // This branch always wraps its packed value in PackedOffset, whether it is a
                // computed centre or the unspecified value.
                PackedOffset(center)
            }
        }
    }
}
