/*
 * Wraps a book server's v1 REST API so the app can read and change authors, books, files, queue,
 * history, calendar and health data. A nested Retrofit interface declares the endpoints, and the
 * outer class runs each one synchronously with execute(), so every public method blocks its
 * calling thread until the server answers or the 60-second timeouts expire. initializeConnection
 * runs from init and builds the OkHttp client and Retrofit instance from the address, API key,
 * basic-auth credentials and custom headers in GlobalSettings. Each method turns failures into a
 * null, an empty list, false, or a NetworkCallResponse with code 401 or 500, and logs most of them
 * through ULogger. The companion object builds cover-image URLs and a raw calendar request from
 * the same settings without needing an instance.
 */
package com.solvonix.nzb360.readarr.apis

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.dashboard.server.Issue
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType.Readarr
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity.Error
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity.Info
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity.Warning
import com.solvonix.nzb360.helpers.CustomViews.ReadarrEdit
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.radarrapi.Tag
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.Route
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both lateinit fields are assigned only in initializeConnection, so every API method relies on
 * init having run it first.
 */
class ReadarrAPI {
    private lateinit var readarrAPIs: ReadarrAPIs
    private lateinit var retrofit: Retrofit
    /**
     * Overwritten by the interceptor on each request when custom header settings are non-empty; it
     * is read only inside that interceptor.
     */
    private var customHeaders: List<CustomHeader>? = null

    /**
     * Paths have no leading slash, so Retrofit resolves them beneath the base URL ending in /api/;
     * a leading slash would resolve from the host root and drop the /api/ segment.
     */
    interface ReadarrAPIs {
        @GET("v1/author")
        fun getAuthors(@Query("page") page: Int, @Query("limit") limit: Int): Call<List<Author>>

        @GET("v1/edition")
        fun getEdition(@Query("bookId") bookId: Long): Call<List<Edition>>

        /**
         * Fixed query: only the first page of up to 1000 monitored missing books is fetched,
         * newest release date first; anything past that is never requested.
         */
        @GET("v1/wanted/missing?page=1&pageSize=1000&sortDirection=descending&sortKey=releaseDate&monitored=true")
        fun getMissingBooks(): Call<MissingResult>

        @GET("v1/release")
        fun searchForReleaseForBook(@Query("bookId") bookId: Long): Call<ResponseBody>

        /**
         * Returns only the 300 newest history entries; when eventType is null Retrofit omits that
         * parameter, so every event type is included.
         */
        @GET("v1/history?page=1&pageSize=300&sortDirection=descending&sortKey=date")
        fun getHistory(
            @Query("includeAuthor") includeAuthor: Boolean,
            @Query("includeBook") includeBook: Boolean,
            @Query("eventType") eventType: Int?
        ): Call<HistoryResult>

        @GET("v1/health")
        fun getHealth(): Call<List<Issue>>

        @GET("v1/author/{id}")
        fun getAuthor(@Path("id") id: Long): Call<Author>

        @GET("v1/series")
        fun getSeriesForAuthor(@Query("authorId") authorId: Int): Call<List<Series>>

        @POST("v1/queue/grab/{id}")
        fun grabItemFromActivityQueue(@Path("id") id: Int): Call<Void>

        @GET("v1/book")
        fun getBooksForAuthor(@Query("authorId") authorId: Int): Call<List<Book>>

        @Headers("Content-Type: application/json")
        @PUT("v1/book/monitor")
        fun updateBookMonitor(@Body payload: BookMonitorPayload): Call<Any>

        @DELETE("v1/author/{id}")
        fun deleteAuthor(
            @Path("id") id: Long,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportListExclusion") addImportListExclusion: Boolean
        ): Call<Void>

        @GET("v1/metadataprofile")
        fun getMetadataProfile(): Call<List<MetadataProfile>>

        @GET("v1/qualityprofile")
        fun getQualityProfiles(): Call<List<QualityQuality>>

        @GET("v1/calendar")
        fun getUpcomingBooks(
            @Query("includeAuthor") includeAuthor: Boolean,
            @Query("unmonitored") unmonitored: Boolean,
            @Query("start") start: String,
            @Query("end") end: String
        ): Call<List<Record>>

        @GET("v1/queue/status")
        fun getQueueStatus(): Call<QueueStatus>

        /**
         * Only the first 40 queue items are fetched, with the least time left first, and items
         * without a known author are included.
         */
        @GET("v1/queue?page=1&pageSize=40&sortDirection=ascending&sortKey=timeleft&includeUnknownAuthorItems=true")
        fun getQueue(): Call<QueueListResult>

        @HTTP(method = "DELETE", path = "v1/queue/{id}", hasBody = false)
        fun removeFromActivityQueue(
            @Path("id") id: Int,
            @Query("removeFromClient") removeFromClient: Boolean,
            @Query("blocklist") blocklist: Boolean,
            @Query("skipRedownload") skipRedownload: Boolean
        ): Call<Void>

        @POST("v1/author")
        @Headers("Content-Type: application/json")
        fun addAuthor(@Body author: Author): Call<Author>

        @PUT("v1/author/editor")
        @Headers("Content-Type: application/json")
        fun authorEditor(@Body edit: ReadarrEdit): Call<JSONObject>

        @GET("v1/search")
        fun searchTerm(
            @Query("term") term: String,
            @Query("provider") provider: String
        ): Call<List<SearchResult>>

        @GET("v1/rootfolder")
        fun getRootFolders(): Call<List<RootFolder>>

        @GET("v1/book/{id}")
        fun getBook(@Path("id") id: Long): Call<Book>

        @GET("v1/bookFile")
        fun getBookFilesForAuthor(@Query("authorId") authorId: Long): Call<List<BookFile>>

