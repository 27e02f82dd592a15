package unnamed;

import com.solvonix.nzb360.sonarr2.Sonarr2MissingGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders the card content and any other kind the full card. Both get the same captured
 * arguments.
 */
public final class Sonarr2MissingComposable implements Function2 {
    public final byte kind;
    public final Function2 content;
    public final int changedBits;
    public final boolean expanded;
    public final Sonarr2MissingGroup group;
    public final Map itemsMap;
    public final Function0 onDismiss;
    public final Function1 onLongPress;
    public final Function1 onSelect;
    public final Function0 onRefresh;

    public Sonarr2MissingComposable(Sonarr2MissingGroup sonarr2MissingGroup, boolean z, Map map, Function0 zeroArgFunction, Function0 zeroArgFunction2, Function1 function1, Function1 function12, Function2 function2, int i, byte b) {
        this.kind = b;
        this.group = sonarr2MissingGroup;
        this.expanded = z;
        this.itemsMap = map;
        this.onRefresh = zeroArgFunction;
        this.onDismiss = zeroArgFunction2;
        this.onSelect = function1;
        this.onLongPress = function12;
        this.content = function2;
        this.changedBits = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.kind;
        Sonarr2MissingGroup sonarr2MissingGroup = this.group;
        // changedBits is captured at construction and changed comes from each call. Both are
        // forwarded, and they are not interchangeable.
        int i2 = this.changedBits;
        Function2 function2 = this.content;
        Function1 function1 = this.onLongPress;
        Function1 function12 = this.onSelect;
        Function0 zeroArgFunction = this.onRefresh;
        Map map = this.itemsMap;
        Function0 zeroArgFunction2 = this.onDismiss;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean z = this.expanded;
                // onSelect is passed before onLongPress. Keep that order, because both have the
                // same type and a swap would still compile.
                return Sonarr2ViewKt.missingGroupCardContent(sonarr2MissingGroup, z, map, zeroArgFunction, zeroArgFunction2, function12, function1, function2, i2, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Same argument order as the content call above. Change both together.
                return Sonarr2ViewKt.missingGroupCard(sonarr2MissingGroup, this.expanded, map, zeroArgFunction, zeroArgFunction2, function12, function1, function2, i2, composer2, changed2);
        }
    }
}
