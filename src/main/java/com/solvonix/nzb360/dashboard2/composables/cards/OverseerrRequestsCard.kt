/*
 * Renders a dashboard card of media requests from the DashboardCardData.OverseerrRequests carried
 * on a DashboardCard. OverseerrRequestsCard reads the card's custom config (autoHide,
 * requestFilter, listOrientation, theme) to decide whether the card shows, what the header says
 * and how items are laid out. It then picks one body: a shimmer placeholder while loading, an
 * enable prompt when the service must be enabled, a horizontal gesture-aware row, or a vertical
 * column. Each request is drawn by the private OverseerrRequest composable, which only forwards
 * approve, decline and tap events to the caller's callbacks. The card keeps no request state of
 * its own, so updated lists must arrive through a new card.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.ConfirmButton
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAware
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale
import com.solvonix.nzb360.dashboard2.data.EditOption

/**
 * Placeholder shown while requests load. Modifier order matters here: the border and background
 * sit inside the 8/6dp outer margin. The shimmerEffect comes after the inner 16/12dp padding, so
 * it applies to the inner area, which the 4dp spacer sizes.
 */
@Composable
fun LoadingOverseerrItem() {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.OverseerrColorVeryBright.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.BgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    ) {
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Draws one request as a 140dp-tall card. isPortrait picks full width or a fixed 280dp; callers
 * pass isVertical here, so the vertical column gets full-width cards and the horizontal row gets
 * 280dp ones. A tap anywhere outside the buttons calls onRequestClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun OverseerrRequest(
    request: OverseerrRequest,
    isPortrait: Boolean,
    onDeclineClick: (OverseerrRequest) -> Unit,
    onApproveClick: (OverseerrRequest) -> Unit,
    onRequestClick: (OverseerrRequest) -> Unit
) {
    // The border uses CardDefaults.shape so its outline follows the card's own corners.
    Card(
        modifier = (if (isPortrait) Modifier.fillMaxWidth() else Modifier.width(280.dp))
            .border(0.5.dp, NColor.OverseerrColorVeryBright.copy(alpha = 0.5f), CardDefaults.shape)
            .clickable { onRequestClick(request) },
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor)
    ) {
        // Children of this Box are layered in order: backdrop, text column, poster, then buttons.
        // Later children draw on top of earlier ones.
        Box(modifier = Modifier.fillMaxWidth().height(140.dp)) {
            // Faded backdrop behind the request details
            GlideImage(
                model = request.bgImage,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
                contentScale = ContentScale.Crop,
                alpha = 0.25f,
                transition = CrossFade,
                requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.ALL) }
            )
            // The title is capped at 130dp so it stays left of the poster. The poster is 106dp
            // high at ratio 0.66, about 70dp wide, and inset 12dp from the right edge.
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
                Text(
                    request.year.toString(),
                    color = NColor.CardTextColorBright,
                    textAlign = TextAlign.Start,
                    style = NzB360Typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    request.title,
                    modifier = Modifier.width(130.dp),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = NzB360Typography.titleSmall
                )
                Row(modifier = Modifier.padding(top = 6.dp)) {
                    // The avatar is fixed at 12dp high; its width follows the loaded image, which
                    // Glide crops to a circle.
                    GlideImage(
                        model = request.requestedBy.avatar,
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = 3.dp).height(12.dp),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(CircleCrop()) }
                    )
                    Text(
                        request.requestedBy.displayName,
                        modifier = Modifier.padding(start = 6.dp),
                        style = NzB360Typography.titleSmall.copy(
                            color = NColor.CardTextColorBright,
                            fontSize = 12.tdp
                        )
                    )
                }
            }
            // FillBounds stretches the poster into the 106dp by about 70dp box. Glide's
            // RoundedCorners(20) takes its radius in pixels of the bitmap, not dp.
            GlideImage(
                model = request.posterImage,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset(x = (-12).dp)
                    .height(106.dp)
                    .aspectRatio(0.66f),
                contentScale = ContentScale.FillBounds,
                transition = CrossFade,
                requestBuilderTransform = {
                    it.diskCacheStrategy(DiskCacheStrategy.ALL).transform(RoundedCorners(20))
                }
            )
            // Only pending requests can be approved or declined
            if (request.status.lowercase() == "pending") {
                // Button sizes, worked through: the row is 160dp wide, and the 12dp start padding
                // leaves 148dp. The 12dp spacer leaves 136dp, and the 0.5/0.5 weights give each
                // button 68dp. The comparison above lowercases status, so "Pending" and "PENDING"
                // both show the buttons.
                Row(
                    modifier = Modifier
                        .width(160.dp)
                        .align(Alignment.BottomStart)
                        .padding(start = 12.dp, bottom = 16.dp)
                ) {
                    // ConfirmButton gets modifier, shape, colors, padding, the action label, a
                    // second "Confirm" label, and finally the action. The y offset nudges the
                    // button down 4dp without changing the row's measured layout.
                    ConfirmButton(
                        Modifier
                            .padding(0.dp)
                            .offset(y = 4.dp)
                            .weight(0.5f)
                            .border(1.dp, NColor.OverseerrRed.copy(alpha = 0.7f), RoundedCornerShape(6.dp))
                            .height(42.dp),
                        RoundedCornerShape(6.dp),
                        ButtonDefaults.buttonColors(containerColor = NColor.OverseerrRed.copy(alpha = 0.7f)),
                        PaddingValues(12.dp),
                        { Text("Decline") },
                        { Text("Confirm") }
                    ) {
                        // Hands the whole request back. The list shown here does not change until
                        // the caller supplies new card data.
                        onDeclineClick(request)
                    }
                    Spacer(Modifier.width(12.dp))
                    ConfirmButton(
                        Modifier
                            .padding(0.dp)
                            .offset(y = 4.dp)
                            .weight(0.5f)
                            .border(1.dp, NColor.OverseerrGreen.copy(alpha = 0.7f), RoundedCornerShape(6.dp))
                            .height(42.dp),
                        RoundedCornerShape(6.dp),
                        ButtonDefaults.buttonColors(containerColor = NColor.OverseerrGreen.copy(alpha = 0.7f)),
                        PaddingValues(12.dp),
                        { Text("Approve") },
                        { Text("Confirm") }
                    ) {
                        onApproveClick(request)
                    }
                }
            }
        }
    }
}

