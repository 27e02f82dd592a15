package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The class R8 merged material3's OutlinedTextField (text value) into, in the variant the
 * manual-import path fields call (with keyboard options and actions). The internal text-field
 * restart lambda that shared the name is kept aside in TextFieldComposableMerged.java.
 */
public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    /**
     * OutlinedTextField as R8 kept it here: two of prefix/suffix/supportingText, isError,
     * visualTransformation and interactionSource (constant defaults) dropped; the kept slot after
     * trailingIcon goes in as supportingText (the callers pass null). Then two $changed words (not
     * passed on: 0 is always safe) and the real $default bits, whose indices count the dropped
     * parameters (15 keyboardOptions, 16 keyboardActions, 17 singleLine, 18 maxLines, 19 minLines).
     */
    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                         TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                         Function2 trailingIcon, Function2 supportingText, KeyboardOptions keyboardOptions,
                         KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape,
                         TextFieldColors colors, Composer composer, int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, supportingText, false, null,
                keyboardOptions != null ? keyboardOptions.getOptions() : null, keyboardActions, singleLine, maxLines, minLines,
                null, shape, colors, composer, 0, 0, 0,
                mask | (1 << 10) | (1 << 11) | (1 << 13) | (1 << 14) | (1 << 20)
                        | (keyboardOptions == null ? 1 << 15 : 0) | (keyboardActions == null ? 1 << 16 : 0));
    }
}
