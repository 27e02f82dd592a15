package com.solvonix.nzb360.torrents2.ui

import android.graphics.Rect
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.torrents2.TorPickedFile

/**
 * Host wiring for the torrents2 screen: app-level callbacks and state passed in as one object.
 */
class Torrents2Host(
    val isPaneMode: Boolean,
    val onMenuClick: () -> Unit = {},
    /** Opens the start (left) pane panel; null when not available. */
    val onOpenStartPanel: (() -> Unit)? = null,
    /** Mirror of [onOpenStartPanel] for the end (right) pane. */
    val onOpenEndPanel: (() -> Unit)? = null,
    /** Swaps this instance to the other service; null when no swap is offered. */
    val onSwapService: (() -> Unit)? = null,
    /** Closes the pane this instance occupies; null when not in a pane. */
    val onClosePane: (() -> Unit)? = null,
    val swapServiceLabel: String = "",
    val onOpenSettings: () -> Unit = {},
    val onViewOnWeb: () -> Unit = {},
    val canAdd: () -> Boolean = { true },
    val onNotify: (String, String) -> Unit = { _, _ -> },
    /** Saved torrents2 connections the host can switch between. */
    val profiles: List<String> = emptyList(),
    /** Fired when the user picks a profile to switch to. */
    val onSwitchProfile: (String) -> Unit = {},
    /** Reads picked URIs into [TorPickedFile]s. */
    val readPickedFiles: suspend (List<Uri>) -> List<TorPickedFile> = { emptyList() },
    /** Whether the list supports the overscroll effect; defaults to enabled. */
    val overscrollEnabled: State<Boolean> = mutableStateOf(true),
    /** Receives the screen-area rect of the screen's body. */
    val onContentPositioned: (Rect) -> Unit = {},
    val onContentUnpositioned: () -> Unit = {},
    /** Shares a torrent (its name and magnet link) through the system share sheet. */
    val onShareTorrent: (com.solvonix.nzb360.torrents2.TorItem) -> Unit = {},
)
