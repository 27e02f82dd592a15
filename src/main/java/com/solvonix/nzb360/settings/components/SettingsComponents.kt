/*
 * Supplies the shared Compose building blocks of the settings screens: a scaffold with a top bar
 * and a scrolling column, cards, section labels, several kinds of rows, buttons, a connection
 * status strip, and dialogs for picking, multi-selecting, text entry and confirmation. Colours
 * come from SettingsColors through private getters. Rows hold no settings: they report clicks and
 * toggles through callbacks, and the caller must feed the new value back. Dialogs keep only their
 * in-progress text or choice until confirmed and never close themselves. Fixed JVM names let the
 * Java screens call several of these, and LegacyRow forwards to LegacySettingRowKt.
 */
package com.solvonix.nzb360.settings.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The settings screens' building blocks. The Java screens call the functions that take a colour or
// a Dp under the JVM names they were compiled against (SettingsRow_jM_yU8I …); $changed/$default
// bits follow the parameter order here.

private val Green get() = SettingsColors.green
/**
 * Getters rather than stored values, so each read goes to SettingsColors.
 */
private val CardBg get() = SettingsColors.cardBg
private val Bg get() = SettingsColors.bg
private val Muted get() = SettingsColors.labelMuted
private val ValueMuted get() = SettingsColors.valueMuted
private val DividerColor get() = SettingsColors.divider
private val Danger get() = SettingsColors.danger

/** A settings screen: a top bar with back and an optional trailing action, then scrolling content. */
@Composable
@JvmName("SettingsScaffold_3f6hBDE")
fun SettingsScaffold(
    title: String,
    onBack: () -> Unit,
    trailingLabel: String? = null,
    onTrailing: (() -> Unit)? = null,
    accent: Color = Green,
    bottomBar: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // statusBarsPadding keeps the top bar below the status bar. The content column takes weight
    // 1f, so a bottom bar, when given, stays pinned under the scrolling area.
    Column(Modifier.fillMaxSize().background(Bg).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
            Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // The trailing action shows only when both a label and a callback are given; either
            // one alone draws nothing.
            if (trailingLabel != null && onTrailing != null)
                TextButton(onClick = onTrailing) { Text(trailingLabel, color = accent) }
        }
        // The scroll state is remembered per composition. Content gets a ColumnScope with 16.dp
        // side padding.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), content = content)
        bottomBar?.invoke()
    }
}

/** Rows grouped on one rounded card. */
@Composable
fun SettingsCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // clip comes before background so that the card colour is drawn inside the rounded corners.
    Column(modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(CardBg), content = content)
}

