package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 ExposedDropdownMenuBox and its scope's ExposedDropdownMenu under the names the
 * edit-path sheet's Java composables call; colours come packed, elevation in dp. Java passes the
 * Composer, $changed and $default after them (through the Java class ExposedDropdowns, which
 * passes the second $changed word the eleven parameters take).
 */
object ExposedDropdownMenus {

    @JvmStatic
    @Composable
    fun dropdownMenuBox(
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable ExposedDropdownMenuBoxScope.() -> Any?,
    ) = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier) { content() }

    // The box scope is the receiver, as in the library: the $default bits the Java callers pass count the
    // value parameters only.
    @JvmStatic
    @Composable
    fun ExposedDropdownMenuBoxScope.dropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        scrollState: ScrollState = rememberScrollState(),
        matchTextFieldWidth: Boolean = true,
        shape: Shape = MenuDefaults.shape,
        containerColor: Long = MenuDefaults.containerColor.value.toLong(),
        tonalElevation: Float = MenuDefaults.TonalElevation.value,
        border: BorderStroke?,
        content: @Composable ColumnScope.() -> Any?,
    ) = ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
            Color(containerColor.toULong()), tonalElevation.dp, MenuDefaults.ShadowElevation, border) { content() }

    /** The box scope's Modifier.menuAnchor; the anchor type comes by its name (PrimaryNotEditable, PrimaryEditable, SecondaryEditable). */
    @JvmStatic
    fun menuAnchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier, type: String): Modifier = with(scope) {
        val anchorType = when (type) {
            "PrimaryEditable" -> ExposedDropdownMenuAnchorType.PrimaryEditable
            "SecondaryEditable" -> ExposedDropdownMenuAnchorType.SecondaryEditable
            else -> ExposedDropdownMenuAnchorType.PrimaryNotEditable
        }
        modifier.menuAnchor(anchorType)
    }
}
