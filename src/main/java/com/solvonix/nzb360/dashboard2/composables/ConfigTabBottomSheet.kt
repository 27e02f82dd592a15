/*
 * Shows a modal bottom sheet for creating a dashboard tab or editing an existing one: its icon,
 * accent color, name and whether its top bar is hidden. The incoming tab only seeds locally
 * remembered state, and edits stay in that state until the primary button copies them onto the tab
 * and sends them out through eventSender as a Contract event. The move buttons send MoveTabLeft or
 * MoveTabRight right away with the tab as it was passed in. Swipe or scrim dismissal sends only
 * StopEditingTab, while save, add and delete send their own event first and StopEditingTab after
 * the hide animation.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ConfirmButton
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.dashboardColorList
import com.solvonix.nzb360.dashboard2.data.dashboardIconList
import com.solvonix.nzb360.dashboard2.data.toSerializableColor
import com.solvonix.nzb360.dashboard2.data.toSerializableImageVector
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.launch

/**
 * isAddMode switches the title, the primary button label and the event it sends (AddTab versus
 * SaveTabChanges), and disables the move buttons and removes the delete button when true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigTabBottomSheet(
    tab: DashboardTab,
    isAddMode: Boolean,
    eventSender: (Contract.Event) -> Unit
) {
    // Each flag controls whether its dropdown is open; it is cleared either by that menu's dismiss
    // request or by picking an item.
    var showIconPicker by remember { mutableStateOf(false) }
    var showColorPicker by remember { mutableStateOf(false) }

    // These remember calls have no key, so if a different tab is passed to a sheet that is already
    // showing, the fields keep their earlier values instead of resetting.
    var name by remember { mutableStateOf(tab.name) }
    var hideTopBar by remember { mutableStateOf(tab.hideTopBar) }
    var currentColor by remember { mutableStateOf(tab.accentColor) }
    var currentIcon by remember { mutableStateOf(tab.icon) }

    // skipPartiallyExpanded = true makes the sheet open straight to full height, so hide() goes
    // directly to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Tapping the scrim or swiping down only sends StopEditingTab, so any local edits are dropped.
    // The sheet's own container is transparent and its drag handle is empty because the Column
    // below draws the rounded card and its own handle. Only horizontal navigation-bar insets are
    // applied, so the sheet adds no bottom inset padding itself.
    ModalBottomSheet(
        onDismissRequest = { eventSender(Contract.Event.StopEditingTab) },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal) }
    ) {
        Column(
            modifier = Modifier
                .background(NColor.cardColor, RoundedCornerShape(12.dp))
                .padding(horizontal = 24.dp),
        ) {
            // The handle sits inside the card so it is drawn over the card background rather than
            // the transparent sheet.
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

            Text(
                text = if (isAddMode) "Add a Tab" else "Edit Tab",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = NzB360Typography.titleMedium,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // --- Icon Selector ---
                ExposedDropdownMenuBox(
                    expanded = showIconPicker,
                    onExpandedChange = { showIconPicker = it },
                    modifier = Modifier
                        .size(58.dp)
                        .background(NColor.bgColor, RoundedCornerShape(12.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                ) {
                    // A tab with no icon (currentIcon null) shows Info as a fallback. Because this
                    // icon is the menu anchor, tapping it toggles showIconPicker through
                    // onExpandedChange, and PrimaryNotEditable marks the anchor as a non-text
                    // trigger.
                    Icon(
                        currentIcon?.toImageVector() ?: Icons.Default.Info,
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .padding(12.dp)
                            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                        tint = Color.White
                    )
                    ExposedDropdownMenu(
                        expanded = showIconPicker,
                        onDismissRequest = { showIconPicker = false },
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color(0xFF888889))
                    ) {
                        // Every entry in dashboardIconList becomes a text-less menu item. Picking
                        // one converts the ImageVector into its serializable form so it can be
                        // stored on the tab, then closes the menu.
                        dashboardIconList.forEach { icon ->
                            DropdownMenuItem(
                                text = {},
                                onClick = {
                                    currentIcon = icon.toSerializableImageVector()
                                    showIconPicker = false
                                },
                                leadingIcon = { Icon(icon, contentDescription = null, tint = Color.White) },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                // --- Color Selector ---
                ExposedDropdownMenuBox(
                    expanded = showColorPicker,
                    onExpandedChange = { showColorPicker = it },
                    modifier = Modifier
                        .size(58.dp)
                        .background(NColor.bgColor, RoundedCornerShape(12.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                ) {
                    // The swatch is the color menu's anchor. Padding of 14dp inside a 58dp box
                    // leaves a 58 − 2×14 = 30dp filled circle in the current accent color.
                    Box(
                        modifier = Modifier
                            .size(58.dp)
                            .padding(14.dp)
                            .background(currentColor.toColor(), CircleShape)
                            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    )
                    ExposedDropdownMenu(
                        expanded = showColorPicker,
                        onDismissRequest = { showColorPicker = false },
                        containerColor = NColor.cardColor,
                        border = BorderStroke(1.dp, Color(0xFF888889))
                    ) {
                        // This mirrors the icon list. Each Compose Color in dashboardColorList is
                        // shown as a 24dp dot and converted to its serializable form when chosen.
                        dashboardColorList.forEach { color ->
                            DropdownMenuItem(
                                text = {},
                                onClick = {
                                    currentColor = color.toSerializableColor()
                                    showColorPicker = false
                                },
                                leadingIcon = { Box(modifier = Modifier.size(24.dp).background(color, CircleShape)) },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                // The name is stored exactly as typed, with no trimming or empty-value check here,
                // so whatever is in the field is what Save or Add passes on.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-4).dp),
                    textStyle = NzB360Typography.bodyLarge,
                    label = { Text("Name") },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedContainerColor = NColor.bgColor,
                        unfocusedContainerColor = NColor.bgColor,
                        focusedBorderColor = Color.White.copy(alpha = 0.2f),
                        unfocusedBorderColor = Color.White.copy(alpha = 0.1f),
                        focusedLabelColor = Color.White,
                        unfocusedLabelColor = Color.White,
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Toggling changes only the local hideTopBar. Nothing is sent until the primary button
            // is pressed.
            LabeledSwitch(
                "Hide top / search bar",
                hideTopBar,
                { hideTopBar = it }
            )

            // The explanatory hint animates in and out as hideTopBar flips, so it is visible only
            // while hiding is selected.
            AnimatedVisibility(visible = hideTopBar) {
                Text(
                    text = "The top bar will only be shown in edit mode",
                    color = Color.White.copy(alpha = 0.6f),
                    style = NzB360Typography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = Color.White.copy(alpha = 0.1f)
            )

            // --- Move Tab ---
            Row(
                modifier = Modifier.fillMaxWidth().height(70.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This button sends MoveTabLeft at once with the original tab, not the local
                // edits, and does not close the sheet. In add mode it is disabled, and the label
                // between the arrows says moving becomes possible after adding. The ButtonColors
                // arguments are container, content, disabled container and disabled content, so a
                // disabled button fades its background to 0.1 alpha while keeping a white arrow.
                Button(
                    onClick = { eventSender(Contract.Event.MoveTabLeft(tab)) },
                    enabled = !isAddMode,
                    colors = ButtonColors(
                        NColor.bgColor.copy(alpha = 0.6f),
                        Color.White,
                        NColor.bgColor.copy(alpha = 0.1f),
                        Color.White
                    ),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                ) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }

                // The label doubles as the explanation for why the arrows are disabled in add
                // mode.
                Text(
                    text = if (isAddMode) "You can move after adding" else "Move Tab",
                    color = Color.White,
                    style = NzB360Typography.bodyLarge
                )

                // This is the right-hand counterpart of the button above. It sends MoveTabRight
                // immediately with the unedited tab and is likewise disabled in add mode.
                Button(
                    onClick = { eventSender(Contract.Event.MoveTabRight(tab)) },
                    enabled = !isAddMode,
                    colors = ButtonColors(
                        NColor.bgColor.copy(alpha = 0.6f),
                        Color.White,
                        NColor.bgColor.copy(alpha = 0.1f),
                        Color.White
                    ),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                ) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = Color.White.copy(alpha = 0.1f)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth()) {
                // launch only schedules the hide animation and the StopEditingTab that follows it,
                // while the if/else below runs synchronously. As a result, AddTab or
                // SaveTabChanges is always sent before StopEditingTab. Both branches copy the
                // passed tab, so its id and any other fields carry over and only name, icon,
                // accentColor and hideTopBar are replaced.
                Button(
                    onClick = {
                        coroutineScope.launch { sheetState.hide(); eventSender(Contract.Event.StopEditingTab) }
                        if (isAddMode) {
                            // In add mode the assembled tab is sent whole. The tab's own id is not
                            // sent separately here.
                            eventSender(
                                Contract.Event.AddTab(
                                    tab.copy(name = name, icon = currentIcon, accentColor = currentColor, hideTopBar = hideTopBar)
                                )
                            )
                        } else {
                            // In edit mode the original tab.id is sent alongside the edited copy,
                            // so the receiver can tell which existing tab the changes belong to.
                            eventSender(
                                Contract.Event.SaveTabChanges(
                                    tab.copy(
                                        name = name,
                                        icon = currentIcon,
                                        accentColor = currentColor,
                                        hideTopBar = hideTopBar
                                    ),
                                    tab.id
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(50.dp).weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(
                        NColor.nzb360GreenColor.copy(alpha = 0.6f),
                        Color.White,
                        NColor.nzb360GreenColor.copy(alpha = 0.6f),
                        Color.White
                    )
                ) {
                    // The label matches the branch the click handler takes.
                    Text(if (isAddMode) "Add Tab" else "Save", color = Color.White)
                }

                // Delete is offered only for an existing tab, because in add mode there is nothing
                // yet to remove.
                if (!isAddMode) {
                    Spacer(modifier = Modifier.width(12.dp))
                    // content and confirmContent supply the Delete and Confirm labels, and only
                    // onConfirm sends events. As with Save, DeleteTab goes out synchronously
                    // before the StopEditingTab that waits on the hide animation. The disabled
                    // colors use a lower alpha (0.6) than the enabled container (0.9).
                    ConfirmButton(
                        modifier = Modifier.height(50.dp).width(111.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonColors(
                            NColor.readarrColor.copy(alpha = 0.9f),
                            Color.White,
                            NColor.readarrColor.copy(alpha = 0.6f),
                            Color.White
                        ),
                        content = { Text("Delete") },
                        confirmContent = { Text("Confirm") },
                        onConfirm = {
                            coroutineScope.launch { sheetState.hide(); eventSender(Contract.Event.StopEditingTab) }
                            eventSender(Contract.Event.DeleteTab(tab.id))
                        }
                    )
                }
            }

            // The sheet applies only horizontal insets, so this spacer is the only space below the
            // action row.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
