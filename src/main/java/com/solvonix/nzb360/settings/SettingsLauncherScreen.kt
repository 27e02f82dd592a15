/*
 * Draws the settings hub from a SettingsUiState snapshot and routes each action either to the view
 * model or to another activity. The view model handles the profile switch, create, rename and
 * delete calls and the startup choices; other actions open an activity through Context.open or an
 * explicit intent. Two pieces of remembered local state drive the overlays: dialog picks the
 * single LauncherDialog drawn after the scaffold, and addingService shows the add-service sheet.
 * Each of them can start open from the addNewServer or addService argument. Dialog callbacks close
 * their dialog by setting dialog to null, and the profile picker and the sheet can hand over to
 * the new-profile dialog by setting dialog instead.
 */
package com.solvonix.nzb360.settings

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.Help
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material.icons.outlined.Subject
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Swipe
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.AddNewIndexerView
import com.solvonix.nzb360.BackupRestoreNewView
import com.solvonix.nzb360.HelpCenterView
import com.solvonix.nzb360.NotificationCenterView
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.PreferencesGeneralView
import com.solvonix.nzb360.PreferencesGestureNavigationView
import com.solvonix.nzb360.PreferencesServerView
import com.solvonix.nzb360.SendFeedback
import com.solvonix.nzb360.settings.components.ConfirmDialog
import com.solvonix.nzb360.settings.components.PickerDialog
import com.solvonix.nzb360.settings.components.RowDivider
import com.solvonix.nzb360.settings.components.SectionLabel
import com.solvonix.nzb360.settings.components.SettingsActionRow
import com.solvonix.nzb360.settings.components.SettingsCard
import com.solvonix.nzb360.settings.components.SettingsRow
import com.solvonix.nzb360.settings.components.SettingsScaffold
import com.solvonix.nzb360.settings.components.TextInputDialog
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import com.solvonix.nzb360.webinterfaceviews.WebInterfaceView

/**
 * Says which dialog is open. The rename and delete cases carry the profile captured when its row
 * was tapped, and the dialog acts on that value rather than rereading state.
 */
private sealed interface LauncherDialog {
    data object Profiles : LauncherDialog
    data object NewProfile : LauncherDialog
    data class RenameProfile(val profile: ProfileItem) : LauncherDialog
    data class DeleteProfile(val profile: ProfileItem) : LauncherDialog
    data object StartupService : LauncherDialog
}

/**
 * Starts the given activity with an explicit intent that has no extras; rows that need extras
 * build their Intent inline instead.
 */
private fun Context.open(activity: Class<*>) = startActivity(Intent(this, activity))

/**
 * The settings hub: the active profile (switch, add, rename, delete, startup), each enabled
 * service's connection settings (or its web interface), adding a service, the indexers, the
 * app-wide settings, the plan (the upgrade center) and help and feedback.
 */
