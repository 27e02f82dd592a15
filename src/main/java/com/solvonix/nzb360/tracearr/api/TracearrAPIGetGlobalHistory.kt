package com.solvonix.nzb360.tracearr.api

import retrofit2.Response

internal suspend fun getGlobalHistory(
  cursor: String?,
  pageSize: Int,
  mediaType: String?,
  identityId: String?,
  since: String?,
  until: String?,
): Response<MediaHistoryResponseV2> {
  // Returns the raw Retrofit Response, so callers check isSuccessful themselves.
  return TracearrAPI.tracearrAPIs
      .getGlobalHistory(cursor, pageSize, mediaType, identityId, since, until)
}
