/*
 * Wraps one of four search triggers as a no-argument callback: kinds 0 and 1 run the poster auto
 * and manual triggers, 2 the list auto trigger, and any other kind the list manual trigger. The
 * search object and index are fixed at construction and passed unchanged on every invoke, so
 * repeated calls repeat the same request.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2MissingSearchBadgeKt;
import com.solvonix.nzb360.radarr2.Radarr2MovieSearch;

public final class Radarr2MissingSearchTask implements NoArgFunction {
    public final byte kind;
    public final Radarr2MovieSearch search;
    public final int index;

    public Radarr2MissingSearchTask(Radarr2MovieSearch radarr2MovieSearch, int i, byte b) {
        this.kind = b;
        this.search = radarr2MovieSearch;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Radarr2MissingSearchBadgeKt.triggerPosterAutoSearch(this.search, this.index);
            case 1:
                return Radarr2MissingSearchBadgeKt.triggerPosterManualSearch(this.search, this.index);
            case 2:
                return Radarr2MissingSearchBadgeKt.triggerListAutoSearch(this.search, this.index);
            default:
                return Radarr2MissingSearchBadgeKt.triggerListManualSearch(this.search, this.index);
        }
    }
}
