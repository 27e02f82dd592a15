package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect

/**
 * Placeholder rows the Docker and VM cards show while their list loads: per row a shimmering
 * status dot where the state icon goes and a shimmering bar where the name goes.
 */
@Composable
fun DockerVMLoadingView(count: Int = 5) {
    (1..count).forEach {
        Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(20.dp).clip(CircleShape).shimmerEffect())
            Spacer(Modifier.width(12.dp))
            Box(modifier = Modifier.height(14.dp).clip(RoundedCornerShape(16.dp)).fillMaxWidth(0.6f).shimmerEffect())
        }
    }
}
