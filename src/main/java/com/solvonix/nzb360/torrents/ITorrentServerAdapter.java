/*
 * Contract that each torrent client adapter implements. It covers capability queries that say
 * which optional features a client has, listing torrents and their details and files, per-torrent
 * actions (pause, resume, stop, force start, recheck, remove, label), global pause and resume,
 * speed throttles in KB, adding torrents by magnet link or file, and a connection test.
 */
package com.solvonix.nzb360.torrents;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ITorrentServerAdapter {
    public boolean canStopTorrents();

    boolean doesSupportForceStart();

    boolean doesSupportLabels();

    boolean doesSupportLabelsOnUpload();

    TorrentServerSettings getSettings();

    TorrentDetails getTorrentDetails(Torrent torrent);

    List<TorrentFile> getTorrentFiles(Torrent torrent);

    TorrentServer getType();

    boolean pauseAllTorrents();

    boolean pauseTorrent(Torrent torrent);

    boolean resumeAllTorrents();

    boolean resumeTorrent(Torrent torrent);

    ArrayList<Torrent> retrieveTorrents();

    boolean setFilePriorities(Torrent torrent, List<TorrentFile> list);

    public boolean stopTorrent(Torrent torrent);

    boolean addMagnetLink(String magnetLink);

    boolean addMagnetLinkFromOutsideOfTorrentView(String magnetLink, String locationDir);

    boolean canSortByDate();

    boolean forceRecheckTorrent(Torrent torrent);

    public boolean forceStartTorrent(Torrent tor);

    int getDownloadThrottleInKB();

    int getCurrentDownloadRate();

    int getCurrentUploadRate();

    int getUploadThrottleInKB();

    String getWebUrl();

   public boolean removeTorrent(Torrent torrent, RemoveType removeData);

    boolean setDownloadThrottle(Integer downloadLimitKB);

    boolean setLabel(String hash, String label);

    boolean setUploadThrottle(Integer uploadLimitKB);

    boolean testConnection();

    ArrayList<Label> torrentLabels();

    public boolean uploadTorrentFile(File torrentFile);

    /**
     * Selects between the two removal modes accepted by removeTorrent.
     */
    public static enum RemoveType {
        Remove,
        Remove_data
    }
}
