/*
 * Draws a white label beside a switch, with the whole row as the tap target. The checked state
 * belongs to the caller: the row and the switch only report the wanted new value through
 * onCheckedChange, so the display flips only once the caller passes the new checked back in.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * A switch with its [label] on the left; tapping the label toggles it too. [tint] colours the
 * track while checked.
 */
@Composable
fun LabeledSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = NColor.nzb360GreenColor,
) {
    // A tap anywhere on the row asks for the opposite of the current checked value.
    Row(
        modifier = modifier
            .clickable { onCheckedChange(!checked) }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 makes the label take all width left over, which pushes the switch to the row's
        // end.
        Text(
            text = label,
            style = nzB360Typography.bodyLarge,
            color = Color.White,
            modifier = Modifier.weight(1f),
        )
        // The switch passes its own new value to the same callback the row uses.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = tint,
                uncheckedThumbColor = NColor.cardTextColorBright,
                uncheckedTrackColor = NColor.cardColor,
                uncheckedBorderColor = NColor.cardTextColor,
            ),
        )
    }
}
