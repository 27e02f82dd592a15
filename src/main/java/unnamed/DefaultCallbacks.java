package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function0;

/**
 * The no-op callback R8 shared as a default argument: the missing-search badges' onManualSearch
 * when the caller leaves it out (kind 2 the list badge, kind 3 the poster badge).
 */
public final class DefaultCallbacks implements Function0 {
    private final byte kind;

    public DefaultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ArrMissingSearchBadgeKt.emptyListBadgeContent();
            case 3:
                return ArrMissingSearchBadgeKt.emptyPosterBadgeContent();
            default:
                throw new IllegalStateException("no default callback for kind " + kind);
        }
    }
}
