/*
 * Reads every setting listed in a SettingsSectionsConfig's sections from the current server's
 * SharedPreferences and publishes them as one immutable UiState through a StateFlow. Construction
 * calls enableService and then reload. Each setter writes one key, refreshes GlobalSettings and
 * reloads, so a write made through this class shows up in the next emitted state. The companion
 * factory supplies the config to ViewModelProvider.
 */
package com.solvonix.nzb360.settings.common

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.settings.components.LegacySetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Settings sub-screen backed by the legacy section/setting model and SharedPreferences.
 * Exposes current values as a reactive [state] (recomputed whenever preferences are written),
 * persists changes via [setString]/[setToggle]/[setMulti], and delegates service removal
 * to [removeService].
 */
class SettingsSectionsViewModel(
    application: Application,
    private val config: SettingsSectionsConfig,
) : AndroidViewModel(application) {

    /**
     * Maps are keyed by preference key; ListPref and TextPref strings share values, so a key used
     * by both ends up with the TextPref read, which runs second.
     */
    data class UiState(
        val values: Map<String, String> = emptyMap(),
        val toggles: Map<String, Boolean> = emptyMap(),
        val multiValues: Map<String, Set<String>> = emptyMap(),
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Declared before init so the list is filled when init's reload runs, since property
     * initializers and init blocks run in text order.
     */
    private val allSettings = config.sections.flatMap { it.settings }

    init {
        enableService(config, ctx)
        reload()
    }

    /**
     * A getter with no backing field, so init can use it although it is declared below.
     */
    private val ctx get() = getApplication<Application>()
    private fun prefs() = ServerManager.GetCurrentSharedPreferences(ctx)

    fun reload() {
        GlobalSettings.RefreshSettings(ctx)
        val p = prefs()
        // Every map is rebuilt from preferences and defaults rather than merged with the previous
        // state.
        _state.update { current ->
            val multiValues = allSettings.filterIsInstance<LegacySetting.MultiSelectPref>()
                .associate { setting -> setting.key to (p.getStringSet(setting.key, emptySet())?.toSet() ?: emptySet()) }
            current.copy(
                values = buildMap {
                    // A stored null also falls back to the setting's default.
                    allSettings.filterIsInstance<LegacySetting.ListPref>().forEach { setting ->
                        put(setting.key, p.getString(setting.key, setting.default) ?: setting.default)
                    }
                    allSettings.filterIsInstance<LegacySetting.TextPref>().forEach { setting ->
                        put(setting.key, p.getString(setting.key, setting.default) ?: setting.default)
                    }
                },
                toggles = buildMap {
                    allSettings.filterIsInstance<LegacySetting.TogglePref>().forEach { setting ->
                        put(setting.key, p.getBoolean(setting.key, setting.default))
                    }
                },
                multiValues = multiValues,
            )
        }
    }

    fun removeService(): Unit = removeService(config, ctx)

    fun setString(key: String, value: String) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // reload just after already sees the new value.
        prefs().edit().putString(key, value).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    fun setToggle(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    fun setMulti(key: String, values: Set<String>) {
        prefs().edit().putStringSet(key, values).apply()
        GlobalSettings.RefreshSettings(ctx)
        reload()
    }

    companion object {
        /**
         * The factory ignores modelClass and always builds this class, so it suits only requests
         * for SettingsSectionsViewModel.
         */
        fun factory(application: Application, config: SettingsSectionsConfig) =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SettingsSectionsViewModel(application, config) as T
            }
    }
}
