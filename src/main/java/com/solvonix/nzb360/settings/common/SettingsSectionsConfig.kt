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
) {
    /**
     * The Kotlin default-argument constructor as the Java callers (SettingsConfigs) write it: accent
     * as its packed long, and each set bit of mask takes that parameter's default (bit n is
     * parameter n); marker is unused.
     */
    constructor(
        title: String, sections: List<LegacySection>, accent: Long, helpTitle: String?, helpUrl: String?,
        noteText: String?, enabledKey: String?, serviceName: String?, removeButtonLabel: String?, mask: Int, marker: Any?,
    ) : this(
        title, sections,
        if (mask and 4 != 0) NColor.nzb360GreenColor else Color(accent.toULong()),
        if (mask and 8 != 0) null else helpTitle,
        if (mask and 16 != 0) null else helpUrl,
        if (mask and 32 != 0) null else noteText,
        if (mask and 64 != 0) null else enabledKey,
        if (mask and 128 != 0) null else serviceName,
        if (mask and 256 != 0 || removeButtonLabel == null) "Remove this service" else removeButtonLabel,
    )
}
