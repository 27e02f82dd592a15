/*
 * Renders the Manage-Service settings screen for a configurable service. ArrSettingsConfig decides
 * which rows and sections exist, UiState supplies the current values, and every edit leaves
 * through a callback. A single nullable dialog variable records which dialog is open: rows set it,
 * the `when` at the end renders the matching dialog, and each dialog's submit and dismiss handlers
 * set it back to null. Legacy, advanced and extra-section rows all go through one `legacyRow`
 * lambda, which opens Pick, EditText or MultiSelect dialogs. Config flags decide where the extra
 * sections sit relative to the interface and legacy cards.
 */
package com.solvonix.nzb360.settings.arr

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
import androidx.compose.material.icons.outlined.Api
import androidx.compose.material.icons.outlined.NetworkCheck
import androidx.compose.material.icons.outlined.Storage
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.settings.components.ConfirmDialog
import com.solvonix.nzb360.settings.components.ConnectionStatus
import com.solvonix.nzb360.settings.components.ConnectionStatusStrip
import com.solvonix.nzb360.settings.components.LegacyRow
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.ListChoice
import com.solvonix.nzb360.settings.components.MultiSelectDialog
import com.solvonix.nzb360.settings.components.PickerDialog
import com.solvonix.nzb360.settings.components.RowDivider
import com.solvonix.nzb360.settings.components.SectionLabel
import com.solvonix.nzb360.settings.components.SettingsCard
import com.solvonix.nzb360.settings.components.SettingsColors
import com.solvonix.nzb360.settings.components.SettingsDangerButton
import com.solvonix.nzb360.settings.components.SettingsInputRow
import com.solvonix.nzb360.settings.components.SettingsPrimaryButton
import com.solvonix.nzb360.settings.components.SettingsReveal
import com.solvonix.nzb360.settings.components.SettingsRow
import com.solvonix.nzb360.settings.components.SettingsScaffold
import com.solvonix.nzb360.settings.components.SettingsSwitchRow
import com.solvonix.nzb360.settings.components.TextInputDialog
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Key

/**
 * The shared Manage-Service screen for the *arr apps: connection, local network,
 * new UI toggles, legacy/advanced/extra settings and the edit dialogs.
 */
