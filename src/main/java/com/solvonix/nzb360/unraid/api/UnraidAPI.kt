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
import com.solvonix.nzb360.type.NotificationFilter
import com.solvonix.nzb360.type.NotificationType
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * timeout is passed to generateCustomHttpClient on construction and again on every
 * rebuildApiClient.
 */
class UnraidAPI(val timeout: Long = 138) {

    /**
     * Custom headers are read from settings once here and again only in rebuildApiClient.
     */
    private var customHeaders: List<CustomHeader> = Helpers.getCustomHeadersList(
        MyApp.getAppContext(),
        GlobalSettings.UNRAID_CUSTOM_HEADERS,
    )

    /**
     * Messages are compared exactly. Any other wording, or a difference in case, falls through to
     * APIError.UNKNOWN instead of UNAUTHORIZED.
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
     * The client is built once, at construction, from the current GlobalSettings. The URL is the
     * stored address with "/graphql" appended as is, so a stored address ending in "/" produces
     * "//graphql".
     */
    var apolloClient: ApolloClient = ApolloClient.Builder().apply {
        val client = generateCustomHttpClient(timeout)
        okHttpClient(client)
        serverUrl(GlobalSettings.UNRAID_IP_ADDRESS + "/graphql")
        // The !! throws NullPointerException when no API key is stored, which makes constructing
        // UnraidAPI fail.
        val interceptor = ApiKeyInterceptor(GlobalSettings.UNRAID_API_KEY!!, customHeaders)
        val interceptorsList = mutableListOf(interceptor)
        interceptors(interceptorsList)
    }.build()

