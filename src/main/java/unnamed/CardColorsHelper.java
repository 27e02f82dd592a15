package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/**
 * material3 CardDefaults.cardColors as R8 outlined it: containerColor and contentColor as packed
 * colours, the $changed bits (not passed on: 0 is always safe) and the $default bits (bit 1: the theme's content colour); the
 * disabled colours always take the theme's.
 */
public final class CardColorsHelper {
    private CardColorsHelper() {
    }

    public static CardColors cardColors(long containerColor, long contentColor, Composer composer, int changed, int mask) {
        return NamesBridges.cardColors(containerColor, contentColor, 0L, 0L, composer, 0, mask | 0b1100);
    }
}
