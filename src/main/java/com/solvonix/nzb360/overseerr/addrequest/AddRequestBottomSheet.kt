/*
 * Renders a request form for one search result, either inside a modal bottom sheet or as bare
 * content that another screen can host. AddRequestBottomSheet only wraps
 * AddRequestBottomSheetContent in a ModalBottomSheet. The content composable owns all selection
 * state: seasons, quality profile, root folder, tags and user. It keeps that state in remembered
 * Compose state and fills in defaults from serverConfig, users and shared preferences through
 * LaunchedEffect blocks. The private helpers below receive that state as MutableState or
 * MutableMap arguments and change it from click callbacks. On submit, submitRequest checks the
 * license lock and then turns the selections into plain ids, paths and season numbers for
 * onRequestWithOptions; the caller drives loading and progress through serverConfig,
 * configLoadFailed, users, tvSeasons and isRequesting.
 */
package com.solvonix.nzb360.overseerr.addrequest

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ExposedDropdownMenuAnchorType as MenuAnchorType
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.overseerr.api.Profile
import com.solvonix.nzb360.overseerr.api.RootFolder
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.overseerr.api.Season
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.Tag
import com.solvonix.nzb360.overseerr.api.User
import com.solvonix.nzb360.ui.theme.NzB360Typography

/** Prefs key for the user last picked for requests. */
private const val PREF_LAST_REQUEST_USER_ID = "overseerr_last_request_user_id"

