/*
 * Lets one class act as thirty different two-argument function objects. Each instance holds a byte
 * fixed at construction, and invoke casts its arguments to a Composer and an Integer and forwards
 * both to the static method that byte selects. Kinds 0 to 26 reach methods on CustomViewDialog
 * singleton holders in three packages. Kinds 27 and 28 reach the fullscreen dashboard screen's
 * holder, and every other value falls to that holder's alphabetical sort icon.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt;
import com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the target in invoke. It is final, so an instance always forwards to the same
     * method.
     */
    public final byte kind;

    public ComposableDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so an argument of the wrong type fails with
        // ClassCastException whatever the kind. The Integer is passed on boxed and is never
        // unboxed here.
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Kinds 0 to 26 cycle through three packages but not in a strict rotation: kind 3 goes to
        // the same holder as kind 2. Read each case rather than inferring the target from the
        // index.
        switch (this.kind) {
            case 0:
                // This is the only holder imported by simple name. The other CustomViewDialog
                // holders share its class name, so their calls must stay fully qualified to avoid
                // a clash.
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473433597(composer, integer);
            case 1:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497506814(composer, integer);
            case 2:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda348502473(composer, integer);
            case 3:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda348502498(composer, integer);
            case 4:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473433821(composer, integer);
            case 5:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497507097(composer, integer);
            case 6:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda349045904(composer, integer);
            case 7:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473435501(composer, integer);
            case 8:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497513672(composer, integer);
            case 9:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda349045929(composer, integer);
            case 10:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473437997(composer, integer);
            case 11:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497514180(composer, integer);
            case 12:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda349578200(composer, integer);
            case 13:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473438340(composer, integer);
            case 14:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497521371(composer, integer);
            case 15:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda349578225(composer, integer);
            case 16:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473439308(composer, integer);
            case 17:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497521716(composer, integer);
            case 18:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda350188253(composer, integer);
            case 19:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473442027(composer, integer);
            case 20:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497525509(composer, integer);
            case 21:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda350188278(composer, integer);
            case 22:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473445069(composer, integer);
            case 23:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497859147(composer, integer);
            case 24:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda374006438(composer, integer);
            case 25:
                return ComposableSingletons$CustomViewDialogKt.invokeLambda473446453(composer, integer);
            case 26:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1497861169(composer, integer);
            case 27:
                // From here the targets draw parts of the fullscreen dashboard: kind 27 the back
                // arrow and kind 28 the title label.
                return ComposableSingletons$Dashboard2FullscreenContentScreenKt.drawArrowBackIcon(composer, integer);
            case 28:
                return ComposableSingletons$Dashboard2FullscreenContentScreenKt.drawTitleLabel(composer, integer);
            // The default also catches every byte outside 0 to 28, including negative values. An
            // unexpected kind therefore draws the sort icon instead of failing.
            default:
                return ComposableSingletons$Dashboard2FullscreenContentScreenKt.drawAlphabeticalSortIcon(composer, integer);
        }
    }
}
