package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The material3 Scaffold with the slots as the composable lambdas Java builds (ScaffoldLayouts.scaffold).
 */
public final class jt3 {
    private jt3() {
    }

    public static void e(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Object content,
            Composer composer, int changed, int mask) {
        ScaffoldLayouts.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, mask);
    }

    /** painterResource(id) (PainterResources.painterResource). */
    public static androidx.compose.ui.graphics.painter.Painter w(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
