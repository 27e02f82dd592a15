/*
 * Reloads the given card's Unraid notifications by delegating to the model's
 * loadUnraidNotifications and returning its result.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard

internal fun Dashboard2ViewModel.`Dashboard2ViewModelArchiveUnraidNotification$2Reload`(
  model: Dashboard2ViewModel,
  card: DashboardCard,
) = model.loadUnraidNotifications(card)
