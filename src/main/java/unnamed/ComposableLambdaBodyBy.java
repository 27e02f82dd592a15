/*
 * Adapts a Function2 call from Compose, a Composer and a boxed $changed Integer, into a direct
 * call on one of three ComposableSingletons$TopAppBarKt functions chosen by the kind fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$TopAppBarKt;

/**
 * The top app bar's shared composable lambdas, by kind: 10 the search hint text, 11 the trailing
 * search icon, 12 the menu icon.
 */
public final class ComposableLambdaBodyBy implements Function2 {
    public final byte kind;

    public ComposableLambdaBodyBy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unboxing throws NullPointerException on a null changed and ClassCastException on a
        // non-Integer.
        int flags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 10:
                return ComposableSingletons$TopAppBarKt.searchHintText(c, flags);
            case 11:
                return ComposableSingletons$TopAppBarKt.searchIconTrailing(c, flags);
            case 12:
                return ComposableSingletons$TopAppBarKt.menuIcon(c, flags);
            // Kinds other than 10, 11 and 12 fail only when invoked, not at construction.
            default:
                throw new IllegalArgumentException("ComposableLambdaBodyBy: kind " + this.kind + " has no body");
        }
    }
}
