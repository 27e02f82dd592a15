package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2LibraryTabsKt;

import kotlin.jvm.functions.Function1;

/** The name R8 gave the lambda that reads a Radarr library tab's saved watched filter. */
public final class WatchedEnumLookup implements Function1 {
    private final byte kind;

    public WatchedEnumLookup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        if (kind == 0) {
            return Radarr2LibraryTabsKt.watchedFilterOf((String) name);
        }
        throw new IllegalStateException("WatchedEnumLookup has no kind " + kind);
    }
}
