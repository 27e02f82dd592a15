package com.solvonix.nzb360.sonarr2.api

import com.solvonix.nzb360.sonarr2.manualimport.ManualImportCommandRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend-style Sonarr v3 client used by the manual import screen: each call returns the parsed
 * body and throws on a network or HTTP error, so callers wrap it in try/catch. It runs on the same
 * Retrofit as Sonarr2API (current server, API key, custom headers), taken anew on each
 * [instance] read so a server switch (Sonarr2API.reloadApi) is followed.
 */
interface Sonarr2Api {
    /** Folders (and files, when asked) under [path]. */
    @GET("api/v3/filesystem")
    suspend fun getFileBrowser(
        @Query("path") path: String,
        @Query("includeFiles") includeFiles: Boolean = false,
    ): Sonarr2FileSystemResponse

    @GET("api/v3/rootfolder")
    suspend fun getRootFolders(): List<Sonarr2RootFolder>

    /** The importable files of a folder or of a download client's download. */
    @GET("api/v3/manualimport")
    suspend fun getManualImport(
        @Query("folder") folder: String? = null,
        @Query("downloadId") downloadId: String? = null,
        @Query("filterExistingFiles") filterExistingFiles: Boolean = true,
    ): List<Sonarr2ManualImportItem>

    /** Every episode of a series. */
    @GET("api/v3/episode")
    suspend fun getEpisode(@Query("seriesId") seriesId: Int): List<Sonarr2Episode>

    /** The whole library. */
    @GET("api/v3/series")
    suspend fun getLibrarySeries(): List<Sonarr2Series>

    @GET("api/v3/qualitydefinition")
    suspend fun getQualityDefinitions(): List<Sonarr2QualityDefinition>

    @GET("api/v3/language")
    suspend fun getLanguages(): List<Sonarr2Language>

    /** Saves the whole series resource; the server answers with the stored series. */
    @PUT("api/v3/series/{id}")
    suspend fun updateSeries(@Path("id") id: Int, @Body series: Sonarr2Series): Sonarr2Series

    /** Starts a command (DownloadedEpisodesScan, ManualImport). */
    @POST("api/v3/command")
    suspend fun postCommand(@Body command: ManualImportCommandRequest): Sonarr2CommandStatus

    companion object {
        val instance: Sonarr2Api
            get() = Sonarr2API.createService(Sonarr2Api::class.java)
    }
}
