/*
 * Defines the bottom sheet's contract: Event subclasses are its inputs, UIState is one immutable
 * snapshot of what it shows, and Effect holds one-off outcomes, each implementing the matching
 * shared View type.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet

import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.torrents.Label
import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentDetails

class Contract {
    /**
     * Sealed, so a when over Event can be exhaustive; actions without arguments are singleton
     * objects, ones with a payload are data classes.
     */
    sealed class Event: ViewEvent {
        object PauseTorrent: Event()
        object ResumeTorrent: Event()
        object RemoveTorrent: Event()
        object RemoveTorrentAndData: Event()
        object DeleteTorrent: Event()
        data class ShowMessage(
            val message: String
        ): Event()
        object DismissBottomSheet: Event()
        /**
         * File and directory toggles each carry the Node that was toggled.
         */
        data class FileToggled(
            val node: Node
        ): Event()
        data class DirectoryToggled(
            val node: Node
        ): Event()
        object RefreshTorrentFiles: Event()
        data class SetLabel(val label: Label): Event()
        object FetchLabels: Event()
    }

    /**
     * Every field has a default, so UIState() is the empty starting state with nothing loaded and
     * no flag set.
     */
    data class UIState(
        val torrent: Torrent? = null,
        val torrentDetails: TorrentDetails? = null,
        val torrentFiles: Node? = null,
        val isRefreshingTorrentDetails: Boolean = false,
        val isRefreshingTorrentFiles: Boolean = false,
        val isSendingFilePriorities: Boolean = false,
        val isUploadingTorrent: Boolean = false,
        val couldNotFindUploadedTorrent: Boolean = false,
        val labelList: List<Label>? = null,
        val supportsLabels: Boolean = false,
    ): ViewState

    /**
     * CommentPosted is the only effect declared here.
     */
    sealed class Effect : ViewSideEffect {
        object CommentPosted : Effect()
    }
}
