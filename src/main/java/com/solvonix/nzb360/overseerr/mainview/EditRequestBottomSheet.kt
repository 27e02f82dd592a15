/*
 * Shows a modal sheet for a pending media request, where the seasons, quality profile, root
 * folder, tags and requesting user are picked before the request is approved or declined. The
 * outer composable holds the chosen ids, folder path, tags and season set as Compose state. Inside
 * the sheet content, display objects for the dropdowns are preselected from the server config by a
 * LaunchedEffect, and each menu pick updates the display object and its id or path together. For
 * TV requests, PendingRequestSeasonPicker edits the season set: it locks seasons covered elsewhere
 * and reports every change through onSelectionChange. Results leave only through onEvent.
 * Dismissing sends StopEditingRequest, and an unlocked decline or approve sends StopEditingRequest
 * followed by its action event.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExposedDropdownMenuAnchorType as MenuAnchorType
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.overseerr.api.Profile
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.RootFolder
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.Tag
import com.solvonix.nzb360.overseerr.api.User
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.skydoves.flexible.bottomsheet.material3.FlexibleBottomSheet
import com.skydoves.flexible.core.rememberFlexibleBottomSheetState

// Badge color for the seasons that belong to the request being reviewed.
private val SeerrPendingYellow = Color(0xFFCA8A04)

/**
 * Bottom sheet for reviewing a pending request: seasons, quality profile, root folder,
 * tags and the requesting user can be changed before the request is approved or declined.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun EditRequestBottomSheet(
    request: Request,
    config: ServerConfig?,
    users: List<User>,
    onEvent: (Contract.Event) -> Unit
) {
    // Each of the four flags opens one ExposedDropdownMenu below. Each flag is set by its box's
    // onExpandedChange and cleared by the menu's dismiss or an item click.
    var showProfileMenu by remember { mutableStateOf(false) }
    var showRootFolderMenu by remember { mutableStateOf(false) }
    var showUserMenu by remember { mutableStateOf(false) }
    var showTagsMenu by remember { mutableStateOf(false) }
    // The values from here to selectedTags are what the Approve button sends. The two ids and the
    // path keep their initial values until the LaunchedEffect or a menu click overwrites them.
    var selectedProfileId by remember { mutableStateOf(0) }
    var selectedUserId by remember { mutableStateOf(0) }
    var selectedRootFolder by remember { mutableStateOf("") }
    // Tags always start empty and are never filled from the request. Only the checkboxes in the
    // tags menu add or remove entries.
    var selectedTags by remember { mutableStateOf<List<Tag>>(emptyList()) }
    // Keyed on request.id, so the season set is rebuilt from the request whenever a different
    // request is shown. The other remembered values above are not keyed and survive such a change.
    var selectedSeasons by remember(request.id) {
        mutableStateOf(request.seasons.map { it.seasonNumber }.toSet())
    }
    // A TV request needs at least one season selected to be approved.
    val canApprove = !(request.media.mediaType == "tv" && selectedSeasons.isEmpty())

    // Modal sheet state. skipSlightlyExpanded asks the library to leave out its intermediate
    // partly open stop, so the sheet opens straight to its full height.
    val sheetState = rememberFlexibleBottomSheetState(
        isModal = true,
        skipSlightlyExpanded = true,
    )

    // Swiping or tapping outside sends the same StopEditingRequest event that the Decline and
    // Approve buttons send before their action events.
    FlexibleBottomSheet(
        onDismissRequest = { onEvent(Contract.Event.StopEditingRequest) },
        sheetState = sheetState,
        containerColor = colorResource(R.color.newCardColor),
    ) {
        // These display objects live inside the sheet content, while their matching ids and path
        // are outside. Each write below sets both halves, so the text fields and the approve
        // payload stay in step. The root folder and profile start as placeholder objects until the
        // effect replaces them.
        var selectedRootFolderObj by remember { mutableStateOf<RootFolder?>(RootFolder(-1, 0L, "")) }
        // Looks up the original requester in users once, at first composition. Later changes to
        // users reach this only through the LaunchedEffect below.
        var selectedUser by remember {
            mutableStateOf(users.firstOrNull { it.id == request.requestedBy.id })
        }
        var selectedProfile by remember { mutableStateOf<Profile?>(Profile(-1, "")) }

        // Preselect the editor values once the server config is known.
        LaunchedEffect(config) {
            // Preselects the first profile in the config. If profiles is null or empty, both the
            // placeholder profile and the id 0 stay as they are.
            config?.profiles?.firstOrNull()?.let {
                selectedProfile = it
                selectedProfileId = it.id
            }
            // Preselects the first root folder. Its path, not the object, is what the approve
            // event carries.
            config?.rootFolders?.firstOrNull()?.let {
                selectedRootFolderObj = it
                selectedRootFolder = it.path
            }
            // Re-resolves the requester on every config change. This also overwrites any user
            // picked from the menu, and the same holds for the profile and folder above.
            users.firstOrNull { it.id == request.requestedBy.id }?.let {
                selectedUser = it
                selectedUserId = it.id
            }
        }

        // The Box stacks its children, so the backdrop and gradient draw under the Column. The
        // whole sheet body scrolls vertically as one unit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Full-size TMDB backdrop, built by appending the media's backdropPath to the fixed
            // image base. It is drawn at 0.2 alpha and cropped to a 400 dp band.
            GlideImage(
                model = "https://image.tmdb.org/t/p/original${request.media.backdropPath}",
                contentDescription = null,
                modifier = Modifier.height(400.dp),
                contentScale = ContentScale.Crop,
                alpha = 0.2f,
                transition = CrossFade,
            )
            // Overlays the same 400 dp band with a card-color, transparent, card-color gradient.
            // This fades the backdrop into the sheet background at its top and bottom edges.
            Box(
                modifier = Modifier
                    .height(400.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                colorResource(R.color.newCardColor),
                                Color.Transparent,
                                colorResource(R.color.newCardColor)
                            )
                        )
                    )
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp)
            ) {
                Text(
                    text = "Pending Request",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.titleLarge.copy(color = Color.White)
                )
                Spacer(modifier = Modifier.height(2.dp))

                // The outlined, transparent button shows the title with an open-in-new icon. It
                // sends ViewInTmdb with the media and its tmdbId, and leaves the sheet open.
                Button(
                    onClick = {
                        onEvent(Contract.Event.ViewInTmdb(request.media, request.media.tmdbId))
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 14.dp)
                        .height(42.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, Color.White),
                ) {
                    Row {
                        // Falls back to "Unknown Title" when the title is null.
                        Text(
                            text = request?.media?.title ?: "Unknown Title",
                            modifier = Modifier.padding(0.dp),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp)
                        )
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                            contentDescription = "jump",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(14.dp),
                            tint = Color.White
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // Centered line with the requester's circular avatar and a sentence naming them.
                // "Unknown" stands in when displayName is null.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // CircleCrop is applied through the request builder, so the 18 dp avatar is
                    // cropped to a circle before display.
                    GlideImage(
                        model = request.requestedBy?.avatar,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 6.dp, bottom = 2.dp)
                            .height(18.dp),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(CircleCrop()) },
                    )
                    Text(
                        text = (request.requestedBy?.displayName ?: "Unknown") + "'s request is pending approval.",
                        modifier = Modifier.padding(start = 6.dp, top = 2.dp),
                        style = NzB360Typography.titleSmall.copy(
                            color = colorResource(R.color.newCardTextColorBright),
                            fontSize = 14.tdp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Spacer(modifier = Modifier.height(8.dp))

                // Seasons (TV Series)
                if (request.media.mediaType == "tv") {
                    // The picker receives the current set and writes every change back into
                    // selectedSeasons. That in turn drives canApprove and the Approve label below.
                    PendingRequestSeasonPicker(
                        request = request,
                        selectedSeasons = selectedSeasons,
                        onSelectionChange = { selectedSeasons = it }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Quality Profile
                ExposedDropdownMenuBox(
                    expanded = showProfileMenu,
                    onExpandedChange = { showProfileMenu = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Read-only anchor for the profile menu. PrimaryNotEditable makes a tap open
                    // the menu instead of starting text entry.
                    OutlinedTextField(
                        value = selectedProfile?.name ?: "Loading...",
                        onValueChange = {},
                        modifier = Modifier
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                            .fillMaxWidth(),
                        readOnly = true,
                        label = { Text("Quality Profile") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showProfileMenu) },
                        singleLine = true,
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                            focusedContainerColor = NColor.bgColor,
                            unfocusedContainerColor = NColor.bgColor,
                            focusedBorderColor = NColor.overseerrColorVeryBright,
                            focusedLabelColor = NColor.overseerrColorVeryBright,
                        )
                    )
                    // Lists every profile in the config. A pick stores the object for display and
                    // its id for approval, then closes the menu. A null config yields an empty
                    // menu.
                    ExposedDropdownMenu(
                        expanded = showProfileMenu,
                        onDismissRequest = { showProfileMenu = false },
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color.Gray),
                    ) {
                        config?.profiles?.forEach { profile ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = profile.name,
                                        style = NzB360Typography.bodySmall.copy(
                                            color = Color.White,
                                            fontSize = 14.tdp
                                        )
                                    )
                                },
                                onClick = {
                                    selectedProfile = profile
                                    showProfileMenu = false
                                    selectedProfileId = profile.id
                                },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                            )
                        }
                    }
                }

                // Root Folder
                Spacer(modifier = Modifier.height(8.dp))
                ExposedDropdownMenuBox(
                    expanded = showRootFolderMenu,
                    onExpandedChange = { showRootFolderMenu = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Shows the chosen folder path followed by its freeSpace value in parentheses,
                    // exactly as stored and without formatting.
                    OutlinedTextField(
                        value = "${selectedRootFolderObj?.path ?: "Loading..."} (${selectedRootFolderObj?.freeSpace})",
                        onValueChange = {},
                        modifier = Modifier
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                            .fillMaxWidth(),
                        readOnly = true,
                        label = { Text("Root Folder") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showRootFolderMenu) },
                        singleLine = true,
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                            focusedContainerColor = NColor.bgColor,
                            unfocusedContainerColor = NColor.bgColor,
                            focusedBorderColor = NColor.overseerrColorVeryBright,
                            focusedLabelColor = NColor.overseerrColorVeryBright,
                        )
                    )
                    ExposedDropdownMenu(
                        expanded = showRootFolderMenu,
                        onDismissRequest = { showRootFolderMenu = false },
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color.Gray),
                    ) {
                        // One item per configured root folder. Clicking stores the folder object
                        // and its path, then closes the menu.
                        config?.rootFolders?.forEach { folder ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = buildAnnotatedString {
                                            // The styles are pushed without pop. The second push
                                            // stacks on the first and overrides its weight, so the
                                            // path is bold and the free-space suffix is normal
                                            // weight in card text color.
                                            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                            append(folder.path)
                                            pushStyle(
                                                SpanStyle(
                                                    color = NColor.cardTextColor,
                                                    fontWeight = FontWeight.Normal
                                                )
                                            )
                                            append(" (" + folder.freeSpace + ")")
                                        },
                                        style = NzB360Typography.bodySmall.copy(
                                            color = Color.White,
                                            fontSize = 14.tdp
                                        )
                                    )
                                },
                                onClick = {
                                    selectedRootFolderObj = folder
                                    showRootFolderMenu = false
                                    selectedRootFolder = folder.path
                                },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                            )
                        }
                    }
                }

                // Tags
                Spacer(modifier = Modifier.height(8.dp))
                // The tags menu lets several tags be toggled while it stays open. No click inside
                // it closes the menu.
                ExposedDropdownMenuBox(
                    expanded = showTagsMenu,
                    onExpandedChange = { showTagsMenu = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Joins the chosen labels with ", ". An empty selection shows "None" instead
                    // of a blank field.
                    val tagsText = selectedTags.joinToString(", ") { it.label }
                    OutlinedTextField(
                        value = if (tagsText.isEmpty()) "None" else tagsText,
                        onValueChange = {},
                        modifier = Modifier
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                            .fillMaxWidth(),
                        readOnly = true,
                        label = { Text("Tags") },
                        leadingIcon = { Icon(Icons.Filled.Tag, contentDescription = null) },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showTagsMenu) },
                        singleLine = true,
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                            focusedContainerColor = NColor.bgColor,
                            unfocusedContainerColor = NColor.bgColor,
                            focusedBorderColor = NColor.overseerrColorVeryBright,
                            focusedLabelColor = NColor.overseerrColorVeryBright,
                        )
                    )
                    // The menu is capped at 350 dp of height so a long tag list scrolls within the
                    // menu instead of covering the sheet.
                    ExposedDropdownMenu(
                        expanded = showTagsMenu,
                        onDismissRequest = { showTagsMenu = false },
                        modifier = Modifier.heightIn(max = 350.dp),
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color.Gray),
                    ) {
                        Row(modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp)) {
                            Icon(
                                imageVector = Icons.Filled.Tag,
                                contentDescription = "Tag",
                                modifier = Modifier.size(18.dp),
                                tint = Color.White
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(text = "Tags", style = MaterialTheme.typography.titleMedium)
                        }
                        // Covers both a null config and a config whose tag list is null or empty
                        // with the same "No tags found." row.
                        if (config?.tags.isNullOrEmpty()) {
                            Text(
                                text = "No tags found.",
                                modifier = Modifier.padding(12.dp),
                                style = NzB360Typography.bodySmall.copy(
                                    color = NColor.cardTextColor,
                                    fontSize = 14.tdp
                                )
                            )
                        } else {
                            // Tapping the row and ticking its checkbox both toggle the same tag.
                            // Membership is tested with contains, so it relies on Tag's equals.
                            // Adding uses list plus, which appends at the end, so the field lists
                            // tags in the order they were picked.
                            config?.tags?.forEach { tag ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Row click flips the current membership. The checkbox
                                            // below instead uses the checked value it is given;
                                            // both lead to the same list.
                                            selectedTags = if (selectedTags.contains(tag)) {
                                                selectedTags - tag
                                            } else {
                                                selectedTags + tag
                                            }
                                        }
                                ) {
                                    Checkbox(
                                        checked = selectedTags.contains(tag),
                                        onCheckedChange = { checked ->
                                            selectedTags = if (checked) selectedTags + tag else selectedTags - tag
                                        }
                                    )
                                    Text(
                                        text = tag.label,
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        style = NzB360Typography.bodySmall.copy(
                                            color = Color.White,
                                            fontSize = 14.tdp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Request As
                Spacer(modifier = Modifier.height(8.dp))
                // Menu for choosing the user the request is made as. It defaults to the original
                // requester via selectedUser.
                ExposedDropdownMenuBox(
                    expanded = showUserMenu,
                    onExpandedChange = { showUserMenu = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Shows "Loading..." only while no user with the requester's id is found in
                    // users. The leading avatar follows whichever user is currently selected.
                    OutlinedTextField(
                        value = selectedUser?.displayName ?: "Loading...",
                        onValueChange = {},
                        modifier = Modifier
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                            .fillMaxWidth(),
                        readOnly = true,
                        label = { Text("Request As") },
                        leadingIcon = {
                            GlideImage(
                                model = selectedUser?.avatar,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 6.dp, bottom = 2.dp)
                                    .height(18.dp),
                                transition = CrossFade,
                                requestBuilderTransform = { it.transform(CircleCrop()) },
                            )
                        },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showUserMenu) },
                        singleLine = true,
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                            focusedContainerColor = NColor.bgColor,
                            unfocusedContainerColor = NColor.bgColor,
                            focusedBorderColor = NColor.overseerrColorVeryBright,
                            focusedLabelColor = NColor.overseerrColorVeryBright,
                        )
                    )
                    ExposedDropdownMenu(
                        expanded = showUserMenu,
                        onDismissRequest = { showUserMenu = false },
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color.Gray),
                    ) {
                        // One item per user, with a circular avatar, bold display name and the
                        // email in normal weight. The same stacked pushStyle technique as the
                        // folder menu is used here.
                        users.forEach { user ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = buildAnnotatedString {
                                            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                            append(user.displayName)
                                            pushStyle(
                                                SpanStyle(
                                                    color = NColor.cardTextColor,
                                                    fontWeight = FontWeight.Normal
                                                )
                                            )
                                            append(" (" + user.email + ")")
                                        },
                                        modifier = Modifier.offset(x = (-10).dp),
                                        style = NzB360Typography.bodySmall.copy(
                                            color = Color.White,
                                            fontSize = 14.tdp
                                        )
                                    )
                                },
                                onClick = {
                                    selectedUser = user
                                    showUserMenu = false
                                    selectedUserId = user.id
                                },
                                leadingIcon = {
                                    GlideImage(
                                        model = user.avatar,
                                        contentDescription = null,
                                        modifier = Modifier.size(18.dp),
                                        transition = CrossFade,
                                        requestBuilderTransform = { it.transform(CircleCrop()) },
                                    )
                                },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Decline and Approve each take half the row width through weight(0.5f).
                Row {
                    // Decline
                    Button(
                        onClick = {
                            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr)) {
                                // When the license check reports the service as locked, only the
                                // upgrade prompt is sent. The sheet stays open and the request is
                                // left untouched.
                                onEvent(Contract.Event.ShowRequiresUpgrade)
                            } else {
                                // Dismisses the sheet first, then sends the decline for the
                                // unedited request. None of the selections are passed.
                                onEvent(Contract.Event.StopEditingRequest)
                                onEvent(Contract.Event.DeclineRequest(request))
                            }
                        },
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(0.5f)
                            .height(52.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NColor.overseerrRed.copy(alpha = 0.7f)
                        ),
                        border = BorderStroke(1.dp, NColor.overseerrRed),
                    ) {
                        Text("Decline")
                    }
                    Spacer(modifier = Modifier.width(4.dp))

                    // Approve
                    Button(
                        onClick = {
                            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr)) {
                                // Same license gate as Decline. This path runs only when
                                // canApprove has enabled the button, which rules out a TV request
                                // with no seasons.
                                onEvent(Contract.Event.ShowRequiresUpgrade)
                            } else {
                                // Movies send null for seasons. TV requests send the selection as
                                // an ascending list; for example, the set {3, 1, 2} becomes [1, 2,
                                // 3].
                                val seasons = if (request.media.mediaType == "tv") {
                                    selectedSeasons.sorted()
                                } else {
                                    null
                                }
                                // Closes the sheet, then sends every current selection in one
                                // event. Values never touched by the effect or the menus go out as
                                // their initial state.
                                onEvent(Contract.Event.StopEditingRequest)
                                onEvent(
                                    Contract.Event.ApproveRequestWithEdits(
                                        request,
                                        selectedProfileId,
                                        selectedRootFolder,
                                        selectedUserId,
                                        selectedTags,
                                        seasons
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(0.5f)
                            .height(52.dp),
                        enabled = canApprove,
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NColor.overseerrGreen.copy(alpha = 0.7f),
                            disabledContainerColor = NColor.overseerrGreen.copy(alpha = 0.2f),
                            disabledContentColor = Color.White.copy(alpha = 0.5f),
                        ),
                        border = BorderStroke(1.dp, NColor.overseerrGreen),
                    ) {
                        // Compares the selection with the number of seasons in the request itself.
                        // For example, keeping 2 of a 4-season request reads "Approve 2 of 4".
                        // Selecting extra unlocked seasons so the count reaches or exceeds 4, or
                        // any movie, reads plain "Approve".
                        val seasonTotal = request.seasons.size
                        Text(
                            text = if (request.media.mediaType == "tv" && selectedSeasons.isNotEmpty() && selectedSeasons.size < seasonTotal) {
                                "Approve ${selectedSeasons.size} of $seasonTotal"
                            } else {
                                "Approve"
                            },
                            style = NzB360Typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Season list of a pending TV request. Seasons that are already available or requested
 * elsewhere (and are not part of this request) are locked.
 */
