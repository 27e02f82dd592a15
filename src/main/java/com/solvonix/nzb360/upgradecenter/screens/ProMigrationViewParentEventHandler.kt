/*
 * Turns parent events sent by the migration view model into actions on ProMigrationView: it
 * launches activities with typed extras, returns to UpgradeCenter, goes back, or shows a toast.
 * Every branch, null included, ends by calling clearParentEvent on the view model.
 */
package com.solvonix.nzb360.upgradecenter.screens

import android.content.Intent
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.upgradecenter.UpgradeCenter

internal fun ProMigrationView.handleParentEvent(event: BaseViewModel.ParentEvent?) {
    when (event) {
        is BaseViewModel.ParentEvent.StartActivity -> {
            val intent = Intent(this, event.activityClass)
            // Extras are copied by runtime type, and only String, Int, Boolean, Float and Double
            // are accepted. Any other value throws IllegalStateException through error() before
            // startActivity runs.
            event.extras?.forEach { (key, value) ->
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    else -> error("Unsupported extra type")
                }
            }
            startActivity(intent)
            // This is called right after startActivity so the blow-up animations apply to that
            // launch.
            overridePendingTransition(
                R.anim.blow_up_enter,
                R.anim.blow_up_exit
            )
        }

        is BaseViewModel.ParentEvent.ObjectMessageEvent -> {

        }
        is BaseViewModel.ParentEvent.StringMessageEvent -> {
            // The text must exactly match the strings ProMigrationViewModel sends, "finish" or
            // "goBack". Any other message is ignored.
            when (event.message) {
                "finish" -> {
                    val intent = Intent(this, UpgradeCenter::class.java)
                    intent.putExtra("scrollToLifetimeUnlocks", true)
                    startActivity(intent)
                    // UpgradeCenter is started with scrollToLifetimeUnlocks set to true before
                    // finish() closes this screen.
                    finish()
                }
                "goBack" -> onBackPressedDispatcher.onBackPressed()
            }
        }
        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
            toast(this, event.message)
        }
        null -> {}
    }
    viewModel.clearParentEvent()
}
