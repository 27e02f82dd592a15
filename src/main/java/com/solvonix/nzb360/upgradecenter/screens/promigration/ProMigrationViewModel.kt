/*
 * Reduces the pro migration screen's events into UIState changes or parent events for the hosting
 * activity. Choosing an account closes the picker and starts a network check of whether that
 * account held pro. The check's callback then unlocks the app and shows a success notification, or
 * raises the pro-not-found dialog.
 */
package com.solvonix.nzb360.upgradecenter.screens.promigration

import android.app.Application
import com.solvonix.nzb360.SendFeedback
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.AccountStatusCallback
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper

class ProMigrationViewModel(application: Application) :
    BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(application = application) {
    override fun setInitialState() = Contract.UIState()

    override fun handleEvents(event: Contract.Event) {
        when (event) {
            Contract.Event.ShowAccountPicker -> {
                // Opening the picker also clears showProNotFound, so after a failed check the
                // retry does not show both dialogs at once.
                setState { copy(showAccountPicker = true, showProNotFound = false) }
            }
            is Contract.Event.AccountChosen -> {
                handleAccountChosen(accountName = event.accountName)
            }
            Contract.Event.HideAccountPicker -> {
                setState { copy(showAccountPicker = false) }
            }
            Contract.Event.GoBack -> {
                // These strings must match the ones handleParentEvent checks in ProMigrationView.
                sendParentEvent(ParentEvent.StringMessageEvent("goBack"))
            }
            Contract.Event.FinishActivity -> {
                sendParentEvent(ParentEvent.StringMessageEvent("finish"))
            }
            Contract.Event.ContactSupport -> {
                sendParentEvent(ParentEvent.StartActivity(SendFeedback::class.java))
            }
            Contract.Event.ShowProNotFound -> {
                setState { copy(showProNotFound = true) }
            }
            Contract.Event.HideProNotFound -> {
                setState { copy(showProNotFound = false) }
            }
        }
    }

    private fun handleAccountChosen(accountName: String) {
        // The picker is closed before the check starts, so the dialog is gone while the callback
        // is still pending.
        setState { copy(showAccountPicker = false) }
        confirmAccountHasPro(userId = accountName)
    }

    private fun confirmAccountHasPro(userId: String) {
        // The network check gets the Helpers.MD5 value of the account name. On success,
        // storeUserId saves the unhashed name.
        val md5 = Helpers.MD5(userId)
        NZB360LicenseHelper.checkNetworkIfUserWasPro(md5, object : AccountStatusCallback {
            override fun onComplete(isPro: Boolean) {
                // On success the module is unlocked, the user id is stored and a notification is
                // shown. On failure only showProNotFound is set to true.
                if (isPro) {
                    // Migration successful
                    setState { copy(showAccountPicker = false) }
                    // Unlock the app
                    ActivitiesBridge.moduleUnlocked = true
                    NZB360LicenseHelper.storeUserId(getApplication<Application>().applicationContext, userId)
                    showNotification(Nzb360NotificationItem.showSuccessMessage("Migration completed successfully!"))
                } else {
                    // Migration failed
                    setState { copy(showProNotFound = true) }
                }
            }
        })
    }

    /**
     * Each call replaces any notificationItem already held in state.
     */
    fun showNotification(item: Nzb360NotificationItem) {
        setState { copy(notificationItem = item) }
    }
}
