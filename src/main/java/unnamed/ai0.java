package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * material3's ButtonDefaults under the holder name R8 gave it: the content padding (a) and
 * buttonColors (a: containerColor, contentColor, disabledContainerColor, disabledContentColor as
 * packed colours, then the composer and the $default bits, a set bit taking the theme's colour).
 */
public final class ai0 {
    private ai0() {
    }

    public static final PaddingValues a = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int mask) {
        return CardDefaultsProvider.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