/**
 * Hosts the request form in a modal bottom sheet that opens fully expanded. Every form parameter
 * passes straight through to AddRequestBottomSheetContent. onDismiss runs when the sheet asks to
 * close, for example after a swipe down or a tap outside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddRequestBottomSheet(
    result: SearchResult,
    serverConfig: ServerConfig?,
    configLoadFailed: Boolean = false,
    users: List<User>,
    tvSeasons: List<Season>,
    isRequesting: Boolean,
    onDismiss: () -> Unit,
    onUnlockRequired: () -> Unit,
    onRequestWithOptions: (
        seasons: List<Int>?,
        profileId: Int?,
        rootFolder: String?,
        userId: Int?,
        tags: List<Int>?,
    ) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet skip the half-height state and open at full
    // content height, so the whole form is visible at once.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = NColor.cardColor,
        // The content draws its own handle over the backdrop
        dragHandle = {},
    ) {
        // showDragHandle is true here because the sheet's own drag handle is replaced by an empty
        // lambda above. Navigation-bar padding stays off in this sheet setup.
        AddRequestBottomSheetContent(
            result = result,
            serverConfig = serverConfig,
            configLoadFailed = configLoadFailed,
            users = users,
            tvSeasons = tvSeasons,
            isRequesting = isRequesting,
            showDragHandle = true,
            useNavigationBarsPadding = false,
            onUnlockRequired = onUnlockRequired,
            onRequestWithOptions = onRequestWithOptions,
        )
    }
}

/**
 * Builds the scrollable form body and holds every piece of selection state for one request. It
 * shows a backdrop header, an expandable overview, a season table for TV results, four dropdowns
 * and a submit button. serverConfig being null means the config is still loading unless
 * configLoadFailed is true. An empty users list is shown as loading. isRequesting disables the
 * button and shows a spinner in it. Selections reset only when this composable leaves composition,
 * because the state is created with remember and no keys.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun AddRequestBottomSheetContent(
    result: SearchResult,
    serverConfig: ServerConfig?,
    configLoadFailed: Boolean = false,
    users: List<User>,
    tvSeasons: List<Season>,
    isRequesting: Boolean,
    showDragHandle: Boolean = false,
    useNavigationBarsPadding: Boolean = false,
    onUnlockRequired: () -> Unit,
    onRequestWithOptions: (
        seasons: List<Int>?,
        profileId: Int?,
        rootFolder: String?,
        userId: Int?,
        tags: List<Int>?,
    ) -> Unit,
) {
    // The context is used to read the last picked user id from shared preferences here and to
    // write it back in onUserSelected.
    val context = LocalContext.current
    // Season selection state
    val seasonSelection = remember { mutableStateMapOf<Int, Boolean>() }
    // Set together with the season switches in setAllSeasonsSelected. The master switch's checked
    // state comes from allSelected, computed further down, not from this value.
    val allSeasonsSelected = remember { mutableStateOf(false) }

    // Initialize season selection
    LaunchedEffect(tvSeasons) {
        // Adds only missing season numbers, as false, so a later change of tvSeasons keeps choices
        // already made. For example, if season 2 is switched on and the list is reloaded with
        // seasons 1 to 3, season 2 stays on and only 1 and 3 are added.
        tvSeasons.forEach { season ->
            if (season.seasonNumber !in seasonSelection) {
                seasonSelection[season.seasonNumber] = false
            }
        }
    }

    // Already-requested seasons
    val alreadyRequestedSeasons: Set<Int> = remember(result) {
        // Collects the season numbers from every existing request for this media into one set.
        // Requests for [1, 2] and [2, 3] give {1, 2, 3}. A null mediaInfo or requests list gives
        // an empty set, so every season then shows as not requested.
        result.mediaInfo?.requests?.let { requests ->
            requests.flatMap { it.seasons }.map { it.seasonNumber }.toSet()
        } ?: emptySet()
    }

    // Dropdown states
    val selectedProfile = remember { mutableStateOf<Profile?>(null) }
    val selectedRootFolder = remember { mutableStateOf<RootFolder?>(null) }
    val selectedUser = remember { mutableStateOf<User?>(null) }
    val selectedTags = remember { mutableStateOf<List<Tag>>(emptyList()) }
    // Each dropdown has its own open flag, and the set and dismiss helpers below are its only
    // writers.
    val profileMenuExpanded = remember { mutableStateOf(false) }
    val rootFolderMenuExpanded = remember { mutableStateOf(false) }
    val userMenuExpanded = remember { mutableStateOf(false) }
    val tagsMenuExpanded = remember { mutableStateOf(false) }

    // Set defaults from config
    LaunchedEffect(serverConfig) {
        // This effect is keyed on serverConfig, so it returns early while the config is loading
        // and runs again once a config arrives.
        val config = serverConfig ?: return@LaunchedEffect
        // Defaults are filled only while nothing is chosen, so a later config update does not
        // overwrite a pick the user made. The profile whose id equals the server's activeProfileId
        // is chosen, falling back to the first profile. If the list is empty, it stays null.
        if (selectedProfile.value == null) {
            selectedProfile.value = config.profiles.find { it.id == config.server.activeProfileId }
                ?: config.profiles.firstOrNull()
        }
        if (selectedRootFolder.value == null) {
            // The root folder is matched by exact path against the server's activeDirectory,
            // falling back to the first folder. If there are no folders, it stays null.
            selectedRootFolder.value = config.rootFolders.find { it.path == config.server.activeDirectory }
                ?: config.rootFolders.firstOrNull()
        }
        // Preselects the config tags whose ids appear in activeTags. Because the check is on an
        // empty list, clearing every tag and then receiving a new config brings the server's
        // default tags back.
        if (selectedTags.value.isEmpty()) {
            selectedTags.value = config.tags.filter { config.server.activeTags.contains(it.id) }
        }
    }

    // Default the selected user to the one last picked (persisted in shared prefs),
    // falling back to the first available user.
    LaunchedEffect(users) {
        // Runs only once users are loaded and no user is chosen yet, so a manual pick is never
        // replaced when the list updates.
        if (selectedUser.value == null && users.isNotEmpty()) {
            val prefs = ServerManager.GetCurrentSharedPreferences(context)
            // -1 is what getInt returns when nothing has been stored yet. It means no user was
            // ever picked on this server's preferences.
            val lastId = prefs.getInt(PREF_LAST_REQUEST_USER_ID, -1)
            selectedUser.value = if (lastId != -1) {
                // If the stored user no longer exists, the first user is used. For example, a
                // stored id of 7 with users [1, 4] selects user 1.
                users.firstOrNull { it.id == lastId } ?: users.first()
            } else {
                users.first()
            }
        }
    }

    // The whole form scrolls vertically. Navigation-bar padding is added only when the host asks
    // for it through useNavigationBarsPadding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .then(if (useNavigationBarsPadding) Modifier.navigationBarsPadding() else Modifier),
    ) {
        // Backdrop with poster and title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp),
        ) {
            // Without a backdrop path, a plain background box fills the same 220dp header so the
            // layout height does not change.
            if (!result.backdropPath.isNullOrEmpty()) {
                // backdropPath is appended to a fixed image base URL. Glide loads the result,
                // crops it to fill the header and cross-fades it in once it is loaded.
                GlideImage(
                    model = "https://image.tmdb.org/t/p/w780" + result.backdropPath,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                    transition = CrossFade,
                )
            } else {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(NColor.bgColor),
                )
            }
            // The gradient is transparent over the top 55% and fades into the card color at the
            // bottom edge. This lets the header blend into the sheet and keeps the white title
            // readable over bright images.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.55f to Color.Transparent,
                            1f to NColor.cardColor,
                        ),
                    ),
            )
            // This handle stands in for the ModalBottomSheet drag handle that the wrapper turns
            // off. It is drawn over the backdrop image instead of above it.
            if (showDragHandle) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 10.dp)
                        .width(36.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color.White.copy(alpha = 0.5f)),
                )
            }
            // The poster and title row is anchored at the bottom-left of the header and pushed 8dp
            // down, so it overlaps the header's lower edge slightly.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 16.dp)
                    .offset(y = 8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The poster is shown only when a path exists. The 12dp spacer after it stays
                // either way, so without a poster the title starts 12dp in from the row's padding.
                if (!result.posterPath.isNullOrEmpty()) {
                    GlideImage(
                        model = "https://image.tmdb.org/t/p/w300" + result.posterPath,
                        contentDescription = null,
                        modifier = Modifier
                            .width(72.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        transition = CrossFade,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = result.displayTitle,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = NzB360Typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The subtitle is the year, plus a bullet and "TV Series" for TV results. A TV
                    // result with year 2019 reads "2019  •  TV Series", while a movie shows the
                    // year alone.
                    Text(
                        text = buildString {
                            append(result.year)
                            if (result.mediaType == "tv") {
                                append("  \u2022  TV Series")
                            }
                        },
                        style = NzB360Typography.bodySmall.copy(color = Color.LightGray, fontSize = 13.tdp),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        if (!result.overview.isNullOrEmpty()) {
            // Keyed on result.id, so the overview collapses again when a different result is shown
            // in the same composition.
            val overviewExpanded = remember(result.id) { mutableStateOf(false) }
            // Tapping the text toggles between 3 lines and unlimited lines. indication = null
            // removes the ripple, and animateContentSize animates the height change over 250 ms.
            Text(
                text = result.overview,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { toggleOverviewExpanded(overviewExpanded) }
                    .animateContentSize(animationSpec = tween(250)),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (overviewExpanded.value) Int.MAX_VALUE else 3,
                style = NzB360Typography.bodySmall.copy(
                    color = Color.LightGray,
                    fontSize = 13.tdp,
                    lineHeight = 18.tdp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Only TV results get the season table. When tvSeasons is empty, one Season is built per
        // number from 1 to numberOfSeasons, so a show with 3 seasons lists 1, 2 and 3 before
        // season details arrive. A null or zero numberOfSeasons gives an empty range, and the card
        // is then skipped.
        if (result.mediaType == "tv") {
            // Without season details, show one row per season number
            val seasonsToShow = if (tvSeasons.isEmpty()) {
                (1..(result.numberOfSeasons ?: 0)).map { Season(it, it) }
            } else {
                tvSeasons
            }
            if (seasonsToShow.isNotEmpty()) {
                // Registers the seasons actually shown, including the fallback numbers, with a
                // false entry. This lets their switches read and write the same map that the
                // submit button reads.
                LaunchedEffect(seasonsToShow) {
                    seasonsToShow.forEach { season ->
                        if (season.seasonNumber !in seasonSelection) {
                            seasonSelection[season.seasonNumber] = false
                        }
                    }
                }
                // selectedCount counts every true value in the map, and allSelected compares it
                // with the number of rows shown. With 3 rows and all 3 switched on, the master
                // switch shows as on; turning one row off shows it as off.
                val selectedCount = seasonSelection.values.count { it }
                val allSelected = seasonsToShow.isNotEmpty() && selectedCount == seasonsToShow.size
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = NColor.bgColor),
                ) {
                    // The table reads and writes the shared seasonSelection map directly. Changes
                    // made there recompose this form and update selectedSeasonNumbers for the
                    // button.
                    SeasonListContent(
                        seasonsToShow = seasonsToShow,
                        allSelected = allSelected,
                        seasonSelection = seasonSelection,
                        allSeasonsSelected = allSeasonsSelected,
                        alreadyRequestedSeasons = alreadyRequestedSeasons,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // Quality profile
        ExposedDropdownMenuBox(
            expanded = profileMenuExpanded.value,
            onExpandedChange = { setProfileMenuExpanded(profileMenuExpanded, it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The field shows the chosen profile's name. Without one, a failed load wins over
            // loading, and "No profiles" appears only when a config loaded with nothing
            // selectable. The field is read-only, so it acts only as the anchor that opens the
            // menu.
            TextField(
                value = selectedProfile.value?.name ?: when {
                    configLoadFailed -> "Failed to load"
                    serverConfig == null -> "Loading..."
                    else -> "No profiles"
                },
                onValueChange = ::ignoreTextChange,
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("Quality Profile") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = profileMenuExpanded.value) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = NColor.bgColor,
                    unfocusedContainerColor = NColor.bgColor,
                    focusedIndicatorColor = NColor.overseerrColorVeryBright,
                    unfocusedIndicatorColor = NColor.overseerrColorVeryBright,
                ),
            )
            // Picking an item or dismissing the menu closes it through the helpers that clear
            // profileMenuExpanded.
            ExposedDropdownMenu(
                expanded = profileMenuExpanded.value,
                onDismissRequest = { dismissProfileMenu(profileMenuExpanded) },
                containerColor = NColor.cardColor,
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                // The menu has no items while serverConfig is null.
                serverConfig?.profiles?.forEach { profile ->
                    DropdownMenuItem(
                        text = { ProfileNameText(profile) },
                        onClick = { onProfileSelected(profile, selectedProfile, profileMenuExpanded) },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Root folder
        ExposedDropdownMenuBox(
            expanded = rootFolderMenuExpanded.value,
            onExpandedChange = { setRootFolderMenuExpanded(rootFolderMenuExpanded, it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // A chosen folder is shown as "path (freeSpace)". The placeholder order matches the
            // profile field: failure, then loading, then "No folders".
            TextField(
                value = selectedRootFolder.value?.let { "${it.path} (${it.freeSpace})" } ?: when {
                    configLoadFailed -> "Failed to load"
                    serverConfig == null -> "Loading..."
                    else -> "No folders"
                },
                onValueChange = ::ignoreRootFolderTextChange,
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("Root Folder") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = rootFolderMenuExpanded.value) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = NColor.bgColor,
                    unfocusedContainerColor = NColor.bgColor,
                    focusedIndicatorColor = NColor.overseerrColorVeryBright,
                    unfocusedIndicatorColor = NColor.overseerrColorVeryBright,
                ),
            )
            ExposedDropdownMenu(
                expanded = rootFolderMenuExpanded.value,
                onDismissRequest = { dismissRootFolderMenu(rootFolderMenuExpanded) },
                containerColor = NColor.cardColor,
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                // Each item shows the same path and free-space pair as the field, with the path in
                // bold (see RootFolderItemText).
                serverConfig?.rootFolders?.forEach { folder ->
                    DropdownMenuItem(
                        text = { RootFolderItemText(folder) },
                        onClick = { onRootFolderSelected(folder, selectedRootFolder, rootFolderMenuExpanded) },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Tags
        ExposedDropdownMenuBox(
            expanded = tagsMenuExpanded.value,
            onExpandedChange = { setTagsMenuExpanded(tagsMenuExpanded, it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Shows the chosen tag labels joined by commas, or "None" when none are chosen.
            TextField(
                value = tagLabel(selectedTags),
                onValueChange = ::ignoreTagTextChange,
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("Tags") },
                leadingIcon = { Icon(imageVector = Icons.Filled.LocalOffer, contentDescription = null) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = tagsMenuExpanded.value) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = NColor.bgColor,
                    unfocusedContainerColor = NColor.bgColor,
                    focusedIndicatorColor = NColor.overseerrColorVeryBright,
                    unfocusedIndicatorColor = NColor.overseerrColorVeryBright,
                ),
            )
            // The menu's height is capped at 350dp so a long tag list scrolls inside the menu
            // instead of covering the form. Tags are toggled here without closing the menu, which
            // allows several picks in one visit.
            ExposedDropdownMenu(
                expanded = tagsMenuExpanded.value,
                onDismissRequest = { dismissTagsMenu(tagsMenuExpanded) },
                modifier = Modifier.heightIn(max = 350.dp),
                containerColor = NColor.cardColor,
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                // Renders the header and the checkbox list, or a "No tags found." message when the
                // config is null or has no tags.
                TagsSection(serverConfig, selectedTags)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // User the request is made for
        ExposedDropdownMenuBox(
            expanded = userMenuExpanded.value,
            onExpandedChange = { setUserMenuExpanded(userMenuExpanded, it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The text is "Loading..." while the users list is empty. "No users" appears only in
            // the short window where users have arrived but the default-user effect has not run
            // yet.
            TextField(
                value = selectedUser.value?.displayName ?: if (users.isEmpty()) "Loading..." else "No users",
                onValueChange = ::ignoreUserTextChange,
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("User") },
                leadingIcon = {
                    val avatarUrl = selectedUser.value?.avatar
                    if (avatarUrl != null) {
                        // The avatar is drawn only when the chosen user has one. Glide's
                        // CircleCrop turns it into a 20dp circle.
                        GlideImage(
                            model = avatarUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(20.dp),
                            transition = CrossFade,
                            requestBuilderTransform = { it.transform(CircleCrop()) },
                        )
                    }
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = userMenuExpanded.value) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = NColor.bgColor,
                    unfocusedContainerColor = NColor.bgColor,
                    focusedIndicatorColor = NColor.overseerrColorVeryBright,
                    unfocusedIndicatorColor = NColor.overseerrColorVeryBright,
                ),
            )
            ExposedDropdownMenu(
                expanded = userMenuExpanded.value,
                onDismissRequest = { dismissUserMenu(userMenuExpanded) },
                containerColor = NColor.cardColor,
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                // Each entry shows the user's name in bold, their email in parentheses and their
                // avatar. Picking one also stores its id in preferences through onUserSelected.
                users.forEach { user ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = buildAnnotatedString {
                                    // pushStyle is never popped, so the second style pushed below
                                    // applies to everything appended after it. The name stays bold
                                    // and white, and the email part is normal weight in the card
                                    // text color.
                                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                    append(user.displayName)
                                    pushStyle(SpanStyle(color = NColor.cardTextColor, fontWeight = FontWeight.Normal))
                                    append(" (" + user.email + ")")
                                },
                                modifier = Modifier.offset(x = (-10).dp),
                                style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 14.tdp),
                            )
                        },
                        onClick = { onUserSelected(user, selectedUser, userMenuExpanded, context) },
                        leadingIcon = {
                            GlideImage(
                                model = user.avatar,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                transition = CrossFade,
                                requestBuilderTransform = { it.transform(CircleCrop()) },
                            )
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
        // Button state is recomputed on every recomposition from the current selections.
        Spacer(modifier = Modifier.height(20.dp))

        // An available result disables the button whatever else is selected.
        val isAvailable = result.isAvailable
        // Collects the season numbers whose switch is on, from every key in the map, including any
        // added by the tvSeasons effect.
        val selectedSeasonNumbers = seasonSelection.entries.filter { it.value }.map { it.key }
        // This blocks a TV request with no season switched on, but only when the result reports at
        // least one season. For example, numberOfSeasons 4 with no switches on disables the
        // button, while a null or zero count leaves it enabled with an empty season list.
        val noSeasonsSelected = result.mediaType == "tv" &&
            (result.numberOfSeasons ?: 0) > 0 &&
            selectedSeasonNumbers.isEmpty()
        // The button is enabled only when no request is in flight, the result is not available,
        // and a TV result with seasons has at least one season switched on.
        Button(
            onClick = {
                submitRequest(
                    onUnlockRequired,
                    onRequestWithOptions,
                    result,
                    selectedSeasonNumbers,
                    selectedProfile,
                    selectedRootFolder,
                    selectedUser,
                    selectedTags,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp),
            enabled = !isRequesting && !isAvailable && !noSeasonsSelected,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = NColor.overseerrColorBright,
                disabledContainerColor = NColor.overseerrColorBright.copy(alpha = 0.4f),
            ),
        ) {
            // While a request is in flight, a small white spinner replaces the label inside the
            // disabled button.
            if (isRequesting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                // The label is chosen in this order: available, then no seasons selected, then
                // already requested, then plain "Request". An available result that was also
                // requested therefore reads "Already Available".
                Text(
                    text = when {
                        isAvailable -> "Already Available"
                        noSeasonsSelected -> "Select Seasons to Request"
                        result.isAlreadyRequested -> "Request Again"
                        else -> "Request"
                    },
                    style = NzB360Typography.bodyMedium.copy(color = Color.White),
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Turns the form state into the values passed to onRequestWithOptions: season numbers for TV, the
 * profile id, the root folder path, the user id and the tag ids. Any selection still null is
 * passed as null.
 */
