/*
 * Draws a settings screen from a config: an optional note banner, one card per section, and a
 * remove button when the config has an enabled key. Setting values are not stored here; they are
 * read from the UiState passed in, and every change leaves through the onTextSave, onToggle,
 * onMultiSave and onRemove callbacks. A single nullable dialog state holds at most one open
 * dialog. Row callbacks set that state, the when block at the end draws the matching dialog, and
 * each dialog clears the state again when it is dismissed or submitted.
 */
package com.solvonix.nzb360.settings.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.settings.components.ConfirmDialog
import com.solvonix.nzb360.settings.components.LegacyRow
import com.solvonix.nzb360.settings.components.LegacySection
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.ListChoice
import com.solvonix.nzb360.settings.components.MultiSelectDialog
import com.solvonix.nzb360.settings.components.PickerDialog
import com.solvonix.nzb360.settings.components.RowDivider
import com.solvonix.nzb360.settings.components.SectionLabel
import com.solvonix.nzb360.settings.components.SettingsCard
import com.solvonix.nzb360.settings.components.SettingsColors
import com.solvonix.nzb360.settings.components.SettingsDangerButton
import com.solvonix.nzb360.settings.components.SettingsScaffold
import com.solvonix.nzb360.settings.components.TextInputDialog

/**
 * Renders a [SettingsSectionsConfig] as a list of sections of legacy setting rows, plus the
 * picker, text, multi-select and remove-confirmation dialogs those rows open.
 */
@Composable
fun SettingsSectionsScreen(
    config: SettingsSectionsConfig,
    state: SettingsSectionsViewModel.UiState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onTextSave: (key: String, value: String) -> Unit,
    onToggle: (key: String, value: Boolean) -> Unit,
    onMultiSave: (key: String, value: Set<String>) -> Unit,
    onRemove: () -> Unit,
    openRemoveConfirmationOnLaunch: Boolean = false,
) {
    // Every opener replaces this value, so only one dialog can be open at a time. Because it uses
    // remember and not rememberSaveable, an open dialog does not survive a configuration change.
    var dialog by remember { mutableStateOf<SectionsDialog?>(null) }
    // The launch effect and the danger button both use this, so they open the same confirmation.
    val openRemoveConfirm = { dialog = SectionsDialog.ConfirmRemove }

    // The effect is keyed on the flag, so it runs again only when the flag changes. Passing true
    // opens the confirmation once. After it is dismissed, it reopens only if the flag goes false
    // and then true again.
    LaunchedEffect(openRemoveConfirmationOnLaunch) {
        if (openRemoveConfirmationOnLaunch) openRemoveConfirm()
    }

    // The trailing action and its label are both null unless the config has a help URL.
    SettingsScaffold(
        title = config.title,
        onBack = onBack,
        trailingLabel = if (config.helpUrl != null) "HELP" else null,
        accent = config.accent,
        onTrailing = if (config.helpUrl != null) onSave else null,
    ) {
        // The note is read into a local once, so the value that passed the null check is the one
        // given to Text.
        val noteText = config.noteText
        if (noteText != null) {
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(SettingsColors.chipBg)
                    .padding(horizontal = 13.dp, vertical = 11.dp),
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = SettingsColors.labelMuted,
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = noteText,
                    color = SettingsColors.dialogContentText,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 12.tdp,
                        lineHeight = 17.tdp,
                    ),
                )
            }
        }

        // If a section has no visibleWhen, it is always shown. Otherwise visibleWhen is called
        // with the current toggles on each recomposition. A section whose check reads a toggle
        // that is switched off will therefore animate out when the user turns that toggle off.
        config.sections.forEach { section ->
            AnimatedVisibility(visible = section.visibleWhen?.invoke(state.toggles) ?: true) {
                SectionCard(
                    section = section,
                    state = state,
                    accent = config.accent,
                    onTextSave = onTextSave,
                    onToggle = onToggle,
                    openPicker = { choice -> dialog = SectionsDialog.Pick(choice) },
                    openTextEdit = { pref, current -> dialog = SectionsDialog.EditText(pref, current) },
                    openMultiSelect = { pref, currentSelection -> dialog = SectionsDialog.MultiSelect(pref, currentSelection) },
                )
            }
        }

        // The button only opens the confirmation dialog; onRemove runs only after the user
        // confirms there.
        if (config.enabledKey != null) {
            Spacer(Modifier.height(26.dp))
            SettingsDangerButton(
                label = config.removeButtonLabel,
                onClick = openRemoveConfirm,
            )
        }
    }

    // Binding the state to current keeps the smart cast valid inside these lambdas. Text edits are
    // trimmed before saving, and the hint falls back to the spec default. The multi-select pairs
    // entry labels with values by position, and zip drops any extra items when the arrays differ
    // in length. The picker maps the chosen label back to its value by index: with entries [Low,
    // High] and values [1, 2], choosing High calls onPick(2). A label that is not in the entries
    // is ignored.
    when (val current = dialog) {
        is SectionsDialog.EditText -> TextInputDialog(
            title = current.spec.title,
            hint = current.spec.hint ?: current.spec.default,
            positive = "Save",
            onSubmit = { newValue ->
                onTextSave(current.spec.key, newValue.trim())
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = current.current,
            message = current.spec.message,
            numeric = current.spec.numeric,
        )
        is SectionsDialog.MultiSelect -> MultiSelectDialog(
            title = current.spec.title,
            options = stringArrayResource(current.spec.entriesRes).toList()
                .zip(stringArrayResource(current.spec.valuesRes).toList()),
            selected = current.selected,
            onDismiss = { dialog = null },
            onConfirm = { newSelection ->
                onMultiSave(current.spec.key, newSelection)
                dialog = null
            },
        )
        is SectionsDialog.Pick -> PickerDialog(
            title = current.choice.title,
            options = current.choice.entries,
            selected = current.choice.currentLabel,
            onDismiss = { dialog = null },
            onSelect = { selectedLabel ->
                val idx = current.choice.entries.indexOf(selectedLabel)
                if (idx >= 0) current.choice.onPick(current.choice.values[idx])
                dialog = null
            },
        )
        // The dialog state is cleared before onRemove runs, so the dialog is already closed
        // whatever the removal callback does next.
        SectionsDialog.ConfirmRemove -> ConfirmDialog(
            title = "${config.removeButtonLabel}?",
            message = "This removes it from nzb360. Nothing on your server is affected.",
            confirmLabel = "Remove",
            onDismiss = { dialog = null },
            onConfirm = {
                dialog = null
                onRemove()
            },
            destructive = true,
        )
        // No dialog is open, so nothing extra is drawn.
        null -> {}
    }
}

