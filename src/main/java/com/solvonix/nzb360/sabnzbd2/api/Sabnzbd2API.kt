/*
 * Talks to a SABnzbd server over its JSON API and turns its loosely typed answers into app model
 * objects. reloadApi builds one OkHttp and Retrofit stack from GlobalSettings and stores it in
 * api. Every public method goes through call, which runs the request on the IO dispatcher and
 * returns null after logging any HTTP failure, exception or error body. Command methods wrap call
 * in ok to get a Boolean. Read methods pass the raw JsonElement to a parse function, which reads
 * fields through the coercion helpers at the end and falls back to "", 0 or false. The address,
 * credentials and custom headers are read only when the client is built, so changes to them apply
 * after reloadApi runs again; the API key is read on every request.
 */
package com.solvonix.nzb360.sabnzbd2.api

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.helpers.UrlAndAuth
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import kotlin.text.Charsets

/**
 * SABnzbd API client. [Endpoints] returns raw [JsonElement]s, which are read with the lenient
 * coercion helpers at the bottom of this object.
 */
object Sabnzbd2API {

    // --- Retrofit service (lenient JSON; parsed with local coercion helpers below) ---
    private interface Endpoints {
        /**
         * Each endpoint returns Call<JsonElement>, so a response of any JSON shape still
         * deserializes and the parsers below decide what to read. The apikey parameter is not
         * declared here because the interceptor built in reloadApi adds it to every request.
         */
        @GET("api?mode=fullstatus&skip_dashboard=1&output=json")
        fun fullStatus(): Call<JsonElement>

        /**
         * Generic endpoint for modes that take no extra parameters: server_stats, get_cats,
         * warnings, rss_now, pause, restart and resume all pass through it.
         */
        @GET("api?output=json")
        fun mode(@Query("mode") mode: String): Call<JsonElement>

        /**
         * getQueue calls this without an argument, so the default limit of 0 is always sent.
         */
        @GET("api?mode=queue&start=0&output=json")
        fun queue(@Query("limit") limit: Int = 0): Call<JsonElement>

        @GET("api?mode=history&start=0&output=json")
        fun history(
            @Query("limit") limit: Int,
            @Query("failed_only") failedOnly: Int,
            @Query("archive") archive: Int,
            @Query("search") search: String? = null,
        ): Call<JsonElement>

        @GET("api?mode=warnings&name=clear&output=json")
        fun clearWarnings(): Call<JsonElement>

        @GET("api?mode=get_config&section=servers&output=json")
        fun serversConfig(): Call<JsonElement>

        @GET("api?mode=get_config&section=misc&output=json")
        fun miscConfig(@Query("keyword") keyword: String): Call<JsonElement>

        @GET("api?mode=config&name=speedlimit&output=json")
        fun setSpeedLimit(@Query("value") value: String): Call<JsonElement>

        @GET("api?mode=config&name=set_pause&output=json")
        fun pauseFor(@Query("value") minutes: Int): Call<JsonElement>

        /**
         * For these batch endpoints, value carries one or more nzo ids joined with commas by the
         * callers below.
         */
        @GET("api?mode=queue&name=pause&output=json")
        fun pauseJobs(@Query("value") ids: String): Call<JsonElement>

        @GET("api?mode=queue&name=resume&output=json")
        fun resumeJobs(@Query("value") ids: String): Call<JsonElement>

        @GET("api?mode=queue&name=delete&del_files=1&output=json")
        fun deleteJobs(@Query("value") ids: String): Call<JsonElement>

        /**
         * clearHistory also uses this endpoint and passes its own string as value instead of a
         * joined id list.
         */
        @GET("api?mode=history&name=delete&output=json")
        fun deleteHistory(@Query("value") ids: String, @Query("del_files") deleteFiles: Int): Call<JsonElement>

        @GET("api?mode=queue&name=rename&output=json")
        fun rename(@Query("value") nzoId: String, @Query("value2") newName: String): Call<JsonElement>

