/*
 * Builds the torrent screen's bottom sheets: global speed limits, one torrent's details and
 * actions, adding a torrent, editing tags, and confirming removal. Every internal sheet wraps its
 * content in TorSheet and reuses the private helpers for buttons, info rows and text-field
 * colours. Each sheet keeps only local draft state in remember and reports the result through its
 * callbacks: either a Torrents2Contract.Event passed to onEvent, or a dedicated callback such as
 * onAddUrl, onApply or onConfirm. Buttons that finish a sheet call their callback first and
 * onDismiss after it, so the action is sent before the sheet closes.
 */
package com.solvonix.nzb360.torrents2.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.FastForward
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.ui.SabBar
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetHeader
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.TorPendingAdd
import com.solvonix.nzb360.torrents2.TorPickedFile
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.launch

/** The sheet frame every torrent sheet uses: dark container, scrolling column, bottom margin. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TorSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // skipPartiallyExpanded = true opens the sheet fully expanded rather than stopping at a
    // half-height state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = TorColors.detailCard,
    ) {
        // The scroll sits inside the sheet, so long content such as many tags or picked files
        // scrolls there. The bottom padding is part of the scrolled content.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),
            content = content,
        )
    }
}

/**
 * Shared by every text field in these sheets. Only the focused colours and the white text are
 * overridden; all other colours keep the Material defaults.
 */
@Composable
private fun torFieldColors() = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = TorColors.accent,
    focusedLabelColor = TorColors.accentText,
    cursorColor = TorColors.accent,
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
)

/**
 * Full-width action button. The color parameter lets destructive actions use red and Pause all use
 * amber, while the content colour stays onAccent.
 */
@Composable
private fun TorPrimaryButton(text: String, enabled: Boolean = true, color: Color = TorColors.accent, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(48.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = TorColors.onAccent),
    ) { Text(text, fontWeight = FontWeight.SemiBold) }
}

