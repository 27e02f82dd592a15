/*
 * Builds the Compose content of the Tracearr watch-history sync bottom sheet, plus a locked screen
 * that only offers unlock or skip. WatchHistorySyncScreen reads live sync state from
 * TracearrWatchedTracker and the chosen personal user from GlobalSettings. It combines them with
 * its own remembered syncStarted flag into one SyncPhase. That phase picks both the animated body
 * and the primary button's label and action. The private composables above it are layout pieces
 * the phases share. Every user action leaves through a callback; the screen's only change to its
 * own state is flipping syncStarted to true before some of those callbacks.
 */
package com.solvonix.nzb360.tracearr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.roundToInt

/**
 * One check-marked line of feature text, used in the PICK_USER and CONFIRM phases.
 */
@Composable
private fun FeaturePoint(text: String) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The Row aligns to the top so the check stays beside the first line when the text wraps,
        // and the 1dp top padding nudges the icon down toward the text's first line.
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = null,
            tint = TracearrColors.watchedGreen,
            modifier = Modifier.size(15.dp).padding(top = 1.dp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            style = nzB360Typography.bodyMedium.copy(lineHeight = 16.tdp),
            color = TracearrColors.textSecondary,
        )
    }
}

/**
 * Card for the personal Tracearr user. A null userName means no user is chosen, and the card then
 * renders muted and is not clickable. A non-null name turns on the cyan tint, the card-wide click
 * and the "Change user" pill, which all call onClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PersonalUserCard(
    userName: String?,
    avatarUrl: String?,
    onClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(16.dp)
    // Selection depends only on the name, so a selected card with a null avatarUrl still renders
    // and falls back to the initial letter.
    val isSelected = userName != null
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(if (isSelected) TracearrColors.accentCyan.copy(0.12f) else Color.White.copy(0.03f))
            .then(if (isSelected) Modifier.clickable { onClick() } else Modifier)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "YOUR USER",
            style = nzB360Typography.bodySmall.copy(fontSize = 10.tdp),
            color = if (isSelected) TracearrColors.accentCyan else TracearrColors.textTertiary,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(TracearrColors.avatarBg),
            contentAlignment = Alignment.Center,
        ) {
            // Plex avatar URLs load directly; anything else goes through Tracearr's image proxy
            val avatarModel: Any? = when {
                avatarUrl == null -> null
                // The check is a plain substring test on the whole URL, not on its host.
                avatarUrl.contains("plex") -> avatarUrl
                else -> ImageHelper.GetTracearrGlideUrl(avatarUrl)
            }
            // Worked example: "user1" gives 'U'. An empty name gives null from firstOrNull, so the
            // box falls through to the generic person icon.
            val initial = userName?.firstOrNull()?.uppercaseChar()
            // The image takes precedence over the initial whenever a model exists, even if loading
            // it fails later.
            if (avatarModel != null) {
                GlideImage(
                    model = avatarModel,
                    contentDescription = userName,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    transition = CrossFade,
                )
            } else if (initial != null) {
                Text(
                    text = initial.toString(),
                    style = nzB360Typography.titleMedium,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
            } else {
                Icon(
                    imageVector = Icons.Rounded.Person,
                    contentDescription = null,
                    tint = TracearrColors.textSecondary,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // This text only shows when userName is null, because the sheet passes null for PICK_USER.
        val name = if (userName != null) {
            userName
        } else {
            "No user selected yet"
        }
        val nameColor = if (isSelected) Color.White else TracearrColors.textSecondary
        Text(
            text = name,
            style = nzB360Typography.bodyLarge,
            color = nameColor,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(3.dp))
        val subtitle =
            if (isSelected) "via Tracearr" else "Optional \u2014 tells your watches from everyone else's"
        Text(
            text = subtitle,
            style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp),
            color = NColor.cardTextColorBright,
        )
        if (isSelected) {
            Spacer(Modifier.height(12.dp))
            // The pill repeats the card's onClick. Being its own clickable inside the clickable
            // card, it handles taps on itself.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(Color.White.copy(0.06f))
                    .border(1.dp, Color.White.copy(0.08f), RoundedCornerShape(999.dp))
                    .clickable { onClick() }
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Rounded.SwapHoriz,
                    contentDescription = null,
                    tint = TracearrColors.accentCyan,
                    modifier = Modifier.size(13.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = "Change user",
                    style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                    color = TracearrColors.accentCyan,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Result view for the DONE phase. The counts triple is read as movies, shows and episodes, in that
 * order.
 */
