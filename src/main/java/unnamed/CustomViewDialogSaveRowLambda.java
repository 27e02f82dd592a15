package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * R8-merged composable lambda class: kind picks the body. Kind 0: the Sonarr custom view dialog's "Save" button row.
 */
public final class CustomViewDialogSaveRowLambda implements Function3 {
    private final byte kind;

    public CustomViewDialogSaveRowLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda82997632((RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                throw new IllegalStateException("CustomViewDialogSaveRowLambda: unknown kind " + this.kind);
        }
    }
}
