@file:JvmName("LoggingCenterScreenEntryKt")

package com.solvonix.nzb360.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem

/**
 * LoggingCenterScreen (written in Java, LoggingCenterScreenKt) under the names LoggingCenterView
 * passes; the Java function takes the composer and the changed flags itself.
 */
@Composable
fun LoggingCenterScreen(
    loggingEnabled: Boolean,
    logs: List<UniversalLoggingItem>,
    onBack: () -> Unit,
    onSetLoggingEnabled: (Boolean) -> Unit,
    onClearLogs: () -> Unit,
    onRemoveLog: (UniversalLoggingItem) -> Unit,
    onSendFeedback: () -> Unit,
    onOpenHelpCenter: () -> Unit,
    onOpenDiscord: () -> Unit,
) {
    LoggingCenterScreenKt.LoggingCenterScreen(
        loggingEnabled, logs, onBack, onSetLoggingEnabled, onClearLogs, onRemoveLog,
        onSendFeedback, onOpenHelpCenter, onOpenDiscord, currentComposer, 0,
    )
}
