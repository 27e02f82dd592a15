package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** The rounded shape of a given corner radius (dp), remembered in the composition so borders and clips share one instance. */
public final class ShapeProvider {
    private ShapeProvider() {
    }

    public static Shape shapeAt(Composer composer, int radius) {
        composer.startReplaceGroup(-1930459152);
        boolean changed = composer.changed(radius);
        Object shape = composer.rememberedValue();
        if (changed || shape == Composer.Companion.getEmpty()) {
            shape = CornerRadius.dp((float) radius);
            composer.updateRememberedValue(shape);
        }
        composer.endReplaceGroup();
        return (Shape) shape;
    }
}
