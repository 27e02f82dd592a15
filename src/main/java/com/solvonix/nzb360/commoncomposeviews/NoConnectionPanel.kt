package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The centred panel a service screen shows when it cannot reach its server: an icon, a title, and
 * Retry and Help buttons. With [isNoApiKey] the server answered "unauthorized": a lock icon, the
 * title "Unauthorized" and a hint to check the API key; otherwise a cloud-off icon and "Could not
 * connect". The icon and the Retry button's container take [connectionIconColor], the Retry label
 * [connectionIconBgColor]. The Kotlin form of NoConnectionLayoutKt.NoConnectionLayout_Wdrqv20.
 */
@Composable
internal fun NoConnectionPanel(
    isNoApiKey: Boolean,
    topPadding: Dp,
    connectionIconColor: Color,
    connectionIconBgColor: Color,
    onRetryClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    Box(Modifier.fillMaxWidth().padding(top = topPadding), contentAlignment = Alignment.Center) {
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = if (isNoApiKey) Icons.Rounded.Lock else Icons.Rounded.CloudOff,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = connectionIconColor,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = if (isNoApiKey) "Unauthorized" else "Could not connect",
                style = nzB360Typography.titleLarge,
            )
            if (isNoApiKey) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "Check your API key.  View Help Center for more information.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = NColor.cardTextColorBright,
                    textAlign = TextAlign.Center,
                    style = nzB360Typography.bodyMedium.copy(lineHeight = 18.tdp),
                )
            }
            Button(
                onClick = onRetryClick,
                modifier = Modifier.padding(top = 16.dp).width(120.dp),
                colors = ButtonDefaults.buttonColors(containerColor = connectionIconColor, contentColor = NColor.bgColor),
            ) {
                Text("Retry", color = connectionIconBgColor, style = nzB360Typography.bodyMedium)
            }
            // The second button leads to the Help Center the hint above names.
            Button(
                onClick = onSettingsClick,
                modifier = Modifier.padding(top = 8.dp).width(120.dp),
                colors = ButtonDefaults.buttonColors(containerColor = NColor.cardColor, contentColor = Color.White),
            ) {
                Text("Help", style = nzB360Typography.bodyMedium)
            }
        }
    }
}
