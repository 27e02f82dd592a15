/*
 * Keeps the gesture navigation settings in a StateFlow built from GlobalSettings and writes
 * changes to the current profile's shared preferences. Every setter goes through edit, which
 * commits the key and then calls reload. reload refreshes GlobalSettings and rebuilds the whole
 * state, so the state shows what was read back rather than what the caller passed. The Kotlin
 * GestureNavSettingsScreen below hands the state and callbacks to the screen drawn in
 * GestureNavSettingsScreenKt.
 */
package com.solvonix.nzb360.settings.common

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ServerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The gesture navigation settings: the downloader pane (on/off and which downloader it opens
 * first), the gesture hints, and the height of the bottom swipe area; stored in the profile's
 * preferences that GlobalSettings reads.
 */
class GestureNavSettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * value is the string stored in preferences and matched on reload; label and longLabel are
     * only display text.
     */
    enum class InitialDownloader(val value: String, val label: String, val longLabel: String) {
        USENET("usenet", "Usenet", "Usenet (SABnzbd or NZBget) first"),
        TORRENTS("torrents", "Torrents", "Torrents first"),
    }

    enum class SwipeSize(val value: String, val label: String) {
        SHORT("short", "Short"),
        NORMAL("normal", "Normal"),
        TALL("tall", "Tall"),
    }

    data class UiState(
        val downloaderPaneEnabled: Boolean = true,
        val initialDownloader: InitialDownloader = InitialDownloader.USENET,
        val gestureHintsEnabled: Boolean = true,
        val swipeSize: SwipeSize = SwipeSize.NORMAL,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val ctx get() = getApplication<Application>()

    init { reload() }

    /**
     * RefreshSettings must run first so the GlobalSettings fields hold the stored values. Stored
     * strings are matched by value: a stored "tall" gives TALL, while a value matching no entry
     * gives TORRENTS for the downloader and NORMAL for the swipe size.
     */
    fun reload() {
        GlobalSettings.RefreshSettings(ctx)
        _state.value = UiState(
            downloaderPaneEnabled = GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED,
            initialDownloader = InitialDownloader.entries.firstOrNull { it.value == GlobalSettings.GENERAL_DOWNLOADER_PANE_DEFAULT } ?: InitialDownloader.TORRENTS,
            gestureHintsEnabled = GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED,
            swipeSize = SwipeSize.entries.firstOrNull { it.value == GlobalSettings.GESTURE_NAV_BOTTOMSWIPE_SIZE } ?: SwipeSize.NORMAL,
        )
    }

    private fun edit(block: android.content.SharedPreferences.Editor.() -> Unit) {
        // commit() writes synchronously, so the reload that follows reads the new value.
        ServerManager.GetCurrentSharedPreferences(ctx).edit().apply(block).commit()
        reload()
    }

    /**
     * The change only shows in state if GlobalSettings reads this same key for
     * GESTURE_NAV_DOWNLOADER_PANE_ENABLED during reload.
     */
    fun setDownloaderPaneEnabled(value: Boolean) = edit { putBoolean("gesturenav_downloaderpane_enabled_preference", value) }

    fun setInitialDownloader(choice: InitialDownloader) =
        edit { putString("gesturenav_downloaderpane_default_downloader_preference", choice.value) }

    fun setGestureHintsEnabled(value: Boolean) = edit { putBoolean("gesturenav_gesturehints_enabled_preference", value) }

    fun setSwipeSize(size: SwipeSize) = edit { putString("gesturenav_swipesize_preference", size.value) }

    companion object {
        /**
         * Builds this view model whatever class is requested; the unchecked cast holds only when
         * GestureNavSettingsViewModel is asked for.
         */
        fun factory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GestureNavSettingsViewModel(application) as T
        }
    }
}

/** Kotlin entry to the screen that GestureNavSettingsScreenKt (Java) draws. */
@Composable
fun GestureNavSettingsScreen(
    state: GestureNavSettingsViewModel.UiState,
    onBack: () -> Unit,
    onDownloaderPaneEnabledChange: (Boolean) -> Unit,
    onInitialDownloaderChange: (GestureNavSettingsViewModel.InitialDownloader) -> Unit,
    onGestureHintsEnabledChange: (Boolean) -> Unit,
    onSwipeSizeChange: (GestureNavSettingsViewModel.SwipeSize) -> Unit,
) {
    // Arguments go in the Java screen's declared order, followed by the current composer and a
    // zero change mask.
    GestureNavSettingsScreenKt.GestureNavSettingsScreen(state, onBack, onDownloaderPaneEnabledChange, onInitialDownloaderChange,
        onGestureHintsEnabledChange, onSwipeSizeChange, currentComposer, 0)
}