@Composable
internal fun ArrSettingsScreen(
    config: ArrSettingsConfig,
    state: ArrSettingsViewModel.UiState,
    onBack: () -> Unit,
    onOpenHelp: (String, String) -> Unit,
    onCustomHeaders: () -> Unit,
    onTestConnection: () -> Unit,
    onPrimaryChange: (String) -> Unit,
    onApiKeyChange: (String) -> Unit,
    onUsernameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRpcChange: (String) -> Unit,
    onClientChange: (String) -> Unit,
    onLocalChange: (String) -> Unit,
    onSsidChange: (String) -> Unit,
    onLocalSwitchChange: (Boolean) -> Unit,
    onNewUiChange: (Boolean) -> Unit,
    onProfileSwitchChange: (Boolean) -> Unit,
    onLegacyText: (String, String) -> Unit,
    onLegacyToggle: (String, Boolean) -> Unit,
    onLegacyMulti: (String, Set<String>) -> Unit,
    onPersonalUserClick: () -> Unit,
    onRemove: () -> Unit,
    onPaste: () -> Unit,
    openRemoveConfirmationOnLaunch: Boolean = false,
    profileName: String? = null,
) {
    // The accent colour is read once and passed to nearly every label, row and switch below.
    val accent = config.accent
    // Held with `remember` rather than `rememberSaveable`, so an open dialog is lost if the
    // activity is recreated. Null means no dialog is shown.
    var dialog by remember { mutableStateOf<ArrDialog?>(null) }

    // One legacy setting row; the flag marks rows of the Advanced card.
    val legacyRow: @Composable (LegacySetting, Boolean) -> Unit = { setting, advanced ->
        LegacyRow(
            setting,
            state.legacyValues,
            state.legacyToggles,
            state.legacyMultiValues,
            accent,
            onLegacyText,
            onLegacyToggle,
            { choice: ListChoice -> dialog = ArrDialog.Pick(choice) },
            { pref: LegacySetting.TextPref, current: String -> dialog = ArrDialog.EditText(pref, current) },
            { pref: LegacySetting.MultiSelectPref, selected: Set<String> -> dialog = ArrDialog.MultiSelect(pref, selected) },
            advanced,
        )
    }

    // Keyed on the flag, so the effect runs on first composition and again only when the flag
    // changes. If the flag stays true after the user dismisses the dialog, the dialog does not
    // reopen.
    LaunchedEffect(openRemoveConfirmationOnLaunch) {
        if (openRemoveConfirmationOnLaunch) dialog = ArrDialog.ConfirmRemove
    }
    // Conditional API Key / RPC Path rows follow the selected client.
    // A null gate means the row is always visible.
    val clientPick = config.clientPicker
    // Null when the config has no client picker. Otherwise it is the stored client value, or the
    // picker's default when nothing is stored yet.
    val clientNow = clientPick?.let { state.legacyValues[it.key] ?: it.default }
    val helpMap = config.helpForClient.orEmpty()
    // The HELP action appears when there is either a per-client guide map or a single help URL.
    val boundHelp = helpMap.isNotEmpty() || config.helpUrl != null
    // Parsed as `clientNow == null || (predicate ?: true)`, because the elvis operator binds
    // tighter than `||`. The row is hidden only when a client is selected and the predicate
    // returns false for it, for example a client value whose predicate yields false.
    val apiKeyVisible = clientNow == null || config.apiKeyVisibleFor?.invoke(clientNow) ?: true
    val rpcPathVisible = clientNow == null || config.rpcPathVisibleFor?.invoke(clientNow) ?: true

    // The trailing label and its handler are both null when there is no help, so the scaffold gets
    // no action.
    SettingsScaffold(
        title = config.screenTitle, onBack = onBack, trailingLabel = if (boundHelp) "HELP" else null,
        accent = accent,
        // Several guides open a picker; otherwise the single help page opens directly.
        onTrailing = if (boundHelp) {
            {
                // When the map is empty, `boundHelp` being true means `helpUrl` is non-null, so
                // the `!!` below cannot throw on this path.
                if (helpMap.isNotEmpty()) {
                    dialog = ArrDialog.HelpPicker
                } else {
                    onOpenHelp(config.helpTitle ?: "Help", config.helpUrl!!)
                }
            }
        } else {
            null
        },
    ) {
        // Shown only when the screen edits a named profile rather than the default service entry.
        if (profileName != null) {
            InfoNote("Editing the \u201c$profileName\u201d profile, picked from the profile switcher.")
        }
        config.noteText?.let { InfoNote(it) }

        SectionLabel("Connection", accent = accent)
        SettingsCard {
            // The ListChoice is rebuilt on each recomposition from two parallel string arrays and
            // the current stored value. The Pick dialog keeps the copy captured at click time.
            config.clientPicker?.let { pick ->
                val choice = ListChoice(
                    pick.title,
                    stringArrayResource(pick.entriesRes).toList(),
                    stringArrayResource(pick.valuesRes).toList(),
                    state.legacyValues[pick.key] ?: pick.default,
                    onClientChange,
                )
                // The row's value text is the label that matches the stored client value. Tapping
                // it opens the generic Pick dialog, which reports the chosen value through
                // `onClientChange`.
                SettingsRow(Icons.Outlined.Storage, pick.title, choice.currentLabel, accent = accent) {
                    dialog = ArrDialog.Pick(choice)
                }
                RowDivider(62.dp)
            }

            // The row shows `primaryAddressSecured`, while the edit dialog starts from the raw
            // `primaryAddress`.
            SettingsInputRow(
                Icons.Outlined.Link,
                "Primary Connection Address",
                state.primaryAddressSecured,
                { dialog = ArrDialog.EditPrimary },
                accent = accent,
            )
            // Each optional row brings its own leading divider, so no divider appears when the row
            // is absent.
            if (config.usernameKey != null) {
                RowDivider(62.dp)
                SettingsInputRow(
                    Icons.Outlined.Person,
                    "Username",
                    state.username,
                    { dialog = ArrDialog.EditUsername },
                    subtitle = "Optional",
                    dimValue = true,
                    accent = accent,
                )
            }
            if (config.passwordKey != null) {
                RowDivider(62.dp)
                // A non-blank password always shows ten bullets whatever its length, so the row
                // does not reveal how long it is. A blank password shows an empty string.
                val sub6 = if (state.password.isBlank()) "" else "\u2022".repeat(10)
                SettingsInputRow(
                    Icons.Outlined.Lock,
                    "Password",
                    sub6,
                    { dialog = ArrDialog.EditPassword },
                    subtitle = "Optional",
                    dimValue = true,
                    accent = accent,
                )
            }
            // The row exists only when the service has an API key setting. SettingsReveal then
            // shows or hides it by client, and because the divider sits inside the reveal, a
            // hidden row leaves no stray divider.
            if (config.apiKeyKey != null) {
                SettingsReveal(apiKeyVisible) {
                    Column {
                        RowDivider(62.dp)
                        // With basic auth available the API key is optional.
                        SettingsInputRow(
                            Icons.Outlined.Key,
                            config.apiKeyLabel,
                            maskApiKey(state.apiKey),
                            { dialog = ArrDialog.EditApiKey },
                            subtitle = if (config.usernameKey != null) "Optional" else "Required",
                            dimValue = config.usernameKey != null,
                            accent = accent,
                        )
                    }
                }
            }
            // Same pattern as the API key row, gated by `rpcPathVisible` for the selected client.
            if (config.rpcPathKey != null) {
                SettingsReveal(rpcPathVisible) {
                    Column {
                        RowDivider(62.dp)
                        SettingsInputRow(
                            Icons.Outlined.Api,
                            "Path to XML-RPC API",
                            state.rpcPath,
                            { dialog = ArrDialog.EditRpcPath },
                            subtitle = "Optional (rTorrent)",
                            dimValue = true,
                            accent = accent,
                        )
                    }
                }
            }
            if (config.hasCustomHeaders) {
                RowDivider(62.dp)
                // With 3 headers this reads "3 set". With 0 it falls back to "Optional".
                val sub11 = if (state.customHeaderCount > 0) "${state.customHeaderCount} set" else "Optional"
                SettingsRow(Icons.Outlined.Code, "Custom Headers", sub11, accent = accent, onClick = onCustomHeaders)
            }
        }

        Spacer(Modifier.height(12.dp))
        // The status strip sits above the button. The button shows its loading state while the
        // connection status is Checking.
        ConnectionStatusStrip(state.connection)
        Spacer(Modifier.height(10.dp))
        SettingsPrimaryButton(
            "Test Connection", onTestConnection,
            icon = Icons.Outlined.NetworkCheck,
            loading = state.connection is ConnectionStatus.Checking,
            containerColor = Color(0xFF3C3D47),
            contentColor = Color(0xFFE7E7EC),
        )

        // ----- Local Network ------------------------------------------
        SectionLabel("Local Network", accent = accent)
        SettingsCard {
            SettingsSwitchRow(
                "Local Connection Switching", state.localSwitchEnabled, onLocalSwitchChange,
                icon = Icons.Outlined.Wifi,
                subtitle = "Use a local address while on your home Wi\u2011Fi. Leave off if your primary address is already local. Requires location permission.",
                accent = accent,
                iconTint = accent,
            )
            RowDivider(62.dp)
            // The local address and SSID rows stay visible but are disabled while local switching
            // is off. The address row shows the secured form, and the dialog edits the raw
            // `localAddress`.
            SettingsInputRow(
                Icons.Outlined.Home,
                "Local Connection Address",
                state.localAddressSecured,
                { dialog = ArrDialog.EditLocalAddress },
                subtitle = "Not set",
                enabled = state.localSwitchEnabled,
                accent = accent,
            )
            RowDivider(62.dp)
            SettingsInputRow(
                Icons.Outlined.Wifi,
                "Local Network SSID",
                state.ssid,
                { dialog = ArrDialog.EditSsid },
                subtitle = "Not set",
                enabled = state.localSwitchEnabled,
                accent = accent,
            )
        }

        // Shows the stored personal user name, or "Not set" when blank. The extra subtitle is null
        // when a name is set and `pu.emptySubtitle` otherwise.
        val personalUserRow: @Composable (PersonalUserConfig) -> Unit = { pu ->
            val name = state.personalUserName
            val sub = if (name.isBlank()) "Not set" else name
            SettingsRow(
                Icons.Outlined.Person,
                pu.label,
                sub,
                if (!state.personalUserName.isBlank()) null else pu.emptySubtitle,
                accent,
                onPersonalUserClick,
            )
        }

        // Defined once and invoked at one of two call sites, chosen by
        // `extraSectionsBeforeInterface`, so the extra sections render exactly once.
        val extraSections: @Composable () -> Unit = {
            config.extraSections.forEachIndexed { index, sec ->
                SectionLabel(sec.label, accent = accent)
                SettingsCard {
                    val personalUser = config.personalUser
                    // The personal-user row is embedded only in the first extra section, and only
                    // when the config has one, wants it embedded, and reports it visible.
                    val showPersonalUser = index == 0 && personalUser != null &&
                        config.personalUserInExtraSection && personalUser.visible()
                    // Hidden settings are dropped before positions are computed, so
                    // `personalUserRowIndex` counts only visible rows.
                    val visibleSettings = sec.settings.filter { it.visible() }
                    // Position of the personal-user row among the visible settings, or -1 when absent.
                    val personalUserIndex =
                        if (showPersonalUser) config.personalUserRowIndex.coerceIn(0, visibleSettings.size) else -1
                    var needsDivider = false
                    // The loop runs size+1 times so there is a slot after the last setting.
                    // `needsDivider` puts a divider between rows but never before the first. With
                    // visible settings [A, B] and index 1, the order is A, divider, personal user,
                    // divider, B.
                    for (i in 0..visibleSettings.size) {
                        if (i == personalUserIndex) {
                            if (needsDivider) RowDivider(16.dp)
                            // `personalUserIndex` is non-negative only when `showPersonalUser` is
                            // true, which already required `personalUser` to be non-null.
                            personalUserRow(personalUser!!)
                            needsDivider = true
                        }
                        if (i < visibleSettings.size) {
                            if (needsDivider) RowDivider(16.dp)
                            legacyRow(visibleSettings[i], false)
                            needsDivider = true
                        }
                    }
                }
            }
        }

        // When the personal user is not embedded in an extra section, it gets its own labelled
        // card here instead.
        config.personalUser?.let { pu ->
            if (!config.personalUserInExtraSection && pu.visible()) {
                SectionLabel(pu.label, accent = accent)
                SettingsCard {
                    personalUserRow(pu)
                }
            }
        }

        val ui = config.newUi
        // The config must define a new UI and the state must report `hasNewUi`. Either being
        // absent hides the whole card.
        if (ui != null && state.hasNewUi) {
            SectionLabel("New ${ui.serviceLabel} UI", badge = "Beta", accent = accent)
            SettingsCard {
                // Once a toggle is pending, the subtitle switches from the description to the
                // restart prompt.
                val restart =
                    if (state.newUiRestartPending) {
                        "Restart nzb360 to apply this change."
                    } else {
                        "Redesigned interface built with Jetpack Compose. Restart required after toggling."
                    }
                SettingsSwitchRow(
                    "Enable New ${ui.serviceLabel} UI",
                    state.newUiEnabled,
                    onNewUiChange,
                    subtitle = restart,
                    accent = accent,
                )
                RowDivider(16.dp)
                SettingsSwitchRow(
                    "Profile Switcher",
                    state.profileSwitcherEnabled,
                    onProfileSwitchChange,
                    subtitle = "Show a quick profile switcher above the bottom nav bar when more than one profile is configured.",
                    accent = accent,
                )
            }
        }

        // The first of the two call sites for the extra sections.
        if (config.extraSectionsBeforeInterface) extraSections()

        // The legacy settings are hidden while the new UI is enabled.
        SettingsReveal(config.legacySettings.isNotEmpty() && (config.newUi == null || !state.newUiEnabled)) {
            Column {
                SectionLabel(config.legacySectionLabel, accent = accent)
                SettingsCard {
                    // Dividers go before every row except the first, so the card has none at its
                    // edges.
                    config.legacySettings.forEachIndexed { index, setting ->
                        if (index > 0) RowDivider(16.dp)
                        legacyRow(setting, false)
                    }
                }
            }
        }

        // ----- Advanced Settings ---------------------------------------
        if (config.advancedSettings.isNotEmpty()) {
            // Advanced rows pass `true` to `legacyRow`, which hands the flag on to LegacyRow as
            // the last argument.
            SectionLabel("Advanced", accent = accent)
            SettingsCard {
                config.advancedSettings.forEachIndexed { index, setting ->
                    if (index > 0) RowDivider(16.dp)
                    legacyRow(setting, true)
                }
            }
        }

        // The second call site, used when the extra sections follow the Advanced card.
        if (!config.extraSectionsBeforeInterface) extraSections()

        Spacer(Modifier.height(26.dp))
        // Removal never happens directly from this button. It only opens the confirmation dialog.
        SettingsDangerButton("Remove this service", { dialog = ArrDialog.ConfirmRemove })
    }

    // The dialog is copied into `d` so the `is` branches can smart-cast it and read its payload.
    when (val d = dialog) {
        ArrDialog.EditPrimary -> {
            // The first configured example becomes the hint, with a literal address as the
            // fallback when the list is empty. The full list is offered as suggestions.
            val examples = config.addressExamples
            val message = "Match your browser's address bar when visiting " +
                "${config.serviceLabel} on your PC. Use https:// for SSL, or " +
                "user:pass@host for HTTP auth."
            TextInputDialog(
                title = "Primary Connection Address",
                hint = examples.firstOrNull() ?: "http://192.168.0.100:7878",
                positive = "Save",
                onSubmit = { value ->
                    onPrimaryChange(value)
                    dialog = null
                },
                onDismiss = { dialog = null },
                initial = state.primaryAddress,
                message = message,
                suggestions = examples,
            )
        }

        // The API key and password dialogs add a Paste action wired to the shared `onPaste`
        // callback.
        ArrDialog.EditApiKey -> TextInputDialog(
            title = config.apiKeyLabel,
            hint = "Paste your API key",
            positive = "Save",
            onSubmit = { v ->
                onApiKeyChange(v)
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = state.apiKey,
            message = "Find this in ${config.serviceLabel}'s web settings.",
            pasteLabel = "Paste",
            onPaste = onPaste,
        )

        ArrDialog.EditUsername -> TextInputDialog(
            title = "Username",
            hint = "Username",
            positive = "Save",
            onSubmit = { v ->
                onUsernameChange(v)
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = state.username,
            message = "Only needed if ${config.serviceLabel} requires a login.",
        )

        ArrDialog.EditPassword -> TextInputDialog(
            title = "Password",
            hint = "Password",
            positive = "Save",
            onSubmit = { v ->
                onPasswordChange(v)
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = state.password,
            message = "Only needed if ${config.serviceLabel} requires a login.",
            pasteLabel = "Paste",
            onPaste = onPaste,
        )

        ArrDialog.EditRpcPath -> TextInputDialog(
            title = "Path to XML-RPC API",
            hint = "/RPC2",
            positive = "Save",
            onSubmit = { v ->
                onRpcChange(v)
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = state.rpcPath,
            message = "For rTorrent / ruTorrent \u2014 usually /RPC2 or /plugins/rpc/rpc.php.",
        )

        ArrDialog.EditLocalAddress -> {
            // Basic-auth examples are not offered for the local address.
            val locExamples = config.addressExamples.filter { !it.contains("user:pass") }
            TextInputDialog(
                title = "Local Connection Address",
                hint = config.addressExamples.firstOrNull() ?: "http://192.168.0.100:7878",
                positive = "Save",
                onSubmit = { v ->
                    onLocalChange(v)
                    dialog = null
                },
                onDismiss = { dialog = null },
                initial = state.localAddress,
                message = "Used instead of your primary address when connected " +
                    "to the Wi\u2011Fi network(s) below. Use https:// for SSL, or " +
                    "user:pass@host for HTTP auth.",
                suggestions = locExamples,
            )
        }

        ArrDialog.EditSsid -> TextInputDialog(
            title = "Local Network SSID",
            hint = "MyHomeWiFi, MyHomeWiFi-5G",
            positive = "Save",
            onSubmit = { v ->
                onSsidChange(v)
                dialog = null
            },
            onDismiss = { dialog = null },
            initial = state.ssid,
            message = "When connected to one of these networks, the local " +
                "address is used. Separate multiple SSIDs with a comma.",
        )

        // The picker lists the titles, the first element of each map value; the map keys are not
        // used here. A chosen label is matched back to the first value with that title, which then
        // opens that guide's title and URL.
        ArrDialog.HelpPicker -> PickerDialog(
            "View a setup guide",
            helpMap.values.map { it.first },
            null,
            { label ->
                helpMap.values.firstOrNull { it.first == label }?.let { (title, url) ->
                    onOpenHelp(title, url)
                }
                // The picker closes after a selection even if no matching entry was found.
                dialog = null
            },
            { dialog = null },
        )

        // The trailing `true` argument is passed to ConfirmDialog alongside the confirm and
        // dismiss handlers.
        ArrDialog.ConfirmRemove -> ConfirmDialog(
            "Remove ${config.serviceLabel}?",
            "This removes ${config.serviceLabel} from nzb360. Your " +
                "${config.serviceLabel} server isn't affected.",
            "Remove",
            {
                // The dialog state is cleared before `onRemove` runs, so the confirmation is
                // closed before removal begins.
                dialog = null
                onRemove()
            },
            { dialog = null },
            true,
        )

        is ArrDialog.Pick -> PickerDialog(
            d.choice.title,
            d.choice.entries,
            d.choice.currentLabel,
            { label ->
                val index = d.choice.entries.indexOf(label)
                // The label is mapped back to a value by position, so `entries` and `values` must
                // line up index for index. An unknown label gives -1 and picks nothing; a
                // duplicate label resolves to its first occurrence.
                if (index >= 0) d.choice.onPick(d.choice.values[index])
                dialog = null
            },
            { dialog = null },
        )

        is ArrDialog.EditText -> {
            // The hint falls back to the setting's default. Unlike the connection dialogs, the
            // submitted text is trimmed before `onLegacyText` receives it.
            TextInputDialog(
                title = d.spec.title,
                hint = d.spec.hint ?: d.spec.default,
                positive = "Save",
                onSubmit = { v ->
                    onLegacyText(d.spec.key, v.trim())
                    dialog = null
                },
                onDismiss = { dialog = null },
                initial = d.current,
                message = d.spec.message,
                numeric = d.spec.numeric,
            )
        }

        is ArrDialog.MultiSelect -> MultiSelectDialog(
            d.spec.title,
            stringArrayResource(d.spec.entriesRes).toList().zip(stringArrayResource(d.spec.valuesRes).toList()),
            d.selected,
            { v ->
                onLegacyMulti(d.spec.key, v)
                // The full selected set is sent in one call, then the dialog closes.
                dialog = null
            },
            { dialog = null },
        )

        // With no dialog open, nothing is rendered after the scaffold.
        null -> Unit
    }
}

/** A muted info chip with a leading icon, shown above the Connection section. */
@Composable
private fun InfoNote(message: String) {
    // The leading spacer separates stacked notes from each other and from the header above.
    Spacer(Modifier.height(10.dp))
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SettingsColors.chipBg)
            .padding(horizontal = 13.dp, vertical = 11.dp),
    ) {
        Icon(
            Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = SettingsColors.labelMuted,
        )
        Spacer(Modifier.width(10.dp))
        // The text uses the bodySmall style with its font size and line height overridden.
        Text(
            message,
            color = SettingsColors.dialogContentText,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.tdp, lineHeight = 17.tdp),
        )
    }
}

/** Shows the first and last four characters of a long API key; short keys are fully masked. */
private fun maskApiKey(key: String): String {
    // A blank key, including whitespace only, shows nothing. A key of 8 or fewer characters shows
    // one bullet per character, so "abc123" becomes six bullets.
    if (key.isBlank()) return ""
    if (key.length <= 8) return "\u2022".repeat(key.length)
    // Longer keys always show 16 characters whatever their real length. A 32-character key shows
    // its first 4 characters, 8 bullets, then its last 4.
    return key.take(4) + "\u2022".repeat(8) + key.takeLast(4)
}