@Composable
private fun SyncComplete(
    counts: Triple<Int, Int, Int>,
    watchedByOthers: Int,
    summary: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(
                    Brush.radialGradient(
                        listOf(
                            NColor.tracearrColorAccent.copy(0.28f),
                            NColor.tracearrColorAccent.copy(0.1f),
                        )
                    ),
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                tint = NColor.tracearrColorAccent,
                modifier = Modifier.size(30.dp),
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            text = "Watch history synced!",
            style = nzB360Typography.titleMedium,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(9.dp))
        Text(
            text = "Your watched movies and shows are cached on this device, so badges and filters work offline and load instantly.",
            style = nzB360Typography.bodyMedium.copy(lineHeight = 17.tdp),
            color = TracearrColors.textSecondary,
            textAlign = TextAlign.Center,
        )
        // Each stat gets weight(1f), so the three tiles split the row width equally after the 10dp
        // gaps.
        Spacer(Modifier.height(22.dp))
        // Movies / Shows / Episodes count grid
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SyncStat(value = counts.first, label = "MOVIES", modifier = Modifier.weight(1f))
            SyncStat(value = counts.second, label = "SHOWS", modifier = Modifier.weight(1f))
            SyncStat(value = counts.third, label = "EPISODES", modifier = Modifier.weight(1f))
        }
        // The extra line appears only for a positive count; zero or a negative value hides it and
        // its spacer.
        if (watchedByOthers > 0) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = "$watchedByOthers more watched by other people on this server.  Those show an orange badge instead of green.",
                style = nzB360Typography.bodySmall.copy(fontSize = 11.5.tdp, lineHeight = 15.tdp),
                color = TracearrColors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Only the first character is upper-cased, with the locale fixed to ROOT so device
        // language can't change it. For example "synced 3 minutes ago" becomes "Synced 3 minutes
        // ago". An empty summary stays empty.
        Text(
            text = summary.replaceFirstChar { it.titlecase(Locale.ROOT) },
            style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp),
            color = TracearrColors.textTertiary,
        )
    }
}

/**
 * Title and subtitle pair shared by the sheet's phases and the locked screen. centered switches
 * alignment, the gap between the texts (6dp vs 9dp) and the subtitle line height (17 vs 21).
 */
@Composable
private fun SyncHeader(title: String, subtitle: String, centered: Boolean) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        Text(
            text = title,
            style = nzB360Typography.titleMedium,
            color = Color.White,
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        )
        Spacer(Modifier.height(if (centered) 6.dp else 9.dp))
        Text(
            text = subtitle,
            style = nzB360Typography.bodyMedium.copy(lineHeight = if (centered) 17.tdp else 21.tdp),
            color = TracearrColors.textSecondary,
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        )
    }
}

/**
 * Live progress block. Finished forces the bar to full, and paused swaps the status line for a
 * fixed "Paused" message.
 */
@Composable
private fun SyncProgress(
    progress: TracearrWatchedTracker.SyncProgress?,
    finished: Boolean,
    paused: Boolean,
) {
    // The bar and the percent readout both use this animated value, so the number counts up
    // smoothly rather than jumping. A null progress targets 0f.
    val fraction by animateFloatAsState(
        targetValue = if (finished) 1f else progress?.fraction ?: 0f,
        label = "watchSyncProgress",
    )
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LinearProgressIndicator(
                progress = { fraction },
                modifier = Modifier
                    .weight(1f)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = TracearrColors.accentCyan,
                trackColor = TracearrColors.progressTrack,
            )
            Spacer(Modifier.width(12.dp))
            // Big % readout
            Text(
                text = "${(fraction * 100).roundToInt()}%",
                style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(14.dp))
        // Paused is checked first, so an interrupted run never shows "Starting…" even though its
        // progress is null.
        val currentAction = when {
            paused -> "Paused, nothing in progress"
            progress == null -> "Starting\u2026"
            else -> "${progress.label.replaceFirstChar { it.titlecase(Locale.ROOT) }} (${progress.stepsDone} of ${progress.stepsTotal})"
        }
        Text(
            text = currentAction,
            style = nzB360Typography.bodyLarge,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
        )
        // The counters line is skipped entirely while progress is null, such as before the first
        // update or after a run ended.
        if (progress != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = "${progress.rowsScanned} titles scanned \u00b7 ${progress.watchedFound} watched found",
                style = nzB360Typography.bodyMedium.copy(fontSize = 12.5.tdp),
                color = TracearrColors.textSecondary,
            )
        }
    }
}

