package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's OutlinedTextField (text value) as R8 kept it: isError, visualTransformation,
 * keyboardOptions, keyboardActions and interactionSource (constant defaults) dropped, the other
 * parameters in their order, then two $changed words (not passed on: 0 is always safe) and the real
 * $default bits, whose indices count the dropped parameters.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                         TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                         Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
                                         boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors,
                                         Composer composer, int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, false, null, null, null, singleLine, maxLines, minLines, null, shape,
                colors, composer, 0, 0, 0, mask | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 20));
    }
}
