package unnamed

import androidx.compose.foundation.text.KeyboardOptions as FoundationKeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * foundation's KeyboardOptions as R8 kept its constructor for the Java screens (the manual-import
 * path fields): the keyboard type and IME action as their packed values, then the full
 * constructor's $default bits (bit 1 autoCorrectEnabled, bit 2 keyboardType, bit 3 imeAction; a set
 * bit keeps that default). Capitalization is always unspecified, and without bit 1 auto-correct is
 * off. [options] is the real KeyboardOptions the text field takes.
 */
class KeyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int) {
    val options: FoundationKeyboardOptions = FoundationKeyboardOptions(
        capitalization = KeyboardCapitalization.Unspecified,
        autoCorrectEnabled = if (defaults and 2 != 0) null else false,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
    )

    override fun equals(other: Any?): Boolean = other is KeyboardOptions && other.options == options

    override fun hashCode(): Int = options.hashCode()

    override fun toString(): String = options.toString()

    private companion object {
        /** KeyboardType from its packed value (0 Unspecified … 9 Decimal). */
        fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }

        /** ImeAction from its packed value (-1 Unspecified, 0 None, 1 Default, 2 Go … 7 Done). */
        fun imeActionOf(value: Int): ImeAction = when (value) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        }
    }
}
