@file:JvmName("Sonarr2ManualImportScreenBridge")

package com.solvonix.nzb360.sonarr2.manualimport

import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DriveFolderUpload
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt
import com.solvonix.nzb360.commoncomposeviews.arr.arrGradientBackground
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.WindowHelper

// The Kotlin form of the manual import screen (the top-level composables of
// Sonarr2ManualImportView.kt, which the Java facade Sonarr2ManualImportViewKt holds decompiled and
// which is left out of the build as that file's duplicate). The interactive screen stays the Java
// composable Sonarr2ManualImportComposablesKt.Sonarr2ManualImportInteractiveScreen.

/**
 * Entry composable for manual import: light system bars off, back on the interactive screen leads
 * to the browser when the user came from it, the two screens animated, and the notification drawn
 * on top at the bottom.
 */
@Composable
fun Sonarr2ManualImportScreen(
    state: Sonarr2ManualImportContract.UIState,
    onEvent: (Sonarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window
        if (window != null) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
        }
    }
    BackHandler(enabled = state.screen == ManualImportScreen.INTERACTIVE && state.cameFromBrowser) {
        onEvent(Sonarr2ManualImportContract.Event.BackToBrowser)
    }
    Box(Modifier.fillMaxSize().arrGradientBackground(NColor.sonarrColor)) {
        AnimatedContent(
            targetState = state.screen,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "manualImportScreen",
        ) { screen ->
            when (screen) {
                ManualImportScreen.BROWSER -> ManualImportBrowserScreen(state, onEvent, onBack)
                ManualImportScreen.INTERACTIVE -> {
                    // Back from the interactive screen returns to the browser only when the user
                    // came from there; otherwise it leaves the flow.
                    val onInteractiveBack: () -> Unit = {
                        if (state.cameFromBrowser) onEvent(Sonarr2ManualImportContract.Event.BackToBrowser) else onBack()
                    }
                    Sonarr2ManualImportComposablesKt.Sonarr2ManualImportInteractiveScreen(
                        state, onEvent, onInteractiveBack, currentComposer, 0,
                    )
                }
            }
        }
        Nzb360Notification(
            modifier = Modifier.align(Alignment.BottomCenter),
            item = state.notificationItem,
            onFinished = { onEvent(Sonarr2ManualImportContract.Event.ClearNotification) },
        )
    }
}

