/*
 * Hides the sheet, then resets the dashboard config to defaults and stops card adding.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.SheetState
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract

internal suspend fun hideSheetAndResetConfig(sheetState: SheetState, eventSender: (Contract.Event) -> Unit) {
    // The events are sent only after hide returns.
    sheetState.hide()
    eventSender(Contract.Event.ResetDashboardConfigToDefault)
    eventSender(Contract.Event.StopAddingACard)
}
