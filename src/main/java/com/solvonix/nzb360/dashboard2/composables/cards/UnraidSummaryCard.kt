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

/**
 * Empty Box that takes all the space the Column offers, so the card keeps its size with nothing
 * shown.
 */
@Composable
fun ColumnScope.renderBlankContainer() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {  }
}

/**
 * Same layout as renderBlankContainer.
 */
@Composable
fun ColumnScope.renderBlankContainerAlt() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {  }
}

/**
 * RowScope receiver means this can only be called inside a Row.
 */
@Composable
fun RowScope.renderGoToSettingsText() { Text("Go to Settings", color = Color.White, fontSize = getTdp(14), style = nzB360Typography.titleSmall) }
