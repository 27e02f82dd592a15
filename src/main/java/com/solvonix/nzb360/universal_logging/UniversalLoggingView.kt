/*
 * Renders the in-app log viewer in Jetpack Compose: a header with the entry count, a toolbar, a
 * list of log rows and a resizable detail panel for the selected entry. UniversalLoggingView is
 * the entry point. It takes the items and callbacks from its caller and holds a paused snapshot,
 * the selected id and the panel height. It runs groupBursts to fold runs of similar entries into
 * one row, which LogRow draws, while LogDetailPanel shows the selected entry with arrows to step
 * through its burst. For the panel, parseJsonObject pulls out a JSON payload, contextChips derives
 * chips from it, and highlightJson with appendJsonValue colors the pretty-printed text line by
 * line.
 */
package com.solvonix.nzb360.universal_logging

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.ui.theme.CustomFontFamily
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Shared palette. The *Bar colors paint the severity strip at each row's left edge, and the *Text
 * colors tint message text. Error rows switch between ErrTextDim and ErrTextBright depending on
 * selection.
 */
private val ErrBar = Color(0xFFD94A4A)
private val WarnBar = Color(0xFFEB9F23)
private val InfoBar = Color(0xFF4E5161)
private val SurfaceColor = Color(0xFF1E1E24)
private val PanelColor = Color(0xFF23242B)
private val RowSelectedColor = Color(0xFF2C2E38)
private val ContextChipBg = Color(0xFF2A2B33)
private val BrightText = Color(0xFFE8E8EC)
private val DimText = Color(0xFF6F7079)
private val ErrText = Color(0xFFEF5350)
private val ErrTextDim = Color(0xFFC98A88)
private val ErrTextBright = Color(0xFFF0B0AE)
private val WarnText = Color(0xFFD8AB63)
private val InfoText = Color(0xFF9AA0AD)
private val MetaText = Color(0xFF8A8C96)
private val LoggingAmber = Color(0xFFE7C052)
private val HairlineColor = Color(0xFF26262D)
private val HairlineSoft = Color(0xFF24242B)
private val ChipBgColor = Color(0xFF2F313B)
private val FooterIconColor = Color(0xFFB6B7BE)
private val Mono = FontFamily.Monospace

/**
 * Colors for highlightJson. JsonNumber is also used for true, false and null, so every non-string
 * literal shares one color.
 */
private val JsonBgColor = Color(0xFF17171C)
private val JsonKey = Color(0xFF7FB0C9)
private val JsonString = Color(0xFF8BC98B)
private val JsonNumber = Color(0xFFE0A060)
private val JsonPunct = Color(0xFF54555E)

/**
 * Rounded chip in the detail panel's action row. When icon is null only the label is drawn, as the
 * "Copy all" chip does.
 */
