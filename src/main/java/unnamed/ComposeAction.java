package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One BinaryFunction for several composable call sites. Each constructor fixes kind and how first,
 * second and third are filled, and invoke casts them back in that layout. Keep the constructors
 * and the cases in sync.
 * Kind 5 restarts the Tracearr user list (SortKeys.userList); it is the only one a caller builds.
 * The other bodies and constructors R8 merged into this class are kept in ComposeActionMerged.java.
 */
public final class ComposeAction implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (this.kind) {
            case 5:
                List list = (List) obj5;
                Modifier modifier2 = (Modifier) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                // This ignores obj2 and passes flags derived from 1.
                SortKeys.userList(this.flag, list, modifier2, function15, composer6, ChangedFlags.updateChangedFlags(1));
                return unit;
            default:
                throw new IllegalArgumentException("ComposeAction: kind " + this.kind + " has no body");
        }
    }

    public ComposeAction(boolean z, List list, Modifier modifier, Function1 function1, int i) {
        this.kind = 5;
        this.flag = z;
        this.second = list;
        this.third = modifier;
        this.first = function1;
    }
}