        /**
         * Both replace and filter flags are fixed in the path; a null downloadId or folder is
         * omitted from the query string by Retrofit.
         */
        @GET("v1/manualimport?filterExistingFiles=true&replaceExistingFiles=true")
        fun getManualImport(@Query("downloadId") downloadId: String?, @Query("folder") folder: String?): Call<List<ManualImportItem>>

        @GET("v1/tag")
        fun getTags(): Call<List<Tag>>

        @HTTP(method = "DELETE", path = "v1/bookFile/bulk", hasBody = true)
        @Headers("Content-Type: application/json")
        fun deleteBookFilesInBulk(@Body payload: DeleteBookFilesInBulkPayload): Call<Void>

        /**
         * The body is a prebuilt RequestBody, so Retrofit sends it unchanged through its built-in
         * converter rather than Gson; a null moveFiles is left out of the query.
         */
        @Headers("Content-Type: application/json")
        @PUT("v1/author/{id}")
        fun updateAuthor(@Path("id") id: Long, @Body body: RequestBody, @Query("moveFiles") moveFiles: Boolean?): Call<ResponseBody>

        /**
         * Same path as getAuthor, but kept as a raw ResponseBody so updateAuthor sees every field
         * the server returns, including any the Author model does not declare.
         */
        @GET("v1/author/{id}")
        fun getAuthorRaw(@Path("id") id: Long): Call<ResponseBody>

        @GET("v1/system/status")
        fun getStatus(): Call<Status>

        @Headers("Content-Type: application/json")
        @POST("v1/command")
        fun sendCommand(@Body command: Any): Call<JSONObject>

        @DELETE("v1/bookFile/{id}")
        fun deleteBookFile(@Path("id") id: Long): Call<Void>

        @Headers("Content-Type: application/json")
        @POST("v1/release")
        fun downloadRelease(@Body payload: DownloadReleasePayload): Call<JSONObject>

        @Headers("Content-Type: application/json")
        @POST("v1/bookshelf")
        fun setBookMonitoring(@Body payload: BookshelfMonitoringPayload): Call<JSONObject>

        /**
         * Returns a raw body because importAuthor reads either a message (on 202) or an id from it
         * itself.
         */
        @POST("v1/author/import")
        @Headers("Content-Type: application/json")
        fun importAuthor(@Body payload: AuthorImportPayload): Call<ResponseBody>
    }

    /**
     * The base URL and basic-auth credentials are captured here once; a later change to the server
     * address needs a new instance or another initializeConnection call, while the API key and
     * custom headers are read again on every request.
     */
    init {
        initializeConnection()
    }

