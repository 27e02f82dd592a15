/*
 * Builds and runs the add/edit form for a search indexer. buildInitialState turns either an
 * existing NewznabIndexer row or, in add mode, a type hint into an IndexerFormState, and reads the
 * local-connection values from SharedPreferences. AddIndexerScreen copies each field into saveable
 * Compose state and shows only the sections that the seed's show/hide flags allow. Once validation
 * passes, it hands onSave a copy of the seed with the edited fields. Back presses from the toolbar
 * and from the system both go through one check that can open an unsaved-changes dialog, and
 * IndexerIconChoice draws each selectable tile of the icon picker.
 */
package com.solvonix.nzb360

import android.content.SharedPreferences
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.NewznabIconHelper
import com.solvonix.nzb360.settings.components.ConfirmDialog
import com.solvonix.nzb360.settings.components.RowDivider
import com.solvonix.nzb360.settings.components.SectionLabel
import com.solvonix.nzb360.settings.components.SettingsActionRow
import com.solvonix.nzb360.settings.components.SettingsCard
import com.solvonix.nzb360.settings.components.SettingsColors
import com.solvonix.nzb360.settings.components.SettingsDangerButton
import com.solvonix.nzb360.settings.components.SettingsPrimaryButton
import com.solvonix.nzb360.settings.components.SettingsScaffold
import com.solvonix.nzb360.settings.components.SettingsSwitchRow
import com.solvonix.nzb360.settings.components.SettingsTextField
import com.solvonix.sabconnect.searchproviders.NewznabIndexer
import androidx.compose.material.icons.outlined.Wifi

/** Icon tags offered by the icon picker, in display order. */
private val NEWZNAB_ICON_TAGS = listOf(1, 2, 3, 17, 0, 15, 4, 13, 16, 20, 21, 23, 14, 6, 7, 8, 9, 10, 11, 12)

/** Name + host address that auto-fill when a user taps the tile of a
 * well-known Newznab source while no API key has been entered yet. */
private val ICON_PRESETS = mapOf(
    1 to IconPreset("NZBs.in", "https://nzbs.in"),
    2 to IconPreset("NZB.su", "https://api.nzb.su"),
    3 to IconPreset("DogNZB", "https://api.dognzb.cr"),
    4 to IconPreset("NZBs.org", "http://nzbs.org"),
    13 to IconPreset("NZBgeek", "https://api.nzbgeek.info"),
    14 to IconPreset("NZBPlanet", "https://nzbplanet.net"),
    15 to IconPreset("OZnzb", "https://api.oznzb.com"),
    16 to IconPreset("altHUB", "https://api.althub.co.za"),
    17 to IconPreset("DrunkenSlug", "https://api.drunkenslug.com"),
    20 to IconPreset("OMGWTFNZBS", "https://api.omgwtfnzbs.me/api"),
    21 to IconPreset("NZBCat", "https://nzb.cat"),
    23 to IconPreset("NinjaCentral", "https://ninjacentral.co.za/api"),
)

/** Accent color for the selected icon tile, switches and the Save button. */
private val IndexerAccent = Color(0xFF4795B2)

// ───────────────────────────────────────────────────────────────────────
// Screen entry point
// ───────────────────────────────────────────────────────────────────────

/**
 * Add / edit a Newznab indexer.
 *
 * @param isEdit   true when editing an existing row, false when adding a new one.
 * @param initial  seeded form state (see [buildInitialState]).
 * @param onSave   called with the filled-out form state when the user
 *                 taps Save and passes validation.
 * @param onDelete called when the user confirms *Delete* (edit mode only).
 * @param onManageCustomHeaders called when the user opens the custom headers row.
 */
