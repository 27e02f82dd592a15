package com.solvonix.nzb360.lidarr2.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.ui.theme.nzB360Typography

// The add sheet's title line, state holders and handlers; the sheet itself is in Lidarr2AddSheet.kt,
// so this facade (which the Java lambda holders call) gets no Compose lambda singletons of its own.

/** The sheet's title line in its header row: the artist or album name, two lines at most. */
@Composable
fun sheetTitleText(title: String, scope: RowScope) {
    with(scope) {
        Text(
            title,
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = nzB360Typography.titleSmall,
            modifier = Modifier.weight(1f),
        )
    }
}

/** A new, empty selection of tag ids (the sheet remembers it). */
fun newTagSelectionState(): MutableState<Set<Int>> = mutableStateOf(emptySet())

/** A new open/closed state for a collapsible part of the sheet, closed. */
fun newExpandedState(): MutableState<Boolean> = mutableStateOf(false)

// Handlers of the sheet's controls (the lambda classes in package unnamed call these too; they
// answer Unit as an object, as lambda bodies do).

/** Adds the tag to the selection, or takes it out when it is already in. */
fun toggleSelection(tagId: Int, selection: MutableState<Set<Int>>): Unit? {
    selection.value = if (tagId in selection.value) selection.value - tagId else selection.value + tagId
    return Unit
}

fun onToggle(state: MutableState<Boolean>, checked: Boolean): Unit? {
    state.value = checked
    return Unit
}

/** A tap on a switch row flips the switch: the handler gets the new value. */
fun onToggleChanged(onChange: (Boolean) -> Unit, checked: Boolean): Unit? {
    onChange(!checked)
    return Unit
}
