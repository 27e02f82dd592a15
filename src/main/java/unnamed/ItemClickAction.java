/*
 * Holds a click callback and a PersonItem; each invoke with kind 8 passes both to
 * PopularPeopleCardKt.personItemClicked and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A popular-people tile's click (kind 8): hands the person to onClick. */
public final class ItemClickAction implements Function0 {
    private final Function1 onClick;
    private final PersonItem item;
    private final byte kind;

    public ItemClickAction(Function1 onClick, PersonItem item, byte kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With any other kind, the object still builds, but every invoke throws
        // IllegalStateException naming that kind.
        if (kind == 8) {
            return PopularPeopleCardKt.personItemClicked(onClick, item);
        }
        throw new IllegalStateException("ItemClickAction kind " + kind);
    }
}
