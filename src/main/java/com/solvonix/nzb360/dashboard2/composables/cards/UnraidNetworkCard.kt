/*
 * Renders an Unraid live-network dashboard card and, while the screen is resumed, repeatedly asks
 * the host to refresh it. The main composable reads the card's network data, picks one of four
 * display states from its flags, and animates between a disabled prompt, an error view, an
 * unsupported notice and the inline throughput content. The refresh loop calls onSetPosition with
 * the newest card at an interval set by the license state, and the private composable below
 * supplies the unsupported notice.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solvonix.nzb360.GlobalSettings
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
import com.solvonix.nzb360.unraid.cards.NetworkCardInlineContent
import kotlinx.coroutines.delay
import com.solvonix.nzb360.dashboard2.data.EditOption

@Composable
fun UnraidNetworkCard(
    card: DashboardCard? = null,
    showGhosted: Boolean,
    onCardTypeSelected: (EditOption) -> Unit,
    onEditClick: (CardType) -> Unit,
    onSetPosition: (DashboardCard) -> Unit,
    onFinishLoading: () -> Unit,
    onCardTypeSelection: () -> Unit,
) {
    // Null when there is no card or its data is of another type; null data still renders the
    // Content state with loading shown.
    val data = card?.cardData as? DashboardCardData.UnraidNetwork
    val locked = NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)
    // Locked licenses refresh every 15 s instead of every 2 s; the loading interval (15 min versus
    // 30 s) is only passed on to the inline content.
    val pollIntervalMs = if (locked) 15_000L else 2_000L
    val loadingPollIntervalMs = if (locked) 15 * 60_000L else 30_000L

    // Both are read through updated state so the loop always sees the newest card and callback
    // without restarting the effect on every recomposition.
    val currentCard by rememberUpdatedState(card)
    val currentOnRefresh by rememberUpdatedState(onSetPosition)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Restarts when the card id or the interval changes, for example when unlocking drops the
    // interval from 15000 to 2000 ms.
    LaunchedEffect(card?.id, pollIntervalMs) {
        // Polls only while the screen is resumed
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Waits one interval before the first refresh; leaving RESUMED cancels the block and
            // resuming starts it again from this delay.
            delay(pollIntervalMs)
            while (true) {
                val latest = currentCard
                if (latest != null) {
                    val latestData = latest.cardData as? DashboardCardData.UnraidNetwork
                    // Skips the refresh when Unraid is globally disabled or the server reported
                    // unsupported; missing data still triggers a refresh.
                    if (GlobalSettings.UNRAID_ENABLED && (latestData == null || !latestData.isUnsupported)) {
                        currentOnRefresh(latest)
                    }
                }
                delay(pollIntervalMs)
            }
        }
    }

    // Falls back to "default" when the card, its config or the theme key is absent.
    val theme = card?.config?.customConfig?.get("theme") ?: "default"
    DashCardContainer(theme = theme, color = NColor.unraidColor.copy(alpha = 0.10f), showGhosted = showGhosted, onCardTypeSelected = onCardTypeSelected) {
        Dashboard2CardHeader(title = "Live Network", subtitle = "Unraid", icon = painterResource(R.drawable.unraid_icon), iconColor = NColor.unraidColorAccent, onRestoreClick = onFinishLoading, onMenuClick = onCardTypeSelection)
        // Checks run in order, so needsServiceEnabled wins over isError, and isError over
        // isUnsupported, when several flags are set.
        val networkState = when {
            data == null -> NetworkCardState.Content
            data.needsServiceEnabled -> NetworkCardState.Disabled
            data.isError -> NetworkCardState.Error
            data.isUnsupported -> NetworkCardState.Unsupported
            else -> NetworkCardState.Content
        }
        AnimatedContent(targetState = networkState, label = "unraidNetworkState") { state ->
            when (state) {
                // The edit callback fires only when a card exists, even though the layout gets a
                // fallback type.
                NetworkCardState.Disabled -> UnraidServiceDisabledLayout(card?.type ?: CardType.UnraidNetwork) { card?.let { onEditClick(it.type) } }
                NetworkCardState.Error -> ErrorUnraid()
                NetworkCardState.Unsupported -> NetworkUnsupported()
                NetworkCardState.Content -> NetworkCardInlineContent(
                    loading = data?.isLoading ?: true,
                    interfaces = data?.interfaces,
                    history = data?.history ?: emptyMap(),
                    loadingPollIntervalMs = loadingPollIntervalMs,
                    modifier = Modifier.fillMaxWidth().padding(start = (16.dp), end = (16.dp), bottom = (16.dp)),
                )
            }
        }
    }
}

@Composable
private fun NetworkUnsupported() {
    // The outer padding sits outside the rounded background as a margin; the inner padding spaces
    // the text within it.
    Box(
        modifier = Modifier
            .padding(horizontal = (8.dp), vertical = (6.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = (16.dp), vertical = (12.dp))
            .fillMaxWidth(),
    ) {
        Text(
            text = "This server's Unraid API doesn't report network metrics. Update Unraid (or the Unraid Connect plugin) to see live throughput.",
            fontSize = 14.tdp,
            style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright, lineHeight = 18.tdp),
        )
    }
}
