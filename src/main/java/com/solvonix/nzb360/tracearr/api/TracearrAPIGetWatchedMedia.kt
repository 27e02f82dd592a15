package com.solvonix.nzb360.tracearr.api

import retrofit2.Response

/**
 * Later arguments are named because positional ones would fill the defaulted third parameter.
 */
internal suspend fun getWatchedMedia(
  mediaType: String?,
  identityId: String?,
  minState: String?,
  cursor: String?,
  pageSize: Int,
): Response<WatchedMediaResponseV2> {
  // The third parameter is left at its default value.
  return TracearrAPI.tracearrAPIs
      .getWatchedMedia(mediaType, identityId, minState = minState, cursor = cursor, pageSize = pageSize)
}
