/*
 * A three-argument body that either skips its group or draws the sort option chips from the two
 * stored states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** FlowRow body of the users tab's sort bar (kind 14): one chip per UserSortOption. */
public final class SortOptionContent implements Function3 {
    public final MutableState sortBy;
    public final MutableState sortAsc;
    public final byte kind;

    public SortOptionContent(MutableState sortBy, MutableState sortAsc, byte kind) {
        this.sortBy = sortBy;
        this.sortAsc = sortAsc;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Masking with 17 keeps bits 0 and 4, so only a value of exactly 16 on a skipping composer
        // skips: changed 16 skips, while 17 or 0 draws.
        if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // rowScope and kind are not read, and the chips get 0 as their changed flags.
            UsersTabParts.sortOptionChips(sortBy, sortAsc, c, 0);
        }
        return Unit.INSTANCE;
    }
}
