package unnamed;

import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A single-argument function over a captured list; the selector picks the body. Selector 22 is
 * the key of the torrents screen's pager page at the given index. The other bodies R8 merged into
 * this class are kept in ListBoundCallbackMerged.java; no caller builds them.
 */
public final class ListBoundCallback implements Function1 {
    public final byte selector;
    public final List list;

    public ListBoundCallback(List list, byte b) {
        this.selector = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 22:
                return Torrents2ScreenKt.itemAt((Integer) p0, list);
            default:
                throw new IllegalArgumentException("ListBoundCallback: selector " + this.selector + " has no body");
        }
    }
}
