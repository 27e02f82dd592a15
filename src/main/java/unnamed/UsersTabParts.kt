// Bodies of the Tracearr users tab's composable lambdas (SortKeys); the R8 lambda classes
// (ComposeLambdaGroup 28, SearchTextContent, BountyListContent, SortOptionContent, UserListContent) forward here.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object UsersTabParts {
    /** The search field's leading icon, tinted by the animated focus colour. */
    @Composable
    @JvmStatic fun searchIcon(tint: State<*>) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = Color((tint.value as ColorModifiers).value.toULong()),
            modifier = Modifier.size(20.dp))
    }

    /** The search field's trailing icon: clears the query; absent while the query is empty. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun clearQueryButton(query: MutableState<*>) {
        val text = query.value as String
        if (text.isNotEmpty()) {
            Icon(Icons.Filled.Clear, contentDescription = "Clear search", tint = Color(SortKeys.textBright.toULong()),
                modifier = Modifier.size(20.dp).clickable { (query as MutableState<String>).value = "" })
        }
    }

    /** The selected sort chip's direction arrow, sized and faded by the chip's animations. */
    @Composable
    @JvmStatic fun sortDirectionArrow(ascending: Boolean, alpha: State<*>, size: State<*>) {
        Icon(if (ascending) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward, contentDescription = null,
            tint = Color(SortKeys.accent.toULong()),
            modifier = Modifier.size((size.value as Dp)).alpha(alpha.value as Float))
    }

    /** One filter chip per sort option; tapping the selected one flips the direction (SwitchLambda kind 25). */
    @Composable
    @JvmStatic fun sortOptionChips(sortBy: MutableState<*>, sortAsc: MutableState<*>) {
        for (option in UserSortOption.entries) {
            val selected = sortBy.value == option
            SortKeys.filterChip({
                @Suppress("UNCHECKED_CAST")
                val current = sortBy as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val ascending = sortAsc as MutableState<Any?>
                if (current.value == option) ascending.value = !(ascending.value as Boolean)
                else {
                    current.value = option
                    ascending.value = option != UserSortOption.LastActivity && option != UserSortOption.JoinDate
                }
                Unit
            }, selected, option.label, sortAsc.value as Boolean, currentComposer, 0)
        }
    }

    /** The list area: the shimmer skeleton while loading, a message when nothing matches, else one row per user. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun userListBody(state: UserListState, users: List<*>, onSelectUser: kotlin.jvm.functions.Function1<*, *>, query: State<*>) {
        when (state) {
            UserListState.Loading -> SortKeys.skeletonList(5, currentComposer, 0)
            UserListState.Empty -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                val text = (query.value as? String).orEmpty()
                Text(if (text.isBlank()) "No users" else "No users match \"$text\"", color = Color(SortKeys.textSecondary.toULong()),
                    fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            // A plain column: the Tracearr screen scrolls its tab content itself (a lazy list inside it has no height bound).
            UserListState.Content -> Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (users as List<UserItem>).forEach { user ->
                    key(user.id) { SortKeys.userRow(user, { (onSelectUser as (UserItem) -> Any?)(user); Unit }, currentComposer, 0) }
                }
            }
        }
    }

    /**
     * The search field's colours: text and cursor as given, the placeholder in [placeholderColor], container and
     * indicator transparent (the caller draws the rounded border around the field itself).
     */
    @Composable
    @JvmStatic fun searchFieldColors(textColor: Long, cursorColor: Long, placeholderColor: Long): TextFieldColors {
        val text = Color(textColor.toULong())
        val placeholder = Color(placeholderColor.toULong())
        return TextFieldDefaults.colors(
            focusedTextColor = text, unfocusedTextColor = text,
            focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent,
            cursorColor = Color(cursorColor.toULong()),
            focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent, errorIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = placeholder, unfocusedPlaceholderColor = placeholder,
        )
    }
}
