/*
 * Restart callback that runs the similar-shows section again with the title, shows, callbacks,
 * changed and defaults captured on the first run. Only the composer and the new flags come from
 * invoke. The captured changed and the invoke argument of the same name are separate values, and
 * both are passed to the callee.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TraktSimilarShowsSection's restart block: kind 2 after the empty early exit, kind 3 at the end.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class SectionRestartLambda implements Function2 {
    public final String title;
    public final List shows;
    public final Function1 onOpenShow;
    public final Function1 onPositioned;
    public final Function0 onUnpositioned;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public SectionRestartLambda(String title, List shows, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, int changed, int defaults, byte kind) {
        this.title = title;
        this.shows = shows;
        this.onOpenShow = onOpenShow;
        this.onPositioned = onPositioned;
        this.onUnpositioned = onUnpositioned;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Only kind 2 is tested. Every other value, 3 included, takes the runSimilarShowsWrapper
        // path, so an unexpected kind does not fail.
        return kind == 2
                ? TraktShowDetailComposablesKt.runSimilarShowsRecompose(title, shows, onOpenShow, onPositioned, onUnpositioned, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue())
                : TraktShowDetailComposablesKt.runSimilarShowsWrapper(title, shows, onOpenShow, onPositioned, onUnpositioned, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
