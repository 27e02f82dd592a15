package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** material3 CardDefaults.cardColors(containerColor, contentColor), colours packed (CardColorDefaults.cardColors). */
public final class wv7 {
    private wv7() {
    }

    public static CardColors n(long containerColor, long contentColor, Composer composer, int changed, int mask) {
        return CardColorDefaults.cardColors(containerColor, contentColor, composer, changed, mask);
    }
}
