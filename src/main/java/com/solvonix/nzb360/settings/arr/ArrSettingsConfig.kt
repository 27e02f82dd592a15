package com.solvonix.nzb360.settings.arr

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.settings.components.LegacySection
import com.solvonix.nzb360.settings.components.LegacySetting
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.bazarrapi.BazarrAPI
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.nzbget2.api.Nzbget2API
import com.solvonix.nzb360.R
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Status
import com.solvonix.nzb360.sabapi.SabnzbdAPINew
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.tautulli.api.ServerInfoResponse
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.torrents.TorrentServer
import com.solvonix.nzb360.torrents.TorrentServerSettings
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment
import com.solvonix.nzb360.tracearr.TracearrWatchTrackingMode
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.unraid.api.UnraidAPI
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.http.Header
import org.json.JSONObject
import org.sickbeard.SickBeard
import com.loopj.android.http.TextHttpResponseHandler

/**
 * Data-driven description of an *arr connection-settings screen.
 *
 * Field values are read/written by *string* preference keys.
 */
data class ArrSettingsConfig(
    val screenTitle: String,
    val serviceName: String,
    val serviceLabel: String,
    val accent: Color,
    val helpTitle: String? = null,
    val helpUrl: String? = null,
    val customHeadersTag: String,
    val hasCustomHeaders: Boolean = true,
    val noteText: String? = null,

    // ---- preference keys ----
    val enabledKey: String,
    val primaryKey: String,
    val apiKeyKey: String? = null,
    val apiKeyLabel: String = "API Key",
    val localSwitchKey: String,
    val localAddressKey: String,
    val ssidKey: String,
    val legacyIpKey: String,
    val usernameKey: String? = null,
    val passwordKey: String? = null,
    val rpcPathKey: String? = null,

    // ---- per-screen variance ----
    val clientPicker: LegacySetting.ListPref? = null,
    val apiKeyVisibleFor: ((String) -> Boolean)? = null,
    val rpcPathVisibleFor: ((String) -> Boolean)? = null,
    val helpForClient: Map<String, Pair<String, String>>? = null,
    val newUi: NewUiConfig? = null,

    val personalUser: PersonalUserConfig? = null,

    val legacySettings: List<LegacySetting> = emptyList(),
    val advancedSettings: List<LegacySetting> = emptyList(),
    val legacySectionLabel: String = "Interface",
    val extraSections: List<LegacySection> = emptyList(),
    val extraSectionsBeforeInterface: Boolean = false,
    val personalUserInExtraSection: Boolean = false,
    /** Row index at which the personal-user row is placed. */
    val personalUserRowIndex: Int = 0,

    // ---- derived strings + actions ----
    val primaryConnectionString: () -> String,
    val localConnectionString: () -> String,
    val localSwitchingEnabled: () -> Boolean,
    val legacyIpSetting: () -> String,
    val customHeadersJson: () -> String,
    val reloadApi: () -> Unit,
    val probe: suspend () -> ConnectionProbeResult,
    val onFirstEnable: (Context) -> Unit = {},
    val addressExamples: List<String>,
)

// ── Sonarr ──
private fun sonarr2Probe(): ConnectionProbeResult =
    when (val r = Sonarr2API.getStatus()) {
        is Result.Success -> ConnectionProbeResult(
            ProbeOutcome.SUCCESS,
            r.data.urlBase?.takeIf { it.isNotBlank() },
            r.data.version,
        )
        is Result.Error -> ConnectionProbeResult(
            if (r.error == APIError.UNAUTHORIZED) ProbeOutcome.UNAUTHORIZED
            else ProbeOutcome.FAILED
        )
    }

