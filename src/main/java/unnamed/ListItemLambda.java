/*
 * Supplies one tile of a lazy row: invoke unboxes the index and the change flags, then hands the
 * captured list and click handler, with the item and composer, to
 * PopularPeopleCardKt.personListItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The popular-people row's item content (kind 2): LazyRowGestureAware's (index, item) content, one person tile. */
public final class ListItemLambda implements Function4 {
    private final List items;
    private final Function1 onClick;
    private final byte kind;

    public ListItemLambda(List items, Function1 onClick, byte kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item, Object composer, Object changed) {
        // Any kind other than 2 falls through to the throw below, so this object must be built
        // with kind 2 for the tile body to run.
        if (kind == 2) {
            return PopularPeopleCardKt.personListItem(items, onClick, ((Number) index).intValue(), item, (Composer) composer,
                    ((Number) changed).intValue());
        }
        throw new IllegalStateException("ListItemLambda kind " + kind);
    }
}