@Composable
private fun TorInfoLine(label: String, value: String) {
    // The label column has a fixed 110dp width, so values line up across rows. A long value such
    // as a save path wraps to at most three lines and then ends in an ellipsis.
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 5.dp)) {
        Text(label, color = SabColors.textMuted, style = NzB360Typography.bodyMedium, modifier = Modifier.width(110.dp))
        Text(value, color = Color.White, style = NzB360Typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

/** A KB/s limit field: empty or 0 means unlimited. */
@Composable
private fun TorLimitField(label: String, currentKB: Int, onSet: (Int) -> Unit) {
    // Keyed on currentKB, so the text resets whenever the limit in state changes, and any unsaved
    // typing is lost. A limit of 0 or less shows as empty text, which displays the Unlimited
    // placeholder.
    var text by remember(currentKB) { mutableStateOf(if (currentKB > 0) currentKB.toString() else "") }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Input keeps only digits and at most 7 of them, so the value stays below 10,000,000 and
        // always fits an Int. For example, typing "12a34" leaves "1234".
        OutlinedTextField(
            value = text,
            onValueChange = { v -> text = v.filter { it.isDigit() }.take(7) },
            label = { Text("$label (KB/s)") },
            placeholder = { Text("Unlimited") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = torFieldColors(),
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(10.dp))
        // The limit is sent only when Set is tapped, not while typing. Empty text fails
        // toIntOrNull and is sent as 0, meaning unlimited.
        TextButton(onClick = { onSet(text.toIntOrNull() ?: 0) }) { Text("Set", color = TorColors.accentText) }
    }
}

/** Speeds and global limits: current rates, download/upload limits and pause/resume all. */
@Composable
internal fun TorSpeedSheet(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    onDismiss: () -> Unit,
) {
    TorSheet(onDismiss) {
        // The subtitle shows the current download and upload rates from state, not the limits.
        SabSheetHeader("Speed", "\u2193 ${TorFormat.speedText(state.downRate)}   \u2191 ${TorFormat.speedText(state.upRate)}")
        TorLimitField("Download limit", state.downLimitKB) { onEvent(Torrents2Contract.Event.SetDownloadLimit(it)) }
        TorLimitField("Upload limit", state.upLimitKB) { onEvent(Torrents2Contract.Event.SetUploadLimit(it)) }
        Spacer(Modifier.height(12.dp))
        // Only one of the two buttons is shown, chosen by state.allPaused. Either one sends its
        // event and then closes the sheet.
        if (state.allPaused) {
            TorPrimaryButton("Resume all") { onEvent(Torrents2Contract.Event.ResumeAll); onDismiss() }
        } else {
            TorPrimaryButton("Pause all", color = TorColors.amber) { onEvent(Torrents2Contract.Event.PauseAll); onDismiss() }
        }
    }
}

@Composable
private fun TorDetailAction(icon: ImageVector, label: String, tint: Color = Color.White, onClick: () -> Unit) {
    // clickable is applied before padding, so the touch and ripple area includes the padded space.
    // The icon has no content description because the label text beside it names the action.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(14.dp))
        Text(label, color = tint, style = NzB360Typography.bodyLarge)
    }
}

/** One torrent: its state and numbers, then its actions. */
@Composable
internal fun TorDetailSheet(
    item: TorItem,
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    onLabel: () -> Unit,
    onTags: () -> Unit,
    onRemove: (Boolean) -> Unit,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The Pause, Resume, ForceStart and Recheck events take a set of ids, so this single torrent
    // is wrapped in a one-element set.
    val ids = setOf(item.id)
    // Computed once and used for both the header subtitle and the progress bar colour.
    val status = item.statusText()
    TorSheet(onDismiss) {
        SabSheetHeader(item.name, status.text)
        SabBar(item.barProgress(), status.color, Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp))
        TorInfoLine("Progress", TorFormat.percent(item.progress))
        TorInfoLine("Size", item.metaText())
        TorInfoLine("Ratio", TorFormat.ratio(item.ratio))
        // Rate rows appear only while the rate is above zero; an idle torrent shows neither row.
        if (item.downRate > 0L) TorInfoLine("Download", TorFormat.speedText(item.downRate))
        if (item.upRate > 0L) TorInfoLine("Upload", TorFormat.speedText(item.upRate))
        // A null or blank label produces no row. The row title uses the client's term from
        // state.terms.
        item.label?.takeIf { it.isNotBlank() }?.let { TorInfoLine(state.terms.label, it) }
        if (item.tags.isNotEmpty()) TorInfoLine(state.terms.tags, item.tags.joinToString(", "))
        // The tracker row shows the result of trackerName for the tracker value, not the raw
        // string.
        item.tracker?.let { TorInfoLine("Tracker", com.solvonix.nzb360.torrents2.TorItemKt.trackerName(it)) }
        item.savePath?.let { TorInfoLine("Save path", it) }
        // The file count appears only once detail has loaded for this same id. Detail still held
        // for a previously opened torrent is ignored.
        state.detail?.takeIf { it.id == item.id }?.files?.let { TorInfoLine("Files", it.size.toString()) }
        item.errorText?.let { TorInfoLine("Error", it) }
        Spacer(Modifier.height(8.dp))
        // Pause or Resume is offered depending on isRunning. These actions, like the rest below,
        // leave the sheet open.
        if (item.isRunning) {
            TorDetailAction(Icons.Rounded.Pause, "Pause") { onEvent(Torrents2Contract.Event.Pause(ids)) }
        } else {
            TorDetailAction(Icons.Rounded.PlayArrow, "Resume") { onEvent(Torrents2Contract.Event.Resume(ids)) }
        }
        // Force start is hidden when the client lacks support or when the torrent is already
        // force-started.
        if (state.supportsForceStart && !item.forcedStart) {
            TorDetailAction(Icons.Rounded.FastForward, "Force start") { onEvent(Torrents2Contract.Event.ForceStart(ids)) }
        }
        TorDetailAction(Icons.Rounded.Refresh, "Recheck") { onEvent(Torrents2Contract.Event.Recheck(ids)) }
        // The label and tag actions do not send events; they hand off to onLabel and onTags, which
        // open their own sheets.
        if (state.supportsLabels) TorDetailAction(state.terms.labelIcon, state.terms.label, onClick = onLabel)
        if (state.supportsTags) TorDetailAction(state.terms.tagIcon, state.terms.tags, onClick = onTags)
        TorDetailAction(Icons.Rounded.Share, "Share", onClick = onShare)
        // Both removal rows go through onRemove: false keeps the downloaded data, true also
        // deletes it and is tinted red.
        TorDetailAction(Icons.Rounded.Delete, "Remove") { onRemove(false) }
        TorDetailAction(Icons.Rounded.Delete, "Remove and delete files", tint = TorColors.red) { onRemove(true) }
    }
}

