/*
 * Invoking calls PopularPeopleCardKt.defaultViewAllAction when kind is 3 and returns its result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function0;

/** The popular-people card's default "View All" action (kind 3): does nothing. */
public final class EmptyAction implements Function0 {
    private final byte kind;

    public EmptyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 3 has no body here and throws IllegalStateException naming that
        // kind.
        if (kind == 3) {
            return PopularPeopleCardKt.defaultViewAllAction();
        }
        throw new IllegalStateException("EmptyAction kind " + kind);
    }
}