// ── Radarr ──
private fun radarr2Probe(): ConnectionProbeResult =
    when (val r = Radarr2API.getStatus()) {
        is Result.Success -> ConnectionProbeResult(
            ProbeOutcome.SUCCESS,
            r.data.urlBase?.takeIf { it.isNotBlank() },
            r.data.version,
        )
        is Result.Error -> ConnectionProbeResult(
            if (r.error == APIError.UNAUTHORIZED) ProbeOutcome.UNAUTHORIZED
            else ProbeOutcome.FAILED
        )
    }

// ── Lidarr ──
// The synchronous request fills in the result from its callbacks before returning.
private suspend fun lidarrProbe(): ConnectionProbeResult =
    withContext(Dispatchers.IO) {
        // Stays FAILED if neither callback runs before getSync returns.
        var result = ConnectionProbeResult(ProbeOutcome.FAILED)
        LidarrAPI.getSync(MyApp.getAppContext(), "system/status", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>?, responseBody: String?) {
                // A reply counts only if it is a 200 whose body mentions "version"; any other
                // success reply is FAILED.
                if (statusCode == 200 && responseBody != null && responseBody.contains("version")) {
                    // Unparsable JSON still yields SUCCESS, just without urlBase or version.
                    val json = runCatching { JSONObject(responseBody) }.getOrNull()
                    val urlBase = json?.optString("urlBase")?.takeIf { it.isNotBlank() }
                    result = ConnectionProbeResult(ProbeOutcome.SUCCESS, urlBase, json?.optString("version"))
                } else result = ConnectionProbeResult(ProbeOutcome.FAILED, null)
            }
            // Only 401 maps to UNAUTHORIZED here; a 403 is reported as FAILED, unlike the SABnzbd
            // probe.
            override fun onFailure(statusCode: Int, headers: Array<Header?>?, responseBody: String?, error: Throwable?) {
                result = ConnectionProbeResult(
                    if (statusCode == 401) ProbeOutcome.UNAUTHORIZED else ProbeOutcome.FAILED
                )
            }
        })
        result
    }

// ── Readarr ──
private fun readarrProbe(): ConnectionProbeResult {
    val response = ReadarrAPI().getStatus()
    // A null response falls through the safe calls to FAILED.
    return if (response?.statusCode == 401) ConnectionProbeResult(ProbeOutcome.UNAUTHORIZED)
    else {
        // Any returnObject that is not a Status, including an error body, counts as FAILED.
        val s = response?.returnObject as? Status
        if (s != null) ConnectionProbeResult(
            ProbeOutcome.SUCCESS,
            s.urlBase?.takeIf { it.isNotBlank() },
            s.version,
        )
        else ConnectionProbeResult(ProbeOutcome.FAILED)
    }
}

// ── Sickbeard ──
private fun sickbeardProbe(): ConnectionProbeResult =
    try {
        // A false ping and a thrown exception both give FAILED; this probe never reports
        // UNAUTHORIZED.
        val ok = SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY).sbPing()
        ConnectionProbeResult(if (ok) ProbeOutcome.SUCCESS else ProbeOutcome.FAILED)
    } catch (_: Exception) {
        ConnectionProbeResult(ProbeOutcome.FAILED)
    }

// ── NZBGet ──
private fun nzbgetProbe(): ConnectionProbeResult {
    // Only the presence of a version is checked, so bad credentials and an unreachable host both
    // give FAILED.
    val version = NZBGetAPINew(MyApp.getAppContext()).version()
    return ConnectionProbeResult(if (version != null) ProbeOutcome.SUCCESS else ProbeOutcome.FAILED)
}

// ── SABnzbd ──
private fun sabnzbdProbe(): ConnectionProbeResult {
    val sabStatus = SabnzbdAPINew(MyApp.getAppContext()).getFullSatus()
    // The call returns an HTTP status code; 401 and 403 both count as rejected credentials.
    return when (sabStatus) {
        200 -> ConnectionProbeResult(ProbeOutcome.SUCCESS)
        401, 403 -> ConnectionProbeResult(ProbeOutcome.UNAUTHORIZED)
        else -> ConnectionProbeResult(ProbeOutcome.FAILED)
    }
}

