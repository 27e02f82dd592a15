/*
 * Edits one dashboard card's settings in a modal bottom sheet. The four edited values live in
 * local Compose state, seeded from the card's config and keyed on cardPosition, so they reset when
 * the position changes. Nothing reaches the card until Save. Save builds a new DashboardCardConfig
 * and assigns it to card.config in place, sends SaveDashboardConfig, then launches
 * hideConfigCardSheet with the sheet state. Dismissing without Save sends only StopEditingCard,
 * and the local edits are dropped.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.SerializableColor
import com.solvonix.nzb360.dashboard2.data.dashboardColorList
import com.solvonix.nzb360.dashboard2.data.toSerializableColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.launch

/** The card themes the card frame knows (DashCardContainer's theme key). */
private val cardThemes = listOf("default", "transparent", "border only")

/**
 * Settings of one card (cardPosition: its tab and place): its title where the card shows one from
 * its config (sections, custom discovery and TMDB list cards), the frame's theme, the accent colour
 * and whether an empty card hides itself. Save writes them into the card's config (the other
 * entries of customConfig stay) and sends SaveDashboardConfig; closing the sheet any way ends
 * editing the card (StopEditingCard).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigCardBottomSheet(
    cardPosition: Pair<Int, Int>,
    card: DashboardCard,
    eventSender: (Contract.Event) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop in
    // between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // A card with no config, or a config without customConfig, starts from an empty map, so every
    // field below falls back to its default.
    val customConfig = card.config?.customConfig ?: emptyMap()
    // Only these card kinds keep a title in customConfig, and under different keys: BaseTMDB uses
    // largeTitle, the other three use title. A null key hides the title field, and Save then
    // leaves any title entry as it was.
    val titleKey = when (card.type) {
        CardType.BaseTMDB -> "largeTitle"
        CardType.Section, CardType.CustomTMDBMovieDiscovery, CardType.CustomTMDBTVShowDiscovery -> "title"
        else -> null
    }
    // Keyed on cardPosition, remember keeps edits across recompositions but reseeds them for
    // another position. Example: a Section card with customConfig title=Recent opens with Recent
    // in the field; a card without a titleKey gets an empty string that is never saved.
    var title by remember(cardPosition) { mutableStateOf(titleKey?.let { customConfig[it] } ?: "") }
    var theme by remember(cardPosition) { mutableStateOf(customConfig["theme"] ?: "default") }
    // autoHide is stored as text, and toBoolean() is true only for "true" in any letter case. Any
    // other stored value, or none, reads as false.
    var autoHide by remember(cardPosition) { mutableStateOf(customConfig["autoHide"]?.toBoolean() ?: false) }
    // Stays null when the card has no accent colour; then no swatch is outlined, and Save writes
    // null unless a swatch is tapped.
    var accentColor by remember(cardPosition) { mutableStateOf<SerializableColor?>(card.config?.accentColor) }

    // The transparent container and empty dragHandle leave the sheet's look to the inner Column,
    // which draws its own rounded background and places the standard handle inside it. Only
    // horizontal navigation-bar insets are applied to the content.
    ModalBottomSheet(
        onDismissRequest = { eventSender(Contract.Event.StopEditingCard) },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal) },
    ) {
        Column(
            modifier = Modifier
                .background(NColor.cardColor, RoundedCornerShape(12.dp))
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
            Text(
                text = "Card Settings",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = nzB360Typography.titleMedium,
                modifier = Modifier.fillMaxWidth(),
            )

            // The title field exists only for card kinds with a titleKey, matching the put in
            // Save.
            if (titleKey != null) {
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    label = { Text("Card Title") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            Text("Theme", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The stored value is the option string itself; only the label is capitalised, so
                // "border only" shows as "Border only". A stored theme outside cardThemes selects
                // no chip but is saved back unchanged unless a chip is tapped.
                cardThemes.forEach { option ->
                    FilterChip(
                        selected = theme == option,
                        onClick = { theme = option },
                        label = { Text(option.replaceFirstChar { it.uppercase() }) },
                    )
                }
            }

            Text("Accent colour", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium)
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each palette colour is converted to SerializableColor and compared with ==
                // against accentColor for the white outline. A stored colour that is not in
                // dashboardColorList outlines no swatch.
                dashboardColorList.forEach { color ->
                    val serializable = color.toSerializableColor()
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(color, CircleShape)
                            .border(2.dp, if (accentColor == serializable) Color.White else Color.Transparent, CircleShape)
                            .clickable { accentColor = serializable },
                    )
                }
            }

            LabeledSwitch(label = "Hide when empty", checked = autoHide, onCheckedChange = { autoHide = it })

            // The new config is assigned to card.config before SaveDashboardConfig is sent, so
            // whatever handles the event sees the edited card. icon and imageIcon are copied from
            // the old config. Hiding the sheet comes last, in coroutineScope.
            Button(
                onClick = {
                    val newCustomConfig = customConfig.toMutableMap().apply {
                        // Starting from a copy of customConfig keeps entries this sheet never
                        // edits; these puts overwrite only their own keys. The title is written
                        // even when the field is empty.
                        if (titleKey != null) put(titleKey, title)
                        put("theme", theme)
                        // Saved as "true" or "false", the same text that toBoolean() reads back
                        // when the sheet is seeded.
                        put("autoHide", autoHide.toString())
                    }
                    card.config = DashboardCardConfig(
                        accentColor = accentColor,
                        icon = card.config?.icon,
                        imageIcon = card.config?.imageIcon,
                        customConfig = newCustomConfig,
                    )
                    eventSender(Contract.Event.SaveDashboardConfig)
                    coroutineScope.launch { hideConfigCardSheet(sheetState, eventSender) }
                },
                colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColor),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Save", color = NColor.BgColor)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
