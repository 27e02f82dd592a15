package com.solvonix.nzb360.radarr2.api

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspending access to the Radarr v3 API for the movie detail screen. Unlike [Radarr2API], whose
 * calls answer with a Result, every call here returns the decoded body and throws on failure
 * (an HttpException for a non-2xx answer, an IOException when the server can't be reached), so
 * the callers handle errors in one catch. The service runs on [Radarr2API]'s client, so the
 * address, API key, Basic auth and custom headers are the same, and a reloadApi is picked up by
 * the next [getService].
 */
object Radarr2Api {
    fun getService(): Service = Service(Radarr2API.createService(Endpoints::class.java))

    internal interface Endpoints {
        @GET("api/v3/movie/{id}")
        suspend fun getMovie(@Path("id") id: Int): Radarr2Movie

        @PUT("api/v3/movie/{id}")
        suspend fun updateMovie(@Path("id") id: Int, @Body movie: Radarr2Movie): Radarr2Movie

        @GET("api/v3/qualityprofile")
        suspend fun getQualityProfiles(): List<Radarr2QualityProfile>

        @GET("api/v3/tag")
        suspend fun getTags(): List<Radarr2Tag>

        @POST("api/v3/tag")
        suspend fun createTag(@Body body: Radarr2TagBody): Radarr2Tag

        @POST("api/v3/command")
        suspend fun executeCommand(@Body body: RadarrCommandBody): Radarr2CommandStatus

        @GET("api/v3/release")
        suspend fun getReleases(@Query("movieId") movieId: Int): List<Radarr2Release>

        @POST("api/v3/release")
        suspend fun grabRelease(@Body body: Radarr2GrabReleaseBody): Response<Unit>

        @DELETE("api/v3/moviefile/{id}")
        suspend fun deleteMovieFile(@Path("id") id: Int): Response<Unit>

        @DELETE("api/v3/movie/{id}")
        suspend fun deleteMovie(
            @Path("id") id: Int,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportExclusion") addImportExclusion: Boolean,
        ): Response<Unit>

        @GET("api/v3/history/movie")
        suspend fun getMovieHistory(@Query("movieId") movieId: Int): List<Radarr2HistoryItem>

        @GET("api/v3/moviefile/{id}")
        suspend fun getMovieFile(@Path("id") id: Int): Radarr2MovieFileDetail

        @POST("api/v3/history/failed/{id}")
        suspend fun markHistoryFailed(@Path("id") id: Int): Response<Unit>
    }

    class Service internal constructor(private val api: Endpoints) {
        suspend fun getMovieById(id: Int): Radarr2Movie = api.getMovie(id)

        /** Sends the whole movie back; the server answers with the saved movie. */
        suspend fun updateMovie(movie: Radarr2Movie): Radarr2Movie = api.updateMovie(movie.id, movie)

        suspend fun getQualityProfilesSerial(): List<Radarr2QualityProfile> = api.getQualityProfiles()

        suspend fun getTagsSerial(): List<Radarr2Tag> = api.getTags()

        suspend fun createTagSerial(label: String): Radarr2Tag = api.createTag(Radarr2TagBody(label))

        /** Queues an automatic search (the MoviesSearch command) for the movie. */
        suspend fun searchMovie(movieId: Int): Radarr2CommandStatus =
            api.executeCommand(RadarrCommandBody(name = "MoviesSearch", movieIds = listOf(movieId)))

        suspend fun getReleases(movieId: Int): List<Radarr2Release> = api.getReleases(movieId)

        suspend fun grabRelease(release: Radarr2Release, movieId: Int) {
            api.grabRelease(Radarr2GrabReleaseBody(release.guid, release.indexerId, movieId)).orThrow()
        }

        suspend fun deleteMovieFile(movieFileId: Int) {
            api.deleteMovieFile(movieFileId).orThrow()
        }

        suspend fun deleteMovie(id: Int, deleteFiles: Boolean, addImportExclusion: Boolean) {
            api.deleteMovie(id, deleteFiles, addImportExclusion).orThrow()
        }

        suspend fun getHistoryAsync(movieId: Int): List<Radarr2HistoryItem> = api.getMovieHistory(movieId)

        suspend fun getMovieFileSerial(movieFileId: Int): Radarr2MovieFileDetail = api.getMovieFile(movieFileId)

        suspend fun markHistoryAsFailed(historyId: Int) {
            api.markHistoryFailed(historyId).orThrow()
        }

        private fun Response<Unit>.orThrow() {
            if (!isSuccessful) throw HttpException(this)
        }
    }
}