/**
 * Adding a torrent by link or by picked .torrent files, with the label (category) to give it and
 * whether it starts paused. A prefill (a shared link or opened files) fills the sheet in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TorAddSheet(
    state: Torrents2Contract.UIState,
    prefill: TorPendingAdd?,
    readPickedFiles: suspend (List<Uri>) -> List<TorPickedFile>,
    onAddUrl: (String, String?, Boolean) -> Unit,
    onAddFiles: (List<TorPickedFile>, String?, Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The link and the file list are seeded from prefill only on first composition. A later change
    // of prefill does not refill the sheet.
    var url by remember { mutableStateOf((prefill as? TorPendingAdd.Link)?.url ?: "") }
    val files = remember { mutableStateListOf<TorPickedFile>().apply { (prefill as? TorPendingAdd.Files)?.let { addAll(it.files) } } }
    var label by remember { mutableStateOf<String?>(null) }
    var paused by remember { mutableStateOf(false) }
    // GetMultipleContents returns an empty list when the picker is cancelled, and then nothing
    // happens. Otherwise the files are read in a coroutine because readPickedFiles suspends. The
    // results are appended, so picking twice adds to the list and can add the same file twice.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) scope.launch { files.addAll(readPickedFiles(uris)) }
    }
    TorSheet(onDismiss) {
        SabSheetHeader("Add torrent", "A magnet or torrent link, or .torrent files")
        // The link field is disabled once any file is present, because Add uses files in
        // preference to the link. Any text already typed remains in the field.
        OutlinedTextField(
            value = url,
            onValueChange = { url = it },
            label = { Text("Link") },
            singleLine = true,
            enabled = files.isEmpty(),
            colors = torFieldColors(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        )
        TextButton(onClick = { picker.launch("*/*") }, modifier = Modifier.padding(horizontal = 12.dp)) {
            Text("Choose .torrent files", color = TorColors.accentText)
        }
        // Each picked file gets a row with its formatted size as the label and its name as the
        // value.
        for (file in files) {
            TorInfoLine(TorFormat.fileSize(file.sizeBytes), file.name)
        }
        // The chooser appears only when the client supports labels and at least one exists;
        // otherwise label stays null.
        if (state.supportsLabels && state.labels.isNotEmpty()) {
            Text(
                state.terms.label,
                color = SabColors.textMuted,
                style = NzB360Typography.bodySmall,
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, bottom = 4.dp),
            )
            FlowRow(
                Modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null entry is placed first and shown as None, so choosing no label is always
                // possible. With labels ["movies", "tv"] the chips are None, movies and tv, and
                // None starts selected because label begins as null.
                for (name in listOf<String?>(null) + state.labels) {
                    val selected = label == name
                    Text(
                        name ?: "None",
                        color = if (selected) TorColors.onAccent else Color.White,
                        style = NzB360Typography.bodyMedium,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) TorColors.accent else SabColors.card)
                            .clickable { label = name }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    )
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Start paused", color = Color.White, style = NzB360Typography.bodyLarge, modifier = Modifier.weight(1f))
            Switch(
                checked = paused,
                onCheckedChange = { paused = it },
                colors = SwitchDefaults.colors(checkedTrackColor = TorColors.accent),
            )
        }
        // Add is enabled when there is at least one file or a link that is not blank.
        val canAdd = files.isNotEmpty() || url.isNotBlank()
        TorPrimaryButton("Add", enabled = canAdd) {
            // Files take priority over the link. The link is trimmed before sending, and a null
            // label means none.
            if (files.isNotEmpty()) onAddFiles(files.toList(), label, paused) else onAddUrl(url.trim(), label, paused)
            onDismiss()
        }
    }
}

/**
 * Tags of the given torrents: a tag on all of them is checked, on some of them half-checked.
 * Apply sends the tags to add and to remove.
 */