        /**
         * Same mode and name as rename; the extra value3 parameter carries the job password.
         */
        @GET("api?mode=queue&name=rename&output=json")
        fun renameWithPassword(
            @Query("value") nzoId: String,
            @Query("value2") newName: String,
            @Query("value3") password: String,
        ): Call<JsonElement>

        @GET("api?mode=queue&name=priority&output=json")
        fun setPriority(@Query("value") nzoId: String, @Query("value2") priority: Int): Call<JsonElement>

        @GET("api?mode=change_cat&output=json")
        fun setCategory(@Query("value") ids: String, @Query("value2") category: String): Call<JsonElement>

        @GET("api?mode=switch&output=json")
        fun move(@Query("value") nzoId: String, @Query("value2") newPos: Int): Call<JsonElement>

        @GET("api?mode=queue&name=change_complete_action&output=json")
        fun setFinishAction(@Query("value") value: String): Call<JsonElement>

        /**
         * A null password leaves out the password parameter.
         */
        @GET("api?mode=retry&output=json")
        fun retry(@Query("value") id: String, @Query("password") password: String? = null): Call<JsonElement>

        /**
         * The NZB travels as a multipart part, and the other options go in the query string; any
         * null option is left out.
         */
        @Multipart
        @POST("api?mode=addfile&output=json")
        fun addFile(
            @Part file: MultipartBody.Part,
            @Query("nzbname") nzbname: String?,
            @Query("cat") category: String,
            @Query("priority") priority: Int?,
            @Query("pp") postProcessing: Int?,
        ): Call<JsonElement>

        /**
         * The name parameter carries the URL to fetch, not a job name.
         */
        @GET("api?mode=addurl&output=json")
        fun addUrl(
            @Query("name") url: String,
            @Query("cat") category: String,
            @Query("nzbname") nzbname: String?,
            @Query("priority") priority: Int?,
            @Query("pp") postProcessing: Int?,
        ): Call<JsonElement>
    }

    // --- Retrofit plumbing ---
    private lateinit var api: Endpoints

    /**
     * Runs on first access to the object, so api is always initialized before any endpoint is
     * called.
     */
    init {
        reloadApi()
    }

    /** Address of the SABnzbd web interface, with a scheme added when it has none. */
    fun webUrl(): String {
        val ip = GlobalSettings.SABNZBD_IP_ADDRESS ?: ""
        return if (ip.startsWith("http")) ip else "http://$ip"
    }

    private fun normalizedAddress(): String {
        val address = (GlobalSettings.SABNZBD_IP_ADDRESS ?: "").trim()
        // An address under 5 characters, or one OkHttp cannot parse as an http(s) URL, falls back
        // to the loopback default. The trailing slash is added because Retrofit requires a base
        // URL ending in "/".
        if (address.length < 5 || address.toHttpUrlOrNull() == null) return "http://127.0.0.1:8084/"
        return if (address.endsWith("/")) address else "$address/"
    }

    private fun log(message: String) {
        // Every message from this object is logged with Error severity, whatever its cause.
        ULogger.add(UniversalLoggingItem.ServiceType.SABnzbd, message, UniversalLoggingItem.Severity.Error)
    }

    /**
     * The endpoint lambda is invoked inside the IO context, so both creating the Call and the
     * blocking execute stay off the caller's thread. The label in what only prefixes log lines. A
     * successful response with no body yields null without logging.
     */
    private suspend fun call(what: String, endpoint: () -> Call<JsonElement>): JsonElement? {
        return withContext(Dispatchers.IO) {
            try {
                val response = endpoint().execute()
                if (!response.isSuccessful) {
                    log("$what failed: HTTP ${response.code()}")
                    return@withContext null
                }
                val body = response.body()
                val obj = body?.obj()
                // status false with an `error` key is a real error.
                if (obj != null && obj.has("error") && obj["status"]?.asStringOrNull() == "false") {
                    log("$what failed: ${obj.str("error")}")
                    return@withContext null
                }
                body
            } catch (e: Exception) {
                log("$what failed: $e")
                null
            }
        }
    }

