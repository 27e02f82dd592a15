@file:JvmName("NotificationSettingsScreenEntryKt")

package com.solvonix.nzb360

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * NotificationSettingsScreen (written in Java, NotificationCenterViewKt) under the names
 * NotificationCenterView passes; the Java function takes the composer and the changed flags itself.
 */
@Composable
fun NotificationSettingsScreen(
    mainEnabled: Boolean,
    intervalMinutes: Int,
    intervalOptions: List<Pair<Int, String>>,
    showBatteryCard: Boolean,
    services: List<NotificationServiceUi>,
    onBack: () -> Unit,
    onToggleMain: (Boolean) -> Unit,
    onToggleService: (Int, Boolean) -> Unit,
    onSetInterval: (Int) -> Unit,
    onBatteryCardClicked: () -> Unit,
    onHowItWorks: () -> Unit,
) {
    NotificationCenterViewKt.NotificationSettingsScreen(
        mainEnabled, intervalMinutes, intervalOptions, showBatteryCard, services, onBack,
        onToggleMain, onToggleService, onSetInterval, onBatteryCardClicked, onHowItWorks,
        currentComposer, 0, 0,
    )
}
