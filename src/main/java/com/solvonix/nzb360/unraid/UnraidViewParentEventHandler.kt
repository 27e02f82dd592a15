/*
 * Turns the view model's pending parent event into an action on the UnraidView activity. The
 * action is one of three: launch another activity with typed extras, finish on a "finish" message,
 * or show a toast. Whatever arrives, including null, the pending event is cleared at the end.
 */
package com.solvonix.nzb360.unraid

import android.content.Intent
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.BaseViewModel.ParentEvent
import com.solvonix.nzb360.helpers.toast

/** Reacts to parent events posted by the view model, then clears the pending event. */
class UnraidViewParentEventHandler(private val unraidView: UnraidView) {
    fun handle(event: ParentEvent?) {
        if (event != null) {
            when (event) {
                is ParentEvent.StartActivity -> {
                    val intent = Intent(unraidView, event.activityClass)
                    // A null extras map adds nothing. Only String, Int, Boolean, Float and Double
                    // values are copied. Any other type throws before the activity starts.
                    for ((key, value) in event.extras.orEmpty()) {
                        when (value) {
                            is String -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is Boolean -> intent.putExtra(key, value)
                            is Float -> intent.putExtra(key, value)
                            is Double -> intent.putExtra(key, value)
                            else -> throw IllegalArgumentException("Unsupported extra type")
                        }
                    }
                    unraidView.startActivity(intent)
                    // Called right after startActivity so the blow_up animations apply to this
                    // launch.
                    unraidView.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
                }
                is ParentEvent.StringMessageEvent -> {
                    // Only the exact string "finish" closes the activity, and other strings are
                    // ignored.
                    if (event.message == "finish") {
                        unraidView.finish()
                    }
                }
                is ParentEvent.ObjectMessageEvent -> {
                    event.message
                }
                is ParentEvent.ToastMessageEvent -> {
                    unraidView.toast(event.message)
                }
            }
        }
        // Runs for null and for every event type, so the event is never left pending after
        // handling.
        unraidView.viewModel.clearParentEvent()
    }
}
