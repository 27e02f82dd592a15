package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * material3 ButtonDefaults under the name R8 gave it: the button content padding and the button
 * colours (containerColor, contentColor, disabledContainerColor, disabledContentColor as packed
 * colours, then the $default bits: a set bit takes the theme's colour).
 */
public final class CardDefaultsProvider {
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
    public static final PaddingValues DefaultPadding = contentPadding;
    public static final PaddingValues DEFAULT_PADDING = contentPadding;
    public static final PaddingValues defaultPadding = contentPadding;

    private CardDefaultsProvider() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                      Composer composer, int mask) {
        return NamesBridges.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0, mask);
    }

    public static ButtonColors createButtonColors(long containerColor, long contentColor, long disabledContainerColor,
                                                  long disabledContentColor, Composer composer, int mask) {
        return colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }

    public static ButtonColors cardColors(long containerColor, long contentColor, long disabledContainerColor,
                                          long disabledContentColor, Composer composer, int mask) {
        return colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
