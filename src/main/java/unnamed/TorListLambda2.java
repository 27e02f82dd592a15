/*
 * Captures a double, a flag, a ColorsHolder and two indices, and forwards them with each call's
 * Composer and int to TorListKt.invokeTorList.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorListKt;

public final class TorListLambda2 implements Function2Type {
    public final double value;
    public final boolean flag;
    public final ColorsHolder torrentSortOption;
    public final int firstIndex;
    public final int lastIndex;

    /**
     * The two int indices are told apart only by position, so firstIndex must come before
     * lastIndex at construction.
     */
    public TorListLambda2(double value, boolean flag, ColorsHolder torrentSortOption, int firstIndex, int lastIndex) {
        this.value = value;
        this.flag = flag;
        this.torrentSortOption = torrentSortOption;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return TorListKt.invokeTorList(value, flag, torrentSortOption, firstIndex, lastIndex, (Composer) p0, ((Integer) p1).intValue());
    }
}
