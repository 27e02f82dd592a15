package com.solvonix.nzb360.downloaderfragmenthost

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.customFontFamily

/*
 * The Kotlin form of EnableDownloadersEmptyStateKt.java (same layout, colours and texts): the
 * downloader pane's empty state when no download client is enabled.
 */

private val PaneBg = Color((-62166202750861312L).toULong())
private val OverlayCard = Color((-59056736622870528L).toULong())
private val GhostCard = Color((-59622997996077056L).toULong())
private val GhostBar = Color((-55665786928234496L).toULong())
private val TextPrimary = Color((-6499307721064448L).toULong())
private val TextBody = Color((-21191175364935680L).toULong())
private val ButtonText = Color((-68364252875849728L).toULong())

// Height fractions of the bars in the ghost speed graph.
private val ghostSpeedBars = listOf(0.3f, 0.55f, 0.4f, 0.75f, 0.6f, 0.9f, 0.5f, 0.7f)

// Each ghost row: title width, progress fraction (0 hides the progress bar), subtitle width.
private val ghostQueueRows = listOf(
    Triple(0.78f, 0.64f, 0.4f),
    Triple(0.62f, 0.28f, 0.34f),
    Triple(0.7f, 0.08f, 0.46f),
    Triple(0.56f, 0f, 0.38f),
    Triple(0.74f, 0f, 0.42f),
)

/**
 * A faded ghost queue in the background and the enable card pinned at the bottom; [onEnableClick]
 * runs only when the card's button is pressed.
 */
@Composable
fun EnableDownloadersEmptyState(onEnableClick: () -> Unit) {
    Box(Modifier.fillMaxSize().clipToBounds()) {
        // The ghost queue comes first so the gradient and the card paint over it.
        GhostQueue(Modifier.fillMaxSize().padding(start = 22.dp, top = 28.dp, end = 22.dp).alpha(0.35f))
        // Fades the ghost rows out over the bottom 55%, where the card sits.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.55f)
                .background(Brush.verticalGradient(listOf(Color.Transparent, PaneBg.copy(alpha = 0.92f)))),
        )
        EnableCard(onEnableClick, Modifier.align(Alignment.BottomCenter).padding(start = 14.dp, end = 14.dp, bottom = 28.dp))
    }
}

/** The call to action: the three downloader icons, a heading, the body text and the enable button. */
@Composable
private fun EnableCard(onEnableClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .background(OverlayCard, RoundedCornerShape(24.dp))
            .padding(start = 22.dp, top = 24.dp, end = 22.dp, bottom = 22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.sab2_64), "SABnzbd", Modifier.size(36.dp))
            Image(painterResource(R.drawable.nzbget_icon), "NZBGet", Modifier.size(36.dp))
            Image(painterResource(R.drawable.torrent_icon), "Torrents", Modifier.size(36.dp))
        }
        Spacer(Modifier.height(14.dp))
        Text(
            "Your downloads,\none swipe away",
            style = TextStyle(color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Normal, fontFamily = customFontFamily, textAlign = TextAlign.Center, lineHeight = 26.sp),
        )
        Spacer(Modifier.height(14.dp))
        Text(
            "Enable SABnzbd, NZBGet or a torrent client and its live queue shows up right here, from any screen.",
            style = TextStyle(color = TextBody, fontSize = 14.sp, fontFamily = customFontFamily, textAlign = TextAlign.Center, lineHeight = 20.sp),
        )
        Spacer(Modifier.height(18.dp))
        Button(
            onClick = onEnableClick,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColor, contentColor = ButtonText),
        ) {
            Text("Enable a client", style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = customFontFamily))
        }
    }
}

/** A pill of the given size with fully round ends. */
@Composable
private fun GhostPill(width: Dp, height: Dp) {
    Box(Modifier.size(width, height).background(GhostBar, RoundedCornerShape(height / 2)))
}

/** A static imitation of a download queue: a header, a speed graph and five ghost rows. */
@Composable
private fun GhostQueue(modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            GhostPill(110.dp, 16.dp)
            GhostPill(64.dp, 26.dp)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(84.dp)
                .background(GhostCard, RoundedCornerShape(16.dp))
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            for (bar in ghostSpeedBars) {
                Box(Modifier.weight(1f).fillMaxHeight(bar).background(GhostBar, RoundedCornerShape(3.dp)))
            }
        }
        for ((title, progress, subtitle) in ghostQueueRows) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(GhostCard, RoundedCornerShape(16.dp))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Box(Modifier.fillMaxWidth(title).height(12.dp).background(GhostBar, RoundedCornerShape(6.dp)))
                Box(Modifier.fillMaxWidth().height(6.dp).background(GhostBar, RoundedCornerShape(3.dp))) {
                    if (progress > 0f) {
                        Box(Modifier.fillMaxWidth(progress).height(6.dp).background(NColor.SABnzbd_Color, RoundedCornerShape(3.dp)))
                    }
                }
                Box(Modifier.fillMaxWidth(subtitle).height(10.dp).background(GhostBar, RoundedCornerShape(5.dp)))
            }
        }
    }
}

/** The enable click of the empty state's preview: a preview has no downloaders to enable. */
fun runPreviewEmptyLambda(): Unit = Unit

/**
 * Restart body of [GhostQueue] for its composable slot (unnamed.ComposableSlotLambda kind 2):
 * composes the ghost queue again with the captured modifier and the caller's changed flags.
 */
fun runGhostQueueRestart(modifier: Modifier, changed: Int, composer: androidx.compose.runtime.Composer, changedObj: Int?): Any {
    val body: @Composable () -> Unit = { GhostQueue(modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(composer, unnamed.ChangedFlags.updateChangedFlags(changed or 1))
    return Unit
}
