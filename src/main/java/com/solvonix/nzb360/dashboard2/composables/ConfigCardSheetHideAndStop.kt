/*
 * Hides the sheet, then sends StopEditingCard only after hide returns, so a cancelled hide sends
 * nothing.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.SheetState
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract

internal suspend fun hideConfigCardSheet(
    sheetState: SheetState,
    eventSender: (Contract.Event) -> Unit
) {
    sheetState.hide()
    eventSender(Contract.Event.StopEditingCard)
}
