package com.solvonix.nzb360.tracearr.api

import retrofit2.Response

internal suspend fun getMediaIdentity(ref: String?): Response<MediaIdentityResponseV2> {
  // Passes ref through unchanged, including null; callers check the Response status.
  return TracearrAPI.tracearrAPIs.getMediaIdentity(ref)
}
