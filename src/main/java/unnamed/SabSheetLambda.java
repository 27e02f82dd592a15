/*
 * Binds a label, checked and enabled flags, a click callback, a ColorsHolder, text and background
 * colors and two ints. On each invoke it forwards all nine, with the Composer and runtime int, to
 * SabSheetsKt.x.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

public final class SabSheetLambda implements DualArgFunction {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final Function0Type onClick;
    public final ColorsHolder colors;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;
    public final int defaults;

    /**
     * textColor and backgroundColor are adjacent longs, and checked and enabled are adjacent
     * booleans. A swap in either pair compiles but exchanges the values x receives.
     */
    public SabSheetLambda(String label, boolean checked, boolean enabled, Function0Type onClick, ColorsHolder colors, long textColor, long backgroundColor, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return SabSheetsKt.x(this.label, this.checked, this.enabled, this.onClick, this.colors, this.textColor, this.backgroundColor, this.changed, this.defaults, composer, intValue);
    }
}
