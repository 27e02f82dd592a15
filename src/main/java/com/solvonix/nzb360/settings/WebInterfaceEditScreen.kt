/*
 * Renders the add or edit form for one web interface and keeps every edit in a local copy until
 * Save. Rows only choose which field is being edited; the single editing value then shows the
 * matching TextInputDialog below the scaffold, and that dialog's submit writes the field into wi
 * and closes it. Switches write straight into wi. The icon section asks the caller to fetch a
 * favicon for the current address, and at Save that result decides whether the stored icon or the
 * fetched bitmap goes out. Delete always goes through a confirmation dialog, which can open by
 * itself when the screen starts.
 */
@file:JvmName("WebInterfaceEditScreenKt")

package com.solvonix.nzb360.settings

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.settings.components.ConfirmDialog
import com.solvonix.nzb360.settings.components.RowDivider
import com.solvonix.nzb360.settings.components.SectionLabel
import com.solvonix.nzb360.settings.components.SettingsCard
import com.solvonix.nzb360.settings.components.SettingsDangerButton
import com.solvonix.nzb360.settings.components.SettingsInputRow
import com.solvonix.nzb360.settings.components.SettingsPrimaryButton
import com.solvonix.nzb360.settings.components.SettingsRow
import com.solvonix.nzb360.settings.components.SettingsScaffold
import com.solvonix.nzb360.settings.components.SettingsSwitchRow
import com.solvonix.nzb360.settings.components.TextInputDialog

/**
 * The text field whose dialog is open; null means no dialog is shown.
 */
private enum class WebField { Name, Address, LocalAddress, Ssids }

/**
 * The add / edit form of one web interface: name, address, local-network switching, display
 * options and its icon (the stored one, or a favicon fetched from the address). onSave gets the
 * edited interface, the icon resource to keep (-1 when a fetched favicon replaces it) and that
 * favicon; onDelete removes an existing entry, which removeServiceOnStart asks to confirm at once.
 */