@Composable
private fun DetailButton(label: String, icon: ImageVector?, onClick:()-> Unit){

    Row(
        Modifier
            .background(ChipBgColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .height(28.dp)
            .padding(horizontal = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Icon(icon, contentDescription = null, modifier = Modifier.size(13.dp), tint = Color(0xFFC9CAD2))
        }
        Text(
            label,
            color = Color(0xFFC9CAD2),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = CustomFontFamily
        )
    }
}

/**
 * Detail view for one entry, placed under the list. Its height comes from the caller, and vertical
 * drags on the handle are reported back through onDrag rather than applied here. Every action is a
 * callback, so copying, removing and moving within the burst all change state in
 * UniversalLoggingView.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LogDetailPanel(
    item: UniversalLoggingItem,
    burst: LogGroup?,
    panelHeight: Dp,
    onDrag: (Float) -> Unit,
    onNavigate: (UniversalLoggingItem) -> Unit,
    onCopy: () -> Unit,
    onCopyAll: () -> Unit,
    onRemove: () -> Unit,
) {
    // With no burst the entry is treated as a group of one, which hides the pager and the "Copy
    // all" chip below.
    val group = burst?.items ?: listOf(item)
    // Position of the shown entry inside its burst. If the burst does not contain it, indexOfFirst
    // gives -1 and the index falls back to 0, so the arrows never index out of range.
    val burstIdx = group.indexOfFirst { it.id == item.id }.takeIf { it >= 0 } ?: 0

    // Keyed on the message so the parse runs again only when a different entry is shown.
    val json = remember(item.message) { parseJsonObject(item.message) }
    // Indents by two spaces per level. highlightJson relies on this layout of one key per line.
    val pretty = remember(json) { json?.toString(2) }
    // With a JSON payload, the headline is the text in front of it without the trailing colon.
    val headline = remember(item.message, json) {
        if (json != null) {
            // Example: "Request failed: {\"statusCode\":500}" gives "Request failed". The text
            // before '{' is trimmed, its trailing colon dropped, then trimmed again.
            item.message.substringBefore('{').trimEnd().trimEnd(':').trim()
        } else {
            item.message
        }
    }
    // Chips are derived from both the raw message (ids) and the parsed payload (status, error).
    val pill = remember(item.message, json) { contextChips(item.message, json) }

    // The when covers every Severity, so adding a severity forces a label and color to be chosen
    // here.
    val (sevLabel, sevColor) = when (item.serverity) {
        UniversalLoggingItem.Severity.Error -> "ERROR" to ErrText
        UniversalLoggingItem.Severity.Warning -> "WARNING" to WarnBar
        UniversalLoggingItem.Severity.Info -> "INFO" to InfoText
    }

    Column(
        Modifier
            .fillMaxWidth()
            .height(panelHeight)
            .background(PanelColor)
    ) {
        // Top hairline separating the panel from the list.
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFF33343D)))

        // Drag handle; vertical drags resize the panel.
        Box(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .draggable(rememberDraggableState { onDrag(it) }, Orientation.Vertical),
            contentAlignment = Alignment.Center
        ) {
            // Visual grip only. The draggable modifier sits on the enclosing 24dp box, so the
            // whole strip responds to drags.
            Box(
                Modifier
                    .width(44.dp)
                    .height(5.dp)
                    .background(Color(0xFF52545F), RoundedCornerShape(3.dp))
            )
        }

        // Takes all height between the drag handle and the action row and scrolls. This keeps the
        // actions pinned to the panel bottom however long the JSON body is.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .background(sevColor.copy(alpha = 0.18f), RoundedCornerShape(5.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(
                        sevLabel,
                        modifier = Modifier.offset(y = 0.5.dp),
                        color = sevColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = CustomFontFamily,
                        letterSpacing = 0.5.sp,
                    )
                }
                Spacer(Modifier.width(7.dp))
                // Service name in upper case. Locale.ROOT keeps the casing the same on every
                // device language.
                Text(
                    serviceLabel(item.serviceType).uppercase(Locale.ROOT),
                    color = DimText,
                    fontSize = 9.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Mono,
                )
                Spacer(Modifier.weight(1f))

                // Pager through the burst, shown only when it holds more than one entry. The
                // arrows call onNavigate with the neighbour entry, and the caller selects it,
                // which recomposes this panel with the new item.
                if(group.size > 1){
                    Row(
                        Modifier
                            .background(ChipBgColor, RoundedCornerShape(7.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Disabled and greyed at the first entry, so burstIdx - 1 is never
                        // evaluated below 0.
                        Icon(
                            Icons.Filled.ChevronLeft,
                            contentDescription = "Previous",
                            modifier = Modifier
                                .size(15.dp)
                                .clickable(enabled = burstIdx > 0) { onNavigate(group[burstIdx - 1]) },
                            tint = if (burstIdx > 0) Color(0xFFC9CAD2) else Color(0xFF54555E),
                        )
                        Text(
                            "${burstIdx + 1} / ${group.size}",
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .offset(y = 0.8.dp),
                            color = Color(0xFFC9CAD2),
                            fontSize = 9.5.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CustomFontFamily,
                        )
                        // Disabled at the last entry, so burstIdx + 1 stays inside group.
                        Icon(
                            Icons.Filled.ChevronRight,
                            contentDescription = "Next",
                            modifier = Modifier
                                .size(15.dp)
                                .clickable(enabled = burstIdx < group.size - 1) { onNavigate(group[burstIdx + 1]) },
                            tint = if (burstIdx < group.size - 1) Color(0xFFC9CAD2) else Color(0xFF54555E),
                        )
                    }
                }
            }

            Spacer(Modifier.height(8.dp))
            // Month abbreviation, day and year, then 24-hour time with milliseconds. The quoted
            // middle dot is literal text in the Joda pattern.
            Text(
                item.time.toString(DateTimeFormat.forPattern("MMM d, yyyy '·' HH:mm:ss.SSS")),
                color = DimText,
                fontSize = 10.sp,
                fontFamily = Mono,
            )

            Spacer(Modifier.height(7.dp))
            // Shows only the text before a JSON payload. Without a payload the whole message
            // appears here.
            Text(
                headline,
                color = BrightText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = CustomFontFamily,
                lineHeight = 18.sp,
            )

            // Context pills
            if (pill.isNotEmpty()) {
                Spacer(Modifier.height(9.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    // A null key renders only the bold value, as contextChips does for the "error"
                    // text.
                    pill.forEach { (k, v) ->
                        Box(
                            Modifier
                                .padding(bottom = 5.dp)
                                .background(ContextChipBg, RoundedCornerShape(5.dp))
                                .padding(horizontal = 7.dp, vertical = 3.dp)
                        ) {
                            Text(
                                buildAnnotatedString {
                                    if (k != null) {
                                        withStyle(SpanStyle(color = Color(0xFFA7A9B3))) { append("$k ") }
                                    }
                                    withStyle(SpanStyle(color = Color(0xFFE7E7EA), fontWeight = FontWeight.Bold)) {
                                        append(v)
                                    }
                                },
                                fontSize = 9.5.sp,
                                fontFamily = CustomFontFamily,
                            )
                        }
                    }
                }
            }

            // Body / response
            if (pretty != null) {
                // Drawn only when a JSON object was parsed from the message. The header labels are
                // fixed text and do not depend on the payload.
                Spacer(Modifier.height(10.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(JsonBgColor, RoundedCornerShape(9.dp))
                        .border(1.dp, HairlineColor, RoundedCornerShape(9.dp)),
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 9.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            "RESPONSE BODY",
                            color = DimText,
                            fontSize = 8.5.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CustomFontFamily,
                            letterSpacing = 0.8.sp,
                        )
                        Text(
                            "application/json",
                            color = DimText,
                            fontSize = 8.5.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CustomFontFamily,
                            letterSpacing = 0.8.sp,
                        )
                    }
                    Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFF232329)))

                    // The pretty-printed text is colored per line by highlightJson.
                    Text(
                        highlightJson(pretty),
                        modifier = Modifier.padding(horizontal = 11.dp, vertical = 9.dp),
                        fontSize = 10.5.sp,
                        fontFamily = Mono,
                        lineHeight = 17.sp,
                    )
                }
            }

            Spacer(Modifier.height(12.dp))
        }

        // Action chips row
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFF2B2C34)))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copies only the shown entry. UniversalLoggingView does the clipboard work.
            DetailButton("Copy", Icons.Filled.ContentCopy, onCopy)

            if (group.size > 1) {
                // The label shows how many entries, joined with newlines, the caller will copy.
                DetailButton("Copy all ${group.size}", null, onCopyAll)
            }

            Spacer(Modifier.weight(1f))
            // Removal goes through the caller, which also picks the next selection.
            Text(
                "Remove Item",
                modifier = Modifier.clickable(onClick = onRemove),
                color = LoggingAmber,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = CustomFontFamily,
            )
        }
    }


}

/**
 * One list row for a burst: a severity strip, the service icon, the message cut to one line, an
 * optional ×count badge and a relative age. occurrenceCount is null for single entries, which
 * hides the badge.
 */
@Composable
internal fun LogRow(
    item: UniversalLoggingItem,
    selected: Boolean,
    occurrenceCount: Int?,
    onClick: () -> Unit,
){
    val (accent, textColor) = when (item.serverity) {
        // Error text brightens when its row is selected; warning and info text keep one color.
        UniversalLoggingItem.Severity.Error -> ErrBar to (if (selected) ErrTextBright else ErrTextDim)
        UniversalLoggingItem.Severity.Warning -> WarnBar to WarnText
        UniversalLoggingItem.Severity.Info -> InfoBar to InfoText
    }
    // IntrinsicSize.Min gives the row a definite height equal to its content. That lets the accent
    // strip's fillMaxHeight match the row instead of expanding.
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(if (selected) RowSelectedColor else Color.Transparent)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The strip widens by 1dp on the selected row as a second selection cue besides the
        // background.
        Box(
            Modifier.width(if (selected) 4.dp else 3.dp).fillMaxHeight().background(accent)
        )

        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 9.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(serviceIconRes(item.serviceType)),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )

            // weight(1f) lets the message take the space left after the icon, badge and age, and
            // it is ellipsized to one line.
            Text(
                item.message,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 12.sp,
                fontFamily = CustomFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (occurrenceCount != null) {
                Box(
                    Modifier
                        .background(ErrText.copy(alpha = 0.18f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                ) {
                    Text(
                        "×$occurrenceCount",
                        color = ErrText,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = CustomFontFamily,
                    )
                }
            }

            // Computed at composition, so the age text updates only when the row recomposes.
            Text(relativeAge(item.time), color = DimText, fontSize = 10.sp, fontFamily = Mono)
        }
    }
    // Hairline emitted after the row as a sibling, not inside it.
    Box(Modifier.fillMaxWidth().height(1.dp).background(HairlineSoft))
}

/**
 * Fixed 62dp toolbar cell with an icon above a label. The label box is 20dp tall, enough at
 * default font scale for two 9.5sp lines, so one- and two-line labels keep icons aligned.
 */
@Composable
private fun ToolbarButton(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit){
    Column(
        Modifier
            .width(62.dp)
            .clip(RoundedCornerShape(9.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            icon,
            contentDescription = label,
            tint = tint,
            modifier = Modifier.size(23.dp)
        )
        Box(Modifier.height(20.dp), contentAlignment = Alignment.TopCenter) {
            Text(
                label,
                color = tint.copy(alpha = 0.92f),
                fontSize = 8.5.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = CustomFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 9.5.sp,
                maxLines = 2,
            )
        }
    }
}

/**
 * Full log viewer. The caller owns items and pause state, and every toolbar action is forwarded to
 * it. This composable keeps only view state: a frozen copy while paused, the selected id and the
 * panel height.
 */
@Composable
fun UniversalLoggingView(
    items: List<UniversalLoggingItem>,
    isPaused: Boolean,
    onClose: () -> Unit,
    onPaused: () -> Unit,
    onReset: () -> Unit,
    onStopLogging: () -> Unit,
    onRemove: (UniversalLoggingItem) -> Unit,
    modifier: Modifier = Modifier
){
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val density = LocalDensity.current

    // Snapshot shown while paused. When null the live items list is shown.
    var frozen by remember { mutableStateOf<List<UniversalLoggingItem>?>(null) }
    // While paused, the view keeps showing a snapshot of the log.
    LaunchedEffect(isPaused) {
        // toList takes a copy at the moment of pausing, so entries added later stay hidden until
        // resume sets this back to null. The effect runs only when isPaused changes.
        frozen = if (isPaused) items.toList() else null
    }

    val logs = frozen ?: items
    // Bursts are recomputed from the shown list on each recomposition. Each entry belongs to
    // exactly one group, in list order.
    val groups = groupBursts(logs)
    // Looks up a group by the id of its first entry. The list uses this to draw one row per burst.
    val groupByHead = groups.associateBy { it.items.first().id }

    var selectedId by remember { mutableStateOf<Long?>(null) }
    // When nothing is selected, or the selected id has been removed, the newest (last) entry is
    // shown. The detail panel is therefore present whenever logs is non-empty.
    val selectedLog = logs.firstOrNull { it.id == selectedId } ?: logs.lastOrNull()
    // The burst containing the shown entry, used for the pager and "Copy all".
    val selectedGroup = groups.firstOrNull { group -> group.items.any { it.id == selectedLog?.id } }

    BoxWithConstraints(
        modifier
            .fillMaxSize()
            .background(SurfaceColor)
    ) {
        // Leaves at least 240dp for the header and list, but never allows less than 150dp.
        // Example: maxHeight 700dp gives 460dp; maxHeight 350dp gives 150dp.
        val maxPanel = (maxHeight - 240.dp).coerceAtLeast(150.dp)
        // Stored as a plain float so rememberSaveable can keep it across configuration changes.
        // The clamp on the next line reapplies the current bounds.
        var panelHeightDp by rememberSaveable { mutableStateOf(300f) }
        val panelHeight = panelHeightDp.dp.coerceIn(150.dp, maxPanel)

        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Logs",
                    color = Color(0xFFD7D8DE),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = CustomFontFamily,
                )
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier
                        .background(HairlineColor, RoundedCornerShape(5.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(
                        logs.size.toString(),
                        color = MetaText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = CustomFontFamily,
                    )
                }
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon, tint and label flip together with isPaused. The same onPaused callback is
                // used for both pause and resume.
                val pauseIcon = if (isPaused) Icons.Filled.PlayArrow else Icons.Filled.Pause
                val pauseTint = if (isPaused) LoggingAmber else FooterIconColor
                val pauseLabel = if (isPaused) "Resume" else "Pause"
                ToolbarButton(pauseIcon, pauseLabel, pauseTint, onPaused)
                ToolbarButton(Icons.Filled.DeleteSweep, "Clear", FooterIconColor) {
                    // Clearing drops the selection and the paused snapshot before the caller
                    // resets. isPaused is unchanged, so the effect keyed on it does not rerun, and
                    // the list follows items until pause toggles again.
                    selectedId = null
                    frozen = null
                    onReset()
                }
                ToolbarButton(Icons.Filled.Stop, "Stop logging", LoggingAmber, onStopLogging)
                ToolbarButton(Icons.Filled.Close, "Close logs", FooterIconColor, onClose)
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(HairlineColor))

            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Empty state. The detail panel is also absent then, since selectedLog is null.
                if (logs.isEmpty()) {
                    Text(
                        "No logs captured yet.\nEntries appear here as they are written.",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(24.dp),
                        color = DimText,
                        fontSize = 12.sp,
                        fontFamily = CustomFontFamily,
                    )
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Keys are entry ids, and LazyColumn requires them to be unique. Entries
                        // that are not a burst's first entry emit nothing, so their items take no
                        // space.
                        items(logs, key = { it.id }) { log ->
                            // One row per burst, shown at the burst's first entry.
                            val group = groupByHead[log.id]
                            if (group != null) {
                                LogRow(
                                    item = log,
                                    selected = group.items.any { it.id == selectedLog?.id },
                                    occurrenceCount = group.items.size.takeIf { it > 1 },
                                    onClick = { selectedId = log.id },
                                )
                            }
                        }
                        // Extra 20dp at the end, the same height as the fade below, so the last
                        // row can scroll clear of the gradient.
                        item { Spacer(Modifier.height(20.dp)) }
                    }
                    // Fades the list out at the bottom edge.
                    Box(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, SurfaceColor)))
                    )
                }
            }

            if (selectedLog != null) {
                LogDetailPanel(
                    item = selectedLog,
                    burst = selectedGroup,
                    panelHeight = panelHeight,
                    onDrag = { delta ->
                        panelHeightDp = (panelHeight - with(density) { delta.toDp() }).value
                            .coerceIn(150f, maxPanel.value)
                    },
                    onNavigate = { selectedId = it.id },
                    onCopy = {
                        clipboard.setText(AnnotatedString(selectedLog.message))
                        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                    },
                    onCopyAll = {
                        val all = selectedGroup?.items ?: listOf(selectedLog)
                        clipboard.setText(AnnotatedString(all.joinToString("\n") { it.message }))
                        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                    },
                    onRemove = {
                        val next = logs.firstOrNull { it.id != selectedLog.id }
                        onRemove(selectedLog)
                        frozen = frozen?.filter { it.id != selectedLog.id }
                        selectedId = next?.id
                    },
                )
            }
        }
    }
}