private fun submitRequest(
    onUnlockRequired: () -> Unit,
    onRequestWithOptions: (List<Int>?, Int?, String?, Int?, List<Int>?) -> Unit,
    result: SearchResult,
    selectedSeasonNumbers: List<Int>,
    selectedProfile: MutableState<Profile?>,
    selectedRootFolder: MutableState<RootFolder?>,
    selectedUser: MutableState<User?>,
    selectedTags: MutableState<List<Tag>>,
) {
    // When the service is locked, only onUnlockRequired runs and no request callback is made.
    if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr)) { onUnlockRequired(); return }
    // Movies send null seasons. TV sends a copy of the selected numbers, which may be empty when
    // the result reported no seasons.
    val seasonsList = if (result.mediaType == "tv") {
        selectedSeasonNumbers.toList()
    } else null

    // An empty tag selection is sent as null rather than as an empty list. Tags [3, 8] are sent as
    // [3, 8].
    onRequestWithOptions(
        seasonsList,
        selectedProfile.value?.id,
        selectedRootFolder.value?.path,
        selectedUser.value?.id,
        selectedTags.value.map { it.id }.ifEmpty { null },
    )
}

/**
 * Replaces the list with a new one instead of mutating it, so the MutableState sees a new value
 * and recomposes its readers. Checking appends the tag, and unchecking removes its first equal
 * occurrence.
 */
