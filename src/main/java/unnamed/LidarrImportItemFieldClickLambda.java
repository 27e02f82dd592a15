package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda class of the Lidarr manual import item card: the album field's click (0, once an artist is set) and the
 * tracks field's click (1, once an album is set), forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class LidarrImportItemFieldClickLambda implements Function0 {
    private final Lidarr2ManualImportItem item;
    private final Function0 onClick;
    private final int kind;

    public LidarrImportItemFieldClickLambda(Lidarr2ManualImportItem item, Function0 onClick, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$5$0$1$0$0(item, onClick);
            case 1:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemCard$lambda$5$0$2$0$0(item, onClick);
            default:
                throw new IllegalStateException("LidarrImportItemFieldClickLambda kind " + kind);
        }
    }
}