// ── Torrent ──
private fun torrentProbe(): ConnectionProbeResult =
    try {
        // A null or unrecognised client name falls back to Deluge.
        val serverType = when (GlobalSettings.TORRENT_CLIENT) {
            "utorrent" -> TorrentServer.uTorrent
            "rutorrent" -> TorrentServer.ruTorrent
            "transmission" -> TorrentServer.Transmission
            "qbittorrent" -> TorrentServer.qBittorent
            else -> TorrentServer.Deluge
        }
        val settings = TorrentServerSettings(
            serverType,
            GlobalSettings.TORRENT_IP_ADDRESS,
            GlobalSettings.TORRENT_USERNAME,
            GlobalSettings.TORRENT_PASSWORD,
            "", "", 5000, "2"
        )
        val adapter = serverType.createAdapter(settings, MyApp.getAppContext())
        // Any exception from building the adapter or from the test itself becomes FAILED.
        ConnectionProbeResult(if (adapter.testConnection()) ProbeOutcome.SUCCESS else ProbeOutcome.FAILED)
    } catch (_: Exception) {
        ConnectionProbeResult(ProbeOutcome.FAILED)
    }

// ── Unraid ──
private fun unraidProbe(): ConnectionProbeResult =
    try {
        val api = UnraidAPI(14L)
        val future = api.fetchSystemInfoAsync()
        // Blocks the calling thread until the fetch finishes; a failed or interrupted future
        // throws and lands in the catch.
        val result = future.get()
        when (result) {
            is Result.Success -> ConnectionProbeResult(if (result.data != null) ProbeOutcome.SUCCESS else ProbeOutcome.FAILED)
            is Result.Error -> ConnectionProbeResult(
                if (result.error == APIError.UNAUTHORIZED) ProbeOutcome.UNAUTHORIZED
                else ProbeOutcome.FAILED
            )
        }
    } catch (_: Exception) {
        ConnectionProbeResult(ProbeOutcome.FAILED)
    }

// ── CouchPotato ──
// CouchPotato's API answers /api/<key>/app.available/ with {"success": true}; a wrong key gets
// no such reply, so this probe too never reports UNAUTHORIZED.
private fun couchPotatoProbe(): ConnectionProbeResult =
    try {
        val base = GlobalSettings.COUCHPOTATO_IP_ADDRESS.trimEnd('/')
        val request = okhttp3.Request.Builder()
            .url("$base/api/${GlobalSettings.COUCHPOTATO_API_KEY}/app.available/")
            .build()
        okhttp3.OkHttpClient().newCall(request).execute().use { response ->
            val body = response.body?.string()
            val ok = response.isSuccessful && body != null &&
                runCatching { JSONObject(body).optBoolean("success") }.getOrDefault(false)
            ConnectionProbeResult(if (ok) ProbeOutcome.SUCCESS else ProbeOutcome.FAILED)
        }
    } catch (_: Exception) {
        ConnectionProbeResult(ProbeOutcome.FAILED)
    }

// ── Tautulli ──
private fun tautulliProbe(): ConnectionProbeResult {
    val response = TautulliAPI().getServerInfo()
    // Only 401 maps to UNAUTHORIZED; success also needs a non-empty pms_ip in the reply.
    return if (response.statusCode == 401) ConnectionProbeResult(ProbeOutcome.UNAUTHORIZED)
    else {
        val info = response.returnObject
        if (info is ServerInfoResponse && !info.pms_ip.isNullOrEmpty()) ConnectionProbeResult(ProbeOutcome.SUCCESS)
        else ConnectionProbeResult(ProbeOutcome.FAILED)
    }
}

// ── Overseerr ──
private fun seerrProbe(): ConnectionProbeResult =
    when (val r = OverseerrAPI.getRequests(1, "all", "added")) {
        is Result.Success -> ConnectionProbeResult(ProbeOutcome.SUCCESS)
        is Result.Error -> ConnectionProbeResult(
            if (r.error == APIError.UNAUTHORIZED) ProbeOutcome.UNAUTHORIZED
            else ProbeOutcome.FAILED
        )
    }

