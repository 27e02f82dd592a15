package com.solvonix.nzb360.settings.arr

import androidx.compose.runtime.Composable

/**
 * ArrSettingsScreen under the names ArrSettingsActivity passes: the setters of the view model and
 * the activity's own actions. onPasteFromClipboard reads the clipboard; the dialogs take its text
 * themselves, so its answer is not needed here.
 */
@Composable
internal fun ArrSettingsScreen(
    config: ArrSettingsConfig,
    state: ArrSettingsViewModel.UiState,
    onSetPrimaryAddress: (String) -> Unit,
    onSetApiKey: (String) -> Unit,
    onSetUsername: (String) -> Unit,
    onSetPassword: (String) -> Unit,
    onSetRpcPath: (String) -> Unit,
    onSetClientType: (String) -> Unit,
    onSetLocalAddress: (String) -> Unit,
    onSetSsid: (String) -> Unit,
    onLocalSwitchToggled: (Boolean) -> Unit,
    onPasteFromClipboard: () -> String?,
    onSetNewUiEnabled: (Boolean) -> Unit,
    onSetProfileSwitcherEnabled: (Boolean) -> Unit,
    onSetLegacyList: (String, String) -> Unit,
    onSetLegacyToggle: (String, Boolean) -> Unit,
    onSetLegacyMulti: (String, Set<String>) -> Unit,
    onOpenCustomHeaders: () -> Unit,
    onTestConnection: () -> Unit,
    onOpenPersonalUserPicker: () -> Unit,
    onRemoveService: () -> Unit,
    onOpenHelp: (String, String) -> Unit,
    onClose: () -> Unit,
    removeServiceOnStart: Boolean = false,
    profileName: String? = null,
) = ArrSettingsScreen(
    config = config,
    state = state,
    onBack = onClose,
    onOpenHelp = onOpenHelp,
    onCustomHeaders = onOpenCustomHeaders,
    onTestConnection = onTestConnection,
    onPrimaryChange = onSetPrimaryAddress,
    onApiKeyChange = onSetApiKey,
    onUsernameChange = onSetUsername,
    onPasswordChange = onSetPassword,
    onRpcChange = onSetRpcPath,
    onClientChange = onSetClientType,
    onLocalChange = onSetLocalAddress,
    onSsidChange = onSetSsid,
    onLocalSwitchChange = onLocalSwitchToggled,
    onNewUiChange = onSetNewUiEnabled,
    onProfileSwitchChange = onSetProfileSwitcherEnabled,
    onLegacyText = onSetLegacyList,
    onLegacyToggle = onSetLegacyToggle,
    onLegacyMulti = onSetLegacyMulti,
    onPersonalUserClick = onOpenPersonalUserPicker,
    onRemove = onRemoveService,
    onPaste = { onPasteFromClipboard() },
    openRemoveConfirmationOnLaunch = removeServiceOnStart,
    profileName = profileName,
)
