/*
 * Reusable pieces for the Overseerr main screen: fixed labels, toolbar icons, empty slot fillers
 * and a shimmer skeleton of one list row. Every function renders only from constants, theme values
 * and drawable resources, and holds no state. Each function that takes a scope or callback
 * argument never uses it. The argument only gives the function the shape that a row, column or
 * lazy-item content slot expects.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.foundation.lazy.LazyItemScope as RowScopeHelper
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.OpenInBrowser

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
/**
 * Renders nothing. It fills a composable slot that must be non-null while adding no layout.
 */
@Composable
internal fun emptyContent() {
}

@Composable
internal fun webInterfaceLabel() {
    // No size modifier is applied, so Icon's default size is used. The explicit tint overrides the
    // ambient content colour.
    Icon(Icons.Filled.OpenInBrowser, contentDescription = "Web Interface", tint = Color(0xFF73737C))
}

@Composable
internal fun retryLabel(callback: RowScope) {
    // The colour comes from NColor rather than from the button's content colour, so this label
    // keeps the Overseerr accent whatever button colours the caller sets.
    Text("Retry", color = NColor.overseerrColorVeryBright, style = nzB360Typography.bodyMedium)
}

@Composable
internal fun loadingShimmerContent(scope: RowScopeHelper) {
    // Delegates entirely to LoadingShimmer, so it can be passed as lazy-list item content.
    LoadingShimmer()
}

@Composable
internal fun deleteButtonContent(callback: RowScope) {
    Icon(ImageVector.vectorResource(R.drawable.eye), contentDescription = "Delete")
}

@Composable
internal fun menuIcon() {
    // Loaded with painterResource, which accepts vector and bitmap drawables alike, unlike the
    // vectorResource call used for the delete icon.
    Icon(painterResource(R.drawable.ic_menu_button_of_three_horizontal_lines_small), contentDescription = "menuIcon", tint = Color(0xFF73737C))
}

@Composable
internal fun settingsIcon() {
    Icon(Icons.Filled.Settings, contentDescription = "settingsIcon", tint = Color(0xFF73737C))
}

@Composable
internal fun goToSettingsLabel(callback: RowScope) {
    Text("Go to Settings")
}

/**
 * Skeleton of one list row: a 12dp inset, a rounded poster block, another 12dp gap, then a column
 * of three bars standing in for title, subtitle and button.
 */
@Composable
internal fun ComposableSingletons_shimmerPlaceholder(scope: ColumnScope) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(12.dp))

        // Poster placeholder
        Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).height(70.dp).aspectRatio(0.6666667f).shimmerEffect())
        // The poster Box above gets its width from its height times the ratio: 70dp × 0.6666667 ≈
        // 46.7dp, a 2:3 portrait block.
        Spacer(Modifier.width(12.dp))

        // Info Column
        Column {
            // fillMaxWidth(1f) lets the title bar take all the width left in the Row after the
            // poster and spacers. The next two bars have fixed widths of 140dp and 80dp.
            Box(modifier = Modifier.height(20.dp).fillMaxWidth(1f).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Spacer(Modifier.height(10.dp))

            // Each bar applies clip before shimmerEffect, so whatever shimmerEffect draws stays
            // inside the 20dp rounded shape.
            Box(modifier = Modifier.height(10.dp).width(140.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Spacer(Modifier.height(10.dp))

            // Button placeholder
            Box(modifier = Modifier.height(10.dp).width(80.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
        }
    }
}

/**
 * Empty row-slot content, the RowScope counterpart of emptyContent.
 */
@Composable
internal fun emptyScopedContent(callback: RowScope) {
}

@Composable
internal fun addRequestButton() {
    Icon(Icons.Filled.AddCircleOutline, contentDescription = "Add Request")
}

/**
 * Produces the same output as loadingShimmerContent, since both only call LoadingShimmer.
 */
@Composable
internal fun loadingShimmerItem(scope: RowScopeHelper) {
    LoadingShimmer()
}