private fun setTagSelected(
    tag: Tag,
    selectedTags: MutableState<List<Tag>>,
    checked: Boolean,
) {
    selectedTags.value = if (checked) selectedTags.value + tag
    else selectedTags.value - tag
}

private fun toggleTag(
    tag: Tag,
    selectedTags: MutableState<List<Tag>>,
) {
    // Inverts the tag's current membership. This is used when the whole row is tapped rather than
    // the checkbox.
    setTagSelected(tag, selectedTags, tag !in selectedTags.value)
}

private fun setSeasonSelected(
    seasonSelection: MutableMap<Int, Boolean>,
    seasonNumber: Int,
    checked: Boolean,
) {
    // Writes into the snapshot-backed map passed in, so any composable reading that key
    // recomposes.
    seasonSelection[seasonNumber] = checked
}

/**
 * Applies one checked value to every shown season. A season number that is in the map but not in
 * this list keeps its previous value.
 */
private fun setAllSeasonsSelected(
    seasons: List<Season>,
    seasonSelection: MutableMap<Int, Boolean>,
    allSeasonsSelected: MutableState<Boolean>,
    checked: Boolean,
) {
    // With seasons 1 to 3 shown and checked = true, all three keys become true, so allSelected
    // computes as true on the next composition.
    seasons.forEach { setSeasonSelected(seasonSelection, it.seasonNumber, checked) }
    allSeasonsSelected.value = checked
}

