/*
 * A single Function1 whose kind byte picks one of several bodies. The fields first, second, third
 * and enabled hold the captured values that each body casts back to the type it needs. Three
 * constructors fix the kind at 3, 4 or 1, and the fourth takes the kind from its caller. Kind 0
 * draws an image, mirrored when enabled. Kinds 1 to 3 forward to other functions, kind 4 fills in
 * semantics, and any other kind handles a work failure. If a field does not hold the type its
 * branch expects, the cast throws.
 */
package unnamed

import androidx.compose.material3.SheetValue
import androidx.work.impl.WorkerStoppedException
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.buildPosterLazyList
import com.solvonix.nzb360.lidarr2.detail.albumTracksContent
import kotlin.jvm.internal.Ref

class SwitchedFunction1: Function1<Any?, Any?> {

    val kind: Byte
    val first: Any?
    val enabled: Boolean
    val second: Any?
    val third: Any?

    constructor(values: Set<*>?, first: Function0<*>?, extra: Function0<*>?, third: Function1<*, *>?, enabled: Boolean) {
        kind = 3
        second = values
        this.first = first
        this.third = third
        this.enabled = enabled
    }

    /**
     * The only constructor that can produce kinds 0, 2 or the default branch, since the others fix
     * their kind.
     */
    constructor(first: Any?, enabled: Boolean, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.enabled = enabled
        this.second = second
        this.third = third
    }

    constructor(enabled: Boolean, state: androidx.compose.material3.g0?, third: Function1<*, *>?, first: Function0<*>?) {
        kind = 4
        this.enabled = enabled
        second = state
        this.third = third
        this.first = first
    }

    /**
     * Kind 1 keeps the ref in first and the state in second, matching the casts in branch 1.
     */
    constructor(enabled: Boolean, ref: Ref.ObjectRef<*>?, state: MutableValue?, third: Function1<*, *>?) {
        kind = 1
        this.enabled = enabled
        first = ref
        second = state
        this.third = third
    }

    override fun invoke(input: Any?): Any? {
        val kind = kind
        val unit = Unit
        val enabled = enabled
        val third = third
        val second = second
        val first = first
        when (kind.toInt()) {
            0 -> {
                val visible = first as Function0<*>
                val image = second as BitmapImage
                val tint = third as ColorTint
                val scope = (input as ContentScope) as Action

                scope.drawContent()
                val canvasScope = scope.canvasScope
                // Visibility is asked on every draw, so the image is skipped while the supplier
                // returns false.
                if (visible.invoke() as Boolean) {
                    if (enabled) {
                        // Draw the image mirrored horizontally around the center
                        val center = canvasScope.center()
                        val context = canvasScope.context
                        val previousSize = context.currentSize()
                        // The canvas is saved before the flip and restored in finally, so the
                        // mirroring cannot leak into later drawing even if drawImage throws.
                        context.canvas().save()
                        try {
                            (context.transform as Transform).scale(-1.0F, 1.0F, center)
                            DrawUtils.drawImage(scope, image, tint, 46)
                        } finally {
                            DrawStates.restore(context, previousSize)
                        }
                    } else {
                        DrawUtils.drawImage(scope, image, tint, 46)
                    }
                }
                return unit
            }
            1 -> return buildPosterLazyList(enabled, first as Ref.ObjectRef<*>, second as MutableValue, third as Function1<*, *>, input as LazyItemsScope)
            2 -> return albumTracksContent(first as List<*>, enabled, second as Function2<*, *, *>, third as MutableValue, input as LazyListContentScope)
            3 -> return androidx.compose.material3.a0(second as Set<*>, first as Function0<*>, input as SheetValue, third as Function1<*, *>, this.enabled)
            4 -> {
                val state = second as androidx.compose.material3.g0
                val onChange = third as Function1<*, *>
                val onDone = first as Function0<*>
                val receiver = input as SemanticsReceiver
                // The node is marked disabled only when enabled is false; otherwise nothing is
                // set.
                if (!enabled) {
                    Semantics.disable(receiver)
                }

                // The state text keeps two decimals: e() of 0.4567 becomes 45.67, rounds to 46 and
                // reads 0.46.
                Semantics.setStateText(java.lang.String.valueOf(MathUtils.round(state.e() * 100.0F) / 100.0F), receiver)
                Semantics.setAction(receiver, SwitchedAction(state, onChange, onDone, 21.toByte()))

                return unit
            }
            else -> {
                val work = first as StoppableWork
                val workId = second as String?
                val processor = third as androidx.work.impl.d
                val error = input as Throwable
                // Only a WorkerStoppedException stops the work, passing its reason; other errors
                // skip this step.
                if (error is WorkerStoppedException) {
                    work.stop(error.reason)
                }
                // Recording needs both enabled and a non-null workId, and is keyed by the hash of
                // the processor's a_2.
                if (enabled && workId != null) {
                    WorkTracker.record(processor.a_2.hashCode(), workId)
                }
                return unit
            }
        }
    }
}
