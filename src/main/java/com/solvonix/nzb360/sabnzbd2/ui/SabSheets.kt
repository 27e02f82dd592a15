package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography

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
    Column(
        Modifier
            .fillMaxWidth()
            .background(SabColors.cardRaised)
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Rounded.Close, contentDescription = "Clear selection", tint = Color.White)
            }
            Column(Modifier.weight(1f)) {
                Text(
                    "$selectedCount selected",
                    color = Color.White,
                    style = NzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                if (selectedSize.isNotEmpty()) {
                    Text(selectedSize, color = SabColors.textMuted, style = NzB360Typography.bodySmall)
                }
            }
            if (busy) {
                CircularProgressIndicator(Modifier.size(20.dp), color = accentColor, strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
            }
            TextButton(onClick = onSelectAllToggle) {
                Icon(Icons.Rounded.SelectAll, contentDescription = null, tint = accentColor, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(if (allVisibleSelected) "Select none" else "Select all", color = accentColor)
            }
        }
        Row(
            Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (action in actions) {
                val tint = if (action.danger) SabColors.red else Color.White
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
            for ((value, label) in options) {
                val isSelected = value == selected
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
    var text by remember { mutableStateOf(initial) }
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
    Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 12.dp)) {
        Text(
            title,
            color = Color.White,
            style = NzB360Typography.titleMedium.copy(fontSize = 20.tdp, fontWeight = FontWeight.SemiBold),
        )
        if (!subtitle.isNullOrEmpty()) {
            Spacer(Modifier.height(2.dp))
            Text(subtitle, color = SabColors.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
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
    val body: @Composable () -> Unit = {
        SabOptionSheet(
            title, subtitle, options.mapIndexed { i, option -> i.toString() to label(option) },
            options.indexOf(selected).takeIf { it >= 0 }?.toString(), { onSelect(options[it.toInt()]) }, onDismiss,
            Color(accentColor.toULong()), Color(containerColor.toULong()),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(composer, unnamed.ChangedFlags.updateChangedFlags(changed or 1))
    return Unit
}

/** A release tag as a small rounded chip: resolutions in the accent color, groups muted. */
@Composable
internal fun ReleaseTagChip(tag: ReleaseTag) {
    val color = when (tag.kind) {
        ReleaseTagKind.RESOLUTION -> SabColors.accent
        ReleaseTagKind.GROUP -> SabColors.textMuted
        else -> Color.White
    }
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
    val body: @Composable () -> Unit = { ReleaseTagChip(tag) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(composer, unnamed.ChangedFlags.updateChangedFlags(changed or 1))
    return Unit
}
