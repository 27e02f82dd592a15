/*
 * Builds a lookup from `EnterExitState` ordinals to switch case numbers 1 to 3 when the class
 * loads.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMapping {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    // Constants missing at runtime are skipped.
    static {
        // Sized from the runtime enum, so every ordinal has a slot. A state not set below stays 0,
        // which matches no case.
        int[] ordinals = new int[EnterExitState.values().length];
        try {
            ordinals[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
    }
}
