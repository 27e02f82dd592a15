/*
 * Talks to an Unraid server's GraphQL endpoint through an Apollo client and turns each generated
 * query Data object into the app's own model types. Each public fetch or action method runs one
 * query or mutation and checks the errors: a message listed in API_KEY_ERRORS becomes
 * UNAUTHORIZED, and other errors mostly become UNKNOWN. Otherwise the method passes response.data
 * through one of the top-level toModel overloads, or simply reports true for mutations. The client
 * is built from GlobalSettings at construction and again in rebuildApiClient, which has to run
 * after the server address, API key or custom headers change. The top-level helpers format sizes,
 * rates, durations, dates and temperatures, keep a rolling network history, resolve container
 * WebUI templates, and supply random demo values.
 */
package com.solvonix.nzb360.unraid.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.solvonix.nzb360.ArchiveBundleOfNotificationsMutation
import com.solvonix.nzb360.ArchiveNotificationMutation
import com.solvonix.nzb360.ArrayInfoQuery
import com.solvonix.nzb360.ContainerLogsQuery
import com.solvonix.nzb360.CpuTelemetryInfoQuery
import com.solvonix.nzb360.DockerInfoLegacyQuery
import com.solvonix.nzb360.DockerInfoQuery
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MetricsInfoQuery
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.NetworkMetricsInfoQuery
import com.solvonix.nzb360.NotificationsInfoQuery
import com.solvonix.nzb360.ParityHistoryQuery
import com.solvonix.nzb360.RebootVMMutation
import com.solvonix.nzb360.RefreshDockerDigestsMutation
import com.solvonix.nzb360.RestartDockerMutation
import com.solvonix.nzb360.StartArrayMutation
import com.solvonix.nzb360.StartDockerMutation
import com.solvonix.nzb360.StartParityCheckMutation
import com.solvonix.nzb360.StartVMMutation
import com.solvonix.nzb360.StopArrayMutation
import com.solvonix.nzb360.StopDockerMutation
import com.solvonix.nzb360.StopVMMutation
import com.solvonix.nzb360.SystemInfoQuery
import com.solvonix.nzb360.UpdateAllContainersMutation
import com.solvonix.nzb360.UpdateContainerMutation
import com.solvonix.nzb360.UpsInfoQuery
import com.solvonix.nzb360.VMInfoQuery
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.type.NotificationFilter
import com.solvonix.nzb360.type.NotificationType
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.random.Random

/**
 * timeout is in seconds; generateCustomHttpClient applies it to the connect, read, write, call and
 * WebSocket close timeouts of every client this instance builds.
 */
class UnraidAPI(val timeout: Long = 138) {

    /**
     * Read once here and again only in rebuildApiClient. The interceptor gets the list when the
     * client is built, so changing this field alone does not affect the live client.
     */
    private var customHeaders: List<CustomHeader> = Helpers.getCustomHeadersList(
        MyApp.getAppContext(),
        GlobalSettings.UNRAID_CUSTOM_HEADERS,
    )

    /**
     * Matched by exact equality against each GraphQL error message. Text that only contains one of
     * these strings, or any other wording, falls through to the method's generic error branch.
     */
    val API_KEY_ERRORS = setOf(
        "Invalid API key format",
        "API key validation failed"
    )

    // Whether this server knows the isUpdateAvailable field on docker containers.
    // Detected on the first docker request; afterwards the legacy docker query is used
    // until the client is rebuilt.
    private var supportsUpdateAvailable = true
    /**
     * Built eagerly in the field initializer, so constructing UnraidAPI needs UNRAID_API_KEY to be
     * non-null; otherwise the !! throws here. The endpoint is the configured address with
     * "/graphql" appended verbatim.
     */
    var apolloClient: ApolloClient = ApolloClient.Builder().apply {
        val client = generateCustomHttpClient(timeout)
        okHttpClient(client)
        serverUrl(GlobalSettings.UNRAID_IP_ADDRESS + "/graphql")
        // The key and the current customHeaders are captured in the interceptor at build time;
        // later edits reach requests only through rebuildApiClient.
        val interceptor = ApiKeyInterceptor(GlobalSettings.UNRAID_API_KEY!!, customHeaders)
        val interceptorsList = mutableListOf(interceptor)
        httpInterceptors(interceptorsList)
    }.build()

