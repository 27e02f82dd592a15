/*
 * Models an author record for the readarr API package as a data class in which every property is
 * nullable and defaults to null, so an instance can be built from any subset of fields. Identity
 * and metadata fields are read-only. Monitoring, paths, profile IDs, tags, add options and the
 * next and last book references are var and can be changed on an existing instance. Two helpers
 * each pick one profile ID from the general, ebook and audiobook variants, keyed on
 * lastSelectedMediaType and following the same selection scheme.
 */
package com.solvonix.nzb360.readarr.apis

/**
 * The media-type match is exact and case-sensitive, so null or any other string, such as "Ebook",
 * takes the else branch. The "ebook" and "audiobook" branches never consult the general
 * metadataProfileId or qualityProfileId. For example, with type "ebook", ebookQualityProfileId
 * null, audiobookQualityProfileId 3 and qualityProfileId 1, the result is 3. A helper returns null
 * only when every candidate in its branch is null. Because this is a data class, equals and copy
 * cover all constructor properties, including the mutable ones.
 */
data class Author(
    var isSearchField: Boolean? = null,
    var addOptions: AuthorAddOptions? = null,
    val authorMetadataId: Long? = null,
    val status: String? = null,
    val ended: Boolean? = null,
    val authorName: String? = null,
    val authorNameLastFirst: String? = null,
    val foreignAuthorId: String? = null,
    val titleSlug: String? = null,
    val overview: String? = null,
    val links: List<Link>? = null,
    var nextBook: Book? = null,
    var lastBook: Book? = null,
    val images: List<Image>? = null,
    var path: String? = null,
    val remotePoster: String? = null,
    var qualityProfileId: Long? = null,
    var metadataProfileId: Long? = null,
    var audiobookQualityProfileId: Long? = null,
    var ebookQualityProfileId: Long? = null,
    var audiobookMetadataProfileId: Long? = null,
    var ebookMetadataProfileId: Long? = null,
    val lastSelectedMediaType: String? = null,
    var monitored: Boolean? = null,
    var monitorNewItems: String? = null,
    var rootFolderPath: String? = null,
    val genres: List<String>? = null,
    val cleanName: String? = null,
    val sortName: String? = null,
    val sortNameLastFirst: String? = null,
    var tags: List<Any>? = null,
    val added: String? = null,
    val ratings: Ratings? = null,
    val statistics: Statistics? = null,
    val id: Long? = null,
) {
    // Resolves the effective metadata profile ID based on the author's last selected media type.
    // - "ebook": ebookMetadataProfileId → audiobookMetadataProfileId
    // - "audiobook": audiobookMetadataProfileId → ebookMetadataProfileId
    // - otherwise: metadataProfileId → audiobookMetadataProfileId → ebookMetadataProfileId
    fun effectiveMetadataProfileId(): Long? = when (lastSelectedMediaType) {
        "ebook" -> ebookMetadataProfileId ?: audiobookMetadataProfileId
        "audiobook" -> audiobookMetadataProfileId ?: ebookMetadataProfileId
        else -> metadataProfileId ?: audiobookMetadataProfileId ?: ebookMetadataProfileId
    }

    // Resolves the effective quality profile ID based on the author's last selected media type.
    // - "ebook": ebookQualityProfileId → audiobookQualityProfileId
    // - "audiobook": audiobookQualityProfileId → ebookQualityProfileId
    // - otherwise: qualityProfileId → audiobookQualityProfileId → ebookQualityProfileId
    fun effectiveQualityProfileId(): Long? = when (lastSelectedMediaType) {
        "ebook" -> ebookQualityProfileId ?: audiobookQualityProfileId
        "audiobook" -> audiobookQualityProfileId ?: ebookQualityProfileId
        else -> qualityProfileId ?: audiobookQualityProfileId ?: ebookQualityProfileId
    }
}