@Composable
fun SettingsLauncherScreen(
    state: SettingsUiState,
    viewModel: SettingsLauncherViewModel,
    onBack: () -> Unit,
    addService: Boolean = false,
    addNewServer: Boolean = false,
) {
    val context = LocalContext.current
    // remember has no keys, so addNewServer only decides the first value; a later change to the
    // argument does not reopen the dialog.
    var dialog by remember { mutableStateOf<LauncherDialog?>(if (addNewServer) LauncherDialog.NewProfile else null) }
    // the add-service sheet (AddServiceSheet): its "a new profile" link opens the new-profile dialog
    var addingService by remember { mutableStateOf(addService) }
    // The "Add a service" row below uses this lambda; it only sets the flag that shows the sheet.
    val openAddService = { addingService = true }
    if (addingService) {
        // Both callbacks clear addingService, so the sheet is gone when the new-profile dialog
        // opens; currentComposer and 0 are the composer and the changed flags that the Java
        // function takes itself.
        AddServiceSheetKt.AddServiceSheet({ addingService = false }, { addingService = false; dialog = LauncherDialog.NewProfile }, currentComposer, 0)
    }

    SettingsScaffold(title = "Settings", onBack = onBack) {
        SectionLabel("Profile")
        SettingsCard {
            SettingsRow(Icons.Outlined.Person, "Active profile", state.activeProfileName, "Switch, add, rename or delete profiles") {
                dialog = LauncherDialog.Profiles
            }
            // The rename, startup and delete rows act on the active profile, so when no profile is
            // marked active only the switch row and the startup-service row are drawn.
            val active = state.profiles.firstOrNull { it.isActive }
            if (active != null) {
                RowDivider(62.dp)
                SettingsActionRow(Icons.Outlined.Edit, "Rename profile", { dialog = LauncherDialog.RenameProfile(active) })
                // Hidden when the active profile is already the startup profile.
                if (!active.isStartup) {
                    RowDivider(62.dp)
                    SettingsActionRow(Icons.Outlined.PlayArrow, "Start with this profile", { viewModel.setStartupProfile(active.serverNameWithId) })
                }
                // Delete needs at least two profiles, so the last remaining profile cannot be
                // removed from this screen.
                if (state.profiles.size > 1) {
                    RowDivider(62.dp)
                    SettingsActionRow(Icons.Outlined.Delete, "Delete profile", { dialog = LauncherDialog.DeleteProfile(active) }, destructive = true)
                }
            }
            RowDivider(62.dp)
            SettingsRow(Icons.Outlined.Star, "Startup service", state.startupServiceName) { dialog = LauncherDialog.StartupService }
        }

        SectionLabel("Services")
        SettingsCard {
            state.services.forEachIndexed { i, service ->
                if (i > 0) RowDivider(62.dp)
                Row(Modifier.fillMaxWidth().clickable {
                    when {
                        // target is checked before webInterfaceIndex; a service with no target and
                        // a negative index does nothing when tapped.
                        service.target != null -> context.open(service.target)
                        // The "index" extra tells WebInterfaceView which saved web interface to
                        // open.
                        service.webInterfaceIndex >= 0 -> context.startActivity(Intent(context, WebInterfaceView::class.java).putExtra("index", service.webInterfaceIndex))
                    }
                }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // iconRes is a drawable resource loaded through painterResource; the image has
                    // no content description.
                    Image(painterResource(service.iconRes), null, Modifier.size(24.dp))
                    Spacer(Modifier.width(22.dp))
                    Text(service.label, color = Color.White, fontSize = 16.sp)
                }
            }
            // The divider is drawn only when service rows come before it, so an empty list starts
            // straight with "Add a service".
            if (state.services.isNotEmpty()) RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Add, "Add a service", openAddService)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Language, "Add a web interface", { context.open(SettingsAddWebView::class.java) })
        }

        SectionLabel("Indexers")
        SettingsCard {
            // Every indexer row is followed by a divider, including the last, which separates the
            // list from "Add an indexer". editNum gives AddNewIndexerView the indexer's edit
            // index, while the add row opens it without that extra.
            state.indexers.forEach { indexer ->
                Row(Modifier.fillMaxWidth().clickable {
                    context.startActivity(Intent(context, AddNewIndexerView::class.java).putExtra("editNum", indexer.editIndex))
                }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(indexer.iconRes), null, Modifier.size(24.dp))
                    Spacer(Modifier.width(22.dp))
                    Text(indexer.name, color = Color.White, fontSize = 16.sp)
                }
                RowDivider(62.dp)
            }
            SettingsActionRow(Icons.Outlined.Search, "Add an indexer", { context.open(AddNewIndexerView::class.java) })
        }

        SectionLabel("General")
        SettingsCard {
            // Each row here opens its own settings activity with no extras; showChevron marks the
            // rows that lead to another screen.
            SettingsActionRow(Icons.Outlined.Settings, "General", { context.open(PreferencesGeneralView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Storage, "Server", { context.open(PreferencesServerView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Dashboard, "Dashboard", { context.open(PreferencesDashboardView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Swipe, "Gesture navigation", { context.open(PreferencesGestureNavigationView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Fingerprint, "Require authentication", { context.open(SettingsAuthenticationScreen::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Notifications, "Notifications", { context.open(NotificationCenterView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Backup, "Backup & restore", { context.open(BackupRestoreNewView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Subject, "Logging", { context.open(LoggingCenterView::class.java) }, showChevron = true)
        }

        SectionLabel("Plan")
        SettingsCard {
            // The when covers each PlanState case. Modules with unlocked 3 and total 8 reads "3 of
            // 8 modules unlocked". AllAccess with renewText "renews soon" reads "All Access ·
            // renews soon", and a null renewText gives just "All Access".
            val plan = when (val p = state.plan) {
                PlanState.Free -> "Free"
                is PlanState.Modules -> "${p.unlocked} of ${p.total} modules unlocked"
                is PlanState.AllAccess -> "All Access" + (p.renewText?.let { " · $it" } ?: "")
            }
            // Loading takes precedence: "…" shows while credits load, then the number, or "–" when
            // credits is null.
            val credits = if (state.creditsLoading) "…" else state.credits?.toString() ?: "–"
            SettingsRow(Icons.Outlined.Star, "Upgrade center", plan, "Credits: $credits") { context.open(UpgradeCenter::class.java) }
        }

        SectionLabel("Help")
        SettingsCard {
            SettingsActionRow(Icons.Outlined.Help, "Help center", { context.open(HelpCenterView::class.java) }, showChevron = true)
            RowDivider(62.dp)
            SettingsActionRow(Icons.Outlined.Person, "Send feedback", { context.open(SendFeedback::class.java) }, showChevron = true)
        }
        Text("Version ${state.appVersion}", color = Color.Gray, fontSize = 12.sp, modifier = Modifier.padding(16.dp))
        Spacer(Modifier.height(24.dp))
    }

    // Draws at most one dialog, chosen by the dialog state; null draws nothing.
    when (val d = dialog) {
        // The choices are every profile's display name plus a trailing "New profile…" entry; the
        // active profile's name is preselected.
        LauncherDialog.Profiles -> PickerDialog(
            "Profiles",
            state.profiles.map { it.displayName } + "New profile…",
            state.profiles.firstOrNull { it.isActive }?.displayName,
            { label ->
                val profile = state.profiles.firstOrNull { it.displayName == label }
                dialog = null
                // dialog is cleared first, so a matching pick just closes the picker. A label that
                // matches no profile, which is the trailing entry, opens the new-profile dialog
                // instead. The switch itself goes by serverNameWithId, and the display name only
                // serves to find the profile.
                if (profile == null) dialog = LauncherDialog.NewProfile else viewModel.switchProfile(profile.serverNameWithId)
            },
            { dialog = null },
        )
        // An empty name closes the dialog without creating anything; any other name is passed on
        // exactly as typed.
        LauncherDialog.NewProfile -> TextInputDialog(
            title = "New profile", hint = "Profile name", positive = "Create",
            onSubmit = { name -> if (name.isNotEmpty()) viewModel.createProfile(name); dialog = null },
            onDismiss = { dialog = null },
        )
        is LauncherDialog.RenameProfile -> TextInputDialog(
            title = "Rename profile", hint = "Profile name", positive = "Rename", initial = d.profile.displayName,
            onSubmit = { name -> if (name.isNotEmpty()) viewModel.renameProfile(d.profile.serverNameWithId, name); dialog = null },
            onDismiss = { dialog = null },
        )
        is LauncherDialog.DeleteProfile -> ConfirmDialog(
            "Delete ${d.profile.displayName}?", "This deletes the profile and all of its settings.", "Delete",
            { viewModel.deleteProfile(d.profile.serverNameWithId); dialog = null }, { dialog = null }, true,
        )
        // The choices are "Dashboard" followed by each service label, and startupServiceName
        // preselects the current choice. The picked label itself is what goes to
        // setStartupServiceName.
        LauncherDialog.StartupService -> PickerDialog(
            "Startup service",
            listOf("Dashboard") + state.services.map { it.label },
            state.startupServiceName,
            { label -> viewModel.setStartupServiceName(label); dialog = null },
            { dialog = null },
        )
        null -> Unit
    }
}
