/*
 * Captures a holder, a title, two nullable percentages, a byte total, an expansion flag and an
 * index, and passes them with the two call arguments to NetworkCard.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

public final class NetworkCardLambda2 implements DualArgFunction {
    public final ColorsHolder modifier;
    public final TextStyleHolder colors;
    public final String title;
    /**
     * usedPercent and freePercent are boxed Double and may be null; they are passed through
     * untouched, so any null handling lies with NetworkCard.
     */
    public final Double usedPercent;
    public final Double freePercent;
    public final long totalBytes;
    public final boolean expanded;
    public final int index;

    public NetworkCardLambda2(ColorsHolder modifier, TextStyleHolder holder, String title, Double usedPercent, Double freePercent, long totalBytes, boolean expanded, int index) {
        this.modifier = modifier;
        this.colors = holder;
        this.title = title;
        this.usedPercent = usedPercent;
        this.freePercent = freePercent;
        this.totalBytes = totalBytes;
        this.expanded = expanded;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return NetworkCardKt.NetworkCard(this.modifier, this.colors, this.title, this.usedPercent, this.freePercent, this.totalBytes, this.expanded, this.index, (mz0) obj, ((Integer) obj2).intValue());
    }
}
