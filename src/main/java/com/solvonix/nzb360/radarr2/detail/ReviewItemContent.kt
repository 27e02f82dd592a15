/*
 * Renders one review as a rounded card in a lazy list: the invoke operator takes an item index,
 * looks up that review in the list given at construction, and shows the author's name above an
 * expandable body text.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.Review

// Content of a single review row in the reviews list.
internal class ReviewItemContent(private val reviews: List<Review>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until reviews.size, or the list lookup throws
        // IndexOutOfBoundsException, so the caller's item count has to match this list.
        val review = reviews[index]
        // Clip comes before background so the fill takes the 14dp rounded shape; padding comes
        // after background, so the colour covers the whole card while the text is inset.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(NColor.bgColor)
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null author is shown as "Anonymous".
            Text(
                review.author ?: "Anonymous",
                style = NzB360Typography.titleSmall,
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(6.dp))
            // Null content becomes an empty string; text longer than five lines collapses behind
            // show-more and show-less links in the Radarr colour.
            ExpandableTextView(
                text = review.content ?: "",
                style = NzB360Typography.bodyMedium.copy(
                    color = NColor.cardTextColorBright,
                    lineHeight = 19.tdp
                ),
                collapsedMaxLine = 5,
                showMoreStyle = SpanStyle(color = NColor.radarrColor, fontWeight = FontWeight.SemiBold),
                showLessStyle = SpanStyle(color = NColor.radarrColor, fontWeight = FontWeight.SemiBold),
                fontSize = 13.tdp
            )
        }
    }
}
