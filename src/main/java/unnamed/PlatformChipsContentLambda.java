package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function3;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * The flow row content of the platform chips (mode 9): one chip per platform. The chips do not use
 * the flow row scope, so it is not passed on.
 */
public final class PlatformChipsContentLambda implements Function3 {
    public final List platforms;
    public final byte mode;

    public PlatformChipsContentLambda(List platforms, byte mode) {
        this.platforms = platforms;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object flowScope, Object p2, Object p3) {
        return TracearrWatchHistoryCardKt.platformChipsContent(this.platforms, null, (Composer) p2, (Integer) p3);
    }
}
