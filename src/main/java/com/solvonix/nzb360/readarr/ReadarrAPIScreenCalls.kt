package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.AuthorAddOptions
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.BookFile
import com.solvonix.nzb360.readarr.apis.Edition
import com.solvonix.nzb360.readarr.apis.NetworkCallResponse
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record
import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

/*
 * The Readarr screens' calls in the form they make them, over ReadarrAPI's endpoints.
 */

/** Quality profiles sorted by name; empty on failure. */
val ReadarrAPI.qualityProfiles: List<QualityQuality>
    get() = getQualityProfiles()

/**
 * The upcoming books of the Upcoming page (a month back to eight weeks on, as the page's loader
 * asks), without authors; null when the call fails, so the page keeps what it shows.
 */
val ReadarrAPI.upcomingBooks: List<Record>?
    get() {
        val response = getUpcomingBooks(false, false, 8)
        if ((response.statusCode ?: 500) >= 300) return null
        @Suppress("UNCHECKED_CAST")
        return response.returnObject as? List<Record>
    }

/** The activity queue's size, for the navigation badge (returnObject is the total count). */
fun ReadarrAPI.getQueueCount(): NetworkCallResponse = getQueueStatus()

/** Monitors or unmonitors the author and saves it. */
fun ReadarrAPI.setAuthorMonitored(author: Author, monitor: Boolean): Boolean {
    author.monitored = monitor
    return updateAuthor(author)
}

fun ReadarrAPI.setMonitored(book: Book, monitor: Boolean): Boolean = updateBookMonitor(book.id, monitor)

fun ReadarrAPI.searchReleases(book: Book): List<SearchReleaseResult> = searchForBookRelease(book.id)

fun ReadarrAPI.fetchAuthor(book: Book): Author? = getAuthor(book.authorId)

fun ReadarrAPI.fetchEditions(book: Book): List<Edition>? = getEdition(book.id)

fun ReadarrAPI.getBookFiles(authorId: Long): List<BookFile>? = getBookFilesForAuthor(authorId)

/** Deletes the files in one request. */
fun ReadarrAPI.deleteFiles(bookFiles: List<BookFile>): Boolean = deleteBookFilesInBulk(bookFiles.map { it.id }.toMutableList())

fun ReadarrAPI.deleteFile(bookFile: BookFile): Boolean = deleteBookFile(bookFile.id)

/** Sends the release to the download client (by its guid and indexer). */
fun ReadarrAPI.downloadRelease(release: SearchReleaseResult): Boolean = downloadRelease(release.guid.orEmpty(), release.indexerId)

/**
 * Adds [author] for one media type ([addType] "audiobook" or "ebook") with that type's settings
 * from the add sheet: its quality and metadata profiles (also as the profiles of that type), the
 * root folder, tags, the monitor option and whether to search for missing books at once. Null
 * when the server refuses the author.
 */
fun ReadarrAPI.addAuthor(author: Author, model: ReadarrAddItemBottomSheetFragment.MovieAddModel, addType: String): Author? {
    val ebook = addType == "ebook"
    val quality = model.quality.id
    val metadata = model.metadataProfile.id
    val toAdd = author.copy(
        qualityProfileId = quality,
        metadataProfileId = metadata,
        audiobookQualityProfileId = if (ebook) author.audiobookQualityProfileId else quality,
        ebookQualityProfileId = if (ebook) quality else author.ebookQualityProfileId,
        audiobookMetadataProfileId = if (ebook) author.audiobookMetadataProfileId else metadata,
        ebookMetadataProfileId = if (ebook) metadata else author.ebookMetadataProfileId,
        rootFolderPath = model.rootFolder.path,
        monitored = true,
        tags = model.tags.mapNotNull { it.id },
        addOptions = AuthorAddOptions(model.monitor, model.search),
    )
    return addAuthor(toAdd)
}
