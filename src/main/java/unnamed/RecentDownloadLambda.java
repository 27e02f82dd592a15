/*
 * Captures a click callback, a color, one CombinedDownloadItem, the download list, a label, a
 * divider flag and an ItemClickHandler. On each three-argument invoke it forwards them to
 * AllRecentlyDownloadedListCardKt.l.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.AllRecentlyDownloadedListCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem;

import java.util.List;

public final class RecentDownloadLambda implements Function3Type {
    public final Function0Type onClick;
    public final long color;
    public final CombinedDownloadItem item;
    public final List downloads;
    public final String label;
    public final boolean showDivider;
    public final ItemClickHandler clickHandler;

    public RecentDownloadLambda(Function0Type onClick, long color, CombinedDownloadItem item, List downloads, String label, boolean showDivider, ItemClickHandler clickHandler) {
        this.onClick = onClick;
        this.color = color;
        this.item = item;
        this.downloads = downloads;
        this.label = label;
        this.showDivider = showDivider;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first runtime argument is cast to EditFormState and passed to l after the seven
        // captured values, followed by the Composer and the unboxed int. A null obj3 throws
        // NullPointerException.
        EditFormState editFormState = (EditFormState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return AllRecentlyDownloadedListCardKt.l(this.onClick, this.color, this.item, this.downloads, this.label, this.showDivider, this.clickHandler, editFormState, composer, intValue);
    }
}
