/*
 * Forwards card colour requests unchanged to CardColorsHelper.cardColors, where the changed bits
 * are dropped and the default mask widened; CardColorHelpers calls in here.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** material3 CardDefaults.cardColors(containerColor, contentColor), colours packed. */
public final class CardColorDefaults {
    private CardColorDefaults() {
    }

    public static CardColors cardColors(long containerColor, long contentColor, Composer composer, int changed, int mask) {
        return CardColorsHelper.cardColors(containerColor, contentColor, composer, changed, mask);
    }
}