/**
 * Joins labels in selection order. Tags labelled "4k" and "anime" show as "4k, anime", and an
 * empty selection shows "None".
 */
private fun tagLabel(selectedTags: MutableState<List<Tag>>): String =
    selectedTags.value.joinToString(", ") { it.label }.ifEmpty { "None" }

/**
 * The dropdown text fields are read-only but TextField still needs an onValueChange callback, so
 * these handlers discard the text.
 */
private fun ignoreTextChange(@Suppress("UNUSED_PARAMETER") newText: String) {
}

private fun ignoreUserTextChange(@Suppress("UNUSED_PARAMETER") newText: String) {
}

private fun ignoreTagTextChange(@Suppress("UNUSED_PARAMETER") newText: String) {
}

private fun ignoreRootFolderTextChange(@Suppress("UNUSED_PARAMETER") newText: String) {
}

/**
 * Applies a user pick from the menu, closes the menu, and persists the id for the default-user
 * lookup above.
 */
private fun onUserSelected(
    user: User,
    selectedUser: MutableState<User?>,
    userMenuExpanded: MutableState<Boolean>,
    context: Context,
) {
    selectedUser.value = user
    // The menu is closed before the preference write, and apply() saves the write asynchronously,
    // so the sheet does not wait on storage.
    userMenuExpanded.value = false
    // Remember this choice so the next request screen defaults to the same user.
    ServerManager.GetCurrentSharedPreferences(context)
        .edit().putInt(PREF_LAST_REQUEST_USER_ID, user.id).apply()
}