    suspend fun fetchUpsInfo(): Result<UpsInfo?, APIError>? {
        val response = apolloClient.query(UpsInfoQuery()).execute()

        if (response.hasErrors()){
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)){
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            // Other errors are treated as a successful response without UPS info
            return Result.Success(null)
        }else{
            val data = response.data
            return Result.Success(data?.toModel())
        }
    }

    /**
     * Every GraphQL error and every exception becomes null, so callers cannot tell a failure from
     * a server that has no telemetry.
     */
    private suspend fun fetchCpuTelemetry(demo: Boolean): CpuTelemetry? {
        return try {
            val response = apolloClient.query(CpuTelemetryInfoQuery()).execute()
            if (!response.hasErrors() && response.data != null) response.data!!.toModel(demo) else null
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchNetworkMetrics(demo: Boolean): List<NetworkMetric>? {
        // In demo mode the fake metrics are returned without any request being made.
        if (demo) return fakeNetworkMetrics()
        return try {
            val response = apolloClient.query(NetworkMetricsInfoQuery()).execute()
            if (!response.hasErrors() && response.data != null) response.data!!.toModel() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * demo defaults to true, so callers wanting real figures must pass false. The same default
     * applies to fetchNetworkInfo, fetchArrayInfo and fetchSystemInfo.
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
            // If the main query returns no data, the result is Success(null) and neither the
            // telemetry nor the network request is made.
            val metricsInfo = response.data?.toModel(demo) ?: return Result.Success(null)
            // Telemetry and network metrics are fetched one after the other, after the main query.
            // A failure in either leaves that field null instead of failing the whole result.
            val telemetry = fetchCpuTelemetry(demo)
            val networkMetrics = fetchNetworkMetrics(demo)
            return Result.Success(metricsInfo.copy(telemetry = telemetry, networkMetrics = networkMetrics))
        }
    }

    /**
     * Unlike fetchMetricsInfo, a non-auth GraphQL error gives Success(null), while data missing
     * without errors gives UNKNOWN. Exceptions thrown by execute are caught here and also mapped
     * to UNKNOWN.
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
                response.data?.let { Result.Success(it.toModel()) } ?: Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            Result.Error(APIError.UNKNOWN)
        }
    }

    suspend fun fetchArrayInfo(demo: Boolean = true): Result<ArrayInfo, APIError>? {
        val response = apolloClient.query(ArrayInfoQuery()).execute()

        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                if (API_KEY_ERRORS.contains(error.message)) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
            }
            return Result.Error(APIError.UNKNOWN)
        } else {
            val data = response.data?.toModel(demo)
            data?.let {
                return Result.Success(it)
            }
            return Result.Error(APIError.UNKNOWN);
        }
    }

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

    private suspend fun fetchDockerInfoLegacy(): Result<DockerInfo, APIError> {
        val response = apolloClient.query(DockerInfoLegacyQuery()).execute()
        if (response.hasErrors()){
            // The first error message is logged before the auth check, so unauthorized responses
            // are logged too. A null message is logged as the text "null".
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
                // This branch has no GraphQL errors but no data either. The log uses
                // response.exception's message, which reads "null" when there is no exception.
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,response.exception?.message.toString(), UniversalLoggingItem.Severity.Error)
                return Result.Error(APIError.UNKNOWN)
            }
        }
    }

    suspend fun fetchDockerInfo(): Result<DockerInfo, APIError> {
        // Once the fallback has been chosen, the newer query is skipped entirely and costs no
        // extra round trip.
        if (!supportsUpdateAvailable) {
            return fetchDockerInfoLegacy()
        }

        val response = apolloClient.query(DockerInfoQuery()).execute()
        if (response.hasErrors()){
            // Both prefixes count as a missing-field error. "Cannot query field" matches any
            // unknown field in DockerInfoQuery, not only isUpdateAvailable, so any such schema
            // error also switches this client to the legacy query.
            val isUpdateAvailableError = response.errors?.any { error ->
                error.message.startsWith("isUpdateAvailable", ignoreCase = true) ||
                error.message.startsWith("Cannot query field", ignoreCase = true)
            } ?: false

            if (isUpdateAvailableError) {
                // This stays false for the life of this apolloClient. Only rebuildApiClient sets
                // it back to true, so a server that gains the field is not detected until then.
                supportsUpdateAvailable = false
                // The same call retries at once with the legacy query, so the caller gets legacy
                // data rather than an error. If the legacy query also fails, its error is returned
                // and the flag stays false.
                return fetchDockerInfoLegacy()
            }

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
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,response.exception?.message.toString(), UniversalLoggingItem.Severity.Error)
                return Result.Error(APIError.UNKNOWN)
            }
        }
    }

    suspend fun fetchNotificationInfo(): Result<NotificationsInfo, APIError>? {
        // Only unread notifications are requested.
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
            // Success means only that data came back. Its content is not inspected, so it does not
            // confirm the notification was archived.
            response.data?.let { return Result.Success(true) }
                ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * The ids list is passed through unchanged, so an empty list still sends a mutation.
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
                return Result.Success(it.toModel(demo))
            } ?: return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * This wraps fetchSystemInfo with its default demo = true for callers that need a
     * CompletableFuture. Each call creates a new scope on Dispatchers.IO, and cancelling the
     * returned future does not cancel the launched coroutine.
     */
    fun fetchSystemInfoAsync(): CompletableFuture<Result<SystemInfo, APIError>> {
        val resultFuture = CompletableFuture<Result<SystemInfo, APIError>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = fetchSystemInfo()
                resultFuture.complete(result)
            } catch (e: Exception) {
                // The future is completed before logging, so a waiting caller is released even if
                // logging is slow.
                resultFuture.completeExceptionally(e)
                ULogger.add(UniversalLoggingItem.ServiceType.Unraid,e.message.toString(), UniversalLoggingItem.Severity.Error)
            }
        }

        return resultFuture
    }

    fun rebuildApiClient() {
        // Headers are re-read before the builder runs, because the interceptor below captures the
        // list at build time. Changing the settings has no effect on requests until this method is
        // called.
        customHeaders = Helpers.getCustomHeadersList(
            MyApp.getAppContext(),
            GlobalSettings.UNRAID_CUSTOM_HEADERS,
        )

        apolloClient = ApolloClient.Builder().apply {
            val client = generateCustomHttpClient(timeout)
            okHttpClient(client)
            serverUrl(GlobalSettings.UNRAID_IP_ADDRESS + "/graphql")
            interceptors(mutableListOf(ApiKeyInterceptor(GlobalSettings.UNRAID_API_KEY!!, customHeaders)))
        }.build()

        // This runs after the new client is built, so the next fetchDockerInfo tries
        // DockerInfoQuery again against the possibly different server.
        supportsUpdateAvailable = true
    }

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
     * Start and stop use different mutations. Both responses go through the same error mapping,
     * and Success(true) means only that data came back.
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
     * correct is passed straight into the mutation and is not checked here.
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
     * Success(true) reflects only that the mutation returned data. Whether the update has finished
     * on the server is not checked.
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
}
