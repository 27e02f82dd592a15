// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DispatchCallback.kt.
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import com.solvonix.nzb360.dashboard2.composables.cards.launchViewMedia
import com.solvonix.nzb360.dashboard2.composables.cards.onNotificationAction
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragment
import com.solvonix.nzb360.overseerr.mainview.onCommentFocused
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetViewModel
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.torrents2.Torrents2ViewModel
import com.solvonix.nzb360.torrents2.ui.itemSelectToggle
import com.solvonix.nzb360.tracearr.Contract
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.TracearrViewModel
import com.solvonix.nzb360.tracearr.composables.ActivityViewData
import com.solvonix.nzb360.tracearr.composables.HistoryStats
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.solvonix.nzb360.unraid.api.NotificationEntry
import com.solvonix.nzb360.upgradecenter.featureCardRestoreClick
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * One function object shared by many lambda bodies; [kind] selects which body runs
 * with the two captured values [first] and [second].
 */
class DispatchCallbackMerged(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    /**
     * Runs the body that kind selects, casting first, second and p1 to that body's types. A value
     * of the wrong type throws at its cast rather than running another body. Every branch returns
     * a value: a helper's result, a DisposeAction, or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // The Byte is widened to Int so it can match the literals 0 to 28. Any other byte value,
        // negative ones included, falls to the else branch.
        when (kind.toInt()) {
            // p1 is cast to the nullable Throwable?, so a null argument passes through to
            // onUploadedTorrentChecked here. The non-null casts in the other kinds throw on null.
            0 -> return TorrentDetailBottomSheetViewModel.onUploadedTorrentChecked(
                first as Ref.ObjectRef<*>,
                second as TorrentDetailBottomSheetViewModel,
                p1 as Throwable?,
            )
            // The Boolean p1 and the MutableState go to itemSelectToggle together with the item
            // they act on.
            1 -> return itemSelectToggle(
                first as TorItem,
                second as MutableState<Boolean>,
                p1 as Boolean,
            )
            // Kinds 2 to 4 receive a torrent server adapter or item as p1 and pass the two
            // captured values ahead of it, in the order the helper takes them.
            2 -> return Torrents2ViewModel.addUrlOn(
                first as String,
                second as Torrents2Contract.Event.AddUrl,
                p1 as ITorrentServerAdapter,
            )
            3 -> return Torrents2ViewModel.removeTagsFromItem(
                first as Set<*>,
                second as Set<*>,
                p1 as TorItem,
            )
            4 -> return Torrents2ViewModel.fetchDetailTriple(
                first as Torrents2ViewModel,
                second as TorItem,
                p1 as ITorrentServerAdapter,
            )
            // In kinds 5, 7, 8 and 9, p1 is the current UI state, so the value returned is
            // whatever the named helper builds from that state and the captured values.
            5 -> return Torrents2ViewModel.withDetailData(
                first as String,
                second as Triple<*, *, *>,
                p1 as Torrents2Contract.UIState,
            )
            6 -> return launchViewMedia(
                first as z61,
                second as Context,
                p1 as NowPlayingStream,
            )
            7 -> return TracearrViewModel.withFakeActivity(
                first as String,
                second as TracearrViewModel,
                p1 as Contract.UIState,
            )
            8 -> return TracearrViewModel.withHistory(
                first as ArrayList<*>,
                second as HistoryStats,
                p1 as Contract.UIState,
            )
            9 -> return TracearrViewModel.withActivityData(
                first as TracearrViewModel,
                second as ActivityViewData,
                p1 as Contract.UIState,
            )
            // p1 must be a boxed Int, the index handed to onIndexSelected along with the view and
            // its MutableState.
            10 -> return TraktShowDetailView.onIndexSelected(
                first as TraktShowDetailView,
                second as MutableState<*>,
                p1 as Int,
            )
            // Kinds 11 and 12 add entry to holder's list j or k before returning a DisposeAction
            // over the same pair. Kind 13 adds nothing. The last constructor argument differs per
            // kind: 9, 7 and 8.
            11 -> {
                val holder = first as h17
                val entry = second as b17
                val scope = p1 as wp1
                holder.j.add(entry)
                return DisposeAction(holder, entry, 9)
            }
            12 -> {
                val holder = first as h17
                val entry = second as l17
                val scope = p1 as wp1
                holder.k.add(entry)
                return DisposeAction(holder, entry, 7)
            }
            13 -> {
                val holder = first as h17
                val entry = second as u07
                val scope = p1 as wp1
                return DisposeAction(holder, entry, 8)
            }
            // Both branches run while holding the monitor of postQueue.s, so concurrent calls on
            // the same queue take turns. result.d() picks between cacheMap.k(callback, result) and
            // cacheMap.l(callback); their results are discarded.
            14 -> {
                val postQueue = first as ng4
                val callback = second as w47
                val result = p1 as z47
                synchronized(postQueue.s as n15) {
                    if (result.d()) {
                        val cacheMap = postQueue.t as yw3
                        cacheMap.k(callback, result) as z47?
                    } else {
                        val cacheMap = postQueue.t as yw3
                        cacheMap.l(callback) as z47?
                    }
                }
                return Unit
            }
            15 -> return onNotificationAction(
                first as (Any?) -> Any?,
                second as NotificationEntry,
                p1 as String,
            )
            // The stored amount is read, then zeroed, then delivered. For example, e = 12.5 gives
            // the callback 12.5 and leaves e at 0.0, so the same amount is never handed over
            // twice. The Long p1 is only cast.
            16 -> {
                val gestureState = first as androidx.compose.foundation.gestures.x
                val callback = second as (Any?) -> Any?
                val timestamp = p1 as Long
                val accumulated = gestureState.e
                gestureState.e = 0.0f
                callback.invoke(accumulated)
                return Unit
            }
            // This forwards the captured callback, the unlockable service and the Boolean argument
            // to featureCardRestoreClick.
            17 -> return featureCardRestoreClick(
                first as (Any?) -> Any?,
                second as com.solvonix.nzb360.upgradecenter.Contract.UnlockableService,
                p1 as Boolean,
            )
            18 -> return onCommentFocused(
                first as z61,
                second as androidx.compose.material3.a0,
                p1 as qc2,
            )
            // The String p1 is passed to updateCountry with the fragment and its MutableState.
            19 -> return WatchProviderBottomSheetFragment.updateCountry(
                first as WatchProviderBottomSheetFragment,
                second as MutableState<*>,
                p1 as String,
            )
            // owner.a(view) runs first, and the returned DisposeAction (argument 10) holds the
            // same owner and view.
            20 -> {
                val owner = first as nj7
                val view = second as View
                val scope = p1 as wp1
                owner.a(view)
                return DisposeAction(owner, view, 10)
            }
            // Kinds 21, 22, 25 and 26 share one shape: dao.b.F is called with the database from p1
            // and the captured record, and Unit is returned.
            21 -> {
                val dao = first as sk7
                val workSpec = second as rk7
                val db = p1 as jj6
                dao.b.F(db, workSpec)
                return Unit
            }
            22 -> {
                val dao = first as uk7
                val workSpecTag = second as tk7
                val db = p1 as jj6
                dao.b.F(db, workSpecTag)
                return Unit
            }
            23 -> {
                val state = first as WorkInfo.State
                val workSpecId = second as String
                val db = p1 as jj6
                // The statement binds two parameters by position: 1 is the state, converted to a
                // long through fx3.C, and 2 is the work spec id.
                val sql = db.f("UPDATE workspec SET state=? WHERE id=?")
                try {
                    sql.D(1, fx3.C(state).toLong())
                    sql.c(2, workSpecId)
                    sql.t()
                    // The return value is computed before the finally block closes the statement.
                    // The statement is also closed when binding or executing throws.
                    return as3.t(db)
                } finally {
                    sql.close()
                }
            }
            24 -> {
                val outputData = first as df1
                val workSpecId = second as String
                val db = p1 as jj6
                // This follows the same pattern as kind 23, but for the output column. Parameter 1
                // is bound with the value d88.A builds from outputData, and Unit is returned only
                // after the statement is closed.
                val sql = db.f("UPDATE workspec SET output=? WHERE id=?")
                try {
                    val defaultData = df1.b
                    sql.O(d88.A(outputData), 1)
                    sql.c(2, workSpecId)
                    sql.t()
                } finally {
                    sql.close()
                }
                return Unit
            }
            25 -> {
                val dao = first as bl7
                val workProgress = second as zk7
                val db = p1 as jj6
                dao.b.F(db, workProgress)
                return Unit
            }
            26 -> {
                val dao = first as dl7
                val workName = second as cl7
                val db = p1 as jj6
                dao.b.F(db, workName)
                return Unit
            }
            27 -> {
                val composition = first as rl7
                val content = second as androidx.compose.runtime.internal.ComposableLambdaImpl
                val owner = p1 as iz0
                // Nothing happens when composition.t is set. Otherwise the content is stored in
                // composition.v before either path below runs.
                if (!composition.t) {
                    val lcOwner = owner.d()
                    val androidComposeView = owner.a
                    val lifecycle = lcOwner.lifecycle
                    composition.v = content
                    val dispose = composition.u
                    // With no value in composition.u yet, the lifecycle is recorded and
                    // composition is passed to lifecycle.a. This happens directly only on the view
                    // handler's thread; from any other thread, the work is posted to the view as a
                    // ResultDeliveryRunnable.
                    if (dispose == null) {
                        // Looper.myLooper() returns the calling thread's looper, or null on a
                        // thread that has none. A null never equals the view's looper, so that
                        // case takes the post path.
                        val mainLooper = android.os.Looper.myLooper()
                        val viewLooper = androidComposeView.handler.looper
                        if (mainLooper != viewLooper) {
                            val runnable = ResultDeliveryRunnable(composition, lifecycle, 25)
                            androidComposeView.post(runnable)
                        } else {
                            composition.u = lifecycle
                            lifecycle.a(composition)
                        }
                    } else {
                        // When composition.u is already set, content is only applied once the
                        // lifecycle has reached at least CREATED. Earlier states skip it.
                        val isInited = (lifecycle as tn3).i.isAtLeast(
                            Lifecycle.State.CREATED
                        )
                        if (isInited) {
                            val setContent = composition.s
                            val content2 = androidx.compose.ui.platform.i(
                                composition,
                                owner,
                                content
                            )
                            // The wrapped content goes to setContent.B as a tracked composable
                            // lambda under the fixed key -1723985096.
                            setContent.B(
                                composableLambdaInstance(-1723985096, true, content2)
                            )
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val placeable = first as qv4
                val measurable = second as pm7
                val alignedPainter = p1 as pv4
                // Places the captured placeable at offset 0, 0 with the value of measurable.F as
                // the last argument.
                alignedPainter.e(
                    placeable,
                    0,
                    0,
                    measurable.F,
                )
                return Unit
            }
            else -> {
                // This repeats kind 28 except that second is cast to qm7. Because every unlisted
                // kind reaches this branch, an unexpected kind runs this body and fails at the
                // first cast that does not match.
                val placeable = first as qv4
                val modifier = second as qm7
                val painter = p1 as pv4
                painter.e(
                    placeable,
                    0,
                    0,
                    modifier.F,
                )
                return Unit
            }
        }
    }
}
