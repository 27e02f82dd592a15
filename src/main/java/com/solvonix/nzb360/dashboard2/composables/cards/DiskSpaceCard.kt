/*
 * Turns a dashboard card's DiskSpace data into a card that shows one of four states: loading, a
 * prompt to enable a download client, an error line, or the disk rows. DiskSpaceCard picks the
 * state and draws the rows with DiskSpaceRow, using one accent colour for the container, the
 * header and the usage bars. LoadingDiskItem draws the placeholder row and is public, so other
 * cards can use it.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * Free space of the download client's folders: one row per [DiskSpaceItem] with its label and path,
 * a bar filled to the used share and the free space text. A card whose service is off offers its
 * settings (onServiceSettings); a tap elsewhere calls onClick.
 */
@Composable
fun DiskSpaceCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType) -> Unit,
    onClick: () -> Unit,
) {
    // A null card, or card data of another kind, gives null here, and the card then shows its
    // loading row.
    val data = card?.cardData as? DashboardCardData.DiskSpace
    // The accent comes from the card's config colour, with the green default when no colour is
    // set.
    val accent = card?.config?.accentColor?.toColor() ?: NColor.nzb360GreenColor
    DashCardContainer(accentColor = accent, isEditMode = isEditMode, onEdit = onEdit) {
        // The whole body is clickable, and the header gets the same onClick, so both parts lead to
        // the same place.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(bottom = 12.dp)) {
            Dashboard2CardHeader(
                isLoading = data?.isLoading ?: false,
                title = "Disk Space",
                subtitle = "Free space",
                icon = Icons.Outlined.Storage,
                accentColor = accent,
                onClick = onClick,
            )
            // The checks run in order, so loading wins over everything else, and a service that is
            // off wins over an error.
            when {
                data == null || data.isLoading -> LoadingDiskItem()
                data.needsServiceEnabled -> Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 lets the message wrap in the space left beside the button.
                    Text("Enable a download client to see its disk space", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium, modifier = Modifier.weight(1f))
                    // Passes this card's type so that the settings open for its service; with no
                    // card, the tap does nothing.
                    TextButton(onClick = { card?.let { onServiceSettings(it.type) } }) {
                        Text("Go to Settings", color = Color.White, style = nzB360Typography.titleSmall)
                    }
                }
                data.isError -> Text(
                    "Could not load disk space",
                    color = NColor.CardTextColor,
                    style = nzB360Typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                else -> Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Draws one row per item, in list order; an empty list draws nothing under the
                    // header.
                    data.items.forEach { DiskSpaceRow(it, accent) }
                }
            }
        }
    }
}

@Composable
private fun DiskSpaceRow(item: DiskSpaceItem, accent: Color) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With an empty label the path becomes the title, and the path line below is then left
            // out so that it does not appear twice.
            Text(
                text = item.label.ifEmpty { item.path },
                color = NColor.CardTextColorBright,
                style = nzB360Typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // The free space is shown as the text the item carries, with no formatting here.
            Text(item.diskSpaceFree, color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
        }
        if (item.label.isNotEmpty()) {
            Text(item.path, color = NColor.CardTextColor, style = nzB360Typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The used share is read as a fraction and clamped to 0..1: 0.75 fills three quarters of
        // the bar, and 1.2 shows a full bar.
        LinearProgressIndicator(
            progress = { item.diskSpaceUsedPercentage.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(6.dp),
            color = accent,
            trackColor = NColor.CardColorBright,
        )
    }
}

/**
 * A disk row while the sizes load (also the Unraid cards' loading row): grey bars where the label,
 * the free space and the usage bar will be.
 */
@Composable
fun LoadingDiskItem() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The end padding comes before the background, so this grey bar stops 48 dp short of
            // its weighted space and leaves a gap before the free-space placeholder.
            Box(Modifier.weight(1f).height(12.dp).padding(end = 48.dp).background(NColor.CardColorBright, RoundedCornerShape(4.dp)))
            Box(Modifier.width(56.dp).height(12.dp).background(NColor.CardColorBright, RoundedCornerShape(4.dp)))
        }
        // The top padding comes before the height, so this 6 dp bar sits 8 dp under the first
        // line, matching the real bar's height.
        Box(Modifier.fillMaxWidth().padding(top = 8.dp).height(6.dp).background(NColor.CardColorBright, RoundedCornerShape(3.dp)))
    }
}
