/*
 * Describes a quality by id, name and profile type, and tests the type against a media type.
 */
package com.solvonix.nzb360.readarr.apis

data class QualityQuality(
    val id: Long? = null,
    val name: String? = null,
    val profileType: String? = null
) {
    /**
     * Compares case-insensitively, and a null profileType never matches, because mediaType cannot
     * be null.
     */
    fun matchesMediaType(mediaType: String): Boolean {
        return profileType.equals(mediaType, ignoreCase = true)
    }
}