/**
 * Treats everything from the first '{' to the end as a JSON object. Returns null when there is no
 * '{' or parsing throws, so plain messages go through the panel's non-JSON path.
 */
private fun parseJsonObject(text: String): JSONObject? {
    val start = text.indexOf('{')
    if (start < 0) return null
    return try {
        JSONObject(text.substring(start))
    } catch (e: Exception) {
        null
    }
}

/** Key/value chips (ids, HTTP status, error text) pulled from the message and its JSON payload. */
private fun contextChips(message: String, json: JSONObject?): List<Pair<String?, String>> {
    // Chips appear in a fixed order: tmdbId, tvdbId, HTTP status, then error text. Each kind is
    // added at most once, taken from the first match.
    val out = mutableListOf<Pair<String?, String>>()
    // Matches "tmdbId" or "tmdbid" followed by '=' or ':' and digits. Example: "tmdbId: 603" gives
    // the chip ("tmdbId", "603").
    Regex("""tmdb[Ii]d[=:]\s*(\d+)""")
        .find(message)
        ?.let { out += "tmdbId" to it.groupValues[1] }

    // Same pattern for tvdb ids, but the word boundary requires "tvdb" to start a word.
    Regex("""\btvdb[Ii]d[=:]\s*(\d+)""")
        .find(message)
        ?.let { out += "tvdbId" to it.groupValues[1] }

    if (json != null) {
        // -1 is the sentinel for a missing status. Any value of 0 or more becomes an "HTTP" chip,
        // e.g. 404 gives ("HTTP", "404").
        val statusCode = json.optInt("statusCode", -1)
        if (statusCode >= 0) {
            out += "HTTP" to statusCode.toString()
        }

        // An empty default means a missing "error" key adds no chip. A present one adds a key-less
        // chip showing only the text.
        val error = json.optString("error", "")
        if (error.isNotEmpty()) {
            out += null to error
        }
    }

    return  out
}

