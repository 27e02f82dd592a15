/*
 * Bottom sheets, dialogs and the selection bar of the download client screen. Each one reads the
 * UI state or a single queue or history slot and reports choices either as Sabnzbd2Contract events
 * through onEvent or through plain callbacks. The private pieces SabSheet, SabSheetHeader,
 * SabSheetRow, SabSheetSection and SabSheetButtons give the sheets a shared layout. Edits made
 * inside a sheet stay in remembered local state until a confirming step (Add, Save, or a second
 * tap on a delete row), while one-shot actions send their event and then call onDismiss. The last
 * two functions wrap a composable body in a lambda and invoke it with a composer and changed
 * flags.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.SabPickedNzb
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The bar shown instead of the bottom bar while items are selected: the count and size, a
 * select-all toggle, the close button and one chip per action. Actions are disabled while [busy].
 */
@Composable
fun SabSelectionBar(
    selectedCount: Int,
    selectedSize: String,
    allVisibleSelected: Boolean,
    busy: Boolean,
    actions: List<SabSelectionAction>,
    onDismiss: () -> Unit,
    onSelectAllToggle: () -> Unit,
    accentColor: Color = SabColors.accent,
) {
    // The column stacks the count row above the chip row. navigationBarsPadding keeps the chips
    // above the system navigation bar, because this bar takes the bottom bar's place.
    Column(
        Modifier
            .fillMaxWidth()
            .background(SabColors.cardRaised)
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Exiting selection stays available while busy; only the action chips below are
            // disabled then.
            IconButton(onClick = onDismiss) {
                Icon(Icons.Rounded.Close, contentDescription = "Exit selection", tint = Color.White)
            }
            // The weighted column takes the free width, which pushes the spinner and the
            // select-all button to the right end.
            Column(Modifier.weight(1f)) {
                Text(
                    "$selectedCount selected",
                    color = Color.White,
                    style = NzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                // An empty selectedSize leaves only the count line, with no blank second line.
                if (selectedSize.isNotEmpty()) {
                    Text(selectedSize, color = SabColors.textMuted, style = NzB360Typography.bodySmall)
                }
            }
            // While busy, a small spinner sits before the select-all button, and at the same time
            // the chips are disabled through clickable(enabled = !busy).
            if (busy) {
                CircularProgressIndicator(Modifier.size(20.dp), color = accentColor, strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
            }
            // The select-all toggle stays enabled while busy. onSelectAllToggle decides what a tap
            // does; this code only switches the label.
            TextButton(onClick = onSelectAllToggle) {
                Icon(Icons.Rounded.SelectAll, contentDescription = null, tint = accentColor, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                // The label reads "Select none" once every visible item is selected and "Select
                // all" otherwise.
                Text(if (allVisibleSelected) "Select none" else "Select all", color = accentColor)
            }
        }
        // The chips scroll sideways, so any number of actions stays on one line instead of
        // wrapping.
        Row(
            Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (action in actions) {
                // Danger actions draw in red on a 14% red tint; all other actions are white on the
                // card color.
                val tint = if (action.danger) SabColors.red else Color.White
                // The modifier order is clip, then background, then clickable, then padding. This
                // gives the ripple and the tap area the pill shape and includes the padding in
                // what can be tapped.
                Row(
                    Modifier
                        .clip(CircleShape)
                        .background(if (action.danger) SabColors.red.copy(alpha = 0.14f) else SabColors.card)
                        .clickable(enabled = !busy, onClick = action.onClick)
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(action.icon, contentDescription = null, tint = tint, modifier = Modifier.size(17.dp))
                    Spacer(Modifier.width(6.dp))
                    // maxLines = 1 keeps every chip one line tall inside the scrolling row.
                    Text(action.label, color = tint, maxLines = 1, style = NzB360Typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * A sheet with one row per option (value to label); the [selected] value carries a check mark.
 * Picking a row calls [onSelect] with its value; the caller decides whether the sheet closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SabOptionSheet(
    title: String,
    subtitle: String?,
    options: List<Pair<String, String>>,
    selected: String?,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    accentColor: Color = SabColors.accent,
    containerColor: Color = SabColors.cardAlt,
) {
    // skipPartiallyExpanded opens the sheet fully at once. Long option lists then scroll inside
    // the column instead of first peeking at half height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = containerColor,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),
        ) {
            SabSheetHeader(title, subtitle)
            // Each pair is split into its value, which is compared with selected and passed to
            // onSelect, and its label, which is the shown text. Duplicate values would mark every
            // matching row.
            for ((value, label) in options) {
                // The values are non-null strings, so a null selected matches nothing and no row
                // is checked.
                val isSelected = value == selected
                // The whole row is the tap target. onSelect gets only the value, and the sheet
                // stays open until the caller removes it.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(value) }
                        .padding(horizontal = 24.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        label,
                        modifier = Modifier.weight(1f),
                        color = if (isSelected) accentColor else Color.White,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = NzB360Typography.bodyLarge,
                    )
                    if (isSelected) {
                        // The check mark also carries the "Selected" description for accessibility
                        // services.
                        Icon(Icons.Rounded.Check, contentDescription = "Selected", tint = accentColor, modifier = Modifier.size(20.dp))
                    }
                }
            }
        }
    }
}

/** A dialog with one text field; [onConfirm] gets the trimmed text and the dialog closes. */
@Composable
fun SabTextDialog(
    title: String,
    label: String,
    confirmText: String,
    initial: String = "",
    accentColor: Color = SabColors.accent,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The field starts from initial and is remembered without a key. A later change of initial
    // therefore does not reset text already typed in this dialog.
    var text by remember { mutableStateOf(initial) }
    // Confirm is disabled while the text is blank. On tap, onConfirm runs first with the trimmed
    // text (for example "  movie  " becomes "movie"), and then onDismiss runs.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = SabColors.cardAlt,
        title = { Text(title, color = Color.White) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { Text(label) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = accentColor,
                    focusedLabelColor = accentColor,
                    cursorColor = accentColor,
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                ),
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm(text.trim())
                    onDismiss()
                },
                enabled = text.isNotBlank(),
            ) { Text(confirmText, color = if (text.isNotBlank()) accentColor else SabColors.textMuted) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel", color = SabColors.textMuted) }
        },
    )
}

/** Title and optional subtitle at the top of a sheet. */
@Composable
fun SabSheetHeader(title: String, subtitle: String?) {
    // The 24dp side padding matches SabSheetRow, so headings line up with the rows below them.
    Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 12.dp)) {
        Text(
            title,
            color = Color.White,
            style = NzB360Typography.titleMedium.copy(fontSize = 20.tdp, fontWeight = FontWeight.SemiBold),
        )
        // A null or empty subtitle draws neither the spacer nor the text, leaving only the title.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(Modifier.height(2.dp))
            Text(subtitle, color = SabColors.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
        }
    }
}

/** The frame of the screen's own sheets: a bottom sheet holding a scrolling column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SabSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // These are the same sheet settings as SabOptionSheet: full expansion and the cardAlt
    // container. The content gets a ColumnScope so callers can use weight and alignment inside it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = SabColors.cardAlt,
    ) {
        // The column scrolls, and its 24dp bottom padding keeps the last row clear of the sheet's
        // edge.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 24.dp), content = content)
    }
}

/** A row of a sheet (tappable with [onClick]): its label, the [value] it stands at, and a check mark when [selected]. */
@Composable
private fun SabSheetRow(label: String, value: String? = null, selected: Boolean = false, color: Color = Color.White, onClick: (() -> Unit)?) {
    // A null onClick adds no clickable at all, giving a read-only row with no ripple. Putting
    // clickable before padding makes the whole padded area tappable.
    Row(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 24.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selected replaces the given color with the accent, so a selected row never shows the
        // color passed in.
        Text(label, Modifier.weight(1f), color = if (selected) SabColors.accent else color, style = NzB360Typography.bodyLarge)
        // The value sits between the label and the check mark, so a row can show both at once.
        if (value != null) Text(value, color = SabColors.textMuted, style = NzB360Typography.bodyMedium)
        if (selected) Icon(Icons.Rounded.Check, contentDescription = "Selected", tint = SabColors.accent, modifier = Modifier.size(20.dp))
    }
}

/** A small muted heading between a sheet's groups of rows. */
@Composable
private fun SabSheetSection(title: String) {
    Text(
        title,
        color = SabColors.textMuted,
        style = NzB360Typography.bodySmall.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
        modifier = Modifier.padding(start = 24.dp, top = 12.dp, bottom = 2.dp),
    )
}

/** Cancel (muted) and the sheet's confirming button at its foot. */
@Composable
private fun SabSheetButtons(confirm: String, enabled: Boolean, onCancel: () -> Unit, onConfirm: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        // Cancel only calls onCancel; each sheet passes its onDismiss here.
        TextButton(onClick = onCancel) { Text("Cancel", color = SabColors.textMuted) }
        // The weighted spacer pushes the confirm button to the right edge and leaves Cancel at the
        // left.
        Spacer(Modifier.weight(1f))
        // enabled only greys out the button. SabAddSheet still re-checks its own condition inside
        // onConfirm.
        Button(
            onClick = onConfirm,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = SabColors.accent, contentColor = Color.Black),
        ) { Text(confirm, fontWeight = FontWeight.SemiBold) }
    }
}

