/*
 * Suspends until the sheet's show call returns.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.material3.SheetState

internal suspend fun showConfigCardSheet(sheetState: SheetState) {
    sheetState.show()
}