/**
 * Stores the picked profile and closes its menu. Only the id of this profile is read at submit
 * time.
 */
private fun onProfileSelected(
    profile: Profile,
    selectedProfile: MutableState<Profile?>,
    profileMenuExpanded: MutableState<Boolean>,
) {
    selectedProfile.value = profile
    profileMenuExpanded.value = false
}

/**
 * Stores the picked folder and closes its menu. Its path, not an id, is what submitRequest sends.
 */
private fun onRootFolderSelected(
    folder: RootFolder,
    selectedRootFolder: MutableState<RootFolder?>,
    rootFolderMenuExpanded: MutableState<Boolean>,
) {
    selectedRootFolder.value = folder
    rootFolderMenuExpanded.value = false
}

/**
 * Flips between the collapsed 3-line overview and the full text.
 */
private fun toggleOverviewExpanded(overviewExpanded: MutableState<Boolean>) {
    overviewExpanded.value = !overviewExpanded.value
}

/**
 * Receives the menu box's own open and close requests, such as taps on the anchor field.
 */
private fun setTagsMenuExpanded(tagsMenuExpanded: MutableState<Boolean>, expanded: Boolean) {
    tagsMenuExpanded.value = expanded
}

private fun setProfileMenuExpanded(profileMenuExpanded: MutableState<Boolean>, expanded: Boolean) {
    profileMenuExpanded.value = expanded
}

