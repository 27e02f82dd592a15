/*
 * Declares extra server operations an adapter can offer: toggling alternate speed, adding a
 * torrent by file or URL, and reading server info.
 */
package com.solvonix.nzb360.torrents;

import java.io.File;
import java.util.List;

public interface TorrentServerExtras {

  boolean setAltSpeedEnabled(boolean needsToBeOn);

  boolean addTorrentFile(File fileInternalPath, String label,
      List<String> commands, boolean paused, String downloadDir);

  boolean addTorrentUrl(String url, String label, List<String> commands,
      boolean paused, String downloadDir);

  TorrentServerInfo getServerInfo();
}
