/*
 * Wraps the Tautulli HTTP API. The constructor builds one OkHttp client and one Retrofit instance
 * from GlobalSettings and creates the TautulliAPIs proxy. Each public method then runs one
 * blocking call through that proxy and folds the outcome into a NetworkCallResponse. The server
 * address and any basic-auth credentials are read once, at construction, while the API key and
 * custom headers are read again on every request. The call methods log failures through ULogger
 * and report them as a status code and message instead of throwing. The companion object holds
 * pure helpers that turn a Session into display strings and build image-proxy URLs.
 */
package com.solvonix.nzb360.tautulli.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity.Error
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.google.gson.GsonBuilder

class TautulliAPI {

    /**
     * Assigned last in init, after one of the two branches has set retrofit; every call method
     * goes through it.
     */
    private val tautulliAPIs: TautulliAPIs
    /**
     * Declared lateinit because it is set in either the try or the catch branch below; both
     * branches assign it, so it is initialized before tautulliAPIs is created from it.
     */
    private lateinit var retrofit : Retrofit

    /**
     * Written by the interceptor on each request that has custom headers configured, and read only
     * there, so it holds the list parsed for the latest such request.
     */
    private var customHeaders: List<CustomHeader>? = null

    init {
        // Timeouts, redirect following, connection specs, the authenticator and the interceptor
        // are all set on this builder before build() is called in the Retrofit setup, so they
        // apply to the single client used for every call.
        val TautulliClient = TrustAllOkHttpClient.getTrustAllOkHttpClient()
        TautulliClient.connectTimeout(60, TimeUnit.SECONDS)
        TautulliClient.readTimeout(60, TimeUnit.SECONDS)
        TautulliClient.writeTimeout(60, TimeUnit.SECONDS)
        TautulliClient.followRedirects(true)
        TautulliClient.followSslRedirects(true)

        // TLS spec that allows every cipher suite and TLS version the platform enables
        val allEnabledSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .allEnabledCipherSuites()
            .allEnabledTlsVersions()
            .build()

        TautulliClient.connectionSpecs(
            listOf(
                ConnectionSpec.CLEARTEXT,
                allEnabledSpec
            )
        )

        val auth = Helpers.GetUrlAndAuth(GlobalSettings.TAUTULLI_IP_ADDRESS)
        // The authenticator is installed only when the parsed address yields both a user and a
        // password; otherwise a 401 goes straight back to the call methods.
        if(auth != null&& auth.User != null && auth.Pass != null) {
            TautulliClient.authenticator(object : Authenticator {

                // OkHttp calls this after a 401 and sends the returned request again; returning
                // null ends that loop, so the 401 reaches the call methods, which report it as
                // "API key incorrect".
                override fun authenticate(route: Route?, response: Response): Request? {

                    // refused with the credentials already sent (a wrong API key): the 401 stands
                    if (response.request.header("Authorization") != null) return null

                    val credentials =
                        Credentials.basic(auth.User, auth.Pass, Charsets.UTF_8)
                    // newBuilder keeps the original URL and headers, including the custom headers
                    // added by the interceptor, so only Authorization changes on the retry.
                    val interceptedRequest =
                        response.request.newBuilder().header("Authorization", credentials)
                            .build()
                    return interceptedRequest
                }
            })
        }

        // Added as an application interceptor, so it runs once per call. The authenticator's retry
        // happens further down the chain and does not rerun this code, but the retried request is
        // copied from one that already carries these headers.
        val customHeaderInterceptor = object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val requestBuilder =
                    request.newBuilder()
                // The setting is checked and parsed again on each request, so header edits take
                // effect without rebuilding the client; an empty setting adds no headers.
                if (GlobalSettings.TAUTULLI_CUSTOM_HEADERS.isNotEmpty())
                {
                    customHeaders =
                        Helpers.getCustomHeadersList(MyApp.appContext, GlobalSettings.TAUTULLI_CUSTOM_HEADERS)
                    customHeaders?.forEach { customHeader ->
                        val (name, value) = customHeader
                        // addHeader appends rather than replaces, so a name that repeats in the
                        // list, or that is already on the request, is sent more than once.
                        requestBuilder.addHeader(name, value)
                    }
                }
                val newRequest = requestBuilder.build()
                return chain.proceed(newRequest)
            }
        }
        TautulliClient.interceptors().add(customHeaderInterceptor)
        // The same deserializer is registered for the primitive double, long and int types, so
        // Gson uses it for every response field declared with one of those types.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType, CustomNumberDeserializer())
        gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType, CustomNumberDeserializer())
        gsonBuilder.registerTypeAdapter(Int::class.javaPrimitiveType, CustomNumberDeserializer())
        val gson = gsonBuilder.create()

        // baseUrl throws when the address cannot be parsed as an HTTP URL; the catch logs the
        // error and builds a fallback so that construction still completes.
        try {
            retrofit = Retrofit.Builder()
                .baseUrl(GlobalSettings.TAUTULLI_IP_ADDRESS + "/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(TautulliClient.build())
                .build()
        }catch (ex: Exception){
            ULogger.add(
                ServiceType.Tautulli, "Error parsing connection string: $ex)",
                Error
            )
            // The fallback keeps tautulliAPIs assignable; requests made through it go to the
            // loopback address, not the configured server.
            retrofit = Retrofit.Builder()
                .baseUrl("http://127.0.0.1/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(TautulliClient.build())
                .build()
        }

        tautulliAPIs = retrofit.create(TautulliAPIs::class.java)
    }

    companion object {

        /**
         * Builds the full image URL as a plain string, with the API key placed directly in the
         * query. img is inserted as given, a null img becomes an empty value, rating_key is added
         * only when it is non-null, and size sets the height. Example: img
         * "/library/metadata/5/thumb" with the defaults ends in
         * "&height=210&width=210&img_format=png&img=/library/metadata/5/thumb".
         */
        fun GetImage(img: String?, rating_key: Int? = null, size: Int = 210, width: Int = 210,): String {
            val img_val = img ?: ""
            val rating_key_str = if (rating_key != null) "&rating_key=$rating_key" else ""
            return GlobalSettings.TAUTULLI_IP_ADDRESS + "/api/v2?cmd=pms_image_proxy" +
                    "&apikey=" + GlobalSettings.TAUTULLI_API_KEY + "&height=" + size +
                    "&width=" + width + "&img_format=png" + "&img=${img_val}$rating_key_str"
        }

        /**
         * Only the exact values "transcode" and "copy" are recognised; anything else, including an
         * empty decision, reads as "Direct Play". Example: a transcode with transcode_throttled 0
         * and transcode_speed 1.5 gives "Transcode (Speed: 1.5x)", while throttled 1 gives
         * "Transcode (Throttled)" whatever the speed.
         */
        fun GetStreamTypeStringFromSession (session: Session): String {
            if (session.transcode_decision == "transcode")
                return StringBuilder("Transcode").apply {
                    if (session.transcode_throttled == 1)
                        append(" (Throttled)")
                    else
                        append(" (Speed: ${session.transcode_speed}x)")
                }.toString()
            else if (session.transcode_decision == "copy")
                return "Direct Stream"
            else
                return "Direct Play"
        }

        /**
         * Builds one of three shapes, keyed on stream_audio_decision. Transcode shows the source
         * language and codec, an arrow, then the stream codec and layout. Copy shows only the
         * stream side under "Direct Stream". Every other value starts with the decision text
         * itself. Codecs are uppercased with Locale.ROOT, so the result does not depend on the
         * device language.
         */
        fun GetAudioStringFromSession (session: Session): String {
            if (session.stream_audio_decision == "transcode")   //transcode
            {
                // "(side)" is stripped from the channel layout before capitalizing, so "5.1(side)"
                // becomes "5.1"; with source codec "dts" and stream codec "aac", the middle part
                // reads "DTS → AAC".
                return capitalizeWords(session.stream_audio_decision) + " (" +
                        capitalizeWords(session.audio_language) + " - " + session.audio_codec.uppercase(
                    Locale.ROOT) +
                        " → " + session.stream_audio_codec.uppercase(Locale.ROOT) + " " +
                        capitalizeWords(session.stream_audio_channel_layout.replace("(side)", "")) +
                        ")"
            } else if (session.stream_audio_decision == "copy")
            {
                return "Direct Stream (${capitalizeWords(session.audio_language)} - ${
                    session.stream_audio_codec.uppercase(
                        Locale.ROOT
                    )
                } " +
                    capitalizeWords(session.stream_audio_channel_layout.replace("(side)", "")) +
                    ")"
            } else   // direct play
            {
                val builder = StringBuilder()
                builder.apply {
                    append(capitalizeWords(session.stream_audio_decision))
                    // An empty audio_language drops the language-and-dash prefix, so only the
                    // codec and layout appear inside the parentheses.
                    if (session.audio_language.isNotEmpty())
                        append(" (" + capitalizeWords(session.audio_language) + " - ")
                    else
                        append(" (")
                    val str = "${session.stream_audio_codec.uppercase(Locale.ROOT)} " +
                            capitalizeWords(
                                session.stream_audio_channel_layout.replace(
                                    "(side)",
                                    ""
                                )
                            )
                    append(str)
                    append(")")
                }
                return builder.toString()
            }
        }

        /**
         * Builds one of three shapes, keyed on stream_video_decision. Transcode lists the source
         * codec and resolution, an arrow, then the stream codec, dynamic range and stream
         * resolution, adding HW markers when the hardware decode or encode fields are non-empty.
         * Copy lists only the stream side. Any other decision uses the source fields. The dynamic
         * range is left out only when it equals "SDR" exactly.
         */
        fun GetVideoStringFromSession (session: Session): String {
            if (session.stream_video_decision == "transcode") {
                val builder = StringBuilder()
                builder.apply {
                    append(capitalizeWords(session.stream_video_decision))
                    append(" ")
                    append("(" + session.video_codec.uppercase(Locale.ROOT))
                    if (session.transcode_hw_decode.isNotEmpty()) {
                        append(" HW")
                    }
                    append(" " + session.video_full_resolution)
                    append(" → " + session.stream_video_codec.uppercase(Locale.ROOT))
                    if (session.transcode_hw_encode.isNotEmpty()) {
                        append(" HW ")
                    }
                    if (session.stream_video_dynamic_range != "SDR") {
                        append(" " + session.stream_video_dynamic_range)
                    }
                    append(session.stream_video_full_resolution + ")")
                }
                return builder.toString()
            } else if (session.stream_video_decision == "copy") {
                // Example: stream codec "hevc", resolution "4k" and range "HDR" give "Direct
                // Stream (HEVC 4k HDR)".
                val builder = StringBuilder()
                builder.apply {
                    append("Direct Stream (")
                    append(session.stream_video_codec.uppercase(Locale.ROOT))
                    append(" " + session.stream_video_full_resolution)
                    if (session.stream_video_dynamic_range != "SDR") {
                        append(" " + session.stream_video_dynamic_range)
                    }
                    append(")")
                }
                return builder.toString()
            } else   //direct play
            {
                // Reads video_dynamic_range, the source value, rather than the stream value used
                // by the other two branches.
                val builder = StringBuilder()
                builder.apply {
                    append(capitalizeWords(session.stream_video_decision))
                    append(" ")
                    append("(" + session.video_codec.uppercase(Locale.ROOT))
                    append(" " + session.video_full_resolution)
                    if (session.video_dynamic_range != "SDR") {
                        append(" " + session.video_dynamic_range)
                    }
                    append(")")
                }
                return builder.toString()
            }
        }

        /**
         * Only "transcode" shows a conversion; every other decision, "copy" included, is labelled
         * "Direct Play" with the stream container. Example: container "mkv" and stream_container
         * "mp4" give "Converting (MKV → MP4)".
         */
        fun GetContainerStringFromSession(session: Session): String {
            if (session.stream_container_decision == "transcode") {
                return "Converting" + " " + "(" + session.container.uppercase(Locale.ROOT) + " → " +
                        session.stream_container.uppercase(Locale.ROOT) +
                        ")"
            }else {
                return "Direct Play" + " " + "(" + session.stream_container.uppercase(Locale.ROOT) +
                        ")"
            }
        }
    }

    enum class ImageType {
        cover,
        poster,
        fanart
    }

    /**
     * execute() blocks the calling thread until the reply arrives. Both 400 and 401 are reported
     * as 401 with "API key incorrect", and other HTTP errors keep their own code and message. A
     * null body makes !! throw, and the catch turns that into the 500 result.
     */
    fun getServerInfo() : NetworkCallResponse<Any?>{
        try {
            val respone= tautulliAPIs.getServerInfo().execute()

            return if (respone.isSuccessful)
            {
                NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                NetworkCallResponse(401, "API key incorrect", null)
            } else
                NetworkCallResponse(respone.code(), respone.message(), null)
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
                )

            return NetworkCallResponse(500, "Unknown error, enable logging.", null)
        }
    }

    /**
     * Unlike getServerInfo, HTTP errors other than 400 and 401 are not passed through: they fall
     * out of the try and get the same 500 result as an exception.
     */
    fun getActivity() : NetworkCallResponse<SessionResponse>{
        try {
            val respone= tautulliAPIs.getActivity().execute()

            if (respone.isSuccessful)
            {
                return NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                return NetworkCallResponse(401, "API key incorrect", null)
            }
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )
        }
        return NetworkCallResponse(500, "Unknown error, enable logging.", null)
    }

    /**
     * cmd picks the chart endpoint, while the path fixes y_axis to plays. timeRange is always
     * passed, so the interface default of 30 is not used here. Errors map as in getActivity.
     */
    fun getChartData(cmd: String, timeRange: Int) : NetworkCallResponse<ChartData>{
        try {
            val respone= tautulliAPIs.getChartData(cmd = cmd, timeRange = timeRange).execute()

            if (respone.isSuccessful)
            {
                return NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                return NetworkCallResponse(401, "API key incorrect", null)
            }
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )
        }
        return NetworkCallResponse(500, "Unknown error, enable logging.", null)
    }

    /**
     * A null userID makes Retrofit omit the user_id parameter, so the request covers all users, up
     * to the 100 rows fixed in the path. For any other failing status, the error body from
     * ULogger.errorBodyOf is logged before the method falls through to the 500 result.
     */
    fun getHistory(userID: Int? = null) : NetworkCallResponse<RecordsWithDataResponse<HistoryItem>>{
        try {
            val respone= tautulliAPIs.getHistory(userId = userID).execute()

            if (respone.isSuccessful)
            {
                return NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                return NetworkCallResponse(401, "API key incorrect", null)
            }

            val errorBody = ULogger.errorBodyOf(respone)
            ULogger.add(
                ServiceType.Tautulli,
                "GetHistory failed — $errorBody",
                Error
            )
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )
        }
        return NetworkCallResponse(500, "Unknown error, enable logging.", null)
    }

    /**
     * The session key is converted with toInt inside the try, so a failed conversion is also
     * logged and reported as 500. The Void reply has no body to read, so success carries null
     * data.
     */
    fun terminateSession(session: Session, message: String) : NetworkCallResponse<Any?>{
        try {
            val respone = tautulliAPIs.terminateSession(
                sessionKey = session.session_key.toInt(),
                sessionId = session.session_id,
                message = message
            ).execute()

            return if (respone.isSuccessful)
            {
                NetworkCallResponse(200, "good to go", null)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                NetworkCallResponse(401, "API key incorrect", null)
            } else
                NetworkCallResponse(respone.code(), respone.message(), null)
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )

            return NetworkCallResponse(500, "Unknown error, enable logging.", null)
        }
    }

    /**
     * Requests up to 1000 users in ascending order; errors map as in getActivity.
     */
    fun getUsers() : NetworkCallResponse<RecordsWithDataResponse<User>> {
        try {
            val respone= tautulliAPIs.getUsers().execute()

            if (respone.isSuccessful)
            {
                return NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                return NetworkCallResponse(401, "API key incorrect", null)
            }
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )
        }
        return NetworkCallResponse(500, "Unknown error, enable logging.", null)
    }

    /**
     * timeRange is forwarded to get_home_stats; errors map as in getActivity.
     */
    fun getStats(timeRange: Int) : NetworkCallResponse<List<Stat>> {
        try {
            val respone= tautulliAPIs.getStats(timeRange = timeRange).execute()

            if (respone.isSuccessful)
            {
                return NetworkCallResponse(200, "success", respone.body()!!.response.data)
            }
            else if (respone.code() == 400 || respone.code() == 401) {
                return NetworkCallResponse(401, "API key incorrect", null)
            }
        }catch (e: Exception) {
            ULogger.add(
                ServiceType.Tautulli, e.message.toString(),
                Error
            )
        }
        return NetworkCallResponse(500, "Unknown error, enable logging.", null)
    }

    interface TautulliAPIs {
        @GET("v2?cmd=get_activity")
        fun getActivity(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY,
        ): Call<TautulliResponse<SessionResponse>>

        /**
         * The path has no cmd; the caller's cmd parameter supplies the endpoint.
         */
        @GET("v2?y_axis=plays")
        fun getChartData(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY,
            @Query("cmd") cmd: String,
            @Query("time_range") timeRange: Int = 30
        ): Call<TautulliResponse<ChartData>>

        @GET("v2?cmd=get_history&length=100")
        fun getHistory(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY,
            @Query("user_id") userId: Int?
        ): Call<TautulliResponse<RecordsWithDataResponse<HistoryItem>>>

        @GET("v2?cmd=get_server_info")
        fun getServerInfo(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY
        ): Call<TautulliResponse<ServerInfoResponse>>

        @GET("v2?cmd=get_home_stats")
        fun getStats(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY,
            @Query("time_range") timeRange: Int = 30
        ): Call<TautulliResponse<List<Stat>>>

        @GET("v2?cmd=get_users_table&length=1000&order_dir=asc")
        fun getUsers(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY
        ): Call<TautulliResponse<RecordsWithDataResponse<User>>>

        /**
         * With a Void return type, Retrofit discards the reply body, so only the status code is
         * used.
         */
        @GET("v2?cmd=terminate_session")
        fun terminateSession(
            @Query("apikey") apiKey: String = GlobalSettings.TAUTULLI_API_KEY,
            @Query("session_key") sessionKey: Int,
            @Query("session_id") sessionId: String,
            @Query("message") message: String
        ): Call<Void>
    }
}
