/*
 * Turns one captured onEvent callback into a no-argument action chosen by kind. Each of the seven
 * accepted kinds, 3 through 9, calls its own entry point with only onEvent and returns that
 * result. No other state is captured, so any event data must come from the entry point itself.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class of the Lidarr manual import screen: the callbacks that only send an event through onEvent
 * (import mode toggle, select all, submit, the pickers' dismiss), by kind, forwarding to
 * Lidarr2ManualImportComposablesKt's entry points.
 */
public final class Lidarr2ManualImportEventLambda implements Function0 {
    private final Function1 onEvent;
    /**
     * The kind is stored as an int widened from the constructor's byte, so it keeps its sign. For
     * example, byte 5 selects the entry for case 5.
     */
    private final int kind;

    public Lidarr2ManualImportEventLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cases are not in the same order as the entry-point suffixes. Adding a kind means
        // adding a case here as well as a matching constructor call, or the default branch throws.
        switch (kind) {
            case 3:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$3$0(onEvent);
            case 4:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$5$0(onEvent);
            case 5:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$9$0(onEvent);
            case 6:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$14$0(onEvent);
            case 7:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$17$0(onEvent);
            case 8:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(onEvent);
            case 9:
                return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$3$0$0$0(onEvent);
            default:
                // Kinds 0 to 2 and any value above 9 reach this branch, so a wrong kind shows up
                // on the first invocation rather than at construction.
                throw new IllegalStateException("Lidarr2ManualImportEventLambda kind " + kind);
        }
    }
}
