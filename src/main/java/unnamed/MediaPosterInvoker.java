/*
 * Captures a poster item and a callback and, when switchId is 0, runs
 * BaseTMDBCardKt.invokePosterClick with them.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaPosterInvoker implements Function0 {
    public final byte switchId;
    public final Function1 callback;
    public final MediaPosterItem item;

    /**
     * The two constructors differ only in parameter order; this order gives switchId 0 and the
     * other gives 1.
     */
    public MediaPosterInvoker(Function1 callback, MediaPosterItem item) {
        this.switchId = (byte) 0;
        this.callback = callback;
        this.item = item;
    }

    public MediaPosterInvoker(MediaPosterItem item, Function1 callback) {
        this.switchId = (byte) 1;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: return BaseTMDBCardKt.invokePosterClick(callback, item);
            default: throw new IllegalArgumentException("MediaPosterInvoker: switchId " + switchId + " has no body");
        }
    }
}