    /**
     * Defaults ask for page 1 with a limit of 10000, so one request normally returns every author
     * as the payload of a 200 response.
     */
    fun getAuthors(page: Int = 1, limit: Int = 10000): NetworkCallResponse {
        try {
            val call = readarrAPIs.getAuthors(page, limit)
            val response = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Authentication error.\n  Check API key or basic auth", Error)
                    return NetworkCallResponse(401, "Authentication error.\nCheck API key or basic auth", null)
                }
                // Any non-401 failure, whether 404 or 500, is logged with the raw response and
                // error text and then reported to callers as a generic 500.
                val errDetail = response.errorBody()?.string() ?: ""
                ULogger.add(Readarr, "Error getting authors: ${response.raw()} — $errDetail", Error)
                return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
            }
            // A successful response with no body makes the !! throw, and the catch below turns
            // that into a 500 carrying the exception message.
            return NetworkCallResponse(200, "", response.body()!!)
        } catch (ex: Exception) {
            return NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
    }

    /**
     * Returns null for an HTTP failure, an exception or an empty body alike, so callers cannot
     * tell those cases apart; nothing is logged.
     */
    fun getEdition(bookId: Long): List<Edition>? {
        return try {
            val call = readarrAPIs.getEdition(bookId)
            val response = call.execute()
            if (response.isSuccessful) response.body() else null
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The payload is only the records list from the single fixed page requested by the interface
     * method.
     */
    fun getMissingBooks(): NetworkCallResponse {
        try {
            val call = readarrAPIs.getMissingBooks()
            val result = call.execute()
            if (!result.isSuccessful) {
                if (result.code() == 401) {
                    return NetworkCallResponse(401, "Authentication error.\n  Check API key or basic auth", null)
                }
                return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
            }
            return NetworkCallResponse(200, "", result.body()!!.records)
        } catch (ex: Exception) {
            NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
    }

    /**
     * Reads the response as raw text instead of letting Gson map it, because the body can arrive
     * in two shapes; every failure path returns an empty list rather than null.
     */
    fun searchForBookRelease(bookId: Long): List<SearchReleaseResult> {
        return try {
            val call = readarrAPIs.searchForReleaseForBook(bookId)
            val response = call.execute()
            // The URL is taken from the executed call's request so the log shows exactly what was
            // sent, including the bookId query.
            val requestUrl = call.request().url.toString()
            ULogger.add(
                Readarr,
                "Manual release search: bookId=$bookId -> HTTP ${response.code()} | GET $requestUrl",
                Info
            )

            if (!response.isSuccessful) {
                // Reading the error body can itself throw, so it is caught and replaced with
                // placeholder text; logging never aborts the method, and the text is capped at
                // 2000 characters.
                val errText = try { response.errorBody()?.string() } catch (e: Exception) { "<unreadable: $e>" }
                ULogger.add(
                    Readarr,
                    "Manual release search failed: HTTP ${response.code()} ${response.message()} | body: ${errText?.take(2000)}",
                    Error
                )
                return emptyList<SearchReleaseResult>()
            }

            // A response body stream can be consumed only once, so it is read into a string here,
            // then logged (first 3000 characters) and parsed from that same string.
            val rawBody = response.body()?.string().orEmpty()
            ULogger.add(Readarr, "Manual release search raw response (${rawBody.length} chars): ${rawBody.take(3000)}", Info)

            // A blank body is treated as no releases, which also keeps it away from the JSON
            // parser.
            if (rawBody.isBlank()) return emptyList<SearchReleaseResult>()

            val gson = com.google.gson.Gson()
            // Malformed JSON throws from the parser; it is logged and yields an empty list.
            val element = try {
                com.google.gson.JsonParser.parseString(rawBody)
            } catch (e: Exception) {
                ULogger.add(Readarr, "Manual release search: could not parse JSON: $e", Error)
                return emptyList<SearchReleaseResult>()
            }

            // The server answers either with a plain array of releases or with an object holding visible and hidden releases
            val results: List<SearchReleaseResult> = when {
                element.isJsonArray -> {
                    // The anonymous TypeToken subclass keeps the List element type at runtime, so
                    // Gson builds SearchReleaseResult objects rather than generic maps.
                    val type = object : com.google.gson.reflect.TypeToken<List<SearchReleaseResult>>() {}.type
                    gson.fromJson(element, type)
                }
                element.isJsonObject -> {
                    val obj = gson.fromJson(element, ReleaseSearchResponse::class.java)
                    ULogger.add(
                        Readarr,
                        "Manual release search (Chaptarr): releases=${obj.releases.size}" +
                                ", hiddenReleases=${obj.hiddenReleases.size}" +
                                ", objectKeys=${element.asJsonObject.keySet()}",
                        Info
                    )
                    // Visible releases come first and hidden ones are appended, for example 5
                    // releases and 2 hidden give a list of 7 with the hidden pair last.
                    obj.releases + obj.hiddenReleases
                }
                else -> emptyList()
            }

            ULogger.add(Readarr, "Manual release search: returning ${results.size} release(s)", Info)
            results
        } catch (e: Exception) {
            ULogger.add(Readarr, "Manual release search: exception: $e", Error)
            emptyList<SearchReleaseResult>()
        }
    }

    /**
     * The payload is the records list from the fixed first page; the two include flags are passed
     * straight through as query parameters.
     */
    fun getHistory(includeAuthor: Boolean, includeBook: Boolean, eventType: Int? = null): NetworkCallResponse {
        try {
            val call = readarrAPIs.getHistory(includeAuthor, includeBook, eventType)
            val response = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    return NetworkCallResponse(
                        401,
                        "Authentication error.\n  Check API key or basic auth",
                        null
                    )
                }
                return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
            }
            return NetworkCallResponse(
                200,
                "",
                response.body()!!.records
            )
        } catch (ex: Exception) {
            NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
    }

    /**
     * Always returns a list: an empty one on auth failure, other HTTP failures or exceptions, each
     * logged with its own message.
     */
    fun getHealth(): List<Issue> {
        try {
            val call = readarrAPIs.getHealth()
            val response = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Error getting issues: ${response.code()} | Couldn't authenticate with Chaptarr", Error)
                } else {
                    ULogger.add(Readarr, "Error getting issues: ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return emptyList<Issue>()
            }
            return response.body()!!
        } catch (ex: Exception) {
            ULogger.add(Readarr, "Error getting issues: $ex", Error)
        }
        return emptyList<Issue>()
    }

    /**
     * Returns null on any failure after logging it; importAuthor uses this to fetch the author it
     * just created.
     */
    fun getAuthor(authorId: Long): Author? {
        try {
            val call: Call<Author> = readarrAPIs.getAuthor(authorId)
            val response: Response<Author> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Authentication error.\n  Check API key or basic auth", Error)
                } else {
                    ULogger.add(Readarr, "Error getting author via id: $authorId ||  ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return null
            }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error getting author via id: $authorId || $ex", Error)
        }
        return null
    }

    /**
     * Failures and exceptions both return an empty list without logging, so an empty result may
     * mean an error or no series.
     */
    fun getSeriesForAuthor(authorId: Int): List<Series> {
        try {
            val call: Call<List<Series>> = readarrAPIs.getSeriesForAuthor(authorId)
            val response: Response<List<Series>> = call.execute()
            if (!response.isSuccessful) return emptyList<Series>()
            return response.body()!!
        } catch (ex: java.lang.Exception) {
        }
        return emptyList<Series>()
    }

    /**
     * True only for a 2xx response; HTTP failures return false silently, and only exceptions are
     * logged.
     */
    fun grabItemFromActivityQueue(id: Int): Boolean {
        try {
            val call: Call<Void> = readarrAPIs.grabItemFromActivityQueue(id)
            val response: Response<Void> = call.execute()
            if (!response.isSuccessful) return false
            return true
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error grabbing item from queue: $ex", Error)
        }
        return false
    }

    fun getBooksForAuthor(authorId: Int): List<Book> {
        try {
            val call: Call<List<Book>> = readarrAPIs.getBooksForAuthor(authorId)
            val response: Response<List<Book>> = call.execute()
            if (!response.isSuccessful) return emptyList<Book>()
            return response.body()!!
        } catch (ex: java.lang.Exception) {
        }
        return emptyList<Book>()
    }

    /**
     * Sends a single PUT that sets the same monitored flag on every id in the list.
     */
    fun updateBookMonitor(bookIds: List<Long>, monitored: Boolean): Boolean {
        try {
            val payload = BookMonitorPayload(bookIds, monitored)
            val call = readarrAPIs.updateBookMonitor(payload)
            val response = call.execute()
            if (!response.isSuccessful) { return false }
            return true
        } catch (ex: Exception) { }
        return false
    }

    /**
     * Convenience form that wraps one id in a one-element list and reuses the batch request.
     */
    fun updateBookMonitor(bookId: Long, monitored: Boolean): Boolean  {
        return updateBookMonitor(listOf(bookId), monitored)
    }

    /**
     * author.id!! throws when the author has no id; that lands in the catch, is logged with the
     * author name and returns false.
     */
    fun deleteAuthor(author: Author, deleteFiles: Boolean, addImportListExclusion: Boolean): Boolean {
        try {
            val call: Call<Void> = readarrAPIs.deleteAuthor(author.id!!, deleteFiles, addImportListExclusion)
            val response: Response<Void> = call.execute()
            if (!response.isSuccessful) { return false }
            return true
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error deleting author \"${author.authorName}\": $ex", Error)
        }
        return false
    }

    fun getMetadataProfiles(): List<MetadataProfile> {
        try {
            val call: Call<List<MetadataProfile>> = readarrAPIs.getMetadataProfile()
            val response: Response<List<MetadataProfile>> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Error getting metadata profiles: ${response.code()} | Couldn't authenticate with Chaptarr", Error)
                } else {
                    ULogger.add(Readarr, "Error getting metadata profiles: ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return emptyList()
            }
            val list = response.body()!!
            return list
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error getting metadata profiles: $ex", Error)
        }
        return emptyList()
    }

    fun getQualityProfiles(): List<QualityQuality> {
        try {
            val call: Call<List<QualityQuality>> = readarrAPIs.getQualityProfiles()
            val response: Response<List<QualityQuality>> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Error getting Quality Profiles: ${response.code()} | Couldn't authenticate with Chaptarr", Error)
                } else {
                    ULogger.add(Readarr, "Error getting Quality Profiles: ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return emptyList()
            }
            // Profiles are sorted by name before returning, so selection lists show them in a
            // stable alphabetical order.
            return response.body()!!.sortedBy { it.name }
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error getting Quality Profiles: $ex", Error)
        }
        return emptyList()
    }

    /**
     * Asks for a window running from one month ago to the given number of weeks ahead; with weeks
     * = 4 the range is now minus one month up to now plus four weeks.
     */
    fun getUpcomingBooks(includeAuthor: Boolean, unmonitored: Boolean, weeks: Int): NetworkCallResponse {
        try {
            val oneMonthAgo = DateTime().minusMonths(1)
            val weeksFuture = DateTime().plusWeeks(weeks)

            // The Z in the pattern is a quoted literal, so both instants are converted to UTC
            // first, which makes the suffix match the time it labels.
            val fmt = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val startDate = oneMonthAgo.withZone(DateTimeZone.UTC).toString(fmt)
            val endDate = weeksFuture.withZone(DateTimeZone.UTC).toString(fmt)

            val call = readarrAPIs.getUpcomingBooks(includeAuthor, unmonitored, startDate, endDate)
            val response = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    return NetworkCallResponse(401, "Authentication error.\n  Check API key or basic auth", null)
                }
                // A non-401 failure carries an empty list while a 401 carries null, so callers
                // reading the payload must handle both.
                return NetworkCallResponse(500, "Could not connect to Chaptarr", emptyList<Record>())
            }
            return NetworkCallResponse(200, "", response.body()!!)
        } catch (ex: java.lang.Exception) {
            NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", emptyList<Record>())
    }

    /**
     * Unlike getUpcomingBooks the window starts now rather than a month back; with days = 7 it
     * covers now through exactly seven days later, sent in UTC.
     */
    fun getUpcomingBooksForWidget(includeAuthor: Boolean, unmonitored: Boolean, days: Int): NetworkCallResponse {
        try {
            val currentDate = DateTime()
            val xDaysFromNow = currentDate.plusDays(days)

            val fmt = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val startDate = currentDate.withZone(DateTimeZone.UTC).toString(fmt)
            val endDate = xDaysFromNow.withZone(DateTimeZone.UTC).toString(fmt)

            val call = readarrAPIs.getUpcomingBooks(includeAuthor, unmonitored, startDate, endDate)
            val response = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    return NetworkCallResponse(401, "Authentication error.\n  Check API key or basic auth", null)
                }
                return NetworkCallResponse(500, "Could not connect to Chaptarr", emptyList<Record>())
            }
            val list = response.body()!!
            return NetworkCallResponse(200, "", list)
        } catch (ex: java.lang.Exception) {
            NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", emptyList<Record>())
    }

    fun getQueueStatus(): NetworkCallResponse {
        try {
            val call: Call<QueueStatus> = readarrAPIs.getQueueStatus()
            val response: Response<QueueStatus> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    return NetworkCallResponse(
                        401,
                        "Authentication error.\n  Check API key or basic auth",
                        0
                    )
                }
                return NetworkCallResponse(
                    500,
                    "Could not connect to Chaptarr",
                    0
                )
            }
            // The payload here is the integer totalCount, and every failure path carries 0 instead
            // of null.
            return NetworkCallResponse(200, "", response.body()!!.totalCount)
        } catch (ex: java.lang.Exception) {
            NetworkCallResponse(500, ex.message, 0)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", 0)
    }

    fun getQueue(): NetworkCallResponse {
        try {
            val call: Call<QueueListResult> = readarrAPIs.getQueue()
            val response: Response<QueueListResult> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    return NetworkCallResponse(
                        401,
                        "Authentication error.\n  Check API key or basic auth",
                        null
                    )
                }
                return NetworkCallResponse(
                    500,
                    "Could not connect to Chaptarr",
                    null
                )
            }
            // Only the records of the fixed first page (40 items) are returned as the payload.
            return NetworkCallResponse(
                200, "", response.body()!!
                    .records
            )
        } catch (ex: java.lang.Exception) {
            NetworkCallResponse(500, ex.message, null)
        }
        return NetworkCallResponse(500, "Could not connect to Chaptarr", null)
    }

    /**
     * The three flags are passed as query parameters; any HTTP failure or exception returns false
     * without logging.
     */
    fun removeItemFromActivityQueue(
        id: Int,
        removeFromClient: Boolean,
        blocklist: Boolean,
        skipRedownload: Boolean
    ): Boolean {
        try {
            val call: Call<Void> = readarrAPIs.removeFromActivityQueue(
                id,
                removeFromClient,
                blocklist,
                skipRedownload
            )
            val response: Response<Void> = call.execute()
            if (!response.isSuccessful) { return false }
            return true
        } catch (ex: java.lang.Exception) {
        }
        return false
    }

    /**
     * On failure the status code and error body are logged with the author name; the returned
     * Author is the server's copy, which carries the id it assigned.
     */
    fun addAuthor(author: Author): Author? {
        try {
            val call: Call<Author> = readarrAPIs.addAuthor(author)
            val response: Response<Author> = call.execute()
            if (!response.isSuccessful) {
                val error = response.errorBody()?.string()
                ULogger.add(Readarr, "Error adding author \"${author.authorName}\": ${response.code()} | $error", Error)
                return null
            }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error adding author \"${author.authorName}\": $ex", Error)
        }
        return null
    }

    /**
     * Returns true for any 2xx response; the response body is not read.
     */
    fun authorEdit(edit : ReadarrEdit): Boolean {
        try {
            val call : Call<JSONObject> = readarrAPIs.authorEditor(edit)
            val response : Response<JSONObject> = call.execute()
            if (!response.isSuccessful) return false
            return true
        } catch (ex: java.lang.Exception) { }
        return false
    }

    /**
     * Sends the term with a fixed provider value; an empty result is logged as a warning but still
     * returned like any other list.
     */
    fun searchForAuthorAndBooks(searchTerm: String): List<SearchResult> {
        try {
            val call = readarrAPIs.searchTerm(searchTerm, "hardcover")
            val response = call.execute()
            if (!response.isSuccessful) {
                ULogger.add(Readarr, "Error searching for \"$searchTerm\": ${response.code()} | ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                return emptyList()
            }
            val result = response.body()!!
            if (result.isEmpty()) {
                ULogger.add(Readarr, "Search for \"$searchTerm\" returned no results.", Warning)
            }
            return result
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error searching for \"$searchTerm\": $ex", Error)
        }
        return emptyList()
    }

    fun getRootFolders(): List<RootFolder> {
        try {
            val call: Call<List<RootFolder>> = readarrAPIs.getRootFolders()
            val response: Response<List<RootFolder>> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Error getting Root Folders: ${response.code()} | Couldn't authenticate with Chaptarr", Error)
                } else {
                    ULogger.add(Readarr, "Error getting Root Folders: ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return emptyList()
            }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error getting Root Folders: $ex", Error)
        }
        return emptyList()
    }

    /**
     * Null means the request failed or threw, while an empty list means the author has no files,
     * so callers can tell the two apart.
     */
    fun getBookFilesForAuthor(authorId: Long): List<BookFile>? {
        try {
            val call: Call<List<BookFile>> = readarrAPIs.getBookFilesForAuthor(authorId)
            val response: Response<List<BookFile>> = call.execute()
            if (!response.isSuccessful) { return null }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
        }
        return null
    }

    /**
     * folder defaults to null, which Retrofit leaves out of the query, so the server is asked to
     * look up the import by downloadId alone.
     */
    fun getManualImport(downloadId: String?, folder: String? = null): List<ManualImportItem>? {
        try {
            val call: Call<List<ManualImportItem>> = readarrAPIs.getManualImport(downloadId, folder)
            val response: Response<List<ManualImportItem>> = call.execute()
            if (!response.isSuccessful) { return null }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
        }
        return null
    }

    fun getBook(bookId: Long): Book? {
        try {
            val call: Call<Book> = readarrAPIs.getBook(bookId)
            val response: Response<Book> = call.execute()
            if (!response.isSuccessful) { return null }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
        }
        return null
    }

    fun getTags(): List<Tag> {
        try {
            val call: Call<List<Tag>> = readarrAPIs.getTags()
            val response: Response<List<Tag>> = call.execute()
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    ULogger.add(Readarr, "Error getting tags: ${response.code()} | Couldn't authenticate with Chaptarr", Error)
                } else {
                    ULogger.add(Readarr, "Error getting tags: ${response.raw()} — ${response.errorBody()?.string() ?: ""}", Error)
                }
                return emptyList()
            }
            return response.body()!!
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error getting tags: $ex", Error)
        }
        return emptyList()
    }

    /**
     * Pulls a readable message out of an error body. For example, [{"errorMessage":"Already
     * added"}] gives "Already added", {"message":"Bad id"} gives "Bad id", and plain text makes
     * the JSONObject constructor throw, so the raw text is returned; a null or blank body gives
     * "Unknown error".
     */
    private fun parseImportErrorMessage(errBody: String?): String {
        if (errBody.isNullOrBlank()) return "Unknown error"
        return try {
            val trimmed = errBody.trim()
            if (trimmed.startsWith("[")) {
                val arr = org.json.JSONArray(trimmed)
                // An empty array, or a first element without errorMessage, falls back to the whole
                // raw body because optString returns its default for a missing key.
                if (arr.length() > 0) arr.getJSONObject(0).optString("errorMessage", errBody) else errBody
            } else {
                org.json.JSONObject(trimmed).optString("message", errBody)
            }
        } catch (e: Exception) {
            errBody
        }
    }

    /**
     * Maps the response to one of three results: Failure with a parsed message for HTTP errors or
     * exceptions, Queued for a 202, and Success otherwise.
     */
    fun importAuthor(payload: AuthorImportPayload): AuthorImportResult {
        return try {
            val call = readarrAPIs.importAuthor(payload)
            val response = call.execute()
            if (!response.isSuccessful) {
                val err = response.errorBody()?.string()
                ULogger.add(Readarr,
                    "Error importing author \"${payload.foreignAuthorId}\" (${payload.mediaType}): ${response.code()} | $err", Error)
                return AuthorImportResult.Failure(parseImportErrorMessage(err))
            }

            // A missing body becomes "{}" and text that is not JSON becomes an empty object, so
            // the optString and optLong calls below fall back to their defaults instead of
            // throwing.
            val bodyString = response.body()?.string() ?: "{}"

            val obj = try {
                JSONObject(bodyString)
            } catch (e: Exception) {
                JSONObject()
            }

            // 202 means the import was accepted but runs in the background
            if (response.code() == 202) {
                return AuthorImportResult.Queued(
                    obj.optString("message", "Author queued for import.")
                )
            }

            // A missing id reads as -1, and only a positive id triggers the extra GET; Success can
            // therefore carry a null author when the id is absent or that fetch fails.
            val authorId = obj.optLong("id", -1)
            val author = if (authorId > 0) getAuthor(authorId) else null
            AuthorImportResult.Success(author)

        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr,
                "Error importing author \"${payload.foreignAuthorId}\" (${payload.mediaType}): $ex", Error)
            AuthorImportResult.Failure(ex.message ?: "Unknown error")
        }
    }

    /**
     * Performs a read-modify-write: the server's current JSON is fetched, only the editable fields
     * are overwritten from the local Author, and the merged object is sent back, so server fields
     * the model lacks are kept.
     */
    fun updateAuthor(author: Author, moveFiles: Boolean? = null): Boolean {
        try {
            // A null id throws here; the catch logs it and the method returns false before any
            // request is made.
            val authorId = author.id!!

            val rawCall = readarrAPIs.getAuthorRaw(authorId)
            val rawResponse = rawCall.execute()
            if (!rawResponse.isSuccessful) {
                ULogger.add(Readarr,
                    "Error updating author \"${author.authorName}\": couldn't fetch current author (${rawResponse.code()}) | ${rawResponse.errorBody()?.string() ?: ""}", Error)
                return false
            }

            // A body that is not a JSON object makes asJsonObject throw, which the outer catch
            // turns into a logged false.
            val currentJson = com.google.gson.JsonParser.parseString(rawResponse.body()?.string() ?: "")
                .asJsonObject

            // Only the editable fields are copied onto the author as the server currently has it
            val patchJson = com.google.gson.Gson().toJsonTree(author, Author::class.java).asJsonObject
            // Gson leaves null fields out of toJsonTree by default, so a field that is null in the
            // local Author keeps its server value; for example monitored = true with path = null
            // replaces only monitored.
            EDITABLE_AUTHOR_FIELDS.forEach { field ->
                patchJson.get(field)?.let { currentJson.add(field, it) }
            }

            // The whole merged object is sent, not just the changed fields, because the update
            // endpoint receives a full author.
            val body = currentJson.toString()
                .toRequestBody("application/json".toMediaType())

            val call = readarrAPIs.updateAuthor(authorId, body, moveFiles)
            val response = call.execute()

            if (!response.isSuccessful) {
                ULogger.add(Readarr,
                    "Error updating author \"${author.authorName}\": ${response.code()} | ${response.errorBody()?.string() ?: ""}", Error)
                return false
            }
            return true
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error updating author \"${author.authorName}\": $ex", Error)
            return false
        }
    }

    /**
     * All ids go in one DELETE body; true only for a 2xx response, and nothing is logged on
     * failure.
     */
    fun deleteBookFilesInBulk(bookFileIds: MutableList<Long>): Boolean {
        try {
            val call: Call<Void> = readarrAPIs.deleteBookFilesInBulk(DeleteBookFilesInBulkPayload(bookFileIds))
            val response: Response<Void> = call.execute()
            if (!response.isSuccessful) { return false }
            return true
        } catch (ex: java.lang.Exception) {
        }
        return false
    }

    /**
     * Unlike most methods this keeps the server's real status code and message, even on failure;
     * null is returned only when an exception was thrown, after logging its message.
     */
    fun getStatus(): NetworkCallResponse? {
        try {
            val call: Call<Status> = readarrAPIs.getStatus()
            val response: Response<Status> = call.execute()
            if (!response.isSuccessful) {
                return NetworkCallResponse(response.code(), response.message(), null)
            }
            return NetworkCallResponse(response.code(), response.message(), response.body()!!)
        } catch (ex: java.lang.Exception) {
            ULogger.add(
                Readarr,
                ex.message.toString(),
                Error
            )
        }
        return null
    }

    /**
     * The command object is serialized to JSON by the Gson converter; true only for a 2xx
     * response.
     */
    fun sendCommand(commandObject: Any): Boolean {
        try {
            val call: Call<JSONObject> = readarrAPIs.sendCommand(commandObject)
            val response: Response<JSONObject> = call.execute()
            if (!response.isSuccessful) return false
            return true
        } catch (ex: java.lang.Exception) { }
        return false
    }

    fun deleteBookFile(fileId: Long): Boolean {
        try {
            val call: Call<Void> = readarrAPIs.deleteBookFile(fileId)
            val response: Response<Void> = call.execute()
            if (!response.isSuccessful) return false
            return true
        } catch (ex: java.lang.Exception) { }
        return false
    }

    /**
     * Asks the server to fetch the release identified by guid from the given indexer; true only
     * for a 2xx response.
     */
    fun downloadRelease(guid: String, indexerId: Long): Boolean {
        try {
            val call: Call<JSONObject> = readarrAPIs.downloadRelease(DownloadReleasePayload(guid, indexerId))
            val response: Response<JSONObject> = call.execute()
            if (!response.isSuccessful) return false
            return true
        } catch (ex: java.lang.Exception) { }
        return false
    }

    /**
     * Builds a payload with a single entry for this author plus options carrying the
     * monitorNewItems string, then posts it in one request.
     */
    fun setBookMonitoringForAuthor(authorId: Long, monitorNewItems: String): Boolean {
        try {
            val payload = BookshelfMonitoringPayload(
                listOf(id(authorId)),
                AuthorAddOptions(
                    monitorNewItems,
                    false
                )
            )
            val call: Call<JSONObject> = readarrAPIs.setBookMonitoring(payload)
            val response: Response<JSONObject> = call.execute()
            if (!response.isSuccessful) { return false }
            return true
        } catch (ex: java.lang.Exception) { }
        return false
    }


    /**
     * Builds the HTTP stack in a fixed order: timeouts and redirects, connection specs, optional
     * basic auth, header interceptor, then Retrofit; readarrAPIs is created last from whichever
     * Retrofit instance succeeded.
     */
    fun initializeConnection() {
        val client = TrustAllOkHttpClient.getTrustAllOkHttpClient()
        // Each of connect, read and write gets 60 seconds, which is also how long a blocked caller
        // can wait at each stage.
        client.connectTimeout(60, TimeUnit.SECONDS)
        client.readTimeout(60, TimeUnit.SECONDS)
        client.writeTimeout(60, TimeUnit.SECONDS)

        client.followRedirects(true)
        client.followSslRedirects(true)

        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .allEnabledCipherSuites()
            .allEnabledTlsVersions()
            .build()
        // CLEARTEXT sits beside the TLS spec so both http and https addresses connect; the TLS
        // spec enables every cipher suite and TLS version the platform offers.
        val specs = listOf(ConnectionSpec.CLEARTEXT, spec)
        client.connectionSpecs(specs)

        // Credentials are taken from the configured address; the authenticator is installed only
        // when both user and pass are present.
        val urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.READARR_IP_ADDRESS)
        if (urlAndAuth == null || urlAndAuth.User == null || urlAndAuth.Pass == null) {
            // no-op
        } else {
            // OkHttp calls authenticate only after a 401 challenge; the first time it resends the
            // request with a Basic Authorization header built from those credentials.
            client.authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                    // refused with the credentials already sent (a wrong API key): the 401 stands
                    if (response.request.header("Authorization") != null) return null
                    val credential = Credentials.basic(urlAndAuth.User, urlAndAuth.Pass)
                    return response.request.newBuilder().header("Authorization", credential).build()
                }
            })
        }
        // Application interceptors run once per call; authenticator retries are built from the
        // request this interceptor produced, so they keep the API key and custom headers.
        val authInterceptor = Interceptor { chain ->
            val original = chain.request()
            val ph: Request.Builder = original.newBuilder()

            // Custom headers are parsed again from settings on every request, so edits take effect
            // without rebuilding the client.
            if (GlobalSettings.READARR_CUSTOM_HEADERS.isNotEmpty()) {
                customHeaders =
                    Helpers.getCustomHeadersList(
                        MyApp.getAppContext(),
                        GlobalSettings.READARR_CUSTOM_HEADERS
                    )
                customHeaders?.forEach { customHeader -> ph.header(customHeader.key, customHeader.value) }
            }
            // header() replaces any value of the same name, and the key is set after the custom
            // headers, so a custom X-Api-Key header is overridden by the configured key.
            ph.header("X-Api-Key", GlobalSettings.READARR_API_KEY)
            ph.method(original.method, original.body)
            chain.proceed(ph.build())
        }
        client.interceptors().add(authInterceptor)
        val retrofitLocal: Retrofit

        try {
            // Retrofit's baseUrl throws for an address it cannot parse, which lands in the catch
            // below.
            retrofitLocal = Retrofit.Builder()
                .baseUrl(GlobalSettings.READARR_IP_ADDRESS + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client.build())
                .build()

            retrofit = retrofitLocal
        } catch (ex: java.lang.Exception) {
            ULogger.add(Readarr, "Error parsing connection string: $ex)", Error)
            // A loopback base URL lets readarrAPIs still be created, so later calls fail as
            // connection errors instead of uninitialized lateinit errors.
            retrofit = Retrofit.Builder()
                .baseUrl("http://127.0.0.1/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client.build())
                .build()
        }
        readarrAPIs = retrofit.create(ReadarrAPIs::class.java)
    }

    /**
     * The constants are lowercase so toString() yields exactly the coverType strings that the
     * image helpers compare against.
     */
    enum class ImageType {
        cover, poster, fanart
    }

    companion object {
        /**
         * Only these seven author fields are copied from the local Author during updateAuthor;
         * every other field is taken from the server's current copy.
         */
        private val EDITABLE_AUTHOR_FIELDS = listOf(
            "path",
            "monitored",
            "monitorNewItems",
            "audiobookQualityProfileId",
            "ebookQualityProfileId",
            "audiobookMetadataProfileId",
            "ebookMetadataProfileId"
        )


        /**
         * Finds the first cover of the given type and returns an address for it. For example
         * "/MediaCover/Books/12/cover.jpg" with useTrim false becomes
         * "/MediaCover/Books/12/cover-500.jpg", then "/mediacover/book/12/cover-500.jpg", and
         * after the split step GetURL(false) + "mediacover/book/12/cover-500.jpg". An empty list
         * or no matching type returns "".
         */
        fun GetImageTypeFromBooks(
            coverArray: List<Image>,
            type: ImageType,
            thumb: Boolean = false,
            useTrim: Boolean = false,
        ): String? {
            val lastIndex = coverArray.lastIndex
            if (lastIndex < 0) return ""
            var idx = 0

            // The post-increment compares the old index: with three covers and no match, indexes 0
            // and 1 continue, and at 2 the comparison equals lastIndex, so "" is returned; a match
            // at any index exits the loop with idx on it.
            while (coverArray[idx].coverType != type.toString()) {
                if (idx++ != lastIndex) continue

                return ""
            }

            var str3: String? = coverArray[idx].url
            if (!useTrim) {
                // Without useTrim every ".jpg" in the url becomes "-500.jpg".
                str3 = str3?.replace(".jpg", "-500.jpg")
            }

            var str4 = str3
                ?.replace("MediaCover/Books", "mediacover/book")
            val isZoneId1 = str4?.startsWith("/")
            // A url that does not start with "/" is returned exactly as stored, without the "-500"
            // rewrite or the server address.
            if (!isZoneId1!!) {
                return coverArray[idx]
                    .url
            }

            val strArr = str4
                ?.split("/mediacover/book")
                ?.toTypedArray()

            // Splitting "/mediacover/book/12/cover-500.jpg" on "/mediacover/book" gives "" and
            // "/12/cover-500.jpg", so the second part is rejoined without the leading slash.
            if ((strArr?.size ?: 0) >= 2) {
                val a = strArr?.get(1) ?: ""
                str4 = "mediacover/book$a"
            }

            return GetURL(false) + str4
        }

        /**
         * Same lookup as for books but over author.images and under mediacover/author:
         * "/MediaCover/7/poster.jpg" with useTrim false becomes
         * "/mediacover/author/7/poster-500.jpg" and then GetURL(false) +
         * "mediacover/author/7/poster-500.jpg". The first image of the type wins; null images or
         * no match give "".
         */
        fun GetImageTypeFromAuthor(
            author: Author,
            type: ImageType,
            smallImage: Boolean = false,
            useTrim: Boolean = false
        ): String? {

            if(author.images != null)
            {
                for (idx in 0 until author.images!!.size) {
                    if (author.images!![idx].coverType == type.toString()) {
                        val fmappedUrl = author.images!![idx]?.url
                        val str3 =
                            if (!useTrim) fmappedUrl?.replace(".jpg", "-500.jpg") else fmappedUrl
                        var str4 = str3?.replace("MediaCover/", "mediacover/author/")
                        val isZoneId1 = str4?.startsWith("/")
                        if (isZoneId1!!) {
                            val strArr4: Array<String>? = str4?.split("/mediacover/author")?.toTypedArray()
                            if ((strArr4?.size ?: 0) >= 2) {
                                val a = strArr4?.get(1) ?: ""
                                str4 = "mediacover/author$a"
                            }

                            return GetURL(false) + str4
                        } else {
                            // A url not starting with "/" is returned as stored, skipping the
                            // "-500" and path rewrites applied above.
                            return author.images?.get(idx)?.url
                        }
                    }
                }
            }
            return ""
        }

        /**
         * Starts from the connection string that Helpers builds from the server address, and
         * withPrefix adds "/api/v1/". When Helpers.IsURLValid rejects the result, a fixed loopback
         * address is returned instead, so callers always receive a non-empty string.
         */
        fun GetURL(withPrefix: Boolean = true): String {
            val connectionString = Helpers.GetURLEncodedConnectionString(
                GlobalSettings.READARR_IP_ADDRESS, true
            )
            val ph = StringBuilder()
            ph.append(connectionString)
            if (withPrefix) {
                ph.append("/api/v1/")
            }

            val urlString = ph.toString()
            val isUrlValid = Helpers.IsURLValid(urlString)
            if(!isUrlValid) return "http://127.0.0.1:8789/"
            return urlString
        }


        /**
         * Builds a raw OkHttp request outside Retrofit, so it carries its own key and auth
         * headers. The calendar moves back one month and then forward seven, so the range runs
         * from one month ago to six months ahead, with fixed UTC times percent-encoded in the
         * query.
         */
        fun getCalendarRequest(): Request? {
            var urlString = GetURL(false)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            val startOfMonth = dateFormat.format(calendar.time)
            calendar.add(Calendar.MONTH, 7)
            val endOfMonth = dateFormat.format(calendar.time)
            val first = "api/v1/calendar?unmonitored=${GlobalSettings.DASHBOARD_CALENDAR_SHOW_UNMONITORED_ALBUMS}&start=${startOfMonth}T05%3A00%3A00.000Z&end=${endOfMonth}T04%3A59%3A59.999Z"
            urlString = urlString+first
            val urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.READARR_IP_ADDRESS)
            val requestBuilder = Request.Builder()
            requestBuilder.url(urlString)
            requestBuilder.addHeader("X-Api-Key", GlobalSettings.READARR_API_KEY)
            // The Basic header is added up front here, unlike the Retrofit client, which adds
            // credentials only after a 401 challenge.
            if (urlAndAuth != null) {
                if (urlAndAuth.User != null && urlAndAuth.Pass != null) {
                    val build_auth = Credentials.basic(
                        urlAndAuth.User!!,
                        urlAndAuth.Pass!!
                    )
                    requestBuilder.addHeader("Authorization", build_auth)
                }
            }
            requestBuilder.addHeader("Content-Type", "application/json")
            return requestBuilder.build()
        }
    }
}
