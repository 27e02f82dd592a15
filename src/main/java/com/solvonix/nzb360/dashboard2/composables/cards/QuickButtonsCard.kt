/*
 * Shows one button for each entry of Contract.Service, in the enum's declaration order, inside a
 * container tinted with the card's configured accent. The buttons do no navigation themselves.
 * Each sends NavigateToService with its entry through onEvent, and the screen carries it out.
 * Adding an entry to Contract.Service adds a button here with no change to this file.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * One button per service screen ([Contract.Service]); a tap sends NavigateToService for it. The
 * row scrolls sideways when the buttons are wider than the card.
 */
@Composable
fun QuickButtonsCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onEvent: (Contract.Event) -> Unit,
) {
    // A null at any step of card, config or accentColor falls back to nzb360GreenColor. For
    // example, a null card or a card with no config still draws with the green accent.
    val accent = card?.config?.accentColor?.toColor() ?: NColor.nzb360GreenColor
    DashCardContainer(accentColor = accent, isEditMode = isEditMode, onEdit = onEdit) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            // horizontalScroll comes before padding, so the 16 dp inset belongs to the scrolled
            // content and moves with the buttons instead of staying fixed at the card's edges.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The button order follows the entries list in declaration order, and the count
                // equals the number of Service entries.
                Contract.Service.entries.forEach { service ->
                    FilledTonalButton(
                        onClick = { onEvent(Contract.Event.NavigateToService(service)) },
                        colors = ButtonDefaults.filledTonalButtonColors(containerColor = NColor.CardColorBright),
                    ) {
                        // The label is the raw enum name, so renaming a Service entry changes the
                        // text the user sees.
                        Text(service.name, color = NColor.CardTextColorBright, style = nzB360Typography.titleSmall)
                    }
                }
            }
        }
    }
}
