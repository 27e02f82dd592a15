package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabBase;
import com.solvonix.nzb360.radarr2.Radarr2LibraryTabsKt;
import com.solvonix.nzb360.sonarr2.Sonarr2LibraryTabsKt;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

/**
 * The name R8 gave the merged lambdas the library tab stores are built with: the kind picks the
 * service and whether a tab's extras are written to or read from its JSON object.
 */
public final class TabStoreLambda implements Function2 {
    private final byte kind;

    public TabStoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object json, Object value) {
        switch (kind) {
            case 4:
                return Radarr2LibraryTabsKt.writeTab((JSONObject) json, (com.solvonix.nzb360.radarr2.LibraryTab) value);
            case 5:
                return Radarr2LibraryTabsKt.readTab((JSONObject) json, (ArrLibraryTabBase) value);
            case 14:
                return Sonarr2LibraryTabsKt.writeLibraryTab((JSONObject) json, (com.solvonix.nzb360.sonarr2.LibraryTab) value);
            case 15:
                return Sonarr2LibraryTabsKt.readLibraryTab((JSONObject) json, (ArrLibraryTabBase) value);
            default:
                throw new IllegalStateException("TabStoreLambda has no kind " + kind);
        }
    }
}
