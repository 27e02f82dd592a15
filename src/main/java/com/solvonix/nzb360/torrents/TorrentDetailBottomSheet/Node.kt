/*
 * Models a torrent file-tree node, either a folder or a file, holding its children, byte totals
 * and expand/check flags, and derives download progress from those totals.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet

import com.solvonix.nzb360.torrents.TorrentFile

data class Node (
        var name: String = "",
        val isRoot: Boolean = false,
        val isFile: Boolean = false,
        var children: MutableList<Node> = mutableListOf(),
        var isExpanded: Boolean = false,
        val torrentFile: TorrentFile? = null,
        var totalSize: Long = 0,
        var totalDownloaded: Long = 0,
        var isChecked: Boolean = false,
        var timeChanged: Long = 0
    ) {

    /**
     * Computed as totalDownloaded / totalSize * 100, so 50 of 200 gives 25.0; a totalSize of 0
     * yields NaN or Infinity.
     */
    val downloadedPercentage: Float
        get() = (totalDownloaded.toFloat() / totalSize.toFloat() * 100.0f)

    /**
     * Renders 25.0 as "25.0%" using the default locale.
     */
    val downloadedPercentageString: String
        get() = "%.1f".format(downloadedPercentage) + "%"

    fun deepCopy(): Node {
        val newNode = Node(
            name = this.name,
            isRoot = this.isRoot,
            isFile = this.isFile,
            isExpanded = this.isExpanded,
            torrentFile = this.torrentFile,
            totalSize = this.totalSize,
            totalDownloaded = this.totalDownloaded,
            isChecked = this.isChecked,
        )

        // Each child is copied recursively, so the copy's tree can be edited apart from the
        // original; torrentFile stays shared.
        for (child in children)
            newNode.children.add(child.deepCopy())

        return newNode
    }
}
