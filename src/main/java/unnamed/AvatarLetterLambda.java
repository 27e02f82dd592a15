/*
 * Wraps the initials as a two-argument Compose lambda that draws
 * TracearrWatchHistoryCardKt.userAvatarPlaceholder with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * The avatar's loading placeholder (mode 24): the initials on the avatar colour.
 */
public final class AvatarLetterLambda implements Function2 {
    public final String initials;
    public final byte mode;

    public AvatarLetterLambda(String initials, byte mode) {
        this.initials = initials;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer and passed on boxed; the stored mode is not read
        // here.
        return TracearrWatchHistoryCardKt.userAvatarPlaceholder(this.initials, (Composer) p1, (Integer) p2);
    }
}