// ── Bazarr ──
private fun bazarrProbe(): ConnectionProbeResult =
    try {
        val bazarrAPI = BazarrAPI(MyApp.getAppContext(), 6)
        val profiles = bazarrAPI.languageProfilesNew
        // Only a null result means failure; an empty profile list still proves the server
        // answered.
        if (profiles == null) ConnectionProbeResult(ProbeOutcome.FAILED)
        else if (profiles.isEmpty()) ConnectionProbeResult(ProbeOutcome.SUCCESS)
        else ConnectionProbeResult(ProbeOutcome.SUCCESS)
    } catch (_: Exception) {
        ConnectionProbeResult(ProbeOutcome.FAILED)
    }

// ── Tracearr ──
private suspend fun tracearrProbe(): ConnectionProbeResult =
    when (val r = TracearrAPI.testConnection()) {
        is Result.Success -> ConnectionProbeResult(ProbeOutcome.SUCCESS)
        is Result.Error -> ConnectionProbeResult(
            if (r.error == APIError.UNAUTHORIZED) ProbeOutcome.UNAUTHORIZED
            else ProbeOutcome.FAILED
        )
    }

private fun onTracearrTrackingModeChanged(context: Context, preferenceKey: String?, prefValue: String?) {
    // Let the tracker react to the new mode; a mode that needs a personal user
    // asks the settings activity to pick one when none is set yet.
    TracearrWatchedTracker.onTrackingModeChanged()
    val mode = TracearrWatchTrackingMode.fromPrefValue(prefValue)
    // A null or blank stored id both count as no personal user.
    if (mode.needsPersonalUser && GlobalSettings.TRACEARR_PERSONAL_USER_ID.isNullOrBlank()) {
        (context as? ArrSettingsActivity)?.onPersonalUserRequiredByMode(preferenceKey.orEmpty())
    }
}

private fun openWatchHistorySyncSheet(context: Context) {
    // Contexts that are not a FragmentActivity cannot host the sheet, so nothing is shown.
    val activity = context as? FragmentActivity ?: return
    TracearrWatchHistorySyncBottomSheetFragment
        .showOrUpsell(activity)
}

// Clears the watched cache on a background thread.
private fun clearTracearrWatchCache(context: Context) {
    // The clear runs off the caller's thread, so the toast can appear before it finishes.
    thread { TracearrWatchedTracker.clearCache() }
    Toast.makeText(context, "Watch tracking cache cleared.", Toast.LENGTH_SHORT).show()
}

private fun renameTracearrWebInterface(context: Context) {
    val index = GlobalSettings.SERVICES_ORDER.indexOf(GlobalSettings.NAME_TRACEARR)
    // indexOf gives -1 when the entry is absent; then the order is left unsaved.
    if (index >= 0) {
        // Only the first matching entry is renamed.
        GlobalSettings.SERVICES_ORDER[index] = "Tracearr Web"
        Helpers.SaveServicesOrderToSharedPrefs(context, GlobalSettings.SERVICES_ORDER)
    }
    // With no web interface list the renamed services order is still kept, since it was saved
    // above.
    val list = GlobalSettings.WEB_INTERFACE_LIST ?: return
    // Matches on the exact display name, so an entry already renamed is skipped on later calls.
    val webInterface = list.firstOrNull { it.displayName == "Tracearr" } ?: return
    webInterface.displayName = "Tracearr Web"
    // The whole list is written back after the single entry is changed in place.
    Helpers.SaveWebInterfaceToSharedPrefs(context, list)
}

/** The new Compose UI switch of a service and its profile switcher. */
data class NewUiConfig(
    val serviceLabel: String,
    val enableKey: String,
    val enableDefault: Boolean = true,
    val profileSwitcherKey: String,
    val profileSwitcherDefault: Boolean = true,
)

