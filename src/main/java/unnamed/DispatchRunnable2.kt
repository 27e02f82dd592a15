/*
 * Runs one of many small deferred actions chosen by kind, with target holding the single object
 * that action works on, so one Runnable type can be posted to handlers, views or choreographers.
 * Most branches cast target and make one call. The larger branches recreate an activity, finish a
 * semantics pass, step a list of spring animations for one frame, load an emoji font and report
 * the result through a locked callback, and set progress on an object under a semaphore. Kinds 0
 * to 28 have their own branches and any other value falls to the final branch.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.strictmode.Violation
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.listitem.ListItemLayout
import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment
import com.solvonix.nzb360.dashboard.movies.`DashboardMoviesFragment$SetUpSearchStuff$6`
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowFragment
import com.solvonix.nzb360.dashboard.tvshows.`DashboardTVShowFragment$SetUpSearchStuff$6`
import com.solvonix.nzb360.downloaderfragmenthost.`DownloaderFragmentHost$onActivityCreated$1`
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import java.io.InputStream
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.Semaphore
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

class DispatchRunnable2(val target: Any?, val kind: Byte) : Runnable {

    // The name is not used; this form always rethrows the violation when run.
    constructor(name: String, violation: Violation) : this(violation, 24.toByte())

    override fun run() {
        when (kind.toInt()) {
            0 -> {
                val t0 = target as AbstractComposeView
                t0.b()
            }

            1 -> {
                val activity = target as Activity

                // A finishing activity is left alone, and from API 28 (P) onward plain recreate()
                // is used.
                if (activity.isFinishing) return

                val handler: Handler = RecreateReflection.mainHandler
                val relaunchMethod: Method? = RecreateReflection.relaunchMethod
                val sdk = Build.VERSION.SDK_INT

                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }

                // Reflective relaunch is only tried when the needed hooks were found; otherwise plain recreate().
                if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) &&
                    (RecreateReflection.stopHook != null || RecreateReflection.altStopHook != null)
                ) {
                    // The activity's token and thread are read reflectively. If either is null, or
                    // any step throws, control falls through to the plain recreate() at the end.
                    try {
                        val token = RecreateReflection.tokenField[activity]
                        if (token != null) {
                            val activityThread = RecreateReflection.threadField[activity]
                            if (activityThread != null) {
                                val app = activity.application
                                val callback = RecreateLifecycleCallbacks(activity)

                                // The lifecycle callback is registered before the relaunch, and
                                // two posted tasks bracket it. Kind 2 is posted first; kind 3,
                                // which receives the application and the callback, is posted in
                                // finally, so it is queued even when the relaunch throws.
                                app.registerActivityLifecycleCallbacks(callback)

                                handler.post(PostedTask(callback, token, 2.toByte()))

                                val needsLegacyRestart =
                                    (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1)

                                try {
                                    // On API 26 and 27 the relaunch goes through the reflected
                                    // method with the token and fixed default arguments. Other
                                    // levels below 28 call recreate() inside the same bracket.
                                    if (needsLegacyRestart) {
                                        relaunchMethod!!.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(PostedTask(app, callback, 3.toByte()))
                                }
                                return
                            }
                        }
                    } catch (t: Throwable) {
                    }
                }
                activity.recreate()
            }

            2 -> {
                val callable = target as WrappedCallable
                callable.invoke()
            }

            3 -> {
                val t0 = target as androidx.compose.ui.platform.b
                val view: AndroidComposeView = t0.u

                // A detached view skips both passes, and Y is reset to false on both paths.
                if (!view.isAttachedToWindow) {
                    t0.Y = false
                    return
                }

                // Layout runs before the semantics check, each in its own trace section that a
                // finally block closes.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    view.r(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    t0.o()
                } finally {
                    Trace.endSection()
                }

                t0.Y = false
            }

            4 -> {
                val t0 = target as androidx.compose.foundation.text.contextmenu.internal.a
                t0.h?.finish()
            }

            5 -> {
                val t0 = target as FrameAnimator
                // The frame step works on the instance held in ownerRef, not on target itself.
                val t1 = t0.ownerRef.value as FrameAnimator

                val frameTime: Long = SystemClock.uptimeMillis()
                val animations = t1.animations
                val currentTime: Long = SystemClock.uptimeMillis()

                var i = 0
                while (i < animations.size) {
                    // Null slots are skipped here and are removed after the loop only when
                    // listDirty is set, so the index walk stays undisturbed.
                    val animation = animations[i++] as SpringMotion? ?: continue

                    // An animation with a delayed start is skipped until its start time lies in
                    // the past. Its entry is then dropped, and the animation steps from this frame
                    // on.
                    val delayedTime = t1.delayedStartTimes.get(animation) as Long?
                    if (delayedTime != null) {
                        if (delayedTime < currentTime) {
                            t1.delayedStartTimes.remove(animation)
                        } else {
                            continue
                        }
                    }

                    val lastFrameTime = animation.lastFrameTime
                    // On the first frame (lastFrameTime 0) the animation only records the time and
                    // applies its current value, without advancing the spring.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.applyValue(animation.value)
                    } else {
                        animation.lastFrameTime = frameTime
                        val durationScale = FrameAnimator.instance().durationScale
                        // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                        // gives 32 ms. A scale of 0 passes Int.MAX_VALUE ms as the elapsed time.
                        val mFrameTime = if (durationScale == 0f) {
                            2147483647L
                        } else {
                            ((frameTime - lastFrameTime) / durationScale).toLong()
                        }

                        val pendingFinalPosition = animation.pendingFinalPosition
                        var finished: Boolean

                        // An end request jumps straight to the final position, applying a pending
                        // one first, and sets velocity to 0. Float.MAX_VALUE in
                        // pendingFinalPosition means no change is pending.
                        if (animation.endRequested) {
                            if (pendingFinalPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingFinalPosition.toDouble()
                                animation.pendingFinalPosition = Float.MAX_VALUE
                            }
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0f
                            animation.endRequested = false
                            finished = true
                        } else {
                            val x: Float

                            if (pendingFinalPosition != Float.MAX_VALUE) {
                                // Half a frame towards the old target, the other half towards the pending one.
                                val extra = mFrameTime / 2
                                // The frame time is halved with integer division, so 33 ms elapsed
                                // gives two 16 ms steps and drops 1 ms.
                                var vars: SpringState = animation.spring.advance(
                                    extra,
                                    animation.value,
                                    animation.velocity
                                )

                                animation.spring.finalPosition = animation.pendingFinalPosition.toDouble()
                                animation.pendingFinalPosition = Float.MAX_VALUE

                                vars = animation.spring.advance(
                                    extra,
                                    vars.value,
                                    vars.velocity
                                )

                                x = vars.value

                                animation.value = x
                                animation.velocity = vars.velocity
                            } else {
                                val vars: SpringState = animation.spring.advance(
                                    mFrameTime,
                                    animation.value,
                                    animation.velocity
                                )

                                x = vars.value

                                animation.value = x
                                animation.velocity = vars.velocity
                            }

                            // The value is clamped to minValue and maxValue before the equilibrium
                            // check.
                            animation.value = Math.min(
                                Math.max(x, animation.minValue),
                                animation.maxValue
                            )

                            val spring = animation.spring
                            // The spring is done only when both its speed and its distance to
                            // finalPosition are under their thresholds; the value is then snapped
                            // exactly to finalPosition.
                            val isAtEquilibrium = Math.abs(animation.velocity) < spring.velocityThreshold &&
                                    Math.abs(animation.value - spring.finalPosition.toFloat()) < spring.valueThreshold

                            if (isAtEquilibrium) {
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0f
                                finished = true
                            } else {
                                finished = false
                            }
                        }

                        // The value is clamped again on every path, because the end-request and
                        // equilibrium paths set it to finalPosition, which may lie outside the
                        // range.
                        animation.value = Math.max(
                            Math.min(animation.value, animation.maxValue),
                            animation.minValue
                        )
                        animation.applyValue(animation.value)

                        if (finished) {
                            // A finished animation is ended only after its last value has been
                            // applied.
                            animation.endAnimation(false)
                        }
                    }
                }

                if (t1.listDirty) {
                    // The walk runs backwards, so removeAt does not shift the indices still to be
                    // visited.
                    for (j in animations.size - 1 downTo 0) {
                        if (animations[j] == null) {
                            animations.removeAt(j)
                        }
                    }
                    // When no animations remain on API 33 and later, the duration scale listener
                    // is unregistered and its holder is cleared.
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val holder = t1.scaleListenerHolder
                        (holder.value as DurationScaleListener?)?.let { listener ->
                            ValueAnimator.unregisterDurationScaleChangeListener(listener)
                        }
                        holder.value = null
                    }
                    t1.listDirty = false
                }

                // A further frame callback is posted only while animations remain, so the frame
                // loop stops once the list is empty.
                if (animations.size > 0) {
                    (t1.choreographerHolder.value as Choreographer)
                        .postFrameCallback(FrameCallbackAdapter(t1.frameRunnable))
                }
            }

            6 -> {
                val t0 = target as BaseRoundCornerProgressBar
                BaseRoundCornerProgressBar.a(t0)
            }

            7 -> {
                val t0 = target as com.google.android.material.slider.b
                t0.setActiveThumbIndex(-1)
                t0.invalidate()
            }

            8 -> {
                val t0 = target as BiometricDialog
                val owner = t0.callbackOwner
                var callback = owner.authenticationCallback
                // A default callback is created on first use and stored, so later failures reuse
                // the same instance.
                if (callback == null) {
                    callback = DefaultAuthenticationCallback()
                    owner.authenticationCallback = callback
                }

                callback.onAuthenticationFailed()
            }

            9 -> {
                val t0 = target as MonthCalendarLayoutManager
                // The adapter must be set and must be a CalendarMonthAdapter.
                val t1 = t0.s.adapter!!
                (t1 as CalendarMonthAdapter).notifyMonthChanged()
            }

            10 -> {
                val t0 = target as CalendarView
                CalendarView.C(t0)
            }

            11 -> {
                val t0 = target as CarouselLayoutManager
                t0.E()
            }

            12 -> {
                val t0 = target as DeferredSwitch
                t0.update(true)
            }

            13 -> {
                val t0 = target as PendingRunnableHolder
                val t1 = t0.pending

                // The pending runnable is cleared only after it has run, so it stays set if run()
                // throws.
                if (t1 != null) {
                    t1.run()
                    t0.pending = null
                }
            }

            14 -> {
                val t0 = target as LayoutUpdater
                LayoutUpdater.applyPending(t0)
            }

            15 -> {
                val t0 = target as DashboardMoviesFragment
                `DashboardMoviesFragment$SetUpSearchStuff$6`.a(t0)
            }

            16 -> {
                val t0 = target as DashboardTVShowFragment
                `DashboardTVShowFragment$SetUpSearchStuff$6`.a(t0)
            }

            17 -> {
                val t0 = target as Ref.ObjectRef<*>
                // The ObjectRef may hold null, in which case nothing runs.
                val v = t0.element as ZeroArgFunction?
                v?.invoke()
            }

            18 -> {
                val t0 = target as androidx.fragment.app.g

                val t1 = t0.c as ArrayList<ListenerEntry>
                // Each registered entry is notified with the same object.
                for (v in t1) {
                    v.listener.dispatch(t0)
                }
            }

            19 -> {
                val views = target as ArrayList<View?>
                ViewUtils.setAllVisibility(View.INVISIBLE, views)
            }

            20 -> {
                val t0 = target as androidx.fragment.app.u
                `DownloaderFragmentHost$onActivityCreated$1`.a(t0)
            }

            21 -> {
                val t0 = target as PopupStateHandler
                // The new state is passed to updatePopupState before popupShowing is overwritten,
                // so during that call the field still holds the previous state.
                val v = t0.dropdownView.isPopupShowing
                t0.updatePopupState(v)
                t0.popupShowing = v
            }

            22 -> {
                val t0 = target as EmojiFontLoader

                // The branch returns early when no loader callback is set, and this check is made
                // under the lock.
                synchronized(t0.lock) {
                    if (t0.loaderCallback == null) return
                }

                val throwable: Throwable

                try {
                    val requestedFontInfo = t0.fetchFontInfo()
                    val resultCode = requestedFontInfo.resultCode

                    if (resultCode == 2) {
                        synchronized(t0.lock) { }
                    }

                    // Any nonzero result code goes to the failure path, with the code in the
                    // exception message.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val metadataRepo = try {
                        // The three nested trace sections are each closed by their own finally,
                        // which keeps begin and end calls paired in reverse order even when a step
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                        Trace.beginSection("TypefaceCompat.createFromFontInfo")

                        val typeface: Typeface? = try {
                            TypefaceFactory.impl.createFromFontInfo(
                                t0.context,
                                arrayOf(requestedFontInfo),
                                0
                            )
                        } finally {
                            Trace.endSection()
                        }

                        val mappedByteBuffer = MappedFileOpener.mapFile(
                            t0.context,
                            requestedFontInfo.location
                        )

                        // Both the typeface and the mapped font file are needed to build the
                        // metadata.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadataRepo(typeface, MetadataParser.parse(mappedByteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is read and invoked under the same lock as the early check, and
                    // cleanUp runs after both success and failure.
                    synchronized(t0.lock) {
                        val loadedCallback = t0.loaderCallback
                        loadedCallback?.onLoaded(metadataRepo)
                    }

                    t0.cleanUp()
                    return
                } catch (e: Throwable) {
                    // Any throwable from fetching, building or reporting is passed to onFailed.
                    throwable = e
                }

                synchronized(t0.lock) {
                    val loadedCallback = t0.loaderCallback
                    loadedCallback?.onFailed(throwable)
                }

                t0.cleanUp()
            }

            23 -> {
                val t0 = target as androidx.fragment.app.a0

                // The branch throws as soon as t0.n has any element; when it is empty, the branch
                // does nothing.
                val iterator = t0.n.iterator()

                if (iterator.hasNext()) {
                    throw IterationErrors.fromIterator(iterator)
                }
            }

            24 -> {
                throw (target as Violation)
            }

            25 -> {
                val t0 = target as ScreenFunctionAdapter
                // posted is cleared first, so the check below can post the task again.
                t0.posted = false

                val t1: ListItemLayout = t0.layout
                val adapter = t1.c

                // While the adapter reports running, the task is posted to the layout again;
                // otherwise, when B equals 2, the two stored values are passed to h.
                if (adapter != null && adapter.isRunning()) {
                    val v = t0.primaryValue
                    val v0 = t0.secondaryValue

                    t0.primaryValue = v
                    t0.secondaryValue = v0

                    if (!t0.posted) {
                        t1.post(t0.postedTask)
                        t0.posted = true
                    }
                } else {
                    if (t1.B == 2) {
                        t1.h(t0.primaryValue, t0.secondaryValue)
                        return
                    }
                }
            }

            26 -> {
                // A null job is ignored; any other job is cancelled with no cause.
                val t0 = target as CoroutineJob?
                t0?.cancel(null)
            }

            27 -> {
                val t0 = target as InputStream
                StreamCloser.close(t0)
            }

            28 -> {
                val t0 = target as ZipInputStream
                StreamCloser.close(t0)
            }

            else -> {
                val t0 = target as com.airbnb.lottie.b

                val v1: Semaphore = t0.e0
                val v2 = t0.G

                // Progress is set only when G is non-null, with the semaphore held for the call;
                // an interrupt while waiting for it skips the update.
                if (v2 != null) {
                    try {
                        v1.acquire()
                        try {
                            v2.setProgress(t0.s.a())
                        } finally {
                            v1.release()
                        }
                    } catch (ignored: InterruptedException) {
                    }
                }
            }
        }
    }
}
