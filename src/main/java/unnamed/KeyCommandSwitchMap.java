/*
 * Maps KeyCommand ordinals to case numbers for a switch: COPY is 1, CUT is 2, PASTE is 3, and
 * every other command is 0.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;

public abstract class KeyCommandSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$KeyCommand;

    static {
        int[] map = new int[KeyCommand.values().length];
        // Each entry has its own catch, so a constant missing from the runtime library skips only
        // that entry.
        try {
            map[KeyCommand.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[KeyCommand.CUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[KeyCommand.PASTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$text$KeyCommand = map;
    }
}
