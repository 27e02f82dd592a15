package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.solvonix.nzb360.R

// The Kotlin screens call this composable by name; its body is BottomTabBarPanel, the Kotlin form of
// the Java facade BottomTabBarKt of this package. The defaults are the ones that body applies; the
// parameter names are the ones the Kotlin callers use.

@Composable
fun BottomTabBar(
    selectedIndex: Int,
    list: List<TabBarItem>,
    accentColor: Color = NColor.OverseerrColor,
    secondaryColor: Color = Color.White,
    backgroundColor: Color = colorResource(R.color.newCardColor),
    onTabSelected: (Int) -> Unit,
) = BottomTabBarPanel(selectedIndex, list, accentColor, secondaryColor, backgroundColor, onTabSelected)
