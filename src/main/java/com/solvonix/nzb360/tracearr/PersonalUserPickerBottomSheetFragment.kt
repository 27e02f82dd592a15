/*
 * Draws a sheet-style screen for picking one Tracearr identity as the personal user, or for
 * clearing the current choice. It has a search box and a fading switch between a shimmer
 * placeholder, an empty message and the user list. PersonalUserPickerScreen runs loadPersonalUsers
 * once on the IO dispatcher. That loader fetches identities and users in parallel, joins them
 * through lowercase-username and server-id maps, and returns items sorted by name. The screen
 * keeps the loaded items, the loading flag and the query as local state, filters on each query
 * change, and passes rows to PersonalUserRow, which marks the row whose id equals currentUserId.
 * Choices are only reported through onSelect and onClear, and the screen stores no selection of
 * its own.
 */
package com.solvonix.nzb360.tracearr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// ----------------------------------------------------------------
// Public entry point
// ----------------------------------------------------------------

@Composable
fun PersonalUserPickerScreen(
    currentUserId: String?,
    onSelect: (PersonalUserPickerItem) -> Unit,
    onClear: () -> Unit
) {
    // True until the first load finishes, and while true the list area shows the shimmer
    // regardless of items or query.
    var isLoading by remember { mutableStateOf(true) }
    // Holds the full, unfiltered result of loadPersonalUsers, which is assigned once and never
    // appended to.
    var items by remember { mutableStateOf(emptyList<PersonalUserPickerItem>()) }
    // Search text typed in the field, where empty means no filtering.
    var query by remember { mutableStateOf("") }

    // Keyed on Unit, so the load runs once when the screen enters composition and not again on
    // recomposition or query changes.
    LaunchedEffect(Unit) {
        // The network work runs on the IO dispatcher, and the result is assigned back on the
        // effect's coroutine, which triggers recomposition with the new list.
        items = withContext(Dispatchers.IO) { loadPersonalUsers() }
        // Cleared only after items is set, so the Empty state never appears before data has
        // arrived.
        isLoading = false
    }

    // Recomputed only when items or query change. For example, query "AL" keeps "alice" and "Sal"
    // because the match is a case-insensitive substring test, while a query of only spaces counts
    // as blank and returns every item.
    val filtered = remember(items, query) {
        if (query.isBlank()) items
        else items.filter { it.username.contains(query, ignoreCase = true) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(NColor.cardColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 24.dp)
        ) {

            // Drag handle
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                BottomSheetHandle(modifier = Modifier)
            }
            Spacer(modifier = Modifier.height(24.dp))

            // Title
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(
                    "Select Personal User",
                    style = nzB360Typography.titleMedium,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    "Choosing a user here will show watched statuses of movies and shows, based on this user's Tracearr history, throughout Radarr, Sonarr, and Dashboard.",
                    style = nzB360Typography.bodyMedium.copy(lineHeight = 17.tdp),
                    color = TracearrColors.textSecondary
                )
            }
            Spacer(modifier = Modifier.height(14.dp))

            val colors = TracearrColors

            // Search bar
            val interactionSource = remember { MutableInteractionSource() }
            // Focus state drives both the border color and the search icon tint, switching them to
            // the accent color while the field is focused.
            val isFocused by interactionSource.collectIsFocusedAsState()
            // The border uses the same 14dp rounded shape as the clip, so the 2dp outline follows
            // the clipped corners.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .border(
                        width = 2.dp,
                        color = if (isFocused) colors.accentCyan else colors.cardBorderMedium,
                        shape = RoundedCornerShape(14.dp)
                    ),
                placeholder = {
                    Text("Search users...", style = nzB360Typography.bodyMedium)
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        tint = if (isFocused) colors.accentCyan else colors.textSecondary,
                        modifier = Modifier.size(20.dp)
                    )
                },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Resetting the query also removes this button, since it is only composed
                        // while the query is not empty.
                        IconButton(onClick = { query = "" }) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Clear",
                                tint = TracearrColors.textSecondary,
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }
                },
                singleLine = true,
                textStyle = nzB360Typography.bodyMedium,
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    cursorColor = colors.accentCyan,
                    focusedPlaceholderColor = colors.textSecondary,
                    unfocusedPlaceholderColor = colors.textSecondary
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Clear row, only shown when a user is currently assigned
            val hasUserAssigned = !currentUserId.isNullOrEmpty()
            // Shown only when currentUserId is neither null nor empty. Tapping anywhere on the row
            // calls onClear, and dismissing or changing state is left to the caller.
            if (hasUserAssigned) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClear() }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(colors.bannedBg, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.PersonOff,
                            contentDescription = null,
                            tint = colors.bannedRed,
                            modifier = Modifier.size(18.dp)
                        )
                    }
                    Text(
                        text = "Clear Personal User",
                        color = colors.bannedRed,
                        fontWeight = FontWeight.Medium,
                        style = nzB360Typography.bodyMedium
                    )
                }
            }

            // List content with animated state transitions (shimmer -> users)
            val listState = when {
                // Loading takes priority, then Empty. For example, after a load of 5 items and a
                // query matching none of them, the state is Empty and the message quotes the
                // query.
                isLoading -> PickerState.Loading
                filtered.isEmpty() -> PickerState.Empty
                else -> PickerState.Content
            }
            // weight(1f) gives the list whatever height remains below the header, search and clear
            // rows, and the 300ms fade-in and fade-out run together on each state change.
            AnimatedContent(
                targetState = listState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                transitionSpec = { fadeIn(tween(300)) togetherWith fadeOut(tween(300)) },
                label = "personal_user_picker_state"
            ) { state ->
                when (state) {
                    // Shown until the first load completes, independent of the query.
                    PickerState.Loading -> {
                        ShimmerUserPickerList()
                    }
                    PickerState.Empty -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The message tells apart a search with no matches from a load that
                            // returned no users at all.
                            Text(
                                modifier = Modifier,
                                text = if (query.isNotBlank()) "No users match \"$query\""
                                       else "No Tracearr users found. Check your connection and API key.",
                                color = TracearrColors.textSecondary,
                                style = nzB360Typography.bodyMedium
                            )
                        }
                    }
                    PickerState.Content -> {
                        // The 20dp horizontal padding matches the header and search field, so rows
                        // line up with them.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp)
                        ) {
                            // Items are keyed by id, so ids must be unique within the filtered
                            // list, and the keys keep each row tied to the same user as filtering
                            // changes the list.
                            items(filtered, key = { it.id }) { item ->
                                val isSelected = item.id == currentUserId
                                // A row is selected when its id equals currentUserId, and a null
                                // currentUserId selects none. The click passes the whole item to
                                // onSelect.
                                PersonalUserRow(item, isSelected, onClick = { onSelect(item) })
                                // The spacer sits inside each list item, so it moves and
                                // disappears with its row.
                                Spacer(modifier = Modifier.height(6.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

// ----------------------------------------------------------------
// Row composable
// ----------------------------------------------------------------

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PersonalUserRow(
    item: PersonalUserPickerItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val colors = TracearrColors
    // Selected rows get a 12% alpha accent background. clip comes before background and clickable,
    // so both the fill and the touch ripple follow the rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isSelected) colors.accentCyan.copy(alpha = 0.12f) else colors.cardBackgroundFilled)
            .clickable {
                onClick()
            }
            .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        val avatarUrl = item.avatarUrl
        // A non-null avatarUrl takes the image path, and otherwise a placeholder circle is drawn.
        if (avatarUrl != null) {
            // URLs containing "plex" go to Glide as plain strings, while any other URL goes
            // through ImageHelper.GetTracearrGlideUrl. This matches the same "plex" test the
            // loader uses when it prefixes non-Plex avatars with the Tracearr base URL.
            GlideImage(
                model = if (!avatarUrl.contains("plex")) ImageHelper.GetTracearrGlideUrl(avatarUrl)
                        else avatarUrl,
                contentDescription = item.username,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                transition = CrossFade
            )
        } else {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(colors.avatarBg, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Uses the first character uppercased, so "bob" gives "B". An empty username gives
                // null and falls back to the person icon, but items from loadPersonalUsers never
                // have an empty username, since blank names become "Unknown".
                val initial = item.username.firstOrNull()?.uppercaseChar()
                if (initial != null) {
                    Text(initial.toString(), color = colors.textSecondary, fontWeight = FontWeight.SemiBold)
                } else {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        tint = colors.textSecondary,
                        modifier = Modifier.size(22.dp)
                    )
                }
            }
        }

        // Taking the remaining width keeps the check icon at the end and makes long names
        // ellipsize instead of pushing the icon off.
        Column(modifier = Modifier
            .weight(1f)
        ) {
            Text(
                item.username,
                color = Color.White,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = nzB360Typography.bodyMedium
            )
            // The server line is left out entirely when no server names were resolved.
            if (item.serverNames.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Dns,
                        contentDescription = null,
                        tint = colors.userTextSecondary,
                        modifier = Modifier.size(12.dp)
                    )
                    // Names are joined with a spaced dot, so ["Home", "Remote"] shows as "Home  ·
                    // Remote", cut to one line.
                    Text(
                        item.serverNames.joinToString("  ·  "),
                        color = colors.userTextSecondary,
                        fontSize = 12.tdp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        // Only the selected row draws the check icon, in addition to its tinted background and
        // semibold name.
        if (isSelected) {
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = "Selected",
                tint = colors.accentCyan,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

// ----------------------------------------------------------------
// Shimmer loading list
// ----------------------------------------------------------------

@Composable
private fun ShimmerUserPickerList(itemCount: Int = 7) {
    // One infinite transition drives every placeholder, so all rows shimmer in step.
    val shimmerTransition = rememberInfiniteTransition(label = "shimmer")
    // Moves linearly from 0 to 1000 pixels over 1000ms, then jumps back to 0 and repeats.
    val shimmerTranslate by shimmerTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_translate"
    )
    // The gradient band is 300 pixels wide and ends at the current offset. At 500ms the offset is
    // 500, so the band spans 200 to 500 with its bright middle at 350. Offsets are measured in
    // each placeholder's own coordinates, and outside the band the default clamp tile mode extends
    // the edge color.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.06f),
            Color.White.copy(alpha = 0.18f),
            Color.White.copy(alpha = 0.06f)
        ),
        start = Offset(shimmerTranslate - 300f, 0f),
        end = Offset(shimmerTranslate, 0f)
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 4.dp)
    ) {
        // Draws a fixed number of placeholder rows, seven by default, each with an avatar circle
        // and a half-width text bar.
        for (i in 0 until itemCount) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(shimmerBrush)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(shimmerBrush)
                )
            }
        }
    }
}

