// Stands for: foundation-layout SizeKt (R8 name). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class r56 {

    private r56() {
    }

    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier f(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier h(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    public static Modifier i(Modifier modifier, float min, float max, int mask) {
        return ComposeBridges.heightIn(modifier, min, max, mask);
    }

    public static Modifier o(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    public static Modifier p(Modifier modifier, float width, float height) {
        return ComposeBridges.size(modifier, width, height);
    }

    public static Modifier s(Modifier modifier, float width) {
        return ComposeBridges.width(modifier, width);
    }

    public static Modifier t(Modifier modifier, float min, float max, int mask) {
        return ComposeBridges.widthIn(modifier, min, max, mask);
    }

    public static Modifier u(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    public static Modifier w(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }
}
