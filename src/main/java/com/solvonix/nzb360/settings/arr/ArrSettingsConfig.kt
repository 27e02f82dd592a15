package com.solvonix.nzb360.settings.arr

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.settings.components.LegacySection
import com.solvonix.nzb360.settings.components.LegacySetting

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
    val probe: (apiKey: String) -> Unit,
    val onFirstEnable: (Context) -> Unit = {},
    val addressExamples: List<String>,
)