@Composable
private fun PendingRequestSeasonPicker(
    request: Request,
    selectedSeasons: Set<Int>,
    onSelectionChange: (Set<Int>) -> Unit,
) {
    // Season numbers in this request. They decide the Pending badge and are never locked, even
    // when also available or requested elsewhere.
    val requestedSeasons = remember(request.id, request.seasons) {
        request.seasons.map { it.seasonNumber }.toSet()
    }
    val series = request.media.series
    // Seasons of the series without specials, falling back to the request's own seasons.
    val displaySeasons = remember(series, request.seasons) {
        // Example: series seasons 0, 1, 2, 3 display as 3, 2, 1. If series is null, or nothing is
        // left once season numbers of zero or below are dropped, the request's own seasons are
        // shown, also in descending order.
        series?.seasons
            ?.filter { it.seasonNumber > 0 }
            ?.sortedByDescending { it.seasonNumber }
            ?.takeIf { it.isNotEmpty() }
            ?: request.seasons.sortedByDescending { it.seasonNumber }
    }
    // Seasons covered by other requests of the same quality.
    val otherRequestedSeasons = remember(series, request.id) {
        (series?.mediaInfo?.requests ?: emptyList())
            .filter { it.id != request.id && it.is4k == request.is4k && it.status != 3 }
            .flatMap { it.seasons ?: emptyList() }
            .map { it.seasonNumber }
            .toSet()
    }
    // Seasons already available in the requested quality.
    val availableSeasons = remember(series, request.is4k) {
        (series?.mediaInfo?.seasons ?: emptyList())
            .filter { (if (request.is4k) it.status4k else it.status) == 5 }
            .map { it.seasonNumber }
            .toSet()
    }

    // A season in this request is never locked. Any other season is locked when another request
    // covers it or it is already available. Example: request {2}, other request {1}, available {3}
    // locks 1 and 3 but leaves 2 and an untouched season 4 selectable.
    fun isLocked(seasonNumber: Int): Boolean =
        seasonNumber !in requestedSeasons &&
            (seasonNumber in otherRequestedSeasons || seasonNumber in availableSeasons)

    // Only displayed, unlocked seasons can be bulk-selected. In the example above that is [4, 2]
    // in descending display order.
    val selectableSeasons = displaySeasons.map { it.seasonNumber }.filterNot { isLocked(it) }
    // The header box shows checked only when at least one season is selectable and every
    // selectable one is chosen. With nothing selectable it stays unchecked.
    val allSelected = selectableSeasons.isNotEmpty() && selectedSeasons.containsAll(selectableSeasons)
    // The checkbox colors are shared by the header and every season row. disabledUncheckedColor
    // gives locked rows a muted box.
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = NColor.overseerrColorBright,
        uncheckedColor = Color.Gray,
        checkmarkColor = Color.White,
        disabledUncheckedColor = NColor.cardColor,
    )

    // The clip rounds the corners, so the rectangle background drawn after it appears with 6 dp
    // rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(NColor.bgColor, RectangleShape)
            .padding(vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checking adds every selectable season. Unchecking removes only the selectable ones,
            // so a chosen season that is not displayed stays in the set.
            Checkbox(
                checked = allSelected,
                onCheckedChange = { checked ->
                    onSelectionChange(
                        if (checked) selectedSeasons + selectableSeasons
                        else selectedSeasons - selectableSeasons.toSet()
                    )
                },
                modifier = Modifier.scale(0.8f),
                colors = checkboxColors
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "SEASON",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = NColor.overseerrColorVeryBright,
                    fontSize = 12.tdp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The header column widths, 64 dp for episodes and a 96 dp spacer for the status
            // badge, match the season rows below so the columns line up.
            Text(
                text = "EPISODES",
                modifier = Modifier.width(64.dp),
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodySmall.copy(
                    color = Color.Gray,
                    fontSize = 12.tdp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.width(96.dp))
        }

        // Rows follow displaySeasons order, newest season first.
        displaySeasons.forEach { season ->
            val seasonNumber = season.seasonNumber
            val locked = isLocked(seasonNumber)
            // The order of the cases sets badge priority. A season in this request reads "Pending"
            // even if it is also available or requested elsewhere. Available wins over Requested,
            // and anything else reads "Not Requested".
            val (statusLabel, statusColor) = when {
                seasonNumber in requestedSeasons -> "Pending" to SeerrPendingYellow
                seasonNumber in availableSeasons -> "Available" to NColor.overseerrGreen.copy(alpha = 0.7f)
                seasonNumber in otherRequestedSeasons -> "Requested" to NColor.overseerrColorBright
                else -> "Not Requested" to Color.Gray.copy(alpha = 0.35f)
            }
            // Row click and checkbox are both disabled for locked seasons. Unlocked rows toggle
            // membership, and each change hands a new set to onSelectionChange without mutating
            // the old one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !locked) {
                        onSelectionChange(
                            if (seasonNumber in selectedSeasons) selectedSeasons - seasonNumber
                            else selectedSeasons + seasonNumber
                        )
                    }
                    .padding(horizontal = 12.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = seasonNumber in selectedSeasons,
                    onCheckedChange = { checked ->
                        onSelectionChange(
                            if (checked) selectedSeasons + seasonNumber
                            else selectedSeasons - seasonNumber
                        )
                    },
                    modifier = Modifier.scale(0.8f),
                    enabled = !locked,
                    colors = checkboxColors
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Uses the season's own name unless it is null, empty or "Season 0"; otherwise it
                // builds "Season N" from the number.
                val name = season.name?.takeIf { it.isNotEmpty() && it != "Season 0" } ?: "Season $seasonNumber"
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    style = NzB360Typography.bodyMedium.copy(
                        color = if (locked) Color.Gray else Color.White
                    )
                )
                // Shows a dash when episodeCount is null.
                Text(
                    text = season.episodeCount?.toString() ?: "\u2013",
                    modifier = Modifier.width(64.dp),
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.bodySmall.copy(color = Color.LightGray)
                )
                Box(
                    modifier = Modifier.width(96.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A pill-shaped badge: the clip rounds the colored background drawn after it,
                    // then padding sets the text inside.
                    Text(
                        text = statusLabel,
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(statusColor, RectangleShape)
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        style = NzB360Typography.bodySmall.copy(
                            color = Color.White,
                            fontSize = 11.tdp
                        )
                    )
                }
            }
        }
    }
}
