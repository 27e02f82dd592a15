/*
 * Gives one collection a quality profile through a single-id bulk edit and returns the API Result.
 */
package com.solvonix.nzb360.radarr2.collections

import com.solvonix.nzb360.radarr2.api.Radarr2API

private suspend fun setCollectionQualityProfile(
    id: Int,
    profileId: Int,
) = Radarr2API.bulkEditCollections(listOf(id), qualityProfileId = profileId)
