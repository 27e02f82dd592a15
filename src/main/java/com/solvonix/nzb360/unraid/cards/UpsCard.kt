/*
 * Renders the UPS power card for an Unraid server from an optional UpsInfo and a loading flag.
 * UpsCard wraps everything in UnraidCardContainer and uses AnimatedContent to switch between a
 * shimmer placeholder and four stacked rows: status, load, battery charge and runtime. Each row is
 * a private composable with the same icon, spacer, label and value layout. The status, load and
 * battery rows pick a colour for the value from its text or number, while runtime is always white.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ElectricBolt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.unraid.api.UpsInfo
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import compose.icons.FeatherIcons
import compose.icons.FontAwesomeIcons
import compose.icons.feathericons.Battery
import compose.icons.feathericons.BatteryCharging
import compose.icons.fontawesomeicons.Solid
import compose.icons.fontawesomeicons.solid.Plug
import compose.icons.feathericons.Clock

/**
 * Takes a nullable info so the card can be drawn before data arrives; the title reads "Loading..."
 * while isLoading is true and otherwise interpolates info?.upsName into the model line.
 */
@Composable
fun UpsCard(
    isLoading: Boolean,
    info: UpsInfo?,
) {
    UnraidCardContainer(
        icon = FeatherIcons.BatteryCharging,
        tag = "POWER",
        title = if (isLoading) "Loading..." else "UPS Model: ${info?.upsName}",
        content = {
            Spacer(modifier = Modifier.height(8.dp))
            AnimatedContent(targetState = isLoading) { loading ->
                Column {
                    // The `loading` lambda parameter, not the outer isLoading, picks the branch,
                    // so each side of the AnimatedContent transition renders the state it was
                    // created for.
                    if (loading) {
                        LoadingView()
                    } else {
                        // The four rows are placed in this order inside one Column, so changing
                        // the order here changes the visual order on the card.
                        UpsStatus(info)
                        UpsLoad(info)
                        BatteryCharge(info)
                        RuntimeLeft(info)
                    }
                }
            }
        }
    )
}

// Shimmering placeholder bars of varying width shown while the UPS info loads
@Composable
private fun LoadingView() {
    // All six bars share height, padding and corner radius; only the fillMaxWidth fraction
    // changes, from 0.8 down to 0.5 and back up to 0.6.
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.8f)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.7f)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.5f)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.5f)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.5f)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(18.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth(0.6f)
            .shimmerEffect()
    )
}

/**
 * Shows the UPS status text with its first letter capitalised, for example "ONLINE" becomes
 * "Online".
 */
@Composable
private fun UpsStatus(info: UpsInfo?) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = FontAwesomeIcons.Solid.Plug,
            contentDescription = "Parity",
            tint = NColor.CardTextColorBright,
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Status: ",
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Lowercasing everything before capitalising the first character normalises mixed-case
        // input, so "oNLine" also becomes "Online".
        val upsStatus = info?.upsStatus.toString().lowercase().replaceFirstChar { it.uppercase() }
        Text(
            text = upsStatus,
            style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp),
            color = if (info?.upsStatus?.uppercase() == "ONLINE") {
                NColor.nzb360GreenColor
            } else {
                NColor.ReadarrColorAccent
            }
        )
    }
}

/**
 * Shows the current power draw in watts when it is known, followed by the load percentage.
 */
@Composable
private fun UpsLoad(info: UpsInfo?) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.ElectricBolt,
            contentDescription = "Parity",
            tint = NColor.CardTextColorBright,
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "UPS load: ",
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium,
        )
        // A missing info or percentage falls back to 0, which puts it in the white colour band
        // below.
        val upsLoadPercent = info?.upsLoadPercentage ?: 0
        val static =
            if (info?.upsCurrentPower != null) "${info.upsCurrentPower!!.toInt()} W ($upsLoadPercent%)"
            else "$upsLoadPercent%"
        // Colour bands: 0 to 60 is white, 61 to 95 uses the SABnzbd colour, and anything else,
        // such as 96 or a negative value, uses the accent colour; for example, 72 with 350.8 W
        // reads "350 W (72%)" in the SABnzbd colour, since toInt drops the fraction.
        Text(
            text = static,
            style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp),
            color = if (upsLoadPercent in 0..60) Color.White
            else if (upsLoadPercent in 61..95) NColor.SABnzbd_Color
            else NColor.ReadarrColorAccent,
        )
    }
}

/**
 * Shows the battery charge level as a percentage, coloured by how full it is.
 */
@Composable
private fun BatteryCharge(info: UpsInfo?) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = FeatherIcons.Battery,
            contentDescription = "Parity",
            tint = NColor.CardTextColorBright,
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Battery charge: ",
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Only the colour choice uses this value with its 0 fallback; the text below reads the
        // field directly.
        val upsBatteryCharge = info?.upsBatteryChargeLevel ?: 0
        // Because the 30..100 range is tested first, a charge of exactly 30 is white even though
        // the next range also contains 30; 10 to 29 uses the SABnzbd colour, and below 10 uses the
        // accent colour.
        Text(
            text = "${info?.upsBatteryChargeLevel}%",
            style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp),
            color = if (upsBatteryCharge in 30..100) Color.White
            else if (upsBatteryCharge in 10..30) NColor.SABnzbd_Color
            else NColor.ReadarrColorAccent,
        )
    }
}

/**
 * Shows the estimated battery runtime with a fixed "Minutes" suffix.
 */
@Composable
private fun RuntimeLeft(info: UpsInfo?) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = FeatherIcons.Clock,
            contentDescription = "Parity",
            tint = NColor.CardTextColorBright,
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Runtime left: ",
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Unlike the other rows, this value has no fallback and no colour bands; it is always
        // white and is interpolated as it stands.
        Text(
            text = "${info?.upsBatteryEstimatedRuntime} Minutes",
            style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp),
            color = Color.White
        )
    }
}
