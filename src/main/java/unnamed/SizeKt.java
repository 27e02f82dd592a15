// Stands for: foundation-layout Modifier.size/width/height/fillMax* (SizeKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class SizeKt {

    private SizeKt() {
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    public static Modifier wrapContentSize(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }

    public static Modifier wrapContentSize(Modifier modifier, int mask) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }
}
