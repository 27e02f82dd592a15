/*
 * Captures the arguments of a missing-group card so that a composition can call it later with a
 * composer and changed flags. Kind 0 renders the card's content and any other kind renders the
 * whole card.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.Sonarr2MissingGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

import java.util.Map;

public final class Sonarr2MissingComposable implements BinaryFunction {
    public final byte kind;
    public final BinaryFunction content;
    public final int changedBits;
    public final boolean expanded;
    public final Sonarr2MissingGroup group;
    public final Map itemsMap;
    public final ZeroArgFunction onDismiss;
    public final UnaryFunction onLongPress;
    public final UnaryFunction onSelect;
    public final ZeroArgFunction onRefresh;

    /**
     * Stores every argument unchanged; changedBits is passed on as it is, while the per-call
     * changed value arrives later as obj2.
     */
    public Sonarr2MissingComposable(Sonarr2MissingGroup sonarr2MissingGroup, boolean z, Map map, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, UnaryFunction function1, UnaryFunction function12, BinaryFunction function2, int i, byte b) {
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
        int i2 = this.changedBits;
        BinaryFunction function2 = this.content;
        // The local names are crossed: function1 holds onLongPress and function12 holds onSelect,
        // so the calls below pass onSelect before onLongPress, in constructor order.
        UnaryFunction function1 = this.onLongPress;
        UnaryFunction function12 = this.onSelect;
        ZeroArgFunction zeroArgFunction = this.onRefresh;
        Map map = this.itemsMap;
        ZeroArgFunction zeroArgFunction2 = this.onDismiss;
        // Both branches pass the same captured arguments in the same order and differ only in the
        // target function.
        switch (i) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                // obj2 must be a boxed Integer, or the cast throws ClassCastException.
                int changed = ((Integer) obj2).intValue();
                boolean z = this.expanded;
                return Sonarr2ViewKt.missingGroupCardContent(sonarr2MissingGroup, z, map, zeroArgFunction, zeroArgFunction2, function12, function1, function2, i2, composer, changed);
            default:
                ComposerHandle composer2 = (ComposerHandle) obj;
                int changed2 = ((Integer) obj2).intValue();
                return Sonarr2ViewKt.missingGroupCard(sonarr2MissingGroup, this.expanded, map, zeroArgFunction, zeroArgFunction2, function12, function1, function2, i2, composer2, changed2);
        }
    }
}
