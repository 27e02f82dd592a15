// Stands for: ui TextStyle.copy (copy-p1EtxEg$default), called from decompiled Java with the
// arguments the callers keep (see ComposeBridges.textStyleCopy).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;

public final class TextStyle {

    private TextStyle() {
    }

    public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    public static androidx.compose.ui.text.TextStyle copyDefault(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    public static androidx.compose.ui.text.TextStyle copyWithDefaults(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }
}
