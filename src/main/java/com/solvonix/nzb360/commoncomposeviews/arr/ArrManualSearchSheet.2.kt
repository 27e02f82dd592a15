package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * Placeholder shaped like a release row while results load: two title bars at 85% and 55% width,
 * then four stat bars. Every bar is painted with the one brush passed in, so they all share its
 * colours and any motion it carries.
 */
@Composable
private fun ArrReleaseRowSkeleton(
    brush: Brush,
) {
    // Clip comes before background so the fill takes the rounded corners, and padding comes last
    // so it insets the bars without shrinking the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(NColor.bgColor)
            .padding(12.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush),
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush),
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
        }
    }
}

/**
 * The old content fades out in 150 ms while the new content fades in over 220 ms, so the outgoing
 * side is gone before the incoming one is fully shown.
 */
private fun AnimatedContentTransitionScope<Boolean>.releaseRowDetailsTransition(): ContentTransform =
    fadeIn(tween(220)) togetherWith fadeOut(tween(150))

// Expanded rows wrap their stats over several lines; collapsed rows keep them on one line.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArrReleaseRowDetailsContent(
    ui: ArrReleaseUi,
    approved: Boolean,
    expandedChipLabel: String?,
    trailingText: String,
    trailingTextColor: Color,
    qualityColor: Color,
    outlinedChipColor: Color,
    collapsedChipLabel: String?,
    isExpanded: Boolean,
) {
    if (isExpanded) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Inside FlowRow each child sets its own vertical alignment, because there is no
            // row-wide setting as in the collapsed Row below.
            ArrReleaseStatusIcon(ui.rejected, approved, Modifier.align(Alignment.CenterVertically))
            // With no quality name the chip is skipped but the following bullet stays, so the
            // bullet sits right after the status icon.
            ui.qualityName?.let { qualityName ->
                ArrDetailStatChip(
                    qualityName,
                    qualityColor,
                    9.tdp,
                    7.dp,
                    2.dp,
                    Modifier.align(Alignment.CenterVertically),
                )
            }
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            // includeFontPadding = false trims the extra font padding, and the 0.75 dp downward
            // offset lines the text up with the chips; the same pair is used on every text in both
            // layouts.
            Text(
                text = Helpers.GetStringSizeFromBytes(ui.size),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            // Age gets a "d" suffix, so 12 shows as "12d".
            Text(
                text = "${ui.age}d",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // When the label is null, the separator is dropped along with the chip so no bullet is
            // left dangling.
            if (expandedChipLabel != null) {
                ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
                ArrOutlinedStatChip(
                    expandedChipLabel,
                    outlinedChipColor,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            Text(
                text = trailingText,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = trailingTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    } else {
        // Everything stays on one line here, so overflow is taken up by the weighted trailing text
        // at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrReleaseStatusIcon(ui.rejected, approved)
            ui.qualityName?.let { qualityName ->
                ArrDetailStatChip(qualityName, qualityColor, 9.tdp, 7.dp, 2.dp)
            }
            ArrBulletSeparator()
            Text(
                text = Helpers.GetStringSizeFromBytes(ui.size),
                modifier = Modifier.offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            ArrBulletSeparator()
            Text(
                text = "${ui.age}d",
                modifier = Modifier.offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The collapsed layout reads its own label, which may differ from or be null
            // independently of the expanded one.
            if (collapsedChipLabel != null) {
                ArrBulletSeparator()
                ArrOutlinedStatChip(collapsedChipLabel, outlinedChipColor)
            }
            ArrBulletSeparator()
            // weight(1f) gives the trailing text only the width left over, so it ellipsizes
            // instead of pushing earlier items out. Being last, it is the only item that shrinks.
            Text(
                text = trailingText,
                modifier = Modifier
                    .weight(1f)
                    .offset(y = 0.75.dp),
                color = trailingTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

@Composable
private fun ArrReleaseRowCustomFormats(
    ui: ArrReleaseUi,
    chipColor: Color,
) {
    // One chip per name in list order, emitted straight into the caller's layout with no
    // separators. An empty list draws nothing.
    ui.customFormatNames.forEach { name ->
        ArrOutlinedStatChip(name, chipColor, 11.tdp, 10.dp, 3.dp)
    }
}

/**
 * Exactly one callback runs. When flag is set, the release's protocol goes to onProtocol and
 * onGrab is not called.
 */
private fun releaseRowGrabAction(
    flag: Boolean,
    onProtocol: (String) -> Unit,
    ui: ArrReleaseUi,
    onGrab: () -> Unit,
) {
    if (flag) {
        onProtocol(ui.protocol)
    } else {
        onGrab()
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun ArrReleaseRowGrabButton(
    state: ArrGrabButtonState,
    loadingColor: Color,
) {
    // Incoming content waits 90 ms, which is exactly how long the outgoing content takes to fade
    // and shrink to 0.7. The two never overlap, and a full change takes 310 ms.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), initialScale = 0.7f)) togetherWith
                (fadeOut(tween(90)) + scaleOut(tween(90), targetScale = 0.7f))
        },
        label = "arrGrabButtonContent",
    ) { targetState ->
        when (targetState) {
            ArrGrabButtonState.Sending -> {
                LoadingIndicator(
                    modifier = Modifier.size(32.dp),
                    color = loadingColor,
                    polygons = remember { listOf(MaterialShapes.Cookie9Sided) },
                )
            }
            // Sent and Idle share a layout, icon plus label, and differ only in the icon and text.
            ArrGrabButtonState.Sent -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Grabbed",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = 13.tdp),
                    )
                }
            }
            ArrGrabButtonState.Idle -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Download,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Download",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = 13.tdp),
                    )
                }
            }
        }
    }
}
