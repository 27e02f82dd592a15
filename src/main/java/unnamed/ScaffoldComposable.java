package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The class R8 merged material3's Scaffold into, under the two names the manual import browser
 * screens call it by (Radarr e, Lidarr scaffold). Both forward to ScaffoldLayouts.scaffold, which
 * takes the same arguments: modifier, top bar, bottom bar, snackbar host, floating action button,
 * its position, the packed container and content colours, the content insets, the content, then
 * the composer, $changed and $default bits (same positions).
 */
public final class ScaffoldComposable {
    private ScaffoldComposable() {
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                                int floatingActionButtonPosition, long containerColor, long contentColor,
                                WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        ScaffoldLayouts.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
                         Object content, Composer composer, int changed, int defaults) {
        scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
