/*
 * Renders the rejections dialog text for one captured import item by passing the item, composer
 * and changed bits to a single entry point, but only for kind 19.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/** R8 lambda class of the Lidarr manual import: an import item's rejections dialog text (19), forwarding to Lidarr2ManualImportComposablesKt's entry point. */
public final class Lidarr2RejectionsDialogTextLambda implements Function2 {
    private final Lidarr2ManualImportItem item;
    private final int kind;

    public Lidarr2RejectionsDialogTextLambda(Lidarr2ManualImportItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 19 throws here, before the casts run. For example, kind 0 fails with
        // the message ending "kind 0".
        if (kind != 19) {
            throw new IllegalStateException("Lidarr2RejectionsDialogTextLambda kind " + kind);
        }
        // The changed argument is unboxed, so it must be a non-null Integer.
        return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$8(item, (Composer) composer, ((Integer) changed).intValue());
    }
}
