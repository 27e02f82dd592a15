package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 ExposedDropdownMenuDefaults as the edit-path sheet's Java composables use it: the
 * trailing arrow icon, the menu item padding and the text field colours from packed colours.
 */
object ExposedDropdownDefaults {

    @JvmField
    val ITEM_PADDING: PaddingValues = ExposedDropdownMenuDefaults.ItemContentPadding

    /** The arrow icon, turned up while the menu is expanded. */
    @Composable
    fun trailingIcon(expanded: Boolean, modifier: Modifier?) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier)
    }

    /** Text field colours: container (focused, unfocused), indicator (focused, unfocused), trailing icon (focused, unfocused). */
    @JvmStatic
    @Composable
    fun textFieldColors(
        focusedContainerColor: Long,
        unfocusedContainerColor: Long,
        focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long,
        focusedTrailingIconColor: Long,
        unfocusedTrailingIconColor: Long,
    ): TextFieldColors = ExposedDropdownMenuDefaults.textFieldColors(
        focusedContainerColor = Color(focusedContainerColor.toULong()),
        unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
        focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
        focusedTrailingIconColor = Color(focusedTrailingIconColor.toULong()),
        unfocusedTrailingIconColor = Color(unfocusedTrailingIconColor.toULong()),
    )
}
