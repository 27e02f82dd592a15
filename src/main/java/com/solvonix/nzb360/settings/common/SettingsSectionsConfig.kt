package com.solvonix.nzb360.settings.common

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.settings.components.LegacySection

/**
 * Accent defaults to the app green; every help, note and service field may stay null.
 */
data class SettingsSectionsConfig(
    val title: String,
    val sections: List<LegacySection>,
    val accent: Color = NColor.nzb360GreenColor,
    val helpTitle: String? = null,
    val helpUrl: String? = null,
    val noteText: String? = null,
    val enabledKey: String? = null,
    val serviceName: String? = null,
    val removeButtonLabel: String = "Remove this service",
)
