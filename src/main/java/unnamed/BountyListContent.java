package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** AnimatedContent body of a sort chip (kind 4): the direction arrow for the target direction, faded and sized by the captured states. */
public final class BountyListContent implements Function4 {
    public final State alpha;
    public final State size;
    public final byte kind;

    public BountyListContent(State alpha, State size, byte kind) {
        this.alpha = alpha;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object ascending, Object composer, Object changed) {
        UsersTabParts.sortDirectionArrow(((Boolean) ascending).booleanValue(), alpha, size, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
