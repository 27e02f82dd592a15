/*
 * Handles each emitted value in one of three ways, chosen by kind, with four untyped constructor
 * slots whose expected types change per kind. Kind 0 shows or clears input handles from a Boolean.
 * Kind 1 turns a month offset into a first-of-month date and passes its UTC millis to a callback.
 * Any other kind counts interaction events in three IntRef counters and mirrors their positivity
 * into a node, invalidating it only on change.
 */
package unnamed

import java.time.LocalDate

import kotlin.jvm.internal.Ref.IntRef

import androidx.compose.foundation.e
import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.selection.j

// Shared collector; [kind] selects how each emitted value is handled.
class EmitterDispatcher(val first: Any, val second: Any, val third: Any, val fourth: Any, val kind: Byte) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val visible = value as Boolean
                val state = third as j
                val handles = first as InputFieldState
                // Handles are shown only when the emitted flag and isActive() are both true.
                // Otherwise they are cleared.
                if (visible && handles.isActive()) {
                    a.k(second as TextInputHost, handles, state.m(), fourth as InputConfig, state.b_2)
                } else {
                    a.i(handles)
                }
            }
            1.toByte() -> {
                (value as Number).toInt().also {
                    val first = first as b
                    // Splits first.d.a() into whole years and a 1-based month. For example, 25
                    // gives i = 2 and i1 = 2, so the date is the 1st of February, two years after
                    // fourth.c.
                    val i = first.d.a() / 12
                    val i1 = first.d.a() % 12 + 1
                    (second as ch2).invoke(
                        ((third as CalendarSource) as DefaultCalendarSource).dateOf(LocalDate.of((fourth as j03).c + i, i1, 1)).utcMillis
                    )
                }
            }
            else -> {
                // Cancel decrements like End, so an interrupted press is not left counted.
                when (value as InteractionEvent) {
                    is PressStart -> (first as IntRef).element++
                    is PressEnd -> (first as IntRef).element--
                    is PressCancel -> (first as IntRef).element--
                    is HoverStart -> (second as IntRef).element++
                    is HoverEnd -> (second as IntRef).element--
                    is FocusStart -> (third as IntRef).element++
                    is FocusEnd -> (third as IntRef).element--
                }
                // Each flag is true while its counter is positive. Two press starts and one end
                // leave 1, which gives true. A stray end that drives a counter negative also gives
                // false.
                val areHorizontal = (first as IntRef).element > 0
                val areVertical = (second as IntRef).element > 0
                val areScrolled = (third as IntRef).element > 0
                (fourth as e).apply {
                    // The node is invalidated once, even if several flags changed, and not at all
                    // when none changed.
                    var update = false
                    if (G != areHorizontal) {
                        G = areHorizontal
                        update = true
                    }
                    if (H != areVertical) {
                        H = areVertical
                        update = true
                    }
                    if (I != areScrolled) {
                        I = areScrolled
                        update = true
                    }
                    if (update) NodeInvalidator.invalidate(this)
                }
            }
        }
    }
}
