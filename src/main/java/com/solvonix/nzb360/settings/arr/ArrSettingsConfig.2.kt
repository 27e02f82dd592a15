package com.solvonix.nzb360.settings.arr

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.bazarrapi.BazarrAPI
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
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
    val response = ReadarrAPI().status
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
private fun tracearrProbe(): ConnectionProbeResult =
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
        (context as? ArrSettingsActivity)?.onPersonalUserRequiredByMode(preferenceKey)
    }
}

private fun openWatchHistorySyncSheet(context: Context) {
    // Contexts that are not a FragmentActivity cannot host the sheet, so nothing is shown.
    val activity = context as? FragmentActivity ?: return
    TracearrWatchHistorySyncBottomSheetFragment
        .showOrUpsell(activity, isSupporter = true)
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
