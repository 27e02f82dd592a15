// Stands for: ui TextStyle.copy (copy-p1EtxEg$default), called from decompiled Java with the
// arguments the callers keep (see ComposeBridges.textStyleCopy).
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;

/**
 * Five static entry points with identical bodies that apply a TextStyle copy through
 * ComposeBridges.textStyleCopy; only their names differ.
 */
public final class TextStyleValue {

    private TextStyleValue() {
    }

    /**
     * unused4, unused9 and unused10 are accepted but never forwarded; the remaining nine values go
     * to the bridge in their original order, with mask passed unaltered.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        // textAlign travels as a raw int here rather than as a TextAlign object.
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    /**
     * copyDefault adds nothing of its own; which fields it keeps from style rests entirely on the
     * bridge and mask.
     */
    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    /**
     * create still derives from the given style rather than building a fresh TextStyle.
     */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }

    /**
     * copyOf is the same forwarding under another name.
     */
    public static TextStyle copyOf(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused4, long letterSpacing,
            BaselineShift baselineShift, int textAlign, long lineHeight, Object unused9, Object unused10, int mask) {
        return ComposeBridges.textStyleCopy(style, color, fontSize, fontWeight, letterSpacing, baselineShift, textAlign, lineHeight, mask);
    }
}
