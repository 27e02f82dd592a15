// Stands for: ui ComposedModifierKt.materializeModifier (only the members that are it). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposeSupport {

    private ComposeSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The $changed word a restarted composable passes on (runtime's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * material3 TextField (String value) as R8 left its calls: isError, visualTransformation,
     * keyboardOptions and keyboardActions (constant defaults) dropped, the other parameters in
     * their order, then three $changed words (not passed on: 0 is always safe) and the real
     * $default bits, whose indices count the dropped parameters.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, false, null, null, null, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, 0, 0, 0, defaults | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16));
    }
}
