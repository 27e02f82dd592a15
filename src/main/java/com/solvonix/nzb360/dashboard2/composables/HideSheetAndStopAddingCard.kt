package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.a0
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract

internal suspend fun hideSheetAndStopAddingCard(sheetState: a0, eventSender: (Contract.Event) -> Unit) {
    // StopAddingACard is sent only after the suspending f() call returns without throwing.
    sheetState.f()
    eventSender(Contract.Event.StopAddingACard)
}
