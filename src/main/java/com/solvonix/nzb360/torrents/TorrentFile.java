package com.solvonix.nzb360.torrents;

/**
 * One file inside a torrent. index is the client's own file number (what setFilePriorities sends
 * back); key is the id the client's API names the file by. The priority is the only field the
 * screens change.
 */
public final class TorrentFile {
    private final int index;
    private final String key;
    private final String name;
    private final String relativePath;
    private final String fullPath;
    private final long totalSize;
    private final long downloaded;
    private Priority priority;

    public TorrentFile(int index, String key, String name, String relativePath, String fullPath,
                       long totalSize, long downloaded, Priority priority) {
        this.index = index;
        this.key = key;
        this.name = name;
        this.relativePath = relativePath;
        this.fullPath = fullPath;
        this.totalSize = totalSize;
        this.downloaded = downloaded;
        this.priority = priority;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }
}
