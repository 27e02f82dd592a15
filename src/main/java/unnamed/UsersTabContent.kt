package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The Tracearr Users tab for Kotlin callers: the sortable user list of [SortKeys.userList]
 * (skeleton rows while [isLoading], then one row per user; a tap selects the user).
 */
@Composable
fun UsersTabContent(
    isLoading: Boolean,
    users: List<UserItem>,
    modifier: Modifier?,
    onSelectUser: (UserItem) -> Unit,
) {
    SortKeys.userList(isLoading, users, modifier ?: Modifier, onSelectUser, currentComposer, 0)
}