@Composable
internal fun TorTagsSheet(
    terms: TorTerms,
    tags: List<String>,
    items: List<TorItem>,
    onApply: (Set<String>, Set<String>) -> Unit,
    onDismiss: () -> Unit,
) {
    // A tag goes in this set only if every item has it. The isNotEmpty check is needed because
    // all() is true for an empty list, which would otherwise mark every tag for an empty
    // selection.
    val onAll = remember(items) { tags.filter { t -> items.isNotEmpty() && items.all { t in it.tags } }.toSet() }
    // These are tags found on at least one item; for a non-empty selection this set includes every
    // tag in onAll.
    val onSome = remember(items) { tags.filter { t -> items.any { t in it.tags } }.toSet() }
    // The draft starts with the tags shared by all items checked and nothing cleared. Both sets
    // reset whenever items changes.
    val checked = remember(items) { mutableStateListOf<String>().apply { addAll(onAll) } }
    val cleared = remember(items) { mutableStateListOf<String>() }
    var newTag by remember { mutableStateOf("") }
    // New tags added through the field exist only in checked, so they are appended here after the
    // known tags. distinct keeps the first occurrence of each.
    val allTags = (tags + checked).distinct()
    TorSheet(onDismiss) {
        // The subtitle names the torrent when there is exactly one item, and shows a count
        // otherwise.
        SabSheetHeader(terms.tags, if (items.size == 1) items.first().name else "${items.size} torrents")
        for (tag in allTags) {
            val isChecked = tag in checked
            // A tag is half-checked when some items have it, it is not checked, and the user has
            // not explicitly cleared it.
            val partial = !isChecked && tag in onSome && tag !in cleared
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Tapping a checked tag moves it to cleared, and tapping any other tag checks
                    // it. A half-checked tag therefore cycles from half-checked to checked to
                    // cleared, then back to checked.
                    if (isChecked) { checked.remove(tag); cleared.add(tag) } else { checked.add(tag); cleared.remove(tag) }
                }.padding(horizontal = 16.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange is null so the whole row handles taps. A half-checked tag is
                // drawn as a checked box in grey.
                Checkbox(
                    checked = isChecked || partial,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = if (partial) SabColors.grey else TorColors.accent,
                    ),
                )
                Spacer(Modifier.width(8.dp))
                Text(tag, color = Color.White, style = NzB360Typography.bodyLarge)
            }
        }
        Row(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = newTag,
                onValueChange = { newTag = it },
                label = { Text("New ${terms.tag.lowercase()}") },
                singleLine = true,
                colors = torFieldColors(),
                modifier = Modifier.weight(1f),
            )
            // The new tag is trimmed and added as checked unless it is empty or already checked.
            // The field is cleared in every case.
            TextButton(onClick = {
                val t = newTag.trim()
                if (t.isNotEmpty() && t !in checked) checked.add(t)
                newTag = ""
            }) { Text("Add", color = TorColors.accentText) }
        }
        TorPrimaryButton("Apply") {
            // Example: item A has {x} and item B has {x, y}, so onAll is {x} and onSome is {x, y}.
            // Checking y gives added {y}, and unchecking x gives removed {x}. A new tag that is
            // added and then unchecked is not in onSome, so it is never sent as removed.
            val added = checked.filter { it !in onAll }.toSet()
            val removed = cleared.filter { it in onSome }.toSet()
            onApply(added, removed)
            onDismiss()
        }
    }
}

/**
 * Confirms removing [count] torrents; the checkbox also deletes their data, and then the sheet
 * says how much space that frees ([bytes]).
 */
@Composable
internal fun TorRemoveSheet(
    count: Int,
    subtitle: String?,
    title: String? = null,
    bytes: Long,
    deleteData: Boolean,
    onConfirm: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // The checkbox starts from deleteData only on first composition; a later change of deleteData
    // is ignored.
    var delete by remember { mutableStateOf(deleteData) }
    TorSheet(onDismiss) {
        // An explicit title replaces the default. Otherwise count 1 gives "Remove torrent?" and
        // count 3 gives "Remove 3 torrents?".
        SabSheetHeader(title ?: if (count == 1) "Remove torrent?" else "Remove $count torrents?", subtitle)
        // Tapping the row or the checkbox itself toggles the same state.
        Row(
            Modifier.fillMaxWidth().clickable { delete = !delete }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = delete, onCheckedChange = { delete = it }, colors = CheckboxDefaults.colors(checkedColor = TorColors.red))
            Spacer(Modifier.width(8.dp))
            Column {
                Text("Also delete downloaded files", color = Color.White, style = NzB360Typography.bodyLarge)
                // The freed space is shown only while deletion is checked and bytes is positive.
                if (delete && bytes > 0L) {
                    Text("Frees ${TorFormat.size(bytes)}", color = SabColors.textMuted, style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp))
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // The button text follows the checkbox. onConfirm receives the current choice before the
        // sheet is dismissed.
        TorPrimaryButton(if (delete) "Remove and delete" else "Remove", color = TorColors.red) {
            onConfirm(delete)
            onDismiss()
        }
    }
}
