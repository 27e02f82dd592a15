/*
 * Lookup table for switching on IndexTransformationType, mapping each constant's ordinal to a case
 * number from 1 to 4 and leaving any other ordinal at 0.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;

public abstract class IndexTransformationTypeMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType;

    static {
        int[] is = new int[IndexTransformationType.values().length];
        // Each assignment has its own try so that a constant missing at run time raises
        // NoSuchFieldError, which is skipped and leaves that slot at 0 instead of failing class
        // loading.
        try {
            is[IndexTransformationType.Untransformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IndexTransformationType.Deletion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IndexTransformationType.Replacement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IndexTransformationType.Insertion.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType = is;
    }
}
