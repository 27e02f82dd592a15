package unnamed;

/**
 * Intrinsics.areEqual and the material3 IconButton (EqualityAndIconButtons).
 */
public final class o13 {
    private o13() {
    }

    public static boolean l(Object first, Object second) {
        return EqualityAndIconButtons.areEqual(first, second);
    }

    public static void c(int changed, int mask, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled) {
        EqualityAndIconButtons.iconButton(changed, mask, composer, onClick, content, modifier, colors, interactionSource, enabled);
    }
}
