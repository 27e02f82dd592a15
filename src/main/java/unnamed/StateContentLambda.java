package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas R8 shared that capture one state: kind 1 the automatic-import
 * button's label of Lidarr's manual import browser (the UI state; row scope, composer, $changed),
 * kind 27 the Unraid notification's archive button label (the archiving state; composer,
 * $changed).
 */
public final class StateContentLambda implements Function2, Function3 {
    private final Object state;
    private final byte kind;

    public StateContentLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 27) {
            return NotificationItemKt.archiveLabel((MutableState) state, (Composer) composer, ((Integer) changed).intValue());
        }
        throw new IllegalStateException("StateContentLambda: kind " + kind + " takes a scope");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            return Lidarr2ManualImportViewKt.renderAutoImportLabel((Lidarr2ManualImportContract.UIState) state, as(scope),
                    (Composer) composer, ((Integer) changed).intValue());
        }
        throw new IllegalStateException("StateContentLambda: kind " + kind + " takes no scope");
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
