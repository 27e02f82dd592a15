/*
 * Draws the search field's trailing icon. Each time Compose invokes it, it renders
 * UsersTabParts.clearQueryButton bound to the captured query state, unless the composer can skip
 * the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search field's trailing icon (kind 15: the users tab's clear-query button). */
public final class SearchTextContent implements Function2 {
    public final MutableState query;
    public final byte kind;

    public SearchTextContent(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped rather than emitting the button again.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // kind is not consulted here, and the button is always drawn with a changed value of
            // 0.
            UsersTabParts.clearQueryButton(query, c, 0);
        }
        return Unit.INSTANCE;
    }
}
