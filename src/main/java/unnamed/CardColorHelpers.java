package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** material3 CardDefaults.cardColors (packed colours, default mask) as the Lidarr manual import composables call it (CardColorDefaults). */
public final class CardColorHelpers {
    private CardColorHelpers() {
    }

    public static CardColors cardColors(long containerColor, long contentColor, Composer composer, int changed, int mask) {
        return CardColorDefaults.cardColors(containerColor, contentColor, composer, changed, mask);
    }
}