/**
 * The speed card's sheet: "Resume now" while the queue is paused, the speed limit (a share of the
 * line speed where it is known, none, or a custom MB/s value) and a pause for a set time.
 */
@Composable
fun SabSpeedSheet(
    state: Sabnzbd2Contract.UIState,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    onCustomSpeed: () -> Unit,
    onCustomPause: () -> Unit,
    onDismiss: () -> Unit,
) {
    // queue is null before any queue has loaded; paused then reads false and no pause row is
    // drawn.
    val queue = state.queue
    val paused = queue?.paused == true
    SabSheet(onDismiss) {
        // pauseSecondsLeft is shown as m:ss; for example, 125 seconds gives " · 2:05 left".
        // Without a timer the suffix is empty and the subtitle is just "Paused".
        val left = state.pauseSecondsLeft?.let { " \u00b7 ${it / 60}:${(it % 60).toString().padStart(2, '0')} left" } ?: ""
        // While running, the subtitle is the current speed built from the queue's KB/s. With no
        // queue it is null, and SabSheetHeader shows the title alone.
        SabSheetHeader("Speed", if (paused) "Paused$left" else queue?.let { SabFormat.speedText(it.kbPerSec) })
        if (paused) {
            // This button only appears while paused, so the TogglePauseAll it sends resumes the
            // queue; the sheet then closes.
            Button(
                onClick = {
                    onEvent(Sabnzbd2Contract.Event.TogglePauseAll)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SabColors.accent),
            ) {
                Text("Resume now", color = Color.White, fontWeight = FontWeight.SemiBold, style = NzB360Typography.titleMedium.copy(fontSize = 14.tdp))
            }
        }
        // Section headings split the limit rows from the pause rows.
        SabSheetSection("Limit speed")
        val percent = queue?.speedLimitPercent
        // No limit is checked only when neither a percentage nor an absolute limit is set. Picking
        // it sends SetSpeedLimit(null).
        SabSheetRow("No limit", selected = percent == null && queue?.speedLimitAbsBytes == null) {
            onEvent(Sabnzbd2Contract.Event.SetSpeedLimit(null))
            onDismiss()
        }
        // The percentage rows appear only when the line speed is known, since they stand for a
        // share of it.
        if (state.lineSpeedBytes != null) {
            // A row is checked when speedLimitPercent equals its number. Picking one sends
            // SetSpeedLimit with that number and closes the sheet.
            for (p in listOf(75, 50, 25)) {
                SabSheetRow("$p%", selected = percent == p) {
                    onEvent(Sabnzbd2Contract.Event.SetSpeedLimit(p))
                    onDismiss()
                }
            }
        }
        // The custom row shows the absolute limit only when no percentage is set. Bytes are
        // divided by 1024 to give the KB/s that speedText takes; for example, 2097152 bytes gives
        // 2048.0. The tap goes to onCustomSpeed, and this row does not call onDismiss.
        SabSheetRow("Custom limit\u2026", queue?.speedLimitAbsBytes?.takeIf { percent == null }?.let { SabFormat.speedText(it / 1024.0) }, onClick = onCustomSpeed)
        SabSheetSection("Pause for")
        // Four fixed pause lengths in minutes are labelled by formatMinutes. Each one sends
        // PauseFor with its minutes and then closes the sheet.
        for (minutes in listOf(15, 30, 60, 180)) {
            SabSheetRow(Sabnzbd2ViewModel.formatMinutes(minutes)) {
                onEvent(Sabnzbd2Contract.Event.PauseFor(minutes))
                onDismiss()
            }
        }
        // Custom time hands over to onCustomPause and, like the custom limit row, leaves closing
        // to the caller.
        SabSheetRow("Custom time\u2026", onClick = onCustomPause)
    }
}

