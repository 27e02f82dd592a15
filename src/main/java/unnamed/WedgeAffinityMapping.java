/*
 * Builds a table from WedgeAffinity ordinals to 1 for Start and 2 for End, with 0 for any other
 * constant.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public abstract class WedgeAffinityMapping {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

    static {
        int[] ordinals = new int[WedgeAffinity.values().length];
        // NoSuchFieldError is swallowed so an absent constant leaves its slot at 0 instead of
        // stopping class initialization.
        try {
            ordinals[WedgeAffinity.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WedgeAffinity.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = ordinals;
    }
}
