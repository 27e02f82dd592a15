/*
 * Draws the add-card catalogue as collapsible groups of card kinds. ExpandableListItemView draws a
 * group's header and, while its isExpanded flag is true, hands each CardItem in the group's
 * content to RenderCard. Neither composable holds state. The caller decides which groups are open
 * through isExpanded and onToggle. A chosen entry goes back through onClick, which
 * ExpandableListItemView passes unchanged to every RenderCard as onItemClicked.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor

/**
 * One entry of the add-card catalogue: the card kind's icon on its colour, title and description.
 * A kind already on the dashboard (alreadyAdded) is dimmed, marked with a check and not clickable.
 */
@Composable
fun RenderCard(item: CardItem, onItemClicked: (CardItem) -> Unit) {
    // Modifier order matters here. alpha and clickable come before padding, so the dimming and the
    // tap area cover the padding as well. With alreadyAdded true, clickable is disabled and
    // onItemClicked cannot fire.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (item.alreadyAdded) 0.5f else 1f)
            .clickable(enabled = !item.alreadyAdded) { onItemClicked(item) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A 40 dp rounded tile filled with the item's own colour, with the icon tinted white on
        // it. The icon has no content description, so only the texts describe the entry to
        // accessibility services.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(item.color, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(imageVector = item.icon, contentDescription = null, tint = Color.White)
        }
        // weight(1f) gives the text column the width left after the tile and the optional check. A
        // long title is then cut to one line with an ellipsis instead of pushing the check off the
        // row; the description has no line limit and may wrap.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.titleSmall,
                color = NColor.CardTextColorBright,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = item.description,
                style = MaterialTheme.typography.bodySmall,
                color = NColor.CardTextColor,
            )
        }
        if (item.alreadyAdded) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = NColor.nzb360GreenColor)
        }
    }
}

/**
 * A group of the add-card catalogue: a header (icon or image icon, title, chevron) that calls
 * onToggle, and, while expanded, the group's entries drawn by [RenderCard].
 */
@Composable
fun ExpandableListItemView(
    item: ExpandableListItem,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onClick: (CardItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggle() }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Picks at most one header icon: a vector icon wins over imageIcon when both are set,
            // and with neither nothing is drawn.
            when {
                item.icon != null -> Icon(imageVector = item.icon, contentDescription = null, tint = NColor.CardTextColorBright)
                item.imageIcon != null -> Image(painter = item.imageIcon, contentDescription = null, modifier = Modifier.size(24.dp))
            }
            // The 12 dp spacer only exists when an icon was drawn, so an icon-less title starts
            // right at the row's padding.
            if (item.icon != null || item.imageIcon != null) Box(modifier = Modifier.width(12.dp))
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = NColor.CardTextColorBright,
                fontWeight = FontWeight.Bold,
            )
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = NColor.CardTextColor,
            )
        }
        // Collapsing runs an exit animation, after which the entries leave composition; expanding
        // composes them again.
        AnimatedVisibility(visible = isExpanded) {
            Column {
                // Entries appear in the order of content, and each one reports taps through the
                // same onClick.
                item.content.forEach { RenderCard(it, onClick) }
            }
        }
    }
}
