package com.solvonix.nzb360.settings.components

import androidx.compose.runtime.Stable

/**
 * Visual shape for a connection feedback block, showing the result of a
 * connection check.
 */
@Stable
sealed interface ConnectionStatus {
    /** Nothing to show. */
    data object Idle : ConnectionStatus

    /** Check in progress. */
    data object Checking : ConnectionStatus

    /** Success. */
    data class Connected(val title: String, val detail: String?) : ConnectionStatus

    /** Connection failed. */
    data class Failed(val title: String, val detail: String?) : ConnectionStatus

    /** Non-fatal warning. */
    data class Warning(val title: String, val detail: String?) : ConnectionStatus
}
