package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * material3 ButtonDefaults: the content padding and buttonColors with packed colours
 * (ButtonColorDefaults.defaultPadding / colors); the padding is a PaddingInsets, which is PaddingValues too.
 */
public final class ai0 {
    public static final PaddingInsets a = ButtonColorDefaults.defaultPadding;

    private ai0() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int mask) {
        return ButtonColorDefaults.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }

    /**
     * ButtonDefaults.outlinedButtonColors: R8 dropped its first colour (the container), which the
     * callers leave at its default (mask bit 0), so the two colours given are the content and the
     * disabled container colour; the mask keeps the full four-colour meaning.
     */
    public static ButtonColors e(long contentColor, long disabledContainerColor, Composer composer, int mask) {
        return OutlinedButtonColors.outlinedButtonColors(0L, contentColor, disabledContainerColor, 0L, composer, 0, mask | 1);
    }
}
