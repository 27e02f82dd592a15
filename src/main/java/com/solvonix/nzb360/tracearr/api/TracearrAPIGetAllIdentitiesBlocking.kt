package com.solvonix.nzb360.tracearr.api

/**
 * Suspends until TracearrAPI.getAllIdentities returns; exceptions propagate to the caller.
 */
internal suspend fun getAllIdentitiesBlocking(): List<TracearrIdentityV2> {
  return TracearrAPI.getAllIdentities()
}
