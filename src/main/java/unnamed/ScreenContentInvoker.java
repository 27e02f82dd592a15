/*
 * Two-argument composable callback that routes to one of four screen functions chosen by kind:
 * dashboard2SearchBarLambda for 0, sortMenuToggle for 1, renderSortMenuToggle for 2, and
 * sortMenuItem for any other value. Every branch casts the first argument to Composer and unboxes
 * the second as an Integer. It then passes them, together with the stored flag and content
 * function, to the chosen target and returns that target's result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class ScreenContentInvoker implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final Function1 content;

    public ScreenContentInvoker(byte kind, Function1 theContent, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.content = theContent;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Function1 content = this.content;
        Composer composer;
        int intValue;
        // Arguments of the wrong type fail at the casts with ClassCastException before any target
        // runs.
        switch (kind) {
            case 0:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Dashboard2SearchBarKt.dashboard2SearchBarLambda(flag, content, composer, intValue);
            case 1:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Lidarr2ViewKt.sortMenuToggle(flag, content, composer, intValue);
            case 2:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Radarr2ViewKt.renderSortMenuToggle(flag, content, composer, intValue);
            default:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Sonarr2ViewKt.sortMenuItem(flag, content, composer, intValue);
        }
    }
}
