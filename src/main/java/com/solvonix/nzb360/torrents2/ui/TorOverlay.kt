/*
 * Lists the overlays the torrent screen can show, most of them carrying the torrent ids they act
 * on. Label, CustomLabel and Tags can hold another overlay in returnTo, which defaults to null.
 */
package com.solvonix.nzb360.torrents2.ui

internal sealed interface TorOverlay {
    data class Detail(val id: String) : TorOverlay
    data class Label(val ids: Set<String>, val returnTo: TorOverlay? = null) : TorOverlay
    data class CustomLabel(val ids: Set<String>, val returnTo: TorOverlay? = null) : TorOverlay
    data class Remove(val ids: Set<String>, val deleteData: Boolean) : TorOverlay
    data class Tags(val ids: Set<String>, val returnTo: TorOverlay? = null) : TorOverlay
    data object RemoveFinished : TorOverlay
    data object Speed : TorOverlay
    data class Add(val prefill: com.solvonix.nzb360.torrents2.TorPendingAdd?) : TorOverlay
}
