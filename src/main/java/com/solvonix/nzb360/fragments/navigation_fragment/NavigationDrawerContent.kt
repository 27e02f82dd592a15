/*
 * Builds the navigation drawer as one column with three parts: a profile header with a dropdown, a
 * weighted middle slot, and a wrapping bar of buttons at the bottom. The middle slot shows either
 * the log panel or the service list, which ordered() builds by merging the drawer layout with the
 * enabled services. Every action goes back to the caller through a callback. The only state held
 * here is whether the profile dropdown is open.
 */
package com.solvonix.nzb360.fragments.navigation_fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.helpers.ServerManager

/**
 * Background for the whole drawer column.
 */
private val DrawerBg = Color(0xFF1B1C22)
/**
 * Secondary text colour, used for section headers, profiles that are not current, the arrow and
 * most bar buttons.
 */
private val Muted = Color(0xFF9AA0A6)

/**
 * The navigation drawer: the profile (tap to switch or add one), the enabled services in the
 * order and sections of the drawer layout, Wake-on-LAN, settings, the upgrade center (hidden with
 * All Access), and the log panel when logging is shown.
 */
@Composable
internal fun NavigationDrawerContent(
    services: List<ServerManager.Service>,
    layout: List<NavItem>,
    isAaActive: Boolean,
    iconSize: Int,
    onOpenUpgradeCenter: () -> Unit,
    useFriendlyNames: Boolean,
    serverName: String,
    profiles: List<ProfileOption>,
    wolEnabled: Boolean,
    loggingShowing: Boolean,
    loggingEnabled: Boolean,
    logItemCount: Int,
    logItems: List<UniversalLoggingItem>,
    loggingPaused: Boolean,
    onServiceSelected: (ServerManager.Service) -> Unit,
    onOpenLayoutEditor: () -> Unit,
    onToggleLogging: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleLoggingFromBar: () -> Unit,
    onProfileSelected: (String) -> Unit,
    onAddProfile: () -> Unit,
    onSendWol: () -> Unit,
    onHideLogging: () -> Unit,
    onTogglePaused: () -> Unit,
    onClearLogs: () -> Unit,
    onDisableLogging: () -> Unit,
    onRemoveLogItem: (UniversalLoggingItem) -> Unit,
    onOpenOfflineQueue: () -> Unit,
) {
    // Local UI state only: the header toggles it, and choosing a profile or "Add profile" closes
    // it. It resets to closed whenever the drawer leaves composition.
    var profilesOpen by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(DrawerBg)) {
        // The whole header row is the tap target, so tapping the name or the arrow both toggle the
        // dropdown.
        Row(Modifier.fillMaxWidth().clickable { profilesOpen = !profilesOpen }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // An empty server name shows as "Default". The weight pushes the arrow to the row's
            // end.
            Text(serverName.ifEmpty { "Default" }, color = Color.White, fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // The arrow points up while the list is open and down while it is closed.
            Text(if (profilesOpen) "▲" else "▼", color = Muted)
        }
        // The current profile is the one whose display text equals serverName, and it is drawn
        // white. The callback receives p.raw, not the display text.
        if (profilesOpen) {
            profiles.forEach { p ->
                Text(p.display, color = if (p.display == serverName) Color.White else Muted, fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().clickable { profilesOpen = false; onProfileSelected(p.raw) }.padding(horizontal = 24.dp, vertical = 10.dp))
            }
            // Closes the dropdown first, then asks the caller to add a profile.
            Text("Add profile", color = Muted, fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().clickable { profilesOpen = false; onAddProfile() }.padding(horizontal = 24.dp, vertical = 10.dp))
        }
        // Both branches take weight(1f), so the log panel and the service list fill the same space
        // and the button bar stays at the bottom.
        if (loggingShowing) {
            LogPanel(logItems, logItemCount, loggingEnabled, loggingPaused, onHideLogging, onTogglePaused, onClearLogs, onDisableLogging, onToggleLogging, onRemoveLogItem, Modifier.weight(1f))
        } else {
            LazyColumn(Modifier.weight(1f)) {
                // ordered() yields only Strings (section headers, shown upper-cased) and Services
                // (tappable rows). The when branches cover exactly those two types.
                items(ordered(services, layout)) { entry ->
                    when (entry) {
                        is String -> Text(entry.uppercase(), color = Muted, fontSize = 12.sp, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp))
                        is ServerManager.Service -> Row(Modifier.fillMaxWidth().clickable { onServiceSelected(entry) }.padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // A service with ImageResource 0 gets no icon. The spacer still
                            // follows, so its name starts iconSize dp further left than the names
                            // of rows with icons.
                            if (entry.ImageResource > 0) Image(painterResource(entry.ImageResource), null, Modifier.size(iconSize.dp))
                            Spacer(Modifier.width(16.dp))
                            // The friendly name is used only when the setting is on and the
                            // service has a non-empty FriendlyName; otherwise the row shows Name.
                            Text(if (useFriendlyNames && !entry.FriendlyName.isNullOrEmpty()) entry.FriendlyName else entry.Name,
                                color = if (entry.IsSelected == true) Color.White else Color(0xFFDADCE0), fontSize = 16.sp)
                        }
                    }
                }
            }
        }
        // FlowRow wraps the buttons onto a further line when the drawer is too narrow for all of
        // them.
        FlowRow(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onOpenSettings) { Text("Settings", color = Color.White) }
            TextButton(onClick = onOpenOfflineQueue) { Text("Queue", color = Muted) }
            TextButton(onClick = onOpenLayoutEditor) { Text("Edit", color = Muted) }
            // "Wake" appears only when Wake-on-LAN is enabled.
            if (wolEnabled) TextButton(onClick = onSendWol) { Text("Wake", color = Muted) }
            // The label names the view the button switches to: "Services" while the logs are
            // showing, "Logs" otherwise.
            TextButton(onClick = onToggleLoggingFromBar) { Text(if (loggingShowing) "Services" else "Logs", color = Muted) }
            // "Upgrade" is hidden while All Access is active.
            if (!isAaActive) TextButton(onClick = onOpenUpgradeCenter) { Text("Upgrade", color = Color(0xFF62C25D)) }
        }
    }
}