/**
 * Holds no state of its own beyond remembered config reads. If card is null, or its cardData is
 * another type, data is null and the item list is empty.
 */
@Composable
fun OverseerrRequestsCard(
    card: DashboardCard? = null,
    isPortrait: Boolean,
    onHoldSwipeLeft: (Boolean) -> Unit,
    onHoldSwipeRight: (Boolean) -> Unit,
    onEdit: (EditOption) -> Unit,
    onAddNewService: (CardType) -> Unit,
    onApproveClick: (OverseerrRequest) -> Unit,
    onDeclineClick: (OverseerrRequest) -> Unit,
    onRequestClick: (OverseerrRequest) -> Unit,
    onCardClick: (String) -> Unit,
    onHeaderClick: () -> Unit
) {
    val data = card?.cardData as? DashboardCardData.OverseerrRequests

    // With "autoHide" on, an empty card is hidden unless isPortrait is set
    val isVisible = remember(data, isPortrait) {
        // String.toBoolean is true only for "true" in any letter case, so a missing key or any
        // other value leaves autoHide off.
        val autoHide = card?.config?.customConfig?.get("autoHide")?.toBoolean() ?: false
        // The card hides only when all of these hold: autoHide is on, isPortrait is false, data
        // exists, the service is enabled, and items is empty. Null data keeps the card visible.
        // Only data and isPortrait re-run this block; the config is read from card at that moment.
        !(autoHide && !isPortrait && data != null && !data.needsServiceEnabled && data.items.isEmpty())
    }
    val requestFilter = remember(data) {
        // The filter defaults to "pending". It is used only in the header text and passed to
        // onCardClick; items are not filtered here.
        card?.config?.customConfig?.get("requestFilter") ?: "pending"
    }
    val isVertical = remember(data) {
        // Any value other than exactly "vertical", including a missing key, gives the horizontal
        // row.
        card?.config?.customConfig?.get("listOrientation") == "vertical"
    }

    // The bottom padding is applied only while visible, so a hidden card leaves no gap in the
    // dashboard.
    AnimatedContent(
        targetState = isVisible,
        modifier = if (isVisible) Modifier.padding(bottom = 10.dp) else Modifier
    ) { visible ->
        if (visible) {
            val theme = card?.config?.customConfig?.get("theme") ?: "default"
            // The edit mode flag is driven by isPortrait.
            DashCardContainer(
                theme,
                backgroundColor = NColor.OverseerrColorVeryBright.copy(alpha = 0.1f),
                isEditMode = isPortrait,
                onEdit = onEdit
            ) {
                val items = data?.items ?: emptyList()
                // Keyed on the item count and the filter. With filter "pending": 3 items gives "3 Pending
                // Requests", 1 gives "1 Pending Request", 0 gives "No Pending Requests".
                val headerTitle = remember(items.size, requestFilter) {
                    if (items.isNotEmpty()) {
                        items.size.toString() + " " + requestFilter.capitalize(Locale.ROOT) + " Request" +
                            (if (items.size > 1) "s" else "")
                    } else {
                        "No " + requestFilter.capitalize(Locale.ROOT) + " Requests"
                    }
                }
                // The header receives the loading flag, the built title, a fixed subtitle, the
                // logo and a tint. A card tap reports the current requestFilter through
                // onCardClick.
                Dashboard2CardHeader(
                    data?.isLoading ?: false,
                    headerTitle,
                    "From Seerr",
                    null,
                    painterResource(id = R.drawable.overseerr_logo),
                    NColor.TorrentColorSuperLight,
                    { onCardClick(requestFilter) },
                    onHeaderClick
                )
                // The branch order sets priority: loading wins over the enable prompt. When data
                // is null, both flags read false, so the empty list branch is taken.
                AnimatedContent(targetState = data?.isLoading ?: false) { isLoading ->
                    if (isLoading) {
                        LoadingOverseerrItem()
                    } else if (data?.needsServiceEnabled ?: false) {
                        // The !! cannot fail here, because needsServiceEnabled is only true when
                        // data, and therefore card, is non-null.
                        OverseerrServiceDisabledLayout { onAddNewService(card?.type!!) }
                    } else if (!isVertical) {
                        // Hold-swipe callbacks are forwarded to the dashboard. onLoadMore does
                        // nothing, so there is no paging and the row shows exactly the items
                        // given.
                        LazyRowGestureAware(
                            items,
                            onSwipeLeft = onHoldSwipeLeft,
                            onSwipeRight = onHoldSwipeRight,
                            onLoadMore = {}
                        ) { index, _ ->
                            OverseerrRequest(items[index], isVertical, onDeclineClick, onApproveClick, onRequestClick)
                        }
                    } else {
                        // Every item is composed at once rather than lazily, with 8dp between
                        // cards. Each card fills the padded width.
                        Column(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            items.forEach {
                                OverseerrRequest(it, isVertical, onDeclineClick, onApproveClick, onRequestClick)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Prompt shown when the service needs enabling. The card passes a callback that sends its own
 * CardType to onAddNewService.
 */
@Composable
fun OverseerrServiceDisabledLayout(onOverseerrServiceDisabled: () -> Unit) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 22.dp).fillMaxWidth()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                "Enable Seerr to Populate",
                color = NColor.CardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall
            )
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = { onOverseerrServiceDisabled() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.3f),
                    contentColor = Color.White
                )
            ) {
                Text("Enable")
            }
        }
    }
}
