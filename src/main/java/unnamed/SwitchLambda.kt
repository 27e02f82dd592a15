/*
 * Bundles many small zero-argument callbacks into one class: a constructor stores three captured
 * values plus a kind byte, and invoke() later casts those values to the types the chosen action
 * needs and passes them on. Most kinds hand a callback, a selected option and a state holder to a
 * helper function, while kinds 25, 26, 28 and the final branch do their work inline. Kind 25
 * toggles or resets a user sort order, kind 26 detaches a compose view's listeners, kind 28
 * records work progress, and any other kind updates or enqueues named periodic work. Callers must
 * put each value in the slot its branch reads, or the casts fail.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.state.ToggleableState
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solvonix.nzb360.dashboard2.composables.cards.onPageSelected
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.mainview.onDeleteRequest
import com.solvonix.nzb360.sabnzbd2.SabHistorySort
import com.solvonix.nzb360.sabnzbd2.SabQueueSort
import com.solvonix.nzb360.sabnzbd2.SabStatusFilter
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.ui.handleUiStateEvent
import com.solvonix.nzb360.sabnzbd2.ui.onHistorySortChanged
import com.solvonix.nzb360.sabnzbd2.ui.sortSelected
import com.solvonix.nzb360.sabnzbd2.ui.statusFilterAction
import com.solvonix.nzb360.settings.components.applyTextInputAndFocus
import com.solvonix.nzb360.sonarr2.Contract
import com.solvonix.nzb360.sonarr2.MissingScope
import com.solvonix.nzb360.sonarr2.missingScopeChipAction
import com.solvonix.nzb360.sonarr2.renderScreenState
import com.solvonix.nzb360.sonarr2.addshow.qualityProfileItem
import com.solvonix.nzb360.sonarr2.addshow.rootFolderItemContent
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.composables.HistoryEventFilter
import com.solvonix.nzb360.sonarr2.composables.HistorySortOption
import com.solvonix.nzb360.sonarr2.composables.selectFilterChip
import com.solvonix.nzb360.sonarr2.composables.selectSortOption
import com.solvonix.nzb360.sonarr2.detail.onQualityProfileSelected
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract
import com.solvonix.nzb360.sonarr2.manualimport.onInteractiveBack
import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Node
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.copyTorrentName
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.toggleNode
import com.solvonix.nzb360.torrents2.TorSort
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.torrents2.ui.chipsRowSortChange
import com.solvonix.nzb360.torrents2.ui.onScreenTabClick
import com.solvonix.nzb360.torrents2.ui.tagsSheetRow
import com.solvonix.nzb360.torrents2.ui.toggleFolderFiles
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.solvonix.nzb360.universal_logging.copyMessage
import com.solvonix.nzb360.upgradecenter.Contract.UnlockableService
import com.solvonix.nzb360.upgradecenter.learnMoreAboutServiceDialogAction
import com.solvonix.nzb360.upgradecenter.subscriptionSectionAction
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref

// Zero-argument callback that runs one of several small actions on the captured
// values; `kind` selects the action, `first`/`second`/`third` hold its arguments.
class SwitchLambda : ZeroArgFunction {
    /**
     * Selects the branch of invoke(); values 0 through 28 have their own case, and every other
     * value falls to the last branch.
     */
    val kind: Byte
    /**
     * The three captured values are typed Any? and checked only by the casts inside invoke(), so a
     * value in the wrong slot throws ClassCastException when invoked, not when constructed.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    constructor(first: Any?, second: Callback?, third: Any?, kind: Byte) { this.kind = kind; this.first = first; this.second = second; this.third = third }
    /**
     * Requires first and third to be state holders, which fits kinds 5, 6 and 25, since they read
     * both slots as StateHolder.
     */
    constructor(second: Any?, third: StateHolder?, first: StateHolder?, kind: Byte) { this.kind = kind; this.second = second; this.third = third; this.first = first }
    constructor(first: Any?, third: Any?, second: Callback?, kind: Byte) { this.kind = kind; this.first = first; this.third = third; this.second = second }
    constructor(second: Any?, first: Any?, third: Any?, kind: Byte) { this.kind = kind; this.second = second; this.first = first; this.third = third }

    /**
     * Returns what the chosen helper returns; the inline branches give Unit, null for kind 28, and
     * Unit or null for the last branch.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // The slot read for each role varies by kind: kind 0 takes the callback from second
            // and the sort value from first, while kind 3 takes the UI state from first and the
            // callback from second.
            0 -> onHistorySortChanged(second as Callback, first as SabHistorySort, third as StateHolder)
            1 -> sortSelected(second as Callback, first as SabQueueSort, third as StateHolder)
            2 -> statusFilterAction(second as Callback, first as SabStatusFilter, third as StateHolder)
            3 -> handleUiStateEvent(first as Sabnzbd2Contract.UIState, second as Callback, third as StateHolder)
            4 -> applyTextInputAndFocus(second as String, first as FocusHandle, third as StateHolder)
            5 -> qualityProfileItem(second as Sonarr2QualityProfile, third as StateHolder, first as StateHolder)
            6 -> rootFolderItemContent(second as Sonarr2RootFolder, third as StateHolder, first as StateHolder)
            7 -> selectSortOption(second as Callback, first as HistorySortOption, third as StateHolder)
            8 -> selectFilterChip(second as Callback, first as HistoryEventFilter, third as StateHolder)
            9 -> onInteractiveBack(first as Sonarr2ManualImportContract.UIState, second as Callback, third as ZeroArgFunction)
            10 -> onQualityProfileSelected(second as Callback, first as Sonarr2QualityProfile, third as StateHolder)
            11 -> missingScopeChipAction(second as Callback, first as MissingScope, third as StateHolder)
            12 -> renderScreenState(first as Contract.UIState, second as Callback, third as StateHolder)
            // Here third must be a List, and the toggle state comes from second rather than a
            // state holder.
            13 -> toggleFolderFiles(second as ToggleableState, first as ActionCallback, third as List<*>)
            14 -> tagsSheetRow(second as ActionCallback, first as TagsSheetState, third as ZeroArgFunction)
            15 -> toggleNode(first as Node, third as StateHolder, second as Callback)
            16 -> copyTorrentName(first as ClipboardWriter, third as Torrent, second as Callback)
            17 -> onScreenTabClick(first as Torrents2Contract.UIState, second as Callback, third as StateHolder)
            18 -> chipsRowSortChange(second as Callback, first as TorSort, third as StateHolder)
            19 -> TraktMovieDetailView.updateMovieSelectedState(second as TraktMovieDetailView, first as SelectedState, third as StateHolder)
            20 -> TraktShowDetailView.updateShowSelectedState(second as TraktShowDetailView, first as SelectedState, third as StateHolder)
            // The page value comes from a Ref.ObjectRef, so the helper can see changes that were
            // written to the shared reference after this callback was built.
            21 -> onPageSelected(first as Ref.ObjectRef<*>, second as Callback, third as androidx.compose.foundation.pager.d)
            22 -> copyMessage(second as ClipboardWriter, first as UniversalLoggingItem, third as Context)
            23 -> learnMoreAboutServiceDialogAction(second as Callback, first as UnlockableService, third as ZeroArgFunction)
            24 -> subscriptionSectionAction(second as ActionCallback, first as Context, third as StateHolder)
            25 -> {
                val target = second as UserSortOption
                val current = third as StateHolder
                val ascending = first as StateHolder
                // Picking the option that is already current only flips the ascending flag, for
                // example from true to false. Picking a different option stores it and then sets
                // ascending to false for LastActivity or JoinDate and true for all other options.
                if (current.value as UserSortOption? == target) ascending.value = !(ascending.value as Boolean)
                else {
                    current.value = target
                    ascending.value = target !in ArrayHelpers.asList(
                        arrayOf(UserSortOption.LastActivity, UserSortOption.JoinDate)
                    )
                }
                Unit
            }
            26 -> {
                // Undoes two registrations for the view: the attach-state listener is removed from
                // the view, and the container entry is removed from the registry of the holder
                // found for that view.
                val view = second as AbstractComposeView
                val listener = first as DetachListener
                val registryEntry = third as ContainerListener
                view.removeOnAttachStateChangeListener(listener)
                SpacerComposable.getHolder(view).registry.remove(registryEntry)
                Unit
            }
            27 -> onDeleteRequest(second as Callback, first as Request, third as StateHolder)
            28 -> {
                // Stores the progress of a work item while it is still running.
                val updater = second as ProgressUpdater
                val id = first as UUID
                val progress = third as ProgressData
                // The string form of the id is used both for the spec lookup and for the stored
                // progress record.
                val idString = id.toString()
                WorkLogger.get()
                id.toString()
                Objects.toString(progress)
                val database = updater.workDatabase
                database.b()
                // database.l() in the finally block runs whether or not the body throws,
                // database.p() is reached only when nothing threw, and any exception is rethrown
                // after the logger call.
                try {
                    val spec = database.w().findById(idString)
                    // A missing spec means the work is no longer known, so the call fails with the
                    // message about setProgressAsync() instead of storing progress.
                    if (spec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is written only while the work is RUNNING; in any other state the
                    // record is skipped and only the logger is fetched.
                    if (spec.state == WorkInfo.State.RUNNING) {
                        val record = ProgressUpdateRecord(idString, progress)
                        val progressDao = database.v()
                        androidx.room.util.a.b(progressDao.database, false, true, PlacementBlock(progressDao, record, 22.toByte()))
                    } else {
                        WorkLogger.get()
                    }
                    database.p()
                } catch (e: Throwable) {
                    WorkLogger.get()
                    throw e
                } finally {
                    database.l()
                }
                // Kind 28 gives back null after storing the progress, not Unit.
                null
            }
            else -> {
                // Updates the unique periodic work with the given name, or enqueues the request when none exists.
                val workManager = second as androidx.work.impl.b
                val name = first as String
                val request: WorkRequestBase = third as PeriodicRequest
                var result: Unit? = null
                var isRunning = false
                val specDao = workManager.c.w()
                // Looks up every id and state pair stored under the unique work name; the list
                // size decides which path is taken below.
                val idsAndStates = specDao.findByName(name)
                // Zero or one entry is handled here; two or more entries mean a chain of work,
                // which goes to the failure call at the end instead.
                if (idsAndStates.size <= 1) {
                    // With no current entry, the request is enqueued as a new one-item chain under
                    // the name with KEEP policy.
                    val current = kotlin.collections.a.x0(idsAndStates) as WorkIdState?
                    if (current == null) {
                        val requests = ListHelpers.listOfOne(request)
                        TaskRunner.run(WorkChain(workManager, name, ExistingWorkPolicy.KEEP, requests, 0))
                    } else {
                        val currentId = current.id
                        val spec = specDao.findById(currentId)
                        // If the name points to an id that has no spec, the failure call runs and
                        // the method returns null.
                        if (spec == null) {
                            WorkErrors.failMissingSpec("WorkSpec with " + currentId + ", that matches a name \"" + name + "\", wasn't found")
                            return result
                        }
                        // An existing one-time spec cannot be turned into periodic work, so the
                        // failure call runs and the method returns null.
                        if (!spec.isPeriodic()) {
                            WorkErrors.failUnsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                            return result
                        }
                        // Cancelled work is not updated in place: its spec is deleted and the
                        // request is enqueued fresh under the same name.
                        if (current.state == WorkInfo.State.CANCELLED) {
                            specDao.delete(currentId)
                            val requests = ListHelpers.listOfOne(request)
                            TaskRunner.run(WorkChain(workManager, name, ExistingWorkPolicy.KEEP, requests, 0))
                        } else {
                            // Copies the request's spec onto the current id, so the updated work
                            // keeps the identity that the name lookup returned.
                            val newSpec = WorkSpecRecord.copyWithDefaults(request.workSpec, current.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                            val processor = workManager.f
                            val workDatabase = workManager.c
                            val configuration = workManager.b
                            val schedulers = workManager.e
                            val tags = request.tags
                            val oneTime = "OneTime"
                            val workId = newSpec.id
                            val oldSpec = workDatabase.w().findById(workId)
                            if (oldSpec == null) {
                                WorkErrors.failMissingWorker("Worker with " + workId + " doesn't exist")
                                return result
                            }
                            // Finished work is left unchanged, and the update counts as not
                            // applied.
                            if (oldSpec.state.isFinished) {
                                val updateResult = WorkManager.UpdateResult.NOT_APPLIED
                            } else {
                                // The xor is true when exactly one of the two specs is periodic.
                                // For example, a periodic old spec with a one-time new spec throws
                                // "Can't update Periodic Worker to OneTime Worker."
                                if (oldSpec.isPeriodic() xor newSpec.isPeriodic()) {
                                    val from = if (oldSpec.isPeriodic()) "Periodic" else "OneTime"
                                    val to = if (newSpec.isPeriodic()) "Periodic" else oneTime
                                    val message = "Can't update " + from + " Worker to " + to +
                                        " Worker. Update operation must preserve worker's type."
                                    throw UnsupportedOperationException(message)
                                }
                                // The processor lock is held only while checking whether a running
                                // entry exists for this id.
                                synchronized(processor.lock) {
                                    if (processor.findRunning(workId) != null) {
                                        isRunning = true
                                    }
                                }
                                // When the work is not running, every scheduler cancels the id
                                // before the stored spec is replaced, so no old schedule stays
                                // active.
                                if (!isRunning) {
                                    val iterator = schedulers.iterator()
                                    while (iterator.hasNext()) {
                                        (iterator.next() as WorkScheduler).cancel(workId)
                                    }
                                }
                                // The update task receives isRunning, so the database write knows
                                // whether the work is still executing.
                                workDatabase.o(SpecUpdateTask(workDatabase, workId, oldSpec, newSpec, schedulers, tags, isRunning, workManager))
                                // New scheduling happens only for work that was not running, which
                                // matches the cancellations done above.
                                if (!isRunning) {
                                    SchedulerHelpers.schedule(configuration, workDatabase, schedulers)
                                }
                                val updateResult = WorkManager.UpdateResult.NOT_APPLIED
                            }
                        }
                    }
                    // Only the paths that reach this point set the result to Unit; the early
                    // returns above leave it null.
                    result = Unit
                } else {
                    WorkErrors.failUnsupported("Can't apply UPDATE policy to the chains of work.")
                }
                // Gives back Unit when the work was enqueued or updated, and null after a failure
                // call.
                result
            }
        }
    }

}
