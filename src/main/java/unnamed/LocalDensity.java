package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** compose-ui's LocalDensity under the holder name R8 gave it. */
public final class LocalDensity {
    private LocalDensity() {
    }

    public static final ProvidableCompositionLocal current = CompositionLocalsKt.getLocalDensity();
}