@Composable
fun WebInterfaceEditScreen(
    isEdit: Boolean,
    initial: WebInterface,
    removeServiceOnStart: Boolean,
    onBack: () -> Unit,
    onFetchFavicon: (String, (Bitmap?) -> Unit) -> Unit,
    onSave: (WebInterface, Int, Bitmap?) -> Unit,
    onDelete: () -> Unit,
) {
    // remember has no key, so an initial passed in after the first composition does not reset the
    // form; all edits live only here until onSave.
    var wi by remember { mutableStateOf(initial.copy()) }
    // Null until a fetch returns a bitmap. A fetch that answers null clears it again, so Save
    // falls back to the stored icon.
    var favicon by remember { mutableStateOf<Bitmap?>(null) }
    var editing by remember { mutableStateOf<WebField?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Keyed on the flag, so this runs on first composition and again whenever the flag changes. A
    // request to remove on start opens the dialog only for an existing entry; on the add form
    // nothing happens.
    LaunchedEffect(removeServiceOnStart) {
        if (removeServiceOnStart && isEdit) confirmDelete = true
    }

    SettingsScaffold(title = if (isEdit) "Edit Web Interface" else "Add Web Interface", onBack = onBack) {
        SectionLabel("Web Interface")
        SettingsCard {
            SettingsInputRow(Icons.Outlined.Label, "Name", wi.displayName, { editing = WebField.Name })
            RowDivider(62.dp)
            SettingsInputRow(Icons.Outlined.Link, "Address", wi.connectionString, { editing = WebField.Address })
        }

        SectionLabel("Local Connection (Optional)")
        SettingsCard {
            SettingsSwitchRow(
                "Local connection switching", wi.localConnectionEnabled,
                { wi = wi.copy(localConnectionEnabled = it) }, icon = Icons.Outlined.Wifi,
            )
            // Turning the switch off only hides these rows. The local address and SSIDs stay in wi
            // and are saved unchanged.
            if (wi.localConnectionEnabled) {
                RowDivider(62.dp)
                SettingsInputRow(Icons.Outlined.Home, "Local Address", wi.localConnectionString, { editing = WebField.LocalAddress })
                RowDivider(62.dp)
                SettingsInputRow(Icons.Outlined.Wifi, "Home Wi-Fi SSIDs", wi.localSSIDs, { editing = WebField.Ssids })
            }
        }

        SectionLabel("Options")
        SettingsCard {
            SettingsSwitchRow("Open in external browser", wi.useExternalBrowser, { wi = wi.copy(useExternalBrowser = it) })
            RowDivider(16.dp)
            SettingsSwitchRow("Desktop mode", wi.desktopMode, { wi = wi.copy(desktopMode = it) })
            RowDivider(16.dp)
            SettingsSwitchRow("Show menu icon", wi.showMenuIcon, { wi = wi.copy(showMenuIcon = it) })
            RowDivider(16.dp)
            SettingsSwitchRow("Pull to refresh", wi.pullToRefresh, { wi = wi.copy(pullToRefresh = it) })
        }

        SectionLabel("Icon")
        SettingsCard {
            SettingsRow(Icons.Outlined.Image, "Fetch favicon from address", if (favicon != null) "Fetched" else null) {
                // A blank address makes the row do nothing. The callback may answer later; writing
                // favicon recomposes this card with the preview and the "Fetched" value.
                if (wi.connectionString.isNotBlank()) onFetchFavicon(wi.connectionString) { favicon = it }
            }
            favicon?.let { bmp ->
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(bmp.asImageBitmap(), contentDescription = null, modifier = Modifier.size(32.dp))
                    Text("  Favicon", color = Color.White)
                }
            }
        }

        Spacer(Modifier.height(20.dp))
        SettingsPrimaryButton("Save", {
            // Example: after a successful fetch, onSave gets (wi, -1, bitmap); without one, it
            // gets (wi, wi.icon, null).
            if (favicon != null) onSave(wi, -1, favicon) else onSave(wi, wi.icon, null)
        })
        if (isEdit) {
            Spacer(Modifier.height(12.dp))
            SettingsDangerButton("Delete this web interface", { confirmDelete = true })
        }
    }

    // Only one dialog can be open, since editing holds a single field. Each dialog starts from the
    // field's current value, and TextInputDialog trims the text before onSubmit. Dismissing only
    // clears editing and leaves wi untouched.
    when (editing) {
        WebField.Name -> TextInputDialog(title = "Name", onSubmit = { wi = wi.copy(displayName = it); editing = null }, onDismiss = { editing = null }, initial = wi.displayName)
        WebField.Address -> TextInputDialog(title = "Address", hint = "http://", onSubmit = { wi = wi.copy(connectionString = it); editing = null }, onDismiss = { editing = null }, initial = wi.connectionString, pasteLabel = "Paste")
        WebField.LocalAddress -> TextInputDialog(title = "Local Address", hint = "http://", onSubmit = { wi = wi.copy(localConnectionString = it); editing = null }, onDismiss = { editing = null }, initial = wi.localConnectionString)
        WebField.Ssids -> TextInputDialog(title = "Home Wi-Fi SSIDs", message = "Separate several networks with commas.", onSubmit = { wi = wi.copy(localSSIDs = it); editing = null }, onDismiss = { editing = null }, initial = wi.localSSIDs)
        null -> {}
    }
    // Confirming clears the flag before onDelete, so the dialog does not show again if the screen
    // stays composed.
    if (confirmDelete) {
        ConfirmDialog(
            title = "Are you sure?",
            message = "Just confirming you want to delete this web interface.",
            confirmLabel = "Delete",
            onConfirm = { confirmDelete = false; onDelete() },
            onDismiss = { confirmDelete = false },
            destructive = true,
        )
    }
}
