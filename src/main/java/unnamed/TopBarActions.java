/*
 * Stores the two callbacks and a kind. invoke renders the top bar's search field for kind 3 and
 * throws IllegalStateException for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The dashboard top bar's title slot, by kind: 3 the pill-shaped search field (TopAppBarKt.renderSearchField). */
public final class TopBarActions implements Function2 {
    public final Function1 onEvent;
    public final Function1 onQueryChange;
    public final byte kind;

    public TopBarActions(Function1 onEvent, Function1 onQueryChange, byte kind) {
        this.onEvent = onEvent;
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The kind check runs before any cast or unboxing. A wrong kind therefore fails with this
        // message rather than with a ClassCastException or NullPointerException.
        if (this.kind != 3) {
            throw new IllegalStateException("TopBarActions: kind " + this.kind + " has no body");
        }
        // changed must be a non-null Integer, because unboxing a null one throws
        // NullPointerException.
        return TopAppBarKt.renderSearchField(this.onEvent, this.onQueryChange, (Composer) composer, ((Integer) changed).intValue());
    }
}
