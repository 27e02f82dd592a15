/*
 * Pairs a list of identities, empty when the constructor omits it, with required metadata.
 */
package com.solvonix.nzb360.tracearr.api

data class IdentitiesResponseV2(
    val data: List<TracearrIdentityV2> = emptyList(),
    val meta: MediaHistoryMetaV2,
)
