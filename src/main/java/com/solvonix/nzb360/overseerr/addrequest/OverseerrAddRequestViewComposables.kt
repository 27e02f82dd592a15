/*
 * Supplies the fixed visual pieces of the add-request search screen: hint text, search, clear and
 * back icons, a loading shimmer, a no-results message and a shimmer placeholder row. As in the
 * bottom-sheet object, each public val is a lambda created once that forwards to a private
 * composable, so callers reuse one instance. Three lambdas take a scope argument, either
 * AnimatedContentScope or LazyItemScope, that matches where they are called. Their bodies never
 * use that scope.
 */
package com.solvonix.nzb360.overseerr.addrequest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.ui.theme.nzB360Typography

internal object OverseerrAddRequestViewComposables {

    val searchHintLambda: @Composable () -> Unit = { searchHintContent() }

    val leadingIconLambda: @Composable () -> Unit = { leadingIconContent() }

    val clearLabelLambda: @Composable () -> Unit = { clearLabelContent() }

    val backIconLambda: @Composable () -> Unit = { backIconContent() }

    /**
     * The AnimatedContentScope argument is handed on to shimmerContent, which ignores it and only
     * renders SearchShimmer.
     */
    val shimmerContentLambda: @Composable (actContentScope: AnimatedContentScope) -> Unit = {
        shimmerContent(it)
    }

    val noResultsLambda: @Composable (actContentScope: AnimatedContentScope) -> Unit = {
        noResultsContent(it)
    }

    /**
     * Takes the item's LazyItemScope so a caller can pass this from inside a lazy item block, but
     * the row never reads the scope.
     */
    val shimmerRowLambda: @Composable (innerScope: LazyItemScope) -> Unit = {
        shimmerRowContent(it)
    }

    @Composable
    private fun searchHintContent() = Text(
        "Search movies & shows...",
        style = nzB360Typography.bodyMedium.copy(color = Color(0xFF888888)),
    )

    @Composable
    private fun leadingIconContent() = Icon(
        Icons.Default.Search,
        contentDescription = null,
        tint = Color(0xFF888888),
    )

    /**
     * Unlike the search icon, this icon has a contentDescription, so accessibility services
     * announce it as Clear.
     */
    @Composable
    private fun clearLabelContent() = Icon(
        Icons.Default.Clear,
        contentDescription = "Clear",
        tint = Color(0xFF888888),
    )

    @Composable
    private fun backIconContent() = Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color.White,
    )

    @Composable
    private fun shimmerContent(actContentScope: AnimatedContentScope) {
        SearchShimmer()
    }

    @Composable
    private fun noResultsContent(actContentScope: AnimatedContentScope) {
        // Fills the available space and starts the message 120dp below the top, centered
        // horizontally.
        Box(
            modifier = Modifier.fillMaxSize().padding(top = 120.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Text("No results found", color = Color(0xFF888888), style = nzB360Typography.bodyLarge)
        }
    }

    // Placeholder row: poster shimmer followed by two text-line shimmers
    @Composable
    private fun shimmerRowContent(innerScope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(12.dp))
            // Poster placeholder that is 70dp tall with a 2:3 width-to-height ratio, so about
            // 46.7dp wide. Clip comes before shimmerEffect, so the shimmer is drawn inside the
            // rounded corners.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp)).height(70.dp)
                    .aspectRatio(0.6666667f).shimmerEffect()
            )
            Spacer(Modifier.width(12.dp))
            Column {
                // Title line placeholder, a 200 by 16dp pill. Size is set before clip, and clip
                // changes only the shape, not the size.
                Box(modifier = Modifier.height(16.dp).width(200.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
                Spacer(modifier = Modifier.height(8.dp))
                // Subtitle line placeholder, half the title's width and 4dp shorter.
                Box(modifier = Modifier.height(12.dp).width(100.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            }
        }
    }
}
