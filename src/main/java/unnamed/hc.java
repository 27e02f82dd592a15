package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * A class R8 merged from several ui helpers (other callers may use more members under this name);
 * Y is Modifier.onGloballyPositioned.
 */
public final class hc {
    private hc() {
    }

    public static Modifier Y(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
