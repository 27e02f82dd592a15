package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults as the Lidarr manual import composables use it: its content padding and buttonColors (ButtonColorDefaults). */
public final class ButtonStyle {
    public static final ContentPadding CONTENT_PADDING = new ContentPadding(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    private ButtonStyle() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int mask) {
        return ButtonColorDefaults.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
