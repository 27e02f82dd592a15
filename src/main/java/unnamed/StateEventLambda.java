package unnamed;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewKt;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument lambdas of the manual import browser screens that capture the UI state and the
 * event sender (Radarr's and Lidarr's screens build the same kinds; the state's type tells the
 * screens apart): kind 1 the path field's keyboard action (browse to the typed path), 2 the root
 * folder list's items, 3 the directory list's items (their argument is the list scope).
 */
public final class StateEventLambda implements Function1 {
    private final Object state;
    private final Function1 eventSender;
    private final byte kind;

    public StateEventLambda(Object state, Function1 eventSender, byte kind) {
        this.state = state;
        this.eventSender = eventSender;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (state instanceof Radarr2ManualImportContract.UIState) {
            Radarr2ManualImportContract.UIState radarr = (Radarr2ManualImportContract.UIState) state;
            switch (kind) {
                case 1:
                    return Radarr2ManualImportViewKt.browseToCurrentPath(radarr, eventSender, as(arg));
                case 2:
                    return Radarr2ManualImportViewKt.rootFolderItems(radarr, eventSender, as(arg));
                case 3:
                    return Radarr2ManualImportViewKt.directoryItems(radarr, eventSender, as(arg));
                default:
                    break;
            }
        } else {
            Lidarr2ManualImportContract.UIState lidarr = (Lidarr2ManualImportContract.UIState) state;
            switch (kind) {
                case 1:
                    return Lidarr2ManualImportViewKt.browseToCurrentPath(lidarr, eventSender, as(arg));
                case 2:
                    return Lidarr2ManualImportViewKt.addRootFolderItems(lidarr, eventSender, as(arg));
                case 3:
                    return Lidarr2ManualImportViewKt.addDirectoryItems(lidarr, eventSender, as(arg));
                default:
                    break;
            }
        }
        throw new IllegalStateException("StateEventLambda: no body for kind " + kind);
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
