/*
 * Maps each Scroller.Direction ordinal to a switch label: 1 for BACKWARD, 2 for FORWARD and 0 for
 * any other constant. The NoSuchFieldError catches let the table build even if a constant is
 * missing at run time.
 */
package unnamed;

import sh.calvin.reorderable.Scroller;

public abstract class ScrollDirectionSwitchMap {
    public static final int[] $SwitchMap$sh$calvin$reorderable$Scroller$Direction;

    static {
        int[] map = new int[Scroller.Direction.values().length];
        try {
            map[Scroller.Direction.BACKWARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Scroller.Direction.FORWARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sh$calvin$reorderable$Scroller$Direction = map;
    }
}
