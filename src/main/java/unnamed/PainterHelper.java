package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Forwarding class: compose ui's painterResource under the holder name the startup screen uses. */
public final class PainterHelper {
    private PainterHelper() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
