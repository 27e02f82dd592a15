/*
 * Hosts a Compose screen that explains how a PRO license migrates to lifetime unlocks and starts
 * that migration. The activity's view model supplies a `Contract.UIState`, and
 * `PROMigrationScreen` renders it. Every user action goes back to the view model as a
 * `Contract.Event` through `setEvent`, so the screen itself holds no migration state. Flags in the
 * state decide whether the Google account picker or the "not found" dialog is shown. Dismissing a
 * notification sends `FinishActivity`. The rest of the screen is static explanatory content, and
 * only the FAQ cards keep local UI state, namely their own expanded flag.
 */
package com.solvonix.nzb360.upgradecenter.screens

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.AutoFixHigh
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.material.icons.outlined.Celebration
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Power
import androidx.compose.material.icons.outlined.QuestionAnswer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.R
import com.solvonix.nzb360.SendFeedback
import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialog
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.Position
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.upgradecenter.screens.promigration.Contract
import com.solvonix.nzb360.upgradecenter.screens.promigration.ProMigrationViewModel
import kotlinx.coroutines.launch

class ProMigrationView : ComponentActivity() {

    /**
     * Obtained through the `viewModels` delegate, so it is scoped to this activity and the same
     * instance survives configuration changes such as rotation.
     */
    val viewModel by viewModels<ProMigrationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, which is why the screen later subtracts from
        // and works with the scaffold's top padding instead of relying on the window to inset it.
        enableEdgeToEdge()

        setContent {
            val context = LocalContext.current
            // This is null when the composition's context is not an `Activity`, and the `if` below
            // skips the bar colours in that case.
            val window = (context as? Activity)?.window
            val view = LocalView.current
            // Transparent status bar, themed navigation bar and light system bar icons
            SideEffect {
                // `SideEffect` runs after every successful recomposition, so these window settings
                // are reapplied each time the screen recomposes, not just once.
                if (window != null) {
                    window.statusBarColor = Color.Transparent.toArgb()
                    window.navigationBarColor = NColor.bgColor.toArgb()
                }
                WindowCompat.setDecorFitsSystemWindows(window!!, false)
                val insetsController = WindowInsetsControllerCompat(window, view)
                // A false value asks for light-coloured bar icons, which suits the dark,
                // transparent bars over the themed background.
                insetsController.isAppearanceLightStatusBars = false
                insetsController.isAppearanceLightNavigationBars = false
            }
            // Passing `setEvent` as a method reference means every button, dialog and notification
            // callback in the tree reaches the view model through one entry point.
            PROMigrationScreen(
                state = viewModel.viewState.value,
                onEvent = viewModel::setEvent,
            )
        }

