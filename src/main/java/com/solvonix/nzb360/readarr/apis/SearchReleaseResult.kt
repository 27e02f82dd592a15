package com.solvonix.nzb360.readarr.apis

/**
 * One release found by a book search (`GET /api/v1/release?bookId=`), as Gson reads it. The
 * downloading and fetched flags are the screen's own state and never come from the server.
 */
class SearchReleaseResult(
    val guid: String? = null,
    val title: String? = null,
    val age: Long = 0,
    val size: Long = 0,
    val quality: RecordQuality = RecordQuality(),
    val indexer: String? = null,
    val indexerId: Long = 0,
    val protocol: String? = null,
    val seeders: Int = 0,
    val leechers: Int = 0,
    val rejected: Boolean = false,
    @get:JvmName("rejectionList")
    val rejections: List<String>? = null
) {
    @get:JvmName("isDownloading")
    @set:JvmName("updateDownloading")
    var downloading: Boolean = false

    @get:JvmName("isFetched")
    var fetched: Boolean = false

    /** The release's page on its indexer, as Readarr answers it (filled by Gson). */
    val infoUrl: String? = null

    /** Whether the release's row is expanded on the release list. */
    var selected: Boolean = false

    fun setDownloading(value: Boolean) {
        downloading = value
    }

    // A release without a rejections array counts as having none.
    fun getRejections(): List<String> = rejections ?: emptyList()
}
