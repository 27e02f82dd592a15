/*
 * Shows an upgrade prompt card for Dashboard 2 to users who have not unlocked it, and only while
 * the dashboard is in edit mode. The composable returns before laying anything out in every other
 * case. When it does render, it draws a gradient-tinted sparkle icon next to the dashboard logo, a
 * gradient title and an explanation. Its button reports the upgrade request to the caller through
 * onEvent. The caller's event handler decides what happens next.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.getTdp
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.Icons

@Composable
fun EvaluationVersionCard(_card: DashboardCard? = null, _editMode: Boolean, onEvent: (Contract.Event) -> Unit) {
    // An unlocked Dashboard service, or any call made outside edit mode, emits nothing. The card
    // therefore appears only for a locked user who is customizing the dashboard.
    if (NZB360LicenseHelper.isUnlocked(NZB360LicenseHelper.Service.Dashboard) || !_editMode) return
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth()
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Icon(
                    contentDescription = null,
                    tint = Color.White,
                    imageVector = Icons.Filled.AutoAwesome,
                    // An alpha below 1 renders the icon offscreen, so the SrcAtop gradient only paints over the icon's pixels
                    modifier = Modifier.size(24.dp)
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            onDrawWithContent {
                                // The icon has to be drawn before the rectangle. SrcAtop paints
                                // the gradient only where destination pixels already exist, so
                                // drawing the rectangle first would leave no icon shape to tint.
                                drawContent()
                                drawRect(
                                    brush = Brush.linearGradient(listOf(NColor.sonarrColor, NColor.traktColor)),
                                    blendMode = BlendMode.SrcAtop
                                )
                            }
                        }
                )
                // A short, half-transparent white divider separates the sparkle icon from the
                // dashboard logo in the header row.
                VerticalDivider(modifier = Modifier.padding(horizontal = 8.dp).height(14.dp), color = Color.White.copy(alpha = 0.5f))
                Image(painter = painterResource(R.drawable.view_dashboard), contentDescription = null, modifier = Modifier.size(16.dp))
            }
            Spacer(Modifier.height(14.dp))
            // The brush in the text style paints one green-to-blue gradient across all the title's
            // glyphs, in place of a single text color.
            Text("Unlock your configurations",
                style = MaterialTheme.typography.titleSmall.copy(
                    lineHeight = getTdp(16),
                    brush = Brush.horizontalGradient(listOf(NColor.nzb360GreenColor, NColor.sonarrColor))
                ),
                fontSize = getTdp(15),
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Text("Your custom changes to Dashboard 2 require either All Access OR the Dashboard 2 Lifetime Unlock.  Upgrade your experience to make Dashboard 2 the media Dashboard of your dreams.",
                style = MaterialTheme.typography.bodySmall.copy(lineHeight = getTdp(16)),
                fontSize = getTdp(13),
                color = NColor.cardTextColorBright,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(14.dp))
            Button(
                modifier = Modifier.height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonColors(
                    containerColor = NColor.cardColor,
                    contentColor = Color.White,
                    disabledContainerColor = Color.White,
                    disabledContentColor = Color.White
                ),
                onClick = {
                    onEvent(Contract.Event.ShowRequiresUpgrade(NZB360LicenseHelper.Service.Dashboard))
                }) { Text("Learn more") }
        }
    }
}
