package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Replays the captured card arguments into TraktWatchingNowCard. The second invoke argument must
 * be a non-null Integer because it is unboxed.
 */
public final class TraktWatchingNowCardLambda implements Function2 {
    public final float elevation;
    public final long color;
    public final Function0 onOpen;
    public final Function0 onMore;
    public final int index;

    public TraktWatchingNowCardLambda(float elevation, long color, Function0 onOpen, Function0 onMore, int index) {
        this.elevation = elevation;
        this.color = color;
        this.onOpen = onOpen;
        this.onMore = onMore;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TraktWatchingNowCardKt.TraktWatchingNowCard(this.elevation, this.color, this.onOpen, this.onMore, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
