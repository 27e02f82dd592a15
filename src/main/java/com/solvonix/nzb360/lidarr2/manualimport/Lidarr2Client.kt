package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportSubmitItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track
import java.io.IOException

/**
 * The manual import screen's Lidarr calls in the blocking, throwing form its view model uses (it
 * catches every failure around them): each forwards to [Lidarr2API] and turns an error result
 * into an IOException.
 */
internal object Lidarr2Client {
    private fun <T> Result<T, *>.orThrow(what: String): T = when (this) {
        is Result.Success -> data
        is Result.Error -> throw IOException("Lidarr couldn't $what ($error)")
    }

    /** The sub folders of [path]; an empty path lists the top level. */
    fun getMediaFolders(path: String): List<Lidarr2Directory> =
        Lidarr2API.getFilesystem(path).orThrow("list folders").directories

    fun getRootFolders(): List<Lidarr2RootFolder> = Lidarr2API.getRootFolders().orThrow("load root folders")

    /** The importable files under [folder], or else under the artist's folder [artistPath]. */
    fun getManualImport(folder: String, artistPath: String): List<Lidarr2ManualImportItem> =
        Lidarr2API.getManualImportItems(folder = folder.ifBlank { artistPath }).orThrow("load the import items")

    /** Lets Lidarr scan [folder] and import what it recognises on its own. */
    fun automaticImport(folder: String) {
        Lidarr2API.startFolderScan(folder).orThrow("start the import")
    }

    fun getAllArtists(): List<Lidarr2Artist>? = Lidarr2API.getArtists().orThrow("load artists")

    fun getAlbums(artistId: Int): List<Lidarr2Album>? = Lidarr2API.getAlbums(artistId).orThrow("load albums")

    fun getTracks(albumId: Int): List<Lidarr2Track>? = Lidarr2API.getTracks(albumId).orThrow("load tracks")

    fun getQualityDefinitions(): List<Lidarr2QualityDefinition>? =
        Lidarr2API.getQualityDefinitions().orThrow("load qualities")

    /** Sends the chosen files; items without an artist or album are left out. */
    fun sendManualImport(command: ManualImportCommand) {
        val files = command.files.mapNotNull { item ->
            val artistId = item.artistId ?: item.artist?.id ?: return@mapNotNull null
            val album = item.album
            val albumId = item.albumId ?: album?.id ?: return@mapNotNull null
            Lidarr2ManualImportSubmitItem(
                path = item.path,
                artistId = artistId,
                albumId = albumId,
                albumReleaseId = item.releaseId ?: album?.monitoredRelease?.id ?: 0,
                trackIds = item.trackIds.ifEmpty { item.tracks.map { it.id } },
                quality = item.quality,
                releaseGroup = item.releaseGroup,
                downloadId = item.downloadId,
                indexerFlags = item.indexerFlags,
                additionalFile = item.additionalFile,
                replaceExistingFiles = item.replaceExistingFiles,
                disableReleaseSwitching = item.disableReleaseSwitching,
            )
        }
        Lidarr2API.submitManualImport(files, command.importMode).orThrow("start the import")
    }
}

/** Lidarr's ManualImport command: the files to import and whether they are moved or copied. */
internal data class ManualImportCommand(
    val files: List<Lidarr2ManualImportItem>,
    val importMode: String = "move",
)

/** What the manual import screen tells its activity. */
internal object Commands {
    /** The import (manual or automatic) was handed to Lidarr, which downloads the songs in. */
    fun SongDownloadCommand(): BaseViewModel.ParentEvent =
        BaseViewModel.ParentEvent.ToastMessageEvent("Import started")
}

/** Upgrade prompt for a locked Lidarr. */
internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(com.solvonix.nzb360.GoProView::class.java, mapOf("service" to "Lidarr"))
