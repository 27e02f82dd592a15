@file:JvmName("Sabnzbd2HostFactory")

package com.solvonix.nzb360.sabnzbd2.ui

import android.graphics.Rect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

// The class itself, so that the call below names its constructor and not this function.
private typealias HostClass = Sabnzbd2Host

/**
 * Builds a [Sabnzbd2Host] from the callbacks as the fragment names them: the navigation bar, the
 * start and end panes, the service swap, settings, the web UI, the licence check that gates
 * picking files, the download notifier, the profiles and the gesture area of the screen body.
 */
fun Sabnzbd2Host(
    isPaneMode: Boolean,
    onOpenNavBar: () -> Unit = {},
    onOpenStartPane: (() -> Unit)? = null,
    onOpenEndPane: (() -> Unit)? = null,
    onSwapServices: (() -> Unit)? = null,
    onCloseEndPane: (() -> Unit)? = null,
    swapServiceLabel: String = "",
    onOpenSettings: () -> Unit = {},
    onOpenWebUi: () -> Unit = {},
    checkUnlocked: () -> Boolean = { true },
    onStartNotifier: (String, String) -> Unit = { _, _ -> },
    profileIds: List<String> = emptyList(),
    onSelectProfile: (String) -> Unit = {},
    gesturesEnabled: State<Boolean> = mutableStateOf(true),
    onBodyScreenChanged: (Rect) -> Unit = {},
    onBodyLeftScreen: () -> Unit = {},
): Sabnzbd2Host = HostClass(
    isPaneMode,
    onOpenNavBar,
    onOpenStartPane,
    onOpenEndPane,
    onSwapServices,
    onCloseEndPane,
    swapServiceLabel,
    onOpenSettings,
    onOpenWebUi,
    checkUnlocked,
    onStartNotifier,
    profileIds,
    onSelectProfile,
    gesturesEnabled,
    onBodyScreenChanged,
    onBodyLeftScreen,
)
