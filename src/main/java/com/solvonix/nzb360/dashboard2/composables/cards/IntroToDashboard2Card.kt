/*
 * Draws the dashboard's introduction inside DashCardContainer with a fixed green accent: a title,
 * a paragraph of help text and, when the screen is in none of its add-card, tab-edit or search
 * modes, a row of two buttons. Neither button changes any state itself. Each sends a
 * Contract.Event through onEvent, and the screen's handler decides what happens. The first
 * button's label follows isEditMode, so it only flips once the screen handles the event and passes
 * the new value back in.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
 * The first card of a new dashboard: what the dashboard is and how to make it one's own, with
 * buttons to edit the layout and to add a card. Both hide while the sheets or the search they
 * open are showing.
 */
@Composable
fun IntroToDashboard2Card(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    isAddingACard: Boolean,
    isInEditingATab: Boolean,
    isInActiveSearchMode: Boolean,
    onEvent: (Contract.Event) -> Unit,
) {
    DashCardContainer(accentColor = NColor.nzb360GreenColor, isEditMode = isEditMode, onEdit = onEdit) {
        // spacedBy(8.dp) puts the same 8 dp gap between the title, the help text and the button
        // row, so no spacers are needed.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Welcome to your Dashboard", color = NColor.CardTextColorBright, style = nzB360Typography.titleLarge)
            // The two string literals are joined at compile time into one paragraph with a single
            // space at the seam.
            Text(
                "Cards show what your services are doing at a glance. Rearrange them, add new ones, " +
                    "and group them in tabs. Swipe from the sides to reach your services.",
                color = NColor.CardTextColor,
                style = nzB360Typography.bodyMedium,
            )
            // The button row shows only while all three flags are false. For example, while
            // isAddingACard is true, Add a card cannot be pressed again. The row comes back once
            // the screen clears that flag.
            if (!isAddingACard && !isInEditingATab && !isInActiveSearchMode) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Sends the negation of the current isEditMode, so the event carries the
                    // target state: when isEditMode is false it sends SetEditMode(true), labelled
                    // "Edit layout".
                    FilledTonalButton(
                        onClick = { onEvent(Contract.Event.SetEditMode(!isEditMode)) },
                        colors = ButtonDefaults.filledTonalButtonColors(containerColor = NColor.CardColorBright),
                    ) { Text(if (isEditMode) "Done editing" else "Edit layout", color = NColor.CardTextColorBright) }
                    // The event carries no card choice; what follows is left to onEvent's handler.
                    // The label uses BgColor, dark text on the green fill.
                    FilledTonalButton(
                        onClick = { onEvent(Contract.Event.AddACard) },
                        colors = ButtonDefaults.filledTonalButtonColors(containerColor = NColor.nzb360GreenColor),
                    ) { Text("Add a card", color = NColor.BgColor) }
                }
            }
        }
    }
}
