package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2MissingSearchBadgeKt;

import kotlin.jvm.functions.Function0;

/**
 * A composition local's default factory as R8 merged them into one class; kind 16 is
 * LocalRadarr2MovieSearch's default (no search provider installed: null).
 */
public final class PolicyHolder implements Function0 {
    public final byte kind;

    public PolicyHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return Radarr2MissingSearchBadgeKt.defaultMovieSearch();
        }
        throw new IllegalStateException("PolicyHolder: kind " + kind + " has no body");
    }
}
