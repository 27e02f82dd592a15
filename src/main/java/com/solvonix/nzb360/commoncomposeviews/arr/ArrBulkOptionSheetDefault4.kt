/*
 * Renders one row of a lazy list of bulk-edit options. It looks up the option at the given index
 * and compares its count with itemCount to decide whether every item shares that value, then
 * styles the row from that one flag. A tap goes through a remembered ArrBulkOptionPickAction,
 * which passes the option's value to onPick. The row shows the label, an optional detail line, a
 * count label and, when all items match, an accent-coloured check mark.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

class ArrBulkOptionSheetDefault4(
    private val items: List<ArrBulkOption<*>>,
    private val itemCount: Int,
    private val accentColor: Color,
    private val onPick: (Any?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The itemCount > 0 guard keeps an option with count 0 from counting as all selected when
        // the item total is also 0. With itemCount 3, a count of 3 is all selected and a count of
        // 2 is not.
        val allSelected = itemCount > 0 && item.count == itemCount
        // Keyed on onPick and the option, so the same click action survives recomposition and is
        // rebuilt only when either one changes.
        val onClick = remember(onPick, item) { ArrBulkOptionPickAction(onPick, item) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(if (allSelected) accentColor.copy(alpha = 0.14f) else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this column all the width the count text and check mark leave, which
            // pushes those two to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                val label = item.label
                val style = nzB360Typography.bodyLarge
                val color = if (allSelected) accentColor else Color.White
                val weight = if (allSelected) FontWeight.Bold else FontWeight.Normal
                Text(
                    label,
                    color = color,
                    fontWeight = weight,
                    style = style
                )
                // The spacer and detail line appear only for a non-null detail, so an empty string
                // still adds the 2 dp gap.
                if (item.detail != null) {
                    Spacer(modifier = Modifier.height(2.dp))
                    val text = item.detail
                    val style2 = nzB360Typography.bodySmall
                    val color2 = NColor.cardTextColorBright
                    Text(
                        text,
                        color = color2,
                        style = style2
                    )
                }
            }
            // Count 0 is checked first and yields a blank label. Otherwise all selected gives
            // "All" and the rest give "x of N", e.g. count 2 of itemCount 5 gives "2 of 5".
            val countText = run {
                if (item.count == 0) {
                    ""
                } else if (allSelected) {
                    "All"
                } else {
                    "${item.count} of ${itemCount}"
                }
            }
            val style3 = nzB360Typography.bodyMedium
            val color3 = NColor.cardTextColorBright
            Text(
                countText,
                color = color3,
                style = style3
            )
            // The check mark and its 8 dp gap are added only for options every item shares.
            if (allSelected) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = accentColor
                )
            }
        }
    }
}