/**
 * Draws a section label above a card of its visible rows and passes the state and callbacks
 * through unchanged to each LegacyRow.
 */
@Composable
private fun SectionCard(
    section: LegacySection,
    state: SettingsSectionsViewModel.UiState,
    accent: androidx.compose.ui.graphics.Color,
    onTextSave: (key: String, value: String) -> Unit,
    onToggle: (key: String, value: Boolean) -> Unit,
    openPicker: (ListChoice) -> Unit,
    openTextEdit: (LegacySetting.TextPref, current: String) -> Unit,
    openMultiSelect: (LegacySetting.MultiSelectPref, currentSelection: Set<String>) -> Unit,
) {
    Column {
        SectionLabel(section.label)
        SettingsCard {
            // visible() is checked during composition, and later steps use only this filtered
            // list, so dividers depend on the rows actually shown.
            val visibleSettings = section.settings.filter { it.visible() }
            // Example: for visible rows [Text, Info, Toggle, Toggle], the only divider falls
            // between the two toggles. Index 1 is an info row, and the row at index 2 follows one,
            // so both are skipped.
            visibleSettings.forEachIndexed { index, setting ->
                // Info rows are never separated from their neighbours by a divider.
                if (index > 0 && setting !is LegacySetting.InfoPref && visibleSettings[index - 1] !is LegacySetting.InfoPref) {
                    RowDivider(16.dp)
                }
                // Each row gets all three state maps and the three dialog openers;
                // SettingsSectionsScreen turns those openers into its single dialog state.
                LegacyRow(
                    setting = setting,
                    values = state.values,
                    toggles = state.toggles,
                    multiValues = state.multiValues,
                    accent = accent,
                    onTextSave = onTextSave,
                    onToggle = onToggle,
                    onOpenPicker = openPicker,
                    onOpenTextEdit = openTextEdit,
                    onOpenMultiSelect = openMultiSelect,
                )
            }
        }
    }
}

/**
 * EditText and MultiSelect hold the value or selection as it was when the dialog opened, and the
 * dialog starts from it.
 */
// (SectionsDialog itself is declared once, in SectionsDialog.kt.)
