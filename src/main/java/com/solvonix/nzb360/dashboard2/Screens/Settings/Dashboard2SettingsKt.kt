/*
 * Holds the dashboard's editable tab layout: a default set of four tabs, load and save helpers
 * tied to the current server's shared preferences, and Compose screens for editing tabs and their
 * cards. SettingsScreen keeps the tab list as state and draws one TabSettings per tab. Each
 * TabSettings keeps its own name and card list and draws one CardSettings per card. Edits travel
 * upward through callbacks: a card change rebuilds its tab's card list and is reported as an
 * updated tab, which replaces that tab's slot in the screen's list and is passed to onTabsUpdated.
 * Saving is left to whoever receives those updates, for example through saveTabs.
 */
@file:JvmName("Dashboard2SettingsKt")

package com.solvonix.nzb360.dashboard2.Screens.Settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Adjust
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.getDefaultDashboardTabs
import com.solvonix.nzb360.dashboard2.data.toSerializableColor
import com.solvonix.nzb360.dashboard2.data.toSerializableImageVector
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.CalendarIcon
import unnamed.DefaultTabIcon
import unnamed.MovieIcon
import unnamed.PopularIcon
import unnamed.ServerIcon
import unnamed.TvIcon

/**
 * Four preset tabs with ids 0 to 3; no card id is passed here. The BaseTMDB cards differ only by
 * their customConfig "largeTitle" and "subtitle" entries, while Section cards use a "title" entry
 * instead.
 */
val initialTabs = listOf(
    DashboardTab(
        id = 0,
        name = "Movies",
        icon = MovieIcon.imageVector().toSerializableImageVector(),
        cards = listOf(
            DashboardCard(
                type = CardType.TraktMoviesWatchingNow
            ),
            DashboardCard(
                type = CardType.BaseTMDB,
                config = DashboardCardConfig(
                    accentColor = NColor.SABnzbd_Color.toSerializableColor(),
                    imageIcon = R.drawable.radarr_logo,
                    customConfig = mapOf(
                        "largeTitle" to "Coming Soon",
                        "subtitle" to "From Radarr",
                    )
                )
            ),
            DashboardCard(
                type = CardType.BaseTMDB,
                config = DashboardCardConfig(
                    accentColor = NColor.TMDBColor.toSerializableColor(),
                    icon = PopularIcon.imageVector().toSerializableImageVector(),
                    customConfig = mapOf(
                        "largeTitle" to "Movies Popular Now",
                        "subtitle" to "From TMDB",
                    )
                )
            ),
            DashboardCard(
                type = CardType.BaseTMDB,
                config = DashboardCardConfig(
                    accentColor = NColor.SABnzbd_Color.toSerializableColor(),
                    imageIcon = R.drawable.radarr_logo,
                    customConfig = mapOf(
                        "largeTitle" to "Recently Released",
                        "subtitle" to "From Radarr",
                    )
                )
            ),
        )
    ),
    DashboardTab(
        id = 1,
        name = "TV Shows",
        icon = TvIcon.imageVector().toSerializableImageVector(),
        cards = listOf(
            DashboardCard(
                type = CardType.TraktShowsWatchingNow
            ),
            DashboardCard(
                type = CardType.SonarrRecentlyDownloaded
            ),
            DashboardCard(
                type = CardType.BaseTMDB,
                config = DashboardCardConfig(
                    accentColor = NColor.TMDBColor.toSerializableColor(),
                    icon = PopularIcon.imageVector().toSerializableImageVector(),
                    customConfig = mapOf(
                        "largeTitle" to "TV Shows Popular Now",
                        "subtitle" to "From TMDB",
                    )
                )
            ),
        )
    ),
    DashboardTab(
        id = 2,
        name = "Calendar",
        icon = CalendarIcon.imageVector().toSerializableImageVector(),
        cards = listOf(
            DashboardCard(
                type = CardType.Calendar
            ),
        )
    ),
    DashboardTab(
        id = 3,
        name = "Server",
        icon = ServerIcon.imageVector().toSerializableImageVector(),
        cards = listOf(
            DashboardCard(
                type = CardType.Section,
                config = DashboardCardConfig(
                    accentColor = NColor.SABnzbd_Color.toSerializableColor(),
                    customConfig = mapOf("title" to "External Server Use")
                )
            ),
            DashboardCard(
                type = CardType.TautulliStreams
            ),
            DashboardCard(
                type = CardType.OverseerrRequests
            ),
            DashboardCard(
                type = CardType.Section,
                config = DashboardCardConfig(
                    accentColor = NColor.TMDBColor.toSerializableColor(),
                    customConfig = mapOf("title" to "Disk Space")
                )
            ),
            DashboardCard(
                type = CardType.DiskSpace
            ),
            DashboardCard(
                type = CardType.Section,
                config = DashboardCardConfig(
                    accentColor = NColor.nzb360GreenColor.toSerializableColor(),
                    customConfig = mapOf("title" to "Bounties")
                )
            ),
            DashboardCard(
                type = CardType.ActiveFeatureBounties
            )
        )
    ),
)

