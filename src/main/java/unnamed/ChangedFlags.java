package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Forwarding class. R8 merged Compose runtime's updateChangedFlags (runtime 1.7.6) with unrelated
 * members into one class; each member the app calls forwards to the real library.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The logging center's settings (gear) icon cache, built once from its path and kept here by R8. */
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon;

    /** RecomposeScopeImplKt.updateChangedFlags: the $changed bits a restarted call passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int flagsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * material3 TextField as the decompiled callers pass it (isError, visualTransformation, keyboardOptions and
     * keyboardActions left out: always defaulted). The masks are the real call's, counted over TextField's full parameter list.
     */
    public static void searchField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText,
            boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, prefix, suffix, supportingText, false, null, null, null, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, changed, changed1, changed2, defaults | 0x1E000);
    }
}
