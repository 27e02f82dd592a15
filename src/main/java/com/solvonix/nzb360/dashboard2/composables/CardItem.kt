/*
 * Describes one card choice with its display text, icon, colour and an alreadyAdded flag.
 * ToDashboardCard turns the choice into a DashboardCard that carries only cardType and config.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig

data class CardItem(
    val title: String,
    val description: String,
    val icon: ImageVector,
    val color: Color = NColor.cardColor,
    val cardType: CardType,
    var alreadyAdded: Boolean = false,
    val config: DashboardCardConfig? = null
) {
    /**
     * Title, description, icon, color and alreadyAdded are left out, and a null config stays null
     * in the result.
     */
    fun ToDashboardCard(): DashboardCard {
        return DashboardCard(
            type = cardType,
            config = config
        )
    }
}
