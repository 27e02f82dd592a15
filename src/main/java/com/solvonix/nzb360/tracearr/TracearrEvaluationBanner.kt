/*
 * A fixed Compose card: a header row with an info icon and an accent-coloured title, a paragraph
 * explaining that the data below is sample data, and a full-width button that hands the tap to the
 * caller; it holds no state of its own.
 */
package com.solvonix.nzb360.tracearr

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor

/**
 * Evaluation-mode card shown above the sample data while the Tracearr module is locked; the
 * button opens the Upgrade Center ([onUpgradeTap]).
 */
@Composable
internal fun TracearrEvaluationBanner(onUpgradeTap: () -> Unit) {
    // The card fills the width inside a 12dp side margin, and its border uses the accent at half
    // alpha, so it reads softer than the title, which uses the full accent.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.cardColor),
        border = BorderStroke(1.dp, NColor.tracearrColorAccent.copy(alpha = 0.5f)),
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null content description makes accessibility services skip the icon, since the
                // title text beside it carries the meaning.
                Icon(Icons.Filled.Info, contentDescription = null, tint = NColor.tracearrColorAccent, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("Evaluation Version", color = NColor.tracearrColorAccent, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(8.dp))
            // A 19sp line height on 14sp text gives about 1.36 line spacing, which keeps the long
            // paragraph readable.
            Text(
                "The data below is sample data to give you a preview of what the Tracearr integration can display. Upgrade Tracearr through the Upgrade Center to unlock and view your actual server data.",
                color = NColor.cardTextColorBright,
                fontSize = 14.sp,
                lineHeight = 19.sp,
            )
            Spacer(Modifier.height(12.dp))
            // The button does no work itself: onUpgradeTap is called directly, so where the tap
            // leads is up to the caller.
            Button(
                onClick = onUpgradeTap,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = NColor.tracearrColor),
            ) {
                Text("Learn More")
            }
        }
    }
}
