package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.api.LidarrBulkEditBody
import java.time.Instant
import java.time.temporal.ChronoUnit

/*
 * The library screen's Lidarr calls that combine or rename the client's endpoints (Lidarr2API).
 */

/** How far ahead the Missing tab lists upcoming albums. */
private const val UPCOMING_DAYS = 90L

/**
 * The Missing tab's groups: wanted/missing, wanted/cutoff-unmet and the monitored albums the
 * calendar shows for the next [UPCOMING_DAYS] days, grouped by artist (see groupWantedAlbums).
 * One failing list leaves its part empty; when every list fails the error is returned.
 */
fun Lidarr2API.getMissingGroups(): Result<List<Lidarr2MissingGroup>, APIError> {
    val missing = getAllWantedMissing()
    val cutoff = getAllWantedCutoff()
    val now = Instant.now()
    val calendar = getCalendar(now.toString(), now.plus(UPCOMING_DAYS, ChronoUnit.DAYS).toString())
    if (missing is Result.Error && cutoff is Result.Error && calendar is Result.Error) return Result.Error(missing.error)
    val upcoming = calendar.orEmpty().filter { it.monitored && isUnreleased(it) }
    // Without the artist list the groups take the artist embedded in each album.
    val artistsById = (getArtists() as? Result.Success)?.data.orEmpty().associateBy { it.id }
    return Result.Success(groupWantedAlbums(missing.orEmpty(), cutoff.orEmpty(), upcoming, artistsById))
}

private fun Result<List<Lidarr2Album>, APIError>.orEmpty(): List<Lidarr2Album> = (this as? Result.Success)?.data.orEmpty()

/** The releases the indexers offer for one album (interactive search). */
fun Lidarr2API.getAlbumReleases(albumId: Int): Result<List<Lidarr2Release>, APIError> = getReleasesForAlbum(albumId)

/** One artist-editor request for the selected artists. */
fun Lidarr2API.editArtists(body: LidarrBulkEditBody): Result<Unit, APIError> = bulkEditArtists(body)

/**
 * Adds the [add] tags to and removes the [remove] tags from the given artists: one editor request
 * each, the removal only when the addition went through.
 */
fun Lidarr2API.editArtistTags(artistIds: List<Int>, add: Set<Int>, remove: Set<Int>): Result<Unit, APIError> {
    if (add.isNotEmpty()) {
        val added = bulkEditArtists(LidarrBulkEditBody(artistIds = artistIds, tags = add.toList(), applyTags = "add"))
        if (added is Result.Error || remove.isEmpty()) return added
    }
    if (remove.isEmpty()) return Result.Success(Unit)
    return bulkEditArtists(LidarrBulkEditBody(artistIds = artistIds, tags = remove.toList(), applyTags = "remove"))
}

/** Deletes the given artists in one editor request. */
fun Lidarr2API.deleteArtists(artistIds: List<Int>, deleteFiles: Boolean, addImportListExclusion: Boolean): Result<Unit, APIError> =
    bulkDeleteArtists(artistIds, deleteFiles, addImportListExclusion)
