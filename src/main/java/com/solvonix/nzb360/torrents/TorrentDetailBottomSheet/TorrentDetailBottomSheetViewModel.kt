/*
 * Backs the torrent detail bottom sheet: it holds the selected torrent and a server adapter, turns
 * UI events into adapter calls on the IO dispatcher, and publishes results through setState or
 * setStateOnMain. Actions that change the torrent on the server (pause, resume, remove, label)
 * notify the parent screen through sendParentEvent, mostly followed by a delayed "refreshTorrents"
 * request. The file list is turned into a Node tree; checkbox toggles edit a copy of that tree,
 * recompute directory checks and send every file priority back to the server. setTorrentAPI and
 * setTorrent need to be called before fetching, because each fetch does nothing while the adapter
 * or torrent is null.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.Label
import com.solvonix.nzb360.torrents.Priority
import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Contract.Effect
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Contract.Event
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Contract.UIState
import com.solvonix.nzb360.torrents.TorrentFile
import com.solvonix.nzb360.torrents.TorrentServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorrentDetailBottomSheetViewModel(private val context: Application) : BaseViewModel<Event, UIState, Effect>(context) {
    private var torrent: Torrent? = null
    private var torrentAPI: ITorrentServerAdapter? = null
    /**
     * Raw file list from the most recent fetch; it is replaced on every fetch and becomes empty
     * when the adapter is null or returns nothing.
     */
    private var _torrentFiles: List<TorrentFile> = listOf()


    override fun setInitialState(): UIState {
        return UIState()
    }

    override fun handleEvents(event: Event) {
        when(event) {
            // DeleteTorrent has no handler here; removal goes through RemoveTorrent and
            // RemoveTorrentAndData.
            Event.DeleteTorrent -> { TODO() }
            Event.DismissBottomSheet -> dismissBottomSheet()
            Event.FetchLabels -> fetchLabels()
            is Event.SetLabel -> setLabel(event.label)
            is Event.ShowMessage -> sendParentEvent(ParentEvent.ToastMessageEvent(event.message))
            Event.PauseTorrent -> PauseTorrent()
            Event.RemoveTorrent -> RemoveTorrent(false)
            Event.RemoveTorrentAndData -> RemoveTorrent(true)
            Event.ResumeTorrent -> ResumeTorrent()
            Event.RefreshTorrentFiles -> fetchTorrentFiles()
            is Event.FileToggled -> toggleFile(event.node)
            is Event.DirectoryToggled -> toggleDirectory(event.node)
        }
    }

    /**
     * The toggle is applied to the passed node, which is outside the copy, and replaceNodeByName
     * then puts that node into the copied tree before parent states and priorities are computed.
     */
    private fun toggleDirectory(node: Node) {
        node.timeChanged = System.currentTimeMillis()
        // The new state is the opposite of the clicked node's own check, and it is pushed down to
        // every descendant.
        toggleNodeAndDescendants(node, !node.isChecked)
        val currentTorrentFiles = replaceNodeByName((viewState.value as UIState).torrentFiles!!.deepCopy(), node)
        updateParentCheckState(currentTorrentFiles)
        sendFilePriorities(currentTorrentFiles)
        setState { copy(torrentFiles = currentTorrentFiles.deepCopy()) }
    }

    /**
     * Only the copy of newNode is replaced: the node equal to it in all but timeChanged (its name,
     * sizes, files and children), so a same-named folder elsewhere in the tree stays. Children are
     * rebuilt before the node itself is compared.
     */
    fun replaceNodeByName(
        current: Node,
        newNode: Node
    ): Node {
        current.children =
            current.children.map { replaceNodeByName(it, newNode) }.toMutableList()
        return if (current == newNode.copy(timeChanged = current.timeChanged)) newNode else current
    }

    private fun toggleFile(node: Node) {
        // The state tree is copied before it is edited, and a separate copy is stored at the end,
        // so the state never holds the tree that was just passed to sendFilePriorities.
        val currentTorrentFiles = (viewState.value as UIState).torrentFiles!!.deepCopy()
        toggleCheckedState(currentTorrentFiles, node.torrentFile?.fullPath ?: "")
        updateParentCheckState(currentTorrentFiles)
        sendFilePriorities(currentTorrentFiles)
        setState { copy(torrentFiles = currentTorrentFiles.deepCopy()) }
    }

    // Recursively toggle isChecked for nodes and update file priorities for files
    fun toggleNodeAndDescendants(node: Node, newState: Boolean): Unit {
        node.isChecked = newState
        // Checked files get Normal priority and unchecked files get Off; directories have no
        // torrentFile and only change isChecked.
        node.torrentFile?.apply { this.priority = if (newState) Priority.Normal else Priority.Off }
        node.children.forEach { toggleNodeAndDescendants(it, newState) }
    }

    // Recursively update isChecked for directories based on their children (files)
    fun updateParentCheckState(node: Node): Boolean {
        // Files are the leaves, and their isChecked is taken as the truth that directory checks
        // are derived from.
        if (node.isFile) {
            return node.isChecked
        }

        // Every child is visited so that nested directories are all updated
        var anyChildChecked = false
        node.children.forEach { if (updateParentCheckState(it)) anyChildChecked = true }
        // A directory is checked when at least one child is checked. For example, a folder with
        // files (off, on) becomes checked, and a folder whose files are all off becomes unchecked.
        node.isChecked = anyChildChecked
        return node.isChecked
    }

    fun toggleCheckedState(node: Node, path: String) {
        // Matching is by full path, so every node in the tree whose file has this path is flipped.
        if (node.torrentFile?.fullPath == path) {
            node.isChecked = !node.isChecked
            node.torrentFile?.priority = if (node.isChecked) Priority.Normal else Priority.Off
        }

        node.children.forEach { toggleCheckedState(it, path) }
    }

    fun PauseTorrent() {
        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.pauseTorrent(torrent)
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.IO) {
                delay(1500)
                sendParentEvent(ParentEvent.StringMessageEvent("refreshTorrents"))
            }
        }
    }

    fun ResumeTorrent() {
        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.resumeTorrent(torrent)
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.IO) {
                delay(1500)
                sendParentEvent(ParentEvent.StringMessageEvent("refreshTorrents"))
            }
        }
    }

    fun RemoveTorrent(andData: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.removeTorrent(torrent,
                if(andData){
                    ITorrentServerAdapter.RemoveType.Remove_data
                } else ITorrentServerAdapter.RemoveType.Remove
            )
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.IO) {
                // The parent is told about the deletion right away, and the list refresh follows
                // 1.5 s later.
                sendParentEvent(ParentEvent.StringMessageEvent("deletedTorrent"))
                delay(1500)
                sendParentEvent(ParentEvent.StringMessageEvent("refreshTorrents"))
            }
        }
    }


    fun dismissBottomSheet() {
        sendParentEvent(ParentEvent.StringMessageEvent("dismissBottomSheet"))
    }

    fun fetchLabels() {
        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.torrentLabels()?.let { labels ->
                setStateOnMain { copy(labelList = labels) }
            }
        }
    }

    private fun setLabel(label: Label) {
        viewModelScope.launch(Dispatchers.IO) {
            // Picking the "No Label" entry sends an empty name instead of the entry's own name.
            if(label.name == "No Label") {
                torrentAPI?.setLabel(torrent?.uniqueID, "")
            } else {
                torrentAPI?.setLabel(torrent?.uniqueID, label.name)
            }
        }.invokeOnCompletion {
            sendParentEvent(ParentEvent.StringMessageEvent("refreshTorrents"))
        }
    }

    fun fetchTorrentDetails(quickSpeedCheck: Boolean = false) {
        if(torrent == null) return
        // Only a quick speed check shows the refreshing indicator, but both branches below clear
        // it.
        if(quickSpeedCheck) setState { copy(isRefreshingTorrentDetails = true) }
        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.getTorrentDetails(torrent)?.let { details ->
                setStateOnMain { copy(torrentDetails = details, isRefreshingTorrentDetails = false) }
            } ?: setStateOnMain { copy(isRefreshingTorrentDetails = false) }
        }
    }

    fun fetchTorrentFiles() {
        // No fetch starts while priorities are being sent, so a refresh cannot replace the edited
        // tree with server data from before the change.
        if(torrent == null || (viewState.value as UIState).isSendingFilePriorities) return
        setState { copy(isRefreshingTorrentFiles = true) }
        viewModelScope.launch(Dispatchers.IO) {
            _torrentFiles = torrentAPI?.getTorrentFiles(torrent) ?: emptyList()
            if(_torrentFiles.isNotEmpty()){
                // The tree is built only when files exist, so parseTorrentFiles never sees an
                // empty list.
                val torrentFilesNode = _torrentFiles.parseTorrentFiles()
                setStateOnMain { copy(torrentFiles = torrentFilesNode, isRefreshingTorrentFiles = false) }
            } else {
                setStateOnMain { copy(isRefreshingTorrentFiles = false) }
            }
        }
    }

    fun List<TorrentFile>.parseTorrentFiles(): Node {
        // Every file path is split on "/" and added under this root. The root takes the first
        // segment of the first path as its name, and existing children with the same name are
        // reused. For "Show/S1/a.mkv" and "Show/b.nfo", the root becomes "Show" and holds one
        // child "Show", which in turn holds directory "S1" and file "b.nfo".
        val root = Node("", true, false)
        this.forEach { torrentFile ->
            val paths = torrentFile.fullPath.split("/")
            if (root.name.isEmpty()) root.name = paths[0]
            var currentNode = root
            paths.forEachIndexed { index, path ->
                val isLastElement = index == paths.size - 1
                // Only the last segment becomes a file node carrying the TorrentFile. A
                // directory's initial check comes from the priority of the file that first created
                // it.
                currentNode = currentNode.children.find { it.name == path } ?: Node(
                    path, isFile = isLastElement, torrentFile = if (isLastElement) torrentFile else null,
                    isChecked = torrentFile.priority.code > 0
                ).also { currentNode.children.add(it) }
            }
        }
        // Sizes and percents are calculated once the whole tree has been built.
        TorrentDetailBottomSheetViewModelKt.calculateAllNodeSizes(root)
        TorrentDetailBottomSheetViewModelKt.calculateAllNodePercents(root)
        return when (torrentAPI?.type) {
            TorrentServer.Transmission, TorrentServer.Deluge, TorrentServer.ruTorrent, TorrentServer.qBittorent, TorrentServer.uTorrent -> {
                // The node shown is the root's last child. When that child is a directory it
                // starts expanded; for a single file without "/", such as "a.mkv", the file node
                // itself is returned.
                if (root.children.last().isFile == false) root.children.last().isExpanded = true
                root.children.last()
            }
            null -> root.children.last()
        }
    }

    fun setTorrent(torrent: Torrent?) {
        // A null torrent is ignored, and the previous torrent is kept.
        torrent?.let {
            this.torrent = it
            setState { copy(torrent = this@TorrentDetailBottomSheetViewModel.torrent) }
        }
    }

    fun sendFilePriorities(node: Node) {
        // This flag blocks fetchTorrentFiles until the server call below completes.
        setState { copy(isSendingFilePriorities = true) }

        val newTorrentFiles = mutableListOf<TorrentFile>()
        val stack = mutableListOf(Pair(node, 0))

        while (stack.isNotEmpty()) {
            // This is a depth-first walk with an explicit stack. Children are pushed in order and
            // popped last-first, so the files are collected in reverse sibling order, and every
            // file in the tree is sent, not only the toggled ones.
            val (currentNode, indentLevel) = stack.removeAt(stack.size - 1)
            if(currentNode.torrentFile != null)
                newTorrentFiles.add(currentNode.torrentFile!!)

            currentNode.children.forEachIndexed { i, it ->
                stack.add(Pair(it, indentLevel + i + 1))
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            torrentAPI?.setFilePriorities(torrent, newTorrentFiles)
        }.invokeOnCompletion {
            setState { copy(isSendingFilePriorities = false) }
        }
    }

    fun startDetailsRefreshTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            // The first refresh comes 3 s after the call, and then one follows every 3 s until
            // viewModelScope is cancelled.
            delay(3000)
            while (true) {
                fetchTorrentDetails()
                fetchTorrentFiles()
                delay(3000)
            }
        }
    }

    fun setTorrentAPI(torrentAPI: ITorrentServerAdapter?) {
        this.torrentAPI = torrentAPI
        // supportsLabels is only ever set to true here; an adapter without label support leaves
        // the previous value in place.
        if(torrentAPI?.doesSupportLabels() ?: false)
            setState { copy(supportsLabels = true) }
    }

    fun setIsUploadingTorrent(previousTorrents: List<Torrent>) {
        setState { copy(isUploadingTorrent = true) }

        var tryCount = 0
        var newTorrent: Torrent? = null
        viewModelScope.launch(Dispatchers.IO) {
            // The server is polled at most 10 times at 1.5 s intervals, about 15 s in total,
            // comparing uniqueIDs against the torrents known before the upload.
            while (tryCount < 10) {
                delay(1500)
                val currentTorrents = torrentAPI?.retrieveTorrents()
                val newTorrents = currentTorrents?.associateBy { it.uniqueID }.run {
                    this?.filterKeys { it !in previousTorrents.associateBy { it.uniqueID }.keys }
                }.run {
                    this?.values
                }
                // A result counts only when exactly one new torrent appears. Zero new torrents,
                // more than one, or a null torrent list from the server all lead to another try.
                if((newTorrents?.size ?: 0) == 1) {
                    newTorrent = newTorrents!!.first()
                    if(GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED)
                        torrentAPI?.pauseTorrent(newTorrents.first())
                    break
                }
                tryCount++
            }
        }.invokeOnCompletion {
            // When a new torrent is found it becomes the displayed torrent, and its files are
            // fetched; otherwise the state records that the upload could not be found.
            if(newTorrent != null) {
                setTorrent(newTorrent)
                fetchTorrentFiles()
                sendParentEvent(ParentEvent.ObjectMessageEvent("setCurrentlyDisplayedTorrent", newTorrent!!))
                setState { copy(isUploadingTorrent = false) }
            } else {
                setState { copy(isUploadingTorrent = false, couldNotFindUploadedTorrent = true) }
            }
        }
    }
    


}