/** Browser screen: a back-arrow top bar around the path field, the folder list and the two import buttons. */
@Composable
internal fun ManualImportBrowserScreen(
    state: Sonarr2ManualImportContract.UIState,
    onEvent: (Sonarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            TopAppBar(
                title = { Text("Manual Import", color = Color.White, style = NzB360Typography.titleMedium) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        },
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(4.dp))
                OutlinedTextField(
                    value = state.currentPath,
                    // The field shows state.currentPath, so the text follows once the state has the event.
                    onValueChange = { onEvent(Sonarr2ManualImportContract.Event.PathTextChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = NzB360Typography.bodyLarge.copy(fontSize = 16.tdp),
                    placeholder = {
                        Text(
                            "Enter or browse to a folder\u2026",
                            modifier = Modifier.offset(y = 1.dp),
                            color = NColor.cardTextColor,
                            style = NzB360Typography.bodyLarge.copy(fontSize = 16.tdp),
                        )
                    },
                    leadingIcon = { Icon(Icons.Filled.Folder, contentDescription = null, tint = NColor.cardTextColorBright) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                    // "Go" browses to the typed path; a blank path sends nothing.
                    keyboardActions = KeyboardActions(onGo = {
                        if (state.currentPath.isNotBlank()) onEvent(Sonarr2ManualImportContract.Event.BrowseTo(state.currentPath))
                    }),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        cursorColor = NColor.sonarrColor,
                        focusedBorderColor = NColor.sonarrColor,
                        unfocusedBorderColor = Color.White.copy(alpha = 0.4f),
                    ),
                )
                Spacer(Modifier.height(16.dp))
            }

            Box(Modifier.weight(1f)) {
                // Branch order matters: the placeholder only while loading with nothing listed (a
                // reload keeps the previous rows); a blank path shows the root folders first.
                when {
                    state.isBrowserLoading && state.directories.isEmpty() -> BrowserShimmerList()
                    state.currentPath.isBlank() && state.rootFolders.isNotEmpty() -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        item {
                            Text("Root Folders", color = NColor.cardTextColorBright, fontWeight = FontWeight.Bold, style = NzB360Typography.titleSmall)
                        }
                        items(state.rootFolders, key = { it.id }) { folder ->
                            RootFolderRow(folder) { onEvent(Sonarr2ManualImportContract.Event.BrowseTo(folder.path)) }
                        }
                    }
                    state.directories.isNotEmpty() -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // Path and type together, so a "parent" entry and a folder of the same path differ.
                        items(state.directories, key = { Pair(it.path, it.type) }) { directory ->
                            DirectoryRow(directory) { onEvent(Sonarr2ManualImportContract.Event.BrowseTo(directory.path)) }
                        }
                    }
                    else -> Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(Icons.Filled.Folder, contentDescription = null, tint = NColor.cardTextColor, modifier = Modifier.size(56.dp))
                        Spacer(Modifier.height(10.dp))
                        Text("No subfolders here", color = NColor.cardTextColor, style = NzB360Typography.bodyMedium)
                    }
                }
            }

            Column(Modifier.padding(16.dp)) {
                HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
                Spacer(Modifier.height(14.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    val pathGiven = state.currentPath.isNotBlank()
                    // Automatic import needs a path and no import already starting; while one
                    // starts, the button shows a spinner instead of its label.
                    OutlinedButton(
                        onClick = { onEvent(Sonarr2ManualImportContract.Event.StartAutomaticImport) },
                        modifier = Modifier.weight(1f).height(50.dp),
                        enabled = pathGiven && !state.isStartingAutoImport,
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = NColor.sonarrColor),
                        border = BorderStroke(1.dp, NColor.sonarrColor.copy(alpha = if (pathGiven) 1f else 0.3f)),
                    ) {
                        if (state.isStartingAutoImport) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = NColor.sonarrColor, strokeWidth = 2.dp)
                        } else {
                            Text("Automatic Import", fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodyMedium)
                        }
                    }
                    // Interactive import only needs a path; it stays enabled while an automatic
                    // import is starting.
                    Button(
                        onClick = { onEvent(Sonarr2ManualImportContract.Event.NavigateToInteractive) },
                        modifier = Modifier.weight(1f).height(50.dp),
                        enabled = pathGiven,
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NColor.sonarrColor,
                            disabledContainerColor = NColor.sonarrColor.copy(alpha = 0.3f),
                        ),
                    ) {
                        Text("Interactive Import", color = NColor.cardColor, fontWeight = FontWeight.Bold, style = NzB360Typography.bodyMedium)
                    }
                }
            }
        }
    }
}

/** Placeholder list shown while the first directory listing loads: 8 shimmer rows. */
@Composable
private fun BrowserShimmerList() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(8) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // An 18 by 18 box with corner 4, a 12dp gap, then a 180 by 14 bar (default corner).
                // Default bits: 1 modifier, 0x10 colours, 0x20 content (and 8 corner for the bar).
                ShimmerBoxKt.ShimmerBox_KLGhzwk(Modifier, 18f, 18f, 4f, null, null, currentComposer, 0, 0x31)
                Spacer(Modifier.width(12.dp))
                ShimmerBoxKt.ShimmerBox_KLGhzwk(Modifier, 180f, 14f, 0f, null, null, currentComposer, 0, 0x39)
            }
        }
    }
}

/** One clickable card for a root folder: card background, folder icon and the path on one line. */
@Composable
private fun RootFolderRow(folder: Sonarr2RootFolder, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(NColor.cardColor)
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Folder, contentDescription = null, tint = NColor.sonarrColor, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(
            folder.path, modifier = Modifier.weight(1f), color = Color.White, style = NzB360Typography.bodyMedium,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * One clickable entry of the directory listing. A "parent" entry (exact match) gets the way-up icon
 * and the bright text colour; every other entry the folder icon in the Sonarr colour.
 */
@Composable
private fun DirectoryRow(item: Sonarr2Directory, onClick: () -> Unit) {
    val isParent = item.type == "parent"
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (isParent) Icons.Filled.DriveFolderUpload else Icons.Filled.Folder,
            contentDescription = null,
            tint = if (isParent) NColor.cardTextColorBright else NColor.sonarrColor,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(12.dp))
        Text(
            item.name, color = if (isParent) NColor.cardTextColorBright else Color.White,
            style = NzB360Typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Turns off the system bars' contrast scrim, so the screen draws behind them (API 29 and up). */
@RequiresApi(Build.VERSION_CODES.Q)
internal fun configureSystemBars(window: Window) {
    WindowHelper.configure(window)
}