/** The label above a card, with an optional badge and an optional clickable trailing text. */
@Composable
@JvmName("SectionLabel_PIknLig")
fun SectionLabel(
    text: String,
    modifier: Modifier = Modifier,
    badge: String? = null,
    accent: Color? = null,
    compact: Boolean = false,
    trailing: String? = null,
    onTrailingClick: (() -> Unit)? = null,
) {
    // compact cuts the top gap from 20.dp to 8.dp; the bottom gap stays 8.dp.
    Row(modifier.fillMaxWidth().padding(start = 4.dp, top = if (compact) 8.dp else 20.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // An accent, when given, tints the label, the badge background and the trailing text.
        // Without one, the label is muted and the other two are green.
        Text(text.uppercase(), color = accent ?: Muted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        if (badge != null) Text(badge, color = Color.White, fontSize = 10.sp, modifier = Modifier.clip(RoundedCornerShape(50)).background(accent ?: Green).padding(horizontal = 6.dp, vertical = 2.dp))
        // Without onTrailingClick, the text is still shown but its clickable is disabled.
        if (trailing != null) Text(trailing, color = accent ?: Green, fontSize = 12.sp, modifier = Modifier.clickable(enabled = onTrailingClick != null) { onTrailingClick?.invoke() })
    }
}

/**
 * A thin divider. startIndent lines it up with the text after a row icon: 62.dp is the 16.dp row
 * padding plus the 24.dp icon and its 22.dp spacer, while 16.dp suits rows without an icon.
 */
@Composable
@JvmName("RowDivider_kHDZbjc")
fun RowDivider(startIndent: Dp = 0.dp) {
    HorizontalDivider(Modifier.padding(start = startIndent), thickness = 0.5.dp, color = DividerColor)
}

/**
 * Draws nothing for a null icon, so rows without one start their text at the padding edge.
 */
@Composable
private fun RowIcon(icon: ImageVector?, tint: Color) {
    if (icon != null) {
        Icon(icon, null, tint = tint, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(22.dp))
    }
}

/** A row that opens something: title, its value and subtitle, a chevron. */
@Composable
@JvmName("SettingsRow_jM_yU8I")
fun SettingsRow(
    icon: ImageVector,
    title: String,
    value: String?,
    subtitle: String? = null,
    accent: Color? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row is the click target.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        RowIcon(icon, accent ?: Muted)
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 16.sp)
            // A null or empty value is skipped rather than drawn as an empty line; the same
            // applies to subtitle.
            if (!value.isNullOrEmpty()) Text(value, color = ValueMuted, fontSize = 14.sp)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Muted, fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = Muted)
    }
}

/** A row with a switch; the whole row toggles it. */
@Composable
@JvmName("SettingsSwitchRow_oT9z1FA")
fun SettingsSwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    subtitle: String? = null,
    dimmed: Boolean = false,
    accent: Color = Green,
    iconTint: Color? = null,
) {
    // Tapping the row sends the inverted checked value. The Switch calls the same callback itself,
    // so both paths report the new value, and the switch only moves once the caller stores it and
    // passes it back as checked.
    Row(modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        RowIcon(icon, iconTint ?: Muted)
        Column(Modifier.weight(1f)) {
            // dimmed only mutes the title; the row still toggles.
            Text(title, color = if (dimmed) Muted else Color.White, fontSize = 16.sp)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Muted, fontSize = 12.sp)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = accent))
    }
}

/** A row that runs an action; destructive ones are red. */
@Composable
@JvmName("SettingsActionRow_AAXhOkM")
fun SettingsActionRow(
    icon: ImageVector,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showChevron: Boolean = false,
    destructive: Boolean = false,
    accent: Color? = null,
) {
    // destructive overrides accent for the icon and turns the title red as well.
    val color = if (destructive) Danger else Color.White
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        RowIcon(icon, if (destructive) Danger else accent ?: Muted)
        Column(Modifier.weight(1f)) {
            Text(title, color = color, fontSize = 16.sp)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Muted, fontSize = 12.sp)
        }
        if (showChevron) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = Muted)
    }
}

/** A row showing a stored value that opens its editor; disabled rows are dimmed and inert. */
@Composable
fun SettingsInputRow(
    icon: ImageVector,
    title: String,
    value: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    dimValue: Boolean = false,
    enabled: Boolean = true,
    accent: Color = Green,
) {
    // With enabled false, the row ignores clicks and its icon and title go muted.
    Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        RowIcon(icon, if (enabled) accent else Muted)
        Column(Modifier.weight(1f)) {
            Text(title, color = if (enabled) Color.White else Muted, fontSize = 16.sp)
            // An empty value shows the subtitle instead, in Muted. For example, value "" with
            // subtitle "None" draws "None" muted. A non-empty value draws in ValueMuted unless
            // dimValue is set, and with neither a value nor a subtitle no second line is drawn.
            val shown = value.ifEmpty { subtitle ?: "" }
            if (shown.isNotEmpty()) Text(shown, color = if (dimValue || value.isEmpty()) Muted else ValueMuted, fontSize = 14.sp)
        }
    }
}

