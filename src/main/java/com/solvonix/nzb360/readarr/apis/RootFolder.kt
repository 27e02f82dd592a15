package com.solvonix.nzb360.readarr.apis

/**
 * Every field except defaultFolder is nullable and defaults to null, so an empty RootFolder() is
 * valid.
 */
data class RootFolder(
    val id: Long? = null,
    val name: String? = null,
    val path: String? = null,
    val defaultMetadataProfileId: Long? = null,
    val defaultQualityProfileId: Long? = null,
    var defaultFolder: Boolean = false,
    val defaultMonitorOption: String? = null,
    val defaultTags: List<Long>? = null,
    val isCalibreLibrary: Boolean? = null,
    val host: String? = null,
    val port: Long? = null,
    val urlBase: String? = null,
    val username: String? = null,
    val password: String? = null,
    val library: String? = null,
    val outputFormat: String? = null,
    val outputProfile: String? = null,
    val useSsl: Boolean? = null,
    val folderType: Int? = null,
    val accessible: Boolean? = null,
    val freeSpace: Long? = null,
    val totalSpace: Long? = null
) {
    /**
     * Whether this root folder is compatible with the given media type.
     * - folderType 1 = Audiobook only
     * - folderType 2 = Ebook only
     */
    /** The add sheets' name for [defaultFolder]. */
    var isDefaultFolder: Boolean
        get() = defaultFolder
        @JvmName("setIsDefaultFolder") set(value) { defaultFolder = value }

    fun supportsMediaType(mediaType: String): Boolean {
        // Matching is exact and case-sensitive, so "Audiobook" on a type-1 folder returns false.
        return when (folderType) {
            1 -> mediaType == "audiobook"
            2 -> mediaType == "ebook"
            else -> true // any other type, or null = supports both
        }
    }
}
