package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The screens' bottom tab bar: one item per [list] entry, the one at [selectedIndex] selected
 * (filled icon, semi-bold label, [accentColor] indicator). A tap reports the item's index to
 * [onTabSelected]. The bar is drawn in [backgroundColor] with [secondaryColor] as its content
 * colour. The Kotlin form of BottomTabBarKt.BottomTabBar_HeMV0OM.
 */
@Composable
internal fun BottomTabBarPanel(
    selectedIndex: Int,
    list: List<TabBarItem>,
    accentColor: Color,
    secondaryColor: Color,
    backgroundColor: Color,
    onTabSelected: (Int) -> Unit,
) {
    NavigationBar(containerColor = backgroundColor, contentColor = secondaryColor) {
        list.forEachIndexed { index, item ->
            val selected = selectedIndex == index
            NavigationBarItem(
                selected = selected,
                onClick = { onTabSelected(index) },
                icon = {
                    TabBarIcon(selected, item.selectedIcon, item.unselectedIcon, item.title, item.badgeAmount)
                },
                label = {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(top = 5.dp),
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = nzB360Typography.labelMedium,
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedTextColor = Color.White,
                    indicatorColor = accentColor,
                    unselectedTextColor = colorResource(R.color.newCardTextColor),
                ),
            )
        }
    }
}

/**
 * A tab's 24 dp white icon ([selectedIcon] when [selected]), with a white badge showing
 * [badgeAmount] in the Overseerr colour when it is above zero. The Kotlin form of
 * BottomTabBarKt.TabBarIconView and TabBarBadgeView.
 */
@Composable
private fun TabBarIcon(
    selected: Boolean,
    selectedIcon: ImageVector,
    unselectedIcon: ImageVector,
    title: String,
    badgeAmount: Int?,
) {
    BadgedBox(
        badge = {
            // Null, zero or negative counts show no badge.
            if (badgeAmount != null && badgeAmount > 0) {
                Badge(Modifier.padding(start = 10.dp, bottom = 8.dp), containerColor = Color.White) {
                    Text(badgeAmount.toString(), color = NColor.OverseerrColor)
                }
            }
        },
    ) {
        Icon(
            imageVector = if (selected) selectedIcon else unselectedIcon,
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = Color.White,
        )
    }
}
