/*
 * Backs one service's settings screen with a single UiState flow built from the current server's
 * SharedPreferences, using an ArrSettingsConfig for every key and per-service hook. Each setter
 * writes a preference and then refreshes GlobalSettings. Setters for connection fields also
 * re-resolve the host address and reload the API before reload() rebuilds the whole state. A
 * connection check shows Checking at once, then picks the local or primary address, probes on the
 * IO dispatcher and turns the result into a ConnectionStatus banner. Construction refreshes
 * settings, marks the service enabled, migrates old connection strings, records the new-UI toggle
 * and loads the state, in that order.
 */
package com.solvonix.nzb360.settings.arr

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.settings.components.ConnectionStatus
import com.solvonix.nzb360.settings.components.LegacySetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared settings ViewModel for the *arr-style services. It owns connection
 * management (normalize the URL, probe it, interpret the result) plus the
 * settings every service has; everything per-service is described by
 * [ArrSettingsConfig]. The [factory] takes the extra config.
 */
class ArrSettingsViewModel(
    application: Application,
    private val config: ArrSettingsConfig,
) : AndroidViewModel(application) {

    /**
     * Every field except connection is rebuilt from preferences by reload(); connection is written
     * only by the connection-check paths, so it survives reloads.
     */
    data class UiState(
        val primaryAddress: String = "",
        /** [primaryAddress] with credentials masked for display. */
        val primaryAddressSecured: String = "",
        val apiKey: String = "",
        val username: String = "",
        val password: String = "",
        val rpcPath: String = "",
        val customHeaderCount: Int = 0,
        val localSwitchEnabled: Boolean = false,
        val localAddress: String = "",
        /** [localAddress] with credentials masked for display. */
        val localAddressSecured: String = "",
        val ssid: String = "",

        val hasNewUi: Boolean = false,
        val newUiEnabled: Boolean = true,
        val profileSwitcherEnabled: Boolean = true,
        val newUiRestartPending: Boolean = false,
        /** Current raw value for every legacy list/text pref key, read straight from prefs. */
        val legacyValues: Map<String, String> = emptyMap(),
        val legacyToggles: Map<String, Boolean> = emptyMap(),
        val legacyMultiValues: Map<String, Set<String>> = emptyMap(),

        val hasPersonalUser: Boolean = false,
        val personalUserName: String = "",

        val connection: ConnectionStatus = ConnectionStatus.Idle,
    )

    /**
     * The only mutable holder of screen state; all writes go through update so readers always see
     * a complete snapshot.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /** Value of [ArrSettingsConfig.newUi]'s enable toggle at open time. */
    private var initialNewUiEnabled: Boolean

    /**
     * Evaluated on each access, so it always returns the Application this ViewModel was created
     * with.
     */
    private val ctx: Application
        get() = getApplication()

    /**
     * Order matters: initialNewUiEnabled must be assigned before reload(), because reload compares
     * against it; a read before assignment would see false.
     */
    init {
        GlobalSettings.RefreshSettings(ctx)
        enableService()
        migrateLegacyConnectionStrings()
        // Example: with enableDefault true and a stored false, this records false; turning it on
        // later makes newUiRestartPending true, and turning it back off clears it. Without a newUi
        // config it is true, matching reload's newUiEnabled fallback.
        initialNewUiEnabled = config.newUi?.let { prefs().getBoolean(it.enableKey, it.enableDefault) } ?: true
        reload()
    }

    /**
     * Looked up on every call, so reads and writes hit whichever server's preferences are current
     * at that moment.
     */
    private fun prefs(): SharedPreferences = ServerManager.GetCurrentSharedPreferences(ctx)

    /**
     * apply() writes to disk in the background, but the in-memory value changes at once, so the
     * reload() that follows already reads the new value.
     */
    private fun putString(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
        // Refresh so dependent code sees the new value.
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    private fun putBool(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    /** Centralized reload of everything backed by SharedPreferences. */
    fun reload() {
        // Picks up changes made outside this screen before reading values.
        GlobalSettings.RefreshSettings(ctx)
        val p = prefs()
        val primary = p.getString(config.primaryKey, "") ?: ""
        val local = p.getString(config.localAddressKey, "") ?: ""
        // Cheap header-count for display only; never let it break the screen.
        val headerCount = try {
            Helpers.getCustomHeadersList(ctx, config.customHeadersJson()).size
        } catch (_: Throwable) {
            0
        }
        // All preference descriptors for the screen, drawn from several config lists; the optional
        // client picker is added only when present.
        val legacy = config.legacySettings + config.advancedSettings +
                config.extraSections.flatMap { it.settings } + listOfNotNull(config.clientPicker)
        // ListPref and TextPref values share one map keyed by preference key; if a key appears in
        // both, the TextPref entry is written last and wins.
        val legacyValues = buildMap<String, String> {
            legacy.filterIsInstance<LegacySetting.ListPref>().forEach {
                // The elvis fallback covers a null coming back from the platform call.
                this[it.key] = p.getString(it.key, it.default) ?: it.default
            }
            legacy.filterIsInstance<LegacySetting.TextPref>().forEach {
                this[it.key] = p.getString(it.key, it.default) ?: it.default
            }
        }
        val legacyToggles = legacy.filterIsInstance<LegacySetting.TogglePref>()
            .associate { it.key to p.getBoolean(it.key, it.default) }
        val legacyMulti = legacy.filterIsInstance<LegacySetting.MultiSelectPref>()
            .associate { it.key to (p.getStringSet(it.key, emptySet())?.toSet() ?: emptySet()) }

        // copy keeps the current connection status, so a reload after any setter does not clear
        // the banner.
        _state.update {
            it.copy(
                primaryAddress = primary,
                primaryAddressSecured = Helpers.getSecureString(primary),
                apiKey = config.apiKeyKey?.let { k -> Helpers.SanitizeHeaderValue(p.getString(k, "")) } ?: "",
                username = config.usernameKey?.let { k -> p.getString(k, "") } ?: "",
                password = config.passwordKey?.let { k -> p.getString(k, "") } ?: "",
                rpcPath = config.rpcPathKey?.let { k -> p.getString(k, "") } ?: "",
                customHeaderCount = headerCount,
                localSwitchEnabled = p.getBoolean(config.localSwitchKey, false),
                localAddress = local,
                localAddressSecured = Helpers.getSecureString(local),
                ssid = p.getString(config.ssidKey, "") ?: "",
                hasNewUi = config.newUi != null,
                newUiEnabled = config.newUi?.let { u -> p.getBoolean(u.enableKey, u.enableDefault) } ?: true,
                profileSwitcherEnabled = config.newUi?.let { u -> p.getBoolean(u.profileSwitcherKey, u.profileSwitcherDefault) } ?: true,
                newUiRestartPending = config.newUi != null &&
                    p.getBoolean(config.newUi.enableKey, config.newUi.enableDefault) != initialNewUiEnabled,
                legacyValues = legacyValues,
                legacyToggles = legacyToggles,
                legacyMultiValues = legacyMulti,
                hasPersonalUser = config.personalUser != null,
                personalUserName = config.personalUser?.let { p.getString(it.nameKey, "") } ?: "",
            )
        }
    }

    // ── Connection ───────────────────────────────────────────────────────────

    /** Auto-check exactly once per screen open, and only when a primary URL is set. */
    fun autoCheckConnection() {
        // The flag is set before the check starts, so a second call does nothing even while the
        // first probe is still running.
        if (autoCheckDone) return
        autoCheckDone = true
        if (_state.value.primaryAddress.isNotBlank()) {
            runConnectionCheck()
        } else {
            _state.update { it.copy(connection = ConnectionStatus.Idle) }
        }
    }

    /**
     * Declared after the init block, but nothing in init reads it; it starts false for each new
     * ViewModel.
     */
    private var autoCheckDone = false

    /**
     * Goes around the once-only guard, so the user can re-test as often as they like.
     */
    fun testConnection() = runConnectionCheck()

    private fun runConnectionCheck() {
        // Set synchronously, before the coroutine launches, so the UI shows Checking right away.
        _state.update { it.copy(connection = ConnectionStatus.Checking) }
        viewModelScope.launch {
            // Persist nothing new here — just re-derive host overrides + services
            // from whatever the user has typed so far, then probe.
            GlobalSettings.RefreshSettings(ctx)
            // The returned flag chooses which address and wording the banner uses.
            val usingLocal = NetworkSwitcher.SmartSetHostAddress(ctx, config.serviceName)
            config.reloadApi()
            // Only the probe leaves the main dispatcher; the status update after it runs back in
            // viewModelScope.
            val probe = withContext(Dispatchers.IO) { config.probe() }
            val status = interpret(probe, usingLocal)
            _state.update { it.copy(connection = status) }
        }
    }

    /** Turns a probe result into a connection status banner. */
    private fun interpret(probe: ConnectionProbeResult, usingLocal: Boolean): ConnectionStatus {
        return when (probe.outcome) {
            ProbeOutcome.SUCCESS -> {
                // Warn when the server reports a URL base that the entered address lacks.
                if (probe.urlBase != null) {
                    val missing = if (!config.primaryConnectionString().contains(probe.urlBase))
                        "primary address" else if (
                        config.localSwitchingEnabled() && !config.localConnectionString().contains(probe.urlBase))
                        "local address" else null
                    if (missing != null) {
                        // Returning here skips enableService, so a Warning result does not mark
                        // the service enabled.
                        return ConnectionStatus.Warning(
                            "Connected — but the URL base is missing",
                            "Add \"${probe.urlBase}\" to the end of your $missing to avoid errors.",
                        )
                    }
                }
                // Providing a working address turns the service on.
                enableService()
                // The banner text follows usingLocal, not which address string passed the URL-base
                // check.
                val base = if (usingLocal) "Connected to local address" else "Connected to primary address"
                // The URL is shown with any embedded credentials (user:pass@) masked.
                val detail = buildString {
                    // Produces the masked address, then " · ", the service label and the version
                    // when one is present.
                    append(Helpers.getSecureString(if (usingLocal) config.localConnectionString() else config.primaryConnectionString()))
                    // A version is included whenever a non-blank one came back.
                    probe.version?.takeIf { it.isNotBlank() }?.let {
                        append(" · ${config.serviceLabel} $it")
                    }
                }
                ConnectionStatus.Connected(base, detail)
            }
            // Gives the same message whether the local or the primary address was used.
            ProbeOutcome.UNAUTHORIZED -> ConnectionStatus.Failed(
                "Authentication failed (401)",
                "Make sure the API key is correct.",
            )
            ProbeOutcome.FAILED -> ConnectionStatus.Failed(
                if (usingLocal) "Couldn't reach the local address" else "Couldn't reach the primary address",
                "Check the address and that ${config.serviceLabel} is running, then tap Test Connection.",
            )
        }
    }

    // ── Setters (Arr-shaped) ─────────────────────────────────────────────────

    fun setPrimaryAddress(value: String) {
        prefs().edit().putString(config.primaryKey, value.normalizeUrl()).apply()
        applyConnectionChange()
        reload()
    }

    fun setLocalAddress(value: String) {
        prefs().edit().putString(config.localAddressKey, value.normalizeUrl()).apply()
        applyConnectionChange()
        reload()
    }

    fun setLocalSwitchEnabled(value: Boolean) {
        prefs().edit().putBoolean(config.localSwitchKey, value).apply()
        applyConnectionChange()
        reload()
    }

    /**
     * The SSID is trimmed and stored, but unlike the address setters it does not re-resolve the
     * host or reload the API.
     */
    fun setSsid(value: String) {
        prefs().edit().putString(config.ssidKey, value.trim()).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    /**
     * Returns null and writes nothing when the config has no newUi block.
     */
    fun setNewUiEnabled(value: Boolean) = config.newUi?.let { ui ->
        putBool(ui.enableKey, value)
    }

    fun setProfileSwitcherEnabled(value: Boolean) = config.newUi?.let { ui ->
        putBool(ui.profileSwitcherKey, value)
    }

    /**
     * With no usernameKey nothing is stored, but the connection is still reapplied and the state
     * reloaded; the same pattern holds for password, RPC path, API key and client type.
     */
    fun setUsername(value: String) {
        config.usernameKey?.let { prefs().edit().putString(it, value).apply() }
        applyConnectionChange()
        reload()
    }

    fun setPassword(value: String) {
        config.passwordKey?.let { prefs().edit().putString(it, value).apply() }
        applyConnectionChange()
        reload()
    }

    fun setRpcPath(value: String) {
        config.rpcPathKey?.let { prefs().edit().putString(it, value.trim()).apply() }
        applyConnectionChange()
        reload()
    }

    fun setApiKey(value: String) {
        config.apiKeyKey?.let { prefs().edit().putString(it, Helpers.SanitizeHeaderValue(value)).apply() }
        applyConnectionChange()
        reload()
    }

    fun setLegacyList(key: String, value: String) = putString(key, value)

    fun setLegacyToggle(key: String, value: Boolean) = putBool(key, value)

    /**
     * Stores the given set as is, then refreshes and reloads the same way putString and putBool
     * do.
     */
    fun setLegacyMulti(key: String, value: Set<String>) {
        prefs().edit().putStringSet(key, value).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    /**
     * Stores empty id and name; onChanged fires only if a non-empty id was stored before.
     */
    fun clearPersonalUser() = setPersonalUser("", "")

    fun setPersonalUser(id: String, name: String) {
        val u = config.personalUser ?: return
        // Only an id change counts, so renaming the same user does not call onChanged.
        val changed = (prefs().getString(u.idKey, "") ?: "") != id
        prefs().edit().putString(u.idKey, id).putString(u.nameKey, name).apply()
        GlobalSettings.RefreshSettings(ctx)
        if (changed) u.onChanged()
        reload()
    }

    /** Stores the selected client type and reconnects. */
    fun setClientType(value: String) {
        config.clientPicker?.let { prefs().edit().putString(it.key, value).apply() }
        applyConnectionChange()
        reload()
    }

    /**
     * Refreshes GlobalSettings, re-resolves the reachable address and
     * reloads the service API.
     */
    private fun applyConnectionChange() {
        // GlobalSettings is refreshed first so SmartSetHostAddress sees the values just written;
        // the API reloads last, on the resolved address.
        GlobalSettings.RefreshSettings(ctx)
        NetworkSwitcher.SmartSetHostAddress(ctx, config.serviceName)
        config.reloadApi()
    }

    /** Marks the service enabled, running [ArrSettingsConfig.onFirstEnable] the first time. */
    private fun enableService() {
        // The old flag is read before writing so a first enable can be detected; runCatching
        // swallows a failing onFirstEnable. The flag stays true either way, so the hook is not
        // retried.
        val wasEnabled = prefs().getBoolean(config.enabledKey, false)
        prefs().edit().putBoolean(config.enabledKey, true).apply()
        if (!wasEnabled) runCatching { config.onFirstEnable(ctx) }
    }

    /** Converts legacy connection strings when only the old IP setting is set. */
    private fun migrateLegacyConnectionStrings() {
        // Runs only when the old IP setting has a value and the new primary connection string is
        // empty, so it leaves an existing primary address untouched.
        if (config.legacyIpSetting().isNotEmpty() && config.primaryConnectionString().isEmpty()) {
            Helpers.ConvertConnectionStrings(ctx, config.serviceName)
            GlobalSettings.RefreshSettings(ctx, true)
            NetworkSwitcher.SmartSetHostAddress(ctx, config.serviceName)
        }
    }

    fun removeService() {
        // commit() writes synchronously. The service leaves the in-memory order, which is saved,
        // and the nav bar is flagged to rebuild; this screen's state is not reloaded.
        prefs().edit().putBoolean(config.enabledKey, false).commit()
        GlobalSettings.SERVICES_ORDER.remove(config.serviceName)
        Helpers.SaveServicesOrderToSharedPrefs(ctx, GlobalSettings.SERVICES_ORDER)
        ServerManager.refreshServicesForNavBar = true
    }

    /** Trims, adds http:// if missing, then strips trailing '/'. */
    private fun String.normalizeUrl(): String {
        // Input that is blank after trimming stays empty, with no scheme added. The scheme check
        // ignores case. The loop removes every trailing slash, not just one.
        var s = trim()
        if (s.isEmpty()) return ""
        if (!s.startsWith("http://", ignoreCase = true) && !s.startsWith("https://", ignoreCase = true)) {
            s = "http://$s"
        }
        while (s.endsWith("/")) s = s.dropLast(1)
        return s
    }

    companion object {
        /**
         * The requested class is ignored and the result cast unchecked, so this factory must only
         * be asked for ArrSettingsViewModel.
         */
        fun factory(application: Application, config: ArrSettingsConfig): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(c: Class<T>): T =
                    ArrSettingsViewModel(application, config) as T
            }
    }
}