private fun setUserMenuExpanded(userMenuExpanded: MutableState<Boolean>, expanded: Boolean) {
    userMenuExpanded.value = expanded
}

private fun setRootFolderMenuExpanded(rootFolderMenuExpanded: MutableState<Boolean>, expanded: Boolean) {
    rootFolderMenuExpanded.value = expanded
}

/**
 * Dismiss handlers always close their menu, whatever the current value.
 */
private fun dismissUserMenu(userMenuExpanded: MutableState<Boolean>) {
    userMenuExpanded.value = false
}

private fun dismissProfileMenu(profileMenuExpanded: MutableState<Boolean>) {
    profileMenuExpanded.value = false
}

private fun dismissRootFolderMenu(rootFolderMenuExpanded: MutableState<Boolean>) {
    rootFolderMenuExpanded.value = false
}

private fun dismissTagsMenu(tagsMenuExpanded: MutableState<Boolean>) {
    tagsMenuExpanded.value = false
}

/**
 * Menu item text for one quality profile, in white at 14 text units.
 */
@Composable
private fun ProfileNameText(profile: Profile) {
    Text(
        text = profile.name,
        style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 14.tdp),
    )
}

/**
 * Menu item text for one root folder: the path in bold, followed by its free space in parentheses
 * in a dimmer color.
 */
@Composable
private fun RootFolderItemText(folder: RootFolder) {
    Text(
        text = buildAnnotatedString {
            // As in the user list, the second pushed style stays in force for the rest of the text
            // because neither style is popped.
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(folder.path)
            pushStyle(SpanStyle(color = NColor.cardTextColor, fontWeight = FontWeight.Normal))
            append(" (" + folder.freeSpace + ")")
        },
        style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 14.tdp),
    )
}

// ---------------------------------------------------------------------------
// Tags section
// ---------------------------------------------------------------------------

@Composable
private fun TagsSection(
    config: ServerConfig?,
    selectedTags: MutableState<List<Tag>>,
) {
    // Tags menu body: an icon-and-title header row comes first, followed either by a checkbox per
    // config tag or by a message when none exist.
    Row(modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp)) {
        Icon(
            imageVector = Icons.Filled.LocalOffer,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("Tags", style = NzB360Typography.titleMedium)
    }

    // This covers both a null config and an empty tag list. The non-null assertion on the next
    // line holds because the check excludes null.
    if (!config?.tags.isNullOrEmpty()) {
        TagsList(config!!, selectedTags)
    } else {
        Text(
            "No tags found.",
            modifier = Modifier.padding(12.dp),
            style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColor, fontSize = 14.tdp),
        )
    }
}