    /**
     * The result is true on success. A body that is not an object, such as an array or a bare
     * value, counts as success, and so does an object without a status. Only a status equal to
     * "false" in any case gives false. For example {"status":"False"} gives false and
     * {"status":true} gives true. Bodies with status false and an error key were already turned
     * into null by call.
     */
    private suspend fun ok(what: String, endpoint: () -> Call<JsonElement>): Boolean {
        val result = call(what, endpoint) ?: return false
        val obj = result.obj() ?: return true
        val status = obj["status"]?.asStringOrNull()
        return status == null || !status.equals("false", ignoreCase = true)
    }

    /**
     * Builds a new client and service from the current settings and replaces api. Calls already in
     * flight keep the previous instance.
     */
    fun reloadApi() {
        val context: Context = MyApp.getAppContext()
        val trustAllOkHttpClient = TrustAllOkHttpClient.getTrustAllOkHttpClient()
        trustAllOkHttpClient.connectTimeout(20, TimeUnit.SECONDS)
        trustAllOkHttpClient.readTimeout(30, TimeUnit.SECONDS)
        // Cookies are kept in shared preferences through the persistor, so a session cookie
        // outlives this client and the process.
        trustAllOkHttpClient.cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
        // Credentials are taken from the address setting once here; the authenticator lambda
        // closes over this snapshot.
        val urlAndAuth: UrlAndAuth? = Helpers.GetUrlAndAuth(GlobalSettings.SABNZBD_IP_ADDRESS)
        // Answer a 401 challenge once with basic credentials; give up if they were already sent.
        trustAllOkHttpClient.authenticator(Authenticator { _, response ->
            val request = response.request
            if (request.header("Authorization") != null) return@Authenticator null
            // A missing user or password is sent as an empty string rather than skipping the
            // header.
            request.newBuilder()
                .header("Authorization", Credentials.basic(urlAndAuth?.User ?: "", urlAndAuth?.Pass ?: "", Charsets.UTF_8))
                .build()
        })
        val customHeaders = GlobalSettings.SABNZBD_CUSTOM_HEADERS ?: ""
        // An empty header setting skips parsing entirely and yields no extra headers.
        val customHeadersList: List<CustomHeader> =
            if (customHeaders.isEmpty()) emptyList() else Helpers.getCustomHeadersList(context, customHeaders)
        // The interceptor runs for every request. setQueryParameter replaces any existing apikey
        // instead of adding a second one. addHeader appends, so it does not remove a header of the
        // same name that is already present.
        trustAllOkHttpClient.interceptors().add(Interceptor { chain ->
            val originalRequest = chain.request()
            val urlWithApiKey = originalRequest.url.newBuilder()
                .setQueryParameter("apikey", GlobalSettings.SABNZBD_API_KEY ?: "")
                .build()
            val builder = originalRequest.newBuilder().url(urlWithApiKey)
            for (customHeader in customHeadersList) {
                builder.addHeader(customHeader.key, customHeader.value)
            }
            chain.proceed(builder.build())
        })
        // If the encoded connection string makes baseUrl throw, the service is built against the
        // loopback default with only the Gson converter. That is enough because every endpoint
        // returns JsonElement.
        api = try {
            Retrofit.Builder()
                .baseUrl(Helpers.GetURLEncodedConnectionString(normalizedAddress(), true))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(trustAllOkHttpClient.build())
                .build()
        } catch (e: Exception) {
            log("Error parsing connection string: $e")
            Retrofit.Builder()
                .baseUrl("http://127.0.0.1:8084/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(trustAllOkHttpClient.build())
                .build()
        }.create(Endpoints::class.java)
    }

    // --- connection ---
    suspend fun getFullStatus(): SabFullStatus? {
        // Null when the request fails or the body has no status object.
        return call("fullstatus") { api.fullStatus() }?.let { parseFullStatus(it) }
    }

    suspend fun getServerStats(): SabServerStats? {
        // The servers object is keyed by server id. Each value's total becomes the byte count, and
        // a missing or non-object value counts as 0.
        val root = call("server_stats") { api.mode("server_stats") }?.obj() ?: return null
        val servers = root.obj("servers")
        val perServer = servers?.entrySet()?.map { it.key to (it.value.obj()?.long("total") ?: 0L) } ?: emptyList()
        // Friendly names: one extra get_config round-trip, only when ids came back.
        val display: Map<String, String> = if (perServer.isEmpty()) emptyMap() else getServerDisplayNames()
        return SabServerStats(
            day = root.long("day"),
            week = root.long("week"),
            month = root.long("month"),
            total = root.long("total"),
            servers = perServer.map { (id, bytes) ->
                SabServerTotal(id, display[id].orEmpty().ifBlank { id }, bytes)
            },
        )
    }

    /** server id -> display name from `get_config`/`servers`. */
    private suspend fun getServerDisplayNames(): Map<String, String> {
        // The name field is used as the key that matches the ids from server_stats. If two entries
        // share a name, associate keeps the last one.
        val config = call("get_config") { api.serversConfig() }?.obj()?.obj("config") ?: return emptyMap()
        return config.arr("servers")?.mapNotNull { it.obj() }
            ?.associate { it.str("name") to it.str("displayname") }
            ?: emptyMap()
    }

    // --- queue read ---
    suspend fun getQueue(): SabQueue? = call("queue") { api.queue() }?.let { parseQueue(it) }

    suspend fun getHistory(limit: Int, failedOnly: Boolean, archive: Boolean, search: String? = null): SabHistory? =
        call("history") { api.history(limit, if (failedOnly) 1 else 0, if (archive) 1 else 0, search?.let { LooseSearch(it).getWildcard() }) }?.let { parseHistory(it) }

    /** Line speed in bytes/s (0 = unlimited), or `null` when it can't be read. */
    suspend fun getLineSpeedBytes(): Double? {
        // findString searches the whole response, so bandwidth_max is found however deeply the
        // config nests it. A missing key gives null, not 0.
        val raw = call("get_config") { api.miscConfig("bandwidth_max") } ?: return null
        val bandwidth = findString(raw, "bandwidth_max") ?: return null
        if (bandwidth.isBlank()) return 0.0 // key present but empty = unlimited.
        // Unparseable text gives null. For example "10M" gives 10 × 1024 × 1024 = 10485760.0.
        return (parseBandwidth(bandwidth) ?: return null).takeIf { it >= 0 } ?: 0.0
    }

    suspend fun getCategories(): List<String>? {
        val items = call("get_cats") { api.mode("get_cats") }?.obj()?.arr("categories") ?: return null
        // Entries that are not primitives, such as nested objects, arrays or JSON null, are
        // dropped rather than failing the list.
        return items.mapNotNull { it.asStringOrNull() }
    }

    suspend fun getWarnings(): List<SabWarning>? {
        val warnings = call("warnings") { api.mode("warnings") }?.obj()?.arr("warnings") ?: return null
        // Accepts both object entries and bare strings. A bare string gets time 0, so the
        // descending sort places it after every warning that has a positive time.
        return warnings.mapNotNull { item ->
            when (item) {
                is JsonObject -> SabWarning(
                    text = item.str("text"),
                    type = item.str("type"),
                    time = item.long("time"),
                )
                is JsonPrimitive -> SabWarning(item.asString, "", 0L)
                else -> null
            }
        }.sortedByDescending { it.time }
    }

    suspend fun clearWarnings(): Boolean = ok("warnings clear") { api.clearWarnings() }

    suspend fun setSpeedLimit(value: String): Boolean = ok("speedlimit") { api.setSpeedLimit(value) }
    suspend fun pauseFor(minutes: Int): Boolean = ok("set_pause") { api.pauseFor(minutes) }

    /**
     * The collection is joined with commas, so an empty collection sends an empty value.
     */
    suspend fun pauseJobs(nzoIds: Collection<String>): Boolean = ok("pause jobs") { api.pauseJobs(nzoIds.joinToString(",")) }
    suspend fun resumeJobs(nzoIds: Collection<String>): Boolean = ok("resume jobs") { api.resumeJobs(nzoIds.joinToString(",")) }
    suspend fun deleteJobs(nzoIds: Collection<String>): Boolean = ok("delete jobs") { api.deleteJobs(nzoIds.joinToString(",")) }
    suspend fun deleteHistory(nzoIds: Collection<String>, deleteFiles: Boolean): Boolean =
        ok("history delete") { api.deleteHistory(nzoIds.joinToString(","), if (deleteFiles) 1 else 0) }

    suspend fun rename(nzoId: String, newName: String): Boolean = ok("rename") { api.rename(nzoId, newName) }

    suspend fun setQueuePassword(nzoId: String, newName: String, password: String): Boolean =
        ok("rename+password") { api.renameWithPassword(nzoId, newName.removePrefix("ENCRYPTED / "), password) }

    suspend fun setPriority(nzoIds: Collection<String>, priority: SabPriority): Boolean =
        ok("priority") { api.setPriority(nzoIds.joinToString(","), priority.value) }

    suspend fun setCategory(nzoIds: Collection<String>, category: String): Boolean =
        ok("change_cat") { api.setCategory(nzoIds.joinToString(","), category) }

    suspend fun move(nzoId: String, newPos: Int): Boolean = ok("switch") { api.move(nzoId, newPos) }

    suspend fun setFinishAction(action: SabFinishAction): Boolean =
        ok("change_complete_action") { api.setFinishAction(action.apiValue) }

    suspend fun clearHistory(failedOnly: String, deleteFiles: Boolean): Boolean =
        ok("history clear") { api.deleteHistory(failedOnly, if (deleteFiles) 1 else 0) }

    suspend fun addUrl(url: String, category: String, options: SabAddOptions = SabAddOptions()): Boolean =
        ok("addurl") { api.addUrl(url, category.ifBlank { "*" }, options.apiName, options.apiPriority, options.postProcessing?.value) }

    suspend fun addFile(file: File, filename: String, category: String, options: SabAddOptions = SabAddOptions()): Boolean {
        val name = file.name
        val body = file.asRequestBody("application/x-nzb".toMediaTypeOrNull())
        // The multipart field is "name", with the file's own name as the upload filename. The
        // nzbname query parameter uses options.apiName when it is non-null, otherwise the filename
        // argument.
        val part = MultipartBody.Part.createFormData("name", name, body)
        return ok("addfile") { api.addFile(part, options.apiName ?: filename, category.ifBlank { "*" }, options.apiPriority, options.postProcessing?.value) }
    }

    /**
     * These four use the generic mode endpoint, so they share its single mode parameter and
     * nothing else.
     */
    suspend fun fetchRssNow(): Boolean = ok("rss_now") { api.mode("rss_now") }
    suspend fun pauseAll(): Boolean = ok("pause") { api.mode("pause") }
    suspend fun restart(): Boolean = ok("restart") { api.mode("restart") }
    suspend fun resumeAll(): Boolean = ok("resume") { api.mode("resume") }

    suspend fun retry(nzoId: String, password: String? = null): Boolean =
        ok("retry") { api.retry(nzoId, password) }

    // --- parsers ---
    private fun parseFullStatus(data: JsonElement): SabFullStatus? {
        val status = data.obj()?.obj("status") ?: return null
        // A blank value or the strings "false" and "null" all mean that no newer release is
        // reported.
        val newRelease = status.str("new_release").takeIf { it.isNotBlank() && it != "false" && it != "null" }
        val servers = status.arr("servers")
            ?.mapNotNull { item ->
                val server = item.obj() ?: return@mapNotNull null
                SabNewsServer(
                    name = server.str("servername"),
                    active = server.bool("serveractive"),
                    activeConnections = server.int("serveractiveconn"),
                    totalConnections = server.int("servertotalconn"),
                    error = server.str("servererror"),
                )
            }
            ?: emptyList()
        return SabFullStatus(
            version = status.str("version"),
            uptime = status.str("uptime"),
            newRelease = newRelease,
            diskFreeNorm = status.str("diskspace1_norm"),
            servers = servers,
        )
    }

    private fun parseHistory(data: JsonElement): SabHistory? {
        val history = data.obj()?.obj("history") ?: return null
        val slots = history.arr("slots")
            ?.mapNotNull { item ->
                val slot = item.obj() ?: return@mapNotNull null
                SabHistorySlot(
                    nzoId = slot.str("nzo_id"),
                    name = slot.str("name"),
                    category = slot.str("category").ifBlank { "*" },
                    status = slot.str("status"),
                    actionLine = slot.str("action_line"),
                    failMessage = slot.str("fail_message"),
                    sizeText = slot.str("size"),
                    bytes = slot.long("bytes"),
                    completed = slot.long("completed"),
                    storage = slot.str("storage"),
                    url = slot.str("url"),
                    downloadTimeSec = slot.int("download_time"),
                    postProcTimeSec = slot.int("postproc_time"),
                    stageLog = slot.arr("stage_log")?.mapNotNull { stage ->
                        val obj = stage.obj() ?: return@mapNotNull null
                        SabStage(
                            name = obj.str("name"),
                            actions = obj.arr("actions")
                                ?.mapNotNull { action -> action.asStringOrNull() }
                                ?: emptyList(),
                        )
                    } ?: emptyList(),
                    downloadedBytes = slot.long("downloaded"),
                    postProcessing = slot.str("pp"),
                    script = slot.str("script"),
                )
            }
            ?: emptyList()
        return SabHistory(
            daySize = history.str("day_size"),
            weekSize = history.str("week_size"),
            monthSize = history.str("month_size"),
            totalSize = history.str("total_size"),
            totalSlots = history.int("noofslots"),
            slots = slots,
        )
    }

    private fun parseQueue(data: JsonElement): SabQueue? {
        val queue = data.obj()?.obj("queue") ?: return null
        // Parsed as a double and truncated so that values such as "50.0" also read. For example
        // "50" becomes 50, and "100" becomes 100, which is dropped later by the 1..99 check.
        val speedLimitPct = queue.str("speedlimit").toDoubleOrNull()?.toInt()
        val slots = queue.arr("slots")
            ?.mapNotNull { item ->
                val slot = item.obj() ?: return@mapNotNull null
                val mb = slot.double("mb")
                SabQueueSlot(
                    nzoId = slot.str("nzo_id"),
                    index = slot.int("index"),
                    name = slot.str("filename"),
                    category = slot.str("cat").ifBlank { "*" },
                    status = slot.str("status"),
                    priority = SabPriority.from(slot.str("priority")),
                    mb = mb,
                    mbLeft = slot.double("mbleft"),
                    percentage = slot.int("percentage"),
                    timeLeft = slot.str("timeleft"),
                    labels = slot.arr("labels")
                        ?.mapNotNull { label -> label.asStringOrNull() }
                        ?: emptyList(),
                    avgAge = slot.str("avg_age"),
                    healthPercent = if (mb > 0.0) {
                        (1.0 - slot.double("mbmissing") / mb).times(100.0).coerceIn(0.0, 100.0)
                    } else null,
                    mbMissing = slot.double("mbmissing"),
                )
            }
            ?: emptyList()
        return SabQueue(
            status = queue.str("status"),
            paused = queue.bool("paused"),
            pauseSecondsLeft = parsePauseInt(queue.str("pause_int")),
            kbPerSec = queue.double("kbpersec"),
            mb = queue.double("mb"),
            mbLeft = queue.double("mbleft"),
            sizeLeft = queue.str("sizeleft"),
            timeLeft = queue.str("timeleft"),
            speedLimitPercent = speedLimitPct?.takeIf { it in 1..99 },
            speedLimitAbsBytes = queue.str("speedlimit_abs").toDoubleOrNull()?.takeIf { it > 0.0 },
            finishAction = SabFinishAction.from(queue.str("finishaction")),
            diskFreeNorm = queue.str("diskspace1_norm"),
            diskFreeGb = queue.str("diskspace1").toDoubleOrNull(),
            diskTotalGb = queue.str("diskspacetotal1").toDoubleOrNull(),
            haveWarnings = queue.int("have_warnings"),
            version = queue.str("version"),
            totalSlots = queue.int("noofslots_total").takeIf { it > 0 } ?: slots.size,
            slots = slots,
        )
    }

    /** Parses a bandwidth value such as `"10M"` or `"500 k"` into bytes. */
    internal fun parseBandwidth(value: String): Double? {
        val match = Regex("^\\s*([\\d.]+)\\s*([KMGkmg]?)").find(value) ?: return null
        val number = match.groupValues[1].toDoubleOrNull() ?: return null
        return when (match.groupValues[2].uppercase(Locale.ROOT)) {
            "K" -> number * 1024.0
            "M" -> number * 1024.0 * 1024.0
            "G" -> number * 1024.0 * 1024.0 * 1024.0
            else -> number
        }
    }

    /** Remaining timed pause from `pause_int` ("m:ss") in seconds, or null when there is none. */
    internal fun parsePauseInt(value: String): Int? {
        // Blank and "0" mean no timed pause.
        if (value.isBlank() || value == "0") return null
        val parts = value.trim().removePrefix("-").split(":")
        val minutes = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val seconds = parts.getOrNull(1)?.toIntOrNull() ?: 0
        // For example "5:30" gives 5 × 60 + 30 = 330. A value without a colon, such as "7", counts
        // as minutes only, so it gives 420.
        val total = minutes * 60 + seconds
        // Totals of 0 or less give null, so "0:00" gives null. A value starting with "-" is parsed
        // without the sign but still gives null.
        return total.takeIf { it > 0 && !value.startsWith("-") }
    }

    // --- JSON helpers ---
    /** Depth-first search for the first primitive stored under [key]. */
    private fun findString(element: JsonElement, key: String): String? {
        // Entries are searched in iteration order, and the first hit wins. If the key matches but
        // its value is an object or array, that match yields nothing, the value is not searched
        // inside, and the search moves on.
        when (element) {
            is JsonObject -> for ((name, value) in element.asJsonObject.entrySet()) {
                val found = if (name == key) value.asStringOrNull() else findString(value, key)
                if (found != null) return found
            }
            is JsonArray -> for (item in element.asJsonArray) {
                val found = findString(item, key)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Numbers and booleans come back as their text, for example true as "true". JsonNull is not a
     * JsonPrimitive, so it gives null.
     */
    private fun JsonElement.asStringOrNull(): String? = (this as? JsonPrimitive)?.asString

    private fun JsonElement.obj(): JsonObject? = this as? JsonObject

    private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

    private fun JsonObject.arr(key: String): JsonArray? = this[key] as? JsonArray

    /** A field as a String, or "" if absent, null or not a primitive. */
    private fun JsonObject.str(key: String): String =
        this[key]?.takeIf { it !is JsonNull }?.asStringOrNull() ?: ""

    private fun JsonObject.bool(key: String): Boolean {
        val value = str(key)
        // Only "true" in any case, or "1", counts as true; "yes", "0", "" and a missing key are
        // all false.
        return value.equals("true", ignoreCase = true) || value == "1"
    }

    /**
     * Surrounding whitespace is trimmed. A missing or non-numeric field gives 0.0, so " 1.5 "
     * gives 1.5 and "" gives 0.0.
     */
    private fun JsonObject.double(key: String): Double = str(key).trim().toDoubleOrNull() ?: 0.0

    /**
     * Goes through double, so "3.9" truncates toward zero to 3 and non-numeric text gives 0.
     */
    private fun JsonObject.int(key: String): Int = double(key).toInt()

    /**
     * Parsing as a double first lets decimal or exponent text read. For example "1.5e3" gives 1500
     * and "123.9" gives 123.
     */
    private fun JsonObject.long(key: String): Long = str(key).trim().toDoubleOrNull()?.toLong() ?: 0L
}