        lifecycleScope.launch {
            viewModel.parentEvent.collect { }
        }
    }

    /**
     * Stateless apart from the FAQ cards: every dialog and message shown here is decided by fields
     * of `state`. Both parameters have defaults, so it can be composed with an empty `UIState` and
     * a no-op handler.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PROMigrationScreen(
        state: Contract.UIState = Contract.UIState(),
        onEvent: (event: Contract.Event) -> Unit = {},
    ) {
        // Handed unchanged to `Nzb360Notification` below, which decides how an empty or absent
        // item is shown.
        val snackData = state.notificationItem
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = "Migration")
                    },
                    navigationIcon = {
                        IconButton(onClick = { onEvent(Contract.Event.GoBack) }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back"
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            },
            bottomBar = {},
            containerColor = Color.Transparent,
        ) { paddingValues ->
            val backgroundBrush = Brush.verticalGradient(
                listOf(
                    NColor.nzb360GreenColor.copy(alpha = 0.2f),
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                )
            )
            // The background brush has four evenly spaced stops at 0, 1/3, 2/3 and 1. The green
            // tint therefore fades to transparent over the top third of the box and stays clear
            // below. The whole column scrolls inside this box.
            Box(
                modifier = Modifier
                    .background(backgroundBrush)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The first spacer is the scaffold's top padding minus 34dp. For example, a top
                // padding of 88dp gives a 54dp spacer, so the title sits 34dp higher than the app
                // bar would normally allow.
                Column(modifier = Modifier) {
                    // Pulls the content up under the top bar
                    Spacer(modifier = Modifier.height(paddingValues.calculateTopPadding() - 34.dp))
                    Title()
                    Spacer(modifier = Modifier.height(12.dp))
                    // Only opens the account picker through `ShowAccountPicker`. The actual
                    // license lookup starts later, when the picker reports a chosen account as
                    // `AccountChosen`.
                    Button(
                        onClick = { onEvent(Contract.Event.ShowAccountPicker) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NColor.nzb360GreenColor.copy(alpha = 0.6f)
                        ),
                    ) {
                        Text("Migrate PRO license")
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        thickness = 1.dp,
                        color = Color.White.copy(alpha = 0.2f)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    ThankYouBox()
                    Spacer(modifier = Modifier.height(24.dp))
                    MigrationSummary()
                    Spacer(modifier = Modifier.height(24.dp))
                    // The FAQ's `onBack` callback is wired to `ContactSupport`, so the button at
                    // the bottom of the FAQ goes through the view model rather than starting an
                    // activity here.
                    FAQSection(
                        onBack = { onEvent(Contract.Event.ContactSupport) }
                    )

                    Spacer(modifier = Modifier.height(48.dp))
                }
            }

            // Emitted after the scrolling `Box` inside the scaffold content, so the notification
            // draws on top of the page content.
            val notificationBgColor = colorResource(id = R.color.newBGColor)
            // Its gradient has seven stops at sixths of the height. It stays fully opaque down to
            // one third, then is 0.9 alpha at one half, 0.8 at two thirds, 0.7 at five sixths, and
            // transparent at the bottom edge. Dismissing any notification sends `FinishActivity`,
            // whatever message it carried.
            Nzb360Notification(
                data = snackData,
                position = Position.TOP,
                backgroundBrush = Brush.verticalGradient(
                    listOf(
                        notificationBgColor,
                        notificationBgColor,
                        notificationBgColor,
                        notificationBgColor.copy(alpha = 0.9f),
                        notificationBgColor.copy(alpha = 0.8f),
                        notificationBgColor.copy(alpha = 0.7f),
                        Color.Transparent,
                    )
                ),
                maxOffsetY = 90.dp,
                hiddenOffsetY = 280.dp,
                duration = 2200L,
                onDismiss = { onEvent(Contract.Event.FinishActivity) }
            )
            // The picker stays in the composition while `showAccountPicker` is true. Choosing an
            // account forwards only its `name` as `AccountChosen`, and cancelling sends
            // `HideAccountPicker`. Clearing the flag is left to the view model.
            if (state.showAccountPicker) {
                GoogleAccountPickerDialog(
                    { account: Account -> onEvent(Contract.Event.AccountChosen(account.name)) },
                    { onEvent(Contract.Event.HideAccountPicker) },
                    "Migrate PRO license",
                    "Select the Google account that was associated with your PRO license.\n\nIf you need help, please contact support.",
                    false,
                )
            }
            // "Try again" sends `ShowAccountPicker`, and dismissing sends `HideProNotFound`. The
            // dialog remains visible for as long as the view model keeps `showProNotFound` set.
            if (state.showProNotFound) {
                ProNotFoundDialog(
                    onConfirm = { onEvent(Contract.Event.ShowAccountPicker) },
                    onDismiss = { onEvent(Contract.Event.HideProNotFound) },
                )
            }
        }
    }

    /**
     * "Contact support" here starts `SendFeedback` directly with an `Intent` from the
     * composition's context, instead of emitting `ContactSupport` as the FAQ button does. It does
     * not dismiss the dialog, so the dialog is still showing when the user returns.
     */
    @Composable
    fun ProNotFoundDialog(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) { Text(text = "Try again") }
            },
            dismissButton = {
                TextButton(onClick = {
                    val intent = Intent(context, SendFeedback::class.java)
                    context.startActivity(intent)
                }) { Text(text = "Contact support") }
            },
            title = {
                Text(text = "PRO license not found")
            },
            text = {
                Text(text = "No PRO license was found.")
            }
        )
    }

    /**
     * Purely static content with no parameters or state. The experimental-layout opt-in is needed
     * for the two `FlowRow` grids.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun MigrationSummary() {
        // Modifier order matters here. The outer 12dp padding is applied before the border, so the
        // border is inset from the screen edge. The 24dp padding applied after the border then
        // insets the card's content inside that border.
        Card(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            Column(verticalArrangement = Arrangement.Center) {
                Spacer(modifier = Modifier.height(24.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Outlined.AutoFixHigh,
                        contentDescription = null,
                        tint = Color.White
                    )
                    Text(
                        "Your Migration Summary",
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 8.dp)
                            .offset(y = 1.dp),
                        color = Color.White,
                        style = NzB360Typography.titleSmall,
                    )
                }
                // The horizontal padding is explicitly zero, so this text lines up with the icon
                // row above it, and `tdp` sets the line height in the app's own text unit.
                Text(
                    text = "Your PRO license has been converted into lifetime unlocks, giving you a major discount on nzb360.",
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 3.dp),
                    color = NColor.cardTextColorBright,
                    style = NzB360Typography.bodyMedium.copy(lineHeight = 18.tdp)
                )

                Spacer(modifier = Modifier.height(24.dp))
                // Inner card listing the service integrations that become lifetime unlocks,
                // followed by a centred note about future updates.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = NColor.TMDBColor.copy(alpha = 0.2f)),
                ) {
                    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "Lifetime unlocks",
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = NColor.nzb360GreenColor,
                            style = NzB360Typography.titleMedium
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // With at most two items per row and `SpaceBetween`, the twelve 120dp-wide
                        // items form six rows. The first item of each row sits at the left edge
                        // and the second at the right.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            maxItemsInEachRow = 2,
                        ) {
                            CardItem("SABnzbd", R.drawable.sab2_64)
                            CardItem("NZBget", R.drawable.nzbget_icon)
                            CardItem("Torrents", R.drawable.torrent_icon)
                            CardItem("Sonarr", R.drawable.nzbdrone_icon)
                            CardItem("Radarr", R.drawable.radarr_logo)
                            CardItem("Lidarr", R.drawable.lidarr_logo)
                            CardItem("Chaptarr", R.drawable.readarr_icon)
                            CardItem("Bazarr", R.drawable.bazarr_logo)
                            CardItem("Overseerr", R.drawable.overseerr_logo)
                            CardItem("Tautulli", R.drawable.tautulli_icon)
                            CardItem("Web Interface", R.drawable.web)
                            CardItem("Search", R.drawable.search_icon)
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // `align(CenterHorizontally)` works because a `Card`'s content is a column
                    // scope. `wrapContentWidth` keeps this pill only as wide as its text, up to
                    // the 24dp side padding.
                    Card(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 24.dp)
                            .wrapContentWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = NColor.nzb360GreenColor.copy(alpha = 0.2f)
                        ),
                    ) {
                        Text(
                            text = "Includes all future updates for these services",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            color = NColor.nzb360GreenColor,
                            style = NzB360Typography.bodyMedium
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Second inner card, with the same layout as the service card but tinted with the
                // light torrent colour, for non-service benefits.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = NColor.torrentColorSuperLight.copy(alpha = 0.2f)
                    ),
                ) {
                    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "Other migrated benefits",
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = NColor.torrentColorSuperLight,
                            style = NzB360Typography.titleMedium
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Four items with at most two per row give two rows. These items use the
                        // vector-icon path of `CardItem` rather than drawable resources.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            maxItemsInEachRow = 2,
                        ) {
                            CardItem("Backup / Restore", icon = Icons.Outlined.Backup)
                            CardItem("Notifications", icon = Icons.Outlined.Notifications)
                            CardItem("Wake on Lan", icon = Icons.Outlined.Power)
                            CardItem("Feature Bounties", icon = Icons.Outlined.Celebration)
                        }
                    }
                }
            }
        }
    }

    /**
     * A static thank-you card. `Brush.linearGradient` with no explicit start or end runs from the
     * top-left corner to the bottom-right, fading the green from 0.3 to 0.1 alpha.
     */
    @Composable
    fun ThankYouBox() {
        val gradientColors = listOf(
            NColor.nzb360GreenColor.copy(alpha = .3f), // Start color
            NColor.nzb360GreenColor.copy(alpha = .2f),
            NColor.nzb360GreenColor.copy(alpha = .1f), // End color
        )
        val brush = Brush.linearGradient(colors = gradientColors)

        // The background is applied before the inner padding, so the gradient fills the padded
        // area too, and the card's own container stays transparent so it does not cover the
        // gradient.
        Card(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            // The card's modifier pads only the start, end and bottom, so this spacer supplies the
            // 24dp top gap.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Thank you for your support!",
                color = Color.White,
                style = NzB360Typography.titleSmall
            )
        }
    }

    /**
     * Each entry in `faqItems` pairs a question with its answer, and the list order is the order
     * the cards appear on screen. `onBack` is run only by the "Contact support" button at the
     * bottom.
     */
    @Composable
    fun FAQSection(
        onBack: () -> Unit
    ) {
        val faqItems = listOf(
            "Why is PRO going away?" to "PRO licenses were released 13 years ago when nzb360 only had one service integrated.  Over the past 13 years, the development effort for nzb360 has grown to an unsustainable pace with one-time PRO upgrades.  This new system is designed to keep development for nzb360 ongoing indefinitely.",
        "I thought PRO was lifetime?" to "It is! Your PRO license has been converted into lifetime unlocks for all services that were developed in the PRO era. Dashboard 2 is the only exception, and was announced at launch it would be a paid upgrade for all users due to its complexity once it was out of Beta.",
        "Will I receive all future upgrades to my lifetime unlock services?" to "Yes, any module with a lifetime unlock will receive all future updates for that service.",
        "Do I have to purchase new service integrations in the future?" to "Only if you use the service and want to benefit from the unlocked features set of that service.  If you do not use the service, there is no need to purchase anything extra or unlock it.",
        "Why isn't Dashboard 2 included?" to "As shared during Dashboard 2\u2019s launch and reiterated at the bottom of Dashboard 2, a one-time unlock is required for all users to unlock customizations due to the substantial effort involved in its development and ongoing maintenance.",
        "Do I have to subscribe to anything?" to "No.  While a new All Access subscription option has been added, it is not required to continue using your services the way you have been with PRO (with the exception of DB2).",
        )

        // Same modifier pattern as the summary card: outer padding, then a border in Sonarr
        // colour, then a top-down gradient fading from 0.2 alpha to transparent, then inner
        // padding for the content.
        Card(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .border(1.dp, NColor.sonarrColor.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                .background(
                    brush = Brush.verticalGradient(
                        listOf(NColor.sonarrColor.copy(alpha = 0.2f), Color.Transparent)
                    ),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        ) {
            Column(verticalArrangement = Arrangement.Center) {
                Spacer(modifier = Modifier.height(24.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Outlined.QuestionAnswer,
                        contentDescription = null,
                        tint = Color.White
                    )
                    Text(
                        "Migration FAQs",
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 8.dp)
                            .offset(y = 1.dp),
                        color = Color.White,
                        style = NzB360Typography.titleSmall,
                    )
                }
                Text(
                    "Answers to common migration questions.",
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    color = NColor.cardTextColorBright,
                    style = NzB360Typography.bodyMedium.copy(lineHeight = 18.tdp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Every question and answer pair in `faqItems` becomes its own collapsible card,
                // in list order.
                FAQSubsection("About Lifetime Unlocks", faqItems)

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    "Still have questions?",
                    color = NColor.nzb360GreenColor,
                    style = NzB360Typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Fills the card's width and simply invokes `onBack`. Which event that produces
                // depends on the caller, and in this screen it is `ContactSupport`.
                Button(
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColorDark),
                ) {
                    Text("Contact support")
                }
            }
        }
    }

    /**
     * The badge and heading share one centred row above a centred explanatory paragraph.
     */
    @Composable
    fun Title() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.pro_badge_new),
                    contentDescription = null,
                    modifier = Modifier.size(72.dp),
                )
                Text(
                    "Migration",
                    style = NzB360Typography.titleLarge.copy(color = Color.White, fontSize = 28.tdp)
                )
            }
            // The -8dp offset only shifts where the paragraph is drawn, not its measured position.
            // It pulls the text visually closer to the heading row while the column's 24dp bottom
            // padding is still measured from the unshifted layout.
            Text(
                text = "nzb360 is transitioning to a new revenue model that is designed to help sustain long-term development and support.\n\nDon't worry, your PRO license converts to lifetime unlocks.",
                modifier = Modifier.offset(y = (-8).dp),
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodyMedium.copy(
                    color = Color.White.copy(alpha = 0.7f),
                    lineHeight = 18.tdp
                )
            )
        }

    }

    /**
     * Emits one `ExpandableFAQCard` per pair, each followed by an 8dp spacer, including after the
     * last. An empty list emits nothing.
     */
    @Composable
    fun FAQSubsection(
        title: String,
        sections: List<Pair<String, String>>
    ) {
        // Destructures each `Pair` into its first value, the question, and its second value, the
        // answer.
        sections.forEach { (question, answer) ->
            ExpandableFAQCard(question, answer)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Both parameters are shown directly as text, the first as the always-visible heading and the
     * second as the body revealed on expansion.
     */
    @Composable
    fun ExpandableFAQCard(
        questionResourceId: String,
        answerResourceId: String,
    ) {
        // Each card keeps its own flag, starting collapsed. Because it uses `remember` rather than
        // `rememberSaveable`, every card collapses again when the activity is recreated.
        var isExpanded by remember { mutableStateOf(false) }

        // `animateContentSize` animates the height change when the answer appears or disappears.
        // Tapping anywhere on the card toggles the flag, so there is no separate expand button.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .clickable { isExpanded = !isExpanded },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = NColor.sonarrColor.copy(alpha = 0.2f),
                contentColor = Color.White
            )
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // `weight(1f)` lets the question take all the width left over in the row,
                    // keeping the arrow pinned to the right edge even for long questions that
                    // wrap.
                    Text(
                        text = questionResourceId,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = NzB360Typography.bodyLarge
                    )
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = if (isExpanded) "Collapse" else "Expand"
                    )
                }
                // The divider and answer are composed only while expanded, and not just hidden, so
                // a collapsed card measures only its header row.
                if (isExpanded) {
                    Spacer(modifier = Modifier.height(12.dp))
                    HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
                    Spacer(modifier = Modifier.height(18.dp))
                    Text(
                        text = answerResourceId,
                        color = Color.White.copy(alpha = 0.7f),
                        style = NzB360Typography.bodyMedium.copy(lineHeight = 18.tdp)
                    )
                }
            }
        }
    }

    /**
     * If `icon` is non-null it wins and `iconResId` is ignored. Otherwise `iconResId` is loaded as
     * a drawable. The default of 0 is not a usable resource, so each call must supply one of the
     * two, as every call in this file does.
     */
    @Composable
    fun CardItem(
        title: String,
        iconResId: Int = 0,
        icon: ImageVector? = null,
    ) {
        // The fixed 120dp width is what lets two items fit side by side in the summary `FlowRow`s
        // and keeps the two columns aligned from row to row.
        Row(
            modifier = Modifier
                .width(120.dp)
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null, tint = Color.White)
            } else {
                // Drawables are drawn at 14dp, while vector icons use the Material `Icon` default
                // size of 24dp. The two grids therefore show differently sized icons.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
            Text(
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 0.dp),
                text = title,
                color = Color.White,
                style = NzB360Typography.bodyLarge
            )
        }
    }
}
