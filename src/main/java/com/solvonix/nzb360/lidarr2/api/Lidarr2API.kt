package com.solvonix.nzb360.lidarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarrapi.Image
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Lidarr2API {
    private var baseUrl = "http://127.0.0.1/"

    private lateinit var retrofit: Retrofit
    private lateinit var lidarrAPIs: LidarrAPIs
    private lateinit var manualSearchLidarrAPIs: LidarrAPIs

    internal lateinit var customHeaders: List<CustomHeader>

    init { reloadApi() }

    fun reloadApi() {
        val trustAllOkHttpClient = TrustAllOkHttpClient.getTrustAllOkHttpClient()
        trustAllOkHttpClient.connectTimeout(60, TimeUnit.SECONDS)
        trustAllOkHttpClient.readTimeout(60, TimeUnit.SECONDS)
        trustAllOkHttpClient.writeTimeout(60, TimeUnit.SECONDS)
        trustAllOkHttpClient.followRedirects(true)
        trustAllOkHttpClient.followSslRedirects(true)

        // TLS spec with every cipher suite and TLS version enabled
        val modernTls = ConnectionSpec.MODERN_TLS
        require(modernTls.isTls) { "no cipher suites for cleartext connections" }
        require(modernTls.isTls) { "no TLS versions for cleartext connections" }
        trustAllOkHttpClient.connectionSpecs(listOf(
            ConnectionSpec.CLEARTEXT,
            ConnectionSpec.Builder(modernTls).allEnabledCipherSuites().allEnabledTlsVersions().build()
        ))
        var urlRef = GlobalSettings.LIDARR_IP_ADDRESS
        urlRef = urlRef.trim()
        val auth = Helpers.GetUrlAndAuth(urlRef)
        if (auth != null && auth.User != null && auth.Pass != null)
            trustAllOkHttpClient.authenticator(Lidarr2APIAuthenticator(auth))
        trustAllOkHttpClient.interceptors().add(Lidarr2APIInterceptor())

        if (!urlRef.endsWith("/")) urlRef += "/"
        try {
            retrofit = Retrofit.Builder()
                .baseUrl(urlRef)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(trustAllOkHttpClient.build())
                .build()
            baseUrl = urlRef
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Error parsing connection string: $ex", UniversalLoggingItem.Severity.Error)
            retrofit = Retrofit.Builder()
                .baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(trustAllOkHttpClient.build())
                .build()
            baseUrl = "http://127.0.0.1/"
        }
        lidarrAPIs = retrofit.create(LidarrAPIs::class.java)

        // Manual release searches can take a long time, so they get their own client with longer timeouts
        val manualSearchClient = (retrofit.callFactory() as OkHttpClient).newBuilder()
        manualSearchClient.connectTimeout(3, TimeUnit.MINUTES)
        manualSearchClient.readTimeout(3, TimeUnit.MINUTES)
        manualSearchClient.writeTimeout(3, TimeUnit.MINUTES)
        val okHttpClient = manualSearchClient.build()
        manualSearchLidarrAPIs = retrofit.newBuilder().client(okHttpClient).build().create(LidarrAPIs::class.java)
    }

    fun webUrl(): String = baseUrl

    fun mediaCoverUrl(raw: String?, widthFill: Int? = null, baseUrl: String = this.baseUrl): String? {
        if (raw.isNullOrBlank()) return null
        if (raw.startsWith("http")) return raw

        val match = Regex("""MediaCover/(Albums/)?(\d+)/([^?]+)(\?.*)?$""").find(raw)
        if (match == null) {
            val sep = if (raw.contains("?")) "&" else "?"
            return "${baseUrl.trimEnd('/')}/${raw.trimStart('/')}${sep}apikey=${GlobalSettings.LIDARR_API_KEY}"
        }

        val kind = match.groupValues[1]
        val id = match.groupValues[2]
        var fileWithScale = match.groupValues[3]
        val existingQuery = match.groupValues[4]

        if (widthFill != null) {
            fileWithScale = fileWithScale.replace(Regex("""\.(\w+)$"""), "-$widthFill.$1")
        }

        val q = if (existingQuery.isEmpty()) "?" else "&"
        val kindSeg = if (kind.isEmpty()) "artist" else "album"
        return "${baseUrl.trimEnd('/')}/api/v1/mediacover/$kindSeg/$id/$fileWithScale$existingQuery${q}apikey=${GlobalSettings.LIDARR_API_KEY}"
    }

    fun legacyImageUrl(images: List<Image>?, coverType: String, widthFill: Int? = null): String {
        val img = images?.firstOrNull { it.coverType == coverType } ?: return ""
        img.remoteUrl?.takeIf { it.startsWith("http") }?.let { return it }
        return mediaCoverUrl(img.url, widthFill, LidarrAPI.GetURL(false)) ?: ""
    }

    private fun <T, R> execute(name: String, call: () -> Call<T>, transform: (T?) -> R): Result<R, APIError> {
        try {
            val response = call().execute()
            if (response.code() in 200..204) return Result.Success(transform(response.body()))
            if (response.code() == 401 || response.code() == 403) return Result.Error(APIError.UNAUTHORIZED)
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Lidarr request failed ($name) — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "$name error: $ex", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    private fun pageAllWanted(name: String, fetchPage: (Int, Int) -> Call<Lidarr2WantedResponse>): Result<List<Lidarr2Album>, APIError> {
        try {
            val items = mutableListOf<Lidarr2Album>()
            var page = 1
            while (true) {
                val response = fetchPage(page, 250).execute()
                if (response.code() == 401 || response.code() == 403) return Result.Error(APIError.UNAUTHORIZED)
                if (response.code() != 200) {
                    ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Lidarr request failed ($name) — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error)
                    return Result.Error(APIError.UNKNOWN)
                }
                val body = response.body() ?: Lidarr2WantedResponse()
                items.addAll(body.records)
                val total = body.totalRecords
                if (page * 250 >= total || body.records.isEmpty()) break
                page++
            }
            return Result.Success(items)
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "$name error: $ex", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun getStatus(): Result<Lidarr2SystemStatus, APIError> = execute("getStatus", { lidarrAPIs.getStatus() }, { it ?: Lidarr2SystemStatus() })

    fun getQueue(): Result<Lidarr2QueueResponse, APIError> = execute("getQueue", { lidarrAPIs.getQueue() }, { it ?: Lidarr2QueueResponse() })

    fun getArtists(): Result<List<Lidarr2Artist>, APIError> = execute("getArtists", { lidarrAPIs.getArtists() }, { it ?: emptyList() })

    fun getArtist(artistId: Int): Result<Lidarr2Artist, APIError> = execute("getArtist", { lidarrAPIs.getArtist(artistId) }, { it ?: Lidarr2Artist(id = artistId) })

    fun getAlbums(artistId: Int): Result<List<Lidarr2Album>, APIError> = execute("getAlbums", { lidarrAPIs.getAlbums(artistId = artistId) }, { it ?: emptyList() })

    fun getAllAlbums(): Result<List<Lidarr2Album>, APIError> = execute("getAllAlbums", { lidarrAPIs.getAlbums() }, { it ?: emptyList() })

    fun getAlbum(albumId: Int): Result<Lidarr2Album, APIError> = execute("getAlbum", { lidarrAPIs.getAlbum(albumId) }, { it ?: Lidarr2Album(id = albumId) })

    fun getHistory(): Result<Lidarr2HistoryResponse, APIError> = execute("getHistory", { lidarrAPIs.getHistory() }, { it ?: Lidarr2HistoryResponse() })

    fun getArtistHistory(artistId: Int, albumId: Int? = null): Result<List<Lidarr2HistoryItem>, APIError> {
        return execute("getArtistHistory", {
            lidarrAPIs.getArtistHistory(artistId = artistId, albumId = albumId, includeAlbum = true, includeTrack = albumId != null)
        }, { it ?: emptyList() })
    }

    fun markHistoryFailed(historyId: Int): Result<Unit, APIError> = execute<Void, Unit>("markHistoryFailed", { lidarrAPIs.markHistoryFailed(historyId) }, { Unit })

    fun getQualityProfiles(): Result<List<Lidarr2QualityProfile>, APIError> =
        execute("getQualityProfiles", { lidarrAPIs.getQualityProfiles() }, { (it ?: emptyList()).sortedBy { profile -> profile.name } })

    fun getMetadataProfiles(): Result<List<Lidarr2MetadataProfile>, APIError> =
        execute("getMetadataProfiles", { lidarrAPIs.getMetadataProfiles() }, { it ?: emptyList() })

    fun getReleasesForArtist(artistId: Int): Result<List<Lidarr2Release>, APIError> =
        execute("getReleasesForArtist", { manualSearchLidarrAPIs.getReleasesForArtist(artistId) }, { it ?: emptyList() })

    fun getReleasesForAlbum(albumId: Int): Result<List<Lidarr2Release>, APIError> =
        execute("getReleasesForAlbum", { manualSearchLidarrAPIs.getReleasesForAlbum(albumId) }, { it ?: emptyList() })

    fun getAllWantedMissing(): Result<List<Lidarr2Album>, APIError> = pageAllWanted("getAllWantedMissing") { page, pageSize ->
        lidarrAPIs.getWantedMissing(page = page, pageSize = pageSize)
    }

    fun getAllWantedCutoff(): Result<List<Lidarr2Album>, APIError> = pageAllWanted("getAllWantedCutoff") { page, pageSize ->
        lidarrAPIs.getWantedCutoff(page = page, pageSize = pageSize)
    }

    fun getCalendar(start: String, end: String): Result<List<Lidarr2Album>, APIError> =
        execute("getCalendar", { lidarrAPIs.getCalendar(start, end) }, { it ?: emptyList() })

    fun getRootFolders(): Result<List<Lidarr2RootFolder>, APIError> =
        execute("getRootFolders", { lidarrAPIs.getRootFolders() }, { it ?: emptyList() })

    fun getFilesystem(path: String): Result<Lidarr2FileSystemResponse, APIError> =
        execute("getFilesystem", { lidarrAPIs.getFilesystem(path = path) }, { it ?: Lidarr2FileSystemResponse() })

    fun getManualImportItems(folder: String = "", downloadId: String = ""): Result<List<Lidarr2ManualImportItem>, APIError> =
        execute("getManualImportItems", { lidarrAPIs.getManualImport(folder = folder, downloadId = downloadId) }, { it ?: emptyList() })

    fun getCustomFilters(): Result<List<LidarrCustomFilter>, APIError> =
        execute("getCustomFilters", { lidarrAPIs.getCustomFilters() }, { it ?: emptyList() })

    fun getQualityDefinitions(): Result<List<Lidarr2QualityDefinition>, APIError> =
        execute("getQualityDefinitions", { lidarrAPIs.getQualityDefinitions() }, { it ?: emptyList() })

    fun getTags(): Result<List<Lidarr2Tag>, APIError> =
        execute("getTags", { lidarrAPIs.getTags() }, { it ?: emptyList() })

    fun createTag(label: String): Result<Lidarr2Tag, APIError> =
        execute("createTag", { lidarrAPIs.createTag(Lidarr2TagBody(label)) }, { it ?: Lidarr2Tag(label = label) })

    fun lookupArtist(term: String): Result<List<Lidarr2Artist>, APIError> =
        execute("lookupArtist", { lidarrAPIs.lookupArtist(term) }, { it ?: emptyList() })

    fun search(term: String): Result<List<Lidarr2SearchResult>, APIError> =
        execute("search", { lidarrAPIs.search(term) }, { it ?: emptyList() })

    fun addArtist(body: Lidarr2AddArtistBody): Result<Lidarr2Artist, APIError> {
        try {
            val response = lidarrAPIs.addArtist(body).execute()
            if (response.code() in 200..201) return Result.Success(response.body() ?: Lidarr2Artist())
            if (response.code() == 401 || response.code() == 403) return Result.Error(APIError.UNAUTHORIZED)
            if (response.code() == 400 || response.code() == 409) {
                val err = response.errorBody()?.string() ?: ""
                return if (err.contains("ArtistExistsValidator", true) ||
                    err.contains("already been added", true) ||
                    err.contains("already exists", true) ) {
                    Result.Error(APIError.ALREADY_EXISTS)
                } else {
                    ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "addArtist failed — $err", UniversalLoggingItem.Severity.Error)
                    Result.Error(APIError.UNKNOWN)
                }
            }
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Lidarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "addArtist error: $ex", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun bulkDeleteArtists(ids: List<Int>, deleteFiles: Boolean, addImportListExclusion: Boolean): Result<Unit, APIError> =
        execute<Void, Unit>("bulkDeleteArtists", {
            lidarrAPIs.bulkDeleteArtists(
                LidarrArtistEditorDeleteBody(
                    artistIds = ids,
                    deleteFiles = deleteFiles,
                    addImportListExclusion = addImportListExclusion
                )
            )
        }, { Unit })

    fun executeCommand(
        commandName: String,
        artistId: Int? = null,
        artistIds: List<Int>? = null,
        albumId: Int? = null,
        albumIds: List<Int>? = null,
        path: String? = null
    ): Result<Unit, APIError> = execute<Lidarr2CommandStatus, Unit>("command $commandName", {
        lidarrAPIs.executeCommand(
            LidarrCommandBody(
                name = commandName,
                artistId = artistId,
                artistIds = artistIds,
                albumId = albumId,
                albumIds = albumIds,
                path = path
            )
        )
    }, { Unit })

    fun refreshArtist(artistId: Int? = null): Result<Unit, APIError> =
        executeCommand("RefreshArtist", artistId = artistId)

    fun bulkEditArtists(body: LidarrBulkEditBody): Result<Unit, APIError> =
        execute<Void, Unit>("bulkEditArtists", { lidarrAPIs.bulkEditArtists(body) }, { Unit })

    fun createCustomFilter(filter: LidarrCustomFilter): Result<LidarrCustomFilter, APIError> =
        execute("createCustomFilter", { lidarrAPIs.createCustomFilter(filter) }, { it ?: filter })

    fun deleteCustomFilter(filterId: Int): Result<Unit, APIError> =
        execute<Void, Unit>("deleteCustomFilter", { lidarrAPIs.deleteCustomFilter(filterId) }, { Unit })

    fun executeCommandAndAwaitCompletion(
        commandName: String,
        artistId: Int? = null,
        albumIds: List<Int>? = null,
        maxAttempts: Int = 20,
        delayMs: Long = 750L
    ): Result<Unit, APIError> {
        try {
            val initial = lidarrAPIs.executeCommand(
                LidarrCommandBody(
                    name = commandName,
                    artistId = artistId,
                    albumIds = albumIds
                )
            ).execute()
            if (initial.code() == 401 || initial.code() == 403) return Result.Error(APIError.UNAUTHORIZED)
            if (initial.code() !in 200..201) return Result.Error(APIError.UNKNOWN)
            val cmdId = initial.body()?.id
            if (cmdId == null || cmdId == 0) return Result.Success(Unit)
            repeat(maxAttempts) {
                val cs = lidarrAPIs.getCommandStatus(cmdId).execute()
                val st = cs.body()?.status
                if (st == "completed" || st == "failed") return Result.Success(Unit)
                Thread.sleep(delayMs)
            }
            return Result.Success(Unit)
        } catch (_: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun deleteArtist(artistId: Int, deleteFiles: Boolean, addImportListExclusion: Boolean): Result<Unit, APIError> =
        execute<Void, Unit>("deleteArtist", {
            lidarrAPIs.deleteArtist(artistId, deleteFiles, addImportListExclusion)
        }, { Unit })

    fun deleteAlbum(albumId: Int, deleteFiles: Boolean, addImportListExclusion: Boolean): Result<Unit, APIError> =
        execute<Void, Unit>("deleteAlbum", {
            lidarrAPIs.deleteAlbum(albumId, deleteFiles, addImportListExclusion)
        }, { Unit })

    fun setAlbumsMonitored(albumIds: List<Int>, monitored: Boolean): Result<Unit, APIError> {
        if (albumIds.isEmpty()) return Result.Success(Unit)
        return execute<Void, Unit>("setAlbumsMonitored", {
            lidarrAPIs.setAlbumsMonitored(
                Lidarr2AlbumMonitorBody(
                    albumIds = albumIds,
                    monitored = monitored
                )
            )
        }, { Unit })
    }

    fun setAlbumRelease(
        albumId: Int,
        releaseId: Int,
        anyReleaseOk: Boolean
    ): Result<Lidarr2Album, APIError> {
        try {
            val getResponse = lidarrAPIs.getAlbumRaw(albumId).execute()
            if (getResponse.code() == 401 || getResponse.code() == 403) {
                return Result.Error(APIError.UNAUTHORIZED)
            }
            val album = getResponse.body() ?: return Result.Error(APIError.UNKNOWN)
            album.addProperty("anyReleaseOk", anyReleaseOk)
            // Only the chosen release stays monitored
            (album.get("releases") as JsonArray?)?.let { releases ->
                releases.forEach { rel ->
                    val obj = rel.asJsonObject
                    obj.addProperty("monitored", obj.get("id")?.asInt == releaseId)
                }
            }
            val putResponse = lidarrAPIs.updateAlbumRaw(albumId, album).execute()
            if (putResponse.code() in 200..204) {
                return Result.Success(putResponse.body() ?: Lidarr2Album(id = albumId))
            }
            if (putResponse.code() == 401 || putResponse.code() == 403) {
                return Result.Error(APIError.UNAUTHORIZED)
            }
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Lidarr request failed (setAlbumRelease) — ${ULogger.errorBodyOf(putResponse)}", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "setAlbumRelease error: $ex", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun grabRelease(guid: String, indexerId: Int): Result<Unit, APIError> =
        execute<Void, Unit>("grabRelease", { lidarrAPIs.grabRelease(Lidarr2GrabReleaseBody(guid = guid, indexerId = indexerId)) }, { Unit })

    fun deleteTrackFile(trackFileId: Int): Result<Unit, APIError> =
        execute<Void, Unit>("deleteTrackFile", { lidarrAPIs.deleteTrackFile(trackFileId) }, { Unit })

    fun editArtist(
        artistId: Int,
        monitored: Boolean? = null,
        monitorNewItems: String? = null,
        qualityProfileId: Int? = null,
        metadataProfileId: Int? = null,
        path: String? = null,
        moveFiles: Boolean? = null,
        tags: List<Int>? = null,
        albumFolder: String? = null
    ): Result<Unit, APIError> = bulkEditArtists(
        LidarrBulkEditBody(
            artistIds = listOf(artistId),
            monitored = monitored,
            monitorNewItems = monitorNewItems,
            qualityProfileId = qualityProfileId,
            metadataProfileId = metadataProfileId,
            rootFolderPath = path,
            moveFiles = moveFiles,
            tags = tags,
            albumFolder = albumFolder
        )
    )

    fun addAlbum(body: Lidarr2AddAlbumBody): Result<Lidarr2Album, APIError> {
        try {
            val response = lidarrAPIs.addAlbum(body).execute()
            if (response.code() in 200..201) return Result.Success(response.body() ?: Lidarr2Album())
            if (response.code() == 401 || response.code() == 403) return Result.Error(APIError.UNAUTHORIZED)
            if (response.code() == 400 || response.code() == 409) {
                val err = response.errorBody()?.string() ?: ""
                return if (err.contains("already", true)) Result.Error(APIError.ALREADY_EXISTS)
                else {
                    ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "addAlbum failed — $err", UniversalLoggingItem.Severity.Error)
                    Result.Error(APIError.UNKNOWN)
                }
            }
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "Lidarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Lidarr, "addAlbum error: $ex", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun grabQueueItem(queueId: Int): Result<Unit, APIError> =
        execute<Void, Unit>("grabQueueItem", { lidarrAPIs.grabQueueItem(queueId) }, { Unit })

    fun removeQueueItem(queueId: Int, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean): Result<Unit, APIError> =
        execute<Void, Unit>("removeQueueItem", {
            lidarrAPIs.removeQueueItem(queueId, removeFromClient, blocklist, skipRedownload)
        }, { Unit })

    fun startFolderScan(path: String): Result<Unit, APIError> =
        executeCommand("DownloadedAlbumsScan", path = path)

    fun submitManualImport(folder: String, items: List<Lidarr2ManualImportSubmitItem>): Result<Unit, APIError> =
        execute<Void, Unit>("submitManualImport", {
            lidarrAPIs.executeManualImportCommand(LidarrManualImportCommandBody(folder = folder, files = items))
        }, { Unit })

    fun getTracks(albumId: Int): Result<List<Lidarr2Track>, APIError> =
        execute("getTracks", { lidarrAPIs.getTracks(albumId) }, { it ?: emptyList() })

    fun getTrackFiles(albumId: Int): Result<List<Lidarr2TrackFile>, APIError> =
        execute("getTrackFiles", { lidarrAPIs.getTrackFiles(albumId) }, { it ?: emptyList() })

    fun deleteTrackFiles(trackFileIds: List<Int>): Result<Unit, APIError> {
        if (trackFileIds.isEmpty()) return Result.Success(Unit)
        return execute<Void, Unit>("deleteTrackFiles", {
            lidarrAPIs.deleteTrackFiles(Lidarr2TrackFileBulkDeleteBody(trackFileIds))
        }, { Unit })
    }

    fun searchAlbums(albumIds: List<Int>): Result<Unit, APIError> =
        executeCommand("AlbumSearch", albumIds = albumIds)

    fun searchArtist(artistId: Int): Result<Unit, APIError> =
        executeCommand("ArtistSearch", artistId = artistId)

    fun searchArtists(artistIds: List<Int>): Result<Unit, APIError> {
        if (artistIds.isEmpty()) return Result.Success(Unit)
        var result: Result<Unit, APIError> = Result.Success(Unit)
        for (id in artistIds) {
            val r = searchArtist(id)
            if (r is Result.Error) result = r
        }
        return result
    }

    fun updateCustomFilter(filterId: Int, filter: LidarrCustomFilter): Result<LidarrCustomFilter, APIError> =
        execute("updateCustomFilter", { lidarrAPIs.updateCustomFilter(filterId, filter) }, { it ?: filter })

    fun restart(): Result<Unit, APIError> =
        execute<Void, Unit>("restart", { lidarrAPIs.restart() }, { Unit })

    interface LidarrAPIs {

        @GET("api/v1/system/status")
        fun getStatus(): Call<Lidarr2SystemStatus>

        @POST("api/v1/album")
        fun addAlbum(@Body body: Lidarr2AddAlbumBody): Call<Lidarr2Album>

        @POST("api/v1/queue/grab/{id}")
        fun grabQueueItem(@Path("id") id: Int): Call<Void>

        @DELETE("api/v1/queue/{id}")
        fun removeQueueItem(
            @Path("id") id: Int,
            @Query("removeFromClient") removeFromClient: Boolean,
            @Query("blocklist") blocklist: Boolean,
            @Query("skipRedownload") skipRedownload: Boolean
        ): Call<Void>

        @POST("api/v1/command")
        fun executeManualImportCommand(@Body body: LidarrManualImportCommandBody): Call<Void>

        @GET("api/v1/queue")
        fun getQueue(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 100,
            @Query("includeArtist") includeArtist: Boolean = true,
            @Query("includeAlbum") includeAlbum: Boolean = true,
            @Query("includeUnknownArtistItems") includeUnknownItems: Boolean = true
        ): Call<Lidarr2QueueResponse>

        @GET("api/v1/artist")
        fun getArtists(): Call<List<Lidarr2Artist>>

        @GET("api/v1/artist/{id}")
        fun getArtist(@Path("id") id: Int): Call<Lidarr2Artist>

        @GET("api/v1/command/{id}")
        fun getCommandStatus(@Path("id") id: Int): Call<Lidarr2CommandStatus>

        @POST("api/v1/command")
        fun executeCommand(@Body body: LidarrCommandBody): Call<Lidarr2CommandStatus>

        @GET("api/v1/album")
        fun getAlbums(
            @Query("artistId") artistId: Int? = null,
            @Query("includeAllArtistAlbums") includeAllArtistAlbums: Boolean = true
        ): Call<List<Lidarr2Album>>

        @GET("api/v1/album/{id}")
        fun getAlbum(@Path("id") id: Int): Call<Lidarr2Album>

        @GET("api/v1/album/{id}")
        fun getAlbumRaw(@Path("id") id: Int): Call<JsonObject>

        @PUT("api/v1/album/{id}")
        fun updateAlbumRaw(@Path("id") id: Int, @Body body: JsonObject): Call<Lidarr2Album>

        @GET("api/v1/history")
        fun getHistory(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "date",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("includeArtist") includeArtist: Boolean = true,
            @Query("includeAlbum") includeAlbum: Boolean = true,
            @Query("includeTrack") includeTrack: Boolean = false
        ): Call<Lidarr2HistoryResponse>

        @GET("api/v1/history/artist")
        fun getArtistHistory(
            @Query("artistId") artistId: Int,
            @Query("albumId") albumId: Int? = null,
            @Query("includeAlbum") includeAlbum: Boolean = true,
            @Query("includeTrack") includeTrack: Boolean = false
        ): Call<List<Lidarr2HistoryItem>>

        @POST("api/v1/history/failed/{id}")
        fun markHistoryFailed(@Path("id") id: Int): Call<Void>

        @GET("api/v1/qualityprofile")
        fun getQualityProfiles(): Call<List<Lidarr2QualityProfile>>

        @GET("api/v1/metadataprofile")
        fun getMetadataProfiles(): Call<List<Lidarr2MetadataProfile>>

        @POST("api/v1/artist")
        fun addArtist(@Body body: Lidarr2AddArtistBody): Call<Lidarr2Artist>

        @DELETE("api/v1/artist/{id}")
        fun deleteArtist(
            @Path("id") artistId: Int,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportListExclusion") addImportListExclusion: Boolean
        ): Call<Void>

        @DELETE("api/v1/album/{id}")
        fun deleteAlbum(
            @Path("id") albumId: Int,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportListExclusion") addImportListExclusion: Boolean
        ): Call<Void>

        @PUT("api/v1/album/monitor")
        fun setAlbumsMonitored(@Body body: Lidarr2AlbumMonitorBody): Call<Void>

        @GET("api/v1/release")
        fun getReleasesForArtist(@Query("artistId") artistId: Int): Call<List<Lidarr2Release>>

        @GET("api/v1/release")
        fun getReleasesForAlbum(@Query("albumId") albumId: Int): Call<List<Lidarr2Release>>

        @GET("api/v1/wanted/missing")
        fun getWantedMissing(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "releaseDate",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("monitored") monitored: Boolean = true,
            @Query("includeArtist") includeArtist: Boolean = true
        ): Call<Lidarr2WantedResponse>

        @GET("api/v1/wanted/cutoff")
        fun getWantedCutoff(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "releaseDate",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("monitored") monitored: Boolean = true,
            @Query("includeArtist") includeArtist: Boolean = true
        ): Call<Lidarr2WantedResponse>

        @GET("api/v1/calendar")
        fun getCalendar(
            @Query("start") start: String,
            @Query("end") end: String,
            @Query("unmonitored") unmonitored: Boolean = false,
            @Query("includeArtist") includeArtist: Boolean = true
        ): Call<List<Lidarr2Album>>

        @GET("api/v1/rootfolder")
        fun getRootFolders(): Call<List<Lidarr2RootFolder>>

        @GET("api/v1/filesystem")
        fun getFilesystem(
            @Query("path") path: String,
            @Query("allowFoldersWithoutTrailingSlashes") allowNoSlash: Boolean = true,
            @Query("includeFiles") includeFiles: Boolean = false
        ): Call<Lidarr2FileSystemResponse>

        @GET("api/v1/manualimport")
        fun getManualImport(
            @Query("folder") folder: String = "",
            @Query("downloadId") downloadId: String = "",
            @Query("filterExistingFiles") filterExisting: Boolean = true,
            @Query("replaceExistingFiles") replaceExisting: Boolean = false
        ): Call<List<Lidarr2ManualImportItem>>

        @GET("api/v1/customfilter")
        fun getCustomFilters(): Call<List<LidarrCustomFilter>>

        @POST("api/v1/customfilter")
        fun createCustomFilter(@Body filter: LidarrCustomFilter): Call<LidarrCustomFilter>

        @PUT("api/v1/customfilter/{id}")
        fun updateCustomFilter(@Path("id") id: Int, @Body filter: LidarrCustomFilter): Call<LidarrCustomFilter>

        @DELETE("api/v1/customfilter/{id}")
        fun deleteCustomFilter(@Path("id") id: Int): Call<Void>

        @GET("api/v1/qualitydefinition")
        fun getQualityDefinitions(): Call<List<Lidarr2QualityDefinition>>

        @GET("api/v1/tag")
        fun getTags(): Call<List<Lidarr2Tag>>

        @POST("api/v1/tag")
        fun createTag(@Body tag: Lidarr2TagBody): Call<Lidarr2Tag>

        @POST("api/v1/release")
        fun grabRelease(@Body body: Lidarr2GrabReleaseBody): Call<Void>

        @GET("api/v1/artist/lookup")
        fun lookupArtist(@Query("term") term: String): Call<List<Lidarr2Artist>>

        @GET("api/v1/search")
        fun search(@Query("term") term: String): Call<List<Lidarr2SearchResult>>

        @DELETE("api/v1/trackfile/{id}")
        fun deleteTrackFile(@Path("id") trackFileId: Int): Call<Void>

        @GET("api/v1/track")
        fun getTracks(@Query("albumId") albumId: Int): Call<List<Lidarr2Track>>

        @GET("api/v1/trackfile")
        fun getTrackFiles(@Query("albumId") albumId: Int): Call<List<Lidarr2TrackFile>>

        @HTTP(method = "DELETE", path = "api/v1/trackfile/bulk", hasBody = true)
        fun deleteTrackFiles(@Body body: Lidarr2TrackFileBulkDeleteBody): Call<Void>

        @PUT("api/v1/artist/editor")
        fun bulkEditArtists(@Body body: LidarrBulkEditBody): Call<Void>

        @HTTP(method = "DELETE", path = "api/v1/artist/editor", hasBody = true)
        fun bulkDeleteArtists(@Body body: LidarrArtistEditorDeleteBody): Call<Void>

        @POST("api/v1/system/restart")
        fun restart(): Call<Void>
    }
}
