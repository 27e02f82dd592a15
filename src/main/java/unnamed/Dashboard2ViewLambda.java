/*
 * Holds a Dashboard2View with its list, layout ints, flag and three callbacks. On each
 * two-argument Composer call it passes the view and these values in constructor order to
 * Dashboard2View.invokeDashboard2View.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;

import java.util.List;

public final class Dashboard2ViewLambda implements Function2Type {
    public final Dashboard2View dashboard2View;
    public final List list;
    public final int columns;
    public final boolean flag;
    public final Function1Type function1;
    public final Function0Type function0;
    public final Function0Type function02;
    public final int width;
    public final int height;

    /**
     * The columns, width and height values are all int and take fixed positions, so swapping width
     * and height compiles but changes what the target receives.
     */
    public Dashboard2ViewLambda(Dashboard2View dashboard2View, List list, int columns, boolean flag, Function1Type function1, Function0Type function0, Function0Type function02, int width, int height) {
        this.dashboard2View = dashboard2View;
        this.list = list;
        this.columns = columns;
        this.flag = flag;
        this.function1 = function1;
        this.function0 = function0;
        this.function02 = function02;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Dashboard2View is passed as the first argument instead of being the receiver of the
        // call.
        return Dashboard2View.invokeDashboard2View(dashboard2View, list, columns, flag, function1, function0, function02, width, height, (Composer) p0, ((Integer) p1).intValue());
    }
}
