package com.solvonix.nzb360.sonarr2

/**
 * Where an episode's search from the Missing tab stands: running, a release sent to the download
 * client (GRABBED) or already downloading, nothing found, or the request failed.
 */
enum class EpisodeSearchState {
    SEARCHING,
    GRABBED,
    DOWNLOADING,
    NO_RESULTS,
    FAILED,
}