/** The pro tip shown after the pause button first pauses the queue. */
@Composable
fun SabPauseTip(onDismiss: () -> Unit) {
    // A tap outside the dialog and "Got it" both call onDismiss, so both paths end the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = SabColors.cardAlt,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An 8dp accent dot is drawn before the title text.
                Box(Modifier.size(8.dp).clip(CircleShape).background(SabColors.accent))
                Spacer(Modifier.width(8.dp))
                Text("Pro tip", color = Color.White, style = NzB360Typography.titleMedium)
            }
        },
        text = {
            Text(
                "Swipe up on the pause button, or tap the speed card, to pause for a set time or limit the speed.",
                color = SabColors.textMuted,
                style = NzB360Typography.bodySmall,
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Got it", color = SabColors.accent, fontWeight = FontWeight.SemiBold) }
        },
    )
}

/**
 * Adding an NZB: by link (the URL field) or by picked .nzb files, with the name to give it (left
 * empty, the name from the NZB) and its category. Add stays off until there is a link or a file.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SabAddSheet(
    state: Sabnzbd2Contract.UIState,
    canPickFiles: () -> Boolean,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Source, URL, name, category and picked files live only inside the sheet and reach the caller
    // through the single Add event.
    var source by remember { mutableStateOf(AddSource.LINK) }
    var url by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var category by remember { mutableStateOf("") }
    // files is a snapshot state list. When addPickedNzbs fills it, the file rows redraw and canAdd
    // is recomputed.
    val files = remember { mutableStateListOf<SabPickedNzb>() }
    // GetMultipleContents hands back the picked URIs, which is an empty list when the picker is
    // cancelled. They go to addPickedNzbs on the sheet's coroutine scope, together with the
    // context and the files list.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        scope.launch { addPickedNzbs(uris, context, files) }
    }
    // The URL and Name fields share one set of colors.
    val fieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = SabColors.accent,
        cursorColor = SabColors.accent,
        focusedTextColor = Color.White,
        unfocusedTextColor = Color.White,
    )
    SabSheet(onDismiss) {
        SabSheetHeader("Add NZB", null)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            // There is one segment per AddSource entry, and itemShape rounds only the outer ends
            // by index. Switching source keeps whatever was typed or picked in the other mode.
            AddSource.entries.forEachIndexed { index, s ->
                SegmentedButton(
                    selected = source == s,
                    onClick = { source = s },
                    shape = SegmentedButtonDefaults.itemShape(index, AddSource.entries.size),
                ) { Text(if (s == AddSource.LINK) "Link" else "File") }
            }
        }
        Spacer(Modifier.height(12.dp))
        // Only the active source's input is drawn: the URL field for LINK, otherwise the picked
        // files and the picker button.
        if (source == AddSource.LINK) {
            OutlinedTextField(
                value = url,
                onValueChange = { url = it },
                placeholder = { Text("https://\u2026", color = SabColors.textDim) },
                singleLine = true,
                colors = fieldColors,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            )
        } else {
            // Each picked file shows its name (ellipsised to one line) and its size as formatted
            // by SabFormat.sizeBytes.
            for (file in files) {
                Row(Modifier.padding(horizontal = 24.dp, vertical = 4.dp)) {
                    Text(file.name, Modifier.weight(1f), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
                    Text(SabFormat.sizeBytes(file.sizeBytes), color = SabColors.textMuted, style = NzB360Typography.bodyMedium)
                }
            }
            TextButton(onClick = { if (canPickFiles()) picker.launch("*/*") }, modifier = Modifier.padding(horizontal = 12.dp)) {
                Text("Choose .nzb files", color = SabColors.accent)
            }
        }
        // The name goes into SabAddOptions exactly as typed, without trimming. Left empty, it
        // means the name from the NZB, as the placeholder says.
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text("Name") },
            placeholder = { Text("Use the name from the NZB", color = SabColors.textDim) },
            singleLine = true,
            colors = fieldColors,
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp),
        )
        SabSheetSection("Category")
        FlowRow(
            Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // "" is offered first, followed by the state's categories with "*" removed. "" is also
            // the starting category, so its chip starts selected.
            for (c in listOf("") + state.categories.filter { it != "*" }) {
                val selected = category == c
                Text(
                    categoryLabel(c),
                    color = if (selected) Color.Black else Color.White,
                    style = NzB360Typography.bodyMedium,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (selected) SabColors.accent else SabColors.card)
                        .clickable { category = c }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        // canAdd looks only at the current source. For example, files picked while LINK is active
        // with an empty URL still leave Add disabled.
        val canAdd = if (source == AddSource.LINK) url.isNotBlank() else files.isNotEmpty()
        SabSheetButtons("Add", canAdd, onDismiss) {
            // Re-checking canAdd here means no add event is sent without a link or a file.
            if (!canAdd) return@SabSheetButtons
            val options = SabAddOptions(name = name)
            // The link is trimmed before AddUrl is sent. For AddFiles, toList hands over a
            // separate list, so later changes to the state list do not reach the event.
            if (source == AddSource.LINK) onEvent(Sabnzbd2Contract.Event.AddUrl(url.trim(), category, options))
            else onEvent(Sabnzbd2Contract.Event.AddFiles(files.toList(), category, options))
            // The sheet closes after either add event is sent.
            onDismiss()
        }
    }
}

