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
}
