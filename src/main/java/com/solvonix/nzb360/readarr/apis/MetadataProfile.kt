/*
 * A metadata profile whose fields are all optional, matched to a media type by its profileType
 * code.
 */
package com.solvonix.nzb360.readarr.apis

data class MetadataProfile(
    val name: String? = null,
    val minPopularity: Long? = null,
    val skipMissingDate: Boolean? = null,
    val skipMissingIsbn: Boolean? = null,
    val skipPartsAndSets: Boolean? = null,
    val skipSeriesSecondary: Boolean? = null,
    val allowedLanguages: String? = null,
    val minPages: Long? = null,
    val profileType: Int? = null,
    val id: Long? = null,
) {
    /**
     * True only for profileType 1 with "audiobook" or 2 with "ebook"; a null or other profileType
     * always gives false.
     */
    fun matchesMediaType(mediaType: String): Boolean {
        return when (profileType) {
            1 -> mediaType == "audiobook"
            2 -> mediaType == "ebook"
            else -> false
        }
    }
}
