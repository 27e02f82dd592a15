package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/** TopAppBarDefaults.topAppBarColors(containerColor) (TopBarColorDefaults.colors). */
public final class uv6 {
    private uv6() {
    }

    public static TopAppBarColors b(long containerColor, Composer composer, int changed) {
        return TopBarColorDefaults.colors(containerColor, composer, changed);
    }
}
