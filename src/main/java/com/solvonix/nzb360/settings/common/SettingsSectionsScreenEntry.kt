package com.solvonix.nzb360.settings.common

import androidx.compose.runtime.Composable

/**
 * SettingsSectionsScreen under the names SettingsSectionsActivity passes: the help action is the
 * screen's trailing (help) button, the setters are the view model's. (removeService stands before the
 * setters so that this overload's parameter types differ from the screen's; callers name them.)
 */
@Composable
fun SettingsSectionsScreen(
    config: SettingsSectionsConfig,
    state: SettingsSectionsViewModel.UiState,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    removeService: () -> Unit,
    setString: (String, String) -> Unit,
    setToggle: (String, Boolean) -> Unit,
    setMulti: (String, Set<String>) -> Unit,
    initialConfirmRemove: Boolean = false,
) = SettingsSectionsScreen(
    config = config,
    state = state,
    onBack = onBack,
    onSave = onHelp,
    onTextSave = setString,
    onToggle = setToggle,
    onMultiSave = setMulti,
    onRemove = removeService,
    openRemoveConfirmationOnLaunch = initialConfirmRemove,
)
