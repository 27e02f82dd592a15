package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

/** The name R8 gave a merged class; the members the composables call forward to foundation-layout. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** Modifier.height(IntrinsicSize): the height the children's intrinsic measurements give. */
    public static Modifier height(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }

    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }
}
