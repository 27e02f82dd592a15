package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * The class R8 merged material3's TopAppBarDefaults.topAppBarColors into, as the dashboard's top
 * bar calls it: the packed container colour, the composer and the $default bits of the colours R8
 * dropped (they keep their defaults). Forwards to TopBarColorDefaults.colors.
 */
public final class ScaffoldStateFactory {
    private ScaffoldStateFactory() {
    }

    public static TopAppBarColors colors(long containerColor, Composer composer, int defaults) {
        return TopBarColorDefaults.colors(containerColor, composer, 0);
    }
}
