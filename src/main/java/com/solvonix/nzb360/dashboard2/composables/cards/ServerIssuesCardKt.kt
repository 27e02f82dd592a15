/*
 * Renders a dashboard card that shows server issues as a list, a shimmer while loading, or a
 * prompt to enable services. ServerIssuesCard reads the card's ServerIssues data and its custom
 * config map, then decides whether the card is shown at all. The content is wrapped in
 * DashCardContainer, under a header whose click calls onRetry. The body then switches between
 * LoadingServerIssuesItem, ServerIssuesDisabledLayout and a column of ServerIssueItem rows. Both
 * the visibility change and the body change are animated by AnimatedContent.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.ui.theme.NzB360Typography

import androidx.compose.material.icons.outlined.Info
import com.solvonix.nzb360.dashboard2.data.EditOption

// ===========================================================================
// Main Composable -- vertical list of issues, loading state or disabled state
// ===========================================================================

@Composable
fun ServerIssuesCard(
    card: DashboardCard? = null,
    isEditMode: Boolean,
    onToggle: (EditOption) -> Unit,
    onNavigateToSettings: (CardType) -> Unit,
    onRetry: () -> Unit,
) {
    // The safe cast gives null when the card is null or holds another data variant. Null data then
    // counts as not loading and not disabled, so the body shows an empty list.
    val data = card?.cardData as? DashboardCardData.ServerIssues

    // When data is absent this empty fallback makes the header read "No Server Issues" and leaves
    // the body as an empty column.
    val items = data?.items ?: emptyList()

    // With autoHide enabled the card hides itself when there are no issues (always shown in edit mode)
    val showCard = remember(data, isEditMode) {
        // autoHide comes from a string map. toBoolean is true only for "true" in any letter case,
        // so a missing key or any other value leaves auto-hiding off.
        val autoHide = card?.config?.customConfig?.get("autoHide")?.toBoolean() ?: false
        // The card is hidden only when all of these hold: autoHide is on, edit mode is off, data
        // exists, no service needs enabling, and the list is empty. For example, autoHide "true"
        // with zero items outside edit mode hides the card; the same data in edit mode shows it.
        !autoHide || isEditMode || data == null || data.needsServiceEnabled || data.items.isNotEmpty()
    }

    // Bottom padding is added only while the card is visible, so a hidden card leaves no gap below
    // it.
    AnimatedContent(
        targetState = showCard,
        modifier = if (showCard) Modifier.padding(bottom = 10.dp) else Modifier,
    ) { visible ->
        if (visible) {
            // With no "theme" key the container gets "default".
            val theme = card?.config?.customConfig?.get("theme") ?: "default"

            DashCardContainer(
                theme = theme,
                accentColor = NColor.ReadarrColorAccent.copy(alpha = 0.10f),
                isEditMode = isEditMode,
                onToggle = onToggle,
            ) {
                // The title depends only on the item count, not on loading, so the header reads
                // "No Server Issues" while the first load runs with an empty list. Tapping the
                // header calls onRetry.
                Dashboard2CardHeader(
                    isLoading = data?.isLoading ?: false,
                    title = if (items.isNotEmpty()) "Server Issues" else "No Server Issues",
                    subtitle = "From the *arrs",
                    icon = Icons.Outlined.Info,
                    accentColor = NColor.ReadarrColorAccent,
                    onClick = onRetry,
                )

                // targetState is a nullable Boolean. Null, meaning no data, falls through to the
                // issues branch just like false.
                AnimatedContent(targetState = data?.isLoading) { isLoading ->
                    if (isLoading == true) {
                        // Loading is checked first, so the shimmer wins even when
                        // needsServiceEnabled is also set.
                        LoadingServerIssuesItem()
                    } else if (data != null && data.needsServiceEnabled) {
                        // card!! cannot fail here, because non-null data was cast from
                        // card.cardData, which requires a non-null card.
                        ServerIssuesDisabledLayout(
                            card!!.type,
                            { onNavigateToSettings(card.type) },
                        )
                    } else {
                        // Issues layout — vertical list of issue items
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Items are drawn in list order and without keys.
                            items.forEach { item ->
                                ServerIssueItem(item)
                            }

                            // This spacer is added even when the list is empty, so an empty card
                            // still gets 16dp of bottom room.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}

// ===========================================================================
// Issue row
// ===========================================================================

@Composable
fun ServerIssueItem(item: ServerIssueItem) {
    // Each row puts an icon on the left and text on the right, centred vertically.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.icon is used as a drawable resource id. The image has no content description.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text fills the rest of the row width and wraps when long. Its line height is 16
        // against a font size of 13, in the same tdp unit.
        Text(
            text = item.issueText,
            fontSize = 13.tdp,
            style = NzB360Typography.bodySmall.copy(
                color = NColor.CardTextColorBright,
                lineHeight = 16.tdp,
            ),
        )
    }
}

// ===========================================================================
// Loading state — shimmer placeholder
// ===========================================================================

@Composable
fun LoadingServerIssuesItem() {
    // Modifier order matters here. The first padding sits outside the border, and the second
    // padding sits inside the background. The shimmer then covers only the inner, padded area.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.BgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    ) {
        // This spacer alone gives the box content height: 4dp of content plus 12dp of padding on
        // top and bottom makes 28dp inside the border.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

// ===========================================================================
// Disabled layout
// ===========================================================================

@Composable
fun ServerIssuesDisabledLayout(
    type: CardType?,
    onNavigateToSettings: () -> Unit,
) {
    // Both child columns are centred in this Box, so the message column is drawn over the
    // placeholder cards.
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        // Skeleton area — two placeholder cards
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            // Each placeholder is 64dp tall with 3dp of padding above and below. Two of them make
            // the skeleton (64+6)×2 = 140dp tall, and the Box sizes to it.
            Card(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .fillMaxWidth()
                    .height(64.dp),
                colors = CardDefaults.cardColors(
                    containerColor = NColor.SonarrColor.copy(alpha = 0.05f),
                ),
            ) {}
            Card(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .fillMaxWidth()
                    .height(64.dp),
                colors = CardDefaults.cardColors(
                    containerColor = NColor.SonarrColor.copy(alpha = 0.05f),
                ),
            ) {}
        }

        // Message and button, centered on top of the skeleton
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            Text(
                text = "Enable Radarr, Sonarr, Lidarr, or Chaptarr to Populate",
                color = NColor.CardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The click goes straight to the callback. ServerIssuesCard binds that callback to
            // onNavigateToSettings with the card's type.
            FilledTonalButton(
                onClick = { onNavigateToSettings() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = Color.White.copy(alpha = 0.3f),
                    contentColor = Color.White,
                ),
            ) {
                // The icon size and the gap after it come from ButtonDefaults, which follows the
                // Material layout for a button with a leading icon.
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ButtonDefaults.IconSize),
                )
                Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
                Text("Configure Services")
            }
        }
    }
}
