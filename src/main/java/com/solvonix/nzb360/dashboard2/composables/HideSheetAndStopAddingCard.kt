/*
 * Suspends until the bottom sheet is hidden, then tells the dashboard to stop adding a card.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.SheetState
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract

internal suspend fun hideSheetAndStopAddingCard(sheetState: SheetState, eventSender: (Contract.Event) -> Unit) {
    sheetState.hide()
    eventSender(Contract.Event.StopAddingACard)
}