@Composable
fun SettingsReveal(visible: Boolean, content: @Composable () -> Unit) {
    // The Column keeps the content's children stacked while they animate in and out.
    AnimatedVisibility(visible) { Column { content() } }
}

/** The result of the last connection test. */
@Composable
fun ConnectionStatusStrip(status: ConnectionStatus, modifier: Modifier = Modifier) {
    // Idle returns before drawing anything, so the strip takes no space until a test starts.
    val (color, title, detail) = when (status) {
        ConnectionStatus.Idle -> return
        ConnectionStatus.Checking -> Triple(Muted, "Checking connection…", null)
        is ConnectionStatus.Connected -> Triple(Green, status.title, status.detail)
        is ConnectionStatus.Failed -> Triple(Danger, status.title, status.detail)
        is ConnectionStatus.Warning -> Triple(SettingsColors.amber, status.title, status.detail)
    }
    // The background is the status colour at 15% alpha, behind a title in the full colour.
    Column(modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color.copy(alpha = 0.15f)).padding(12.dp)) {
        Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        if (!detail.isNullOrEmpty()) Text(detail, color = Muted, fontSize = 12.sp)
    }
}

@Composable
fun SettingsPrimaryButton(
    label: String,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    loading: Boolean = false,
    containerColor: Color = Green,
    contentColor: Color = Color.White,
) {
    // While loading, the button is disabled and the spinner takes the icon's place. The 8.dp
    // spacer is drawn even when there is neither.
    Button(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth().height(52.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)) {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), color = contentColor, strokeWidth = 2.dp)
        else if (icon != null) Icon(icon, null)
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}

@Composable
fun SettingsDangerButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) { Text(label, color = Danger) }
}

/** One choice of a list; the current one is marked. */
@Composable
fun PickerDialog(title: String, options: List<String>, selected: String?, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // Choosing a row only calls onSelect; closing the dialog is left to the caller. confirmButton
    // is empty, so Cancel is the only button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                options.forEach { option ->
                    Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option == selected, onClick = { onSelect(option) })
                        Text(option)
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

