/*
 * Defines a closed set of dialog states, using payload-free singletons for fixed dialogs and data
 * classes that carry a setting spec along with its current value or selection.
 */
package com.solvonix.nzb360.settings.arr

import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.ListChoice

/**
 * Sealed, so a when over it can cover every case without an else branch.
 */
internal sealed interface ArrDialog {
    data object ConfirmRemove : ArrDialog
    data object EditUsername : ArrDialog
    data object EditPassword : ArrDialog
    data object EditApiKey : ArrDialog
    data object EditLocalAddress : ArrDialog
    data object EditPrimary : ArrDialog
    data object EditRpcPath : ArrDialog
    data object EditSsid : ArrDialog
    data class EditText(val spec: LegacySetting.TextPref, val current: String) : ArrDialog
    data class Pick(val choice: ListChoice) : ArrDialog
    data class MultiSelect(val spec: LegacySetting.MultiSelectPref, val selected: Set<String>) : ArrDialog
    data object HelpPicker : ArrDialog
}