@Composable
internal fun AddIndexerScreen(
    isEdit: Boolean,
    initial: IndexerFormState,
    onBack: () -> Unit,
    onSave: (IndexerFormState) -> Unit,
    onDelete: () -> Unit,
    onManageCustomHeaders: () -> Unit,
) {
    // Held for the Toast that trySave shows when validation fails.
    val context = LocalContext.current

    // ── Seed form state ──────────────────────────────────────────
    // The `initial` snapshot is what we diff against on back to decide
    // whether to show the "unsaved changes" confirm dialog.
    var name by rememberSaveable { mutableStateOf(initial.name) }
    // Each field is seeded once from initial. rememberSaveable keeps the typed values across
    // configuration changes and recreation, and because no keys are passed, a later different
    // initial does not reseed them.
    var description by rememberSaveable { mutableStateOf(initial.description) }
    var hostAddress by rememberSaveable { mutableStateOf(initial.hostAddress) }
    var apiKey by rememberSaveable { mutableStateOf(initial.apiKey) }
    var iconId by rememberSaveable { mutableStateOf(initial.iconId) }
    var sexyMovieLayout by rememberSaveable { mutableStateOf(initial.sexyMovieLayout) }
    var defaultToImdb by rememberSaveable { mutableStateOf(initial.defaultToImdb) }
    // The Prowlarr local fields are seeded the same way and are part of the edit-mode diff
    // below.
    var prowlarrLocalEnabled by rememberSaveable { mutableStateOf(initial.prowlarrLocalEnabled) }
    // These two values are kept even while the local toggle is off, so switching it off and on
    // again shows the same text. They still go into buildForm and into the edit-mode diff.
    var prowlarrLocalAddress by rememberSaveable { mutableStateOf(initial.prowlarrLocalAddress) }
    var prowlarrSsid by rememberSaveable { mutableStateOf(initial.prowlarrSsid) }

    // Both dialog flags are saveable too, so an open dialog reappears after recreation.
    var showDeleteConfirm by rememberSaveable { mutableStateOf(false) }
    var showUnsavedDialog by rememberSaveable { mutableStateOf(false) }

    // In edit mode, diff current inputs against the seeded snapshot; in add
    // mode, an entered API key counts as unsaved work.
    val hasUnsavedChanges = if (isEdit) {
        // Rows whose optional flags were stored as null count as changed from the start, so
        // leaving such a row always asks first, even when the user touched nothing.
        initial.legacyMissingFlags ||
        name != initial.name ||
        description != initial.description ||
        hostAddress != initial.hostAddress ||
        apiKey != initial.apiKey ||
        iconId != initial.iconId ||
        sexyMovieLayout != initial.sexyMovieLayout ||
        defaultToImdb != initial.defaultToImdb ||
        prowlarrLocalEnabled != initial.prowlarrLocalEnabled ||
        prowlarrLocalAddress != initial.prowlarrLocalAddress ||
        prowlarrSsid != initial.prowlarrSsid
    } else {
        // Add mode ignores name, description and host. Preset or type-hint text alone, such as the
        // prowlarr address template, lets the user leave without a prompt until an API key is
        // typed.
        apiKey.isNotEmpty()
    }

    // Shared by the toolbar arrow and BackHandler; it reads hasUnsavedChanges as computed in the
    // latest composition.
    fun handleBack() {
        if (hasUnsavedChanges) {
            showUnsavedDialog = true
        } else {
            onBack()
        }
    }

    /** Returns the first validation error's message, or null if all fields pass. */
    fun validationError(): String? {
        // Checks run in order and only the first failure is reported. Each check compares trimmed
        // text, while the stored values stay untrimmed; a two-letter name such as "ab" fails here.
        if (name.trim().length < 3) return "Please type a name (more than 2 characters)"
        if (description.trim().isEmpty()) {
            return "Please fill out a description.  It makes it easier to distinguish between separate indexers."
        }
        if (hostAddress.trim().length < 8) return "Please type in a valid URL.  Include http:// or https://"
        if (apiKey.trim().isEmpty()) return "Please enter your API key."
        return null
    }

    // We tag `initial` with whichever form values the user has edited
    // during the session.
    fun buildForm(): IndexerFormState =
        initial.copy(
            name = name,
            description = description,
            hostAddress = hostAddress,
            apiKey = apiKey,
            iconId = iconId,
            sexyMovieLayout = sexyMovieLayout,
            defaultToImdb = defaultToImdb,
            prowlarrLocalEnabled = prowlarrLocalEnabled,
            prowlarrLocalAddress = prowlarrLocalAddress,
            prowlarrSsid = prowlarrSsid,
        )

    // Shows the first validation message as a short Toast and stops, or passes buildForm's result
    // to onSave; it never calls onBack itself. buildForm copies initial, so the type flags, the
    // show/hide flags and legacyMissingFlags travel through unchanged.
    fun trySave() {
        // ─── Validation ───
        val error = validationError()
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            return
        }

        // ─── Build final form payload ───
        onSave(buildForm())
    }

    // Routes the system back gesture through the same unsaved-changes check as the toolbar arrow,
    // so neither path can skip the dialog.
    BackHandler(onBack = ::handleBack)

    SettingsScaffold(
        title = if (isEdit) "Edit Indexer" else "Add Indexer",
        onBack = ::handleBack,
    ) {
        Spacer(Modifier.height(6.dp))
        Text(
            text = "Newznab, NZBHydra, Jackett, Prowlarr, and Spotweb are all supported by nzb360's indexer engine.",
            color = SettingsColors.dialogContentText,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.tdp, lineHeight = 17.tdp),
        )

        // Details: name + description + URL + API key.
        SectionLabel("Details")
        SettingsCard {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Every field writes the raw text into state on each keystroke; trimming happens
                // only inside validationError.
                SettingsTextField(
                    label = "Name of indexer",
                    value = name,
                    onValueChange = { name = it },
                    placeholder = "For display purposes only.",
                )
                SettingsTextField(
                    label = "Description",
                    value = description,
                    onValueChange = { description = it },
                    placeholder = "What is special about this indexer?",
                )
                SettingsTextField(
                    label = "IP / host address",
                    value = hostAddress,
                    onValueChange = { hostAddress = it },
                    placeholder = "ex: https://api.nzbgeek.info",
                )
                SettingsTextField(
                    label = "API key",
                    value = apiKey,
                    onValueChange = { apiKey = it },
                    placeholder = "Email, Copy, Paste. Much easier ;)",
                )
            }
        }

        // Icon picker — one tile per tag in a horizontally scrolling row.
        if (initial.showIconPicker) {
            // Shown only when initial.showIconPicker is set. In add mode that means the newznab
            // type; in edit mode it means rows that are none of prowlarr, jackett or spotweb.
            SectionLabel("Icon")
            SettingsCard {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tiles follow the NEWZNAB_ICON_TAGS order, and selection is a plain equality
                    // test on iconId. An iconId that is not in the list leaves no tile
                    // highlighted.
                    NEWZNAB_ICON_TAGS.forEach { tag ->
                        IndexerIconChoice(
                            selected = iconId == tag,
                            onClick = {
                                iconId = tag
                                // Auto-fill name + host from the preset while no
                                // API key has been entered.
                                if (apiKey.isEmpty()) {
                                    // While apiKey is still empty, a tag with no preset, such as
                                    // 0, sets both name and host to empty text and replaces
                                    // whatever the user had typed. Once a key exists, taps change
                                    // only iconId.
                                    val preset = ICON_PRESETS[tag]
                                    name = preset?.name ?: ""
                                    hostAddress = preset?.address ?: ""
                                }
                            },
                        ) {
                            // Color.Unspecified leaves the drawable's own colors untinted; the
                            // description is null because the tile carries no text label.
                            Icon(
                                painter = painterResource(NewznabIconHelper.GetIconByTag(tag)),
                                contentDescription = null,
                                modifier = Modifier.size(30.dp),
                                tint = Color.Unspecified,
                            )
                        }
                    }
                }
            }
        }

        // In edit mode this section appears whenever IsProwlarr was stored at all, whether true or
        // false. In add mode only the prowlarr and nzbhydra types show it.
        if (initial.showCustomHeaders) {
            SectionLabel("Custom Headers")
            SettingsCard {
                SettingsActionRow(
                    Icons.Outlined.VpnKey,
                    "Manage custom headers",
                    onManageCustomHeaders,
                    subtitle = "Optional — added to every API request for this indexer.",
                    showChevron = true,
                )
            }
        }

        // Prowlarr-only: local connection toggle + local address + SSID.
        if (initial.showProwlarrLocal) {
            // These values come from app-wide preferences rather than from the indexer row, so
            // every prowlarr indexer opened here starts from the same local address, SSID and
            // toggle.
            SectionLabel("Local Connection (Optional)")
            SettingsCard {
                SettingsSwitchRow(
                    title = "Enable local connection switching",
                    checked = prowlarrLocalEnabled,
                    onCheckedChange = { prowlarrLocalEnabled = it },
                    icon = androidx.compose.material.icons.Icons.Outlined.Wifi,
                    accent = IndexerAccent,
                )
                // The address and SSID fields are composed only while the switch is on; their
                // values survive being hidden.
                if (prowlarrLocalEnabled) {
                    RowDivider(16.dp)
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        SettingsTextField(
                            label = "Local connection address",
                            value = prowlarrLocalAddress,
                            onValueChange = { prowlarrLocalAddress = it },
                            placeholder = "http://192.168.x.x:9696",
                        )
                        // The SSID text is stored exactly as typed; splitting on commas, as the
                        // placeholder suggests, does not happen here.
                        SettingsTextField(
                            label = "Local network SSID",
                            value = prowlarrSsid,
                            onValueChange = { prowlarrSsid = it },
                            placeholder = "MyHomeSSID (comma-separate multiple)",
                        )
                    }
                }
            }
        }

        // Other display + IMDb options.
        SectionLabel("Options")
        SettingsCard {
            SettingsSwitchRow(
                title = "Sexy movie layout",
                checked = sexyMovieLayout,
                onCheckedChange = { sexyMovieLayout = it },
                accent = IndexerAccent,
            )
            // When the switch is hidden, defaultToImdb still goes through buildForm with its
            // seeded value, which the user cannot change from this screen.
            if (!initial.hideDefaultToImdb) {
                RowDivider(16.dp)
                SettingsSwitchRow(
                    title = "Default to IMDb tab in movie details",
                    checked = defaultToImdb,
                    onCheckedChange = { defaultToImdb = it },
                    accent = IndexerAccent,
                )
            }
        }

        Spacer(Modifier.height(20.dp))
        // Save runs the same trySave as the Save button in the unsaved-changes dialog.
        SettingsPrimaryButton(
            "Save",
            ::trySave,
            containerColor = IndexerAccent,
            contentColor = Color.White,
        )
        // Delete is offered only when editing, and the click only raises the confirm flag.
        if (isEdit) {
            Spacer(Modifier.height(12.dp))
            SettingsDangerButton("Delete this indexer", { showDeleteConfirm = true })
        }
    }

    // onDelete runs only after the confirm button. The flag is cleared first, so the dialog is
    // gone before the callback acts.
    if (showDeleteConfirm) {
        ConfirmDialog(
            title = "Are you sure?",
            message = "Just confirming you want to delete this indexer.",
            confirmLabel = "Delete",
            destructive = true,
            onConfirm = {
                showDeleteConfirm = false
                onDelete()
            },
            onDismiss = { showDeleteConfirm = false },
        )
    }

    // Save closes the dialog before calling trySave, so a validation failure leaves the user on
    // the form with the Toast and no dialog. Discard calls onBack directly and skips validation.
    if (showUnsavedDialog) {
        AlertDialog(
            onDismissRequest = { showUnsavedDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showUnsavedDialog = false
                    trySave()
                }) {
                    Text("Save")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showUnsavedDialog = false
                    onBack()
                }) {
                    Text("Discard")
                }
            },
            title = { Text("You are trying to leave this screen.") },
            text = {
                Text(
                    if (isEdit) {
                        "It looks like you have unsaved changes. Would you like to save the edits to this indexer now?"
                    } else {
                        "It looks like you have configured your indexer, but haven't saved it. Would you like to save this indexer now?"
                    }
                )
            },
            containerColor = SettingsColors.cardBg,
            titleContentColor = Color.White,
            textContentColor = SettingsColors.dialogContentText,
        )
    }
}

