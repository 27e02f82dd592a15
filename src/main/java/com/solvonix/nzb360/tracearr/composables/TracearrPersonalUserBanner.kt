/*
 * Two Compose banners for the Tracearr module. Each draws a cyan-tinted rounded row with an icon,
 * a title, body text and a close button, and draws nothing when its gate conditions fail. The
 * personal-user banner opens the Tracearr settings screen with an extra that asks for the user
 * picker. Dismissing it clears the in-memory setting and writes false to shared preferences. The
 * sync banner opens a bottom sheet when it can, and leaves dismissal storage to
 * TracearrWatchedTracker. Both keep a remembered local dismissed flag so the row disappears on the
 * same tap, whatever the persisted state does.
 */
package com.solvonix.nzb360.tracearr.composables

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PersonPin
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.getTdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors

/**
 * Dismissible in-app prompt asking the user to link their personal
 * Tracearr user.
 *
 * Shown via `GlobalSettings.TRACEARR_SHOW_PERSONAL_USER_BANNER`, which
 * is set to false once the user taps Dismiss.
 *
 * Dismiss is permanent for this device — there's no "remind me later".
 *
 * Tappable row opens the Tracearr settings screen so users don't have
 * to hunt for where the picker lives.
 */
@Composable
fun TracearrPersonalUserBanner(modifier: Modifier = Modifier) {
    // The remember call comes before every early return, so its slot in the composition stays the
    // same whichever return fires.
    var dismissed by remember { mutableStateOf(false) }
    if (TracearrModuleGate.isLocked()) return
    // The row is hidden if either the global setting is off or this instance was dismissed.
    // Setting the Compose state flag in onClick triggers a recomposition that ends here.
    if (!GlobalSettings.TRACEARR_SHOW_PERSONAL_USER_BANNER || dismissed) return
    // The context is captured during composition so that both click lambdas can use it later to
    // start an activity and reach shared preferences.
    val context = LocalContext.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(TracearrColors.accentCyan.copy(alpha = 0.12f))
            .clickable {
                // Deep-link straight into the Tracearr settings with the
                // user picker auto-opened.
                context.startActivity(
                    Intent(context, PreferencesTracearrView::class.java)
                        .putExtra("openPersonalUserPicker", true)
                )
            }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null contentDescription, because the title text next to
        // it carries the meaning.
        Icon(
            Icons.Outlined.PersonPin,
            contentDescription = null,
            tint = TracearrColors.accentCyan,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column all the width left over. The close button stays pinned
        // at the end, and the long body text wraps instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Make this yours",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = NzB360Typography.bodyMedium.copy(fontSize = getTdp(13))
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "Select your Tracearr user in Settings to see your watched status throughout the app.",
                color = NColor.cardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = getTdp(11), lineHeight = getTdp(14))
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The steps run in this order: the local flag hides the row right away, the in-memory
        // setting keeps later compositions on the false branch, and the preference write under
        // "tracearr_show_personal_user_banner" stores the choice. The edit block with default
        // arguments applies asynchronously rather than committing.
        IconButton(
            onClick = {
                dismissed = true
                // Persist so we never re-prompt on this device.
                GlobalSettings.TRACEARR_SHOW_PERSONAL_USER_BANNER = false
                val prefs = ServerManager.GetCurrentSharedPreferences(context)
                prefs.edit { putBoolean("tracearr_show_personal_user_banner", false) }
            },
            modifier = Modifier.size(28.dp)
        ) {
            Icon(Icons.Outlined.Close, contentDescription = null)
        }
    }
}

/**
 * Banner shown when the watch history scan still needs to run. Tap to
 * open the sync flow; tap Dismiss to hide it.
 */
@Composable
fun TracearrWatchHistorySyncBanner(modifier: Modifier = Modifier) {
    // As in the personal-user banner, the state is remembered before any return so its position in
    // the composition stays stable.
    var dismissed by remember { mutableStateOf(false) }
    if (TracearrModuleGate.isLocked()) return
    if (dismissed) return
    val tracker = TracearrWatchedTracker
    // While syncProgress holds a value or a backfill is running, the banner is hidden so it never
    // offers a sync that is already underway. For example, a non-null progress value returns here
    // even when needsBackfill is true.
    if (tracker.syncProgress.value != null || tracker.isBackfillRunning()) return
    // The banner is shown only when the tracker reports that a backfill is needed and the prompt
    // has not been dismissed before.
    if (!tracker.needsBackfill() || tracker.backfillPromptDismissed) return

    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(TracearrColors.accentCyan.copy(alpha = 0.12f))
            .clickable {
                // The bottom sheet needs supportFragmentManager, so the banner checks whether the
                // composition context is a FragmentActivity. Any other context makes the safe cast
                // yield null and takes the fallback.
                val activity = context as? FragmentActivity
                if (activity != null) {
                    // The bottom sheet is shown under a fixed tag, so the fragment manager can
                    // look it up by that name.
                    TracearrWatchHistorySyncBottomSheetFragment
                        .newInstance()
                        .show(activity.supportFragmentManager, "TracearrWatchHistorySyncBottomSheet")
                } else {
                    // The fallback opens the Tracearr settings screen without the picker extra, so
                    // the user lands there without any automatic action.
                    context.startActivity(Intent(context, PreferencesTracearrView::class.java))
                }
            }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Outlined.Sync,
            contentDescription = null,
            tint = TracearrColors.accentCyan,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Sync your watch history",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = NzB360Typography.bodyMedium.copy(fontSize = getTdp(13))
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "Tap to scan your Tracearr history so watched badges load everywhere.",
                color = NColor.cardTextColorBright,
                style = NzB360Typography.bodySmall.copy(fontSize = getTdp(11), lineHeight = getTdp(14))
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        IconButton(
            onClick = {
                dismissed = true
                TracearrWatchedTracker.setBackfillPromptDismissed(true)
            },
            modifier = Modifier.size(28.dp)
        ) {
            Icon(Icons.Outlined.Close, contentDescription = null)
        }
    }
}
