/*
 * Lets an adapter apply download and upload limits, passed as Integers named downkB and upkB, to a
 * list of torrents.
 */
package com.solvonix.nzb360.torrents;

import java.util.List;

public interface TorrentSpeedLimitSupport {

  boolean setTorrentSpeedLimits(List<Torrent> torrents,
                                    Integer downkB,
                                    Integer upkB);
}