// ----------------------------------------------------------------
// Data loader
// ----------------------------------------------------------------

private suspend fun loadPersonalUsers(): List<PersonalUserPickerItem> {
    // Fetch identities and users in parallel.
    val (identities, usersResponse) = coroutineScope {
        // Both requests start before either is awaited, so they run concurrently. If either one
        // throws, coroutineScope cancels the other and the exception leaves this function.
        val identitiesDeferred = async { TracearrAPI.getAllIdentities() }
        val usersDeferred = async { TracearrAPI.getUsers() }
        identitiesDeferred.await() to usersDeferred.await()
    }

    // Lookup maps: avatar and server name by lowercased username, server name by server id.
    val avatarByUsername = mutableMapOf<String, String?>()
    // Like the avatar map, this is keyed by lowercased username, and a later user with the same
    // name overwrites an earlier entry.
    val serverNameByUsername = mutableMapOf<String, String>()
    // Keyed by the raw server id, not lowercased, because account server ids are looked up as they
    // are.
    val serverNameByServerId = mutableMapOf<String, String>()

    // An unsuccessful users response leaves all three maps empty. Identities are still returned,
    // but without avatars and with only serverType-based server labels.
    if (usersResponse.isSuccessful) {
        // A null body or null data list is treated the same as no users.
        usersResponse.body()?.data?.forEach { user ->
            val fullAvatar = when {
                // A null avatar stays null. Values containing "plex" are kept as they are, and any
                // other value is prefixed with TracearrAPI.baseUrl.
                user.avatarUrl == null -> null
                user.avatarUrl.contains("plex") -> user.avatarUrl
                else -> TracearrAPI.baseUrl + user.avatarUrl
            }
            // A null value stored here behaves like a missing key in the later lookup, so the
            // search falls through to the linked accounts.
            avatarByUsername[user.username.lowercase()] = fullAvatar

            // Server names are recorded only when non-blank, and the id map is filled only when
            // the server id is also non-blank.
            if (!user.serverName.isNullOrBlank()) {
                serverNameByUsername[user.username.lowercase()] = user.serverName
                if (!user.serverId.isNullOrBlank()) {
                    serverNameByServerId[user.serverId] = user.serverName
                }
            }
        }
    }

    // Each identity becomes one item, with a null or blank username shown as "Unknown". The avatar
    // is looked up by that name, then by each linked account's username in order, taking the first
    // hit. Server names come only from accounts without removedAt, resolved by server id, then
    // username, then serverType with its first letter capitalized ("plex" gives "Plex"). Accounts
    // matching none are dropped and duplicates removed; if nothing remains, the display name
    // itself is tried in the username map. The result is sorted case-insensitively by display
    // name.
    return identities
        .map { identity ->
            val displayName = identity.username?.takeIf { it.isNotBlank() } ?: "Unknown"

            // Avatar: look up by username first, then try each linked account's username.
            val avatarUrl = avatarByUsername[displayName.lowercase()]
                ?: identity.accounts.firstNotNullOfOrNull { acct ->
                    acct.username?.lowercase()?.let { avatarByUsername[it] }
                }

            // Server names: resolve from active accounts only.
            val linkedServerNames = identity.accounts
                .filter { it.removedAt == null }
                .mapNotNull { acct ->
                    // Try serverId -> serverName first
                    acct.serverId?.let { serverNameByServerId[it] }
                    // Then try username -> serverName
                        ?: acct.username?.lowercase()?.let { serverNameByUsername[it] }
                    // Then fall back to serverType display label
                        ?: acct.serverType?.takeIf { it.isNotBlank() }
                            ?.replaceFirstChar { c -> c.uppercaseChar() }
                }
                .distinct()
                .ifEmpty {
                    // Final fallback: check serverNameByUsername with plain username
                    listOfNotNull(serverNameByUsername[displayName.lowercase()])
                }

            // id carries the identity id, which the screen compares with currentUserId to mark the
            // selection and also uses as the list key.
            PersonalUserPickerItem(
                id = identity.id,
                username = displayName,
                avatarUrl = avatarUrl,
                serverNames = linkedServerNames
            )
        }
        .sortedBy { it.username.lowercase() }
}
