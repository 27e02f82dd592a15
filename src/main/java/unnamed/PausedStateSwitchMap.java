/*
 * Maps each PausedCompositionState ordinal to a fixed case number from 1 to 7 for switches over
 * the enum. Each assignment sits in its own try block, so a constant missing from the runtime enum
 * leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import androidx.compose.runtime.PausedCompositionState;

public abstract class PausedStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$runtime$PausedCompositionState;

    static {
        // The array is sized by the runtime enum, so every ordinal fits; any slot not assigned
        // below stays 0.
        int[] is = new int[PausedCompositionState.values().length];
        try {
            is[PausedCompositionState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PausedCompositionState.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$runtime$PausedCompositionState = is;
    }
}