/** Groups consecutive same source+severity+message-signature entries within 60s into one group. */
fun groupBursts(items: List<UniversalLoggingItem>): List<LogGroup> {
    // Runs are built in list order. An entry joins the open group only when it matches the group's
    // most recent entry. A run can therefore last longer than 60s in total, as long as each step
    // is within 60s.
    if(items.isEmpty()) return emptyList()
    val result = mutableListOf<LogGroup>()
    var current = mutableListOf<UniversalLoggingItem>()

    // Text after the first ':' (trimmed), or the whole message when it has none.
    fun signature(m: String): String{
        // Ignores a prefix before the first colon. Example: "Radarr: timeout" and "Sonarr:
        // timeout" both give "timeout", and service type is compared separately.
        return if (m.contains(':')) m.substringAfter(':').trim() else m
    }

    items.forEach { log ->
        val last = current.lastOrNull()
        // All four must hold: same service, same severity, same signature, and at most 60 000 ms
        // apart. The absolute value makes the test work whether the list is oldest-first or
        // newest-first.
        val merge =
            last != null &&
            last.serviceType == log.serviceType &&
            last.serverity == log.serverity &&
            signature(last.message) == signature(log.message)    &&
            (last.time.millis - log.time.millis).absoluteValue <= 60_000

        if(merge){
            current += log
        } else{
            // Closes the open group before starting a new one. current then points to a fresh
            // list, so the closed group is not appended to afterwards.
            if(current.isNotEmpty()) result += LogGroup(current)
            current = mutableListOf(log)
        }
    }

    // Closes the last open run, which the loop never reaches with a non-matching entry.
    if(current.isNotEmpty()) result.add(LogGroup(current))
    return result
}

