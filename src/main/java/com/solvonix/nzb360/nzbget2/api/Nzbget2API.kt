/*
 * Sends JSON-RPC requests to an NZBget server and turns the replies into Gson trees, booleans, IDs
 * or a name/value map. Every public API method goes through call, which serialises arguments with
 * toJson and POSTs them to the shared endpoint using the shared http client. Every failure is
 * logged through ULogger and returns null, and ok reduces that result to a Boolean. The http
 * client and endpoint are module-wide state built by reloadApi from GlobalSettings, so settings
 * changes take effect only after reloadApi runs again. The request id counter is shared by all
 * calls and only grows.
 */
package com.solvonix.nzb360.nzbget2.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Thin wrapper over the NZBget JSON-RPC API (`/jsonrpc`). Every call POSTs a
 * `{"method","id","params"}` envelope and returns `body.result`. The client and
 * endpoint are built by [reloadApi] (called in `init`). All I/O runs on Dispatchers.IO.
 */
object Nzbget2API {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Assigned in reloadApi, which init runs before any member is used, so it is always set by the
     * first call.
     */
    private lateinit var http: OkHttpClient
    private lateinit var endpoint: HttpUrl
    /**
     * Starts at 1 and is read with getAndIncrement, so concurrent calls get distinct ids. The id
     * in the reply is never checked against it.
     */
    private val requestId = AtomicInteger(1)

    init {
        reloadApi()
    }