/** The user of the service who is "me" (Tracearr's watch tracking), stored as id and name. */
data class PersonalUserConfig(
    val label: String,
    val emptySubtitle: String?,
    val idKey: String,
    val nameKey: String,
    val onChanged: () -> Unit = {},
    val visible: () -> Boolean = { true },
)

/**
 * The connection-settings screen of each service: its preference keys (`<prefix>_…`, read back by
 * GlobalSettings), the API to reload after a change and the probe that tests the connection.
 */
object ArrConfigs {
    private fun arr(
        title: String, name: String, label: String, accent: Long, prefix: String, headersTag: String,
        primary: () -> String, local: () -> String, switching: () -> Boolean, legacyIp: () -> String,
        headers: () -> String, reload: () -> Unit, probe: suspend () -> ConnectionProbeResult, port: Int,
        enabledKey: String = "${prefix}_server_enabled_preference",
        apiKeyKey: String? = "${prefix}_apikey_preference",
        ssidKey: String = "${prefix}_server_SSID_preference",
        usernameKey: String? = null, passwordKey: String? = null, rpcPathKey: String? = null,
        clientPicker: LegacySetting.ListPref? = null, apiKeyVisibleFor: ((String) -> Boolean)? = null,
        rpcPathVisibleFor: ((String) -> Boolean)? = null, newUi: NewUiConfig? = null,
        personalUser: PersonalUserConfig? = null, extraSections: List<LegacySection> = emptyList(),
        onFirstEnable: (Context) -> Unit = {},
    ) = ArrSettingsConfig(
        screenTitle = title, serviceName = name, serviceLabel = label, accent = Color(accent.toInt()),
        customHeadersTag = headersTag, enabledKey = enabledKey,
        primaryKey = "${prefix}_server_primary_connectionstring_preference", apiKeyKey = apiKeyKey,
        localSwitchKey = "${prefix}_localconnectionswitch_preference",
        localAddressKey = "${prefix}_server_local_connectionstring_preference",
        ssidKey = ssidKey, legacyIpKey = "${prefix}_server_url_preference",
        usernameKey = usernameKey, passwordKey = passwordKey, rpcPathKey = rpcPathKey,
        clientPicker = clientPicker, apiKeyVisibleFor = apiKeyVisibleFor, rpcPathVisibleFor = rpcPathVisibleFor,
        newUi = newUi, personalUser = personalUser, extraSections = extraSections,
        primaryConnectionString = primary, localConnectionString = local, localSwitchingEnabled = switching,
        legacyIpSetting = legacyIp, customHeadersJson = headers, reloadApi = reload, probe = probe,
        onFirstEnable = onFirstEnable,
        addressExamples = listOf("http://localhost:$port", "https://$headersTag.mydomain.com"),
    )

    private fun newUi(label: String, prefix: String, switcherPrefix: String = prefix) =
        NewUiConfig(label, "${prefix}2_new_ui_preference", true, "${switcherPrefix}_profile_switcher_preference", true)

    val sonarr = arr("Sonarr Settings", GlobalSettings.NAME_NZBDRONE, "Sonarr", 0xff36c6f4, "nzbdrone", "sonarr",
        { GlobalSettings.NZBDRONE_PRIMARY_CONNECTION_STRING }, { GlobalSettings.NZBDRONE_LOCAL_CONNECTION_STRING },
        { GlobalSettings.NZBDRONE_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.NZBDRONE_IP_ADDRESS_SETTINGS },
        { GlobalSettings.NZBDRONE_CUSTOM_HEADERS }, { Sonarr2API.reloadApi() }, { sonarr2Probe() }, 8989,
        newUi = newUi("Sonarr", "sonarr"))

