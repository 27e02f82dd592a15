@file:JvmName("NavDrawerIconChipKt")

package com.solvonix.nzb360.fragments.navigation_fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.helpers.ServerManager

/**
 * A service's icon on a small rounded tile, as the drawer editor's rows show it; selected draws
 * the tile lighter. Services without an icon (ImageResource 0) show the empty tile.
 */
@Composable
internal fun IconChip(service: ServerManager.Service, selected: Boolean) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .background(if (selected) Color(0xFF4E5161) else Color(0xFF292B33), RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        if (service.ImageResource > 0) {
            Image(painterResource(service.ImageResource), contentDescription = null, modifier = Modifier.size(22.dp))
        }
    }
}
