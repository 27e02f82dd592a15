/*
 * Supplies the content of a row-scoped button on the manual import screen. It captures the UI
 * state and a kind, and on each call it forwards the state, row scope, composer and changed bits
 * to one entry point.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/** R8 lambda class of the Lidarr manual import: the Import button's content (0), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class Lidarr2ImportButtonContentLambda implements Function3 {
    private final Lidarr2ManualImportContract.UIState state;
    private final int kind;

    public Lidarr2ImportButtonContentLambda(Lidarr2ManualImportContract.UIState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only kind 0 is served. Any other byte, including a negative one widened from the
        // constructor, fails at once with its value in the message.
        if (kind != 0) {
            throw new IllegalStateException("Lidarr2ImportButtonContentLambda kind " + kind);
        }
        // The third argument must be a boxed Integer. A null there would throw on unboxing before
        // the composable runs.
        return Lidarr2ManualImportComposablesKt.invokeLidarr2ManualImportInteractiveScreen$lambda$3$0$1(state, (RowScope) rowScope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
