package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabBase;
import com.solvonix.nzb360.lidarr2.LibraryTab;
import com.solvonix.nzb360.lidarr2.Lidarr2LibraryTabsKt;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

/**
 * The name R8 gave the merged lambdas the Lidarr library tab store is built with: kind 16 writes a
 * tab's Lidarr defaults into its JSON object, kind 17 reads a tab back from its JSON object and the
 * shared base.
 */
public final class PairLambda implements Function2 {
    private final byte kind;

    public PairLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object json, Object value) {
        switch (kind) {
            case 16:
                return Lidarr2LibraryTabsKt.tabToJson((JSONObject) json, (LibraryTab) value);
            case 17:
                return Lidarr2LibraryTabsKt.tabFromJson((JSONObject) json, (ArrLibraryTabBase) value);
            default:
                throw new IllegalStateException("PairLambda has no kind " + kind);
        }
    }
}
