package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$TracearrWatchHistoryCardKt;

/**
 * The shared composable lambdas of the Tracearr composables, by mode: 3 is the watch history card's
 * header. (Modes 0 and 1 were the personal-user banner's dismiss icons; TracearrPersonalUserBanner.kt
 * draws those itself, and the Kotlin compiler makes that file's ComposableSingletons class.)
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
            case 3:
                return ComposableSingletons$TracearrWatchHistoryCardKt.cardHeader(composer, changed);
            default:
                throw new IllegalArgumentException("TracearrLambdaDispatcher: mode " + this.mode + " has no body");
        }
    }
}
