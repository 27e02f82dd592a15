/*
 * Renders the Unraid summary card on Dashboard 2. It reads UnraidSummary data and two custom
 * config keys from a DashboardCard. Inside DashCardContainer it draws a header and an animated
 * body. The body switches between a loading placeholder, an error box, an enable-service prompt,
 * and data rows for uptime, memory, array capacity and each cache pool. The row composables share
 * one layout: an 84dp right-aligned label, an 18dp icon, then an ArrayBar or a showInfo fallback
 * message when no usable numbers exist. An unlock prompt is appended to the rows while the Unraid
 * license is locked.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.getTdp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.unraid.api.ArrayState
import com.solvonix.nzb360.unraid.api.CacheEntry
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.formatBytes
import com.solvonix.nzb360.unraid.api.formatKilobytes
import com.solvonix.nzb360.unraid.cards.ArrayBar
import com.solvonix.nzb360.unraid.cards.Uptime
import unnamed.ArrayIcon
import unnamed.CacheIcon
import unnamed.MemoryIcon
import unnamed.UnlockChevronIcon
import unnamed.UnlockIcon
import com.solvonix.nzb360.dashboard2.data.EditOption

@Composable
fun ColumnScope.renderBlankContainer() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {  }
}

@Composable
fun ColumnScope.renderBlankContainerAlt() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {  }
}

@Composable
fun RowScope.renderGoToSettingsText() { Text("Go to Settings", color = Color.White, fontSize = getTdp(14), style = nzB360Typography.titleSmall) }

@Composable
private fun MemoryDisplay(info: MetricsInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "Memory",
            modifier = Modifier.width(84.dp),
            color = NColor.cardTextColorBright,
            textAlign = TextAlign.End,
            style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            imageVector = MemoryIcon,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Null metrics mean no data arrived, so a connection message takes the place of the bar.
        if(info != null){
            ArrayBar(info.memoryTotal - info.memoryAvailable, info.memoryTotal, formatBytes(info.memoryAvailable), "b", 18.dp)
        }else {
            showInfo("Couldn't connect to Unraid")
        }
    }
}

@Composable
private fun CacheDisplay(entry: CacheEntry) {
    val combinedUsed = entry.drives.sumOf { it.fsUsed ?: 0L }
    val combinedSize = entry.drives.sumOf { it.fsSize ?: 0L }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = entry.name.uppercase(),
            modifier = Modifier.width(84.dp),
            color = NColor.cardTextColorBright,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            imageVector = CacheIcon,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        ArrayBar(combinedUsed, combinedSize, formatKilobytes(combinedSize - combinedUsed), "kb", 18.dp)
    }
}

@Composable
private fun ArrayDisplay(info: SystemInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "Array",
            modifier = Modifier.width(84.dp),
            color = NColor.cardTextColorBright,
            textAlign = TextAlign.End,
            style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            imageVector = ArrayIcon,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The branches are checked in order. A null info fails the first test, because null is not
        // STARTED, and then hits the connection message. A started array with total "0" gets the
        // add-array message. Any other stopped array gets the start-array message. The add-array
        // check comes before the start-array fallback, so a stopped array with total "0" also gets
        // the add-array message.
        if(info?.arrayState == ArrayState.STARTED && info.arrayKilobytesTotal != "0")
            ArrayBar(info.arrayKilobytesUsed.toLong(), info.arrayKilobytesTotal.toLong(), formatKilobytes(info.arrayKilobytesFree.toLong()), "kb", 18.dp)
        else if(info == null)
            showInfo("Couldn't connect to Unraid")
        else if(info.arrayKilobytesTotal == "0")
            showInfo("Add an array to see capacity")
        else
            showInfo("Start the array to see capacity")
    }
}


@Composable
fun UnlockMessage(onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp)),
    ) {
        // SpaceBetween pins the chevron to the right edge while the icon and message stay at the
        // left.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = UnlockIcon,
                    contentDescription = "Parity",
                    modifier = Modifier.size(18.dp).offset(y = (-1).dp),
                    tint = NColor.cardTextColorBright
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    "Unlock Unraid to view real server data",
                    fontSize = 14.tdp,
                    style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright, lineHeight = 18.tdp)
                )
            }
            Icon(
                imageVector = UnlockChevronIcon,
                contentDescription = "Parity",
                modifier = Modifier.size(18.dp).offset(y = (-1).dp),
                tint = NColor.cardTextColorBright
            )
        }
    }
}

@Composable
fun ErrorUnraid(){
    // The outer padding is applied first, then the border and the half-transparent background
    // share one 12dp rounded shape. The inner padding is applied last, so the text sits 16dp by
    // 12dp inside the outline.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "Error Loading Data. Ensure Unraid is enabled and connecting successfully.",
            fontSize = 14.tdp,
            style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright, lineHeight = 18.tdp)
        )
    }
}

@Composable
fun UnraidServiceDisabledLayout(type: CardType, onEnableClicked: () -> Unit) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Placeholder rows drawn behind the enable prompt
        Column(modifier = Modifier.align(Alignment.Center)) {
            Card(
                modifier = Modifier.padding(vertical = 3.dp).fillMaxWidth().height(64.dp),
                colors = CardDefaults.cardColors(containerColor = NColor.unraidColorAccent.copy(alpha = 0.08f))
            ) {}
            Card(
                modifier = Modifier.padding(vertical = 3.dp).fillMaxWidth().height(64.dp),
                colors = CardDefaults.cardColors(containerColor = NColor.unraidColorAccent.copy(alpha = 0.05f))
            ) {}
        }
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                "Enable Unraid to Populate",
                color = NColor.cardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Clicking the button only calls onEnableClicked. The caller decides how the service
            // gets enabled.
            Button(
                onClick = { onEnableClicked() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.3f),
                    contentColor = Color.White
                )
            ) {
                Text("Enable")
            }
        }
    }
}

@Composable
private fun showInfo(string: String){
    Box(
        modifier = Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.1f))
            .fillMaxWidth(),
    ) {
        Text(
            string,
            modifier = Modifier.align(Alignment.Center).padding(5.dp),
            color = Color.White.copy(alpha = 0.5f),
            style = NzB360Typography.bodySmall
        )
    }
}

@Composable
fun UnraidSummaryCard(
    card: DashboardCard? = null,
    isEditMode: Boolean,
    onToggleSize: (EditOption) -> Unit,
    onGearClicked: (CardType) -> Unit,
    onCardClicked: () -> Unit,
    onUnlockClicked: () -> Unit,
    onHeaderActionClicked: () -> Unit
) {
    // The safe cast gives null for missing data or for data of another card type. The card then
    // renders as not loading, with null info, so the rows show their connection messages.
    val summary = card?.cardData as? DashboardCardData.UnraidSummary

    // A missing key defaults to "true". toBoolean returns true only for "true" ignoring case, so
    // any other stored value hides the uptime row.
    val showUptime = (card?.config?.customConfig?.get("showUptime") ?: "true").toBoolean()
    val info = summary?.systemInfo
    val metricsInfo = summary?.metricsInfo
    val isLoading = summary?.isLoading ?: false

    DashCardContainer(
        theme = card?.config?.customConfig?.get("theme") ?: "default",
        serviceColor = NColor.unraidColor.copy(alpha = 0.1f),
        isEditMode = isEditMode,
        onToggleSize = onToggleSize,
    ) {
        // While loading the header reads "Loading...". Otherwise it shows the server name, falling
        // back to "Unraid Server" when info or its name is null.
        Dashboard2CardHeader(
            topText = if (isLoading) "Loading..." else info?.name ?: "Unraid Server",
            serviceName = "Unraid",
            logoRes = painterResource(R.drawable.unraid_icon),
            accentColor = NColor.unraidColorAccent,
            onClick = onCardClicked,
            onActionClick = onHeaderActionClicked
        )

        // The body animates only when isLoading flips. Inside the lambda, return@AnimatedContent
        // ends the content after the error box or the enable prompt, so the data rows are not
        // drawn beneath them.
        AnimatedContent(targetState = isLoading) { loading ->
            if (loading) {
                LoadingDiskItem()
            } else {
                if (summary != null) {
                    when {
                        // isError is tested before needsServiceEnabled, so an error state wins
                        // when both flags are set.
                        summary.isError -> {
                            ErrorUnraid()
                            return@AnimatedContent
                        }
                        summary.needsServiceEnabled -> {
                            // card cannot be null here because summary is non-null only when it
                            // was read from card's data.
                            UnraidServiceDisabledLayout(card!!.type) {
                                onGearClicked(card.type)
                            }
                            return@AnimatedContent
                        }
                    }
                }

                // Tapping anywhere on the data rows calls onCardClicked, the same callback the
                // header uses.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clickable(onClick = onCardClicked)
                ) {
                    if (showUptime) {
                        Uptime(info)
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 12.dp),
                            color = Color.White.copy(alpha = 0.1f)
                        )
                    }

                    MemoryDisplay(metricsInfo)
                    // The array row is skipped only when the total is exactly "0". A null info
                    // still passes this check, so ArrayDisplay shows its connection message.
                    if (info?.arrayKilobytesTotal != "0") {
                        Spacer(modifier = Modifier.height(8.dp))
                        ArrayDisplay(info)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // One row is drawn per cache pool, each followed by a spacer. A null cacheList
                    // draws no cache rows.
                    info?.cacheList?.forEach {
                        CacheDisplay(it)
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The unlock prompt sits below the data rows and stays there for as long as
                    // the Unraid service is locked.
                    if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)) {
                        UnlockMessage(onUnlockClicked)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