/** The services in the drawer layout's order, with its section names; services it lacks come last. */
private fun ordered(services: List<ServerManager.Service>, layout: List<NavItem>): List<Any> {
    // If two services share a Name, only the last one is kept in byName.
    val byName = services.associateBy { it.Name }
    // Holds Strings for sections and Services for rows, which is why the list type is Any.
    val out = ArrayList<Any>()
    // Records the names already placed, so the trailing pass can skip them. A layout that lists
    // the same key twice still places that service twice.
    val placed = HashSet<String>()
    // Example: layout [Section "Media", Service "Sonarr", Service "X"] with services [Radarr,
    // Sonarr] gives ["Media", Sonarr, Radarr]. "X" is dropped because no service has that name,
    // and Radarr is appended at the end.
    for (item in layout) when (item) {
        is NavItem.Section -> out.add(item.name)
        is NavItem.Service -> byName[item.key]?.let { out.add(it); placed.add(item.key) }
    }
    // Leftover services are appended in the order of the services list, with no section header
    // above them.
    services.filter { it.Name !in placed }.forEach { out.add(it) }
    return out
}

/**
 * The log view for the drawer's middle slot. The header shows the count passed in by the caller,
 * which is not necessarily items.size. When logging is enabled the header offers Pause/Resume,
 * Clear and Disable; when it is disabled it offers only Enable. Close is always shown. Tapping a
 * row hands that item to onRemove.
 */
@Composable
private fun LogPanel(
    items: List<UniversalLoggingItem>, count: Int, enabled: Boolean, paused: Boolean,
    onHide: () -> Unit, onTogglePaused: () -> Unit, onClear: () -> Unit, onDisable: () -> Unit,
    onEnable: () -> Unit, onRemove: (UniversalLoggingItem) -> Unit, modifier: Modifier,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Log ($count)", color = Color.White, modifier = Modifier.weight(1f).padding(8.dp))
            if (enabled) {
                TextButton(onClick = onTogglePaused) { Text(if (paused) "Resume" else "Pause", color = Muted) }
                TextButton(onClick = onClear) { Text("Clear", color = Muted) }
                TextButton(onClick = onDisable) { Text("Disable", color = Muted) }
            } else TextButton(onClick = onEnable) { Text("Enable", color = Muted) }
            TextButton(onClick = onHide) { Text("Close", color = Muted) }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(items) { item ->
                Column(Modifier.fillMaxWidth().clickable { onRemove(item) }.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // The small caption line shows the service type and the item's serverity
                    // field.
                    Text("${item.serviceType} · ${item.serverity}", color = Muted, fontSize = 11.sp)
                    Text(item.message, color = Color.White, fontSize = 13.sp)
                }
            }
        }
    }
}
