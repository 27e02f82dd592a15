package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;

/**
 * ui TextStyle.copy as the queue and manual-import composables call it (the same arguments as
 * unnamed.TextStyleValue.copy); their text styles themselves are androidx.compose.ui.text.TextStyle.
 */
public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
            FontWeight fontWeight, Object unused4, long letterSpacing, BaselineShift baselineShift, int textAlign, long lineHeight,
            Object unused9, Object unused10, int mask) {
        return TextStyleValue.copy(style, color, fontSize, fontWeight, unused4, letterSpacing, baselineShift, textAlign, lineHeight,
                unused9, unused10, mask);
    }
}