    /** JSON-RPC: POST `{"method","id","params"}`, return `body.result` or null on error. */
    private suspend fun call(method: String, params: Array<Any?>): JsonElement? = withContext(Dispatchers.IO) {
        val envelope = JsonObject().apply {
            addProperty("method", method)
            addProperty("id", requestId.getAndIncrement())
            val arr = JsonArray()
            // Each param becomes one positional array element, e.g. history(true) sends
            // "params":[true].
            for (p in params) arr.add(toJson(p))
            add("params", arr)
        }
        try {
            val request = Request.Builder()
                .url(endpoint)
                .post(envelope.toString().toRequestBody(JSON))
                .build()
            // use closes the response on every path, including the early null returns.
            http.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) {
                    log("$method failed: HTTP ${resp.code}")
                    return@use null
                }
                // An empty or missing body parses to JsonNull, which the cast turns into null, so
                // the call then yields null without logging anything.
                val root = JsonParser.parseString(resp.body?.string() ?: "") as? JsonObject
                // A JSON null error field means success, so it is treated like an absent one.
                val error = root?.get("error")?.takeUnless { it is JsonNull }
                if (error != null) {
                    // Uses error.message when the error is an object that has one, and otherwise
                    // the raw error JSON text.
                    val message = (error as? JsonObject)?.get("message")?.asString ?: error.toString()
                    log("$method failed: $message")
                    return@use null
                }
                // A null result becomes Kotlin null, which callers cannot tell apart from a
                // failure.
                root?.get("result")?.takeUnless { it is JsonNull }
            }
        } catch (e: Exception) {
            // Network errors, malformed JSON and thrown casts land here and are logged; the caller
            // just gets null.
            log("$method failed: $e")
            null
        }
    }

    /** False when the call failed or returned `false`; true otherwise. */
    private suspend fun ok(method: String, params: Array<Any?>): Boolean {
        val r = call(method, params) ?: return false
        // Only a JSON boolean false counts as failure; any other result, e.g. 0, a string or an
        // object, counts as success.
        return !(r.isJsonPrimitive && r.asJsonPrimitive.isBoolean && !r.asBoolean)
    }

    /**
     * Strings and all other objects go through toString, so a null param is sent as the string
     * "null".
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        is JsonElement -> value
        is Boolean -> com.google.gson.JsonPrimitive(value)
        is Number -> com.google.gson.JsonPrimitive(value)
        else -> com.google.gson.JsonPrimitive(value.toString())
    }

    // ─── Reload ─────────────────────────────────────────────────────────────
    fun reloadApi() {
        val context = MyApp.getAppContext()
        // Every reload builds a fresh client with a new cookie jar, which reads back cookies
        // stored by SharedPrefsCookiePersistor.
        val builder = TrustAllOkHttpClient.getTrustAllOkHttpClient().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
        }

        // Credentials embedded in the address win over the separately stored user/pass;
        // BasicAuth is attached only when both parts are present.
        val auth = Helpers.GetUrlAndAuth(GlobalSettings.NZBGET_IP_ADDRESS)
        val user: String?
        val pass: String?
        if (!auth?.User.isNullOrEmpty() && !auth?.Pass.isNullOrEmpty()) {
            user = auth?.User; pass = auth?.Pass
        } else {
            user = GlobalSettings.NZBGET_USERNAME
            pass = GlobalSettings.NZBGET_PASSWORD
        }
        // Computed once per reload and captured by the interceptor, so a credential change needs
        // another reloadApi.
        val credentials: String? =
            if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) Credentials.basic(user, pass) else null
        val headersText = GlobalSettings.NZBGET_CUSTOM_HEADERS.orEmpty()
        val customHeaders: List<CustomHeader> =
            if (headersText.isEmpty()) emptyList() else Helpers.getCustomHeadersList(context, headersText)
        // header replaces any existing Authorization header, while addHeader appends. A custom
        // header whose name already exists therefore adds a second value instead of replacing the
        // first.
        builder.addInterceptor(Interceptor { chain ->
            val b = chain.request().newBuilder()
            if (credentials != null) b.header("Authorization", credentials)
            customHeaders.forEach { b.addHeader(it.key, it.value) }
            chain.proceed(b.build())
        })
        http = builder.build()

        endpoint = try {
            val cleaned = Helpers.GetURLEncodedConnectionString(
                normalizedAddress(),
                true
            )
            cleaned.toHttpUrlOrNull()!!.resolve("jsonrpc")!!
        } catch (e: Exception) {
            // Any parse failure, including a !! on a null URL, falls back to the local default
            // endpoint.
            log("Error parsing connection string: $e")
            "http://127.0.0.1:6789/jsonrpc".toHttpUrl()
        }
    }

    /** NZBGET_IP_ADDRESS (schemed); fall back to localhost if empty/invalid. */
    private fun normalizedAddress(): String {
        val raw = GlobalSettings.NZBGET_IP_ADDRESS.orEmpty().trim()
        // Strings under five characters are rejected before parsing. An address without a scheme
        // fails toHttpUrlOrNull and is replaced by the local default.
        val valid = raw.length >= 5 && raw.toHttpUrlOrNull() != null
        val withScheme = if (valid) raw else "http://127.0.0.1:6789/"
        return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
    }

    // ─── API surface ────────────────────────────────────────────────────────
    suspend fun status(): JsonObject? = call("status", emptyArray()) as? JsonObject

    /**
     * Like the other readers, this returns null both when the call fails and when the result has
     * the wrong JSON type.
     */
    suspend fun listGroups(): JsonArray? = call("listgroups", arrayOf(0)) as? JsonArray

    suspend fun version(): String? =
        (call("version", emptyArray()) as? JsonPrimitive)?.asString

    suspend fun history(hidden: Boolean): JsonArray? =
        call("history", arrayOf(hidden)) as? JsonArray

    suspend fun config(): Map<String, String>? {
        val arr = call("config", emptyArray()) as? JsonArray ?: return null
        // Entries without a string Name are dropped and a missing Value becomes "". A repeated
        // Name keeps its last value because toMap overwrites earlier pairs.
        return arr.mapNotNull { e ->
            val obj = e as? JsonObject ?: return@mapNotNull null
            val name = (obj.get("Name") as? JsonPrimitive)?.asString ?: return@mapNotNull null
            name to ((obj.get("Value") as? JsonPrimitive)?.asString ?: "")
        }.toMap()
    }

    /** Returns the new NZBID assigned to the appended download (`> 0`), or null on
     *  failure. */
    suspend fun append(
        name: String,
        content: String,
        category: String,
        priority: Int,
        addFirst: Boolean
    ): Int? {
        // Sends nine positional arguments: name, content, category, priority and addFirst come
        // from the caller, and the rest are fixed.
        val r = call(
            "append",
            arrayOf(name, content, category, priority, false, addFirst, "", 0, "SCORE")
        ) as? JsonPrimitive ?: return null
        // Accepts a number, a boolean or a numeric string. True maps to 1, while false or a
        // non-numeric string maps to 0, which then yields null.
        val id = when {
            r.isNumber -> r.asInt
            r.isBoolean -> if (r.asBoolean) 1 else 0
            else -> r.asString.toIntOrNull() ?: 0
        }
        return if (id > 0) id else null
    }

    suspend fun resumeDownload(): Boolean = ok("resumedownload", emptyArray())
    suspend fun pauseDownload(): Boolean = ok("pausedownload", emptyArray())

    suspend fun resumePost(): Boolean = ok("resumepost", emptyArray())
    suspend fun pausePost(): Boolean = ok("pausepost", emptyArray())

    suspend fun resumeScan(): Boolean = ok("resumescan", emptyArray())
    suspend fun pauseScan(): Boolean = ok("pausescan", emptyArray())

    suspend fun rate(kbps: Int): Boolean =
        ok("rate", arrayOf<Any?>(if (kbps < 0) 0 else kbps))

    suspend fun scheduleResume(seconds: Int): Boolean =
        ok("scheduleresume", arrayOf<Any?>(seconds))

    suspend fun fetchFeeds(): Boolean = ok("fetchfeed", arrayOf(0))

    suspend fun reload(): Boolean = ok("reload", emptyArray())

    suspend fun clearLog(): Boolean = ok("clearlog", emptyArray())

    /** Sends an editqueue command for [ids]; false without a call when [ids] is empty. */
    suspend fun editQueue(
        editCommand: String,
        text: String,
        ids: Collection<Int>,
        offset: Int = 0
    ): Boolean {
        if (ids.isEmpty()) return false
        // The ids are pre-wrapped in a JsonArray, so toJson passes them through as one nested
        // array argument.
        val arr = JsonArray().apply { for (id in ids) add(id) }
        // The wire order is command, offset, text, ids, which differs from this method's parameter
        // order.
        return ok("editqueue", arrayOf<Any?>(editCommand, offset, text, arr))
    }

    suspend fun log(count: Int): JsonArray? =
        call("log", arrayOf(0, count)) as? JsonArray

    suspend fun serverVolumes(): JsonArray? =
        call("servervolumes", emptyArray()) as? JsonArray

    // ─── URL helpers ────────────────────────────────────────────────────────

    /** Web-UI URL (the jsonrpc endpoint is /jsonrpc; the UI is the bare host). */
    fun webUrl(): String {
        val raw = GlobalSettings.NZBGET_IP_ADDRESS.orEmpty()
        return if (raw.startsWith("http")) raw else "http://$raw"
    }

    /**
     * Every message is recorded at Error severity under the NZBget service.
     */
    private fun log(text: String) =
        ULogger.add(UniversalLoggingItem.ServiceType.NZBget, text, UniversalLoggingItem.Severity.Error)

}
