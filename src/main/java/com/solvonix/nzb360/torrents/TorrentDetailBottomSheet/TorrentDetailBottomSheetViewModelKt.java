/*
 * Fills in totals over a tree of Node objects by recursion, with children finished before their
 * parent. File nodes take their values from their TorrentFile, and every other node stores the sum
 * of its children. The two entry points recurse into each child of the node they get, so that
 * node's own totals stay as they were.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet;

import com.solvonix.nzb360.torrents.TorrentFile;

import java.util.Iterator;

public final class TorrentDetailBottomSheetViewModelKt {
    /**
     * Each child walk's return value is discarded; only the setTotalDownloaded side effects
     * remain.
     */
    public static final void calculateAllNodePercents(Node node) {
        node.getClass();
        Iterator<Node> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            calculateDownloadedSize(iterator.next());
        }
    }

    public static final void calculateAllNodeSizes(Node node) {
        node.getClass();
        Iterator<Node> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            calculateTotalSize(iterator.next());
        }
    }

    /**
     * Example: a directory whose two file children have 100 and 50 downloaded stores and returns
     * 150. An empty directory stores 0, and so does a file node with no TorrentFile. Recursion
     * depth equals tree depth.
     */
    public static final long calculateDownloadedSize(Node node) {
        node.getClass();
        boolean isFile = node.isFile();
        long total = 0L;
        if (isFile) {
            TorrentFile torrentFile = node.getTorrentFile();
            node.setTotalDownloaded(torrentFile != null ? torrentFile.getDownloaded() : total);
            return node.getTotalDownloaded();
        }
        Iterator<Node> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            total += calculateDownloadedSize(iterator.next());
        }
        node.setTotalDownloaded(total);
        return total;
    }

    /**
     * Same walk as calculateDownloadedSize but for total size. A file node with no TorrentFile
     * stores and returns 0.
     */
    public static final long calculateTotalSize(Node node) {
        node.getClass();
        boolean isFile = node.isFile();
        long total = 0L;
        if (isFile) {
            TorrentFile torrentFile = node.getTorrentFile();
            node.setTotalSize(torrentFile != null ? torrentFile.getTotalSize() : 0L);
            TorrentFile leafFile = node.getTorrentFile();
            if (leafFile != null) {
                return leafFile.getTotalSize();
            }
            return 0L;
        }
        Iterator<Node> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            total += calculateTotalSize(iterator.next());
        }
        node.setTotalSize(total);
        return total;
    }
}
