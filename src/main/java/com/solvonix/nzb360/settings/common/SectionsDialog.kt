package com.solvonix.nzb360.settings.common

import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.ListChoice

/**
 * The single dialog the Sections layer can present — a pick list, a text editor,
 * a multi-select, or the "remove service?" confirmation.
 */
internal sealed interface SectionsDialog {
    /** Choose one option. */
    data class Pick(val choice: ListChoice) : SectionsDialog
    /** A [LegacySetting.TextPref] tap — edit the current value. */
    data class EditText(val spec: LegacySetting.TextPref, val current: String) : SectionsDialog
    /** A [LegacySetting.MultiSelectPref] tap — toggle each option. */
    data class MultiSelect(val spec: LegacySetting.MultiSelectPref, val selected: Set<String>) :
        SectionsDialog
    /** The remove-service confirmation. */
    data object ConfirmRemove : SectionsDialog
}