@Composable
fun MultiSelectDialog(title: String, options: List<String>, selected: Set<String>, onConfirm: (Set<String>) -> Unit, onDismiss: () -> Unit) {
    // remember has no key, so a selected set passed in while the dialog stays open is ignored.
    // chosen reaches the caller only on OK; Cancel or dismiss drops it.
    var chosen by remember { mutableStateOf(selected) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                options.forEach { option ->
                    val on = option in chosen
                    // Sets are replaced rather than mutated, so each change recomposes. For
                    // example, chosen {a} and a tap on b gives {a, b}; a second tap on b gives {a}
                    // again.
                    Row(Modifier.fillMaxWidth().clickable { chosen = if (on) chosen - option else chosen + option }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = on, onCheckedChange = { chosen = if (it) chosen + option else chosen - option })
                        Text(option)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(chosen) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** Edits one text value; suggestions fill the field, paste takes the clipboard. */
@Composable
fun TextInputDialog(
    title: String,
    hint: String = "",
    positive: String = "Save",
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
    initial: String = "",
    message: String? = null,
    suggestions: List<String> = emptyList(),
    pasteLabel: String? = null,
    onPaste: (() -> Unit)? = null,
    numeric: Boolean = false,
) {
    // Starts from initial once; a changed initial does not reach the field while the dialog stays
    // open.
    var text by remember { mutableStateOf(initial) }
    val clipboard = LocalClipboardManager.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (message != null) Text(message, color = Muted, fontSize = 13.sp)
                // Any field that is not numeric gets the URI keyboard.
                OutlinedTextField(text, { text = it }, placeholder = { Text(hint) }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Uri))
                suggestions.forEach { s -> Text(s, color = Green, fontSize = 13.sp, modifier = Modifier.clickable { text = s }) }
                // Paste replaces the text with the trimmed clipboard text when there is any. It
                // then calls onPaste even if the clipboard was empty.
                if (pasteLabel != null) TextButton(onClick = {
                    clipboard.getText()?.text?.trim()?.let { text = it }
                    onPaste?.invoke()
                }) { Text(pasteLabel) }
            }
        },
        confirmButton = { TextButton(onClick = { onSubmit(text.trim()) }) { Text(positive) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/**
 * A two-button confirmation. destructive only turns the confirm label red; neither button closes
 * the dialog by itself.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructive: Boolean = false,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel, color = if (destructive) Danger else Green) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** One legacy preference row (the Java LegacySettingRowKt draws it). */
@Composable
fun LegacyRow(
    setting: LegacySetting,
    values: Map<String, String>,
    toggles: Map<String, Boolean>,
    multiValues: Map<String, Set<String>>,
    accent: Color,
    onTextSave: (String, String) -> Unit,
    onToggle: (String, Boolean) -> Unit,
    onOpenPicker: (ListChoice) -> Unit,
    onOpenTextEdit: (LegacySetting.TextPref, String) -> Unit,
    onOpenMultiSelect: (LegacySetting.MultiSelectPref, Set<String>) -> Unit,
    advanced: Boolean = false,
) {
    // The accent is passed as its Color value converted to a Long. The composer and the zero
    // values follow the Java function's parameter order.
    LegacySettingRowKt.LegacyRow_HY8N3ZM(setting, values, toggles, multiValues, accent.value.toLong(), onTextSave, onToggle,
        onOpenPicker, onOpenTextEdit, onOpenMultiSelect, advanced, currentComposer, 0, 0, 0)
}

/** A labelled text field on a settings card. */
@Composable
fun SettingsTextField(label: String, value: String, onValueChange: (String) -> Unit, placeholder: String = "") {
    // Holds no text of its own: the caller must pass each change from onValueChange back as value.
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true)
}

/** Multi-select over (label, value) pairs: shows the labels, selects and returns the values. */
@Composable
@JvmName("MultiSelectDialogOfPairs") // the plain-label overload above has the same JVM signature
fun MultiSelectDialog(title: String, options: List<Pair<String, String>>, selected: Set<String>, onConfirm: (Set<String>) -> Unit, onDismiss: () -> Unit) {
    // Works like the label overload, except that chosen and the result hold the second element of
    // each pair; the first element is only shown.
    var chosen by remember { mutableStateOf(selected) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                options.forEach { (label, value) ->
                    val on = value in chosen
                    Row(Modifier.fillMaxWidth().clickable { chosen = if (on) chosen - value else chosen + value }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = on, onCheckedChange = { chosen = if (it) chosen + value else chosen - value })
                        Text(label)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(chosen) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** A row's leading icon on a small rounded tile (the logging center's action rows). */
@Composable
@JvmName("IconChip_1wkBAMs")
fun IconChip(icon: ImageVector, tint: Color, background: Color) {
    // The 36.dp tile around a 20.dp icon leaves 8.dp on each side.
    Box(Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(background), contentAlignment = Alignment.Center) {
        Icon(icon, null, tint = tint, modifier = Modifier.size(20.dp))
    }
}

/** IconChip for a drawable icon (a brand logo), tinted like the vector ones. */
@Composable
@JvmName("DrawableIconChip_1wkBAMs")
fun DrawableIconChip(icon: Int, tint: Color, background: Color) {
    // icon must be a drawable resource id for painterResource; Icon tints it like the vector
    // tiles.
    Box(Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(background), contentAlignment = Alignment.Center) {
        Icon(painterResource(icon), null, tint = tint, modifier = Modifier.size(20.dp))
    }
}

/** The trailing chevron of a row that opens something. */
@Composable
@JvmName("ChevronRight_Iv8Zu3U")
fun ChevronRight(tint: Color = Muted) {
    // The default tint matches the chevron drawn by SettingsRow.
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = tint)
}