/**
 * Groups: 1 is the indent, 2 is the key text up to the next quote, 3 is the colon with its
 * spacing, and 4 is the rest of the line, value plus any trailing comma.
 */
private val JsonLineRegex = Regex("""^(\s*)"(.*?)"(\s*:\s*)(.*)$""")

/**
 * Works on the output of toString(2), where each key sits on its own line. Lines without a key,
 * such as braces and array elements, are painted entirely in the punctuation color.
 */
private fun highlightJson(src: String): AnnotatedString = buildAnnotatedString {
    src.lines().forEachIndexed { idx, line ->
        if (idx > 0) append("\n")
        val m = JsonLineRegex.find(line)
        if (m != null) {
            append(m.groupValues[1])
            withStyle(SpanStyle(color = JsonPunct)) { append("\"") }
            withStyle(SpanStyle(color = JsonKey)) { append(m.groupValues[2]) }
            withStyle(SpanStyle(color = JsonPunct)) { append("\"") }
            withStyle(SpanStyle(color = JsonPunct)) { append(m.groupValues[3]) }
            appendJsonValue(m.groupValues[4])
        } else {
            withStyle(SpanStyle(color = JsonPunct)) { append(line) }
        }
    }
}

private fun AnnotatedString.Builder.appendJsonValue(value: String) {
    // The comma is split off so it does not stop a value from being recognised, e.g. "3," is seen
    // as the number 3.
    val trailingComma = value.endsWith(",")
    val v = if (trailingComma) value.dropLast(1) else value
    when {
        // Quoted strings, checked by the first and last characters only.
        v.startsWith("\"") && v.endsWith("\"") -> withStyle(SpanStyle(color = JsonString)) { append(v) }
        // Literals and anything parsing as a Double share the number color.
        v == "true" || v == "false" || v == "null" || v.toDoubleOrNull() != null ->
            withStyle(SpanStyle(color = JsonNumber)) { append(v) }
        else -> withStyle(SpanStyle(color = JsonPunct)) { append(v) }
    }
    // The comma is re-added after the value so the output text matches the input line exactly.
    if (trailingComma) withStyle(SpanStyle(color = JsonPunct)) { append(",") }
}

