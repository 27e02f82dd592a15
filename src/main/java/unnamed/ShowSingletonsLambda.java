package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.ComposableSingletons$TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The show detail's composable singletons: kind 8 is the "IMDb Reviews" menu item's label, kind 9
 * its Sonarr-tinted icon.
 */
public final class ShowSingletonsLambda implements Function2 {
    public final byte kind;

    public ShowSingletonsLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return kind == 8
                ? ComposableSingletons$TraktShowDetailComposablesKt.previewImdbReviewsTitle((Composer) composer, ((Integer) changed).intValue())
                : ComposableSingletons$TraktShowDetailComposablesKt.previewSonarrIcon((Composer) composer, ((Integer) changed).intValue());
    }
}
