package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults: its content padding and buttonColors (colours packed; mask bit n leaves colour n at its default). */
public final class ButtonColorDefaults {
    public static final PaddingInsets defaultPadding = new PaddingInsets(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    private ButtonColorDefaults() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int mask) {
        return ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