private fun relativeAge(dateTime: DateTime): String {
    // Passes the age in whole seconds. A null or empty result is shown as "now".
    val diff = Helpers.GetSexyUpdateTimeString((DateTime.now().millis - dateTime.millis) / 1000)
    return if (diff.isNullOrEmpty()) "now" else diff
}

/** Brand icon for each universal-logging source. */
private fun serviceIconRes(serviceType: UniversalLoggingItem.ServiceType): Int = when (serviceType) {
    // Exhaustive over ServiceType, so each new service needs an icon here as well as a label in
    // serviceLabel.
    UniversalLoggingItem.ServiceType.General -> R.drawable.nzb360_drawer_icon
    UniversalLoggingItem.ServiceType.Dashboard -> R.drawable.view_dashboard
    UniversalLoggingItem.ServiceType.SABnzbd -> R.drawable.sab2_64
    UniversalLoggingItem.ServiceType.NZBget -> R.drawable.nzbget_icon
    UniversalLoggingItem.ServiceType.Torrents -> R.drawable.torrent_icon
    UniversalLoggingItem.ServiceType.Search -> R.drawable.search_icon
    UniversalLoggingItem.ServiceType.Sonarr -> R.drawable.nzbdrone_icon
    UniversalLoggingItem.ServiceType.Radarr -> R.drawable.radarr_logo
    UniversalLoggingItem.ServiceType.Lidarr -> R.drawable.lidarr_logo
    UniversalLoggingItem.ServiceType.Readarr -> R.drawable.readarr_icon
    UniversalLoggingItem.ServiceType.Bazarr -> R.drawable.bazarr_logo
    UniversalLoggingItem.ServiceType.Tautulli -> R.drawable.tautulli_icon
    UniversalLoggingItem.ServiceType.Overseerr -> R.drawable.overseerr_logo
    UniversalLoggingItem.ServiceType.Unraid -> R.drawable.unraid_icon
    UniversalLoggingItem.ServiceType.Tracearr -> R.drawable.tracearr_logo
}