/**
 * Resolved again on every call, so loading and saving use whichever server is current at that
 * moment, not the one current when the file was first loaded.
 */
private fun currentPrefs() = ServerManager.GetCurrentSharedPreferences(MyApp.getAppContext())

/** The current server's saved dashboard layout, or the dashboard's default while none is saved. */
fun savedTabs(): List<DashboardTab> = DashboardCardInflator.LoadDashboardTabFromPreferences(currentPrefs()) ?: getDefaultDashboardTabs()

/** Saves the edited layout where the dashboard reads it; the dashboard reloads it on its next resume. */
fun saveTabs(tabs: List<DashboardTab>) {
    // Written before the flag is raised, so a dashboard that sees the flag finds the new layout
    // already stored.
    DashboardCardInflator.SaveDashboardTabToPreferences(currentPrefs(), tabs)
    ActivitiesBridge.reloadDashboard = true
}

/**
 * Shows one card's header and delete action, plus a type picker that reports a retyped copy of the
 * card through onCardUpdated; the parent handles deletion.
 */
@Composable
fun CardSettings(
    card: DashboardCard,
    onCardUpdated: (DashboardCard) -> Unit,
    onDelete: () -> Unit
) {
    // The title falls back to "Card Title" when the card has no config, no customConfig or no
    // "largeTitle" entry. Without a key, this is only read on first composition; TabSettings wraps
    // each card in key(card), so a changed card gets fresh state.
    var cardTitle by remember { mutableStateOf(card.config?.customConfig?.get("largeTitle") ?: "Card Title") }
    // A local copy of the type, so a pick from the menu shows in this composable before the parent
    // passes a new card.
    var cardType by remember { mutableStateOf(card.type) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    ) {
        androidx.compose.material3.Card(colors = CardDefaults.cardColors(containerColor = NColor.CardColor)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only BaseTMDB cards show their title; other cards show the name of `card.type`,
                // such as "Calendar" or "DiskSpace".
                Text(
                    text = if (cardType == CardType.BaseTMDB) cardTitle else card.type.toString(),
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    style = NzB360Typography.bodyMedium.copy(color = Color.White)
                )
                IconButton(
                    onClick = { onDelete() },
                ) { Text("Delete")}
            }
        }
        Spacer(Modifier.height(4.dp))
        // Card type picker; the menu is never expanded
        DropdownMenu(
            expanded = false,
            onDismissRequest = {}
        ) {
            // Every CardType value gets an entry. A pick changes only the type and keeps the
            // card's id and config.
            CardType.values().forEach { type ->
                DropdownMenuItem(text = { Text(type.name) },
                    onClick = {
                        cardType = type
                        onCardUpdated(card.copy(type = cardType))
                    }
                )
            }
        }
    }
}

/**
 * Edits the whole tab list and reports the full new list after each change, whether a tab is
 * edited, deleted or added.
 */
