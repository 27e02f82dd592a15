/*
 * Gson-serialized request body naming a release by its guid and indexer id, optionally narrowed to
 * an episode, series or season.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * The three scope ids default to null, so callers pass only the ones they need.
 */
data class Sonarr2GrabReleaseBody(
    @field:SerializedName("guid") val guid: String,
    @field:SerializedName("indexerId") val indexerId: Int,
    @field:SerializedName("episodeId") val episodeId: Int? = null,
    @field:SerializedName("seriesId") val seriesId: Int? = null,
    @field:SerializedName("seasonNumber") val seasonNumber: Int? = null,
)
