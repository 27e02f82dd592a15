package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2LibraryTabsKt;

import kotlin.jvm.functions.Function1;

/**
 * The name R8 gave the merged lambdas that turn a saved enum name back into the Radarr library
 * tab's sort or filter option (null for an unknown name).
 */
public final class EnumLookup implements Function1 {
    private final byte kind;

    public EnumLookup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        switch (kind) {
            case 27:
                return Radarr2LibraryTabsKt.sortOptionOf((String) name);
            case 28:
                return Radarr2LibraryTabsKt.monitoredFilterOf((String) name);
            case 29:
                return Radarr2LibraryTabsKt.missingFilterOf((String) name);
            default:
                throw new IllegalStateException("EnumLookup has no kind " + kind);
        }
    }
}
