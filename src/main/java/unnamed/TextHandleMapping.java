/*
 * Maps each Handle constant's ordinal to a 1-based case number for switches over Handle: Cursor is
 * 1, SelectionStart 2 and SelectionEnd 3. Each assignment catches NoSuchFieldError, so a Handle
 * enum that lacks one of these constants leaves that slot at 0 instead of failing class loading.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class TextHandleMapping {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] ordinals = new int[Handle.values().length];
        try {
            ordinals[Handle.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Handle.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Handle.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
    }
}
