package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportComposablesKt;

/**
 * Stands in for many composable lambdas at once. The byte id picks which one invoke runs. Ids 13 to
 * 15 (the Lidarr manual-import sheets' Save and Close button labels) are the ones a caller builds;
 * the other bodies R8 merged into this class are kept in ComposableLambdaAdapterMerged2.java.
 */
public final class ComposableLambdaAdapter implements Function3 {
    /**
     * Set once in the constructor, so an instance always dispatches to the same target. Callers
     * depend on this numbering, so renumbering the cases changes what existing ids render.
     */
    public final byte id;

    public ComposableLambdaAdapter(byte id) {
        this.id = id;
    }

    /**
     * Each target receives scope cast to the type it expects (a RowScope). Passing the wrong scope
     * for an id throws ClassCastException; an id without a body throws IllegalArgumentException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (id) {
            case 13:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.SaveButton((RowScope) scope, (Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.SaveButtonVariant((RowScope) scope, (Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.CloseButton((RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                throw new IllegalArgumentException("ComposableLambdaAdapter: id " + id + " has no body");
        }
    }
}