/**
 * One count tile. The caller's modifier goes first in the chain, so a weight passed in sizes the
 * tile before clipping and padding apply.
 */
@Composable
private fun SyncStat(value: Int, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White.copy(0.03f))
            .border(1.dp, Color.White.copy(0.08f), RoundedCornerShape(14.dp))
            .padding(horizontal = 8.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value.toString(),
            style = nzB360Typography.titleMedium,
            color = NColor.tracearrColorAccent,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(5.dp))
        Text(
            text = label,
            style = nzB360Typography.bodySmall.copy(fontSize = 10.tdp),
            color = TracearrColors.textTertiary,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * [WatchHistorySyncScreen] under the sheet's names: import starts the sync, a forced resync
 * starts it without a personal user, retry re-checks the endpoint, open-settings picks the user.
 * [needsPersonalUser] goes where the screen takes its (unread) unsupported flag. Declared with the
 * flag last so the two overloads differ; callers name every argument.
 */
@Composable
internal fun WatchHistorySyncScreen(
    onImportClick: () -> Unit,
    onForceResyncClick: () -> Unit,
    onRetryClick: () -> Unit,
    onOpenSettingsClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onDismiss: () -> Unit,
    needsPersonalUser: Boolean,
) = WatchHistorySyncScreen(
    unsupported = needsPersonalUser,
    onStartSync = onImportClick,
    onSkipUser = onForceResyncClick,
    onCheckAgain = onRetryClick,
    onPickUser = onOpenSettingsClick,
    onNotNow = onNotNowClick,
    onDismiss = onDismiss,
)

/**
 * Main sheet body. Its phase is recomputed on every recomposition from tracker reads and
 * syncStarted, and recompositions come from the delegated state reads below or from syncStarted
 * changing.
 */
@Composable
internal fun WatchHistorySyncScreen(
    unsupported: Boolean,
    onStartSync: () -> Unit,
    onSkipUser: () -> Unit,
    onCheckAgain: () -> Unit,
    onPickUser: () -> Unit,
    onNotNow: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Local alias only; the object is also referenced by its full name further down.
    val tracker = TracearrWatchedTracker
    val syncProgress by tracker.syncProgress
    // Seeded from whether a backfill is already running, so reopening the sheet mid-run lands in
    // SYNCING instead of the confirm step. remember keeps the first value; later changes come only
    // from the button handlers.
    var syncStarted by remember { mutableStateOf(tracker.isBackfillRunning()) }
    // A run that was started from this sheet and is no longer running
    val runEnded = syncStarted && syncProgress == null && !tracker.isBackfillRunning()
    val completed = runEnded && !tracker.needsBackfill()
    val interrupted = runEnded && !completed
    val endpointUnsupported by tracker.endpointUnsupported
    // Null settings become empty strings, so the blank checks below treat missing and empty alike.
    val personalUserId = GlobalSettings.TRACEARR_PERSONAL_USER_ID ?: ""
    val personalUserName = GlobalSettings.TRACEARR_PERSONAL_USER_NAME ?: ""
    // Whether a user is picked is judged from the stored name, not the ID.
    val noUserPicked = personalUserName.isBlank()
    val needsBackfill = tracker.needsBackfill()

    var avatarUrl by remember { mutableStateOf<String?>(null) }
    // Keyed on the user ID, so picking a different user cancels any running fetch and starts a new
    // one.
    LaunchedEffect(personalUserId) {
        // Cleared first so the previous user's avatar never shows under a new user. A blank ID
        // leaves it null, and the card falls back to the initial.
        avatarUrl = null
        if (personalUserId.isNotBlank()) {
            // The network fetch runs on the IO dispatcher; the assignment back to state happens in
            // the effect's own coroutine context.
            avatarUrl = withContext(Dispatchers.IO) {
                TracearrWatchedTracker.fetchUserAvatarUrl(personalUserId)
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(NColor.cardColor),
    ) {
        // Scrollable with wrapped height, so tall content scrolls inside the sheet. The
        // navigation-bar padding keeps the buttons clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                BottomSheetHandle(Modifier)
            }
            // Order matters. UNSUPPORTED wins only before any start or after a run ended, so an
            // active run keeps showing SYNCING. completed comes before interrupted, and both come
            // before SYNCING because they require syncStarted too. noUserPicked is tested before
            // !needsBackfill, so a user with nothing left to backfill but no user chosen still
            // sees PICK_USER.
            val phase = when {
                endpointUnsupported && (!syncStarted || runEnded) -> SyncPhase.UNSUPPORTED
                completed -> SyncPhase.DONE
                interrupted -> SyncPhase.INTERRUPTED
                syncStarted -> SyncPhase.SYNCING
                noUserPicked -> SyncPhase.PICK_USER
                !needsBackfill -> SyncPhase.DONE
                else -> SyncPhase.CONFIRM
            }
            AnimatedContent(
                targetState = phase,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = {
                    (fadeIn(tween(220, delayMillis = 60)) + slideInVertically(tween(240)) { it / 10 }) togetherWith
                        fadeOut(tween(130))
                },
                label = "syncSheetPhase",
            ) { targetPhase ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    when (targetPhase) {
                        SyncPhase.DONE -> {
                            // These tracker totals are read directly on each composition of DONE,
                            // not through state.
                            SyncComplete(
                                counts = TracearrWatchedTracker.watchedCounts(),
                                watchedByOthers = TracearrWatchedTracker.watchedByOthersCount(),
                                summary = TracearrWatchedTracker.lastSyncSummary(),
                            )
                        }

                        SyncPhase.UNSUPPORTED -> {
                            Box(
                                modifier = Modifier
                                    .padding(top = 14.dp, bottom = 4.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .size(46.dp)
                                    .background(TracearrColors.transcodeYellow.copy(0.14f), CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.SystemUpdate,
                                    contentDescription = null,
                                    tint = TracearrColors.transcodeYellow,
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                            SyncHeader(
                                title = "Tracearr needs an update",
                                subtitle = "Watch tracking uses a new endpoint of Tracearr's API that your server doesn't have yet. Update Tracearr to the latest version (or anything above 2.3.x+) and nzb360 will turn watch tracking on by itself the next time it starts.",
                                centered = true,
                            )
                        }

                        // Both phases share one layout. INTERRUPTED only changes the texts and
                        // passes paused.
                        SyncPhase.SYNCING, SyncPhase.INTERRUPTED -> {
                            val title = if (targetPhase == SyncPhase.INTERRUPTED) {
                                "Sync interrupted"
                            } else {
                                "Syncing watch history\u2026"
                            }
                            val subtitle = if (targetPhase == SyncPhase.INTERRUPTED) {
                                "The last sync did not finish correctly.  Try syncing again... and hope for the best!"
                            } else {
                                "This runs in the background, so you can close this and keep using nzb360. Watched badges fill in as it goes."
                            }
                            SyncHeader(title = title, subtitle = subtitle, centered = false)
                            Spacer(Modifier.height(22.dp))
                            // In INTERRUPTED, syncProgress is always null because runEnded
                            // requires it. The block therefore shows 0%, the paused message and no
                            // counters line.
                            SyncProgress(syncProgress, false, paused = targetPhase == SyncPhase.INTERRUPTED)
                        }

                        SyncPhase.PICK_USER, SyncPhase.CONFIRM -> {
                            Box(
                                modifier = Modifier
                                    .padding(top = 14.dp, bottom = 4.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .size(46.dp)
                                    .background(TracearrColors.watchedGreen.copy(0.14f), CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Rounded.History,
                                    contentDescription = null,
                                    tint = TracearrColors.watchedGreen,
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                            SyncHeader(
                                title = "Sync your watch history",
                                subtitle = if (targetPhase == SyncPhase.PICK_USER)
                                    "Pick which Tracearr user is you and watched status splits into green for yours and orange for everyone else's.  Or skip, and everything watched shows orange."
                                else
                                    "Show watched status throughout Dashboard, Radarr, and Sonarr.  Items will show green for what you've watched, orange for what everyone else has.",
                                centered = true,
                            )
                            Spacer(Modifier.height(20.dp))
                            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                                // The name and avatar are passed only in CONFIRM, which is reached
                                // only when the stored name is not blank. PICK_USER passes nulls,
                                // so the card renders unselected.
                                PersonalUserCard(
                                    if (targetPhase == SyncPhase.CONFIRM) personalUserName else null,
                                    if (targetPhase == SyncPhase.CONFIRM) avatarUrl else null,
                                    onPickUser,
                                )
                                Spacer(Modifier.height(16.dp))
                                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                    FeaturePoint("nzb360 will sync with Tracearr to keep your watched status up-to-date.")
                                    FeaturePoint("Filter your Radarr and Sonarr libraries by unwatched, watched by you, or watched by anyone.")
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Button(
                    onClick = {
                        when (phase) {
                            SyncPhase.DONE -> onDismiss()
                            // Setting syncStarted first matters. If the endpoint is still
                            // unsupported afterward, runEnded keeps the sheet in UNSUPPORTED.
                            // Otherwise, with no run active, the sheet moves to DONE or
                            // INTERRUPTED depending on needsBackfill().
                            SyncPhase.UNSUPPORTED -> {
                                syncStarted = true
                                onCheckAgain()
                            }
                            SyncPhase.SYNCING -> onDismiss()
                            // No flag change is needed here, because INTERRUPTED already implies
                            // syncStarted is true.
                            SyncPhase.INTERRUPTED -> onStartSync()
                            SyncPhase.PICK_USER -> onPickUser()
                            SyncPhase.CONFIRM -> {
                                // Setting syncStarted before the callback is what moves the sheet
                                // to SYNCING. If no run ends up active, the phase logic resolves
                                // to DONE or INTERRUPTED instead.
                                syncStarted = true
                                onStartSync()
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NColor.tracearrColor,
                        contentColor = Color(0xFF04220F),
                    ),
                ) {
                    val buttonLabel = when (phase) {
                        SyncPhase.DONE -> "Done"
                        SyncPhase.UNSUPPORTED -> "Check again"
                        SyncPhase.SYNCING -> "Run in background"
                        SyncPhase.INTERRUPTED -> "Resume sync"
                        SyncPhase.PICK_USER -> "Choose your user"
                        SyncPhase.CONFIRM -> "Confirm & sync"
                    }
                    // The label cross-fades whenever the phase changes the text.
                    AnimatedContent(
                        targetState = buttonLabel,
                        transitionSpec = { fadeIn(tween(170)) togetherWith fadeOut(tween(110)) },
                        label = "syncSheetButtonLabel",
                    ) { label ->
                        Text(text = label)
                    }
                }
                // At most one of the three secondary buttons is visible in any phase. DONE,
                // SYNCING and INTERRUPTED show none.
                AnimatedVisibility(visible = phase == SyncPhase.PICK_USER) {
                    // Skipping starts the sync without a personal user. Setting syncStarted first
                    // moves the sheet into SYNCING, just as Confirm does.
                    TextButton(
                        onClick = {
                            syncStarted = true
                            onSkipUser()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = "Skip")
                    }
                }
                AnimatedVisibility(visible = phase == SyncPhase.UNSUPPORTED) {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = "Close")
                    }
                }
                AnimatedVisibility(visible = phase == SyncPhase.CONFIRM) {
                    TextButton(
                        onClick = onNotNow,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = "Not now")
                    }
                }
            }
        }
    }
}

/**
 * Gate screen with the same sheet frame as the sync screen: an unlock button and a "Not now" skip,
 * each wired straight to its callback.
 */
@Composable
internal fun WatchTrackingLockedScreen(onUnlock: () -> Unit, onSkip: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(NColor.cardColor),
    ) {
        // This column centers its children, so the icon box needs no align modifier, unlike in the
        // sync screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                BottomSheetHandle(Modifier)
            }
            Box(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 4.dp)
                    .size(46.dp)
                    .background(NColor.tracearrColorAccent.copy(0.14f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Lock,
                    contentDescription = null,
                    tint = NColor.tracearrColorAccent,
                    modifier = Modifier.size(22.dp),
                )
            }
            SyncHeader(
                title = "Watch tracking is part of Tracearr",
                subtitle = "Unlock the Tracearr module to see your watched status across Dashboard, Radarr, and Sonarr and to sync your watch history.",
                centered = true,
            )
            Spacer(Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            ) {
                Button(
                    onClick = onUnlock,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NColor.tracearrColor,
                        contentColor = Color(0xFF04220F),
                    ),
                ) {
                    Text(text = "Unlock")
                }
                TextButton(
                    onClick = onSkip,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = "Not now")
                }
            }
        }
    }
}
