/*
 * Checks whether one onboarding service is reachable or configured, and reports a plain true or
 * false. The public test method reloads GlobalSettings, then hands off to one private helper for
 * the chosen OnboardingService. Most helpers first call SmartSetHostAddress for that service and
 * only then build or reload the API client, so the client reads the chosen address. The search,
 * Prowlarr and Newznab cases make no network call. They read settings or the saved indexer list,
 * and that list is cached in the shared Helpers.SearchIndexerList.
 */
package com.solvonix.nzb360.onboarding

import android.content.Context

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.bazarrapi.BazarrAPI
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.sabapi.SabnzbdAPINew
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.torrents.TorrentServer
import com.solvonix.nzb360.torrents.TorrentServerSettings
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.unraid.api.UnraidAPI
import com.solvonix.sabconnect.searchproviders.NewznabIndexer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.sickbeard.SickBeard

/**
 * Per-service connection checks used during onboarding.
 *
 * Each check points the service at its saved host via [NetworkSwitcher.SmartSetHostAddress]
 * and then makes a lightweight API call.
 *
 * Each probe runs on [Dispatchers.IO] under a 12-second timeout; any exception counts as a failure.
 */
object OnboardingConnectionTester {

    /**
     * The budget covers the settings refresh as well as the probe. When it runs out, withTimeout
     * throws a TimeoutCancellationException, which the catch below turns into false.
     */
    private const val TIMEOUT_MS = 12_000L

    suspend fun test(context: Context, service: OnboardingService): Boolean =
        withContext(Dispatchers.IO) {
            try {
                withTimeout(TIMEOUT_MS) {
                    // Runs first, so every GlobalSettings field the helpers read (client type,
                    // IPs, keys) reflects the stored settings.
                    GlobalSettings.RefreshSettings(context)
                    when (service) {
                        OnboardingService.SABNZBD -> testSabnzbd(context)
                        OnboardingService.NZBGET -> testNzbget(context)
                        OnboardingService.TORRENTS -> testTorrents(context)
                        OnboardingService.SONARR -> testSonarr(context)
                        OnboardingService.RADARR -> testRadarr(context)
                        OnboardingService.LIDARR -> testLidarr(context)
                        OnboardingService.CHAPTARR -> testChaptarr(context)
                        OnboardingService.BAZARR -> testBazarr(context)
                        // No connection is made here; the result only says whether search is
                        // switched on in settings.
                        OnboardingService.SEARCH -> SettingsLauncherView.IsSearchEnabled(context)
                        OnboardingService.PROWLARR -> hasIndexer(context) { it.IsProwlarr == true }
                        // The `!= true` checks count a null flag as not set. An indexer whose
                        // Prowlarr, Spotweb and Jackett flags are all null therefore counts as a
                        // plain Newznab indexer.
                        OnboardingService.NEWZNAB -> hasIndexer(context) {
                            it.IsProwlarr != true && it.EnhancedSpotweb != true && it.EnhancedJackett != true
                        }
                        OnboardingService.SEERR -> testSeerr(context)
                        OnboardingService.SICKBEARD -> testSickbeard(context)
                        OnboardingService.TAUTULLI -> testTautulli(context)
                        OnboardingService.UNRAID -> testUnraid(context)
                        OnboardingService.TRACEARR -> testTracearr(context)
                    }
                }
            } catch (e: Exception) {
                false
            }
        }

    // True if at least one saved indexer matches the predicate. Uses the cached
    // Helpers.SearchIndexerList, loading it from file once if it isn't loaded yet.
    private fun hasIndexer(context: Context, predicate: (NewznabIndexer) -> Boolean): Boolean {
        var list = Helpers.SearchIndexerList
        if (list == null) {
            // If the file gives null, the cache stays null and the next call tries the file again.
            list = Helpers.GetIndexersFromFile(context)?.let { ArrayList(it) }
            if (list != null) {
                Helpers.SearchIndexerList = list
            }
        }
        // A missing list and an empty list both give false.
        return list?.any(predicate) == true
    }

    private fun testSabnzbd(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_SABNZBD)
        return SabnzbdAPINew(context.applicationContext).fullSatus == 200
    }

    private fun testNzbget(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBGET)
        return NZBGetAPINew(context.applicationContext).version() != null
    }

    private fun testTorrents(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TORRENT)
        // Any client string not listed here, including an unset one, falls back to Deluge.
        val server = when (GlobalSettings.TORRENT_CLIENT) {
            "qbittorrent" -> TorrentServer.qBittorent
            "deluge" -> TorrentServer.Deluge
            "transmission" -> TorrentServer.Transmission
            "utorrent" -> TorrentServer.uTorrent
            "rutorrent" -> TorrentServer.ruTorrent
            else -> TorrentServer.Deluge
        }
        val adapter = server.createAdapter(
            TorrentServerSettings(
                server,
                GlobalSettings.TORRENT_IP_ADDRESS,
                GlobalSettings.TORRENT_USERNAME,
                GlobalSettings.TORRENT_PASSWORD,
                "", "", 5000, "2"
            ),
            context
        )
        return adapter.testConnection()
    }

    private fun testSonarr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
        // Reloaded after the host is set and before getStatus, so the status request is built from
        // the current host settings.
        Sonarr2API.reloadApi()
        return Sonarr2API.getStatus() is Result.Success
    }

    private fun testRadarr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        Radarr2API.reloadApi()
        return Radarr2API.getStatus() is Result.Success
    }

    private fun testLidarr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_LIDARR)
        // The flag starts false and is read as soon as getSync returns. It is true only if the
        // handler's onSuccess has already set it; if no callback ran, the result is false.
        val ok = Ref.BooleanRef()
        LidarrAPI.getSync(
            context, "system/status", /* params = */ null,
            OnboardingLidarrStatusHandler(ok)
        )
        return ok.element
    }

    private fun testChaptarr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
        val r = ReadarrAPI().getStatus()
        // All three must hold: a response exists, its status is 200, and it carries a parsed
        // object.
        return r != null && r.statusCode == 200 && r.returnObject != null
    }

    private fun testBazarr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_BAZARR)
        // Success means only that the language profiles call returned a non-null value.
        return BazarrAPI(context, 6).languageProfilesNew != null
    }

    private fun testSickbeard(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_SICKBEARD)
        // Uses the SickBeard IP and API key straight from GlobalSettings, which were refreshed at
        // the start of test.
        return SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY)
            .sbPing()
    }

    private fun testSeerr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_OVERSEERR)
        OverseerrAPI.reloadApi()
        return OverseerrAPI.getStatus() is Result.Success
    }

    private fun testTautulli(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TAUTULLI)
        val r = TautulliAPI().getServerInfo()
        // Needs both a 200 status and a parsed server-info object, so a 200 with no body still
        // fails.
        return r.statusCode == 200 && r.returnObject != null
    }

    /**
     * This is a suspend function, so it runs inside the same withTimeout as the blocking probes.
     */
    private suspend fun testUnraid(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_UNRAID)
        val api = UnraidAPI(14L)
        val r = api.fetchSystemInfo(false)
        // A success result with null data still counts as a failure.
        return r is Result.Success && r.data != null
    }

    private suspend fun testTracearr(context: Context): Boolean {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TRACEARR)
        TracearrAPI.reloadApi()
        val r = TracearrAPI.testConnection()
        // Comparing with `== true` also treats a null data value as a failure.
        return r is Result.Success && r.data == true
    }
}