@Composable
fun SettingsScreen(tabs: List<DashboardTab>, onTabsUpdated: (List<DashboardTab>) -> Unit) {
    // Seeded once from `tabs`; later changes to the `tabs` argument do not reset this state,
    // because remember has no key.
    var tabList by remember { mutableStateOf(tabs) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = "Dashboard+ Settings",
            modifier = Modifier.padding(bottom = 16.dp),
            style = NzB360Typography.titleLarge
        )
        LazyColumn() {
            // Items are positional, with no key, and each callback captures its tabIndex. Deleting
            // index 1 from tabs [A, B, C] gives [A, C]; C then sits at index 1, and its
            // TabSettings reseeds because the tab passed at that position changed.
            itemsIndexed(tabList) { tabIndex, tab ->
                TabSettings(
                    tab = tab,
                    onTabUpdated = { updatedTab ->
                        val newTabList = tabList.toMutableList()
                        newTabList[tabIndex] = updatedTab
                        tabList = newTabList
                        onTabsUpdated(tabList)
                    },
                    onDelete = {
                        val newTabList = tabList.toMutableList().apply { removeAt(tabIndex) }
                        tabList = newTabList
                        onTabsUpdated(tabList)
                    }
                )
            }
            // The add button is a trailing list item, so it scrolls with the tabs and always
            // follows the last one.
            item {
                Spacer(Modifier.height(16.dp))
                // The new id is the highest existing id plus one, or 0 for an empty list (-1 + 1).
                // With ids [0, 1, 3] the new tab gets 4, so a freed id is reused only when it was
                // the highest. The new tab starts with no cards and the Adjust icon.
                Button(
                    onClick = {
                        val newTab = DashboardTab(
                            id = (tabList.maxOfOrNull { it.id } ?: -1) + 1,
                            name = "New Tab",
                            icon = Icons.Outlined.Adjust.toSerializableImageVector(),
                            cards = emptyList()
                        )
                        tabList = tabList + newTab
                        onTabsUpdated(tabList)
                    },
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Edits one tab's name and cards. Every change is sent upward as a copy of `tab` through
 * onTabUpdated.
 */
@Composable
fun TabSettings(
    tab: DashboardTab,
    onTabUpdated: (DashboardTab) -> Unit,
    onDelete: () -> Unit
) {
    // Keyed on `tab`, so when the parent passes back the updated copy, the name reseeds to the
    // same value it already shows and typing continues without a reset.
    var tabName by remember(tab) { mutableStateOf(tab.name) }
    // Like the name, the card list is seeded from `tab` and seeded again whenever a different
    // `tab` is passed.
    var tabCards by remember(tab) { mutableStateOf(tab.cards) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
           // Each keystroke reports both the new name and the current card list. When a card
           // changes, the report carries the cards with whatever name `tab` holds.
           OutlinedTextField(
                value = tabName,
                onValueChange = {
                    tabName = it
                    onTabUpdated(tab.copy(name = tabName, cards = tabCards))
                },
                modifier = Modifier.weight(1f),
                label = { Text("Tab Name") },
                leadingIcon = {
                    Icon(tab.icon?.toImageVector() ?: DefaultTabIcon.imageVector(), contentDescription = null)
                },
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = Color.White,
                    unfocusedContainerColor = NColor.BgColor
                )
            )

            // Deletion is handled by SettingsScreen, which removes this tab by its position.
            IconButton(
                onClick = { onDelete() },
            ) { Text("Delete")}
        }
        Spacer(Modifier.height(8.dp))
        Column {
            // Each card's index is captured when the card is drawn, and key(card) ties
            // CardSettings state to the card's contents. An updated card is a different key, so
            // its CardSettings starts fresh from the new values.
            tabCards.forEachIndexed { index, card ->
                key(card) {
                CardSettings(
                    card = card,
                    onCardUpdated = { updatedCard ->
                        val newTabCards = tabCards.toMutableList()
                        newTabCards[index] = updatedCard
                        tabCards = newTabCards
                        onTabUpdated(tab.copy(cards = tabCards))
                    },
                    onDelete = {
                        val newTabCards = tabCards.toMutableList().apply { removeAt(index) }
                        tabCards = newTabCards
                        onTabUpdated(tab.copy(cards = tabCards))
                    }
                )
                }
            }
            Spacer(Modifier.height(8.dp))
            // A new card is always a Section titled "New Card" with no accent color; the user can
            // change its type later through CardSettings.
            Button(
                onClick = {
                    val newTabCards = tabCards.toMutableList().apply {
                        // The id pairs this tab's id with the highest second part among existing
                        // cards plus one. Cards without an id count as 0, and an empty tab gives
                        // 1. For cards with ids (3, 1) and (3, 4) plus one with no id, the new
                        // card gets (3, 5).
                        add(DashboardCard(
                            id = Pair(tab.id, (tabCards.maxOfOrNull { it.id?.second ?: 0 } ?: 0) + 1),
                            type = CardType.Section,
                            config = DashboardCardConfig(customConfig = mapOf("title" to "New Card"))
                        ))
                    }
                    tabCards = newTabCards
                    onTabUpdated(tab.copy(cards = tabCards))
                },
                colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColorDark)
            ) {
                Text("Add Card")
            }
        }
    }
}
