/*
 * Shows a paywall dialog for one locked module and sends the user to the upgrade center to buy it.
 * onCreate reads the target module and an All Access flag from the launching Intent. It first
 * checks whether a stored PRO flag needs migrating, and if so it hands off to a migration screen
 * instead. Otherwise it composes CustomDialog, which takes its title, icon and header colours from
 * moduleBranding and draws each purchase option with UpgradeShortcutRow. Every action starts
 * UpgradeCenter, with different extras. Dismissing the dialog finishes the activity, and onResume
 * finishes it once ActivitiesBridge.moduleUnlocked is true.
 */
package com.solvonix.nzb360

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NZB360LicenseHelper.Service
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView
import unnamed.BadgeVectors
import unnamed.IconVectors

class GoProView : ComponentActivity() {
    /**
     * Taken from the "requiresAA" Intent extra in onCreate, defaulting to false. It is passed to
     * CustomDialog as isAllAccessRequired, which swaps the module-specific dialog for the All
     * Access variant.
     */
    var requiresAA: Boolean = false

    /**
     * Holds the visual identity of one module. name goes into the dialog texts and the lifetime
     * row label, and icon into the header and the lifetime row. accent and deep are the two ends
     * of the header gradient. deep defaults to accent, so entries that give one colour get a
     * single-hue header that varies only by alpha.
     */
    private data class ModuleBranding(val name: String, val icon: Int, val accent: Color, val deep: Color = accent)