/** A job's quick action: its icon above its label. */
@Composable
private fun SabQuickAction(icon: ImageVector, label: String, modifier: Modifier, color: Color = Color.White, onClick: () -> Unit) {
    // The caller's modifier (a weight) comes first. Clip then comes before background and
    // clickable, so the tile and its ripple share the rounded shape.
    Column(
        modifier.clip(RoundedCornerShape(14.dp)).background(SabColors.card).clickable(onClick = onClick).padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
        Spacer(Modifier.height(6.dp))
        Text(label, color = color, maxLines = 1, style = NzB360Typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
    }
}

/**
 * A queued job's sheet: its priority and category (each picked on a page of its own) and its place
 * in the queue, sent together by Save; rename, password and delete act at once.
 */
@Composable
fun SabJobSheet(
    slot: SabQueueSlot,
    state: Sabnzbd2Contract.UIState,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    onRename: () -> Unit,
    onPassword: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet acts on one job, and its id is wrapped in a list for the events that take several
    // ids.
    val ids = listOf(slot.nzoId)
    val slots = state.queue?.slots.orEmpty()
    // index is -1 when the job is no longer in the queue's slots; the position slider is then
    // hidden.
    val index = slots.indexOfFirst { it.nzoId == slot.nzoId }
    // page switches this one sheet between the main view and the priority or category picker.
    var page by remember { mutableStateOf(JobPage.MAIN) }
    // priority and category start from the slot and are remembered without a key. A refreshed slot
    // therefore does not overwrite a pick that has not been saved yet.
    var priority by remember { mutableStateOf(slot.priority) }
    var category by remember { mutableStateOf(slot.category) }
    // Keyed on index, so the slider restarts from the job's new place whenever that place changes;
    // for example, index 3 starts it at 3f.
    var position by remember(index) { mutableFloatStateOf(index.toFloat()) }
    SabSheet(onDismiss) {
        // On a picker page, a back row returns to MAIN and keeps the pending value as it is.
        if (page != JobPage.MAIN) {
            Row(Modifier.padding(start = 12.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { page = JobPage.MAIN }) {
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White)
                }
                Text(if (page == JobPage.PRIORITY) "Priority" else "Category", color = Color.White, style = NzB360Typography.titleMedium)
            }
        }
        when (page) {
            // Picking a priority only changes local state and goes back to the main page; nothing
            // is sent until Save.
            JobPage.PRIORITY -> for (p in state.client.priorities) {
                SabSheetRow(p.label, selected = p == priority) {
                    priority = p
                    page = JobPage.MAIN
                }
            }
            // Unlike the add sheet, this list shows every category in the state, "*" included.
            JobPage.CATEGORY -> for (c in state.categories) {
                SabSheetRow(categoryLabel(c), selected = c == category) {
                    category = c
                    page = JobPage.MAIN
                }
            }
            else -> {
                // The subtitle joins the status and the done-of-total size with a middle dot.
                SabSheetHeader(slot.displayName, "${slot.status}  \u00b7  ${SabFormat.sizeProgress(slot.mbDone, slot.mb)}")
                // Each of these rows shows the pending value, not the slot's saved one, and opens
                // its picker page.
                SabSheetRow("Priority", priority.label) { page = JobPage.PRIORITY }
                SabSheetRow("Category", categoryLabel(category)) { page = JobPage.CATEGORY }
                // The slider needs at least two jobs and a found index. With a single job, steps =
                // size - 2 would be negative.
                if (slots.size > 1 && index >= 0) {
                    SabSheetSection("Position ${position.roundToInt() + 1} of ${slots.size}")
                    // steps = size - 2 puts a stop on every whole position. With 5 jobs, the range
                    // 0..4 with 3 steps gives stops at 0, 1, 2, 3 and 4. The heading adds 1 so
                    // positions read from 1.
                    Slider(
                        value = position,
                        onValueChange = { position = it },
                        valueRange = 0f..(slots.size - 1).toFloat(),
                        steps = slots.size - 2,
                        colors = SliderDefaults.colors(thumbColor = SabColors.accent, activeTrackColor = SabColors.accent),
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                }
                // Rename and Password hand off to the caller. Delete sends DeleteJobs at once and
                // closes the sheet, so unsaved edits are dropped.
                Row(Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SabQuickAction(Icons.Rounded.Edit, "Rename", Modifier.weight(1f), onClick = onRename)
                    SabQuickAction(Icons.Rounded.Lock, "Password", Modifier.weight(1f), onClick = onPassword)
                    SabQuickAction(Icons.Rounded.Delete, "Delete item", Modifier.weight(1f), SabColors.red) {
                        onEvent(Sabnzbd2Contract.Event.DeleteJobs(ids))
                        onDismiss()
                    }
                }
                // Save is always enabled and sends only what changed, each change as its own
                // event, in the order priority, category, position, and then closes. For example,
                // with the slider at 2.4 and index 2, the rounded value matches and no MoveJob is
                // sent.
                SabSheetButtons("Save", true, onDismiss) {
                    if (priority != slot.priority) onEvent(Sabnzbd2Contract.Event.SetPriority(ids, priority))
                    if (category != slot.category) onEvent(Sabnzbd2Contract.Event.SetCategory(ids, category))
                    if (position.roundToInt() != index) onEvent(Sabnzbd2Contract.Event.MoveJob(slot.nzoId, position.roundToInt()))
                    onDismiss()
                }
            }
        }
    }
}

/**
 * A finished job's sheet: its category, size, completion and path (Copy path); a failed one can be
 * retried, with or without a password; it can be taken off the history, with or without its files,
 * each confirmed by a second tap.
 */
@Composable
fun SabHistorySheet(
    slot: SabHistorySlot,
    client: UsenetClientInfo,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    onPassword: () -> Unit,
    onDismiss: () -> Unit,
) {
    val clipboard = LocalClipboardManager.current
    // armed is null until a delete row is tapped. It then holds false (remove only) or true (with
    // files), and that row reads "Confirm?".
    var armed by remember { mutableStateOf<Boolean?>(null) }
    SabSheet(onDismiss) {
        // A failed job shows its failure text under the name; any other job shows its status.
        SabSheetHeader(slot.name, if (slot.isFailed) slot.failureText else slot.status)
        // Category and size are read-only rows because onClick is null.
        SabSheetRow("Category", categoryLabel(slot.category), onClick = null)
        SabSheetRow("Size", SabFormat.sabSize(slot.sizeText), onClick = null)
        // A completed value of 0 or less counts as no completion time, and that row is skipped.
        if (slot.completed > 0L) SabSheetRow("Completed", SabFormat.ago(slot.completed), onClick = null)
        // A blank storage path hides both the path text and its copy button.
        if (slot.storage.isNotBlank()) {
            Row(Modifier.fillMaxWidth().padding(start = 24.dp, end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(slot.storage, Modifier.weight(1f), color = SabColors.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
                // Copy puts the full path on the clipboard, even when the shown text is cut short
                // to two lines.
                IconButton(onClick = { clipboard.setText(AnnotatedString(slot.storage)) }) {
                    Icon(Icons.Rounded.ContentCopy, contentDescription = "Copy path", tint = SabColors.textBright, modifier = Modifier.size(18.dp))
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Retry rows exist only for failed jobs. Retry sends RetryHistory and closes the sheet;
        // the password route goes through onPassword.
        if (slot.isFailed) {
            SabSheetRow("Retry") {
                onEvent(Sabnzbd2Contract.Event.RetryHistory(slot.nzoId))
                onDismiss()
            }
            SabSheetRow("Retry with password\u2026", onClick = onPassword)
        }
        // There are two delete rows in order: false removes the entry from history only, and true
        // also removes its files.
        for (deleteFiles in listOf(false, true)) {
            val label = when {
                !deleteFiles -> "Remove from history"
                // Only the wording of the files row depends on client.isNzbget; the event is the
                // same DeleteHistory with deleteFiles = true.
                client.isNzbget -> "Delete permanently"
                else -> "Remove and delete files"
            }
            SabSheetRow(if (armed == deleteFiles) "Confirm?" else label, color = SabColors.red) {
                // The first tap arms this row. Tapping the other row moves the arming to that row,
                // so each kind needs two taps on the same row.
                if (armed != deleteFiles) {
                    armed = deleteFiles
                } else {
                    // The second tap sends DeleteHistory for this one id with the row's
                    // deleteFiles flag, then closes the sheet.
                    onEvent(Sabnzbd2Contract.Event.DeleteHistory(listOf(slot.nzoId), deleteFiles))
                    onDismiss()
                }
            }
        }
    }
}

/**
 * Restart body of a [SabOptionSheet] over any option type (unnamed.SabSheetsLambda2): each option
 * is shown with [label], [selected] carries the check mark and picking a row hands the option
 * itself to [onSelect]. The colors arrive as packed Color values.
 */
fun sabSheetContent(
    title: String, subtitle: String?, options: List<Any?>, selected: Any?, onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit, label: (Any?) -> String, accentColor: Long, containerColor: Long,
    changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, changedNow: Int,
): Any {
    // Options of any type become SabOptionSheet's string values by their index: options [a, b, c]
    // give the values "0", "1" and "2", with labels from label(option). indexOf finds selected; a
    // missing one gives -1, which becomes null, so no row is checked. A pick parses the index back
    // and passes options[i] to onSelect. With duplicate options, only the first one can show as
    // selected. The colors are rebuilt from their packed Long bits.
    val body: @Composable () -> Unit = {
        SabOptionSheet(
            title, subtitle, options.mapIndexed { i, option -> i.toString() to label(option) },
            options.indexOf(selected).takeIf { it >= 0 }?.toString(), { onSelect(options[it.toInt()]) }, onDismiss,
            Color(accentColor.toULong()), Color(containerColor.toULong()),
        )
    }
    // The composable body is cast to a function of a composer and an int, then invoked with
    // changed after setting its lowest bit and passing it through updateChangedFlags.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(composer, unnamed.ChangedFlags.updateChangedFlags(changed or 1))
    // The result is always Unit.
    return Unit
}

/** A release tag as a small rounded chip: resolutions in the accent color, groups muted. */
@Composable
internal fun ReleaseTagChip(tag: ReleaseTag) {
    // Resolution tags use the accent color, group tags are muted, and any other kind is white.
    val color = when (tag.kind) {
        ReleaseTagKind.RESOLUTION -> SabColors.accent
        ReleaseTagKind.GROUP -> SabColors.textMuted
        else -> Color.White
    }
    // The background is the same color at 15% alpha, so each kind gets a tinted pill that matches
    // its text.
    Text(
        tag.text,
        modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(color.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        maxLines = 1,
        style = NzB360Typography.labelSmall,
    )
}

/** Restart body of [ReleaseTagChip] (ReleaseTagContent): [changed] is the chip's captured flags. */
internal fun releaseTagRestart(tag: ReleaseTag, changed: Int, composer: androidx.compose.runtime.Composer, changedNow: Int): Any {
    // This follows the same shape as sabSheetContent: ReleaseTagChip(tag) is wrapped in a
    // composable lambda and invoked with the composer and changed with its lowest bit set. The
    // result is always Unit.
    val body: @Composable () -> Unit = { ReleaseTagChip(tag) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(composer, unnamed.ChangedFlags.updateChangedFlags(changed or 1))
    return Unit
}