    val radarr = arr("Radarr Settings", GlobalSettings.NAME_RADARR, "Radarr", 0xffffc230, "radarr", "radarr",
        { GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.RADARR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.RADARR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.RADARR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.RADARR_CUSTOM_HEADERS }, { Radarr2API.reloadApi() }, { radarr2Probe() }, 7878,
        newUi = newUi("Radarr", "radarr"))

    val lidarr = arr("Lidarr Settings", GlobalSettings.NAME_LIDARR, "Lidarr", 0xff27c24c, "lidarr", "lidarr",
        { GlobalSettings.LIDARR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.LIDARR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.LIDARR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.LIDARR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.LIDARR_CUSTOM_HEADERS }, { Lidarr2API.reloadApi() }, { lidarrProbe() }, 8686,
        newUi = newUi("Lidarr", "lidarr"))

    val chaptarr = arr("Chaptarr Settings", GlobalSettings.NAME_READARR, "Chaptarr", 0xffd8433f, "readarr", "readarr",
        { GlobalSettings.READARR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.READARR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.READARR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.READARR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.READARR_CUSTOM_HEADERS }, {}, { readarrProbe() }, 8787)

    val sickChill = arr("Sick Beard Settings", GlobalSettings.NAME_SICKBEARD, "Sick Beard", 0xff3db35a, "sickbeard", "sickbeard",
        { GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING }, { GlobalSettings.SICKBEARD_LOCAL_CONNECTION_STRING },
        { GlobalSettings.SICKBEARD_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.SICKBEARD_IP_ADDRESS_SETTINGS },
        { "" }, {}, { sickbeardProbe() }, 8081)

    val NZBget = arr("NZBget Settings", GlobalSettings.NAME_NZBGET, "NZBget", 0xfff2c94c, "nzbget", "nzbget",
        { GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING }, { GlobalSettings.NZBGET_LOCAL_CONNECTION_STRING },
        { GlobalSettings.NZBGET_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS },
        { GlobalSettings.NZBGET_CUSTOM_HEADERS }, { Nzbget2API.reloadApi() }, { nzbgetProbe() }, 6789,
        apiKeyKey = null, usernameKey = "nzbget_username", passwordKey = "nzbget_password",
        newUi = newUi("NZBget", "nzbget"))

    val sabnzbd = arr("SABnzbd Settings", GlobalSettings.NAME_SABNZBD, "SABnzbd", 0xffeba43a, "sabnzbd", "sabnzbd",
        { GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING }, { GlobalSettings.SABNZBD_LOCAL_CONNECTION_STRING },
        { GlobalSettings.SABNZBD_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS },
        { GlobalSettings.SABNZBD_CUSTOM_HEADERS }, { Sabnzbd2API.reloadApi() }, { sabnzbdProbe() }, 8080,
        enabledKey = "server_enabled_preference", apiKeyKey = "sabapi_preference", ssidKey = "server_SSID_preference",
        newUi = newUi("SABnzbd", "sabnzbd"))

    val torrents = arr("Torrent Settings", GlobalSettings.NAME_TORRENT, "Torrents", 0xff9b7bff, "torrent", "torrents",
        { GlobalSettings.TORRENT_PRIMARY_CONNECTION_STRING }, { GlobalSettings.TORRENT_LOCAL_CONNECTION_STRING },
        { GlobalSettings.TORRENT_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.TORRENT_IP_ADDRESS_SETTINGS },
        { GlobalSettings.TORRENT_CUSTOM_HEADERS }, {}, { torrentProbe() }, 8112,
        apiKeyKey = "torrent_api_key", usernameKey = "torrent_username", passwordKey = "torrent_password",
        rpcPathKey = "torrent_rpc_path",
        clientPicker = LegacySetting.ListPref("Torrent Client", "torrent_client_preference",
            R.array.torrent_client_entries, R.array.torrent_client_values, "deluge"),
        apiKeyVisibleFor = { it == "utorrent" }, rpcPathVisibleFor = { it == "transmission" || it == "rutorrent" },
        newUi = newUi("Torrents", "torrents", "torrent"))

