package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/** TopAppBarDefaults.topAppBarColors(containerColor) as the Lidarr manual import composables call it (TopBarColorDefaults.colors). */
public final class TopBarColorHelpers {
    private TopBarColorHelpers() {
    }

    public static TopAppBarColors topBarColors(long containerColor, Composer composer, int changed) {
        return TopBarColorDefaults.colors(containerColor, composer, changed);
    }
}