    /**
     * This is the only fetch that treats non-auth GraphQL errors as success. The caller gets
     * Success(null) and cannot tell it apart from a server that has no UPS.
     */
    suspend fun fetchUpsInfo(): Result<UpsInfo?, APIError>? {
        val response = apolloClient.query(UpsInfoQuery()).execute()

        // The loop returns on the first auth error it finds. Errors after that are not examined,
        // and a response with only other errors falls through to the line below.
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            // Other errors are treated as a successful response without UPS info
            return Result.Success(null)
        }else{
            // A server without a UPS lists no devices: no UPS info (toModel needs the first device)
            val data = response.data?.takeIf { it.upsDevices.isNotEmpty() }
            // The takeIf filter guarantees that toModel sees at least one device. It does not
            // guarantee that the device's chargeLevel and loadPercentage are set, and toModel
            // dereferences both with !!.
            return Result.Success(data?.toModel())
        }
    }

    /**
     * Any failure, whether a GraphQL error, null data or a thrown exception, becomes null. A
     * missing telemetry section therefore never fails fetchMetricsInfo. In demo mode the query
     * still runs, and random values are produced only if it succeeds.
     */
    private suspend fun fetchCpuTelemetry(demo: Boolean): CpuTelemetry? {
        return try {
            val response = apolloClient.query(CpuTelemetryInfoQuery()).execute()
            // The demo flag is passed on so that toModel can replace the real package readings
            // with random ones.
            if (!response.hasErrors() && response.data != null) response.data!!.toModel(demo) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null on any error or exception, so fetchMetricsInfo can still return memory and CPU
     * load without network rates.
     */
    private suspend fun fetchNetworkMetrics(demo: Boolean): List<NetworkMetric>? {
        // Demo mode sends no request at all and returns the generated interface list.
        if (demo) return fakeNetworkMetrics()
        return try {
            val response = apolloClient.query(NetworkMetricsInfoQuery()).execute()
            if (!response.hasErrors() && response.data != null) response.data!!.toModel() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * demo defaults to true, so callers that want real server values must pass false. Exceptions
     * from execute are not caught here and reach the caller.
     */
    suspend fun fetchMetricsInfo(demo: Boolean = true): Result<MetricsInfo?, APIError>? {
        val response = apolloClient.query(MetricsInfoQuery()).execute()

        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            // Null data ends the call with Success(null) before the two extra requests are made.
            val metricsInfo = response.data?.toModel(demo) ?: return Result.Success(null)
            // Telemetry and network are fetched one after the other, after the main query. A call
            // therefore costs up to three round trips, and each of the two extra requests is
            // allowed to fail on its own.
            val telemetry = fetchCpuTelemetry(demo)
            val networkMetrics = fetchNetworkMetrics(demo)
            // The two extra results overwrite the corresponding fields of the mapped metrics, so a
            // null from either helper clears that field.
            return Result.Success(metricsInfo.copy(cpuTelemetry = telemetry, network = networkMetrics))
        }
    }

    /**
     * Unlike fetchMetricsInfo, this method catches exceptions and maps them to UNKNOWN. A non-auth
     * GraphQL error still returns Success(null), while a clean response without data returns
     * UNKNOWN.
     */
    suspend fun fetchNetworkInfo(demo: Boolean = true): Result<List<NetworkMetric>?, APIError>? {
        if (demo) return Result.Success(fakeNetworkMetrics())
        return try {
            val response = apolloClient.query(NetworkMetricsInfoQuery()).execute()
            if (response.hasErrors()) {
                response.errors?.forEach { error ->
                    if (API_KEY_ERRORS.contains(error.message)) {
                        return Result.Error(APIError.UNAUTHORIZED)
                    }
                }
                Result.Success(null)
            } else {
                // This branch is reached only when there are no errors; missing data here is the
                // only case that reports UNKNOWN.
                response.data?.let { Result.Success(it.toModel()) } ?: Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * demo defaults to true and is passed on to toModel, which then replaces disk temperatures and
     * sizes with random numbers.
     */
    suspend fun fetchArrayInfo(demo: Boolean = true): Result<ArrayInfo, APIError>? {
        val response = apolloClient.query(ArrayInfoQuery()).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            // Any non-auth GraphQL error gives UNKNOWN; the error text is neither logged nor
            // returned.
            return Result.Error(APIError.UNKNOWN)
        } else {
            // A null Data, or one that toModel cannot map, falls through to the UNKNOWN return
            // below.
            val data = response.data?.toModel(demo)
            data?.let {
                return Result.Success(it)
            }
            return Result.Error(APIError.UNKNOWN);
        }
    }

    /**
     * Mirrors fetchArrayInfo, but toModel has no demo variant and sets an unparseable status to
     * UNKNOWN.
     */
    suspend fun fetchParityHistoryInfo(): Result<ParityHistoryInfo, APIError>? {
        val response = apolloClient.query(ParityHistoryQuery()).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            val data = response.data?.toModel()
            data?.let {
                return Result.Success(it)
            }
            return Result.Error(APIError.UNKNOWN);
        }
    }

    /**
     * Used once the server has rejected the isUpdateAvailable field. It queries containers without
     * that field, so every container from this path reports isUpdateAvailable = false.
     */
    private suspend fun fetchDockerInfoLegacy(): Result<DockerInfo, APIError> {
        val response = apolloClient.query(DockerInfoLegacyQuery()).execute()
        if (response.hasErrors()){
            // Only the first error is logged. A null message is logged as the text "null", because
            // toString is called on the nullable value.
            val msg = response.errors?.firstOrNull()?.message
            ULogger.add(UniversalLoggingItem.ServiceType.Unraid,msg.toString(), UniversalLoggingItem.Severity.Error)
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(it.toModel())
            } ?: run {
                // Reached when there were no GraphQL errors and no data. response.exception may
                // also be null, in which case "null" is logged.
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,response.exception?.message.toString(), UniversalLoggingItem.Severity.Error)
                return Result.Error(APIError.UNKNOWN)
            }
        }
    }

    /**
     * Probes once per client. The first call queries isUpdateAvailable; if the server rejects it,
     * the flag is cleared and the legacy query runs in the same call. Later calls skip straight to
     * the legacy query until rebuildApiClient sets the flag back to true.
     */
    suspend fun fetchDockerInfo(): Result<DockerInfo, APIError> {
        // The flag is a plain field with no locking, so concurrent first calls may each send the
        // full query before one of them clears it.
        if (!supportsUpdateAvailable) {
            return fetchDockerInfoLegacy()
        }

        val response = apolloClient.query(DockerInfoQuery()).execute()
        if (response.hasErrors()){
            // Prefix matching is case-insensitive. Any "Cannot query field" error counts, not only
            // one about isUpdateAvailable. For example, a server that lacks some other requested
            // field also switches this client to the legacy query.
            val isUpdateAvailableError = response.errors?.any { error ->
                error.message.startsWith("isUpdateAvailable", ignoreCase = true) ||
                error.message.startsWith("Cannot query field", ignoreCase = true)
            } ?: false

            // This check runs before the auth check, so a response with both an auth error and a
            // field error retries with the legacy query instead of returning UNAUTHORIZED.
            if (isUpdateAvailableError) {
                supportsUpdateAvailable = false
                return fetchDockerInfoLegacy()
            }

            val msg = response.errors?.firstOrNull()?.message
            ULogger.add(UniversalLoggingItem.ServiceType.Unraid,msg.toString(), UniversalLoggingItem.Severity.Error)
            // The auth mapping is the same as in the legacy path, but it is reached only when no
            // field-support error was found.
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(it.toModel())
            } ?: run {
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,response.exception?.message.toString(), UniversalLoggingItem.Severity.Error)
                return Result.Error(APIError.UNKNOWN)
            }
        }
    }

    /**
     * The filter is fixed, built from NotificationType.UNREAD and 20, so every call sends the same
     * filter and callers cannot change it.
     */
    suspend fun fetchNotificationInfo(): Result<NotificationsInfo, APIError>? {
        // create is called through the generated companion; whatever it builds is passed unchanged
        // as the query variable.
        val filter = NotificationsInfoQuery.Companion.create(NotificationType.UNREAD, 20)
        val response = apolloClient.query(NotificationsInfoQuery(filter)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            val data = response.data?.toModel()
            data?.let {
                return Result.Success(it)
            }
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Success means only that the mutation returned non-null data. The payload is not inspected,
     * so the result is true or an error, never false.
     */
    suspend fun archiveNotification(id: String): Result<Boolean, APIError> {
        val response = apolloClient.mutation(ArchiveNotificationMutation(id)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            // A non-null data object always yields true; a response with neither errors nor data
            // yields UNKNOWN.
            response.data?.let { return Result.Success(true) }
                ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * All the ids go in one mutation. Success is judged on the whole batch, not per id, and an
     * empty list is sent as is.
     */
    suspend fun archiveBundleOfNotification(ids: List<String>): Result<Boolean, APIError> {
        val response = apolloClient.mutation(ArchiveBundleOfNotificationsMutation(ids = ids)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let { return Result.Success(true) }
                ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns the lines as the server sent them; no limits or tail length are set by this call.
     */
    suspend fun fetchContainerLogs(containerId: String): Result<ContainerLogsInfo, APIError>? {
        val response = apolloClient.query(ContainerLogsQuery(containerId)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            val data = response.data?.toModel()
            data?.let {
                return Result.Success(it)
            }
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Unlike most fetches, this one has a non-null Result type. Every branch returns either the
     * mapped VMs or an error.
     */
    suspend fun fetchVMInfo(): Result<VMInfo, APIError> {
        val response = apolloClient.query(VMInfoQuery()).execute()
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(it.toModel())
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * demo defaults to true. toModel returns null when mapping throws, and that null is turned
     * into UNKNOWN below.
     */
    suspend fun fetchSystemInfo(demo: Boolean = true): Result<SystemInfo, APIError> {
        val response = apolloClient.query(SystemInfoQuery()).execute()
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                // The inner return leaves the whole function with UNKNOWN when toModel fails, so
                // Success is never built around a null.
                return Result.Success(it.toModel(demo) ?: return Result.Error(APIError.UNKNOWN))
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * This wraps fetchSystemInfo with demo = false for callers that need a
     * CompletableFuture. Each call creates a new scope on Dispatchers.IO, and cancelling the
     * returned future does not cancel the launched coroutine.
     */
    fun fetchSystemInfoAsync(): CompletableFuture<Result<SystemInfo, APIError>> {
        // The future is completed only from inside the coroutine. A caller that blocks on get()
        // waits until the request finishes or the client's call timeout expires.
        val resultFuture = CompletableFuture<Result<SystemInfo, APIError>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = fetchSystemInfo(demo = false)
                resultFuture.complete(result)
            } catch (e: Exception) {
                // Exceptions thrown by execute are passed to the future before they are logged.
                // fetchSystemInfo's own error results arrive through complete as normal values.
                resultFuture.completeExceptionally(e)
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,e.message.toString(), UniversalLoggingItem.Severity.Error)
            }
        }

        return resultFuture
    }

    /**
     * Reloads the headers and replaces apolloClient with a new instance built from the current
     * GlobalSettings. Calls already in progress keep the instance they started with.
     */
    fun rebuildApiClient() {
        customHeaders = Helpers.getCustomHeadersList(
            MyApp.getAppContext(),
            GlobalSettings.UNRAID_CUSTOM_HEADERS,
        )

        // Same construction as the field initializer, so UNRAID_API_KEY must again be non-null or
        // this throws.
        apolloClient = ApolloClient.Builder().apply {
            val client = generateCustomHttpClient(timeout)
            okHttpClient(client)
            serverUrl(GlobalSettings.UNRAID_IP_ADDRESS + "/graphql")
            httpInterceptors(mutableListOf(ApiKeyInterceptor(GlobalSettings.UNRAID_API_KEY!!, customHeaders)))
        }.build()

        // Resetting the flag makes the next fetchDockerInfo probe isUpdateAvailable again, because
        // the new address may point at a different server.
        supportsUpdateAvailable = true
    }

    /**
     * Like every mutation method below, this returns true for any non-null data, UNAUTHORIZED for
     * a listed key error, and UNKNOWN otherwise.
     */
    suspend fun restartDocker(containerId: String): Result<Boolean, APIError> {
        val response = apolloClient.mutation(RestartDockerMutation(containerId)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * shouldStart only chooses between the start and stop mutations; the error handling after it
     * is shared.
     */
    suspend fun setArrayState(shouldStart: Boolean): Result<Boolean, APIError> {
        val response = if(shouldStart) apolloClient.mutation(StartArrayMutation()).execute()
        else apolloClient.mutation(StopArrayMutation()).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * true sends StartDockerMutation and false sends StopDockerMutation for the same container id.
     */
    suspend fun setDockerState(setStartedState: Boolean, containerId: String): Result<Boolean, APIError> {
        val response = if(setStartedState) apolloClient.mutation(StartDockerMutation(containerId)).execute()
        else apolloClient.mutation(StopDockerMutation(containerId)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * true starts and false stops the VM. Pause, resume and reboot are not reachable through this
     * flag.
     */
    suspend fun setVMState(setStartedState: Boolean, vmId: String): Result<Boolean, APIError> {
        val response = if(setStartedState) apolloClient.mutation(StartVMMutation(vmId)).execute()
        else apolloClient.mutation(StopVMMutation(vmId)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Uses its own mutation rather than a stop followed by a start, so the result reflects a
     * single request.
     */
    suspend fun rebootVM(vmId: String): Result<Boolean, APIError> {
        val response = apolloClient.mutation(RebootVMMutation(vmId)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * correct is passed straight to the mutation; runParityCheck below exposes it under the name
     * writeCorrections.
     */
    suspend fun startParityCheck(correct: Boolean): Result<Boolean, APIError> {
        val response = apolloClient.mutation(StartParityCheckMutation(correct)).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            response.data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Updates one container by id. updateContainer below is an alias with the same result rules.
     */
    suspend fun updateDockerContainer(containerId: String): Result<Boolean, APIError> {
        val response = apolloClient.mutation(UpdateContainerMutation(containerId)).execute()
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Takes no container list, and success is reported for the whole request only.
     */
    suspend fun updateAllDockerContainers(): Result<Boolean, APIError> {
        val response = apolloClient.mutation(UpdateAllContainersMutation()).execute()
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns true once the mutation's data is non-null. This method does not fetch the container
     * list again to show new update flags.
     */
    suspend fun refreshDockerDigests(): Result<Boolean, APIError> {
        val response = apolloClient.mutation(RefreshDockerDigestsMutation()).execute()
        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        }else{
            val data = response.data
            data?.let {
                return Result.Success(true)
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    // The view model's action names for the mutations above.

    suspend fun startDocker(containerId: String): Result<Boolean, APIError> = setDockerState(true, containerId)

    suspend fun stopDocker(containerId: String): Result<Boolean, APIError> = setDockerState(false, containerId)

    suspend fun updateContainer(containerId: String): Result<Boolean, APIError> = updateDockerContainer(containerId)

    suspend fun updateAllContainers(): Result<Boolean, APIError> = updateAllDockerContainers()

    suspend fun startVM(vmId: String): Result<Boolean, APIError> = setVMState(true, vmId)

    suspend fun stopVM(vmId: String): Result<Boolean, APIError> = setVMState(false, vmId)

    suspend fun startArray(): Result<Boolean, APIError> = setArrayState(true)

    suspend fun stopArray(): Result<Boolean, APIError> = setArrayState(false)

    /**
     * writeCorrections is passed unchanged as the correct argument of startParityCheck.
     */
    suspend fun runParityCheck(writeCorrections: Boolean): Result<Boolean, APIError> = startParityCheck(writeCorrections)

    suspend fun archive(id: String): Result<Boolean, APIError> = archiveNotification(id)

    suspend fun archiveAll(ids: List<String>): Result<Boolean, APIError> = archiveBundleOfNotification(ids)
}

/**
 * Counts calendar days in the system time zone, not 24-hour periods. An instant at 23:30 yesterday
 * gives 1 even if it was only 40 minutes ago.
 */
fun daysAgo(dateTime: String): Int {
    // Besides empty text, the literal "null" returns 0. This is the text that toString produces
    // for a null value, as with the parity date in toModel.
    if (dateTime.isEmpty() || dateTime == "null") return 0
    val begin = dateTime
    // Instant.parse throws DateTimeParseException for text it does not accept, and nothing here
    // catches it.
    val beginPureDate = Instant.parse(begin).atZone(ZoneId.systemDefault()).toLocalDate()
    val nowPureDate = LocalDate.now()
    return ChronoUnit.DAYS.between(beginPureDate, nowPureDate).toInt()
}
/**
 * Normalises a timestamp that carries an offset to ISO instant text in UTC. Text without an offset
 * fails to parse and returns an empty string.
 */
fun formatToIsoUtc(dateString: String): String {
    return try {
        // For example, a time at 12:00 with offset +02:00 comes out as 10:00 with a Z suffix.
        val offsetDateTime = OffsetDateTime.parse(dateString)
        DateTimeFormatter.ISO_INSTANT.format(offsetDateTime.toInstant())
    } catch (e: Exception) {
        "" // Or throw exception, based on error handling strategy
    }
}
/**
 * Splits seconds into days, hours and minutes and drops leftover seconds. For example, 90061 gives
 * 1 day (86400), then 1 hour (3600) from the 3661 left, then 1 minute from 61, so "1 day, 1 hour,
 * 1 minute".
 */
fun formatDuration(seconds: Long): String {
    var remainingSeconds = seconds
    val days = remainingSeconds / (24 * 60 * 60)
    remainingSeconds %= (24 * 60 * 60)
    val hours = remainingSeconds / (60 * 60)
    remainingSeconds %= (60 * 60)
    val minutes = remainingSeconds / 60

    val parts = mutableListOf<String>()
    // Days and hours appear only when they are greater than zero, so 3600 prints just "1 hour".
    if (days > 0) parts.add("$days ${if(days == 1L) "day" else "days"}")
    if (hours > 0) parts.add("$hours ${if(hours == 1L) "hour" else "hours"}")
    // Minutes are also printed when nothing else was, so any input under 60 seconds gives "0
    // minutes" instead of an empty string.
    if (minutes > 0 || parts.isEmpty()) parts.add("$minutes ${if(minutes == 1L) "minute" else "minutes"}")
    return parts.joinToString(", ")
}
/**
 * Same format as formatDuration, but measured from a parsed instant up to now. toModel for system
 * info passes os.uptime here, so that field is read as a start instant, not as a count of seconds.
 */
fun formatDurationFromNow(dateString: String): String {
    val startInstant = Instant.parse(dateString) // This will throw an exception if the format is not valid
    val endInstant = Instant.now() // Current time in UTC

    // Calculate the duration between the two instants
    val duration = Duration.between(startInstant, endInstant)

    // Calculate days, hours, and minutes from the duration
    val days = duration.toDays()
    // Days are removed before hours are taken, so hours stay in 0..23 and minutes in 0..59. For
    // example, 25 h 30 m gives 1 day, 1 hour, 30 minutes.
    val hours = duration.minusDays(days).toHours()
    val minutes = duration.minusDays(days).minusHours(hours).toMinutes()

    // Build the formatted string using a list
    val parts = mutableListOf<String>()
    if (days > 0) parts.add("$days ${if (days == 1L) "day" else "days"}")
    if (hours > 0) parts.add("$hours ${if (hours == 1L) "hour" else "hours"}")
    if (minutes > 0 || parts.isEmpty()) parts.add("$minutes ${if (minutes == 1L) "minute" else "minutes"}")

    // Join the list items with a comma and space
    return parts.joinToString(", ")
}
/**
 * si is the divisor, 1024 by default, and the unit list ends at PB, so larger values stay in PB
 * with a big number.
 */
fun formatBytes(bytes: Long, si: Int = 1024): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")

    var size = bytes.toDouble()
    var unitIndex = 0

    // Each step divides once and moves up one unit. For example, 1536 gives 1.5 KB, and 1073741824
    // divides three times to exactly 1 GB.
    while (size >= si && unitIndex < units.size - 1) {
        size /= si
        unitIndex++
    }

    // Use %.1f for one decimal place, or %.0f for no decimal places
    val formatted = if (size % 1.0 == 0.0) {
        "%.0f %s".format(size, units[unitIndex])  // No decimals (e.g., 108 GB)
    } else {
        "%.1f %s".format(size, units[unitIndex])  // One decimal place (e.g., 108.1 GB)
    }

    // replace removes every ".0" in the text. For example, 2.04 KB formats as "2.0 KB" and becomes
    // "2 KB", so the output shows at most one decimal and no trailing zero.
    return formatted.replace(".0", "")  // Remove unnecessary zeros
}
/**
 * The input is already in kilobytes, so the first unit is KB and the divisor is 1000 by default.
 * For example, 1500000 KB goes to 1500 MB and then to 1.5 GB.
 */
fun formatKilobytes(kilobytes: Long, si: Int = 1000): String {
    val units = arrayOf("KB", "MB", "GB", "TB", "PB")

    var size = kilobytes.toDouble()
    var unitIndex = 0

    // Convert from kilobytes to the appropriate unit
    while (size >= si && unitIndex < units.size - 1) {
        size /= si
        unitIndex++
    }

    // Format the size with one decimal place
    val formatted = "%.1f %s".format(size, units[unitIndex])
    // Here every value is formatted with one decimal first, so whole numbers depend on this
    // replace: 2000000 KB gives "2.0 GB" and then "2 GB".
    return formatted.replace(".0", "") // Remove unnecessary ".0"
}
/**
 * Chooses days by calendar date first and sub-day units only for the same local date, so 20
 * minutes across midnight reads "1d ago". Text that fails to parse returns an empty string rather
 * than throwing.
 */
fun formatRelativeAge(isoUtc: String, includeParentheses: Boolean = true): String {
    if (isoUtc.isEmpty()) return ""
    return try {
        val zone = ZoneId.systemDefault()
        val instant = Instant.parse(isoUtc)
        val zdt = instant.atZone(zone)
        val now = ZonedDateTime.now()

        val datePart = zdt.toLocalDate()
        // The difference uses local dates in the system zone. It is positive for past instants,
        // and the same-day branch below handles 0.
        val days = ChronoUnit.DAYS.between(datePart, now.toLocalDate())

        // On the same day, the largest non-zero unit is used: 2 h 10 m gives "2h ago", 5 m 30 s
        // gives "5m ago", and 40 s gives "40s ago".
        val relativeTimePart = if (days == 0L) {
            val seconds = ChronoUnit.SECONDS.between(zdt, now)
            val minutes = ChronoUnit.MINUTES.between(zdt, now)
            val hours = ChronoUnit.HOURS.between(zdt, now)

            if (hours > 0) {
                "${hours}h ago"
            } else if (minutes > 0) {
                "${minutes}m ago"
            } else {
                "${seconds}s ago"
            }
        } else {
            "${days}d ago"
        }

        if(includeParentheses) {
            "($relativeTimePart)"
        }else{
            relativeTimePart
        }
    } catch (_: DateTimeParseException) {
        ""
    }
}

/**
 * Formats an instant as a local date with an English ordinal suffix. Both empty input and any
 * exception give an empty string.
 */
fun formatDateWithSuffix(dateString: String, shortMonth: Boolean = false, omitYearIfCurrent: Boolean = false): String {
    if (dateString.isEmpty()) return ""
    return try {
        val zone = ZoneId.systemDefault()
        val instant = Instant.parse(dateString)
        val date = instant.atZone(zone).toLocalDate()

        // The month name follows the device locale, while getDaySuffix always returns English
        // suffixes.
        val month = date.month.getDisplayName(if(shortMonth) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())
        val day = date.dayOfMonth
        val year = date.year

        val suffix = getDaySuffix(day)

        // The year is compared with the current local year, so only dates in this calendar year
        // drop it when omitYearIfCurrent is true.
        if (omitYearIfCurrent && year == LocalDate.now().year) {
            // Return without year if it's the current year
            "$month $day$suffix"
        } else {
            // Return with year otherwise
            "$month $day$suffix, $year"
        }
    } catch (_: Exception) {
        ""
    }
}

/**
 * Days 11 to 13 are checked first, because their last digits would otherwise give st, nd and rd.
 * For example, 12 gives "th", 21 gives "st", 22 gives "nd" and 23 gives "rd".
 */
private fun getDaySuffix(day: Int): String {
    return if (day in 11..13) {
        "th"
    } else {
        // Only the last digit decides here, so 1, 21 and 31 all give "st".
        when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

/**
 * Uses integer arithmetic, so the result is truncated. For example, 37 gives 37*9 = 333, then
 * 333/5 = 66, then 66+32 = 98°F. Any setting other than "fahrenheit" gives Celsius.
 */
fun formatTempFromCelsius(celsius: Int): String {
    return if (GlobalSettings.UNRAID_TEMP_UNIT == "fahrenheit")
        "${(celsius * 9 / 5) + 32}°F"
    else
        "${celsius}°C"
}

/**
 * The per-interface cap applied in appendNetworkHistory; only the newest samples up to this count
 * are kept.
 */
const val NETWORK_HISTORY_MAX_SAMPLES = 70

/**
 * Returns a new map instead of changing previous. Its keys and order come only from latestMetrics,
 * so an interface missing from the latest poll loses its history.
 */
fun appendNetworkHistory(
    previous: Map<String, List<NetworkSample>>,
    latestMetrics: List<NetworkMetric>?,
    sampledAtMillis: Long = System.currentTimeMillis()
): Map<String, List<NetworkSample>> {
    // An empty or null poll returns the old map unchanged, so a failed network fetch does not wipe
    // the history.
    if (latestMetrics.isNullOrEmpty()) return previous
    val next = LinkedHashMap<String, List<NetworkSample>>()
    // If two metrics share a name, both start from the same previous list and the later one
    // replaces the earlier, so only its sample is kept.
    latestMetrics.forEach { metric ->
        val current = previous[metric.name].orEmpty()
        val appended = current + NetworkSample(
            timestampMs = sampledAtMillis,
            rxSec = metric.rxSec,
            txSec = metric.txSec,
            utilizationPercent = metric.utilizationPercent
        )
        // With 70 stored samples, appending one makes 71, and takeLast drops the oldest to keep
        // 70.
        next[metric.name] = appended.takeLast(NETWORK_HISTORY_MAX_SAMPLES)
    }
    return next
}

/**
 * The default argument is read from the setting on every call. Rates use base 1000, and the
 * largest unit is Gbps or GB/s.
 */
fun formatRate(bytesPerSec: Double, showInBits: Boolean = showRatesAsBits()): String {
    val units = if (showInBits) arrayOf("bps", "Kbps", "Mbps", "Gbps") else arrayOf("B/s", "KB/s", "MB/s", "GB/s")
    // Negative input is clamped to 0 and then prints as "0".
    var value = if (bytesPerSec < 0) 0.0 else bytesPerSec
    if (showInBits) value *= 8
    var unitIndex = 0
    // For example, 1250000 B/s in bits is 10000000, which divides twice to 10 Mbps and prints
    // "10.0 Mbps". As bytes, 150000 B/s becomes 150 KB/s.
    while (value >= 1000 && unitIndex < units.size - 1) {
        value /= 1000
        unitIndex++
    }
    // Values of 100 and above lose their decimal ("150 KB/s"). Smaller non-zero values keep one
    // decimal, and no ".0" is stripped here, unlike formatBytes.
    val text = when {
        value == 0.0 -> "0"
        value >= 100 -> "%.0f".format(value)
        else -> "%.1f".format(value)
    }
    return "$text ${units[unitIndex]}"
}

/**
 * Only a value equal to true selects bits; anything else shows bytes.
 */
fun showRatesAsBits(): Boolean = GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS == true

/**
 * Seeded from the current millisecond, so calls made within the same millisecond return identical
 * values. Rates are in bytes per second, to match formatRate.
 */
fun fakeNetworkMetrics(): List<NetworkMetric> {
    val rnd = Random(System.currentTimeMillis())
    val rxPrimary = rnd.nextDouble(20_000_000.0, 110_000_000.0)
    val txPrimary = rnd.nextDouble(2_000_000.0, 20_000_000.0)
    // This is (rx + tx) times 8, divided by 1,000,000,000, times 100. For example, rx 100000000
    // plus tx 10000000 gives 110000000, then 880000000 after ×8, then 0.88, then 88. At the top of
    // both ranges it reaches 104, which the next line caps at 100.
    val utilByteRateMbps = ((rxPrimary + txPrimary) * 8.0 / 1_000_000_000.0) * 100.0
    val utilization = if (utilByteRateMbps > 100.0) 100.0 else utilByteRateMbps
    return listOf(
        NetworkMetric("eth0", "up", rxPrimary, txPrimary, utilization, null),
        NetworkMetric("br0", "up", rxPrimary * 0.98, txPrimary * 0.98, null, null),
        NetworkMetric("wg0", "unknown", rnd.nextDouble(200_000.0, 2_000_000.0), rnd.nextDouble(500_000.0, 5_000_000.0), null, null),
        NetworkMetric("eth1", "down", 0.0, 0.0, null, null)
    )
}

/**
 * Walks a loosely typed settings map. The "networks" key and each "ipaddress" key are matched
 * ignoring case, and a wrong type at any level yields an empty string.
 */
fun extractContainerIp(networkSettings: Any?): String {
    // A value that is not a Map, including null, returns "" at once.
    val settingsMap = networkSettings as? Map<*, *> ?: return ""

    // Locate the "Networks" key (case-insensitive)
    val networksEntry = settingsMap.entries.firstOrNull { (k, _) ->
        k.toString().equals("networks", ignoreCase = true)
    } ?: return ""

    // The value under "networks" must itself be a map whose values are the per-network maps.
    val networksMap = networksEntry.value as? Map<*, *> ?: return ""

    // Take the first non-empty "IPAddress" found among the networks
    return networksMap.values
        .asSequence()
        .mapNotNull { network ->
            val ipEntry = (network as? Map<*, *>)?.entries?.firstOrNull { (k, _) ->
                k.toString().equals("ipaddress", ignoreCase = true)
            }
            // Convert to string and trim whitespace
            ipEntry?.value?.toString()?.trim()
        }
        .firstOrNull { it.isNotEmpty() }
        ?: ""
}

/**
 * Fills [IP] and [PORT:n] placeholders in a WebUI template. ip is the server address, ports are
 * the container's mappings, and alternateIp is the container's own address from
 * extractContainerIp.
 */
fun resolveWebUIString(ip: String, webUIString: String, ports: List<DockerPort>, alternateIp: String = ""): String {
    // 1. Safety check: If no WebUI template is provided, return empty
    if (webUIString.isBlank()) return ""

    // 2. Parse the main IP
    val cleanIp = ip
        .removePrefix("http://")
        .removePrefix("https://")
        .let { rawIp ->
            val colonIndex = rawIp.indexOf(":")
            if (colonIndex != -1) rawIp.replaceRange(colonIndex + 1, rawIp.length, "") else rawIp
        }
        .replace(":", "")
        .trim()

    // Only mappings with a published port count. A container with only unpublished ports is
    // treated like one with none.
    val safePorts = ports.filter { it.publicPort != null }
    // The container's own IP replaces the server host only when it has no published ports and that
    // IP is known; in every other case [IP] becomes the server host.
    var result = webUIString.replace("[IP]", if(safePorts.isEmpty() && alternateIp.isNotBlank()) alternateIp else cleanIp)

    // 4. CRITICAL: Use Regex.replace with a lambda to safely handle the full placeholder string
    // The regex matches literal "[PORT:" followed by captured digits (\d+) and "]"
    val portRegex = "\\[PORT:(\\d+)]".toRegex()

    result = portRegex.replace(result) { matchResult ->
        // group(1) is the captured integer from (\d+)
        val privatePortStr = matchResult.groupValues[1].toIntOrNull()

        // Ports are compared as text, so the private port's toString must equal the captured
        // number exactly.
        val port = if (safePorts.isNotEmpty()) {
            if (privatePortStr != null) {
                // Logic 1: Exact match on private port
                safePorts.firstOrNull { it.privatePort.toString() == privatePortStr.toString() }
                    ?.publicPort
                    // Fallback: If [PORT:8080] isn't found, use the first available port
                    ?: safePorts.first().publicPort
            } else {
                // Logic 2: the captured digits don't fit in an Int
                safePorts.first().publicPort
            }
        } else {
            // Without published ports the number from the template is kept. If it overflowed Int
            // it is null here, and the placeholder becomes an empty string.
            privatePortStr // If no safePorts are available, keep the requested port number
        }
        // A mapping whose public port is null cannot reach this point, because safePorts has
        // already filtered those out.
        port?.toString() ?: ""
    }

    return result
}

/**
 * Maps the array query into one device list, parities first and then data disks, both tagged
 * DeviceType.ARRAY, plus cache pools and the array state. Exceptions are not caught here and reach
 * fetchArrayInfo's caller.
 */
fun toModel(data: ArrayInfoQuery.Data, demoMode: Boolean = false): ArrayInfo {
    // Any state other than STARTED, including a state the app does not know, is treated as STOPPED
    // here, while the system-info mapping uses UNKNOWN.
    val arrayState = when (data.array.state.name) {
        "STARTED" -> ArrayState.STARTED
        "STOPPED" -> ArrayState.STOPPED
        else -> ArrayState.STOPPED
    }

    // Sizes are parsed from their text form and become 0 when missing or not a Long. numErrors
    // goes through toInt without a guard, so text that is not an Int throws out of the whole
    // mapping.
    val parities = data.array.parities.map { d ->
        StorageDevice(
            DeviceType.ARRAY,
            d.name.toString(),
            d.status.toString(),
            if(demoMode) Random(System.currentTimeMillis()).nextInt(30,64) else d.temp,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.size?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.fsSize?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsFree?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsUsed?.toString()?.toLongOrNull() ?: 0L,
            d.warning,
            d.critical,
            d.numErrors?.toString()?.toInt()
        )
    }

    val disks = data.array.disks.map { d ->
        StorageDevice(
            DeviceType.ARRAY,
            d.name.toString(),
            d.status.toString(),
            if(demoMode) Random(System.currentTimeMillis()).nextInt(30,64) else d.temp,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.size?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.fsSize?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsFree?.toString()?.toLongOrNull() ?: 0L,
            if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsUsed?.toString()?.toLongOrNull() ?: 0L,
            d.warning,
            d.critical,
            d.numErrors?.toString()?.toInt()
        )
    }

    // Pools are grouped by name with trailing digits removed. For example, "cache", "cache2" and
    // "cache3" form one pool named "cache", and devices without a name fall into an "unknown"
    // pool.
    val cachePoolsMap = data.array.caches.groupBy { it.name?.replace(Regex("\\d+$"), "") ?: "unknown" }
    val caches = cachePoolsMap.map { (name, disks) ->
        CacheEntry(name, "UNKNOWN", disks.map { d ->
            val dName = d.name ?: ""
            StorageDevice(
                DeviceType.CACHE,
                dName,
                d.status.toString(),
                if(demoMode) Random(System.currentTimeMillis()).nextInt(20,100) else d.temp,
                if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.size?.toString()?.toLongOrNull() ?: 0L,
                if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.fsSize?.toString()?.toLongOrNull() ?: 0L,
                if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsFree?.toString()?.toLongOrNull() ?: 0L,
                if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsUsed?.toString()?.toLongOrNull() ?: 0L,
                d.warning,
                d.critical,
                d.numErrors?.toString()?.toInt()
            )
        })
    }

    return ArrayInfo(parities + disks, caches, arrayState)
}

/**
 * Builds the overview model inside one try block, so any failure while reading the nested fields
 * is logged and returns null, which fetchSystemInfo reports as UNKNOWN.
 */
fun toModel(data: SystemInfoQuery.Data, demoMode: Boolean = false): SystemInfo? {
    try {

        val hostname = data.vars.name ?: ""
        val gitVersion = data.vars.version ?: ""
        val uptime = data.info.os.uptime?.let { formatDurationFromNow(it) } ?: ""
        val model = ""
        val os = data.info.os.distro ?: ""

        // In demo mode, each figure comes from its own Random seeded with the current millisecond;
        // the three demo values are not derived from one another.
        val arraySizeKb = if(demoMode) (Random(System.currentTimeMillis()).nextLong(10, 200) * 1_000_000_000).toString() else data.array.capacity.kilobytes.total
        val arrayUsedKb = if(demoMode) ((Random(System.currentTimeMillis()).nextLong(10, 200) * 1_000_000_000) * (Random(System.currentTimeMillis()).nextDouble(0.4, 0.95))).toLong().toString() else  data.array.capacity.kilobytes.used
        val arrayFreeKb = if(demoMode) (Random(System.currentTimeMillis()).nextLong(10, 200) * 1_000_000_000).let { total -> total - (total * Random(System.currentTimeMillis()).nextDouble(0.4, 0.95)).toLong() }.toString() else data.array.capacity.kilobytes.free

        // Here an unrecognised state maps to UNKNOWN instead of STOPPED.
        val arrayState = when (data.array.state.name) {
            "STARTED" -> ArrayState.STARTED
            "STOPPED" -> ArrayState.STOPPED
            else -> ArrayState.UNKNOWN
        }
        // cpuModelBrand holds the registration type's enum name, or an empty string when
        // registration is null; it is passed on as registrationType.
        val cpuModelBrand = data.registration?.type?.name ?: ""

        val cachePoolsMap = data.array.caches.groupBy { it.name?.replace(Regex("\\d+$"), "") ?: "unknown" }
        val caches = cachePoolsMap.map { (name, disks) ->
            CacheEntry(name, "UNKNOWN", disks.map { d ->
                val dName = d.name ?: ""
                StorageDevice(
                    DeviceType.CACHE,
                    dName,
                    d.status.toString(),
                    if(demoMode) Random(System.currentTimeMillis()).nextInt(30,64) else d.temp,
                    if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.size?.toString()?.toLongOrNull() ?: 0L,
                    if(demoMode) Random(System.currentTimeMillis()).nextLong(50000,100000) else d.fsSize?.toString()?.toLongOrNull() ?: 0L,
                    if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsFree?.toString()?.toLongOrNull() ?: 0L,
                    if(demoMode) Random(System.currentTimeMillis()).nextLong(1000,40000) else d.fsUsed?.toString()?.toLongOrNull() ?: 0L,
                    d.warning,
                    d.critical,
                    d.numErrors?.toString()?.toInt()
                )
            })
        }

        // The memory string lists each distinct module type once, in order of first appearance;
        // for example, three modules of types DDR4, DDR4 and DDR5 give "DDR4 DDR5".
        return SystemInfo(
            name = hostname, version = gitVersion, memoryInfoString = data.info.memory.layout.mapNotNull { it.type }.distinct().joinToString(" "),
            osUptime = uptime, osDistro = os,
            arrayKilobytesTotal = arraySizeKb.toString(), arrayKilobytesUsed = arrayUsedKb.toString(), arrayKilobytesFree = arrayFreeKb.toString(),
            arrayState = arrayState, registrationType = cpuModelBrand, cacheList = caches
        )
    }catch (e: Exception) {
        // The exception message goes to ULogger, and the caller sees only the null.
        ULogger.add(UniversalLoggingItem.ServiceType.Unraid, e.message.toString(), UniversalLoggingItem.Severity.Error)
        return null
    }
}

/**
 * Unlike the other mappers, missing numbers and flags default to 0 or false, so the model is
 * always built. If date is null, it becomes the text "null", which daysAgo treats as empty.
 */
fun toModel(data: ParityHistoryQuery.Data): ParityHistoryInfo = ParityHistoryInfo(
    speed = data.array.parityCheckStatus.speed ?: "",
    duration = data.array.parityCheckStatus.duration ?: 0,
    status = runCatching {
        // The server's status text must match a ParityCheckStatus constant exactly, including
        // case; anything else, including a null status, becomes UNKNOWN.
        ParityCheckStatus.valueOf(data.array.parityCheckStatus.status.toString())
    }.getOrDefault(ParityCheckStatus.UNKNOWN),
    errors = data.array.parityCheckStatus.errors ?: 0,
    correcting = data.array.parityCheckStatus.correcting ?: false,
    running = data.array.parityCheckStatus.running ?: false,
    date = data.array.parityCheckStatus.date.toString(),
    progress = data.array.parityCheckStatus.progress ?: 0,
)

/**
 * Keeps the server's line order and turns each timestamp into text without parsing it.
 */
fun toModel(data: ContainerLogsQuery.Data): ContainerLogsInfo = ContainerLogsInfo(
    containerId = data.docker.logs.containerId.toString(),
    lines = data.docker.logs.lines.map { line ->
        ContainerLogLine(
            timestamp = line.timestamp.toString(),
            message = line.message
        )
    }
)

/**
 * Maps each container inside its own try block, so a container that fails is logged and skipped
 * while the rest are still returned.
 */
fun toModel(data: DockerInfoQuery.Data): DockerInfo {
    val containers = mutableListOf<Container>()

    data.docker.containers.forEach { c ->
        val model: Container? = try {
            // Labels are read only when they arrive as a Map; otherwise every label-based field
            // below falls back to an empty string.
            val labels = c.labels as? Map<*, *>

            // A server that sends null for this field is treated as having no update.
            val updateAvailable = c.isUpdateAvailable ?: false

            // A label value that is present but not a String throws ClassCastException here, and
            // only that container is dropped.
            val rawBuildDate = labels?.get("org.opencontainers.image.created") as String? ?: ""
            val id = c.id.toString()
            // Only RUNNING is treated as running; paused or any other state shows as EXITED.
            val state = when (c.state.name.uppercase()) {
                "RUNNING" -> ContainerState.RUNNING
                else -> ContainerState.EXITED
            }

            // Multiple names? Take first or join
            val name = c.names.firstOrNull()
                ?.replace("/", "")
                ?.replaceFirstChar { it.uppercase() } ?: ""

            // Only these exact fragments are removed. For example, "Up 2 hours (healthy)" becomes
            // "Up 2 hours " with a trailing space, while other exit codes such as "Exited (1)" are
            // kept.
            val status = (c.status ?: "")
                .replace("Exited (0)", "")
                .replace("Exited (255)", "")
                .replace("(healthy)", "")
                .replace("(health: starting)", "")

            val iconUrl = labels?.get("net.unraid.docker.icon") as String? ?: ""
            val autoStart = c.autoStart
            val version = labels?.get("org.opencontainers.image.version") as String? ?: ""
            // The label has to carry an offset to survive formatToIsoUtc; otherwise that step
            // returns "" and formatDateWithSuffix turns it into "". The result uses a short month
            // and drops the year within the current year.
            val buildDate = if(rawBuildDate.isNotEmpty()) formatDateWithSuffix(formatToIsoUtc(rawBuildDate), true, true) else ""

            val webUiTemplate = labels?.get("net.unraid.docker.webui") as String? ?: ""
            // The container's own IP is used as alternateIp, so [IP] points at it only when the
            // container publishes no ports.
            val ipAddress = extractContainerIp(c.networkSettings)
            // The server address comes from GlobalSettings at mapping time, not from the client
            // instance that fetched the data.
            val webUiUrl = resolveWebUIString(GlobalSettings.UNRAID_IP_ADDRESS, webUiTemplate, c.ports.map { port ->
                DockerPort(
                    privatePort = port.privatePort,
                    publicPort = port.publicPort
                )
            }, ipAddress)

            Container(
                id, state, name, iconUrl, status, autoStart,
                version, buildDate, webUiUrl, isUpdateAvailable = updateAvailable)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Unraid, e.message ?: "", UniversalLoggingItem.Severity.Error)
            null
        }

        // Failed containers leave no placeholder, so the result can hold fewer entries than the
        // server listed.
        model?.let { containers.add(it) }
    }

    return DockerInfo(containers)
}

/**
 * Same mapping as the DockerInfoQuery overload, except that update availability is never read and
 * is set to false.
 */
fun toModel(data: DockerInfoLegacyQuery.Data): DockerInfo {
    val containers = mutableListOf<Container>()

    data.docker.containers.forEach { c ->
        val model: Container? = try {
            val labels = c.labels as? Map<*, *>

            val rawBuildDate = labels?.get("org.opencontainers.image.created") as String? ?: ""
            val id = c.id.toString()
            val state = when (c.state.name.uppercase()) {
                "RUNNING" -> ContainerState.RUNNING
                else -> ContainerState.EXITED
            }

            // Multiple names? Take first or join
            val name = c.names.firstOrNull()
                ?.replace("/", "")
                ?.replaceFirstChar { it.uppercase() } ?: ""

            val status = (c.status ?: "")
                .replace("Exited (0)", "")
                .replace("Exited (255)", "")
                .replace("(healthy)", "")
                .replace("(health: starting)", "")

            val iconUrl = labels?.get("net.unraid.docker.icon") as String? ?: ""
            val autoStart = c.autoStart
            val version = labels?.get("org.opencontainers.image.version") as String? ?: ""
            val buildDate = if(rawBuildDate.isNotEmpty()) formatDateWithSuffix(formatToIsoUtc(rawBuildDate), true, true) else ""

            val webUiTemplate = labels?.get("net.unraid.docker.webui") as String? ?: ""
            val ipAddress = extractContainerIp(c.networkSettings)
            val webUiUrl = resolveWebUIString(GlobalSettings.UNRAID_IP_ADDRESS, webUiTemplate, c.ports.map { port ->
                DockerPort(
                    privatePort = port.privatePort,
                    publicPort = port.publicPort
                )
            }, ipAddress)

            // isUpdateAvailable is fixed to false because the legacy query does not request the
            // field.
            Container(
                id, state, name, iconUrl, status, autoStart,
                version, buildDate, webUiUrl, isUpdateAvailable = false)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Unraid, e.message ?: "", UniversalLoggingItem.Severity.Error)
            null
        }

        model?.let { containers.add(it) }
    }

    return DockerInfo(containers)
}

/**
 * A null domain list gives an empty VMInfo, not an error.
 */
fun toModel(data: VMInfoQuery.Data): VMInfo = VMInfo(
    data.vms.domains.orEmpty().map { vm ->
        val id = vm.id.toString()
        val name = vm.name ?: ""
        // States are matched by exact enum name; any name not listed below becomes UNKNOWN.
        val state = when (vm.state.name) {
            "RUNNING" -> VMState.RUNNING
            "PAUSED" -> VMState.PAUSED
            "SHUTOFF" -> VMState.SHUTOFF
            "IDLE" -> VMState.IDLE
            "SHUTDOWN" -> VMState.SHUTDOWN
            "PMSUSPENDED" -> VMState.PMSUSPENDED
            "CRASHED" -> VMState.CRASHED
            else -> VMState.UNKNOWN
        }
        VirtualMachine(id, name, state)
    }
)

/**
 * Wraps the fetched page of notifications with a precomputed relative age for each entry.
 */
fun toModel(data: NotificationsInfoQuery.Data): NotificationsInfo = NotificationsInfo(
    NotificationList(data.notifications.list.map { entry ->
        val id = entry.id.toString()
        val title = entry.title
        val subject = entry.subject
        val description = entry.description
        // Anything other than WARNING or ALERT is shown as INFO.
        val importance = when (entry.importance.name) {
            "WARNING" -> NotificationImportance.WARNING
            "ALERT" -> NotificationImportance.ALERT
            else -> NotificationImportance.INFO
        }
        // A null link or type becomes the text "null" through toString.
        val link = entry.link.toString()
        val type = entry.type.toString()
        val timestamp = entry.timestamp.toString()
        // With the default parentheses, an entry from three hours earlier today gives "(3h ago)".
        // Unparseable timestamps give an empty string.
        val formattedDate = formatRelativeAge(entry.timestamp.toString())
        NotificationEntry(id, title, subject, description, importance, link, type, timestamp, formattedDate)
    })
)

/**
 * The fields are copied one to one, and lastUpdated becomes text through toString.
 */
fun toModel(data: NetworkMetricsInfoQuery.Data): List<NetworkMetric> = data.metrics.network.map { net ->
    NetworkMetric(
        name = net.name,
        operstate = net.operstate,
        rxSec = net.rxSec,
        txSec = net.txSec,
        utilizationPercent = net.utilizationPercent,
        lastUpdated = net.lastUpdated.toString()
    )
}

/**
 * Returns null only when neither a temperature nor a power reading is usable, which lets
 * fetchMetricsInfo leave telemetry out. Demo mode ignores the data entirely.
 */
fun toModel(data: CpuTelemetryInfoQuery.Data, demoMode: Boolean = false): CpuTelemetry? {
    if (demoMode) {
        val rnd = Random(System.currentTimeMillis())
        return CpuTelemetry(
            tempCelsius = rnd.nextDouble(38.0, 78.0),
            powerWatts = rnd.nextDouble(25.0, 140.0)
        )
    }

    val cpuPackages = data.info.cpu.packages
    // Takes the hottest package and ignores zero or negative readings. For example, [0, 45, 52]
    // gives 52, and all zeros give null.
    val temperatureC = cpuPackages.temp.asSequence().map(Number::toDouble).filter { it > 0.0 }.maxOrNull()
    // totalPower is preferred whenever it is positive.
    val totalPower = cpuPackages.totalPower.takeIf { it > 0.0 }
    // Otherwise the positive per-package values are summed. For example, [30, 0, 25] gives 55, and
    // a zero sum becomes null.
    val powerW = totalPower ?: cpuPackages.power.asSequence().map(Number::toDouble).filter { it > 0.0 }.sum().takeIf { it > 0.0 }
    // With both readings null there is nothing to show, so no partial model is built.
    if (temperatureC == null && powerW == null) return null
    return CpuTelemetry(temperatureC, powerW)
}

/**
 * Builds memory and CPU load, either from the server or from random demo values. The non-demo
 * total is required, while the other two fields tolerate missing data.
 */
fun toModel(data: MetricsInfoQuery.Data, demoMode: Boolean = false): MetricsInfo {

    // A null memory section throws at the !!, and a total that is not a Long fails the cast.
    // Nothing here catches either, so the exception reaches fetchMetricsInfo's caller.
    val totalRam = if(demoMode) Random(System.currentTimeMillis()).nextLong(1024L*1024L*1024*8, 1024L*1024L*1024*128) else data.metrics.memory?.total!! as Long
    // Outside demo mode this holds memory.available, widened from Int when needed and 0 otherwise,
    // and it is stored as memoryAvailable.
    val usedRam = if(demoMode) (Random(System.currentTimeMillis()).nextLong(1024L*1024L*1024*8, 1024L*1024L*1024*128)*Random(System.currentTimeMillis()).nextDouble(0.2, 0.85)).toLong() else when(val available = data.metrics.memory?.available) {
        is Long -> available
        is Int -> available.toLong()
        else -> 0L
    }
    val cpuPercentTotal = if(demoMode) Random(System.currentTimeMillis()).nextDouble(0.0, 100.0) else data.metrics.cpu?.percentTotal

    return MetricsInfo(
        memoryTotal = totalRam, memoryAvailable = usedRam, totalCpuLoad = cpuPercentTotal
    )
}

/**
 * Reads only the first device. estimatedRuntime is divided by 60 with integer division, so 1830
 * becomes 30. chargeLevel and loadPercentage use !!, so either one missing throws.
 */
fun toModel(data: UpsInfoQuery.Data): UpsInfo = UpsInfo(
    upsName = data.upsDevices.firstOrNull()?.name ?: "",
    upsStatus = data.upsDevices.firstOrNull()?.status ?: "",
    upsBatteryChargeLevel = data.upsDevices.firstOrNull()?.battery?.chargeLevel!!,
    upsBatteryEstimatedRuntime = (data.upsDevices.firstOrNull()?.battery?.estimatedRuntime ?: 0) / 60,
    upsBatteryHealth = data.upsDevices.firstOrNull()?.battery?.health ?: "",
    upsLoadPercentage = data.upsDevices.firstOrNull()?.power?.loadPercentage!!,
    upsNominalPower = data.upsDevices.firstOrNull()?.power?.nominalPower,
    upsCurrentPower = data.upsDevices.firstOrNull()?.power?.currentPower
)

/**
 * Builds the OkHttpClient used by every Apollo client here. Its certificate handling depends on
 * the GENERAL_ALLOW_SELF_SIGNED_CERTS setting, read during each handshake.
 */
fun generateCustomHttpClient(timeoutSeconds: Long): OkHttpClient {
    val timeout = java.time.Duration.ofSeconds(timeoutSeconds)
    val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String?) {}
        // When the setting allows self-signed certificates, this returns without checking, so any
        // server chain is accepted. When it does not, a fresh default trust manager is created for
        // each handshake.
        override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String?) {
            // Without self-signed support the chain has to be trusted by the system
            if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                (TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as java.security.KeyStore?) }.trustManagers[0] as X509TrustManager).checkServerTrusted(chain, authType)
        }
        // No issuers are advertised.
        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = emptyArray()
    })

    // The context uses the single custom manager above as its only trust source, with a fresh
    // SecureRandom.
    val sslContext = SSLContext.getInstance("SSL")
    sslContext.init(null, trustAllCerts, java.security.SecureRandom())

    // The same manager is passed to the socket factory and to OkHttp. Hostname checks go through
    // TrustAllOkHttpClient.verifyHostname, and all five timeouts receive the same millisecond
    // value.
    return OkHttpClient.Builder()
        .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
        .hostnameVerifier(TrustAllOkHttpClient::verifyHostname)
        .connectTimeout(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        .readTimeout(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        .callTimeout(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        .writeTimeout(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        .webSocketCloseTimeout(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        .build()
}
