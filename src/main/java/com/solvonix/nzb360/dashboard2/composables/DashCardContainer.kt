package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import com.solvonix.nzb360.dashboard2.data.EditOption

/**
 * The Kotlin cards' entry to the card frame, CardContainerKt.DashCardContainer_IkByU14 (Java).
 * The cards name the frame's arguments in their own words; each group of names below is one
 * argument of the frame:
 * - the theme key ('default' | 'transparent' | 'border only'): theme, cardTheme;
 * - the tint of the 'default' gradient: borderColor, accentColor, backgroundColor, serviceColor,
 *   color, titleColorOverride (unset: the frame's card colour);
 * - whether the edit buttons are shown: isEditMode, isEditing, isCompactMode, isPortrait,
 *   showGhosted;
 * - the edit-button callback, called with the EditOption tapped: onEditModeChange, onToggle,
 *   onEdit, onToggleSize, onItemClick, onOpen, onSizeChange, onEditAction, onCardTypeSelected.
 * overlayContent is drawn in the frame's footer box, content as the card's body. The corner shape
 * and elevation keep the frame's defaults.
 */
@Composable
fun DashCardContainer(
    theme: String? = null,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Unspecified,
    cardTheme: String? = null,
    accentColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    serviceColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    titleColorOverride: Color = Color.Unspecified,
    isEditMode: Boolean = false,
    isEditing: Boolean = false,
    isCompactMode: Boolean = false,
    isPortrait: Boolean = false,
    showGhosted: Boolean = false,
    onEditModeChange: ((EditOption) -> Unit)? = null,
    onToggle: ((EditOption) -> Unit)? = null,
    onEdit: ((EditOption) -> Unit)? = null,
    onToggleSize: ((EditOption) -> Unit)? = null,
    onItemClick: ((EditOption) -> Unit)? = null,
    onOpen: ((EditOption) -> Unit)? = null,
    onSizeChange: ((EditOption) -> Unit)? = null,
    onEditAction: ((EditOption) -> Unit)? = null,
    onCardTypeSelected: ((EditOption) -> Unit)? = null,
    overlayContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val tint = listOf(borderColor, accentColor, backgroundColor, serviceColor, color, titleColorOverride)
        .firstOrNull { it.isSpecified }
    val editMode = isEditMode || isEditing || isCompactMode || isPortrait || showGhosted
    val onEditOption: (EditOption) -> Unit = listOfNotNull(
        onEditModeChange, onToggle, onEdit, onToggleSize, onItemClick, onOpen, onSizeChange, onEditAction, onCardTypeSelected
    ).firstOrNull() ?: {}

    // $default bits: 0x4 borderColor, 0x80 footer content (corner shape and elevation: defaults).
    var defaults = 0
    if (tint == null) defaults = defaults or 0x4
    if (overlayContent == null) defaults = defaults or 0x80
    // A composable lambda is a Function2(Composer, Int) once compiled, as the Java frame takes it.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    CardContainerKt.DashCardContainerDefaultShape(
        theme ?: cardTheme ?: "default",
        modifier,
        (tint ?: Color.Unspecified).value.toLong(),
        editMode,
        onEditOption,
        overlayContent as Function2<Composer, Int, Unit>?,
        content as Function2<Composer, Int, Unit>,
        currentComposer,
        0,
        defaults,
    )
}