    /**
     * The when has no else branch, so each Service constant needs its own entry here. Adding a
     * constant without one stops this expression from compiling. Prowlarr and Search map to
     * identical branding, so both show "Search" in the dialog.
     */
    private fun moduleBranding(service: Service): ModuleBranding = when (service) {
        Service.Dashboard -> ModuleBranding("Dashboard 2", R.drawable.view_dashboard, NColor.nzb360GreenColor, NColor.nzb360GreenColorDark)
        Service.SABnzbd -> ModuleBranding("SABnzbd", R.drawable.sab2_64, NColor.SABnzbd_Color)
        Service.NZBget -> ModuleBranding("NZBget", R.drawable.nzbget_icon, NColor.sonarrColor, NColor.nzb360GreenColorDark)
        Service.Torrents -> ModuleBranding("Torrents", R.drawable.torrent_icon, NColor.torrentColorLight, NColor.torrentColor)
        Service.Radarr -> ModuleBranding("Radarr", R.drawable.radarr_logo, NColor.radarrColor)
        Service.Sonarr -> ModuleBranding("Sonarr", R.drawable.nzbdrone_icon, NColor.sonarrColor)
        Service.Lidarr -> ModuleBranding("Lidarr", R.drawable.lidarr_logo, NColor.lidarrColorAccent, NColor.lidarrColor)
        Service.Readarr -> ModuleBranding("Chaptarr", R.drawable.readarr_icon, NColor.readarrColorAccent, NColor.readarrColor)
        Service.Prowlarr -> ModuleBranding("Search", R.drawable.search_icon, NColor.searchColorLight, NColor.searchColor)
        Service.Tautulli -> ModuleBranding("Tautulli", R.drawable.tautulli_icon, NColor.sonarrColor, NColor.nzb360GreenColorDark)
        Service.Overseerr -> ModuleBranding("Overseerr", R.drawable.overseerr_logo, NColor.overseerrColorVeryBright, NColor.overseerrColor)
        Service.Unraid -> ModuleBranding("Unraid", R.drawable.unraid_icon, NColor.unraidColorAccent, NColor.unraidColor)
        Service.Tracearr -> ModuleBranding("Tracearr", R.drawable.tracearr_logo, NColor.tracearrColorAccent, NColor.tracearrColor)
        Service.Search -> ModuleBranding("Search", R.drawable.search_icon, NColor.searchColorLight, NColor.searchColor)
        Service.Bazarr -> ModuleBranding("Bazarr", R.drawable.bazarr_logo, NColor.sonarrColor, NColor.nzb360GreenColorDark)
        Service.WebInterfaces -> ModuleBranding("Web Interfaces", R.drawable.web, NColor.sonarrColor, NColor.nzb360GreenColorDark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Must be read before setContent below, because the composed dialog captures its value at
        // that point.
        requiresAA = intent.getBooleanExtra("requiresAA", false)

        // The migration check runs before anything is composed. When it passes, no dialog is ever
        // drawn and the activity closes straight after starting ProMigrationView. The return keeps
        // the rest of onCreate from running on a finishing activity.
        val requiresMigrationToPRO = determineIfPROMigrationRequired()
        if (requiresMigrationToPRO) {
            startActivity(Intent(applicationContext, ProMigrationView::class.java))
            finish()
            return
        }

        // Resolves the "service" extra by its exact constant name. For example, "Radarr" gives
        // Service.Radarr. A missing extra becomes "", and valueOf throws IllegalArgumentException
        // for that, for wrong case such as "radarr", or for any unknown name, so all of those fall
        // back to Dashboard.
        var targetService: Service = Service.Dashboard
        try {
            val serviceName = intent.getStringExtra("service") ?: ""
            targetService = Service.valueOf(serviceName)
        } catch (e: IllegalArgumentException) {
            targetService = Service.Dashboard
        }

        // Copies the var into a val so that the setContent lambda closes over a fixed value rather
        // than a mutable local.
        val currentService = targetService

        // showDialog is always true here. onDismiss finishes the whole activity, so a back press,
        // an outside tap or Close all leave the screen. The restore callback opens UpgradeCenter
        // with the RestorePurchases extra set.
        setContent {
            CustomDialog(
                true,
                currentService,
                requiresAA,
                { finish() },
                {
                    startActivity(
                        Intent(applicationContext, UpgradeCenter::class.java)
                            .apply { putExtra("RestorePurchases", true) }
                    )
                }
            )
        }
    }

    /**
     * Runs on the first resume after onCreate and again each time the user returns, for example
     * from UpgradeCenter. If the bridge flag is true, the paywall closes itself instead of showing
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (ActivitiesBridge.moduleUnlocked)
            finish()
    }

    /**
     * True only when the stored PRO flag is set and the license helper has no user id. Either a
     * false flag or a non-null id means no migration.
     */
    private fun determineIfPROMigrationRequired(): Boolean =
        GlobalSettings.LICENSING_STORED_ISPRO &&
                NZB360LicenseHelper.getUserId() == null

    @Composable
    fun CustomDialog(
        showDialog: Boolean,
        currentService: Service,
        isAllAccessRequired: Boolean = false,
        onDismiss: () -> Unit,
        onRestorePurchases: () -> Unit,
    ) {
        // With false nothing is composed, not even the Dialog window.
        if (!showDialog) return
        val branding = moduleBranding(currentService)
        Dialog(onDismissRequest = onDismiss) {
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = NColor.cardColor,
                tonalElevation = 8.dp,
                border = BorderStroke(2.dp, Brush.linearGradient(listOf(NColor.sonarrColor, NColor.traktColor)))
            ) {
                Column {
                    // Header tinted with the module's colours, the icon hangs half below it
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(branding.accent.copy(alpha = 0.45f), branding.deep.copy(alpha = 0.55f))
                                )
                            )
                    ) {
                        // The 72dp icon box sits at the header's bottom centre, shifted down 36dp,
                        // so exactly half of it overlaps the body below. Because the offset does
                        // not change layout size, the body column further down uses a 48dp top
                        // padding: 36dp to clear the overhang plus a 12dp gap.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .offset(y = 36.dp)
                                .size(72.dp)
                        ) {
                            // In the All Access case, the module icon is replaced by the gradient
                            // All Access glyph on a card-coloured circle. The module badge is left
                            // out as well.
                            if (isAllAccessRequired) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(CircleShape)
                                        .background(NColor.cardColor),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AllAccessIcon(size = 44.dp)
                                }
                            } else {
                                Image(
                                    painter = painterResource(branding.icon),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                                // A 26dp card-coloured circle pinned to the icon's bottom-end
                                // corner, pushed 2dp right and 2dp up. It holds a 15dp badge
                                // glyph, leaving a ring of card colour around it.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .offset(2.dp, (-2).dp)
                                        .size(26.dp)
                                        .clip(CircleShape)
                                        .background(NColor.cardColor),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = BadgeVectors.moduleBadgeVector(),
                                        contentDescription = null,
                                        modifier = Modifier.size(15.dp),
                                        tint = NColor.cardTextColorBright
                                    )
                                }
                            }
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 48.dp, end = 20.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title and the body text both switch on the same flag. The
                        // non-All-Access wording names the module through branding.name.
                        Text(
                            text = if (isAllAccessRequired) "All Access Build" else "Unlock ${branding.name}",
                            textAlign = TextAlign.Center,
                            style = nzB360Typography.titleLarge
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = if (isAllAccessRequired) "This build needs an All Access subscription. Once it goes to production, everyone will be able to use it." else "This feature of ${branding.name} requires it to be unlocked. Unlock it on its own, or unlock everything with All Access.",
                            modifier = Modifier.fillMaxWidth(),
                            color = NColor.cardTextColorBright,
                            textAlign = TextAlign.Center,
                            style = nzB360Typography.bodyMedium.copy(lineHeight = 18.tdp)
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // The All Access row always appears. The divider and the lifetime row
                        // below are added only for the module-specific variant.
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // Opens UpgradeCenter with no extras, the same Intent as the View
                            // Upgrade Center button below.
                            UpgradeShortcutRow(
                                primaryLabel = "All Access",
                                secondaryLabel = "Subscription \u00b7 Unlocks everything",
                                onClick = { startActivity(Intent(applicationContext, UpgradeCenter::class.java)) },
                                icon = { AllAccessIcon(size = 26.dp) }
                            )
                            if (!isAllAccessRequired) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The two dividers have equal weight, so they split the width
                                    // left over by the spacers and "OR" evenly, which keeps the
                                    // label centred.
                                    HorizontalDivider(modifier = Modifier.weight(1f), color = NColor.cardColorBright)
                                    Spacer(modifier = Modifier.width(16.dp))
                                    Text(
                                        text = "OR",
                                        color = NColor.cardTextColorBright,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Spacer(modifier = Modifier.width(16.dp))
                                    HorizontalDivider(modifier = Modifier.weight(1f), color = NColor.cardColorBright)
                                }
                                UpgradeShortcutRow(
                                    primaryLabel = branding.name,
                                    secondaryLabel = "Lifetime unlock - no subscription",
                                    onClick = {
                                        // Prowlarr is offered in the upgrade center as part of Search
                                        val target = if (currentService == Service.Prowlarr) Service.Search else currentService
                                        startActivity(
                                            Intent(applicationContext, UpgradeCenter::class.java)
                                                .apply {
                                                    // scrollToLifetimeUnlocks asks the upgrade center to
                                                    // scroll to the lifetime unlocks, and
                                                    // preselectService passes the enum constant's name
                                                    // as a string. For example, Sonarr sends "Sonarr",
                                                    // while Prowlarr is remapped above and sends
                                                    // "Search".
                                                    putExtra("scrollToLifetimeUnlocks", true)
                                                    putExtra("preselectService", target.name)
                                                }
                                        )
                                    },
                                    icon = {
                                        Image(
                                            painter = painterResource(branding.icon),
                                            contentDescription = null,
                                            modifier = Modifier.size(26.dp)
                                        )
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // This is the generic entry point. Unlike the lifetime row, it passes no
                        // scroll or preselect extras.
                        Button(
                            onClick = { startActivity(Intent(applicationContext, UpgradeCenter::class.java)) },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColorDark)
                        ) {
                            Text(text = "View Upgrade Center")
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)
                        ) {
                            // Uses the callback supplied by the activity, which adds the
                            // RestorePurchases extra. Close reuses onDismiss, so it finishes the
                            // activity just like dismissing the Dialog does.
                            TextButton(onClick = onRestorePurchases) {
                                Text(text = "Restore Purchases")
                            }
                            TextButton(onClick = onDismiss) {
                                Text(text = "Close")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the All Access vector in white, then paints a two-colour gradient over it, so the
     * glyph shows the gradient in place of a flat tint. Used at 44dp in the header and at 26dp in
     * the shortcut row.
     */
    @Composable
    private fun AllAccessIcon(size: Dp) {
        Icon(
            imageVector = IconVectors.allAccessVector(),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                // Offscreen layer so the gradient below only paints over the icon's pixels
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // drawContent must come first. SrcAtop draws the gradient only where the
                    // destination already has alpha, so the icon's own pixels act as the mask.
                    // Drawing the rect first would leave no glyph for it to land on.
                    onDrawWithContent {
                        drawContent()
                        drawRect(
                            brush = Brush.linearGradient(listOf(NColor.sonarrColor, NColor.traktColor)),
                            blendMode = BlendMode.SrcAtop
                        )
                    }
                },
            tint = Color.White
        )
    }

    /**
     * A 60dp tappable card with a leading icon slot, two stacked labels and a trailing vector. The
     * caller supplies the icon composable and the click action.
     */
    @Composable
    private fun UpgradeShortcutRow(primaryLabel: String, secondaryLabel: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
        // The clip comes before background and clickable, so both the fill and the press ripple
        // follow the 12dp rounded corners. The padding comes after clickable, so the padded edges
        // still count as part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(NColor.bgColor)
                .clickable(onClick = onClick)
                .padding(start = 14.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            // Weight 1f lets the label column take all width not used by the icon, the trailing
            // vector and the 12dp gaps. That pins the trailing vector to the end edge whatever the
            // label lengths.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = primaryLabel, color = Color.White, style = nzB360Typography.bodyMedium)
                Spacer(modifier = Modifier.height(3.dp))
                Text(text = secondaryLabel, color = NColor.cardTextColorBright, style = MaterialTheme.typography.bodySmall)
            }
            Icon(
                imageVector = IconVectors.trailingVector(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = NColor.cardTextColor
            )
        }
    }
}
