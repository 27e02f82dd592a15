package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;

// The selector picks which function receives the argument together with the flag.
// Kind 16 is the top app bar's graphics-layer alpha update (shown only in search mode); the other bodies R8 merged into this class are kept in ViewModelDispatcherMerged.java (no caller builds them).
public final class ViewModelDispatcher implements Function1 {
    public final byte selector;
    public final boolean flag;

    public ViewModelDispatcher(byte b, boolean z) {
        this.selector = b;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 16:
                return TopAppBarKt.last_updateAlpha(this.flag, (androidx.compose.ui.graphics.GraphicsLayerScope) obj);
            default:
                throw new IllegalArgumentException("ViewModelDispatcher: kind " + this.selector + " has no body");
        }
    }
}