    val couchPotato = arr("CouchPotato Settings", GlobalSettings.NAME_COUCHPOTATO, "CouchPotato", 0xff4fa33b, "couchpotato", "couchpotato",
        { GlobalSettings.COUCHPOTATO_PRIMARY_CONNECTION_STRING }, { GlobalSettings.COUCHPOTATO_LOCAL_CONNECTION_STRING },
        { GlobalSettings.COUCHPOTATO_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.COUCHPOTATO_IP_ADDRESS_SETTINGS },
        { "" }, {}, { couchPotatoProbe() }, 5050)

    val tautulli = arr("Tautulli Settings", GlobalSettings.NAME_TAUTULLI, "Tautulli", 0xffe0b021, "tautulli", "tautulli",
        { GlobalSettings.TAUTULLI_PRIMARY_CONNECTION_STRING }, { GlobalSettings.TAUTULLI_LOCAL_CONNECTION_STRING },
        { GlobalSettings.TAUTULLI_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.TAUTULLI_IP_ADDRESS_SETTINGS },
        { GlobalSettings.TAUTULLI_CUSTOM_HEADERS }, {}, { tautulliProbe() }, 8181)

    val seerr = arr("Seerr Settings", GlobalSettings.NAME_OVERSEERR, "Seerr", 0xff7c6cf0, "overseerr", "overseerr",
        { GlobalSettings.OVERSEERR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.OVERSEERR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.OVERSEERR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.OVERSEERR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.OVERSEERR_CUSTOM_HEADERS }, { OverseerrAPI.reloadApi() }, { seerrProbe() }, 5055)

    val unraid = arr("Unraid Settings", GlobalSettings.NAME_UNRAID, "Unraid", 0xfff7923f, "unraid", "unraid",
        { GlobalSettings.UNRAID_PRIMARY_CONNECTION_STRING }, { GlobalSettings.UNRAID_LOCAL_CONNECTION_STRING },
        { GlobalSettings.UNRAID_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.UNRAID_IP_ADDRESS_SETTINGS },
        { GlobalSettings.UNRAID_CUSTOM_HEADERS }, {}, { unraidProbe() }, 80)

    val bazarr = arr("Bazarr Settings", GlobalSettings.NAME_BAZARR, "Bazarr", 0xff36c6f4, "bazarr", "bazarr",
        { GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.BAZARR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.BAZARR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.BAZARR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.BAZARR_CUSTOM_HEADERS }, {}, { bazarrProbe() }, 6767)

    val tracearr = arr("Tracearr Settings", GlobalSettings.NAME_TRACEARR, "Tracearr", 0xff48cae3, "tracearr", "tracearr",
        { GlobalSettings.TRACEARR_PRIMARY_CONNECTION_STRING }, { GlobalSettings.TRACEARR_LOCAL_CONNECTION_STRING },
        { GlobalSettings.TRACEARR_LOCAL_CCONNECTION_SWITCHING }, { GlobalSettings.TRACEARR_IP_ADDRESS_SETTINGS },
        { GlobalSettings.TRACEARR_CUSTOM_HEADERS }, { TracearrAPI.reloadApi() }, { tracearrProbe() }, 3000,
        personalUser = PersonalUserConfig("Personal User", "Pick the user whose watches count as yours",
            "tracearr_personal_user_id_preference", "tracearr_personal_user_name_preference",
            onChanged = { TracearrWatchedTracker.onTrackingModeChanged() }),
        extraSections = listOf(LegacySection("Watch Tracking", listOf(
            LegacySetting.ActionPref("Sync watch history", { openWatchHistorySyncSheet(it) }),
            LegacySetting.ActionPref("Clear watch tracking cache", { clearTracearrWatchCache(it) }),
        ))),
        onFirstEnable = { renameTracearrWebInterface(it) })
}
