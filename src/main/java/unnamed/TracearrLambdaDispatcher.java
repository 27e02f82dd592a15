package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$TracearrPersonalUserBannerKt;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$TracearrWatchHistoryCardKt;

/**
 * The shared composable lambdas of the Tracearr composables, by mode: 0 the banner's dismiss button,
 * 1 its dismiss action, 3 the watch history card's header.
 */
public final class TracearrLambdaDispatcher implements Function2 {
    public final byte mode;

    public TracearrLambdaDispatcher(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (this.mode) {
            case 0:
                return ComposableSingletons$TracearrPersonalUserBannerKt.dismissButton(composer, changed);
            case 1:
                return ComposableSingletons$TracearrPersonalUserBannerKt.dismissAction(composer, changed);
            case 3:
                return ComposableSingletons$TracearrWatchHistoryCardKt.cardHeader(composer, changed);
            default:
                throw new IllegalArgumentException("TracearrLambdaDispatcher: mode " + this.mode + " has no body");
        }
    }
}
