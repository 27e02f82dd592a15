/*
 * Defines the pro migration screen's contract. UIState holds the account-picker and pro-not-found
 * dialog flags and an optional notification. Event lists the user actions that
 * ProMigrationViewModel handles. Effect has no subclasses, so the screen has no side effects.
 */
package com.solvonix.nzb360.upgradecenter.screens.promigration

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState

class Contract {

    data class UIState(
        val showAccountPicker: Boolean = false,
        val showProNotFound: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        object ShowAccountPicker : Event()
        object HideAccountPicker : Event()
        data class AccountChosen(val accountName: String) : Event()
        object GoBack : Event()
        object FinishActivity : Event()
        object ContactSupport : Event()
        object ShowProNotFound : Event()
        object HideProNotFound : Event()

        companion object
    }

    sealed class Effect : ViewSideEffect {

    }
}
