/*
 * Contract for reading the known tags and for adding or removing tags across a batch of torrents
 * in one call.
 */
package com.solvonix.nzb360.torrents;

import java.util.Collection;
import java.util.List;

public interface TorrentTagSupport {
    boolean hasTags();

    List<String> torrentTags();

    boolean editTags(List<Torrent> torrents, Collection<String> tagsToAdd, Collection<String> tagsToRemove);
}
