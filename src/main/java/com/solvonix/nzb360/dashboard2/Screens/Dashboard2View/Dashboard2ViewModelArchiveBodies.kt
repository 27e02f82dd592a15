package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard

// The names under which Dashboard2ViewModel and archiveUnraidNotification reach the Unraid
// archiving pieces (Dashboard2ViewModelArchive*UnraidNotification*.kt).

/** Archives one notification of the card, then reloads the card's notifications or shows a toast. */
internal suspend fun archiveUnraidNotificationBody(model: Dashboard2ViewModel, notificationId: String, card: DashboardCard) =
    model.archiveUnraidNotification(notificationId, card)

/** Archives the given notifications of the card, then reloads them or shows a toast. */
internal suspend fun archiveAllUnraidNotificationsBody(model: Dashboard2ViewModel, notificationIds: List<String>, card: DashboardCard) =
    model.`Dashboard2ViewModelArchiveAllUnraidNotifications$2`(notificationIds, model, card)

/** After archiving one notification: the card's notifications are loaded again. */
internal fun Dashboard2ViewModel.handleArchiveSuccess(card: DashboardCard) =
    `Dashboard2ViewModelArchiveUnraidNotification$2Reload`(this, card)

/** After a failed archive: a toast names the failure. */
internal fun Dashboard2ViewModel.handleArchiveError() =
    `Dashboard2ViewModelArchiveUnraidNotification$2Toast`(this)