/**
 * Lists every tag from the config in config order. Both a row tap and a checkbox change route
 * through the same selectedTags helpers.
 */
@Composable
private fun TagsList(
    config: ServerConfig,
    selectedTags: MutableState<List<Tag>>,
) {
    config.tags.forEach { tag ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { toggleTag(tag, selectedTags) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Membership uses equality on Tag, so a tag counts as checked when an equal Tag is
            // already in the selected list.
            val checked = tag in selectedTags.value
            Checkbox(
                checked = checked,
                onCheckedChange = { setTagSelected(tag, selectedTags, it) },
            )
            Text(
                tag.label,
                style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 14.tdp),
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Season selection
// ---------------------------------------------------------------------------

@Composable
private fun SeasonListContent(
    seasonsToShow: List<Season>,
    allSelected: Boolean,
    seasonSelection: MutableMap<Int, Boolean>,
    allSeasonsSelected: MutableState<Boolean>,
    alreadyRequestedSeasons: Set<Int>,
) {
    // Draws a header row with a master switch, followed by one row per shown season. Each row has
    // a switch, a name, an episode count and a request status badge.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Turning the master switch on or off sets every shown season to that value at once.
            Switch(
                checked = allSelected,
                onCheckedChange = { setAllSeasonsSelected(seasonsToShow, seasonSelection, allSeasonsSelected, it) },
                modifier = Modifier.size(40.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = NColor.overseerrColorBright,
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = NColor.bgColor,
                    uncheckedBorderColor = Color.Gray,
                ),
            )
            Spacer(modifier = Modifier.width(24.dp))
            Text(
                "SEASON",
                modifier = Modifier.weight(1f),
                style = NzB360Typography.bodySmall.copy(
                    color = Color.Gray,
                    fontSize = 12.tdp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            // The EPISODES and STATUS columns use fixed widths of 72dp and 90dp, which match the
            // cells in each season row so the headers line up above them.
            Text(
                "EPISODES",
                modifier = Modifier.width(72.dp),
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodySmall.copy(
                    color = Color.Gray,
                    fontSize = 12.tdp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                "STATUS",
                modifier = Modifier.width(90.dp),
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodySmall.copy(
                    color = Color.Gray,
                    fontSize = 12.tdp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.08f))

        // Rows are separated by thin dividers, with none after the last row.
        seasonsToShow.forEachIndexed { index, season ->
            val checked = seasonSelection[season.seasonNumber] == true
            val statusColor: Color
            val statusText: String
            // Status comes only from existing requests. A season can show "Requested" and still be
            // switched on and sent again.
            if (alreadyRequestedSeasons.contains(season.seasonNumber)) {
                statusColor = NColor.overseerrColorBright
                statusText = "Requested"
            } else {
                statusColor = Color.Gray.copy(alpha = 0.6f)
                statusText = "Not Requested"
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Switch(
                    checked = checked,
                    onCheckedChange = { setSeasonSelected(seasonSelection, season.seasonNumber, it) },
                    modifier = Modifier.size(40.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = NColor.overseerrColorBright,
                        uncheckedThumbColor = Color.Gray,
                        uncheckedTrackColor = NColor.bgColor,
                        uncheckedBorderColor = Color.Gray,
                    ),
                )
                Spacer(modifier = Modifier.width(24.dp))
                // Falls back to "Season N" when the name is null, empty or exactly "Season 0". For
                // example, a null name for season 3 shows "Season 3".
                val seasonName = season.name?.takeIf { it.isNotEmpty() && it != "Season 0" }
                    ?: "Season ${season.seasonNumber}"
                Text(
                    seasonName,
                    modifier = Modifier.weight(1f),
                    style = NzB360Typography.bodyMedium.copy(color = Color.White),
                )
                // A missing episode count, such as for the fallback rows built from
                // numberOfSeasons, shows an en dash.
                Text(
                    season.episodeCount?.toString() ?: "\u2013",
                    modifier = Modifier.width(72.dp),
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.bodySmall.copy(color = Color.LightGray),
                )
                Box(
                    modifier = Modifier.width(90.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(statusColor)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    ) {
                        Text(
                            statusText,
                            style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 11.tdp),
                        )
                    }
                }
            }
            // The index check skips the divider after the final row, so the card's bottom edge has
            // no extra line.
            if (index < seasonsToShow.size - 1) {
                HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
            }
        }
    }
}
