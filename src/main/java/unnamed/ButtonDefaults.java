package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3's ButtonDefaults (content padding, buttonColors with Kotlin's default bits) under the holder name the startup screen uses. */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static final PaddingValues CONTENT_PADDING = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                            Composer composer, int mask) {
        return CardDefaultsProvider.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