/** Human-readable source label for the detail-panel overline. */
private fun serviceLabel(serviceType: UniversalLoggingItem.ServiceType): String = when (serviceType) {
    // Labels are shown upper-cased in the detail panel. For Readarr and Overseerr the label
    // differs from the constant name.
    UniversalLoggingItem.ServiceType.General -> "nzb360"
    UniversalLoggingItem.ServiceType.Dashboard -> "Dashboard"
    UniversalLoggingItem.ServiceType.SABnzbd -> "SABnzbd"
    UniversalLoggingItem.ServiceType.NZBget -> "NZBget"
    UniversalLoggingItem.ServiceType.Torrents -> "Torrents"
    UniversalLoggingItem.ServiceType.Search -> "Search"
    UniversalLoggingItem.ServiceType.Sonarr -> "Sonarr"
    UniversalLoggingItem.ServiceType.Radarr -> "Radarr"
    UniversalLoggingItem.ServiceType.Lidarr -> "Lidarr"
    UniversalLoggingItem.ServiceType.Readarr -> "Chaptarr"
    UniversalLoggingItem.ServiceType.Bazarr -> "Bazarr"
    UniversalLoggingItem.ServiceType.Tautulli -> "Tautulli"
    UniversalLoggingItem.ServiceType.Overseerr -> "Seerr"
    UniversalLoggingItem.ServiceType.Unraid -> "Unraid"
    UniversalLoggingItem.ServiceType.Tracearr -> "Tracearr"
}