// ───────────────────────────────────────────────────────────────────────
// Initial form state
// ───────────────────────────────────────────────────────────────────────

internal fun buildInitialState(
    indexer: NewznabIndexer?,
    type: String?,
    preferences: SharedPreferences,
): IndexerFormState {
    // A non-null indexer means edit mode and takes precedence over any type argument, which is
    // then ignored.
    if (indexer != null) {
        // Edit mode — pull values directly from the existing row.
        val isProwlarr = indexer.IsProwlarr ?: false
        // Missing type flags count as false, so a row with none of them set is treated like a
        // plain newznab row and gets the icon picker.
        val isJackett = indexer.EnhancedJackett ?: false
        val isSpotweb = indexer.EnhancedSpotweb ?: false
        // Rows saved without these flags leave them null.
        val legacy = (indexer.EnhancedSpotweb == null) || (indexer.SexyMovieLayoutEnabled == null)
            || (indexer.DefaultToIMDB == null) || (indexer.EnhancedJackett == null)
        // Null optional flags fall back to defaults here: sexy layout on, IMDb off, jackett and
        // spotweb off. legacy records whether any of the four fields was null, so the screen
        // treats the row as changed.
        return IndexerFormState(
            name = indexer.Name.orEmpty(),
            description = indexer.Description.orEmpty(),
            hostAddress = indexer.Host.orEmpty(),
            apiKey = indexer.APIKey.orEmpty(),
            iconId = indexer.Icon,
            sexyMovieLayout = indexer.SexyMovieLayoutEnabled ?: true,
            defaultToImdb = indexer.DefaultToIMDB ?: false,
            isSpotweb = isSpotweb,
            isJackett = isJackett,
            isProwlarr = isProwlarr,
            showIconPicker = !isProwlarr && !isJackett && !isSpotweb,
            showCustomHeaders = indexer.IsProwlarr != null,
            hideDefaultToImdb = isProwlarr || isJackett,
            showProwlarrLocal = isProwlarr,
            prowlarrLocalEnabled = isProwlarr
                && preferences.getBoolean("prowlarr_localconnectionswitch_preference", false),
            prowlarrLocalAddress = if (isProwlarr)
                preferences.getString("prowlarr_server_local_connectionstring_preference", "").orEmpty() else "",
            prowlarrSsid = if (isProwlarr)
                preferences.getString("prowlarr_server_SSID_preference", "").orEmpty() else "",
            legacyMissingFlags = legacy,
        )
    }

    // Add mode — pre-seed from the `type` hint.
    val defaultName = when (type) {
        "prowlarr" -> "Prowlarr"
        "jackett" -> "Jackett"
        "nzbhydra" -> "NZBHydra"
        else -> null
    }
    // Only prowlarr, jackett and nzbhydra get a starting address; any other type, or a null type,
    // starts blank, just like the name.
    val defaultAddress = when (type) {
        "prowlarr" -> "http://{PROWLARR_IP_ADDRESS}:9696"
        "jackett" -> "http://{JACKETT_IP_ADDRESS}:9117/api/v2.0/indexers/all/results/torznab"
        "nzbhydra" -> "http://"
        else -> ""
    }
    // Each type hint maps to a fixed icon tag, and unknown or null types use 0.
    val defaultIcon = when (type) {
        "nzbhydra" -> 18
        "spotweb" -> 5
        "jackett" -> 19
        "prowlarr" -> 22
        else -> 0
    }
    // Add-mode flags compare type strings exactly, so a null or unrecognised type gets no icon
    // picker, no custom headers and no local section, and the IMDb switch stays visible. The
    // spotweb type sets isSpotweb but leaves the name and address empty.
    return IndexerFormState(
        name = defaultName ?: "",
        description = "",
        hostAddress = defaultAddress,
        apiKey = "",
        iconId = defaultIcon,
        sexyMovieLayout = true,
        defaultToImdb = false,
        isSpotweb = type == "spotweb",
        isJackett = type == "jackett",
        isProwlarr = type == "prowlarr",
        showIconPicker = type == "newznab",
        showCustomHeaders = type == "prowlarr" || type == "nzbhydra",
        hideDefaultToImdb = type == "prowlarr" || type == "jackett",
        showProwlarrLocal = type == "prowlarr",
        prowlarrLocalEnabled = type == "prowlarr"
            && preferences.getBoolean("prowlarr_localconnectionswitch_preference", false),
        prowlarrLocalAddress = if (type == "prowlarr")
            preferences.getString("prowlarr_server_local_connectionstring_preference", "").orEmpty() else "",
        prowlarrSsid = if (type == "prowlarr")
            preferences.getString("prowlarr_server_SSID_preference", "").orEmpty() else "",
    )
}

// ───────────────────────────────────────────────────────────────────────
// Icon tile
// ───────────────────────────────────────────────────────────────────────

@Composable
private fun IndexerIconChoice(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Selected tiles get a light accent fill and a solid accent border. Unselected ones keep a
    // transparent border of the same width, so the look changes but the 46dp size does not.
    val bg = if (selected) IndexerAccent.copy(alpha = 0.18f) else NColor.cardColorBright.copy(alpha = 0.35f)
    val border = if (selected) IndexerAccent else Color.Transparent
    // clip comes before background and clickable, so the fill and the press ripple both follow the
    // 11dp rounded corners.
    Box(
        modifier = Modifier
            .size(46.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(bg)
            .border(1.5.dp, border, RoundedCornerShape(11.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
