/*
 * Shows one media request in a full-height modal bottom sheet: a faded backdrop, the poster, title
 * and year, a bordered table of requester, seasons, quality profile and root folder, and action
 * buttons. The request and an optional server config come in as parameters. Every user action
 * leaves only as a Contract.Event passed to onEvent, so closing the sheet and deleting are handled
 * by the caller. Local Compose state holds the resolved quality-profile name and the delete-file
 * checkbox, and the Delete button reads that checkbox when it is clicked.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * The event callback is the only output. Dismissal sends StopViewingRequest, the View button sends
 * ViewInArr with the request's media, and Delete sends StopViewingRequest and then DeleteRequest.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun ViewRequestBottomSheet(request: Request, serverConfig: ServerConfig?, onEvent: (Contract.Event) -> Unit) {
    // Starts as a loading label and is replaced by the LaunchedEffect below once it runs after the
    // first composition, so the label is visible for at least one frame.
    var qualityProfile by remember { mutableStateOf("Loading...") }
    // Remembered without a key, so it keeps the folder read from the first request this sheet was
    // composed with.
    val rootFolder by remember { mutableStateOf(request.rootFolder) }
    // The checkbox choice stays false until the user ticks it. It is read only when Delete is
    // clicked.
    var deleteFileSelected by remember { mutableStateOf(false) }

    // True only when the media has an external service id and the matching service is enabled. A
    // movie with an id and RADARR_ENABLED gives true. A tv item with a null id gives false
    // whatever the settings are.
    val isArrInstanceEnabled = request.media.externalServiceId != null &&
            ((request.media.mediaType == "movie" && GlobalSettings.RADARR_ENABLED) ||
                    (request.media.mediaType == "tv" && GlobalSettings.NZBDRONE_ENABLED))

    // Keyed on serverConfig, so the name is looked up again each time a new config arrives. A null
    // config, or no profile whose id equals request.profileId, yields "Unknown".
    LaunchedEffect(serverConfig) {
        qualityProfile = serverConfig?.profiles?.firstOrNull { it.id == request.profileId }?.name ?: "Unknown"
    }

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onEvent(Contract.Event.StopViewingRequest) },
        sheetState = sheetState,
        containerColor = colorResource(R.color.newCardColor)
    ) {
        // The Box stacks its children in order: the backdrop image, the gradient over it, and the
        // content column on top.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Built from request.media.backdropPath at original size. The image is cropped to
            // 300dp high and drawn at 20% alpha so the text laid over it stays readable.
            GlideImage(
                model = "https://image.tmdb.org/t/p/original${request.media.backdropPath}",
                contentDescription = null,
                modifier = Modifier.height(300.dp),
                contentScale = ContentScale.Crop,
                alpha = 0.2f,
                transition = CrossFade
            )

            // Fades the backdrop into the sheet color at its top and bottom edges
            Box(
                modifier = Modifier
                    .height(300.dp)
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

            // SpaceBetween spreads the header, the detail table and the buttons over the column's
            // height.
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Header row, with the poster on the left and the title and year on the right.
                Row {
                    // Shows the blank_movie drawable while loading. The corners are rounded twice,
                    // by Glide's RoundedCorners(8) on the bitmap and by the 8dp clip in Compose,
                    // and the poster is nudged 12dp upward.
                    GlideImage(
                        model = "https://image.tmdb.org/t/p/w300${request.media.posterPath}",
                        contentDescription = null,
                        modifier = Modifier
                            .width(66.dp)
                            .offset(y = (-12).dp)
                            .align(Alignment.CenterVertically)
                            .clip(RoundedCornerShape(8.dp)),
                        loading = placeholder(R.drawable.blank_movie),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(RoundedCorners(8)) }
                    )
                    // Keeps the poster apart from the title text.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title Text has 8dp padding on all sides, and the year uses only a start
                    // padding of 8dp, so the two stay left-aligned with each other.
                    Column {
                        Text(
                            text = request.media.title,
                            modifier = Modifier.fillMaxWidth().padding(8.dp),
                            color = Color.White,
                            style = NzB360Typography.titleLarge.copy(fontSize = 20.tdp)
                        )
                        Text(
                            text = request.media.year,
                            modifier = Modifier.padding(start = 8.dp, top = 0.dp),
                            style = NzB360Typography.titleSmall.copy(
                                color = colorResource(R.color.newCardTextColorBright),
                                fontSize = 16.tdp
                            )
                        )
                    }
                }

                // Stacks the detail rows into one bordered table. Only the first row rounds its
                // top corners and only the last row rounds its bottom corners, so together they
                // read as a single card. The lower rows are offset up by 1 or 2dp so their borders
                // meet the row above.
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                NColor.CardTextColor.copy(alpha = 0.5f),
                                RoundedCornerShape(7.dp, 7.dp, 0.dp, 0.dp)
                            )
                            .background(NColor.CardColor.copy(alpha = 0.7f), RectangleShape)
                            .padding(10.dp)
                    ) {
                        // The static label sits 1dp lower to line up with the avatar and the name
                        // beside it.
                        Text(
                            "Requested By: ",
                            modifier = Modifier.offset(y = 1.dp),
                            style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 15.tdp)
                        )
                        // The avatar model is whatever requestedBy?.avatar holds, which may be
                        // null. It is cropped to a circle and sized to a 14dp height.
                        GlideImage(
                            model = request.requestedBy?.avatar,
                            contentDescription = null,
                            modifier = Modifier.offset(y = 1.dp).padding(start = 6.dp).height(14.dp),
                            transition = CrossFade,
                            requestBuilderTransform = { it.transform(CircleCrop()) }
                        )
                        // Falls back to "Unknown" when requestedBy or its displayName is null.
                        Text(
                            request.requestedBy?.displayName ?: "Unknown",
                            modifier = Modifier.padding(start = 6.dp, top = 2.dp),
                            style = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 15.tdp)
                        )
                    }

                    // Shown only when the request lists at least one season, which normally means
                    // TV. A movie request with an empty list skips the row entirely.
                    if (request.seasons.size > 0) {
                        // Same border and background as the other middle rows, so it fits between
                        // the requester and quality rows.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = (-1).dp)
                                .border(1.dp, NColor.CardTextColor.copy(alpha = 0.5f), RectangleShape)
                                .background(NColor.CardColor.copy(alpha = 0.7f))
                                .padding(11.dp)
                        ) {
                            // Label for the season chips that follow.
                            Text(
                                "Seasons: ",
                                modifier = Modifier.offset(y = 1.dp),
                                style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 15.tdp)
                            )
                            // The LazyRow scrolls horizontally, so a long list of seasons stays on
                            // one line instead of wrapping.
                            LazyRow(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp)) {
                                // Each season becomes a round chip showing its number, with outer
                                // padding between chips and inner padding inside the circle.
                                // Seasons 1, 2 and 3 give three chips in list order.
                                items(request.seasons) { season ->
                                    Text(
                                        text = season.seasonNumber.toString(),
                                        modifier = Modifier
                                            .padding(horizontal = 4.dp)
                                            .background(NColor.OverseerrColorBright, CircleShape)
                                            .padding(horizontal = 7.dp, vertical = 2.dp),
                                        style = NzB360Typography.bodySmall.copy(
                                            color = colorResource(R.color.white),
                                            fontSize = 12.tdp
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Shows the profile name resolved above, which stays "Loading..." until the
                    // effect has run.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = (-1).dp)
                            .border(1.dp, NColor.CardTextColor.copy(alpha = 0.5f), RectangleShape)
                            .background(NColor.CardColor.copy(alpha = 0.7f))
                            .padding(11.dp)
                    ) {
                        // Label text only; the value comes from the qualityProfile state.
                        Text(
                            "Quality: ",
                            style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 15.tdp)
                        )
                        // Recomposes whenever the LaunchedEffect assigns a new name.
                        Text(
                            qualityProfile,
                            style = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 15.tdp)
                        )
                    }

                    // Last table row, so it rounds its bottom corners and is offset up 2dp to
                    // close the table.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = (-2).dp)
                            .border(
                                1.dp,
                                NColor.CardTextColor.copy(alpha = 0.5f),
                                RoundedCornerShape(0.dp, 0.dp, 7.dp, 7.dp)
                            )
                            .background(NColor.CardColor.copy(alpha = 0.7f))
                            .padding(11.dp)
                    ) {
                        // Label for the root folder value.
                        Text(
                            "Root Folder: ",
                            style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 15.tdp)
                        )
                        // A null root folder on the request is shown as "Unknown".
                        Text(
                            rootFolder ?: "Unknown",
                            style = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 15.tdp)
                        )
                    }
                }

                // Small gap between the table and the checkbox or buttons below it.
                Spacer(modifier = Modifier.height(6.dp))

                // The delete-file option appears only when a linked and enabled service exists.
                // Otherwise deleteFileSelected stays false and DeleteRequest carries false.
                if (isArrInstanceEnabled) {
                    // Clicking anywhere on the row toggles the flag, and the Checkbox's own
                    // callback sets it directly. Both write the same state, so the row and the box
                    // never disagree.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { deleteFileSelected = !deleteFileSelected },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checked colour uses OverseerrRed, the same red as the Delete button.
                        Checkbox(
                            checked = deleteFileSelected,
                            onCheckedChange = { deleteFileSelected = it },
                            colors = CheckboxDefaults.colors(checkedColor = NColor.OverseerrRed)
                        )
                        // Because the row only shows for "movie" or "tv", the final else is
                        // reached only for tv with friendly names on. For example, a tv request
                        // with GENERAL_USE_FRIENDLY_SERVICE_NAMES true skips the first three
                        // branches and reads "Also delete file in TV Shows". A movie request with
                        // the setting off reads "Also delete file in Radarr".
                        Text(
                            text = if (request.media.mediaType == "movie" && !GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES) {
                                "Also delete file in Radarr"
                            } else if (request.media.mediaType == "tv" && !GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES) {
                                "Also delete file in Sonarr"
                            } else if (request.media.mediaType == "movie") {
                                "Also delete file in Movies"
                            } else {
                                "Also delete file in TV Shows"
                            },
                            style = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 14.tdp)
                        )
                    }
                }

                // Every button uses weight(1f), so when a View button is present the two share the
                // width equally. Without one, Delete fills the row.
                Row(modifier = Modifier.padding(vertical = 16.dp)) {
                    // Repeats the movie half of isArrInstanceEnabled so that the movie and tv
                    // cases can each get their own label.
                    if (request.media.externalServiceId != null && request.media.mediaType == "movie" && GlobalSettings.RADARR_ENABLED) {
                        // Sends the media object for the caller to open in the linked service.
                        Button(
                            onClick = { onEvent(Contract.Event.ViewInArr(request.media)) },
                            modifier = Modifier.padding(vertical = 12.dp).height(52.dp).weight(1f),
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.BgColor.copy(alpha = 0.7f)),
                            border = BorderStroke(1.dp, NColor.CardTextColor)
                        ) {
                            // Unlike the checkbox text, this label ignores the friendly-names
                            // setting.
                            Text("View in Radarr")
                        }
                        // The 12dp gap is added only when a View button precedes Delete.
                        Spacer(modifier = Modifier.width(12.dp))
                    } else if (request.media.externalServiceId != null && request.media.mediaType == "tv" && GlobalSettings.NZBDRONE_ENABLED) {
                        // Styled the same as the movie button, differing only in its label.
                        Button(
                            onClick = { onEvent(Contract.Event.ViewInArr(request.media)) },
                            modifier = Modifier.padding(vertical = 12.dp).height(52.dp).weight(1f),
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.BgColor.copy(alpha = 0.7f)),
                            border = BorderStroke(1.dp, NColor.CardTextColor)
                        ) {
                            // This label also ignores the friendly-names setting.
                            Text("View in Sonarr")
                        }
                        // Same gap as in the movie branch, separating this button from Delete.
                        Spacer(modifier = Modifier.width(12.dp))
                    }

                    // Shown for every request. It closes the sheet first, then sends DeleteRequest
                    // with the checkbox value read at click time.
                    Button(
                        onClick = {
                            onEvent(Contract.Event.StopViewingRequest)
                            onEvent(Contract.Event.DeleteRequest(request, deleteFileSelected))
                        },
                        modifier = Modifier.padding(vertical = 12.dp).height(52.dp).weight(1f),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.OverseerrRed.copy(alpha = 0.7f)),
                        border = BorderStroke(1.dp, NColor.OverseerrRed)
                    ) {
                        // No confirmation step; one tap sends both events.
                        Text("Delete")
                    }
                }
            }
        }
    }
}
