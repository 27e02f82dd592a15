/*
 * Orders Sonarr2 episodes by episode number, highest first, by comparing the second episode
 * against the first.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

class EpisodeNumberDescendingComparator : Comparator<Sonarr2Episode> {
  override fun compare(episode1: Sonarr2Episode, episode2: Sonarr2Episode): Int =
    episode2.episodeNumber.compareTo(episode1.episodeNumber)
}
