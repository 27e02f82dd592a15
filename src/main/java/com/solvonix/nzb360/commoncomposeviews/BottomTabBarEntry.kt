package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.solvonix.nzb360.R

// The Kotlin screens call this composable by name; its body stands in the Java facade
// BottomTabBarKt of this package, which takes the composer as Java does. The defaults are the ones
// that body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun BottomTabBar(
    selectedIndex: Int,
    list: List<TabBarItem>,
    accentColor: Color = NColor.OverseerrColor,
    secondaryColor: Color = Color.White,
    backgroundColor: Color = colorResource(R.color.newCardColor),
    onTabSelected: (Int) -> Unit,
) = BottomTabBarKt.BottomTabBar_HeMV0OM(
    selectedIndex, list, accentColor.value.toLong(), secondaryColor.value.toLong(), backgroundColor.value.toLong(),
    onTabSelected, currentComposer, 0, 0,
)
