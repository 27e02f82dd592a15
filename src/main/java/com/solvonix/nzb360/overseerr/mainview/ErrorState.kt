/*
 * Immutable error flag, message and settings-button switch, defaulting to no error.
 */
package com.solvonix.nzb360.overseerr.mainview

data class ErrorState(
    val isAnErrorState: Boolean = false,
    val errorMessage: String = "",
    val shouldShowSettingsButton: Boolean = false,
)
