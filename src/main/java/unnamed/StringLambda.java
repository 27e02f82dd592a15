package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2LibraryTabsKt;

import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the merged lambdas that turn a saved enum name back into the Lidarr library
 * tab's sort, monitored filter, status filter or missing scope (null for an unknown name).
 */
public final class StringLambda implements Function1 {
    private final byte kind;

    public StringLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        switch (kind) {
            case 24:
                return Lidarr2LibraryTabsKt.findSortOption((String) name);
            case 25:
                return Lidarr2LibraryTabsKt.findMonitoredFilterOption((String) name);
            case 26:
                return Lidarr2LibraryTabsKt.findStatusFilterOption((String) name);
            case 27:
                return Lidarr2LibraryTabsKt.findMissingScope((String) name);
            default:
                throw new IllegalStateException("StringLambda has no kind " + kind);
        }
    }
}
